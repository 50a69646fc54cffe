/*
 * Marks a landscape rectangle vertical item as its own concrete JSON type, adding nothing beyond
 * VerticalItemElement.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The subtype name travels in a property called interface, which CoreResolver maps, and Jackson
 * builds the generated immutable class.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableLandscapeRectangleVerticalItemElement.class)
@JsonSerialize(as = ImmutableLandscapeRectangleVerticalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LandscapeRectangleVerticalItemElement extends VerticalItemElement {
}
