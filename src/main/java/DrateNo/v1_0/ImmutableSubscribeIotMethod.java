package DrateNo.v1_0;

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
 * Immutable implementation of {@link SubscribeIotMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSubscribeIotMethod.builder()}.
 */
@Generated(from = "SubscribeIotMethod", generator = "Immutables")
public final class ImmutableSubscribeIotMethod extends SubscribeIotMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String targetId;
  private final String queueId;
  private final boolean isPodcastContent;
  private final boolean isReconnectFlow;
  private final boolean isDisconnectedForTooLong;

  private ImmutableSubscribeIotMethod(
      Queue queue,
      Boolean forced,
      String targetId,
      String queueId,
      boolean isPodcastContent,
      boolean isReconnectFlow,
      boolean isDisconnectedForTooLong) {
    this.queue = queue;
    this.forced = forced;
    this.targetId = targetId;
    this.queueId = queueId;
    this.isPodcastContent = isPodcastContent;
    this.isReconnectFlow = isReconnectFlow;
    this.isDisconnectedForTooLong = isDisconnectedForTooLong;
    this.initShim = null;
  }

  private ImmutableSubscribeIotMethod(Builder builder) {
    this.queue = builder.queue;
    this.targetId = builder.targetId;
    this.queueId = builder.queueId;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.isPodcastContentIsSet()) {
      initShim.isPodcastContent(builder.isPodcastContent);
    }
    if (builder.isReconnectFlowIsSet()) {
      initShim.isReconnectFlow(builder.isReconnectFlow);
    }
    if (builder.isDisconnectedForTooLongIsSet()) {
      initShim.isDisconnectedForTooLong(builder.isDisconnectedForTooLong);
    }
    this.forced = initShim.forced();
    this.isPodcastContent = initShim.isPodcastContent();
    this.isReconnectFlow = initShim.isReconnectFlow();
    this.isDisconnectedForTooLong = initShim.isDisconnectedForTooLong();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SubscribeIotMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {}

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSubscribeIotMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte isPodcastContentBuildStage = STAGE_UNINITIALIZED;
    private boolean isPodcastContent;

    public boolean isPodcastContent() {
      if (isPodcastContentBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isPodcastContentBuildStage == STAGE_UNINITIALIZED) {
        isPodcastContentBuildStage = STAGE_INITIALIZING;
        this.isPodcastContent = ImmutableSubscribeIotMethod.super.isPodcastContent();
        isPodcastContentBuildStage = STAGE_INITIALIZED;
      }
      return this.isPodcastContent;
    }

    public void isPodcastContent(boolean isPodcastContent) {
      this.isPodcastContent = isPodcastContent;
      isPodcastContentBuildStage = STAGE_INITIALIZED;
    }

    private byte isReconnectFlowBuildStage = STAGE_UNINITIALIZED;
    private boolean isReconnectFlow;

    public boolean isReconnectFlow() {
      if (isReconnectFlowBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isReconnectFlowBuildStage == STAGE_UNINITIALIZED) {
        isReconnectFlowBuildStage = STAGE_INITIALIZING;
        this.isReconnectFlow = ImmutableSubscribeIotMethod.super.isReconnectFlow();
        isReconnectFlowBuildStage = STAGE_INITIALIZED;
      }
      return this.isReconnectFlow;
    }

    public void isReconnectFlow(boolean isReconnectFlow) {
      this.isReconnectFlow = isReconnectFlow;
      isReconnectFlowBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisconnectedForTooLongBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisconnectedForTooLong;

    public boolean isDisconnectedForTooLong() {
      if (isDisconnectedForTooLongBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisconnectedForTooLongBuildStage == STAGE_UNINITIALIZED) {
        isDisconnectedForTooLongBuildStage = STAGE_INITIALIZING;
        this.isDisconnectedForTooLong = ImmutableSubscribeIotMethod.super.isDisconnectedForTooLong();
        isDisconnectedForTooLongBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisconnectedForTooLong;
    }

    public void isDisconnectedForTooLong(boolean isDisconnectedForTooLong) {
      this.isDisconnectedForTooLong = isDisconnectedForTooLong;
      isDisconnectedForTooLongBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (isPodcastContentBuildStage == STAGE_INITIALIZING) attributes.add("isPodcastContent");
      if (isReconnectFlowBuildStage == STAGE_INITIALIZING) attributes.add("isReconnectFlow");
      if (isDisconnectedForTooLongBuildStage == STAGE_INITIALIZING) attributes.add("isDisconnectedForTooLong");
      return "Cannot build SubscribeIotMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return The value of the {@code queue} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  /**
   * @return The value of the {@code forced} attribute
   */
  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code targetId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "targetId")
  public String targetId() {
    return targetId;
  }

  /**
   * @return The value of the {@code queueId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "queueId")
  public String queueId() {
    return queueId;
  }

  /**
   * @return The value of the {@code isPodcastContent} attribute
   */
  @Override
  @JsonProperty("isPodcastContent")
  public boolean isPodcastContent() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isPodcastContent()
        : this.isPodcastContent;
  }

  /**
   * @return The value of the {@code isReconnectFlow} attribute
   */
  @Override
  @JsonProperty("isReconnectFlow")
  public boolean isReconnectFlow() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isReconnectFlow()
        : this.isReconnectFlow;
  }

  /**
   * @return The value of the {@code isDisconnectedForTooLong} attribute
   */
  @Override
  @JsonProperty("isDisconnectedForTooLong")
  public boolean isDisconnectedForTooLong() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisconnectedForTooLong()
        : this.isDisconnectedForTooLong;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withQueue(Queue value) {
    Queue newValue = Objects.requireNonNull(value, "queue");
    if (this.queue == newValue) return this;
    return new ImmutableSubscribeIotMethod(
        newValue,
        this.forced,
        this.targetId,
        this.queueId,
        this.isPodcastContent,
        this.isReconnectFlow,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        newValue,
        this.targetId,
        this.queueId,
        this.isPodcastContent,
        this.isReconnectFlow,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#targetId() targetId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for targetId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withTargetId(String value) {
    String newValue = Objects.requireNonNull(value, "targetId");
    if (this.targetId.equals(newValue)) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        this.forced,
        newValue,
        this.queueId,
        this.isPodcastContent,
        this.isReconnectFlow,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#queueId() queueId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queueId
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withQueueId(String value) {
    String newValue = Objects.requireNonNull(value, "queueId");
    if (this.queueId.equals(newValue)) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        this.forced,
        this.targetId,
        newValue,
        this.isPodcastContent,
        this.isReconnectFlow,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#isPodcastContent() isPodcastContent} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPodcastContent
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withIsPodcastContent(boolean value) {
    if (this.isPodcastContent == value) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        this.forced,
        this.targetId,
        this.queueId,
        value,
        this.isReconnectFlow,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#isReconnectFlow() isReconnectFlow} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isReconnectFlow
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withIsReconnectFlow(boolean value) {
    if (this.isReconnectFlow == value) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        this.forced,
        this.targetId,
        this.queueId,
        this.isPodcastContent,
        value,
        this.isDisconnectedForTooLong);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SubscribeIotMethod#isDisconnectedForTooLong() isDisconnectedForTooLong} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisconnectedForTooLong
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSubscribeIotMethod withIsDisconnectedForTooLong(boolean value) {
    if (this.isDisconnectedForTooLong == value) return this;
    return new ImmutableSubscribeIotMethod(
        this.queue,
        this.forced,
        this.targetId,
        this.queueId,
        this.isPodcastContent,
        this.isReconnectFlow,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSubscribeIotMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSubscribeIotMethod
        && equalsByValue((ImmutableSubscribeIotMethod) another);
  }

  private boolean equalsByValue(ImmutableSubscribeIotMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && targetId.equals(another.targetId)
        && queueId.equals(another.queueId)
        && isPodcastContent == another.isPodcastContent
        && isReconnectFlow == another.isReconnectFlow
        && isDisconnectedForTooLong == another.isDisconnectedForTooLong;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code targetId}, {@code queueId}, {@code isPodcastContent}, {@code isReconnectFlow}, {@code isDisconnectedForTooLong}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + targetId.hashCode();
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + Boolean.hashCode(isPodcastContent);
    h += (h << 5) + Boolean.hashCode(isReconnectFlow);
    h += (h << 5) + Boolean.hashCode(isDisconnectedForTooLong);
    return h;
  }

  /**
   * Prints the immutable value {@code SubscribeIotMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SubscribeIotMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", targetId=" + targetId
        + ", queueId=" + queueId
        + ", isPodcastContent=" + isPodcastContent
        + ", isReconnectFlow=" + isReconnectFlow
        + ", isDisconnectedForTooLong=" + isDisconnectedForTooLong
        + "}";
  }

  /**
   * Returns the given value if it is already an {@code ImmutableSubscribeIotMethod}, otherwise an immutable copy of it.
   * @return An immutable instance of SubscribeIotMethod
   */
  public static ImmutableSubscribeIotMethod copyOf(SubscribeIotMethod instance) {
    if (instance instanceof ImmutableSubscribeIotMethod) {
      return (ImmutableSubscribeIotMethod) instance;
    }
    return ImmutableSubscribeIotMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSubscribeIotMethod ImmutableSubscribeIotMethod}.
   * <pre>
   * ImmutableSubscribeIotMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SubscribeIotMethod#queue() queue}
   *    .targetId(String) // required {@link SubscribeIotMethod#targetId() targetId}
   *    .queueId(String) // required {@link SubscribeIotMethod#queueId() queueId}
   *    .forced(Boolean) // optional {@link SubscribeIotMethod#forced() forced}
   *    .isPodcastContent(boolean) // optional {@link SubscribeIotMethod#isPodcastContent() isPodcastContent}
   *    .isReconnectFlow(boolean) // optional {@link SubscribeIotMethod#isReconnectFlow() isReconnectFlow}
   *    .isDisconnectedForTooLong(boolean) // optional {@link SubscribeIotMethod#isDisconnectedForTooLong() isDisconnectedForTooLong}
   *    .build();
   * </pre>
   * @return A new ImmutableSubscribeIotMethod builder
   */
  public static ImmutableSubscribeIotMethod.Builder builder() {
    return new ImmutableSubscribeIotMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSubscribeIotMethod ImmutableSubscribeIotMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SubscribeIotMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_TARGET_ID = 0x2L;
    private static final long INIT_BIT_QUEUE_ID = 0x4L;
    private static final long OPT_BIT_IS_PODCAST_CONTENT = 0x1L;
    private static final long OPT_BIT_IS_RECONNECT_FLOW = 0x2L;
    private static final long OPT_BIT_IS_DISCONNECTED_FOR_TOO_LONG = 0x4L;
    private long initBits = 0x7L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String targetId;
    private String queueId;
    private boolean isPodcastContent;
    private boolean isReconnectFlow;
    private boolean isDisconnectedForTooLong;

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
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SubscribeIotMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SubscribeIotMethod instance) {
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
      if (object instanceof SubscribeIotMethod) {
        SubscribeIotMethod instance = (SubscribeIotMethod) object;
        queueId(instance.queueId());
        isDisconnectedForTooLong(instance.isDisconnectedForTooLong());
        isReconnectFlow(instance.isReconnectFlow());
        targetId(instance.targetId());
        if ((bits & 0x1L) == 0) {
          forced(instance.forced());
          bits |= 0x1L;
        }
        isPodcastContent(instance.isPodcastContent());
        if ((bits & 0x2L) == 0) {
          queue(instance.queue());
        }
      }
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SubscribeIotMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#targetId() targetId} attribute.
     * @param targetId The value for targetId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "targetId")
    public final Builder targetId(String targetId) {
      this.targetId = Objects.requireNonNull(targetId, "targetId");
      initBits &= ~INIT_BIT_TARGET_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#queueId() queueId} attribute.
     * @param queueId The value for queueId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "queueId")
    public final Builder queueId(String queueId) {
      this.queueId = Objects.requireNonNull(queueId, "queueId");
      initBits &= ~INIT_BIT_QUEUE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#isPodcastContent() isPodcastContent} attribute.
     * @param isPodcastContent The value for isPodcastContent 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isPodcastContent")
    public final Builder isPodcastContent(boolean isPodcastContent) {
      this.isPodcastContent = isPodcastContent;
      optBits |= OPT_BIT_IS_PODCAST_CONTENT;
      return this;
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#isReconnectFlow() isReconnectFlow} attribute.
     * @param isReconnectFlow The value for isReconnectFlow 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isReconnectFlow")
    public final Builder isReconnectFlow(boolean isReconnectFlow) {
      this.isReconnectFlow = isReconnectFlow;
      optBits |= OPT_BIT_IS_RECONNECT_FLOW;
      return this;
    }

    /**
     * Initializes the value for the {@link SubscribeIotMethod#isDisconnectedForTooLong() isDisconnectedForTooLong} attribute.
     * @param isDisconnectedForTooLong The value for isDisconnectedForTooLong 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisconnectedForTooLong")
    public final Builder isDisconnectedForTooLong(boolean isDisconnectedForTooLong) {
      this.isDisconnectedForTooLong = isDisconnectedForTooLong;
      optBits |= OPT_BIT_IS_DISCONNECTED_FOR_TOO_LONG;
      return this;
    }

    private boolean isPodcastContentIsSet() {
      return (optBits & OPT_BIT_IS_PODCAST_CONTENT) != 0;
    }

    private boolean isReconnectFlowIsSet() {
      return (optBits & OPT_BIT_IS_RECONNECT_FLOW) != 0;
    }

    private boolean isDisconnectedForTooLongIsSet() {
      return (optBits & OPT_BIT_IS_DISCONNECTED_FOR_TOO_LONG) != 0;
    }

    /**
     * Builds a new {@link ImmutableSubscribeIotMethod ImmutableSubscribeIotMethod}.
     * @return An immutable instance of SubscribeIotMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSubscribeIotMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSubscribeIotMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_TARGET_ID) != 0) attributes.add("targetId");
      if ((initBits & INIT_BIT_QUEUE_ID) != 0) attributes.add("queueId");
      return "Cannot build SubscribeIotMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills while deserializing; converted by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SubscribeIotMethod", generator = "Immutables")
  public static final class Json extends SubscribeIotMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _targetId;
    @JsonIgnore String _queueId;
    @JsonIgnore boolean isPodcastContentIsSet;
    @JsonIgnore boolean isReconnectFlowIsSet;
    @JsonIgnore boolean isDisconnectedForTooLongIsSet;
    @JsonIgnore boolean _isPodcastContent;
    @JsonIgnore boolean _isReconnectFlow;
    @JsonIgnore boolean _isDisconnectedForTooLong;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "targetId")
    public void setTargetId(String targetId) {
      this._targetId = targetId;
    }
    @JsonProperty(required = true, value = "queueId")
    public void setQueueId(String queueId) {
      this._queueId = queueId;
    }
    @JsonProperty("isPodcastContent")
    public void setIsPodcastContent(boolean isPodcastContent) {
      this._isPodcastContent = isPodcastContent;
      this.isPodcastContentIsSet = true;
    }
    @JsonProperty("isReconnectFlow")
    public void setIsReconnectFlow(boolean isReconnectFlow) {
      this._isReconnectFlow = isReconnectFlow;
      this.isReconnectFlowIsSet = true;
    }
    @JsonProperty("isDisconnectedForTooLong")
    public void setIsDisconnectedForTooLong(boolean isDisconnectedForTooLong) {
      this._isDisconnectedForTooLong = isDisconnectedForTooLong;
      this.isDisconnectedForTooLongIsSet = true;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String targetId() { throw new UnsupportedOperationException(); }
    @Override
    public String queueId() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isPodcastContent() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isReconnectFlow() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisconnectedForTooLong() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSubscribeIotMethod fromJson(Json json) {
    ImmutableSubscribeIotMethod.Builder builder = ImmutableSubscribeIotMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._targetId != null) {
      builder.targetId(json._targetId);
    }
    if (json._queueId != null) {
      builder.queueId(json._queueId);
    }
    if (json.isPodcastContentIsSet) {
      builder.isPodcastContent(json._isPodcastContent);
    }
    if (json.isReconnectFlowIsSet) {
      builder.isReconnectFlow(json._isReconnectFlow);
    }
    if (json.isDisconnectedForTooLongIsSet) {
      builder.isDisconnectedForTooLong(json._isDisconnectedForTooLong);
    }
    return builder.build();
  }
}
