/*
 * Describes an action item element as an immutable value: a required description and a list of
 * methods to run when the item is selected. Jackson reads and writes it through the generated
 * ImmutableActionItemElement, and CoreResolver maps the type id held in the "interface" property.
 */
package Remote.DetailTemplateInterface.v2_0;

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
 * Represents an |Action_Item| element.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableActionItemElement.class)
@JsonSerialize(as = ImmutableActionItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ActionItemElement extends Element {
	/**
	 * Control to display as the Action Item.
	 */
	public abstract String description();

	/**
	 * Methods to be executed when Action Item is selected.
	 */
	@Value.Default
	public List<Method> onActionSelected() {
		// The generated builder calls this only when no handler list was set, so an item built
		// without handlers carries an empty list, never null.
		return Collections.emptyList();
	}
}
