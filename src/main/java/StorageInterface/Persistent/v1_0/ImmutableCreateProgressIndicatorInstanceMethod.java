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

@Generated(from = "CreateProgressIndicatorInstanceMethod", generator = "Immutables")
public final class ImmutableCreateProgressIndicatorInstanceMethod extends CreateProgressIndicatorInstanceMethod {
  private final Queue queue;
  private final Boolean forced;
  private final ProgressIndicatorType progressType;
  private final String id;
  private final Double percentComplete;
  private final ProgressStateEnum progressState;

  private ImmutableCreateProgressIndicatorInstanceMethod(
      Queue queue,
      Boolean forced,
      ProgressIndicatorType progressType,
      String id,
      Double percentComplete,
      ProgressStateEnum progressState) {
    this.queue = queue;
    this.forced = forced;
    this.progressType = progressType;
    this.id = id;
    this.percentComplete = percentComplete;
    this.progressState = progressState;
    this.initShim = null;
  }

  private ImmutableCreateProgressIndicatorInstanceMethod(ImmutableCreateProgressIndicatorInstanceMethod.Builder builder) {
    this.queue = builder.queue;
    this.progressType = builder.progressType;
    this.id = builder.id;
    this.progressState = builder.progressState;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.percentComplete != null) {
      initShim.percentComplete(builder.percentComplete);
    }
    this.forced = initShim.forced();
    this.percentComplete = initShim.percentComplete();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CreateProgressIndicatorInstanceMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableCreateProgressIndicatorInstanceMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte percentCompleteBuildStage = STAGE_UNINITIALIZED;
    private Double percentComplete;

    public Double percentComplete() {
      if (percentCompleteBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (percentCompleteBuildStage == STAGE_UNINITIALIZED) {
        percentCompleteBuildStage = STAGE_INITIALIZING;
        this.percentComplete = Objects.requireNonNull(ImmutableCreateProgressIndicatorInstanceMethod.super.percentComplete(), "percentComplete");
        percentCompleteBuildStage = STAGE_INITIALIZED;
      }
      return this.percentComplete;
    }

    public void percentComplete(Double percentComplete) {
      this.percentComplete = percentComplete;
      percentCompleteBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (percentCompleteBuildStage == STAGE_INITIALIZING) attributes.add("percentComplete");
      return "Cannot build CreateProgressIndicatorInstanceMethod, attribute initializers form cycle " + attributes;
    }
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code progressType} attribute
   */
  @JsonProperty(required = true, value = "progressType")
  @Override
  public ProgressIndicatorType progressType() {
    return progressType;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty(required = true, value = "id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code percentComplete} attribute
   */
  @JsonProperty("percentComplete")
  @Override
  public Double percentComplete() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.percentComplete()
        : this.percentComplete;
  }

  /**
   * @return The value of the {@code progressState} attribute
   */
  @JsonProperty(required = true, value = "progressState")
  @Override
  public ProgressStateEnum progressState() {
    return progressState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#queue() queue} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableCreateProgressIndicatorInstanceMethod(newValue, this.forced, this.progressType, this.id, this.percentComplete, this.progressState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableCreateProgressIndicatorInstanceMethod(this.queue, newValue, this.progressType, this.id, this.percentComplete, this.progressState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#progressType() progressType} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withProgressType(ProgressIndicatorType value) {
    ProgressIndicatorType newValue = Objects.requireNonNull(value, "progressType");
    if (this.progressType == newValue) return this;
    return new ImmutableCreateProgressIndicatorInstanceMethod(this.queue, this.forced, newValue, this.id, this.percentComplete, this.progressState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ImmutableCreateProgressIndicatorInstanceMethod(this.queue, this.forced, this.progressType, newValue, this.percentComplete, this.progressState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#percentComplete() percentComplete} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for percentComplete
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withPercentComplete(Double value) {
    Double newValue = Objects.requireNonNull(value, "percentComplete");
    if (this.percentComplete.equals(newValue)) return this;
    return new ImmutableCreateProgressIndicatorInstanceMethod(this.queue, this.forced, this.progressType, this.id, newValue, this.progressState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CreateProgressIndicatorInstanceMethod#progressState() progressState} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for progressState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCreateProgressIndicatorInstanceMethod withProgressState(ProgressStateEnum value) {
    ProgressStateEnum newValue = Objects.requireNonNull(value, "progressState");
    if (this.progressState == newValue) return this;
    return new ImmutableCreateProgressIndicatorInstanceMethod(this.queue, this.forced, this.progressType, this.id, this.percentComplete, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCreateProgressIndicatorInstanceMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreateProgressIndicatorInstanceMethod
        && equalsByValue((ImmutableCreateProgressIndicatorInstanceMethod) another);
  }

  private boolean equalsByValue(ImmutableCreateProgressIndicatorInstanceMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && progressType.equals(another.progressType)
        && id.equals(another.id)
        && percentComplete.equals(another.percentComplete)
        && progressState.equals(another.progressState);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code progressType}, {@code id}, {@code percentComplete}, {@code progressState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + progressType.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + percentComplete.hashCode();
    h += (h << 5) + progressState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateProgressIndicatorInstanceMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CreateProgressIndicatorInstanceMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", progressType=" + progressType
        + ", id=" + id
        + ", percentComplete=" + percentComplete
        + ", progressState=" + progressState
        + "}";
  }

  @SuppressWarnings("Immutable")
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CreateProgressIndicatorInstanceMethod", generator = "Immutables")
  public static final class Json extends CreateProgressIndicatorInstanceMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore ProgressIndicatorType _progressType;
    @JsonIgnore String _id;
    @JsonIgnore Double _percentComplete;
    @JsonIgnore ProgressStateEnum _progressState;

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public ProgressIndicatorType progressType() { throw new UnsupportedOperationException(); }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public Double percentComplete() { throw new UnsupportedOperationException(); }

    @Override
    public ProgressStateEnum progressState() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "progressType")
    public void setProgressType(ProgressIndicatorType progressType) {
      this._progressType = progressType;
    }

    @JsonProperty(required = true, value = "id")
    public void setId(String id) {
      this._id = id;
    }

    @JsonProperty("percentComplete")
    public void setPercentComplete(Double percentComplete) {
      this._percentComplete = percentComplete;
    }

    @JsonProperty(required = true, value = "progressState")
    public void setProgressState(ProgressStateEnum progressState) {
      this._progressState = progressState;
    }
  }

  /**
   * Creates an immutable copy of a {@link CreateProgressIndicatorInstanceMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateProgressIndicatorInstanceMethod instance
   */
  public static ImmutableCreateProgressIndicatorInstanceMethod copyOf(CreateProgressIndicatorInstanceMethod instance) {
    if (instance instanceof ImmutableCreateProgressIndicatorInstanceMethod) {
      return (ImmutableCreateProgressIndicatorInstanceMethod) instance;
    }
    return ImmutableCreateProgressIndicatorInstanceMethod.builder()
        .from(instance)
        .build();
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCreateProgressIndicatorInstanceMethod fromJson(Json json) {
    ImmutableCreateProgressIndicatorInstanceMethod.Builder builder = ImmutableCreateProgressIndicatorInstanceMethod.builder();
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
    if (json._percentComplete != null) {
      builder.percentComplete(json._percentComplete);
    }
    if (json._progressState != null) {
      builder.progressState(json._progressState);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ImmutableCreateProgressIndicatorInstanceMethod ImmutableCreateProgressIndicatorInstanceMethod}.
   * <pre>
   * ImmutableCreateProgressIndicatorInstanceMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link CreateProgressIndicatorInstanceMethod#queue() queue}
   *    .forced(Boolean) // optional {@link CreateProgressIndicatorInstanceMethod#forced() forced}
   *    .progressType(CreateProgressIndicatorInstanceMethod.ProgressIndicatorType) // required {@link CreateProgressIndicatorInstanceMethod#progressType() progressType}
   *    .id(String) // required {@link CreateProgressIndicatorInstanceMethod#id() id}
   *    .percentComplete(Double) // optional {@link CreateProgressIndicatorInstanceMethod#percentComplete() percentComplete}
   *    .progressState(StorageInterface.v1_0.ProgressStateEnum) // required {@link CreateProgressIndicatorInstanceMethod#progressState() progressState}
   *    .build();
   * </pre>
   * @return A new ImmutableCreateProgressIndicatorInstanceMethod builder
   */
  public static ImmutableCreateProgressIndicatorInstanceMethod.Builder builder() {
    return new ImmutableCreateProgressIndicatorInstanceMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCreateProgressIndicatorInstanceMethod ImmutableCreateProgressIndicatorInstanceMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CreateProgressIndicatorInstanceMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_PROGRESS_TYPE = 0x2L;
    private static final long INIT_BIT_ID = 0x4L;
    private static final long INIT_BIT_PROGRESS_STATE = 0x8L;
    private long initBits = 0xfL;

    private Queue queue;
    private Boolean forced;
    private ProgressIndicatorType progressType;
    private String id;
    private Double percentComplete;
    private ProgressStateEnum progressState;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CreateProgressIndicatorInstanceMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CreateProgressIndicatorInstanceMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof CreateProgressIndicatorInstanceMethod) {
        CreateProgressIndicatorInstanceMethod instance = (CreateProgressIndicatorInstanceMethod) object;
        progressType(instance.progressType());
        progressState(instance.progressState());
        percentComplete(instance.percentComplete());
        id(instance.id());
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
          bits |= 0x2L;
        }
      }
    }

    /**
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#progressType() progressType} attribute.
     * @param progressType The value for progressType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressType")
    public final Builder progressType(ProgressIndicatorType progressType) {
      this.progressType = Objects.requireNonNull(progressType, "progressType");
      initBits &= ~INIT_BIT_PROGRESS_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#id() id} attribute.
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
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#percentComplete() percentComplete} attribute.
     * @param percentComplete The value for percentComplete 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("percentComplete")
    public final Builder percentComplete(Double percentComplete) {
      this.percentComplete = Objects.requireNonNull(percentComplete, "percentComplete");
      return this;
    }

    /**
     * Initializes the value for the {@link CreateProgressIndicatorInstanceMethod#progressState() progressState} attribute.
     * @param progressState The value for progressState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "progressState")
    public final Builder progressState(ProgressStateEnum progressState) {
      this.progressState = Objects.requireNonNull(progressState, "progressState");
      initBits &= ~INIT_BIT_PROGRESS_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCreateProgressIndicatorInstanceMethod ImmutableCreateProgressIndicatorInstanceMethod}.
     * @return An immutable instance of CreateProgressIndicatorInstanceMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableCreateProgressIndicatorInstanceMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCreateProgressIndicatorInstanceMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_PROGRESS_TYPE) != 0) attributes.add("progressType");
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PROGRESS_STATE) != 0) attributes.add("progressState");
      return "Cannot build CreateProgressIndicatorInstanceMethod, some of required attributes are not set " + attributes;
    }
  }
}
