package TortaVel.v1_0;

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

@Generated(from = "DisableSpatialAudioMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDisableSpatialAudioMethod extends DisableSpatialAudioMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableDisableSpatialAudioMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableDisableSpatialAudioMethod(ImmutableDisableSpatialAudioMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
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
   * Copy the current immutable object by setting a value for the {@link DisableSpatialAudioMethod#queue() queue} attribute.
   * A value strict equality check (used to determine return this vs copy) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDisableSpatialAudioMethod withQueue(Queue value) {
    if (this.queue == value) {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDisableSpatialAudioMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DisableSpatialAudioMethod#forced() forced} attribute.
   * A value equality check (used to determine return this vs copy) is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDisableSpatialAudioMethod withForced(Boolean value) {
    if (this.forced.equals(value)) {
      return this;
    }
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableDisableSpatialAudioMethod(this.queue, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDisableSpatialAudioMethod
        && equalsByValue((ImmutableDisableSpatialAudioMethod) another);
  }

  private boolean equalsByValue(ImmutableDisableSpatialAudioMethod another) {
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
   * Prints the immutable value {@code DisableSpatialAudioMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DisableSpatialAudioMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DisableSpatialAudioMethod", generator = "Immutables")
  public static final class Json extends DisableSpatialAudioMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

    Json() {
    }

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
  public static ImmutableDisableSpatialAudioMethod fromJson(Json json) {
    ImmutableDisableSpatialAudioMethod.Builder builder = ImmutableDisableSpatialAudioMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DisableSpatialAudioMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DisableSpatialAudioMethod instance
   */
  public static ImmutableDisableSpatialAudioMethod copyOf(DisableSpatialAudioMethod instance) {
    if (instance instanceof ImmutableDisableSpatialAudioMethod) {
      return (ImmutableDisableSpatialAudioMethod) instance;
    }
    return ImmutableDisableSpatialAudioMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDisableSpatialAudioMethod ImmutableDisableSpatialAudioMethod}.
   * <pre>
   * ImmutableDisableSpatialAudioMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DisableSpatialAudioMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DisableSpatialAudioMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableDisableSpatialAudioMethod builder
   */
  public static ImmutableDisableSpatialAudioMethod.Builder builder() {
    return new ImmutableDisableSpatialAudioMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDisableSpatialAudioMethod ImmutableDisableSpatialAudioMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DisableSpatialAudioMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code DisableSpatialAudioMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DisableSpatialAudioMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        bits |= 0x3L;
      }
      if (object instanceof DisableSpatialAudioMethod) {
        DisableSpatialAudioMethod instance = (DisableSpatialAudioMethod) object;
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
     * Initializes the value for the {@link DisableSpatialAudioMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DisableSpatialAudioMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDisableSpatialAudioMethod ImmutableDisableSpatialAudioMethod}.
     * @return An immutable instance of DisableSpatialAudioMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDisableSpatialAudioMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDisableSpatialAudioMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & 0x1L) != 0) attributes.add("queue");
      return "Cannot build DisableSpatialAudioMethod, some of required attributes are not set " + attributes;
    }
  }
}
