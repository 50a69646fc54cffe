package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RemoveAllProgressIndicatorsMethod", generator = "Immutables")
public final class ImmutableRemoveAllProgressIndicatorsMethod extends RemoveAllProgressIndicatorsMethod {
  private final Queue queue;
  private final Boolean forced;
  private final CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;

  private ImmutableRemoveAllProgressIndicatorsMethod(ImmutableRemoveAllProgressIndicatorsMethod.Builder builder) {
    this.queue = builder.queue;
    this.progressType = builder.progressType;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  private ImmutableRemoveAllProgressIndicatorsMethod(
      Queue queue,
      Boolean forced,
      CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType) {
    this.queue = queue;
    this.forced = forced;
    this.progressType = progressType;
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
   * @return The value of the {@code progressType} attribute
   */
  @JsonProperty(required = true, value = "progressType")
  @Override
  public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() {
    return progressType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveAllProgressIndicatorsMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveAllProgressIndicatorsMethod(newValue, this.forced, this.progressType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveAllProgressIndicatorsMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveAllProgressIndicatorsMethod(this.queue, newValue, this.progressType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveAllProgressIndicatorsMethod#progressType() progressType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveAllProgressIndicatorsMethod withProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType value) {
    if (this.progressType == value) return this;
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    return new ImmutableRemoveAllProgressIndicatorsMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveAllProgressIndicatorsMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveAllProgressIndicatorsMethod
        && equalsByValue((ImmutableRemoveAllProgressIndicatorsMethod) another);
  }

  private boolean equalsByValue(ImmutableRemoveAllProgressIndicatorsMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && progressType.equals(another.progressType);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code progressType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + progressType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveAllProgressIndicatorsMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveAllProgressIndicatorsMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", progressType=" + progressType
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RemoveAllProgressIndicatorsMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveAllProgressIndicatorsMethod instance
   */
  public static ImmutableRemoveAllProgressIndicatorsMethod copyOf(RemoveAllProgressIndicatorsMethod instance) {
    if (instance instanceof ImmutableRemoveAllProgressIndicatorsMethod) {
      return (ImmutableRemoveAllProgressIndicatorsMethod) instance;
    }
    return ImmutableRemoveAllProgressIndicatorsMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveAllProgressIndicatorsMethod ImmutableRemoveAllProgressIndicatorsMethod}.
   * <pre>
   * ImmutableRemoveAllProgressIndicatorsMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CoreInterface.v1_0.Method#queue() queue}
   *    .forced(Boolean) // optional {@link CoreInterface.v1_0.Method#forced() forced}
   *    .progressType(StorageInterface.Persistent.v1_0.CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link RemoveAllProgressIndicatorsMethod#progressType() progressType}
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveAllProgressIndicatorsMethod builder
   */
  public static ImmutableRemoveAllProgressIndicatorsMethod.Builder builder() {
    return new ImmutableRemoveAllProgressIndicatorsMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveAllProgressIndicatorsMethod ImmutableRemoveAllProgressIndicatorsMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveAllProgressIndicatorsMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROGRESS_TYPE = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageInterface.Persistent.v1_0.RemoveAllProgressIndicatorsMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveAllProgressIndicatorsMethod instance) {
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
      if (object instanceof RemoveAllProgressIndicatorsMethod) {
        RemoveAllProgressIndicatorsMethod instance = (RemoveAllProgressIndicatorsMethod) object;
        progressType(instance.progressType());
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
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link RemoveAllProgressIndicatorsMethod#progressType() progressType} attribute.
     * @param progressType The value for progressType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressType")
    public final Builder progressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType) {
      this.progressType = Objects.requireNonNull(progressType, "progressType");
      initBits &= ~INIT_BIT_PROGRESS_TYPE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRemoveAllProgressIndicatorsMethod ImmutableRemoveAllProgressIndicatorsMethod}.
     * @return An immutable instance of RemoveAllProgressIndicatorsMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveAllProgressIndicatorsMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveAllProgressIndicatorsMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      return "Cannot build RemoveAllProgressIndicatorsMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an immutable deserialized instance of {@link ImmutableRemoveAllProgressIndicatorsMethod ImmutableRemoveAllProgressIndicatorsMethod} from JSON.
   * Should be used only by Jackson.
   * @deprecated Use builder instead.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveAllProgressIndicatorsMethod fromJson(@Deprecated Json json) {
    ImmutableRemoveAllProgressIndicatorsMethod.Builder builder = ImmutableRemoveAllProgressIndicatorsMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._progressType != null) {
      builder.progressType(json._progressType);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "RemoveAllProgressIndicatorsMethod", generator = "Immutables")
  public static final class Json extends RemoveAllProgressIndicatorsMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore CreateProgressIndicatorInstanceMethod.ProgressIndicatorType _progressType;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "progressType")
    public void setProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType) {
      this._progressType = progressType;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }
  }
}
