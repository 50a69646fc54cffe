/*
 * Pairs a header string with one row item as the featured content of a detail page, and
 * DetailTemplate holds it as featuredWidget. Jackson handles it as ImmutableFeaturedWidgetElement.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonSerialize(as = ImmutableFeaturedWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedWidgetElement.class)
public abstract class FeaturedWidgetElement extends Element {

	/**
	 * This may hold any RowItemElement subtype, such as DescriptiveRowItemElement; the "interface"
	 * property selects the concrete class during deserialization.
	 */
	public abstract RowItemElement content();

	public abstract String header();
}
