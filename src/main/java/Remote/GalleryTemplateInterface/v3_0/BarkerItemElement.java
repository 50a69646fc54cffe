/*
 * Immutable carousel entry made of a background image, an image, a lead color and the methods run
 * when it is selected. It serializes through ImmutableBarkerItemElement, which carries the
 * "interface" type property.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableBarkerItemElement.class)
@JsonDeserialize(as = ImmutableBarkerItemElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class BarkerItemElement extends Element {
    public abstract String backgroundImage();
    public abstract String image();
    public abstract String leadColor();
    /**
     * Required, unlike the defaulted lists in sibling elements, so a barker cannot be built
     * without an explicit list, which may be empty.
     */
    public abstract List<Method> onItemSelected();

    /**
     * Unless it is set, the background is not blurred.
     */
    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }
}
