/*
 * Immutable JSON model for one entry of a FeaturedPlayWidgetElement. It holds a title, a label, a
 * background image, separate texts for the paused and playing states, a call-to-action text and
 * three further text lines.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableFeaturedPlayElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlayElement.class)
@Value.Immutable
public abstract class FeaturedPlayElement extends Element
{
    /**
     * Each String attribute here is mandatory, so the generated builder throws when any of them is
     * left unset.
     */
    public abstract String title();
    public abstract String label();
    public abstract String backgroundImage();
    public abstract String pausedStateText();
    public abstract String playingStateText();
    public abstract String callToActionText();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();
    /**
     * This is a defaulted attribute rather than a plain list accessor, so an absent value resolves
     * to an empty list.
     */
    @Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }
}
