/*
 * Immutable suggestion card that combines three header strings, a list of vertical items, a toast
 * message, an image with its description, and two method lists. The method lists, one for header
 * selection and one for dismissal, both default to empty.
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
@JsonSerialize(as = ImmutableFeaturedCardSuggestionElement.class)
@JsonDeserialize(as = ImmutableFeaturedCardSuggestionElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class FeaturedCardSuggestionElement extends WidgetElement {

    public abstract String primaryHeader();

    public abstract String secondaryHeader();

    public abstract String itemsHeader();

    /**
     * Required with no default. An empty list is accepted, since nothing here checks its size.
     */
    public abstract List<VerticalItemElement> items();

    /**
     * Toast message, image and image description are all required, like the three headers above.
     */
    public abstract String toastMessage();

    public abstract String image();

    public abstract String imageDescription();

    /**
     * Falls back to an empty list when absent, so an unset header action yields no methods instead
     * of a build failure.
     */
    @Value.Default
    public List<Method> onHeaderSelected() {
        return Collections.emptyList();
    }

    /**
     * Also falls back to an empty list when absent. It is independent of onHeaderSelected, so
     * either list can be set without the other.
     */
    @Value.Default
    public List<Method> onDismissed() {
        return Collections.emptyList();
    }
}
