/*
 * Adds nothing to VerticalItemElement. Its separate type id in the "interface" property, resolved
 * by CoreResolver, lets JSON select ImmutableRectangleVerticalItemElement over other vertical
 * items.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(use=JsonTypeInfo.Id.CUSTOM, include=JsonTypeInfo.As.PROPERTY, property="interface")
@JsonSerialize(as=ImmutableRectangleVerticalItemElement.class)
@JsonDeserialize(as=ImmutableRectangleVerticalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RectangleVerticalItemElement extends VerticalItemElement {
}
