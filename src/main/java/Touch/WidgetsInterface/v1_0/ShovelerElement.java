/*
 * Abstract base for shoveler widgets that adds two arrow accessibility labels and two headers to
 * WidgetElement. It has no generated class of its own, so Jackson picks a concrete subclass
 * through the "interface" property and CoreResolver.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Represents all shoveler elements.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShovelerElement extends WidgetElement {

    public abstract String nextArrowAriaLabel();

    public abstract String previousArrowAriaLabel();

    public abstract String primaryHeader();

    public abstract String secondaryHeader();

}
