package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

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

@Generated(from = "MenuDropdownElement", generator = "Immutables")
public final class ImmutableMenuDropdownElement extends MenuDropdownElement {
  private final String text;
  private final String icon;
  private final List<MenuDropdownItemElement> items;
  private final String selectedIcon;
  private final String accessibilityLabel;

  private ImmutableMenuDropdownElement(
      String text,
      String icon,
      List<MenuDropdownItemElement> items,
      String selectedIcon,
      String accessibilityLabel) {
    this.text = text;
    this.icon = icon;
    this.items = items;
    this.selectedIcon = selectedIcon;
    this.accessibilityLabel = accessibilityLabel;
  }

  /**
   * @return the value of {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  /**
   * @return the value of {@code icon} attribute
   */
  @JsonProperty(required = true, value = "icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return the value of {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<MenuDropdownItemElement> items() {
    return items;
  }

  /**
   * @return the value of {@code selectedIcon} attribute
   */
  @JsonProperty("selectedIcon")
  @Override
  public String selectedIcon() {
    return selectedIcon;
  }

  /**
   * @return the value of {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownElement#text() text} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownElement withText(String value) {
    if (this.text.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "text");
    return new ImmutableMenuDropdownElement(newValue, this.icon, this.items, this.selectedIcon, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownElement withIcon(String value) {
    if (this.icon.equals(value)) return this;
    String newValue = Objects.requireNonNull(value, "icon");
    return new ImmutableMenuDropdownElement(this.text, newValue, this.items, this.selectedIcon, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MenuDropdownElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMenuDropdownElement withItems(MenuDropdownItemElement... elements) {
    List<MenuDropdownItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMenuDropdownElement(this.text, this.icon, newValue, this.selectedIcon, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MenuDropdownElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMenuDropdownElement withItems(Iterable<? extends MenuDropdownItemElement> elements) {
    if (this.items == elements) return this;
    List<MenuDropdownItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMenuDropdownElement(this.text, this.icon, newValue, this.selectedIcon, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownElement#selectedIcon() selectedIcon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for selectedIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownElement withSelectedIcon(String value) {
    if (Objects.equals(this.selectedIcon, value)) return this;
    return new ImmutableMenuDropdownElement(this.text, this.icon, this.items, value, this.accessibilityLabel);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MenuDropdownElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMenuDropdownElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMenuDropdownElement(this.text, this.icon, this.items, this.selectedIcon, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMenuDropdownElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMenuDropdownElement
        && equalsByValue((ImmutableMenuDropdownElement) another);
  }

  private boolean equalsByValue(ImmutableMenuDropdownElement another) {
    return text.equals(another.text)
        && icon.equals(another.icon)
        && items.equals(another.items)
        && Objects.equals(selectedIcon, another.selectedIcon)
        && Objects.equals(accessibilityLabel, another.accessibilityLabel);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code selectedIcon}, {@code icon}, {@code items}, {@code text}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(selectedIcon);
    h += (h << 5) + icon.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + text.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MenuDropdownElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MenuDropdownElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", selectedIcon=" + selectedIcon
        + ", icon=" + icon
        + ", items=" + items
        + ", text=" + text
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableMenuDropdownElement fromJson(Json json) {
    Builder builder = builder();
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._selectedIcon != null) {
      builder.selectedIcon(json._selectedIcon);
    }
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link MenuDropdownElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MenuDropdownElement instance
   */
  public static ImmutableMenuDropdownElement copyOf(MenuDropdownElement instance) {
    if (instance instanceof ImmutableMenuDropdownElement) {
      return (ImmutableMenuDropdownElement) instance;
    }
    return ImmutableMenuDropdownElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMenuDropdownElement ImmutableMenuDropdownElement}.
   * <pre>
   * ImmutableMenuDropdownElement.builder()
   *    .text(String) // required {@link MenuDropdownElement#text() text}
   *    .icon(String) // required {@link MenuDropdownElement#icon() icon}
   *    .addItems|addAllItems(MenuDropdownItemElement) // {@link MenuDropdownElement#items() items} elements
   *    .selectedIcon(String | null) // nullable {@link MenuDropdownElement#selectedIcon() selectedIcon}
   *    .accessibilityLabel(String | null) // nullable {@link MenuDropdownElement#accessibilityLabel() accessibilityLabel}
   *    .build();
   * </pre>
   * @return A new ImmutableMenuDropdownElement builder
   */
  public static ImmutableMenuDropdownElement.Builder builder() {
    return new ImmutableMenuDropdownElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMenuDropdownElement ImmutableMenuDropdownElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MenuDropdownElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ICON = 0x1L;
    private static final long INIT_BIT_TEXT = 0x2L;
    // One bit per required attribute that has not been set yet
    private long initBits = 0x3L;

    private String text;
    private String icon;
    private List<MenuDropdownItemElement> items = new ArrayList<MenuDropdownItemElement>();
    private String selectedIcon;
    private String accessibilityLabel;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MenuElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuElement instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code MenuDropdownElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MenuDropdownElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof MenuDropdownElement) {
        MenuDropdownElement instance = (MenuDropdownElement) object;
        icon(instance.icon());
        String selectedIconValue = instance.selectedIcon();
        if (selectedIconValue != null) {
          selectedIcon(selectedIconValue);
        }
        text(instance.text());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        bits |= 0x1L;
      }
      if (object instanceof MenuElement) {
        MenuElement instance = (MenuElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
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
     * Initializes the value for the {@link MenuDropdownElement#text() text} attribute.
     * @param text The value for text 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "text")
    public final Builder text(String text) {
      this.text = Objects.requireNonNull(text, "text");
      initBits &= ~INIT_BIT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownElement#icon() icon} attribute.
     * @param icon The value for icon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "icon")
    public final Builder icon(String icon) {
      this.icon = Objects.requireNonNull(icon, "icon");
      initBits &= ~INIT_BIT_ICON;
      return this;
    }

    /**
     * Adds one element to {@link MenuDropdownElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(MenuDropdownItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link MenuDropdownElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(MenuDropdownItemElement... elements) {
      for (MenuDropdownItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link MenuDropdownElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends MenuDropdownItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }
    /**
     * Adds elements to {@link MenuDropdownElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends MenuDropdownItemElement> elements) {
      for (MenuDropdownItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownElement#selectedIcon() selectedIcon} attribute.
     * @param selectedIcon The value for selectedIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("selectedIcon")
    public final Builder selectedIcon(String selectedIcon) {
      this.selectedIcon = selectedIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link MenuDropdownElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMenuDropdownElement ImmutableMenuDropdownElement}.
     * @return An immutable instance of MenuDropdownElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMenuDropdownElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMenuDropdownElement(text, icon, createUnmodifiableList(true, items), selectedIcon, accessibilityLabel);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_ICON) != 0) attributes.add("icon");
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build MenuDropdownElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an unmodifiable {@code List} instance with elements of {@code list},
   * copying them first when {@code clone} is set.
   * @return A List containing the elements of {@code list}
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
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
   * Creates a defensively-copied {@code List} instance with elements of {@code iterable}.
   * @return A new List containing the elements of {@code iterable}
   */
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

  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "MenuDropdownElement", generator = "Immutables")
  public static final class Json extends MenuDropdownElement {
    @JsonIgnore
    String _text;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    List<MenuDropdownItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _selectedIcon;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonProperty(required = true, value = "text")
    public void setText(String text) { this._text = text; }
    @JsonProperty(required = true, value = "icon")
    public void setIcon(String icon) { this._icon = icon; }
    @JsonProperty("items")
    public void setItems(List<MenuDropdownItemElement> items) { this._items = items; }
    @JsonProperty("selectedIcon")
    public void setSelectedIcon(String selectedIcon) { this._selectedIcon = selectedIcon; }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public List<MenuDropdownItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String selectedIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
  }
}
