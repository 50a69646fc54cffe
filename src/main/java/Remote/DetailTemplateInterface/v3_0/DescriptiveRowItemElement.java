/*
 * Declares a concrete RowItemElement subtype that adds no attributes. Jackson writes and reads it
 * as ImmutableDescriptiveRowItemElement, and CoreResolver maps its "interface" property value to
 * and from this type.
 */
package Remote.DetailTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableDescriptiveRowItemElement.class)
@JsonDeserialize(as = ImmutableDescriptiveRowItemElement.class)
public abstract class DescriptiveRowItemElement extends RowItemElement {
}
