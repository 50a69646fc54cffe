/*
 * Describes a featured card widget that wraps one HorizontalItemElement with two image sources and
 * an image description, plus method lists for the selected and viewed events.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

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
@JsonSerialize(as = ImmutableFeaturedCardWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedCardWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedCardWidgetElement extends WidgetElement {
    /**
     * When neither the builder nor the JSON gives a value, the generated class stores this empty
     * list, so callers get an empty list rather than null.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Overrides the onViewed declared higher in the WidgetElement hierarchy and gives it the same
     * empty-list default.
     */
    @Value.Default
    @Override
    public List<Method> onViewed() {
        return Collections.EMPTY_LIST;
    }

    public abstract String imageDescription();
    public abstract HorizontalItemElement item();
    public abstract String mediumImage();
    public abstract String smallImage();
}
