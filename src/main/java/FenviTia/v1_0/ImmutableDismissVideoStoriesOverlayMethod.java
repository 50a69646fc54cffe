package FenviTia.v1_0;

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
 * Immutable implementation of {@link DismissVideoStoriesOverlayMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDismissVideoStoriesOverlayMethod.builder()}.
 */
@Generated(from = "DismissVideoStoriesOverlayMethod", generator = "Immutables")
public final class ImmutableDismissVideoStoriesOverlayMethod extends DismissVideoStoriesOverlayMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableDismissVideoStoriesOverlayMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableDismissVideoStoriesOverlayMethod(ImmutableDismissVideoStoriesOverlayMethod.Builder builder) {
    this.queue = builder.queue;
    // Falls back to the default declared by DismissVideoStoriesOverlayMethod when not set on the builder
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  public ImmutableDismissVideoStoriesOverlayMethod(ImmutableDismissVideoStoriesOverlayMethod.Builder builder, int i) {
    this(builder);
  }

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DismissVideoStoriesOverlayMethod", generator = "Immutables")
  public static final class Json extends DismissVideoStoriesOverlayMethod {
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
   * @return An immutable instance of DismissVideoStoriesOverlayMethod
   * @deprecated Do not use this method, for use by JSON-binding library only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDismissVideoStoriesOverlayMethod fromJson(Json json) {
    ImmutableDismissVideoStoriesOverlayMethod.Builder builder = ImmutableDismissVideoStoriesOverlayMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DismissVideoStoriesOverlayMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDismissVideoStoriesOverlayMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableDismissVideoStoriesOverlayMethod(this.queue, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DismissVideoStoriesOverlayMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDismissVideoStoriesOverlayMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableDismissVideoStoriesOverlayMethod(newValue, this.forced);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDismissVideoStoriesOverlayMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDismissVideoStoriesOverlayMethod
        && equalsByValue((ImmutableDismissVideoStoriesOverlayMethod) another);
  }

  private boolean equalsByValue(ImmutableDismissVideoStoriesOverlayMethod another) {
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
   * Prints the immutable value {@code DismissVideoStoriesOverlayMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DismissVideoStoriesOverlayMethod{");
    builder.append("queue=").append(queue);
    builder.append(", ");
    builder.append("forced=").append(forced);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link DismissVideoStoriesOverlayMethod} value, or returns it as is if it already is immutable.
   * @param instance The instance to copy
   * @return A copied immutable DismissVideoStoriesOverlayMethod instance
   */
  public static ImmutableDismissVideoStoriesOverlayMethod copyOf(DismissVideoStoriesOverlayMethod instance) {
    if (instance instanceof ImmutableDismissVideoStoriesOverlayMethod) {
      return (ImmutableDismissVideoStoriesOverlayMethod) instance;
    }
    return ImmutableDismissVideoStoriesOverlayMethod.builder().from(instance).build();
  }

  public static ImmutableDismissVideoStoriesOverlayMethod.Builder builder() {
    return new ImmutableDismissVideoStoriesOverlayMethod.Builder();
  }

  /**
   * Builds instances of type {@link DismissVideoStoriesOverlayMethod DismissVideoStoriesOverlayMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or
   * collection, but instead used immediately to create instances.</em>
   */
  @Generated(from = "DismissVideoStoriesOverlayMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Queue queue;
    private Boolean forced;

    private Builder() {
    }

    public Builder(int i) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DismissVideoStoriesOverlayMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DismissVideoStoriesOverlayMethod instance) {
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
      if (object instanceof DismissVideoStoriesOverlayMethod) {
        DismissVideoStoriesOverlayMethod instance = (DismissVideoStoriesOverlayMethod) object;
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
     * Initializes the value for the {@link DismissVideoStoriesOverlayMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link DismissVideoStoriesOverlayMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableDismissVideoStoriesOverlayMethod ImmutableDismissVideoStoriesOverlayMethod}.
     * @return An immutable instance of DismissVideoStoriesOverlayMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDismissVideoStoriesOverlayMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDismissVideoStoriesOverlayMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build DismissVideoStoriesOverlayMethod, some of required attributes are not set " + attributes;
    }
  }
}
