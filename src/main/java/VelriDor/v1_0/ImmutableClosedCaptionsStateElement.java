package VelriDor.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ClosedCaptionsStateElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableClosedCaptionsStateElement.builder()}.
 */
@Generated(from = "ClosedCaptionsStateElement", generator = "Immutables")
public final class ImmutableClosedCaptionsStateElement extends ClosedCaptionsStateElement {
  private final String accessibilityLabel;
  private final Map<ClosedCaptionsStateElement.State, String> descriptions;
  private final Map<ClosedCaptionsStateElement.State, String> altTexts;

  private ImmutableClosedCaptionsStateElement(
      String accessibilityLabel,
      Map<ClosedCaptionsStateElement.State, String> descriptions,
      Map<ClosedCaptionsStateElement.State, String> altTexts) {
    this.accessibilityLabel = accessibilityLabel;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
  }

  private boolean equalsByValue(ImmutableClosedCaptionsStateElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && descriptions.equals(other.descriptions)
        && altTexts.equals(other.altTexts);
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) return Collections.emptyMap();
    EnumMap<K, V> enumMap = new EnumMap<K, V>(map);
    if (checkNulls || skipNulls) {
      for (Iterator<? extends V> it = map.values().iterator(); it.hasNext(); ) {
        V e = it.next();
        if (checkNulls) {
          Objects.requireNonNull(e, "value");
        } else if (skipNulls && e == null) {
          it.remove();
        }
      }
    }
    return Collections.unmodifiableMap(enumMap);
  }

  /**
   * Creates a shallow value copy of a {@link ClosedCaptionsStateElement} instance.
   * @param instance The instance to copy
   * @return a copied immutable ClosedCaptionsStateElement instance
   */
  public static ImmutableClosedCaptionsStateElement copyOf(ClosedCaptionsStateElement instance) {
    if (instance instanceof ImmutableClosedCaptionsStateElement) {
      return (ImmutableClosedCaptionsStateElement) instance;
    }
    return ImmutableClosedCaptionsStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableClosedCaptionsStateElement ImmutableClosedCaptionsStateElement}.
   * <pre>
   * ImmutableClosedCaptionsStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ClosedCaptionsStateElement#accessibilityLabel() accessibilityLabel}
   *    .putAllDescriptions(Map&lt;ClosedCaptionsStateElement.State, String&gt; descriptions) // {@link ClosedCaptionsStateElement#descriptions() descriptions} mappings
   *    .putAllAltTexts(Map&lt;ClosedCaptionsStateElement.State, String&gt; altTexts) // {@link ClosedCaptionsStateElement#altTexts() altTexts} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableClosedCaptionsStateElement builder
   */
  public static ImmutableClosedCaptionsStateElement.Builder builder() {
    return new ImmutableClosedCaptionsStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableClosedCaptionsStateElement ImmutableClosedCaptionsStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ClosedCaptionsStateElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private EnumMap<ClosedCaptionsStateElement.State, String> descriptions = new EnumMap<>(ClosedCaptionsStateElement.State.class);
    private EnumMap<ClosedCaptionsStateElement.State, String> altTexts = new EnumMap<>(ClosedCaptionsStateElement.State.class);

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ClosedCaptionsStateElement) {
        ClosedCaptionsStateElement instance = (ClosedCaptionsStateElement) object;
        putAllAltTexts(instance.altTexts());
        putAllDescriptions(instance.descriptions());
        String label = instance.accessibilityLabel();
        if (label != null) {
          accessibilityLabel(label);
        }
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String label = instance.accessibilityLabel();
          if (label != null) {
            accessibilityLabel(label);
          }
        }
      }
    }

    /**
     * Copy the current state of the supplied value object to the builder.
     * @param instance The instance from which to copy state
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ClosedCaptionsStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Copy the current state of the supplied value object to the builder.
     * @param instance The instance from which to copy state
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link ClosedCaptionsStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link ClosedCaptionsStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(ClosedCaptionsStateElement.State key, String value) {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ClosedCaptionsStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<ClosedCaptionsStateElement.State, ? extends String> entry) {
      ClosedCaptionsStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(
          Objects.requireNonNull(k, "descriptions key"),
          Objects.requireNonNull(v, "descriptions value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ClosedCaptionsStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be used to replace all descriptions mappings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ClosedCaptionsStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
      for (Map.Entry<ClosedCaptionsStateElement.State, ? extends String> e : entries.entrySet()) {
        ClosedCaptionsStateElement.State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link ClosedCaptionsStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(ClosedCaptionsStateElement.State key, String value) {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ClosedCaptionsStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<ClosedCaptionsStateElement.State, ? extends String> entry) {
      ClosedCaptionsStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(
          Objects.requireNonNull(k, "altTexts key"),
          Objects.requireNonNull(v, "altTexts value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ClosedCaptionsStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be used to replace all altTexts mappings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ClosedCaptionsStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
      for (Map.Entry<ClosedCaptionsStateElement.State, ? extends String> e : entries.entrySet()) {
        ClosedCaptionsStateElement.State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableClosedCaptionsStateElement ImmutableClosedCaptionsStateElement}.
     * @return An immutable instance of ClosedCaptionsStateElement
     */
    public ImmutableClosedCaptionsStateElement build() {
      return new ImmutableClosedCaptionsStateElement(
          accessibilityLabel,
          createUnmodifiableEnumMap(false, false, descriptions),
          createUnmodifiableEnumMap(false, false, altTexts));
    }
  }

  /**
   * Nullable attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Value attribute
   */
  @JsonProperty("descriptions")
  @Override
  public Map<ClosedCaptionsStateElement.State, String> descriptions() {
    return descriptions;
  }

  /**
   * Value attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<ClosedCaptionsStateElement.State, String> altTexts() {
    return altTexts;
  }

  /**
   * Deserializing wrapper class for {@code ImmutableClosedCaptionsStateElement}
   */
  @Generated(from = "ClosedCaptionsStateElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  public static final class Json extends ClosedCaptionsStateElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Map<ClosedCaptionsStateElement.State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore Map<ClosedCaptionsStateElement.State, String> _altTexts = Collections.emptyMap();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("descriptions")
    public void setDescriptions(Map<ClosedCaptionsStateElement.State, String> descriptions) {
      this._descriptions = descriptions;
    }

    @JsonProperty("altTexts")
    public void setAltTexts(Map<ClosedCaptionsStateElement.State, String> altTexts) {
      this._altTexts = altTexts;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Map<ClosedCaptionsStateElement.State, String> descriptions() { throw new UnsupportedOperationException(); }

    @Override
    public Map<ClosedCaptionsStateElement.State, String> altTexts() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableClosedCaptionsStateElement fromJson(Json json) {
    ImmutableClosedCaptionsStateElement.Builder builder = ImmutableClosedCaptionsStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._descriptions != null) {
      builder.putAllDescriptions(json._descriptions);
    }
    if (json._altTexts != null) {
      builder.putAllAltTexts(json._altTexts);
    }
    return builder.build();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableClosedCaptionsStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableClosedCaptionsStateElement
        && equalsByValue((ImmutableClosedCaptionsStateElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code descriptions}, {@code altTexts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ClosedCaptionsStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ClosedCaptionsStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ClosedCaptionsStateElement#accessibilityLabel() accessibilityLabel} attribute (can be {@code null}).
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableClosedCaptionsStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableClosedCaptionsStateElement(value, this.descriptions, this.altTexts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClosedCaptionsStateElement#descriptions() descriptions} map.
   * @param entries The entries of the new descriptions map
   * @return A new ImmutableClosedCaptionsStateElement with replaced content of the descriptions map
   */
  public final ImmutableClosedCaptionsStateElement withDescriptions(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<ClosedCaptionsStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableClosedCaptionsStateElement(this.accessibilityLabel, newValue, this.altTexts);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ClosedCaptionsStateElement#altTexts() altTexts} map.
   * @param entries The entries of the new altTexts map
   * @return A new ImmutableClosedCaptionsStateElement with replaced content of the altTexts map
   */
  public final ImmutableClosedCaptionsStateElement withAltTexts(Map<ClosedCaptionsStateElement.State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<ClosedCaptionsStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableClosedCaptionsStateElement(this.accessibilityLabel, this.descriptions, newValue);
  }
}
