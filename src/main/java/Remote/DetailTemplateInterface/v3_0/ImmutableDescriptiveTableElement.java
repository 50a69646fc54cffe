package Remote.DetailTemplateInterface.v3_0;

import MiriMex.v1_0.ImmutableCodeTemplate$$ExternalSyntheticOutline3;

import CoreInterface.v1_0.Element;

import Remote.GalleryTemplateInterface.v2_0.WidgetElement;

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

@Generated(from = "DescriptiveTableElement", generator = "Immutables")
public final class ImmutableDescriptiveTableElement extends DescriptiveTableElement {
  private final String accessibilityLabel;
  private final String headerText;
  private final List<RowItemElement> items;

  private ImmutableDescriptiveTableElement(
      String accessibilityLabel,
      String headerText,
      List<RowItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.headerText = headerText;
    this.items = items;
  }

  /**
   * Label describing this element for accessibility.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Header text of the DescriptiveTableElement.
   * @return The value of the {@code headerText} attribute
   */
  @JsonProperty("headerText")
  @Override
  public String headerText() {
    return headerText;
  }

  /**
   * The rows of the Table.
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<RowItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object with a new value for the {@link DescriptiveTableElement#accessibilityLabel() accessibilityLabel} attribute.
   * Returns {@code this} if the value is equal to the current one.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDescriptiveTableElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveTableElement(value, this.headerText, this.items);
  }

  /**
   * Copy the current immutable object with a new value for the {@link DescriptiveTableElement#headerText() headerText} attribute.
   * Returns {@code this} if the value is equal to the current one.
   * @param value A new value for headerText
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableDescriptiveTableElement withHeaderText(String value) {
    if (Objects.equals(this.headerText, value)) return this;
    return new ImmutableDescriptiveTableElement(this.accessibilityLabel, value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTableElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveTableElement withItems(RowItemElement... elements) {
    List<RowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveTableElement(this.accessibilityLabel, this.headerText, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveTableElement#items() items}.
   * Returns {@code this} if the same list instance is passed.
   * @param elements An iterable of items elements to set
   * @return A modified copy or {@code this} object
   */
  public final ImmutableDescriptiveTableElement withItems(Iterable<? extends RowItemElement> elements) {
    if (this.items == elements) return this;
    List<RowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveTableElement(this.accessibilityLabel, this.headerText, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveTableElement} that have
   * equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveTableElement
        && equalsByValue((ImmutableDescriptiveTableElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveTableElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(headerText, another.headerText)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code headerText}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(headerText);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveTableElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveTableElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", headerText=" + headerText
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveTableElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveTableElement instance
   */
  public static ImmutableDescriptiveTableElement copyOf(DescriptiveTableElement instance) {
    if (instance instanceof ImmutableDescriptiveTableElement) {
      return (ImmutableDescriptiveTableElement) instance;
    }
    return ImmutableDescriptiveTableElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveTableElement ImmutableDescriptiveTableElement}.
   * <pre>
   * ImmutableDescriptiveTableElement.builder()
   *    .accessibilityLabel(String) // optional {@link DescriptiveTableElement#accessibilityLabel() accessibilityLabel}
   *    .headerText(String) // optional {@link DescriptiveTableElement#headerText() headerText}
   *    .addItems|addAllItems(Remote.DetailTemplateInterface.v3_0.RowItemElement) // {@link DescriptiveTableElement#items() items} elements
   *    .items(Iterable&lt;? extends Remote.DetailTemplateInterface.v3_0.RowItemElement&gt;) // replaces all items elements
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveTableElement builder
   */
  public static ImmutableDescriptiveTableElement.Builder builder() {
    return new ImmutableDescriptiveTableElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveTableElement ImmutableDescriptiveTableElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveTableElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String headerText;
    private List<RowItemElement> items = new ArrayList<RowItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@link DescriptiveTableElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveTableElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link TableWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TableWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@link CoreInterface.v1_0.Element} instance.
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
     * Fill a builder with attribute values from the provided {@link Remote.GalleryTemplateInterface.v2_0.WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0x1: headerText, 0x2: accessibilityLabel, 0x4: items already copied
      long bits = 0;
      if (object instanceof TableWidgetElement) {
        TableWidgetElement instance = (TableWidgetElement) object;
        {
          String headerTextValue = instance.headerText();
          if (headerTextValue != null) {
            headerText(headerTextValue);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllItems(instance.items());
        bits = 0x7L;
      }
      if (object instanceof DescriptiveTableElement) {
        DescriptiveTableElement instance = (DescriptiveTableElement) object;
        if ((bits & 0x1L) == 0) {
          String headerTextValue = instance.headerText();
          if (headerTextValue != null) {
            headerText(headerTextValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          addAllItems(instance.items());
          bits |= 0x4L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DescriptiveTableElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveTableElement#headerText() headerText} attribute.
     * @param headerText The value for headerText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("headerText")
    public final Builder headerText(String headerText) {
      this.headerText = headerText;
      return this;
    }

    /**
     * Adds one element to {@link DescriptiveTableElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(RowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveTableElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(RowItemElement... elements) {
      for (RowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link DescriptiveTableElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends RowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveTableElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends RowItemElement> elements) {
      for (RowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveTableElement ImmutableDescriptiveTableElement}.
     * @return An immutable instance of DescriptiveTableElement
     */
    public ImmutableDescriptiveTableElement build() {
      return new ImmutableDescriptiveTableElement(accessibilityLabel, headerText, ImmutableDescriptiveTableElement.createUnmodifiableList(true, items));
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
        return ImmutableCodeTemplate$$ExternalSyntheticOutline3.copyToUnmodifiableList(list);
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
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "DescriptiveTableElement", generator = "Immutables")
  public static final class Json extends DescriptiveTableElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _headerText;
    @JsonIgnore
    List<RowItemElement> _items = Collections.emptyList();
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("headerText")
    public void setHeaderText(String headerText) {
      this._headerText = headerText;
    }
    @JsonProperty("items")
    public void setItems(List<RowItemElement> items) {
      this._items = items;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String headerText() { throw new UnsupportedOperationException(); }
    @Override
    public List<RowItemElement> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveTableElement fromJson(Json json) {
    ImmutableDescriptiveTableElement.Builder builder = ImmutableDescriptiveTableElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._headerText != null) {
      builder.headerText(json._headerText);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
