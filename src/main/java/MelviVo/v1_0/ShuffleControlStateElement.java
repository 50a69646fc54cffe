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
import java.util.Map;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口元素.
 *
 * The onDisabledShuffleControlSelected is the list of Methods to be executed
 * when the Shuffle Control, a multi-state Element, is disabled and selected by
 * the user. The onEnabledShuffleControlSelected is the list of Methods to be
 * executed when the Shuffle Control is enabled and selected by the user. Offer
 * the user the ability to randomize the playback of media.
 */
@JsonSerialize( as = ImmutableShuffleControlStateElement.class )
@JsonDeserialize( as = ImmutableShuffleControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class ShuffleControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the applicable shuffle states.
     *
     * @return The alternative text associations
     */
    public abstract Map<State,String> altTexts();

    /**
     * Get the alternative descriptions to associate with the applicable
     * shuffle states.
     *
     * @return The alternative description associations
     */
    public abstract Map<State,String> descriptions();

    /**
     * Get the shuffle method state.
     *
     * @return The state
     */
    public abstract State state();

    /**
     * Get whether the shuffle isDisabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // An omitted isDisabled reads as FALSE, so the control is treated as enabled by default.
        // Because the type is a boxed Boolean, changing this default alters every payload that
        // leaves the field out.
        return Boolean.FALSE;
    }

    /**
     * Get the list of methods to be executed when the shuffle control disabled state is clicked.
     *
     * @return The onDisabledShuffleControlSelected
     */
    @Value.Default
    public List<Method> onDisabledShuffleControlSelected() {
        // Immutables substitutes this empty list when onDisabledShuffleControlSelected is absent,
        // so selecting a disabled shuffle control runs no methods. Callers can iterate the result
        // without a null check.
        return Collections.emptyList();
    }

    /**
     * Get the list of methods to be executed when the shuffle control enabled state is clicked.
     *
     * @return The onEnabledShuffleControlSelected
     */
    @Value.Default
    public List<Method> onEnabledShuffleControlSelected() {
        // The enabled list defaults to empty too, so a shuffle control built without it does
        // nothing when selected while enabled. Which list runs depends on isDisabled, not on the
        // ON or OFF state.
        return Collections.emptyList();
    }

    /**
     * An enum representative of the possible states.
     */
    public enum State {
        /**
         * A constant indicating shuffle has been turned on by the user.
         */
        ON,
        /**
         * A constant indicating shuffle has been turned off by the user.
         */
        OFF
    }
}
