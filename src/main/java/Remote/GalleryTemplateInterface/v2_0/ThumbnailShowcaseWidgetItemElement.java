/*
 * Defines one immutable showcase item: a background image, main text and a list of Method values
 * under onItemSelected. Its JSON form goes through ImmutableThumbnailShowcaseWidgetItemElement and
 * carries an interface type id.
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
@JsonDeserialize(as = ImmutableThumbnailShowcaseWidgetItemElement.class)
@JsonSerialize(as = ImmutableThumbnailShowcaseWidgetItemElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShowcaseWidgetItemElement extends Element {
    /**
     * Optional: Immutables supplies this empty list when the builder or JSON gives no value.
     */
    @org.immutables.value.Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }

    /**
     * Required, as is mainText; building fails if either is missing or null.
     */
    public abstract String backgroundImage();
    public abstract String mainText();
}
