/*
 * Immutable widget model that pairs two required header strings with a list of
 * FeaturedHorizontalItemElement entries.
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
@JsonSerialize(as = ImmutableFeaturedShovelerElement.class)
@JsonDeserialize(as = ImmutableFeaturedShovelerElement.class)
@Value.Immutable
public abstract class FeaturedShovelerElement extends WidgetElement
{
    public abstract String primaryHeader();
    public abstract String secondaryHeader();
    /**
     * The element type is the abstract base, so each entry is a concrete subtype such as
     * CircleFeaturedHorizontalItemElement, chosen during deserialization from its "interface"
     * property.
     */
    public abstract List<FeaturedHorizontalItemElement> items();
}
