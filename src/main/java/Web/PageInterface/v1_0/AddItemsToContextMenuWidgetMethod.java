package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * Adds the context menu items to the current context menu widget, if it exists.  If a context menu widget does not exist,
 * it will create one.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddItemsToContextMenuWidgetMethod.class)
@JsonSerialize(as = ImmutableAddItemsToContextMenuWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddItemsToContextMenuWidgetMethod extends Method
{
	/**
     * Methods to execute once the widget has finished loading. 
	 * @return The methods to execute if the widget is at the end of the page.
	 */
	@Value.Default
	public List<Method> onEndOfWidget()
	{
		// Returned when the builder leaves this unset, so the list is never null. It applies
		// whether the items join an existing context menu widget or a newly created one.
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
	
	/*
	 * The items to add to the context menu.
	 */
	public abstract List<HorizontalItemElement> items();
}
