package TortaVel.v1_0;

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

@Generated(from = "DisableUltraHDMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDisableUltraHDMethod extends DisableUltraHDMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableDisableUltraHDMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableDisableUltraHDMethod(ImmutableDisableUltraHDMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DisableUltraHDMethod#queue() queue} attribute.
   * A value strict equality check (used to determine return this vs copy) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDisableUltraHDMethod withQueue(Queue value) {
    if (this.queue == value) {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDisableUltraHDMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DisableUltraHDMethod#forced() forced} attribute.
   * A value equality check (used to determine return this vs copy) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDisableUltraHDMethod withForced(Boolean value) {
    if (this.forced.equals(value)) {
      return this;
    }
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableDisableUltraHDMethod(this.queue, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDisableUltraHDMethod
        && equalsByValue((ImmutableDisableUltraHDMethod) another);
  }

  private boolean equalsByValue(ImmutableDisableUltraHDMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DisableUltraHDMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DisableUltraHDMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DisableUltraHDMethod", generator = "Immutables")
  public static final class Json extends DisableUltraHDMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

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

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDisableUltraHDMethod fromJson(Json json) {
    ImmutableDisableUltraHDMethod.Builder builder = ImmutableDisableUltraHDMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DisableUltraHDMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DisableUltraHDMethod instance
   */
  public static ImmutableDisableUltraHDMethod copyOf(DisableUltraHDMethod instance) {
    if (instance instanceof ImmutableDisableUltraHDMethod) {
      return (ImmutableDisableUltraHDMethod) instance;
    }
    return ImmutableDisableUltraHDMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDisableUltraHDMethod ImmutableDisableUltraHDMethod}.
   * <pre>
   * ImmutableDisableUltraHDMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DisableUltraHDMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DisableUltraHDMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableDisableUltraHDMethod builder
   */
  public static ImmutableDisableUltraHDMethod.Builder builder() {
    return new ImmutableDisableUltraHDMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDisableUltraHDMethod ImmutableDisableUltraHDMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DisableUltraHDMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DisableUltraHDMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DisableUltraHDMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof DisableUltraHDMethod) {
        DisableUltraHDMethod instance = (DisableUltraHDMethod) object;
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
     * Initializes the value for the {@link DisableUltraHDMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DisableUltraHDMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDisableUltraHDMethod ImmutableDisableUltraHDMethod}.
     * @return An immutable instance of DisableUltraHDMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDisableUltraHDMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDisableUltraHDMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & 0x1L) != 0) attributes.add("queue");
      return "Cannot build DisableUltraHDMethod, some of required attributes are not set " + attributes;
    }
  }
}
