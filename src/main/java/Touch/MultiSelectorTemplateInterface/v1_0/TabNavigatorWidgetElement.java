/*
 * Describes the row of tabs as an immutable widget value, bound to JSON through the generated
 * ImmutableTabNavigatorWidgetElement with an "interface" type property. The list of tab items is
 * required, while the selected position has a default.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableTabNavigatorWidgetElement.class)
@JsonDeserialize(as = ImmutableTabNavigatorWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class TabNavigatorWidgetElement extends WidgetElement {

    /**
     * Falls back to 0 when the builder or the JSON leaves it unset.
     */
    @Value.Default
    public Integer selectedItem() {
        return 0;
    }

    public abstract List<TabNavigatorWidgetItemElement> items();
}
