package DralaTo.v1_0;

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
 * Immutable implementation of {@link EnableBugsnagMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableEnableBugsnagMethod.builder()}.
 */
@Generated(from = "EnableBugsnagMethod", generator = "Immutables")
public final class ImmutableEnableBugsnagMethod
    extends EnableBugsnagMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Boolean isEnabled;

  private ImmutableEnableBugsnagMethod(Queue queue, Boolean forced, Boolean isEnabled) {
    this.queue = queue;
    this.forced = forced;
    this.isEnabled = isEnabled;
  }

  private ImmutableEnableBugsnagMethod(ImmutableEnableBugsnagMethod.Builder builder) {
    this.queue = builder.queue;
    this.isEnabled = builder.isEnabled;
    // forced is optional; fall back to the inherited default
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  @JsonProperty(value = "isEnabled", required = true)
  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnableBugsnagMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnableBugsnagMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnableBugsnagMethod(newValue, this.forced, this.isEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnableBugsnagMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnableBugsnagMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnableBugsnagMethod(this.queue, newValue, this.isEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnableBugsnagMethod#isEnabled() isEnabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnableBugsnagMethod withIsEnabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isEnabled");
    if (this.isEnabled.equals(newValue)) return this;
    return new ImmutableEnableBugsnagMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnableBugsnagMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnableBugsnagMethod
        && equalsByValue((ImmutableEnableBugsnagMethod) another);
  }

  private boolean equalsByValue(ImmutableEnableBugsnagMethod another) {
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
   * Prints the immutable value {@code EnableBugsnagMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EnableBugsnagMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", isEnabled=" + isEnabled
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link EnableBugsnagMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnableBugsnagMethod instance
   */
  public static ImmutableEnableBugsnagMethod copyOf(EnableBugsnagMethod instance) {
    if (instance instanceof ImmutableEnableBugsnagMethod) {
      return (ImmutableEnableBugsnagMethod) instance;
    }
    return ImmutableEnableBugsnagMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnableBugsnagMethod ImmutableEnableBugsnagMethod}.
   * <pre>
   * ImmutableEnableBugsnagMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link EnableBugsnagMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnableBugsnagMethod#forced() forced}
   *    .isEnabled(Boolean) // required {@link EnableBugsnagMethod#isEnabled() isEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableEnableBugsnagMethod builder
   */
  public static ImmutableEnableBugsnagMethod.Builder builder() {
    return new ImmutableEnableBugsnagMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEnableBugsnagMethod ImmutableEnableBugsnagMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnableBugsnagMethod", generator = "Immutables")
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnableBugsnagMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnableBugsnagMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
      if (object instanceof EnableBugsnagMethod) {
        EnableBugsnagMethod instance = (EnableBugsnagMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
        isEnabled(instance.isEnabled());
      }
    }

    /**
     * Initializes the value for the {@link EnableBugsnagMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link EnableBugsnagMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnableBugsnagMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link EnableBugsnagMethod#isEnabled() isEnabled} attribute.
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "isEnabled", required = true)
    public final Builder isEnabled(Boolean isEnabled) {
      this.isEnabled = Objects.requireNonNull(isEnabled, "isEnabled");
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnableBugsnagMethod ImmutableEnableBugsnagMethod}.
     * @return An immutable instance of EnableBugsnagMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEnableBugsnagMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnableBugsnagMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build EnableBugsnagMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable structure used for deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EnableBugsnagMethod", generator = "Immutables")
  public static final class Json
      extends EnableBugsnagMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Boolean _isEnabled;

    public Json() {
    }

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(value = "isEnabled", required = true)
    public void setIsEnabled(Boolean isEnabled) {
      this._isEnabled = isEnabled;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it is used by JSON framework
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnableBugsnagMethod fromJson(Json json) {
    ImmutableEnableBugsnagMethod.Builder builder = ImmutableEnableBugsnagMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._isEnabled != null) {
      builder.isEnabled(json._isEnabled);
    }
    return builder.build();
  }
}
