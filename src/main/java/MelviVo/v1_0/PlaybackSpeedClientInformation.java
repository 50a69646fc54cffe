/*
 * Reports the playback speed selected on the client as an immutable value. Jackson reads and
 * writes it through the generated ImmutablePlaybackSpeedClientInformation class, and CoreResolver
 * resolves the type from an "interface" property.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The playback speed selected on the client.
 * <p>
 * Type: ClientInformation Interface: Playback Version: 1.0
 * <p>
 */
@JsonTypeInfo ( include = JsonTypeInfo.As.PROPERTY , property = "interface" , use = JsonTypeInfo.Id.CUSTOM )
@JsonDeserialize ( as = ImmutablePlaybackSpeedClientInformation.class )
@JsonSerialize ( as = ImmutablePlaybackSpeedClientInformation.class )
@JsonTypeIdResolver ( CoreResolver.class )
@Value.Immutable
public abstract class PlaybackSpeedClientInformation extends
        ClientInformation
{
    // The selected speed. It has no default, so the generated builder needs it set before build
    // succeeds.
    public abstract Double playbackSpeed( );
}
