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
 * The onDisabledSkipForwardControlElementSelected is the list of Methods to be
 * executed when Skip Forward Control, a single-state Element, is disabled and
 * clicked. The onEnabledSkipForwardControlElementSelected is the list of
 * Methods to be executed when the Skip Forward Control is enabled and clicked.
 * Offer the user the ability to skip ahead some time in the currently playing
 * media.
 */
@JsonSerialize( as = ImmutableSkipForwardControlStateElement.class )
@JsonDeserialize( as = ImmutableSkipForwardControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SkipForwardControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the Skip Forward Control.
     *
     * @return The alt-text
     */
    public abstract String altText();

    /**
     * Get the description to associate with the Skip Forward Control.
     *
     * @return The description
     */
    public abstract String description();

    /**
     * Get the amount of time by which skipping forward should execute.
     *
     * @return The duration
     */
    public abstract int duration();

    /**
     * Get whether the Skip Forward Control isDisabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // Defaults to FALSE when omitted, so the skip forward control is enabled unless the
        // payload disables it. This flag picks between the enabled and disabled method lists.
        return Boolean.FALSE;
    }

    /**
     * Get the list of Methods to be executed when the Skip Forward Control is enabled and clicked.
     *
     * @return The onEnabledSkipForwardControlElementSelected
     */
    @Value.Default
    public List<Method> onEnabledSkipForwardControlElementSelected() {
        // An absent enabled list becomes empty, so clicking the enabled skip forward control runs
        // nothing. The duration has no unit or range validated in this class.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the Skip Forward Control is disabled and clicked.
     *
     * @return The onDisabledSkipForwardControlElementSelected
     */
    @Value.Default
    public List<Method> onDisabledSkipForwardControlElementSelected() {
        // The disabled list defaults to empty as well, so clicking the control while disabled has
        // no effect unless the payload supplies methods.
        return Collections.emptyList();
    }
}
