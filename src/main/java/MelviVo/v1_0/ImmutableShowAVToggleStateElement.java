package MelviVo.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ShowAVToggleStateElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableShowAVToggleStateElement extends ShowAVToggleStateElement {
  private final String accessibilityLabel;
  private final ShowAVToggleStateElement.State state;
  private final Map<ShowAVToggleStateElement.State, String> descriptions;
  private final Map<ShowAVToggleStateElement.State, String> altTexts;

  private ImmutableShowAVToggleStateElement(
      String accessibilityLabel,
      ShowAVToggleStateElement.State state,
      Map<ShowAVToggleStateElement.State, String> descriptions,
      Map<ShowAVToggleStateElement.State, String> altTexts) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
  }

  /**
   * @return the accessibility label, or {@code null} if not set
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("altTexts")
  @Override
  public Map<ShowAVToggleStateElement.State, String> altTexts() {
    return altTexts;
  }

  @JsonProperty("descriptions")
  @Override
  public Map<ShowAVToggleStateElement.State, String> descriptions() {
    return descriptions;
  }

  /**
   * @return the toggle state
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public ShowAVToggleStateElement.State state() {
    return state;
  }

  /**
   * Copy the current immutable object by setting a value for the {@code accessibilityLabel} attribute.
   * @param value new attribute value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowAVToggleStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableShowAVToggleStateElement(value, this.state, this.descriptions, this.altTexts);
  }

  /**
   * Copy the current immutable object by replacing the {@code altTexts} map.
   * @param newAltTexts new attribute value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowAVToggleStateElement withAltTexts(Map<ShowAVToggleStateElement.State, ? extends String> newAltTexts) {
    if (this.altTexts == newAltTexts) return this;
    Map<ShowAVToggleStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, newAltTexts);
    return new ImmutableShowAVToggleStateElement(this.accessibilityLabel, this.state, this.descriptions, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@code descriptions} map.
   * @param newDescriptions new attribute value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowAVToggleStateElement withDescriptions(Map<ShowAVToggleStateElement.State, ? extends String> newDescriptions) {
    if (this.descriptions == newDescriptions) return this;
    Map<ShowAVToggleStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, newDescriptions);
    return new ImmutableShowAVToggleStateElement(this.accessibilityLabel, this.state, newValue, this.altTexts);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code state} attribute.
   * @param value new attribute value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShowAVToggleStateElement withState(ShowAVToggleStateElement.State value) {
    ShowAVToggleStateElement.State newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) return this;
    return new ImmutableShowAVToggleStateElement(this.accessibilityLabel, newValue, this.descriptions, this.altTexts);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShowAVToggleStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShowAVToggleStateElement
        && equalsByValue((ImmutableShowAVToggleStateElement) another);
  }

  private boolean equalsByValue(ImmutableShowAVToggleStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + state.hashCode();
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ShowAVToggleStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShowAVToggleStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", state=" + state
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ShowAVToggleStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShowAVToggleStateElement instance
   */
  public static ImmutableShowAVToggleStateElement copyOf(ShowAVToggleStateElement instance) {
    if (instance instanceof ImmutableShowAVToggleStateElement) {
      return (ImmutableShowAVToggleStateElement) instance;
    }
    return ImmutableShowAVToggleStateElement.builder()
        .from(instance)
        .build();
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    switch (map.size()) {
    case 0: return Collections.emptyMap();
    default:
      EnumMap<K, V> newMap = new EnumMap<>(map);
      if (checkNulls || skipNulls) {
        for (Iterator<? extends V> it = map.values().iterator(); it.hasNext();) {
          V e = it.next();
          if (checkNulls)
            Objects.requireNonNull(e, "value");
          else if (skipNulls && e == null)
            it.remove();
        }
      }
      return Collections.unmodifiableMap(newMap);
    }
  }

  /**
   * Creates a builder for {@link ImmutableShowAVToggleStateElement ImmutableShowAVToggleStateElement}.
   * <pre>
   * ImmutableShowAVToggleStateElement.builder()
   *    .accessibilityLabel(String) // optional {@link ShowAVToggleStateElement#accessibilityLabel() accessibilityLabel}
   *    .putAllDescriptions(Map&amp;lt;ShowAVToggleStateElement.State, ? extends String&amp;gt; entries) // {@link ShowAVToggleStateElement#descriptions() descriptions} mappings
   *    .state(MelviVo.v1_0.ShowAVToggleStateElement.State) // required {@link ShowAVToggleStateElement#state() state}
   *    .putAllAltTexts(Map&amp;lt;ShowAVToggleStateElement.State, ? extends String&amp;gt; entries) // {@link ShowAVToggleStateElement#altTexts() altTexts} mappings
   *    .build();
   * </pre>
   * @return A new ImmutableShowAVToggleStateElement builder
   */
  public static ImmutableShowAVToggleStateElement.Builder builder() {
    return new ImmutableShowAVToggleStateElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShowAVToggleStateElement ImmutableShowAVToggleStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShowAVToggleStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private EnumMap<ShowAVToggleStateElement.State, String> descriptions = new EnumMap<>(ShowAVToggleStateElement.State.class);
    private ShowAVToggleStateElement.State state;
    private EnumMap<ShowAVToggleStateElement.State, String> altTexts = new EnumMap<>(ShowAVToggleStateElement.State.class);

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShowAVToggleStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShowAVToggleStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof ShowAVToggleStateElement) {
        ShowAVToggleStateElement instance = (ShowAVToggleStateElement) object;
        putAllAltTexts(instance.altTexts());
        state(instance.state());
        putAllDescriptions(instance.descriptions());
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ShowAVToggleStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Put one entry to the {@link ShowAVToggleStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(ShowAVToggleStateElement.State key, String value) {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ShowAVToggleStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<ShowAVToggleStateElement.State, ? extends String> entry) {
      ShowAVToggleStateElement.State key = entry.getKey();
      String value = entry.getValue();
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ShowAVToggleStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<ShowAVToggleStateElement.State, ? extends String> entries) {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ShowAVToggleStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<ShowAVToggleStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ShowAVToggleStateElement.State, ? extends String> e : entries.entrySet()) {
        ShowAVToggleStateElement.State k = e.getKey();
        String v = e.getValue();
        descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ShowAVToggleStateElement#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(ShowAVToggleStateElement.State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Put one entry to the {@link ShowAVToggleStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(ShowAVToggleStateElement.State key, String value) {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ShowAVToggleStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<ShowAVToggleStateElement.State, ? extends String> entry) {
      ShowAVToggleStateElement.State key = entry.getKey();
      String value = entry.getValue();
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ShowAVToggleStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<ShowAVToggleStateElement.State, ? extends String> entries) {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ShowAVToggleStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<ShowAVToggleStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ShowAVToggleStateElement.State, ? extends String> e : entries.entrySet()) {
        ShowAVToggleStateElement.State k = e.getKey();
        String v = e.getValue();
        altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableShowAVToggleStateElement ImmutableShowAVToggleStateElement}.
     * @return An immutable instance of ShowAVToggleStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShowAVToggleStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShowAVToggleStateElement(
          accessibilityLabel,
          state,
          createUnmodifiableEnumMap(false, false, descriptions),
          createUnmodifiableEnumMap(false, false, altTexts));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ShowAVToggleStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder used by Jackson to collect attribute values during deserialization;
   * its accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "ShowAVToggleStateElement", generator = "Immutables")
  @Deprecated
  @SuppressWarnings("Immutable")
  public static final class Json extends ShowAVToggleStateElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore ShowAVToggleStateElement.State _state;
    @JsonIgnore Map<ShowAVToggleStateElement.State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore Map<ShowAVToggleStateElement.State, String> _altTexts = Collections.emptyMap();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ShowAVToggleStateElement.State, String> descriptions() { throw new UnsupportedOperationException(); }
    @Override
    public ShowAVToggleStateElement.State state() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ShowAVToggleStateElement.State, String> altTexts() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("descriptions")
    public void setDescriptions(Map<ShowAVToggleStateElement.State, String> descriptions) {
      this._descriptions = descriptions;
    }
    @JsonProperty(required = true, value = "state")
    public void setState(ShowAVToggleStateElement.State state) {
      this._state = state;
    }
    @JsonProperty("altTexts")
    public void setAltTexts(Map<ShowAVToggleStateElement.State, String> altTexts) {
      this._altTexts = altTexts;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableShowAVToggleStateElement fromJson(Json json) {
    ImmutableShowAVToggleStateElement.Builder builder = ImmutableShowAVToggleStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._descriptions != null) {
      builder.putAllDescriptions(json._descriptions);
    }
    if (json._state != null) {
      builder.state(json._state);
    }
    if (json._altTexts != null) {
      builder.putAllAltTexts(json._altTexts);
    }
    return builder.build();
  }

}
