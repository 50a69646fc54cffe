/*
 * Abstract base carrying a primary and secondary header string; lacking @Value.Immutable it gets
 * no generated class, while subclasses such as ListItemWidget inherit both accessors.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Base for listing widgets with primary and secondary headers
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ListingElement extends WidgetElement {
    public abstract String primaryHeader();

    public abstract String secondaryHeader();
}
