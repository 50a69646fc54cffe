/*
 * Declares the circle variant of the featured horizontal item as an immutable value with only its
 * base's attributes, read and written by Jackson through the generated Immutables class.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Serialize and deserialize both name the generated class, because Jackson cannot create this
 * abstract type itself.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCircleFeaturedHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableCircleFeaturedHorizontalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class CircleFeaturedHorizontalItemElement extends FeaturedHorizontalItemElement {
}
