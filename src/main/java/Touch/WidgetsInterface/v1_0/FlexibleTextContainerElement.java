/*
 * Holds collapsible text both as a plain string and as a list of TextElement pieces, together with
 * the labels for the collapse and expand controls and the method lists run on expansion and on
 * view. Jackson binds it through the generated immutable class, with the type id in the
 * "interface" property.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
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
@JsonSerialize(as = ImmutableFlexibleTextContainerElement.class)
@JsonDeserialize(as = ImmutableFlexibleTextContainerElement.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class FlexibleTextContainerElement extends Element {

    public abstract String content();


    public abstract List<TextElement> richContent();


    /**
     * The value 6 applies only when the builder never sets lineCountWhenCollapsed; an explicit
     * value, including 0 or a negative number, is kept as given because nothing here checks it.
     */
    @Value.Default
    public int lineCountWhenCollapsed() {
        return 6;
    }


    public abstract String collapseLabelText();


    public abstract String expandLabelText();


    @Value.Default
    public List<Method> onExpansion() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onViewed() {
        return Collections.emptyList();
    }

}
