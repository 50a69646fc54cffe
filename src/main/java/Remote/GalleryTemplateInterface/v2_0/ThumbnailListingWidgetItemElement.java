/*
 * Defines one immutable entry of a thumbnail listing: a background image, main text and a list of
 * Method values under onItemSelected. The JSON form goes through
 * ImmutableThumbnailListingWidgetItemElement.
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
@JsonDeserialize(as = ImmutableThumbnailListingWidgetItemElement.class)
@JsonSerialize(as = ImmutableThumbnailListingWidgetItemElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailListingWidgetItemElement extends Element {
    /**
     * Optional: when the builder or incoming JSON leaves it out, Immutables fills in this empty
     * list, so callers get an empty list rather than a missing value.
     */
    @org.immutables.value.Value.Default
    public List<Method> onItemSelected() { return Collections.emptyList(); }

    /**
     * Required, as is mainText; a missing or null value makes building fail.
     */
    public abstract String backgroundImage();
    public abstract String mainText();
}
