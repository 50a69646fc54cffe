/*
 * Abstract base for featured horizontal items that declares image, text, badge and selection
 * attributes. It has no @Value.Immutable or serializer binding, so only subtypes such as
 * CircleFeaturedHorizontalItemElement get generated implementations. When a
 * FeaturedShovelerElement item list is read, CoreResolver and the "interface" property pick the
 * concrete type.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedHorizontalItemElement extends Element
{
    public abstract String image();
    public abstract String imagePrimaryText();
    public abstract String imageSecondaryText();
    public abstract String icon();
    public abstract String backgroundImage();
    public abstract List<String> badges();
    public abstract List<Method> onItemSelected();
    public abstract String label();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();
    public abstract String primaryBadge();

    /**
     * This default applies in each immutable subtype, where an absent value reads as false, as it
     * does for shouldBlurBackgroundImage.
     */
    @Value.Default
    public boolean isDisabled()
    {
        return false;
    }

    @Value.Default
    public boolean shouldBlurBackgroundImage()
    {
        return false;
    }
}
