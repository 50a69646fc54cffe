package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * A PlayerScrub occurred.
 * <p>
 * Type: ClientInformation Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableScrubClientInformation.class )
@JsonSerialize ( as = ImmutableScrubClientInformation.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class ScrubClientInformation extends ClientInformation
{
    /**
     * The current playback time.
     * <p>
     * @return an Integer object
     */
    public abstract Integer currentTime( );
    
    /**
     * The time to which the user has scrubbed.
     * <p>
     * @return an Integer object
     */
    public abstract Integer scrubTime( );
}
