package Web.TemplatesInterface.v1_0.Touch.ChromeTemplateInterface;

import CoreInterface.v1_0.Element;

import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;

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

@Generated(from = "SettingsSectionElement", generator = "Immutables")
public final class ImmutableSettingsSectionElement extends SettingsSectionElement {
  private final String accessibilityLabel;
  private final ContextMenuHeaderElement contextMenuHeader;
  private final String header;
  private final List<SettingsSectionItemElement> items;
  private final String label;
  private final ButtonElement settingsButton;
  private final Boolean showSignInButton;

  private ImmutableSettingsSectionElement(
      String accessibilityLabel,
      String header,
      String label,
      Boolean showSignInButton,
      ButtonElement settingsButton,
      List<SettingsSectionItemElement> items,
      ContextMenuHeaderElement contextMenuHeader) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.label = label;
    this.showSignInButton = showSignInButton;
    this.settingsButton = settingsButton;
    this.items = items;
    this.contextMenuHeader = contextMenuHeader;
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
   * @return The value of the {@code contextMenuHeader} attribute
   */
  @JsonProperty("contextMenuHeader")
  @Override
  public ContextMenuHeaderElement contextMenuHeader() {
    return contextMenuHeader;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<SettingsSectionItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code settingsButton} attribute
   */
  @JsonProperty("settingsButton")
  @Override
  public ButtonElement settingsButton() {
    return settingsButton;
  }

  /**
   * @return The value of the {@code showSignInButton} attribute
   */
  @JsonProperty("showSignInButton")
  @Override
  public Boolean showSignInButton() {
    return showSignInButton;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsSectionElement(value, this.header, this.label, this.showSignInButton, this.settingsButton, this.items, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#contextMenuHeader() contextMenuHeader} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenuHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withContextMenuHeader(ContextMenuHeaderElement value) {
    if (this.contextMenuHeader == value) return this;
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, this.label, this.showSignInButton, this.settingsButton, this.items, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, value, this.label, this.showSignInButton, this.settingsButton, this.items, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object by replacing the {@link SettingsSectionElement#items() items} attribute with the specified items.
   * @param elements The items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsSectionElement withItems(SettingsSectionItemElement... elements) {
    List<SettingsSectionItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, this.label, this.showSignInButton, this.settingsButton, newValue, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, value, this.showSignInButton, this.settingsButton, this.items, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#settingsButton() settingsButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for settingsButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withSettingsButton(ButtonElement value) {
    if (this.settingsButton == value) return this;
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, this.label, this.showSignInButton, value, this.items, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsSectionElement#showSignInButton() showSignInButton} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showSignInButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsSectionElement withShowSignInButton(Boolean value) {
    if (Objects.equals(this.showSignInButton, value)) return this;
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, this.label, value, this.settingsButton, this.items, this.contextMenuHeader);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsSectionElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsSectionElement withItems(Iterable<? extends SettingsSectionItemElement> elements) {
    if (this.items == elements) return this;
    List<SettingsSectionItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsSectionElement(this.accessibilityLabel, this.header, this.label, this.showSignInButton, this.settingsButton, newValue, this.contextMenuHeader);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsSectionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsSectionElement
        && equalsByValue((ImmutableSettingsSectionElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsSectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && Objects.equals(label, another.label)
        && Objects.equals(showSignInButton, another.showSignInButton)
        && Objects.equals(settingsButton, another.settingsButton)
        && items.equals(another.items)
        && Objects.equals(contextMenuHeader, another.contextMenuHeader);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code label}, {@code showSignInButton}, {@code settingsButton}, {@code items}, {@code contextMenuHeader}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(showSignInButton);
    h += (h << 5) + Objects.hashCode(settingsButton);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(contextMenuHeader);
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsSectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SettingsSectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", label=" + label
        + ", showSignInButton=" + showSignInButton
        + ", settingsButton=" + settingsButton
        + ", items=" + items
        + ", contextMenuHeader=" + contextMenuHeader
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SettingsSectionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsSectionElement instance
   */
  public static ImmutableSettingsSectionElement copyOf(SettingsSectionElement instance) {
    if (instance instanceof ImmutableSettingsSectionElement) {
      return (ImmutableSettingsSectionElement) instance;
    }
    return ImmutableSettingsSectionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsSectionElement ImmutableSettingsSectionElement}.
   * <pre>
   * ImmutableSettingsSectionElement.builder()
   *    .accessibilityLabel(String) // {@link SettingsSectionElement#accessibilityLabel() accessibilityLabel}
   *    .header(String) // {@link SettingsSectionElement#header() header}
   *    .label(String) // {@link SettingsSectionElement#label() label}
   *    .showSignInButton(Boolean) // {@link SettingsSectionElement#showSignInButton() showSignInButton}
   *    .settingsButton(ButtonElement) // {@link SettingsSectionElement#settingsButton() settingsButton}
   *    .addItems|addAllItems(SettingsSectionItemElement) // {@link SettingsSectionElement#items() items} elements
   *    .contextMenuHeader(ContextMenuHeaderElement) // {@link SettingsSectionElement#contextMenuHeader() contextMenuHeader}
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsSectionElement builder
   */
  public static ImmutableSettingsSectionElement.Builder builder() {
    return new ImmutableSettingsSectionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsSectionElement ImmutableSettingsSectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SettingsSectionElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private String label;
    private Boolean showSignInButton;
    private ButtonElement settingsButton;
    private List<SettingsSectionItemElement> items = new ArrayList<SettingsSectionItemElement>();
    private ContextMenuHeaderElement contextMenuHeader;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SettingsSectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsSectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SettingsSectionElement) {
        SettingsSectionElement instance = (SettingsSectionElement) object;
        ContextMenuHeaderElement contextMenuHeaderValue = instance.contextMenuHeader();
        if (contextMenuHeaderValue != null) {
          contextMenuHeader(contextMenuHeaderValue);
        }
        Boolean showSignInButtonValue = instance.showSignInButton();
        if (showSignInButtonValue != null) {
          showSignInButton(showSignInButtonValue);
        }
        ButtonElement settingsButtonValue = instance.settingsButton();
        if (settingsButtonValue != null) {
          settingsButton(settingsButtonValue);
        }
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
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
     * Initializes the value for the {@link SettingsSectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSectionElement#contextMenuHeader() contextMenuHeader} attribute.
     * @param contextMenuHeader The value for contextMenuHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenuHeader")
    public final Builder contextMenuHeader(ContextMenuHeaderElement contextMenuHeader) {
      this.contextMenuHeader = contextMenuHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSectionElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link SettingsSectionElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(SettingsSectionItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsSectionElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(SettingsSectionItemElement... elements) {
      for (SettingsSectionItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SettingsSectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends SettingsSectionItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SettingsSectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends SettingsSectionItemElement> elements) {
      for (SettingsSectionItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSectionElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSectionElement#settingsButton() settingsButton} attribute.
     * @param settingsButton The value for settingsButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("settingsButton")
    public final Builder settingsButton(ButtonElement settingsButton) {
      this.settingsButton = settingsButton;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsSectionElement#showSignInButton() showSignInButton} attribute.
     * @param showSignInButton The value for showSignInButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showSignInButton")
    public final Builder showSignInButton(Boolean showSignInButton) {
      this.showSignInButton = showSignInButton;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsSectionElement ImmutableSettingsSectionElement}.
     * @return An immutable instance of SettingsSectionElement
     */
    public ImmutableSettingsSectionElement build() {
      return new ImmutableSettingsSectionElement(accessibilityLabel, header, label, showSignInButton, settingsButton, createUnmodifiableList(true, items), contextMenuHeader);
    }
  }

  /**
   * Copies the given iterable into a new list, optionally rejecting or skipping null elements.
   */
  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean checkNulls,
      boolean skipNulls) {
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

  /**
   * Returns an unmodifiable view of the list, copying its contents first if {@code clone} is set.
   */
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

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SettingsSectionElement", generator = "Immutables")
  public static final class Json extends SettingsSectionElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore ContextMenuHeaderElement _contextMenuHeader;
    @JsonIgnore String _header;
    @JsonIgnore List<SettingsSectionItemElement> _items = Collections.emptyList();
    @JsonIgnore String _label;
    @JsonIgnore ButtonElement _settingsButton;
    @JsonIgnore Boolean _showSignInButton;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public ContextMenuHeaderElement contextMenuHeader() { throw new UnsupportedOperationException(); }
    @JsonProperty("contextMenuHeader") public void setContextMenuHeader(ContextMenuHeaderElement contextMenuHeader) {
      this._contextMenuHeader = contextMenuHeader;
    }

    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @JsonProperty("header") public void setHeader(String header) {
      this._header = header;
    }

    @Override
    public List<SettingsSectionItemElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("items") public void setItems(List<SettingsSectionItemElement> items) {
      this._items = items;
    }

    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @JsonProperty("label") public void setLabel(String label) {
      this._label = label;
    }

    @Override
    public ButtonElement settingsButton() { throw new UnsupportedOperationException(); }
    @JsonProperty("settingsButton") public void setSettingsButton(ButtonElement settingsButton) {
      this._settingsButton = settingsButton;
    }

    @Override
    public Boolean showSignInButton() { throw new UnsupportedOperationException(); }
    @JsonProperty("showSignInButton") public void setShowSignInButton(Boolean showSignInButton) {
      this._showSignInButton = showSignInButton;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSettingsSectionElement fromJson(Json json) {
    ImmutableSettingsSectionElement.Builder builder = ImmutableSettingsSectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._contextMenuHeader != null) {
      builder.contextMenuHeader(json._contextMenuHeader);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._settingsButton != null) {
      builder.settingsButton(json._settingsButton);
    }
    if (json._showSignInButton != null) {
      builder.showSignInButton(json._showSignInButton);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
