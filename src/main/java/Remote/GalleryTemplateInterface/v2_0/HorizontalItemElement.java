/*
 * Immutable JSON model for a horizontal item in DescriptiveShovelerElement lists. It has image,
 * icon and background strings, a label, three text lines, a primary badge and badge list, and the
 * Method list tied to selection. Unlike FeaturedHorizontalItemElement it is itself immutable and
 * has no image text fields.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableHorizontalItemElement.class)
@Value.Immutable
public abstract class HorizontalItemElement extends Element
{
    public abstract String image();
    public abstract String icon();
    public abstract String backgroundImage();
    public abstract String label();
    public abstract String primaryText();
    public abstract String secondaryText();
    public abstract String tertiaryText();
    /**
     * Both lists in this class default to empty, while every String attribute is required.
     */
    public abstract List<Method> onItemSelected();
    public abstract String primaryBadge();
    public abstract List<String> badges();

    /**
     * An unset value resolves to false here and for shouldBlurBackgroundImage, so neither flag has
     * to appear in the JSON.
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
