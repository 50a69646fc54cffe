/*
 * Abstract base for items laid out vertically in listings and shovelers, holding text lines,
 * images, badges, duration and progress, rating and handler lists. It has no generated class of
 * its own. Concrete subclasses such as SquareVerticalItemElement inherit these accessors, and
 * Immutables applies the four @Value.Default booleans, each false, in those subclasses.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Represents vertical items that are rendered in a listing.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VerticalItemElement extends Element {

    public abstract String primaryText();

    public abstract String secondaryText();

    public abstract String tertiaryText();

    public abstract String icon();

    public abstract ImageResources iconResources();

    public abstract String image();

    public abstract String label();

    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    public abstract List<BadgeItemElement> topBadges();

    public abstract List<BadgeItemElement> bottomBadges();

    public abstract Long durationSeconds();

    /**
     * Unlike the handler lists on many sibling elements, these two handler lists have no default
     * body.
     */
    public abstract List<Method> onItemSelected();

    public abstract List<Method> onItemContextSelected();

    public abstract String contentId();

    public abstract String contentIdType();

    public abstract String uri();

    public abstract ImageResources placeholder();

    @Value.Default
    public boolean shouldDisplayProgress() {
        return false;
    }

    public abstract Long progressSeconds();

    @Value.Default
    public boolean shouldAddImagePadding() {
        return false;
    }

    public abstract List<ButtonElement> buttons();

    /**
     * Rating and review count are a boxed Double and a boxed Integer rather than primitives, so
     * Immutables treats them as required objects rather than numbers that default to zero.
     */
    public abstract Double rating();

    public abstract Integer reviewCount();

    public abstract String imageDescription();

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    public abstract String backgroundImage();
}
