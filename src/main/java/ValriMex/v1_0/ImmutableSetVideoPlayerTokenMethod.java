package ValriMex.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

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
 * Immutable implementation of {@link SetVideoPlayerTokenMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetVideoPlayerTokenMethod.builder()}.
 */
@Generated(from = "SetVideoPlayerTokenMethod", generator = "Immutables")
public final class ImmutableSetVideoPlayerTokenMethod extends SetVideoPlayerTokenMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String token;
  private final String header;

  private ImmutableSetVideoPlayerTokenMethod(Builder builder) {
    this.queue = builder.queue;
    this.token = builder.token;
    this.header = builder.header;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableSetVideoPlayerTokenMethod(
      Queue queue,
      Boolean forced,
      String token,
      String header) {
    this.queue = queue;
    this.forced = forced;
    this.token = token;
    this.header = header;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code token} attribute
   */
  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerTokenMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerTokenMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetVideoPlayerTokenMethod(newValue, this.forced, this.token, this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerTokenMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying if the value is equal.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerTokenMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetVideoPlayerTokenMethod(this.queue, newValue, this.token, this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerTokenMethod#token() token} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for token (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerTokenMethod withToken(String value) {
    if (Objects.equals(this.token, value)) return this;
    return new ImmutableSetVideoPlayerTokenMethod(this.queue, this.forced, value, this.header);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetVideoPlayerTokenMethod#header() header} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetVideoPlayerTokenMethod withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableSetVideoPlayerTokenMethod(this.queue, this.forced, this.token, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetVideoPlayerTokenMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetVideoPlayerTokenMethod
        && equalsByValue((ImmutableSetVideoPlayerTokenMethod) another);
  }

  private boolean equalsByValue(ImmutableSetVideoPlayerTokenMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(token, another.token)
        && Objects.equals(header, another.header);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code token}, {@code header}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(token);
    h += (h << 5) + Objects.hashCode(header);
    return h;
  }

  /**
   * Prints the immutable value {@code SetVideoPlayerTokenMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetVideoPlayerTokenMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", token=" + token
        + ", header=" + header
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "SetVideoPlayerTokenMethod", generator = "Immutables")
  public static final class Json extends SetVideoPlayerTokenMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _token;
    @JsonIgnore
    String _header;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty("token")
    public void setToken(String token) {
      this._token = token;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String token() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetVideoPlayerTokenMethod fromJson(Json json) {
    Builder builder = ImmutableSetVideoPlayerTokenMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._token != null) {
      builder.token(json._token);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetVideoPlayerTokenMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetVideoPlayerTokenMethod instance
   */
  public static ImmutableSetVideoPlayerTokenMethod copyOf(SetVideoPlayerTokenMethod instance) {
    if (instance instanceof ImmutableSetVideoPlayerTokenMethod) {
      return (ImmutableSetVideoPlayerTokenMethod) instance;
    }
    return ImmutableSetVideoPlayerTokenMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetVideoPlayerTokenMethod ImmutableSetVideoPlayerTokenMethod}.
   * <pre>
   * ImmutableSetVideoPlayerTokenMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetVideoPlayerTokenMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetVideoPlayerTokenMethod#forced() forced}
   *    .token(String | null) // nullable {@link SetVideoPlayerTokenMethod#token() token}
   *    .header(String | null) // nullable {@link SetVideoPlayerTokenMethod#header() header}
   *    .build();
   * </pre>
   * @return A new ImmutableSetVideoPlayerTokenMethod builder
   */
  public static ImmutableSetVideoPlayerTokenMethod.Builder builder() {
    return new ImmutableSetVideoPlayerTokenMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetVideoPlayerTokenMethod ImmutableSetVideoPlayerTokenMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetVideoPlayerTokenMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private String token;
    private String header;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetVideoPlayerTokenMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetVideoPlayerTokenMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerTokenMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerTokenMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetVideoPlayerTokenMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerTokenMethod#token() token} attribute.
     * @param token The value for token (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("token")
    public final Builder token(String token) {
      this.token = token;
      return this;
    }

    /**
     * Initializes the value for the {@link SetVideoPlayerTokenMethod#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetVideoPlayerTokenMethod) {
        SetVideoPlayerTokenMethod instance = (SetVideoPlayerTokenMethod) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        forced(instance.forced());
        queue(instance.queue());
        String tokenValue = instance.token();
        if (tokenValue != null) {
          token(tokenValue);
        }
        bits = 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Builds a new {@link ImmutableSetVideoPlayerTokenMethod ImmutableSetVideoPlayerTokenMethod}.
     * @return An immutable instance of SetVideoPlayerTokenMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetVideoPlayerTokenMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetVideoPlayerTokenMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetVideoPlayerTokenMethod, some of required attributes are not set " + attributes;
    }
  }
}
