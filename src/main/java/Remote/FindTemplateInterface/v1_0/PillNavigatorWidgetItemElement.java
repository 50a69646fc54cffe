package Remote.FindTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * PillNavigatorWidgetItem represents a widget item to display.
 * @see ImmutablePillNavigatorWidgetItemElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutablePillNavigatorWidgetItemElement.class)
@JsonDeserialize(as = ImmutablePillNavigatorWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PillNavigatorWidgetItemElement extends Element {

    /**
     * The methods objects to invoke when the user select this item.
     * @return List of {@link Method} 
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Used when the builder or JSON gives no onItemSelected, so an item with no actions still
        // has a non-null empty list. A supplied list replaces this default instead of being
        // appended to it, and its elements must be non-null.
        return Collections.emptyList();
    }

    /**
     * The main text to display.
     * @return String 
     */
    public abstract String mainText();

}
