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
 * Immutable implementation of {@link ListItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableListItemElement.builder()}.
 * Use the static factory method to create immutable instances:
 * {@code ImmutableListItemElement.copyOf()}.
 */
@Generated(from = "ListItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableListItemElement extends ListItemElement {
  private final String accessibilityLabel;
  private final String mainText;
  private final List<Method> onItemSelected;
  private final String subText;
  private final String icon;
  private final boolean isDisabled;
  private final String stateIcon;

  private ImmutableListItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.subText = builder.subText;
    this.icon = builder.icon;
    this.stateIcon = builder.stateIcon;
    this.isDisabled = builder.isDisabledIsSet()
        ? builder.isDisabled
        : super.isDisabled();
  }

  private ImmutableListItemElement(
      String accessibilityLabel,
      String mainText,
      List<Method> onItemSelected,
      String subText,
      String icon,
      boolean isDisabled,
      String stateIcon) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.onItemSelected = onItemSelected;
    this.subText = subText;
    this.icon = icon;
    this.isDisabled = isDisabled;
    this.stateIcon = stateIcon;
  }

  /**
   * @return the value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
  }

  /**
   * @return the value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return the value of the {@code subText} attribute
   */
  @JsonProperty("subText")
  @Override
  public String subText() {
    return subText;
  }

  /**
   * @return the value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return the value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    return isDisabled;
  }

  /**
   * @return the value of the {@code stateIcon} attribute
   */
  @JsonProperty(required = true, value = "stateIcon")
  @Override
  public String stateIcon() {
    return stateIcon;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableListItemElement(value, this.mainText, this.onItemSelected, this.subText, this.icon, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#mainText() mainText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableListItemElement(this.accessibilityLabel, newValue, this.onItemSelected, this.subText, this.icon, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, newValue, this.subText, this.icon, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ListItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed collection and its content to prevent copy.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableListItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, newValue, this.subText, this.icon, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#subText() subText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, this.onItemSelected, value, this.icon, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, this.onItemSelected, this.subText, value, this.isDisabled, this.stateIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, this.onItemSelected, this.subText, this.icon, value, this.stateIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ListItemElement#stateIcon() stateIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for stateIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableListItemElement withStateIcon(String value) {
    String newValue = Objects.requireNonNull(value, "stateIcon");
    if (this.stateIcon.equals(newValue)) return this;
    return new ImmutableListItemElement(this.accessibilityLabel, this.mainText, this.onItemSelected, this.subText, this.icon, this.isDisabled, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableListItemElement
        && equalsByValue((ImmutableListItemElement) another);
  }

  private boolean equalsByValue(ImmutableListItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(subText, another.subText)
        && Objects.equals(icon, another.icon)
        && isDisabled == another.isDisabled
        && stateIcon.equals(another.stateIcon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code onItemSelected}, {@code subText}, {@code icon}, {@code isDisabled}, {@code stateIcon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(subText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + stateIcon.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ListItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mainText=" + mainText
        + ", onItemSelected=" + onItemSelected
        + ", subText=" + subText
        + ", icon=" + icon
        + ", isDisabled=" + isDisabled
        + ", stateIcon=" + stateIcon
        + "}";
  }

  /**
   * Construct a new immutable {@code ListItemElement} instance.
   * @param json A JSON-bind-friendly DTO
   * @return An immutable instance of ListItemElement
   * @deprecated This is a JSON transportation direction specific API.
   * @throws java.lang.IllegalStateException if required json attributes are missing
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableListItemElement fromJson(Json json) {
    Builder builder = ImmutableListItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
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
    if (json._stateIcon != null) {
      builder.stateIcon(json._stateIcon);
    }
    return builder.build();
  }

  /**
   * Creates a builder for {@link ListItemElement ListItemElement}.
   * <pre>
   * ImmutableListItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ListItemElement#accessibilityLabel() accessibilityLabel}
   *    .mainText(String) // required {@link ListItemElement#mainText() mainText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link ListItemElement#onItemSelected() onItemSelected} elements
   *    .subText(String | null) // nullable {@link ListItemElement#subText() subText}
   *    .icon(String | null) // nullable {@link ListItemElement#icon() icon}
   *    .isDisabled(boolean) // optional {@link ListItemElement#isDisabled() isDisabled}
   *    .stateIcon(String) // required {@link ListItemElement#stateIcon() stateIcon}
   *    .from(CoreInterface.v1_0.Element) // Copy from a base type instance
   *    .from(Touch.WidgetsInterface.v1_0.ListItemElement) // Copy from a subtype instance
   *    .build();
   * </pre>
   * @return A new ListItemElement builder
   */
  public static ImmutableListItemElement.Builder builder() {
    return new ImmutableListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ListItemElement ListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ListItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long INIT_BIT_STATE_ICON = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String mainText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String subText;
    private String icon;
    private boolean isDisabled;
    private String stateIcon;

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
     * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.ListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Bit 0x1 marks that the accessibility label was already taken from a ListItemElement
      long bits = 0;
      if (object instanceof ListItemElement) {
        bits |= 0x1L;
        addAllOnItemSelected(((ListItemElement) object).onItemSelected());
        String iconValue = ((ListItemElement) object).icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        mainText(((ListItemElement) object).mainText());
        isDisabled(((ListItemElement) object).isDisabled());
        stateIcon(((ListItemElement) object).stateIcon());
        String subTextValue = ((ListItemElement) object).subText();
        if (subTextValue != null) {
          subText(subTextValue);
        }
        String accessibilityLabelValue = ((ListItemElement) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
      }
      if (object instanceof Element) {
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = ((Element) object).accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#mainText() mainText} attribute.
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
     * Adds one element to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Initializes the value for the {@link ListItemElement#subText() subText} attribute.
     * @param subText The value for subText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ListItemElement#isDisabled() isDisabled}.</em>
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
     * Initializes the value for the {@link ListItemElement#stateIcon() stateIcon} attribute.
     * @param stateIcon The value for stateIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "stateIcon")
    public final Builder stateIcon(String stateIcon) {
      this.stateIcon = Objects.requireNonNull(stateIcon, "stateIcon");
      initBits &= ~INIT_BIT_STATE_ICON;
      return this;
    }

    /**
     * Builds a new {@link ListItemElement ListItemElement}.
     * @return An immutable instance of ListItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableListItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableListItemElement(this);
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      if ((initBits & INIT_BIT_STATE_ICON) != 0) attributes.add("stateIcon");
      return "Cannot build ListItemElement, some of required attributes are not set " + attributes;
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }

  /**
   * Creates an immutable copy of a {@link ListItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListItemElement instance
   */
  public static ImmutableListItemElement copyOf(ListItemElement instance) {
    if (instance instanceof ImmutableListItemElement) {
      return (ImmutableListItemElement) instance;
    }
    return ImmutableListItemElement.builder()
        .from(instance)
        .build();
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ListItemElement", generator = "Immutables")
  public static final class Json extends ListItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _subText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    String _stateIcon;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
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
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty(required = true, value = "stateIcon")
    public void setStateIcon(String stateIcon) {
      this._stateIcon = stateIcon;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String subText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public String stateIcon() { throw new UnsupportedOperationException(); }
  }
}
