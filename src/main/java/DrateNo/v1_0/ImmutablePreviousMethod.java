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

/**
 * Immutable implementation of {@link PreviousMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutablePreviousMethod.builder()}.
 */
@Generated(from = "PreviousMethod", generator = "Immutables")
public final class ImmutablePreviousMethod extends PreviousMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutablePreviousMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutablePreviousMethod(ImmutablePreviousMethod.Builder builder) {
    this.queue = builder.queue;
    // Fall back to the default value when the builder did not set one
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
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
   * Returns a copy of this {@code PreviousMethod} with a value for the {@link PreviousMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutablePreviousMethod(newValue, this.forced);
  }

  /**
   * Returns a copy of this {@code PreviousMethod} with a value for the {@link PreviousMethod#forced() forced} attribute.
   * An equality check is used on attribute value to determine whether to return the same instance or a new
   * instance.
   * @param value A new value for forced (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePreviousMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutablePreviousMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePreviousMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePreviousMethod
        && equalsByValue((ImmutablePreviousMethod) another);
  }

  private boolean equalsByValue(ImmutablePreviousMethod another) {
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
   * Prints the immutable value {@code PreviousMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PreviousMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PreviousMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PreviousMethod instance
   */
  public static ImmutablePreviousMethod copyOf(PreviousMethod instance) {
    if (instance instanceof ImmutablePreviousMethod) {
      return (ImmutablePreviousMethod) instance;
    }
    return ImmutablePreviousMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePreviousMethod ImmutablePreviousMethod}.
   * <pre>
   * ImmutablePreviousMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PreviousMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PreviousMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutablePreviousMethod builder
   */
  public static ImmutablePreviousMethod.Builder builder() {
    return new ImmutablePreviousMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePreviousMethod ImmutablePreviousMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PreviousMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Copy {@code instance}, setting all attributes from it,
     * except computed-once and/or checked attributes, which
     * would ultimately be copied using accessors.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Copy {@code instance}, setting all attributes from it,
     * except computed-once and/or checked attributes, which
     * would ultimately be copied using accessors.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PreviousMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PreviousMethod) {
        PreviousMethod instance = (PreviousMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1) == 0) {
          forced(instance.forced());
          bits |= 0x1;
        }
        if ((bits & 0x2) == 0) {
          queue(instance.queue());
          bits |= 0x2;
        }
      }
    }

    /**
     * Initializes the value for the {@link PreviousMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link PreviousMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutablePreviousMethod ImmutablePreviousMethod}.
     * @return An immutable instance of PreviousMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePreviousMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePreviousMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build PreviousMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "PreviousMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends PreviousMethod {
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
  public static ImmutablePreviousMethod fromJson(Json json) {
    ImmutablePreviousMethod.Builder builder = ImmutablePreviousMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
