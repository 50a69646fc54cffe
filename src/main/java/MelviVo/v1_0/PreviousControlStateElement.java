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
 * Containing information for a previous control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePreviousControlStateElement.class )
@JsonSerialize ( as = ImmutablePreviousControlStateElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PreviousControlStateElement extends Element
{
    /**
     * The accessibility description for this previous control
     * <p>
     * @return a String object
     */
    public abstract String altText( );
    
    /**
     * The description for this previous control
     * <p>
     * @return a String object
     */
    public abstract String description( );
    
    /**
     * Is this previous control disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isDisabled( )
    {
        // When this is omitted, the previous control is enabled, and
        // onEnabledPreviousControlSelected is the list that applies.
        return false;
    }
    
    /**
     * Methods to dispatch when the Previous control is selected in the
     * disabled state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onDisabledPreviousControlSelected( )
    {
        // Dispatched only while isDisabled is true. The empty default means selecting a disabled
        // control has no effect unless methods are supplied.
        return Collections.emptyList( );
    }
    
    /**
     * Methods to dispatch when the Previous control is selected in the
     * enabled state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onEnabledPreviousControlSelected( )
    {
        // Dispatched while isDisabled is false. An empty default leaves an enabled control that
        // does nothing, so senders should populate it.
        return Collections.emptyList( );
    }
}
