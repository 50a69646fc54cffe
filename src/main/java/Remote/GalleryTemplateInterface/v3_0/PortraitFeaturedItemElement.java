/*
 * Makes a portrait featured item a distinct JSON type that inherits every attribute of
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
 * On reading, the interface property, resolved through CoreResolver, selects this type, and
 * Jackson then builds the generated immutable class.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutablePortraitFeaturedItemElement.class)
@JsonSerialize(as = ImmutablePortraitFeaturedItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PortraitFeaturedItemElement extends FeaturedItemElement {
}
