package Watch.TetheredInterface.v1_0;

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
 * Immutable implementation of {@link TetheredModeClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTetheredModeClientInformation.builder()}.
 */
@Generated(from = "TetheredModeClientInformation", generator = "Immutables")
public final class ImmutableTetheredModeClientInformation extends TetheredModeClientInformation {
  private final Boolean isTethered;

  private ImmutableTetheredModeClientInformation(Boolean isTethered) {
    this.isTethered = isTethered;
  }

  /**
   * @return The value of the {@code isTethered} attribute
   */
  @JsonProperty(required = true, value = "isTethered")
  @Override
  public Boolean isTethered() {
    return isTethered;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TetheredModeClientInformation#isTethered() isTethered} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isTethered
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableTetheredModeClientInformation withIsTethered(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isTethered");
    if (this.isTethered.equals(newValue)) return this;
    return new ImmutableTetheredModeClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTetheredModeClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTetheredModeClientInformation
        && equalsByValue((ImmutableTetheredModeClientInformation) another);
  }

  private boolean equalsByValue(ImmutableTetheredModeClientInformation another) {
    return isTethered.equals(another.isTethered);
  }

  /**
   * Computes a hash code from attributes: {@code isTethered}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + isTethered.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TetheredModeClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TetheredModeClientInformation{"
        + "isTethered=" + isTethered
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TetheredModeClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TetheredModeClientInformation instance
   */
  public static ImmutableTetheredModeClientInformation copyOf(TetheredModeClientInformation instance) {
    if (instance instanceof ImmutableTetheredModeClientInformation) {
      return (ImmutableTetheredModeClientInformation) instance;
    }
    return ImmutableTetheredModeClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTetheredModeClientInformation ImmutableTetheredModeClientInformation}.
   * <pre>
   * ImmutableTetheredModeClientInformation.builder()
   *    .isTethered(Boolean) // required {@link TetheredModeClientInformation#isTethered() isTethered}
   *    .build();
   * </pre>
   * @return A new ImmutableTetheredModeClientInformation builder
   */
  public static ImmutableTetheredModeClientInformation.Builder builder() {
    return new ImmutableTetheredModeClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTetheredModeClientInformation ImmutableTetheredModeClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TetheredModeClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_TETHERED = 0x1L;
    private long initBits = 0x1L;

    private Boolean isTethered;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TetheredModeClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TetheredModeClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isTethered(instance.isTethered());
      return this;
    }

    /**
     * Initializes the value for the {@link TetheredModeClientInformation#isTethered() isTethered} attribute.
     * @param isTethered The value for isTethered 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isTethered")
    public final Builder isTethered(Boolean isTethered) {
      this.isTethered = Objects.requireNonNull(isTethered, "isTethered");
      initBits &= ~INIT_BIT_IS_TETHERED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTetheredModeClientInformation ImmutableTetheredModeClientInformation}.
     * @return An immutable instance of TetheredModeClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTetheredModeClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTetheredModeClientInformation(isTethered);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_TETHERED) != 0) attributes.add("isTethered");
      return "Cannot build TetheredModeClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Obsolete, deserialization-only mutable structure. Use correspondent {@link ImmutableTetheredModeClientInformation}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "TetheredModeClientInformation", generator = "Immutables")
  public static final class Json
      extends TetheredModeClientInformation {

    @JsonIgnore Boolean _isTethered;

    @JsonProperty(required = true, value = "isTethered")
    public void setIsTethered(Boolean isTethered) {
      this._isTethered = isTethered;
    }

    @Override
    public Boolean isTethered() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, use the {@link ImmutableTetheredModeClientInformation.Builder Builder} instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTetheredModeClientInformation fromJson(Json json) {
    ImmutableTetheredModeClientInformation.Builder builder = ImmutableTetheredModeClientInformation.builder();
    if (json._isTethered != null) {
      builder.isTethered(json._isTethered);
    }
    return builder.build();
  }
}
