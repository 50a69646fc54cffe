/*
 * Immutable widget that combines a footer string, an interpunct string and a list of text items.
 * All three are required attributes.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveTextWidgetElement.class)
@JsonDeserialize(as = ImmutableDescriptiveTextWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveTextWidgetElement extends WidgetElement {

    public abstract String footer();

    /**
     * Held as an ordinary string with no default. This class does not combine it with the items or
     * the footer.
     */
    public abstract String interpunct();

    /**
     * Required list. Each entry carries its own primary and secondary text.
     */
    public abstract List<DescriptiveTextWidgetItemElement> textWidgetItems();
}
