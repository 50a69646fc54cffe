/*
 * Describes a context menu element: its trigger text and icons, a list of item elements, and the
 * actions run when an item is selected. Defaults cover the disabled flag, the accessible label and
 * the action list; every other attribute must be supplied when the menu is built.
 */
package Web.ContextInterface.v1_0;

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

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableContextMenuElement.class)
@JsonSerialize(as = ImmutableContextMenuElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ContextMenuElement extends Element {

    public abstract String text();

    public abstract String icon();

    /**
     * Immutables returns false when the builder leaves this unset; a value present in the JSON
     * overrides it.
     */
    @Value.Default
    public boolean disabled() {
        return false;
    }

    public abstract String postfixIcon();

    /**
     * Used when no label is given, so the built menu always has an accessible name.
     */
    @Value.Default
    public String ariaLabel() {
        return "Context Menu";
    }

    /**
     * The entries are typed by the abstract item base, so each entry's "interface" property
     * decides which concrete item class Jackson builds.
     */
    public abstract List<ContextMenuItemElement> options();

    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
