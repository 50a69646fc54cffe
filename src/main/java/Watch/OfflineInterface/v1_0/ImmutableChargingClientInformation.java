package Watch.OfflineInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ChargingClientInformation", generator = "Immutables")
public final class ImmutableChargingClientInformation extends ChargingClientInformation {
  private final Boolean isCharging;

  private ImmutableChargingClientInformation(Boolean isCharging) {
    this.isCharging = isCharging;
  }

  /**
   * @return The value of the {@code isCharging} attribute
   */
  @JsonProperty(required = true, value = "isCharging")
  @Override
  public Boolean isCharging() {
    return isCharging;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChargingClientInformation#isCharging() isCharging} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isCharging
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableChargingClientInformation withIsCharging(Boolean value) {
    if (this.isCharging.equals(Objects.requireNonNull(value, "isCharging"))) return this;
    return new ImmutableChargingClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChargingClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChargingClientInformation
        && equalsByValue((ImmutableChargingClientInformation) another);
  }

  private boolean equalsByValue(ImmutableChargingClientInformation another) {
    return isCharging.equals(another.isCharging);
  }

  /**
   * Computes a hash code from attributes: {@code isCharging}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + isCharging.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChargingClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChargingClientInformation{"
        + "isCharging=" + isCharging
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ChargingClientInformation", generator = "Immutables")
  public static final class Json extends ChargingClientInformation {
    @JsonIgnore
    Boolean _isCharging;
    @JsonProperty(required = true, value = "isCharging")
    public void setIsCharging(Boolean isCharging) {
      this._isCharging = isCharging;
    }
    @Override
    public Boolean isCharging() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableChargingClientInformation fromJson(Json json) {
    ImmutableChargingClientInformation.Builder builder = ImmutableChargingClientInformation.builder();
    if (json._isCharging != null) {
      builder.isCharging(json._isCharging);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ChargingClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ChargingClientInformation instance
   */
  public static ImmutableChargingClientInformation copyOf(ChargingClientInformation instance) {
    if (instance instanceof ImmutableChargingClientInformation) {
      return (ImmutableChargingClientInformation) instance;
    }
    return ImmutableChargingClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableChargingClientInformation ImmutableChargingClientInformation}.
   * @return A new ImmutableChargingClientInformation builder
   */
  public static ImmutableChargingClientInformation.Builder builder() {
    return new ImmutableChargingClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChargingClientInformation ImmutableChargingClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChargingClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_CHARGING = 0x1L;
    private long initBits = 0x1L;

    private Boolean isCharging;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ChargingClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChargingClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isCharging(instance.isCharging());
      return this;
    }

    /**
     * Initializes the value for the {@link ChargingClientInformation#isCharging() isCharging} attribute.
     * @param isCharging The value for isCharging 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isCharging")
    public final Builder isCharging(Boolean isCharging) {
      this.isCharging = Objects.requireNonNull(isCharging, "isCharging");
      initBits &= ~INIT_BIT_IS_CHARGING;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChargingClientInformation ImmutableChargingClientInformation}.
     * @return An immutable instance of ChargingClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChargingClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChargingClientInformation(isCharging);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_CHARGING) != 0) attributes.add("isCharging");
      return "Cannot build ChargingClientInformation, some of required attributes are not set " + attributes;
    }
  }
}
