/*
 * Holds a breadcrumb trail as a list of text-with-link items in an immutable widget value that
 * Jackson maps to ImmutableBreadcrumbWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableBreadcrumbWidgetElement.class)
@JsonDeserialize(as = ImmutableBreadcrumbWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class BreadcrumbWidgetElement extends WidgetElement {
	/**
	 * The generated class keeps items in the order the builder added them, and a builder that adds
	 * none yields an empty list.
	 */
	public abstract List<TextWithLinkElement> items();
}
