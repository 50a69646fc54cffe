package Touch.WidgetsInterface.v1_0;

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

/**
 * Immutable implementation of {@link SelectionElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableSelectionElement.builder()}.
 */
@Generated(from = "SelectionElement", generator = "Immutables")
public final class ImmutableSelectionElement extends SelectionElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String selectedIcon;
  private final String unSelectedIcon;
  private final boolean isSelected;
  private final List<Method> onItemSelected;

  private ImmutableSelectionElement(ImmutableSelectionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.selectedIcon = builder.selectedIcon;
    this.unSelectedIcon = builder.unSelectedIcon;
    this.isSelected = builder.isSelected;
    // Without explicitly added methods, the default list declared by SelectionElement is used
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private ImmutableSelectionElement(
      String primaryText,
      String secondaryText,
      String accessibilityLabel,
      String selectedIcon,
      String unSelectedIcon,
      boolean isSelected,
      List<Method> onItemSelected) {
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.accessibilityLabel = accessibilityLabel;
    this.selectedIcon = selectedIcon;
    this.unSelectedIcon = unSelectedIcon;
    this.isSelected = isSelected;
    this.onItemSelected = onItemSelected;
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
   * @return The value of the {@code isSelected} attribute
   */
  @JsonProperty(value="isSelected", required = true )
  @Override
  public boolean isSelected() {
    return isSelected;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(value="primaryText", required = true )
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code selectedIcon} attribute
   */
  @JsonProperty(value="selectedIcon", required = true )
  @Override
  public String selectedIcon() {
    return selectedIcon;
  }

  /**
   * @return The value of the {@code unSelectedIcon} attribute
   */
  @JsonProperty(value="unSelectedIcon", required = true )
  @Override
  public String unSelectedIcon() {
    return unSelectedIcon;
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
   * Computes a hash code from the attribute values.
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
    return "SelectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", selectedIcon=" + selectedIcon
        + ", unSelectedIcon=" + unSelectedIcon
        + ", isSelected=" + isSelected
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSelectionElement fromJson(Json json) {
    ImmutableSelectionElement.Builder builder = ImmutableSelectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._selectedIcon != null) {
      builder.selectedIcon(json._selectedIcon);
    }
    if (json._unSelectedIcon != null) {
      builder.unSelectedIcon(json._unSelectedIcon);
    }
    if (json.isSelectedIsSet) {
      builder.isSelected(json._isSelected);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SelectionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SelectionElement instance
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
   *    .isSelected(boolean) // required {@link SelectionElement#isSelected() isSelected}
   *    .primaryText(String) // required {@link SelectionElement#primaryText() primaryText}
   *    .secondaryText(String) // optional {@link SelectionElement#secondaryText() secondaryText}
   *    .accessibilityLabel(String) // optional {@link SelectionElement#accessibilityLabel() accessibilityLabel}
   *    .selectedIcon(String) // required {@link SelectionElement#selectedIcon() selectedIcon}
   *    .unSelectedIcon(String) // required {@link SelectionElement#unSelectedIcon() unSelectedIcon}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SelectionElement#onItemSelected() onItemSelected} elements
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
  @Generated(from = "SelectionElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_SELECTED_ICON = 0x2L;
    private static final long INIT_BIT_UN_SELECTED_ICON = 0x4L;
    private static final long INIT_BIT_IS_SELECTED = 0x8L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0xfL;
    private long optBits;

    private String primaryText;
    private String secondaryText;
    private String accessibilityLabel;
    private String selectedIcon;
    private String unSelectedIcon;
    private boolean isSelected;
    private List<Method> onItemSelected = new ArrayList<Method>();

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
     * Fill a builder with attribute values from the provided {@code SelectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SelectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
      }
      if (object instanceof SelectionElement) {
        SelectionElement instance = (SelectionElement) object;
        unSelectedIcon(instance.unSelectedIcon());
        addAllOnItemSelected(instance.onItemSelected());
        selectedIcon(instance.selectedIcon());
        primaryText(instance.primaryText());
        isSelected(instance.isSelected());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
      }
    }

    /**
     * Initializes the value for the required {@code primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="primaryText", required = true )
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the optional {@code secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the optional {@code accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the required {@code selectedIcon} attribute.
     * @param selectedIcon The value for the selectedIcon attribute
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="selectedIcon", required = true )
    public final Builder selectedIcon(String selectedIcon) {
      this.selectedIcon = Objects.requireNonNull(selectedIcon, "selectedIcon");
      initBits &= ~INIT_BIT_SELECTED_ICON;
      return this;
    }

    /**
     * Initializes the value for the required {@code unSelectedIcon} attribute.
     * @param unSelectedIcon The value for the unSelectedIcon attribute
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="unSelectedIcon", required = true )
    public final Builder unSelectedIcon(String unSelectedIcon) {
      this.unSelectedIcon = Objects.requireNonNull(unSelectedIcon, "unSelectedIcon");
      initBits &= ~INIT_BIT_UN_SELECTED_ICON;
      return this;
    }

    /**
     * Required: Initializes the value for the {@link SelectionElement#isSelected() isSelected} attribute.
     * @param isSelected The value for isSelected 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="isSelected", required = true )
    public final Builder isSelected(boolean isSelected) {
      this.isSelected = isSelected;
      initBits &= ~INIT_BIT_IS_SELECTED;
      return this;
    }

    /**
     * Adds one element to {@link SelectionElement#onItemSelected() onItemSelected} list.
     * @param element The element to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link SelectionElement#onItemSelected() onItemSelected} list.
     * @param elements An array of elements to be added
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
     * @param elements An iterable of onItemSelected elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SelectionElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements to add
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
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_SELECTED_ICON) != 0) attributes.add("selectedIcon");
      if ((initBits & INIT_BIT_UN_SELECTED_ICON) != 0) attributes.add("unSelectedIcon");
      if ((initBits & INIT_BIT_IS_SELECTED) != 0) attributes.add("isSelected");
      return "Cannot build SelectionElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#accessibilityLabel() accessibilityLabel}.
   * @param value New value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withAccessibilityLabel(String value) {
    return Objects.equals(this.accessibilityLabel, value) ? this : new ImmutableSelectionElement(this.primaryText, this.secondaryText, value, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#isSelected() isSelected}.
   * @param value New value for isSelected
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withIsSelected(boolean value) {
    if (this.isSelected == value) return this;
    return new ImmutableSelectionElement(this.primaryText, this.secondaryText, this.accessibilityLabel, this.selectedIcon, this.unSelectedIcon, value, this.onItemSelected);
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#primaryText() primaryText}.
   * @param value New value for primaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableSelectionElement(newValue, this.secondaryText, this.accessibilityLabel, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#secondaryText() secondaryText}.
   * @param value New value for secondaryText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withSecondaryText(String value) {
    return Objects.equals(this.secondaryText, value) ? this : new ImmutableSelectionElement(this.primaryText, value, this.accessibilityLabel, this.selectedIcon, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#selectedIcon() selectedIcon}.
   * @param value New value for selectedIcon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withSelectedIcon(String value) {
    String newValue = Objects.requireNonNull(value, "selectedIcon");
    if (this.selectedIcon.equals(newValue)) return this;
    return new ImmutableSelectionElement(this.primaryText, this.secondaryText, this.accessibilityLabel, newValue, this.unSelectedIcon, this.isSelected, this.onItemSelected);
  }

  /**
   * Returns a modified copy of the this object with given value for the attribute
   * {@link SelectionElement#unSelectedIcon() unSelectedIcon}.
   * @param value New value for unSelectedIcon
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableSelectionElement withUnSelectedIcon(String value) {
    String newValue = Objects.requireNonNull(value, "unSelectedIcon");
    if (this.unSelectedIcon.equals(newValue)) return this;
    return new ImmutableSelectionElement(this.primaryText, this.secondaryText, this.accessibilityLabel, this.selectedIcon, newValue, this.isSelected, this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectionElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectionElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSelectionElement(this.primaryText, this.secondaryText, this.accessibilityLabel, this.selectedIcon, this.unSelectedIcon, this.isSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SelectionElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSelectionElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSelectionElement(this.primaryText, this.secondaryText, this.accessibilityLabel, this.selectedIcon, this.unSelectedIcon, this.isSelected, newValue);
  }

  /**
   * @deprecated This type is used internally
   * as a temporary container for non-initialized values
   */
  @JsonTypeInfo(
      use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SelectionElement", generator = "Immutables")
  public static final class Json extends SelectionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean _isSelected;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _selectedIcon;
    @JsonIgnore String _unSelectedIcon;
    @JsonIgnore boolean isSelectedIsSet;
    @JsonIgnore boolean onItemSelectedIsSet;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value="isSelected", required = true )
    public void setIsSelected(boolean isSelected) {
      this._isSelected = isSelected;
      this.isSelectedIsSet = true;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @JsonProperty(value="primaryText", required = true )
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty(value="selectedIcon", required = true )
    public void setSelectedIcon(String selectedIcon) {
      this._selectedIcon = selectedIcon;
    }

    @JsonProperty(value="unSelectedIcon", required = true )
    public void setUnSelectedIcon(String unSelectedIcon) {
      this._unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String selectedIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String unSelectedIcon() { throw new UnsupportedOperationException(); }
  }
}
