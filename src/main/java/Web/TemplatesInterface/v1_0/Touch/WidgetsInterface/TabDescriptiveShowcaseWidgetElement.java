/*
 * Pairs one descriptive showcase with one sub-navigation menu item as an immutable widget value,
 * and both are required. TabsItemsGroupWidgetElement holds a list of these pairs, and JSON goes
 * through ImmutableTabDescriptiveShowcaseWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface.SubNavMenuItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTabDescriptiveShowcaseWidgetElement.class)
@JsonDeserialize(as = ImmutableTabDescriptiveShowcaseWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class TabDescriptiveShowcaseWidgetElement extends WidgetElement {
	public abstract DescriptiveShowcaseWidgetElement showcase();

	public abstract SubNavMenuItemElement tab();
}
