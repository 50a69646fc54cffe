/*
 * Defines an immutable listing widget made of a header string and an ordered list of thumbnail
 * items. It is serialized through ImmutableThumbnailListingWidgetElement and tagged with an
 * interface property that CoreResolver maps to this type.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@org.immutables.value.Value.Immutable
@JsonDeserialize(as = ImmutableThumbnailListingWidgetElement.class)
@JsonSerialize(as = ImmutableThumbnailListingWidgetElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailListingWidgetElement extends WidgetElement {
    public abstract String header();

    /**
     * Required, but nothing here demands entries, so an empty list is valid; order is kept as
     * given.
     */
    public abstract List<ThumbnailListingWidgetItemElement> items();
}
