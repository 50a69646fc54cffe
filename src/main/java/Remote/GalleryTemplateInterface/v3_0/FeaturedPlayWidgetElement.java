/*
 * Immutable widget that holds a required, ordered list of featured play elements. It maps to JSON
 * through ImmutableFeaturedPlayWidgetElement.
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
@JsonSerialize(as = ImmutableFeaturedPlayWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlayWidgetElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedPlayWidgetElement extends WidgetElement {
    /**
     * No default, so the builder needs this list set, even if it is empty.
     */
    public abstract List<FeaturedPlayElement> items();
}
