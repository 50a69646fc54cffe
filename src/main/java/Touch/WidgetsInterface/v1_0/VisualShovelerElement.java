/*
 * Concrete shoveler widget that holds vertical items, a see-more entry and extra action buttons.
 * It adds these to the arrow labels and headers from ShovelerElement and to the id and view
 * handlers from WidgetElement.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.List;

import org.immutables.value.Value;

/**
 * Represents the visual shoveler element.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableVisualShovelerElement.class)
@JsonSerialize(as = ImmutableVisualShovelerElement.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class VisualShovelerElement extends ShovelerElement {

    /**
     * Defaults to false, so compact mode stays off unless a builder or the JSON sets it.
     */
    @Value.Default
    public boolean isCompact() {
        return false;
    }

    public abstract List<VerticalItemElement> items();

    public abstract SeeMoreItemElement seeMore();

    public abstract List<ButtonElement> additionalActionButtons();

}
