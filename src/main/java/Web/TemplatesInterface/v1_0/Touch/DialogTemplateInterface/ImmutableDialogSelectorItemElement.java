package Web.TemplatesInterface.v1_0.Touch.DialogTemplateInterface;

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

@Generated(from = "DialogSelectorItemElement", generator = "Immutables")
public final class ImmutableDialogSelectorItemElement extends DialogSelectorItemElement {
  private final String accessibilityLabel;
  private final String value;
  private final String mainText;
  private final String subText;
  private final String icon;
  private final boolean isDisabled;
  private final List<Method> onItemSelected;

  private ImmutableDialogSelectorItemElement(
      String accessibilityLabel,
      String value,
      String mainText,
      String subText,
      String icon,
      boolean isDisabled,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.value = value;
    this.mainText = mainText;
    this.subText = subText;
    this.icon = icon;
    this.isDisabled = isDisabled;
    this.onItemSelected = onItemSelected;
    this.initShim = null;
  }

  private ImmutableDialogSelectorItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.value = builder.value;
    this.mainText = builder.mainText;
    this.subText = builder.subText;
    this.icon = builder.icon;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    this.isDisabled = initShim.isDisabled();
    this.onItemSelected = initShim.onItemSelected();
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "DialogSelectorItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    private InitShim() {
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableDialogSelectorItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemSelected;

    public List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableDialogSelectorItemElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onItemSelected");
      return "Cannot build DialogSelectorItemElement, attribute initializers form cycle " + attributes;
    }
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
   * @return The value of the {@code value} attribute
   */
  @JsonProperty(required = true, value = "value")
  @Override
  public String value() {
    return value;
  }

  /**
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  /**
   * @return The value of the {@code subText} attribute
   */
  @JsonProperty("subText")
  @Override
  public String subText() {
    return subText;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDialogSelectorItemElement(value, this.value, this.mainText, this.subText, this.icon, this.isDisabled, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link DialogSelectorItemElement#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, newValue, this.mainText, this.subText, this.icon, this.isDisabled, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link DialogSelectorItemElement#mainText() mainText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, newValue, this.subText, this.icon, this.isDisabled, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogSelectorItemElement#subText() subText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, this.mainText, value, this.icon, this.isDisabled, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogSelectorItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, this.mainText, this.subText, value, this.isDisabled, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DialogSelectorItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, this.mainText, this.subText, this.icon, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, this.mainText, this.subText, this.icon, this.isDisabled, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list with the specified elements.
   * The current instance is returned untouched and no new instance is created if you pass the same list object.
   *
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDialogSelectorItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDialogSelectorItemElement(this.accessibilityLabel, this.value, this.mainText, this.subText, this.icon, this.isDisabled, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDialogSelectorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableDialogSelectorItemElement)) return false;
    return equalsByValue((ImmutableDialogSelectorItemElement) another);
  }

  private boolean equalsByValue(ImmutableDialogSelectorItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && value.equals(another.value)
        && mainText.equals(another.mainText)
        && Objects.equals(subText, another.subText)
        && Objects.equals(icon, another.icon)
        && isDisabled == another.isDisabled
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code value}, {@code mainText}, {@code subText}, {@code icon}, {@code isDisabled}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + value.hashCode();
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + Objects.hashCode(subText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DialogSelectorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DialogSelectorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", value=" + value
        + ", mainText=" + mainText
        + ", subText=" + subText
        + ", icon=" + icon
        + ", isDisabled=" + isDisabled
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DialogSelectorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DialogSelectorItemElement instance
   */
  public static ImmutableDialogSelectorItemElement copyOf(DialogSelectorItemElement instance) {
    if (instance instanceof ImmutableDialogSelectorItemElement) {
      return (ImmutableDialogSelectorItemElement) instance;
    }
    return ImmutableDialogSelectorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDialogSelectorItemElement ImmutableDialogSelectorItemElement}.
   * <pre>
   * ImmutableDialogSelectorItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link DialogSelectorItemElement#accessibilityLabel() accessibilityLabel}
   *    .value(String) // {@link DialogSelectorItemElement#value() value}
   *    .mainText(String) // {@link DialogSelectorItemElement#mainText() mainText}
   *    .subText(String | null) // {@link DialogSelectorItemElement#subText() subText}
   *    .icon(String | null) // {@link DialogSelectorItemElement#icon() icon}
   *    .isDisabled(boolean) // {@link DialogSelectorItemElement#isDisabled() isDisabled}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link DialogSelectorItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableDialogSelectorItemElement builder
   */
  public static ImmutableDialogSelectorItemElement.Builder builder() {
    return new ImmutableDialogSelectorItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDialogSelectorItemElement ImmutableDialogSelectorItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DialogSelectorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private static final long INIT_BIT_MAIN_TEXT = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String value;
    private String mainText;
    private String subText;
    private String icon;
    private boolean isDisabled;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DialogSelectorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DialogSelectorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof DialogSelectorItemElement) {
        DialogSelectorItemElement instance = (DialogSelectorItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
        }
        mainText(instance.mainText());
        isDisabled(instance.isDisabled());
        {
          String value = instance.subText();
          if (value != null) {
            subText(value);
          }
        }
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        value(instance.value());
        bits |= 0x1L;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          {
            String value = instance.accessibilityLabel();
            if (value != null) {
              accessibilityLabel(value);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "value")
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#subText() subText} attribute.
     * @param subText The value for subText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link DialogSelectorItemElement#isDisabled() isDisabled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link DialogSelectorItemElement#isDisabled() isDisabled}.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Adds one element to {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to the {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to the {@link DialogSelectorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDialogSelectorItemElement ImmutableDialogSelectorItemElement}.
     * @return An immutable instance of DialogSelectorItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableDialogSelectorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogSelectorItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build DialogSelectorItemElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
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
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Builds an immutable instance from the values bound by JSON deserialization.
   * @param json The JSON-bound values
   * @return An immutable DialogSelectorItemElement instance
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDialogSelectorItemElement fromJson(Json json) {
    ImmutableDialogSelectorItemElement.Builder builder = ImmutableDialogSelectorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._value != null) {
      builder.value(json._value);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._subText != null) {
      builder.subText(json._subText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DialogSelectorItemElement", generator = "Immutables")
  public static final class Json extends DialogSelectorItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _value;
    @JsonIgnore String _mainText;
    @JsonIgnore String _subText;
    @JsonIgnore String _icon;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "value")
    public void setValue(String value) {
      this._value = value;
    }
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("subText")
    public void setSubText(String subText) {
      this._subText = subText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this.isDisabledIsSet = true;
      this._isDisabled = isDisabled;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String value() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public String subText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
  }
}
