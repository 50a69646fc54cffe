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
 * Containing information for a playback speed control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackSpeedControlStateElement.class )
@JsonSerialize ( as = ImmutablePlaybackSpeedControlStateElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackSpeedControlStateElement extends Element
{
    /**
     * The accessibility description for this control
     * <p>
     * @return a String object
     */
    public abstract String altText( );
    
    /**
     * The description for this control
     * <p>
     * @return a String object
     */
    public abstract String description( );
    
    /**
     * The text, if any, associated with the mechanism used to dismiss the menu
     * associated with this control
     * <p>
     * @return a String object
     */
    public abstract String dismissText( );
    
    /**
     * Is this control disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isDisabled( )
    {
        // Absent isDisabled means enabled. Which of the two handler lists below applies depends on
        // this flag, so false selects onEnabledPlaybackSpeedControlElementSelected.
        return false;
    }
    
    /**
     * Methods to dispatch when the control is selected in the disabled state;
     * empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onDisabledPlaybackSpeedControlElementSelected( )
    {
        // Runs only when isDisabled is true. If it is left empty, selecting a disabled control
        // dispatches nothing.
        return Collections.emptyList( );
    }
    
    /**
     * Methods to dispatch when the control is selected in the enabled state;
     * empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onEnabledPlaybackSpeedControlElementSelected( )
    {
        // Runs when isDisabled is false. If it is empty, the control does nothing on selection,
        // but options are still required.
        return Collections.emptyList( );
    }
    
    /**
     * An array of options that represent menu items
     * <p>
     * @return a List object representing PlaybackSpeedControlOptionElement
     */
    public abstract List<PlaybackSpeedControlOptionElement> options( );
}
