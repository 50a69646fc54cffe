/*
 * Reports client-side playback figures: stream format and bitrate, cache and CDN hit status,
 * timings and progress in milliseconds, rebuffer counts, throughput and the current PlaybackState.
 * It extends ClientInformation and ignores unknown JSON properties, so a payload with extra fields
 * still deserializes.
 */
package Podcast.Web.MelviVo;

import CoreInterface.v1_0.ClientInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutableMediaStateClientInformation.class)
@JsonSerialize(as = ImmutableMediaStateClientInformation.class)
@JsonTypeIdResolver(CoreResolver.class)
@Value.Immutable
public abstract class MediaStateClientInformation extends ClientInformation  {

  public abstract String bitrate();

  public abstract String cacheHitStatus();

  public abstract String cdnCacheHitStatus();

  public abstract String cdnType();

  public abstract String mediaPlayerName();

  /**
   * The Long fields carry milliseconds or, for transferBytesPerSecond, a byte rate; none is
   * range-checked, and all are mandatory despite being boxed.
   */
  public abstract Long playbackInitiationDelayMilliSeconds();

  public abstract Long playbackInterruptionMilliSeconds();

  public abstract Long playbackResumedAtTimeStampMilliSeconds();

  public abstract Long playbackStartedAtTimeStampMilliSeconds();

  /**
   * With default Jackson enum handling this is matched by constant name, so PLAYING, PAUSED or
   * STOPPED.
   */
  public abstract PlaybackState playbackState();

  public abstract Long progressInMilliSeconds();

  public abstract Integer rebufferCount();

  public abstract Long rebufferDurationMilliSeconds();

  public abstract String streamFormat();

  public abstract String substituteMediaId();

  public abstract Long transferBytesPerSecond();
}
