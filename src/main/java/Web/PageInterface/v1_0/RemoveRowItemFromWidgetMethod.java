package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Removes an item from a row of a Widget.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableRemoveRowItemFromWidgetMethod.class)
@JsonDeserialize(as = ImmutableRemoveRowItemFromWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class RemoveRowItemFromWidgetMethod extends Method {

    /**
     * Get the ID of the item that should be removed.
     * 
     * @return Item ID.
     */
    public abstract String id();
}
