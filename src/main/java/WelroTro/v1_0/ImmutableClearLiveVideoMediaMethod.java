package WelroTro.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ClearLiveVideoMediaMethod", generator = "Immutables")
public final class ImmutableClearLiveVideoMediaMethod extends ClearLiveVideoMediaMethod {
  private final Boolean forced;
  private final Queue queue;

  private ImmutableClearLiveVideoMediaMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableClearLiveVideoMediaMethod(ImmutableClearLiveVideoMediaMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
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
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearLiveVideoMediaMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearLiveVideoMediaMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableClearLiveVideoMediaMethod(this.queue, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearLiveVideoMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearLiveVideoMediaMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearLiveVideoMediaMethod(newValue, this.forced);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearLiveVideoMediaMethod
        && equalsByValue((ImmutableClearLiveVideoMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableClearLiveVideoMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ClearLiveVideoMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ClearLiveVideoMediaMethod", generator = "Immutables")
  public static final class Json extends ClearLiveVideoMediaMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableClearLiveVideoMediaMethod fromJson(Json json) {
    ImmutableClearLiveVideoMediaMethod.Builder builder = ImmutableClearLiveVideoMediaMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ClearLiveVideoMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearLiveVideoMediaMethod instance
   */
  public static ImmutableClearLiveVideoMediaMethod copyOf(ClearLiveVideoMediaMethod instance) {
    if (instance instanceof ImmutableClearLiveVideoMediaMethod) {
      return (ImmutableClearLiveVideoMediaMethod) instance;
    }
    return ImmutableClearLiveVideoMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearLiveVideoMediaMethod ImmutableClearLiveVideoMediaMethod}.
   * <pre>
   * ImmutableClearLiveVideoMediaMethod.builder()
   *    .forced(Boolean) // optional {@link ClearLiveVideoMediaMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearLiveVideoMediaMethod#queue() queue}
   *    .build();
   * </pre>
   * @return A new ImmutableClearLiveVideoMediaMethod builder
   */
  public static ImmutableClearLiveVideoMediaMethod.Builder builder() {
    return new ImmutableClearLiveVideoMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearLiveVideoMediaMethod ImmutableClearLiveVideoMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearLiveVideoMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Boolean forced;
    private Queue queue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WelroTro.v1_0.ClearLiveVideoMediaMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearLiveVideoMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided instance,
     * copying each attribute only once.
     * @param object The value object to copy attributes from
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClearLiveVideoMediaMethod) {
        Method instance = (ClearLiveVideoMediaMethod) object;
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
     * Initializes the builder value for the optional {@link ClearLiveVideoMediaMethod#forced() forced} attribute.
     * @param forced The forced value to set
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the required {@link ClearLiveVideoMediaMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableClearLiveVideoMediaMethod ImmutableClearLiveVideoMediaMethod}.
     * @return An immutable instance of ClearLiveVideoMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearLiveVideoMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearLiveVideoMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      var attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearLiveVideoMediaMethod, some of required attributes are not set " + attributes;
    }
  }
}
