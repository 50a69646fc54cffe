/*
 * Defines the immutable see-more entry of a thumbnail shoveler: an icon, text and Method values
 * under onItemSelected. It maps to JSON through ImmutableThumbnailShovelerWidgetSeeMoreItemElement
 * with its interface type id.
 */
package Remote.GalleryTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@org.immutables.value.Value.Immutable
@JsonDeserialize(as = ImmutableThumbnailShovelerWidgetSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableThumbnailShovelerWidgetSeeMoreItemElement.class)
@JsonTypeInfo(property = "interface", use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShovelerWidgetSeeMoreItemElement extends Element {
    /**
     * Optional: an omitted value becomes this empty list, so the element can be built from only an
     * icon and text.
     */
    @org.immutables.value.Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    /**
     * Required, like text; the shape matches the showcase see-more element, but the two are
     * separate JSON types.
     */
    public abstract String icon();

    public abstract String text();

}
