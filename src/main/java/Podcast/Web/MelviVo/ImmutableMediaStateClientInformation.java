package Podcast.Web.MelviVo;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link MediaStateClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableMediaStateClientInformation.builder()}.
 */
@Generated(from = "MediaStateClientInformation", generator = "Immutables")
@SuppressWarnings({"all"})
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ImmutableMediaStateClientInformation extends MediaStateClientInformation {
  private final String mediaPlayerName;
  private final PlaybackState playbackState;
  private final Long progressInMilliSeconds;
  private final String streamFormat;
  private final Long playbackStartedAtTimeStampMilliSeconds;
  private final Long playbackResumedAtTimeStampMilliSeconds;
  private final Long playbackInitiationDelayMilliSeconds;
  private final String bitrate;
  private final String cacheHitStatus;
  private final Long transferBytesPerSecond;
  private final String cdnType;
  private final String cdnCacheHitStatus;
  private final Integer rebufferCount;
  private final Long rebufferDurationMilliSeconds;
  private final Long playbackInterruptionMilliSeconds;
  private final String substituteMediaId;

  private ImmutableMediaStateClientInformation(
      String mediaPlayerName,
      PlaybackState playbackState,
      Long progressInMilliSeconds,
      String streamFormat,
      Long playbackStartedAtTimeStampMilliSeconds,
      Long playbackResumedAtTimeStampMilliSeconds,
      Long playbackInitiationDelayMilliSeconds,
      String bitrate,
      String cacheHitStatus,
      Long transferBytesPerSecond,
      String cdnType,
      String cdnCacheHitStatus,
      Integer rebufferCount,
      Long rebufferDurationMilliSeconds,
      Long playbackInterruptionMilliSeconds,
      String substituteMediaId) {
    this.mediaPlayerName = mediaPlayerName;
    this.playbackState = playbackState;
    this.progressInMilliSeconds = progressInMilliSeconds;
    this.streamFormat = streamFormat;
    this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
    this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
    this.bitrate = bitrate;
    this.cacheHitStatus = cacheHitStatus;
    this.transferBytesPerSecond = transferBytesPerSecond;
    this.cdnType = cdnType;
    this.cdnCacheHitStatus = cdnCacheHitStatus;
    this.rebufferCount = rebufferCount;
    this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
    this.playbackInterruptionMilliSeconds = playbackInterruptionMilliSeconds;
    this.substituteMediaId = substituteMediaId;
  }

  /**
   * The player type.
   */
  @Override
  @JsonProperty(required = true, value = "mediaPlayerName")
  public String mediaPlayerName() {
    return mediaPlayerName;
  }

  /**
   * The playback state of the associated media.
   */
  @Override
  @JsonProperty("playbackState")
  public PlaybackState playbackState() {
    return playbackState;
  }

  /**
   * The current playback progress.
   */
  @Override
  @JsonProperty("progressInMilliSeconds")
  public Long progressInMilliSeconds() {
    return progressInMilliSeconds;
  }

  /**
   * The stream type that's being played currently.
   */
  @Override
  @JsonProperty("streamFormat")
  public String streamFormat() {
    return streamFormat;
  }

  /**
   * Timestamp at which playback was started.
   */
  @Override
  @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
  public Long playbackStartedAtTimeStampMilliSeconds() {
    return playbackStartedAtTimeStampMilliSeconds;
  }

  /**
   * Timestamp at which playback was resumed.
   */
  @Override
  @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
  public Long playbackResumedAtTimeStampMilliSeconds() {
    return playbackResumedAtTimeStampMilliSeconds;
  }

  /**
   * The delay before playback actually started.
   */
  @Override
  @JsonProperty("playbackInitiationDelayMilliSeconds")
  public Long playbackInitiationDelayMilliSeconds() {
    return playbackInitiationDelayMilliSeconds;
  }

  /**
   * An indicator of the quality of the stream being played.
   */
  @Override
  @JsonProperty("bitrate")
  public String bitrate() {
    return bitrate;
  }

  /**
   * An indicator conveying whether the stream was obtained from a cached source.
   */
  @Override
  @JsonProperty("cacheHitStatus")
  public String cacheHitStatus() {
    return cacheHitStatus;
  }

  /**
   * The rate of data transfer, measured in bytes per second
   */
  @Override
  @JsonProperty("transferBytesPerSecond")
  public Long transferBytesPerSecond() {
    return transferBytesPerSecond;
  }

  /**
   * The CDN type.
   */
  @Override
  @JsonProperty("cdnType")
  public String cdnType() {
    return cdnType;
  }

  /**
   * The CDN cache hit status.
   */
  @Override
  @JsonProperty("cdnCacheHitStatus")
  public String cdnCacheHitStatus() {
    return cdnCacheHitStatus;
  }

  /**
   * The number of rebuffers per media playback
   */
  @Override
  @JsonProperty("rebufferCount")
  public Integer rebufferCount() {
    return rebufferCount;
  }

  /**
   * Total duration of rebuffering per media playback.
   */
  @Override
  @JsonProperty("rebufferDurationMilliSeconds")
  public Long rebufferDurationMilliSeconds() {
    return rebufferDurationMilliSeconds;
  }

  /**
   * The duration of playback interruptions.
   */
  @Override
  @JsonProperty("playbackInterruptionMilliSeconds")
  public Long playbackInterruptionMilliSeconds() {
    return playbackInterruptionMilliSeconds;
  }

  /**
   * SubstituteMediaId
   */
  @Override
  @JsonProperty("substituteMediaId")
  public String substituteMediaId() {
    return substituteMediaId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#mediaPlayerName() mediaPlayerName} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaPlayerName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withMediaPlayerName(String value) {
    String newValue = Objects.requireNonNull(value, "mediaPlayerName");
    if (this.mediaPlayerName.equals(newValue)) return this;
    return new ImmutableMediaStateClientInformation(
        newValue,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#playbackState() playbackState} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackState (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackState(PlaybackState value) {
    if (this.playbackState == value) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        value,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressInMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        value,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#streamFormat() streamFormat} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for streamFormat (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withStreamFormat(String value) {
    if (Objects.equals(this.streamFormat, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        value,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartedAtTimeStampMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackStartedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        value,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackResumedAtTimeStampMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackResumedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackResumedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        value,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInitiationDelayMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackInitiationDelayMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInitiationDelayMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        value,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#bitrate() bitrate} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bitrate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withBitrate(String value) {
    if (Objects.equals(this.bitrate, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        value,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#cacheHitStatus() cacheHitStatus} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheHitStatus (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCacheHitStatus(String value) {
    if (Objects.equals(this.cacheHitStatus, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        value,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#transferBytesPerSecond() transferBytesPerSecond} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transferBytesPerSecond (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withTransferBytesPerSecond(Long value) {
    if (Objects.equals(this.transferBytesPerSecond, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        value,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#cdnType() cdnType} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdnType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCdnType(String value) {
    if (Objects.equals(this.cdnType, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        value,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#cdnCacheHitStatus() cdnCacheHitStatus} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdnCacheHitStatus (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCdnCacheHitStatus(String value) {
    if (Objects.equals(this.cdnCacheHitStatus, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        value,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#rebufferCount() rebufferCount} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferCount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withRebufferCount(Integer value) {
    if (Objects.equals(this.rebufferCount, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        value,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferDurationMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withRebufferDurationMilliSeconds(Long value) {
    if (Objects.equals(this.rebufferDurationMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        value,
        this.playbackInterruptionMilliSeconds,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#playbackInterruptionMilliSeconds() playbackInterruptionMilliSeconds} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInterruptionMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackInterruptionMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInterruptionMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        value,
        this.substituteMediaId);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link MediaStateClientInformation#substituteMediaId() substituteMediaId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for substituteMediaId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withSubstituteMediaId(String value) {
    if (Objects.equals(this.substituteMediaId, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.progressInMilliSeconds,
        this.streamFormat,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.bitrate,
        this.cacheHitStatus,
        this.transferBytesPerSecond,
        this.cdnType,
        this.cdnCacheHitStatus,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackInterruptionMilliSeconds,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMediaStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMediaStateClientInformation
        && equalsByValue((ImmutableMediaStateClientInformation) another);
  }

  private boolean equalsByValue(ImmutableMediaStateClientInformation that) {
    return mediaPlayerName.equals(that.mediaPlayerName)
        && Objects.equals(playbackState, that.playbackState)
        && Objects.equals(progressInMilliSeconds, that.progressInMilliSeconds)
        && Objects.equals(streamFormat, that.streamFormat)
        && Objects.equals(playbackStartedAtTimeStampMilliSeconds, that.playbackStartedAtTimeStampMilliSeconds)
        && Objects.equals(playbackResumedAtTimeStampMilliSeconds, that.playbackResumedAtTimeStampMilliSeconds)
        && Objects.equals(playbackInitiationDelayMilliSeconds, that.playbackInitiationDelayMilliSeconds)
        && Objects.equals(bitrate, that.bitrate)
        && Objects.equals(cacheHitStatus, that.cacheHitStatus)
        && Objects.equals(transferBytesPerSecond, that.transferBytesPerSecond)
        && Objects.equals(cdnType, that.cdnType)
        && Objects.equals(cdnCacheHitStatus, that.cdnCacheHitStatus)
        && Objects.equals(rebufferCount, that.rebufferCount)
        && Objects.equals(rebufferDurationMilliSeconds, that.rebufferDurationMilliSeconds)
        && Objects.equals(playbackInterruptionMilliSeconds, that.playbackInterruptionMilliSeconds)
        && Objects.equals(substituteMediaId, that.substituteMediaId);
  }

  /**
   * Computes a hash code from attributes: {@code mediaPlayerName}, {@code playbackState}, {@code progressInMilliSeconds}, {@code streamFormat}, {@code playbackStartedAtTimeStampMilliSeconds}, {@code playbackResumedAtTimeStampMilliSeconds}, {@code playbackInitiationDelayMilliSeconds}, {@code bitrate}, {@code cacheHitStatus}, {@code transferBytesPerSecond}, {@code cdnType}, {@code cdnCacheHitStatus}, {@code rebufferCount}, {@code rebufferDurationMilliSeconds}, {@code playbackInterruptionMilliSeconds}, {@code substituteMediaId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mediaPlayerName.hashCode();
    h += (h << 5) + Objects.hashCode(playbackState);
    h += (h << 5) + Objects.hashCode(progressInMilliSeconds);
    h += (h << 5) + Objects.hashCode(streamFormat);
    h += (h << 5) + Objects.hashCode(playbackStartedAtTimeStampMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackResumedAtTimeStampMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackInitiationDelayMilliSeconds);
    h += (h << 5) + Objects.hashCode(bitrate);
    h += (h << 5) + Objects.hashCode(cacheHitStatus);
    h += (h << 5) + Objects.hashCode(transferBytesPerSecond);
    h += (h << 5) + Objects.hashCode(cdnType);
    h += (h << 5) + Objects.hashCode(cdnCacheHitStatus);
    h += (h << 5) + Objects.hashCode(rebufferCount);
    h += (h << 5) + Objects.hashCode(rebufferDurationMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackInterruptionMilliSeconds);
    h += (h << 5) + Objects.hashCode(substituteMediaId);
    return h;
  }

  /**
   * Prints the immutable value {@code MediaStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MediaStateClientInformation{"
        + "mediaPlayerName=" + mediaPlayerName
        + ", playbackState=" + playbackState
        + ", progressInMilliSeconds=" + progressInMilliSeconds
        + ", streamFormat=" + streamFormat
        + ", playbackStartedAtTimeStampMilliSeconds=" + playbackStartedAtTimeStampMilliSeconds
        + ", playbackResumedAtTimeStampMilliSeconds=" + playbackResumedAtTimeStampMilliSeconds
        + ", playbackInitiationDelayMilliSeconds=" + playbackInitiationDelayMilliSeconds
        + ", bitrate=" + bitrate
        + ", cacheHitStatus=" + cacheHitStatus
        + ", transferBytesPerSecond=" + transferBytesPerSecond
        + ", cdnType=" + cdnType
        + ", cdnCacheHitStatus=" + cdnCacheHitStatus
        + ", rebufferCount=" + rebufferCount
        + ", rebufferDurationMilliSeconds=" + rebufferDurationMilliSeconds
        + ", playbackInterruptionMilliSeconds=" + playbackInterruptionMilliSeconds
        + ", substituteMediaId=" + substituteMediaId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MediaStateClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MediaStateClientInformation instance
   */
  public static ImmutableMediaStateClientInformation copyOf(MediaStateClientInformation instance) {
    if (instance instanceof ImmutableMediaStateClientInformation) {
      return (ImmutableMediaStateClientInformation) instance;
    }
    return ImmutableMediaStateClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMediaStateClientInformation ImmutableMediaStateClientInformation}.
   * <pre>
   * ImmutableMediaStateClientInformation.builder()
   *    .mediaPlayerName(String) // required {@link MediaStateClientInformation#mediaPlayerName() mediaPlayerName}
   *    .playbackState(PlaybackState | null) // nullable {@link MediaStateClientInformation#playbackState() playbackState}
   *    .progressInMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds}
   *    .streamFormat(String | null) // nullable {@link MediaStateClientInformation#streamFormat() streamFormat}
   *    .playbackStartedAtTimeStampMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds}
   *    .playbackResumedAtTimeStampMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds}
   *    .playbackInitiationDelayMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds}
   *    .bitrate(String | null) // nullable {@link MediaStateClientInformation#bitrate() bitrate}
   *    .cacheHitStatus(String | null) // nullable {@link MediaStateClientInformation#cacheHitStatus() cacheHitStatus}
   *    .transferBytesPerSecond(Long | null) // nullable {@link MediaStateClientInformation#transferBytesPerSecond() transferBytesPerSecond}
   *    .cdnType(String | null) // nullable {@link MediaStateClientInformation#cdnType() cdnType}
   *    .cdnCacheHitStatus(String | null) // nullable {@link MediaStateClientInformation#cdnCacheHitStatus() cdnCacheHitStatus}
   *    .rebufferCount(Integer | null) // nullable {@link MediaStateClientInformation#rebufferCount() rebufferCount}
   *    .rebufferDurationMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds}
   *    .playbackInterruptionMilliSeconds(Long | null) // nullable {@link MediaStateClientInformation#playbackInterruptionMilliSeconds() playbackInterruptionMilliSeconds}
   *    .substituteMediaId(String | null) // nullable {@link MediaStateClientInformation#substituteMediaId() substituteMediaId}
   *    .build();
   * </pre>
   * @return A new ImmutableMediaStateClientInformation builder
   */
  public static ImmutableMediaStateClientInformation.Builder builder() {
    return new ImmutableMediaStateClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMediaStateClientInformation ImmutableMediaStateClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MediaStateClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MEDIA_PLAYER_NAME = 0x1L;
    private long initBits = 0x1L;

    private String mediaPlayerName;
    private PlaybackState playbackState;
    private Long progressInMilliSeconds;
    private String streamFormat;
    private Long playbackStartedAtTimeStampMilliSeconds;
    private Long playbackResumedAtTimeStampMilliSeconds;
    private Long playbackInitiationDelayMilliSeconds;
    private String bitrate;
    private String cacheHitStatus;
    private Long transferBytesPerSecond;
    private String cdnType;
    private String cdnCacheHitStatus;
    private Integer rebufferCount;
    private Long rebufferDurationMilliSeconds;
    private Long playbackInterruptionMilliSeconds;
    private String substituteMediaId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MediaStateClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MediaStateClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      mediaPlayerName(instance.mediaPlayerName());
      PlaybackState playbackStateValue = instance.playbackState();
      if (playbackStateValue != null) {
        playbackState(playbackStateValue);
      }
      Long progressInMilliSecondsValue = instance.progressInMilliSeconds();
      if (progressInMilliSecondsValue != null) {
        progressInMilliSeconds(progressInMilliSecondsValue);
      }
      String streamFormatValue = instance.streamFormat();
      if (streamFormatValue != null) {
        streamFormat(streamFormatValue);
      }
      Long playbackStartedAtTimeStampMilliSecondsValue = instance.playbackStartedAtTimeStampMilliSeconds();
      if (playbackStartedAtTimeStampMilliSecondsValue != null) {
        playbackStartedAtTimeStampMilliSeconds(playbackStartedAtTimeStampMilliSecondsValue);
      }
      Long playbackResumedAtTimeStampMilliSecondsValue = instance.playbackResumedAtTimeStampMilliSeconds();
      if (playbackResumedAtTimeStampMilliSecondsValue != null) {
        playbackResumedAtTimeStampMilliSeconds(playbackResumedAtTimeStampMilliSecondsValue);
      }
      Long playbackInitiationDelayMilliSecondsValue = instance.playbackInitiationDelayMilliSeconds();
      if (playbackInitiationDelayMilliSecondsValue != null) {
        playbackInitiationDelayMilliSeconds(playbackInitiationDelayMilliSecondsValue);
      }
      String bitrateValue = instance.bitrate();
      if (bitrateValue != null) {
        bitrate(bitrateValue);
      }
      String cacheHitStatusValue = instance.cacheHitStatus();
      if (cacheHitStatusValue != null) {
        cacheHitStatus(cacheHitStatusValue);
      }
      Long transferBytesPerSecondValue = instance.transferBytesPerSecond();
      if (transferBytesPerSecondValue != null) {
        transferBytesPerSecond(transferBytesPerSecondValue);
      }
      String cdnTypeValue = instance.cdnType();
      if (cdnTypeValue != null) {
        cdnType(cdnTypeValue);
      }
      String cdnCacheHitStatusValue = instance.cdnCacheHitStatus();
      if (cdnCacheHitStatusValue != null) {
        cdnCacheHitStatus(cdnCacheHitStatusValue);
      }
      Integer rebufferCountValue = instance.rebufferCount();
      if (rebufferCountValue != null) {
        rebufferCount(rebufferCountValue);
      }
      Long rebufferDurationMilliSecondsValue = instance.rebufferDurationMilliSeconds();
      if (rebufferDurationMilliSecondsValue != null) {
        rebufferDurationMilliSeconds(rebufferDurationMilliSecondsValue);
      }
      Long playbackInterruptionMilliSecondsValue = instance.playbackInterruptionMilliSeconds();
      if (playbackInterruptionMilliSecondsValue != null) {
        playbackInterruptionMilliSeconds(playbackInterruptionMilliSecondsValue);
      }
      String substituteMediaIdValue = instance.substituteMediaId();
      if (substituteMediaIdValue != null) {
        substituteMediaId(substituteMediaIdValue);
      }
      return this;
    }

    /**
     * The player type.
     * @param mediaPlayerName The mediaPlayerName for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaPlayerName")
    public final Builder mediaPlayerName(String mediaPlayerName) {
      this.mediaPlayerName = Objects.requireNonNull(mediaPlayerName, "mediaPlayerName");
      initBits &= ~INIT_BIT_MEDIA_PLAYER_NAME;
      return this;
    }

    /**
     * The playback state of the associated media.
     * @param playbackState The playbackState for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackState")
    public final Builder playbackState(PlaybackState playbackState) {
      this.playbackState = playbackState;
      return this;
    }

    /**
     * The current playback progress.
     * @param progressInMilliSeconds The progressInMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * The stream type that's being played currently.
     * @param streamFormat The streamFormat for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("streamFormat")
    public final Builder streamFormat(String streamFormat) {
      this.streamFormat = streamFormat;
      return this;
    }

    /**
     * Timestamp at which playback was started.
     * @param playbackStartedAtTimeStampMilliSeconds The playbackStartedAtTimeStampMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public final Builder playbackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Timestamp at which playback was resumed.
     * @param playbackResumedAtTimeStampMilliSeconds The playbackResumedAtTimeStampMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
    public final Builder playbackResumedAtTimeStampMilliSeconds(Long playbackResumedAtTimeStampMilliSeconds) {
      this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * The delay before playback actually started.
     * @param playbackInitiationDelayMilliSeconds The playbackInitiationDelayMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInitiationDelayMilliSeconds")
    public final Builder playbackInitiationDelayMilliSeconds(Long playbackInitiationDelayMilliSeconds) {
      this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
      return this;
    }

    /**
     * An indicator of the quality of the stream being played.
     * @param bitrate The bitrate for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bitrate")
    public final Builder bitrate(String bitrate) {
      this.bitrate = bitrate;
      return this;
    }

    /**
     * An indicator conveying whether the stream was obtained from a cached source.
     * @param cacheHitStatus The cacheHitStatus for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheHitStatus")
    public final Builder cacheHitStatus(String cacheHitStatus) {
      this.cacheHitStatus = cacheHitStatus;
      return this;
    }

    /**
     * The rate of data transfer, measured in bytes per second
     * @param transferBytesPerSecond The transferBytesPerSecond for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("transferBytesPerSecond")
    public final Builder transferBytesPerSecond(Long transferBytesPerSecond) {
      this.transferBytesPerSecond = transferBytesPerSecond;
      return this;
    }

    /**
     * The CDN type.
     * @param cdnType The cdnType for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cdnType")
    public final Builder cdnType(String cdnType) {
      this.cdnType = cdnType;
      return this;
    }

    /**
     * The CDN cache hit status.
     * @param cdnCacheHitStatus The cdnCacheHitStatus for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cdnCacheHitStatus")
    public final Builder cdnCacheHitStatus(String cdnCacheHitStatus) {
      this.cdnCacheHitStatus = cdnCacheHitStatus;
      return this;
    }

    /**
     * The number of rebuffers per media playback
     * @param rebufferCount The rebufferCount for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferCount")
    public final Builder rebufferCount(Integer rebufferCount) {
      this.rebufferCount = rebufferCount;
      return this;
    }

    /**
     * Total duration of rebuffering per media playback.
     * @param rebufferDurationMilliSeconds The rebufferDurationMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferDurationMilliSeconds")
    public final Builder rebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
      return this;
    }

    /**
     * The duration of playback interruptions.
     * @param playbackInterruptionMilliSeconds The playbackInterruptionMilliSeconds for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInterruptionMilliSeconds")
    public final Builder playbackInterruptionMilliSeconds(Long playbackInterruptionMilliSeconds) {
      this.playbackInterruptionMilliSeconds = playbackInterruptionMilliSeconds;
      return this;
    }

    /**
     * SubstituteMediaId
     * @param substituteMediaId The substituteMediaId for this builder
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("substituteMediaId")
    public final Builder substituteMediaId(String substituteMediaId) {
      this.substituteMediaId = substituteMediaId;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaStateClientInformation ImmutableMediaStateClientInformation}.
     * @return An immutable instance of MediaStateClientInformation
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaStateClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaStateClientInformation(
          mediaPlayerName,
          playbackState,
          progressInMilliSeconds,
          streamFormat,
          playbackStartedAtTimeStampMilliSeconds,
          playbackResumedAtTimeStampMilliSeconds,
          playbackInitiationDelayMilliSeconds,
          bitrate,
          cacheHitStatus,
          transferBytesPerSecond,
          cdnType,
          cdnCacheHitStatus,
          rebufferCount,
          rebufferDurationMilliSeconds,
          playbackInterruptionMilliSeconds,
          substituteMediaId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_PLAYER_NAME) != 0) attributes.add("mediaPlayerName");
      return "Cannot build MediaStateClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Value type to be used by Jackson only.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaStateClientInformation", generator = "Immutables")
  public static final class Json extends MediaStateClientInformation {
    @JsonIgnore String _mediaPlayerName;
    @JsonIgnore PlaybackState _playbackState;
    @JsonIgnore Long _progressInMilliSeconds;
    @JsonIgnore String _streamFormat;
    @JsonIgnore Long _playbackStartedAtTimeStampMilliSeconds;
    @JsonIgnore Long _playbackResumedAtTimeStampMilliSeconds;
    @JsonIgnore Long _playbackInitiationDelayMilliSeconds;
    @JsonIgnore String _bitrate;
    @JsonIgnore String _cacheHitStatus;
    @JsonIgnore Long _transferBytesPerSecond;
    @JsonIgnore String _cdnType;
    @JsonIgnore String _cdnCacheHitStatus;
    @JsonIgnore Integer _rebufferCount;
    @JsonIgnore Long _rebufferDurationMilliSeconds;
    @JsonIgnore Long _playbackInterruptionMilliSeconds;
    @JsonIgnore String _substituteMediaId;
    @JsonProperty(required = true, value = "mediaPlayerName")
    public void setMediaPlayerName(String mediaPlayerName) {
      this._mediaPlayerName = mediaPlayerName;
    }
    @JsonProperty("playbackState")
    public void setPlaybackState(PlaybackState playbackState) {
      this._playbackState = playbackState;
    }
    @JsonProperty("progressInMilliSeconds")
    public void setProgressInMilliSeconds(Long progressInMilliSeconds) {
      this._progressInMilliSeconds = progressInMilliSeconds;
    }
    @JsonProperty("streamFormat")
    public void setStreamFormat(String streamFormat) {
      this._streamFormat = streamFormat;
    }
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public void setPlaybackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this._playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    }
    @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
    public void setPlaybackResumedAtTimeStampMilliSeconds(Long playbackResumedAtTimeStampMilliSeconds) {
      this._playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
    }
    @JsonProperty("playbackInitiationDelayMilliSeconds")
    public void setPlaybackInitiationDelayMilliSeconds(Long playbackInitiationDelayMilliSeconds) {
      this._playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
    }
    @JsonProperty("bitrate")
    public void setBitrate(String bitrate) {
      this._bitrate = bitrate;
    }
    @JsonProperty("cacheHitStatus")
    public void setCacheHitStatus(String cacheHitStatus) {
      this._cacheHitStatus = cacheHitStatus;
    }
    @JsonProperty("transferBytesPerSecond")
    public void setTransferBytesPerSecond(Long transferBytesPerSecond) {
      this._transferBytesPerSecond = transferBytesPerSecond;
    }
    @JsonProperty("cdnType")
    public void setCdnType(String cdnType) {
      this._cdnType = cdnType;
    }
    @JsonProperty("cdnCacheHitStatus")
    public void setCdnCacheHitStatus(String cdnCacheHitStatus) {
      this._cdnCacheHitStatus = cdnCacheHitStatus;
    }
    @JsonProperty("rebufferCount")
    public void setRebufferCount(Integer rebufferCount) {
      this._rebufferCount = rebufferCount;
    }
    @JsonProperty("rebufferDurationMilliSeconds")
    public void setRebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this._rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
    }
    @JsonProperty("playbackInterruptionMilliSeconds")
    public void setPlaybackInterruptionMilliSeconds(Long playbackInterruptionMilliSeconds) {
      this._playbackInterruptionMilliSeconds = playbackInterruptionMilliSeconds;
    }
    @JsonProperty("substituteMediaId")
    public void setSubstituteMediaId(String substituteMediaId) {
      this._substituteMediaId = substituteMediaId;
    }
    @Override
    public String mediaPlayerName() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackState playbackState() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressInMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String streamFormat() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackStartedAtTimeStampMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackResumedAtTimeStampMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackInitiationDelayMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String bitrate() { throw new UnsupportedOperationException(); }
    @Override
    public String cacheHitStatus() { throw new UnsupportedOperationException(); }
    @Override
    public Long transferBytesPerSecond() { throw new UnsupportedOperationException(); }
    @Override
    public String cdnType() { throw new UnsupportedOperationException(); }
    @Override
    public String cdnCacheHitStatus() { throw new UnsupportedOperationException(); }
    @Override
    public Integer rebufferCount() { throw new UnsupportedOperationException(); }
    @Override
    public Long rebufferDurationMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackInterruptionMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String substituteMediaId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  @SuppressWarnings("ProtoFieldNullComparison")
  public static ImmutableMediaStateClientInformation fromJson(Json json) {
    ImmutableMediaStateClientInformation.Builder builder = ImmutableMediaStateClientInformation.builder();
    if (json._mediaPlayerName != null) {
      builder.mediaPlayerName(json._mediaPlayerName);
    }
    if (json._playbackState != null) {
      builder.playbackState(json._playbackState);
    }
    if (json._progressInMilliSeconds != null) {
      builder.progressInMilliSeconds(json._progressInMilliSeconds);
    }
    if (json._streamFormat != null) {
      builder.streamFormat(json._streamFormat);
    }
    if (json._playbackStartedAtTimeStampMilliSeconds != null) {
      builder.playbackStartedAtTimeStampMilliSeconds(json._playbackStartedAtTimeStampMilliSeconds);
    }
    if (json._playbackResumedAtTimeStampMilliSeconds != null) {
      builder.playbackResumedAtTimeStampMilliSeconds(json._playbackResumedAtTimeStampMilliSeconds);
    }
    if (json._playbackInitiationDelayMilliSeconds != null) {
      builder.playbackInitiationDelayMilliSeconds(json._playbackInitiationDelayMilliSeconds);
    }
    if (json._bitrate != null) {
      builder.bitrate(json._bitrate);
    }
    if (json._cacheHitStatus != null) {
      builder.cacheHitStatus(json._cacheHitStatus);
    }
    if (json._transferBytesPerSecond != null) {
      builder.transferBytesPerSecond(json._transferBytesPerSecond);
    }
    if (json._cdnType != null) {
      builder.cdnType(json._cdnType);
    }
    if (json._cdnCacheHitStatus != null) {
      builder.cdnCacheHitStatus(json._cdnCacheHitStatus);
    }
    if (json._rebufferCount != null) {
      builder.rebufferCount(json._rebufferCount);
    }
    if (json._rebufferDurationMilliSeconds != null) {
      builder.rebufferDurationMilliSeconds(json._rebufferDurationMilliSeconds);
    }
    if (json._playbackInterruptionMilliSeconds != null) {
      builder.playbackInterruptionMilliSeconds(json._playbackInterruptionMilliSeconds);
    }
    if (json._substituteMediaId != null) {
      builder.substituteMediaId(json._substituteMediaId);
    }
    return builder.build();
  }
}
