/*
 * Immutable element that pairs a title and descriptive text with a call-to-action text. Separate
 * texts serve the paused and playing states. It maps to JSON through ImmutableFeaturedPlayElement,
 * with the type id in "interface".
 */
package Remote.GalleryTemplateInterface.v3_0;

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

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedPlayElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlayElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedPlayElement extends Element {
    /**
     * The nine strings below are all required; only onItemSelected has a default.
     */
    public abstract String backgroundImage();
    public abstract String callToActionText();
    public abstract String label();
    public abstract String pausedStateText();
    public abstract String playingStateText();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();
    public abstract String title();

    /**
     * An element built with no selection methods gets this empty list.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.<Method>emptyList();
    }
}
