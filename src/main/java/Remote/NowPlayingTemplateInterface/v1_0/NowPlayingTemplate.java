/*
 * Describes a Now Playing panel template as an Immutables value type. Jackson serializes and
 * deserializes it through ImmutableNowPlayingTemplate, and CoreResolver picks the concrete type
 * from the "interface" property.
 */
package Remote.NowPlayingTemplateInterface.v1_0;

import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Renderer for Now Playing Panel.
 */
@Value.Immutable
@JsonDeserialize( as = ImmutableNowPlayingTemplate.class )
@JsonSerialize( as = ImmutableNowPlayingTemplate.class )

@JsonTypeInfo( use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
public abstract class NowPlayingTemplate extends Template {
    @Override
    @Value.Default
    public TemplateLaunchMode launchMode() {
        return TemplateLaunchMode.singleInstance;
    }
}
