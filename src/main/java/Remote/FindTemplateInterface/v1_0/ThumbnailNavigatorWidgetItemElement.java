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
 * ThumbnailNavigatorWidgetItem represents a widget item to display.
 * @see ImmutableThumbnailNavigatorWidgetItemElement 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@Value.Immutable
@JsonSerialize(as = ImmutableThumbnailNavigatorWidgetItemElement.class)
@JsonDeserialize(as = ImmutableThumbnailNavigatorWidgetItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailNavigatorWidgetItemElement extends Element {

    /**
     * The methods objects to invoke when the user select this item.
     * @return List of {@link Method} 
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Default taken when onItemSelected is absent from the builder or the JSON, keeping the
        // attribute non-null and empty for items without actions. Any supplied list replaces it
        // wholesale, and the generated builder rejects null elements.
        return Collections.emptyList();
    }

    /**
     * The thumbnail background image.
     * @return String 
     */
    public abstract String backgroundImage();

    /**
     * The main text to display.
     * @return String 
     */
    public abstract String mainText();

}
