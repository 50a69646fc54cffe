package DraroTor.v2_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.immutables.value.Generated;

@Generated(from="EnablePerformanceTrackingMethod", generator="Immutables")
public final class ImmutableEnablePerformanceTrackingMethod extends EnablePerformanceTrackingMethod {

  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;

  @Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
  public final class InitShim {

    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(
          formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(
            ImmutableEnablePerformanceTrackingMethod.super.forced(),
            "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte enabledLatencyCodesBuildStage = STAGE_UNINITIALIZED;
    private Set<String> enabledLatencyCodes;

    public Set<String> enabledLatencyCodes() {
      if (enabledLatencyCodesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(
          formatInitCycleMessage());
      if (enabledLatencyCodesBuildStage == STAGE_UNINITIALIZED) {
        enabledLatencyCodesBuildStage = STAGE_INITIALIZING;
        this.enabledLatencyCodes = createUnmodifiableSet(createSafeList(
            ImmutableEnablePerformanceTrackingMethod.super.enabledLatencyCodes(),
            true,
            false));
        enabledLatencyCodesBuildStage = STAGE_INITIALIZED;
      }
      return this.enabledLatencyCodes;
    }

    public void enabledLatencyCodes(Set<String> enabledLatencyCodes) {
      this.enabledLatencyCodes = enabledLatencyCodes;
      enabledLatencyCodesBuildStage = STAGE_INITIALIZED;
    }

    private byte enabledPhasesBuildStage = STAGE_UNINITIALIZED;
    private Set<String> enabledPhases;

    public Set<String> enabledPhases() {
      if (enabledPhasesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(
          formatInitCycleMessage());
      if (enabledPhasesBuildStage == STAGE_UNINITIALIZED) {
        enabledPhasesBuildStage = STAGE_INITIALIZING;
        this.enabledPhases = createUnmodifiableSet(createSafeList(
            ImmutableEnablePerformanceTrackingMethod.super.enabledPhases(),
            true,
            false));
        enabledPhasesBuildStage = STAGE_INITIALIZED;
      }
      return this.enabledPhases;
    }

    public void enabledPhases(Set<String> enabledPhases) {
      this.enabledPhases = enabledPhases;
      enabledPhasesBuildStage = STAGE_INITIALIZED;
    }

    private byte latencyEndpointUrlBuildStage = STAGE_UNINITIALIZED;
    private String latencyEndpointUrl;

    public String latencyEndpointUrl() {
      if (latencyEndpointUrlBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(
          formatInitCycleMessage());
      if (latencyEndpointUrlBuildStage == STAGE_UNINITIALIZED) {
        latencyEndpointUrlBuildStage = STAGE_INITIALIZING;
        this.latencyEndpointUrl = Objects.requireNonNull(
            ImmutableEnablePerformanceTrackingMethod.super.latencyEndpointUrl(),
            "latencyEndpointUrl");
        latencyEndpointUrlBuildStage = STAGE_INITIALIZED;
      }
      return this.latencyEndpointUrl;
    }

    public void latencyEndpointUrl(String latencyEndpointUrl) {
      this.latencyEndpointUrl = latencyEndpointUrl;
      latencyEndpointUrlBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (enabledLatencyCodesBuildStage == STAGE_INITIALIZING) attributes.add("enabledLatencyCodes");
      if (enabledPhasesBuildStage == STAGE_INITIALIZING) attributes.add("enabledPhases");
      if (latencyEndpointUrlBuildStage == STAGE_INITIALIZING) attributes.add("latencyEndpointUrl");
      return "Cannot build EnablePerformanceTrackingMethod, attribute initializers form cycle " + attributes;
    }
  }

  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final Set<String> enabledLatencyCodes;
  private final Set<String> enabledPhases;
  private final String latencyEndpointUrl;

  /**
   * Construct a new immutable {@code EnablePerformanceTrackingMethod} instance.
   * @param queue The value for the {@code queue} attribute
   * @param forced The value for the {@code forced} attribute
   * @param enabledLatencyCodes The value for the {@code enabledLatencyCodes} attribute
   * @param enabledPhases The value for the {@code enabledPhases} attribute
   * @param latencyEndpointUrl The value for the {@code latencyEndpointUrl} attribute
   */
  private ImmutableEnablePerformanceTrackingMethod(
      Queue queue,
      Boolean forced,
      Set<String> enabledLatencyCodes,
      Set<String> enabledPhases,
      String latencyEndpointUrl) {
    this.queue = queue;
    this.forced = forced;
    this.enabledLatencyCodes = enabledLatencyCodes;
    this.enabledPhases = enabledPhases;
    this.latencyEndpointUrl = latencyEndpointUrl;
    this.initShim = null;
  }

  private ImmutableEnablePerformanceTrackingMethod(Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.enabledLatencyCodesIsSet()) {
      initShim.enabledLatencyCodes(createUnmodifiableSet(builder.enabledLatencyCodes));
    }
    if (builder.enabledPhasesIsSet()) {
      initShim.enabledPhases(createUnmodifiableSet(builder.enabledPhases));
    }
    if (builder.latencyEndpointUrl != null) {
      initShim.latencyEndpointUrl(builder.latencyEndpointUrl);
    }
    this.forced = initShim.forced();
    this.enabledLatencyCodes = initShim.enabledLatencyCodes();
    this.enabledPhases = initShim.enabledPhases();
    this.latencyEndpointUrl = initShim.latencyEndpointUrl();
    this.initShim = null;
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> Set<T> createUnmodifiableSet(List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptySet();
    case 1:
      return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<>(list.size() * 4 / 3 + 1);
      set.addAll(list);
      return Collections.unmodifiableSet(set);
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
   * @return The value of the {@code enabledLatencyCodes} attribute
   */
  @JsonProperty("enabledLatencyCodes")
  @Override
  public Set<String> enabledLatencyCodes() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.enabledLatencyCodes()
        : this.enabledLatencyCodes;
  }

  /**
   * @return The value of the {@code enabledPhases} attribute
   */
  @JsonProperty("enabledPhases")
  @Override
  public Set<String> enabledPhases() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.enabledPhases()
        : this.enabledPhases;
  }

  /**
   * @return The value of the {@code latencyEndpointUrl} attribute
   */
  @JsonProperty("latencyEndpointUrl")
  @Override
  public String latencyEndpointUrl() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.latencyEndpointUrl()
        : this.latencyEndpointUrl;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableEnablePerformanceTrackingMethod(newValue, this.forced, this.enabledLatencyCodes, this.enabledPhases, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#forced() forced} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, newValue, this.enabledLatencyCodes, this.enabledPhases, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withEnabledLatencyCodes(String... elements) {
    Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, this.forced, newValue, this.enabledPhases, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of enabledLatencyCodes elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withEnabledLatencyCodes(Iterable<String> elements) {
    if (this.enabledLatencyCodes == elements) return this;
    Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, this.forced, newValue, this.enabledPhases, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withEnabledPhases(String... elements) {
    Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, this.forced, this.enabledLatencyCodes, newValue, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of enabledPhases elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withEnabledPhases(Iterable<String> elements) {
    if (this.enabledPhases == elements) return this;
    Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, this.forced, this.enabledLatencyCodes, newValue, this.latencyEndpointUrl);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for latencyEndpointUrl
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnablePerformanceTrackingMethod withLatencyEndpointUrl(String value) {
    String newValue = Objects.requireNonNull(value, "latencyEndpointUrl");
    if (this.latencyEndpointUrl.equals(newValue)) return this;
    return new ImmutableEnablePerformanceTrackingMethod(this.queue, this.forced, this.enabledLatencyCodes, this.enabledPhases, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEnablePerformanceTrackingMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEnablePerformanceTrackingMethod
        && equalsByValue((ImmutableEnablePerformanceTrackingMethod) another);
  }

  private boolean equalsByValue(ImmutableEnablePerformanceTrackingMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && enabledLatencyCodes.equals(another.enabledLatencyCodes)
        && enabledPhases.equals(another.enabledPhases)
        && latencyEndpointUrl.equals(another.latencyEndpointUrl);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code enabledLatencyCodes}, {@code enabledPhases}, {@code latencyEndpointUrl}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + enabledLatencyCodes.hashCode();
    h += (h << 5) + enabledPhases.hashCode();
    h += (h << 5) + latencyEndpointUrl.hashCode();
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
        + ", enabledLatencyCodes=" + enabledLatencyCodes
        + ", enabledPhases=" + enabledPhases
        + ", latencyEndpointUrl=" + latencyEndpointUrl
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "EnablePerformanceTrackingMethod", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends EnablePerformanceTrackingMethod {
    @JsonIgnore
    Queue _queue = null;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Set<String> _enabledLatencyCodes = Collections.emptySet();
    @JsonIgnore
    boolean enabledLatencyCodesIsSet;
    @JsonIgnore
    Set<String> _enabledPhases = Collections.emptySet();
    @JsonIgnore
    boolean enabledPhasesIsSet;
    @JsonIgnore
    String _latencyEndpointUrl;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("enabledLatencyCodes")
    public void setEnabledLatencyCodes(Set<String> enabledLatencyCodes) {
      this._enabledLatencyCodes = enabledLatencyCodes;
      this.enabledLatencyCodesIsSet = enabledLatencyCodes != null;
    }

    @JsonProperty("enabledPhases")
    public void setEnabledPhases(Set<String> enabledPhases) {
      this._enabledPhases = enabledPhases;
      this.enabledPhasesIsSet = enabledPhases != null;
    }

    @JsonProperty("latencyEndpointUrl")
    public void setLatencyEndpointUrl(String latencyEndpointUrl) {
      this._latencyEndpointUrl = latencyEndpointUrl;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }
    @Override
    public Set<String> enabledLatencyCodes() { throw new UnsupportedOperationException(); }
    @Override
    public Set<String> enabledPhases() { throw new UnsupportedOperationException(); }
    @Override
    public String latencyEndpointUrl() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable instance of EnablePerformanceTrackingMethod
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableEnablePerformanceTrackingMethod fromJson(Json json) {
    Builder builder = ImmutableEnablePerformanceTrackingMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.enabledLatencyCodesIsSet) {
      builder.addAllEnabledLatencyCodes(json._enabledLatencyCodes);
    }
    if (json.enabledPhasesIsSet) {
      builder.addAllEnabledPhases(json._enabledPhases);
    }
    if (json._latencyEndpointUrl != null) {
      builder.latencyEndpointUrl(json._latencyEndpointUrl);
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
   *    .queue(CoreInterface.v1_0.Queue) // required {@link EnablePerformanceTrackingMethod#queue() queue}
   *    .forced(Boolean) // optional {@link EnablePerformanceTrackingMethod#forced() forced}
   *    .addEnabledLatencyCodes(String) // {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes} elements
   *    .addAllEnabledLatencyCodes(Iterable&lt;String&gt;) // add all elements to {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}
   *    .enabledLatencyCodes(Iterable&lt;String&gt;) // replace all elements of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}
   *    .addEnabledPhases(String) // {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases} elements
   *    .addAllEnabledPhases(Iterable&lt;String&gt;) // add all elements to {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}
   *    .enabledPhases(Iterable&lt;String&gt;) // replace all elements of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}
   *    .latencyEndpointUrl(String) // optional {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl}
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
    private static final long OPT_BIT_ENABLED_LATENCY_CODES = 0x1L;
    private static final long OPT_BIT_ENABLED_PHASES = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private List<String> enabledLatencyCodes = new ArrayList<String>();
    private List<String> enabledPhases = new ArrayList<String>();
    private String latencyEndpointUrl;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EnablePerformanceTrackingMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EnablePerformanceTrackingMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof EnablePerformanceTrackingMethod) {
        EnablePerformanceTrackingMethod instance = (EnablePerformanceTrackingMethod) object;
        addAllEnabledLatencyCodes(instance.enabledLatencyCodes());
        addAllEnabledPhases(instance.enabledPhases());
        latencyEndpointUrl(instance.latencyEndpointUrl());
        forced(instance.forced());
        queue(instance.queue());
        _bits = 0x3L;
      }
      if (object instanceof Method) {
        Method instance = (Method) object;
        if ((_bits & 0x1L) == 0) {
          forced(instance.forced());
          _bits |= 0x1L;
        }
        if ((_bits & 0x2L) == 0) {
          queue(instance.queue());
          _bits |= 0x2L;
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
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Adds one element to {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.</em>
     * @param element A enabledLatencyCodes element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEnabledLatencyCodes(String element) {
      this.enabledLatencyCodes.add(Objects.requireNonNull(element, "enabledLatencyCodes element"));
      optBits |= OPT_BIT_ENABLED_LATENCY_CODES;
      return this;
    }

    /**
     * Adds elements to {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.</em>
     * @param elements An array of enabledLatencyCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEnabledLatencyCodes(String... elements) {
      for (String element : elements) {
        this.enabledLatencyCodes.add(Objects.requireNonNull(element, "enabledLatencyCodes element"));
      }
      optBits |= OPT_BIT_ENABLED_LATENCY_CODES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.</em>
     * @param elements An iterable of enabledLatencyCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("enabledLatencyCodes")
    public final Builder enabledLatencyCodes(Iterable<String> elements) {
      this.enabledLatencyCodes.clear();
      return addAllEnabledLatencyCodes(elements);
    }

    /**
     * Adds elements to {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledLatencyCodes() enabledLatencyCodes}.</em>
     * @param elements An iterable of enabledLatencyCodes elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEnabledLatencyCodes(Iterable<String> elements) {
      for (String element : elements) {
        this.enabledLatencyCodes.add(Objects.requireNonNull(element, "enabledLatencyCodes element"));
      }
      optBits |= OPT_BIT_ENABLED_LATENCY_CODES;
      return this;
    }

    private boolean enabledLatencyCodesIsSet() {
      return (optBits & OPT_BIT_ENABLED_LATENCY_CODES) != 0;
    }

    /**
     * Adds one element to {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.</em>
     * @param element A enabledPhases element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEnabledPhases(String element) {
      this.enabledPhases.add(Objects.requireNonNull(element, "enabledPhases element"));
      optBits |= OPT_BIT_ENABLED_PHASES;
      return this;
    }

    /**
     * Adds elements to {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.</em>
     * @param elements An array of enabledPhases elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addEnabledPhases(String... elements) {
      for (String element : elements) {
        this.enabledPhases.add(Objects.requireNonNull(element, "enabledPhases element"));
      }
      optBits |= OPT_BIT_ENABLED_PHASES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.</em>
     * @param elements An iterable of enabledPhases elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("enabledPhases")
    public final Builder enabledPhases(Iterable<String> elements) {
      this.enabledPhases.clear();
      return addAllEnabledPhases(elements);
    }

    /**
     * Adds elements to {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases} set.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#enabledPhases() enabledPhases}.</em>
     * @param elements An iterable of enabledPhases elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllEnabledPhases(Iterable<String> elements) {
      for (String element : elements) {
        this.enabledPhases.add(Objects.requireNonNull(element, "enabledPhases element"));
      }
      optBits |= OPT_BIT_ENABLED_PHASES;
      return this;
    }

    private boolean enabledPhasesIsSet() {
      return (optBits & OPT_BIT_ENABLED_PHASES) != 0;
    }

    /**
     * Initializes the value for the {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link EnablePerformanceTrackingMethod#latencyEndpointUrl() latencyEndpointUrl}.</em>
     * @param latencyEndpointUrl The value for latencyEndpointUrl 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("latencyEndpointUrl")
    public final Builder latencyEndpointUrl(String latencyEndpointUrl) {
      this.latencyEndpointUrl = Objects.requireNonNull(latencyEndpointUrl, "latencyEndpointUrl");
      return this;
    }

    /**
     * Builds a new {@link ImmutableEnablePerformanceTrackingMethod ImmutableEnablePerformanceTrackingMethod}.
     * @return An immutable instance of EnablePerformanceTrackingMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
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
      return "Cannot build EnablePerformanceTrackingMethod, some of required attributes are not set " + attributes;
    }
  }
}
