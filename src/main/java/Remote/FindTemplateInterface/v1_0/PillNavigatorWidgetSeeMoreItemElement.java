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
 * PillNavigatorWidgetSeeMoreItem represents a widget item to display the 'See More' item.
 * @see ImmutablePillNavigatorWidgetSeeMoreItemElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutablePillNavigatorWidgetSeeMoreItemElement.class)
@JsonDeserialize(as = ImmutablePillNavigatorWidgetSeeMoreItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PillNavigatorWidgetSeeMoreItemElement extends Element {

    /**
     * The methods objects to invoke when the user select this item.
     * @return List of {@link Method} 
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Used only when onItemSelected is not set; the generated builder then copies this into an
        // unmodifiable list, so the value is never null. Supplying any list, even an empty one,
        // replaces this default, and null elements in a supplied list are rejected.
        return Collections.emptyList();
    }

    /**
     * The icon of the item.
     * @return String 
     */
    public abstract String icon();

    /**
     * The text to display.
     * @return String 
     */
    public abstract String text();

}
