package MelviVo.v1_0;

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

@Generated(from = "PlayMediaMethod", generator = "Immutables")
public final class ImmutablePlayMediaMethod extends PlayMediaMethod {
  @Generated(from = "PlayMediaMethod", generator = "Immutables")
  public final class InitShim {
    private static final byte STAGE_UNINITIALIZED = 0;
    private static final byte STAGE_INITIALIZING = -1;
    private static final byte STAGE_INITIALIZED = 1;
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutablePlayMediaMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }
    private byte deferPlaybackBuildStage = STAGE_UNINITIALIZED;
    private boolean deferPlayback;

    public boolean deferPlayback() {
      if (deferPlaybackBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (deferPlaybackBuildStage == STAGE_UNINITIALIZED) {
        deferPlaybackBuildStage = STAGE_INITIALIZING;
        this.deferPlayback = ImmutablePlayMediaMethod.super.deferPlayback();
        deferPlaybackBuildStage = STAGE_INITIALIZED;
      }
      return this.deferPlayback;
    }

    public void deferPlayback(boolean deferPlayback) {
      this.deferPlayback = deferPlayback;
      deferPlaybackBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (deferPlaybackBuildStage == STAGE_INITIALIZING) attributes.add("deferPlayback");
      return "Cannot build PlayMediaMethod, attribute initializers form cycle " + attributes;
    }
  }
  private final Queue queue;
  private final Boolean forced;
  private final String mediaId;
  private final Long startOffsetMs;
  private final boolean deferPlayback;

  private transient volatile ImmutablePlayMediaMethod.InitShim initShim = new ImmutablePlayMediaMethod.InitShim();

  private ImmutablePlayMediaMethod(
      Queue queue,
      Boolean forced,
      String mediaId,
      Long startOffsetMs,
      boolean deferPlayback) {
    this.queue = queue;
    this.forced = forced;
    this.mediaId = mediaId;
    this.startOffsetMs = startOffsetMs;
    this.deferPlayback = deferPlayback;
    this.initShim = null;
  }

  private ImmutablePlayMediaMethod(ImmutablePlayMediaMethod.Builder builder) {
    this.queue = builder.queue;
    this.mediaId = builder.mediaId;
    this.startOffsetMs = builder.startOffsetMs;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.deferPlaybackIsSet()) {
      initShim.deferPlayback(builder.deferPlayback);
    }
    this.forced = initShim.forced();
    this.deferPlayback = initShim.deferPlayback();
    this.initShim = null;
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
    ImmutablePlayMediaMethod.InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  /**
   * @return The value of the {@code mediaId} attribute
   */
  @JsonProperty(required = true, value = "mediaId")
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * @return The value of the {@code startOffsetMs} attribute
   */
  @JsonProperty("startOffsetMs")
  @Override
  public Long startOffsetMs() {
    return startOffsetMs;
  }

  /**
   * @return The value of the {@code deferPlayback} attribute
   */
  @JsonProperty("deferPlayback")
  @Override
  public boolean deferPlayback() {
    ImmutablePlayMediaMethod.InitShim shim = this.initShim;
    return shim != null
        ? shim.deferPlayback()
        : this.deferPlayback;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#queue() queue} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMediaMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Queue newValue = Objects.requireNonNull(queue, "queue");
    return new ImmutablePlayMediaMethod(newValue, this.forced, this.mediaId, this.startOffsetMs, this.deferPlayback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMediaMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutablePlayMediaMethod(this.queue, newValue, this.mediaId, this.startOffsetMs, this.deferPlayback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#mediaId() mediaId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mediaId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMediaMethod withMediaId(String value) {
    if (this.mediaId.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "mediaId");
    return new ImmutablePlayMediaMethod(this.queue, this.forced, newValue, this.startOffsetMs, this.deferPlayback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#startOffsetMs() startOffsetMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for startOffsetMs (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePlayMediaMethod withStartOffsetMs(Long value) {
    if (Objects.equals(this.startOffsetMs, value)) return this;
    return new ImmutablePlayMediaMethod(this.queue, this.forced, this.mediaId, value, this.deferPlayback);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PlayMediaMethod#deferPlayback() deferPlayback} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for deferPlayback
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePlayMediaMethod withDeferPlayback(boolean value) {
    if (this.deferPlayback == value) return this;
    return new ImmutablePlayMediaMethod(this.queue, this.forced, this.mediaId, this.startOffsetMs, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePlayMediaMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePlayMediaMethod
        && equalTo((ImmutablePlayMediaMethod) another);
  }

  private boolean equalTo(ImmutablePlayMediaMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && mediaId.equals(another.mediaId)
        && Objects.equals(startOffsetMs, another.startOffsetMs)
        && deferPlayback == another.deferPlayback;
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code mediaId}, {@code startOffsetMs}, {@code deferPlayback}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + mediaId.hashCode();
    h += (h << 5) + Objects.hashCode(startOffsetMs);
    h += (h << 5) + Boolean.hashCode(deferPlayback);
    return h;
  }

  /**
   * Prints the immutable value {@code PlayMediaMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PlayMediaMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", mediaId=" + mediaId
        + ", startOffsetMs=" + startOffsetMs
        + ", deferPlayback=" + deferPlayback
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link PlayMediaMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable PlayMediaMethod instance
   */
  public static ImmutablePlayMediaMethod copyOf(PlayMediaMethod instance) {
    if (instance instanceof ImmutablePlayMediaMethod) {
      return (ImmutablePlayMediaMethod) instance;
    }
    return ImmutablePlayMediaMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
   * <pre>
   * ImmutablePlayMediaMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link PlayMediaMethod#queue() queue}
   *    .forced(Boolean) // optional {@link PlayMediaMethod#forced() forced}
   *    .mediaId(String) // required {@link PlayMediaMethod#mediaId() mediaId}
   *    .startOffsetMs(Long | null) // nullable {@link PlayMediaMethod#startOffsetMs() startOffsetMs}
   *    .deferPlayback(boolean) // optional {@link PlayMediaMethod#deferPlayback() deferPlayback}
   *    .build();
   * </pre>
   * @return A new ImmutablePlayMediaMethod builder
   */
  public static ImmutablePlayMediaMethod.Builder builder() {
    return new ImmutablePlayMediaMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "PlayMediaMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_MEDIA_ID = 0x2L;
    private static final long OPT_BIT_DEFER_PLAYBACK = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String mediaId;
    private Long startOffsetMs;
    private boolean deferPlayback;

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
     * Fill a builder with attribute values from the provided {@code PlayMediaMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PlayMediaMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof PlayMediaMethod) {
        PlayMediaMethod instance = (PlayMediaMethod) object;
        mediaId(instance.mediaId());
        forced(instance.forced());
        queue(instance.queue());
        deferPlayback(instance.deferPlayback());
        Long startOffsetMsValue = instance.startOffsetMs();
        if (startOffsetMsValue != null) {
          startOffsetMs(startOffsetMsValue);
        }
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
     * Initializes the value for the {@link PlayMediaMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link PlayMediaMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link PlayMediaMethod#mediaId() mediaId} attribute.
     * @param mediaId The value for mediaId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mediaId")
    public final Builder mediaId(String mediaId) {
      this.mediaId = Objects.requireNonNull(mediaId, "mediaId");
      initBits &= ~INIT_BIT_MEDIA_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link PlayMediaMethod#startOffsetMs() startOffsetMs} to startOffsetMs.
     * @param startOffsetMs The value for startOffsetMs (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("startOffsetMs")
    public final Builder startOffsetMs(Long startOffsetMs) {
      this.startOffsetMs = startOffsetMs;
      return this;
    }

    /**
     * Initializes the value for the {@link PlayMediaMethod#deferPlayback() deferPlayback} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PlayMediaMethod#deferPlayback() deferPlayback}.</em>
     * @param deferPlayback The value for deferPlayback 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deferPlayback")
    public final Builder deferPlayback(boolean deferPlayback) {
      this.deferPlayback = deferPlayback;
      optBits |= OPT_BIT_DEFER_PLAYBACK;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePlayMediaMethod ImmutablePlayMediaMethod}.
     * @return An immutable instance of PlayMediaMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePlayMediaMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePlayMediaMethod(this);
    }

    private boolean deferPlaybackIsSet() {
      return (optBits & OPT_BIT_DEFER_PLAYBACK) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_MEDIA_ID) != 0) attributes.add("mediaId");
      return "Cannot build PlayMediaMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "PlayMediaMethod", generator = "Immutables")
  public static final class Json extends PlayMediaMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    String _mediaId;
    @JsonIgnore
    Long _startOffsetMs;
    @JsonIgnore
    boolean _deferPlayback;
    @JsonIgnore
    boolean deferPlaybackIsSet;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "mediaId")
    public void setMediaId(String mediaId) {
      this._mediaId = mediaId;
    }

    @JsonProperty("startOffsetMs")
    public void setStartOffsetMs(Long startOffsetMs) {
      this._startOffsetMs = startOffsetMs;
    }

    @JsonProperty("deferPlayback")
    public void setDeferPlayback(boolean deferPlayback) {
      this._deferPlayback = deferPlayback;
      this.deferPlaybackIsSet = true;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String mediaId() { throw new UnsupportedOperationException(); }

    @Override
    public Long startOffsetMs() { throw new UnsupportedOperationException(); }

    @Override
    public boolean deferPlayback() { throw new UnsupportedOperationException(); }

  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutablePlayMediaMethod fromJson(Json json) {
    ImmutablePlayMediaMethod.Builder builder = ImmutablePlayMediaMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._mediaId != null) {
      builder.mediaId(json._mediaId);
    }
    if (json._startOffsetMs != null) {
      builder.startOffsetMs(json._startOffsetMs);
    }
    if (json.deferPlaybackIsSet) {
      builder.deferPlayback(json._deferPlayback);
    }
    return builder.build();
  }
}
