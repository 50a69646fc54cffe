/*
 * Defines an immutable showcase widget made of a header, an ordered list of showcase items and one
 * see-more element. It is serialized through ImmutableThumbnailShowcaseWidgetElement with the type
 * id in the interface property.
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
@JsonDeserialize(as = ImmutableThumbnailShowcaseWidgetElement.class)
@JsonSerialize(as = ImmutableThumbnailShowcaseWidgetElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShowcaseWidgetElement extends WidgetElement {
    public abstract String header();

    public abstract List<ThumbnailShowcaseWidgetItemElement> items();

    /**
     * Required single element; unlike items, it cannot be left empty or omitted from JSON.
     */
    public abstract ThumbnailShowcaseWidgetSeeMoreItemElement seeMore();

}
