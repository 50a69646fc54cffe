package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Immutable implementation of {@link ThumbsUpControlStateElement}.
 * <p>
 * Use the static builder factory method to create immutable instances:
 * {@code ImmutableThumbsUpControlStateElement.builder()}.
 */
@org.immutables.value.Generated(from = "ThumbsUpControlStateElement", generator = "Immutables")
public final class ImmutableThumbsUpControlStateElement
    extends ThumbsUpControlStateElement {
  private final String accessibilityLabel;
  private final ThumbsUpControlStateElement.State state;
  private final Map<ThumbsUpControlStateElement.State, String> descriptions;
  private final Map<ThumbsUpControlStateElement.State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onEnabledThumbsUpControlSelected;
  private final List<Method> onDisabledThumbsUpControlSelected;

  /**
   * Builds instances of type {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "ThumbsUpControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private static final long OPT_BIT_ON_ENABLED_THUMBS_UP_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_THUMBS_UP_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;

    private java.lang.String accessibilityLabel;
    private ThumbsUpControlStateElement.State state;
    private EnumMap<ThumbsUpControlStateElement.State, String> descriptions = new EnumMap<ThumbsUpControlStateElement.State, String>(ThumbsUpControlStateElement.State.class);
    private EnumMap<ThumbsUpControlStateElement.State, String> altTexts = new EnumMap<ThumbsUpControlStateElement.State, String>(ThumbsUpControlStateElement.State.class);
    private java.lang.Boolean isDisabled;
    private List<Method> onEnabledThumbsUpControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledThumbsUpControlSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Builds a new {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
     * @return An immutable instance of ThumbsUpControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbsUpControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbsUpControlStateElement(this);
    }

    private boolean onEnabledThumbsUpControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_THUMBS_UP_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledThumbsUpControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_THUMBS_UP_CONTROL_SELECTED) != 0;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added and not replaced.
     * @param instance An instance of Element whose attributes are used
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbsUpControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added and not replaced.
     * @param instance An instance of ThumbsUpControlStateElement whose attributes are used
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbsUpControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      boolean accessibilityLabelIsSet = false;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        accessibilityLabelIsSet = true;
      }
      if (object instanceof ThumbsUpControlStateElement) {
        ThumbsUpControlStateElement instance = (ThumbsUpControlStateElement) object;
        addAllOnEnabledThumbsUpControlSelected(instance.onEnabledThumbsUpControlSelected());
        putAllAltTexts(instance.altTexts());
        addAllOnDisabledThumbsUpControlSelected(instance.onDisabledThumbsUpControlSelected());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        if (!accessibilityLabelIsSet) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "state")
    public final Builder state(ThumbsUpControlStateElement.State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(ThumbsUpControlStateElement.State key, String value) {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, () -> "descriptions value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<ThumbsUpControlStateElement.State, ? extends String> entry) {
      ThumbsUpControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(
          Objects.requireNonNull(k, "descriptions key"),
          Objects.requireNonNull(v, () -> "descriptions value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsUpControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param descriptions The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("descriptions")
    public final Builder descriptions(Map<ThumbsUpControlStateElement.State, ? extends String> descriptions) {
      this.descriptions.clear();
      return putAllDescriptions(descriptions);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ThumbsUpControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<ThumbsUpControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ThumbsUpControlStateElement.State, ? extends String> e : entries.entrySet()) {
        ThumbsUpControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, () -> "descriptions value for key: " + k));
      }
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(ThumbsUpControlStateElement.State key, String value) {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, () -> "altTexts value for key: " + key));
      return this;
    }

    /**
     * Put one entry to the {@link ThumbsUpControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<ThumbsUpControlStateElement.State, ? extends String> entry) {
      ThumbsUpControlStateElement.State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(
          Objects.requireNonNull(k, "altTexts key"),
          Objects.requireNonNull(v, () -> "altTexts value for key: " + k));
      return this;
    }

    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsUpControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param altTexts The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("altTexts")
    public final Builder altTexts(Map<ThumbsUpControlStateElement.State, ? extends String> altTexts) {
      this.altTexts.clear();
      return putAllAltTexts(altTexts);
    }

    /**
     * Put all mappings from the specified map as entries to {@link ThumbsUpControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<ThumbsUpControlStateElement.State, ? extends String> entries) {
      for (Map.Entry<? extends ThumbsUpControlStateElement.State, ? extends String> e : entries.entrySet()) {
        ThumbsUpControlStateElement.State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, () -> "altTexts value for key: " + k));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbsUpControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Adds one element to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param element A onEnabledThumbsUpControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledThumbsUpControlSelected(Method element) {
      this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An array of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledThumbsUpControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An iterable of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("onEnabledThumbsUpControlSelected")
    public final Builder onEnabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledThumbsUpControlSelected.clear();
      return addAllOnEnabledThumbsUpControlSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} list.
     * @param elements An iterable of onEnabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsUpControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param element A onDisabledThumbsUpControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledThumbsUpControlSelected(Method element) {
      this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An array of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledThumbsUpControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An iterable of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("onDisabledThumbsUpControlSelected")
    public final Builder onDisabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledThumbsUpControlSelected.clear();
      return addAllOnDisabledThumbsUpControlSelected(elements);
    }

    /**
     * Adds elements to {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} list.
     * @param elements An iterable of onDisabledThumbsUpControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledThumbsUpControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledThumbsUpControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsUpControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_UP_CONTROL_SELECTED;
      return this;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ThumbsUpControlStateElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "state")
  @Override
  public ThumbsUpControlStateElement.State state() {
    return state;
  }

  /**
   * @return The value of the {@code descriptions} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("descriptions")
  @Override
  public Map<ThumbsUpControlStateElement.State, String> descriptions() {
    return descriptions;
  }

  /**
   * @return The value of the {@code altTexts} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("altTexts")
  @Override
  public Map<ThumbsUpControlStateElement.State, String> altTexts() {
    return altTexts;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : isDisabled;
  }

  /**
   * @return The value of the {@code onEnabledThumbsUpControlSelected} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onEnabledThumbsUpControlSelected")
  @Override
  public List<Method> onEnabledThumbsUpControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledThumbsUpControlSelected()
        : onEnabledThumbsUpControlSelected;
  }

  /**
   * @return The value of the {@code onDisabledThumbsUpControlSelected} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onDisabledThumbsUpControlSelected")
  @Override
  public List<Method> onDisabledThumbsUpControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledThumbsUpControlSelected()
        : onDisabledThumbsUpControlSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbsUpControlStateElement(value, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsUpControlSelected, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsUpControlStateElement#state() state} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withState(ThumbsUpControlStateElement.State value) {
    ThumbsUpControlStateElement.State newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) return this;
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, newValue, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsUpControlSelected, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#descriptions() descriptions} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the descriptions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withDescriptions(Map<ThumbsUpControlStateElement.State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<ThumbsUpControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, newValue, this.altTexts, this.isDisabled, this.onEnabledThumbsUpControlSelected, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#altTexts() altTexts} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the altTexts map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withAltTexts(Map<ThumbsUpControlStateElement.State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<ThumbsUpControlStateElement.State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, newValue, this.isDisabled, this.onEnabledThumbsUpControlSelected, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsUpControlStateElement#isDisabled() isDisabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, newValue, this.onEnabledThumbsUpControlSelected, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnEnabledThumbsUpControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected}.
   * If the same object instance as the parameter value specified for the {@code onEnabledThumbsUpControlSelected} parameter is used, then it is assumed that no change in the collection attribute is needed and {@code this} is returned.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnEnabledThumbsUpControlSelected(Iterable<? extends Method> value) {
    if (this.onEnabledThumbsUpControlSelected == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onDisabledThumbsUpControlSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnDisabledThumbsUpControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsUpControlSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected}.
   * If the same object instance as the parameter value specified for the {@code onDisabledThumbsUpControlSelected} parameter is used, then it is assumed that no change in the collection attribute is needed and {@code this} is returned.
   * @param value The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsUpControlStateElement withOnDisabledThumbsUpControlSelected(Iterable<? extends Method> value) {
    if (this.onDisabledThumbsUpControlSelected == value) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(value, true, false));
    return new ImmutableThumbsUpControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.onEnabledThumbsUpControlSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbsUpControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbsUpControlStateElement
        && equalsByValue((ImmutableThumbsUpControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableThumbsUpControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onEnabledThumbsUpControlSelected.equals(another.onEnabledThumbsUpControlSelected)
        && onDisabledThumbsUpControlSelected.equals(another.onDisabledThumbsUpControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledThumbsUpControlSelected}, {@code onDisabledThumbsUpControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + state.hashCode();
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + onEnabledThumbsUpControlSelected.hashCode();
    h += (h << 5) + onDisabledThumbsUpControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbsUpControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbsUpControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", state=" + state
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + ", isDisabled=" + isDisabled
        + ", onEnabledThumbsUpControlSelected=" + onEnabledThumbsUpControlSelected
        + ", onDisabledThumbsUpControlSelected=" + onDisabledThumbsUpControlSelected
        + "}";
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @org.immutables.value.Generated(from = "ThumbsUpControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;

    private InitShim() {
    }

    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableThumbsUpControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onEnabledThumbsUpControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledThumbsUpControlSelected;

    public List<Method> onEnabledThumbsUpControlSelected() {
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZING;
    this.onEnabledThumbsUpControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsUpControlStateElement.super.onEnabledThumbsUpControlSelected(), true, false));
        onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledThumbsUpControlSelected;
    }

    public void onEnabledThumbsUpControlSelected(List<Method> onEnabledThumbsUpControlSelected) {
      this.onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
      onEnabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onDisabledThumbsUpControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledThumbsUpControlSelected;

    public List<Method> onDisabledThumbsUpControlSelected() {
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZING;
    this.onDisabledThumbsUpControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsUpControlStateElement.super.onDisabledThumbsUpControlSelected(), true, false));
        onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledThumbsUpControlSelected;
    }

    public void onDisabledThumbsUpControlSelected(List<Method> onDisabledThumbsUpControlSelected) {
      this.onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
      onDisabledThumbsUpControlSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledThumbsUpControlSelected");
      if (onDisabledThumbsUpControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledThumbsUpControlSelected");
      return "Cannot build ThumbsUpControlStateElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @param json JSON-bindable data structure
   * @return An immutable instance of ThumbsUpControlStateElement
   */
  @SuppressWarnings("unused")
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableThumbsUpControlStateElement fromJson(Json json) {
    ImmutableThumbsUpControlStateElement.Builder builder = ImmutableThumbsUpControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._state != null) {
      builder.state(json._state);
    }
    if (json._descriptions != null) {
      builder.putAllDescriptions(json._descriptions);
    }
    if (json._altTexts != null) {
      builder.putAllAltTexts(json._altTexts);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onEnabledThumbsUpControlSelectedIsSet) {
      builder.addAllOnEnabledThumbsUpControlSelected(json._onEnabledThumbsUpControlSelected);
    }
    if (json.onDisabledThumbsUpControlSelectedIsSet) {
      builder.addAllOnDisabledThumbsUpControlSelected(json._onDisabledThumbsUpControlSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ThumbsUpControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbsUpControlStateElement instance
   */
  public static ImmutableThumbsUpControlStateElement copyOf(ThumbsUpControlStateElement instance) {
    if (instance instanceof ImmutableThumbsUpControlStateElement) {
      return (ImmutableThumbsUpControlStateElement) instance;
    }
    return ImmutableThumbsUpControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbsUpControlStateElement ImmutableThumbsUpControlStateElement}.
   * <pre>
   * ImmutableThumbsUpControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThumbsUpControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .state(Podcast.Web.MelviVo.ThumbsUpControlStateElement.State) // required {@link ThumbsUpControlStateElement#state() state}
   *    .putAllDescriptions(Map&amp;lt;Podcast.Web.MelviVo.ThumbsUpControlStateElement.State, ? extends String&amp;gt;) // {@link ThumbsUpControlStateElement#descriptions() descriptions} mappings
   *    .putDescriptions(Podcast.Web.MelviVo.ThumbsUpControlStateElement.State, String) // descriptions mapping
   *    .altTexts(Map&amp;lt;Podcast.Web.MelviVo.ThumbsUpControlStateElement.State, ? extends String&amp;gt;) // put mappings to {@link ThumbsUpControlStateElement#altTexts() altTexts}
   *    .putAllAltTexts(Map&amp;lt;Podcast.Web.MelviVo.ThumbsUpControlStateElement.State, ? extends String&amp;gt;) // {@link ThumbsUpControlStateElement#altTexts() altTexts} mappings
   *    .putAltTexts(Podcast.Web.MelviVo.ThumbsUpControlStateElement.State, String) // altTexts mapping
   *    .isDisabled(Boolean) // optional {@link ThumbsUpControlStateElement#isDisabled() isDisabled}
   *    .onEnabledThumbsUpControlSelected(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // optional {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} elements
   *    .addOnEnabledThumbsUpControlSelected|addAllOnEnabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // add {@link ThumbsUpControlStateElement#onEnabledThumbsUpControlSelected() onEnabledThumbsUpControlSelected} elements
   *    .onDisabledThumbsUpControlSelected(Iterable&amp;lt;? extends CoreInterface.v1_0.Method&amp;gt;) // optional {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} elements
   *    .addOnDisabledThumbsUpControlSelected|addAllOnDisabledThumbsUpControlSelected(CoreInterface.v1_0.Method) // add {@link ThumbsUpControlStateElement#onDisabledThumbsUpControlSelected() onDisabledThumbsUpControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbsUpControlStateElement builder
   */
  public static ImmutableThumbsUpControlStateElement.Builder builder() {
    return new ImmutableThumbsUpControlStateElement.Builder();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <K extends Enum<K>, V> Map<K, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<K, ? extends V> map) {
    if (map.isEmpty()) return Collections.emptyMap();
    EnumMap<K,V> newMap = new EnumMap<K, V>(map);
    if (checkNulls || skipNulls) {
      for (Iterator<? extends V> i = map.values().iterator(); i.hasNext(); ) {
        V v = i.next();
        if (checkNulls) Objects.requireNonNull(v, "value");
        else if (skipNulls && v == null) {
          i.remove();
        }
      }
    }
    return Collections.unmodifiableMap(newMap);
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private ImmutableThumbsUpControlStateElement(ImmutableThumbsUpControlStateElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledThumbsUpControlSelectedIsSet()) {
      initShim.onEnabledThumbsUpControlSelected(createUnmodifiableList(true, builder.onEnabledThumbsUpControlSelected));
    }
    if (builder.onDisabledThumbsUpControlSelectedIsSet()) {
      initShim.onDisabledThumbsUpControlSelected(createUnmodifiableList(true, builder.onDisabledThumbsUpControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledThumbsUpControlSelected = initShim.onEnabledThumbsUpControlSelected();
    this.onDisabledThumbsUpControlSelected = initShim.onDisabledThumbsUpControlSelected();
    this.initShim = null;
  }

  private ImmutableThumbsUpControlStateElement(
      String accessibilityLabel,
      ThumbsUpControlStateElement.State state,
      Map<ThumbsUpControlStateElement.State, String> descriptions,
      Map<ThumbsUpControlStateElement.State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledThumbsUpControlSelected,
      List<Method> onDisabledThumbsUpControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
    this.onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
    this.initShim = null;
  }

  /**
   * JSON-bindable data structure ({@link ThumbsUpControlStateElement}).
   */
  @org.immutables.value.Generated(from = "ThumbsUpControlStateElement", generator = "Immutables")
  @com.fasterxml.jackson.databind.annotation.JsonDeserialize
  @com.fasterxml.jackson.annotation.JsonTypeInfo(use=com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE)
  @Deprecated
  public static final class Json extends ThumbsUpControlStateElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Podcast.Web.MelviVo.ThumbsUpControlStateElement.State _state;
    @JsonIgnore Map<ThumbsUpControlStateElement.State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore Map<ThumbsUpControlStateElement.State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore Boolean _isDisabled;
    @JsonIgnore List<Method> _onEnabledThumbsUpControlSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onDisabledThumbsUpControlSelected = Collections.emptyList();
    @JsonIgnore boolean onEnabledThumbsUpControlSelectedIsSet;
    @JsonIgnore boolean onDisabledThumbsUpControlSelectedIsSet;
    @com.fasterxml.jackson.annotation.JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "state")
    public void setState(ThumbsUpControlStateElement.State state) {
      this._state = state;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("descriptions")
    public void setDescriptions(Map<ThumbsUpControlStateElement.State, String> descriptions) {
      this._descriptions = descriptions;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("altTexts")
    public void setAltTexts(Map<ThumbsUpControlStateElement.State, String> altTexts) {
      this._altTexts = altTexts;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("onEnabledThumbsUpControlSelected")
    public void setOnEnabledThumbsUpControlSelected(List<Method> onEnabledThumbsUpControlSelected) {
      this._onEnabledThumbsUpControlSelected = onEnabledThumbsUpControlSelected;
      this.onEnabledThumbsUpControlSelectedIsSet = onEnabledThumbsUpControlSelected != null;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("onDisabledThumbsUpControlSelected")
    public void setOnDisabledThumbsUpControlSelected(List<Method> onDisabledThumbsUpControlSelected) {
      this._onDisabledThumbsUpControlSelected = onDisabledThumbsUpControlSelected;
      this.onDisabledThumbsUpControlSelectedIsSet = onDisabledThumbsUpControlSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public Podcast.Web.MelviVo.ThumbsUpControlStateElement.State state() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ThumbsUpControlStateElement.State, String> descriptions() { throw new UnsupportedOperationException(); }
    @Override
    public Map<ThumbsUpControlStateElement.State, String> altTexts() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onEnabledThumbsUpControlSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledThumbsUpControlSelected() { throw new UnsupportedOperationException(); }
  }

}
