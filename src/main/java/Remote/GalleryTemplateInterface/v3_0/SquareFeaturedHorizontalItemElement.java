/*
 * Declares the square variant of the featured horizontal item as an immutable value with exactly
 * the base attributes, serialized through its generated implementation.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The interface property carries the type id that lets JSON reading choose this variant over the
 * circle and rectangle ones.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableSquareFeaturedHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableSquareFeaturedHorizontalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class SquareFeaturedHorizontalItemElement extends FeaturedHorizontalItemElement {
}
