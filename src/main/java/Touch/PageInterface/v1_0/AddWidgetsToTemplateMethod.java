package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The AddWidgetsToTemplate shall load the provided array of Widget Elements to the specified
 * Template Layout.
 * <p>
 * AddWidgetsToTemplate functionality is a part of rendering cycle, it is intended for adding
 * Widgets to a template layout during a render event. It is not intended to be used outside
 * of the render event lifecycle.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableAddWidgetsToTemplateMethod.class)
@JsonSerialize(as = ImmutableAddWidgetsToTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddWidgetsToTemplateMethod extends Method {

    /**
     * List of methods to execute when the AddWidgetsToTemplate completes rendering of last widget
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        // Unlike widgetId and widgets, which are abstract and must be set before the immutable
        // builds, this property may be omitted and then runs no methods.
        return Collections.emptyList();
    }

    /**
     * Indicates whether the AddWidgetsToTemplate method should use animations when updating
     */
    @Value.Default
    public boolean shouldPerformWithAnimation() {
        // Each boolean flag defaults to false when absent, so a bare payload with only widgetId
        // and widgets appends without animation or scrolling.
        return false;
    }

    /**
     * Indicates whether all existing widgets on the screen should be replaced or appended
     */
    @Value.Default
    public boolean shouldReplaceExistingWidgets() {
        // False is the append behaviour; only an explicit true in the payload switches to
        // replacing the widgets already on screen.
        return false;
    }

    /**
     * Indicates whether the AddWidgetsToTemplate method should apply scrolling on update
     */
    @Value.Default
    public boolean shouldScroll() {
        // Kept independent of the other flags, so replacing or appending widgets never scrolls
        // unless this is set to true.
        return false;
    }

    /**
     * Identifies the template layout that the view components will be added to.
     */
    public abstract String widgetId();

    /**
     * A list of the Widget Elements to be added to the template layout.
     */
    public abstract List<WidgetElement> widgets();
}
