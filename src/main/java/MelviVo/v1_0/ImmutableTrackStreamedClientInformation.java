package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "TrackStreamedClientInformation",
    generator = "Immutables"
)
public final class ImmutableTrackStreamedClientInformation
    extends TrackStreamedClientInformation {

  private final Long durationSecondsSum;
  private final Long progressInMilliSeconds;
  private final Long playbackStartedAtTimeStampMilliSeconds;
  private final String substituteMediaId;
  private final String bitrate;
  private final String terminationReason;

  /**
   * Delegates to the private constructor; the trailing int argument is ignored.
   */
  public ImmutableTrackStreamedClientInformation(Long durationSecondsSum, Long progressInMilliSeconds, Long playbackStartedAtTimeStampMilliSeconds, String substituteMediaId, String bitrate, String terminationReason, int marker) {
    this(durationSecondsSum, progressInMilliSeconds, playbackStartedAtTimeStampMilliSeconds, substituteMediaId, bitrate, terminationReason);
  }

  private ImmutableTrackStreamedClientInformation(Long durationSecondsSum, Long progressInMilliSeconds, Long playbackStartedAtTimeStampMilliSeconds, String substituteMediaId, String bitrate, String terminationReason) {
    this.durationSecondsSum = durationSecondsSum;
    this.progressInMilliSeconds = progressInMilliSeconds;
    this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    this.substituteMediaId = substituteMediaId;
    this.bitrate = bitrate;
    this.terminationReason = terminationReason;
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
   * @return The value of the {@code progressInMilliSeconds} attribute
   */
  @JsonProperty("progressInMilliSeconds")
  @Override
  public Long progressInMilliSeconds() {
    return progressInMilliSeconds;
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
   * @return The value of the {@code substituteMediaId} attribute
   */
  @JsonProperty("substituteMediaId")
  @Override
  public String substituteMediaId() {
    return substituteMediaId;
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
   * @return The value of the {@code terminationReason} attribute
   */
  @JsonProperty("terminationReason")
  @Override
  public String terminationReason() {
    return terminationReason;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#durationSecondsSum() durationSecondsSum} attribute.
   * A value equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for durationSecondsSum
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withDurationSecondsSum(Long value) {
    if (Objects.equals(this.durationSecondsSum, value)) return this;
    return new ImmutableTrackStreamedClientInformation(value, this.progressInMilliSeconds, this.playbackStartedAtTimeStampMilliSeconds, this.substituteMediaId, this.bitrate, this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
   * A value equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for progressInMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withProgressInMilliSeconds(Long value) {
    if (Objects.equals(this.progressInMilliSeconds, value)) return this;
    return new ImmutableTrackStreamedClientInformation(this.durationSecondsSum, value, this.playbackStartedAtTimeStampMilliSeconds, this.substituteMediaId, this.bitrate, this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
   * A value equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for playbackStartedAtTimeStampMilliSeconds
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withPlaybackStartedAtTimeStampMilliSeconds(Long value) {
    if (Objects.equals(this.playbackStartedAtTimeStampMilliSeconds, value)) return this;
    return new ImmutableTrackStreamedClientInformation(this.durationSecondsSum, this.progressInMilliSeconds, value, this.substituteMediaId, this.bitrate, this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#substituteMediaId() substituteMediaId} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for substituteMediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withSubstituteMediaId(String value) {
    if (Objects.equals(this.substituteMediaId, value)) return this;
    return new ImmutableTrackStreamedClientInformation(this.durationSecondsSum, this.progressInMilliSeconds, this.playbackStartedAtTimeStampMilliSeconds, value, this.bitrate, this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#bitrate() bitrate} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for bitrate
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withBitrate(String value) {
    if (Objects.equals(this.bitrate, value)) return this;
    return new ImmutableTrackStreamedClientInformation(this.durationSecondsSum, this.progressInMilliSeconds, this.playbackStartedAtTimeStampMilliSeconds, this.substituteMediaId, value, this.terminationReason);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TrackStreamedClientInformation#terminationReason() terminationReason} attribute.
   * A value strict equality check (according to {@link Objects#equals(Object, Object)}) is used to compare the old and new value.
   * It is done to avoid unnecessary copy creation if the provided value is equal to the old one.
   * @param value A new value for terminationReason
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTrackStreamedClientInformation withTerminationReason(String value) {
    if (Objects.equals(this.terminationReason, value)) return this;
    return new ImmutableTrackStreamedClientInformation(this.durationSecondsSum, this.progressInMilliSeconds, this.playbackStartedAtTimeStampMilliSeconds, this.substituteMediaId, this.bitrate, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTrackStreamedClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTrackStreamedClientInformation
        && equalsByValue((ImmutableTrackStreamedClientInformation) another);
  }

  private boolean equalsByValue(ImmutableTrackStreamedClientInformation another) {
    return Objects.equals(durationSecondsSum, another.durationSecondsSum)
        && Objects.equals(progressInMilliSeconds, another.progressInMilliSeconds)
        && Objects.equals(playbackStartedAtTimeStampMilliSeconds, another.playbackStartedAtTimeStampMilliSeconds)
        && Objects.equals(substituteMediaId, another.substituteMediaId)
        && Objects.equals(bitrate, another.bitrate)
        && Objects.equals(terminationReason, another.terminationReason);
  }

  /**
   * Computes a hash code from attributes: {@code durationSecondsSum}, {@code progressInMilliSeconds}, {@code playbackStartedAtTimeStampMilliSeconds}, {@code substituteMediaId}, {@code bitrate}, {@code terminationReason}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(durationSecondsSum);
    h += (h << 5) + Objects.hashCode(progressInMilliSeconds);
    h += (h << 5) + Objects.hashCode(playbackStartedAtTimeStampMilliSeconds);
    h += (h << 5) + Objects.hashCode(substituteMediaId);
    h += (h << 5) + Objects.hashCode(bitrate);
    h += (h << 5) + Objects.hashCode(terminationReason);
    return h;
  }

  /**
   * Prints the immutable value {@code TrackStreamedClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TrackStreamedClientInformation{");
    builder.append("durationSecondsSum=").append(durationSecondsSum);
    builder.append(", ").append("progressInMilliSeconds=").append(progressInMilliSeconds);
    builder.append(", ").append("playbackStartedAtTimeStampMilliSeconds=").append(playbackStartedAtTimeStampMilliSeconds);
    builder.append(", ").append("substituteMediaId=").append(substituteMediaId);
    builder.append(", ").append("bitrate=").append(bitrate);
    builder.append(", ").append("terminationReason=").append(terminationReason);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(
      from = "TrackStreamedClientInformation",
      generator = "Immutables"
  )
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends TrackStreamedClientInformation {
    @JsonIgnore
    Long _durationSecondsSum;
    @JsonIgnore
    Long _progressInMilliSeconds;
    @JsonIgnore
    Long _playbackStartedAtTimeStampMilliSeconds;
    @JsonIgnore
    String _substituteMediaId;
    @JsonIgnore
    String _bitrate;
    @JsonIgnore
    String _terminationReason;
    @JsonProperty("durationSecondsSum")
    public void setDurationSecondsSum(Long durationSecondsSum) {
      this._durationSecondsSum = durationSecondsSum;
    }
    @JsonProperty("progressInMilliSeconds")
    public void setProgressInMilliSeconds(Long progressInMilliSeconds) {
      this._progressInMilliSeconds = progressInMilliSeconds;
    }
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public void setPlaybackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this._playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
    }
    @JsonProperty("substituteMediaId")
    public void setSubstituteMediaId(String substituteMediaId) {
      this._substituteMediaId = substituteMediaId;
    }
    @JsonProperty("bitrate")
    public void setBitrate(String bitrate) {
      this._bitrate = bitrate;
    }
    @JsonProperty("terminationReason")
    public void setTerminationReason(String terminationReason) {
      this._terminationReason = terminationReason;
    }
    @Override
    public Long durationSecondsSum() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressInMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long playbackStartedAtTimeStampMilliSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String substituteMediaId() { throw new UnsupportedOperationException(); }
    @Override
    public String bitrate() { throw new UnsupportedOperationException(); }
    @Override
    public String terminationReason() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTrackStreamedClientInformation fromJson(Json json) {
    ImmutableTrackStreamedClientInformation.Builder builder = ImmutableTrackStreamedClientInformation.builder();
    if (json._durationSecondsSum != null) {
      builder.durationSecondsSum(json._durationSecondsSum);
    }
    if (json._progressInMilliSeconds != null) {
      builder.progressInMilliSeconds(json._progressInMilliSeconds);
    }
    if (json._playbackStartedAtTimeStampMilliSeconds != null) {
      builder.playbackStartedAtTimeStampMilliSeconds(json._playbackStartedAtTimeStampMilliSeconds);
    }
    if (json._substituteMediaId != null) {
      builder.substituteMediaId(json._substituteMediaId);
    }
    if (json._bitrate != null) {
      builder.bitrate(json._bitrate);
    }
    if (json._terminationReason != null) {
      builder.terminationReason(json._terminationReason);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link TrackStreamedClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TrackStreamedClientInformation instance
   */
  public static ImmutableTrackStreamedClientInformation copyOf(TrackStreamedClientInformation instance) {
    if (instance instanceof ImmutableTrackStreamedClientInformation) {
      return (ImmutableTrackStreamedClientInformation) instance;
    }
    return ImmutableTrackStreamedClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTrackStreamedClientInformation ImmutableTrackStreamedClientInformation}.
   * @return A new ImmutableTrackStreamedClientInformation builder
   */
  public static ImmutableTrackStreamedClientInformation.Builder builder() {
    return new ImmutableTrackStreamedClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTrackStreamedClientInformation ImmutableTrackStreamedClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "TrackStreamedClientInformation",
      generator = "Immutables"
  )
  public static final class Builder {

    private Long durationSecondsSum;
    private Long progressInMilliSeconds;
    private Long playbackStartedAtTimeStampMilliSeconds;
    private String substituteMediaId;
    private String bitrate;
    private String terminationReason;

    /**
     * Delegates to the private constructor; the int argument is ignored.
     */
    public Builder(int marker) {
      this();
    }

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TrackStreamedClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TrackStreamedClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      Long durationSecondsSumValue = instance.durationSecondsSum();
      if (durationSecondsSumValue != null) {
        durationSecondsSum(durationSecondsSumValue);
      }
      Long progressInMilliSecondsValue = instance.progressInMilliSeconds();
      if (progressInMilliSecondsValue != null) {
        progressInMilliSeconds(progressInMilliSecondsValue);
      }
      Long playbackStartedAtTimeStampMilliSecondsValue = instance.playbackStartedAtTimeStampMilliSeconds();
      if (playbackStartedAtTimeStampMilliSecondsValue != null) {
        playbackStartedAtTimeStampMilliSeconds(playbackStartedAtTimeStampMilliSecondsValue);
      }
      String substituteMediaIdValue = instance.substituteMediaId();
      if (substituteMediaIdValue != null) {
        substituteMediaId(substituteMediaIdValue);
      }
      String bitrateValue = instance.bitrate();
      if (bitrateValue != null) {
        bitrate(bitrateValue);
      }
      String terminationReasonValue = instance.terminationReason();
      if (terminationReasonValue != null) {
        terminationReason(terminationReasonValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#durationSecondsSum() durationSecondsSum} attribute.
     * @param durationSecondsSum The value for durationSecondsSum
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSecondsSum")
    public final Builder durationSecondsSum(Long durationSecondsSum) {
      this.durationSecondsSum = durationSecondsSum;
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#progressInMilliSeconds() progressInMilliSeconds} attribute.
     * @param progressInMilliSeconds The value for progressInMilliSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressInMilliSeconds")
    public final Builder progressInMilliSeconds(Long progressInMilliSeconds) {
      this.progressInMilliSeconds = progressInMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#playbackStartedAtTimeStampMilliSeconds() playbackStartedAtTimeStampMilliSeconds} attribute.
     * @param playbackStartedAtTimeStampMilliSeconds The value for playbackStartedAtTimeStampMilliSeconds
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackStartedAtTimeStampMilliSeconds")
    public final Builder playbackStartedAtTimeStampMilliSeconds(Long playbackStartedAtTimeStampMilliSeconds) {
      this.playbackStartedAtTimeStampMilliSeconds = playbackStartedAtTimeStampMilliSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#substituteMediaId() substituteMediaId} attribute.
     * @param substituteMediaId The value for substituteMediaId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("substituteMediaId")
    public final Builder substituteMediaId(String substituteMediaId) {
      this.substituteMediaId = substituteMediaId;
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#bitrate() bitrate} attribute.
     * @param bitrate The value for bitrate
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bitrate")
    public final Builder bitrate(String bitrate) {
      this.bitrate = bitrate;
      return this;
    }

    /**
     * Initializes the value for the {@link TrackStreamedClientInformation#terminationReason() terminationReason} attribute.
     * @param terminationReason The value for terminationReason
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("terminationReason")
    public final Builder terminationReason(String terminationReason) {
      this.terminationReason = terminationReason;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTrackStreamedClientInformation ImmutableTrackStreamedClientInformation}.
     * @return An immutable instance of TrackStreamedClientInformation
     */
    public ImmutableTrackStreamedClientInformation build() {
      return new ImmutableTrackStreamedClientInformation(durationSecondsSum, progressInMilliSeconds, playbackStartedAtTimeStampMilliSeconds, substituteMediaId, bitrate, terminationReason);
    }
  }
}
