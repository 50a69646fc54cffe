/*
 * Immutable playback report sent as client information. It covers previous and current playback
 * state, progress and timing values, CDN and cache results, rebuffering figures, termination
 * details and player identity. Each declared attribute is mandatory. Jackson reads and writes it
 * through ImmutableMediaStateClientInformation.
 */
package MelviVo.v1_0;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * Unlike the other types here, unknown JSON properties are skipped, so a client sending more
 * fields than declared still deserializes; without ignoreUnknown such payloads would fail.
 */
@Value.Immutable
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(as = ImmutableMediaStateClientInformation.class)
@JsonDeserialize(as = ImmutableMediaStateClientInformation.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class MediaStateClientInformation extends ClientInformation {
  /**
   * Holding both the previous and the current PlaybackState lets a receiver see a state transition
   * within one report.
   */
  public abstract PlaybackState previousPlaybackState();

  public abstract PlaybackState playbackState();

  public abstract String cdnType();

  public abstract String cdnCacheHitStatus();

  /**
   * Units follow the names: MilliSeconds for progress, rebuffer, interruption and initiation
   * delay, and Seconds for durationSecondsSum and terminationDurationSeconds.
   */
  public abstract Long trackProgressInMilliSeconds();

  public abstract String cacheHitStatus();

  public abstract String deviceConnectivity();

  public abstract Long durationSecondsSum();

  public abstract Integer rebufferCount();

  public abstract Long rebufferDurationMilliSeconds();

  public abstract Long terminationDurationSeconds();

  public abstract String terminationReason();

  public abstract Long transferBytesPerSecond();

  public abstract Long playbackRate();

  public abstract Long playbackInitiationDelayMilliSeconds();

  public abstract String bitrate();

  public abstract String streamFormat();

  public abstract String substituteMediaId();

  public abstract Long progressInMilliSeconds();

  public abstract String mediaPlayerName();

  public abstract Long playbackInterruptionMilliSeconds();

  public abstract Boolean isNPVShowing();

  /**
   * Both timestamps are boxed Longs counted in milliseconds.
   */
  public abstract Long playbackStartedAtTimeStampMilliSeconds();

  public abstract Long playbackResumedAtTimeStampMilliSeconds();

  public abstract String pauseSource();

}
