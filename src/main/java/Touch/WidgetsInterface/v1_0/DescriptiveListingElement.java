/*
 * Immutable listing that carries horizontal items, a maximum view count, and methods bound to
 * reaching the end of the widget.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableDescriptiveListingElement.class)
@JsonDeserialize(as = ImmutableDescriptiveListingElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class DescriptiveListingElement extends ListingElement {

    /**
     * Boxed and required. Nothing here compares it with the size of items, so it may be larger or
     * smaller than the list.
     */
    public abstract Integer maxViewItemCount();

    public abstract List<HorizontalItemElement> items();

    /**
     * Falls back to an empty list when omitted. Items and maxViewItemCount have no default, so
     * those two must always be supplied.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }
}
