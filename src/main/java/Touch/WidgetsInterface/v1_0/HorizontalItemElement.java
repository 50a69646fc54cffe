/*
 * An abstract item for horizontal lists that bundles texts, images, badges, icon buttons, a
 * secondary button, playable content and selection method lists; FeaturedHorizontalShovelerElement
 * holds a list of these. Because it has no @Value.Immutable, it is built only through subclasses,
 * whose builders inherit the defaults below.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import DrateNo.v1_0.PlayableContent;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class HorizontalItemElement extends Element {

    public abstract String image();

    public abstract String backgroundImage();

    public abstract String icon();

    public abstract String label();

    public abstract String primaryText();

    public abstract String secondaryText();

    public abstract String tertiaryText();

    public abstract ImageResources iconResources();

    public abstract ImageResources placeholder();

    public abstract List<BadgeItemElement> badges();

    public abstract List<IconButtonElement> iconButtons();

    public abstract List<Method> onItemSelected();

    @Value.Default
    public List<Method> onAddSelected() {
        return Collections.emptyList();
    }

    public abstract List<Method> onItemContextSelected();

    /**
     * This flag and the three below it default to false when a builder leaves them unset.
     */
    @Value.Default
    public boolean shouldBlurBackgroundImage() { return false;}

    @Value.Default
    public boolean showNavigationIcon() { return false;}

    public abstract ButtonElement secondaryButton();

    @Value.Default
    public boolean isFeatured() { return false;}

    @Value.Default
    public boolean isDisabled() { return false;}

    public abstract PlayableContent playableContent();
    
}
