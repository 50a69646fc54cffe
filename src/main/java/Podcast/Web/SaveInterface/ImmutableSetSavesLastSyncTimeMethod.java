package Podcast.Web.SaveInterface;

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
 * Immutable implementation of {@link SetSavesLastSyncTimeMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetSavesLastSyncTimeMethod.builder()}.
 */
@Generated(from = "SetSavesLastSyncTimeMethod", generator = "Immutables")
public final class ImmutableSetSavesLastSyncTimeMethod
    extends SetSavesLastSyncTimeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Long lastSyncTime;

  private ImmutableSetSavesLastSyncTimeMethod(Builder builder) {
    this.queue = builder.queue;
    this.lastSyncTime = builder.lastSyncTime;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetSavesLastSyncTimeMethod(
      Queue queue,
      Boolean forced,
      Long lastSyncTime) {
    this.queue = queue;
    this.forced = forced;
    this.lastSyncTime = lastSyncTime;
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
   * @return The value of the {@code lastSyncTime} attribute
   */
  @JsonProperty("lastSyncTime")
  @Override
  public Long lastSyncTime() {
    return lastSyncTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSavesLastSyncTimeMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSavesLastSyncTimeMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetSavesLastSyncTimeMethod(newValue, this.forced, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSavesLastSyncTimeMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSavesLastSyncTimeMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableSetSavesLastSyncTimeMethod(this.queue, newValue, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetSavesLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastSyncTime
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSetSavesLastSyncTimeMethod withLastSyncTime(Long value) {
    if (Objects.equals(this.lastSyncTime, value)) return this;
    return new ImmutableSetSavesLastSyncTimeMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetSavesLastSyncTimeMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetSavesLastSyncTimeMethod
        && equalsByValue((ImmutableSetSavesLastSyncTimeMethod) another);
  }

  private boolean equalsByValue(ImmutableSetSavesLastSyncTimeMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && Objects.equals(lastSyncTime, another.lastSyncTime);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code lastSyncTime}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + Objects.hashCode(lastSyncTime);
    return h;
  }

  /**
   * Prints the immutable value {@code SetSavesLastSyncTimeMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetSavesLastSyncTimeMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", lastSyncTime=" + lastSyncTime
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SetSavesLastSyncTimeMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetSavesLastSyncTimeMethod instance
   */
  public static ImmutableSetSavesLastSyncTimeMethod copyOf(SetSavesLastSyncTimeMethod instance) {
    if (instance instanceof ImmutableSetSavesLastSyncTimeMethod) {
      return (ImmutableSetSavesLastSyncTimeMethod) instance;
    }
    return ImmutableSetSavesLastSyncTimeMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetSavesLastSyncTimeMethod ImmutableSetSavesLastSyncTimeMethod}.
   * <pre>
   * ImmutableSetSavesLastSyncTimeMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetSavesLastSyncTimeMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetSavesLastSyncTimeMethod#forced() forced}
   *    .lastSyncTime(Long | null) // nullable {@link SetSavesLastSyncTimeMethod#lastSyncTime() lastSyncTime}
   *    .build();
   * </pre>
   * @return A new ImmutableSetSavesLastSyncTimeMethod builder
   */
  public static ImmutableSetSavesLastSyncTimeMethod.Builder builder() {
    return new ImmutableSetSavesLastSyncTimeMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetSavesLastSyncTimeMethod ImmutableSetSavesLastSyncTimeMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetSavesLastSyncTimeMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private Long lastSyncTime;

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
     * Fill a builder with attribute values from the provided {@code SetSavesLastSyncTimeMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetSavesLastSyncTimeMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetSavesLastSyncTimeMethod) {
        SetSavesLastSyncTimeMethod instance = (SetSavesLastSyncTimeMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        Long lastSyncTimeValue = instance.lastSyncTime();
        if (lastSyncTimeValue != null) {
          lastSyncTime(lastSyncTimeValue);
        }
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SetSavesLastSyncTimeMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetSavesLastSyncTimeMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetSavesLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
     * @param lastSyncTime The value for lastSyncTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastSyncTime")
    public final Builder lastSyncTime(Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetSavesLastSyncTimeMethod ImmutableSetSavesLastSyncTimeMethod}.
     * @return An immutable instance of SetSavesLastSyncTimeMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetSavesLastSyncTimeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetSavesLastSyncTimeMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetSavesLastSyncTimeMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * {@code SetSavesLastSyncTimeMethod} JSON-bean.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetSavesLastSyncTimeMethod", generator = "Immutables")
  public static final class Json extends SetSavesLastSyncTimeMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Long _lastSyncTime;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }

    @Override
    public Long lastSyncTime() { throw new UnsupportedOperationException(); }

    @JsonProperty("lastSyncTime")
    public void setLastSyncTime(Long lastSyncTime) { this._lastSyncTime = lastSyncTime; }

  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSetSavesLastSyncTimeMethod fromJson(Json json) {
    Builder builder = ImmutableSetSavesLastSyncTimeMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._lastSyncTime != null) {
      builder.lastSyncTime(json._lastSyncTime);
    }
    return builder.build();
  }
}
