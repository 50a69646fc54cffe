package MelviVo.v1_0;

import CoreInterface.v1_0.Method;
import CoreInterface.v1_0.Queue;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SetPlaybackDurationMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSetPlaybackDurationMethod.builder()}.
 */
@SuppressWarnings({"all"})
@Generated(from = "SetPlaybackDurationMethod", generator = "Immutables")
public final class ImmutableSetPlaybackDurationMethod extends SetPlaybackDurationMethod {
  private final Queue queue;
  private final Boolean forced;
  private final Map<Integer, List<Method>> playbackDurationMethods;

  private ImmutableSetPlaybackDurationMethod(ImmutableSetPlaybackDurationMethod.Builder builder) {
    this.queue = builder.queue;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.playbackDurationMethodsIsSet()) {
      initShim.playbackDurationMethods(createUnmodifiableMap(false, false, builder.playbackDurationMethods));
    }
    this.forced = initShim.forced();
    this.playbackDurationMethods = initShim.playbackDurationMethods();
    this.initShim = null;
  }

  private ImmutableSetPlaybackDurationMethod(
      Queue queue,
      Boolean forced,
      Map<Integer, List<Method>> playbackDurationMethods) {
    this.queue = queue;
    this.forced = forced;
    this.playbackDurationMethods = playbackDurationMethods;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SetPlaybackDurationMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    private InitShim() {
    }

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableSetPlaybackDurationMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte playbackDurationMethodsBuildStage = STAGE_UNINITIALIZED;
    private Map<Integer, List<Method>> playbackDurationMethods;

    public Map<Integer, List<Method>> playbackDurationMethods() {
      if (playbackDurationMethodsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (playbackDurationMethodsBuildStage == STAGE_UNINITIALIZED) {
        playbackDurationMethodsBuildStage = STAGE_INITIALIZING;
        this.playbackDurationMethods = createUnmodifiableMap(true, false, ImmutableSetPlaybackDurationMethod.super.playbackDurationMethods());
        playbackDurationMethodsBuildStage = STAGE_INITIALIZED;
      }
      return this.playbackDurationMethods;
    }

    public void playbackDurationMethods(Map<Integer, List<Method>> playbackDurationMethods) {
      this.playbackDurationMethods = playbackDurationMethods;
      playbackDurationMethodsBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (playbackDurationMethodsBuildStage == STAGE_INITIALIZING) attributes.add("playbackDurationMethods");
      return "Cannot build SetPlaybackDurationMethod, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code playbackDurationMethods} attribute
   */
  @JsonProperty("playbackDurationMethods")
  @Override
  public Map<Integer, List<Method>> playbackDurationMethods() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.playbackDurationMethods()
        : this.playbackDurationMethods;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackDurationMethod#queue() queue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for queue
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackDurationMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableSetPlaybackDurationMethod(newValue, this.forced, this.playbackDurationMethods);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SetPlaybackDurationMethod#forced() forced} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for forced
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSetPlaybackDurationMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableSetPlaybackDurationMethod(this.queue, newValue, this.playbackDurationMethods);
  }

  /**
   * Copy the current immutable object by replacing the {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the playbackDurationMethods map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSetPlaybackDurationMethod withPlaybackDurationMethods(Map<Integer, ? extends List<Method>> entries) {
    if (this.playbackDurationMethods == entries) return this;
    Map<Integer, List<Method>> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableSetPlaybackDurationMethod(this.queue, this.forced, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSetPlaybackDurationMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSetPlaybackDurationMethod
        && equalsByValue((ImmutableSetPlaybackDurationMethod) another);
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    case 1: {
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value for key: " + k);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    }
    default: {
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
          K k = e.getKey();
          V v = e.getValue();
          if (skipNulls) {
            if (k == null || v == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(k, "key");
            Objects.requireNonNull(v, "value for key: " + k);
          }
          linkedMap.put(k, v);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
    }
  }

  private boolean equalsByValue(ImmutableSetPlaybackDurationMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && playbackDurationMethods.equals(another.playbackDurationMethods);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code playbackDurationMethods}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + playbackDurationMethods.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetPlaybackDurationMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetPlaybackDurationMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", playbackDurationMethods=" + playbackDurationMethods
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SetPlaybackDurationMethod", generator = "Immutables")
  public static final class Json extends SetPlaybackDurationMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    Map<Integer, List<Method>> _playbackDurationMethods = Collections.emptyMap();
    @JsonIgnore
    boolean playbackDurationMethodsIsSet;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("playbackDurationMethods")
    public void setPlaybackDurationMethods(Map<Integer, List<Method>> playbackDurationMethods) {
      this.playbackDurationMethodsIsSet = playbackDurationMethods != null;
      this._playbackDurationMethods = playbackDurationMethods;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public Map<Integer, List<Method>> playbackDurationMethods() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSetPlaybackDurationMethod fromJson(Json json) {
    ImmutableSetPlaybackDurationMethod.Builder builder = ImmutableSetPlaybackDurationMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.playbackDurationMethodsIsSet) {
      builder.putAllPlaybackDurationMethods(json._playbackDurationMethods);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SetPlaybackDurationMethod} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetPlaybackDurationMethod instance
   */
  public static ImmutableSetPlaybackDurationMethod copyOf(SetPlaybackDurationMethod instance) {
    if (instance instanceof ImmutableSetPlaybackDurationMethod) {
      return (ImmutableSetPlaybackDurationMethod) instance;
    }
    return ImmutableSetPlaybackDurationMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSetPlaybackDurationMethod ImmutableSetPlaybackDurationMethod}.
   * <pre>
   * ImmutableSetPlaybackDurationMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link SetPlaybackDurationMethod#queue() queue}
   *    .forced(Boolean) // optional {@link SetPlaybackDurationMethod#forced() forced}
   *    .putAllPlaybackDurationMethods(Map&amp;lt;Integer, ? extends List&amp;lt;Method&amp;gt;&amp;gt; entries) // {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} mappings
   *    .putPlaybackDurationMethods(int key, List&amp;lt;Method&amp;gt; value) // {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} mapping
   *    .build();
   * </pre>
   * @return A new ImmutableSetPlaybackDurationMethod builder
   */
  public static ImmutableSetPlaybackDurationMethod.Builder builder() {
    return new ImmutableSetPlaybackDurationMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSetPlaybackDurationMethod ImmutableSetPlaybackDurationMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SetPlaybackDurationMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_PLAYBACK_DURATION_METHODS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private Map<Integer, List<Method>> playbackDurationMethods = new LinkedHashMap<Integer, List<Method>>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SetPlaybackDurationMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SetPlaybackDurationMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SetPlaybackDurationMethod) {
        SetPlaybackDurationMethod instance = (SetPlaybackDurationMethod) object;
        putAllPlaybackDurationMethods(instance.playbackDurationMethods());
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
     * Initializes the value for the {@link SetPlaybackDurationMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link SetPlaybackDurationMethod#forced() forced} attribute.
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Put one entry to the {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} map.
     * @param key The key in the playbackDurationMethods map
     * @param value The associated value in the playbackDurationMethods map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackDurationMethods(int key, List<Method> value) {
      this.playbackDurationMethods.put(key, Objects.requireNonNull(value, "playbackDurationMethods value for key: " + key));
      optBits |= OPT_BIT_PLAYBACK_DURATION_METHODS;
      return this;
    }

    /**
     * Put one entry to the {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putPlaybackDurationMethods(Map.Entry<Integer, ? extends List<Method>> entry) {
      Integer k = entry.getKey();
      List<Method> v = entry.getValue();
      this.playbackDurationMethods.put(Objects.requireNonNull(k, "playbackDurationMethods key"), Objects.requireNonNull(v, "playbackDurationMethods value for key: " + k));
      optBits |= OPT_BIT_PLAYBACK_DURATION_METHODS;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackDurationMethods map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackDurationMethods")
    public final Builder playbackDurationMethods(Map<Integer, ? extends List<Method>> entries) {
      this.playbackDurationMethods.clear();
      optBits |= OPT_BIT_PLAYBACK_DURATION_METHODS;
      return putAllPlaybackDurationMethods(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link SetPlaybackDurationMethod#playbackDurationMethods() playbackDurationMethods} map. Nulls are not permitted
     * @param entries The entries that will be added to the playbackDurationMethods map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllPlaybackDurationMethods(Map<Integer, ? extends List<Method>> entries) {
      for (Map.Entry<Integer, ? extends List<Method>> e : entries.entrySet()) {
        Integer k = e.getKey();
        List<Method> v = e.getValue();
        this.playbackDurationMethods.put(Objects.requireNonNull(k, "playbackDurationMethods key"), Objects.requireNonNull(v, "playbackDurationMethods value for key: " + k));
      }
      optBits |= OPT_BIT_PLAYBACK_DURATION_METHODS;
      return this;
    }

    private boolean playbackDurationMethodsIsSet() {
      return (optBits & OPT_BIT_PLAYBACK_DURATION_METHODS) != 0;
    }

    /**
     * Builds a new {@link ImmutableSetPlaybackDurationMethod ImmutableSetPlaybackDurationMethod}.
     * @return An immutable instance of SetPlaybackDurationMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSetPlaybackDurationMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSetPlaybackDurationMethod(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build SetPlaybackDurationMethod, some of required attributes are not set " + attributes;
    }
  }
}
