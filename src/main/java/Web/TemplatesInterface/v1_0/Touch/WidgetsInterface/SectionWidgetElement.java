/*
 * Groups a list of child elements under a primary and a secondary header as an immutable widget
 * value. Jackson serializes and deserializes it through the generated
 * ImmutableSectionWidgetElement, with its type id in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableSectionWidgetElement.class)
@JsonDeserialize(as = ImmutableSectionWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class SectionWidgetElement extends WidgetElement {

	public abstract String primaryHeader();

	public abstract String secondaryHeader();

	public abstract Boolean isCenterItems();

	/**
	 * Left unset, the section gets an empty child list rather than a null one. The three abstract
	 * attributes above have no fallback and must be given.
	 */
	@Value.Default
	public List<Element> items() { return Collections.emptyList(); }
}
