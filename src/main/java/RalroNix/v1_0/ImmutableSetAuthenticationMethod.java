package RalroNix.v1_0;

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

@Generated(from = "SetAuthenticationMethod", generator = "Immutables")
public final class ImmutableSetAuthenticationMethod extends SetAuthenticationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String authentication;

  private ImmutableSetAuthenticationMethod(Builder builder) {
    this.queue = builder.queue;
    this.authentication = builder.authentication;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetAuthenticationMethod(Queue queue, Boolean forced, String authentication) {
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
   * This instance is equal to all instances of {@code ImmutableSetAuthenticationMethod} that have
   * equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetAuthenticationMethod
        && equalsByValue((ImmutableSetAuthenticationMethod) another);
  }

  private boolean equalsByValue(ImmutableSetAuthenticationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && authentication.equals(another.authentication);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code authentication}.
   *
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
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SetAuthenticationMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    builder.append(", ");
    builder.append("authentication=").append(authentication);
    return builder.append("}").toString();
  }

  /**
   * Construct a modified copy of the {@code ImmutableSetAuthenticationMethod} object
   *
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withAuthentication(String value) {
    String newValue = Objects.requireNonNull(value, "authentication");
    if (this.authentication.equals(newValue)) return this;
    return new ImmutableSetAuthenticationMethod(queue, forced, newValue);
  }

  /**
   * Construct a modified copy of the {@code ImmutableSetAuthenticationMethod} object
   *
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetAuthenticationMethod(queue, newValue, authentication);
  }

  /**
   * Construct a modified copy of the {@code ImmutableSetAuthenticationMethod} object
   *
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetAuthenticationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetAuthenticationMethod(newValue, forced, authentication);
  }

  /**
   * Creates an immutable copy of a {@link SetAuthenticationMethod} value. Uses accessors to get
   * values to initialize the new immutable instance. If an instance is already immutable, it is
   * returned as is.
   *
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
   *    .queue(CoreInterface.v1_0.Queue) // required {@link Method#queue() queue}
   *    .forced(Boolean) // optional {@link SetAuthenticationMethod#forced() forced}
   *    .authentication(String) // required {@link SetAuthenticationMethod#authentication()
   * authentication}
   *    .build();
   * </pre>
   *
   * @return A new ImmutableSetAuthenticationMethod builder
   */
  public static ImmutableSetAuthenticationMethod.Builder builder() {
    return new ImmutableSetAuthenticationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetAuthenticationMethod
   * ImmutableSetAuthenticationMethod}. Initialize attributes and then invoke the {@link #build()}
   * method to create an immutable instance.
   *
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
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
     * Fill a builder with attribute values from the provided {@code Method} instance. Regular
     * attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetAuthenticationMethod}
     * instance. Regular attribute values will be replaced with those from the given instance.
     *
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetAuthenticationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SetAuthenticationMethod) {
        SetAuthenticationMethod instance = (SetAuthenticationMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        authentication(instance.authentication());
        bits |= (INIT_BIT_QUEUE | INIT_BIT_AUTHENTICATION);
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & INIT_BIT_QUEUE) == 0) {
          forced(instance.forced());
          bits |= INIT_BIT_QUEUE;
        }
        if ((bits & INIT_BIT_AUTHENTICATION) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SetAuthenticationMethod#queue() queue} attribute.
     *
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
     * Initializes the value for the {@link SetAuthenticationMethod#forced() forced} attribute.
     *
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetAuthenticationMethod#authentication() authentication}
     * attribute.
     *
     * @param authentication The value for authentication
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "authentication")
    public final Builder authentication(String authentication) {
      this.authentication = Objects.requireNonNull(authentication, "authentication");
      initBits &= ~INIT_BIT_AUTHENTICATION;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetAuthenticationMethod ImmutableSetAuthenticationMethod}.
     *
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
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_AUTHENTICATION) != 0) attributes.add("authentication");
      return "Cannot build SetAuthenticationMethod, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated This class is not meant to be used directly from code.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetAuthenticationMethod", generator = "Immutables")
  public static final class Json extends SetAuthenticationMethod {
    @JsonIgnore
    Queue queue;
    @JsonIgnore
    Boolean forced;
    @JsonIgnore
    String authentication;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }

    @JsonProperty(required = true, value = "authentication")
    public void setAuthentication(String authentication) {
      this.authentication = authentication;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String authentication() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding
   * infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetAuthenticationMethod fromJson(Json json) {
    ImmutableSetAuthenticationMethod.Builder builder = ImmutableSetAuthenticationMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.authentication != null) {
      builder.authentication(json.authentication);
    }
    return builder.build();
  }
}
