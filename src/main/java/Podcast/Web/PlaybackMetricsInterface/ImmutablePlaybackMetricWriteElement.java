package Podcast.Web.PlaybackMetricsInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.AppSyncInterface.WriteElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaybackMetricWriteElement", generator = "Immutables")
public final class ImmutablePlaybackMetricWriteElement
    extends PlaybackMetricWriteElement
{
  private final String accessibilityLabel;
  private final String id;
  private final String mediaId;
  private final String mediaCollectionType;
  private final PlaybackSignalType playbackSignalType;
  private final Long currentProgressMilliseconds;
  private final Long playbackRequestedAtTimestampMilliseconds;
  private final String metricsPreset;
  private final Boolean isMediaDownloaded;
  private final Float currentPlaybackSpeed;
  private final Long playbackStartOffsetMilliseconds;
  private final Long playbackStartedAtTimestampMilliseconds;
  private final Long initialPlaybackStartDelayMilliseconds;
  private final Long rebufferDurationMilliseconds;
  private final Integer rebufferCount;
  private final String audioUri;
  private final String pageType;
  private final String podcastShowVariantId;
  private final String podcastEpisodeVariantId;

  private ImmutablePlaybackMetricWriteElement(
      String accessibilityLabel,
      String id,
      String mediaId,
      String mediaCollectionType,
      PlaybackSignalType playbackSignalType,
      Long currentProgressMilliseconds,
      Long playbackRequestedAtTimestampMilliseconds,
      String metricsPreset,
      Boolean isMediaDownloaded,
      Float currentPlaybackSpeed,
      Long playbackStartOffsetMilliseconds,
      Long playbackStartedAtTimestampMilliseconds,
      Long initialPlaybackStartDelayMilliseconds,
      Long rebufferDurationMilliseconds,
      Integer rebufferCount,
      String audioUri,
      String pageType,
      String podcastShowVariantId,
      String podcastEpisodeVariantId) {
    this.accessibilityLabel = accessibilityLabel;
    this.id = id;
    this.mediaId = mediaId;
    this.mediaCollectionType = mediaCollectionType;
    this.playbackSignalType = playbackSignalType;
    this.currentProgressMilliseconds = currentProgressMilliseconds;
    this.playbackRequestedAtTimestampMilliseconds = playbackRequestedAtTimestampMilliseconds;
    this.metricsPreset = metricsPreset;
    this.isMediaDownloaded = isMediaDownloaded;
    this.currentPlaybackSpeed = currentPlaybackSpeed;
    this.playbackStartOffsetMilliseconds = playbackStartOffsetMilliseconds;
    this.playbackStartedAtTimestampMilliseconds = playbackStartedAtTimestampMilliseconds;
    this.initialPlaybackStartDelayMilliseconds = initialPlaybackStartDelayMilliseconds;
    this.rebufferDurationMilliseconds = rebufferDurationMilliseconds;
    this.rebufferCount = rebufferCount;
    this.audioUri = audioUri;
    this.pageType = pageType;
    this.podcastShowVariantId = podcastShowVariantId;
    this.podcastEpisodeVariantId = podcastEpisodeVariantId;
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(value, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can not be null)
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, newValue, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withMediaId(String value) {
    if (Objects.equals(this.mediaId, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, value, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#mediaCollectionType() mediaCollectionType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaCollectionType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withMediaCollectionType(String value) {
    if (Objects.equals(this.mediaCollectionType, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, value, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#playbackSignalType() playbackSignalType} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackSignalType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPlaybackSignalType(PlaybackSignalType value) {
    if (this.playbackSignalType == value) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, value, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#currentProgressMilliseconds() currentProgressMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentProgressMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withCurrentProgressMilliseconds(Long value) {
    if (Objects.equals(this.currentProgressMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, value, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#playbackRequestedAtTimestampMilliseconds() playbackRequestedAtTimestampMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackRequestedAtTimestampMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPlaybackRequestedAtTimestampMilliseconds(Long value) {
    if (Objects.equals(this.playbackRequestedAtTimestampMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, value, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#metricsPreset() metricsPreset} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for metricsPreset
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withMetricsPreset(String value) {
    if (Objects.equals(this.metricsPreset, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, value, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#isMediaDownloaded() isMediaDownloaded} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isMediaDownloaded
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withIsMediaDownloaded(Boolean value) {
    if (Objects.equals(this.isMediaDownloaded, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, value, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#currentPlaybackSpeed() currentPlaybackSpeed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for currentPlaybackSpeed
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withCurrentPlaybackSpeed(Float value) {
    if (Objects.equals(this.currentPlaybackSpeed, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, value, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#playbackStartOffsetMilliseconds() playbackStartOffsetMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartOffsetMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPlaybackStartOffsetMilliseconds(Long value) {
    if (Objects.equals(this.playbackStartOffsetMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, value, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#playbackStartedAtTimestampMilliseconds() playbackStartedAtTimestampMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartedAtTimestampMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPlaybackStartedAtTimestampMilliseconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimestampMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, value, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#initialPlaybackStartDelayMilliseconds() initialPlaybackStartDelayMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for initialPlaybackStartDelayMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withInitialPlaybackStartDelayMilliseconds(Long value) {
    if (Objects.equals(this.initialPlaybackStartDelayMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, value, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#rebufferDurationMilliseconds() rebufferDurationMilliseconds} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferDurationMilliseconds
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withRebufferDurationMilliseconds(Long value) {
    if (Objects.equals(this.rebufferDurationMilliseconds, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, value, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#rebufferCount() rebufferCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferCount
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withRebufferCount(Integer value) {
    if (Objects.equals(this.rebufferCount, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, value, this.audioUri, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#audioUri() audioUri} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioUri
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withAudioUri(String value) {
    if (Objects.equals(this.audioUri, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, value, this.pageType, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#pageType() pageType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pageType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPageType(String value) {
    if (Objects.equals(this.pageType, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, value, this.podcastShowVariantId, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastShowVariantId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPodcastShowVariantId(String value) {
    if (Objects.equals(this.podcastShowVariantId, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, value, this.podcastEpisodeVariantId);
  }

  /**
   * Copy current immutable object by setting a value for the {@link PlaybackMetricWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for podcastEpisodeVariantId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutablePlaybackMetricWriteElement withPodcastEpisodeVariantId(String value) {
    if (Objects.equals(this.podcastEpisodeVariantId, value)) return this;
    return new ImmutablePlaybackMetricWriteElement(this.accessibilityLabel, this.id, this.mediaId, this.mediaCollectionType, this.playbackSignalType, this.currentProgressMilliseconds, this.playbackRequestedAtTimestampMilliseconds, this.metricsPreset, this.isMediaDownloaded, this.currentPlaybackSpeed, this.playbackStartOffsetMilliseconds, this.playbackStartedAtTimestampMilliseconds, this.initialPlaybackStartDelayMilliseconds, this.rebufferDurationMilliseconds, this.rebufferCount, this.audioUri, this.pageType, this.podcastShowVariantId, value);
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty("mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code mediaCollectionType} attribute
   */
  @JsonProperty("mediaCollectionType")
  @Override
  public String mediaCollectionType() {
    return mediaCollectionType;
  }

  /**
   * @return The value of the {@code playbackSignalType} attribute
   */
  @JsonProperty("playbackSignalType")
  @Override
  public PlaybackSignalType playbackSignalType() {
    return playbackSignalType;
  }

  /**
   * @return The value of the {@code currentProgressMilliseconds} attribute
   */
  @JsonProperty("currentProgressMilliseconds")
  @Override
  public Long currentProgressMilliseconds() {
    return currentProgressMilliseconds;
  }

  /**
   * @return The value of the {@code playbackRequestedAtTimestampMilliseconds} attribute
   */
  @JsonProperty("playbackRequestedAtTimestampMilliseconds")
  @Override
  public Long playbackRequestedAtTimestampMilliseconds() {
    return playbackRequestedAtTimestampMilliseconds;
  }

  /**
   * @return The value of the {@code metricsPreset} attribute
   */
  @JsonProperty("metricsPreset")
  @Override
  public String metricsPreset() {
    return metricsPreset;
  }

  /**
   * @return The value of the {@code isMediaDownloaded} attribute
   */
  @JsonProperty("isMediaDownloaded")
  @Override
  public Boolean isMediaDownloaded() {
    return isMediaDownloaded;
  }

  /**
   * @return The value of the {@code currentPlaybackSpeed} attribute
   */
  @JsonProperty("currentPlaybackSpeed")
  @Override
  public Float currentPlaybackSpeed() {
    return currentPlaybackSpeed;
  }

  /**
   * @return The value of the {@code playbackStartOffsetMilliseconds} attribute
   */
  @JsonProperty("playbackStartOffsetMilliseconds")
  @Override
  public Long playbackStartOffsetMilliseconds() {
    return playbackStartOffsetMilliseconds;
  }

  /**
   * @return The value of the {@code playbackStartedAtTimestampMilliseconds} attribute
   */
  @JsonProperty("playbackStartedAtTimestampMilliseconds")
  @Override
  public Long playbackStartedAtTimestampMilliseconds() {
    return playbackStartedAtTimestampMilliseconds;
  }

  /**
   * @return The value of the {@code initialPlaybackStartDelayMilliseconds} attribute
   */
  @JsonProperty("initialPlaybackStartDelayMilliseconds")
  @Override
  public Long initialPlaybackStartDelayMilliseconds() {
    return initialPlaybackStartDelayMilliseconds;
  }

  /**
   * @return The value of the {@code rebufferDurationMilliseconds} attribute
   */
  @JsonProperty("rebufferDurationMilliseconds")
  @Override
  public Long rebufferDurationMilliseconds() {
    return rebufferDurationMilliseconds;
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
   * @return The value of the {@code audioUri} attribute
   */
  @JsonProperty("audioUri")
  @Override
  public String audioUri() {
    return audioUri;
  }

  /**
   * @return The value of the {@code pageType} attribute
   */
  @JsonProperty("pageType")
  @Override
  public String pageType() {
    return pageType;
  }

  /**
   * @return The value of the {@code podcastShowVariantId} attribute
   */
  @JsonProperty("podcastShowVariantId")
  @Override
  public String podcastShowVariantId() {
    return podcastShowVariantId;
  }

  /**
   * @return The value of the {@code podcastEpisodeVariantId} attribute
   */
  @JsonProperty("podcastEpisodeVariantId")
  @Override
  public String podcastEpisodeVariantId() {
    return podcastEpisodeVariantId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackMetricWriteElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackMetricWriteElement
        && equalsByValue((ImmutablePlaybackMetricWriteElement) another);
  }

  private boolean equalsByValue(ImmutablePlaybackMetricWriteElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && id.equals(another.id)
        && Objects.equals(mediaId, another.mediaId)
        && Objects.equals(mediaCollectionType, another.mediaCollectionType)
        && Objects.equals(playbackSignalType, another.playbackSignalType)
        && Objects.equals(currentProgressMilliseconds, another.currentProgressMilliseconds)
        && Objects.equals(playbackRequestedAtTimestampMilliseconds, another.playbackRequestedAtTimestampMilliseconds)
        && Objects.equals(metricsPreset, another.metricsPreset)
        && Objects.equals(isMediaDownloaded, another.isMediaDownloaded)
        && Objects.equals(currentPlaybackSpeed, another.currentPlaybackSpeed)
        && Objects.equals(playbackStartOffsetMilliseconds, another.playbackStartOffsetMilliseconds)
        && Objects.equals(playbackStartedAtTimestampMilliseconds, another.playbackStartedAtTimestampMilliseconds)
        && Objects.equals(initialPlaybackStartDelayMilliseconds, another.initialPlaybackStartDelayMilliseconds)
        && Objects.equals(rebufferDurationMilliseconds, another.rebufferDurationMilliseconds)
        && Objects.equals(rebufferCount, another.rebufferCount)
        && Objects.equals(audioUri, another.audioUri)
        && Objects.equals(pageType, another.pageType)
        && Objects.equals(podcastShowVariantId, another.podcastShowVariantId)
        && Objects.equals(podcastEpisodeVariantId, another.podcastEpisodeVariantId);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code id}, {@code mediaId}, {@code mediaCollectionType}, {@code playbackSignalType}, {@code currentProgressMilliseconds}, {@code playbackRequestedAtTimestampMilliseconds}, {@code metricsPreset}, {@code isMediaDownloaded}, {@code currentPlaybackSpeed}, {@code playbackStartOffsetMilliseconds}, {@code playbackStartedAtTimestampMilliseconds}, {@code initialPlaybackStartDelayMilliseconds}, {@code rebufferDurationMilliseconds}, {@code rebufferCount}, {@code audioUri}, {@code pageType}, {@code podcastShowVariantId}, {@code podcastEpisodeVariantId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(mediaId);
    h += (h << 5) + Objects.hashCode(mediaCollectionType);
    h += (h << 5) + Objects.hashCode(playbackSignalType);
    h += (h << 5) + Objects.hashCode(currentProgressMilliseconds);
    h += (h << 5) + Objects.hashCode(playbackRequestedAtTimestampMilliseconds);
    h += (h << 5) + Objects.hashCode(metricsPreset);
    h += (h << 5) + Objects.hashCode(isMediaDownloaded);
    h += (h << 5) + Objects.hashCode(currentPlaybackSpeed);
    h += (h << 5) + Objects.hashCode(playbackStartOffsetMilliseconds);
    h += (h << 5) + Objects.hashCode(playbackStartedAtTimestampMilliseconds);
    h += (h << 5) + Objects.hashCode(initialPlaybackStartDelayMilliseconds);
    h += (h << 5) + Objects.hashCode(rebufferDurationMilliseconds);
    h += (h << 5) + Objects.hashCode(rebufferCount);
    h += (h << 5) + Objects.hashCode(audioUri);
    h += (h << 5) + Objects.hashCode(pageType);
    h += (h << 5) + Objects.hashCode(podcastShowVariantId);
    h += (h << 5) + Objects.hashCode(podcastEpisodeVariantId);
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackMetricWriteElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackMetricWriteElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", id=" + id
        + ", mediaId=" + mediaId
        + ", mediaCollectionType=" + mediaCollectionType
        + ", playbackSignalType=" + playbackSignalType
        + ", currentProgressMilliseconds=" + currentProgressMilliseconds
        + ", playbackRequestedAtTimestampMilliseconds=" + playbackRequestedAtTimestampMilliseconds
        + ", metricsPreset=" + metricsPreset
        + ", isMediaDownloaded=" + isMediaDownloaded
        + ", currentPlaybackSpeed=" + currentPlaybackSpeed
        + ", playbackStartOffsetMilliseconds=" + playbackStartOffsetMilliseconds
        + ", playbackStartedAtTimestampMilliseconds=" + playbackStartedAtTimestampMilliseconds
        + ", initialPlaybackStartDelayMilliseconds=" + initialPlaybackStartDelayMilliseconds
        + ", rebufferDurationMilliseconds=" + rebufferDurationMilliseconds
        + ", rebufferCount=" + rebufferCount
        + ", audioUri=" + audioUri
        + ", pageType=" + pageType
        + ", podcastShowVariantId=" + podcastShowVariantId
        + ", podcastEpisodeVariantId=" + podcastEpisodeVariantId
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlaybackMetricWriteElement", generator = "Immutables")
  public static final class Json
      extends PlaybackMetricWriteElement {
    @JsonIgnore
     String _accessibilityLabel;
    @JsonIgnore
     String _id;
    @JsonIgnore
     String _mediaId;
    @JsonIgnore
     String _mediaCollectionType;
    @JsonIgnore
     PlaybackSignalType _playbackSignalType;
    @JsonIgnore
     Long _currentProgressMilliseconds;
    @JsonIgnore
     Long _playbackRequestedAtTimestampMilliseconds;
    @JsonIgnore
     String _metricsPreset;
    @JsonIgnore
     Boolean _isMediaDownloaded;
    @JsonIgnore
     Float _currentPlaybackSpeed;
    @JsonIgnore
     Long _playbackStartOffsetMilliseconds;
    @JsonIgnore
     Long _playbackStartedAtTimestampMilliseconds;
    @JsonIgnore
     Long _initialPlaybackStartDelayMilliseconds;
    @JsonIgnore
     Long _rebufferDurationMilliseconds;
    @JsonIgnore
     Integer _rebufferCount;
    @JsonIgnore
     String _audioUri;
    @JsonIgnore
     String _pageType;
    @JsonIgnore
     String _podcastShowVariantId;
    @JsonIgnore
     String _podcastEpisodeVariantId;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty("mediaCollectionType")
    public void setMediaCollectionType(String mediaCollectionType) {
      this._mediaCollectionType = mediaCollectionType;
    }

    @JsonProperty("playbackSignalType")
    public void setPlaybackSignalType(PlaybackSignalType playbackSignalType) {
      this._playbackSignalType = playbackSignalType;
    }

    @JsonProperty("currentProgressMilliseconds")
    public void setCurrentProgressMilliseconds(Long currentProgressMilliseconds) {
      this._currentProgressMilliseconds = currentProgressMilliseconds;
    }

    @JsonProperty("playbackRequestedAtTimestampMilliseconds")
    public void setPlaybackRequestedAtTimestampMilliseconds(Long playbackRequestedAtTimestampMilliseconds) {
      this._playbackRequestedAtTimestampMilliseconds = playbackRequestedAtTimestampMilliseconds;
    }

    @JsonProperty("metricsPreset")
    public void setMetricsPreset(String metricsPreset) {
      this._metricsPreset = metricsPreset;
    }

    @JsonProperty("isMediaDownloaded")
    public void setIsMediaDownloaded(Boolean isMediaDownloaded) {
      this._isMediaDownloaded = isMediaDownloaded;
    }

    @JsonProperty("currentPlaybackSpeed")
    public void setCurrentPlaybackSpeed(Float currentPlaybackSpeed) {
      this._currentPlaybackSpeed = currentPlaybackSpeed;
    }

    @JsonProperty("playbackStartOffsetMilliseconds")
    public void setPlaybackStartOffsetMilliseconds(Long playbackStartOffsetMilliseconds) {
      this._playbackStartOffsetMilliseconds = playbackStartOffsetMilliseconds;
    }

    @JsonProperty("playbackStartedAtTimestampMilliseconds")
    public void setPlaybackStartedAtTimestampMilliseconds(Long playbackStartedAtTimestampMilliseconds) {
      this._playbackStartedAtTimestampMilliseconds = playbackStartedAtTimestampMilliseconds;
    }

    @JsonProperty("initialPlaybackStartDelayMilliseconds")
    public void setInitialPlaybackStartDelayMilliseconds(Long initialPlaybackStartDelayMilliseconds) {
      this._initialPlaybackStartDelayMilliseconds = initialPlaybackStartDelayMilliseconds;
    }

    @JsonProperty("rebufferDurationMilliseconds")
    public void setRebufferDurationMilliseconds(Long rebufferDurationMilliseconds) {
      this._rebufferDurationMilliseconds = rebufferDurationMilliseconds;
    }

    @JsonProperty("rebufferCount")
    public void setRebufferCount(Integer rebufferCount) {
      this._rebufferCount = rebufferCount;
    }

    @JsonProperty("audioUri")
    public void setAudioUri(String audioUri) {
      this._audioUri = audioUri;
    }

    @JsonProperty("pageType")
    public void setPageType(String pageType) {
      this._pageType = pageType;
    }

    @JsonProperty("podcastShowVariantId")
    public void setPodcastShowVariantId(String podcastShowVariantId) {
      this._podcastShowVariantId = podcastShowVariantId;
    }

    @JsonProperty("podcastEpisodeVariantId")
    public void setPodcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this._podcastEpisodeVariantId = podcastEpisodeVariantId;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaCollectionType() { throw new UnsupportedOperationException(); }

    @Override
    public PlaybackSignalType playbackSignalType() { throw new UnsupportedOperationException(); }

    @Override
    public Long currentProgressMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public Long playbackRequestedAtTimestampMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public String metricsPreset() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isMediaDownloaded() { throw new UnsupportedOperationException(); }

    @Override
    public Float currentPlaybackSpeed() { throw new UnsupportedOperationException(); }

    @Override
    public Long playbackStartOffsetMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public Long playbackStartedAtTimestampMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public Long initialPlaybackStartDelayMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public Long rebufferDurationMilliseconds() { throw new UnsupportedOperationException(); }

    @Override
    public Integer rebufferCount() { throw new UnsupportedOperationException(); }

    @Override
    public String audioUri() { throw new UnsupportedOperationException(); }

    @Override
    public String pageType() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastShowVariantId() { throw new UnsupportedOperationException(); }

    @Override
    public String podcastEpisodeVariantId() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackMetricWriteElement fromJson(Json json) {
    Builder builder = ImmutablePlaybackMetricWriteElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._mediaCollectionType != null) {
      builder.mediaCollectionType(json._mediaCollectionType);
    }
    if (json._playbackSignalType != null) {
      builder.playbackSignalType(json._playbackSignalType);
    }
    if (json._currentProgressMilliseconds != null) {
      builder.currentProgressMilliseconds(json._currentProgressMilliseconds);
    }
    if (json._playbackRequestedAtTimestampMilliseconds != null) {
      builder.playbackRequestedAtTimestampMilliseconds(json._playbackRequestedAtTimestampMilliseconds);
    }
    if (json._metricsPreset != null) {
      builder.metricsPreset(json._metricsPreset);
    }
    if (json._isMediaDownloaded != null) {
      builder.isMediaDownloaded(json._isMediaDownloaded);
    }
    if (json._currentPlaybackSpeed != null) {
      builder.currentPlaybackSpeed(json._currentPlaybackSpeed);
    }
    if (json._playbackStartOffsetMilliseconds != null) {
      builder.playbackStartOffsetMilliseconds(json._playbackStartOffsetMilliseconds);
    }
    if (json._playbackStartedAtTimestampMilliseconds != null) {
      builder.playbackStartedAtTimestampMilliseconds(json._playbackStartedAtTimestampMilliseconds);
    }
    if (json._initialPlaybackStartDelayMilliseconds != null) {
      builder.initialPlaybackStartDelayMilliseconds(json._initialPlaybackStartDelayMilliseconds);
    }
    if (json._rebufferDurationMilliseconds != null) {
      builder.rebufferDurationMilliseconds(json._rebufferDurationMilliseconds);
    }
    if (json._rebufferCount != null) {
      builder.rebufferCount(json._rebufferCount);
    }
    if (json._audioUri != null) {
      builder.audioUri(json._audioUri);
    }
    if (json._pageType != null) {
      builder.pageType(json._pageType);
    }
    if (json._podcastShowVariantId != null) {
      builder.podcastShowVariantId(json._podcastShowVariantId);
    }
    if (json._podcastEpisodeVariantId != null) {
      builder.podcastEpisodeVariantId(json._podcastEpisodeVariantId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link PlaybackMetricWriteElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackMetricWriteElement instance
   */
  public static ImmutablePlaybackMetricWriteElement copyOf(PlaybackMetricWriteElement instance) {
    if (instance instanceof ImmutablePlaybackMetricWriteElement) {
      return (ImmutablePlaybackMetricWriteElement) instance;
    }
    return ImmutablePlaybackMetricWriteElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackMetricWriteElement ImmutablePlaybackMetricWriteElement}.
   * <pre>
   * ImmutablePlaybackMetricWriteElement.builder()
   *    .accessibilityLabel(String) // nullable {@link PlaybackMetricWriteElement#accessibilityLabel() accessibilityLabel}
   *    .id(String) // required {@link PlaybackMetricWriteElement#id() id}
   *    .mediaId(String) // nullable {@link PlaybackMetricWriteElement#mediaId() mediaId}
   *    .mediaCollectionType(String) // nullable {@link PlaybackMetricWriteElement#mediaCollectionType() mediaCollectionType}
   *    .playbackSignalType(PlaybackSignalType) // nullable {@link PlaybackMetricWriteElement#playbackSignalType() playbackSignalType}
   *    .currentProgressMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#currentProgressMilliseconds() currentProgressMilliseconds}
   *    .playbackRequestedAtTimestampMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#playbackRequestedAtTimestampMilliseconds() playbackRequestedAtTimestampMilliseconds}
   *    .metricsPreset(String) // nullable {@link PlaybackMetricWriteElement#metricsPreset() metricsPreset}
   *    .isMediaDownloaded(Boolean) // nullable {@link PlaybackMetricWriteElement#isMediaDownloaded() isMediaDownloaded}
   *    .currentPlaybackSpeed(Float) // nullable {@link PlaybackMetricWriteElement#currentPlaybackSpeed() currentPlaybackSpeed}
   *    .playbackStartOffsetMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#playbackStartOffsetMilliseconds() playbackStartOffsetMilliseconds}
   *    .playbackStartedAtTimestampMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#playbackStartedAtTimestampMilliseconds() playbackStartedAtTimestampMilliseconds}
   *    .initialPlaybackStartDelayMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#initialPlaybackStartDelayMilliseconds() initialPlaybackStartDelayMilliseconds}
   *    .rebufferDurationMilliseconds(Long) // nullable {@link PlaybackMetricWriteElement#rebufferDurationMilliseconds() rebufferDurationMilliseconds}
   *    .rebufferCount(Integer) // nullable {@link PlaybackMetricWriteElement#rebufferCount() rebufferCount}
   *    .audioUri(String) // nullable {@link PlaybackMetricWriteElement#audioUri() audioUri}
   *    .pageType(String) // nullable {@link PlaybackMetricWriteElement#pageType() pageType}
   *    .podcastShowVariantId(String) // nullable {@link PlaybackMetricWriteElement#podcastShowVariantId() podcastShowVariantId}
   *    .podcastEpisodeVariantId(String) // nullable {@link PlaybackMetricWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackMetricWriteElement builder
   */
  public static ImmutablePlaybackMetricWriteElement.Builder builder() {
    return new ImmutablePlaybackMetricWriteElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackMetricWriteElement ImmutablePlaybackMetricWriteElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackMetricWriteElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String id;
    private String mediaId;
    private String mediaCollectionType;
    private PlaybackSignalType playbackSignalType;
    private Long currentProgressMilliseconds;
    private Long playbackRequestedAtTimestampMilliseconds;
    private String metricsPreset;
    private Boolean isMediaDownloaded;
    private Float currentPlaybackSpeed;
    private Long playbackStartOffsetMilliseconds;
    private Long playbackStartedAtTimestampMilliseconds;
    private Long initialPlaybackStartDelayMilliseconds;
    private Long rebufferDurationMilliseconds;
    private Integer rebufferCount;
    private String audioUri;
    private String pageType;
    private String podcastShowVariantId;
    private String podcastEpisodeVariantId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackMetricWriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackMetricWriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WriteElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WriteElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // bit 0x1: id already copied, bit 0x2: accessibilityLabel already copied
      long bits = 0;
      if (object instanceof PlaybackMetricWriteElement) {
        PlaybackMetricWriteElement instance = (PlaybackMetricWriteElement) object;
        String metricsPresetValue = instance.metricsPreset();
        if (metricsPresetValue != null) {
          metricsPreset(metricsPresetValue);
        }
        Boolean isMediaDownloadedValue = instance.isMediaDownloaded();
        if (isMediaDownloadedValue != null) {
          isMediaDownloaded(isMediaDownloadedValue);
        }
        Long initialPlaybackStartDelayMillisecondsValue = instance.initialPlaybackStartDelayMilliseconds();
        if (initialPlaybackStartDelayMillisecondsValue != null) {
          initialPlaybackStartDelayMilliseconds(initialPlaybackStartDelayMillisecondsValue);
        }
        String mediaCollectionTypeValue = instance.mediaCollectionType();
        if (mediaCollectionTypeValue != null) {
          mediaCollectionType(mediaCollectionTypeValue);
        }
        PlaybackSignalType playbackSignalTypeValue = instance.playbackSignalType();
        if (playbackSignalTypeValue != null) {
          playbackSignalType(playbackSignalTypeValue);
        }
        String mediaIdValue = instance.mediaId();
        if (mediaIdValue != null) {
          mediaId(mediaIdValue);
        }
        Long playbackStartOffsetMillisecondsValue = instance.playbackStartOffsetMilliseconds();
        if (playbackStartOffsetMillisecondsValue != null) {
          playbackStartOffsetMilliseconds(playbackStartOffsetMillisecondsValue);
        }
        Long rebufferDurationMillisecondsValue = instance.rebufferDurationMilliseconds();
        if (rebufferDurationMillisecondsValue != null) {
          rebufferDurationMilliseconds(rebufferDurationMillisecondsValue);
        }
        String podcastShowVariantIdValue = instance.podcastShowVariantId();
        if (podcastShowVariantIdValue != null) {
          podcastShowVariantId(podcastShowVariantIdValue);
        }
        String podcastEpisodeVariantIdValue = instance.podcastEpisodeVariantId();
        if (podcastEpisodeVariantIdValue != null) {
          podcastEpisodeVariantId(podcastEpisodeVariantIdValue);
        }
        Long playbackStartedAtTimestampMillisecondsValue = instance.playbackStartedAtTimestampMilliseconds();
        if (playbackStartedAtTimestampMillisecondsValue != null) {
          playbackStartedAtTimestampMilliseconds(playbackStartedAtTimestampMillisecondsValue);
        }
        String pageTypeValue = instance.pageType();
        if (pageTypeValue != null) {
          pageType(pageTypeValue);
        }
        Integer rebufferCountValue = instance.rebufferCount();
        if (rebufferCountValue != null) {
          rebufferCount(rebufferCountValue);
        }
        id(instance.id());
        Long playbackRequestedAtTimestampMillisecondsValue = instance.playbackRequestedAtTimestampMilliseconds();
        if (playbackRequestedAtTimestampMillisecondsValue != null) {
          playbackRequestedAtTimestampMilliseconds(playbackRequestedAtTimestampMillisecondsValue);
        }
        Float currentPlaybackSpeedValue = instance.currentPlaybackSpeed();
        if (currentPlaybackSpeedValue != null) {
          currentPlaybackSpeed(currentPlaybackSpeedValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        Long currentProgressMillisecondsValue = instance.currentProgressMilliseconds();
        if (currentProgressMillisecondsValue != null) {
          currentProgressMilliseconds(currentProgressMillisecondsValue);
        }
        String audioUriValue = instance.audioUri();
        if (audioUriValue != null) {
          audioUri(audioUriValue);
        }
        bits |= 0x3;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2;
        }
      }
      if (object instanceof WriteElement) {
        WriteElement instance = (WriteElement) object;
        if ((bits & 0x2) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2;
        }
        if ((bits & 0x1) == 0) {
          id(instance.id());
        }
      }
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#mediaCollectionType() mediaCollectionType} attribute.
     * @param mediaCollectionType The value for mediaCollectionType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("mediaCollectionType")
    public final Builder mediaCollectionType(String mediaCollectionType) {
      this.mediaCollectionType = mediaCollectionType;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#playbackSignalType() playbackSignalType} attribute.
     * @param playbackSignalType The value for playbackSignalType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackSignalType")
    public final Builder playbackSignalType(PlaybackSignalType playbackSignalType) {
      this.playbackSignalType = playbackSignalType;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#currentProgressMilliseconds() currentProgressMilliseconds} attribute.
     * @param currentProgressMilliseconds The value for currentProgressMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentProgressMilliseconds")
    public final Builder currentProgressMilliseconds(Long currentProgressMilliseconds) {
      this.currentProgressMilliseconds = currentProgressMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#playbackRequestedAtTimestampMilliseconds() playbackRequestedAtTimestampMilliseconds} attribute.
     * @param playbackRequestedAtTimestampMilliseconds The value for playbackRequestedAtTimestampMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackRequestedAtTimestampMilliseconds")
    public final Builder playbackRequestedAtTimestampMilliseconds(Long playbackRequestedAtTimestampMilliseconds) {
      this.playbackRequestedAtTimestampMilliseconds = playbackRequestedAtTimestampMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#metricsPreset() metricsPreset} attribute.
     * @param metricsPreset The value for metricsPreset (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("metricsPreset")
    public final Builder metricsPreset(String metricsPreset) {
      this.metricsPreset = metricsPreset;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#isMediaDownloaded() isMediaDownloaded} attribute.
     * @param isMediaDownloaded The value for isMediaDownloaded (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isMediaDownloaded")
    public final Builder isMediaDownloaded(Boolean isMediaDownloaded) {
      this.isMediaDownloaded = isMediaDownloaded;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#currentPlaybackSpeed() currentPlaybackSpeed} attribute.
     * @param currentPlaybackSpeed The value for currentPlaybackSpeed (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("currentPlaybackSpeed")
    public final Builder currentPlaybackSpeed(Float currentPlaybackSpeed) {
      this.currentPlaybackSpeed = currentPlaybackSpeed;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#playbackStartOffsetMilliseconds() playbackStartOffsetMilliseconds} attribute.
     * @param playbackStartOffsetMilliseconds The value for playbackStartOffsetMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartOffsetMilliseconds")
    public final Builder playbackStartOffsetMilliseconds(Long playbackStartOffsetMilliseconds) {
      this.playbackStartOffsetMilliseconds = playbackStartOffsetMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#playbackStartedAtTimestampMilliseconds() playbackStartedAtTimestampMilliseconds} attribute.
     * @param playbackStartedAtTimestampMilliseconds The value for playbackStartedAtTimestampMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimestampMilliseconds")
    public final Builder playbackStartedAtTimestampMilliseconds(Long playbackStartedAtTimestampMilliseconds) {
      this.playbackStartedAtTimestampMilliseconds = playbackStartedAtTimestampMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#initialPlaybackStartDelayMilliseconds() initialPlaybackStartDelayMilliseconds} attribute.
     * @param initialPlaybackStartDelayMilliseconds The value for initialPlaybackStartDelayMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("initialPlaybackStartDelayMilliseconds")
    public final Builder initialPlaybackStartDelayMilliseconds(Long initialPlaybackStartDelayMilliseconds) {
      this.initialPlaybackStartDelayMilliseconds = initialPlaybackStartDelayMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#rebufferDurationMilliseconds() rebufferDurationMilliseconds} attribute.
     * @param rebufferDurationMilliseconds The value for rebufferDurationMilliseconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferDurationMilliseconds")
    public final Builder rebufferDurationMilliseconds(Long rebufferDurationMilliseconds) {
      this.rebufferDurationMilliseconds = rebufferDurationMilliseconds;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#rebufferCount() rebufferCount} attribute.
     * @param rebufferCount The value for rebufferCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferCount")
    public final Builder rebufferCount(Integer rebufferCount) {
      this.rebufferCount = rebufferCount;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#audioUri() audioUri} attribute.
     * @param audioUri The value for audioUri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioUri")
    public final Builder audioUri(String audioUri) {
      this.audioUri = audioUri;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#pageType() pageType} attribute.
     * @param pageType The value for pageType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("pageType")
    public final Builder pageType(String pageType) {
      this.pageType = pageType;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#podcastShowVariantId() podcastShowVariantId} attribute.
     * @param podcastShowVariantId The value for podcastShowVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastShowVariantId")
    public final Builder podcastShowVariantId(String podcastShowVariantId) {
      this.podcastShowVariantId = podcastShowVariantId;
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackMetricWriteElement#podcastEpisodeVariantId() podcastEpisodeVariantId} attribute.
     * @param podcastEpisodeVariantId The value for podcastEpisodeVariantId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("podcastEpisodeVariantId")
    public final Builder podcastEpisodeVariantId(String podcastEpisodeVariantId) {
      this.podcastEpisodeVariantId = podcastEpisodeVariantId;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackMetricWriteElement ImmutablePlaybackMetricWriteElement}.
     * @return An immutable instance of PlaybackMetricWriteElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackMetricWriteElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlaybackMetricWriteElement(
          accessibilityLabel,
          id,
          mediaId,
          mediaCollectionType,
          playbackSignalType,
          currentProgressMilliseconds,
          playbackRequestedAtTimestampMilliseconds,
          metricsPreset,
          isMediaDownloaded,
          currentPlaybackSpeed,
          playbackStartOffsetMilliseconds,
          playbackStartedAtTimestampMilliseconds,
          initialPlaybackStartDelayMilliseconds,
          rebufferDurationMilliseconds,
          rebufferCount,
          audioUri,
          pageType,
          podcastShowVariantId,
          podcastEpisodeVariantId);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build PlaybackMetricWriteElement, some of required attributes are not set " + attributes;
    }
  }
}
