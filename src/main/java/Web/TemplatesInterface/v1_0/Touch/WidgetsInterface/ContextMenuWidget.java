/*
 * Describes a context menu widget as a header element, a list of horizontal items and two handler
 * lists. It is stored as an immutable value that Jackson maps to ImmutableContextMenuWidget, with
 * its type in the "interface" property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableContextMenuWidget.class)
@JsonDeserialize(as = ImmutableContextMenuWidget.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class ContextMenuWidget extends WidgetElement {
	public abstract ContextMenuWidgetHeaderElement header();
	public abstract List<HorizontalItemElement> items();

	/**
	 * Redeclaring the parent's onViewed as a default lets a builder omit it and get an empty list
	 * instead.
	 */
	@Value.Default
	@Override
	public List<Method> onViewed() {
	    return Collections.emptyList();
	}

	//when the last item is reached
	@Value.Default
	public List<Method> onEndOfWidget() {
        // An empty list unless the builder supplies handlers.
        return Collections.emptyList();
	}
}
