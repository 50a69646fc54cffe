package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The PlayMedia Method requests playback of the specified media.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlayMediaMethod.class )
@JsonSerialize ( as = ImmutablePlayMediaMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlayMediaMethod extends Method
{
    /**
     * Whether playback should be deferred rather than started right away.
     * 
     * @return a boolean value
     */
    @Value.Default
    public boolean deferPlayback( )
    {
        // Used when the JSON omits deferPlayback, so a message without the flag starts playback
        // right away. Because this is a primitive boolean with a default, it can never be absent
        // or null on a built instance.
        return false;
    }
    
    /**
     * String identifying the media to play.
     * <p>
     * @return a String object
     */
    public abstract String mediaId( );
    
    /**
     * The offset, in milliseconds, at which playback should begin or resume.
     * <p>
     * @return a Long object
     */
    public abstract Long startOffsetMs( );
}
