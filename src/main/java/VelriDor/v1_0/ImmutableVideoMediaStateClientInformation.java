package VelriDor.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "VideoMediaStateClientInformation",
    generator = "Immutables")
public final class ImmutableVideoMediaStateClientInformation
    extends VideoMediaStateClientInformation {
  private final Long progressInMilliSeconds;
  private final Long playbackDurationMilliSeconds;
  private final Long totalPlaybackDurationMilliSeconds;
  private final String playbackInstanceIdPerPlayback;
  private final Long playbackStartedAtTimeStampMilliSeconds;
  private final Long playbackResumedAtTimeStampMilliSeconds;
  private final Long playbackInitiationDelayMilliSeconds;
  private final Integer rebufferCount;
  private final Long rebufferDurationMilliSeconds;
  private final AudioVideoState audioVideoState;
  private final ClosedCaptionsState closedCaptionsState;
  private final String adId;
  private final String adIdType;
  private final Integer adIndexInBreak;
  private final Integer adCountInBreak;
  private final Long adDurationMilliSeconds;
  private final Long adProgressMilliSeconds;
  private final Integer adEventSequence;
  private final AdPosition adPosition;
  private final AdTerminationReason adTerminationReason;

  private ImmutableVideoMediaStateClientInformation(
      Long progressInMilliSeconds,
      Long playbackDurationMilliSeconds,
      Long totalPlaybackDurationMilliSeconds,
      String playbackInstanceIdPerPlayback,
      Long playbackStartedAtTimeStampMilliSeconds,
      Long playbackResumedAtTimeStampMilliSeconds,
      Long playbackInitiationDelayMilliSeconds,
      Integer rebufferCount,
      Long rebufferDurationMilliSeconds,
      AudioVideoState audioVideoState,
      ClosedCaptionsState closedCaptionsState,
      String adId,
      String adIdType,
      Integer adIndexInBreak,
      Integer adCountInBreak,
      Long adDurationMilliSeconds,
      Long adProgressMilliSeconds,
      Integer adEventSequence,
      AdPosition adPosition,
      AdTerminationReason adTerminationReason) {
    this.progressInMilliSeconds = progressInMilliSeconds;
    this.playbackDurationMilliSeconds = playbackDurationMilliSeconds;
    this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
    this.playbackInstanceIdPerPlayback = playbackInstanceIdPerPlayback;
    this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
    this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
    this.rebufferCount = rebufferCount;
    this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
    this.audioVideoState = audioVideoState;
    this.closedCaptionsState = closedCaptionsState;
    this.adId = adId;
    this.adIdType = adIdType;
    this.adIndexInBreak = adIndexInBreak;
    this.adCountInBreak = adCountInBreak;
    this.adDurationMilliSeconds = adDurationMilliSeconds;
    this.adProgressMilliSeconds = adProgressMilliSeconds;
    this.adEventSequence = adEventSequence;
    this.adPosition = adPosition;
    this.adTerminationReason = adTerminationReason;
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
   * @return The value of the {@code playbackDurationMilliSeconds} attribute
   */
  @JsonProperty("playbackDurationMilliSeconds")
  @Override
  public Long playbackDurationMilliSeconds() {
    return playbackDurationMilliSeconds;
  }

  /**
   * @return The value of the {@code totalPlaybackDurationMilliSeconds} attribute
   */
  @JsonProperty("totalPlaybackDurationMilliSeconds")
  @Override
  public Long totalPlaybackDurationMilliSeconds() {
    return totalPlaybackDurationMilliSeconds;
  }

  /**
   * @return The value of the {@code playbackInstanceIdPerPlayback} attribute
   */
  @JsonProperty("playbackInstanceIdPerPlayback")
  @Override
  public String playbackInstanceIdPerPlayback() {
    return playbackInstanceIdPerPlayback;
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
   * @return The value of the {@code audioVideoState} attribute
   */
  @JsonProperty("audioVideoState")
  @Override
  public AudioVideoState audioVideoState() {
    return audioVideoState;
  }

  /**
   * @return The value of the {@code closedCaptionsState} attribute
   */
  @JsonProperty("closedCaptionsState")
  @Override
  public ClosedCaptionsState closedCaptionsState() {
    return closedCaptionsState;
  }

  /**
   * @return The value of the {@code adId} attribute
   */
  @JsonProperty("adId")
  @Override
  public String adId() {
    return adId;
  }

  /**
   * @return The value of the {@code adIdType} attribute
   */
  @JsonProperty("adIdType")
  @Override
  public String adIdType() {
    return adIdType;
  }

  /**
   * @return The value of the {@code adIndexInBreak} attribute
   */
  @JsonProperty("adIndexInBreak")
  @Override
  public Integer adIndexInBreak() {
    return adIndexInBreak;
  }

  /**
   * @return The value of the {@code adCountInBreak} attribute
   */
  @JsonProperty("adCountInBreak")
  @Override
  public Integer adCountInBreak() {
    return adCountInBreak;
  }

  /**
   * @return The value of the {@code adDurationMilliSeconds} attribute
   */
  @JsonProperty("adDurationMilliSeconds")
  @Override
  public Long adDurationMilliSeconds() {
    return adDurationMilliSeconds;
  }

  /**
   * @return The value of the {@code adProgressMilliSeconds} attribute
   */
  @JsonProperty("adProgressMilliSeconds")
  @Override
  public Long adProgressMilliSeconds() {
    return adProgressMilliSeconds;
  }

  /**
   * @return The value of the {@code adEventSequence} attribute
   */
  @JsonProperty("adEventSequence")
  @Override
  public Integer adEventSequence() {
    return adEventSequence;
  }

  /**
   * @return The value of the {@code adPosition} attribute
   */
  @JsonProperty("adPosition")
  @Override
  public AdPosition adPosition() {
    return adPosition;
  }

  /**
   * @return The value of the {@code adTerminationReason} attribute
   */
  @JsonProperty("adTerminationReason")
  @Override
  public AdTerminationReason adTerminationReason() {
    return adTerminationReason;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressInMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        value,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#playbackDurationMilliSeconds() playbackDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackDurationMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withPlaybackDurationMilliSeconds(Long value) {
    if (Objects.equals(this.playbackDurationMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        value,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#totalPlaybackDurationMilliSeconds() totalPlaybackDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalPlaybackDurationMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withTotalPlaybackDurationMilliSeconds(Long value) {
    if (Objects.equals(this.totalPlaybackDurationMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        value,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#playbackInstanceIdPerPlayback() playbackInstanceIdPerPlayback} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInstanceIdPerPlayback (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withPlaybackInstanceIdPerPlayback(String value) {
    if (Objects.equals(this.playbackInstanceIdPerPlayback, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        value,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartedAtTimeStampMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withPlaybackStartedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        value,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackResumedAtTimeStampMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withPlaybackResumedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackResumedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        value,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInitiationDelayMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withPlaybackInitiationDelayMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInitiationDelayMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        value,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#rebufferCount() rebufferCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferCount (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withRebufferCount(Integer value) {
    if (Objects.equals(this.rebufferCount, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        value,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferDurationMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withRebufferDurationMilliSeconds(Long value) {
    if (Objects.equals(this.rebufferDurationMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        value,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#audioVideoState() audioVideoState} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioVideoState (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAudioVideoState(AudioVideoState value) {
    if (this.audioVideoState == value) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        value,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#closedCaptionsState() closedCaptionsState} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for closedCaptionsState (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withClosedCaptionsState(ClosedCaptionsState value) {
    if (this.closedCaptionsState == value) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        value,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adId() adId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdId(String value) {
    if (Objects.equals(this.adId, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        value,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adIdType() adIdType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adIdType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdIdType(String value) {
    if (Objects.equals(this.adIdType, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        value,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adIndexInBreak() adIndexInBreak} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adIndexInBreak (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdIndexInBreak(Integer value) {
    if (Objects.equals(this.adIndexInBreak, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        value,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adCountInBreak() adCountInBreak} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adCountInBreak (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdCountInBreak(Integer value) {
    if (Objects.equals(this.adCountInBreak, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        value,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adDurationMilliSeconds() adDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adDurationMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdDurationMilliSeconds(Long value) {
    if (Objects.equals(this.adDurationMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        value,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adProgressMilliSeconds() adProgressMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adProgressMilliSeconds (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdProgressMilliSeconds(Long value) {
    if (Objects.equals(this.adProgressMilliSeconds, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        value,
        this.adEventSequence,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adEventSequence() adEventSequence} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adEventSequence (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdEventSequence(Integer value) {
    if (Objects.equals(this.adEventSequence, value)) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        value,
        this.adPosition,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adPosition() adPosition} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adPosition (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdPosition(AdPosition value) {
    if (this.adPosition == value) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        value,
        this.adTerminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoMediaStateClientInformation#adTerminationReason() adTerminationReason} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for adTerminationReason (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoMediaStateClientInformation withAdTerminationReason(AdTerminationReason value) {
    if (this.adTerminationReason == value) return this;
    return new ImmutableVideoMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.audioVideoState,
        this.closedCaptionsState,
        this.adId,
        this.adIdType,
        this.adIndexInBreak,
        this.adCountInBreak,
        this.adDurationMilliSeconds,
        this.adProgressMilliSeconds,
        this.adEventSequence,
        this.adPosition,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoMediaStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoMediaStateClientInformation
        && equalsByValue((ImmutableVideoMediaStateClientInformation) another);
  }

  private boolean equalsByValue(ImmutableVideoMediaStateClientInformation another) {
    return Objects.equals(progressInMilliSeconds, another.progressInMilliSeconds)
        && Objects.equals(playbackDurationMilliSeconds, another.playbackDurationMilliSeconds)
        && Objects.equals(totalPlaybackDurationMilliSeconds, another.totalPlaybackDurationMilliSeconds)
        && Objects.equals(playbackInstanceIdPerPlayback, another.playbackInstanceIdPerPlayback)
        && Objects.equals(playbackStartedAtTimeStampMilliSeconds, another.playbackStartedAtTimeStampMilliSeconds)
        && Objects.equals(playbackResumedAtTimeStampMilliSeconds, another.playbackResumedAtTimeStampMilliSeconds)
        && Objects.equals(playbackInitiationDelayMilliSeconds, another.playbackInitiationDelayMilliSeconds)
        && Objects.equals(rebufferCount, another.rebufferCount)
        && Objects.equals(rebufferDurationMilliSeconds, another.rebufferDurationMilliSeconds)
        && Objects.equals(audioVideoState, another.audioVideoState)
        && Objects.equals(closedCaptionsState, another.closedCaptionsState)
        && Objects.equals(adId, another.adId)
        && Objects.equals(adIdType, another.adIdType)
        && Objects.equals(adIndexInBreak, another.adIndexInBreak)
        && Objects.equals(adCountInBreak, another.adCountInBreak)
        && Objects.equals(adDurationMilliSeconds, another.adDurationMilliSeconds)
        && Objects.equals(adProgressMilliSeconds, another.adProgressMilliSeconds)
        && Objects.equals(adEventSequence, another.adEventSequence)
        && Objects.equals(adPosition, another.adPosition)
        && Objects.equals(adTerminationReason, another.adTerminationReason);
  }

  /**
   * Computes a hash code from attributes: {@code progressInMilliSeconds}, {@code playbackDurationMilliSeconds}, {@code totalPlaybackDurationMilliSeconds}, {@code playbackInstanceIdPerPlayback}, {@code playbackStartedAtTimeStampMilliSeconds}, {@code playbackResumedAtTimeStampMilliSeconds}, {@code playbackInitiationDelayMilliSeconds}, {@code rebufferCount}, {@code rebufferDurationMilliSeconds}, {@code audioVideoState}, {@code closedCaptionsState}, {@code adId}, {@code adIdType}, {@code adIndexInBreak}, {@code adCountInBreak}, {@code adDurationMilliSeconds}, {@code adProgressMilliSeconds}, {@code adEventSequence}, {@code adPosition}, {@code adTerminationReason}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(progressInMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackDurationMilliSeconds);
    h += (h << 5) + Objects.hashCode(totalPlaybackDurationMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackInstanceIdPerPlayback);
    h += (h << 5) + Objects.hashCode(playbackStartedAtTimeStampMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackResumedAtTimeStampMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackInitiationDelayMilliSeconds);
    h += (h << 5) + Objects.hashCode(rebufferCount);
    h += (h << 5) + Objects.hashCode(rebufferDurationMilliSeconds);
    h += (h << 5) + Objects.hashCode(audioVideoState);
    h += (h << 5) + Objects.hashCode(closedCaptionsState);
    h += (h << 5) + Objects.hashCode(adId);
    h += (h << 5) + Objects.hashCode(adIdType);
    h += (h << 5) + Objects.hashCode(adIndexInBreak);
    h += (h << 5) + Objects.hashCode(adCountInBreak);
    h += (h << 5) + Objects.hashCode(adDurationMilliSeconds);
    h += (h << 5) + Objects.hashCode(adProgressMilliSeconds);
    h += (h << 5) + Objects.hashCode(adEventSequence);
    h += (h << 5) + Objects.hashCode(adPosition);
    h += (h << 5) + Objects.hashCode(adTerminationReason);
    return h;
  }

  /**
   * Prints the immutable value {@code VideoMediaStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoMediaStateClientInformation{"
        + "progressInMilliSeconds=" + progressInMilliSeconds
        + ", playbackDurationMilliSeconds=" + playbackDurationMilliSeconds
        + ", totalPlaybackDurationMilliSeconds=" + totalPlaybackDurationMilliSeconds
        + ", playbackInstanceIdPerPlayback=" + playbackInstanceIdPerPlayback
        + ", playbackStartedAtTimeStampMilliSeconds=" + playbackStartedAtTimeStampMilliSeconds
        + ", playbackResumedAtTimeStampMilliSeconds=" + playbackResumedAtTimeStampMilliSeconds
        + ", playbackInitiationDelayMilliSeconds=" + playbackInitiationDelayMilliSeconds
        + ", rebufferCount=" + rebufferCount
        + ", rebufferDurationMilliSeconds=" + rebufferDurationMilliSeconds
        + ", audioVideoState=" + audioVideoState
        + ", closedCaptionsState=" + closedCaptionsState
        + ", adId=" + adId
        + ", adIdType=" + adIdType
        + ", adIndexInBreak=" + adIndexInBreak
        + ", adCountInBreak=" + adCountInBreak
        + ", adDurationMilliSeconds=" + adDurationMilliSeconds
        + ", adProgressMilliSeconds=" + adProgressMilliSeconds
        + ", adEventSequence=" + adEventSequence
        + ", adPosition=" + adPosition
        + ", adTerminationReason=" + adTerminationReason
        + "}";
  }

  /** @return An immutable copy */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVideoMediaStateClientInformation fromJson(Json json) {
    Builder builder = builder();
    if (json._progressInMilliSeconds != null) {
      builder.progressInMilliSeconds(json._progressInMilliSeconds);
    }
    if (json._playbackDurationMilliSeconds != null) {
      builder.playbackDurationMilliSeconds(json._playbackDurationMilliSeconds);
    }
    if (json._totalPlaybackDurationMilliSeconds != null) {
      builder.totalPlaybackDurationMilliSeconds(json._totalPlaybackDurationMilliSeconds);
    }
    if (json._playbackInstanceIdPerPlayback != null) {
      builder.playbackInstanceIdPerPlayback(json._playbackInstanceIdPerPlayback);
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
    if (json._rebufferCount != null) {
      builder.rebufferCount(json._rebufferCount);
    }
    if (json._rebufferDurationMilliSeconds != null) {
      builder.rebufferDurationMilliSeconds(json._rebufferDurationMilliSeconds);
    }
    if (json._audioVideoState != null) {
      builder.audioVideoState(json._audioVideoState);
    }
    if (json._closedCaptionsState != null) {
      builder.closedCaptionsState(json._closedCaptionsState);
    }
    if (json._adId != null) {
      builder.adId(json._adId);
    }
    if (json._adIdType != null) {
      builder.adIdType(json._adIdType);
    }
    if (json._adIndexInBreak != null) {
      builder.adIndexInBreak(json._adIndexInBreak);
    }
    if (json._adCountInBreak != null) {
      builder.adCountInBreak(json._adCountInBreak);
    }
    if (json._adDurationMilliSeconds != null) {
      builder.adDurationMilliSeconds(json._adDurationMilliSeconds);
    }
    if (json._adProgressMilliSeconds != null) {
      builder.adProgressMilliSeconds(json._adProgressMilliSeconds);
    }
    if (json._adEventSequence != null) {
      builder.adEventSequence(json._adEventSequence);
    }
    if (json._adPosition != null) {
      builder.adPosition(json._adPosition);
    }
    if (json._adTerminationReason != null) {
      builder.adTerminationReason(json._adTerminationReason);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link VideoMediaStateClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoMediaStateClientInformation instance
   */
  public static ImmutableVideoMediaStateClientInformation copyOf(VideoMediaStateClientInformation instance) {
    if (instance instanceof ImmutableVideoMediaStateClientInformation) {
      return (ImmutableVideoMediaStateClientInformation) instance;
    }
    return ImmutableVideoMediaStateClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoMediaStateClientInformation ImmutableVideoMediaStateClientInformation}.
   * @return A new ImmutableVideoMediaStateClientInformation builder
   */
  public static ImmutableVideoMediaStateClientInformation.Builder builder() {
    return new ImmutableVideoMediaStateClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoMediaStateClientInformation ImmutableVideoMediaStateClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "VideoMediaStateClientInformation",
      generator = "Immutables")
  public static final class Builder {
    private Long progressInMilliSeconds;
    private Long playbackDurationMilliSeconds;
    private Long totalPlaybackDurationMilliSeconds;
    private String playbackInstanceIdPerPlayback;
    private Long playbackStartedAtTimeStampMilliSeconds;
    private Long playbackResumedAtTimeStampMilliSeconds;
    private Long playbackInitiationDelayMilliSeconds;
    private Integer rebufferCount;
    private Long rebufferDurationMilliSeconds;
    private AudioVideoState audioVideoState;
    private ClosedCaptionsState closedCaptionsState;
    private String adId;
    private String adIdType;
    private Integer adIndexInBreak;
    private Integer adCountInBreak;
    private Long adDurationMilliSeconds;
    private Long adProgressMilliSeconds;
    private Integer adEventSequence;
    private AdPosition adPosition;
    private AdTerminationReason adTerminationReason;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoMediaStateClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoMediaStateClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      Long progressInMilliSecondsValue = instance.progressInMilliSeconds();
      if (progressInMilliSecondsValue != null) {
        progressInMilliSeconds(progressInMilliSecondsValue);
      }
      Long playbackDurationMilliSecondsValue = instance.playbackDurationMilliSeconds();
      if (playbackDurationMilliSecondsValue != null) {
        playbackDurationMilliSeconds(playbackDurationMilliSecondsValue);
      }
      Long totalPlaybackDurationMilliSecondsValue = instance.totalPlaybackDurationMilliSeconds();
      if (totalPlaybackDurationMilliSecondsValue != null) {
        totalPlaybackDurationMilliSeconds(totalPlaybackDurationMilliSecondsValue);
      }
      String playbackInstanceIdPerPlaybackValue = instance.playbackInstanceIdPerPlayback();
      if (playbackInstanceIdPerPlaybackValue != null) {
        playbackInstanceIdPerPlayback(playbackInstanceIdPerPlaybackValue);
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
      Integer rebufferCountValue = instance.rebufferCount();
      if (rebufferCountValue != null) {
        rebufferCount(rebufferCountValue);
      }
      Long rebufferDurationMilliSecondsValue = instance.rebufferDurationMilliSeconds();
      if (rebufferDurationMilliSecondsValue != null) {
        rebufferDurationMilliSeconds(rebufferDurationMilliSecondsValue);
      }
      AudioVideoState audioVideoStateValue = instance.audioVideoState();
      if (audioVideoStateValue != null) {
        audioVideoState(audioVideoStateValue);
      }
      ClosedCaptionsState closedCaptionsStateValue = instance.closedCaptionsState();
      if (closedCaptionsStateValue != null) {
        closedCaptionsState(closedCaptionsStateValue);
      }
      String adIdValue = instance.adId();
      if (adIdValue != null) {
        adId(adIdValue);
      }
      String adIdTypeValue = instance.adIdType();
      if (adIdTypeValue != null) {
        adIdType(adIdTypeValue);
      }
      Integer adIndexInBreakValue = instance.adIndexInBreak();
      if (adIndexInBreakValue != null) {
        adIndexInBreak(adIndexInBreakValue);
      }
      Integer adCountInBreakValue = instance.adCountInBreak();
      if (adCountInBreakValue != null) {
        adCountInBreak(adCountInBreakValue);
      }
      Long adDurationMilliSecondsValue = instance.adDurationMilliSeconds();
      if (adDurationMilliSecondsValue != null) {
        adDurationMilliSeconds(adDurationMilliSecondsValue);
      }
      Long adProgressMilliSecondsValue = instance.adProgressMilliSeconds();
      if (adProgressMilliSecondsValue != null) {
        adProgressMilliSeconds(adProgressMilliSecondsValue);
      }
      Integer adEventSequenceValue = instance.adEventSequence();
      if (adEventSequenceValue != null) {
        adEventSequence(adEventSequenceValue);
      }
      AdPosition adPositionValue = instance.adPosition();
      if (adPositionValue != null) {
        adPosition(adPositionValue);
      }
      AdTerminationReason adTerminationReasonValue = instance.adTerminationReason();
      if (adTerminationReasonValue != null) {
        adTerminationReason(adTerminationReasonValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
     * @param progressInMilliSeconds The value for progressInMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#playbackDurationMilliSeconds() playbackDurationMilliSeconds} attribute.
     * @param playbackDurationMilliSeconds The value for playbackDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackDurationMilliSeconds")
    public final Builder playbackDurationMilliSeconds(Long playbackDurationMilliSeconds) {
      this.playbackDurationMilliSeconds = playbackDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#totalPlaybackDurationMilliSeconds() totalPlaybackDurationMilliSeconds} attribute.
     * @param totalPlaybackDurationMilliSeconds The value for totalPlaybackDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("totalPlaybackDurationMilliSeconds")
    public final Builder totalPlaybackDurationMilliSeconds(Long totalPlaybackDurationMilliSeconds) {
      this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#playbackInstanceIdPerPlayback() playbackInstanceIdPerPlayback} attribute.
     * @param playbackInstanceIdPerPlayback The value for playbackInstanceIdPerPlayback (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInstanceIdPerPlayback")
    public final Builder playbackInstanceIdPerPlayback(String playbackInstanceIdPerPlayback) {
      this.playbackInstanceIdPerPlayback = playbackInstanceIdPerPlayback;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
     * @param playbackStartedAtTimeStampMilliSeconds The value for playbackStartedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public final Builder playbackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
     * @param playbackResumedAtTimeStampMilliSeconds The value for playbackResumedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
    public final Builder playbackResumedAtTimeStampMilliSeconds(Long playbackResumedAtTimeStampMilliSeconds) {
      this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
     * @param playbackInitiationDelayMilliSeconds The value for playbackInitiationDelayMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInitiationDelayMilliSeconds")
    public final Builder playbackInitiationDelayMilliSeconds(Long playbackInitiationDelayMilliSeconds) {
      this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#rebufferCount() rebufferCount} attribute.
     * @param rebufferCount The value for rebufferCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferCount")
    public final Builder rebufferCount(Integer rebufferCount) {
      this.rebufferCount = rebufferCount;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
     * @param rebufferDurationMilliSeconds The value for rebufferDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferDurationMilliSeconds")
    public final Builder rebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#audioVideoState() audioVideoState} attribute.
     * @param audioVideoState The value for audioVideoState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("audioVideoState")
    public final Builder audioVideoState(AudioVideoState audioVideoState) {
      this.audioVideoState = audioVideoState;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#closedCaptionsState() closedCaptionsState} attribute.
     * @param closedCaptionsState The value for closedCaptionsState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("closedCaptionsState")
    public final Builder closedCaptionsState(ClosedCaptionsState closedCaptionsState) {
      this.closedCaptionsState = closedCaptionsState;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adId() adId} attribute.
     * @param adId The value for adId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adId")
    public final Builder adId(String adId) {
      this.adId = adId;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adIdType() adIdType} attribute.
     * @param adIdType The value for adIdType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adIdType")
    public final Builder adIdType(String adIdType) {
      this.adIdType = adIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adIndexInBreak() adIndexInBreak} attribute.
     * @param adIndexInBreak The value for adIndexInBreak (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adIndexInBreak")
    public final Builder adIndexInBreak(Integer adIndexInBreak) {
      this.adIndexInBreak = adIndexInBreak;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adCountInBreak() adCountInBreak} attribute.
     * @param adCountInBreak The value for adCountInBreak (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adCountInBreak")
    public final Builder adCountInBreak(Integer adCountInBreak) {
      this.adCountInBreak = adCountInBreak;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adDurationMilliSeconds() adDurationMilliSeconds} attribute.
     * @param adDurationMilliSeconds The value for adDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adDurationMilliSeconds")
    public final Builder adDurationMilliSeconds(Long adDurationMilliSeconds) {
      this.adDurationMilliSeconds = adDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adProgressMilliSeconds() adProgressMilliSeconds} attribute.
     * @param adProgressMilliSeconds The value for adProgressMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adProgressMilliSeconds")
    public final Builder adProgressMilliSeconds(Long adProgressMilliSeconds) {
      this.adProgressMilliSeconds = adProgressMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adEventSequence() adEventSequence} attribute.
     * @param adEventSequence The value for adEventSequence (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adEventSequence")
    public final Builder adEventSequence(Integer adEventSequence) {
      this.adEventSequence = adEventSequence;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adPosition() adPosition} attribute.
     * @param adPosition The value for adPosition (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adPosition")
    public final Builder adPosition(AdPosition adPosition) {
      this.adPosition = adPosition;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoMediaStateClientInformation#adTerminationReason() adTerminationReason} attribute.
     * @param adTerminationReason The value for adTerminationReason (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("adTerminationReason")
    public final Builder adTerminationReason(AdTerminationReason adTerminationReason) {
      this.adTerminationReason = adTerminationReason;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoMediaStateClientInformation ImmutableVideoMediaStateClientInformation}.
     * @return An immutable instance of VideoMediaStateClientInformation
     */
    public ImmutableVideoMediaStateClientInformation build() {
      return new ImmutableVideoMediaStateClientInformation(
          progressInMilliSeconds,
          playbackDurationMilliSeconds,
          totalPlaybackDurationMilliSeconds,
          playbackInstanceIdPerPlayback,
          playbackStartedAtTimeStampMilliSeconds,
          playbackResumedAtTimeStampMilliSeconds,
          playbackInitiationDelayMilliSeconds,
          rebufferCount,
          rebufferDurationMilliSeconds,
          audioVideoState,
          closedCaptionsState,
          adId,
          adIdType,
          adIndexInBreak,
          adCountInBreak,
          adDurationMilliSeconds,
          adProgressMilliSeconds,
          adEventSequence,
          adPosition,
          adTerminationReason);
    }
  }

  /**
   * Mutable holder filled during JSON deserialization.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "VideoMediaStateClientInformation",
      generator = "Immutables")
  public static final class Json extends VideoMediaStateClientInformation {
    @JsonIgnore
    Long _progressInMilliSeconds;
    @JsonIgnore
    Long _playbackDurationMilliSeconds;
    @JsonIgnore
    Long _totalPlaybackDurationMilliSeconds;
    @JsonIgnore
    String _playbackInstanceIdPerPlayback;
    @JsonIgnore
    Long _playbackStartedAtTimeStampMilliSeconds;
    @JsonIgnore
    Long _playbackResumedAtTimeStampMilliSeconds;
    @JsonIgnore
    Long _playbackInitiationDelayMilliSeconds;
    @JsonIgnore
    Integer _rebufferCount;
    @JsonIgnore
    Long _rebufferDurationMilliSeconds;
    @JsonIgnore
    AudioVideoState _audioVideoState;
    @JsonIgnore
    ClosedCaptionsState _closedCaptionsState;
    @JsonIgnore
    String _adId;
    @JsonIgnore
    String _adIdType;
    @JsonIgnore
    Integer _adIndexInBreak;
    @JsonIgnore
    Integer _adCountInBreak;
    @JsonIgnore
    Long _adDurationMilliSeconds;
    @JsonIgnore
    Long _adProgressMilliSeconds;
    @JsonIgnore
    Integer _adEventSequence;
    @JsonIgnore
    AdPosition _adPosition;
    @JsonIgnore
    AdTerminationReason _adTerminationReason;
    @JsonProperty("progressInMilliSeconds")
    public void setProgressInMilliSeconds(Long progressInMilliSeconds) {
      this._progressInMilliSeconds = progressInMilliSeconds;
    }
    @JsonProperty("playbackDurationMilliSeconds")
    public void setPlaybackDurationMilliSeconds(Long playbackDurationMilliSeconds) {
      this._playbackDurationMilliSeconds = playbackDurationMilliSeconds;
    }
    @JsonProperty("totalPlaybackDurationMilliSeconds")
    public void setTotalPlaybackDurationMilliSeconds(Long totalPlaybackDurationMilliSeconds) {
      this._totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
    }
    @JsonProperty("playbackInstanceIdPerPlayback")
    public void setPlaybackInstanceIdPerPlayback(String playbackInstanceIdPerPlayback) {
      this._playbackInstanceIdPerPlayback = playbackInstanceIdPerPlayback;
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
    @JsonProperty("rebufferCount")
    public void setRebufferCount(Integer rebufferCount) {
      this._rebufferCount = rebufferCount;
    }
    @JsonProperty("rebufferDurationMilliSeconds")
    public void setRebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this._rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
    }
    @JsonProperty("audioVideoState")
    public void setAudioVideoState(AudioVideoState audioVideoState) {
      this._audioVideoState = audioVideoState;
    }
    @JsonProperty("closedCaptionsState")
    public void setClosedCaptionsState(ClosedCaptionsState closedCaptionsState) {
      this._closedCaptionsState = closedCaptionsState;
    }
    @JsonProperty("adId")
    public void setAdId(String adId) {
      this._adId = adId;
    }
    @JsonProperty("adIdType")
    public void setAdIdType(String adIdType) {
      this._adIdType = adIdType;
    }
    @JsonProperty("adIndexInBreak")
    public void setAdIndexInBreak(Integer adIndexInBreak) {
      this._adIndexInBreak = adIndexInBreak;
    }
    @JsonProperty("adCountInBreak")
    public void setAdCountInBreak(Integer adCountInBreak) {
      this._adCountInBreak = adCountInBreak;
    }
    @JsonProperty("adDurationMilliSeconds")
    public void setAdDurationMilliSeconds(Long adDurationMilliSeconds) {
      this._adDurationMilliSeconds = adDurationMilliSeconds;
    }
    @JsonProperty("adProgressMilliSeconds")
    public void setAdProgressMilliSeconds(Long adProgressMilliSeconds) {
      this._adProgressMilliSeconds = adProgressMilliSeconds;
    }
    @JsonProperty("adEventSequence")
    public void setAdEventSequence(Integer adEventSequence) {
      this._adEventSequence = adEventSequence;
    }
    @JsonProperty("adPosition")
    public void setAdPosition(AdPosition adPosition) {
      this._adPosition = adPosition;
    }
    @JsonProperty("adTerminationReason")
    public void setAdTerminationReason(AdTerminationReason adTerminationReason) {
      this._adTerminationReason = adTerminationReason;
    }
    @Override
    public Long progressInMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackDurationMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long totalPlaybackDurationMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String playbackInstanceIdPerPlayback() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackStartedAtTimeStampMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackResumedAtTimeStampMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackInitiationDelayMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Integer rebufferCount() { throw new UnsupportedOperationException(); }
    @Override
    public Long rebufferDurationMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public AudioVideoState audioVideoState() { throw new UnsupportedOperationException(); }
    @Override
    public ClosedCaptionsState closedCaptionsState() { throw new UnsupportedOperationException(); }
    @Override
    public String adId() { throw new UnsupportedOperationException(); }
    @Override
    public String adIdType() { throw new UnsupportedOperationException(); }
    @Override
    public Integer adIndexInBreak() { throw new UnsupportedOperationException(); }
    @Override
    public Integer adCountInBreak() { throw new UnsupportedOperationException(); }
    @Override
    public Long adDurationMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long adProgressMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Integer adEventSequence() { throw new UnsupportedOperationException(); }
    @Override
    public AdPosition adPosition() { throw new UnsupportedOperationException(); }
    @Override
    public AdTerminationReason adTerminationReason() { throw new UnsupportedOperationException(); }
  }
}
