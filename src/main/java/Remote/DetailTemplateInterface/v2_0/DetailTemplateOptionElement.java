/*
 * Describes one option button of a detail template: its alt text, the control shown on it and the
 * methods run when it is chosen. DetailTemplateOptionsElement uses this type for its play,
 * shuffle, augmented shuffle and station buttons.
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

@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
@JsonDeserialize(as = ImmutableDetailTemplateOptionElement.class)
@JsonSerialize(as = ImmutableDetailTemplateOptionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class DetailTemplateOptionElement extends Element {
	/**
	 * Alt text for the button.
	 */
	public abstract String altText();

	/**
	 * Control to display on the button.
	 */
	public abstract String description();

	/**
	 * Methods to be executed when option is selected.
	 */
	@Value.Default
	public List<Method> onOptionSelected() {
		// Empty unless set, so an option with no handlers runs nothing when selected.
		return Collections.emptyList();
	}
}
