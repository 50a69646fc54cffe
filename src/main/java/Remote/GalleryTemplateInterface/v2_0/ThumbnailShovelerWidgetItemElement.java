/*
 * Defines one immutable thumbnail shoveler item: a background image, main text and Method values
 * under onItemSelected. It maps to JSON through ImmutableThumbnailShovelerWidgetItemElement. Its
 * fields match the listing and showcase items, but each is a separate typed class.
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
@JsonDeserialize(as = ImmutableThumbnailShovelerWidgetItemElement.class)
@JsonSerialize(as = ImmutableThumbnailShovelerWidgetItemElement.class)
@JsonTypeInfo(property = "interface", use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ThumbnailShovelerWidgetItemElement extends Element {
    /**
     * Optional attribute: Immutables uses this empty list whenever the builder or JSON omits
     * onItemSelected.
     */
    @org.immutables.value.Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }

    /**
     * Required string; together with mainText it must be present and non-null.
     */
    public abstract String backgroundImage();

    public abstract String mainText();

}
