package Watch.TetheredInterface.v1_0;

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
 * Immutable implementation of {@link StopSyncMediaMetadataMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStopSyncMediaMetadataMethod.builder()}.
 */
@Generated(from = "StopSyncMediaMetadataMethod", generator = "Immutables")
public final class ImmutableStopSyncMediaMetadataMethod extends StopSyncMediaMetadataMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableStopSyncMediaMetadataMethod(ImmutableStopSyncMediaMetadataMethod.Builder builder) {
    this.queue = builder.queue;
    // Falls back to the default value of the abstract type when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableStopSyncMediaMetadataMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StopSyncMediaMetadataMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStopSyncMediaMetadataMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStopSyncMediaMetadataMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StopSyncMediaMetadataMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStopSyncMediaMetadataMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableStopSyncMediaMetadataMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStopSyncMediaMetadataMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStopSyncMediaMetadataMethod
        && equalsByValue((ImmutableStopSyncMediaMetadataMethod) another);
  }

  private boolean equalsByValue(ImmutableStopSyncMediaMetadataMethod another) {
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
   * Prints the immutable value {@code StopSyncMediaMetadataMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StopSyncMediaMetadataMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StopSyncMediaMetadataMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StopSyncMediaMetadataMethod instance
   */
  public static ImmutableStopSyncMediaMetadataMethod copyOf(StopSyncMediaMetadataMethod instance) {
    if (instance instanceof ImmutableStopSyncMediaMetadataMethod) {
      return (ImmutableStopSyncMediaMetadataMethod) instance;
    }
    return ImmutableStopSyncMediaMetadataMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStopSyncMediaMetadataMethod ImmutableStopSyncMediaMetadataMethod}.
   * <pre>
   * ImmutableStopSyncMediaMetadataMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StopSyncMediaMetadataMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StopSyncMediaMetadataMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableStopSyncMediaMetadataMethod builder
   */
  public static ImmutableStopSyncMediaMetadataMethod.Builder builder() {
    return new ImmutableStopSyncMediaMetadataMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStopSyncMediaMetadataMethod ImmutableStopSyncMediaMetadataMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StopSyncMediaMetadataMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StopSyncMediaMetadataMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StopSyncMediaMetadataMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof StopSyncMediaMetadataMethod) {
        StopSyncMediaMetadataMethod instance = (StopSyncMediaMetadataMethod) object;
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
     * Initializes the value for the {@link StopSyncMediaMetadataMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link StopSyncMediaMetadataMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link StopSyncMediaMetadataMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStopSyncMediaMetadataMethod ImmutableStopSyncMediaMetadataMethod}.
     * @return An immutable instance of StopSyncMediaMetadataMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStopSyncMediaMetadataMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStopSyncMediaMetadataMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build StopSyncMediaMetadataMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Obsolete, deserialization-only mutable structure. Use correspondent {@link ImmutableStopSyncMediaMetadataMethod}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StopSyncMediaMetadataMethod", generator = "Immutables")
  public static final class Json
      extends StopSyncMediaMetadataMethod {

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
   * @deprecated Do not use this method, use the {@link ImmutableStopSyncMediaMetadataMethod.Builder Builder} instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStopSyncMediaMetadataMethod fromJson(Json json) {
    ImmutableStopSyncMediaMetadataMethod.Builder builder = ImmutableStopSyncMediaMetadataMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
