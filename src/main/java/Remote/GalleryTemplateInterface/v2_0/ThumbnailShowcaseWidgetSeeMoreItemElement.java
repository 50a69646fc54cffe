/*
 * Defines the immutable see-more entry of a showcase widget: an icon, text and a list of Method
 * values under onItemSelected. It maps to JSON through
 * ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.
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
@JsonDeserialize(as = ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.class)
@JsonSerialize(as = ImmutableThumbnailShowcaseWidgetSeeMoreItemElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShowcaseWidgetSeeMoreItemElement extends Element {
    /**
     * Optional: it falls back to this empty list when omitted.
     */
    @org.immutables.value.Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }

    /**
     * Required, like text; both must be non-null strings.
     */
    public abstract String icon();
    public abstract String text();
}
