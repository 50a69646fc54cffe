/*
 * Extends ListingElement with vertical items and the methods to run at the end of the widget.
 * Jackson builds ImmutableVisualListingElement from JSON tagged by the "interface" property.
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

/**
 * Represents the high level listing element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableVisualListingElement.class)
@JsonSerialize(as = ImmutableVisualListingElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VisualListingElement extends ListingElement {

    public abstract List<VerticalItemElement> items();

    /**
     * Defaults to an empty list, so a listing without end-of-widget handlers is valid and needs no
     * null check.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.emptyList();
    }

}
