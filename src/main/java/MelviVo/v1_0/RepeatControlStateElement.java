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
 * Containing information for a repeat control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableRepeatControlStateElement.class )
@JsonSerialize ( as = ImmutableRepeatControlStateElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class RepeatControlStateElement extends Element
{
    /**
     * The repeat mode of the control.
     */
    public static enum State {
        /**
         * Constant names serve as map keys in altTexts and descriptions and as the state value, so
         * renaming one breaks existing messages.
         */
        ALL,
        ONE,
        OFF
    }
    
    // Keyed by State so the accessibility text can follow the current mode. Look it up with
    // state(); a missing entry returns null.
    public abstract Map< State , String > altTexts( );
    
    // Holds a description per State, looked up the same way as altTexts. Not every mode is
    // guaranteed to have an entry.
    public abstract Map< State , String > descriptions( );
    
    /**
     * Is this control disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isDisabled( )
    {
        return false;
    }
    
    /**
     * Is repeat all option disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isRepeatAllDisabled( )
    {
        // Is independent of isDisabled, so ALL can be turned off while ONE and OFF stay
        // selectable. It defaults to false.
        return false;
    }
    
    /**
     * Methods to dispatch when the repeat control is selected in the disabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onDisabledRepeatControlSelected( )
    {
        return Collections.emptyList( );
    }
    
    /**
     * Methods to dispatch when the repeat control is selected in the enabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onEnabledRepeatControlSelected( )
    {
        return Collections.emptyList( );
    }
    
    // Required current mode, which selects entries from altTexts and descriptions. An unknown
    // value in the JSON fails deserialization.
    public abstract State state( );
}
