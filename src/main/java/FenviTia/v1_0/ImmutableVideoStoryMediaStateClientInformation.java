package FenviTia.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoStoryMediaStateClientInformation", generator = "Immutables")
public final class ImmutableVideoStoryMediaStateClientInformation
        extends VideoStoryMediaStateClientInformation {
  private final Long progressInMilliSeconds;
  private final Long playbackDurationMilliSeconds;
  private final Long totalPlaybackDurationMilliSeconds;
  private final String playbackInstanceIdPerPlayback;
  private final Long playbackStartedAtTimeStampMilliSeconds;
  private final Long playbackResumedAtTimeStampMilliSeconds;
  private final Long playbackInitiationDelayMilliSeconds;
  private final Integer rebufferCount;
  private final Long rebufferDurationMilliSeconds;
  private final int playbackCount;

  private ImmutableVideoStoryMediaStateClientInformation(ImmutableVideoStoryMediaStateClientInformation.Builder builder) {
    this.progressInMilliSeconds = builder.progressInMilliSeconds;
    this.playbackDurationMilliSeconds = builder.playbackDurationMilliSeconds;
    this.totalPlaybackDurationMilliSeconds = builder.totalPlaybackDurationMilliSeconds;
    this.playbackInstanceIdPerPlayback = builder.playbackInstanceIdPerPlayback;
    this.playbackStartedAtTimeStampMilliSeconds = builder.playbackStartedAtTimeStampMilliSeconds;
    this.playbackResumedAtTimeStampMilliSeconds = builder.playbackResumedAtTimeStampMilliSeconds;
    this.playbackInitiationDelayMilliSeconds = builder.playbackInitiationDelayMilliSeconds;
    this.rebufferCount = builder.rebufferCount;
    this.rebufferDurationMilliSeconds = builder.rebufferDurationMilliSeconds;
    // An unset playbackCount falls back to the default of the abstract value type
    this.playbackCount = builder.playbackCountIsSet() ? builder.playbackCount : super.playbackCount();
  }

  private ImmutableVideoStoryMediaStateClientInformation(
      Long progressInMilliSeconds,
      Long playbackDurationMilliSeconds,
      Long totalPlaybackDurationMilliSeconds,
      String playbackInstanceIdPerPlayback,
      Long playbackStartedAtTimeStampMilliSeconds,
      Long playbackResumedAtTimeStampMilliSeconds,
      Long playbackInitiationDelayMilliSeconds,
      Integer rebufferCount,
      Long rebufferDurationMilliSeconds,
      int playbackCount) {
    this.progressInMilliSeconds = progressInMilliSeconds;
    this.playbackDurationMilliSeconds = playbackDurationMilliSeconds;
    this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
    this.playbackInstanceIdPerPlayback = playbackInstanceIdPerPlayback;
    this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
    this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
    this.rebufferCount = rebufferCount;
    this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
    this.playbackCount = playbackCount;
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
   * @return The value of the {@code playbackCount} attribute
   */
  @JsonProperty("playbackCount")
  @Override
  public int playbackCount() {
    return playbackCount;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressInMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        value,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackDurationMilliSeconds() playbackDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackDurationMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackDurationMilliSeconds(Long value) {
    if (Objects.equals(this.playbackDurationMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        value,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#totalPlaybackDurationMilliSeconds() totalPlaybackDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for totalPlaybackDurationMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withTotalPlaybackDurationMilliSeconds(Long value) {
    if (Objects.equals(this.totalPlaybackDurationMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        value,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackInstanceIdPerPlayback() playbackInstanceIdPerPlayback} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInstanceIdPerPlayback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackInstanceIdPerPlayback(String value) {
    if (Objects.equals(this.playbackInstanceIdPerPlayback, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        value,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackStartedAtTimeStampMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackStartedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        value,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackResumedAtTimeStampMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackResumedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackResumedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        value,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInitiationDelayMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackInitiationDelayMilliSeconds(Long value) {
    if (Objects.equals(this.playbackInitiationDelayMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        value,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#rebufferCount() rebufferCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withRebufferCount(Integer value) {
    if (Objects.equals(this.rebufferCount, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        value,
        this.rebufferDurationMilliSeconds,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rebufferDurationMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withRebufferDurationMilliSeconds(Long value) {
    if (Objects.equals(this.rebufferDurationMilliSeconds, value)) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        value,
        this.playbackCount);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoStoryMediaStateClientInformation#playbackCount() playbackCount} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackCount
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoStoryMediaStateClientInformation withPlaybackCount(int value) {
    if (this.playbackCount == value) return this;
    return new ImmutableVideoStoryMediaStateClientInformation(
        this.progressInMilliSeconds,
        this.playbackDurationMilliSeconds,
        this.totalPlaybackDurationMilliSeconds,
        this.playbackInstanceIdPerPlayback,
        this.playbackStartedAtTimeStampMilliSeconds,
        this.playbackResumedAtTimeStampMilliSeconds,
        this.playbackInitiationDelayMilliSeconds,
        this.rebufferCount,
        this.rebufferDurationMilliSeconds,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoStoryMediaStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoStoryMediaStateClientInformation
        && equalTo((ImmutableVideoStoryMediaStateClientInformation) another);
  }

  private boolean equalTo(ImmutableVideoStoryMediaStateClientInformation another) {
    return Objects.equals(progressInMilliSeconds, another.progressInMilliSeconds)
        && Objects.equals(playbackDurationMilliSeconds, another.playbackDurationMilliSeconds)
        && Objects.equals(totalPlaybackDurationMilliSeconds, another.totalPlaybackDurationMilliSeconds)
        && Objects.equals(playbackInstanceIdPerPlayback, another.playbackInstanceIdPerPlayback)
        && Objects.equals(playbackStartedAtTimeStampMilliSeconds, another.playbackStartedAtTimeStampMilliSeconds)
        && Objects.equals(playbackResumedAtTimeStampMilliSeconds, another.playbackResumedAtTimeStampMilliSeconds)
        && Objects.equals(playbackInitiationDelayMilliSeconds, another.playbackInitiationDelayMilliSeconds)
        && Objects.equals(rebufferCount, another.rebufferCount)
        && Objects.equals(rebufferDurationMilliSeconds, another.rebufferDurationMilliSeconds)
        && playbackCount == another.playbackCount;
  }

  /**
   * Computes a hash code from attributes: {@code progressInMilliSeconds}, {@code playbackDurationMilliSeconds}, {@code totalPlaybackDurationMilliSeconds}, {@code playbackInstanceIdPerPlayback}, {@code playbackStartedAtTimeStampMilliSeconds}, {@code playbackResumedAtTimeStampMilliSeconds}, {@code playbackInitiationDelayMilliSeconds}, {@code rebufferCount}, {@code rebufferDurationMilliSeconds}, {@code playbackCount}.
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
    h += (h << 5) + playbackCount;
    return h;
  }

  /**
   * Prints the immutable value {@code VideoStoryMediaStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "VideoStoryMediaStateClientInformation{"
        + "progressInMilliSeconds=" + progressInMilliSeconds
        + ", playbackDurationMilliSeconds=" + playbackDurationMilliSeconds
        + ", totalPlaybackDurationMilliSeconds=" + totalPlaybackDurationMilliSeconds
        + ", playbackInstanceIdPerPlayback=" + playbackInstanceIdPerPlayback
        + ", playbackStartedAtTimeStampMilliSeconds=" + playbackStartedAtTimeStampMilliSeconds
        + ", playbackResumedAtTimeStampMilliSeconds=" + playbackResumedAtTimeStampMilliSeconds
        + ", playbackInitiationDelayMilliSeconds=" + playbackInitiationDelayMilliSeconds
        + ", rebufferCount=" + rebufferCount
        + ", rebufferDurationMilliSeconds=" + rebufferDurationMilliSeconds
        + ", playbackCount=" + playbackCount
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link VideoStoryMediaStateClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoStoryMediaStateClientInformation instance
   */
  public static ImmutableVideoStoryMediaStateClientInformation copyOf(VideoStoryMediaStateClientInformation instance) {
    if (instance instanceof ImmutableVideoStoryMediaStateClientInformation) {
      return (ImmutableVideoStoryMediaStateClientInformation) instance;
    }
    return ImmutableVideoStoryMediaStateClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoStoryMediaStateClientInformation ImmutableVideoStoryMediaStateClientInformation}.
   * <pre>
   * ImmutableVideoStoryMediaStateClientInformation.builder()
   *    .progressInMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds}
   *    .playbackDurationMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#playbackDurationMilliSeconds() playbackDurationMilliSeconds}
   *    .totalPlaybackDurationMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#totalPlaybackDurationMilliSeconds() totalPlaybackDurationMilliSeconds}
   *    .playbackInstanceIdPerPlayback(String | null) // nullable {@link VideoStoryMediaStateClientInformation#playbackInstanceIdPerPlayback() playbackInstanceIdPerPlayback}
   *    .playbackStartedAtTimeStampMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds}
   *    .playbackResumedAtTimeStampMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds}
   *    .playbackInitiationDelayMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds}
   *    .rebufferCount(Integer | null) // nullable {@link VideoStoryMediaStateClientInformation#rebufferCount() rebufferCount}
   *    .rebufferDurationMilliSeconds(Long | null) // nullable {@link VideoStoryMediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds}
   *    .playbackCount(int) // optional {@link VideoStoryMediaStateClientInformation#playbackCount() playbackCount}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoStoryMediaStateClientInformation builder
   */
  public static ImmutableVideoStoryMediaStateClientInformation.Builder builder() {
    return new ImmutableVideoStoryMediaStateClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoStoryMediaStateClientInformation ImmutableVideoStoryMediaStateClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoStoryMediaStateClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long OPT_BIT_PLAYBACK_COUNT = 0x1L;
    private long optBits;

    private int playbackCount;
    private Long progressInMilliSeconds;
    private Long playbackDurationMilliSeconds;
    private Long totalPlaybackDurationMilliSeconds;
    private String playbackInstanceIdPerPlayback;
    private Long playbackStartedAtTimeStampMilliSeconds;
    private Long playbackResumedAtTimeStampMilliSeconds;
    private Long playbackInitiationDelayMilliSeconds;
    private Integer rebufferCount;
    private Long rebufferDurationMilliSeconds;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoStoryMediaStateClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoStoryMediaStateClientInformation instance) {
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
      playbackCount(instance.playbackCount());
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
     * @param progressInMilliSeconds The value for progressInMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackDurationMilliSeconds() playbackDurationMilliSeconds} attribute.
     * @param playbackDurationMilliSeconds The value for playbackDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackDurationMilliSeconds")
    public final Builder playbackDurationMilliSeconds(Long playbackDurationMilliSeconds) {
      this.playbackDurationMilliSeconds = playbackDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#totalPlaybackDurationMilliSeconds() totalPlaybackDurationMilliSeconds} attribute.
     * @param totalPlaybackDurationMilliSeconds The value for totalPlaybackDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("totalPlaybackDurationMilliSeconds")
    public final Builder totalPlaybackDurationMilliSeconds(Long totalPlaybackDurationMilliSeconds) {
      this.totalPlaybackDurationMilliSeconds = totalPlaybackDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackInstanceIdPerPlayback() playbackInstanceIdPerPlayback} attribute.
     * @param playbackInstanceIdPerPlayback The value for playbackInstanceIdPerPlayback (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInstanceIdPerPlayback")
    public final Builder playbackInstanceIdPerPlayback(String playbackInstanceIdPerPlayback) {
      this.playbackInstanceIdPerPlayback = playbackInstanceIdPerPlayback;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
     * @param playbackStartedAtTimeStampMilliSeconds The value for playbackStartedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public final Builder playbackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackResumedAtTimeStampMilliSeconds() playbackResumedAtTimeStampMilliSeconds} attribute.
     * @param playbackResumedAtTimeStampMilliSeconds The value for playbackResumedAtTimeStampMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackResumedAtTimeStampMilliSeconds")
    public final Builder playbackResumedAtTimeStampMilliSeconds(Long playbackResumedAtTimeStampMilliSeconds) {
      this.playbackResumedAtTimeStampMilliSeconds = playbackResumedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackInitiationDelayMilliSeconds() playbackInitiationDelayMilliSeconds} attribute.
     * @param playbackInitiationDelayMilliSeconds The value for playbackInitiationDelayMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInitiationDelayMilliSeconds")
    public final Builder playbackInitiationDelayMilliSeconds(Long playbackInitiationDelayMilliSeconds) {
      this.playbackInitiationDelayMilliSeconds = playbackInitiationDelayMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#rebufferCount() rebufferCount} attribute.
     * @param rebufferCount The value for rebufferCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferCount")
    public final Builder rebufferCount(Integer rebufferCount) {
      this.rebufferCount = rebufferCount;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#rebufferDurationMilliSeconds() rebufferDurationMilliSeconds} attribute.
     * @param rebufferDurationMilliSeconds The value for rebufferDurationMilliSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rebufferDurationMilliSeconds")
    public final Builder rebufferDurationMilliSeconds(Long rebufferDurationMilliSeconds) {
      this.rebufferDurationMilliSeconds = rebufferDurationMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link VideoStoryMediaStateClientInformation#playbackCount() playbackCount} attribute.
     * @param playbackCount The value for playbackCount 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackCount")
    public final Builder playbackCount(int playbackCount) {
      this.playbackCount = playbackCount;
      optBits |= OPT_BIT_PLAYBACK_COUNT;
      return this;
    }

    private boolean playbackCountIsSet() {
      return (optBits & OPT_BIT_PLAYBACK_COUNT) != 0;
    }

    /**
     * Builds a new {@link ImmutableVideoStoryMediaStateClientInformation ImmutableVideoStoryMediaStateClientInformation}.
     * @return An immutable instance of VideoStoryMediaStateClientInformation
     */
    public ImmutableVideoStoryMediaStateClientInformation build() {
      return new ImmutableVideoStoryMediaStateClientInformation(this);
    }
  }

  /**
   * Mutable holder filled by Jackson through its setters; {@link #fromJson(Json)} turns it into an immutable value.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "VideoStoryMediaStateClientInformation", generator = "Immutables")
  public static final class Json
      extends VideoStoryMediaStateClientInformation {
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
    boolean playbackCountIsSet;
    @JsonIgnore
    int _playbackCount;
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
    @JsonProperty("playbackCount")
    public void setPlaybackCount(int playbackCount) {
      this._playbackCount = playbackCount;
      this.playbackCountIsSet = true;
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
    public int playbackCount() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bind-compatible value
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVideoStoryMediaStateClientInformation fromJson(Json json) {
    ImmutableVideoStoryMediaStateClientInformation.Builder builder = ImmutableVideoStoryMediaStateClientInformation.builder();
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
    if (json.playbackCountIsSet) {
      builder.playbackCount(json._playbackCount);
    }
    return builder.build();
  }
}
