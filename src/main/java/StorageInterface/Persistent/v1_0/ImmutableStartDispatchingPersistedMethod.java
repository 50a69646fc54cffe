package StorageInterface.Persistent.v1_0;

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

@Generated(from = "StartDispatchingPersistedMethod", generator = "Immutables")
public final class ImmutableStartDispatchingPersistedMethod extends StartDispatchingPersistedMethod {
  private final Queue queue;
  private final Boolean forced;
  private final int pollingInterval;
  private final int numberOfMethodsToDispatch;

  private ImmutableStartDispatchingPersistedMethod(Builder builder) {
    this.queue = builder.queue;
    this.pollingInterval = builder.pollingInterval;
    this.numberOfMethodsToDispatch = builder.numberOfMethodsToDispatch;
    // forced falls back to the default declared by the abstract type when unset
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableStartDispatchingPersistedMethod(
      Queue queue,
      Boolean forced,
      int pollingInterval,
      int numberOfMethodsToDispatch) {
    this.queue = queue;
    this.forced = forced;
    this.pollingInterval = pollingInterval;
    this.numberOfMethodsToDispatch = numberOfMethodsToDispatch;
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
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "pollingInterval")
  @Override
  public int pollingInterval() {
    return pollingInterval;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "numberOfMethodsToDispatch")
  @Override
  public int numberOfMethodsToDispatch() {
    return numberOfMethodsToDispatch;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartDispatchingPersistedMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStartDispatchingPersistedMethod(newValue, this.forced, this.pollingInterval, this.numberOfMethodsToDispatch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartDispatchingPersistedMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStartDispatchingPersistedMethod(this.queue, newValue, this.pollingInterval, this.numberOfMethodsToDispatch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartDispatchingPersistedMethod#pollingInterval() pollingInterval} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for pollingInterval
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartDispatchingPersistedMethod withPollingInterval(int value) {
    if (this.pollingInterval == value) return this;
    return new ImmutableStartDispatchingPersistedMethod(this.queue, this.forced, value, this.numberOfMethodsToDispatch);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartDispatchingPersistedMethod#numberOfMethodsToDispatch() numberOfMethodsToDispatch} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for numberOfMethodsToDispatch
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStartDispatchingPersistedMethod withNumberOfMethodsToDispatch(int value) {
    if (this.numberOfMethodsToDispatch == value) return this;
    return new ImmutableStartDispatchingPersistedMethod(this.queue, this.forced, this.pollingInterval, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartDispatchingPersistedMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStartDispatchingPersistedMethod
        && equalTo((ImmutableStartDispatchingPersistedMethod) another);
  }

  private boolean equalTo(ImmutableStartDispatchingPersistedMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && pollingInterval == another.pollingInterval
        && numberOfMethodsToDispatch == another.numberOfMethodsToDispatch;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code pollingInterval}, {@code numberOfMethodsToDispatch}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + pollingInterval;
    h += (h << 5) + numberOfMethodsToDispatch;
    return h;
  }

  /**
   * Prints the immutable value {@code StartDispatchingPersistedMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StartDispatchingPersistedMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", pollingInterval=" + pollingInterval
        + ", numberOfMethodsToDispatch=" + numberOfMethodsToDispatch
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StartDispatchingPersistedMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartDispatchingPersistedMethod instance
   */
  public static ImmutableStartDispatchingPersistedMethod copyOf(StartDispatchingPersistedMethod instance) {
    if (instance instanceof ImmutableStartDispatchingPersistedMethod) {
      return (ImmutableStartDispatchingPersistedMethod) instance;
    }
    return ImmutableStartDispatchingPersistedMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStartDispatchingPersistedMethod ImmutableStartDispatchingPersistedMethod}.
   * <pre>
   * ImmutableStartDispatchingPersistedMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CoreInterface.v1_0.Method#queue() queue}
   *    .forced(Boolean) // optional {@link CoreInterface.v1_0.Method#forced() forced}
   *    .pollingInterval(int) // required {@link StartDispatchingPersistedMethod#pollingInterval() pollingInterval}
   *    .numberOfMethodsToDispatch(int) // required {@link StartDispatchingPersistedMethod#numberOfMethodsToDispatch() numberOfMethodsToDispatch}
   *    .build();
   * </pre>
   * @return A new ImmutableStartDispatchingPersistedMethod builder
   */
  public static ImmutableStartDispatchingPersistedMethod.Builder builder() {
    return new ImmutableStartDispatchingPersistedMethod.Builder();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "StartDispatchingPersistedMethod", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  public static final class Json extends StartDispatchingPersistedMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    int _pollingInterval;
    @JsonIgnore
    boolean pollingIntervalIsSet;
    @JsonIgnore
    int _numberOfMethodsToDispatch;
    @JsonIgnore
    boolean numberOfMethodsToDispatchIsSet;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "pollingInterval")
    public void setPollingInterval(int pollingInterval) {
      this._pollingInterval = pollingInterval;
      this.pollingIntervalIsSet = true;
    }
    @JsonProperty(required = true, value = "numberOfMethodsToDispatch")
    public void setNumberOfMethodsToDispatch(int numberOfMethodsToDispatch) {
      this._numberOfMethodsToDispatch = numberOfMethodsToDispatch;
      this.numberOfMethodsToDispatchIsSet = true;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public int pollingInterval() { throw new UnsupportedOperationException(); }
    @Override
    public int numberOfMethodsToDispatch() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStartDispatchingPersistedMethod fromJson(Json json) {
    ImmutableStartDispatchingPersistedMethod.Builder builder = ImmutableStartDispatchingPersistedMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.pollingIntervalIsSet) {
      builder.pollingInterval(json._pollingInterval);
    }
    if (json.numberOfMethodsToDispatchIsSet) {
      builder.numberOfMethodsToDispatch(json._numberOfMethodsToDispatch);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableStartDispatchingPersistedMethod ImmutableStartDispatchingPersistedMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StartDispatchingPersistedMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_POLLING_INTERVAL = 0x2L;
    private static final long INIT_BIT_NUMBER_OF_METHODS_TO_DISPATCH = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private int pollingInterval;
    private int numberOfMethodsToDispatch;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StartDispatchingPersistedMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StartDispatchingPersistedMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof StartDispatchingPersistedMethod) {
        StartDispatchingPersistedMethod instance = (StartDispatchingPersistedMethod) object;
        pollingInterval(instance.pollingInterval());
        forced(instance.forced());
        queue(instance.queue());
        numberOfMethodsToDispatch(instance.numberOfMethodsToDispatch());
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
     * Initializes the value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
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
     * Initializes the value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link StartDispatchingPersistedMethod#pollingInterval() pollingInterval} attribute.
     * @param pollingInterval The value for pollingInterval 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "pollingInterval")
    public final Builder pollingInterval(int pollingInterval) {
      this.pollingInterval = pollingInterval;
      initBits &= ~INIT_BIT_POLLING_INTERVAL;
      return this;
    }

    /**
     * Initializes the value for the {@link StartDispatchingPersistedMethod#numberOfMethodsToDispatch() numberOfMethodsToDispatch} attribute.
     * @param numberOfMethodsToDispatch The value for numberOfMethodsToDispatch 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "numberOfMethodsToDispatch")
    public final Builder numberOfMethodsToDispatch(int numberOfMethodsToDispatch) {
      this.numberOfMethodsToDispatch = numberOfMethodsToDispatch;
      initBits &= ~INIT_BIT_NUMBER_OF_METHODS_TO_DISPATCH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStartDispatchingPersistedMethod ImmutableStartDispatchingPersistedMethod}.
     * @return An immutable instance of StartDispatchingPersistedMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableStartDispatchingPersistedMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStartDispatchingPersistedMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_POLLING_INTERVAL) != 0) attributes.add("pollingInterval");
      if ((initBits & INIT_BIT_NUMBER_OF_METHODS_TO_DISPATCH) != 0) attributes.add("numberOfMethodsToDispatch");
      return "Cannot build StartDispatchingPersistedMethod, some of required attributes are not set " + attributes;
    }
  }
}
