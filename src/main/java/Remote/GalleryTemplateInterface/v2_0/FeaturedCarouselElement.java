/*
 * Immutable widget model holding a list of BarkerItemElement entries, the list form of what
 * FeaturedBannerElement carries singly. It is serialized and deserialized as
 * ImmutableFeaturedCarouselElement.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableFeaturedCarouselElement.class)
@JsonDeserialize(as = ImmutableFeaturedCarouselElement.class)
@Value.Immutable
public abstract class FeaturedCarouselElement extends WidgetElement
{
    /**
     * A collection attribute, so it defaults to an empty list and the builder can add entries
     * singly or all at once.
     */
    public abstract List<BarkerItemElement> barkers();
}
