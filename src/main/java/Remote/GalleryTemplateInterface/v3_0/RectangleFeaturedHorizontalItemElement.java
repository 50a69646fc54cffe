/*
 * Declares the rectangle variant of the featured horizontal item, the only one of the three that
 * adds an attribute of its own: an optional secondary icon.
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableRectangleFeaturedHorizontalItemElement.class)
@JsonDeserialize(as = ImmutableRectangleFeaturedHorizontalItemElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface")
public abstract class RectangleFeaturedHorizontalItemElement extends FeaturedHorizontalItemElement {
    /**
     * May be omitted; building or reading JSON then leaves it null, like the base's optional icon.
     */
    @Nullable
    public abstract String secondaryIcon();
}
