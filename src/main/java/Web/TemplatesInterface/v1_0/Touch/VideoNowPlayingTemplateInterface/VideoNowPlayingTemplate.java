package Web.TemplatesInterface.v1_0.Touch.VideoNowPlayingTemplateInterface;

import CoreInterface.v1_0.Template;
import CoreInterface.v1_0.TemplateLaunchMode;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The <code>VideoNowPlayingTemplate</code> describes a template that represents the playing of video,
 * with a close button and an optional full screen button. It launches as a single instance by default.
 */
@JsonTypeIdResolver(CoreResolver.class)
@JsonDeserialize(as = ImmutableVideoNowPlayingTemplate.class)
@JsonSerialize(as = ImmutableVideoNowPlayingTemplate.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
public abstract class VideoNowPlayingTemplate extends Template {

    /**
     * A value given in JSON or through the builder replaces this default, so only templates that
     * omit launchMode launch as a single instance.
     */
    @Override
    @Value.Default
    public TemplateLaunchMode launchMode() {
        return TemplateLaunchMode.singleInstance;
    }

    /**
     * Optional in the payload: when absent the full screen button is shown, so only an explicit
     * true hides it.
     */
    @Value.Default
    public boolean hideFullScreenButton() {
        return false;
    }

    /**
     * Required, with no default; building without a close button fails.
     */
    public abstract VideoCloseButtonElement closeButton();

}
