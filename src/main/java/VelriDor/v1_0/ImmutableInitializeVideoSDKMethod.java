package VelriDor.v1_0;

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

@Generated(from = "InitializeVideoSDKMethod", generator = "Immutables")
public final class ImmutableInitializeVideoSDKMethod extends InitializeVideoSDKMethod {
  private final Queue queue;
  private final Boolean forced;

  private ImmutableInitializeVideoSDKMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = Objects.requireNonNull(super.forced(), "forced");
    }
  }

  private ImmutableInitializeVideoSDKMethod(Queue queue, Boolean forced) {
    this.queue = queue;
    this.forced = forced;
  }

  /**
   * @return the value of the {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeVideoSDKMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeVideoSDKMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableInitializeVideoSDKMethod(newValue, this.forced);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeVideoSDKMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeVideoSDKMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableInitializeVideoSDKMethod(this.queue, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInitializeVideoSDKMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInitializeVideoSDKMethod
        && equalsByValue((ImmutableInitializeVideoSDKMethod) another);
  }

  private boolean equalsByValue(ImmutableInitializeVideoSDKMethod another) {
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
   * Prints the immutable value {@code InitializeVideoSDKMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InitializeVideoSDKMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link InitializeVideoSDKMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InitializeVideoSDKMethod instance
   */
  public static ImmutableInitializeVideoSDKMethod copyOf(InitializeVideoSDKMethod instance) {
    if (instance instanceof ImmutableInitializeVideoSDKMethod) {
      return (ImmutableInitializeVideoSDKMethod) instance;
    }
    return ImmutableInitializeVideoSDKMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInitializeVideoSDKMethod ImmutableInitializeVideoSDKMethod}.
   * <pre>
   * ImmutableInitializeVideoSDKMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link InitializeVideoSDKMethod#queue() queue}
   *    .forced(Boolean) // optional {@link InitializeVideoSDKMethod#forced() forced}
   *    .build();
   * </pre>
   * @return A new ImmutableInitializeVideoSDKMethod builder
   */
  public static ImmutableInitializeVideoSDKMethod.Builder builder() {
    return new ImmutableInitializeVideoSDKMethod.Builder();
  }

  @Generated(from = "InitializeVideoSDKMethod", generator = "Immutables")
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
     * Fill a builder with attribute values from the provided {@code InitializeVideoSDKMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InitializeVideoSDKMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // bits marks attributes already copied, so the Method branch does not copy them again.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof InitializeVideoSDKMethod) {
        InitializeVideoSDKMethod instance = (InitializeVideoSDKMethod) object;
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
     * Initializes the value for the {@link InitializeVideoSDKMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link InitializeVideoSDKMethod#forced() forced} attribute.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Builds a new {@link ImmutableInitializeVideoSDKMethod ImmutableInitializeVideoSDKMethod}.
     * @return An immutable instance of InitializeVideoSDKMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInitializeVideoSDKMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInitializeVideoSDKMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build InitializeVideoSDKMethod, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "InitializeVideoSDKMethod", generator = "Immutables")
  @Deprecated
  public static final class Json extends InitializeVideoSDKMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;

    @Override public Queue queue() {
      throw new UnsupportedOperationException();
    }
    @Override public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(required = true, value = "queue") 
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced") 
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableInitializeVideoSDKMethod fromJson(Json json) {
    ImmutableInitializeVideoSDKMethod.Builder builder = ImmutableInitializeVideoSDKMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    return builder.build();
  }
}
