/*
 * Declares an immutable template type for live video media, which Jackson reads and writes through
 * its generated Immutables class, with the type id resolved by CoreResolver. Its only member is an
 * override of the launch mode default.
 */
package WelroTro.v1_0;

import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * This class hosts the template for the LiveVideo media context.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableNowPlayingLiveVideoTemplate.class)
@JsonDeserialize(as = ImmutableNowPlayingLiveVideoTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NowPlayingLiveVideoTemplate extends Template {

    /**
     * Defaults to the singleInstance launch mode.
     */
    @Override
    @Value.Default
    public TemplateLaunchMode launchMode() {
        // This value is used only when no launch mode is supplied, because @Value.Default makes
        // the attribute optional.
        return TemplateLaunchMode.singleInstance;
    }
}
