package DrateNo.v1_0;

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

@Generated(from = "NextMethod", generator = "Immutables")
public final class ImmutableNextMethod extends NextMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableNextMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableNextMethod(ImmutableNextMethod.Builder builder) {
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
  @JsonProperty(value = "forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableNextMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableNextMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableNextMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNextMethod
        && equalsByValue((ImmutableNextMethod) another);
  }

  private boolean equalsByValue(ImmutableNextMethod another) {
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
   * Prints the immutable value {@code NextMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NextMethod{queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Construct a new immutable {@code NextMethod} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of NextMethod
   * @deprecated This method is left for Jackson binding. Use {@link #builder()} to create builder and invoke
   * {@link ImmutableNextMethod.Builder#build() build()} method to construct immutable instances in your code.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableNextMethod fromJson(Json json) {
    ImmutableNextMethod.Builder builder = ImmutableNextMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link NextMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable NextMethod instance
   */
  public static ImmutableNextMethod copyOf(NextMethod instance) {
    if (instance instanceof ImmutableNextMethod) {
      return (ImmutableNextMethod) instance;
    }
    return ImmutableNextMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableNextMethod ImmutableNextMethod}.
   * <pre>
   * ImmutableNextMethod.builder()
   *    .queue(Queue) // required {@link NextMethod#queue() queue}
   *    .forced(Boolean) // optional {@link NextMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableNextMethod builder
   */
  public static ImmutableNextMethod.Builder builder() {
    return new ImmutableNextMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableNextMethod ImmutableNextMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NextMethod", generator = "Immutables")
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
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NextMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NextMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits = 0x3L;
      } else {
        bits = 0;
      }
      if (object instanceof NextMethod) {
        NextMethod instance = (NextMethod) object;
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
     * Initializes the value for the {@link NextMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link NextMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link NextMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableNextMethod ImmutableNextMethod}.
     * @return An immutable instance of NextMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNextMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNextMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build NextMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This instance is not intended for direct use.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "NextMethod", generator = "Immutables")
  public static final class Json extends NextMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }
}
