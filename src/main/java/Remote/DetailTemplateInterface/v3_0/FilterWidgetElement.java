/*
 * Describes a filter control with a list of options, button text, an identifier and the selected
 * option. DetailTemplate holds these in filterWidgetElements, and Jackson handles them through
 * ImmutableFilterWidgetElement.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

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
@JsonSerialize(as = ImmutableFilterWidgetElement.class)
@JsonDeserialize(as = ImmutableFilterWidgetElement.class)
public abstract class FilterWidgetElement extends Element {

	/**
	 * This defaults to an empty list. The current choice is held separately in
	 * selectedFilterOption as a required string, not as an index into this list.
	 */
	@Value.Default
	public List<FilterOptionElement> options() {
		return Collections.EMPTY_LIST;
	}

	public abstract String buttonText();

	public abstract String filterId();

	public abstract String selectedFilterOption();

}
