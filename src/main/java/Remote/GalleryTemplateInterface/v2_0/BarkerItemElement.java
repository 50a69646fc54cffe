/*
 * Immutable JSON model for a barker item. FeaturedBannerElement holds one and
 * FeaturedCarouselElement holds a list of them. It carries two required image strings, a blur flag
 * and the Method list tied to selection.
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
@JsonSerialize(as = ImmutableBarkerItemElement.class)
@JsonDeserialize(as = ImmutableBarkerItemElement.class)
@Value.Immutable
public abstract class BarkerItemElement extends Element
{
    public abstract String image();
    public abstract String backgroundImage();
    /**
     * When the JSON or the builder leaves this out, the flag falls back to false instead of
     * failing the build.
     */
    @Value.Default
    public boolean shouldBlurBackgroundImage() { return false; }
    public abstract List<Method> onItemSelected();
}
