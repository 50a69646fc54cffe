package MelviVo.v1_0;

import CoreInterface.v1_0.Method;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The RestoreStatelessPlayback Method requests that stateless playback be
 * restored.
 * <p>
 * Type: Method Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutableRestoreStatelessPlaybackMethod.class )
@JsonSerialize ( as = ImmutableRestoreStatelessPlaybackMethod.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class RestoreStatelessPlaybackMethod extends Method
{
    /* no properties */
}
