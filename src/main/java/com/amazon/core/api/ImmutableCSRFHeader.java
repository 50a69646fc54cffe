package com.amazon.core.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CSRFHeader}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCSRFHeader.builder()}.
 */
@Generated(from = "CSRFHeader", generator = "Immutables")
public final class ImmutableCSRFHeader extends CSRFHeader {
  private final String token;
  private final String rndNonce;
  private final Long timestamp;

  private ImmutableCSRFHeader(String token, String rndNonce, Long timestamp) {
    this.token = token;
    this.rndNonce = rndNonce;
    this.timestamp = timestamp;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @Override
  @JsonProperty(required = true, value = "token")
  public String token() {
    return token;
  }

  /**
   * @return The value of the {@code rndNonce} attribute
   */
  @Override
  @JsonProperty(required = true, value = "rndNonce")
  public String rndNonce() {
    return rndNonce;
  }

  /**
   * @return The value of the {@code timestamp} attribute
   */
  @Override
  @JsonProperty(required = true, value = "timestamp")
  public Long timestamp() {
    return timestamp;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeader#token() token} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeader withToken(String value) {
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ImmutableCSRFHeader(newValue, this.rndNonce, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeader#rndNonce() rndNonce} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for rndNonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeader withRndNonce(String value) {
    String newValue = Objects.requireNonNull(value, "rndNonce");
    if (this.rndNonce.equals(newValue)) return this;
    return new ImmutableCSRFHeader(this.token, newValue, this.timestamp);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CSRFHeader#timestamp() timestamp} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for timestamp
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCSRFHeader withTimestamp(Long value) {
    Long newValue = Objects.requireNonNull(value, "timestamp");
    if (this.timestamp.equals(newValue)) return this;
    return new ImmutableCSRFHeader(this.token, this.rndNonce, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCSRFHeader} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCSRFHeader
        && equalsByValue((ImmutableCSRFHeader) another);
  }

  private boolean equalsByValue(ImmutableCSRFHeader another) {
    return token.equals(another.token)
        && rndNonce.equals(another.rndNonce)
        && timestamp.equals(another.timestamp);
  }

  /**
   * Computes a hash code from attributes: {@code token}, {@code rndNonce}, {@code timestamp}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + token.hashCode();
    h += (h << 5) + rndNonce.hashCode();
    h += (h << 5) + timestamp.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CSRFHeader} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CSRFHeader{"
        + "token=" + (token != null ? "***" : null)
        + ", rndNonce=" + rndNonce
        + ", timestamp=" + timestamp
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CSRFHeader} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CSRFHeader instance
   */
  public static ImmutableCSRFHeader copyOf(CSRFHeader instance) {
    if (instance instanceof ImmutableCSRFHeader) {
      return (ImmutableCSRFHeader) instance;
    }
    return ImmutableCSRFHeader.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCSRFHeader ImmutableCSRFHeader}.
   * <pre>
   * ImmutableCSRFHeader.builder()
   *    .token(String) // required {@link CSRFHeader#token() token}
   *    .rndNonce(String) // required {@link CSRFHeader#rndNonce() rndNonce}
   *    .timestamp(Long) // required {@link CSRFHeader#timestamp() timestamp}
   *    .build();
   * </pre>
   * @return A new ImmutableCSRFHeader builder
   */
  public static ImmutableCSRFHeader.Builder builder() {
    return new ImmutableCSRFHeader.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCSRFHeader ImmutableCSRFHeader}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CSRFHeader", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TOKEN = 0x1L;
    private static final long INIT_BIT_RND_NONCE = 0x2L;
    private static final long INIT_BIT_TIMESTAMP = 0x4L;
    private long initBits = 0x7L;

    private String token;
    private String rndNonce;
    private Long timestamp;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CSRFHeader} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CSRFHeader instance) {
      Objects.requireNonNull(instance, "instance");
      token(instance.token());
      rndNonce(instance.rndNonce());
      timestamp(instance.timestamp());
      return this;
    }

    /**
     * Initializes the value for the {@link CSRFHeader#token() token} attribute.
     * @param token The value for token 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "token")
    public final Builder token(String token) {
      this.token = Objects.requireNonNull(token, "token");
      initBits &= ~INIT_BIT_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link CSRFHeader#rndNonce() rndNonce} attribute.
     * @param rndNonce The value for rndNonce 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "rndNonce")
    public final Builder rndNonce(String rndNonce) {
      this.rndNonce = Objects.requireNonNull(rndNonce, "rndNonce");
      initBits &= ~INIT_BIT_RND_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link CSRFHeader#timestamp() timestamp} attribute.
     * @param timestamp The value for timestamp 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "timestamp")
    public final Builder timestamp(Long timestamp) {
      this.timestamp = Objects.requireNonNull(timestamp, "timestamp");
      initBits &= ~INIT_BIT_TIMESTAMP;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCSRFHeader ImmutableCSRFHeader}.
     * @return An immutable instance of CSRFHeader
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCSRFHeader build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCSRFHeader(token, rndNonce, timestamp);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      if ((initBits & INIT_BIT_RND_NONCE) != 0) attributes.add("rndNonce");
      if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
      return "Cannot build CSRFHeader, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable object for unmarshaling only.
   * Not intended for direct instantiation or field initialization.
   * @deprecated Do not use this class directly.
   */
  @JsonDeserialize
  @Generated(from = "CSRFHeader", generator = "Immutables")
  @Deprecated
  public static final class Json extends CSRFHeader {
    @JsonIgnore
    String _token;
    @JsonIgnore
    String _rndNonce;
    @JsonIgnore
    Long _timestamp;

    @Override
    public String token() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "token")
    public void setToken(String token) {
      this._token = token;
    }

    @Override
    public String rndNonce() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "rndNonce")
    public void setRndNonce(String rndNonce) {
      this._rndNonce = rndNonce;
    }

    @Override
    public Long timestamp() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "timestamp")
    public void setTimestamp(Long timestamp) {
      this._timestamp = timestamp;
    }

  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  @SuppressWarnings("ModifiableReferenceEscape")
  public static ImmutableCSRFHeader fromJson(Json json) {
    ImmutableCSRFHeader.Builder builder = ImmutableCSRFHeader.builder();
    if (json._token != null) {
      builder.token(json._token);
    }
    if (json._rndNonce != null) {
      builder.rndNonce(json._rndNonce);
    }
    if (json._timestamp != null) {
      builder.timestamp(json._timestamp);
    }
    return builder.build();
  }
}
