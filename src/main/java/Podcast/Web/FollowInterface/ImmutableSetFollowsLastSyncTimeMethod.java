package Podcast.Web.FollowInterface;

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
 *
 * ImmutableSetFollowsLastSyncTimeMethod.java
 *
 * Comment: Immutable implementation of {@link Podcast.Web.FollowInterface.SetFollowsLastSyncTimeMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetFollowsLastSyncTimeMethod.builder()}.
 * Use the static factory method {@code ImmutableSetFollowsLastSyncTimeMethod.copyOf()} to create a shallow copy of instances of the {@code SetFollowsLastSyncTimeMethod} type, it returns the same instance
 * for the immutable instance and a new immutable copy for the non-immutable instance.
 * Use the {@code with*()} copy methods to set or replace individual attributes.
 */
@Generated(from = "SetFollowsLastSyncTimeMethod", generator = "Immutables")
public final class ImmutableSetFollowsLastSyncTimeMethod extends SetFollowsLastSyncTimeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Long lastSyncTime;

  private ImmutableSetFollowsLastSyncTimeMethod(ImmutableSetFollowsLastSyncTimeMethod.Builder builder) {
    this.queue = builder.queue;
    this.lastSyncTime = builder.lastSyncTime;
    // falls back to the default declared by the abstract type when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableSetFollowsLastSyncTimeMethod(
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
   * Copy the current immutable object by setting a value for the {@link SetFollowsLastSyncTimeMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetFollowsLastSyncTimeMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Objects.requireNonNull(queue, "queue");
    return new ImmutableSetFollowsLastSyncTimeMethod(queue, this.forced, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetFollowsLastSyncTimeMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param forced A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetFollowsLastSyncTimeMethod withForced(Boolean forced) {
    Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(forced)) return this;
    return new ImmutableSetFollowsLastSyncTimeMethod(this.queue, forced, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetFollowsLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param lastSyncTime A new value for lastSyncTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetFollowsLastSyncTimeMethod withLastSyncTime(Long lastSyncTime) {
    if (Objects.equals(this.lastSyncTime, lastSyncTime)) return this;
    return new ImmutableSetFollowsLastSyncTimeMethod(this.queue, this.forced, lastSyncTime);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetFollowsLastSyncTimeMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetFollowsLastSyncTimeMethod
        && equalsByValue((ImmutableSetFollowsLastSyncTimeMethod) another);
  }

  @SuppressWarnings("ShallowEquals")
  private boolean equalsByValue(ImmutableSetFollowsLastSyncTimeMethod another) {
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
   * Prints the immutable value {@code SetFollowsLastSyncTimeMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetFollowsLastSyncTimeMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", lastSyncTime=" + lastSyncTime
        + "}";
  }

  @Generated(from = "SetFollowsLastSyncTimeMethod", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends SetFollowsLastSyncTimeMethod {
    @Override public Queue queue() { throw new UnsupportedOperationException(); }
    @Override public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override public Long lastSyncTime() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) { this._queue = queue; }
    @JsonProperty("forced")
    public void setForced(Boolean forced) { this._forced = forced; }
    @JsonProperty("lastSyncTime")
    public void setLastSyncTime(Long lastSyncTime) { this._lastSyncTime = lastSyncTime; }
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore Long _lastSyncTime;
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of SetFollowsLastSyncTimeMethod
   * @deprecated Do not use this method, for Jackson binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetFollowsLastSyncTimeMethod fromJson(Json json) {
    ImmutableSetFollowsLastSyncTimeMethod.Builder builder = ImmutableSetFollowsLastSyncTimeMethod.builder();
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

  /**
   * Creates an immutable copy of a {@link SetFollowsLastSyncTimeMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetFollowsLastSyncTimeMethod instance
   */
  public static ImmutableSetFollowsLastSyncTimeMethod copyOf(SetFollowsLastSyncTimeMethod instance) {
    if (instance instanceof ImmutableSetFollowsLastSyncTimeMethod) {
      return (ImmutableSetFollowsLastSyncTimeMethod) instance;
    }
    return ImmutableSetFollowsLastSyncTimeMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetFollowsLastSyncTimeMethod ImmutableSetFollowsLastSyncTimeMethod}.
   * <pre>
   * ImmutableSetFollowsLastSyncTimeMethod.builder()
   *    .queue(Queue) // required {@link SetFollowsLastSyncTimeMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetFollowsLastSyncTimeMethod#forced() forced}
   *    .lastSyncTime(Long | null) // nullable {@link SetFollowsLastSyncTimeMethod#lastSyncTime() lastSyncTime}
   *    .build();
   * </pre>
   * @return A new ImmutableSetFollowsLastSyncTimeMethod builder
   */
  public static ImmutableSetFollowsLastSyncTimeMethod.Builder builder() {
    return new ImmutableSetFollowsLastSyncTimeMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetFollowsLastSyncTimeMethod ImmutableSetFollowsLastSyncTimeMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetFollowsLastSyncTimeMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;
    private Long lastSyncTime;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetFollowsLastSyncTimeMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetFollowsLastSyncTimeMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetFollowsLastSyncTimeMethod) {
        SetFollowsLastSyncTimeMethod instance = (SetFollowsLastSyncTimeMethod) object;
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
        }
      }
    }

    /**
     * Initializes the value for the {@link SetFollowsLastSyncTimeMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetFollowsLastSyncTimeMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SetFollowsLastSyncTimeMethod#forced() forced}.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetFollowsLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
     * @param lastSyncTime The value for lastSyncTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lastSyncTime")
    public final Builder lastSyncTime(Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetFollowsLastSyncTimeMethod ImmutableSetFollowsLastSyncTimeMethod}.
     * @return An immutable instance of SetFollowsLastSyncTimeMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetFollowsLastSyncTimeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetFollowsLastSyncTimeMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetFollowsLastSyncTimeMethod, some of required attributes are not set " + attributes;
    }
  }
}
