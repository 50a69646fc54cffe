/*
 * Abstract base for buttons that adds a resource id, a disabled flag and selection methods to
 * WidgetElement. Immutable subclasses inherit all three.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
public abstract class ButtonElement extends WidgetElement {

    /**
     * Has no default, so a subclass builder fails at build time if this is left unset.
     */
    public abstract ResourceId resourceId();

    /**
     * Falls back to false when a builder or JSON input omits it.
     */
    @Value.Default
    public Boolean disabled() {
        return false;
    }

    /**
     * Falls back to an empty list when absent, so callers never see a missing list.
     */
    @Value.Default
    public List<Method> onItemSelected() {
        return Collections.emptyList();
    }
}
