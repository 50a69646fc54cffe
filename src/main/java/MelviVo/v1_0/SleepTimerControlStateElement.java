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
 * The onDisabledSleepTimerControlElementSelected is the list of Methods to be
 * executed when the Sleep Timer Control, a single-state Element, is clicked
 * while disabled. The onEnabledSleepTimerControlElementSelected is the list of
 * Methods to be executed when the Sleep Timer Control is clicked while enabled.
 * Offer the user the ability to schedule a playback command such as Pause at a
 * certain point in the future.
 */
@JsonSerialize( as = ImmutableSleepTimerControlStateElement.class )
@JsonDeserialize( as = ImmutableSleepTimerControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class SleepTimerControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the Sleep Timer Control.
     *
     * @return The alt-text
     */
    public abstract String altText();

    /**
     * Get the description to associate with the Sleep Timer Control.
     *
     * @return The description
     */
    public abstract String description();

    /**
     * Get whether the Sleep Timer Control is disabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // An omitted isDisabled falls back to FALSE, so the sleep timer control is enabled by
        // default. This flag chooses which of the two method lists runs on selection.
        return Boolean.FALSE;
    }

    /**
     * Get the list of Methods to be executed when the disabled Sleep Timer Control is selected (e.g. clicked, tapped, etc.)
     *
     * @return The onDisabledSleepTimerControlElementSelected
     */
    @Value.Default
    public List<Method> onDisabledSleepTimerControlElementSelected() {
        // If the payload leaves this list out, selecting the disabled sleep timer control runs no
        // methods. The empty default spares callers a null check.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the enabled Sleep Timer Control is selected (e.g. clicked, tapped, etc.)
     *
     * @return The onEnabledSleepTimerControlElementSelected
     */
    @Value.Default
    public List<Method> onEnabledSleepTimerControlElementSelected() {
        // The enabled list defaults to empty, so any scheduled command such as Pause must come
        // from the payload. Without it, selecting the enabled control does nothing.
        return Collections.emptyList();
    }
}
