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

@Generated(from = "ParameterizedInterface", generator = "Immutables")
public final class ImmutableParameterizedInterface extends ParameterizedInterface {
  private final String accessibilityLabel;
  private final Map<String, String> inputs;
  private final String interfaceKey;

  private ImmutableParameterizedInterface(Builder builder) {
    if (builder.inputsIsSet()) {
      this.inputs = createUnmodifiableMap(false, false, builder.inputs);
    } else {
      this.inputs = createUnmodifiableMap(true, false, super.inputs());
    }
    this.accessibilityLabel = builder.accessibilityLabel;
    this.interfaceKey = builder.interfaceKey;
  }

  private ImmutableParameterizedInterface(
      String accessibilityLabel,
      String interfaceKey,
      Map<String, String> inputs) {
    this.accessibilityLabel = accessibilityLabel;
    this.interfaceKey = interfaceKey;
    this.inputs = inputs;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("inputs")
  @Override
  public Map<String, String> inputs() {
    return inputs;
  }

  @JsonProperty(required = true, value = "interfaceKey")
  @Override
  public String interfaceKey() {
    return interfaceKey;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterizedInterface#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for accessibilityLabel
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableParameterizedInterface withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableParameterizedInterface(value, this.interfaceKey, this.inputs);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ParameterizedInterface#inputs() inputs} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the inputs map
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableParameterizedInterface withInputs(Map<String, ? extends String> entries) {
    if (this.inputs == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableParameterizedInterface(this.accessibilityLabel, this.interfaceKey, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ParameterizedInterface#interfaceKey() interfaceKey} attribute.
   * A value strict equality check (equals) is used to determine whether to return this unchanged instance or its modified copy.
   * @param value new value for interfaceKey
   * @return either modified copy or an unchanged instance of this value object
   */
  public final ImmutableParameterizedInterface withInterfaceKey(String value) {
    String newValue = Objects.requireNonNull(value, "interfaceKey");
    if (this.interfaceKey.equals(newValue)) return this;
    return new ImmutableParameterizedInterface(this.accessibilityLabel, newValue, this.inputs);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableParameterizedInterface} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableParameterizedInterface
        && equalsByValue((ImmutableParameterizedInterface) another);
  }

  private boolean equalsByValue(ImmutableParameterizedInterface another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && interfaceKey.equals(another.interfaceKey)
        && inputs.equals(another.inputs);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code interfaceKey}, {@code inputs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + interfaceKey.hashCode();
    h += (h << 5) + inputs.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ParameterizedInterface} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ParameterizedInterface{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", interfaceKey=" + interfaceKey
        + ", inputs=" + inputs
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ParameterizedInterface} value.
   * An instance that is already immutable is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ParameterizedInterface instance
   */
  public static ImmutableParameterizedInterface copyOf(ParameterizedInterface instance) {
    if (instance instanceof ImmutableParameterizedInterface) {
      return (ImmutableParameterizedInterface) instance;
    }
    return ImmutableParameterizedInterface.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableParameterizedInterface ImmutableParameterizedInterface}.
   * <pre>
   * ImmutableParameterizedInterface.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ParameterizedInterface#accessibilityLabel() accessibilityLabel}
   *    .putAllInputs(Map&amp;lt;String, String&amp;gt; | Map.Entry&amp;lt;String, String&amp;gt;) // {@link ParameterizedInterface#inputs() inputs} mappings
   *    .interfaceKey(String) // required {@link ParameterizedInterface#interfaceKey() interfaceKey}
   *    .build();
   * </pre>
   * @return A new ImmutableParameterizedInterface builder
   */
  public static ImmutableParameterizedInterface.Builder builder() {
    return new ImmutableParameterizedInterface.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableParameterizedInterface ImmutableParameterizedInterface}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ParameterizedInterface", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_INTERFACE_KEY = 0x1L;
    private static final long OPT_BIT_INPUTS = 0x1L;
    private long optBits;

    private long initBits = 0x1L;

    private String accessibilityLabel;
    private Map<String, String> inputs = new LinkedHashMap<String, String>();
    private String interfaceKey;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ParameterizedInterface} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ParameterizedInterface instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ParameterizedInterface) {
        ParameterizedInterface instance = (ParameterizedInterface) object;
        interfaceKey(instance.interfaceKey());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        putAllInputs(instance.inputs());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ParameterizedInterface#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link ParameterizedInterface#inputs() inputs} map.
     * @param key The key in the inputs map
     * @param value The associated value in the inputs map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putInputs(String key, String value) {
      this.inputs.put(
          Objects.requireNonNull(key, "inputs key"),
              Objects.requireNonNull(value, "inputs value for key: " + key));
      optBits |= OPT_BIT_INPUTS;
      return this;
    }

    /**
     * Put one entry to the {@link ParameterizedInterface#inputs() inputs} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putInputs(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.inputs.put(
          Objects.requireNonNull(k, "inputs key"),
              Objects.requireNonNull(v, "inputs value for key: " + k));
      optBits |= OPT_BIT_INPUTS;
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ParameterizedInterface#inputs() inputs} map. Nulls are not permitted
     * @param entries The entries that will be added to the inputs map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("inputs")
    public final Builder inputs(Map<String, ? extends String> entries) {
      inputs.clear();
      optBits |= OPT_BIT_INPUTS;
      return putAllInputs(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ParameterizedInterface#inputs() inputs} map. Nulls are not permitted
     * @param entries The entries that will be added to the inputs map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllInputs(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.inputs.put(
            Objects.requireNonNull(k, "inputs key"),
                Objects.requireNonNull(v, "inputs value for key: " + k));
      }
      optBits |= OPT_BIT_INPUTS;
      return this;
    }

    /**
     * Initializes the value for the {@link ParameterizedInterface#interfaceKey() interfaceKey} attribute.
     * @param interfaceKey The value for interfaceKey 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "interfaceKey")
    public final Builder interfaceKey(String interfaceKey) {
      this.interfaceKey = Objects.requireNonNull(interfaceKey, "interfaceKey");
      initBits &= ~INIT_BIT_INTERFACE_KEY;
      return this;
    }

    /**
     * Builds a new {@link ImmutableParameterizedInterface ImmutableParameterizedInterface}.
     * @return An immutable instance of ParameterizedInterface
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableParameterizedInterface build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableParameterizedInterface(this);
    }

    private boolean inputsIsSet() {
      return (optBits & OPT_BIT_INPUTS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_INTERFACE_KEY) != 0) attributes.add("interfaceKey");
      return "Cannot build ParameterizedInterface, some of required attributes are not set " + attributes;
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
      return Collections.<K, V>singletonMap(k, v);
    }
    default: {
      LinkedHashMap<K, V> linkedMap = new LinkedHashMap<K, V>(map.size() * 4 / 3 + 1);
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

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ParameterizedInterface", generator = "Immutables")
  public static final class Json extends ParameterizedInterface {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean inputsIsSet;
    @JsonIgnore Map<String, String> _inputs = Collections.emptyMap();
    @JsonIgnore String _interfaceKey;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("inputs")
    public void setInputs(Map<String, String> inputs) {
      this._inputs = inputs;
      this.inputsIsSet = inputs != null;
    }

    @JsonProperty(required = true, value = "interfaceKey")
    public void setInterfaceKey(String interfaceKey) {
      this._interfaceKey = interfaceKey;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Map<String, String> inputs() { throw new UnsupportedOperationException(); }
    @Override
    public String interfaceKey() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableParameterizedInterface fromJson(Json json) {
    ImmutableParameterizedInterface.Builder builder = ImmutableParameterizedInterface.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json.inputsIsSet) {
      builder.putAllInputs(json._inputs);
    }
    if (json._interfaceKey != null) {
      builder.interfaceKey(json._interfaceKey);
    }
    return builder.build();
  }
}
