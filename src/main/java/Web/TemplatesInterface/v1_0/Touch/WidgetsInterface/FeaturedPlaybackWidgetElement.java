/*
 * Describes a featured playback widget with an entity type, header, image, primary and secondary
 * text, and a primary link, plus a play button given by its own link, icon name and aria label.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedPlaybackWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlaybackWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedPlaybackWidgetElement extends WidgetElement {

    public abstract String entityType();

    public abstract String header();

    public abstract String image();

    /**
     * The play button has no element type of its own. Its accessible label, icon and link are kept
     * as three flat attributes beside the other fields.
     */
    public abstract String playButtonAriaLabel();

    public abstract String playButtonIcon();

    public abstract LinkElement playButtonLink();

    public abstract LinkElement primaryLink();

    public abstract String primaryText();

    public abstract String secondaryText();
}
