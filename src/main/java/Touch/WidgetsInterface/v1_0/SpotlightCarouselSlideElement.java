/*
 * Describes one slide in SpotlightCarouselElement.items(): an image, three text lines and two
 * calls to action, each a PillNavigatorWidgetItemElement. Every accessor is abstract with no
 * default, so the generated builder requires all of them before it builds
 * ImmutableSpotlightCarouselSlideElement.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Represents the spotlight carousel slide element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableSpotlightCarouselSlideElement.class)
@JsonSerialize(as = ImmutableSpotlightCarouselSlideElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class SpotlightCarouselSlideElement extends Element {

    public abstract PillNavigatorWidgetItemElement callToAction();

    /**
     * Has the same type as callToAction, so any PillNavigatorWidgetItemElement fits either slot.
     */
    public abstract PillNavigatorWidgetItemElement secondaryCallToAction();

    public abstract String image();

    public abstract String primaryText();

    public abstract String secondaryText();

    public abstract String tertiaryText();

}
