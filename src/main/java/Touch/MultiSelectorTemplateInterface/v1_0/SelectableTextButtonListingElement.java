/*
 * Describes one tab's list of text buttons as an immutable value, serialized and deserialized
 * through the generated ImmutableSelectableTextButtonListingElement with an "interface" type
 * property. The items are required, while the end-of-widget methods and the searchable flag fall
 * back to defaults when absent.
 */
package Touch.MultiSelectorTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.TextButtonElement;
import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableSelectableTextButtonListingElement.class)
@JsonDeserialize(as = ImmutableSelectableTextButtonListingElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class SelectableTextButtonListingElement extends WidgetElement {

    public abstract List<TextButtonElement> items();

    /**
     * When unset, this yields an empty, unmodifiable list.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }

    /**
     * Stays false unless the builder or the JSON input sets it.
     */
    @Value.Default
    public boolean isSearchable() {
        return false;
    }
}
