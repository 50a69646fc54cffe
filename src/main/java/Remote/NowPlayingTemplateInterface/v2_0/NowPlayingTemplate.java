/*
 * Declares a template as an abstract Immutables value, with Jackson bound to the generated
 * ImmutableNowPlayingTemplate for both reading and writing, and CoreResolver resolving the type
 * from the "interface" property.
 */
package Remote.NowPlayingTemplateInterface.v2_0;

import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonDeserialize(as = ImmutableNowPlayingTemplate.class)
@JsonSerialize(as = ImmutableNowPlayingTemplate.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class NowPlayingTemplate extends Template {

    /**
     * When no launch mode is given, the built template uses singleInstance.
     */
    @Override
    @Value.Default
    public TemplateLaunchMode launchMode() {
        return TemplateLaunchMode.singleInstance;
    }

    /**
     * Is required, since it has no default, so building without a discovery section fails.
     */
    public abstract NowPlayingDiscoverySectionElement discoverySection();
}
