/*
 * Defines an immutable visual shoveler widget: vertical items, a label, two headers, a see-more
 * element, view methods and a size. It is serialized through ImmutableVisualShovelerElement, with
 * the type id in the interface property.
 */
package Remote.GalleryTemplateInterface.v2_0;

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
@JsonDeserialize(as = ImmutableVisualShovelerElement.class)
@JsonSerialize(as = ImmutableVisualShovelerElement.class)
@JsonTypeInfo(property = "interface", use= JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class VisualShovelerElement extends WidgetElement {
    /**
     * Declared as the abstract VerticalItemElement, so each entry needs an interface id that
     * CoreResolver can resolve.
     */
    public abstract List<VerticalItemElement> items();
    public abstract String label();

    /**
     * An empty list when omitted.
     */
    @org.immutables.value.Value.Default
    public List<Method> onViewed() { return Collections.emptyList(); }
    public abstract String primaryHeader();
    public abstract String secondaryHeader();
    public abstract VerticalSeeMoreItemElement seeMore();

    /**
     * REGULAR when omitted; LARGE must be set explicitly.
     */
    @org.immutables.value.Value.Default
    public VisualShovelerElementSize visualShovelerElementSize() { return VisualShovelerElementSize.REGULAR; }
}
