package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Map;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口元素.
 */
@JsonSerialize( as = ImmutableShowAVToggleStateElement.class )
@JsonDeserialize( as = ImmutableShowAVToggleStateElement.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver( CoreResolver.class )
@Value.Immutable
public abstract class ShowAVToggleStateElement extends Element {
    /**
     * Get the alternative text to associate with the applicable show
     * audio/video states.
     *
     * @return The alternative text associations
     */
    public abstract Map<State,String> altTexts();

    /**
     * Get the alternative descriptions to associate with the applicable
     * show audio/video states.
     *
     * @return The alternative description associations
     */
    public abstract Map<State,String> descriptions();

    /**
     * Get the show audio/video state.
     *
     * If the state is HIDE, then hide the audio/video controls. If the state
     * is SHOW, then the audio/video controls are visible.
     *
     * @return The state
     */
    public abstract State state();

    /**
     * An enum representative of the possible states.
     */
    public enum State {
        /**
         * A constant indicating the audio/video controls are shown.
         */
        SHOW,
        /**
         * A constant indicating the audio/video controls are hidden.
         */
        HIDE
    }
}
