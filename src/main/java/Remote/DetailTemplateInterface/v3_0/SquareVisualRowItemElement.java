/*
 * Declares a concrete row item with no fields beyond those of VisualRowItemElement and
 * RowItemElement. Its own annotations give Jackson a separate "interface" type id and a generated
 * ImmutableSquareVisualRowItemElement as the target.
 */
package Remote.DetailTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableSquareVisualRowItemElement.class)
@JsonDeserialize(as = ImmutableSquareVisualRowItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SquareVisualRowItemElement extends VisualRowItemElement {
}
