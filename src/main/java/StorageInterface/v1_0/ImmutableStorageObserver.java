package StorageInterface.v1_0;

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
 * Immutable implementation of {@link StorageObserver}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableStorageObserver.builder()}.
 */
@Generated(from = "StorageObserver", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableStorageObserver<State, Val>
    extends StorageObserver<State, Val> {
  private final String storageGroup;
  private final String storageKey;
  private final Map<State, Val> states;
  private final State defaultState;
  private final Val defaultValue;

  private ImmutableStorageObserver(
      String storageGroup,
      String storageKey,
      Map<State, Val> states,
      State defaultState,
      Val defaultValue) {
    this.storageGroup = storageGroup;
    this.storageKey = storageKey;
    this.states = states;
    this.defaultState = defaultState;
    this.defaultValue = defaultValue;
  }

  /**
   * @return The value of the {@code storageGroup} attribute
   */
  @JsonProperty(required = true, value = "storageGroup")
  @Override
  public String storageGroup() {
    return storageGroup;
  }

  /**
   * @return The value of the {@code storageKey} attribute
   */
  @JsonProperty(required = true, value = "storageKey")
  @Override
  public String storageKey() {
    return storageKey;
  }

  /**
   * @return The value of the {@code states} attribute
   */
  @JsonProperty("states")
  @Override
  public Map<State, Val> states() {
    return states;
  }

  /**
   * @return The value of the {@code defaultState} attribute
   */
  @JsonProperty("defaultState")
  @Override
  public State defaultState() {
    return defaultState;
  }

  /**
   * @return The value of the {@code defaultValue} attribute
   */
  @JsonProperty("defaultValue")
  @Override
  public Val defaultValue() {
    return defaultValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObserver#storageGroup() storageGroup} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storageGroup
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObserver<State, Val> withStorageGroup(String value) {
    if (this.storageGroup.equals(Objects.requireNonNull(value, "storageGroup"))) return this;
    return new ImmutableStorageObserver<>(value, this.storageKey, this.states, this.defaultState, this.defaultValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObserver#storageKey() storageKey} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storageKey
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObserver<State, Val> withStorageKey(String value) {
    if (this.storageKey.equals(Objects.requireNonNull(value, "storageKey"))) return this;
    return new ImmutableStorageObserver<>(this.storageGroup, value, this.states, this.defaultState, this.defaultValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link StorageObserver#states() states} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the states map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableStorageObserver<State, Val> withStates(Map<? extends State, ? extends Val> entries) {
    if (this.states == entries) return this;
    Map<State, Val> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableStorageObserver<>(this.storageGroup, this.storageKey, newValue, this.defaultState, this.defaultValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObserver#defaultState() defaultState} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultState (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObserver<State, Val> withDefaultState(State value) {
    if (this.defaultState == value) return this;
    return new ImmutableStorageObserver<>(this.storageGroup, this.storageKey, this.states, value, this.defaultValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link StorageObserver#defaultValue() defaultValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultValue (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableStorageObserver<State, Val> withDefaultValue(Val value) {
    if (this.defaultValue == value) return this;
    return new ImmutableStorageObserver<>(this.storageGroup, this.storageKey, this.states, this.defaultState, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableStorageObserver} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableStorageObserver<?, ?>
        && equalsByValue((ImmutableStorageObserver<?, ?>) another);
  }

  private boolean equalsByValue(ImmutableStorageObserver<?, ?> another) {
    return storageGroup.equals(another.storageGroup)
        && storageKey.equals(another.storageKey)
        && states.equals(another.states)
        && Objects.equals(defaultState, another.defaultState)
        && Objects.equals(defaultValue, another.defaultValue);
  }

  /**
   * Computes a hash code from attributes: {@code storageGroup}, {@code storageKey}, {@code states}, {@code defaultState}, {@code defaultValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + storageGroup.hashCode();
    h += (h << 5) + storageKey.hashCode();
    h += (h << 5) + states.hashCode();
    h += (h << 5) + Objects.hashCode(defaultState);
    h += (h << 5) + Objects.hashCode(defaultValue);
    return h;
  }

  /**
   * Prints the immutable value {@code StorageObserver} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "StorageObserver{"
        + "storageGroup=" + storageGroup
        + ", storageKey=" + storageKey
        + ", states=" + states
        + ", defaultState=" + defaultState
        + ", defaultValue=" + defaultValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link StorageObserver} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param <State> generic parameter State
   * @param <Val> generic parameter Val
   * @param instance The instance to copy
   * @return A copied immutable StorageObserver instance
   */
  public static <State, Val> ImmutableStorageObserver<State, Val> copyOf(StorageObserver<State, Val> instance) {
    if (instance instanceof ImmutableStorageObserver<?, ?>) {
      return (ImmutableStorageObserver<State, Val>) instance;
    }
    return ImmutableStorageObserver.<State, Val>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableStorageObserver ImmutableStorageObserver}.
   * <pre>
   * ImmutableStorageObserver.&lt;State, Val&gt;builder()
   *    .storageGroup(String) // required {@link StorageObserver#storageGroup() storageGroup}
   *    .storageKey(String) // required {@link StorageObserver#storageKey() storageKey}
   *    .putAllStates(Map&amp;lt;State, ? extends Val&amp;gt; entries) // {@link StorageObserver#states() states} mappings
   *    .defaultState(State | null) // nullable {@link StorageObserver#defaultState() defaultState}
   *    .defaultValue(Val | null) // nullable {@link StorageObserver#defaultValue() defaultValue}
   *    .build();
   * </pre>
   * @param <State> generic parameter State
   * @param <Val> generic parameter Val
   * @return A new ImmutableStorageObserver builder
   */
  public static <State, Val> ImmutableStorageObserver.Builder<State, Val> builder() {
    return new ImmutableStorageObserver.Builder<>();
  }

  /**
   * Builds instances of type {@link ImmutableStorageObserver ImmutableStorageObserver}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "StorageObserver", generator = "Immutables")
  public static final class Builder<State, Val> {
    private static final long INIT_BIT_STORAGE_GROUP = 0x1L;
    private static final long INIT_BIT_STORAGE_KEY = 0x2L;
    private long initBits = 0x3L;

    private String storageGroup;
    private String storageKey;
    private Map<State, Val> states = new LinkedHashMap<>();
    private State defaultState;
    private Val defaultValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code StorageObserver} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<State, Val> from(StorageObserver<State, Val> instance) {
      Objects.requireNonNull(instance, "instance");
      storageGroup(instance.storageGroup());
      storageKey(instance.storageKey());
      putAllStates(instance.states());
      State defaultStateValue = instance.defaultState();
      if (defaultStateValue != null) {
        defaultState(defaultStateValue);
      }
      Val defaultValueValue = instance.defaultValue();
      if (defaultValueValue != null) {
        defaultValue(defaultValueValue);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObserver#storageGroup() storageGroup} attribute.
     * <p><em>Required attribute.</em>
     * @param storageGroup The value for storageGroup
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "storageGroup")
    public final Builder<State, Val> storageGroup(String storageGroup) {
      this.storageGroup = Objects.requireNonNull(storageGroup, "storageGroup");
      initBits &= ~INIT_BIT_STORAGE_GROUP;
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObserver#storageKey() storageKey} attribute.
     * <p><em>Required attribute.</em>
     * @param storageKey The value for storageKey
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "storageKey")
    public final Builder<State, Val> storageKey(String storageKey) {
      this.storageKey = Objects.requireNonNull(storageKey, "storageKey");
      initBits &= ~INIT_BIT_STORAGE_KEY;
      return this;
    }

    /**
     * Put one entry to the {@link StorageObserver#states() states} map.
     * Nulls are not permitted
     * @param key The key in the states map
     * @param value The associated value in the states map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<State, Val> putStates(State key, Val value) {
      this.states.put(
          Objects.requireNonNull(key, "states key"),
          Objects.requireNonNull(value, () -> "states value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link StorageObserver#states() states} map.
     * Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<State, Val> putStates(Map.Entry<? extends State, ? extends Val> entry) {
      State k = entry.getKey();
      Val v = entry.getValue();
      this.states.put(
          Objects.requireNonNull(k, "states key"),
          Objects.requireNonNull(v, () -> "states value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link StorageObserver#states() states} map.
     * Nulls are not permitted
     * @param entries The entries that will be added to the states map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("states")
    public final Builder<State, Val> states(Map<? extends State, ? extends Val> entries) {
      this.states.clear();
      return putAllStates(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link StorageObserver#states() states} map.
     * Nulls are not permitted
     * @param entries The entries that will be added to the states map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder<State, Val> putAllStates(Map<? extends State, ? extends Val> entries) {
      for (Map.Entry<? extends State, ? extends Val> e : entries.entrySet()) {
        State k = e.getKey();
        Val v = e.getValue();
        this.states.put(
            Objects.requireNonNull(k, "states key"),
            Objects.requireNonNull(v, () -> "states value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObserver#defaultState() defaultState} attribute.
     * @param defaultState The value for defaultState (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("defaultState")
    public final Builder<State, Val> defaultState(State defaultState) {
      this.defaultState = defaultState;
      return this;
    }

    /**
     * Initializes the value for the {@link StorageObserver#defaultValue() defaultValue} attribute.
     * @param defaultValue The value for defaultValue (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("defaultValue")
    public final Builder<State, Val> defaultValue(Val defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    /**
     * Builds a new {@link ImmutableStorageObserver ImmutableStorageObserver}.
     * @return An immutable instance of StorageObserver
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableStorageObserver<State, Val> build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableStorageObserver<State, Val>(
          storageGroup,
          storageKey,
          createUnmodifiableMap(false, false, states),
          defaultState,
          defaultValue);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STORAGE_GROUP) != 0) attributes.add("storageGroup");
      if ((initBits & INIT_BIT_STORAGE_KEY) != 0) attributes.add("storageKey");
      return "Cannot build StorageObserver, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "StorageObserver", generator = "Immutables")
  public static final class Json<State, Val>
      extends StorageObserver<State, Val> {
    @JsonIgnore
    String _storageGroup;
    @JsonIgnore
    String _storageKey;
    @JsonIgnore
    Map<State, Val> _states = Collections.emptyMap();
    @JsonIgnore
    State _defaultState;
    @JsonIgnore
    Val _defaultValue;

    @Override
    public String storageGroup() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public String storageKey() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Map<State, Val> states() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public State defaultState() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public Val defaultValue() { throw new UnsupportedOperationException(); } // signature only

    @JsonProperty(required = true, value = "storageGroup")
    public void setStorageGroup(String storageGroup) {
      this._storageGroup = storageGroup;
    }

    @JsonProperty(required = true, value = "storageKey")
    public void setStorageKey(String storageKey) {
      this._storageKey = storageKey;
    }

    @JsonProperty("states")
    public void setStates(Map<State, Val> entries) {
      this._states = entries;
    }

    @JsonProperty("defaultState")
    public void setDefaultState(State defaultState) {
      this._defaultState = defaultState;
    }

    @JsonProperty("defaultValue")
    public void setDefaultValue(Val defaultValue) {
      this._defaultValue = defaultValue;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static <State, Val> ImmutableStorageObserver<State, Val> fromJson(Json<State, Val> json) {
    ImmutableStorageObserver.Builder<State, Val> builder = ImmutableStorageObserver.builder();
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
    if (json._defaultValue != null) {
      builder.defaultValue(json._defaultValue);
    }
    return builder.build();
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
        Objects.requireNonNull(v, () -> "value for key: " + k);
      }
      if (skipNulls) {
        if (k == null || v == null) return Collections.emptyMap();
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
            Objects.requireNonNull(v, () -> "value for key: " + k);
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
}
