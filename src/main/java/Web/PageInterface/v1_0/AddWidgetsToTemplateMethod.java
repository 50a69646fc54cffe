package Web.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * This method adds the list of WidgetElements to the template information of the page.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableAddWidgetsToTemplateMethod.class)
@JsonSerialize(as = ImmutableAddWidgetsToTemplateMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class AddWidgetsToTemplateMethod extends Method
{
	/**
     * Methods to execute once the widget has finished loading. The methods will be executed on the widget that
     * was identified to be at the end of the page/template information.
	 * @return The methods to execute if the widget is at the end of the page.
	 */
	@Value.Default
	public List<Method> onEndOfWidget()
	{
		// Returned when the builder leaves this unset, so the list is never null. The methods run
		// only on whichever new widget ends up at the end of the template.
		return Collections.emptyList();
	}

	/**
	 * Methods to execute when one or more of the newly added widgets are viewed/in view.  Will execute on the widgets
     * that were identified to be in view.
	 * @return The methods to execute if a widget is in view.
	 */
	@Value.Default
	public List<Method> onViewed()
	{
		// Default for when no view handlers are given; when set, the methods run per widget that
		// comes into view, not once for the whole batch.
		return Collections.emptyList();
	}

	/**
	 * Required: the generated builder fails at build time if this is never set. An empty list is
	 * accepted and adds no widgets.
	 */
	public abstract List<WidgetElement> items();
}
