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
 * LinkNavigatorWidgetItem represents a widget item to display.
 * @see ImmutableLinkNavigatorWidgetItemElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutableLinkNavigatorWidgetItemElement.class)
@JsonDeserialize(as = ImmutableLinkNavigatorWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class LinkNavigatorWidgetItemElement extends Element {

    /**
     * The methods to invoke when this item is selected.
     * @return List of {@link Method}, empty by default
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Returned only when no onItemSelected value is supplied; the generated builder then
        // stores an unmodifiable copy, so callers always get a non-null list. Deserialized JSON
        // that omits onItemSelected also lands here, while an explicit list replaces this default
        // entirely rather than adding to it.
        return Collections.emptyList();
    }

    /**
     * The icon of the widget item.
     * @return String 
     */
    public abstract String icon();

    /**
     * The widget item text to display.
     * @return String 
     */
    public abstract String mainText();

}
