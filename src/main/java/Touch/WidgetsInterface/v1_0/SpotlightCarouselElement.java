/*
 * Describes a spotlight carousel widget as an immutable value: an ordered list of slides, left and
 * right navigation controls, an image, and method lists for swipes. Jackson builds
 * ImmutableSpotlightCarouselElement from JSON tagged by the "interface" property.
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
 * Represents the high level spotlight carousel element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableSpotlightCarouselElement.class)
@JsonSerialize(as = ImmutableSpotlightCarouselElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SpotlightCarouselElement extends WidgetElement {

    public abstract List<SpotlightCarouselSlideElement> items();

    public abstract CarouselNavigationElement leftNavigation();

    public abstract CarouselNavigationElement rightNavigation();

    public abstract String image();

    /**
     * The two swipe handlers default to empty lists independently of each other, so the JSON may
     * supply one direction without the other.
     */
    @Value.Default
    public List<Method> onSwipeRight() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onSwipeLeft() {
        return Collections.emptyList();
    }

}
