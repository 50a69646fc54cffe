package Web.PageInterface.v1_0;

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

@Generated(from = "CloseCurrentTabMethod", generator = "Immutables")
public final class ImmutableCloseCurrentTabMethod extends CloseCurrentTabMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableCloseCurrentTabMethod(ImmutableCloseCurrentTabMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    }
    else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableCloseCurrentTabMethod(Queue queue, Boolean forced) {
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
   * Copy the current immutable object by setting a value for the {@link CloseCurrentTabMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCloseCurrentTabMethod withQueue(Queue value) {
    if (this.queue == value) {
      return this;
    }
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCloseCurrentTabMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CloseCurrentTabMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableCloseCurrentTabMethod withForced(Boolean value) {
    if (this.forced.equals(value)) {
      return this;
    }
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableCloseCurrentTabMethod(this.queue, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableCloseCurrentTabMethod
        && equalsByValue((ImmutableCloseCurrentTabMethod) another);
  }

  private boolean equalsByValue(ImmutableCloseCurrentTabMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CloseCurrentTabMethod{queue=" + queue + ", forced=" + forced + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCloseCurrentTabMethod fromJson(Json json) {
    ImmutableCloseCurrentTabMethod.Builder builder = ImmutableCloseCurrentTabMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "CloseCurrentTabMethod", generator = "Immutables")
  public static final class Json extends CloseCurrentTabMethod {
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Queue _queue;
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
   * Creates an immutable copy of a {@link CloseCurrentTabMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CloseCurrentTabMethod instance
   */
  public static ImmutableCloseCurrentTabMethod copyOf(CloseCurrentTabMethod instance) {
    if (instance instanceof ImmutableCloseCurrentTabMethod) {
      return (ImmutableCloseCurrentTabMethod) instance;
    }
    return ImmutableCloseCurrentTabMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCloseCurrentTabMethod ImmutableCloseCurrentTabMethod}.
   * <pre>
   * ImmutableCloseCurrentTabMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CloseCurrentTabMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CloseCurrentTabMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableCloseCurrentTabMethod builder
   */
  public static ImmutableCloseCurrentTabMethod.Builder builder() {
    return new ImmutableCloseCurrentTabMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCloseCurrentTabMethod ImmutableCloseCurrentTabMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CloseCurrentTabMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code CloseCurrentTabMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CloseCurrentTabMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Bit 0x1 marks forced, bit 0x2 marks queue as already copied
      long bits = 0;
      if (object instanceof CloseCurrentTabMethod) {
        CloseCurrentTabMethod instance = (CloseCurrentTabMethod) object;
        forced(instance.forced());
        queue(instance.queue());
        bits = 0x3L;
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
     * Initializes the value for the {@link CloseCurrentTabMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CloseCurrentTabMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CloseCurrentTabMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableCloseCurrentTabMethod ImmutableCloseCurrentTabMethod}.
     * @return An immutable instance of CloseCurrentTabMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCloseCurrentTabMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCloseCurrentTabMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build CloseCurrentTabMethod, some of required attributes are not set " + attributes;
    }
  }
}
