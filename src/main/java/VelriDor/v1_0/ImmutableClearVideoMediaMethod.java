package VelriDor.v1_0;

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
 * Immutable implementation of {@link ClearVideoMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearVideoMediaMethod.builder()}.
 */
@Generated(from = "ClearVideoMediaMethod", generator = "Immutables")
public final class ImmutableClearVideoMediaMethod extends ClearVideoMediaMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearVideoMediaMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableClearVideoMediaMethod(ImmutableClearVideoMediaMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private boolean equalsByValue(ImmutableClearVideoMediaMethod other) {
    return queue.equals(other.queue) && forced.equals(other.forced);
  }

  /**
   * Creates a shallow value copy of a {@link ClearVideoMediaMethod} instance.
   * @param instance The instance to copy
   * @return a copied immutable ClearVideoMediaMethod instance
   */
  public static ImmutableClearVideoMediaMethod copyOf(ClearVideoMediaMethod instance) {
    if (instance instanceof ImmutableClearVideoMediaMethod) {
      return (ImmutableClearVideoMediaMethod) instance;
    }
    return ImmutableClearVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearVideoMediaMethod ImmutableClearVideoMediaMethod}.
   * <pre>
   * ImmutableClearVideoMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearVideoMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearVideoMediaMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableClearVideoMediaMethod builder
   */
  public static ImmutableClearVideoMediaMethod.Builder builder() {
    return new ImmutableClearVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearVideoMediaMethod ImmutableClearVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClearVideoMediaMethod) {
        ClearVideoMediaMethod instance = (ClearVideoMediaMethod) object;
        forced(instance.forced());
        queue(instance.queue());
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
     * Copy the current state of the supplied value object to the builder.
     * @param instance The instance from which to copy state
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy the current state of the supplied value object to the builder.
     * @param instance The instance from which to copy state
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link ClearVideoMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearVideoMediaMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearVideoMediaMethod ImmutableClearVideoMediaMethod}.
     * @return An immutable instance of ClearVideoMediaMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableClearVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Value attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Value attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Deserializing wrapper class for {@code ImmutableClearVideoMediaMethod}
   */
  @Generated(from = "ClearVideoMediaMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends ClearVideoMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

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
  public static ImmutableClearVideoMediaMethod fromJson(Json json) {
    ImmutableClearVideoMediaMethod.Builder builder = ImmutableClearVideoMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearVideoMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearVideoMediaMethod
        && equalsByValue((ImmutableClearVideoMediaMethod) another);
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
   * Prints the immutable value {@code ClearVideoMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearVideoMediaMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearVideoMediaMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableClearVideoMediaMethod(this.queue, newValue);
  }
}
