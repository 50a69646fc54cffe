package StorageInterface.Persistent.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import StorageInterface.v1_0.ProgressStateEnum;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="UpdateProgressIndicatorStateMethod", generator="Immutables")
public final class ImmutableUpdateProgressIndicatorStateMethod
    extends UpdateProgressIndicatorStateMethod {
  private final Queue queue;
  private final Boolean forced;
  private final CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
  private final String id;
  private final ProgressStateEnum newState;

  /**
   * Constructor for {@code ImmutableUpdateProgressIndicatorStateMethod}.
   * @param builder builder to construct immutable record from
   */
  public ImmutableUpdateProgressIndicatorStateMethod(Builder builder, int caseVar) {
    this.queue = builder.queue;
    this.progressType = builder.progressType;
    this.id = builder.id;
    this.newState = builder.newState;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
    }
  }

  /**
   * Constructor for {@code ImmutableUpdateProgressIndicatorStateMethod}.
   */
  private ImmutableUpdateProgressIndicatorStateMethod(
      Queue queue,
      Boolean forced,
      CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType,
      String id,
      ProgressStateEnum newState) {
    this.queue = queue;
    this.forced = forced;
    this.progressType = progressType;
    this.id = id;
    this.newState = newState;
  }

  /**
   * @return queue
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * If not set default value will be returned.
   * @return forced
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    return forced;
  }

  /**
   * @return progressType
   */
  @JsonProperty(required = true, value = "progressType")
  @Override
  public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() {
    return progressType;
  }

  /**
   * @return id
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return newState
   */
  @JsonProperty(required = true, value = "newState")
  @Override
  public ProgressStateEnum newState() {
    return newState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProgressIndicatorStateMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateProgressIndicatorStateMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableUpdateProgressIndicatorStateMethod(newValue, this.forced, this.progressType, this.id, this.newState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProgressIndicatorStateMethod#forced() forced} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateProgressIndicatorStateMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableUpdateProgressIndicatorStateMethod(this.queue, newValue, this.progressType, this.id, this.newState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProgressIndicatorStateMethod#progressType() progressType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressType
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateProgressIndicatorStateMethod withProgressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType value) {
    if (this.progressType == value) return this;
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    return new ImmutableUpdateProgressIndicatorStateMethod(this.queue, this.forced, newValue, this.id, this.newState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProgressIndicatorStateMethod#id() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateProgressIndicatorStateMethod withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableUpdateProgressIndicatorStateMethod(this.queue, this.forced, this.progressType, newValue, this.newState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link UpdateProgressIndicatorStateMethod#newState() newState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for newState
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableUpdateProgressIndicatorStateMethod withNewState(ProgressStateEnum value) {
    if (this.newState == value) return this;
    ProgressStateEnum newValue = Objects.requireNonNull(value, "newState");
    return new ImmutableUpdateProgressIndicatorStateMethod(this.queue, this.forced, this.progressType, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateProgressIndicatorStateMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateProgressIndicatorStateMethod
        && equalsByValue((ImmutableUpdateProgressIndicatorStateMethod) another);
  }

  private boolean equalsByValue(ImmutableUpdateProgressIndicatorStateMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && progressType.equals(another.progressType)
        && id.equals(another.id)
        && newState.equals(another.newState);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code progressType}, {@code id}, {@code newState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + progressType.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + newState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateProgressIndicatorStateMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "UpdateProgressIndicatorStateMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", progressType=" + progressType
        + ", id=" + id
        + ", newState=" + newState
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link UpdateProgressIndicatorStateMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateProgressIndicatorStateMethod instance
   */
  public static ImmutableUpdateProgressIndicatorStateMethod copyOf(UpdateProgressIndicatorStateMethod instance) {
    if (instance instanceof ImmutableUpdateProgressIndicatorStateMethod) {
      return (ImmutableUpdateProgressIndicatorStateMethod) instance;
    }
    return ImmutableUpdateProgressIndicatorStateMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableUpdateProgressIndicatorStateMethod ImmutableUpdateProgressIndicatorStateMethod}.
   * <pre>
   * ImmutableUpdateProgressIndicatorStateMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link UpdateProgressIndicatorStateMethod#queue() queue}
   *    .forced(Boolean) // optional {@link UpdateProgressIndicatorStateMethod#forced() forced}
   *    .progressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link UpdateProgressIndicatorStateMethod#progressType() progressType}
   *    .id(String) // required {@link UpdateProgressIndicatorStateMethod#id() id}
   *    .newState(StorageInterface.v1_0.ProgressStateEnum) // required {@link UpdateProgressIndicatorStateMethod#newState() newState}
   *    .build();
   * </pre>
   * @return A new ImmutableUpdateProgressIndicatorStateMethod builder
   */
  public static ImmutableUpdateProgressIndicatorStateMethod.Builder builder() {
    return new ImmutableUpdateProgressIndicatorStateMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableUpdateProgressIndicatorStateMethod ImmutableUpdateProgressIndicatorStateMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "UpdateProgressIndicatorStateMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROGRESS_TYPE = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long INIT_BIT_NEW_STATE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType;
    private String id;
    private ProgressStateEnum newState;

    private Builder() {
    }

    public Builder(int i) {
      this();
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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code UpdateProgressIndicatorStateMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(UpdateProgressIndicatorStateMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _idx = 0;
      if (object instanceof Method) {
        Method instance = (Method) object;
        forced(instance.forced());
        queue(instance.queue());
        _idx |= 0x3L;
      }
      if (object instanceof UpdateProgressIndicatorStateMethod) {
        UpdateProgressIndicatorStateMethod instance = (UpdateProgressIndicatorStateMethod) object;
        progressType(instance.progressType());
        id(instance.id());
        if ((_idx & 0x1L) == 0) {
          forced(instance.forced());
          _idx |= 0x1L;
        }
        if ((_idx & 0x2L) == 0) {
          queue(instance.queue());
        }
        newState(instance.newState());
      }
    }

    /**
     * Initializes the value for the {@link UpdateProgressIndicatorStateMethod#queue() queue} attribute.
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
     * Initializes the optional value {@link UpdateProgressIndicatorStateMethod#forced() forced} to forced.
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link UpdateProgressIndicatorStateMethod#progressType() progressType} attribute.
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
     * Initializes the value for the {@link UpdateProgressIndicatorStateMethod#id() id} attribute.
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
     * Initializes the value for the {@link UpdateProgressIndicatorStateMethod#newState() newState} attribute.
     * @param newState The value for newState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "newState")
    public final Builder newState(ProgressStateEnum newState) {
      this.newState = Objects.requireNonNull(newState, "newState");
      initBits &= ~INIT_BIT_NEW_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableUpdateProgressIndicatorStateMethod ImmutableUpdateProgressIndicatorStateMethod}.
     * @return An immutable instance of UpdateProgressIndicatorStateMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableUpdateProgressIndicatorStateMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableUpdateProgressIndicatorStateMethod(this, 0);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NEW_STATE) != 0) attributes.add("newState");
      return "Cannot build UpdateProgressIndicatorStateMethod, some of required attributes are not set "
          + attributes;
    }
  }

  /**
   * Utility type used to deserialize instances of {@code UpdateProgressIndicatorStateMethod} as json.
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "UpdateProgressIndicatorStateMethod", generator = "Immutables")
  public static final class Json extends UpdateProgressIndicatorStateMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    CreateProgressIndicatorInstanceMethod.ProgressIndicatorType _progressType;
    @JsonIgnore
    String _id;
    @JsonIgnore
    ProgressStateEnum _newState;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public CreateProgressIndicatorInstanceMethod.ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public ProgressStateEnum newState() { throw new UnsupportedOperationException(); }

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

    @JsonProperty(required = true, value = "newState")
    public void setNewState(ProgressStateEnum newState) {
      this._newState = newState;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableUpdateProgressIndicatorStateMethod fromJson(Json json) {
    ImmutableUpdateProgressIndicatorStateMethod.Builder builder = ImmutableUpdateProgressIndicatorStateMethod.builder();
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
    if (json._newState != null) {
      builder.newState(json._newState);
    }
    return builder.build();
  }
}
