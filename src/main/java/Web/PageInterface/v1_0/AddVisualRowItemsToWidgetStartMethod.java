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
 * This method adds the list of VisualRowItem to the start of a widget.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddVisualRowItemsToWidgetStartMethod.class)
@JsonSerialize(as = ImmutableAddVisualRowItemsToWidgetStartMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddVisualRowItemsToWidgetStartMethod extends Method
{
	/**
     * Methods to execute when one or more of the newly added widgets are viewed/in view.
	 * @return The methods to execute if a widget is in view.
	 */
	@Value.Default
	public List<Method> onViewed()
	{
		// The only optional callback here: this type has no onEndOfWidget, because prepended items
		// never reach the end of the widget. An empty list means nothing runs when they come into
		// view.
		return Collections.emptyList();
	}

	/**
	 * Required: the generated builder fails at build time if this is never set. The items are
	 * placed at the start of the widget, ahead of what it already holds.
	 */
	public abstract List<VisualRowItemElement> items();
}
