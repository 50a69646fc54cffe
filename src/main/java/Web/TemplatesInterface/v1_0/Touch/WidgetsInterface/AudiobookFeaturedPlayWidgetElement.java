package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A widget for a featured element, often enabling a user to sample, play, or
 * purchase an audiobook.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableAudiobookFeaturedPlayWidgetElement.class)
@JsonDeserialize(as = ImmutableAudiobookFeaturedPlayWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AudiobookFeaturedPlayWidgetElement extends WidgetElement {
    /**
     * Every property here is abstract with no default, so the generated builder requires all of
     * them before building.
     */
    public abstract String label();
    public abstract String backgroundImage();
    public abstract String foregroundImage();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();
    public abstract String header();
    //text to display when audiobook is playing
    public abstract String playingText();
    //text to display when audiobook is on "play" instead of paused
    public abstract String playText();
    //text to display when audiobook is on "pause" instead of play
    public abstract String pausedText();
    /**
     * The icon button and the two links are separate, so the icon and the rest of the widget can
     * lead to different places.
     */
    public abstract IconButtonElement iconButton();
    public abstract LinkElement actionIconLink();
    public abstract LinkElement actionWidgetLink();

}
