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
 * Immutable implementation of {@link AudioABRSettingClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableAudioABRSettingClientInformation.builder()}.
 */
@Generated(from = "AudioABRSettingClientInformation", generator = "Immutables")
public final class ImmutableAudioABRSettingClientInformation
    extends AudioABRSettingClientInformation {
  private final boolean enableABR;

  private ImmutableAudioABRSettingClientInformation(boolean enableABR) {
    this.enableABR = enableABR;
  }

  /**
   * Setting for enabling Audio-ABR.
   * @return The value of the {@code enableABR} attribute
   */
  @JsonProperty(required = true, value = "enableABR")
  @Override
  public boolean enableABR() {
    return enableABR;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link AudioABRSettingClientInformation#enableABR() enableABR} attribute.
   * A equals check is used on previous and new value to ensure no change occurs.
   * @param value A new value for enableABR
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableAudioABRSettingClientInformation withEnableABR(boolean value) {
    if (this.enableABR == value) return this;
    return new ImmutableAudioABRSettingClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableAudioABRSettingClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableAudioABRSettingClientInformation
        && equalsByValue((ImmutableAudioABRSettingClientInformation) another);
  }

  private boolean equalsByValue(ImmutableAudioABRSettingClientInformation another) {
    return enableABR == another.enableABR;
  }

  /**
   * Computes a hash code from attributes: {@code enableABR}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(enableABR);
    return h;
  }

  /**
   * Prints the immutable value {@code AudioABRSettingClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "AudioABRSettingClientInformation{"
        + "enableABR=" + enableABR
        + "}";
  }


  /**
   * Creates an immutable copy of a {@link AudioABRSettingClientInformation} value.
   * @param instance The instance to copy
   * @return A copied immutable AudioABRSettingClientInformation instance
   */
  public static ImmutableAudioABRSettingClientInformation copyOf(AudioABRSettingClientInformation instance) {
    if (instance instanceof ImmutableAudioABRSettingClientInformation) {
      return (ImmutableAudioABRSettingClientInformation) instance;
    }
    return ImmutableAudioABRSettingClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableAudioABRSettingClientInformation ImmutableAudioABRSettingClientInformation}.
   * <pre>
   * ImmutableAudioABRSettingClientInformation.builder()
   *    .enableABR(boolean) // required {@link AudioABRSettingClientInformation#enableABR() enableABR}
   *    .build();
   * </pre>
   * @return A new ImmutableAudioABRSettingClientInformation builder
   */
  public static ImmutableAudioABRSettingClientInformation.Builder builder() {
    return new ImmutableAudioABRSettingClientInformation.Builder(0);
  }

  /**
   * Builds instances of type {@link ImmutableAudioABRSettingClientInformation ImmutableAudioABRSettingClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "AudioABRSettingClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ENABLE_A_B_R = 0x1L;
    private long initBits = 0x1L;

    private boolean enableABR;

    private Builder() {
    }

    // Delegating constructor; the int argument is unused
    public Builder(int offset) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code AudioABRSettingClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(AudioABRSettingClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      enableABR(instance.enableABR());
      return this;
    }

    /**
     * Initializes the value for the {@link AudioABRSettingClientInformation#enableABR() enableABR} attribute.
     * @param enableABR Setting for enabling Audio-ABR.
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "enableABR")
    public final Builder enableABR(boolean enableABR) {
      this.enableABR = enableABR;
      initBits &= ~INIT_BIT_ENABLE_A_B_R;
      return this;
    }

    /**
     * Builds a new {@link ImmutableAudioABRSettingClientInformation ImmutableAudioABRSettingClientInformation}.
     * @return An immutable instance of AudioABRSettingClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableAudioABRSettingClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableAudioABRSettingClientInformation(0, enableABR);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENABLE_A_B_R) != 0) attributes.add("enableABR");
      return "Cannot build AudioABRSettingClientInformation, some of required attributes are not set " + attributes;
    }
  }

  // Delegating constructor; the int argument is unused
  public ImmutableAudioABRSettingClientInformation(int offset, boolean enableABR) {
    this(enableABR);
  }

  /**
   * Utility constructor to handle deserialization requests from Jackson.
   *
   * @deprecated Do not use - public only for Jackson.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableAudioABRSettingClientInformation fromJson(ImmutableAudioABRSettingClientInformation.Json json) {
    ImmutableAudioABRSettingClientInformation.Builder builder = ImmutableAudioABRSettingClientInformation.builder();
    if (json.enableABRIsSet) {
      builder.enableABR(json._enableABR);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "AudioABRSettingClientInformation", generator = "Immutables")
  public static final class Json extends AudioABRSettingClientInformation {
    @JsonIgnore
    boolean _enableABR;

    @JsonProperty(required = true, value = "enableABR")
    public void setEnableABR(boolean val) {
      _enableABR = val;
      enableABRIsSet = true;
    }

    @JsonIgnore
    boolean enableABRIsSet;

    @Override
    public boolean enableABR() {
      throw new UnsupportedOperationException();
    }
  }
}
