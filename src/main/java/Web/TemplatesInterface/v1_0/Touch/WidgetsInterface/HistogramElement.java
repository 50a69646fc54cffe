/*
 * Describes a histogram widget made of a heading, an explanation with its header, a list of
 * buttons, a list of horizontal progress bars, and a nested WidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHistogramElement.class)
@JsonDeserialize(as = ImmutableHistogramElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HistogramElement extends WidgetElement {
    public abstract List<ButtonElement> buttons();
    public abstract String explanation();
    public abstract String explanationHeader();

    /**
     * Empty list when unset, so a histogram with no bars can still be built or deserialized.
     */
    @Value.Default
    public List<HorizontalProgressBarElement> horizontalProgressBars() {
        return Collections.EMPTY_LIST;
    }
    public abstract String heading();
    /**
     * Holds another WidgetElement, which may be any subtype resolved through its "interface"
     * property.
     */
    public abstract WidgetElement widgetElement();
}
