/*
 * Describes one choice inside a filter widget: display text, a value, a selected flag and methods
 * for selection. FilterWidgetElement holds these in its options list, and Jackson handles them
 * through ImmutableFilterOptionElement.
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
@JsonSerialize(as = ImmutableFilterOptionElement.class)
@JsonDeserialize(as = ImmutableFilterOptionElement.class)
public abstract class FilterOptionElement extends Element {
	
	public abstract String text();

	public abstract String value();
	
	/**
	 * This defaults to false, and onSelected defaults to an empty list, so a minimal option needs
	 * only text and value.
	 */
	@Value.Default
	public boolean isSelected() {
		return false;
	}
	
	@Value.Default
	public List<Method> onSelected() {
		return Collections.EMPTY_LIST;
	}
}
