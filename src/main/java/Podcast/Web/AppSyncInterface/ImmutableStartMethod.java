package Podcast.Web.AppSyncInterface;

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
 * Immutable implementation of {@link StartMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStartMethod.builder()}.
 */
@Generated(from = "StartMethod", generator = "Immutables")
public final class ImmutableStartMethod extends StartMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableStartMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableStartMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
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
   * @return The value of the {@code queue} attribute
   */
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStartMethod withForced(Boolean value) {
    Objects.requireNonNull(value, "forced");
    if (this.forced.equals(value)) return this;
    return new ImmutableStartMethod(this.queue, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StartMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableStartMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableStartMethod(newValue, this.forced);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStartMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStartMethod
        && equalsByValue((ImmutableStartMethod) another);
  }

  private boolean equalsByValue(ImmutableStartMethod another) {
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
   * Prints the immutable value {@code StartMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StartMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StartMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable StartMethod instance
   */
  public static ImmutableStartMethod copyOf(StartMethod instance) {
    if (instance instanceof ImmutableStartMethod) {
      return (ImmutableStartMethod) instance;
    }
    return ImmutableStartMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStartMethod ImmutableStartMethod}.
   * <pre>
   * ImmutableStartMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link StartMethod#queue() queue}
   *    .forced(Boolean) // optional {@link StartMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableStartMethod builder
   */
  public static ImmutableStartMethod.Builder builder() {
    return new ImmutableStartMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableStartMethod ImmutableStartMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StartMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code StartMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(StartMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof StartMethod) {
        StartMethod instance = (StartMethod) object;
        forced(instance.forced());
        bits |= 0x1L;
        queue(instance.queue());
        bits |= 0x2L;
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
     * Initializes the value for the {@link StartMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link StartMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableStartMethod ImmutableStartMethod}.
     * @return An immutable instance of StartMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStartMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStartMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build StartMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This is intended to be used only from Jackson
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "StartMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends StartMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;

    public Json() {
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    /**
     * @deprecated This instance is intended to be populated by Jackson.
     */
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
   * @param json A JSON-bindable instance
   * @return An immutable value type
   * @deprecated This is left to be used only from Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableStartMethod fromJson(Json json) {
    Builder builder = ImmutableStartMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
