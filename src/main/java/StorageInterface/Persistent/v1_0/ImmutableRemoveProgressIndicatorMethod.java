package StorageInterface.Persistent.v1_0;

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

@Generated(from = "RemoveProgressIndicatorMethod", generator = "Immutables")
public final class ImmutableRemoveProgressIndicatorMethod extends RemoveProgressIndicatorMethod {
  private final Queue queue;
  private final Boolean forced;
  private final CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
  private final String id;

  private ImmutableRemoveProgressIndicatorMethod(Builder builder) {
    this.queue = builder.queue;
    this.progressType = builder.progressType;
    this.id = builder.id;
    // forced falls back to the default declared by the abstract type when unset
    this.forced = builder.forced != null
        ? builder.forced
        : Objects.requireNonNull(super.forced(), "forced");
  }

  private ImmutableRemoveProgressIndicatorMethod(
      Queue queue,
      Boolean forced,
      CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType,
      String id) {
    this.queue = queue;
    this.forced = forced;
    this.progressType = progressType;
    this.id = id;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "progressType")
  @Override
  public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() {
    return progressType;
  }

  /**
   * {@inheritDoc}
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveProgressIndicatorMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableRemoveProgressIndicatorMethod(newValue, this.forced, this.progressType, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CoreInterface.v1_0.Method#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveProgressIndicatorMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableRemoveProgressIndicatorMethod(this.queue, newValue, this.progressType, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveProgressIndicatorMethod#progressType() progressType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveProgressIndicatorMethod withProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType value) {
    if (this.progressType == value) return this;
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    return new ImmutableRemoveProgressIndicatorMethod(this.queue, this.forced, newValue, this.id);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RemoveProgressIndicatorMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRemoveProgressIndicatorMethod withId(String value) {
    if (this.id.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "id");
    return new ImmutableRemoveProgressIndicatorMethod(this.queue, this.forced, this.progressType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRemoveProgressIndicatorMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRemoveProgressIndicatorMethod
        && equalTo((ImmutableRemoveProgressIndicatorMethod) another);
  }

  private boolean equalTo(ImmutableRemoveProgressIndicatorMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && progressType.equals(another.progressType)
        && id.equals(another.id);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code progressType}, {@code id}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + progressType.hashCode();
    h += (h << 5) + id.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RemoveProgressIndicatorMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RemoveProgressIndicatorMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", progressType=" + progressType
        + ", id=" + id
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RemoveProgressIndicatorMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RemoveProgressIndicatorMethod instance
   */
  public static ImmutableRemoveProgressIndicatorMethod copyOf(RemoveProgressIndicatorMethod instance) {
    if (instance instanceof ImmutableRemoveProgressIndicatorMethod) {
      return (ImmutableRemoveProgressIndicatorMethod) instance;
    }
    return ImmutableRemoveProgressIndicatorMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRemoveProgressIndicatorMethod ImmutableRemoveProgressIndicatorMethod}.
   * <pre>
   * ImmutableRemoveProgressIndicatorMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CoreInterface.v1_0.Method#queue() queue}
   *    .forced(Boolean) // optional {@link CoreInterface.v1_0.Method#forced() forced}
   *    .progressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link RemoveProgressIndicatorMethod#progressType() progressType}
   *    .id(String) // required {@link RemoveProgressIndicatorMethod#id() id}
   *    .build();
   * </pre>
   * @return A new ImmutableRemoveProgressIndicatorMethod builder
   */
  public static ImmutableRemoveProgressIndicatorMethod.Builder builder() {
    return new ImmutableRemoveProgressIndicatorMethod.Builder();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Generated(from = "RemoveProgressIndicatorMethod", generator = "Immutables")
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  public static final class Json extends RemoveProgressIndicatorMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType _progressType;
    @JsonIgnore
    String _id;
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
    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRemoveProgressIndicatorMethod fromJson(Json json) {
    ImmutableRemoveProgressIndicatorMethod.Builder builder = ImmutableRemoveProgressIndicatorMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._progressType != null) {
      builder.progressType(json._progressType);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableRemoveProgressIndicatorMethod ImmutableRemoveProgressIndicatorMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RemoveProgressIndicatorMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROGRESS_TYPE = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private long initBits = 0x7L;

    private Queue queue;
    private Boolean forced;
    private CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
    private String id;

    private Builder() {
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
     * Fill a builder with attribute values from the provided {@code RemoveProgressIndicatorMethod} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RemoveProgressIndicatorMethod instance) {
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
      if (object instanceof RemoveProgressIndicatorMethod) {
        RemoveProgressIndicatorMethod instance = (RemoveProgressIndicatorMethod) object;
        progressType(instance.progressType());
        id(instance.id());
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
     * Initializes the value for the {@link RemoveProgressIndicatorMethod#progressType() progressType} attribute.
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
     * Initializes the value for the {@link RemoveProgressIndicatorMethod#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRemoveProgressIndicatorMethod ImmutableRemoveProgressIndicatorMethod}.
     * @return An immutable instance of RemoveProgressIndicatorMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRemoveProgressIndicatorMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRemoveProgressIndicatorMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build RemoveProgressIndicatorMethod, some of required attributes are not set " + attributes;
    }
  }
}
