/*
 * Makes a square vertical item a distinct JSON type that adds no attributes to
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
 * CoreResolver resolves the interface property to this class, and Jackson then builds or
 * serializes the generated immutable form.
 */
@Value.Immutable
@JsonDeserialize(as = ImmutableSquareVerticalItemElement.class)
@JsonSerialize(as = ImmutableSquareVerticalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
              include = JsonTypeInfo.As.PROPERTY,
              property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SquareVerticalItemElement extends VerticalItemElement {
}
