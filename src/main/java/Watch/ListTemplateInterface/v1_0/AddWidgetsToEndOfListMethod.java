package Watch.ListTemplateInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

/**
 *
 *  Inserts all of the listed WidgetElements to the end of the list.
 *  Check onEndOfWidgetsReached for a list of Methods that should be called,
 *   if the last element in the list has been reached after inserting these cards.
 */
@JsonTypeInfo (
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface", // The name of a property called "interface"
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonDeserialize(as = ImmutableAddWidgetsToEndOfListMethod.class)
@JsonSerialize(as = ImmutableAddWidgetsToEndOfListMethod.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class AddWidgetsToEndOfListMethod extends Method {


    // Widgets are appended in list order after the existing items. Immutables generates a builder
    // that requires this attribute to be set, and the built value holds its own immutable copy of
    // the list.
    public abstract List<WidgetElement> widgets();


    /**
     * Execute the specified list of Method objects if the end of list has been reached.
     *
     * @return list of Methods, empty by default
     */

    @Value.Default
    public List<Method> onEndOfWidgetsReached() {
        // The default is used when the JSON or the builder omits this field, so serialized values
        // always carry a list, possibly empty, never null.
        return Collections.emptyList();
    }

}
