package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The ReorderMedia Method requests that a piece of media be moved to another
 * position within the playback queue.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableReorderMediaMethod.class )
@JsonSerialize ( as = ImmutableReorderMediaMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class ReorderMediaMethod extends Method
{
    /**
     * Numeric index for a starting position.
     * <p>
     * @return an int value
     */
    public abstract int fromIndex( );
    
    /**
     * Numeric index for the position to move to.
     * <p>
     * @return an int value
     */
    public abstract int toIndex( );
}
