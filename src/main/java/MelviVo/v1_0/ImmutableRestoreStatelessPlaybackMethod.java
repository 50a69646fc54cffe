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

@Generated(from = "RestoreStatelessPlaybackMethod", generator = "Immutables")
public final class ImmutableRestoreStatelessPlaybackMethod extends RestoreStatelessPlaybackMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableRestoreStatelessPlaybackMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableRestoreStatelessPlaybackMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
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
   * Copy the current immutable object by setting a value for the {@link RestoreStatelessPlaybackMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreStatelessPlaybackMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRestoreStatelessPlaybackMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestoreStatelessPlaybackMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestoreStatelessPlaybackMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRestoreStatelessPlaybackMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestoreStatelessPlaybackMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestoreStatelessPlaybackMethod
        && equalsByValue((ImmutableRestoreStatelessPlaybackMethod) another);
  }

  private boolean equalsByValue(ImmutableRestoreStatelessPlaybackMethod another) {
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
   * Prints the immutable value {@code RestoreStatelessPlaybackMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RestoreStatelessPlaybackMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RestoreStatelessPlaybackMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestoreStatelessPlaybackMethod instance
   */
  public static ImmutableRestoreStatelessPlaybackMethod copyOf(RestoreStatelessPlaybackMethod instance) {
    if (instance instanceof ImmutableRestoreStatelessPlaybackMethod) {
      return (ImmutableRestoreStatelessPlaybackMethod) instance;
    }
    return ImmutableRestoreStatelessPlaybackMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestoreStatelessPlaybackMethod ImmutableRestoreStatelessPlaybackMethod}.
   * <pre>
   * ImmutableRestoreStatelessPlaybackMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link RestoreStatelessPlaybackMethod#queue() queue}
   *    .forced(Boolean) // optional {@link RestoreStatelessPlaybackMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableRestoreStatelessPlaybackMethod builder
   */
  public static ImmutableRestoreStatelessPlaybackMethod.Builder builder() {
    return new ImmutableRestoreStatelessPlaybackMethod.Builder();
  }

  /**
   * Serialized representation to allow only deserialization to Json DTO. Not intended to be used directly.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "RestoreStatelessPlaybackMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends RestoreStatelessPlaybackMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
  }

  /**
   * Creates an immutable instance of {@link RestoreStatelessPlaybackMethod} from a Json serialized instance.
   * Attributes values are initialized by delegate creator properties.
   * @param json A JSON-bindable DTO for immutable value initialization
   * @return An immutable value type
   * @deprecated This method is public only as an implementation detail of {@code Json} serialization
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRestoreStatelessPlaybackMethod fromJson(Json json) {
    ImmutableRestoreStatelessPlaybackMethod.Builder builder = ImmutableRestoreStatelessPlaybackMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableRestoreStatelessPlaybackMethod ImmutableRestoreStatelessPlaybackMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RestoreStatelessPlaybackMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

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
     * Fill a builder with attribute values from the provided {@code RestoreStatelessPlaybackMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RestoreStatelessPlaybackMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof RestoreStatelessPlaybackMethod) {
        RestoreStatelessPlaybackMethod instance = (RestoreStatelessPlaybackMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3l;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((bits & 0x1l) == 0) {
          forced(instance.forced());
          bits |= 0x1l;
        }
        if ((bits & 0x2l) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link RestoreStatelessPlaybackMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link RestoreStatelessPlaybackMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestoreStatelessPlaybackMethod ImmutableRestoreStatelessPlaybackMethod}.
     * @return An immutable instance of RestoreStatelessPlaybackMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestoreStatelessPlaybackMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestoreStatelessPlaybackMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build RestoreStatelessPlaybackMethod, some of required attributes are not set " + attributes;
    }
  }
}
