/*
 * Defines an immutable action item with a description and a list of methods. Jackson writes and
 * reads it through the generated ImmutableActionItemElement, and the "interface" property names
 * the concrete type, resolved by CoreResolver.
 */
package Remote.DetailTemplateInterface.v3_0;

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

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableActionItemElement.class)
@JsonDeserialize(as = ImmutableActionItemElement.class)
public abstract class ActionItemElement extends Element {

	public abstract String description();

	/**
	 * If neither the builder nor the JSON supplies this, the empty list in the body is used, so
	 * callers get an empty list rather than null.
	 */
	@Value.Default
	public List<Method> onActionSelected() {
		return Collections.EMPTY_LIST;
	}
}
