package MelviVo.v1_0;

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
public final class ImmutableMediaStateClientInformation
    extends MediaStateClientInformation {
  private final String mediaPlayerName;
  private final PlaybackState playbackState;
  private final PlaybackState previousPlaybackState;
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
  private final Long terminationDurationSeconds;
  private final Boolean isNPVShowing;
  private final Long playbackRate;
  private final Long durationSecondsSum;
  private final Long trackProgressInMilliSeconds;
  private final String pauseSource;
  private final String deviceConnectivity;
  private final String terminationReason;

  private ImmutableMediaStateClientInformation(
      String mediaPlayerName,
      PlaybackState playbackState,
      PlaybackState previousPlaybackState,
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
      String substituteMediaId,
      Long terminationDurationSeconds,
      Boolean isNPVShowing,
      Long playbackRate,
      Long durationSecondsSum,
      Long trackProgressInMilliSeconds,
      String pauseSource,
      String deviceConnectivity,
      String terminationReason) {
    this.mediaPlayerName = mediaPlayerName;
    this.playbackState = playbackState;
    this.previousPlaybackState = previousPlaybackState;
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
    this.terminationDurationSeconds = terminationDurationSeconds;
    this.isNPVShowing = isNPVShowing;
    this.playbackRate = playbackRate;
    this.durationSecondsSum = durationSecondsSum;
    this.trackProgressInMilliSeconds = trackProgressInMilliSeconds;
    this.pauseSource = pauseSource;
    this.deviceConnectivity = deviceConnectivity;
    this.terminationReason = terminationReason;
  }

  /**
   * @return The value of the {@code mediaPlayerName} attribute
   */
  @JsonProperty(required = true, value = "mediaPlayerName")
  @Override
  public String mediaPlayerName() {
    return mediaPlayerName;
  }

  /**
   * @return The value of the {@code playbackState} attribute
   */
  @JsonProperty("playbackState")
  @Override
  public PlaybackState playbackState() {
    return playbackState;
  }

  /**
   * @return The value of the {@code previousPlaybackState} attribute
   */
  @JsonProperty("previousPlaybackState")
  @Override
  public PlaybackState previousPlaybackState() {
    return previousPlaybackState;
  }

  /**
   * @return The value of the {@code progressInMilliSeconds} attribute
   */
  @JsonProperty("progressInMilliSeconds")
  @Override
  public Long progressInMilliSeconds() {
    return progressInMilliSeconds;
  }

  /**
   * @return The value of the {@code streamFormat} attribute
   */
  @JsonProperty("streamFormat")
  @Override
  public String streamFormat() {
    return streamFormat;
  }

  /**
   * @return The value of the {@code playbackStartedAtTimeStampMilliSeconds} attribute
   */
  @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
  @Override
  public Long playbackStartedAtTimeStampMilliSeconds() {
    return playbackStartedAtTimeStampMilliSeconds;
  }

  /**
   * @return The value of the {@code playbackResumedAtTimeStampMilliSeconds} attribute
   */
  @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
  @Override
  public Long playbackResumedAtTimeStampMilliSeconds() {
    return playbackResumedAtTimeStampMilliSeconds;
  }

  /**
   * @return The value of the {@code playbackInitiationDelayMilliSeconds} attribute
   */
  @JsonProperty("playbackInitiationDelayMilliSeconds")
  @Override
  public Long playbackInitiationDelayMilliSeconds() {
    return playbackInitiationDelayMilliSeconds;
  }

  /**
   * @return The value of the {@code bitrate} attribute
   */
  @JsonProperty("bitrate")
  @Override
  public String bitrate() {
    return bitrate;
  }

  /**
   * @return The value of the {@code cacheHitStatus} attribute
   */
  @JsonProperty("cacheHitStatus")
  @Override
  public String cacheHitStatus() {
    return cacheHitStatus;
  }

  /**
   * @return The value of the {@code transferBytesPerSecond} attribute
   */
  @JsonProperty("transferBytesPerSecond")
  @Override
  public Long transferBytesPerSecond() {
    return transferBytesPerSecond;
  }

  /**
   * @return The value of the {@code cdnType} attribute
   */
  @JsonProperty("cdnType")
  @Override
  public String cdnType() {
    return cdnType;
  }

  /**
   * @return The value of the {@code cdnCacheHitStatus} attribute
   */
  @JsonProperty("cdnCacheHitStatus")
  @Override
  public String cdnCacheHitStatus() {
    return cdnCacheHitStatus;
  }

  /**
   * @return The value of the {@code rebufferCount} attribute
   */
  @JsonProperty("rebufferCount")
  @Override
  public Integer rebufferCount() {
    return rebufferCount;
  }

  /**
   * @return The value of the {@code rebufferDurationMilliSeconds} attribute
   */
  @JsonProperty("rebufferDurationMilliSeconds")
  @Override
  public Long rebufferDurationMilliSeconds() {
    return rebufferDurationMilliSeconds;
  }

  /**
   * @return The value of the {@code playbackInterruptionMilliSeconds} attribute
   */
  @JsonProperty("playbackInterruptionMilliSeconds")
  @Override
  public Long playbackInterruptionMilliSeconds() {
    return playbackInterruptionMilliSeconds;
  }

  /**
   * @return The value of the {@code substituteMediaId} attribute
   */
  @JsonProperty("substituteMediaId")
  @Override
  public String substituteMediaId() {
    return substituteMediaId;
  }

  /**
   * @return The value of the {@code terminationDurationSeconds} attribute
   */
  @JsonProperty("terminationDurationSeconds")
  @Override
  public Long terminationDurationSeconds() {
    return terminationDurationSeconds;
  }

  /**
   * @return The value of the {@code isNPVShowing} attribute
   */
  @JsonProperty("isNPVShowing")
  @Override
  public Boolean isNPVShowing() {
    return isNPVShowing;
  }

  /**
   * @return The value of the {@code playbackRate} attribute
   */
  @JsonProperty("playbackRate")
  @Override
  public Long playbackRate() {
    return playbackRate;
  }

  /**
   * @return The value of the {@code durationSecondsSum} attribute
   */
  @JsonProperty("durationSecondsSum")
  @Override
  public Long durationSecondsSum() {
    return durationSecondsSum;
  }

  /**
   * @return The value of the {@code trackProgressInMilliSeconds} attribute
   */
  @JsonProperty("trackProgressInMilliSeconds")
  @Override
  public Long trackProgressInMilliSeconds() {
    return trackProgressInMilliSeconds;
  }

  /**
   * @return The value of the {@code pauseSource} attribute
   */
  @JsonProperty("pauseSource")
  @Override
  public String pauseSource() {
    return pauseSource;
  }

  /**
   * @return The value of the {@code deviceConnectivity} attribute
   */
  @JsonProperty("deviceConnectivity")
  @Override
  public String deviceConnectivity() {
    return deviceConnectivity;
  }

  /**
   * @return The value of the {@code terminationReason} attribute
   */
  @JsonProperty("terminationReason")
  @Override
  public String terminationReason() {
    return terminationReason;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#mediaPlayerName() mediaPlayerName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaPlayerName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withMediaPlayerName(String value) {
    String newValue = Objects.requireNonNull(value, "mediaPlayerName");
    if (this.mediaPlayerName.equals(newValue)) return this;
    return new ImmutableMediaStateClientInformation(
        newValue,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackState() playbackState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackState(PlaybackState value) {
    if (this.playbackState == value) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        value,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#previousPlaybackState() previousPlaybackState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for previousPlaybackState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPreviousPlaybackState(PlaybackState value) {
    if (this.previousPlaybackState == value) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressInMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#streamFormat() streamFormat} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for streamFormat
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withStreamFormat(String value) {
    if (Objects.equals(this.streamFormat, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartedAtTimeStampMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackStartedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackResumedAtTimeStampMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackResumedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackResumedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInitiationDelayMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackInitiationDelayMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInitiationDelayMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#bitrate() bitrate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bitrate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withBitrate(String value) {
    if (Objects.equals(this.bitrate, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#cacheHitStatus() cacheHitStatus} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cacheHitStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCacheHitStatus(String value) {
    if (Objects.equals(this.cacheHitStatus, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#transferBytesPerSecond() transferBytesPerSecond} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transferBytesPerSecond
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withTransferBytesPerSecond(Long value) {
    if (Objects.equals(this.transferBytesPerSecond, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#cdnType() cdnType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdnType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCdnType(String value) {
    if (Objects.equals(this.cdnType, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#cdnCacheHitStatus() cdnCacheHitStatus} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cdnCacheHitStatus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withCdnCacheHitStatus(String value) {
    if (Objects.equals(this.cdnCacheHitStatus, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#rebufferCount() rebufferCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withRebufferCount(Integer value) {
    if (Objects.equals(this.rebufferCount, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferDurationMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withRebufferDurationMilliSeconds(Long value) {
    if (Objects.equals(this.rebufferDurationMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackInterruptionMilliSeconds() playbackInterruptionMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInterruptionMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackInterruptionMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInterruptionMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#substituteMediaId() substituteMediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for substituteMediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withSubstituteMediaId(String value) {
    if (Objects.equals(this.substituteMediaId, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        value,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#terminationDurationSeconds() terminationDurationSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for terminationDurationSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withTerminationDurationSeconds(Long value) {
    if (Objects.equals(this.terminationDurationSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        value,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#isNPVShowing() isNPVShowing} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isNPVShowing
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withIsNPVShowing(Boolean value) {
    if (Objects.equals(this.isNPVShowing, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        value,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#playbackRate() playbackRate} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackRate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPlaybackRate(Long value) {
    if (Objects.equals(this.playbackRate, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        value,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#durationSecondsSum() durationSecondsSum} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for durationSecondsSum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withDurationSecondsSum(Long value) {
    if (Objects.equals(this.durationSecondsSum, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        value,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#trackProgressInMilliSeconds() trackProgressInMilliSeconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for trackProgressInMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withTrackProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.trackProgressInMilliSeconds, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        value,
        this.pauseSource,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#pauseSource() pauseSource} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pauseSource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withPauseSource(String value) {
    if (Objects.equals(this.pauseSource, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        value,
        this.deviceConnectivity,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#deviceConnectivity() deviceConnectivity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for deviceConnectivity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withDeviceConnectivity(String value) {
    if (Objects.equals(this.deviceConnectivity, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        value,
        this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MediaStateClientInformation#terminationReason() terminationReason} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for terminationReason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMediaStateClientInformation withTerminationReason(String value) {
    if (Objects.equals(this.terminationReason, value)) return this;
    return new ImmutableMediaStateClientInformation(
        this.mediaPlayerName,
        this.playbackState,
        this.previousPlaybackState,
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
        this.substituteMediaId,
        this.terminationDurationSeconds,
        this.isNPVShowing,
        this.playbackRate,
        this.durationSecondsSum,
        this.trackProgressInMilliSeconds,
        this.pauseSource,
        this.deviceConnectivity,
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
        && equalsByValue(((ImmutableMediaStateClientInformation) another));
  }

  private boolean equalsByValue(ImmutableMediaStateClientInformation another) {
    return mediaPlayerName.equals(another.mediaPlayerName)
        && Objects.equals(playbackState, another.playbackState)
        && Objects.equals(previousPlaybackState, another.previousPlaybackState)
        && Objects.equals(progressInMilliSeconds, another.progressInMilliSeconds)
        && Objects.equals(streamFormat, another.streamFormat)
        && Objects.equals(playbackStartedAtTimeStampMilliSeconds, another.playbackStartedAtTimeStampMilliSeconds)
        && Objects.equals(playbackResumedAtTimeStampMilliSeconds, another.playbackResumedAtTimeStampMilliSeconds)
        && Objects.equals(playbackInitiationDelayMilliSeconds, another.playbackInitiationDelayMilliSeconds)
        && Objects.equals(bitrate, another.bitrate)
        && Objects.equals(cacheHitStatus, another.cacheHitStatus)
        && Objects.equals(transferBytesPerSecond, another.transferBytesPerSecond)
        && Objects.equals(cdnType, another.cdnType)
        && Objects.equals(cdnCacheHitStatus, another.cdnCacheHitStatus)
        && Objects.equals(rebufferCount, another.rebufferCount)
        && Objects.equals(rebufferDurationMilliSeconds, another.rebufferDurationMilliSeconds)
        && Objects.equals(playbackInterruptionMilliSeconds, another.playbackInterruptionMilliSeconds)
        && Objects.equals(substituteMediaId, another.substituteMediaId)
        && Objects.equals(terminationDurationSeconds, another.terminationDurationSeconds)
        && Objects.equals(isNPVShowing, another.isNPVShowing)
        && Objects.equals(playbackRate, another.playbackRate)
        && Objects.equals(durationSecondsSum, another.durationSecondsSum)
        && Objects.equals(trackProgressInMilliSeconds, another.trackProgressInMilliSeconds)
        && Objects.equals(pauseSource, another.pauseSource)
        && Objects.equals(deviceConnectivity, another.deviceConnectivity)
        && Objects.equals(terminationReason, another.terminationReason);
  }

  /**
   * Computes a hash code from attributes: {@code mediaPlayerName}, {@code playbackState}, {@code previousPlaybackState}, {@code progressInMilliSeconds}, {@code streamFormat}, {@code playbackStartedAtTimeStampMilliSeconds}, {@code playbackResumedAtTimeStampMilliSeconds}, {@code playbackInitiationDelayMilliSeconds}, {@code bitrate}, {@code cacheHitStatus}, {@code transferBytesPerSecond}, {@code cdnType}, {@code cdnCacheHitStatus}, {@code rebufferCount}, {@code rebufferDurationMilliSeconds}, {@code playbackInterruptionMilliSeconds}, {@code substituteMediaId}, {@code terminationDurationSeconds}, {@code isNPVShowing}, {@code playbackRate}, {@code durationSecondsSum}, {@code trackProgressInMilliSeconds}, {@code pauseSource}, {@code deviceConnectivity}, {@code terminationReason}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + mediaPlayerName.hashCode();
    h += (h << 5) + Objects.hashCode(playbackState);
    h += (h << 5) + Objects.hashCode(previousPlaybackState);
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
    h += (h << 5) + Objects.hashCode(terminationDurationSeconds);
    h += (h << 5) + Objects.hashCode(isNPVShowing);
    h += (h << 5) + Objects.hashCode(playbackRate);
    h += (h << 5) + Objects.hashCode(durationSecondsSum);
    h += (h << 5) + Objects.hashCode(trackProgressInMilliSeconds);
    h += (h << 5) + Objects.hashCode(pauseSource);
    h += (h << 5) + Objects.hashCode(deviceConnectivity);
    h += (h << 5) + Objects.hashCode(terminationReason);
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
        + ", previousPlaybackState=" + previousPlaybackState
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
        + ", terminationDurationSeconds=" + terminationDurationSeconds
        + ", isNPVShowing=" + isNPVShowing
        + ", playbackRate=" + playbackRate
        + ", durationSecondsSum=" + durationSecondsSum
        + ", trackProgressInMilliSeconds=" + trackProgressInMilliSeconds
        + ", pauseSource=" + pauseSource
        + ", deviceConnectivity=" + deviceConnectivity
        + ", terminationReason=" + terminationReason
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this class directly.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "MediaStateClientInformation", generator = "Immutables")
  public static final class Json
      extends MediaStateClientInformation {
    @JsonIgnore
    String _mediaPlayerName;
    @JsonIgnore
    PlaybackState _playbackState;
    @JsonIgnore
    PlaybackState _previousPlaybackState;
    @JsonIgnore
    Long _progressInMilliSeconds;
    @JsonIgnore
    String _streamFormat;
    @JsonIgnore
    Long _playbackStartedAtTimeStampMilliSeconds;
    @JsonIgnore
    Long _playbackResumedAtTimeStampMilliSeconds;
    @JsonIgnore
    Long _playbackInitiationDelayMilliSeconds;
    @JsonIgnore
    String _bitrate;
    @JsonIgnore
    String _cacheHitStatus;
    @JsonIgnore
    Long _transferBytesPerSecond;
    @JsonIgnore
    String _cdnType;
    @JsonIgnore
    String _cdnCacheHitStatus;
    @JsonIgnore
    Integer _rebufferCount;
    @JsonIgnore
    Long _rebufferDurationMilliSeconds;
    @JsonIgnore
    Long _playbackInterruptionMilliSeconds;
    @JsonIgnore
    String _substituteMediaId;
    @JsonIgnore
    Long _terminationDurationSeconds;
    @JsonIgnore
    Boolean _isNPVShowing;
    @JsonIgnore
    Long _playbackRate;
    @JsonIgnore
    Long _durationSecondsSum;
    @JsonIgnore
    Long _trackProgressInMilliSeconds;
    @JsonIgnore
    String _pauseSource;
    @JsonIgnore
    String _deviceConnectivity;
    @JsonIgnore
    String _terminationReason;
    @JsonProperty(required = true, value = "mediaPlayerName")
    public void setMediaPlayerName(String mediaPlayerName) {
      this._mediaPlayerName = mediaPlayerName;
    }
    @JsonProperty("playbackState")
    public void setPlaybackState(PlaybackState playbackState) {
      this._playbackState = playbackState;
    }
    @JsonProperty("previousPlaybackState")
    public void setPreviousPlaybackState(PlaybackState previousPlaybackState) {
      this._previousPlaybackState = previousPlaybackState;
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
    @JsonProperty("terminationDurationSeconds")
    public void setTerminationDurationSeconds(Long terminationDurationSeconds) {
      this._terminationDurationSeconds = terminationDurationSeconds;
    }
    @JsonProperty("isNPVShowing")
    public void setIsNPVShowing(Boolean isNPVShowing) {
      this._isNPVShowing = isNPVShowing;
    }
    @JsonProperty("playbackRate")
    public void setPlaybackRate(Long playbackRate) {
      this._playbackRate = playbackRate;
    }
    @JsonProperty("durationSecondsSum")
    public void setDurationSecondsSum(Long durationSecondsSum) {
      this._durationSecondsSum = durationSecondsSum;
    }
    @JsonProperty("trackProgressInMilliSeconds")
    public void setTrackProgressInMilliSeconds(Long trackProgressInMilliSeconds) {
      this._trackProgressInMilliSeconds = trackProgressInMilliSeconds;
    }
    @JsonProperty("pauseSource")
    public void setPauseSource(String pauseSource) {
      this._pauseSource = pauseSource;
    }
    @JsonProperty("deviceConnectivity")
    public void setDeviceConnectivity(String deviceConnectivity) {
      this._deviceConnectivity = deviceConnectivity;
    }
    @JsonProperty("terminationReason")
    public void setTerminationReason(String terminationReason) {
      this._terminationReason = terminationReason;
    }
    @Override
    public String mediaPlayerName() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackState playbackState() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackState previousPlaybackState() { throw new UnsupportedOperationException(); }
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
    @Override
    public Long terminationDurationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isNPVShowing() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackRate() { throw new UnsupportedOperationException(); }
    @Override
    public Long durationSecondsSum() { throw new UnsupportedOperationException(); }
    @Override
    public Long trackProgressInMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String pauseSource() { throw new UnsupportedOperationException(); }
    @Override
    public String deviceConnectivity() { throw new UnsupportedOperationException(); }
    @Override
    public String terminationReason() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly. It exists only for the <em>Jackson</em>-binding infrastructure.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMediaStateClientInformation fromJson(Json json) {
    ImmutableMediaStateClientInformation.Builder builder = ImmutableMediaStateClientInformation.builder();
    if (json._mediaPlayerName != null) {
      builder.mediaPlayerName(json._mediaPlayerName);
    }
    if (json._playbackState != null) {
      builder.playbackState(json._playbackState);
    }
    if (json._previousPlaybackState != null) {
      builder.previousPlaybackState(json._previousPlaybackState);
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
    if (json._terminationDurationSeconds != null) {
      builder.terminationDurationSeconds(json._terminationDurationSeconds);
    }
    if (json._isNPVShowing != null) {
      builder.isNPVShowing(json._isNPVShowing);
    }
    if (json._playbackRate != null) {
      builder.playbackRate(json._playbackRate);
    }
    if (json._durationSecondsSum != null) {
      builder.durationSecondsSum(json._durationSecondsSum);
    }
    if (json._trackProgressInMilliSeconds != null) {
      builder.trackProgressInMilliSeconds(json._trackProgressInMilliSeconds);
    }
    if (json._pauseSource != null) {
      builder.pauseSource(json._pauseSource);
    }
    if (json._deviceConnectivity != null) {
      builder.deviceConnectivity(json._deviceConnectivity);
    }
    if (json._terminationReason != null) {
      builder.terminationReason(json._terminationReason);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MediaStateClientInformation} value.
   * An instance that is already immutable is returned as is.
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
    private PlaybackState previousPlaybackState;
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
    private Long terminationDurationSeconds;
    private Boolean isNPVShowing;
    private Long playbackRate;
    private Long durationSecondsSum;
    private Long trackProgressInMilliSeconds;
    private String pauseSource;
    private String deviceConnectivity;
    private String terminationReason;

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
      PlaybackState previousPlaybackStateValue = instance.previousPlaybackState();
      if (previousPlaybackStateValue != null) {
        previousPlaybackState(previousPlaybackStateValue);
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
      Long terminationDurationSecondsValue = instance.terminationDurationSeconds();
      if (terminationDurationSecondsValue != null) {
        terminationDurationSeconds(terminationDurationSecondsValue);
      }
      Boolean isNPVShowingValue = instance.isNPVShowing();
      if (isNPVShowingValue != null) {
        isNPVShowing(isNPVShowingValue);
      }
      Long playbackRateValue = instance.playbackRate();
      if (playbackRateValue != null) {
        playbackRate(playbackRateValue);
      }
      Long durationSecondsSumValue = instance.durationSecondsSum();
      if (durationSecondsSumValue != null) {
        durationSecondsSum(durationSecondsSumValue);
      }
      Long trackProgressInMilliSecondsValue = instance.trackProgressInMilliSeconds();
      if (trackProgressInMilliSecondsValue != null) {
        trackProgressInMilliSeconds(trackProgressInMilliSecondsValue);
      }
      String pauseSourceValue = instance.pauseSource();
      if (pauseSourceValue != null) {
        pauseSource(pauseSourceValue);
      }
      String deviceConnectivityValue = instance.deviceConnectivity();
      if (deviceConnectivityValue != null) {
        deviceConnectivity(deviceConnectivityValue);
      }
      String terminationReasonValue = instance.terminationReason();
      if (terminationReasonValue != null) {
        terminationReason(terminationReasonValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#mediaPlayerName() mediaPlayerName} attribute.
     * @param mediaPlayerName The value for mediaPlayerName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaPlayerName")
    public final Builder mediaPlayerName(String mediaPlayerName) {
      this.mediaPlayerName = Objects.requireNonNull(mediaPlayerName, "mediaPlayerName");
      initBits &= ~INIT_BIT_MEDIA_PLAYER_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackState() playbackState} attribute.
     * @param playbackState The value for playbackState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackState")
    public final Builder playbackState(PlaybackState playbackState) {
      this.playbackState = playbackState;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#previousPlaybackState() previousPlaybackState} attribute.
     * @param previousPlaybackState The value for previousPlaybackState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("previousPlaybackState")
    public final Builder previousPlaybackState(PlaybackState previousPlaybackState) {
      this.previousPlaybackState = previousPlaybackState;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
     * @param progressInMilliSeconds The value for progressInMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#streamFormat() streamFormat} attribute.
     * @param streamFormat The value for streamFormat (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("streamFormat")
    public final Builder streamFormat(String streamFormat) {
      this.streamFormat = streamFormat;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
     * @param playbackStartedAtTimeStampMilliSeconds The value for playbackStartedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public final Builder playbackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
     * @param playbackResumedAtTimeStampMilliSeconds The value for playbackResumedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
    public final Builder playbackResumedAtTimeStampMilliSeconds(Long playbackResumedAtTimeStampMilliSeconds) {
      this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
     * @param playbackInitiationDelayMilliSeconds The value for playbackInitiationDelayMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInitiationDelayMilliSeconds")
    public final Builder playbackInitiationDelayMilliSeconds(Long playbackInitiationDelayMilliSeconds) {
      this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#bitrate() bitrate} attribute.
     * @param bitrate The value for bitrate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bitrate")
    public final Builder bitrate(String bitrate) {
      this.bitrate = bitrate;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#cacheHitStatus() cacheHitStatus} attribute.
     * @param cacheHitStatus The value for cacheHitStatus (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cacheHitStatus")
    public final Builder cacheHitStatus(String cacheHitStatus) {
      this.cacheHitStatus = cacheHitStatus;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#transferBytesPerSecond() transferBytesPerSecond} attribute.
     * @param transferBytesPerSecond The value for transferBytesPerSecond (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("transferBytesPerSecond")
    public final Builder transferBytesPerSecond(Long transferBytesPerSecond) {
      this.transferBytesPerSecond = transferBytesPerSecond;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#cdnType() cdnType} attribute.
     * @param cdnType The value for cdnType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cdnType")
    public final Builder cdnType(String cdnType) {
      this.cdnType = cdnType;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#cdnCacheHitStatus() cdnCacheHitStatus} attribute.
     * @param cdnCacheHitStatus The value for cdnCacheHitStatus (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cdnCacheHitStatus")
    public final Builder cdnCacheHitStatus(String cdnCacheHitStatus) {
      this.cdnCacheHitStatus = cdnCacheHitStatus;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#rebufferCount() rebufferCount} attribute.
     * @param rebufferCount The value for rebufferCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferCount")
    public final Builder rebufferCount(Integer rebufferCount) {
      this.rebufferCount = rebufferCount;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
     * @param rebufferDurationMilliSeconds The value for rebufferDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferDurationMilliSeconds")
    public final Builder rebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackInterruptionMilliSeconds() playbackInterruptionMilliSeconds} attribute.
     * @param playbackInterruptionMilliSeconds The value for playbackInterruptionMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInterruptionMilliSeconds")
    public final Builder playbackInterruptionMilliSeconds(Long playbackInterruptionMilliSeconds) {
      this.playbackInterruptionMilliSeconds = playbackInterruptionMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#substituteMediaId() substituteMediaId} attribute.
     * @param substituteMediaId The value for substituteMediaId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("substituteMediaId")
    public final Builder substituteMediaId(String substituteMediaId) {
      this.substituteMediaId = substituteMediaId;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#terminationDurationSeconds() terminationDurationSeconds} attribute.
     * @param terminationDurationSeconds The value for terminationDurationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("terminationDurationSeconds")
    public final Builder terminationDurationSeconds(Long terminationDurationSeconds) {
      this.terminationDurationSeconds = terminationDurationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#isNPVShowing() isNPVShowing} attribute.
     * @param isNPVShowing The value for isNPVShowing (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isNPVShowing")
    public final Builder isNPVShowing(Boolean isNPVShowing) {
      this.isNPVShowing = isNPVShowing;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#playbackRate() playbackRate} attribute.
     * @param playbackRate The value for playbackRate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackRate")
    public final Builder playbackRate(Long playbackRate) {
      this.playbackRate = playbackRate;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#durationSecondsSum() durationSecondsSum} attribute.
     * @param durationSecondsSum The value for durationSecondsSum (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSecondsSum")
    public final Builder durationSecondsSum(Long durationSecondsSum) {
      this.durationSecondsSum = durationSecondsSum;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#trackProgressInMilliSeconds() trackProgressInMilliSeconds} attribute.
     * @param trackProgressInMilliSeconds The value for trackProgressInMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("trackProgressInMilliSeconds")
    public final Builder trackProgressInMilliSeconds(Long trackProgressInMilliSeconds) {
      this.trackProgressInMilliSeconds = trackProgressInMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#pauseSource() pauseSource} attribute.
     * @param pauseSource The value for pauseSource (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pauseSource")
    public final Builder pauseSource(String pauseSource) {
      this.pauseSource = pauseSource;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#deviceConnectivity() deviceConnectivity} attribute.
     * @param deviceConnectivity The value for deviceConnectivity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deviceConnectivity")
    public final Builder deviceConnectivity(String deviceConnectivity) {
      this.deviceConnectivity = deviceConnectivity;
      return this;
    }

    /**
     * Initializes the value for the {@link MediaStateClientInformation#terminationReason() terminationReason} attribute.
     * @param terminationReason The value for terminationReason (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("terminationReason")
    public final Builder terminationReason(String terminationReason) {
      this.terminationReason = terminationReason;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMediaStateClientInformation ImmutableMediaStateClientInformation}.
     * @return An immutable instance of MediaStateClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMediaStateClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMediaStateClientInformation(
          mediaPlayerName,
          playbackState,
          previousPlaybackState,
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
          substituteMediaId,
          terminationDurationSeconds,
          isNPVShowing,
          playbackRate,
          durationSecondsSum,
          trackProgressInMilliSeconds,
          pauseSource,
          deviceConnectivity,
          terminationReason);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MEDIA_PLAYER_NAME) != 0) attributes.add("mediaPlayerName");
      return "Cannot build MediaStateClientInformation, some of required attributes are not set " + attributes;
    }
  }
}
