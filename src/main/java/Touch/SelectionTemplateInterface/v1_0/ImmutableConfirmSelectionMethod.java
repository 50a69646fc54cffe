package Touch.SelectionTemplateInterface.v1_0;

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
 * Immutable implementation of {@link ConfirmSelectionMethod}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableConfirmSelectionMethod.builder()}.
 */
@Generated(from = "ConfirmSelectionMethod", generator = "Immutables")
public final class ImmutableConfirmSelectionMethod
    extends ConfirmSelectionMethod {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final String skillPath;
  private final Map<String, String> parameters;

  private ImmutableConfirmSelectionMethod(Queue queue, Boolean forced, String skillPath, Map<String, String> parameters) {
    this.queue = queue;
    this.forced = forced;
    this.skillPath = skillPath;
    this.parameters = parameters;
    this.initShim = null;
  }

  private ImmutableConfirmSelectionMethod(Builder builder) {
    this.queue = builder.queue;
    this.skillPath = builder.skillPath;
    if (builder.forced != null) {
      initShim.forced(builder.forced);
    }
    if (builder.parametersIsSet()) {
      initShim.parameters(createUnmodifiableMap(false, false, builder.parameters));
    }
    this.forced = initShim.forced();
    this.parameters = initShim.parameters();
    this.initShim = null;
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(
      boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();

      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, v == null ? ("value for key: " + k) : null);
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    default:
      Map<K, V> linkedMap = new LinkedHashMap<>(map.size() * 4 / 3 + 1);
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
          K key = entry.getKey();
          V value = entry.getValue();
          if (skipNulls) {
            if (key == null || value == null) continue;
          } else if (checkNulls) {
            Objects.requireNonNull(key, "key");
            Objects.requireNonNull(value, value == null ? ("value for key: " + key) : null);
          }
          linkedMap.put(key, value);
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
  }

  /**
   * @return The attribute value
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
   * @return The attribute value
   */
  @JsonProperty("parameters")
  @Override
  public Map<String, String> parameters() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.parameters()
        : this.parameters;
  }

  /**
   * @return The attribute value
   */
  @JsonProperty(required = true, value = "queue")
  @Override
  public Queue queue() {
    return queue;
  }

  /**
   * @return The attribute value
   */
  @JsonProperty(required = true, value = "skillPath")
  @Override
  public String skillPath() {
    return skillPath;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableConfirmSelectionMethod} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableConfirmSelectionMethod
        && equalsByValue((ImmutableConfirmSelectionMethod) another);
  }

  private boolean equalsByValue(ImmutableConfirmSelectionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && skillPath.equals(another.skillPath)
        && parameters.equals(another.parameters);
  }

  /**
   * Computes a hash code from attributes: {@code queue}, {@code forced}, {@code skillPath}, {@code parameters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + skillPath.hashCode();
    h += (h << 5) + parameters.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ConfirmSelectionMethod} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ConfirmSelectionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", skillPath=" + skillPath
        + ", parameters=" + parameters
        + "}";
  }

  /**
   * Construct a modified copy of the {@code ImmutableConfirmSelectionMethod} object by setting a new value for the attribute {@code forced}, and returning a new immutable object.
   * This method is <em>idempotent</em>, so if you set the same value to the same field, it will return the same instance.
   * @param value The attribute value to replace
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConfirmSelectionMethod withForced(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "forced");
    if (this.forced.equals(newValue)) return this;
    return new ImmutableConfirmSelectionMethod(this.queue, newValue, this.skillPath, this.parameters);
  }

  /**
   * Construct a modified copy of the {@code ImmutableConfirmSelectionMethod} object by setting a new value for the attribute {@code parameters}, and returning a new immutable object.
   * This method is <em>idempotent</em>, so if you set the same value to the same field, it will return the same instance.
   * @param value The attribute value to replace
   * @throws java.lang.NullPointerException If {@code value} is null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConfirmSelectionMethod withParameters(Map<String, ? extends String> value) {
    if (this.parameters == value) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, value);
    return new ImmutableConfirmSelectionMethod(this.queue, this.forced, this.skillPath, newValue);
  }

  /**
   * Construct a modified copy of the {@code ImmutableConfirmSelectionMethod} object by setting a new value for the attribute {@code queue}, and returning a new immutable object.
   * This method is <em>idempotent</em>, so if you set the same value to the same field, it will return the same instance.
   * @param value The attribute value to replace
   * @throws java.lang.NullPointerException If {@code value} is null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConfirmSelectionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableConfirmSelectionMethod(newValue, this.forced, this.skillPath, this.parameters);
  }

  /**
   * Construct a modified copy of the {@code ImmutableConfirmSelectionMethod} object by setting a new value for the attribute {@code skillPath}, and returning a new immutable object.
   * This method is <em>idempotent</em>, so if you set the same value to the same field, it will return the same instance.
   * @param value The attribute value to replace
   * @throws java.lang.NullPointerException If {@code value} is null
   * @return A modified copy of {@code this} object
   */
  public final ImmutableConfirmSelectionMethod withSkillPath(String value) {
    if (this.skillPath.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "skillPath");
    return new ImmutableConfirmSelectionMethod(this.queue, this.forced, newValue, this.parameters);
  }

  /**
   * Creates an immutable copy of a {@link ConfirmSelectionMethod} value.
   * If the instance is already an {@code ImmutableConfirmSelectionMethod}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ConfirmSelectionMethod instance
   */
  public static ImmutableConfirmSelectionMethod copyOf(ConfirmSelectionMethod instance) {
    if (instance instanceof ImmutableConfirmSelectionMethod) {
      return (ImmutableConfirmSelectionMethod) instance;
    }
    return ImmutableConfirmSelectionMethod.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableConfirmSelectionMethod ImmutableConfirmSelectionMethod}.
   * <pre>
   * ImmutableConfirmSelectionMethod.builder()
   *    .queue(CoreInterface.v1_0.Queue) // required {@link ConfirmSelectionMethod#queue() queue}
   *    .forced(Boolean) // optional {@link ConfirmSelectionMethod#forced() forced}
   *    .skillPath(String) // required {@link ConfirmSelectionMethod#skillPath() skillPath}
   *    .parameters(Map&amp;lt;String, String&amp;gt;) // optional {@link ConfirmSelectionMethod#parameters() parameters}
   *    .build();
   * </pre>
   * @return A new ImmutableConfirmSelectionMethod builder
   */
  public static ImmutableConfirmSelectionMethod.Builder builder() {
    return new ImmutableConfirmSelectionMethod.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableConfirmSelectionMethod ImmutableConfirmSelectionMethod}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ConfirmSelectionMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long INIT_BIT_SKILL_PATH = 0x2L;
    private static final long OPT_BIT_PARAMETERS = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private String skillPath;
    private Map<String, String> parameters = new LinkedHashMap<String, String>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Method} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ConfirmSelectionMethod} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ConfirmSelectionMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ConfirmSelectionMethod) {
        ConfirmSelectionMethod instance = (ConfirmSelectionMethod) object;
        skillPath(instance.skillPath());
        putAllParameters(instance.parameters());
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
     * Initializes the value for the {@link ConfirmSelectionMethod#forced() forced} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ConfirmSelectionMethod#forced() forced}.</em>
     * @param forced The value for forced 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    /**
     * Put one entry to the {@link ConfirmSelectionMethod#parameters() parameters} map.
     * @param key The key in the parameters map
     * @param value The associated value in the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putParameters(String key, String value) {
      this.parameters.put(Objects.requireNonNull(key, "parameters key"), Objects.requireNonNull(value, value == null ? ("parameters value for key: " + key) : null));
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    /**
     * Put one entry to the {@link ConfirmSelectionMethod#parameters() parameters} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putParameters(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.parameters.put(Objects.requireNonNull(k, "parameters key"), Objects.requireNonNull(v, v == null ? ("parameters value for key: " + k) : null));
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ConfirmSelectionMethod#parameters() parameters} map. Nulls are not permitted
     * @param entries The entries that will be added to the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("parameters")
    public final Builder parameters(Map<String, ? extends String> entries) {
      this.parameters.clear();
      optBits |= OPT_BIT_PARAMETERS;
      return putAllParameters(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ConfirmSelectionMethod#parameters() parameters} map. Nulls are not permitted
     * @param entries The entries that will be added to the parameters map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllParameters(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.parameters.put(Objects.requireNonNull(k, "parameters key"), Objects.requireNonNull(v, v == null ? ("parameters value for key: " + k) : null));
      }
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    /**
     * Initializes the value for the {@link ConfirmSelectionMethod#queue() queue} attribute.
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
     * Initializes the value for the {@link ConfirmSelectionMethod#skillPath() skillPath} attribute.
     * @param skillPath The value for skillPath 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "skillPath")
    public final Builder skillPath(String skillPath) {
      this.skillPath = Objects.requireNonNull(skillPath, "skillPath");
      initBits &= ~INIT_BIT_SKILL_PATH;
      return this;
    }

    /**
     * Builds a new {@link ImmutableConfirmSelectionMethod ImmutableConfirmSelectionMethod}.
     * @return An immutable instance of ConfirmSelectionMethod
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableConfirmSelectionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableConfirmSelectionMethod(this);
    }

    private boolean parametersIsSet() {
      return (optBits & OPT_BIT_PARAMETERS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      if ((initBits & INIT_BIT_SKILL_PATH) != 0) attributes.add("skillPath");
      return "Cannot build ConfirmSelectionMethod, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Initialization shim for fields with defaults and conditionally serialized fields
   */
  @Generated(from = "ConfirmSelectionMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;
    private byte parametersBuildStage = STAGE_UNINITIALIZED;
    private Map<String, String> parameters;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableConfirmSelectionMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    public Map<String, String> parameters() {
      if (parametersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parametersBuildStage == STAGE_UNINITIALIZED) {
        parametersBuildStage = STAGE_INITIALIZING;
        this.parameters = createUnmodifiableMap(true, false, ImmutableConfirmSelectionMethod.super.parameters());
        parametersBuildStage = STAGE_INITIALIZED;
      }
      return this.parameters;
    }

    public void parameters(Map<String, String> parameters) {
      this.parameters = parameters;
      parametersBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (forcedBuildStage == STAGE_INITIALIZING) attributes.add("forced");
      if (parametersBuildStage == STAGE_INITIALIZING) attributes.add("parameters");
      return "Cannot build ConfirmSelectionMethod, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Utility type used to read an immutable object from its JSON representation.
   */
  @Generated(from = "ConfirmSelectionMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ConfirmSelectionMethod {
    @JsonIgnore Queue _queue;
    @JsonIgnore Boolean _forced;
    @JsonIgnore String _skillPath;
    @JsonIgnore Map<String, String> _parameters = Collections.emptyMap();
    @JsonIgnore boolean parametersIsSet;

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty(required = true, value = "skillPath")
    public void setSkillPath(String skillPath) {
      this._skillPath = skillPath;
    }

    @JsonProperty("parameters")
    public void setParameters(Map<String, String> parameters) {
      this._parameters = parameters;
      this.parametersIsSet = parameters != null;
    }

    @Override
    public Queue queue() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean forced() { throw new UnsupportedOperationException(); }

    @Override
    public String skillPath() { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, String> parameters() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json JSON-bindings intermediate representation
   * @return A new ImmutableConfirmSelectionMethod
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableConfirmSelectionMethod fromJson(Json json) {
    Builder builder = ImmutableConfirmSelectionMethod.builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json._skillPath != null) {
      builder.skillPath(json._skillPath);
    }
    if (json.parametersIsSet) {
      builder.putAllParameters(json._parameters);
    }
    return builder.build();
  }
}
