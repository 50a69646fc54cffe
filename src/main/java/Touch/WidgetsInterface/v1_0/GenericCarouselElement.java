/*
 * An abstract carousel base with no @Value.Immutable, so it gets no generated class of its own and
 * is built only through subclasses. It holds the auto-advance interval, the swipe and auto-advance
 * method lists, and the left and right navigation elements.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class GenericCarouselElement extends WidgetElement {

    /**
     * A boxed Integer that falls back to 5 when a generated subclass's builder leaves it unset.
     */
    @Value.Default
    public Integer durationSeconds() { return 5; }

    @Value.Default
    public List<Method> onSwipeLeft() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onSwipeRight() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onAutoAdvance() {
        return Collections.emptyList();
    }

    public abstract CarouselNavigationElement leftNavigation();

    public abstract CarouselNavigationElement rightNavigation();

}
