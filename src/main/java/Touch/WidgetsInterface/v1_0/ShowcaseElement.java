/*
 * Abstract base for showcase widgets that adds a primary and a secondary header to WidgetElement.
 * Jackson selects the concrete subclass through the "interface" property and CoreResolver.
 */
package Touch.WidgetsInterface.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

/**
 * Represents all showcase elements.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ShowcaseElement extends WidgetElement {

    public abstract String primaryHeader();

    public abstract String secondaryHeader();

}
