/*
 * Pairs one tab header with one DescriptiveListingElement as a widget, and
 * TabsItemsGroupWidgetElement holds a list of these pairs. Both parts are required when building
 * ImmutableTabDescriptiveListingWidgetElement. Because it is a WidgetElement, each pair also
 * carries its own widgetId and onViewed handlers.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Represents a single Tab item group.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableTabDescriptiveListingWidgetElement.class)
@JsonSerialize(as = ImmutableTabDescriptiveListingWidgetElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TabDescriptiveListingWidgetElement extends WidgetElement {
    public abstract SubNavMenuItemElement tab();

    public abstract DescriptiveListingElement item();
}
