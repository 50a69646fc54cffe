package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VisualRowItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Adds a list of VisualRowItem to the first widget of the page/template.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddVisualRowItemsToFirstWidgetMethod.class)
@JsonSerialize(as = ImmutableAddVisualRowItemsToFirstWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddVisualRowItemsToFirstWidgetMethod extends Method
{
	/**
     * Methods to execute once the widget has finished loading.
	 * @return The methods to execute if the widget is at the end of the page.
	 */
	@Value.Default
	public List<Method> onEndOfWidget()
	{
		// Returned when the builder leaves this unset, so a serialized instance carries an empty
		// list rather than null and callers can iterate without a null check.
		return Collections.emptyList();
	}

	/**
	 * Methods to execute when one or more of the newly added widgets are viewed/in view.
	 * @return The methods to execute if a widget is in view.
	 */
	@Value.Default
	public List<Method> onViewed()
	{
		// Default for when no view handlers are given; an empty list means nothing runs when the
		// items come into view.
		return Collections.emptyList();
	}
	
	/**
	 * Required: the generated builder fails at build time if this is never set. Items target the
	 * first widget of the page, not the last one.
	 */
	public abstract List<VisualRowItemElement> items();
}
