/*
 * Describes a method message that carries a list of row items and a list of end-of-list methods.
 * Jackson serializes it through the generated ImmutableAddRowItemsMethod, with the type named in
 * an "interface" property.
 */
package Remote.DetailTemplateInterface.v3_0;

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
@JsonSerialize(as = ImmutableAddRowItemsMethod.class)
@JsonDeserialize(as = ImmutableAddRowItemsMethod.class)
public abstract class AddRowItemsMethod extends Method {

	/**
	 * Both lists fall back to empty when not supplied, so an instance built or decoded without
	 * either field is still complete.
	 */
	@Value.Default
	public List<RowItemElement> items() {
		return Collections.EMPTY_LIST;
	}

	@Value.Default
	public List<Method> onEndOfList() {
		return Collections.EMPTY_LIST;
	}
}
