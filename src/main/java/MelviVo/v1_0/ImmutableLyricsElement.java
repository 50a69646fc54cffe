package MelviVo.v1_0;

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

/**
 * Immutable implementation of {@link LyricsElement}.
 * Use {@link ImmutableLyricsElement#builder()} to create new instances.
 *
 * <h3>JSON representation</h3>
 * {@code ImmutableLyricsElement} instances support Jackson/Fasterxml
 * serialization and deserialization from JSON format.
 * @see LyricsElement
 */
@SuppressWarnings({"all"})
@Generated(from = "LyricsElement", generator = "Immutables")
public final class ImmutableLyricsElement
    extends LyricsElement {
  private final String accessibilityLabel;
  private final Integer increment;
  private final Map<String, String> lines;
  private final Map<String, String> timing;
  private final String creditsLine;
  private final String label;

  private ImmutableLyricsElement(
      String accessibilityLabel,
      Integer increment,
      Map<String, String> lines,
      Map<String, String> timing,
      String creditsLine,
      String label) {
    this.accessibilityLabel = accessibilityLabel;
    this.increment = increment;
    this.lines = lines;
    this.timing = timing;
    this.creditsLine = creditsLine;
    this.label = label;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code increment} attribute
   */
  @JsonProperty(required = true, value = "increment")
  @Override
  public Integer increment() {
    return increment;
  }

  /**
   * @return The value of the {@code lines} attribute
   */
  @JsonProperty("lines")
  @Override
  public Map<String, String> lines() {
    return lines;
  }

  /**
   * @return The value of the {@code timing} attribute
   */
  @JsonProperty("timing")
  @Override
  public Map<String, String> timing() {
    return timing;
  }

  /**
   * @return The value of the {@code creditsLine} attribute
   */
  @JsonProperty(required = true, value = "creditsLine")
  @Override
  public String creditsLine() {
    return creditsLine;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLyricsElement(value, this.increment, this.lines, this.timing, this.creditsLine, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#increment() increment} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for increment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withIncrement(Integer value) {
    if (this.increment.equals(value)) return this;
    Integer newValue = Objects.requireNonNull(value, "increment");
    return new ImmutableLyricsElement(this.accessibilityLabel, newValue, this.lines, this.timing, this.creditsLine, this.label);
  }

  /**
   * Copy the current immutable object by replacing the {@link LyricsElement#lines() lines} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the lines map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricsElement withLines(Map<String, ? extends String> entries) {
    if (this.lines == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, newValue, this.timing, this.creditsLine, this.label);
  }

  /**
   * Copy the current immutable object by replacing the {@link LyricsElement#timing() timing} map with the specified map.
   * Nulls are not permitted as keys or values.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the timing map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricsElement withTiming(Map<String, ? extends String> entries) {
    if (this.timing == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, this.lines, newValue, this.creditsLine, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#creditsLine() creditsLine} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creditsLine
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withCreditsLine(String value) {
    if (this.creditsLine.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "creditsLine");
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, this.lines, this.timing, newValue, this.label);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, this.lines, this.timing, this.creditsLine, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLyricsElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLyricsElement
        && equalsByValue((ImmutableLyricsElement) another);
  }

  private boolean equalsByValue(ImmutableLyricsElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && increment.equals(another.increment)
        && lines.equals(another.lines)
        && timing.equals(another.timing)
        && creditsLine.equals(another.creditsLine)
        && Objects.equals(label, another.label);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code increment}, {@code lines}, {@code timing}, {@code creditsLine}, {@code label}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + increment.hashCode();
    h += (h << 5) + lines.hashCode();
    h += (h << 5) + timing.hashCode();
    h += (h << 5) + creditsLine.hashCode();
    h += (h << 5) + Objects.hashCode(label);
    return h;
  }

  /**
   * Prints the immutable value {@code LyricsElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LyricsElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", increment=" + increment
        + ", lines=" + lines
        + ", timing=" + timing
        + ", creditsLine=" + creditsLine
        + ", label=" + label
        + "}";
  }

  @SuppressWarnings("ConstantConditions")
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
            if (k == null || v == null) {
              continue;
            }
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

  /**
   * Creates an immutable copy of a {@link LyricsElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LyricsElement instance
   */
  public static ImmutableLyricsElement copyOf(LyricsElement instance) {
    if (instance instanceof ImmutableLyricsElement) {
      return (ImmutableLyricsElement) instance;
    }
    return ImmutableLyricsElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLyricsElement ImmutableLyricsElement}.
   * <pre>
   * ImmutableLyricsElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link LyricsElement#accessibilityLabel() accessibilityLabel}
   *    .increment(Integer) // required {@link LyricsElement#increment() increment}
   *    .putAllLines(Map&amp;lt;String, ? extends String&amp;gt; | Map.Entry&amp;lt;String, ? extends String&amp;gt;) // {@link LyricsElement#lines() lines} mappings
   *    .putAllTiming(Map&amp;lt;String, ? extends String&amp;gt; | Map.Entry&amp;lt;String, ? extends String&amp;gt;) // {@link LyricsElement#timing() timing} mappings
   *    .creditsLine(String) // required {@link LyricsElement#creditsLine() creditsLine}
   *    .label(String | null) // nullable {@link LyricsElement#label() label}
   *    .build();
   * </pre>
   * @return A new ImmutableLyricsElement builder
   */
  public static ImmutableLyricsElement.Builder builder() {
    return new ImmutableLyricsElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLyricsElement ImmutableLyricsElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LyricsElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_INCREMENT = 0x1L;
    private static final long INIT_BIT_CREDITS_LINE = 0x2L;
    private long initBits = 0x3L;

    private String accessibilityLabel;
    private Integer increment;
    private Map<String, String> lines = new LinkedHashMap<String, String>();
    private Map<String, String> timing = new LinkedHashMap<String, String>();
    private String creditsLine;
    private String label;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code MelviVo.v1_0.LyricsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LyricsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _bits = 0x0L;
      if (object instanceof LyricsElement) {
        LyricsElement instance = (LyricsElement) object;
        increment(instance.increment());
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        putAllLines(instance.lines());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        creditsLine(instance.creditsLine());
        putAllTiming(instance.timing());
        _bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the optional value {@link LyricsElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LyricsElement#increment() increment} attribute.
     * @param increment The value for increment 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "increment")
    public final Builder increment(Integer increment) {
      this.increment = Objects.requireNonNull(increment, "increment");
      initBits &= ~INIT_BIT_INCREMENT;
      return this;
    }

    /**
     * Put one entry to the {@link LyricsElement#lines() lines} map.
     * @param key The key in the lines map
     * @param value The associated value in the lines map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putLines(String key, String value) {
      this.lines.put(
          Objects.requireNonNull(key, "lines key"),
          Objects.requireNonNull(value, "lines value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link LyricsElement#lines() lines} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putLines(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.lines.put(
          Objects.requireNonNull(k, "lines key"),
          Objects.requireNonNull(v, "lines value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link LyricsElement#lines() lines} map. Nulls are not permitted
     * @param entries The entries that will be added to the lines map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("lines")
    public final Builder lines(Map<String, ? extends String> entries) {
      this.lines.clear();
      return putAllLines(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link LyricsElement#lines() lines} map. Nulls are not permitted
     * @param entries The entries that will be added to the lines map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllLines(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.lines.put(
            Objects.requireNonNull(k, "lines key"),
            Objects.requireNonNull(v, "lines value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link LyricsElement#timing() timing} map.
     * @param key The key in the timing map
     * @param value The associated value in the timing map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putTiming(String key, String value) {
      this.timing.put(
          Objects.requireNonNull(key, "timing key"),
          Objects.requireNonNull(value, "timing value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link LyricsElement#timing() timing} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putTiming(Map.Entry<String, ? extends String> entry) {
      String k = entry.getKey();
      String v = entry.getValue();
      this.timing.put(
          Objects.requireNonNull(k, "timing key"),
          Objects.requireNonNull(v, "timing value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link LyricsElement#timing() timing} map. Nulls are not permitted
     * @param entries The entries that will be added to the timing map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("timing")
    public final Builder timing(Map<String, ? extends String> entries) {
      this.timing.clear();
      return putAllTiming(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link LyricsElement#timing() timing} map. Nulls are not permitted
     * @param entries The entries that will be added to the timing map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllTiming(Map<String, ? extends String> entries) {
      for (Map.Entry<String, ? extends String> e : entries.entrySet()) {
        String k = e.getKey();
        String v = e.getValue();
        this.timing.put(
            Objects.requireNonNull(k, "timing key"),
            Objects.requireNonNull(v, "timing value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link LyricsElement#creditsLine() creditsLine} attribute.
     * @param creditsLine The value for creditsLine 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "creditsLine")
    public final Builder creditsLine(String creditsLine) {
      this.creditsLine = Objects.requireNonNull(creditsLine, "creditsLine");
      initBits &= ~INIT_BIT_CREDITS_LINE;
      return this;
    }

    /**
     * Initializes the optional value {@link LyricsElement#label() label} to label.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLyricsElement ImmutableLyricsElement}.
     * @return An immutable instance of LyricsElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLyricsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLyricsElement(accessibilityLabel, increment, createUnmodifiableMap(false, false, lines), createUnmodifiableMap(false, false, timing), creditsLine, label);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_INCREMENT) != 0) attributes.add("increment");
      if ((initBits & INIT_BIT_CREDITS_LINE) != 0) attributes.add("creditsLine");
      return "Cannot build LyricsElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * JSON-bindable representation used by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "LyricsElement", generator = "Immutables")
  public static final class Json extends LyricsElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    Integer _increment;
    @JsonIgnore
    Map<String, String> _lines = Collections.emptyMap();
    @JsonIgnore
    Map<String, String> _timing = Collections.emptyMap();
    @JsonIgnore
    String _creditsLine;
    @JsonIgnore
    String _label;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "increment")
    public void setIncrement(Integer increment) {
      this._increment = increment;
    }

    @JsonProperty("lines")
    public void setLines(Map<String, String> lines) {
      this._lines = lines;
    }

    @JsonProperty("timing")
    public void setTiming(Map<String, String> timing) {
      this._timing = timing;
    }

    @JsonProperty(required = true, value = "creditsLine")
    public void setCreditsLine(String creditsLine) {
      this._creditsLine = creditsLine;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Integer increment() { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, String> lines() { throw new UnsupportedOperationException(); }

    @Override
    public Map<String, String> timing() { throw new UnsupportedOperationException(); }

    @Override
    public String creditsLine() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON-binding only
   */
  @Deprecated
  @SuppressWarnings("CheckReturnValue")
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLyricsElement fromJson(Json json) {
    ImmutableLyricsElement.Builder builder = ImmutableLyricsElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._increment != null) {
      builder.increment(json._increment);
    }
    if (json._lines != null) {
      builder.putAllLines(json._lines);
    }
    if (json._timing != null) {
      builder.putAllTiming(json._timing);
    }
    if (json._creditsLine != null) {
      builder.creditsLine(json._creditsLine);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    return builder.build();
  }
}
