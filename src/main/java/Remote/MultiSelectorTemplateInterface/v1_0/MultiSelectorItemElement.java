package Remote.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Bound to ImmutableMultiSelectorItemElement for both directions of JSON mapping. The "interface"
 * property, resolved by CoreResolver, selects this type. The id, mainText and subText attributes
 * have no default and so must be set.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableMultiSelectorItemElement.class)
@JsonDeserialize(as = ImmutableMultiSelectorItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MultiSelectorItemElement extends Element {
    /**
     * ID of the item that will be used to identify it if it is selected.
     * @return ID of the item that will be used to identify it if it is selected.
     */
    public abstract String id();

    /**
     * Main text associated with the item
     * @return Main text associated with the item
     */
    public abstract String mainText();

    /**
     * Secondary text associated with the item
     * @return Secondary text associated with the item
     */
    public abstract String subText();

    /**
     * Whether the item is selected
     */
    @Value.Default
    public Boolean isSelected() {
        // Default used when isSelected is not given, so an item starts unselected.
        return false;
    }
}
