/*
 * Abstract root of the widget elements that gives each one an identifier and a list of methods to
 * run when it is viewed. Jackson resolves the subclasses through the "interface" property and
 * CoreResolver.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.immutables.value.Value;

/**
 * Represents a high-level widget.
 */
@JsonTypeInfo(
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface",
        use = JsonTypeInfo.Id.CUSTOM
)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class WidgetElement extends Element {

    /**
     * Without an explicit id, each built instance gets a fresh random UUID string, so
     * deserializing the same JSON twice yields different ids.
     */
    @Value.Default
    public String widgetId() {
        return UUID.randomUUID().toString();
    }

    @Value.Default
    public List<Method> onViewed() {
        return Collections.emptyList();
    }

}
