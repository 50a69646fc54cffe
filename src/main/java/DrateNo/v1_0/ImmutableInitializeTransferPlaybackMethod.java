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

@Generated(from = "InitializeTransferPlaybackMethod", generator = "Immutables")
public final class ImmutableInitializeTransferPlaybackMethod
    extends InitializeTransferPlaybackMethod {
  private final Queue queue;
  private final Boolean forced;
  private final String sessionId;
  private final String queueId;
  private final String entityId;
  private final String entityType;
  private final String entityReferenceId;
  private final Double startAt;

  private ImmutableInitializeTransferPlaybackMethod(Queue queue, Boolean forced, String sessionId, String queueId, String entityId, String entityType, String entityReferenceId, Double startAt) {
    this.queue = queue;
    this.forced = forced;
    this.sessionId = sessionId;
    this.queueId = queueId;
    this.entityId = entityId;
    this.entityType = entityType;
    this.entityReferenceId = entityReferenceId;
    this.startAt = startAt;
  }

  private ImmutableInitializeTransferPlaybackMethod(ImmutableInitializeTransferPlaybackMethod.Builder builder) {
    this.queue = builder.queue;
    this.sessionId = builder.sessionId;
    this.queueId = builder.queueId;
    this.entityId = builder.entityId;
    this.entityType = builder.entityType;
    this.entityReferenceId = builder.entityReferenceId;
    this.startAt = builder.startAt;
    if (builder.forced != null) {
      this.forced = builder.forced;
    } else {
      this.forced = super.forced();
      Objects.requireNonNull(this.forced, "forced");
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
  @JsonProperty(value = "forced")
  public Boolean forced() {
    return forced;
  }

  /**
   * @return The value of the {@code sessionId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "sessionId")
  public String sessionId() {
    return sessionId;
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
   * @return The value of the {@code entityId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "entityId")
  public String entityId() {
    return entityId;
  }

  /**
   * @return The value of the {@code entityType} attribute
   */
  @Override
  @JsonProperty(required = true, value = "entityType")
  public String entityType() {
    return entityType;
  }

  /**
   * @return The value of the {@code entityReferenceId} attribute
   */
  @Override
  @JsonProperty(required = true, value = "entityReferenceId")
  public String entityReferenceId() {
    return entityReferenceId;
  }

  /**
   * @return The value of the {@code startAt} attribute
   */
  @Override
  @JsonProperty(value = "startAt")
  public Double startAt() {
    return startAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableInitializeTransferPlaybackMethod(newValue, this.forced, this.sessionId, this.queueId, this.entityId, this.entityType, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#forced() forced} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, newValue, this.sessionId, this.queueId, this.entityId, this.entityType, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#sessionId() sessionId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withSessionId(String value) {
    String newValue = Objects.requireNonNull(value, "sessionId");
    if (this.sessionId.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, newValue, this.queueId, this.entityId, this.entityType, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#queueId() queueId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queueId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withQueueId(String value) {
    String newValue = Objects.requireNonNull(value, "queueId");
    if (this.queueId.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, this.sessionId, newValue, this.entityId, this.entityType, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#entityId() entityId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withEntityId(String value) {
    String newValue = Objects.requireNonNull(value, "entityId");
    if (this.entityId.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, this.sessionId, this.queueId, newValue, this.entityType, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#entityType() entityType} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withEntityType(String value) {
    String newValue = Objects.requireNonNull(value, "entityType");
    if (this.entityType.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, this.sessionId, this.queueId, this.entityId, newValue, this.entityReferenceId, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#entityReferenceId() entityReferenceId} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for entityReferenceId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withEntityReferenceId(String value) {
    String newValue = Objects.requireNonNull(value, "entityReferenceId");
    if (this.entityReferenceId.equals(newValue)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, this.sessionId, this.queueId, this.entityId, this.entityType, newValue, this.startAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link InitializeTransferPlaybackMethod#startAt() startAt} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for startAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableInitializeTransferPlaybackMethod withStartAt(Double value) {
    if (Objects.equals(this.startAt, value)) return this;
    return new ImmutableInitializeTransferPlaybackMethod(this.queue, this.forced, this.sessionId, this.queueId, this.entityId, this.entityType, this.entityReferenceId, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableInitializeTransferPlaybackMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableInitializeTransferPlaybackMethod
        && equalsByValue((ImmutableInitializeTransferPlaybackMethod) another);
  }

  private boolean equalsByValue(ImmutableInitializeTransferPlaybackMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && sessionId.equals(another.sessionId)
        && queueId.equals(another.queueId)
        && entityId.equals(another.entityId)
        && entityType.equals(another.entityType)
        && entityReferenceId.equals(another.entityReferenceId)
        && Objects.equals(startAt, another.startAt);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code sessionId}, {@code queueId}, {@code entityId}, {@code entityType}, {@code entityReferenceId}, {@code startAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + sessionId.hashCode();
    h += (h << 5) + queueId.hashCode();
    h += (h << 5) + entityId.hashCode();
    h += (h << 5) + entityType.hashCode();
    h += (h << 5) + entityReferenceId.hashCode();
    h += (h << 5) + Objects.hashCode(startAt);
    return h;
  }

  /**
   * Prints the immutable value {@code InitializeTransferPlaybackMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "InitializeTransferPlaybackMethod{queue=" + queue
        + ", forced=" + forced
        + ", sessionId=" + sessionId
        + ", queueId=" + queueId
        + ", entityId=" + entityId
        + ", entityType=" + entityType
        + ", entityReferenceId=" + entityReferenceId
        + ", startAt=" + startAt
        + "}";
  }

  /**
   * Construct a new immutable {@code InitializeTransferPlaybackMethod} instance.
   * @param json A JSON-bindable data structure
   * @return An immutable instance of InitializeTransferPlaybackMethod
   * @deprecated This method is left for Jackson binding. Use {@link #builder()} to create builder and invoke
   * {@link ImmutableInitializeTransferPlaybackMethod.Builder#build() build()} method to construct immutable instances in your code.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableInitializeTransferPlaybackMethod fromJson(Json json) {
    ImmutableInitializeTransferPlaybackMethod.Builder builder = ImmutableInitializeTransferPlaybackMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._sessionId != null) {
      builder.sessionId(json._sessionId);
    }
    if (json._queueId != null) {
      builder.queueId(json._queueId);
    }
    if (json._entityId != null) {
      builder.entityId(json._entityId);
    }
    if (json._entityType != null) {
      builder.entityType(json._entityType);
    }
    if (json._entityReferenceId != null) {
      builder.entityReferenceId(json._entityReferenceId);
    }
    if (json._startAt != null) {
      builder.startAt(json._startAt);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link InitializeTransferPlaybackMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable InitializeTransferPlaybackMethod instance
   */
  public static ImmutableInitializeTransferPlaybackMethod copyOf(InitializeTransferPlaybackMethod instance) {
    if (instance instanceof ImmutableInitializeTransferPlaybackMethod) {
      return (ImmutableInitializeTransferPlaybackMethod) instance;
    }
    return ImmutableInitializeTransferPlaybackMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableInitializeTransferPlaybackMethod ImmutableInitializeTransferPlaybackMethod}.
   * <pre>
   * ImmutableInitializeTransferPlaybackMethod.builder()
   *    .queue(Queue) // required {@link InitializeTransferPlaybackMethod#queue() queue}
   *    .forced(Boolean) // optional {@link InitializeTransferPlaybackMethod#forced() forced}
   *    .sessionId(String) // required {@link InitializeTransferPlaybackMethod#sessionId() sessionId}
   *    .queueId(String) // required {@link InitializeTransferPlaybackMethod#queueId() queueId}
   *    .entityId(String) // required {@link InitializeTransferPlaybackMethod#entityId() entityId}
   *    .entityType(String) // required {@link InitializeTransferPlaybackMethod#entityType() entityType}
   *    .entityReferenceId(String) // required {@link InitializeTransferPlaybackMethod#entityReferenceId() entityReferenceId}
   *    .startAt(Double | null) // nullable {@link InitializeTransferPlaybackMethod#startAt() startAt}
   *    .build();
   * </pre>
   * @return A new ImmutableInitializeTransferPlaybackMethod builder
   */
  public static ImmutableInitializeTransferPlaybackMethod.Builder builder() {
    return new ImmutableInitializeTransferPlaybackMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableInitializeTransferPlaybackMethod ImmutableInitializeTransferPlaybackMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "InitializeTransferPlaybackMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SESSION_ID = 0x2L;
    private static final long INIT_BIT_QUEUE_ID = 0x4L;
    private static final long INIT_BIT_ENTITY_ID = 0x8L;
    private static final long INIT_BIT_ENTITY_TYPE = 0x10L;
    private static final long INIT_BIT_ENTITY_REFERENCE_ID = 0x20L;
    private long initBits = 0x3fL;

    private Queue queue;
    private Boolean forced;
    private String sessionId;
    private String queueId;
    private String entityId;
    private String entityType;
    private String entityReferenceId;
    private Double startAt;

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
     * Fill a builder with attribute values from the provided {@code InitializeTransferPlaybackMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(InitializeTransferPlaybackMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits;
      if (object instanceof InitializeTransferPlaybackMethod) {
        InitializeTransferPlaybackMethod instance = (InitializeTransferPlaybackMethod) object;
        queueId(instance.queueId());
        forced(instance.forced());
        entityType(instance.entityType());
        entityId(instance.entityId());
        sessionId(instance.sessionId());
        entityReferenceId(instance.entityReferenceId());
        queue(instance.queue());
        Double startAtValue = instance.startAt();
        if (startAtValue != null) {
          startAt(startAtValue);
        }
        bits = 0x3L;
      } else {
        bits = 0;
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
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link InitializeTransferPlaybackMethod#forced() forced}.</em>
     * @param forced The value for forced
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#sessionId() sessionId} attribute.
     * @param sessionId The value for sessionId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "sessionId")
    public final Builder sessionId(String sessionId) {
      this.sessionId = Objects.requireNonNull(sessionId, "sessionId");
      initBits &= ~INIT_BIT_SESSION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#queueId() queueId} attribute.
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
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#entityId() entityId} attribute.
     * @param entityId The value for entityId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "entityId")
    public final Builder entityId(String entityId) {
      this.entityId = Objects.requireNonNull(entityId, "entityId");
      initBits &= ~INIT_BIT_ENTITY_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#entityType() entityType} attribute.
     * @param entityType The value for entityType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "entityType")
    public final Builder entityType(String entityType) {
      this.entityType = Objects.requireNonNull(entityType, "entityType");
      initBits &= ~INIT_BIT_ENTITY_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#entityReferenceId() entityReferenceId} attribute.
     * @param entityReferenceId The value for entityReferenceId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "entityReferenceId")
    public final Builder entityReferenceId(String entityReferenceId) {
      this.entityReferenceId = Objects.requireNonNull(entityReferenceId, "entityReferenceId");
      initBits &= ~INIT_BIT_ENTITY_REFERENCE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link InitializeTransferPlaybackMethod#startAt() startAt} attribute.
     * @param startAt The value for startAt (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "startAt")
    public final Builder startAt(Double startAt) {
      this.startAt = startAt;
      return this;
    }

    /**
     * Builds a new {@link ImmutableInitializeTransferPlaybackMethod ImmutableInitializeTransferPlaybackMethod}.
     * @return An immutable instance of InitializeTransferPlaybackMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableInitializeTransferPlaybackMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableInitializeTransferPlaybackMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      if ((initBits & INIT_BIT_QUEUE_ID) != 0) attributes.add("queueId");
      if ((initBits & INIT_BIT_ENTITY_ID) != 0) attributes.add("entityId");
      if ((initBits & INIT_BIT_ENTITY_TYPE) != 0) attributes.add("entityType");
      if ((initBits & INIT_BIT_ENTITY_REFERENCE_ID) != 0) attributes.add("entityReferenceId");
      return "Cannot build InitializeTransferPlaybackMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @deprecated This instance is not intended for direct use.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "InitializeTransferPlaybackMethod", generator = "Immutables")
  public static final class Json extends InitializeTransferPlaybackMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _sessionId;
    @JsonIgnore String _queueId;
    @JsonIgnore String _entityId;
    @JsonIgnore String _entityType;
    @JsonIgnore String _entityReferenceId;
    @JsonIgnore Double _startAt;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }
    @JsonProperty(value = "forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }
    @JsonProperty(required = true, value = "sessionId")
    public void setSessionId(String sessionId) {
      this._sessionId = sessionId;
    }
    @JsonProperty(required = true, value = "queueId")
    public void setQueueId(String queueId) {
      this._queueId = queueId;
    }
    @JsonProperty(required = true, value = "entityId")
    public void setEntityId(String entityId) {
      this._entityId = entityId;
    }
    @JsonProperty(required = true, value = "entityType")
    public void setEntityType(String entityType) {
      this._entityType = entityType;
    }
    @JsonProperty(required = true, value = "entityReferenceId")
    public void setEntityReferenceId(String entityReferenceId) {
      this._entityReferenceId = entityReferenceId;
    }
    @JsonProperty(value = "startAt")
    public void setStartAt(Double startAt) {
      this._startAt = startAt;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public String sessionId() { throw new UnsupportedOperationException(); }
    @Override
    public String queueId() { throw new UnsupportedOperationException(); }
    @Override
    public String entityId() { throw new UnsupportedOperationException(); }
    @Override
    public String entityType() { throw new UnsupportedOperationException(); }
    @Override
    public String entityReferenceId() { throw new UnsupportedOperationException(); }
    @Override
    public Double startAt() { throw new UnsupportedOperationException(); }
  }
}
