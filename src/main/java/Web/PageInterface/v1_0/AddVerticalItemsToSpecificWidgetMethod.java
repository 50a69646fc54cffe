package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.VerticalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Adds a list of VerticalItem to the widget with the passed in ID.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddVerticalItemsToSpecificWidgetMethod.class)
@JsonSerialize(as = ImmutableAddVerticalItemsToSpecificWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddVerticalItemsToSpecificWidgetMethod extends Method
{
    /**
     * The ID of the widget to add the items to.
     * @return The ID of the widget to add the items to.
     */
    public abstract String widgetId();

	/**
     * Methods to execute once the widget has finished loading and is the last widget.
	 * @return The methods to execute if the widget is at the end of the page.
	 */
	@Value.Default
	public List<Method> onEndOfWidget()
	{
		// Returned when the builder leaves this unset. These run only if the widget with widgetId
		// is the last widget; an empty list means nothing runs at the end of the page.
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
	 * Required, like widgetId: the generated builder fails at build time if either is missing. The
	 * target is fixed by ID rather than by position, unlike the last-widget variant.
	 */
	public abstract List<VerticalItemElement> items();
}
