/*
 * Adds no attributes of its own: it is a VerticalItemElement under a separate type. Its own class,
 * not its parent's, is what CoreResolver turns into the "interface" value, and
 * ImmutableCircleVerticalItemElement carries the inherited fields.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableCircleVerticalItemElement.class)
@JsonDeserialize(as = ImmutableCircleVerticalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class CircleVerticalItemElement extends VerticalItemElement {
}
