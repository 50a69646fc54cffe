/*
 * Adds a secondary icon to the featured horizontal item element, as an Immutables value. Jackson
 * reads and writes it as the generated ImmutableRectangleFeaturedHorizontalItemElement, with its
 * concrete type named by an "interface" property that goes through CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Abstract Immutable for Rectangle Featured Horizontal Item Element
 */
@Value.Immutable
@JsonTypeInfo(
    use = JsonTypeInfo.Id.CUSTOM,
    include = JsonTypeInfo.As.PROPERTY,
    property = "interface")
@JsonDeserialize(as = ImmutableRectangleFeaturedHorizontalItemElement.class)
@JsonSerialize(as = ImmutableRectangleFeaturedHorizontalItemElement.class)
@JsonTypeIdResolver(value = CoreResolver.class)
public abstract class RectangleFeaturedHorizontalItemElement extends FeaturedHorizontalItemElement {
    /**
     * Required string: the builder rejects null, and build() fails if the value is never set.
     */
    public abstract String secondaryIcon();
}
