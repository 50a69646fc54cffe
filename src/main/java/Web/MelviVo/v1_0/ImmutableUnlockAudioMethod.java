package Web.MelviVo.v1_0;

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

@Generated(
  from = "UnlockAudioMethod",
  generator = "Immutables"
)
public final class ImmutableUnlockAudioMethod extends UnlockAudioMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableUnlockAudioMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      @SuppressWarnings("unchecked") Boolean forcedOptional = (Boolean)super.forced();
      this.forced = Objects.requireNonNull(forcedOptional, "forced");
    }
  }

  private ImmutableUnlockAudioMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(value = "queue", required = true)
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
   * Copy the current immutable object by setting a value for the {@link UnlockAudioMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnlockAudioMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUnlockAudioMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UnlockAudioMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableUnlockAudioMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUnlockAudioMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUnlockAudioMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUnlockAudioMethod
        && equalsByValue((ImmutableUnlockAudioMethod) another);
  }

  private boolean equalsByValue(ImmutableUnlockAudioMethod another) {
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
   * Prints the immutable value {@code UnlockAudioMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UnlockAudioMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UnlockAudioMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UnlockAudioMethod instance
   */
  public static ImmutableUnlockAudioMethod copyOf(UnlockAudioMethod instance) {
    if (instance instanceof ImmutableUnlockAudioMethod) {
      return (ImmutableUnlockAudioMethod) instance;
    }
    return ImmutableUnlockAudioMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUnlockAudioMethod ImmutableUnlockAudioMethod}.
   * <pre>
   * ImmutableUnlockAudioMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UnlockAudioMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UnlockAudioMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableUnlockAudioMethod builder
   */
  public static ImmutableUnlockAudioMethod.Builder builder() {
    return new ImmutableUnlockAudioMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUnlockAudioMethod ImmutableUnlockAudioMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "UnlockAudioMethod",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.MelviVo.v1_0.UnlockAudioMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UnlockAudioMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof UnlockAudioMethod) {
        UnlockAudioMethod instance = (UnlockAudioMethod) object;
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
     * Initializes the value for the {@link UnlockAudioMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link UnlockAudioMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableUnlockAudioMethod ImmutableUnlockAudioMethod}.
     * @return An immutable instance of UnlockAudioMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUnlockAudioMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUnlockAudioMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build UnlockAudioMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * {@code Json} uses for building {@code ImmutableUnlockAudioMethod}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("deprecation")
  @Generated(
    from = "UnlockAudioMethod",
    generator = "Immutables"
  )
  public static final class Json extends UnlockAudioMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue _queue) {
      this._queue = _queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean _forced) {
      this._forced = _forced;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUnlockAudioMethod fromJson(Json json) {
    ImmutableUnlockAudioMethod.Builder builder = ImmutableUnlockAudioMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
