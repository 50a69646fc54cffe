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
 * Immutable implementation of {@link SetShuffleStateMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetShuffleStateMethod.builder()}.
 */
@Generated(from = "SetShuffleStateMethod", generator = "Immutables")
public final class ImmutableSetShuffleStateMethod extends SetShuffleStateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final State state;

  private ImmutableSetShuffleStateMethod(ImmutableSetShuffleStateMethod.Builder builder) {
    this.queue = builder.queue;
    this.state = builder.state;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableSetShuffleStateMethod(Queue queue, Boolean forced, State state) {
    this.queue = queue;
    this.forced = forced;
    this.state = state;
  }

  /**
   * @return the value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return the value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public State state() {
    return state;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetShuffleStateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetShuffleStateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetShuffleStateMethod(newValue, this.forced, this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetShuffleStateMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetShuffleStateMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetShuffleStateMethod(this.queue, newValue, this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetShuffleStateMethod#state() state} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetShuffleStateMethod withState(State value) {
    if (this.state == value) return this;
    State newValue = Objects.requireNonNull(value, "state");
    return new ImmutableSetShuffleStateMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetShuffleStateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetShuffleStateMethod
        && equalsByValue((ImmutableSetShuffleStateMethod) another);
  }

  private boolean equalsByValue(ImmutableSetShuffleStateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && state.equals(another.state);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code state}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + state.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetShuffleStateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetShuffleStateMethod{queue=" + String.valueOf(queue)
        + ", forced=" + forced
        + ", state=" + String.valueOf(state) + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetShuffleStateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetShuffleStateMethod instance
   */
  public static ImmutableSetShuffleStateMethod copyOf(SetShuffleStateMethod instance) {
    if (instance instanceof ImmutableSetShuffleStateMethod) {
      return (ImmutableSetShuffleStateMethod) instance;
    }
    return ImmutableSetShuffleStateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetShuffleStateMethod ImmutableSetShuffleStateMethod}.
   * <pre>
   * ImmutableSetShuffleStateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetShuffleStateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetShuffleStateMethod#forced() forced}
   *    .state(DrateNo.v1_0.SetShuffleStateMethod.State) // required {@link SetShuffleStateMethod#state() state}
   *    .build();
   * </pre>
   * @return A new ImmutableSetShuffleStateMethod builder
   */
  public static ImmutableSetShuffleStateMethod.Builder builder() {
    return new ImmutableSetShuffleStateMethod.Builder();
  }

  /**
   * Creates an immutable instance from the values read by the JSON deserializer.
   * @param json The deserialized attribute holder
   * @return An immutable SetShuffleStateMethod instance
   * @deprecated Do not use this method, for use by JSON serialization subsystem.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetShuffleStateMethod fromJson(ImmutableSetShuffleStateMethod.Json json) {
    ImmutableSetShuffleStateMethod.Builder builder = ImmutableSetShuffleStateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._state != null) {
      builder.state(json._state);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableSetShuffleStateMethod ImmutableSetShuffleStateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetShuffleStateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_STATE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private State state;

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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetShuffleStateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetShuffleStateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetShuffleStateMethod) {
        SetShuffleStateMethod instance = (SetShuffleStateMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        state(instance.state());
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
     * Initializes the value for the {@link SetShuffleStateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetShuffleStateMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetShuffleStateMethod#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetShuffleStateMethod ImmutableSetShuffleStateMethod}.
     * @return An immutable instance of SetShuffleStateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetShuffleStateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetShuffleStateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build SetShuffleStateMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that receives the attribute values during JSON deserialization.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetShuffleStateMethod", generator = "Immutables")
  public static final class Json extends SetShuffleStateMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore State _state;
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public State state() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "state")
    public void setState(State state) {
      this._state = state;
    }
  }
}
