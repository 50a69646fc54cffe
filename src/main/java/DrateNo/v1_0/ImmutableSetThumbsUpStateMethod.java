package DrateNo.v1_0;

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

/**
 * Immutable implementation of {@link SetThumbsUpStateMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetThumbsUpStateMethod.builder()}.
 */
@Generated(from = "SetThumbsUpStateMethod", generator = "Immutables")
public final class ImmutableSetThumbsUpStateMethod
    extends SetThumbsUpStateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final State state;

  private ImmutableSetThumbsUpStateMethod(
      Queue queue,
      Boolean forced,
      State state) {
    this.queue = queue;
    this.forced = forced;
    this.state = state;
  }

  private ImmutableSetThumbsUpStateMethod(ImmutableSetThumbsUpStateMethod.Builder builder) {
    this.queue = builder.queue;
    this.state = builder.state;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private boolean equalsByValue(ImmutableSetThumbsUpStateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && state.equals(another.state);
  }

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

  @Override
  @JsonProperty(required = true, value = "state")
  public State state() {
    return state;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetThumbsUpStateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetThumbsUpStateMethod
        && equalsByValue((ImmutableSetThumbsUpStateMethod) another);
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
   * Prints the immutable value {@code SetThumbsUpStateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetThumbsUpStateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", state=" + state
        + "}";
  }

  /**
   * Copy the current immutable object with a new value for the {@code forced} attribute.
   * @param value The new value for forced
   * @return A modified copy, or {@code this} if the value is unchanged
   */
  public final ImmutableSetThumbsUpStateMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableSetThumbsUpStateMethod(this.queue, value, this.state);
  }

  /**
   * Copy the current immutable object with a new value for the {@code queue} attribute.
   * @param value The new value for queue
   * @return A modified copy, or {@code this} if the same instance is given
   */
  public final ImmutableSetThumbsUpStateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Objects.requireNonNull(value, "queue");
    return new ImmutableSetThumbsUpStateMethod(value, this.forced, this.state);
  }

  /**
   * Copy the current immutable object with a new value for the {@code state} attribute.
   * @param value The new value for state
   * @return A modified copy, or {@code this} if the same instance is given
   */
  public final ImmutableSetThumbsUpStateMethod withState(State value) {
    Objects.requireNonNull(value, "state");
    if (this.state == value) return this;
    return new ImmutableSetThumbsUpStateMethod(this.queue, this.forced, value);
  }

  /**
   * Creates an immutable copy of a {@link SetThumbsUpStateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetThumbsUpStateMethod instance
   */
  public static ImmutableSetThumbsUpStateMethod copyOf(SetThumbsUpStateMethod instance) {
    if (instance instanceof ImmutableSetThumbsUpStateMethod) {
      return (ImmutableSetThumbsUpStateMethod) instance;
    }
    return ImmutableSetThumbsUpStateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetThumbsUpStateMethod ImmutableSetThumbsUpStateMethod}.
   * <pre>
   * ImmutableSetThumbsUpStateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetThumbsUpStateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetThumbsUpStateMethod#forced() forced}
   *    .state(DrateNo.v1_0.SetThumbsUpStateMethod.State) // required {@link SetThumbsUpStateMethod#state() state}
   *    .build();
   * </pre>
   * @return A new ImmutableSetThumbsUpStateMethod builder
   */
  public static ImmutableSetThumbsUpStateMethod.Builder builder() {
    return new ImmutableSetThumbsUpStateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetThumbsUpStateMethod ImmutableSetThumbsUpStateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetThumbsUpStateMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code SetThumbsUpStateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetThumbsUpStateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetThumbsUpStateMethod) {
        SetThumbsUpStateMethod instance = (SetThumbsUpStateMethod) object;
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
     * Initializes the value for the {@link SetThumbsUpStateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetThumbsUpStateMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link SetThumbsUpStateMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetThumbsUpStateMethod#state() state} attribute.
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
     * Builds a new {@link ImmutableSetThumbsUpStateMethod ImmutableSetThumbsUpStateMethod}.
     * @return An immutable instance of SetThumbsUpStateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetThumbsUpStateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetThumbsUpStateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build SetThumbsUpStateMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Immutable data transfer object, that may contain uninitialized
   * required attributes.
   * Structural mirror of the type SetThumbsUpStateMethod.
   */
  @Generated(from = "SetThumbsUpStateMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetThumbsUpStateMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore State state;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(required = true, value = "state")
    public void setState(State state) {
      this.state = state;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public State state() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, use {@link #builder()} method instead; An auxiliary constructor for the purposes of factory method JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetThumbsUpStateMethod fromJson(Json json) {
    ImmutableSetThumbsUpStateMethod.Builder builder = ImmutableSetThumbsUpStateMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.state != null) {
      builder.state(json.state);
    }
    return builder.build();
  }
}
