/*
 * Adds no attributes of its own. It gives the inherited HorizontalItemElement attributes a
 * concrete generated class, ImmutableSquareHorizontalItemElement, and its own type id in the
 * "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableSquareHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableSquareHorizontalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SquareHorizontalItemElement extends HorizontalItemElement {
}
