package MelviVo.v1_0;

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

/**
 * State element that represents the behavior of the volume control.
 */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonSerialize(as = ImmutableVolumeControlStateElement.class)
@JsonDeserialize(as = ImmutableVolumeControlStateElement.class)
public abstract class VolumeControlStateElement extends Element {

    /**
     * @return Indicates whether or not volume control element is disabled.
     */
    @Value.Default
    public Boolean isDisabled() {
        // Default used by the generated builder only when isDisabled is not set; a null Boolean
        // here would fail the builder's non-null check.
        return false;
    }

    /**
     * @return Methods to execute when the volume control is selected while disabled.
     */
    @Value.Default
    public List<Method> onDisabledVolumeControlSelected() {
        // Defaults to an empty list so handlers can iterate without a null check when the
        // selection is absent.
        return Collections.<Method>emptyList();
    }

    /**
     * @return Methods to execute when the volume control is selected while enabled.
     */
    @Value.Default
    public List<Method> onEnabledVolumeControlSelected() {
        // Same empty default as the disabled case; an unset value means the selection runs no
        // methods.
        return Collections.<Method>emptyList();
    }
}
