package StorageInterface.v1_0;

import CoreInterface.v1_0.Element;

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

@Generated(from = "Observer", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableObserver<StateEnum, State> extends Observer<StateEnum, State> {
  private final String storageGroup;
  private final String storageKey;
  private final String accessibilityLabel;
  private final Map<StateEnum, State> states;
  private final StateEnum defaultState;

  private ImmutableObserver(
      String storageGroup,
      String storageKey,
      String accessibilityLabel,
      Map<StateEnum, State> states,
      StateEnum defaultState) {
    this.storageGroup = storageGroup;
    this.storageKey = storageKey;
    this.accessibilityLabel = accessibilityLabel;
    this.states = states;
    this.defaultState = defaultState;
  }

  /**
   * @return The value of the {@code storageGroup} attribute
   */
  @Override
  @JsonProperty(required = true, value = "storageGroup")
  public String storageGroup() {
    return storageGroup;
  }

  /**
   * @return The value of the {@code storageKey} attribute
   */
  @Override
  @JsonProperty(required = true, value = "storageKey")
  public String storageKey() {
    return storageKey;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code states} attribute
   */
  @Override
  @JsonProperty("states")
  public Map<StateEnum, State> states() {
    return states;
  }

  /**
   * @return The value of the {@code defaultState} attribute
   */
  @Override
  @JsonProperty(required = true, value = "defaultState")
  public StateEnum defaultState() {
    return defaultState;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Observer#storageGroup() storageGroup} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storageGroup
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableObserver<StateEnum, State> withStorageGroup(String value) {
    String newValue = Objects.requireNonNull(value, "storageGroup");
    if (this.storageGroup.equals(newValue)) return this;
    return new ImmutableObserver<>(newValue, this.storageKey, this.accessibilityLabel, this.states, this.defaultState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Observer#storageKey() storageKey} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storageKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableObserver<StateEnum, State> withStorageKey(String value) {
    String newValue = Objects.requireNonNull(value, "storageKey");
    if (this.storageKey.equals(newValue)) return this;
    return new ImmutableObserver<>(this.storageGroup, newValue, this.accessibilityLabel, this.states, this.defaultState);
  }

  /**
   * Copy the current immutable object by setting a nullable value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableObserver<StateEnum, State> withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableObserver<>(this.storageGroup, this.storageKey, value, this.states, this.defaultState);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link Observer#states() states}.
   * <p><em>The input map is copied into an unmodifiable map</em>, with an iteration order matching the input map.
   * @param entries The entries to be added to the states map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableObserver<StateEnum, State> withStates(Map<? extends StateEnum, ? extends State> entries) {
    if (this.states == entries) return this;
    Map<StateEnum, State> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableObserver<>(this.storageGroup, this.storageKey, this.accessibilityLabel, newValue, this.defaultState);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Observer#defaultState() defaultState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultState
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableObserver<StateEnum, State> withDefaultState(StateEnum value) {
    if (this.defaultState == value) return this;
    StateEnum newValue = Objects.requireNonNull(value, "defaultState");
    return new ImmutableObserver<>(this.storageGroup, this.storageKey, this.accessibilityLabel, this.states, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableObserver} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableObserver<?, ?>
        && equalsByValue((ImmutableObserver<?, ?>) another);
  }

  private boolean equalsByValue(ImmutableObserver<?, ?> another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && storageGroup.equals(another.storageGroup)
        && storageKey.equals(another.storageKey)
        && states.equals(another.states)
        && defaultState.equals(another.defaultState);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code storageGroup}, {@code storageKey}, {@code states}, {@code defaultState}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + storageGroup.hashCode();
    h += (h << 5) + storageKey.hashCode();
    h += (h << 5) + states.hashCode();
    h += (h << 5) + defaultState.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Observer} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Observer{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", storageGroup=" + storageGroup
        + ", storageKey=" + storageKey
        + ", states=" + states
        + ", defaultState=" + defaultState
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link Observer} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <StateEnum> Generic parameter StateEnum
   * @param <State> Generic parameter State
   * @param instance The instance to copy
   * @return A copied immutable Observer instance
   */
  public static <StateEnum, State> ImmutableObserver<StateEnum, State> copyOf(Observer<StateEnum, State> instance) {
    if (instance instanceof ImmutableObserver<?, ?>) {
      return (ImmutableObserver<StateEnum, State>) instance;
    }
    return ImmutableObserver.<StateEnum, State>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableObserver ImmutableObserver}.
   * <pre>
   * ImmutableObserver.&amp;lt;StateEnum, State&amp;gt;builder()
   *    .storageGroup(String) // required {@link Observer#storageGroup() storageGroup}
   *    .storageKey(String) // required {@link Observer#storageKey() storageKey}
   *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
   *    .putStates|putAllStates(StateEnum =&gt; State) // {@link Observer#states() states} mappings
   *    .defaultState(StateEnum) // required {@link Observer#defaultState() defaultState}
   *    .build();
   * </pre>
   * @param <StateEnum> Generic parameter StateEnum
   * @param <State> Generic parameter State
   * @return A new ImmutableObserver builder
   */
  public static <StateEnum, State> ImmutableObserver.Builder<StateEnum, State> builder() {
    return new ImmutableObserver.Builder<>();
  }

  // Copies the map into an unmodifiable one, either rejecting or skipping null keys and values
  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
      case 0: return Collections.emptyMap();
      case 1: {
        Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
        K k = e.getKey();
        V v = e.getValue();
        if (checkNulls) {
          Objects.requireNonNull(k, "key");
          Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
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
              Objects.requireNonNull(v, v == null ? "value for key: " + k : null);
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

  /**
   * Builds instances of type {@link ImmutableObserver ImmutableObserver}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "Observer", generator = "Immutables")
  public static final class Builder<StateEnum, State> {
    private static final long INIT_BIT_STORAGE_GROUP = 0x1L;
    private static final long INIT_BIT_STORAGE_KEY = 0x2L;
    private static final long INIT_BIT_DEFAULT_STATE = 0x4L;
    private long initBits = 0x7L;

    private String storageGroup;
    private String storageKey;
    private String accessibilityLabel;
    private Map<StateEnum, State> states = new LinkedHashMap<StateEnum, State>();
    private StateEnum defaultState;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<StateEnum, State> from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Observer} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<StateEnum, State> from(Observer<StateEnum, State> instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof Observer<?, ?>) {
        Observer<StateEnum, State> instance = (Observer<StateEnum, State>) object;
        defaultState(instance.defaultState());
        storageKey(instance.storageKey());
        String accessibilityLabel = instance.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        storageGroup(instance.storageGroup());
        putAllStates(instance.states());
        _bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        // accessibilityLabel is taken from the Element only if no Observer was merged
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabel = instance.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link Observer#storageGroup() storageGroup} attribute.
     * <p><em>This attribute is required, which means it must be set before building.</em>
     * @param storageGroup The value for storageGroup 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "storageGroup")
    public final Builder<StateEnum, State> storageGroup(String storageGroup) {
      this.storageGroup = Objects.requireNonNull(storageGroup, "storageGroup");
      initBits &= ~INIT_BIT_STORAGE_GROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link Observer#storageKey() storageKey} attribute.
     * <p><em>This attribute is required, which means it must be set before building.</em>
     * @param storageKey The value for storageKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "storageKey")
    public final Builder<StateEnum, State> storageKey(String storageKey) {
      this.storageKey = Objects.requireNonNull(storageKey, "storageKey");
      initBits &= ~INIT_BIT_STORAGE_KEY;
      return this;
    }

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder<StateEnum, State> accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link Observer#states() states} map.
     * @param key The key in the states map
     * @param value The associated value in the states map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<StateEnum, State> putStates(StateEnum key, State value) {
      this.states.put(
          Objects.requireNonNull(key, "states key"),
          Objects.requireNonNull(value, value == null ? "states value for key: " + key: null));
      return this;
    }

    /**
     * Put one entry to the {@link Observer#states() states} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<StateEnum, State> putStates(Map.Entry<? extends StateEnum, ? extends State> entry) {
      StateEnum k = entry.getKey();
      State v = entry.getValue();
      this.states.put(
          Objects.requireNonNull(k, "states key"),
          Objects.requireNonNull(v, v == null ? "states value for key: " + k: null));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link Observer#states() states} map. Nulls are not permitted
     * @param entries The entries that will be added to the states map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("states")
    public final Builder<StateEnum, State> states(Map<? extends StateEnum, ? extends State> entries) {
      this.states.clear();
      return putAllStates(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link Observer#states() states} map. Nulls are not permitted
     * @param entries The entries that will be added to the states map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<StateEnum, State> putAllStates(Map<? extends StateEnum, ? extends State> entries) {
      for (Map.Entry<? extends StateEnum, ? extends State> e : entries.entrySet()) {
        StateEnum k = e.getKey();
        State v = e.getValue();
        this.states.put(
            Objects.requireNonNull(k, "states key"),
            Objects.requireNonNull(v, v == null ? "states value for key: " + k: null));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link Observer#defaultState() defaultState} attribute.
     * <p><em>This attribute is required, which means it must be set before building.</em>
     * @param defaultState The value for defaultState 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "defaultState")
    public final Builder<StateEnum, State> defaultState(StateEnum defaultState) {
      this.defaultState = Objects.requireNonNull(defaultState, "defaultState");
      initBits &= ~INIT_BIT_DEFAULT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableObserver ImmutableObserver}.
     * @return An immutable instance of Observer
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableObserver<StateEnum, State> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableObserver<>(storageGroup, storageKey, accessibilityLabel, createUnmodifiableMap(false, false, states), defaultState);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STORAGE_GROUP) != 0) attributes.add("storageGroup");
      if ((initBits & INIT_BIT_STORAGE_KEY) != 0) attributes.add("storageKey");
      if ((initBits & INIT_BIT_DEFAULT_STATE) != 0) attributes.add("defaultState");
      return "Cannot build Observer, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Json serialization-deserialization class. Should be used for reference only.
   */
  @SuppressWarnings("all")
  @Generated(from = "Observer", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json<StateEnum, State> extends Observer<StateEnum, State> {
    @JsonIgnore
    String _storageGroup;
    @JsonIgnore
    String _storageKey;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Map<StateEnum, State> _states = Collections.emptyMap();
    @JsonIgnore
    StateEnum _defaultState;

    @JsonProperty(required = true, value = "storageGroup")
    public void setStorageGroup(String storageGroup) {
      this._storageGroup = storageGroup;
    }

    @JsonProperty(required = true, value = "storageKey")
    public void setStorageKey(String storageKey) {
      this._storageKey = storageKey;
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("states")
    public void setStates(Map<StateEnum, State> states) {
      this._states = states;
    }

    @JsonProperty(required = true, value = "defaultState")
    public void setDefaultState(StateEnum defaultState) {
      this._defaultState = defaultState;
    }

    @Override
    public String storageGroup() { throw new UnsupportedOperationException(); }
    @Override
    public String storageKey() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Map<StateEnum, State> states() { throw new UnsupportedOperationException(); }
    @Override
    public StateEnum defaultState() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static <StateEnum, State> ImmutableObserver<StateEnum, State> fromJson(Json<StateEnum, State> json) {
    Builder<StateEnum, State> builder = ImmutableObserver.<StateEnum, State>builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._storageGroup != null) {
      builder.storageGroup(json._storageGroup);
    }
    if (json._storageKey != null) {
      builder.storageKey(json._storageKey);
    }
    if (json._states != null) {
      builder.putAllStates(json._states);
    }
    if (json._defaultState != null) {
      builder.defaultState(json._defaultState);
    }
    return builder.build();
  }
}
