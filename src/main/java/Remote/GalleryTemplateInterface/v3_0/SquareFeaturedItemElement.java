/*
 * Gives a square featured item its own JSON type while keeping the attributes of
 * FeaturedItemElement unchanged.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Reading and writing both use the generated immutable class, and the interface property carries
 * the subtype name through CoreResolver.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableSquareFeaturedItemElement.class)
@JsonSerialize(as = ImmutableSquareFeaturedItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SquareFeaturedItemElement extends FeaturedItemElement {
}
