package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

@org.immutables.value.Generated(from = "SelectionElement", generator = "Immutables")
public final class ImmutableSelectionElement extends SelectionElement {
  private final boolean isSelected;
  private final java.util.List<CoreInterface.v1_0.Method> onItemSelected;
  private final String primaryText;
  private final String selectedIcon;
  private final String unSelectedIcon;
  private final String accessibilityLabel;
  private final String secondaryText;

  private ImmutableSelectionElement(ImmutableSelectionElement.Builder builder) {
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, ImmutableSelectionElement.createSafeList(super.onItemSelected(), true, false));
    this.primaryText = builder.primaryText;
    this.selectedIcon = builder.selectedIcon;
    this.unSelectedIcon = builder.unSelectedIcon;
    this.accessibilityLabel = builder.accessibilityLabel;
    this.secondaryText = builder.secondaryText;
    this.isSelected = builder.isSelected;
  }

  private ImmutableSelectionElement(
      String accessibilityLabel,
      String primaryText,
      String secondaryText,
      String selectedIcon,
      String unSelectedIcon,
      boolean isSelected,
      java.util.List<CoreInterface.v1_0.Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.selectedIcon = selectedIcon;
    this.unSelectedIcon = unSelectedIcon;
    this.isSelected = isSelected;
    this.onItemSelected = onItemSelected;
  }

  /**
   * @return The value of the {@code isSelected} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "isSelected")
  @Override
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("onItemSelected")
  @Override
  public java.util.List<CoreInterface.v1_0.Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code selectedIcon} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "selectedIcon")
  @Override
  public String selectedIcon() {
    return selectedIcon;
  }

  /**
   * @return The value of the {@code unSelectedIcon} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "unSelectedIcon")
  @Override
  public String unSelectedIcon() {
    return unSelectedIcon;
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
   * @return The value of the {@code secondaryText} attribute
   */
  @com.fasterxml.jackson.annotation.JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSelectionElement(value, this.primaryText, this.secondaryText, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#isSelected() isSelected} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.selectedIcon, this.unSelectedIcon, value, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectionElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectionElement withOnItemSelected(Method... elements) {
    java.util.List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.selectedIcon, this.unSelectedIcon, this.isSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectionElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectionElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    java.util.List<CoreInterface.v1_0.Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.selectedIcon, this.unSelectedIcon, this.isSelected, newValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withPrimaryText(String value) {
    if (this.primaryText.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableSelectionElement(this.accessibilityLabel, newValue, this.secondaryText, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, value, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#selectedIcon() selectedIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectedIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withSelectedIcon(String value) {
    if (this.selectedIcon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "selectedIcon");
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, this.secondaryText, newValue, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SelectionElement#unSelectedIcon() unSelectedIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for unSelectedIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSelectionElement withUnSelectedIcon(String value) {
    if (this.unSelectedIcon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "unSelectedIcon");
    return new ImmutableSelectionElement(this.accessibilityLabel, this.primaryText, this.secondaryText, this.selectedIcon, newValue, this.isSelected, this.onItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSelectionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSelectionElement
        && equalsByValue((ImmutableSelectionElement) another);
  }

  private boolean equalsByValue(ImmutableSelectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && selectedIcon.equals(another.selectedIcon)
        && unSelectedIcon.equals(another.unSelectedIcon)
        && isSelected == another.isSelected
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code selectedIcon}, {@code unSelectedIcon}, {@code isSelected}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + selectedIcon.hashCode();
    h += (h << 5) + unSelectedIcon.hashCode();
    h += (h << 5) + Boolean.hashCode(isSelected);
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SelectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelString = accessibilityLabel;
    String primaryTextString = primaryText;
    String secondaryTextString = secondaryText;
    String selectedIconString = selectedIcon;
    String unSelectedIconString = unSelectedIcon;
    boolean isSelectedBoolean = isSelected;
    String onItemSelectedString = String.valueOf(onItemSelected);
    StringBuilder builder = new StringBuilder();
    builder.append("SelectionElement{").append("accessibilityLabel=").append(accessibilityLabelString);
    builder.append(", ").append("primaryText=").append(primaryTextString);
    builder.append(", ").append("secondaryText=").append(secondaryTextString);
    builder.append(", ").append("selectedIcon=").append(selectedIconString);
    builder.append(", ").append("unSelectedIcon=").append(unSelectedIconString);
    builder.append(", ").append("isSelected=").append(isSelectedBoolean);
    builder.append(", ").append("onItemSelected=").append(onItemSelectedString);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code SelectionElement} instance.
   * @param instance The instance to copy
   * @return An immutable instance of SelectionElement
   */
  public static ImmutableSelectionElement copyOf(SelectionElement instance) {
    if (instance instanceof ImmutableSelectionElement) {
      return (ImmutableSelectionElement) instance;
    }
    return ImmutableSelectionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSelectionElement ImmutableSelectionElement}.
   * <pre>
   * ImmutableSelectionElement.builder()
   *    .onItemSelected(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt;) // {@link SelectionElement#onItemSelected() onItemSelected} elements
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SelectionElement#onItemSelected() onItemSelected} elements
   *    .primaryText(String) // required {@link SelectionElement#primaryText() primaryText}
   *    .selectedIcon(String) // required {@link SelectionElement#selectedIcon() selectedIcon}
   *    .unSelectedIcon(String) // required {@link SelectionElement#unSelectedIcon() unSelectedIcon}
   *    .accessibilityLabel(String) // optional {@link SelectionElement#accessibilityLabel() accessibilityLabel}
   *    .secondaryText(String) // optional {@link SelectionElement#secondaryText() secondaryText}
   *    .isSelected(boolean) // required {@link SelectionElement#isSelected() isSelected}
   *    .build();
   * </pre>
   * @return A new ImmutableSelectionElement builder
   */
  public static ImmutableSelectionElement.Builder builder() {
    return new ImmutableSelectionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSelectionElement ImmutableSelectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "SelectionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_SELECTED_ICON = 0x2L;
    private static final long INIT_BIT_UN_SELECTED_ICON = 0x4L;
    private static final long INIT_BIT_IS_SELECTED = 0x8L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private List<CoreInterface.v1_0.Method> onItemSelected = new ArrayList<CoreInterface.v1_0.Method>();
    private String primaryText;
    private String selectedIcon;
    private String unSelectedIcon;
    private String accessibilityLabel;
    private String secondaryText;
    private boolean isSelected;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SelectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // for some casts
    public final Builder from(SelectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // for some casts
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SelectionElement) {
        SelectionElement instance = (SelectionElement) object;
        unSelectedIcon(instance.unSelectedIcon());
        addAllOnItemSelected(instance.onItemSelected());
        selectedIcon(instance.selectedIcon());
        primaryText(instance.primaryText());
        isSelected(instance.isSelected());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
        }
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
     * Adds one element to {@link SelectionElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      Objects.requireNonNull(element, "onItemSelected element");
      this.onItemSelected.add(element);
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link SelectionElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SelectionElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SelectionElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link SelectionElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectionElement#selectedIcon() selectedIcon} attribute.
     * @param selectedIcon The value for selectedIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "selectedIcon")
    public final Builder selectedIcon(String selectedIcon) {
      this.selectedIcon = Objects.requireNonNull(selectedIcon, "selectedIcon");
      initBits &= ~INIT_BIT_SELECTED_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectionElement#unSelectedIcon() unSelectedIcon} attribute.
     * @param unSelectedIcon The value for unSelectedIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "unSelectedIcon")
    public final Builder unSelectedIcon(String unSelectedIcon) {
      this.unSelectedIcon = Objects.requireNonNull(unSelectedIcon, "unSelectedIcon");
      initBits &= ~INIT_BIT_UN_SELECTED_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectionElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link SelectionElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "isSelected")
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      initBits &= ~INIT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSelectionElement ImmutableSelectionElement}.
     * @return An immutable instance of SelectionElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSelectionElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSelectionElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_SELECTED_ICON) != 0) attributes.add("selectedIcon");
      if ((initBits & INIT_BIT_UN_SELECTED_ICON) != 0) attributes.add("unSelectedIcon");
      if ((initBits & INIT_BIT_IS_SELECTED) != 0) attributes.add("isSelected");
      return "Cannot build SelectionElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    java.util.ArrayList<T> list;
    if (iterable instanceof java.util.Collection<?>) {
      int size = ((java.util.Collection<?>) iterable).size();
      if (size == 0) return java.util.Collections.emptyList();
      list = new java.util.ArrayList<>(size);
    } else {
      list = new java.util.ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> java.util.List<T> createUnmodifiableList(boolean clone, java.util.List<? extends T> list) {
    switch(list.size()) {
    case 0: return java.util.Collections.emptyList();
    case 1: return java.util.Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<>(list));
      } else {
        if (list instanceof java.util.ArrayList<?>) {
          ((java.util.ArrayList<?>) list).trimToSize();
        }
        return java.util.Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @org.immutables.value.Generated(from = "SelectionElement", generator = "Immutables")
  @com.fasterxml.jackson.annotation.JsonTypeInfo(
      use = com.fasterxml.jackson.annotation.JsonTypeInfo.Id.NONE)
  @com.fasterxml.jackson.databind.annotation.JsonDeserialize
  public static final class Json extends SelectionElement {
    @com.fasterxml.jackson.annotation.JsonIgnore
    boolean _isSelected;
    @com.fasterxml.jackson.annotation.JsonIgnore
    boolean isSelectedIsSet;
    @com.fasterxml.jackson.annotation.JsonIgnore
    boolean onItemSelectedIsSet;
    @com.fasterxml.jackson.annotation.JsonIgnore
    List<CoreInterface.v1_0.Method> _onItemSelected = Collections.emptyList();
    @com.fasterxml.jackson.annotation.JsonIgnore
    String _primaryText;
    @com.fasterxml.jackson.annotation.JsonIgnore
    String _selectedIcon;
    @com.fasterxml.jackson.annotation.JsonIgnore
    String _unSelectedIcon;
    @com.fasterxml.jackson.annotation.JsonIgnore
    String _accessibilityLabel;
    @com.fasterxml.jackson.annotation.JsonIgnore
    String _secondaryText;
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "isSelected")
    public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("onItemSelected")
    public void setOnItemSelected(List<CoreInterface.v1_0.Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "selectedIcon")
    public void setSelectedIcon(String selectedIcon) {
      this._selectedIcon = selectedIcon;
    }
    @com.fasterxml.jackson.annotation.JsonProperty(required = true, value = "unSelectedIcon")
    public void setUnSelectedIcon(String unSelectedIcon) {
      this._unSelectedIcon = unSelectedIcon;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public java.util.List<CoreInterface.v1_0.Method> onItemSelected() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public String selectedIcon() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public String unSelectedIcon() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // signature only
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); } // signature only
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonCreator(mode = com.fasterxml.jackson.annotation.JsonCreator.Mode.DELEGATING)
  public static ImmutableSelectionElement fromJson(Json json) {
    ImmutableSelectionElement.Builder builder = ImmutableSelectionElement.builder();
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._selectedIcon != null) {
      builder.selectedIcon(json._selectedIcon);
    }
    if (json._unSelectedIcon != null) {
      builder.unSelectedIcon(json._unSelectedIcon);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    return builder.build();
  }
}
