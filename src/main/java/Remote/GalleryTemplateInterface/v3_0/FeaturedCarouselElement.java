/*
 * Immutable widget whose only content is an ordered list of barker items. JSON reads and writes it
 * as ImmutableFeaturedCarouselElement, with the type id in "interface".
 */
package Remote.GalleryTemplateInterface.v3_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedCarouselElement.class)
@JsonDeserialize(as = ImmutableFeaturedCarouselElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedCarouselElement extends WidgetElement {
    /**
     * Required, with no default; a carousel must be given an explicit list.
     */
    public abstract List<BarkerItemElement> barkers();
}
