/*
 * Immutable row item carrying images, text, badges, a lead color, an EntityType and playback
 * information. It also holds methods for selection and for focus, along with display flags that
 * default to false. Jackson maps it through ImmutableHorizontalItemElement, using the "interface"
 * property for its type id.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableHorizontalItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HorizontalItemElement extends Element {
    public abstract String backgroundImage();
    public abstract List<String> badges();
    public abstract String icon();
    public abstract String image();
    public abstract String itemImage();
    /**
     * Required; its value is limited to the constants of EntityType.
     */
    public abstract EntityType itemType();
    public abstract String label();
    public abstract String leadColor();
    public abstract List<Method> onItemSelected();
    /**
     * Required and typed by the external PlaybackInformation, so a builder must supply one of
     * those for every item.
     */
    public abstract PlaybackInformation playbackInformation();
    public abstract String primaryBadge();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();

    /**
     * Each of these flags, like shouldBlurBackgroundImage below, reads false when the builder or
     * JSON omits it.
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

    /**
     * The focus methods are optional and default to empty, while onItemSelected above is required.
     */
    @Value.Default
    public List<Method> onItemFocused() {
        return Collections.<Method>emptyList();
    }

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }
}
