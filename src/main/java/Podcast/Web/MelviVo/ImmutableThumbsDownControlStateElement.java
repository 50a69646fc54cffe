package Podcast.Web.MelviVo;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ThumbsDownControlStateElement}.
 */
@Generated(from = "ThumbsDownControlStateElement", generator = "Immutables")
public final class ImmutableThumbsDownControlStateElement
    extends ThumbsDownControlStateElement {
  private final String accessibilityLabel;
  private final State state;
  private final Map<State, String> descriptions;
  private final Map<State, String> altTexts;
  private final Boolean isDisabled;
  private final List<Method> onEnabledThumbsDownControlSelected;
  private final List<Method> onDisabledThumbsDownControlSelected;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "ThumbsDownControlStateElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;
    
    private InitShim() {
    }
    
    public Boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = Objects.requireNonNull(ImmutableThumbsDownControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }
    
    public void isDisabled(Boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }
    private byte onEnabledThumbsDownControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledThumbsDownControlSelected;
    
    public List<Method> onEnabledThumbsDownControlSelected() {
      if (onEnabledThumbsDownControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledThumbsDownControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledThumbsDownControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsDownControlStateElement.super.onEnabledThumbsDownControlSelected(), true, false));
        onEnabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledThumbsDownControlSelected;
    }
    
    public void onEnabledThumbsDownControlSelected(List<Method> onEnabledThumbsDownControlSelected) {
      this.onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
      onEnabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    private byte onDisabledThumbsDownControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledThumbsDownControlSelected;
    
    public List<Method> onDisabledThumbsDownControlSelected() {
      if (onDisabledThumbsDownControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledThumbsDownControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledThumbsDownControlSelected = createUnmodifiableList(false, createSafeList(ImmutableThumbsDownControlStateElement.super.onDisabledThumbsDownControlSelected(), true, false));
        onDisabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledThumbsDownControlSelected;
    }
    
    public void onDisabledThumbsDownControlSelected(List<Method> onDisabledThumbsDownControlSelected) {
      this.onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
      onDisabledThumbsDownControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onEnabledThumbsDownControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledThumbsDownControlSelected");
      if (onDisabledThumbsDownControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledThumbsDownControlSelected");
      return "Cannot build ThumbsDownControlStateElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private ImmutableThumbsDownControlStateElement(ImmutableThumbsDownControlStateElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledThumbsDownControlSelectedIsSet()) {
      initShim.onEnabledThumbsDownControlSelected(createUnmodifiableList(true, builder.onEnabledThumbsDownControlSelected));
    }
    if (builder.onDisabledThumbsDownControlSelectedIsSet()) {
      initShim.onDisabledThumbsDownControlSelected(createUnmodifiableList(true, builder.onDisabledThumbsDownControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledThumbsDownControlSelected = initShim.onEnabledThumbsDownControlSelected();
    this.onDisabledThumbsDownControlSelected = initShim.onDisabledThumbsDownControlSelected();
    this.initShim = null;
  }
  
  private ImmutableThumbsDownControlStateElement(
      String accessibilityLabel,
      State state,
      Map<State, String> descriptions,
      Map<State, String> altTexts,
      Boolean isDisabled,
      List<Method> onEnabledThumbsDownControlSelected,
      List<Method> onDisabledThumbsDownControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
    this.onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
    this.initShim = null;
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
   * @return The value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public State state() {
    return state;
  }
  
  /**
   * @return The value of the {@code descriptions} attribute
   */
  @JsonProperty("descriptions")
  @Override
  public Map<State, String> descriptions() {
    return descriptions;
  }
  
  /**
   * @return The value of the {@code altTexts} attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<State, String> altTexts() {
    return altTexts;
  }
  
  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }
  
  /**
   * @return The value of the {@code onEnabledThumbsDownControlSelected} attribute
   */
  @JsonProperty("onEnabledThumbsDownControlSelected")
  @Override
  public List<Method> onEnabledThumbsDownControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledThumbsDownControlSelected()
        : this.onEnabledThumbsDownControlSelected;
  }
  
  /**
   * @return The value of the {@code onDisabledThumbsDownControlSelected} attribute
   */
  @JsonProperty("onDisabledThumbsDownControlSelected")
  @Override
  public List<Method> onDisabledThumbsDownControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledThumbsDownControlSelected()
        : this.onDisabledThumbsDownControlSelected;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link ThumbsDownControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbsDownControlStateElement(
        value,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link ThumbsDownControlStateElement#state() state} attribute.
   * A value strict equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withState(State value) {
    Objects.requireNonNull(value, "state");
    if (this.state == value) return this;
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        value,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#descriptions() descriptions} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the descriptions map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withDescriptions(Map<State, ? extends String> entries) {
    if (this.descriptions == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        newValue,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#altTexts() altTexts} map.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param entries The entries to be added to the altTexts map
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withAltTexts(Map<State, ? extends String> entries) {
    if (this.altTexts == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        newValue,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object by setting a <i>not-null</i> value for the {@link ThumbsDownControlStateElement#isDisabled() isDisabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withIsDisabled(Boolean value) {
    if (this.isDisabled.equals(value)) return this;
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        newValue,
        this.onEnabledThumbsDownControlSelected,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withOnEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledThumbsDownControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withOnEnabledThumbsDownControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        newValue,
        this.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withOnDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledThumbsDownControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbsDownControlStateElement withOnDisabledThumbsDownControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbsDownControlStateElement(
        this.accessibilityLabel,
        this.state,
        this.descriptions,
        this.altTexts,
        this.isDisabled,
        this.onEnabledThumbsDownControlSelected,
        newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableThumbsDownControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbsDownControlStateElement
        && equalsByValue((ImmutableThumbsDownControlStateElement) another);
  }
  
  private boolean equalsByValue(ImmutableThumbsDownControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && onEnabledThumbsDownControlSelected.equals(another.onEnabledThumbsDownControlSelected)
        && onDisabledThumbsDownControlSelected.equals(another.onDisabledThumbsDownControlSelected);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code onEnabledThumbsDownControlSelected}, {@code onDisabledThumbsDownControlSelected}.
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
    h += (h << 5) + onEnabledThumbsDownControlSelected.hashCode();
    h += (h << 5) + onDisabledThumbsDownControlSelected.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code ThumbsDownControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return new StringBuilder("ThumbsDownControlStateElement{")
        .append("accessibilityLabel=").append(accessibilityLabel)
        .append(", state=").append(state)
        .append(", descriptions=").append(descriptions)
        .append(", altTexts=").append(altTexts)
        .append(", isDisabled=").append(isDisabled)
        .append(", onEnabledThumbsDownControlSelected=").append(onEnabledThumbsDownControlSelected)
        .append(", onDisabledThumbsDownControlSelected=").append(onDisabledThumbsDownControlSelected)
        .append("}")
        .toString();
  }
  
  /**
   * Creates an immutable copy of a {@link ThumbsDownControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbsDownControlStateElement instance
   */
  public static ImmutableThumbsDownControlStateElement copyOf(ThumbsDownControlStateElement instance) {
    if (instance instanceof ImmutableThumbsDownControlStateElement) {
      return (ImmutableThumbsDownControlStateElement) instance;
    }
    return ImmutableThumbsDownControlStateElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableThumbsDownControlStateElement ImmutableThumbsDownControlStateElement}.
   * <pre>
   * ImmutableThumbsDownControlStateElement.builder()
   *    .accessibilityLabel(String | null) // {@link ThumbsDownControlStateElement#accessibilityLabel() accessibilityLabel} (optional and can be null)
   *    .state(State) // required {@link ThumbsDownControlStateElement#state() state}
   *    .putDescriptions|putAllDescriptions(State =&gt; String) // {@link ThumbsDownControlStateElement#descriptions() descriptions} mappings
   *    .putAltTexts|putAllAltTexts(State =&gt; String) // {@link ThumbsDownControlStateElement#altTexts() altTexts} mappings
   *    .isDisabled(Boolean) // optional {@link ThumbsDownControlStateElement#isDisabled() isDisabled}
   *    .addOnEnabledThumbsDownControlSelected|addAllOnEnabledThumbsDownControlSelected(Method) // {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} elements
   *    .addOnDisabledThumbsDownControlSelected|addAllOnDisabledThumbsDownControlSelected(Method) // {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbsDownControlStateElement builder
   */
  public static ImmutableThumbsDownControlStateElement.Builder builder() {
    return new ImmutableThumbsDownControlStateElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableThumbsDownControlStateElement ImmutableThumbsDownControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbsDownControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_STATE = 0x1L;
    private static final long OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x1L;
    private long optBits;
    
    private String accessibilityLabel;
    private State state;
    private EnumMap<State, String> descriptions = new EnumMap<>(State.class);
    private EnumMap<State, String> altTexts = new EnumMap<>(State.class);
    private Boolean isDisabled;
    private List<Method> onEnabledThumbsDownControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledThumbsDownControlSelected = new ArrayList<Method>();
    
    private Builder() {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * Fill a builder with attribute values from the provided {@code ThumbsDownControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbsDownControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object) {
      long bits = 0x0L;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) accessibilityLabel(value);
        }
        bits |= 0x1L;
      }
      if (object instanceof ThumbsDownControlStateElement) {
        ThumbsDownControlStateElement instance = (ThumbsDownControlStateElement) object;
        addAllOnDisabledThumbsDownControlSelected(instance.onDisabledThumbsDownControlSelected());
        addAllOnEnabledThumbsDownControlSelected(instance.onEnabledThumbsDownControlSelected());
        putAllAltTexts(instance.altTexts());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) accessibilityLabel(value);
          }
        }
      }
    }
    
    /**
     * Initializes the value for the {@link ThumbsDownControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the value for the {@link ThumbsDownControlStateElement#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(State state) {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }
    
    /**
     * Put one entry to the {@link ThumbsDownControlStateElement#descriptions() descriptions} map.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(State key, String value) {
      descriptions.put(Objects.requireNonNull(key, "descriptions key"), Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }
    
    /**
     * Put one entry to the {@link ThumbsDownControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
      return this;
    }
    
    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsDownControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<State, ? extends String> entries) {
      descriptions.clear();
      return putAllDescriptions(entries);
    }
    
    /**
     * Put all mappings from the specified map as entries to {@link ThumbsDownControlStateElement#descriptions() descriptions} map. Nulls are not permitted
     * @param entries The entries that will be added to the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllDescriptions(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(Objects.requireNonNull(k, "descriptions key"), Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      return this;
    }
    
    /**
     * Put one entry to the {@link ThumbsDownControlStateElement#altTexts() altTexts} map.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(State key, String value) {
      altTexts.put(Objects.requireNonNull(key, "altTexts key"), Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }
    
    /**
     * Put one entry to the {@link ThumbsDownControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<State, ? extends String> entry) {
      State k = entry.getKey();
      String v = entry.getValue();
      altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
      return this;
    }
    
    /**
     * Sets or replaces all mappings from the specified map as entries for the {@link ThumbsDownControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<State, ? extends String> entries) {
      altTexts.clear();
      return putAllAltTexts(entries);
    }
    
    /**
     * Put all mappings from the specified map as entries to {@link ThumbsDownControlStateElement#altTexts() altTexts} map. Nulls are not permitted
     * @param entries The entries that will be added to the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAllAltTexts(Map<State, ? extends String> entries) {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(Objects.requireNonNull(k, "altTexts key"), Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      return this;
    }
    
    /**
     * Initializes the value for the {@link ThumbsDownControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }
    
    /**
     * Adds one element to {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
     * @param element A onEnabledThumbsDownControlSelected element
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected()
     */
    public final Builder addOnEnabledThumbsDownControlSelected(Method element) {
      this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds elements to {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
     * @param elements An array of onEnabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected()
     */
    public final Builder addOnEnabledThumbsDownControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
     * @param elements An iterable of onEnabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected()
     */
    @JsonProperty("onEnabledThumbsDownControlSelected")
    public final Builder onEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledThumbsDownControlSelected.clear();
      return addAllOnEnabledThumbsDownControlSelected(elements);
    }
    
    /**
     * Adds elements to {@link ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected() onEnabledThumbsDownControlSelected} list.
     * @param elements An iterable of onEnabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onEnabledThumbsDownControlSelected()
     */
    public final Builder addAllOnEnabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onEnabledThumbsDownControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds one element to {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
     * @param element A onDisabledThumbsDownControlSelected element
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected()
     */
    public final Builder addOnDisabledThumbsDownControlSelected(Method element) {
      this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds elements to {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
     * @param elements An array of onDisabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected()
     */
    public final Builder addOnDisabledThumbsDownControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    
    /**
     * Sets or replaces all elements for {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
     * @param elements An iterable of onDisabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected()
     */
    @JsonProperty("onDisabledThumbsDownControlSelected")
    public final Builder onDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledThumbsDownControlSelected.clear();
      return addAllOnDisabledThumbsDownControlSelected(elements);
    }
    
    /**
     * Adds elements to {@link ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected() onDisabledThumbsDownControlSelected} list.
     * @param elements An iterable of onDisabledThumbsDownControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     * @see ThumbsDownControlStateElement#onDisabledThumbsDownControlSelected()
     */
    public final Builder addAllOnDisabledThumbsDownControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledThumbsDownControlSelected.add(Objects.requireNonNull(element, "onDisabledThumbsDownControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Builds a new {@link ImmutableThumbsDownControlStateElement ImmutableThumbsDownControlStateElement}.
     * @return An immutable instance of ThumbsDownControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableThumbsDownControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableThumbsDownControlStateElement(this);
    }
    
    private boolean onEnabledThumbsDownControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_THUMBS_DOWN_CONTROL_SELECTED) != 0;
    }
    
    private boolean onDisabledThumbsDownControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_THUMBS_DOWN_CONTROL_SELECTED) != 0;
    }
    
    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build ThumbsDownControlStateElement, some of required attributes are not set " + attributes;
    }
  }
  
  /**
   * JSON-bindable holder used to read the value from its JSON representation.
   */
  @Deprecated
  @Generated(from = "ThumbsDownControlStateElement", generator = "Immutables")
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json
      extends ThumbsDownControlStateElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    State _state;
    @JsonIgnore
    Map<State, String> _descriptions = Collections.emptyMap();
    @JsonIgnore
    Map<State, String> _altTexts = Collections.emptyMap();
    @JsonIgnore
    Boolean _isDisabled;
    @JsonIgnore
    List<Method> _onEnabledThumbsDownControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledThumbsDownControlSelectedIsSet;
    @JsonIgnore
    List<Method> _onDisabledThumbsDownControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledThumbsDownControlSelectedIsSet;
    
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty(required = true, value = "state")
    public void setState(State state) {
      this._state = state;
    }
    
    @JsonProperty("descriptions")
    public void setDescriptions(Map<State, String> descriptions) {
      this._descriptions = descriptions;
    }
    
    @JsonProperty("altTexts")
    public void setAltTexts(Map<State, String> altTexts) {
      this._altTexts = altTexts;
    }
    
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }
    
    @JsonProperty("onEnabledThumbsDownControlSelected")
    public void setOnEnabledThumbsDownControlSelected(List<Method> onEnabledThumbsDownControlSelected) {
      this._onEnabledThumbsDownControlSelected = onEnabledThumbsDownControlSelected;
      this.onEnabledThumbsDownControlSelectedIsSet = onEnabledThumbsDownControlSelected != null;
    }
    
    @JsonProperty("onDisabledThumbsDownControlSelected")
    public void setOnDisabledThumbsDownControlSelected(List<Method> onDisabledThumbsDownControlSelected) {
      this._onDisabledThumbsDownControlSelected = onDisabledThumbsDownControlSelected;
      this.onDisabledThumbsDownControlSelectedIsSet = onDisabledThumbsDownControlSelected != null;
    }
    
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    
    @Override
    public State state() { throw new UnsupportedOperationException(); }
    
    @Override
    public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
    
    @Override
    public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
    
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onEnabledThumbsDownControlSelected() { throw new UnsupportedOperationException(); }
    
    @Override
    public List<Method> onDisabledThumbsDownControlSelected() { throw new UnsupportedOperationException(); }
  }
  
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbsDownControlStateElement fromJson(Json json) {
    ImmutableThumbsDownControlStateElement.Builder builder = ImmutableThumbsDownControlStateElement.builder();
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
    if (json.onEnabledThumbsDownControlSelectedIsSet) {
      builder.addAllOnEnabledThumbsDownControlSelected(json._onEnabledThumbsDownControlSelected);
    }
    if (json.onDisabledThumbsDownControlSelectedIsSet) {
      builder.addAllOnDisabledThumbsDownControlSelected(json._onDisabledThumbsDownControlSelected);
    }
    return builder.build();
  }
  
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  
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
    EnumMap<K, V> enumMap = new EnumMap<>(map);
    if (checkNulls || skipNulls) {
      for (Iterator<? extends V> it = map.values().iterator(); it.hasNext();) {
        V value = it.next();
        if (checkNulls) {
          Objects.requireNonNull(value, "value");
        } else if (skipNulls && value ==  null) {
          it.remove();
        }
      }
    }
    return Collections.unmodifiableMap(enumMap);
  }
  
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
