/*
 * Describes a widget holding a header, a list of generic Element items, aria labels for the
 * previous and next arrows, a see-more item, and methods for the end-of-widget event.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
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
@JsonSerialize(as = ImmutableFeaturedShovelerWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedShovelerWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedShovelerWidgetElement extends WidgetElement {
    /**
     * Defaults to false when not set, so a flag missing from the JSON reads as not allowing an
     * empty header.
     */
    @Value.Default
    public boolean allowEmptyHeader() {
        return false;
    }

    /**
     * Defaults to an empty list, so the attribute is empty rather than null unless methods are
     * supplied.
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        return Collections.EMPTY_LIST;
    }

    public abstract String header();
    public abstract List<Element> items();
    public abstract String nextArrowAriaLabel();
    public abstract String previousArrowAriaLabel();
    public abstract SeeMoreItemElement seeMoreItem();
}
