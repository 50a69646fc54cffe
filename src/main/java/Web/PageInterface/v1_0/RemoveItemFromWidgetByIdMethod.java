package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Method that allows to remove an item from a widget.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonSerialize(as = ImmutableRemoveItemFromWidgetByIdMethod.class)
@JsonDeserialize(as = ImmutableRemoveItemFromWidgetByIdMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemoveItemFromWidgetByIdMethod extends Method {

    /**
     * Get the Item id that should be removed.
     * 
     * @return The to be removed Item id.
     */
    public abstract String id();

    /**
     * Get the Widget id the Item should be removed from.
     * 
     * @return The Widget id.
     */
    public abstract String widgetId();
}
