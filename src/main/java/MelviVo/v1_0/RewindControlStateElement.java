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
 * Containing information for a rewind control.
 * <p>
 * Type: Element Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableRewindControlStateElement.class )
@JsonSerialize ( as = ImmutableRewindControlStateElement.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class RewindControlStateElement extends Element
{
    /**
     * The accessibility description for this rewind control
     * <p>
     * @return a String object
     */
    public abstract String altText( );
    
    /**
     * The description for this rewind control
     * <p>
     * @return a String object
     */
    public abstract String description( );
    
    /**
     * Is this control disabled?
     * <p>
     * @return a Boolean value
     */
    @Value.Default
    public Boolean isDisabled( )
    {
        // When this is omitted, the rewind control is enabled. The flag picks between the two
        // handler lists below.
        return false;
    }
    
    /**
     * Methods to dispatch when the rewind control is selected in the disabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onDisabledRewindControlStateElementSelected( )
    {
        // Dispatched only when isDisabled is true. The empty default means nothing happens on
        // selection.
        return Collections.emptyList( );
    }
    
    /**
     * Methods to dispatch when the rewind control is selected in the enabled
     * state; empty by default.
     * <p>
     * @return a List object representing Method
     */
    @Value.Default
    public List<Method> onEnabledRewindControlStateElementSelected( )
    {
        // Dispatched when isDisabled is false. Leave it empty only if rewinding should do nothing.
        return Collections.emptyList( );
    }
}
