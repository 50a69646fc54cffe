/*
 * Batches toggle-button commands into one immutable value, and each entry is a full
 * ToggleButtonMethod with its own widget id and state. Jackson maps it through the generated
 * ImmutableToggleButtonsMethod, typed by the "interface" property.
 */
package DrateNo.v1_0;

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
 * Sets the state of several toggle buttons at once.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableToggleButtonsMethod.class)
@JsonDeserialize(as = ImmutableToggleButtonsMethod.class)
@Value.Immutable
public abstract class ToggleButtonsMethod extends Method {
    /**
     * No toggles unless the server names some.
     */
    @Value.Default
    public List<ToggleButtonMethod> methods() {
        // An empty list is used when no methods are given, so zero entries means no button changes
        // and callers never see a missing list.
        return Collections.emptyList();
    }
}
