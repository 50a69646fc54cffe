package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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
 * DialogSelectorItems represents the widget that lists selectable options.
 */
@Value.Immutable
@JsonSerialize(as = ImmutableDialogSelectorItemElement.class)
@JsonDeserialize(as = ImmutableDialogSelectorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
public abstract class DialogSelectorItemElement extends Element {

    /**
     * Gets a boolean indicating if this element should appear disabled (grayed out).
     * By default, the element is enabled.
     *
     * @return boolean indicating if this element appears disabled or not
     */
    @Value.Default
    public boolean isDisabled() {
        // Immutables applies this default only when the field is absent. Omitting isDisabled in
        // the builder or the JSON gives an enabled item. A primitive boolean cannot be null, so a
        // consumer never needs a null check here.
        return false;
    }

    /**
     * Gets a list of onItemSelected methods that consist of method calls from the Item widgets
     *
     * @return onItemSelected method list
     */
    @Value.Default
    public List<Method> onItemSelected() {
        // Immutables applies this default only when the field is absent, giving an empty list of
        // methods. A consumer can iterate it without a null check, and an item with no methods
        // then does nothing extra when selected.
        return Collections.emptyList();
    }

    /**
     * The icon that appears next to the main text.
     */
    abstract public String icon();

    /**
     * The text for each selector item.
     */
    abstract public String mainText();

    /**
     * The text for each selector item below the main text.
     */
    abstract public String subText();

    /**
     * The value of each selector item.
     */
    abstract public String value();
}
