/*
 * Makes the table widget concrete without adding fields. Jackson reads it through
 * ImmutableVisualTableElement, whose fromJson fills a builder and leaves items empty when they are
 * missing, and writes it through the same class.
 */
package Remote.DetailTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableVisualTableElement.class)
@JsonDeserialize(as = ImmutableVisualTableElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VisualTableElement extends TableWidgetElement {
}
