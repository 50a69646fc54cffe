package Remote.DetailTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Represents a |Descriptive_Table| widget.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableDescriptiveTableElement.class)
@JsonSerialize(as = ImmutableDescriptiveTableElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DescriptiveTableElement extends TableWidgetElement {
}
