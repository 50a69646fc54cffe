/*
 * Abstract item element holding image, text, badge and color strings, a card id, selection methods
 * and four flags that default to false.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * No Immutable or JSON "as" annotations appear here, so the concrete class that Jackson builds
 * comes from the "interface" type id that CoreResolver maps.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedItemElement extends Element {
    public abstract String backgroundImage();
    public abstract List<String> badges();
    public abstract String cardId();
    public abstract String icon();
    public abstract String image();
    public abstract String label();
    public abstract String leadColor();
    public abstract List<Method> onItemSelected();
    public abstract String primaryBadge();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();

    /**
     * The four defaults below only take effect in an Immutables-generated subclass; each flag
     * reads false when not set.
     */
    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    @Value.Default
    public boolean isExplicit() {
        return false;
    }

    @Value.Default
    public boolean isExplicitDisabled() {
        return false;
    }

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }
}
