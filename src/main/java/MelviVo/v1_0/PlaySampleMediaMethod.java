package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Requests playback of a sample of the media associated with the media
 * identifier.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaySampleMediaMethod.class )
@JsonSerialize ( as = ImmutablePlaySampleMediaMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaySampleMediaMethod extends Method
{
    /**
     * String identifying the media to play.
     * <p>
     * @return a String object
     */
    public abstract String mediaId( );
}
