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

@Generated(from = "RepeatControlStateElement", generator = "Immutables")
public final class ImmutableRepeatControlStateElement
  extends RepeatControlStateElement
{
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public final class InitShim
  {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isDisabled;
    
    private InitShim()
    {
    }
    
    public Boolean isDisabled()
    {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled =
            Objects.requireNonNull(ImmutableRepeatControlStateElement.super.isDisabled(), "isDisabled");
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }
    
    public void isDisabled(Boolean isDisabled)
    {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }
    
    private byte isRepeatAllDisabledBuildStage = STAGE_UNINITIALIZED;
    private Boolean isRepeatAllDisabled;
    
    public Boolean isRepeatAllDisabled()
    {
      if (isRepeatAllDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isRepeatAllDisabledBuildStage == STAGE_UNINITIALIZED) {
        isRepeatAllDisabledBuildStage = STAGE_INITIALIZING;
        this.isRepeatAllDisabled =
            Objects.requireNonNull(ImmutableRepeatControlStateElement.super.isRepeatAllDisabled(), "isRepeatAllDisabled");
        isRepeatAllDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isRepeatAllDisabled;
    }
    
    public void isRepeatAllDisabled(Boolean isRepeatAllDisabled)
    {
      this.isRepeatAllDisabled = isRepeatAllDisabled;
      isRepeatAllDisabledBuildStage = STAGE_INITIALIZED;
    }
    
    private byte onEnabledRepeatControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onEnabledRepeatControlSelected;
    
    public List<Method> onEnabledRepeatControlSelected()
    {
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onEnabledRepeatControlSelected =
            createUnmodifiableList(false, createSafeList(ImmutableRepeatControlStateElement.super.onEnabledRepeatControlSelected(), true, false));
        onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onEnabledRepeatControlSelected;
    }
    
    public void onEnabledRepeatControlSelected(List<Method> onEnabledRepeatControlSelected)
    {
      this.onEnabledRepeatControlSelected = onEnabledRepeatControlSelected;
      onEnabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    
    private byte onDisabledRepeatControlSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onDisabledRepeatControlSelected;
    
    public List<Method> onDisabledRepeatControlSelected()
    {
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_UNINITIALIZED) {
        onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZING;
        this.onDisabledRepeatControlSelected =
            createUnmodifiableList(false, createSafeList(ImmutableRepeatControlStateElement.super.onDisabledRepeatControlSelected(), true, false));
        onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onDisabledRepeatControlSelected;
    }
    
    public void onDisabledRepeatControlSelected(List<Method> onDisabledRepeatControlSelected)
    {
      this.onDisabledRepeatControlSelected = onDisabledRepeatControlSelected;
      onDisabledRepeatControlSelectedBuildStage = STAGE_INITIALIZED;
    }
    
    private String formatInitCycleMessage()
    {
      ArrayList<String> attributes = new ArrayList<>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isRepeatAllDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isRepeatAllDisabled");
      if (onEnabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledRepeatControlSelected");
      if (onDisabledRepeatControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledRepeatControlSelected");
      return "Cannot build RepeatControlStateElement, attribute initializers form cycle " + attributes;
    }
  }
  
  private final String accessibilityLabel;
  private final State state;
  private final Map<State, String> descriptions;
  private final Map<State, String> altTexts;
  private final Boolean isDisabled;
  private final Boolean isRepeatAllDisabled;
  private final List<Method> onEnabledRepeatControlSelected;
  private final List<Method> onDisabledRepeatControlSelected;
  
  private ImmutableRepeatControlStateElement(
      String accessibilityLabel,
      State state,
      Map<State, String> descriptions,
      Map<State, String> altTexts,
      Boolean isDisabled,
      Boolean isRepeatAllDisabled,
      List<Method> onEnabledRepeatControlSelected,
      List<Method> onDisabledRepeatControlSelected)
  {
    this.accessibilityLabel = accessibilityLabel;
    this.state = state;
    this.descriptions = descriptions;
    this.altTexts = altTexts;
    this.isDisabled = isDisabled;
    this.isRepeatAllDisabled = isRepeatAllDisabled;
    this.onEnabledRepeatControlSelected = onEnabledRepeatControlSelected;
    this.onDisabledRepeatControlSelected = onDisabledRepeatControlSelected;
    this.initShim = null;
  }
  
  private ImmutableRepeatControlStateElement(Builder builder)
  {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.state = builder.state;
    this.descriptions = createUnmodifiableEnumMap(false, false, builder.descriptions);
    this.altTexts = createUnmodifiableEnumMap(false, false, builder.altTexts);
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isRepeatAllDisabled != null) {
      initShim.isRepeatAllDisabled(builder.isRepeatAllDisabled);
    }
    if (builder.onEnabledRepeatControlSelectedIsSet()) {
      initShim.onEnabledRepeatControlSelected(createUnmodifiableList(true, builder.onEnabledRepeatControlSelected));
    }
    if (builder.onDisabledRepeatControlSelectedIsSet()) {
      initShim.onDisabledRepeatControlSelected(createUnmodifiableList(true, builder.onDisabledRepeatControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.isRepeatAllDisabled = initShim.isRepeatAllDisabled();
    this.onEnabledRepeatControlSelected = initShim.onEnabledRepeatControlSelected();
    this.onDisabledRepeatControlSelected = initShim.onDisabledRepeatControlSelected();
    this.initShim = null;
  }
  
  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel()
  {
    return accessibilityLabel;
  }
  
  /**
   * @return The value of the {@code state} attribute
   */
  @JsonProperty(required = true, value = "state")
  @Override
  public State state()
  {
    return state;
  }
  
  /**
   * @return The value of the {@code descriptions} attribute
   */
  @JsonProperty("descriptions")
  @Override
  public Map<State, String> descriptions()
  {
    return descriptions;
  }
  
  /**
   * @return The value of the {@code altTexts} attribute
   */
  @JsonProperty("altTexts")
  @Override
  public Map<State, String> altTexts()
  {
    return altTexts;
  }
  
  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public Boolean isDisabled()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }
  
  /**
   * @return The value of the {@code isRepeatAllDisabled} attribute
   */
  @JsonProperty("isRepeatAllDisabled")
  @Override
  public Boolean isRepeatAllDisabled()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isRepeatAllDisabled()
        : this.isRepeatAllDisabled;
  }
  
  /**
   * @return The value of the {@code onEnabledRepeatControlSelected} attribute
   */
  @JsonProperty("onEnabledRepeatControlSelected")
  @Override
  public List<Method> onEnabledRepeatControlSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledRepeatControlSelected()
        : this.onEnabledRepeatControlSelected;
  }
  
  /**
   * @return The value of the {@code onDisabledRepeatControlSelected} attribute
   */
  @JsonProperty("onDisabledRepeatControlSelected")
  @Override
  public List<Method> onDisabledRepeatControlSelected()
  {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledRepeatControlSelected()
        : this.onDisabledRepeatControlSelected;
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link RepeatControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRepeatControlStateElement withAccessibilityLabel(String value)
  {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRepeatControlStateElement(value, this.state, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object by setting a value for the {@link RepeatControlStateElement#state() state} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRepeatControlStateElement withState(State value)
  {
    State newValue = Objects.requireNonNull(value, "state");
    if (this.state == newValue) return this;
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, newValue, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object and replace the {@link RepeatControlStateElement#descriptions() descriptions} map with the specified map.
   * The supplied map is copied into an enum "unmodifiable map", without allowing {@code null} keys.
   * @param entries A {@code Map<State, String>} to set this map to
   * @throws java.lang.NullPointerException if {@code descriptions} is null, or if any of its keys or values are null
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRepeatControlStateElement withDescriptions(Map<State, ? extends String> entries)
  {
    if (this.descriptions == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, newValue, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object and replace the {@link RepeatControlStateElement#altTexts() altTexts} map with the specified map.
   * The supplied map is copied into an enum "unmodifiable map", without allowing {@code null} keys.
   * @param entries A {@code Map<State, String>} to set this map to
   * @throws java.lang.NullPointerException if {@code altTexts} is null, or if any of its keys or values are null
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRepeatControlStateElement withAltTexts(Map<State, ? extends String> entries)
  {
    if (this.altTexts == entries) return this;
    Map<State, String> newValue = createUnmodifiableEnumMap(true, false, entries);
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, newValue, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link RepeatControlStateElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for isDisabled
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableRepeatControlStateElement withIsDisabled(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, newValue, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object by setting a <i>not</i> {@code null} value for the {@link RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new non-null value for isRepeatAllDisabled
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if {@code value} is null
   */
  public final ImmutableRepeatControlStateElement withIsRepeatAllDisabled(Boolean value)
  {
    Boolean newValue = Objects.requireNonNull(value, "isRepeatAllDisabled");
    if (this.isRepeatAllDisabled.equals(newValue)) return this;
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, newValue, this.onEnabledRepeatControlSelected, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRepeatControlStateElement withOnEnabledRepeatControlSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, newValue, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onEnabledRepeatControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRepeatControlStateElement withOnEnabledRepeatControlSelected(Iterable<? extends Method> elements)
  {
    if (this.onEnabledRepeatControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, newValue, this.onDisabledRepeatControlSelected);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRepeatControlStateElement withOnDisabledRepeatControlSelected(Method... elements)
  {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, newValue);
  }
  
  /**
   * Copy the current immutable object with elements that replace the content of {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDisabledRepeatControlSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRepeatControlStateElement withOnDisabledRepeatControlSelected(Iterable<? extends Method> elements)
  {
    if (this.onDisabledRepeatControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRepeatControlStateElement(this.accessibilityLabel, this.state, this.descriptions, this.altTexts, this.isDisabled, this.isRepeatAllDisabled, this.onEnabledRepeatControlSelected, newValue);
  }
  
  /**
   * This instance is equal to all instances of {@code ImmutableRepeatControlStateElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another)
  {
    if (this == another) return true;
    return another instanceof ImmutableRepeatControlStateElement
        && equalsByValue((ImmutableRepeatControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableRepeatControlStateElement another)
  {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && state.equals(another.state)
        && descriptions.equals(another.descriptions)
        && altTexts.equals(another.altTexts)
        && isDisabled.equals(another.isDisabled)
        && isRepeatAllDisabled.equals(another.isRepeatAllDisabled)
        && onEnabledRepeatControlSelected.equals(another.onEnabledRepeatControlSelected)
        && onDisabledRepeatControlSelected.equals(another.onDisabledRepeatControlSelected);
  }
  
  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code state}, {@code descriptions}, {@code altTexts}, {@code isDisabled}, {@code isRepeatAllDisabled}, {@code onEnabledRepeatControlSelected}, {@code onDisabledRepeatControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode()
  {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + state.hashCode();
    h += (h << 5) + descriptions.hashCode();
    h += (h << 5) + altTexts.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + isRepeatAllDisabled.hashCode();
    h += (h << 5) + onEnabledRepeatControlSelected.hashCode();
    h += (h << 5) + onDisabledRepeatControlSelected.hashCode();
    return h;
  }
  
  /**
   * Prints the immutable value {@code RepeatControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString()
  {
    return "RepeatControlStateElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", state=" + state
        + ", descriptions=" + descriptions
        + ", altTexts=" + altTexts
        + ", isDisabled=" + isDisabled
        + ", isRepeatAllDisabled=" + isRepeatAllDisabled
        + ", onEnabledRepeatControlSelected=" + onEnabledRepeatControlSelected
        + ", onDisabledRepeatControlSelected=" + onDisabledRepeatControlSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link RepeatControlStateElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If the instance is already an {@code ImmutableRepeatControlStateElement}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RepeatControlStateElement instance
   */
  public static ImmutableRepeatControlStateElement copyOf(RepeatControlStateElement instance)
  {
    if (instance instanceof ImmutableRepeatControlStateElement) {
      return (ImmutableRepeatControlStateElement) instance;
    }
    return ImmutableRepeatControlStateElement.builder()
        .from(instance)
        .build();
  }
  
  /**
   * Creates a builder for {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
   * <pre>
   * ImmutableRepeatControlStateElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link RepeatControlStateElement#accessibilityLabel() accessibilityLabel}
   *    .state(Podcast.Web.MelviVo.RepeatControlStateElement.State) // required {@link RepeatControlStateElement#state() state}
   *    .descriptions(Map&lt;State, ? extends String&gt;) // replaces the {@link RepeatControlStateElement#descriptions() descriptions} map
   *    .putDescriptions(Podcast.Web.MelviVo.RepeatControlStateElement.State, String) // {@link RepeatControlStateElement#descriptions() descriptions} map puts
   *    .putAllDescriptions(Map&lt;State, ? extends String&gt;) // {@link RepeatControlStateElement#descriptions() descriptions} map puts
   *    .altTexts(Map&lt;State, ? extends String&gt;) // replaces the {@link RepeatControlStateElement#altTexts() altTexts} map
   *    .putAltTexts(Podcast.Web.MelviVo.RepeatControlStateElement.State, String) // {@link RepeatControlStateElement#altTexts() altTexts} map puts
   *    .putAllAltTexts(Map&lt;State, ? extends String&gt;) // {@link RepeatControlStateElement#altTexts() altTexts} map puts
   *    .isDisabled(Boolean) // optional {@link RepeatControlStateElement#isDisabled() isDisabled}
   *    .isRepeatAllDisabled(Boolean) // optional {@link RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled}
   *    .addOnEnabledRepeatControlSelected|addAllOnEnabledRepeatControlSelected(CoreInterface.v1_0.Method) // {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} elements
   *    .addOnDisabledRepeatControlSelected|addAllOnDisabledRepeatControlSelected(CoreInterface.v1_0.Method) // {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRepeatControlStateElement builder
   */
  public static ImmutableRepeatControlStateElement.Builder builder()
  {
    return new ImmutableRepeatControlStateElement.Builder();
  }
  
  /**
   * Builds instances of type {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public static final class Builder
  {
    private static final long OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED = 0x2L;
    private long optBits;
    
    private static final long INIT_BIT_STATE = 0x1L;
    private long initBits = 0x1L;
    
    private String accessibilityLabel;
    private State state;
    private EnumMap<State, String> descriptions = new EnumMap<>(State.class);
    private EnumMap<State, String> altTexts = new EnumMap<>(State.class);
    private Boolean isDisabled;
    private Boolean isRepeatAllDisabled;
    private List<Method> onEnabledRepeatControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledRepeatControlSelected = new ArrayList<Method>();
    
    private Builder()
    {
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code RepeatControlStateElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RepeatControlStateElement instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance)
    {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }
    
    private void mergeInternal(Object object)
    {
      long bits = 0;
      if (object instanceof RepeatControlStateElement) {
        RepeatControlStateElement instance = (RepeatControlStateElement) object;
        addAllOnDisabledRepeatControlSelected(instance.onDisabledRepeatControlSelected());
        isRepeatAllDisabled(instance.isRepeatAllDisabled());
        putAllAltTexts(instance.altTexts());
        state(instance.state());
        isDisabled(instance.isDisabled());
        putAllDescriptions(instance.descriptions());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        addAllOnEnabledRepeatControlSelected(instance.onEnabledRepeatControlSelected());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) { // not yet copied as a RepeatControlStateElement
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }
    
    private boolean onEnabledRepeatControlSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED) != 0;
    }
    
    private boolean onDisabledRepeatControlSelectedIsSet()
    {
      return (optBits & OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED) != 0;
    }
    
    /**
     * Initializes the attribute {@link RepeatControlStateElement#accessibilityLabel() accessibilityLabel} to {@code accessibilityLabel}.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel)
    {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }
    
    /**
     * Initializes the attribute {@link RepeatControlStateElement#state() state} to {@code state}.
     * @param state The value for state
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "state")
    public final Builder state(State state)
    {
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }
    
    /**
     * Put one entry to the {@link RepeatControlStateElement#descriptions() descriptions} map, replacing any previously associated value.
     * @param key The key in the descriptions map
     * @param value The associated value in the descriptions map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(State key, String value)
    {
      this.descriptions.put(
          Objects.requireNonNull(key, "descriptions key"),
          Objects.requireNonNull(value, "descriptions value for key: " + key));
      return this;
    }
    
    /**
     * Put one entry to the {@link RepeatControlStateElement#descriptions() descriptions} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putDescriptions(Map.Entry<State, ? extends String> entry)
    {
      State k = entry.getKey();
      String v = entry.getValue();
      this.descriptions.put(
          Objects.requireNonNull(k, "descriptions key"),
          Objects.requireNonNull(v, "descriptions value for key: " + k));
      return this;
    }
    
    /**
     * Removes all existing entries from the {@link RepeatControlStateElement#descriptions() descriptions} map,
     * then puts all the specified {@code entries} to this map.
     * @param entries A {@code State, String} map to put
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptions")
    public final Builder descriptions(Map<State, ? extends String> entries)
    {
      this.descriptions.clear();
      return putAllDescriptions(entries);
    }
    
    public final Builder putAllDescriptions(Map<State, ? extends String> entries)
    {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.descriptions.put(
            Objects.requireNonNull(k, "descriptions key"),
            Objects.requireNonNull(v, "descriptions value for key: " + k));
      }
      
      return this;
    }
    
    /**
     * Put one entry to the {@link RepeatControlStateElement#altTexts() altTexts} map, replacing any previously associated value.
     * @param key The key in the altTexts map
     * @param value The associated value in the altTexts map
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(State key, String value)
    {
      this.altTexts.put(
          Objects.requireNonNull(key, "altTexts key"),
          Objects.requireNonNull(value, "altTexts value for key: " + key));
      return this;
    }
    
    /**
     * Put one entry to the {@link RepeatControlStateElement#altTexts() altTexts} map.
     * @param entry The key and value entry
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder putAltTexts(Map.Entry<State, ? extends String> entry)
    {
      State k = entry.getKey();
      String v = entry.getValue();
      this.altTexts.put(
          Objects.requireNonNull(k, "altTexts key"),
          Objects.requireNonNull(v, "altTexts value for key: " + k));
      return this;
    }
    
    /**
     * Removes all existing entries from the {@link RepeatControlStateElement#altTexts() altTexts} map,
     * then puts all the specified {@code entries} to this map.
     * @param entries A {@code State, String} map to put
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("altTexts")
    public final Builder altTexts(Map<State, ? extends String> entries)
    {
      this.altTexts.clear();
      return putAllAltTexts(entries);
    }
    
    public final Builder putAllAltTexts(Map<State, ? extends String> entries)
    {
      for (Map.Entry<State, ? extends String> e : entries.entrySet()) {
        State k = e.getKey();
        String v = e.getValue();
        this.altTexts.put(
            Objects.requireNonNull(k, "altTexts key"),
            Objects.requireNonNull(v, "altTexts value for key: " + k));
      }
      
      return this;
    }
    
    /**
     * Initializes the attribute {@link RepeatControlStateElement#isDisabled() isDisabled} to {@code isDisabled}.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link RepeatControlStateElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled)
    {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }
    
    /**
     * Initializes the attribute {@link RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled} to {@code isRepeatAllDisabled}.
     * <em>If not set, this attribute will have a default value as returned by the initializer of {@link RepeatControlStateElement#isRepeatAllDisabled() isRepeatAllDisabled}.</em>
     * @param isRepeatAllDisabled The value for isRepeatAllDisabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isRepeatAllDisabled")
    public final Builder isRepeatAllDisabled(Boolean isRepeatAllDisabled)
    {
      this.isRepeatAllDisabled = Objects.requireNonNull(isRepeatAllDisabled, "isRepeatAllDisabled");
      return this;
    }
    
    /**
     * Adds one element to the {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param element A Method element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRepeatControlSelected(Method element)
    {
      this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds all of the specified elements to the {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param elements The Method elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledRepeatControlSelected(Method... elements)
    {
      for (Method element : elements) {
        this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    
    /**
     * Clears the {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list, then adds all of the specified elements.
     * @param elements An iterable of onEnabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledRepeatControlSelected")
    public final Builder onEnabledRepeatControlSelected(Iterable<? extends Method> elements)
    {
      this.onEnabledRepeatControlSelected.clear();
      return addAllOnEnabledRepeatControlSelected(elements);
    }
    
    /**
     * Adds all of the specified elements to the {@link RepeatControlStateElement#onEnabledRepeatControlSelected() onEnabledRepeatControlSelected} list.
     * @param elements An iterable of onEnabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledRepeatControlSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onEnabledRepeatControlSelected.add(Objects.requireNonNull(element, "onEnabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds one element to the {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param element A Method element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRepeatControlSelected(Method element)
    {
      this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    /**
     * Adds all of the specified elements to the {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param elements The Method elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledRepeatControlSelected(Method... elements)
    {
      for (Method element : elements) {
        this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    
    /**
     * Clears the {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list, then adds all of the specified elements.
     * @param elements An iterable of onDisabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledRepeatControlSelected")
    public final Builder onDisabledRepeatControlSelected(Iterable<? extends Method> elements)
    {
      this.onDisabledRepeatControlSelected.clear();
      return addAllOnDisabledRepeatControlSelected(elements);
    }
    
    /**
     * Adds all of the specified elements to the {@link RepeatControlStateElement#onDisabledRepeatControlSelected() onDisabledRepeatControlSelected} list.
     * @param elements An iterable of onDisabledRepeatControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledRepeatControlSelected(Iterable<? extends Method> elements)
    {
      for (Method element : elements) {
        this.onDisabledRepeatControlSelected.add(Objects.requireNonNull(element, "onDisabledRepeatControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_REPEAT_CONTROL_SELECTED;
      return this;
    }
    
    
    /**
     * Builds a new {@link ImmutableRepeatControlStateElement ImmutableRepeatControlStateElement}.
     * @return An immutable instance of RepeatControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRepeatControlStateElement build()
    {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRepeatControlStateElement(this);
    }
    
    private String formatRequiredAttributesMessage()
    {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
      return "Cannot build RepeatControlStateElement, some of required attributes are not set " + attributes;
    }
  }
  
  private static <T extends Enum<T>, V> Map<T, V> createUnmodifiableEnumMap(boolean checkNulls, boolean skipNulls, Map<T, ? extends V> entries)
  {
    if (entries.isEmpty()) {
      return Collections.emptyMap();
    }
    EnumMap<T, V> modifiableMap = new EnumMap<>(entries);
    if (checkNulls || skipNulls) {
      for (Iterator<? extends V> it = entries.values().iterator(); it.hasNext(); ) {
        V v = it.next();
        if (checkNulls) {
          Objects.requireNonNull(v, "value");
        } else if (skipNulls && v == null) {
          it.remove();
        }
      }
    }
    return Collections.unmodifiableMap(modifiableMap);
  }
  
  private static <E> List<E> createSafeList(Iterable<? extends E> iterable,
      boolean checkNulls,
      boolean skipNulls)
  {
    ArrayList<E> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (E element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
  
  private static <E> List<E> createUnmodifiableList(boolean clone, List<E> list)
  {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1:
      return Collections.<E>singletonList(list.get(0));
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
  
  /**
   * JSON-bindable form of {@code RepeatControlStateElement}.
   */
  @Deprecated 
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "RepeatControlStateElement", generator = "Immutables")
  public static final class Json extends RepeatControlStateElement
  {
    @JsonIgnore
    String _accessibilityLabel;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    
    @JsonIgnore
    State _state;
    @Override
    public State state() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "state")
    public void setState(State state) { this._state = state; }
    
    @JsonIgnore
    Map<State, String> _descriptions = Collections.emptyMap();
    @Override
    public Map<State, String> descriptions() { throw new UnsupportedOperationException(); }
    @JsonProperty("descriptions")
    public void setDescriptions(Map<State, String> descriptions) { this._descriptions = descriptions; }
    
    @JsonIgnore
    Map<State, String> _altTexts = Collections.emptyMap();
    @Override
    public Map<State, String> altTexts() { throw new UnsupportedOperationException(); }
    @JsonProperty("altTexts")
    public void setAltTexts(Map<State, String> altTexts) { this._altTexts = altTexts; }
    
    @JsonIgnore
    Boolean _isDisabled;
    @Override
    public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) { this._isDisabled = isDisabled; }
    
    @JsonIgnore
    Boolean _isRepeatAllDisabled;
    @Override
    public Boolean isRepeatAllDisabled() { throw new UnsupportedOperationException(); }
    @JsonProperty("isRepeatAllDisabled")
    public void setIsRepeatAllDisabled(Boolean isRepeatAllDisabled) { this._isRepeatAllDisabled = isRepeatAllDisabled; }
    
    @JsonIgnore
    List<Method> _onEnabledRepeatControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onEnabledRepeatControlSelectedIsSet;
    @Override
    public List<Method> onEnabledRepeatControlSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onEnabledRepeatControlSelected")
    public void setOnEnabledRepeatControlSelected(List<Method> onEnabledRepeatControlSelected) { this._onEnabledRepeatControlSelected = onEnabledRepeatControlSelected; onEnabledRepeatControlSelectedIsSet = onEnabledRepeatControlSelected != null; }
    
    @JsonIgnore
    List<Method> _onDisabledRepeatControlSelected = Collections.emptyList();
    @JsonIgnore
    boolean onDisabledRepeatControlSelectedIsSet;
    @Override
    public List<Method> onDisabledRepeatControlSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onDisabledRepeatControlSelected")
    public void setOnDisabledRepeatControlSelected(List<Method> onDisabledRepeatControlSelected) { this._onDisabledRepeatControlSelected = onDisabledRepeatControlSelected; onDisabledRepeatControlSelectedIsSet = onDisabledRepeatControlSelected != null; }
  }
  
  /**
   * Creates an instance from its JSON-bound form; used by Jackson.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated 
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRepeatControlStateElement fromJson(Json json)
  {
    ImmutableRepeatControlStateElement.Builder builder = ImmutableRepeatControlStateElement.builder();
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
    if (json._isRepeatAllDisabled != null) {
      builder.isRepeatAllDisabled(json._isRepeatAllDisabled);
    }
    if (json.onEnabledRepeatControlSelectedIsSet) {
      builder.addAllOnEnabledRepeatControlSelected(json._onEnabledRepeatControlSelected);
    }
    if (json.onDisabledRepeatControlSelectedIsSet) {
      builder.addAllOnDisabledRepeatControlSelected(json._onDisabledRepeatControlSelected);
    }
    return builder.build();
  }
}
