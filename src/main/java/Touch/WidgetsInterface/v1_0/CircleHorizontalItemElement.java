/*
 * Declares an immutable horizontal item variant that adds no attributes beyond those of
 * HorizontalItemElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Concrete class for Jackson: serialization and deserialization both go through the generated
 * ImmutableCircleHorizontalItemElement, with the type id in the interface property.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCircleHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableCircleHorizontalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CircleHorizontalItemElement extends HorizontalItemElement {

}
