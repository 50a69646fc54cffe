/*
 * Describes one entry of a sub-navigation menu as an immutable value that holds its label text and
 * a vertical-visibility flag. TabDescriptiveListingWidgetElement uses it as a tab.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Represents a single element in the SubNavMenu element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableSubNavMenuItemElement.class)
@JsonSerialize(as = ImmutableSubNavMenuItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SubNavMenuItemElement extends Element {

    public abstract String text();

    /**
     * This flag is abstract with no default, unlike the defaulted booleans elsewhere in this
     * package, so the builder must be given it explicitly.
     */
    public abstract boolean isItemVisibleVertical();
}
