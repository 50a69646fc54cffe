/*
 * Immutable widget model whose only attribute of its own is a list of FeaturedPlayElement entries.
 * Jackson maps it through ImmutableFeaturedPlayWidgetElement and tags it with the "interface"
 * property through CoreResolver.
 */
package Remote.GalleryTemplateInterface.v2_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.CUSTOM, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableFeaturedPlayWidgetElement.class)
@JsonDeserialize(as = ImmutableFeaturedPlayWidgetElement.class)
@Value.Immutable
public abstract class FeaturedPlayWidgetElement extends WidgetElement {
    /**
     * Empty when no entries are supplied.
     */
    public abstract List<FeaturedPlayElement> items();
}
