/*
 * Declares an immutable vertical item variant with no attributes beyond those of
 * VerticalItemElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Jackson maps this type through ImmutableCircleVerticalItemElement, and CoreResolver resolves the
 * id held in the interface property.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableCircleVerticalItemElement.class)
@JsonDeserialize(as = ImmutableCircleVerticalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class CircleVerticalItemElement extends VerticalItemElement {
}
