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

@Generated(from = "ChangeSelectionMethod", generator = "Immutables")
public final class ImmutableChangeSelectionMethod extends ChangeSelectionMethod {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  private final Queue queue;
  private final Boolean forced;
  private final Map<String, String> parameters;

  private ImmutableChangeSelectionMethod(Queue queue, Boolean forced, Map<String, String> parameters) {
    this.queue = queue;
    this.forced = forced;
    this.parameters = parameters;
    this.initShim = null;
  }

  private ImmutableChangeSelectionMethod(Builder builder) {
    this.queue = builder.queue;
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

  @Generated(from = "ChangeSelectionMethod", generator = "Immutables")
  public final class InitShim {
    private byte forcedBuildStage = STAGE_UNINITIALIZED;
    private Boolean forced;

    public Boolean forced() {
      if (forcedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (forcedBuildStage == STAGE_UNINITIALIZED) {
        forcedBuildStage = STAGE_INITIALIZING;
        this.forced = Objects.requireNonNull(ImmutableChangeSelectionMethod.super.forced(), "forced");
        forcedBuildStage = STAGE_INITIALIZED;
      }
      return this.forced;
    }

    public void forced(Boolean forced) {
      this.forced = forced;
      forcedBuildStage = STAGE_INITIALIZED;
    }

    private byte parametersBuildStage = STAGE_UNINITIALIZED;
    private Map<String, String> parameters;

    public Map<String, String> parameters() {
      if (parametersBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (parametersBuildStage == STAGE_UNINITIALIZED) {
        parametersBuildStage = STAGE_INITIALIZING;
        this.parameters = createUnmodifiableMap(true, false, ImmutableChangeSelectionMethod.super.parameters());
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
      return "Cannot build ChangeSelectionMethod, attribute initializers form cycle " + attributes;
    }
  }

  @Override
  @JsonProperty(required = true, value = "queue")
  public Queue queue() {
    return queue;
  }

  @Override
  @JsonProperty("forced")
  public Boolean forced() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.forced()
        : this.forced;
  }

  @Override
  @JsonProperty("parameters")
  public Map<String, String> parameters() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.parameters()
        : this.parameters;
  }

  public final ImmutableChangeSelectionMethod withQueue(Queue value) {
    if (this.queue == value) return this;
    Queue newValue = Objects.requireNonNull(value, "queue");
    return new ImmutableChangeSelectionMethod(newValue, this.forced, this.parameters);
  }

  public final ImmutableChangeSelectionMethod withForced(Boolean value) {
    if (this.forced.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "forced");
    return new ImmutableChangeSelectionMethod(this.queue, newValue, this.parameters);
  }

  public final ImmutableChangeSelectionMethod withParameters(Map<String, ? extends String> entries) {
    if (this.parameters == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableChangeSelectionMethod(this.queue, this.forced, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChangeSelectionMethod
        && equalsByValue((ImmutableChangeSelectionMethod) another);
  }

  private boolean equalsByValue(ImmutableChangeSelectionMethod another) {
    return queue.equals(another.queue)
        && forced.equals(another.forced)
        && parameters.equals(another.parameters);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + queue.hashCode();
    h += (h << 5) + forced.hashCode();
    h += (h << 5) + parameters.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ChangeSelectionMethod{"
        + "queue=" + queue
        + ", forced=" + forced
        + ", parameters=" + parameters
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableChangeSelectionMethod fromJson(Json json) {
    Builder builder = builder();
    if (json._queue != null) {
      builder.queue(json._queue);
    }
    if (json._forced != null) {
      builder.forced(json._forced);
    }
    if (json.parametersIsSet) {
      builder.putAllParameters(json._parameters);
    }
    return builder.build();
  }

  public static ImmutableChangeSelectionMethod copyOf(ChangeSelectionMethod instance) {
    if (instance instanceof ImmutableChangeSelectionMethod) {
      return (ImmutableChangeSelectionMethod) instance;
    }
    return ImmutableChangeSelectionMethod.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Generated(from = "ChangeSelectionMethod", generator = "Immutables")
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  public static final class Json extends ChangeSelectionMethod {
    @JsonIgnore
    Queue _queue;
    @JsonIgnore
    Boolean _forced;
    @JsonIgnore
    boolean parametersIsSet;
    @JsonIgnore
    Map<String, String> _parameters = Collections.emptyMap();

    @Override
    public Queue queue() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Boolean forced() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, String> parameters() {
      throw new UnsupportedOperationException();
    }

    @JsonProperty(required = true, value = "queue")
    public void setQueue(Queue queue) {
      this._queue = queue;
    }

    @JsonProperty("forced")
    public void setForced(Boolean forced) {
      this._forced = forced;
    }

    @JsonProperty("parameters")
    public void setParameters(Map<String, String> parameters) {
      this._parameters = parameters;
      this.parametersIsSet = parameters != null;
    }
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

  @Generated(from = "ChangeSelectionMethod", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_QUEUE = 0x1L;
    private static final long OPT_BIT_PARAMETERS = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private Queue queue;
    private Boolean forced;
    private Map<String, String> parameters = new LinkedHashMap<String, String>();

    private Builder() {
    }

    public final Builder from(Method instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    public final Builder from(ChangeSelectionMethod instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long _idx = 0L;
      if (instance instanceof Method) {
        Method object = (Method) instance;
        forced(object.forced());
        queue(object.queue());
        _idx |= 0x3L;
      }
      if (instance instanceof ChangeSelectionMethod) {
        ChangeSelectionMethod object = (ChangeSelectionMethod) instance;
        putAllParameters(object.parameters());
        if ((_idx & 0x1L) == 0) {
          forced(object.forced());
          _idx |= 0x1L;
        }
        if ((_idx & 0x2L) == 0) {
          queue(object.queue());
        }
      }
    }

    @JsonProperty(required = true, value = "queue")
    public final Builder queue(Queue queue) {
      this.queue = Objects.requireNonNull(queue, "queue");
      initBits &= ~INIT_BIT_QUEUE;
      return this;
    }

    @JsonProperty("forced")
    public final Builder forced(Boolean forced) {
      this.forced = Objects.requireNonNull(forced, "forced");
      return this;
    }

    public final Builder putParameters(String key, String value) {
      this.parameters.put(
          Objects.requireNonNull(key, "parameters key"),
          Objects.requireNonNull(value, value == null ? ("parameters value for key: " + key) : null));
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    public final Builder putParameters(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.parameters.put(
          Objects.requireNonNull(k, "parameters key"),
          Objects.requireNonNull(v, v == null ? ("parameters value for key: " + k) : null));
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    @JsonProperty("parameters")
    public final Builder parameters(Map<String, ? extends String> entries) {
      this.parameters.clear();
      optBits |= OPT_BIT_PARAMETERS;
      return putAllParameters(entries);
    }

    public final Builder putAllParameters(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.parameters.put(
            Objects.requireNonNull(k, "parameters key"),
            Objects.requireNonNull(v, v == null ? ("parameters value for key: " + k) : null));
      }
      optBits |= OPT_BIT_PARAMETERS;
      return this;
    }

    public ImmutableChangeSelectionMethod build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChangeSelectionMethod(this);
    }

    private boolean parametersIsSet() {
      return (optBits & OPT_BIT_PARAMETERS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_QUEUE) != 0) attributes.add("queue");
      return "Cannot build ChangeSelectionMethod, some of required attributes are not set " + attributes;
    }
  }
}
