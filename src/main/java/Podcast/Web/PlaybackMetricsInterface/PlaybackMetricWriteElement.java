/*
 * Describes one playback metric record as an Immutables value type. Its abstract accessors become
 * the attributes of a generated immutable class, which Jackson uses to both read and write the
 * JSON.
 */
package Podcast.Web.PlaybackMetricsInterface;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

/**
 * The type id travels in an "interface" property and is resolved by CoreResolver.
 */
@Value.Immutable
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, property = "interface", use = JsonTypeInfo.Id.CUSTOM)
@JsonDeserialize(as = ImmutablePlaybackMetricWriteElement.class)
@JsonSerialize(as = ImmutablePlaybackMetricWriteElement.class)
@JsonTypeIdResolver(CoreResolver.class)
public abstract class PlaybackMetricWriteElement extends WriteElement {
  /**
   * No accessor here is marked nullable or given a default, so Immutables treats all seventeen as
   * required, and building fails if any one is unset.
   */
  public abstract PlaybackSignalType playbackSignalType();
  public abstract String mediaCollectionType();
  public abstract String mediaId();
  public abstract String audioUri();
  public abstract Long playbackRequestedAtTimestampMilliseconds();
  public abstract Long playbackStartedAtTimestampMilliseconds();
  public abstract Long playbackStartOffsetMilliseconds();
  public abstract Long currentProgressMilliseconds();
  public abstract String pageType();
  public abstract String podcastShowVariantId();
  public abstract String podcastEpisodeVariantId();
  public abstract Float currentPlaybackSpeed();
  public abstract Integer rebufferCount();
  public abstract Long rebufferDurationMilliseconds();
  public abstract Boolean isMediaDownloaded();
  public abstract Long initialPlaybackStartDelayMilliseconds();
  public abstract String metricsPreset();
}
