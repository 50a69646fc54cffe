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
 * 具有本地定义的接口元素.
 *
 * The onDisabledSkipBackwardControlStateElementSelected is the list of Methods
 * to be executed when the Skip Backward Control, a single-state Element, is
 * clicked while disabled. The onEnabledSkipBackwardControlStateElementSelected
 * is the list of Methods to be executed when the Skip Backward Control is
 * clicked while enabled.  Offer the user the ability to skip backward some
 * time in the currently playing media.
 */
@JsonSerialize( as = ImmutableSkipBackwardControlStateElement.class )
@JsonDeserialize( as = ImmutableSkipBackwardControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SkipBackwardControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the Skip Backward Control.
     *
     * @return The alt-text
     */
    public abstract String altText();

    /**
     * Get the description to associate with the Skip Backward Control.
     *
     * @return The description
     */
    public abstract String description();

    /**
     * Get the amount of time by which skipping backward should execute.
     *
     * @return The duration
     */
    public abstract int duration();

    /**
     * Get whether the Skip Backward Control is disabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // An omitted isDisabled defaults to FALSE, so the skip backward control starts enabled.
        // This decides which of the two method lists below applies when the control is selected.
        return Boolean.FALSE;
    }

    /**
     * Get the list of Methods to be executed when the disabled Skip Backward Control is selected (e.g. clicked, tapped, etc.)
     *
     * @return The onDisabledSkipBackwardControlStateElementSelected
     */
    @Value.Default
    public List<Method> onDisabledSkipBackwardControlStateElementSelected() {
        // When absent, this yields an empty list, so selecting the disabled skip backward control
        // runs nothing instead of failing on null.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the enabled Skip Backward Control is selected (e.g. clicked, tapped, etc.)
     *
     * @return The onEnabledSkipBackwardControlStateElementSelected
     */
    @Value.Default
    public List<Method> onEnabledSkipBackwardControlStateElementSelected() {
        // The enabled list also defaults to empty, so a payload that sets only duration produces a
        // control with no action. The duration int has no unit or sign check here.
        return Collections.emptyList();
    }
}
