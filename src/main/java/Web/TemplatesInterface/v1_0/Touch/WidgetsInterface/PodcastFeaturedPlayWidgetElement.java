/*
 * A featured-play widget with two LinkElement targets, background and foreground images, a header,
 * primary, secondary and tertiary texts, play, playing and paused texts, a label and an
 * IconButtonElement. Every accessor is abstract with no default, so all thirteen must be supplied,
 * and Jackson binds the JSON to ImmutablePodcastFeaturedPlayWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutablePodcastFeaturedPlayWidgetElement.class)
@JsonDeserialize(as=ImmutablePodcastFeaturedPlayWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class PodcastFeaturedPlayWidgetElement extends WidgetElement {
    /**
     * This link and actionIconLink below are separate LinkElement values and may differ.
     */
    public abstract LinkElement actionWidgetLink();

    public abstract LinkElement actionIconLink();

    public abstract String header();

    public abstract String primaryText();

    public abstract String backgroundImage();

    public abstract String foregroundImage();

    public abstract String tertiaryText();

    public abstract String secondaryText();

    /**
     * playingText and pausedText are stored side by side; this object holds no state that picks
     * between them.
     */
    public abstract String playingText();

    public abstract String pausedText();

    public abstract IconButtonElement iconButton();

    public abstract String label();

    public abstract String playText();
}
