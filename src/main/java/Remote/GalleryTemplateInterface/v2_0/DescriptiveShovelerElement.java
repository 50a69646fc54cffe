/*
 * Immutable widget model that combines two header strings and a label with a list of
 * HorizontalItemElement entries and a single HorizontalSeeMoreItemElement. Jackson maps it through
 * ImmutableDescriptiveShovelerElement.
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
@JsonSerialize(as = ImmutableDescriptiveShovelerElement.class)
@JsonDeserialize(as = ImmutableDescriptiveShovelerElement.class)
@Value.Immutable
public abstract class DescriptiveShovelerElement extends WidgetElement
{
    public abstract String primaryHeader();
    public abstract String secondaryHeader();
    public abstract String label();
    public abstract List<HorizontalItemElement> items();
    /**
     * Required, unlike items, which may be empty, so the builder fails when no seeMore element is
     * set.
     */
    public abstract HorizontalSeeMoreItemElement seeMore();
}
