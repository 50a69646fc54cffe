/*
 * Defines an immutable shoveler widget made of a header, an ordered list of thumbnail items and
 * one see-more element. It is serialized through ImmutableThumbnailShovelerWidgetElement with the
 * type id in the interface property.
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
@JsonDeserialize(as = ImmutableThumbnailShovelerWidgetElement.class)
@JsonSerialize(as = ImmutableThumbnailShovelerWidgetElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShovelerWidgetElement extends WidgetElement {
    public abstract String header();

    public abstract List<ThumbnailShovelerWidgetItemElement> items();

    /**
     * A single required element, unlike the items list, which may be empty. JSON without seeMore
     * cannot become this type.
     */
    public abstract ThumbnailShovelerWidgetSeeMoreItemElement seeMore();

}
