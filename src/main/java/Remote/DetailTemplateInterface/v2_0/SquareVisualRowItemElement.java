/*
 * Declares a square visual row item that adds no attributes of its own, so only its Java type sets
 * it apart from its siblings, and Jackson tags that type in the "interface" property.
 */
package Remote.DetailTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSquareVisualRowItemElement.class)
@JsonDeserialize(as = ImmutableSquareVisualRowItemElement.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class SquareVisualRowItemElement extends VisualRowItemElement {
}
