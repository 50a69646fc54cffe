package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Replaces a row item with the remaining items for the last Widget.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonSerialize(as = ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.class)
@JsonDeserialize(as = ImmutableReplaceRowItemWithRemainingForLastWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ReplaceRowItemWithRemainingForLastWidgetMethod extends Method {

    /**
     * Get the ID of the item.
     * 
     * @return Item ID.
     */
    public abstract String id();
}
