package MelviVo.v1_0;

import QuariVio.v1_0.FieldStringBuilder;
import QuariVio.v1_0.HashCombiner;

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

@Generated(from = "ReorderMediaMethod", generator = "Immutables")
public final class ImmutableReorderMediaMethod extends ReorderMediaMethod {
  private final Queue queue;
  private final Boolean forced;
  private final int fromIndex;
  private final int toIndex;

  private ImmutableReorderMediaMethod(Builder builder) {
    this.queue = builder.queue;
    this.fromIndex = builder.fromIndex;
    this.toIndex = builder.toIndex;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableReorderMediaMethod(
      Queue queue,
      Boolean forced,
      int fromIndex,
      int toIndex) {
    this.queue = queue;
    this.forced = forced;
    this.fromIndex = fromIndex;
    this.toIndex = toIndex;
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
   * @return The value of the {@code fromIndex} attribute
   */
  @JsonProperty(required = true, value = "fromIndex")
  @Override
  public int fromIndex() {
    return fromIndex;
  }

  /**
   * @return The value of the {@code toIndex} attribute
   */
  @JsonProperty(required = true, value = "toIndex")
  @Override
  public int toIndex() {
    return toIndex;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReorderMediaMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReorderMediaMethod withQueue(Queue value) {
    if (this.queue == value) {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableReorderMediaMethod(newValue, this.forced, this.fromIndex, this.toIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReorderMediaMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReorderMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) {
      return this;
    }
    return new ImmutableReorderMediaMethod(this.queue, newValue, this.fromIndex, this.toIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReorderMediaMethod#fromIndex() fromIndex} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for fromIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReorderMediaMethod withFromIndex(int value) {
    if (this.fromIndex == value) {
      return this;
    }
    return new ImmutableReorderMediaMethod(this.queue, this.forced, value, this.toIndex);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ReorderMediaMethod#toIndex() toIndex} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for toIndex
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableReorderMediaMethod withToIndex(int value) {
    if (this.toIndex == value) {
      return this;
    }
    return new ImmutableReorderMediaMethod(this.queue, this.forced, this.fromIndex, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableReorderMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableReorderMediaMethod
        && equalsByValue((ImmutableReorderMediaMethod) another);
  }

  private boolean equalsByValue(ImmutableReorderMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && fromIndex == another.fromIndex
        && toIndex == another.toIndex;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code fromIndex}, {@code toIndex}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h = HashCombiner.combine(forced, h << 5, h);
    h += (h << 5) + fromIndex;
    h += (h << 5) + toIndex;
    return h;
  }

  /**
   * Prints the immutable value {@code ReorderMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String queue = String.valueOf(this.queue);
    Boolean forced = this.forced;
    int fromIndex = this.fromIndex;
    int toIndex = this.toIndex;
    return FieldStringBuilder.appendFields("ReorderMediaMethod{queue=", queue, ", forced=",", fromIndex=",forced)
      .append(fromIndex).append(", toIndex=").append(toIndex).append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ReorderMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ReorderMediaMethod instance
   */
  public static ImmutableReorderMediaMethod copyOf(ReorderMediaMethod instance) {
    if (instance instanceof ImmutableReorderMediaMethod) {
      return (ImmutableReorderMediaMethod) instance;
    }
    return ImmutableReorderMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableReorderMediaMethod ImmutableReorderMediaMethod}.
   * <pre>
   * ImmutableReorderMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ReorderMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ReorderMediaMethod#forced() forced}
   *    .fromIndex(int) // required {@link ReorderMediaMethod#fromIndex() fromIndex}
   *    .toIndex(int) // required {@link ReorderMediaMethod#toIndex() toIndex}
   *    .build();
   * </pre>
   * @return A new ImmutableReorderMediaMethod builder
   */
  public static ImmutableReorderMediaMethod.Builder builder() {
    return new ImmutableReorderMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableReorderMediaMethod ImmutableReorderMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ReorderMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_FROM_INDEX = 0x2L;
    private static final long INIT_BIT_TO_INDEX = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private int fromIndex;
    private int toIndex;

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
     * Fill a builder with attribute values from the provided {@code ReorderMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ReorderMediaMethod instance) {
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
      if (object instanceof ReorderMediaMethod) {
        ReorderMediaMethod instance = (ReorderMediaMethod) object;
        toIndex(instance.toIndex());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        fromIndex(instance.fromIndex());
      }
    }

    /**
     * Initializes the value for the {@link ReorderMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ReorderMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ReorderMediaMethod#fromIndex() fromIndex} attribute.
     * @param fromIndex The value for fromIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "fromIndex")
    public final Builder fromIndex(int fromIndex) {
      this.fromIndex = fromIndex;
      initBits &= ~INIT_BIT_FROM_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link ReorderMediaMethod#toIndex() toIndex} attribute.
     * @param toIndex The value for toIndex 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "toIndex")
    public final Builder toIndex(int toIndex) {
      this.toIndex = toIndex;
      initBits &= ~INIT_BIT_TO_INDEX;
      return this;
    }

    /**
     * Builds a new {@link ImmutableReorderMediaMethod ImmutableReorderMediaMethod}.
     * @return An immutable instance of ReorderMediaMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableReorderMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableReorderMediaMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_FROM_INDEX) != 0) attributes.add("fromIndex");
      if ((initBits & INIT_BIT_TO_INDEX) != 0) attributes.add("toIndex");
      return "Cannot build ReorderMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json-bindable derived implementation.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @SuppressWarnings("MemberName")
  @Generated(from = "ReorderMediaMethod", generator = "Immutables")
  public static final class Json extends ReorderMediaMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore int _fromIndex;
    @JsonIgnore boolean fromIndexIsSet;
    @JsonIgnore int _toIndex;
    @JsonIgnore boolean toIndexIsSet;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public int fromIndex() { throw new UnsupportedOperationException(); }

    @Override
    public int toIndex() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "fromIndex")
    public void setFromIndex(int fromIndex) {
      this._fromIndex = fromIndex;
      this.fromIndexIsSet = true;
    }

    @JsonProperty(required = true, value = "toIndex")
    public void setToIndex(int toIndex) {
      this._toIndex = toIndex;
      this.toIndexIsSet = true;
    }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Used by JSON deserialization
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableReorderMediaMethod fromJson(Json json) {
    ImmutableReorderMediaMethod.Builder builder = ImmutableReorderMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.fromIndexIsSet) {
      builder.fromIndex(json._fromIndex);
    }
    if (json.toIndexIsSet) {
      builder.toIndex(json._toIndex);
    }
    return builder.build();
  }
}
