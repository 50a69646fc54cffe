package DraroTor.v1_0;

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

@Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
public final class ImmutableEnablePerformanceTrackingMethod
    extends EnablePerformanceTrackingMethod {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private final Queue queue;
  private final Boolean forced;
  private final Boolean isEnabled;
  private final String latencyEndpointUrl;
  private final Boolean isNPSTrackingEnabled;
  private final Boolean isLiveStreamTrackingEnabled;
  private transient volatile InitShim initShim = new InitShim();

  private ImmutableEnablePerformanceTrackingMethod(
      Queue queue,
      Boolean forced,
      Boolean isEnabled,
      String latencyEndpointUrl,
      Boolean isNPSTrackingEnabled,
      Boolean isLiveStreamTrackingEnabled) {
    this.queue = queue;
    this.forced = forced;
    this.isEnabled = isEnabled;
    this.latencyEndpointUrl = latencyEndpointUrl;
    this.isNPSTrackingEnabled = isNPSTrackingEnabled;
    this.isLiveStreamTrackingEnabled = isLiveStreamTrackingEnabled;
    this.initShim = null;
  }

  private ImmutableEnablePerformanceTrackingMethod(Builder builder) {
    this.queue = builder.queue;
    this.isEnabled = builder.isEnabled;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.latencyEndpointUrl != null) {
      initShim.latencyEndpointUrl(builder.latencyEndpointUrl);
    }
    if (builder.isNPSTrackingEnabled != null) {
      initShim.isNPSTrackingEnabled(builder.isNPSTrackingEnabled);
    }
    if (builder.isLiveStreamTrackingEnabled != null) {
      initShim.isLiveStreamTrackingEnabled(builder.isLiveStreamTrackingEnabled);
    }
    this.forced = initShim.forced();
    this.latencyEndpointUrl = initShim.latencyEndpointUrl();
    this.isNPSTrackingEnabled = initShim.isNPSTrackingEnabled();
    this.isLiveStreamTrackingEnabled = initShim.isLiveStreamTrackingEnabled();
    this.initShim = null;
  }

  /**
   * @return it provides information about isLiveStreamTrackingEnabled
   */
  @JsonProperty("isLiveStreamTrackingEnabled")
  @Override
  public Boolean isLiveStreamTrackingEnabled() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isLiveStreamTrackingEnabled()
        : this.isLiveStreamTrackingEnabled;
  }

  /**
   * @return it provides information about isNPSTrackingEnabled
   */
  @JsonProperty("isNPSTrackingEnabled")
  @Override
  public Boolean isNPSTrackingEnabled() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.isNPSTrackingEnabled() : this.isNPSTrackingEnabled;
  }

  /**
   * @return the value of the required {@code isEnabled} attribute
   */
  @JsonProperty(required = true, value = "isEnabled")
  @Override
  public Boolean isEnabled() {
    return isEnabled;
  }

  /**
   * @return it provides information about latency endpoint Url
   */
  @JsonProperty("latencyEndpointUrl")
  @Override
  public String latencyEndpointUrl() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.latencyEndpointUrl() : this.latencyEndpointUrl;
  }

  /**
   * @return the value of the required {@code queue} attribute
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return the value of the {@code forced} attribute
   */
  @JsonProperty("forced")
  @Override
  public Boolean forced() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.forced() : this.forced;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param queue A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withQueue(Queue queue) {
    if (this.queue == queue) return this;
    Queue newValue = Objects.requireNonNull(queue, "queue");
    return new ImmutableEnablePerformanceTrackingMethod(
        newValue,
        this.forced,
        this.isEnabled,
        this.latencyEndpointUrl,
        this.isNPSTrackingEnabled,
        this.isLiveStreamTrackingEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#forced() forced} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param forced A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withForced(Boolean forced) {
    Boolean newValue = Objects.requireNonNull(forced, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(
        this.queue,
        newValue,
        this.isEnabled,
        this.latencyEndpointUrl,
        this.isNPSTrackingEnabled,
        this.isLiveStreamTrackingEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#isEnabled() isEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param isEnabled A new value for isEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withIsEnabled(Boolean isEnabled) {
    Boolean newValue = Objects.requireNonNull(isEnabled, "isEnabled");
    if (this.isEnabled.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(
        this.queue,
        this.forced,
        newValue,
        this.latencyEndpointUrl,
        this.isNPSTrackingEnabled,
        this.isLiveStreamTrackingEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param latencyEndpointUrl A new value for latencyEndpointUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withLatencyEndpointUrl(String latencyEndpointUrl) {
    String newValue = Objects.requireNonNull(latencyEndpointUrl, "latencyEndpointUrl");
    if (this.latencyEndpointUrl.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(
        this.queue,
        this.forced,
        this.isEnabled,
        newValue,
        this.isNPSTrackingEnabled,
        this.isLiveStreamTrackingEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#isNPSTrackingEnabled() isNPSTrackingEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param isNPSTrackingEnabled A new value for isNPSTrackingEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withIsNPSTrackingEnabled(Boolean isNPSTrackingEnabled) {
    Boolean newValue = Objects.requireNonNull(isNPSTrackingEnabled, "isNPSTrackingEnabled");
    if (this.isNPSTrackingEnabled.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(
        this.queue,
        this.forced,
        this.isEnabled,
        this.latencyEndpointUrl,
        newValue,
        this.isLiveStreamTrackingEnabled);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#isLiveStreamTrackingEnabled() isLiveStreamTrackingEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param isLiveStreamTrackingEnabled A new value for isLiveStreamTrackingEnabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withIsLiveStreamTrackingEnabled(Boolean isLiveStreamTrackingEnabled) {
    Boolean newValue = Objects.requireNonNull(isLiveStreamTrackingEnabled, "isLiveStreamTrackingEnabled");
    if (this.isLiveStreamTrackingEnabled.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(
        this.queue,
        this.forced,
        this.isEnabled,
        this.latencyEndpointUrl,
        this.isNPSTrackingEnabled,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnablePerformanceTrackingMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnablePerformanceTrackingMethod
        && equalTo((ImmutableEnablePerformanceTrackingMethod) another);
  }

  private boolean equalTo(ImmutableEnablePerformanceTrackingMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && isEnabled.equals(another.isEnabled)
        && latencyEndpointUrl.equals(another.latencyEndpointUrl)
        && isNPSTrackingEnabled.equals(another.isNPSTrackingEnabled)
        && isLiveStreamTrackingEnabled.equals(another.isLiveStreamTrackingEnabled);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code isEnabled}, {@code latencyEndpointUrl}, {@code isNPSTrackingEnabled}, {@code isLiveStreamTrackingEnabled}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + isEnabled.hashCode();
    h += (h << 5) + latencyEndpointUrl.hashCode();
    h += (h << 5) + isNPSTrackingEnabled.hashCode();
    h += (h << 5) + isLiveStreamTrackingEnabled.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code EnablePerformanceTrackingMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EnablePerformanceTrackingMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", isEnabled=" + isEnabled
        + ", latencyEndpointUrl=" + latencyEndpointUrl
        + ", isNPSTrackingEnabled=" + isNPSTrackingEnabled
        + ", isLiveStreamTrackingEnabled=" + isLiveStreamTrackingEnabled
        + "}";
  }

  /**
   * Utility type used to read an immutable object from its JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
  public static final class Json extends EnablePerformanceTrackingMethod {
    @JsonIgnore Queue queue;
    @JsonIgnore Boolean forced;
    @JsonIgnore Boolean isEnabled;
    @JsonIgnore String latencyEndpointUrl;
    @JsonIgnore Boolean isNPSTrackingEnabled;
    @JsonIgnore Boolean isLiveStreamTrackingEnabled;
    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this.queue = queue;
    }
    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this.forced = forced;
    }
    @JsonProperty(required = true, value = "isEnabled")
    public void setIsEnabled(Boolean isEnabled) {
      this.isEnabled = isEnabled;
    }
    @JsonProperty("latencyEndpointUrl")
    public void setLatencyEndpointUrl(String latencyEndpointUrl) {
      this.latencyEndpointUrl = latencyEndpointUrl;
    }
    @JsonProperty("isNPSTrackingEnabled")
    public void setIsNPSTrackingEnabled(Boolean isNPSTrackingEnabled) {
      this.isNPSTrackingEnabled = isNPSTrackingEnabled;
    }
    @JsonProperty("isLiveStreamTrackingEnabled")
    public void setIsLiveStreamTrackingEnabled(Boolean isLiveStreamTrackingEnabled) {
      this.isLiveStreamTrackingEnabled = isLiveStreamTrackingEnabled;
    }
    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public String latencyEndpointUrl() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isNPSTrackingEnabled() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isLiveStreamTrackingEnabled() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of EnablePerformanceTrackingMethod
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEnablePerformanceTrackingMethod fromJson(Json json) {
    Builder builder = ImmutableEnablePerformanceTrackingMethod.builder();
    if (json.queue != null) {
      builder.queue(json.queue);
    }
    if (json.forced != null) {
      builder.forced(json.forced);
    }
    if (json.isEnabled != null) {
      builder.isEnabled(json.isEnabled);
    }
    if (json.latencyEndpointUrl != null) {
      builder.latencyEndpointUrl(json.latencyEndpointUrl);
    }
    if (json.isNPSTrackingEnabled != null) {
      builder.isNPSTrackingEnabled(json.isNPSTrackingEnabled);
    }
    if (json.isLiveStreamTrackingEnabled != null) {
      builder.isLiveStreamTrackingEnabled(json.isLiveStreamTrackingEnabled);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EnablePerformanceTrackingMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EnablePerformanceTrackingMethod instance
   */
  public static ImmutableEnablePerformanceTrackingMethod copyOf(EnablePerformanceTrackingMethod instance) {
    if (instance instanceof ImmutableEnablePerformanceTrackingMethod) {
      return (ImmutableEnablePerformanceTrackingMethod) instance;
    }
    return ImmutableEnablePerformanceTrackingMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEnablePerformanceTrackingMethod ImmutableEnablePerformanceTrackingMethod}.
   * <pre>
   * ImmutableEnablePerformanceTrackingMethod.builder()
   *    .queue(Queue) // required {@link EnablePerformanceTrackingMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnablePerformanceTrackingMethod#forced() forced}
   *    .isEnabled(Boolean) // required {@link EnablePerformanceTrackingMethod#isEnabled() isEnabled}
   *    .latencyEndpointUrl(String) // optional {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl}
   *    .isNPSTrackingEnabled(Boolean) // optional {@link EnablePerformanceTrackingMethod#isNPSTrackingEnabled() isNPSTrackingEnabled}
   *    .isLiveStreamTrackingEnabled(Boolean) // optional {@link EnablePerformanceTrackingMethod#isLiveStreamTrackingEnabled() isLiveStreamTrackingEnabled}
   *    .build();
   * </pre>
   * @return A new ImmutableEnablePerformanceTrackingMethod builder
   */
  public static ImmutableEnablePerformanceTrackingMethod.Builder builder() {
    return new ImmutableEnablePerformanceTrackingMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEnablePerformanceTrackingMethod ImmutableEnablePerformanceTrackingMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_IS_ENABLED = 0x2L;
    private long initBits = 0x3L;

    private Queue queue;
    private Boolean forced;
    private Boolean isEnabled;
    private String latencyEndpointUrl;
    private Boolean isNPSTrackingEnabled;
    private Boolean isLiveStreamTrackingEnabled;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnablePerformanceTrackingMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnablePerformanceTrackingMethod instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EnablePerformanceTrackingMethod) {
        EnablePerformanceTrackingMethod instance = (EnablePerformanceTrackingMethod) object;
        latencyEndpointUrl(instance.latencyEndpointUrl());
        isLiveStreamTrackingEnabled(instance.isLiveStreamTrackingEnabled());
        isNPSTrackingEnabled(instance.isNPSTrackingEnabled());
        forced(instance.forced());
        queue(instance.queue());
        isEnabled(instance.isEnabled());
        bits = 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        // bit 0x1 marks forced as copied, bit 0x2 marks queue as copied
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
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#isEnabled() isEnabled} attribute.
     * <p><em>If not set, this attribute must be set later in the chain of builder method invocations.</em>
     * @param isEnabled The value for isEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "isEnabled")
    public final Builder isEnabled(Boolean isEnabled) {
      this.isEnabled = Objects.requireNonNull(isEnabled, "isEnabled");
      initBits &= ~INIT_BIT_IS_ENABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl} attribute.
     * @param latencyEndpointUrl The value for latencyEndpointUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("latencyEndpointUrl")
    public final Builder latencyEndpointUrl(String latencyEndpointUrl) {
      this.latencyEndpointUrl = Objects.requireNonNull(latencyEndpointUrl, "latencyEndpointUrl");
      return this;
    }

    /**
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#isNPSTrackingEnabled() isNPSTrackingEnabled} attribute.
     * @param isNPSTrackingEnabled The value for isNPSTrackingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isNPSTrackingEnabled")
    public final Builder isNPSTrackingEnabled(Boolean isNPSTrackingEnabled) {
      this.isNPSTrackingEnabled = Objects.requireNonNull(isNPSTrackingEnabled, "isNPSTrackingEnabled");
      return this;
    }

    /**
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#isLiveStreamTrackingEnabled() isLiveStreamTrackingEnabled} attribute.
     * @param isLiveStreamTrackingEnabled The value for isLiveStreamTrackingEnabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isLiveStreamTrackingEnabled")
    public final Builder isLiveStreamTrackingEnabled(Boolean isLiveStreamTrackingEnabled) {
      this.isLiveStreamTrackingEnabled = Objects.requireNonNull(isLiveStreamTrackingEnabled, "isLiveStreamTrackingEnabled");
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnablePerformanceTrackingMethod ImmutableEnablePerformanceTrackingMethod}.
     * @return An immutable instance of EnablePerformanceTrackingMethod
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableEnablePerformanceTrackingMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEnablePerformanceTrackingMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_IS_ENABLED) != 0) attributes.add("isEnabled");
      return "Cannot build EnablePerformanceTrackingMethod, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableEnablePerformanceTrackingMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte latencyEndpointUrlBuildStage = STAGE_UNINITIALIZED;
    private String latencyEndpointUrl;

    public String latencyEndpointUrl() {
      if (latencyEndpointUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (latencyEndpointUrlBuildStage == STAGE_UNINITIALIZED) {
        latencyEndpointUrlBuildStage = STAGE_INITIALIZING;
        this.latencyEndpointUrl = Objects.requireNonNull(ImmutableEnablePerformanceTrackingMethod.super.latencyEndpointUrl(), "latencyEndpointUrl");
        latencyEndpointUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.latencyEndpointUrl;
    }

    public void latencyEndpointUrl(String latencyEndpointUrl) {
      this.latencyEndpointUrl = latencyEndpointUrl;
      latencyEndpointUrlBuildStage = STAGE_INITIALIZED;
    }

    private byte isNPSTrackingEnabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isNPSTrackingEnabled;

    public Boolean isNPSTrackingEnabled() {
      if (isNPSTrackingEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isNPSTrackingEnabledBuildStage == STAGE_UNINITIALIZED) {
        isNPSTrackingEnabledBuildStage = STAGE_INITIALIZING;
        this.isNPSTrackingEnabled = Objects.requireNonNull(ImmutableEnablePerformanceTrackingMethod.super.isNPSTrackingEnabled(), "isNPSTrackingEnabled");
        isNPSTrackingEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isNPSTrackingEnabled;
    }

    public void isNPSTrackingEnabled(Boolean isNPSTrackingEnabled) {
      this.isNPSTrackingEnabled = isNPSTrackingEnabled;
      isNPSTrackingEnabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isLiveStreamTrackingEnabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isLiveStreamTrackingEnabled;

    public Boolean isLiveStreamTrackingEnabled() {
      if (isLiveStreamTrackingEnabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isLiveStreamTrackingEnabledBuildStage == STAGE_UNINITIALIZED) {
        isLiveStreamTrackingEnabledBuildStage = STAGE_INITIALIZING;
        this.isLiveStreamTrackingEnabled = Objects.requireNonNull(ImmutableEnablePerformanceTrackingMethod.super.isLiveStreamTrackingEnabled(), "isLiveStreamTrackingEnabled");
        isLiveStreamTrackingEnabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isLiveStreamTrackingEnabled;
    }

    public void isLiveStreamTrackingEnabled(Boolean isLiveStreamTrackingEnabled) {
      this.isLiveStreamTrackingEnabled = isLiveStreamTrackingEnabled;
      isLiveStreamTrackingEnabledBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (latencyEndpointUrlBuildStage == STAGE_INITIALIZING) attributes.add("latencyEndpointUrl");
      if (isNPSTrackingEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isNPSTrackingEnabled");
      if (isLiveStreamTrackingEnabledBuildStage == STAGE_INITIALIZING) attributes.add("isLiveStreamTrackingEnabled");
      return "Cannot build EnablePerformanceTrackingMethod, attribute initializers form cycle " + attributes;
    }
  }
}
