package GarnoTec.v1_0;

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
 * Immutable implementation of {@link CSRFHeaderElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCSRFHeaderElement.builder()}.
 */
@Generated(from = "CSRFHeaderElement", generator = "Immutables")
public final class ImmutableCSRFHeaderElement
    extends CSRFHeaderElement {
  private final String token;
  private final Long timestamp;
  private final String rndNonce;

  private ImmutableCSRFHeaderElement(String token, Long timestamp, String rndNonce) {
    this.token = token;
    this.timestamp = timestamp;
    this.rndNonce = rndNonce;
  }

  @JsonProperty(value = "token", required = true)
  @Override
  public String token() {
    return token;
  }

  @JsonProperty(value = "timestamp", required = true)
  @Override
  public Long timestamp() {
    return timestamp;
  }

  @JsonProperty(value = "rndNonce", required = true)
  @Override
  public String rndNonce() {
    return rndNonce;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeaderElement#token() token} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeaderElement withToken(String value) {
    if (this.token.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "token");
    return new ImmutableCSRFHeaderElement(newValue, this.timestamp, this.rndNonce);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeaderElement#timestamp() timestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeaderElement withTimestamp(Long value) {
    if (this.timestamp.equals(value)) return this;
    Long newValue = Objects.requireNonNull(value, "timestamp");
    return new ImmutableCSRFHeaderElement(this.token, newValue, this.rndNonce);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeaderElement#rndNonce() rndNonce} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rndNonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeaderElement withRndNonce(String value) {
    if (this.rndNonce.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "rndNonce");
    return new ImmutableCSRFHeaderElement(this.token, this.timestamp, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCSRFHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCSRFHeaderElement
        && equalsByValue((ImmutableCSRFHeaderElement) another);
  }

  private boolean equalsByValue(ImmutableCSRFHeaderElement another) {
    return token.equals(another.token)
        && timestamp.equals(another.timestamp)
        && rndNonce.equals(another.rndNonce);
  }

  /**
   * Computes a hash code from attributes: {@code token}, {@code timestamp}, {@code rndNonce}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + token.hashCode();
    h += (h << 5) + timestamp.hashCode();
    h += (h << 5) + rndNonce.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CSRFHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CSRFHeaderElement{"
        + "token=" + token
        + ", timestamp=" + timestamp
        + ", rndNonce=" + rndNonce
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CSRFHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CSRFHeaderElement instance
   */
  public static ImmutableCSRFHeaderElement copyOf(CSRFHeaderElement instance) {
    if (instance instanceof ImmutableCSRFHeaderElement) {
      return (ImmutableCSRFHeaderElement) instance;
    }
    return ImmutableCSRFHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCSRFHeaderElement ImmutableCSRFHeaderElement}.
   * <pre>
   * ImmutableCSRFHeaderElement.builder()
   *    .token(String) // required {@link CSRFHeaderElement#token() token}
   *    .timestamp(Long) // required {@link CSRFHeaderElement#timestamp() timestamp}
   *    .rndNonce(String) // required {@link CSRFHeaderElement#rndNonce() rndNonce}
   *    .build();
   * </pre>
   * @return A new ImmutableCSRFHeaderElement builder
   */
  public static ImmutableCSRFHeaderElement.Builder builder() {
    return new ImmutableCSRFHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCSRFHeaderElement ImmutableCSRFHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CSRFHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TOKEN = 0x1L;
    private static final long INIT_BIT_TIMESTAMP = 0x2L;
    private static final long INIT_BIT_RND_NONCE = 0x4L;
    private long initBits = 0x7L;

    private String token;
    private Long timestamp;
    private String rndNonce;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CSRFHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CSRFHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      if (object instanceof CSRFHeaderElement) {
        CSRFHeaderElement instance = (CSRFHeaderElement) object;
        token(instance.token());
        timestamp(instance.timestamp());
        rndNonce(instance.rndNonce());
      }
    }

    /**
     * Initializes the value for the {@link CSRFHeaderElement#token() token} attribute.
     * @param token The value for token 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "token", required = true)
    public final Builder token(String token) {
      this.token = Objects.requireNonNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link CSRFHeaderElement#timestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "timestamp", required = true)
    public final Builder timestamp(Long timestamp) {
      this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Initializes the value for the {@link CSRFHeaderElement#rndNonce() rndNonce} attribute.
     * @param rndNonce The value for rndNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "rndNonce", required = true)
    public final Builder rndNonce(String rndNonce) {
      this.rndNonce = Objects.requireNonNull(rndNonce, "rndNonce");
      initBits &= ~INIT_BIT_RND_NONCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCSRFHeaderElement ImmutableCSRFHeaderElement}.
     * @return An immutable instance of CSRFHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCSRFHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCSRFHeaderElement(token, timestamp, rndNonce);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      if ((initBits & INIT_BIT_RND_NONCE) != 0) attributes.add("rndNonce");
      return "Cannot build CSRFHeaderElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable structure used for deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CSRFHeaderElement", generator = "Immutables")
  public static final class Json
      extends CSRFHeaderElement {
    @JsonIgnore
    String _token;
    @JsonIgnore
    Long _timestamp;
    @JsonIgnore
    String _rndNonce;

    public Json() {
    }

    @JsonProperty(value = "token", required = true)
    public void setToken(String token) {
      this._token = token;
    }

    @JsonProperty(value = "timestamp", required = true)
    public void setTimestamp(Long timestamp) {
      this._timestamp = timestamp;
    }

    @JsonProperty(value = "rndNonce", required = true)
    public void setRndNonce(String rndNonce) {
      this._rndNonce = rndNonce;
    }

    @Override
    public String token() { throw new UnsupportedOperationException(); }

    @Override
    public Long timestamp() { throw new UnsupportedOperationException(); }

    @Override
    public String rndNonce() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it is used by JSON framework
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCSRFHeaderElement fromJson(Json json) {
    ImmutableCSRFHeaderElement.Builder builder = ImmutableCSRFHeaderElement.builder();
    if (json._token != null) {
      builder.token(json._token);
    }
    if (json._timestamp != null) {
      builder.timestamp(json._timestamp);
    }
    if (json._rndNonce != null) {
      builder.rndNonce(json._rndNonce);
    }
    return builder.build();
  }
}
