/*
 * Groups tabs into one widget, with items holding the tab and listing pairs in order. Jackson
 * builds the generated ImmutableTabsItemsGroupWidgetElement and uses the "interface" property as
 * the type identifier.
 */
package Touch.WidgetsInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/**
 * Represents the Tabs Item Group high-level element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableTabsItemsGroupWidgetElement.class)
@JsonSerialize(as = ImmutableTabsItemsGroupWidgetElement.class)
@Value.Immutable
public abstract class TabsItemsGroupWidgetElement extends WidgetElement {
    public abstract List<TabDescriptiveListingWidgetElement> items();
}
