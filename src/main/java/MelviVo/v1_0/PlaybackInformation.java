package MelviVo.v1_0;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Description of the client's playback state information.
 * <p>
 */
@JsonInclude ( JsonInclude.Include.NON_NULL )
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackInformation.class )
@JsonSerialize ( as = ImmutablePlaybackInformation.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackInformation
{
    /**
     * Is playback complete?
     * <p>
     * @return a Boolean object
     */
    public abstract Boolean isComplete( );
    
    /**
     * A fractional value indicating the progress up through a media stream
     * <p>
     * @return a Double object
     */
    public abstract Double progressRatio( );
}
