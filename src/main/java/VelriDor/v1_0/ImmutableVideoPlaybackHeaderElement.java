package VelriDor.v1_0;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "VideoPlaybackHeaderElement", generator = "Immutables")
public final class ImmutableVideoPlaybackHeaderElement extends VideoPlaybackHeaderElement {
  private final String token;
  private final Long expirationMS;

  private ImmutableVideoPlaybackHeaderElement(String token, Long expirationMS) {
    this.token = token;
    this.expirationMS = expirationMS;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @JsonProperty(required = true, value = "token")
  @Override
  public String token() {
    return token;
  }

  /**
   * @return The value of the {@code expirationMS} attribute
   */
  @JsonProperty(required = true, value = "expirationMS")
  @Override
  public Long expirationMS() {
    return expirationMS;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackHeaderElement#token() token} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackHeaderElement withToken(String value) {
    String newValue = Objects.requireNonNull(value, "token");
    if (this.token.equals(newValue)) return this;
    return new ImmutableVideoPlaybackHeaderElement(newValue, this.expirationMS);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VideoPlaybackHeaderElement#expirationMS() expirationMS} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for expirationMS
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVideoPlaybackHeaderElement withExpirationMS(Long value) {
    Long newValue = Objects.requireNonNull(value, "expirationMS");
    if (this.expirationMS.equals(newValue)) return this;
    return new ImmutableVideoPlaybackHeaderElement(this.token, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVideoPlaybackHeaderElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVideoPlaybackHeaderElement
        && equalTo(0, (ImmutableVideoPlaybackHeaderElement) another);
  }

  private boolean equalTo(int synthetic, ImmutableVideoPlaybackHeaderElement another) {
    return token.equals(another.token)
        && expirationMS.equals(another.expirationMS);
  }

  /**
   * Computes a hash code from attributes: {@code token}, {@code expirationMS}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + token.hashCode();
    h += (h << 5) + expirationMS.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code VideoPlaybackHeaderElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("VideoPlaybackHeaderElement")
        .append("{");
    builder.append("token=").append(token != null ? "***" : null);
    builder.append(", ");
    builder.append("expirationMS=").append(expirationMS);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link VideoPlaybackHeaderElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VideoPlaybackHeaderElement instance
   */
  public static ImmutableVideoPlaybackHeaderElement copyOf(VideoPlaybackHeaderElement instance) {
    if (instance instanceof ImmutableVideoPlaybackHeaderElement) {
      return (ImmutableVideoPlaybackHeaderElement) instance;
    }
    return ImmutableVideoPlaybackHeaderElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableVideoPlaybackHeaderElement ImmutableVideoPlaybackHeaderElement}.
   * <pre>
   * ImmutableVideoPlaybackHeaderElement.builder()
   *    .token(String) // required {@link VideoPlaybackHeaderElement#token() token}
   *    .expirationMS(Long) // required {@link VideoPlaybackHeaderElement#expirationMS() expirationMS}
   *    .build();
   * </pre>
   * @return A new ImmutableVideoPlaybackHeaderElement builder
   */
  public static ImmutableVideoPlaybackHeaderElement.Builder builder() {
    return new ImmutableVideoPlaybackHeaderElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVideoPlaybackHeaderElement ImmutableVideoPlaybackHeaderElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VideoPlaybackHeaderElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TOKEN = 0x1L;
    private static final long INIT_BIT_EXPIRATION_M_S = 0x2L;
    private long initBits = 0x3L;

    private String token;
    private Long expirationMS;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VideoPlaybackHeaderElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VideoPlaybackHeaderElement instance) {
      Objects.requireNonNull(instance, "instance");
      token(instance.token());
      expirationMS(instance.expirationMS());
      return this;
    }

    /**
     * Initializes the value for the {@link VideoPlaybackHeaderElement#token() token} attribute.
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
     * Initializes the value for the {@link VideoPlaybackHeaderElement#expirationMS() expirationMS} attribute.
     * @param expirationMS The value for expirationMS 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "expirationMS")
    public final Builder expirationMS(Long expirationMS) {
      this.expirationMS = Objects.requireNonNull(expirationMS, "expirationMS");
      initBits &= ~INIT_BIT_EXPIRATION_M_S;
      return this;
    }

    /**
     * Builds a new {@link ImmutableVideoPlaybackHeaderElement ImmutableVideoPlaybackHeaderElement}.
     * @return An immutable instance of VideoPlaybackHeaderElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableVideoPlaybackHeaderElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableVideoPlaybackHeaderElement(token, expirationMS);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TOKEN) != 0) attributes.add("token");
      if ((initBits & INIT_BIT_EXPIRATION_M_S) != 0) attributes.add("expirationMS");
      return "Cannot build VideoPlaybackHeaderElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "VideoPlaybackHeaderElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends VideoPlaybackHeaderElement {
    @JsonIgnore String token;
    @JsonIgnore Long expirationMS;

    @JsonProperty(required = true, value = "token")
    public void setToken(String token) {
      this.token = token;
    }

    @JsonProperty(required = true, value = "expirationMS")
    public void setExpirationMS(Long expirationMS) {
      this.expirationMS = expirationMS;
    }

    @Override
    public String token() { throw new UnsupportedOperationException(); }

    @Override
    public Long expirationMS() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableVideoPlaybackHeaderElement fromJson(Json json) {
    ImmutableVideoPlaybackHeaderElement.Builder builder = ImmutableVideoPlaybackHeaderElement.builder();
    if (json.token != null) {
      builder.token(json.token);
    }
    if (json.expirationMS != null) {
      builder.expirationMS(json.expirationMS);
    }
    return builder.build();
  }
}
