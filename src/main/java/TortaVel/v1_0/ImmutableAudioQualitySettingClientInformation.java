package TortaVel.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link AudioQualitySettingClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAudioQualitySettingClientInformation.builder()}.
 */
@Generated(from = "AudioQualitySettingClientInformation", generator = "Immutables")
public final class ImmutableAudioQualitySettingClientInformation
    extends AudioQualitySettingClientInformation {
  private final String audioQuality;

  private ImmutableAudioQualitySettingClientInformation(String audioQuality) {
    this.audioQuality = audioQuality;
  }

  // Delegating constructor; the int argument is unused
  public ImmutableAudioQualitySettingClientInformation(String audioQuality, int offset) {
    this(audioQuality);
  }

  /**
   * Audio quality as a string.
   * This is what the client is currently using to play back audio.
   * @return The value of the {@code audioQuality} attribute
   */
  @JsonProperty(required = true, value = "audioQuality")
  @Override
  public String audioQuality() {
    return audioQuality;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudioQualitySettingClientInformation#audioQuality() audioQuality} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for audioQuality
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudioQualitySettingClientInformation withAudioQuality(String value) {
    String newValue = Objects.requireNonNull(value, "audioQuality");
    if (this.audioQuality.equals(newValue)) return this;
    return new ImmutableAudioQualitySettingClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAudioQualitySettingClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAudioQualitySettingClientInformation
        && equalsByValue((ImmutableAudioQualitySettingClientInformation) another);
  }

  private boolean equalsByValue(ImmutableAudioQualitySettingClientInformation another) {
    return audioQuality.equals(another.audioQuality);
  }

  /**
   * Computes a hash code from attributes: {@code audioQuality}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + audioQuality.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code AudioQualitySettingClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AudioQualitySettingClientInformation{"
        + "audioQuality=" + audioQuality
        + "}";
  }


  /**
   * Creates an immutable copy of a {@link AudioQualitySettingClientInformation} value.
   * @param instance The instance to copy
   * @return A copied immutable AudioQualitySettingClientInformation instance
   */
  public static ImmutableAudioQualitySettingClientInformation copyOf(AudioQualitySettingClientInformation instance) {
    if (instance instanceof ImmutableAudioQualitySettingClientInformation) {
      return (ImmutableAudioQualitySettingClientInformation) instance;
    }
    return ImmutableAudioQualitySettingClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAudioQualitySettingClientInformation ImmutableAudioQualitySettingClientInformation}.
   * <pre>
   * ImmutableAudioQualitySettingClientInformation.builder()
   *    .audioQuality(String) // required {@link AudioQualitySettingClientInformation#audioQuality() audioQuality}
   *    .build();
   * </pre>
   * @return A new ImmutableAudioQualitySettingClientInformation builder
   */
  public static ImmutableAudioQualitySettingClientInformation.Builder builder() {
    return new ImmutableAudioQualitySettingClientInformation.Builder(0);
  }

  /**
   * Builds instances of type {@link ImmutableAudioQualitySettingClientInformation ImmutableAudioQualitySettingClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AudioQualitySettingClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_AUDIO_QUALITY = 0x1L;
    private long initBits = 0x1L;

    private String audioQuality;

    private Builder() {
    }

    // Delegating constructor; the int argument is unused
    public Builder(int offset) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code AudioQualitySettingClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AudioQualitySettingClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      audioQuality(instance.audioQuality());
      return this;
    }

    /**
     * Initializes the value for the {@link AudioQualitySettingClientInformation#audioQuality() audioQuality} attribute.
     * @param audioQuality Audio quality the client is currently using to play back audio.
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "audioQuality")
    public final Builder audioQuality(String audioQuality) {
      this.audioQuality = Objects.requireNonNull(audioQuality, "audioQuality");
      initBits &= ~INIT_BIT_AUDIO_QUALITY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAudioQualitySettingClientInformation ImmutableAudioQualitySettingClientInformation}.
     * @return An immutable instance of AudioQualitySettingClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAudioQualitySettingClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAudioQualitySettingClientInformation(audioQuality, 0);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AUDIO_QUALITY) != 0) attributes.add("audioQuality");
      return "Cannot build AudioQualitySettingClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility constructor to handle deserialization requests from Jackson.
   *
   * @deprecated Do not use - public only for Jackson.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAudioQualitySettingClientInformation fromJson(ImmutableAudioQualitySettingClientInformation.Json json) {
    ImmutableAudioQualitySettingClientInformation.Builder builder = ImmutableAudioQualitySettingClientInformation.builder();
    if (json._audioQuality != null) {
      builder.audioQuality(json._audioQuality);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AudioQualitySettingClientInformation", generator = "Immutables")
  public static final class Json extends AudioQualitySettingClientInformation {
    @JsonIgnore
    String _audioQuality;

    @JsonProperty(required = true, value = "audioQuality")
    public void setAudioQuality(String val) {
      _audioQuality = val;
    }

    @Override
    public String audioQuality() {
      throw new UnsupportedOperationException();
    }
  }
}
