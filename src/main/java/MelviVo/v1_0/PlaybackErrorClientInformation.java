package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * An error of some kind has occurred.
 * <p>
 * Type: ClientInformation Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackErrorClientInformation.class )
@JsonSerialize ( as = ImmutablePlaybackErrorClientInformation.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackErrorClientInformation extends
        ClientInformation
{
    /**
     * More information related to the error.
     * <p>
     * @return a String object
     */
    public abstract String context( );
    
    /**
     * The error message
     * <p>
     * @return a String object
     */
    public abstract String message( );
}
