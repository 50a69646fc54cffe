/*
 * Immutable widget model that wraps exactly one BarkerItemElement, where FeaturedCarouselElement
 * holds a list of the same element.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableFeaturedBannerElement.class)
@JsonDeserialize(as = ImmutableFeaturedBannerElement.class)
@Value.Immutable
public abstract class FeaturedBannerElement extends WidgetElement
{
    /**
     * Required and single, so building without a barker throws, since Immutables checks mandatory
     * attributes.
     */
    public abstract BarkerItemElement barker();
}
