/*
 * Immutable widget with a list of featured items under a primary and a secondary header. It also
 * holds methods tied to the widget being viewed. It maps to JSON through
 * ImmutableFeaturedShovelerElement.
 */
package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableFeaturedShovelerElement.class)
@JsonDeserialize(as = ImmutableFeaturedShovelerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FeaturedShovelerElement extends WidgetElement {
    /**
     * Defaults to an empty list, so a shoveler without view methods still builds.
     */
    @Value.Default
    public List<Method> onViewed() {
        return Collections.<Method>emptyList();
    }

    /**
     * The item list and both headers are required. The items are declared as the abstract
     * FeaturedItemElement, so each entry's concrete type comes from its "interface" id.
     */
    public abstract List<FeaturedItemElement> items();
    public abstract String primaryHeader();
    public abstract String secondaryHeader();
}
