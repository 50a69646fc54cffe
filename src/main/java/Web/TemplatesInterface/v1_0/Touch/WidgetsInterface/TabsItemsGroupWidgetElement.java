/*
 * Holds the list of tab/showcase pairs for a group together with a variant string. It is
 * serialized through ImmutableTabsItemsGroupWidgetElement, with type info in the "interface"
 * property.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.Enums.TabsItemsGroupWidgetElementEnum;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY , property = "interface")
@JsonSerialize(as = ImmutableTabsItemsGroupWidgetElement.class)
@JsonDeserialize(as = ImmutableTabsItemsGroupWidgetElement.class)
public abstract class TabsItemsGroupWidgetElement extends WidgetElement {
	/**
	 * Required with no default, so even an empty group has to set the list explicitly.
	 */
	public abstract List<TabDescriptiveShowcaseWidgetElement> items();

	/**
	 * Defaults to the string toLowerCaseString() gives for TABS, so JSON carries a plain string
	 * rather than the enum.
	 */
	@Value.Default
	public String variant() {
		return TabsItemsGroupWidgetElementEnum.TABS.toLowerCaseString();
	}
}
