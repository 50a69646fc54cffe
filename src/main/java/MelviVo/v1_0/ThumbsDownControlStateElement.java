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
 * The onDisabledThumbsDownControlSelected is the list of Methods to be executed
 * when the Thumbs Down Control, a multi-state Element, is disabled and selected
 * by the user. The onEnabledThumbsDownControlSelected is the list of Methods to be
 * executed when the Thumbs Down Control is enabled and selected by the user.
 */
@JsonSerialize( as = ImmutableThumbsDownControlStateElement.class )
@JsonDeserialize( as = ImmutableThumbsDownControlStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class ThumbsDownControlStateElement extends Element {
    /**
     * Get the alternative text to associate with the applicable thumbs down states.
     *
     * @return The alternative text associations
     */
    public abstract Map<State,String> altTexts();

    /**
     * Get the alternative descriptions to associate with the applicable thumbs down states.
     *
     * @return The alternative description associations
     */
    public abstract Map<State,String> descriptions();

    /**
     * Get the thumbs down control state.
     *
     * @return The state
     */
    public abstract State state();


    /**
     * Get whether the thumbs down isDisabled.
     *
     * @return The isDisabled
     */
    @Value.Default
    public Boolean isDisabled() {
        // Defaults to FALSE when absent, so the thumbs down control is enabled unless disabled
        // explicitly. Disabling is separate from the ON or OFF state, and either state can be
        // disabled.
        return Boolean.FALSE;
    }

    /**
     * Get the list of Methods to be executed when the enabled Thumbs Down Control isSelected.
     *
     * @return The onEnabledThumbsDownControlSelected
     */
    @Value.Default
    public List<Method> onEnabledThumbsDownControlSelected() {
        // An omitted enabled list becomes empty, so selecting the enabled thumbs down control runs
        // nothing. The ON or OFF state is not changed by this class; any toggle must come from
        // these methods.
        return Collections.emptyList();
    }

    /**
     * Get the list of Methods to be executed when the disabled Thumbs Down Control isSelected.
     *
     * @return The onDisabledThumbsDownControlSelected
     */
    @Value.Default
    public List<Method> onDisabledThumbsDownControlSelected() {
        // The disabled list also defaults to empty, so selecting a disabled thumbs down control
        // has no effect unless the payload supplies methods.
        return Collections.emptyList();
    }

    /**
     * An enum representative of the possible states.
     */
    public enum State {
        /**
         * A constant indicating the thumbs down control is on.
         */
        ON,
        /**
         * A constant indicating the thumbs down control is off.
         */
        OFF
    }
}
