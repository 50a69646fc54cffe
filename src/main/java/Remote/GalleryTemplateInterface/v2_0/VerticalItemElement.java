/*
 * Describes a vertical gallery item with images, badges, three text lines, a label, a disabled
 * flag and Method values under onItemSelected. The type is not marked for Immutables generation
 * and has no deserialization target, so JSON is turned into a concrete subtype chosen from the
 * interface property by CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VerticalItemElement extends Element {
    public abstract String backgroundImage();

    /**
     * Falls back to false when omitted; the default applies only in an immutable class that
     * Immutables generates for a subtype.
     */
    @org.immutables.value.Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    public abstract String bottomBadge();

    public abstract String icon();

    public abstract String image();

    public abstract String label();

    /**
     * Also false when omitted, under the same condition as the blur flag.
     */
    @org.immutables.value.Value.Default
    public boolean isDisabled() {
        return false;
    }

    /**
     * Unlike the thumbnail items, this list has no default, so it must be supplied.
     */
    public abstract List<Method> onItemSelected();

    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();

    public abstract String topBadge();

    public abstract String badgeLabel();
}
