package BraleTra.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import org.immutables.value.Generated;

@Generated(from = "SetAuthenticationMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSetAuthenticationMethod extends SetAuthenticationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String authentication;

  private ImmutableSetAuthenticationMethod(ImmutableSetAuthenticationMethod.Builder builder) {
    this.queue = builder.queue;
    this.authentication = builder.authentication;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      java.util.Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableSetAuthenticationMethod(
      Queue queue,
      Boolean forced,
      String authentication) {
    this.queue = queue;
    this.forced = forced;
    this.authentication = authentication;
  }

  /**
   * @return The value of the {@code authentication} attribute
   */
  @JsonProperty(required = true, value = "authentication")
  @Override
  public String authentication() {
    return authentication;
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAuthenticationMethod#authentication() authentication} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authentication
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withAuthentication(String value) {
    java.lang.String newValue = java.util.Objects.requireNonNull(value, "authentication");
    if (this.authentication.equals(newValue)) return this;
    return new ImmutableSetAuthenticationMethod(this.queue, this.forced, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAuthenticationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withForced(Boolean value) {
    Boolean newValue = java.util.Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetAuthenticationMethod(this.queue, newValue, this.authentication);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetAuthenticationMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = java.util.Objects.requireNonNull(value, "queue");
    return new ImmutableSetAuthenticationMethod(newValue, this.forced, this.authentication);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAuthenticationMethod
        && equalTo(0, (ImmutableSetAuthenticationMethod) another);
  }

  private boolean equalTo(int synthetic, ImmutableSetAuthenticationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && authentication.equals(another.authentication);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code authentication}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + authentication.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetAuthenticationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetAuthenticationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", authentication=" + authentication
        + "}";
  }

  /**
   * @deprecated Do not use this method directly. It exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetAuthenticationMethod fromJson(ImmutableSetAuthenticationMethod.Json json) {
    ImmutableSetAuthenticationMethod.Builder builder = ImmutableSetAuthenticationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._authentication != null) {
      builder.authentication(json._authentication);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetAuthenticationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetAuthenticationMethod instance
   */
  public static ImmutableSetAuthenticationMethod copyOf(SetAuthenticationMethod instance) {
    if (instance instanceof ImmutableSetAuthenticationMethod) {
      return (ImmutableSetAuthenticationMethod) instance;
    }
    return ImmutableSetAuthenticationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetAuthenticationMethod ImmutableSetAuthenticationMethod}.
   * <pre>
   * ImmutableSetAuthenticationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetAuthenticationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetAuthenticationMethod#forced() forced}
   *    .authentication(String) // required {@link SetAuthenticationMethod#authentication() authentication}
   *    .build();
   * </pre>
   * @return A new ImmutableSetAuthenticationMethod builder
   */
  public static ImmutableSetAuthenticationMethod.Builder builder() {
    return new ImmutableSetAuthenticationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAuthenticationMethod ImmutableSetAuthenticationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetAuthenticationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_AUTHENTICATION = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private String authentication;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code BraleTra.v1_0.SetAuthenticationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAuthenticationMethod instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      java.util.Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    @SuppressWarnings("unchecked")
    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof SetAuthenticationMethod) {
        SetAuthenticationMethod instance = (SetAuthenticationMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
        authentication(instance.authentication());
      }
    }

    /**
     * Initializes the value for the {@link SetAuthenticationMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = java.util.Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link SetAuthenticationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = java.util.Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetAuthenticationMethod#authentication() authentication} attribute.
     * @param authentication The value for authentication 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "authentication")
    public final Builder authentication(String authentication) {
      this.authentication = java.util.Objects.requireNonNull(authentication, "authentication");
      initBits &= ~INIT_BIT_AUTHENTICATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAuthenticationMethod ImmutableSetAuthenticationMethod}.
     * @return An immutable instance of SetAuthenticationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetAuthenticationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetAuthenticationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_AUTHENTICATION) != 0) attributes.add("authentication");
      return "Cannot build SetAuthenticationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Collects attribute values during <em>Jackson</em> deserialization; its accessors are not usable.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE) 
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetAuthenticationMethod", generator = "Immutables")
  public static final class Json extends SetAuthenticationMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _authentication;

    Json() {
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced") 
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "authentication")
    public void setAuthentication(String authentication) {
      this._authentication = authentication;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String authentication() { throw new UnsupportedOperationException(); }
  }
}
