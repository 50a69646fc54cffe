package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * 具有本地定义的接口客户端信息.
 */
@JsonSerialize( as = ImmutableTrackStreamedClientInformation.class )
@JsonDeserialize( as = ImmutableTrackStreamedClientInformation.class )
@JsonTypeInfo(
        use = JsonTypeInfo.Id.CUSTOM, 
        include = JsonTypeInfo.As.PROPERTY,
        property = "interface" )
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class TrackStreamedClientInformation extends ClientInformation {
    /**
     * Get the numeric representation of the bitrate for the track, if known
     * (e.g. 64k) as a String.
     *
     * @return The bitrate, as a String.
     */
    public abstract String bitrate();

    /**
     * Get the accumulative amount of playback time in seconds.
     *
     * @return The accumulative amount of playback time
     */
    public abstract Long durationSecondsSum();

    /**
     * In milliseconds, the time stamp since epoch when playback starts.
     *
     * @return The timestamp when playback started
     */
    public abstract Long playbackStartedAtTimeStampMilliSeconds();

    /**
     * Get the progress of the track in milliseconds.
     *
     * @return The progress
     */
    public abstract Long progressInMilliSeconds();

    /**
     * Get the substitute media id for the track that was streaming.
     *
     * @return The media id
     */
    public abstract String substituteMediaId();

    /**
     * Get the String representation of the termination reason
     * for why the track changed.
     *
     * @return The termination reason
     */
    public abstract String terminationReason();
}
