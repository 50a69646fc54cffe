package Remote.NowPlayingTemplateInterface.v1_0;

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

@Generated(
    from = "CloseOverlayTemplateMethod",
    generator = "Immutables"
)
public final class ImmutableCloseOverlayTemplateMethod extends CloseOverlayTemplateMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableCloseOverlayTemplateMethod(
      Queue queue,
      Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  private ImmutableCloseOverlayTemplateMethod(ImmutableCloseOverlayTemplateMethod.Builder builder) {
    this.queue = builder.queue;
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");

  }

  /**
   * Queue that the method should be called
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCloseOverlayTemplateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCloseOverlayTemplateMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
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
    if (!queue.equals(another.queue)) return false;
    if (!forced.equals(another.forced)) return false;
    return true;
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
   * Creates a builder for {@link ImmutableCloseOverlayTemplateMethod ImmutableCloseOverlayTemplateMethod}.
   * <pre>
   * ImmutableCloseOverlayTemplateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CoreInterface.v1_0.Method#queue() queue}
   *    .forced(Boolean) // optional {@link CoreInterface.v1_0.Method#forced() forced}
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
  @Generated(
      from = "CloseOverlayTemplateMethod",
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
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Method} instance.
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
     * Fill a builder with attribute values from the provided {@code Remote.NowPlayingTemplateInterface.v1_0.CloseOverlayTemplateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseOverlayTemplateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof CloseOverlayTemplateMethod) {
        CloseOverlayTemplateMethod instance = (CloseOverlayTemplateMethod) object;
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
     * Initializes the value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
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
     * Initializes the value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CoreInterface.v1_0.Method#forced() forced}.</em>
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
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build CloseOverlayTemplateMethod, some of required attributes are not set " + attributes;
    }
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
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by framework only.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCloseOverlayTemplateMethod fromJson(Json json) {
    ImmutableCloseOverlayTemplateMethod.Builder builder = ImmutableCloseOverlayTemplateMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    return builder.build();
  }

  /**
   * @deprecated Do not use this class, for use by framework only.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "CloseOverlayTemplateMethod",
      generator = "Immutables"
  )
  public static final class Json extends CloseOverlayTemplateMethod {
    @JsonIgnore
    Queue queue;
    @JsonIgnore
    Boolean forced;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
  }
}
