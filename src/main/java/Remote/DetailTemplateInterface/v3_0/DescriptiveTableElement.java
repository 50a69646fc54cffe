/*
 * Declares a concrete TableWidgetElement subtype with no attributes of its own. Jackson handles it
 * as ImmutableDescriptiveTableElement, with CoreResolver resolving the type from the "interface"
 * property.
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
@JsonSerialize(as = ImmutableDescriptiveTableElement.class)
@JsonDeserialize(as = ImmutableDescriptiveTableElement.class)
public abstract class DescriptiveTableElement extends TableWidgetElement {
}
