/*
 * Names the immutable table widget whose accessibility label and row items come entirely from its
 * supertypes; when read from JSON, an absent or null items field gives an empty list, and a null
 * entry makes the builder throw NullPointerException.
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
@JsonSerialize(as = ImmutableVisualTableElement.class)
@JsonDeserialize(as = ImmutableVisualTableElement.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class VisualTableElement extends TableWidgetElement {
}
