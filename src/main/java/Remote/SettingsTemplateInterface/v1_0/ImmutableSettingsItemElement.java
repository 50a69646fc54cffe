package Remote.SettingsTemplateInterface.v1_0;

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

@Generated(from = "SettingsItemElement", generator = "Immutables")
public final class ImmutableSettingsItemElement extends SettingsItemElement {
  private final String accessibilityLabel;
  private final String text;
  private final List<Method> onItemSelected;
  private final List<SettingsSubItemElement> subItems;

  private ImmutableSettingsItemElement(
      String accessibilityLabel,
      String text,
      List<Method> onItemSelected,
      List<SettingsSubItemElement> subItems) {
    this.accessibilityLabel = accessibilityLabel;
    this.text = text;
    this.onItemSelected = onItemSelected;
    this.subItems = subItems;
  }

  /**
   * Accessibility label is text that accompanies an item for accessibility devices.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code text} attribute
   */
  @JsonProperty(required = true, value = "text")
  @Override
  public String text() {
    return text;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @JsonProperty("subItems")
  @Override
  public List<SettingsSubItemElement> subItems() {
    return subItems;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSettingsItemElement(value, this.text, this.onItemSelected, this.subItems);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SettingsItemElement#text() text} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for text
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSettingsItemElement withText(String value) {
    String newValue = Objects.requireNonNull(value, "text");
    if (this.text.equals(newValue)) return this;
    return new ImmutableSettingsItemElement(this.accessibilityLabel, newValue, this.onItemSelected, this.subItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, newValue, this.subItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, newValue, this.subItems);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#subItems() subItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withSubItems(SettingsSubItemElement... elements) {
    if (elements == null) {
      return subItems == null ? this :
          new ImmutableSettingsItemElement(
              this.accessibilityLabel,
              this.text,
              this.onItemSelected,
              null);
    }
    List<SettingsSubItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, this.onItemSelected, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SettingsItemElement#subItems() subItems}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of subItems elements to set (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSettingsItemElement withSubItems(Iterable<? extends SettingsSubItemElement> elements) {
    if (this.subItems == elements) return this;
    List<SettingsSubItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSettingsItemElement(this.accessibilityLabel, this.text, this.onItemSelected, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSettingsItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSettingsItemElement
        && equalsByValue((ImmutableSettingsItemElement) another);
  }

  private boolean equalsByValue(ImmutableSettingsItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && text.equals(another.text)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(subItems, another.subItems);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code text}, {@code onItemSelected}, {@code subItems}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = Objects.hashCode(accessibilityLabel) + 177573;
    h += (h << 5) + text.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(subItems);
    return h;
  }

  /**
   * Prints the immutable value {@code SettingsItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SettingsItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", text=" + text
        + ", onItemSelected=" + onItemSelected
        + ", subItems=" + subItems
        + "}";
  }

  /** @deprecated Do not call this creator, for use by Jackson only. */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSettingsItemElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._text != null) {
      builder.text(json._text);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._subItems != null) {
      builder.addAllSubItems(json._subItems);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link SettingsItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SettingsItemElement instance
   */
  public static ImmutableSettingsItemElement copyOf(SettingsItemElement instance) {
    if (instance instanceof ImmutableSettingsItemElement) {
      return (ImmutableSettingsItemElement) instance;
    }
    return ImmutableSettingsItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * <pre>
   * ImmutableSettingsItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SettingsItemElement#accessibilityLabel() accessibilityLabel}
   *    .text(String) // required {@link SettingsItemElement#text() text}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link SettingsItemElement#onItemSelected() onItemSelected} elements
   *    .addSubItems|addAllSubItems(Remote.SettingsTemplateInterface.v1_0.SettingsSubItemElement) // {@link SettingsItemElement#subItems() subItems} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSettingsItemElement builder
   */
  public static ImmutableSettingsItemElement.Builder builder() {
    return new ImmutableSettingsItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SettingsItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_TEXT = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String text;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<SettingsSubItemElement> subItems = null;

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
     * Fill a builder with attribute values from the provided {@code SettingsItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SettingsItemElement instance) {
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
      if (object instanceof SettingsItemElement) {
        SettingsItemElement instance = (SettingsItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        text(instance.text());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        List<SettingsSubItemElement> subItemsValue = instance.subItems();
        if (subItemsValue != null) {
          addAllSubItems(subItemsValue);
        }
      }
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link SettingsItemElement#text() text} attribute.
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
     * Adds one element to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link SettingsItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link SettingsItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link SettingsItemElement#subItems() subItems} list.
     * @param element A subItems element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubItems(SettingsSubItemElement element) {
      if (subItems == null) {
        subItems = new ArrayList<SettingsSubItemElement>();
      }
      this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      return this;
    }

    /**
     * Adds elements to {@link SettingsItemElement#subItems() subItems} list.
     * @param elements An array of subItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addSubItems(SettingsSubItemElement... elements) {
      if (subItems == null) {
        subItems = new ArrayList<SettingsSubItemElement>();
      }
      for (SettingsSubItemElement element : elements) {
        this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SettingsItemElement#subItems() subItems} list.
     * @param elements An iterable of subItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subItems")
    public final Builder subItems(Iterable<? extends SettingsSubItemElement> elements) {
      if (elements == null) {
        this.subItems = null;
        return this;
      }
      this.subItems = new ArrayList<SettingsSubItemElement>();
      return addAllSubItems(elements);
    }

    /**
     * Adds elements to {@link SettingsItemElement#subItems() subItems} list.
     * @param elements An iterable of subItems elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllSubItems(Iterable<? extends SettingsSubItemElement> elements) {
      Objects.requireNonNull(elements, "subItems element");
      if (this.subItems == null) this.subItems = new ArrayList<SettingsSubItemElement>();
      for (SettingsSubItemElement element : elements) {
        this.subItems.add(Objects.requireNonNull(element, "subItems element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSettingsItemElement ImmutableSettingsItemElement}.
     * @return An immutable instance of SettingsItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSettingsItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSettingsItemElement(
          accessibilityLabel,
          text,
          createUnmodifiableList(true, onItemSelected),
          subItems == null ? null : createUnmodifiableList(true, subItems));
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_TEXT) != 0) attributes.add("text");
      return "Cannot build SettingsItemElement, some of required attributes are not set " + attributes;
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        // Copy first so later changes to the builder's list don't leak into the instance
        return Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /** @deprecated Do not use this class, for use by Jackson only. */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "SettingsItemElement", generator = "Immutables")
  public static final class Json extends SettingsItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _text;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<SettingsSubItemElement> _subItems = null;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }
    @Override
    public String text() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "text")
    public void setText(String text) { this._text = text; }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) { this._onItemSelected = onItemSelected; }
    @Override
    public List<SettingsSubItemElement> subItems() { throw new UnsupportedOperationException(); }
    @JsonProperty("subItems")
    public void setSubItems(List<SettingsSubItemElement> subItems) { this._subItems = subItems; }
  }
}
