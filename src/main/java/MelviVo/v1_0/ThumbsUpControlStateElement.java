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
 * The onDisabledThumbsUpControlSelected is the list of Methods to be executed
 * when the Thumbs Up Control is disabled and selected by the user. The
 * onEnabledThumbsUpControlSelected is the list of Methods to be executed when
 * the Thumbs Up Control is enabled and selected by the user.
 */
@JsonSerialize( as = ImmutableThumbsUpControlStateElement.class )
@JsonDeserialize( as = ImmutableThumbsUpControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM,
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class ThumbsUpControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the applicable thumbs up states.
     *
     * @return The alternative text associations
     */
    public abstract Map<State,String> altTexts();

    /**
     * Get the alternative descriptions to associate with the applicable thumbs up states.
     *
     * @return The alternative description associations
     */
    public abstract Map<State,String> descriptions();

    /**
     * Get whether the thumbs up is disabled.
     *
     * @return The disabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // An omitted isDisabled reads as FALSE, so the thumbs up control is enabled by default.
        // This flag is independent of the ON or OFF state and only chooses which method list runs.
        return Boolean.FALSE;
    }

    /**
     * Get the thumbs up control state.
     *
     * @return The state
     */
    public abstract State state();

    /**
     * Get the list of Methods to be executed when the enabled Thumbs Up Control isSelected.
     *
     * @return The onEnabledThumbsUpControlSelected
     */
    @Value.Default
    public List<Method> onEnabledThumbsUpControlSelected() {
        // Immutables supplies this empty list when the payload omits it, so selecting the enabled
        // thumbs up control runs no methods. Any toggle of state must come from the listed
        // methods.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the disabled Thumbs Up Control is Selected.
     *
     * @return The onDisabledThumbsUpControlSelected
     */
    @Value.Default
    public List<Method> onDisabledThumbsUpControlSelected() {
        // The disabled list defaults to empty, so selecting a disabled thumbs up control does
        // nothing unless the payload supplies methods.
        return Collections.emptyList();
    }

    /**
     * An enum representative of the possible states.
     */
    public enum State {
        /**
         * A constant indicating the thumbs up control is on.
         */
        ON,
        /**
         * A constant indicating the thumbs up control is off.
         */
        OFF
    }
}
