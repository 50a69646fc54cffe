/*
 * Declares an immutable button element carrying a kind, a label text and the Method list to run on
 * selection. Jackson reads and writes it as ImmutableActionButtonElement, whose builder rejects a
 * build without type or text. The "interface" property carries the type id through CoreResolver.
 */
package Touch.LiveStreamPlayerTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonDeserialize(as = ImmutableActionButtonElement.class)
@JsonSerialize(as = ImmutableActionButtonElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ActionButtonElement extends Element {

	/**
	 * Required: a null is rejected, and a build without it throws IllegalStateException.
	 */
	public abstract ActionButtonType type();
	
	// Required
	public abstract String text();

	/**
	 * May be omitted, giving an empty list, but null elements are rejected.
	 */
	public abstract List<Method> onItemSelected();
}
