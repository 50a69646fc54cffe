/*
 * Describes one selectable option, with alt text, a description and a list of methods. Jackson
 * serializes it through ImmutableDetailTemplateOptionElement, tagged by its "interface" property.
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
@JsonSerialize(as = ImmutableDetailTemplateOptionElement.class)
@JsonDeserialize(as = ImmutableDetailTemplateOptionElement.class)
public abstract class DetailTemplateOptionElement extends Element {

	public abstract String altText();

	public abstract String description();

	/**
	 * This defaults to an empty list when absent, so an option decoded with only altText and
	 * description is still valid.
	 */
	@Value.Default
	public List<Method> onOptionSelected() {
		return Collections.EMPTY_LIST;
	}
}
