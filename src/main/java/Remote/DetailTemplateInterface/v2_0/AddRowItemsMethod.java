/*
 * Describes a method that adds row items to an existing template and the methods to run once the
 * end of the list is reached. Both lists default to empty.
 */
package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableAddRowItemsMethod.class)
@JsonSerialize(as = ImmutableAddRowItemsMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddRowItemsMethod extends Method {
	/**
	 * Items to be added to an existing template.
	 */
	@Value.Default
	public List<RowItemElement> items() {
		// Default when no rows are supplied, so the method may carry nothing to add.
		return Collections.EMPTY_LIST;
	}

	/**
	 * Methods to be executed when end of list is reached
	 */
	@Value.Default
	public List<Method> onEndOfList() {
		// Empty unless set, so reaching the end of the list triggers no follow-up methods by
		// default.
		return Collections.emptyList();
	}
}
