package WeldeRio.v1_0;

import QuariVio.v1_0.HashCombiner;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.amazon.avod.http.ToStringHelper;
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
    from = "ClearTemplatesMethod",
    generator = "Immutables"
)
public final class ImmutableClearTemplatesMethod extends ClearTemplatesMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableClearTemplatesMethod(Queue queue, Boolean forced) {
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
   * Copy the current immutable object by setting a value for the {@link ClearTemplatesMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearTemplatesMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearTemplatesMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearTemplatesMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearTemplatesMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableClearTemplatesMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearTemplatesMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearTemplatesMethod
        && equalsByValue((ImmutableClearTemplatesMethod) another);
  }

  private boolean equalsByValue(ImmutableClearTemplatesMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = queue.hashCode() + 177573;
    return HashCombiner.combine(forced, h << 5, h);
  }

  /**
   * Prints the immutable value {@code ClearTemplatesMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.join("ClearTemplatesMethod{queue=", String.valueOf(queue), ", forced=", "}", forced);
  }

  /**
   * Creates an immutable copy of a {@link ClearTemplatesMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearTemplatesMethod instance
   */
  public static ImmutableClearTemplatesMethod copyOf(ClearTemplatesMethod instance) {
    if (instance instanceof ImmutableClearTemplatesMethod) {
      return (ImmutableClearTemplatesMethod) instance;
    }
    return ImmutableClearTemplatesMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearTemplatesMethod ImmutableClearTemplatesMethod}.
   * <pre>
   * ImmutableClearTemplatesMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearTemplatesMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ClearTemplatesMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableClearTemplatesMethod builder
   */
  public static ImmutableClearTemplatesMethod.Builder builder() {
    return new ImmutableClearTemplatesMethod.Builder();
  }

  /**
   * Deserializes a JSON string an instance of the type "{@code ClearTemplatesMethod}".
   * @param json JSON payload
   * @return A deserialized instance of the type "{@code ClearTemplatesMethod}"
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableClearTemplatesMethod fromJson(Json json) {
    ImmutableClearTemplatesMethod.Builder builder = ImmutableClearTemplatesMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableClearTemplatesMethod ImmutableClearTemplatesMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "ClearTemplatesMethod",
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
     * Fill a builder with attribute values from the provided {@code ClearTemplatesMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearTemplatesMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClearTemplatesMethod) {
        ClearTemplatesMethod instance = (ClearTemplatesMethod) object;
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
     * Initializes the value for the {@link ClearTemplatesMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ClearTemplatesMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableClearTemplatesMethod ImmutableClearTemplatesMethod}.
     * @return An immutable instance of ClearTemplatesMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearTemplatesMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearTemplatesMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearTemplatesMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Builds a new {@link ImmutableClearTemplatesMethod ImmutableClearTemplatesMethod} using the attributes passed in a {@code Builder}.
   * @param builder Builder for the new ImmutableClearTemplatesMethod
   */
  private ImmutableClearTemplatesMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  /**
   * @deprecated This class is needed by the infrastructure to create instances via the
   * {@link #fromJson(Json)} method. It is not meant to be used directly.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(
      from = "ClearTemplatesMethod",
      generator = "Immutables"
  )
  @Deprecated
  public static final class Json extends ClearTemplatesMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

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
}
