/*
 * Models a collapsible text block that holds plain content and a list of rich TextElement parts.
 * It also has labels for the expand and collapse controls and the number of lines to show when
 * collapsed.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFlexibleTextContainerElement.class)
@JsonDeserialize(as = ImmutableFlexibleTextContainerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FlexibleTextContainerElement extends Element {
    public abstract String collapseLabelText();
    public abstract String content();
    public abstract String expandLabelText();
    /**
     * Falls back to 6 lines when the builder or the JSON gives no value. Any int is accepted here,
     * including zero or a negative number.
     */
    @Value.Default
    public int lineCountWhenCollapsed() {
        return 6;
    }
    public abstract List<TextElement> richContent();
}
