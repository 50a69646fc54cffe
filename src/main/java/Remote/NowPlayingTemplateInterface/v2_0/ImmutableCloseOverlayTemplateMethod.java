package Remote.NowPlayingTemplateInterface.v2_0;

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

/**
 * Immutable implementation of {@link CloseOverlayTemplateMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCloseOverlayTemplateMethod.builder()}.
 */
@org.immutables.value.Generated(from = "CloseOverlayTemplateMethod", generator = "Immutables")
public final class ImmutableCloseOverlayTemplateMethod
    extends CloseOverlayTemplateMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableCloseOverlayTemplateMethod(ImmutableCloseOverlayTemplateMethod.Builder builder) {
    this.queue = builder.queue;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableCloseOverlayTemplateMethod(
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
   * Copy the current immutable object by setting a value for the {@link CloseOverlayTemplateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCloseOverlayTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCloseOverlayTemplateMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseOverlayTemplateMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCloseOverlayTemplateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableCloseOverlayTemplateMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCloseOverlayTemplateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCloseOverlayTemplateMethod
        && equalsByValue((ImmutableCloseOverlayTemplateMethod) another);
  }

  private boolean equalsByValue(ImmutableCloseOverlayTemplateMethod another) {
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
   * Prints the immutable value {@code CloseOverlayTemplateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CloseOverlayTemplateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CloseOverlayTemplateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloseOverlayTemplateMethod instance
   */
  public static ImmutableCloseOverlayTemplateMethod copyOf(CloseOverlayTemplateMethod instance) {
    if (instance instanceof ImmutableCloseOverlayTemplateMethod) {
      return (ImmutableCloseOverlayTemplateMethod) instance;
    }
    return ImmutableCloseOverlayTemplateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloseOverlayTemplateMethod ImmutableCloseOverlayTemplateMethod}.
   * <pre>
   * ImmutableCloseOverlayTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CloseOverlayTemplateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CloseOverlayTemplateMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableCloseOverlayTemplateMethod builder
   */
  public static ImmutableCloseOverlayTemplateMethod.Builder builder() {
    return new ImmutableCloseOverlayTemplateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloseOverlayTemplateMethod ImmutableCloseOverlayTemplateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "CloseOverlayTemplateMethod", generator = "Immutables")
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
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CloseOverlayTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseOverlayTemplateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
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
      if (object instanceof CloseOverlayTemplateMethod) {
        CloseOverlayTemplateMethod instance = (CloseOverlayTemplateMethod) object;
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
     * Initializes the value for the {@link CloseOverlayTemplateMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CloseOverlayTemplateMethod#forced() forced} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link CloseOverlayTemplateMethod#forced() forced}.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloseOverlayTemplateMethod ImmutableCloseOverlayTemplateMethod}.
     * @return An immutable instance of CloseOverlayTemplateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCloseOverlayTemplateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloseOverlayTemplateMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build CloseOverlayTemplateMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This class is an intrnal implementation detail and should not be used directly
   * Prototype for JSON deserialization.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @org.immutables.value.Generated(from = "CloseOverlayTemplateMethod", generator = "Immutables")
  public static final class Json extends CloseOverlayTemplateMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    /**
     * @deprecated This is an intrnal implementation detail and should not be used directly
     */
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    /**
     * @deprecated This is an intrnal implementation detail and should not be used directly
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
   * @deprecated This class is an intrnal implementation detail and should not be used directly
   * Cretor for JSON deserialization.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCloseOverlayTemplateMethod fromJson(Json json) {
    ImmutableCloseOverlayTemplateMethod.Builder builder = ImmutableCloseOverlayTemplateMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
