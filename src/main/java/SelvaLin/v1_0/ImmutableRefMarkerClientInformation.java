package SelvaLin.v1_0;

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
 * Immutable implementation of {@link RefMarkerClientInformation}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRefMarkerClientInformation.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "RefMarkerClientInformation", generator = "Immutables")
public final class ImmutableRefMarkerClientInformation
    extends RefMarkerClientInformation {
  private final String refMarker;

  private ImmutableRefMarkerClientInformation(String refMarker) {
    this.refMarker = refMarker;
  }

  /**
   * @return The value of the {@code refMarker} attribute
   */
  @JsonProperty(required = true, value = "refMarker")
  @Override
  public String refMarker() {
    return refMarker;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RefMarkerClientInformation#refMarker() refMarker} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for refMarker
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRefMarkerClientInformation withRefMarker(String value) {
    String newValue = Objects.requireNonNull(value, "refMarker");
    if (this.refMarker.equals(newValue)) return this;
    return new ImmutableRefMarkerClientInformation(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRefMarkerClientInformation} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRefMarkerClientInformation
        && equalsByValue((ImmutableRefMarkerClientInformation) another);
  }

  private boolean equalsByValue(ImmutableRefMarkerClientInformation another) {
    return refMarker.equals(another.refMarker);
  }

  /**
   * Computes a hash code from attributes: {@code refMarker}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + refMarker.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefMarkerClientInformation} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RefMarkerClientInformation{"
        + "refMarker=" + refMarker
        + "}";
  }

  /**
   * The JSON creator for {@link ImmutableRefMarkerClientInformation}, which copies the values set on the Json object.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRefMarkerClientInformation fromJson(Json json) {
    ImmutableRefMarkerClientInformation.Builder builder = ImmutableRefMarkerClientInformation.builder();
    if (json._refMarker != null) {
      builder.refMarker(json._refMarker);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RefMarkerClientInformation} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RefMarkerClientInformation instance
   */
  public static ImmutableRefMarkerClientInformation copyOf(RefMarkerClientInformation instance) {
    if (instance instanceof ImmutableRefMarkerClientInformation) {
      return (ImmutableRefMarkerClientInformation) instance;
    }
    return ImmutableRefMarkerClientInformation.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRefMarkerClientInformation ImmutableRefMarkerClientInformation}.
   * <pre>
   * ImmutableRefMarkerClientInformation.builder()
   *    .refMarker(String) // required {@link RefMarkerClientInformation#refMarker() refMarker}
   *    .build();
   * </pre>
   * @return A new ImmutableRefMarkerClientInformation builder
   */
  public static ImmutableRefMarkerClientInformation.Builder builder() {
    return new ImmutableRefMarkerClientInformation.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRefMarkerClientInformation ImmutableRefMarkerClientInformation}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RefMarkerClientInformation", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_REF_MARKER = 0x1L;
    private long initBits = 0x1L;

    private String refMarker;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RefMarkerClientInformation} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RefMarkerClientInformation instance) {
      Objects.requireNonNull(instance, "instance");
      refMarker(instance.refMarker());
      return this;
    }

    /**
     * Initializes the value for the {@link RefMarkerClientInformation#refMarker() refMarker} attribute.
     * @param refMarker The value for refMarker 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "refMarker")
    public final Builder refMarker(String refMarker) {
      this.refMarker = Objects.requireNonNull(refMarker, "refMarker");
      initBits &= ~INIT_BIT_REF_MARKER;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRefMarkerClientInformation ImmutableRefMarkerClientInformation}.
     * @return An immutable instance of RefMarkerClientInformation
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRefMarkerClientInformation build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRefMarkerClientInformation(refMarker);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_REF_MARKER) != 0) attributes.add("refMarker");
      return "Cannot build RefMarkerClientInformation, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json morphing object for "RefMarkerClientInformation".
   */

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RefMarkerClientInformation", generator = "Immutables")
  public static final class Json extends RefMarkerClientInformation {
    @JsonIgnore
    String _refMarker;

    @Override
    public String refMarker() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "refMarker")
    public void setRefMarker(String refMarker) {
      this._refMarker = refMarker;
    }

  }
}
