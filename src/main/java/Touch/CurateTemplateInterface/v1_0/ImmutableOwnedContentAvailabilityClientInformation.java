package Touch.CurateTemplateInterface.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OwnedContentAvailabilityClientInformation", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableOwnedContentAvailabilityClientInformation
        extends OwnedContentAvailabilityClientInformation {
  private final boolean isContentAvailable;

  private ImmutableOwnedContentAvailabilityClientInformation(boolean isContentAvailable) {
    this.isContentAvailable = isContentAvailable;
  }

  /**
   * @return The value of the {@code isContentAvailable} attribute
   */
  @JsonProperty(required = true, value = "isContentAvailable")
  @Override
  public boolean isContentAvailable() {
    return isContentAvailable;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OwnedContentAvailabilityClientInformation#isContentAvailable() isContentAvailable} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isContentAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOwnedContentAvailabilityClientInformation withIsContentAvailable(boolean value) {
    if (this.isContentAvailable == value) return this;
    return new ImmutableOwnedContentAvailabilityClientInformation(value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOwnedContentAvailabilityClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOwnedContentAvailabilityClientInformation
        && equalsByValue((ImmutableOwnedContentAvailabilityClientInformation) another);
  }

  private boolean equalsByValue(ImmutableOwnedContentAvailabilityClientInformation another) {
    return isContentAvailable == another.isContentAvailable;
  }

  /**
   * Computes a hash code from attributes: {@code isContentAvailable}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isContentAvailable);
    return h;
  }

  /**
   * Prints the immutable value {@code OwnedContentAvailabilityClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "OwnedContentAvailabilityClientInformation{"
        + "isContentAvailable=" + isContentAvailable
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link OwnedContentAvailabilityClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OwnedContentAvailabilityClientInformation instance
   */
  public static ImmutableOwnedContentAvailabilityClientInformation copyOf(OwnedContentAvailabilityClientInformation instance) {
    if (instance instanceof ImmutableOwnedContentAvailabilityClientInformation) {
      return (ImmutableOwnedContentAvailabilityClientInformation) instance;
    }
    return ImmutableOwnedContentAvailabilityClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOwnedContentAvailabilityClientInformation ImmutableOwnedContentAvailabilityClientInformation}.
   * <pre>
   * ImmutableOwnedContentAvailabilityClientInformation.builder()
   *    .isContentAvailable(boolean) // required {@link OwnedContentAvailabilityClientInformation#isContentAvailable() isContentAvailable}
   *    .build();
   * </pre>
   * @return A new ImmutableOwnedContentAvailabilityClientInformation builder
   */
  public static ImmutableOwnedContentAvailabilityClientInformation.Builder builder() {
    return new ImmutableOwnedContentAvailabilityClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOwnedContentAvailabilityClientInformation ImmutableOwnedContentAvailabilityClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OwnedContentAvailabilityClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IS_CONTENT_AVAILABLE = 0x1L;
    private long initBits = 0x1L;

    private boolean isContentAvailable;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OwnedContentAvailabilityClientInformation} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(OwnedContentAvailabilityClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      isContentAvailable(instance.isContentAvailable());
      return this;
    }

    /**
     * Initializes the value for the {@link OwnedContentAvailabilityClientInformation#isContentAvailable() isContentAvailable} attribute.
     * @param isContentAvailable The value for isContentAvailable 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isContentAvailable")
    public final Builder isContentAvailable(boolean isContentAvailable) {
      this.isContentAvailable = isContentAvailable;
      initBits &= ~INIT_BIT_IS_CONTENT_AVAILABLE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOwnedContentAvailabilityClientInformation ImmutableOwnedContentAvailabilityClientInformation}.
     * @return An immutable instance of OwnedContentAvailabilityClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOwnedContentAvailabilityClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOwnedContentAvailabilityClientInformation(isContentAvailable);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_CONTENT_AVAILABLE) != 0) attributes.add("isContentAvailable");
      return "Cannot build OwnedContentAvailabilityClientInformation, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "OwnedContentAvailabilityClientInformation", generator = "Immutables")
  public static final class Json extends OwnedContentAvailabilityClientInformation {
    @JsonIgnore boolean _isContentAvailable;
    @JsonIgnore boolean isContentAvailableIsSet;

    @JsonProperty(required = true, value = "isContentAvailable")
    public void setIsContentAvailable(boolean isContentAvailable) {
      this._isContentAvailable = isContentAvailable;
      this.isContentAvailableIsSet = true;
    }

    @Override
    public boolean isContentAvailable() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableOwnedContentAvailabilityClientInformation fromJson(Json json) {
    ImmutableOwnedContentAvailabilityClientInformation.Builder builder = ImmutableOwnedContentAvailabilityClientInformation.builder();
    if (json.isContentAvailableIsSet) {
      builder.isContentAvailable(json._isContentAvailable);
    }
    return builder.build();
  }
}
