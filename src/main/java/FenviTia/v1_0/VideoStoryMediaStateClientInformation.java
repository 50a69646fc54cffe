package FenviTia.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/** Contains state information associated with video story content playback. */
@Value.Immutable
@JsonTypeIdResolver(CoreResolver.class)
@JsonSerialize(as = ImmutableVideoStoryMediaStateClientInformation.class)
@JsonDeserialize(as = ImmutableVideoStoryMediaStateClientInformation.class)
@JsonTypeInfo(
    property = "interface",
    include = JsonTypeInfo.As.PROPERTY,
    use = JsonTypeInfo.Id.CUSTOM)
public abstract class VideoStoryMediaStateClientInformation extends ClientInformation {  
  /** Activity Id that uniquely identifies the playback session. */
  public abstract String playbackInstanceIdPerPlayback();

  /** Amount of playback resuming operations that occurred. */
  @Value.Default
  public int playbackCount() {
    // Defaults to zero when the client omits the count; every other attribute here has no default
    // and must be supplied.
    return 0;
  }

  /** Amount of time buffering occurred as a part of media playback in milliseconds. */
  public abstract Long rebufferDurationMilliSeconds();

  /** Offset time indicating the timestamp of the event, since playback started in milliseconds. */
  public abstract Long progressInMilliSeconds();

  /** Time duration from when the media playback was initiated to started in milliseconds. */
  public abstract Long playbackInitiationDelayMilliSeconds();

  /** The active time duration during which the media was playing in milliseconds. */
  public abstract Long playbackDurationMilliSeconds();

  /** The publisher device system timestamp when the playback started in milliseconds. */
  public abstract Long playbackStartedAtTimeStampMilliSeconds();

  /** The publisher device system timestamp when the playback last resumed in milliseconds. */
  public abstract Long playbackResumedAtTimeStampMilliSeconds();

  /** The number of times re-buffering occurred as a part of media playback. */
  public abstract Integer rebufferCount();

  /** The total playback duration in milliseconds. */
  public abstract Long totalPlaybackDurationMilliSeconds();
}
