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

@Generated(from="StopDispatchingPersistedMethod", generator="Immutables")
public final class ImmutableStopDispatchingPersistedMethod
    extends StopDispatchingPersistedMethod {
  private final Queue queue;
  private final Boolean forced;

  /**
   * Constructor for {@code ImmutableStopDispatchingPersistedMethod}.
   * @param builder builder to construct immutable record from
   */
  public ImmutableStopDispatchingPersistedMethod(Builder builder, int caseVar) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * Constructor for {@code ImmutableStopDispatchingPersistedMethod}.
   */
  private ImmutableStopDispatchingPersistedMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * @return queue
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * If not set default value will be returned.
   * @return forced
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StopDispatchingPersistedMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStopDispatchingPersistedMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStopDispatchingPersistedMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StopDispatchingPersistedMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStopDispatchingPersistedMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStopDispatchingPersistedMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStopDispatchingPersistedMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStopDispatchingPersistedMethod
        && equalsByValue((ImmutableStopDispatchingPersistedMethod) another);
  }

  private boolean equalsByValue(ImmutableStopDispatchingPersistedMethod another) {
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
   * Prints the immutable value {@code StopDispatchingPersistedMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StopDispatchingPersistedMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StopDispatchingPersistedMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StopDispatchingPersistedMethod instance
   */
  public static ImmutableStopDispatchingPersistedMethod copyOf(StopDispatchingPersistedMethod instance) {
    if (instance instanceof ImmutableStopDispatchingPersistedMethod) {
      return (ImmutableStopDispatchingPersistedMethod) instance;
    }
    return ImmutableStopDispatchingPersistedMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStopDispatchingPersistedMethod ImmutableStopDispatchingPersistedMethod}.
   * <pre>
   * ImmutableStopDispatchingPersistedMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StopDispatchingPersistedMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StopDispatchingPersistedMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableStopDispatchingPersistedMethod builder
   */
  public static ImmutableStopDispatchingPersistedMethod.Builder builder() {
    return new ImmutableStopDispatchingPersistedMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStopDispatchingPersistedMethod ImmutableStopDispatchingPersistedMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StopDispatchingPersistedMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    public Builder(int i) {
      this();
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
     * Fill a builder with attribute values from the provided {@code StopDispatchingPersistedMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StopDispatchingPersistedMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _idx = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        _idx |= 0x3L;
      }
      if (object instanceof StopDispatchingPersistedMethod) {
        StopDispatchingPersistedMethod instance = (StopDispatchingPersistedMethod) object;
        if ((_idx & 0x1L) == 0) {
          forced(instance.forced());
          _idx |= 0x1L;
        }
        if ((_idx & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link StopDispatchingPersistedMethod#queue() queue} attribute.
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
     * Initializes the optional value {@link StopDispatchingPersistedMethod#forced() forced} to forced.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStopDispatchingPersistedMethod ImmutableStopDispatchingPersistedMethod}.
     * @return An immutable instance of StopDispatchingPersistedMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStopDispatchingPersistedMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStopDispatchingPersistedMethod(this, 0);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build StopDispatchingPersistedMethod, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * Utility type used to deserialize instances of {@code StopDispatchingPersistedMethod} as json.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StopDispatchingPersistedMethod", generator = "Immutables")
  public static final class Json extends StopDispatchingPersistedMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStopDispatchingPersistedMethod fromJson(Json json) {
    ImmutableStopDispatchingPersistedMethod.Builder builder = ImmutableStopDispatchingPersistedMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
