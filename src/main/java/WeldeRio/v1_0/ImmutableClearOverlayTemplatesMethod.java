package WeldeRio.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.amazon.avod.http.ToStringHelper;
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
 * Immutable implementation of {@link ClearOverlayTemplatesMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClearOverlayTemplatesMethod.builder()}.
 */
@Generated(from = "ClearOverlayTemplatesMethod", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableClearOverlayTemplatesMethod extends ClearOverlayTemplatesMethod {
  private final Boolean forced;
  private final Queue queue;

  private ImmutableClearOverlayTemplatesMethod(ImmutableClearOverlayTemplatesMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableClearOverlayTemplatesMethod(Boolean forced, Queue queue) {
    this.forced = forced;
    this.queue = queue;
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
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearOverlayTemplatesMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearOverlayTemplatesMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableClearOverlayTemplatesMethod(newValue, this.queue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClearOverlayTemplatesMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClearOverlayTemplatesMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableClearOverlayTemplatesMethod(this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClearOverlayTemplatesMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClearOverlayTemplatesMethod
        && equalsByValue((ImmutableClearOverlayTemplatesMethod) another);
  }

  private boolean equalsByValue(ImmutableClearOverlayTemplatesMethod another) {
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
   * Prints the immutable value {@code ClearOverlayTemplatesMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return ToStringHelper.format("ClearOverlayTemplatesMethod{queue=", String.valueOf(queue),
        ", forced=", "}", forced);
  }

  /**
   * Creates an immutable copy of a {@link ClearOverlayTemplatesMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ClearOverlayTemplatesMethod instance
   */
  public static ImmutableClearOverlayTemplatesMethod copyOf(ClearOverlayTemplatesMethod instance) {
    if (instance instanceof ImmutableClearOverlayTemplatesMethod) {
      return (ImmutableClearOverlayTemplatesMethod) instance;
    }
    return ImmutableClearOverlayTemplatesMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClearOverlayTemplatesMethod ImmutableClearOverlayTemplatesMethod}.
   * <pre>
   * ImmutableClearOverlayTemplatesMethod.builder()
   *    .forced(Boolean) // optional {@link ClearOverlayTemplatesMethod#forced() forced}
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ClearOverlayTemplatesMethod#queue() queue}
   *    .build();
   * </pre>
   * @return A new ImmutableClearOverlayTemplatesMethod builder
   */
  public static ImmutableClearOverlayTemplatesMethod.Builder builder() {
    return new ImmutableClearOverlayTemplatesMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClearOverlayTemplatesMethod ImmutableClearOverlayTemplatesMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClearOverlayTemplatesMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private long initBits = 0x1L;

    private Boolean forced;
    private Queue queue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ClearOverlayTemplatesMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClearOverlayTemplatesMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClearOverlayTemplatesMethod) {
        ClearOverlayTemplatesMethod instance = (ClearOverlayTemplatesMethod) object;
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
     * Initializes the value for the {@link ClearOverlayTemplatesMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link ClearOverlayTemplatesMethod#queue() queue} attribute.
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
     * Builds a new {@link ImmutableClearOverlayTemplatesMethod ImmutableClearOverlayTemplatesMethod}.
     * @return An immutable instance of ClearOverlayTemplatesMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableClearOverlayTemplatesMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableClearOverlayTemplatesMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ClearOverlayTemplatesMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @Generated(from = "ClearOverlayTemplatesMethod", generator = "Immutables")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends ClearOverlayTemplatesMethod {
    @JsonIgnore Boolean _forced;
    @JsonIgnore Queue _queue;
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type object
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableClearOverlayTemplatesMethod fromJson(Json json) {
    ImmutableClearOverlayTemplatesMethod.Builder builder = ImmutableClearOverlayTemplatesMethod.builder();
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    return builder.build();
  }
}
