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

@Generated(
    from = "LoudnessNormalizationClientInformation",
    generator = "Immutables"
)
public final class ImmutableLoudnessNormalizationClientInformation extends LoudnessNormalizationClientInformation {
  private final boolean isEnabled;

  private ImmutableLoudnessNormalizationClientInformation(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  /**
   * @return The value of the {@code isEnabled} attribute
   */
  @Override
  @JsonProperty(required = true, value = "isEnabled")
  public boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LoudnessNormalizationClientInformation#isEnabled() isEnabled} attribute.
   * A value equality check is made to save the copy if there are no changes.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLoudnessNormalizationClientInformation withIsEnabled(boolean value) {
    if (this.isEnabled == value) return this;
    return new ImmutableLoudnessNormalizationClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLoudnessNormalizationClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLoudnessNormalizationClientInformation
        && equalsByValue((ImmutableLoudnessNormalizationClientInformation) another);
  }

  private boolean equalsByValue(ImmutableLoudnessNormalizationClientInformation another) {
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
   * Prints the immutable value {@code LoudnessNormalizationClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LoudnessNormalizationClientInformation{"
        + "isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LoudnessNormalizationClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LoudnessNormalizationClientInformation instance
   */
  public static ImmutableLoudnessNormalizationClientInformation copyOf(LoudnessNormalizationClientInformation instance) {
    if (instance instanceof ImmutableLoudnessNormalizationClientInformation) {
      return (ImmutableLoudnessNormalizationClientInformation) instance;
    }
    return ImmutableLoudnessNormalizationClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLoudnessNormalizationClientInformation ImmutableLoudnessNormalizationClientInformation}.
   * <pre>
   * ImmutableLoudnessNormalizationClientInformation.builder()
   *    .isEnabled(boolean) // required {@link LoudnessNormalizationClientInformation#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableLoudnessNormalizationClientInformation builder
   */
  public static ImmutableLoudnessNormalizationClientInformation.Builder builder() {
    return new ImmutableLoudnessNormalizationClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLoudnessNormalizationClientInformation ImmutableLoudnessNormalizationClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "LoudnessNormalizationClientInformation",
      generator = "Immutables"
  )
  public static final class Builder {

    private static final long INIT_BIT_IS_ENABLED = 0x1L;
    private long initBits = 0x1L;

    private boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code LoudnessNormalizationClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LoudnessNormalizationClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isEnabled(instance.isEnabled());
      return this;
    }

    /**
     * Initializes the value for the {@link LoudnessNormalizationClientInformation#isEnabled() isEnabled} attribute.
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
     * Builds a new {@link ImmutableLoudnessNormalizationClientInformation ImmutableLoudnessNormalizationClientInformation}.
     * @return An immutable instance of LoudnessNormalizationClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLoudnessNormalizationClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLoudnessNormalizationClientInformation(isEnabled);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build LoudnessNormalizationClientInformation, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(
      from = "LoudnessNormalizationClientInformation",
      generator = "Immutables"
  )
  public static final class Json extends LoudnessNormalizationClientInformation {
    @JsonIgnore boolean isEnabledIsSet;

    @JsonIgnore boolean _isEnabled;

    /**
     * Used internally for JSON deserialization.
     */
    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(boolean isEnabled) {
      this._isEnabled = isEnabled;
      this.isEnabledIsSet = true;
    }

    /**
     * Not supported; this type is used internally for JSON deserialization only.
     */
    @Override
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return A new immutable instance
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLoudnessNormalizationClientInformation fromJson(Json json) {
    ImmutableLoudnessNormalizationClientInformation.Builder builder = ImmutableLoudnessNormalizationClientInformation.builder();
    if (json.isEnabledIsSet) {
      builder.isEnabled(json._isEnabled);
    }
    return builder.build();
  }
}
