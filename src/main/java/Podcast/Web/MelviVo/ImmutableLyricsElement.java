package Podcast.Web.MelviVo;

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

@Generated(from = "LyricsElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableLyricsElement
    extends LyricsElement {
  private final String accessibilityLabel;
  private final Integer increment;
  private final Map<String, String> lines;
  private final Map<String, String> timing;
  private final String creditsLine;

  private ImmutableLyricsElement(
      String accessibilityLabel,
      Integer increment,
      Map<String, String> lines,
      Map<String, String> timing,
      String creditsLine) {
    this.accessibilityLabel = accessibilityLabel;
    this.increment = increment;
    this.lines = lines;
    this.timing = timing;
    this.creditsLine = creditsLine;
  }

  /**
   * The Accessibility Label of the current element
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
   * Copy the current immutable object by setting a value for the {@link LyricsElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLyricsElement(value, this.increment, this.lines, this.timing, this.creditsLine);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#increment() increment} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for increment
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withIncrement(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "increment");
    if (this.increment.equals(newValue)) return this;
    return new ImmutableLyricsElement(this.accessibilityLabel, newValue, this.lines, this.timing, this.creditsLine);
  }

  /**
   * Copy the current immutable object by replacing the {@link LyricsElement#lines() lines} map with the specified map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the lines map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricsElement withLines(Map<String, ? extends String> entries) {
    if (this.lines == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, newValue, this.timing, this.creditsLine);
  }

  /**
   * Copy the current immutable object by replacing the {@link LyricsElement#timing() timing} map with the specified map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the timing map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLyricsElement withTiming(Map<String, ? extends String> entries) {
    if (this.timing == entries) return this;
    Map<String, String> newValue = createUnmodifiableMap(true, false, entries);
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, this.lines, newValue, this.creditsLine);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LyricsElement#creditsLine() creditsLine} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for creditsLine
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLyricsElement withCreditsLine(String value) {
    String newValue = Objects.requireNonNull(value, "creditsLine");
    if (this.creditsLine.equals(newValue)) return this;
    return new ImmutableLyricsElement(this.accessibilityLabel, this.increment, this.lines, this.timing, newValue);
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
        && creditsLine.equals(another.creditsLine);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code increment}, {@code lines}, {@code timing}, {@code creditsLine}.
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
        + "}";
  }

  /**
   * Returns the given instance if it is already immutable, otherwise copies its values into a new one.
   * @param instance The instance to copy
   * @return An immutable LyricsElement instance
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
   *    .putLines|putAllLines(String =&gt; String) // {@link LyricsElement#lines() lines} mappings
   *    .putTiming|putAllTiming(String =&gt; String) // {@link LyricsElement#timing() timing} mappings
   *    .creditsLine(String) // required {@link LyricsElement#creditsLine() creditsLine}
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

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance - regardless of its actual runtime type.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code LyricsElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Map entries will be added from the corresponding attributes of the given instance.
     * Existing map entries with equal keys will be replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LyricsElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Inserts fields from the provided instances of {@link Element Element},{@link LyricsElement LyricsElement}.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     */
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        bits |= 0x1L;
      }
      if (object instanceof LyricsElement) {
        LyricsElement instance = (LyricsElement) object;
        increment(instance.increment());
        putAllLines(instance.lines());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        creditsLine(instance.creditsLine());
        putAllTiming(instance.timing());
      }
    }

    /**
     * Initializes the value for the {@link LyricsElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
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
          Objects.requireNonNull(value, value == null ? "lines value for key: " + key : null));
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
          Objects.requireNonNull(v, v == null ? "lines value for key: " + k : null));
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
            Objects.requireNonNull(v, v == null ? "lines value for key: " + k : null));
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
          Objects.requireNonNull(value, value == null ? "timing value for key: " + key : null));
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
          Objects.requireNonNull(v, v == null ? "timing value for key: " + k : null));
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
            Objects.requireNonNull(v, v == null ? "timing value for key: " + k : null));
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
     * Builds a new {@link ImmutableLyricsElement ImmutableLyricsElement}.
     * @return An immutable instance of LyricsElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableLyricsElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLyricsElement(
          accessibilityLabel,
          increment,
          createUnmodifiableMap(false, false, lines),
          createUnmodifiableMap(false, false, timing),
          creditsLine);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_INCREMENT) != 0) attributes.add("increment");
      if ((initBits & INIT_BIT_CREDITS_LINE) != 0) attributes.add("creditsLine");
      return "Cannot build LyricsElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * For Jackson serialization.
   * @param json JSON-bindings DTO
   * @return An immutable instance of LyricsElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableLyricsElement fromJson(ImmutableLyricsElement.Json json) {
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
    return builder.build();
  }

  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @Generated(from = "LyricsElement", generator = "Immutables")
  public static final class Json extends LyricsElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Integer _increment;
    @JsonIgnore Map<String, String> _lines = Collections.emptyMap();
    @JsonIgnore Map<String, String> _timing = Collections.emptyMap();
    @JsonIgnore String _creditsLine;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // Should never be called
    @JsonProperty(required = true, value = "increment")
    public void setIncrement(Integer increment) {
      this._increment = increment;
    }
    @Override
    public Integer increment() { throw new UnsupportedOperationException(); } // Should never be called
    @JsonProperty("lines")
    public void setLines(Map<String, String> lines) {
      this._lines = lines;
    }
    @Override
    public Map<String, String> lines() { throw new UnsupportedOperationException(); } // Should never be called
    @JsonProperty("timing")
    public void setTiming(Map<String, String> timing) {
      this._timing = timing;
    }
    @Override
    public Map<String, String> timing() { throw new UnsupportedOperationException(); } // Should never be called
    @JsonProperty(required = true, value = "creditsLine")
    public void setCreditsLine(String creditsLine) {
      this._creditsLine = creditsLine;
    }
    @Override
    public String creditsLine() { throw new UnsupportedOperationException(); } // Should never be called
  }

  private static <K, V> Map<K, V> createUnmodifiableMap(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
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
    default:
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
