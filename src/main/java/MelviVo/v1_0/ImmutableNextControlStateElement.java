package MelviVo.v1_0;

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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/** The immutable implementation of {@link NextControlStateElement}. */
@Generated(from = "NextControlStateElement", generator = "Immutables")
public final class ImmutableNextControlStateElement
    extends NextControlStateElement {

  // Resolves defaulted attributes while the instance is being built; cleared afterwards.
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String description;
  private final String altText;
  private final Integer remainingSkips;
  private final Boolean isFastSkipEnabled;
  private final Boolean isDisabled;

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "NextControlStateElement", generator = "Immutables")
  public final class InitShim
  {
  
	private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
	private Boolean isDisabled;
	
	private InitShim() {}
	
	public Boolean isDisabled()
	{
		if (isDisabledBuildStage == STAGE_INITIALIZING)throw new IllegalStateException (formatInitCycleMessage ());
	
		if (isDisabledBuildStage == STAGE_UNINITIALIZED)
		{
			isDisabledBuildStage = STAGE_INITIALIZING;
			this.isDisabled = Objects.requireNonNull(ImmutableNextControlStateElement.super.isDisabled(), "isDisabled");
			isDisabledBuildStage = STAGE_INITIALIZED;
		}
	
		return this.isDisabled;
	}
	
	  public void isDisabled(Boolean isDisabled)
	  {
	    this.isDisabled = isDisabled;
	    isDisabledBuildStage = STAGE_INITIALIZED;
	  }
	
	private byte onEnabledNextControlSelectedBuildStage = STAGE_UNINITIALIZED;
	private List<Method> onEnabledNextControlSelected;
	
	public List<Method> onEnabledNextControlSelected()
	{
		if (onEnabledNextControlSelectedBuildStage == STAGE_INITIALIZING)throw new IllegalStateException (formatInitCycleMessage ());
	
		if (onEnabledNextControlSelectedBuildStage == STAGE_UNINITIALIZED)
		{
			onEnabledNextControlSelectedBuildStage = STAGE_INITIALIZING;
			this.onEnabledNextControlSelected = createUnmodifiableList(false, createSafeList(ImmutableNextControlStateElement.super.onEnabledNextControlSelected(), true, false));
			onEnabledNextControlSelectedBuildStage = STAGE_INITIALIZED;
		}
	
		return this.onEnabledNextControlSelected;
	}
	
	  public void onEnabledNextControlSelected(List<Method> onEnabledNextControlSelected)
	  {
	    this.onEnabledNextControlSelected = onEnabledNextControlSelected;
	    onEnabledNextControlSelectedBuildStage = STAGE_INITIALIZED;
	  }
	
	private byte onDisabledNextControlSelectedBuildStage = STAGE_UNINITIALIZED;
	private List<Method> onDisabledNextControlSelected;
	
	public List<Method> onDisabledNextControlSelected()
	{
		if (onDisabledNextControlSelectedBuildStage == STAGE_INITIALIZING)throw new IllegalStateException (formatInitCycleMessage ());
	
		if (onDisabledNextControlSelectedBuildStage == STAGE_UNINITIALIZED)
		{
			onDisabledNextControlSelectedBuildStage = STAGE_INITIALIZING;
			this.onDisabledNextControlSelected = createUnmodifiableList(false, createSafeList(ImmutableNextControlStateElement.super.onDisabledNextControlSelected(), true, false));
			onDisabledNextControlSelectedBuildStage = STAGE_INITIALIZED;
		}
	
		return this.onDisabledNextControlSelected;
	}
	
	  public void onDisabledNextControlSelected(List<Method> onDisabledNextControlSelected)
	  {
	    this.onDisabledNextControlSelected = onDisabledNextControlSelected;
	    onDisabledNextControlSelectedBuildStage = STAGE_INITIALIZED;
	  }
	
	private String formatInitCycleMessage ()
	{
	 List<String> attributes = new java.util.ArrayList<>();
	
	    if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
	    if (onEnabledNextControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onEnabledNextControlSelected");
	    if (onDisabledNextControlSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onDisabledNextControlSelected");
	
	    return "Cannot build NextControlStateElement, attribute initializers form cycle " + attributes;
	  }  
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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

  private final List<Method> onEnabledNextControlSelected;
  private final List<Method> onDisabledNextControlSelected;

  private ImmutableNextControlStateElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.description = builder.description;
    this.altText = builder.altText;
    this.remainingSkips = builder.remainingSkips;
    this.isFastSkipEnabled = builder.isFastSkipEnabled;
    if (builder.isDisabled != null) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onEnabledNextControlSelectedIsSet()) {
      initShim.onEnabledNextControlSelected(createUnmodifiableList(true, builder.onEnabledNextControlSelected));
    }
    if (builder.onDisabledNextControlSelectedIsSet()) {
      initShim.onDisabledNextControlSelected(createUnmodifiableList(true, builder.onDisabledNextControlSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onEnabledNextControlSelected = initShim.onEnabledNextControlSelected();
    this.onDisabledNextControlSelected = initShim.onDisabledNextControlSelected();
    this.initShim = null;
  }

  /**
   * Constructs an immutable copy of the specified object.
   * The same instance is returned if the passed object is already immutable.
   * @param instance The instance to copy
   * @return A copied immutable NextControlStateElement instance
   */
  public static ImmutableNextControlStateElement copyOf(NextControlStateElement instance) {
    if (instance instanceof ImmutableNextControlStateElement) {
      return (ImmutableNextControlStateElement) instance;
    }
    return ImmutableNextControlStateElement.builder()
        .from(instance)
        .build();
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code altText} attribute
   */
  @JsonProperty(required = true, value = "altText")
  @Override public String altText() {
    return altText;
  }

  /**
   * @return The value of the {@code description} attribute
   */
  @JsonProperty(required = true, value = "description")
  @Override public String description() {
    return description;
  }

  /**
   * Returns the value of the {@code isDisabled} attribute.
   * @return The value of isDisabled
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
   * @return The value of the {@code isFastSkipEnabled} attribute
   */
  @JsonProperty("isFastSkipEnabled")
  @Override public Boolean isFastSkipEnabled() {
    return isFastSkipEnabled;
  }

  /**
   * Returns the value of the {@code onEnabledNextControlSelected} attribute.
   * @return The value of onEnabledNextControlSelected
   */
  @JsonProperty("onEnabledNextControlSelected")
  @Override
  public List<Method> onEnabledNextControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onEnabledNextControlSelected()
        : this.onEnabledNextControlSelected;
  }

  /**
   * Returns the value of the {@code onDisabledNextControlSelected} attribute.
   * @return The value of onDisabledNextControlSelected
   */
  @JsonProperty("onDisabledNextControlSelected")
  @Override
  public List<Method> onDisabledNextControlSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onDisabledNextControlSelected()
        : this.onDisabledNextControlSelected;
  }

  /**
   * @return The value of the {@code remainingSkips} attribute
   */
  @JsonProperty("remainingSkips")
  @Override public Integer remainingSkips() {
    return remainingSkips;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableNextControlStateElement(
        value,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#altText() altText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for altText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withAltText(String value) {
    String newValue = Objects.requireNonNull(value, "altText");
    if (this.altText.equals(newValue)) return this;
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        newValue,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#description() description} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for description
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withDescription(String value) {
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        newValue,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#isDisabled() isDisabled} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withIsDisabled(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "isDisabled");
    if (this.isDisabled.equals(newValue)) return this;
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        newValue,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#isFastSkipEnabled() isFastSkipEnabled} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFastSkipEnabled (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withIsFastSkipEnabled(Boolean value) {
    if (Objects.equals(this.isFastSkipEnabled, value)) return this;
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        value,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /**
   * Returns a new clone of this {@code ImmutableNextControlStateElement}, but where all the elements
   * of the {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} attribute
   * are replaced with the given {@code elements}.
   * @param elements The elements to be set in the new value of the attribute onEnabledNextControlSelected
   */
  public final ImmutableNextControlStateElement withOnEnabledNextControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        newValue,
        this.onDisabledNextControlSelected);
  }

  /**
   * Returns a new clone of this {@code ImmutableNextControlStateElement}, but where all the elements
   * of the {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} attribute
   * are replaced with the given {@code elements}.
   * @param elements The iterable containing the elements to be set in the new value of the attribute onEnabledNextControlSelected
   */
  public final ImmutableNextControlStateElement withOnEnabledNextControlSelected(Iterable<? extends Method> elements) {
    if (this.onEnabledNextControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        newValue,
        this.onDisabledNextControlSelected);
  }

  /**
   * Returns a new clone of this {@code ImmutableNextControlStateElement}, but where all the elements
   * of the {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} attribute
   * are replaced with the given {@code elements}.
   * @param elements The elements to be set in the new value of the attribute onDisabledNextControlSelected
   */
  public final ImmutableNextControlStateElement withOnDisabledNextControlSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        newValue);
  }

  /**
   * Returns a new clone of this {@code ImmutableNextControlStateElement}, but where all the elements
   * of the {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} attribute
   * are replaced with the given {@code elements}.
   * @param elements The iterable containing the elements to be set in the new value of the attribute onDisabledNextControlSelected
   */
  public final ImmutableNextControlStateElement withOnDisabledNextControlSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledNextControlSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        this.remainingSkips,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link NextControlStateElement#remainingSkips() remainingSkips} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for remainingSkips (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableNextControlStateElement withRemainingSkips(Integer value) {
    if (Objects.equals(this.remainingSkips, value)) return this;
    return new ImmutableNextControlStateElement(
        this.accessibilityLabel,
        this.description,
        this.altText,
        this.isDisabled,
        value,
        this.isFastSkipEnabled,
        this.onEnabledNextControlSelected,
        this.onDisabledNextControlSelected);
  }

  /** {@inheritDoc} */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableNextControlStateElement
        && equalsByValue((ImmutableNextControlStateElement) another);
  }

  private boolean equalsByValue(ImmutableNextControlStateElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && description.equals(another.description)
        && altText.equals(another.altText)
        && isDisabled.equals(another.isDisabled)
        && Objects.equals(remainingSkips, another.remainingSkips)
        && Objects.equals(isFastSkipEnabled, another.isFastSkipEnabled)
        && onEnabledNextControlSelected.equals(another.onEnabledNextControlSelected)
        && onDisabledNextControlSelected.equals(another.onDisabledNextControlSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code description}, {@code altText}, {@code isDisabled}, {@code remainingSkips}, {@code isFastSkipEnabled}, {@code onEnabledNextControlSelected}, {@code onDisabledNextControlSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + description.hashCode();
    h += (h << 5) + altText.hashCode();
    h += (h << 5) + isDisabled.hashCode();
    h += (h << 5) + Objects.hashCode(remainingSkips);
    h += (h << 5) + Objects.hashCode(isFastSkipEnabled);
    h += (h << 5) + onEnabledNextControlSelected.hashCode();
    h += (h << 5) + onDisabledNextControlSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code NextControlStateElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "NextControlStateElement{accessibilityLabel=" + accessibilityLabel
        + ", description=" + description
        + ", altText=" + altText
        + ", isDisabled=" + isDisabled
        + ", remainingSkips=" + remainingSkips
        + ", isFastSkipEnabled=" + isFastSkipEnabled
        + ", onEnabledNextControlSelected=" + onEnabledNextControlSelected
        + ", onDisabledNextControlSelected=" + onDisabledNextControlSelected
        + "}";
  }

  /**
   * Creates an instance from its Jackson-deserialized form.
   * @param json The deserialized values
   * @return An immutable NextControlStateElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableNextControlStateElement fromJson(Json json) {
    ImmutableNextControlStateElement.Builder builder = ImmutableNextControlStateElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._altText != null) {
      builder.altText(json._altText);
    }
    if (json._isDisabled != null) {
      builder.isDisabled(json._isDisabled);
    }
    if (json._remainingSkips != null) {
      builder.remainingSkips(json._remainingSkips);
    }
    if (json._isFastSkipEnabled != null) {
      builder.isFastSkipEnabled(json._isFastSkipEnabled);
    }
    if (json.onEnabledNextControlSelectedIsSet) {
      builder.addAllOnEnabledNextControlSelected(json._onEnabledNextControlSelected);
    }
    if (json.onDisabledNextControlSelectedIsSet) {
      builder.addAllOnDisabledNextControlSelected(json._onDisabledNextControlSelected);
    }
    return builder.build();
  }

  private ImmutableNextControlStateElement(
      String accessibilityLabel,
      String description,
      String altText,
      Boolean isDisabled,
      Integer remainingSkips,
      Boolean isFastSkipEnabled,
      List<Method> onEnabledNextControlSelected,
      List<Method> onDisabledNextControlSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.description = description;
    this.altText = altText;
    this.isDisabled = isDisabled;
    this.remainingSkips = remainingSkips;
    this.isFastSkipEnabled = isFastSkipEnabled;
    this.onEnabledNextControlSelected = onEnabledNextControlSelected;
    this.onDisabledNextControlSelected = onDisabledNextControlSelected;
    this.initShim = null;
  }

  /**
   * Creates a builder for {@link ImmutableNextControlStateElement ImmutableNextControlStateElement}.
   * @return A new ImmutableNextControlStateElement builder
   */
  public static ImmutableNextControlStateElement.Builder builder() {
    return new ImmutableNextControlStateElement.Builder();
  }

  /**
   * Holds the values read by Jackson; its accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "NextControlStateElement", generator = "Immutables")
  public static final class Json extends NextControlStateElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _altText;
    @JsonIgnore String _description;
    @JsonIgnore Boolean _isDisabled;
    @JsonIgnore Boolean _isFastSkipEnabled;
    @JsonIgnore Integer _remainingSkips;
    @JsonIgnore boolean onDisabledNextControlSelectedIsSet;
    @JsonIgnore boolean onEnabledNextControlSelectedIsSet;
    @JsonIgnore List<Method> _onEnabledNextControlSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onDisabledNextControlSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "altText")
    public void setAltText(String altText) {
      this._altText = altText;
    }

    @JsonProperty(required = true, value = "description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(Boolean isDisabled) {
      this._isDisabled = isDisabled;
    }

    @JsonProperty("isFastSkipEnabled")
    public void setIsFastSkipEnabled(Boolean isFastSkipEnabled) {
      this._isFastSkipEnabled = isFastSkipEnabled;
    }

    @JsonProperty("onDisabledNextControlSelected")
    public void setOnDisabledNextControlSelected(List<Method> onDisabledNextControlSelected) {
      this._onDisabledNextControlSelected = onDisabledNextControlSelected;
      this.onDisabledNextControlSelectedIsSet = onDisabledNextControlSelected != null;
    }

    @JsonProperty("onEnabledNextControlSelected")
    public void setOnEnabledNextControlSelected(List<Method> onEnabledNextControlSelected) {
      this._onEnabledNextControlSelected = onEnabledNextControlSelected;
      this.onEnabledNextControlSelectedIsSet = onEnabledNextControlSelected != null;
    }

    @JsonProperty("remainingSkips")
    public void setRemainingSkips(Integer remainingSkips) {
      this._remainingSkips = remainingSkips;
    }

    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override public String altText() { throw new UnsupportedOperationException(); }
    @Override public String description() { throw new UnsupportedOperationException(); }
    @Override public Boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override public Boolean isFastSkipEnabled() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onDisabledNextControlSelected() { throw new UnsupportedOperationException(); }
    @Override public List<Method> onEnabledNextControlSelected() { throw new UnsupportedOperationException(); }
    @Override public Integer remainingSkips() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds instances of type {@link ImmutableNextControlStateElement ImmutableNextControlStateElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "NextControlStateElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DESCRIPTION = 0x1L;
    private static final long INIT_BIT_ALT_TEXT = 0x2L;
    private static final long OPT_BIT_ON_ENABLED_NEXT_CONTROL_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_DISABLED_NEXT_CONTROL_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String description;
    private String altText;
    private Integer remainingSkips;
    private Boolean isFastSkipEnabled;
    private Boolean isDisabled;
    private List<Method> onEnabledNextControlSelected = new ArrayList<Method>();
    private List<Method> onDisabledNextControlSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link Element} instance.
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
     * Fill a builder with attribute values from the provided {@link NextControlStateElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NextControlStateElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from a {@link NextControlStateElement} and/or
     * {@link Element} instance; the {@code Element} values are only read when the
     * object is not a {@code NextControlStateElement}. Other objects are ignored.
     * @param object The instance from which to copy values
     */
    private void mergeInternal(Object object) {
      int inferredTypesMask = 0;

      if (object instanceof NextControlStateElement) {
        NextControlStateElement instance = (NextControlStateElement) object;
        altText(instance.altText());
        Boolean isFastSkipEnabledValue = instance.isFastSkipEnabled();
        if (isFastSkipEnabledValue != null) {
          isFastSkipEnabled(isFastSkipEnabledValue);
        }
        description(instance.description());
        Integer remainingSkipsValue = instance.remainingSkips();
        if (remainingSkipsValue != null) {
          remainingSkips(remainingSkipsValue);
        }
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllOnDisabledNextControlSelected(instance.onDisabledNextControlSelected());
        addAllOnEnabledNextControlSelected(instance.onEnabledNextControlSelected());
        inferredTypesMask |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((inferredTypesMask & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the optional value {@link NextControlStateElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link NextControlStateElement#altText() altText} attribute.
     * @param altText The value for altText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "altText")
    public final Builder altText(String altText) {
      this.altText = Objects.requireNonNull(altText, "altText");
      initBits &= ~INIT_BIT_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link NextControlStateElement#description() description} attribute.
     * @param description The value for description 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "description")
    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    /**
     * Initializes the value for the {@link NextControlStateElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(Boolean isDisabled) {
      this.isDisabled = Objects.requireNonNull(isDisabled, "isDisabled");
      return this;
    }

    /**
     * Initializes the optional value {@link NextControlStateElement#isFastSkipEnabled() isFastSkipEnabled} to isFastSkipEnabled.
     * @param isFastSkipEnabled The value for isFastSkipEnabled
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFastSkipEnabled")
    public final Builder isFastSkipEnabled(Boolean isFastSkipEnabled) {
      this.isFastSkipEnabled = isFastSkipEnabled;
      return this;
    }

    /**
     * Adds one element to {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} list.
     * @param element A onEnabledNextControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledNextControlSelected(Method element) {
      this.onEnabledNextControlSelected.add(
          Objects.requireNonNull(element, "onEnabledNextControlSelected element"));
      optBits |= OPT_BIT_ON_ENABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} list.
     * @param elements An array of onEnabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnEnabledNextControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onEnabledNextControlSelected.add(
            Objects.requireNonNull(element, "onEnabledNextControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} list.
     * @param elements An iterable of onEnabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onEnabledNextControlSelected")
    public final Builder onEnabledNextControlSelected(Iterable<? extends Method> elements) {
      this.onEnabledNextControlSelected.clear();
      return addAllOnEnabledNextControlSelected(elements);
    }

    /**
     * Adds elements to {@link NextControlStateElement#onEnabledNextControlSelected() onEnabledNextControlSelected} list.
     * @param elements An iterable of onEnabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnEnabledNextControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onEnabledNextControlSelected.add(
            Objects.requireNonNull(element, "onEnabledNextControlSelected element"));
      }
      optBits |= OPT_BIT_ON_ENABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} list.
     * @param element A onDisabledNextControlSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledNextControlSelected(Method element) {
      this.onDisabledNextControlSelected.add(
          Objects.requireNonNull(element, "onDisabledNextControlSelected element"));
      optBits |= OPT_BIT_ON_DISABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} list.
     * @param elements An array of onDisabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledNextControlSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledNextControlSelected.add(
            Objects.requireNonNull(element, "onDisabledNextControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} list.
     * @param elements An iterable of onDisabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledNextControlSelected")
    public final Builder onDisabledNextControlSelected(Iterable<? extends Method> elements) {
      this.onDisabledNextControlSelected.clear();
      return addAllOnDisabledNextControlSelected(elements);
    }

    /**
     * Adds elements to {@link NextControlStateElement#onDisabledNextControlSelected() onDisabledNextControlSelected} list.
     * @param elements An iterable of onDisabledNextControlSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledNextControlSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledNextControlSelected.add(
            Objects.requireNonNull(element, "onDisabledNextControlSelected element"));
      }
      optBits |= OPT_BIT_ON_DISABLED_NEXT_CONTROL_SELECTED;
      return this;
    }

    /**
     * Initializes the optional value {@link NextControlStateElement#remainingSkips() remainingSkips} to remainingSkips.
     * @param remainingSkips The value for remainingSkips
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("remainingSkips")
    public final Builder remainingSkips(Integer remainingSkips) {
      this.remainingSkips = remainingSkips;
      return this;
    }

    private boolean onEnabledNextControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ENABLED_NEXT_CONTROL_SELECTED) != 0;
    }

    private boolean onDisabledNextControlSelectedIsSet() {
      return (optBits & OPT_BIT_ON_DISABLED_NEXT_CONTROL_SELECTED) != 0;
    }

    /**
     * Builds a new {@link ImmutableNextControlStateElement ImmutableNextControlStateElement}.
     * @return An immutable instance of NextControlStateElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableNextControlStateElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableNextControlStateElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      if ((initBits & INIT_BIT_ALT_TEXT) != 0) attributes.add("altText");
      return "Cannot build NextControlStateElement, some of required attributes are not set " + attributes;
    }
  }
}
