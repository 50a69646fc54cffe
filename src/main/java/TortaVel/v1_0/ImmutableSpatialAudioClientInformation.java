package TortaVel.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SpatialAudioClientInformation", generator = "Immutables")
@SuppressWarnings({"unused", "Silly"})
public final class ImmutableSpatialAudioClientInformation
    extends SpatialAudioClientInformation
{

  private final boolean isEnabled;

  private ImmutableSpatialAudioClientInformation(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * @return The value of the {@code isEnabled} attribute
   */
  @JsonProperty(required = true, value = "isEnabled")
  @Override
  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SpatialAudioClientInformation#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSpatialAudioClientInformation withIsEnabled(boolean value) {
    if (this.isEnabled == value) return this;
    return new ImmutableSpatialAudioClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSpatialAudioClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSpatialAudioClientInformation
        && equalsByValue((ImmutableSpatialAudioClientInformation) another);
  }

  private boolean equalsByValue(ImmutableSpatialAudioClientInformation another) {
    return isEnabled == another.isEnabled;
  }

  /**
   * Computes a hash code from attributes: {@code isEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isEnabled);
    return h;
  }

  /**
   * Prints the immutable value {@code SpatialAudioClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SpatialAudioClientInformation{"
        + "isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SpatialAudioClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SpatialAudioClientInformation instance
   */
  public static ImmutableSpatialAudioClientInformation copyOf(SpatialAudioClientInformation instance) {
    if (instance instanceof ImmutableSpatialAudioClientInformation) {
      return (ImmutableSpatialAudioClientInformation) instance;
    }
    return ImmutableSpatialAudioClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSpatialAudioClientInformation ImmutableSpatialAudioClientInformation}.
   * <pre>
   * ImmutableSpatialAudioClientInformation.builder()
   *    .isEnabled(boolean) // required {@link SpatialAudioClientInformation#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableSpatialAudioClientInformation builder
   */
  public static ImmutableSpatialAudioClientInformation.Builder builder() {
    return new ImmutableSpatialAudioClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSpatialAudioClientInformation ImmutableSpatialAudioClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SpatialAudioClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_ENABLED = 0x1L;
    private long initBits = 0x1L;

    private boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SpatialAudioClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SpatialAudioClientInformation instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      isEnabled(instance.isEnabled());
      return this;
    }

    /**
     * Initializes the value for the {@link SpatialAudioClientInformation#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isEnabled")
    public final Builder isEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSpatialAudioClientInformation ImmutableSpatialAudioClientInformation}.
     * @return An immutable instance of SpatialAudioClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSpatialAudioClientInformation build() {
      if (initBits != 0) {
        throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSpatialAudioClientInformation(isEnabled);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build SpatialAudioClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /** @deprecated BEWARE: Not for direct use, use only for Jackson instantiation */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SpatialAudioClientInformation", generator = "Immutables")
  @Deprecated
  public static final class Json extends SpatialAudioClientInformation {
    @JsonIgnore boolean _isEnabled;
    @JsonIgnore boolean isEnabledIsSet;

    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(boolean isEnabled) {
      this._isEnabled = isEnabled;
      this.isEnabledIsSet = true;
    }

    @Override
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSpatialAudioClientInformation fromJson(Json json) {
    ImmutableSpatialAudioClientInformation.Builder builder = ImmutableSpatialAudioClientInformation.builder();
    if (json.isEnabledIsSet) {
      builder.isEnabled(json._isEnabled);
    }
    return builder.build();
  }
}
