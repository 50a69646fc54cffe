/*
 * Describes an immutable shoveler widget made of a header and secondary header, vertical items, a
 * see-more item, extra action buttons and aria labels for the next and previous arrows. Like the
 * other widgets, it extends WidgetElement and is read and written by Jackson as the generated
 * ImmutableVisualShovelerWidgetElement, with its concrete type named by the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums.VisualShovelerElementSize;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableVisualShovelerWidgetElement.class)
@JsonSerialize(as = ImmutableVisualShovelerWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(
    use=JsonTypeInfo.Id.CUSTOM,
    include=JsonTypeInfo.As.PROPERTY,
    property="interface"
)
public abstract class VisualShovelerWidgetElement extends WidgetElement {
    public abstract List<ButtonElement> additionalActionButtons();

    /**
     * Empty unless supplied, so no methods are attached to the end of the shoveler by default.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }

    public abstract String header();

    public abstract String secondaryHeader();

    public abstract List<VerticalItemElement> items();

    public abstract SeeMoreItemElement seeMoreItem();

    public abstract String nextArrowAriaLabel();

    public abstract String previousArrowAriaLabel();

    /**
     * Falls back to REGULAR when neither the builder nor the JSON gives a size; LARGE must be set
     * explicitly.
     */
    @Value.Default
    public VisualShovelerElementSize visualShovelerElementSize() {
        return VisualShovelerElementSize.REGULAR;
    }

    /**
     * Compact layout stays off unless the builder or JSON sets it to true.
     */
    @Value.Default
    public boolean isCompact() {
        return false;
    }
}
