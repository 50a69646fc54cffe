package Touch.PageInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.HorizontalItemElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * The AddHorizontalItemsToLastWidget method adds a list of HorizontalItemElements to the
 * corresponding HorizontalScrollList at the bottom of view hierarchy on the screen.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableAddHorizontalItemsToLastWidgetMethod.class)
@JsonSerialize(as = ImmutableAddHorizontalItemsToLastWidgetMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddHorizontalItemsToLastWidgetMethod extends Method {

    /**
     * List of methods to execute on-screen action on HorizontalScrollList item
     */
    @Value.Default
    public List<Method> onEndOfWidget() {
        // Immutables uses this value only when the builder leaves onEndOfWidget unset, so a
        // payload without the property deserializes to an empty list rather than failing as a
        // missing attribute.
        return Collections.emptyList();
    }

    /**
     * List of methods to execute on-screen action on HorizontalScrollList item is viewed for the
     * first time
     */
    @Value.Default
    public List<Method> onViewed() {
        // An empty default means nothing runs on first view; an explicit empty list in the payload
        // behaves the same as leaving the property out.
        return Collections.emptyList();
    }

    /**
     * List of HorizontalItemElements. Empty list of items will clear the all the elements in
     * corresponding HorizontalScrollList.
     */
    public abstract List<HorizontalItemElement> items();

}
