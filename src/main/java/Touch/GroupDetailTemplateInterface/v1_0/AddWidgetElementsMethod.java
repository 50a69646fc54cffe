package Touch.GroupDetailTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import Touch.WidgetsInterface.v1_0.WidgetElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 * AddWidgetElementsMethod is a method used to return an additional list of widgets for the GroupDetailTemplate.
 */
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
@JsonSerialize(as = ImmutableAddWidgetElementsMethod.class)
@JsonDeserialize(as = ImmutableAddWidgetElementsMethod.class)
public abstract class AddWidgetElementsMethod extends Method {
    /**
     * List of widget elements; defaults to empty list.
     */
    @Value.Default
    public List<WidgetElement> elements() {
        // Under Immutables this default applies only when elements is absent. A page of zero
        // widgets is still valid, so an empty list should not be read as the end of the content.
        return Collections.emptyList();
    }

    /**
     * The Methods to call to retrieve remaining content;
     * defaults to empty list.
     */
    @Value.Default
    public List<Method> onEndOfList() {
        // An empty onEndOfList means no further methods are called once the list end is reached,
        // so a caller paging through content needs a non-empty list here to continue fetching.
        return Collections.emptyList();
    }
}
