/*
 * Abstract base for one shoveler item: texts, images, badges, a blur flag, a label, a disabled
 * flag and selection methods. It carries the Jackson type-id settings but names no concrete class,
 * so a subclass such as SquareImageShovelerItemElement supplies that.
 */
package Remote.GalleryTemplateInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShovelerItemElement extends Element {
    public abstract String icon();
    public abstract String badgeImage();
    public abstract String headerText();
    public abstract String image();
    public abstract String footerText();
    /**
     * Falls back to false when unset, so blur stays off by default.
     */
    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }
    public abstract String subText();
    public abstract String mainText();
    /**
     * Falls back to null, so the label may be omitted.
     */
    @Value.Default
    public String label() {
        return null;
    }

    /**
     * Falls back to false, so items stay enabled unless set.
     */
    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    public abstract List<Method> onItemSelected();
    public abstract String backgroundImage();
    public abstract String bottomBadgeImage();
}
