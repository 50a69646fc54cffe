package MelviVo.v1_0;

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
 * Immutable implementation of {@link ClearMediaMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearMediaMethod.builder()}.
 */
@Generated(from = "ClearMediaMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableClearMediaMethod extends ClearMediaMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearMediaMethod(ImmutableClearMediaMethod.Builder builder) {
    this.queue = builder.queue;
    // Fall back to the default value of the abstract type when forced was not set
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableClearMediaMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(value = "queue", required = true)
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
   * Copy the current immutable object with a new value for the {@link ClearMediaMethod#queue() queue} attribute.
   * A reference equality check returns {@code this} for the same value.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearMediaMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableClearMediaMethod(queue, this.forced);
  }

  /**
   * Copy the current immutable object with a new value for the {@link ClearMediaMethod#forced() forced} attribute.
   * An equals check returns {@code this} for an equal value.
   * @param forced A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearMediaMethod withForced(Boolean forced) {
    Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(forced)) return this;
    return new ImmutableClearMediaMethod(this.queue, forced);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearMediaMethod
        && equalsByValue((ImmutableClearMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableClearMediaMethod another) {
    return this.queue.equals(another.queue)
        && this.forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + this.queue.hashCode();
    h += (h << 5) + this.forced.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClearMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClearMediaMethod{queue=" + this.queue
        + ", forced=" + this.forced
        + "}";
  }

  /**
   * JSON-bindable data structure, used only for deserialization.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ClearMediaMethod", generator = "Immutables")
  public static final class Json extends ClearMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @JsonProperty(value = "queue", required = true)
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

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableClearMediaMethod fromJson(Json json) {
    ImmutableClearMediaMethod.Builder builder = ImmutableClearMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearMediaMethod instance
   */
  public static ImmutableClearMediaMethod copyOf(ClearMediaMethod instance) {
    if (instance instanceof ImmutableClearMediaMethod) {
      return (ImmutableClearMediaMethod) instance;
    }
    return ImmutableClearMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
   * <pre>
   * ImmutableClearMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearMediaMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableClearMediaMethod builder
   */
  public static ImmutableClearMediaMethod.Builder builder() {
    return new ImmutableClearMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance. Attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MelviVo.v1_0.ClearMediaMethod} instance. Attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ClearMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      // Bits mark attributes already copied from the more specific type
      long bits = 0;
      if (object instanceof ClearMediaMethod) {
        ClearMediaMethod instance = (ClearMediaMethod) object;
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
     * Initializes the value for the {@link ClearMediaMethod#queue() queue} attribute.
     * @param queue The value for queue 
     * @return A reference to this Builder
     */
    @JsonProperty(value = "queue", required = true)
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    /**
     * Initializes the value for the {@link ClearMediaMethod#forced() forced} attribute.
     * If left unset, the default value of {@link ClearMediaMethod#forced() forced} is used.
     * @param forced The value for forced 
     * @return A reference to this Builder
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearMediaMethod ImmutableClearMediaMethod}.
     * @return An immutable instance of ClearMediaMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableClearMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
