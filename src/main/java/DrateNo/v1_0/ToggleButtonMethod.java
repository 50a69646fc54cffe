/*
 * Holds one toggle-button command as an immutable value. Jackson reads and writes it through the
 * generated ImmutableToggleButtonMethod, and CoreResolver resolves its type from the "interface"
 * property.
 */
package DrateNo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Sets the active state of one toggle button.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableToggleButtonMethod.class)
@JsonDeserialize(as = ImmutableToggleButtonMethod.class)
@Value.Immutable
public abstract class ToggleButtonMethod extends Method {
    /**
     * Widget id of the toggle button
     */
    public abstract String widgetId();

    /**
     * Boxed Boolean with no default, so the Immutables builder needs it set; null or absence fails
     * the build rather than meaning false.
     */
    public abstract Boolean isActive();
}
