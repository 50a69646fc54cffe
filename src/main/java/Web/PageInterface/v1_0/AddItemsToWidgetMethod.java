package Web.PageInterface.v1_0;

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

/**
 * Adds items to a widget.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddItemsToWidgetMethod.class)
@JsonSerialize(as = ImmutableAddItemsToWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddItemsToWidgetMethod extends Method
{
    /**
     * The ID of the widget to add the items to.
     * @return The ID of the widget to add the items to.
     */
    public abstract String widgetId();

	/**
     * Methods to execute once the widget has finished loading. The widget is identified by its ID.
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
	 * The items to add to the widget.
	 * @return The items to add to the widget.
	 */
	public abstract List<Element> items();
}
