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

/**
 * Immutable implementation of {@link UltraHDToggleStateClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableUltraHDToggleStateClientInformation.builder()}.
 */
@Generated(from = "UltraHDToggleStateClientInformation", generator = "Immutables")
public final class ImmutableUltraHDToggleStateClientInformation
    extends UltraHDToggleStateClientInformation {
  private final boolean isEnabled;

  private ImmutableUltraHDToggleStateClientInformation(boolean isEnabled) {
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
   * Copy the current immutable object by setting a value for the {@link UltraHDToggleStateClientInformation#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUltraHDToggleStateClientInformation withIsEnabled(boolean value) {
    if (this.isEnabled == value) return this;
    return new ImmutableUltraHDToggleStateClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUltraHDToggleStateClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUltraHDToggleStateClientInformation
        && equalsByValue((ImmutableUltraHDToggleStateClientInformation) another);
  }

  private boolean equalsByValue(ImmutableUltraHDToggleStateClientInformation other) {
    return isEnabled == other.isEnabled;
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
   * Prints the immutable value {@code UltraHDToggleStateClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UltraHDToggleStateClientInformation{"
        + "isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UltraHDToggleStateClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UltraHDToggleStateClientInformation instance
   */
  public static ImmutableUltraHDToggleStateClientInformation copyOf(UltraHDToggleStateClientInformation instance) {
    if (instance instanceof ImmutableUltraHDToggleStateClientInformation) {
      return (ImmutableUltraHDToggleStateClientInformation) instance;
    }
    return ImmutableUltraHDToggleStateClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUltraHDToggleStateClientInformation ImmutableUltraHDToggleStateClientInformation}.
   * <pre>
   * ImmutableUltraHDToggleStateClientInformation.builder()
   *    .isEnabled(boolean) // required {@link UltraHDToggleStateClientInformation#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableUltraHDToggleStateClientInformation builder
   */
  public static ImmutableUltraHDToggleStateClientInformation.Builder builder() {
    return new ImmutableUltraHDToggleStateClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUltraHDToggleStateClientInformation ImmutableUltraHDToggleStateClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UltraHDToggleStateClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_ENABLED = 0x1L;
    private long initBits = 0x1L;

    private boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code UltraHDToggleStateClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UltraHDToggleStateClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isEnabled(instance.isEnabled());
      return this;
    }

    /**
     * Initializes the value for the {@link UltraHDToggleStateClientInformation#isEnabled() isEnabled} attribute.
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
     * Builds a new {@link ImmutableUltraHDToggleStateClientInformation ImmutableUltraHDToggleStateClientInformation}.
     * @return An immutable instance of UltraHDToggleStateClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUltraHDToggleStateClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUltraHDToggleStateClientInformation(isEnabled);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build UltraHDToggleStateClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable implementation of {@link UltraHDToggleStateClientInformation}.
   * Prefer the {@link ImmutableUltraHDToggleStateClientInformation builder} for creating immutable instances.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "UltraHDToggleStateClientInformation", generator = "Immutables")
  @Deprecated
  public static final class Json extends UltraHDToggleStateClientInformation {
    @JsonIgnore boolean isEnabledIsSet;
    @JsonIgnore boolean _isEnabled;

    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(boolean isEnabled) {
      this._isEnabled = isEnabled;
      this.isEnabledIsSet = true;
    }

    @Override
    public boolean isEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json JSON bindings
   * @return An immutable instance of UltraHDToggleStateClientInformation
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableUltraHDToggleStateClientInformation fromJson(ImmutableUltraHDToggleStateClientInformation.Json json) {
    ImmutableUltraHDToggleStateClientInformation.Builder builder = ImmutableUltraHDToggleStateClientInformation.builder();
    if (json.isEnabledIsSet) {
      builder.isEnabled(json._isEnabled);
    }
    return builder.build();
  }
}
