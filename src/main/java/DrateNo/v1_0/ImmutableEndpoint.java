package DrateNo.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "Endpoint", generator = "Immutables")
public final class ImmutableEndpoint extends DrateNo.v1_0.Endpoint {
  private final String targetId;

  private ImmutableEndpoint(String targetId) {
    this.targetId = targetId;
  }

  /**
   * @return The value of the {@code targetId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "targetId")
  public String targetId() {
    return targetId;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEndpoint} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEndpoint
        && equalsByValue((ImmutableEndpoint) another);
  }

  private boolean equalsByValue(ImmutableEndpoint another) {
    return targetId.equals(another.targetId);
  }

  /**
   * Computes a hash code from attributes: {@code targetId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + targetId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Endpoint} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return EndpointStringHelper.buildString("Endpoint{targetId=", this.targetId, "}");
  }

  /**
   * @param value The Json instance
   * @return A immutable instance of Endpoint
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEndpoint fromJson(Json value) {
    ImmutableEndpoint.Builder builder = ImmutableEndpoint.builder();
    if (value._targetId != null) {
      builder.targetId(value._targetId);
    }
    return builder.build();
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Endpoint#targetId() targetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEndpoint withTargetId(String value) {
    String newValue = Objects.requireNonNull(value, "targetId");
    if (this.targetId.equals(newValue)) return this;
    return new ImmutableEndpoint(newValue);
  }

  /**
   * Creates an immutable copy of a {@link Endpoint} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Endpoint instance
   */
  public static ImmutableEndpoint copyOf(Endpoint instance) {
    if (instance instanceof ImmutableEndpoint) {
      return (ImmutableEndpoint) instance;
    }
    return ImmutableEndpoint.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEndpoint ImmutableEndpoint}.
   * <pre>
   * ImmutableEndpoint.builder()
   *    .targetId(String) // required {@link Endpoint#targetId() targetId}
   *    .build();
   * </pre>
   * @return A new ImmutableEndpoint builder
   */
  public static ImmutableEndpoint.Builder builder() {
    return new ImmutableEndpoint.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEndpoint ImmutableEndpoint}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Endpoint", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TARGET_ID = 0x1L;
    private long initBits = 0x1L;

    private String targetId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Endpoint} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Endpoint instance) {
      Objects.requireNonNull(instance, "instance");
      targetId(instance.targetId());
      return this;
    }

    /**
     * Initializes the value for the {@link Endpoint#targetId() targetId} attribute.
     * @param targetId The value for targetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "targetId")
    public final Builder targetId(String targetId) {
      this.targetId = Objects.requireNonNull(targetId, "targetId");
      initBits &= ~INIT_BIT_TARGET_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEndpoint ImmutableEndpoint}.
     * @return An immutable instance of Endpoint
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEndpoint build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEndpoint(targetId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TARGET_ID) != 0) attributes.add("targetId");
      return "Cannot build Endpoint, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON deserialization holder for Endpoint.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "Endpoint", generator = "Immutables")
  public static final class Json extends Endpoint {
    @JsonIgnore String _targetId;

    @JsonProperty(required = true, value = "targetId")
    public void setTargetId(String targetId) {
      this._targetId = targetId;
    }

    @Override
    public String targetId() { throw new UnsupportedOperationException(); }
  }
}
