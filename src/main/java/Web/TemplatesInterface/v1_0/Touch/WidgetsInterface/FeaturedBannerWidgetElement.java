/*
 * Holds a banner widget with alt text, two image sources of different sizes and a primary link,
 * built as an immutable value that Jackson serializes through the generated
 * ImmutableFeaturedBannerWidgetElement.
 */
package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import Web.PageInterface.v1_0.LinkElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedBannerWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedBannerWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedBannerWidgetElement extends WidgetElement {
    /**
     * Every accessor here is abstract with no default, so the generated builder needs all four
     * values set before it builds.
     */
    public abstract String imageAltText();
    public abstract String mediumImage();
    public abstract LinkElement primaryLink();
    public abstract String smallImage();
}
