/*
 * Immutable widget that shows a row of horizontal items under a primary and a secondary header. A
 * single see-more element follows the row. It maps to JSON through
 * ImmutableDescriptiveShovelerElement.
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
@JsonSerialize(as = ImmutableDescriptiveShovelerElement.class)
@JsonDeserialize(as = ImmutableDescriptiveShovelerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, property = "interface", include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class DescriptiveShovelerElement extends WidgetElement {
    /**
     * Every member here is abstract with no default, so the builder requires the item list, all
     * three strings and the seeMore element.
     */
    public abstract List<HorizontalItemElement> items();
    public abstract String label();
    public abstract String primaryHeader();
    public abstract String secondaryHeader();
    public abstract HorizontalSeeMoreItemElement seeMore();
}
