package ProfileInterface.v1_0;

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

@Generated(from = "EnableProfileIdAuthenticationMethod", generator = "Immutables")
public final class ImmutableEnableProfileIdAuthenticationMethod
    extends EnableProfileIdAuthenticationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Boolean isEnabled;

  private ImmutableEnableProfileIdAuthenticationMethod(Builder builder) {
    this.queue = builder.queue;
    this.isEnabled = builder.isEnabled;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableEnableProfileIdAuthenticationMethod(
      Queue queue,
      Boolean forced,
      Boolean isEnabled) {
    this.queue = queue;
    this.forced = forced;
    this.isEnabled = isEnabled;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Boolean to denote whether or not the ProfileID authentication system should be enabled
   */
  @JsonProperty(required = true, value = "isEnabled")
  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  /**
   * The queue of this method.
   * @return The queue entity
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Returns a copy with the given {@code forced} value, or this instance if the value is equal.
   */
  public final ImmutableEnableProfileIdAuthenticationMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnableProfileIdAuthenticationMethod(this.queue, newValue, this.isEnabled);
  }

  /**
   * Returns a copy with the given {@code isEnabled} value, or this instance if the value is equal.
   */
  public final ImmutableEnableProfileIdAuthenticationMethod withIsEnabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isEnabled");
    if (this.isEnabled.equals(newValue)) return this;
    return new ImmutableEnableProfileIdAuthenticationMethod(this.queue, this.forced, newValue);
  }

  /**
   * Returns a copy with the given {@code queue} value, or this instance if it is the same reference.
   */
  public final ImmutableEnableProfileIdAuthenticationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnableProfileIdAuthenticationMethod(newValue, this.forced, this.isEnabled);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnableProfileIdAuthenticationMethod} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnableProfileIdAuthenticationMethod
        && equalsByValue((ImmutableEnableProfileIdAuthenticationMethod) another);
  }

  private boolean equalsByValue(ImmutableEnableProfileIdAuthenticationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && isEnabled.equals(another.isEnabled);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code isEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + isEnabled.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EnableProfileIdAuthenticationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("EnableProfileIdAuthenticationMethod{")
        .append("queue=").append(queue)
        .append(", ")
        .append("forced=").append(forced)
        .append(", ")
        .append("isEnabled=").append(isEnabled)
        .append("}")
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link EnableProfileIdAuthenticationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnableProfileIdAuthenticationMethod instance
   */
  public static ImmutableEnableProfileIdAuthenticationMethod copyOf(EnableProfileIdAuthenticationMethod instance) {
    if (instance instanceof ImmutableEnableProfileIdAuthenticationMethod) {
      return (ImmutableEnableProfileIdAuthenticationMethod) instance;
    }
    return ImmutableEnableProfileIdAuthenticationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnableProfileIdAuthenticationMethod ImmutableEnableProfileIdAuthenticationMethod}.
   * <pre>
   * ImmutableEnableProfileIdAuthenticationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link EnableProfileIdAuthenticationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnableProfileIdAuthenticationMethod#forced() forced}
   *    .isEnabled(Boolean) // required {@link EnableProfileIdAuthenticationMethod#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableEnableProfileIdAuthenticationMethod builder
   */
  public static ImmutableEnableProfileIdAuthenticationMethod.Builder builder() {
    return new ImmutableEnableProfileIdAuthenticationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEnableProfileIdAuthenticationMethod ImmutableEnableProfileIdAuthenticationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnableProfileIdAuthenticationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_IS_ENABLED = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private Boolean isEnabled;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnableProfileIdAuthenticationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnableProfileIdAuthenticationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof EnableProfileIdAuthenticationMethod) {
        EnableProfileIdAuthenticationMethod instance = (EnableProfileIdAuthenticationMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        isEnabled(instance.isEnabled());
        bits |= 0x3L;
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
     * Initializes the value for the {@link EnableProfileIdAuthenticationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link EnableProfileIdAuthenticationMethod#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isEnabled")
    public final Builder isEnabled(Boolean isEnabled) {
      this.isEnabled = Objects.requireNonNull(isEnabled, "isEnabled");
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link EnableProfileIdAuthenticationMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableEnableProfileIdAuthenticationMethod ImmutableEnableProfileIdAuthenticationMethod}.
     * @return An immutable instance of EnableProfileIdAuthenticationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnableProfileIdAuthenticationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnableProfileIdAuthenticationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build EnableProfileIdAuthenticationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intermediate, transport-type serialization-assisting object.
   * Do not use it in your code.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "EnableProfileIdAuthenticationMethod", generator = "Immutables")
  public static final class Json extends EnableProfileIdAuthenticationMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Boolean _isEnabled;
    @JsonIgnore Queue _queue;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(Boolean isEnabled) {
      this._isEnabled = isEnabled;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json The deserialized transport object
   * @return A new ImmutableEnableProfileIdAuthenticationMethod
   * @deprecated This class is an intermediate, transport-type serialization-assisting object.
   * Do not use it in your code.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnableProfileIdAuthenticationMethod fromJson(Json json) {
    ImmutableEnableProfileIdAuthenticationMethod.Builder builder = ImmutableEnableProfileIdAuthenticationMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._isEnabled != null) {
      builder.isEnabled(json._isEnabled);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }
}
