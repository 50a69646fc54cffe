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
 * Containing information for a scrub control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableScrubControlStateElement.class )
@JsonSerialize ( as = ImmutableScrubControlStateElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class ScrubControlStateElement extends Element
{
    /**
     * Is this control disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isDisabled( )
    {
        // Unlike the other controls, scrub has no text fields, so this flag and the handler lists
        // are its whole state. It defaults to enabled.
        return false;
    }
    
    /**
     * Methods to dispatch when the Scrub control is selected in the disabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onDisabledScrubControlSelected( )
    {
        // Used only while isDisabled is true. The empty default makes a disabled scrub control
        // inert.
        return Collections.emptyList( );
    }
    
    /**
     * Methods to dispatch when the Scrub control is selected in the enabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onEnabledScrubControlSelected( )
    {
        // Used while isDisabled is false. If it is empty, scrubbing dispatches no methods.
        return Collections.emptyList( );
    }
}
