package Touch.LiveStreamPlayerTemplateInterface.v1_0;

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
 * Immutable implementation of {@link DisplayGenericErrorMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDisplayGenericErrorMethod.builder()}.
 */
@Generated(from = "DisplayGenericErrorMethod", generator = "Immutables")
public final class ImmutableDisplayGenericErrorMethod extends DisplayGenericErrorMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableDisplayGenericErrorMethod(ImmutableDisplayGenericErrorMethod.Builder builder) {
    this.queue = builder.queue;
    // Falls back to the default value of the abstract type when not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableDisplayGenericErrorMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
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
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link DisplayGenericErrorMethod#queue() queue} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDisplayGenericErrorMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDisplayGenericErrorMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link DisplayGenericErrorMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDisplayGenericErrorMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableDisplayGenericErrorMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDisplayGenericErrorMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDisplayGenericErrorMethod
        && equalsByValue((ImmutableDisplayGenericErrorMethod) another);
  }

  private boolean equalsByValue(ImmutableDisplayGenericErrorMethod another) {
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
   * Prints the immutable value {@code DisplayGenericErrorMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DisplayGenericErrorMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DisplayGenericErrorMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DisplayGenericErrorMethod instance
   */
  public static ImmutableDisplayGenericErrorMethod copyOf(DisplayGenericErrorMethod instance) {
    if (instance instanceof ImmutableDisplayGenericErrorMethod) {
      return (ImmutableDisplayGenericErrorMethod) instance;
    }
    return ImmutableDisplayGenericErrorMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDisplayGenericErrorMethod ImmutableDisplayGenericErrorMethod}.
   * <pre>
   * ImmutableDisplayGenericErrorMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DisplayGenericErrorMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DisplayGenericErrorMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableDisplayGenericErrorMethod builder
   */
  public static ImmutableDisplayGenericErrorMethod.Builder builder() {
    return new ImmutableDisplayGenericErrorMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDisplayGenericErrorMethod ImmutableDisplayGenericErrorMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DisplayGenericErrorMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be copied, which may lead to the overwriting of value attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DisplayGenericErrorMethod} instance.
     * Regular attribute values will be copied, which may lead to the overwriting of value attributes.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DisplayGenericErrorMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof DisplayGenericErrorMethod) {
        forced(((DisplayGenericErrorMethod) object).forced());
        queue(((DisplayGenericErrorMethod) object).queue());
        _bits |= 0x3L;
      }
      if (object instanceof Method) {
        if ((_bits & 0x1L) == 0) {
          forced(((Method) object).forced());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          queue(((Method) object).queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link DisplayGenericErrorMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DisplayGenericErrorMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DisplayGenericErrorMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDisplayGenericErrorMethod ImmutableDisplayGenericErrorMethod}.
     * @return An immutable instance of DisplayGenericErrorMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableDisplayGenericErrorMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDisplayGenericErrorMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build DisplayGenericErrorMethod, some of required attributes are not set " + attributes;
    }
  }
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DisplayGenericErrorMethod", generator = "Immutables")
  public static final class Json extends DisplayGenericErrorMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }

    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
  }

  /**
   * @param json JSON-binding instance to process
   * @return A new ImmutableDisplayGenericErrorMethod
   * @deprecated This static factory method exists for JSON-binding purpose only. 
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDisplayGenericErrorMethod fromJson(Json json) {
    ImmutableDisplayGenericErrorMethod.Builder builder = ImmutableDisplayGenericErrorMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
