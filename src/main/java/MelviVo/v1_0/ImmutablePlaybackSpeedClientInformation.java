package MelviVo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "PlaybackSpeedClientInformation", generator = "Immutables")
public final class ImmutablePlaybackSpeedClientInformation extends PlaybackSpeedClientInformation {
  private final Double playbackSpeed;

  private ImmutablePlaybackSpeedClientInformation(Double playbackSpeed) {
    this.playbackSpeed = playbackSpeed;
  }

  /**
   * @return The value of the {@code playbackSpeed} attribute
   */
  @JsonProperty(required = true, value = "playbackSpeed")
  @Override
  public Double playbackSpeed() {
    return playbackSpeed;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link
   * PlaybackSpeedClientInformation#playbackSpeed() playbackSpeed} attribute. A value equality
   * check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for playbackSpeed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlaybackSpeedClientInformation withPlaybackSpeed(Double value) {
    Objects.requireNonNull(value, "playbackSpeed");
    if (this.playbackSpeed.equals(value)) return this;
    return new ImmutablePlaybackSpeedClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlaybackSpeedClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlaybackSpeedClientInformation
        && equalsByValue((ImmutablePlaybackSpeedClientInformation) another);
  }

  private boolean equalsByValue(ImmutablePlaybackSpeedClientInformation another) {
    return playbackSpeed.equals(another.playbackSpeed);
  }

  /**
   * Computes a hash code from attributes: {@code playbackSpeed}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + playbackSpeed.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code PlaybackSpeedClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlaybackSpeedClientInformation{"
        + "playbackSpeed=" + playbackSpeed
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlaybackSpeedClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlaybackSpeedClientInformation instance
   */
  public static ImmutablePlaybackSpeedClientInformation copyOf(PlaybackSpeedClientInformation instance) {
    if (instance instanceof ImmutablePlaybackSpeedClientInformation) {
      return (ImmutablePlaybackSpeedClientInformation) instance;
    }
    return ImmutablePlaybackSpeedClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlaybackSpeedClientInformation ImmutablePlaybackSpeedClientInformation}.
   * <pre>
   * ImmutablePlaybackSpeedClientInformation.builder()
   *    .playbackSpeed(Double) // required {@link PlaybackSpeedClientInformation#playbackSpeed() playbackSpeed}
   *    .build();
   * </pre>
   * @return A new ImmutablePlaybackSpeedClientInformation builder
   */
  public static ImmutablePlaybackSpeedClientInformation.Builder builder() {
    return new ImmutablePlaybackSpeedClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlaybackSpeedClientInformation ImmutablePlaybackSpeedClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlaybackSpeedClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PLAYBACK_SPEED = 0x1L;
    private long initBits = 0x1L;

    private Double playbackSpeed;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PlaybackSpeedClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlaybackSpeedClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      playbackSpeed(instance.playbackSpeed());
      return this;
    }

    /**
     * Initializes the value for the {@link PlaybackSpeedClientInformation#playbackSpeed() playbackSpeed} attribute.
     * @param playbackSpeed The value for playbackSpeed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "playbackSpeed")
    public final Builder playbackSpeed(Double playbackSpeed) {
      this.playbackSpeed = Objects.requireNonNull(playbackSpeed, "playbackSpeed");
      initBits &= ~INIT_BIT_PLAYBACK_SPEED;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlaybackSpeedClientInformation ImmutablePlaybackSpeedClientInformation}.
     * @return An immutable instance of PlaybackSpeedClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlaybackSpeedClientInformation build() {
        if (this.initBits != 0) {
          throw new IllegalStateException(formatRequiredAttributesMessage());
        }

      return new ImmutablePlaybackSpeedClientInformation(playbackSpeed);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PLAYBACK_SPEED) != 0) attributes.add("playbackSpeed");
      return "Cannot build PlaybackSpeedClientInformation, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * JSON parsing only.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlaybackSpeedClientInformation", generator = "Immutables")
  public static final class Json extends PlaybackSpeedClientInformation {
    @JsonIgnore Double _playbackSpeed;

    @Override
    public Double playbackSpeed() { throw new UnsupportedOperationException(); } // Should not be called on JSON instance

    @JsonProperty(required = true, value = "playbackSpeed")
    public void setPlaybackSpeed(Double playbackSpeed) { this._playbackSpeed = playbackSpeed; }
  }

  /**
   * JSON parsing and initialization only.
   * @param json A JSON-bindable data structure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlaybackSpeedClientInformation fromJson(Json json) {
    ImmutablePlaybackSpeedClientInformation.Builder builder = builder();
    if (json._playbackSpeed != null) {
      builder.playbackSpeed(json._playbackSpeed);
    }
    return builder.build();
  }
}
