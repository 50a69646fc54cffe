package MelviVo.v1_0;

import QuariVio.v1_0.HashCombiner;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.amazon.avod.http.ToStringFormatter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DisableLoudnessNormalizationMethod", generator = "Immutables")
public final class ImmutableDisableLoudnessNormalizationMethod extends DisableLoudnessNormalizationMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableDisableLoudnessNormalizationMethod(ImmutableDisableLoudnessNormalizationMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableDisableLoudnessNormalizationMethod(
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
   * Copy the current immutable object by setting a value for the {@link DisableLoudnessNormalizationMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDisableLoudnessNormalizationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDisableLoudnessNormalizationMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DisableLoudnessNormalizationMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDisableLoudnessNormalizationMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableDisableLoudnessNormalizationMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDisableLoudnessNormalizationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDisableLoudnessNormalizationMethod
        && equalsByValue((ImmutableDisableLoudnessNormalizationMethod) another);
  }

  private boolean equalsByValue(ImmutableDisableLoudnessNormalizationMethod other) {
    return queue.equals(other.queue)
        && forced.equals(other.forced);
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
   * Prints the immutable value {@code DisableLoudnessNormalizationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringFormatter.format("DisableLoudnessNormalizationMethod{queue=", String.valueOf(queue),
        ", forced=", "}", forced);
  }

  /**
   * Creates an immutable copy of a {@link DisableLoudnessNormalizationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DisableLoudnessNormalizationMethod instance
   */
  public static ImmutableDisableLoudnessNormalizationMethod copyOf(DisableLoudnessNormalizationMethod instance) {
    if (instance instanceof ImmutableDisableLoudnessNormalizationMethod) {
      return (ImmutableDisableLoudnessNormalizationMethod) instance;
    }
    return ImmutableDisableLoudnessNormalizationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDisableLoudnessNormalizationMethod ImmutableDisableLoudnessNormalizationMethod}.
   * <pre>
   * ImmutableDisableLoudnessNormalizationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link DisableLoudnessNormalizationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link DisableLoudnessNormalizationMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableDisableLoudnessNormalizationMethod builder
   */
  public static ImmutableDisableLoudnessNormalizationMethod.Builder builder() {
    return new ImmutableDisableLoudnessNormalizationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDisableLoudnessNormalizationMethod ImmutableDisableLoudnessNormalizationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DisableLoudnessNormalizationMethod", generator = "Immutables")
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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DisableLoudnessNormalizationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DisableLoudnessNormalizationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        bits |= 0x1L;
        queue(instance.queue());
        bits |= 0x2L;
      }
      if (object instanceof DisableLoudnessNormalizationMethod) {
        DisableLoudnessNormalizationMethod instance = (DisableLoudnessNormalizationMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link DisableLoudnessNormalizationMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DisableLoudnessNormalizationMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link DisableLoudnessNormalizationMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDisableLoudnessNormalizationMethod ImmutableDisableLoudnessNormalizationMethod}.
     * @return An immutable instance of DisableLoudnessNormalizationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDisableLoudnessNormalizationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDisableLoudnessNormalizationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build DisableLoudnessNormalizationMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intermediate serialization-assistance type and should not be referenced in client code.
   */
  @Generated(from = "DisableLoudnessNormalizationMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends DisableLoudnessNormalizationMethod {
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
   * @deprecated Do not use.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDisableLoudnessNormalizationMethod fromJson(Json json) {
    ImmutableDisableLoudnessNormalizationMethod.Builder builder = ImmutableDisableLoudnessNormalizationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
