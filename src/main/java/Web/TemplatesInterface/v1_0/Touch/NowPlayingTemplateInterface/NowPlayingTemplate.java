/*
 * Describes a now-playing screen as an immutable Template value holding a close button element and
 * a logo string, serialized through the generated ImmutableNowPlayingTemplate with the type id in
 * "interface".
 */
package Web.TemplatesInterface.v1_0.Touch.NowPlayingTemplateInterface;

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
public abstract class NowPlayingTemplate extends Template
{
    public abstract CloseButtonElement closeButton();
    public abstract String logo();

    /**
     * Replaces the launch mode from Template with a default of singleInstance, which the generated
     * builder uses when no launchMode value is supplied.
     */
    @Override
    @Value.Default
    public TemplateLaunchMode launchMode()
    {
        return TemplateLaunchMode.singleInstance;
    }
}
