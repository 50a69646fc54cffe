/*
 * Describes one tab as an immutable widget value with a label and the selectable list it shows,
 * bound to JSON through the generated ImmutableTabNavigatorWidgetItemElement with an "interface"
 * type property.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTabNavigatorWidgetItemElement.class)
@JsonDeserialize(as = ImmutableTabNavigatorWidgetItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class TabNavigatorWidgetItemElement extends WidgetElement {

    public abstract String label();

    /**
     * Although the name is plural, this holds a single listing element; the individual buttons sit
     * in that element's own items list.
     */
    public abstract SelectableTextButtonListingElement items();
}
