package Podcast.Web.BookmarkInterface;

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
 * Immutable implementation of {@link SetBookmarksLastSyncTimeMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetBookmarksLastSyncTimeMethod.builder()}.
 */
@Generated(from = "SetBookmarksLastSyncTimeMethod", generator = "Immutables")
public final class ImmutableSetBookmarksLastSyncTimeMethod
    extends SetBookmarksLastSyncTimeMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Long lastSyncTime;

  private ImmutableSetBookmarksLastSyncTimeMethod(ImmutableSetBookmarksLastSyncTimeMethod.Builder builder) {
    this.queue = builder.queue;
    this.lastSyncTime = builder.lastSyncTime;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(forced, "forced");
    }
  }

  private ImmutableSetBookmarksLastSyncTimeMethod(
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
  @JsonProperty(value = "queue", required = true)
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @JsonProperty(value = "forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code lastSyncTime} attribute
   */
  @JsonProperty(value = "lastSyncTime")
  @Override
  public Long lastSyncTime() {
    return lastSyncTime;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksLastSyncTimeMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksLastSyncTimeMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetBookmarksLastSyncTimeMethod(newValue, this.forced, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetBookmarksLastSyncTimeMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksLastSyncTimeMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetBookmarksLastSyncTimeMethod(this.queue, newValue, this.lastSyncTime);
  }

  /**
   * Copy the current immutable object by setting a <em>nullable</em> value for the {@link SetBookmarksLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for lastSyncTime (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetBookmarksLastSyncTimeMethod withLastSyncTime(Long value) {
    if (Objects.equals(this.lastSyncTime, value)) return this;
    return new ImmutableSetBookmarksLastSyncTimeMethod(this.queue, this.forced, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetBookmarksLastSyncTimeMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetBookmarksLastSyncTimeMethod
        && equalsByValue((ImmutableSetBookmarksLastSyncTimeMethod) another);
  }

  private boolean equalsByValue(ImmutableSetBookmarksLastSyncTimeMethod another) {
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
   * Prints the immutable value {@code SetBookmarksLastSyncTimeMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetBookmarksLastSyncTimeMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", lastSyncTime=" + lastSyncTime
        + "}";
  }

  /**
   * Creates immutable copy of {@link SetBookmarksLastSyncTimeMethod},
   * shallow-copiing state of passed instance.
   * If instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetBookmarksLastSyncTimeMethod instance
   */
  public static ImmutableSetBookmarksLastSyncTimeMethod copyOf(SetBookmarksLastSyncTimeMethod instance) {
    if (instance instanceof ImmutableSetBookmarksLastSyncTimeMethod) {
      return (ImmutableSetBookmarksLastSyncTimeMethod) instance;
    }
    return ImmutableSetBookmarksLastSyncTimeMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetBookmarksLastSyncTimeMethod ImmutableSetBookmarksLastSyncTimeMethod}.
   * <pre>
   * ImmutableSetBookmarksLastSyncTimeMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetBookmarksLastSyncTimeMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetBookmarksLastSyncTimeMethod#forced() forced}
   *    .lastSyncTime(Long | null) // nullable {@link SetBookmarksLastSyncTimeMethod#lastSyncTime() lastSyncTime}
   *    .build();
   * </pre>
   * @return A new ImmutableSetBookmarksLastSyncTimeMethod builder
   */
  public static ImmutableSetBookmarksLastSyncTimeMethod.Builder builder() {
    return new ImmutableSetBookmarksLastSyncTimeMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetBookmarksLastSyncTimeMethod ImmutableSetBookmarksLastSyncTimeMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetBookmarksLastSyncTimeMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code SetBookmarksLastSyncTimeMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetBookmarksLastSyncTimeMethod instance) {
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
      if (object instanceof SetBookmarksLastSyncTimeMethod) {
        SetBookmarksLastSyncTimeMethod instance = (SetBookmarksLastSyncTimeMethod) object;
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
        Long lastSyncTimeValue = instance.lastSyncTime();
        if (lastSyncTimeValue != null) {
          lastSyncTime(lastSyncTimeValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SetBookmarksLastSyncTimeMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetBookmarksLastSyncTimeMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SetBookmarksLastSyncTimeMethod#lastSyncTime() lastSyncTime} attribute.
     * @param lastSyncTime The value for lastSyncTime (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "lastSyncTime")
    public final Builder lastSyncTime(Long lastSyncTime) {
      this.lastSyncTime = lastSyncTime;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSetBookmarksLastSyncTimeMethod ImmutableSetBookmarksLastSyncTimeMethod}.
     * @return An immutable instance of SetBookmarksLastSyncTimeMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetBookmarksLastSyncTimeMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetBookmarksLastSyncTimeMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetBookmarksLastSyncTimeMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated Do not use this class, for serialization purposes only!
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SetBookmarksLastSyncTimeMethod", generator = "Immutables")
  public static final class Json extends SetBookmarksLastSyncTimeMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Long _lastSyncTime;
    @JsonProperty(value = "queue", required = true)
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(value = "lastSyncTime")
    public void setLastSyncTime(Long lastSyncTime) {
      this._lastSyncTime = lastSyncTime;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Long lastSyncTime() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for serialization purposes only!
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetBookmarksLastSyncTimeMethod fromJson(Json json) {
    ImmutableSetBookmarksLastSyncTimeMethod.Builder builder = ImmutableSetBookmarksLastSyncTimeMethod.builder();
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
