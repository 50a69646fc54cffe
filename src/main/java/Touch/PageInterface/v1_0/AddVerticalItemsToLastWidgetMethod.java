package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.VerticalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The AddVerticalItemsToLastWidget method adds a list of VerticalItemElements to the
 * corresponding VerticalGridList at the bottom of view hierarchy on the screen.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableAddVerticalItemsToLastWidgetMethod.class)
@JsonSerialize(as = ImmutableAddVerticalItemsToLastWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddVerticalItemsToLastWidgetMethod extends Method {

    /**
     * List of methods to execute on-screen action on VerticalGridList item
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        // Immutables falls back to this only when onEndOfWidget is not set, so JSON without the
        // property still builds and simply runs no methods.
        return Collections.emptyList();
    }

    /**
     * List of methods to execute on-screen action on VerticalGridList item is viewed for the
     * first time
     */
    @Value.Default
    public List<Method> onViewed() {
        // With this default, onViewed may be omitted from the JSON; an empty list, given or
        // defaulted, runs nothing when the item is first viewed.
        return Collections.emptyList();
    }

    /**
     * List of VerticalItemElement. Empty list of items will clear the all the elements in
     * corresponding VerticalGridList.
     */
    public abstract List<VerticalItemElement> items();

}
