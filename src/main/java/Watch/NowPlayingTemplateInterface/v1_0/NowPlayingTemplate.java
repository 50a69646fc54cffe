/*
 * Defines an immutable now-playing template that adds no attributes to Template but sets a default
 * launch mode. JSON binding goes through the generated ImmutableNowPlayingTemplate, and the type
 * id is carried in the "interface" property.
 */
package Watch.NowPlayingTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableNowPlayingTemplate.class)
@JsonDeserialize(as = ImmutableNowPlayingTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class NowPlayingTemplate extends Template {

    /**
     * As a default, this value applies only when neither the builder nor the incoming JSON
     * supplies a launchMode, so callers can still replace singleInstance.
     */
    @Value.Default
    @Override
    public TemplateLaunchMode launchMode() {
        return TemplateLaunchMode.singleInstance;
    }

}
