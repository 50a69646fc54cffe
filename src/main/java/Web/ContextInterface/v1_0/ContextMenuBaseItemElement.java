/*
 * A concrete context menu item that adds nothing to the inherited text, icons, flags, actions and
 * storage attributes. It gives the abstract base a generated immutable class that Jackson can
 * instantiate.
 */
package Web.ContextInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The "interface" property selects this class when an item list is deserialized.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableContextMenuBaseItemElement.class)
@JsonSerialize(as = ImmutableContextMenuBaseItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ContextMenuBaseItemElement extends ContextMenuItemElement {
}
