package FenviTia.v1_0;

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
 * Immutable implementation of {@link ClearVideoStoriesMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearVideoStoriesMediaMethod.builder()}.
 */
@Generated(from = "ClearVideoStoriesMediaMethod", generator = "Immutables")
public final class ImmutableClearVideoStoriesMediaMethod extends ClearVideoStoriesMediaMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearVideoStoriesMediaMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableClearVideoStoriesMediaMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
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
   * Copy the current immutable object by setting a value for the {@link ClearVideoStoriesMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearVideoStoriesMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearVideoStoriesMediaMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearVideoStoriesMediaMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying if the value is equal.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearVideoStoriesMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableClearVideoStoriesMediaMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearVideoStoriesMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearVideoStoriesMediaMethod
        && equalsByValue((ImmutableClearVideoStoriesMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableClearVideoStoriesMediaMethod another) {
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
   * Prints the immutable value {@code ClearVideoStoriesMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearVideoStoriesMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "ClearVideoStoriesMediaMethod", generator = "Immutables")
  public static final class Json extends ClearVideoStoriesMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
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
  public static ImmutableClearVideoStoriesMediaMethod fromJson(Json json) {
    Builder builder = ImmutableClearVideoStoriesMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearVideoStoriesMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearVideoStoriesMediaMethod instance
   */
  public static ImmutableClearVideoStoriesMediaMethod copyOf(ClearVideoStoriesMediaMethod instance) {
    if (instance instanceof ImmutableClearVideoStoriesMediaMethod) {
      return (ImmutableClearVideoStoriesMediaMethod) instance;
    }
    return ImmutableClearVideoStoriesMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearVideoStoriesMediaMethod ImmutableClearVideoStoriesMediaMethod}.
   * <pre>
   * ImmutableClearVideoStoriesMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearVideoStoriesMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearVideoStoriesMediaMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableClearVideoStoriesMediaMethod builder
   */
  public static ImmutableClearVideoStoriesMediaMethod.Builder builder() {
    return new ImmutableClearVideoStoriesMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearVideoStoriesMediaMethod ImmutableClearVideoStoriesMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearVideoStoriesMediaMethod", generator = "Immutables")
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClearVideoStoriesMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearVideoStoriesMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Initializes the value for the {@link ClearVideoStoriesMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearVideoStoriesMediaMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ClearVideoStoriesMediaMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ClearVideoStoriesMediaMethod) {
        ClearVideoStoriesMediaMethod instance = (ClearVideoStoriesMediaMethod) object;
        forced(instance.forced());
        queue(instance.queue());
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
     * Builds a new {@link ImmutableClearVideoStoriesMediaMethod ImmutableClearVideoStoriesMediaMethod}.
     * @return An immutable instance of ClearVideoStoriesMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearVideoStoriesMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearVideoStoriesMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearVideoStoriesMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
