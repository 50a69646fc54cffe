/*
 * Defines the immutable see-more entry of a vertical item row: an icon, text and Method values
 * under onItemSelected. It maps to JSON through ImmutableVerticalSeeMoreItemElement with its
 * interface type id.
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

@org.immutables.value.Value.Immutable
@JsonDeserialize(as = ImmutableVerticalSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableVerticalSeeMoreItemElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VerticalSeeMoreItemElement extends Element {
    public abstract String icon();
    /**
     * No default, so JSON must supply this list, even if it is empty. This differs from the
     * thumbnail see-more elements.
     */
    public abstract List<Method> onItemSelected();
    public abstract String text();
}
