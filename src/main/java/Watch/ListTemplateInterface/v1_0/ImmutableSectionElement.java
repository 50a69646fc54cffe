package Watch.ListTemplateInterface.v1_0;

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

@Generated(from = "SectionElement", generator = "Immutables")
public final class ImmutableSectionElement extends SectionElement {
  private final String accessibilityLabel;
  private final List<ListItemElement> items;
  private final String header;
  private final String widgetId;

  private ImmutableSectionElement(ImmutableSectionElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.items = createUnmodifiableList(true, builder.items);
    this.header = builder.header;
    this.widgetId = builder.widgetId;
  }

  private ImmutableSectionElement(
      String accessibilityLabel,
      List<ListItemElement> items,
      String header,
      String widgetId) {
    this.accessibilityLabel = accessibilityLabel;
    this.items = items;
    this.header = header;
    this.widgetId = widgetId;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<ListItemElement> items() {
    return items;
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
   * @return The value of the {@code widgetId} attribute
   */
  @JsonProperty("widgetId")
  @Override
  public String widgetId() {
    return widgetId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SectionElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSectionElement(value, this.items, this.header, this.widgetId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SectionElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withItems(ListItemElement... elements) {
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSectionElement(this.accessibilityLabel, newValue, this.header, this.widgetId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SectionElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSectionElement withItems(Iterable<? extends ListItemElement> elements) {
    if (this.items == elements) return this;
    List<ListItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSectionElement(this.accessibilityLabel, newValue, this.header, this.widgetId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SectionElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableSectionElement(this.accessibilityLabel, this.items, value, this.widgetId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SectionElement#widgetId() widgetId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for widgetId (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSectionElement withWidgetId(String value) {
    if (Objects.equals(this.widgetId, value)) return this;
    return new ImmutableSectionElement(this.accessibilityLabel, this.items, this.header, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSectionElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSectionElement
        && equalsByValue((ImmutableSectionElement) another);
  }

  private boolean equalsByValue(ImmutableSectionElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(widgetId, another.widgetId)
        && Objects.equals(header, another.header)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code widgetId}, {@code header}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(widgetId);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SectionElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SectionElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", widgetId=" + widgetId
        + ", header=" + header
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link SectionElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SectionElement instance
   */
  public static ImmutableSectionElement copyOf(SectionElement instance) {
    if (instance instanceof ImmutableSectionElement) {
      return (ImmutableSectionElement) instance;
    }
    return ImmutableSectionElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSectionElement ImmutableSectionElement}.
   * <pre>
   * ImmutableSectionElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link SectionElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(Watch.ListTemplateInterface.v1_0.ListItemElement) // {@link SectionElement#items() items} elements
   *    .header(String | null) // nullable {@link SectionElement#header() header}
   *    .widgetId(String | null) // nullable {@link SectionElement#widgetId() widgetId}
   *    .build();
   * </pre>
   * @return A new ImmutableSectionElement builder
   */
  public static ImmutableSectionElement.Builder builder() {
    return new ImmutableSectionElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSectionElement ImmutableSectionElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SectionElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<ListItemElement> items = new ArrayList<ListItemElement>();
    private String header;
    private String widgetId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.ListTemplateInterface.v1_0.SectionElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(SectionElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Watch.ListTemplateInterface.v1_0.WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return (ImmutableSectionElement.Builder) this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof SectionElement) {
        SectionElement instance = (SectionElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        String widgetIdValue = instance.widgetId();
        if (widgetIdValue != null) {
          widgetId(widgetIdValue);
        }
        bits |= 0x3L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x1L) == 0) {
          String widgetIdValue = instance.widgetId();
          if (widgetIdValue != null) {
            widgetId(widgetIdValue);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x2L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link SectionElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableSectionElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds one element to {@link SectionElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addItems(ListItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Adds elements to {@link SectionElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addItems(ListItemElement... elements) {
      for (ListItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableSectionElement.Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link SectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final ImmutableSectionElement.Builder items(Iterable<? extends ListItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link SectionElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSectionElement.Builder addAllItems(Iterable<? extends ListItemElement> elements) {
      for (ListItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link SectionElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final ImmutableSectionElement.Builder header(String header) {
      this.header = header;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Initializes the value for the {@link SectionElement#widgetId() widgetId} attribute.
     * @param widgetId The value for widgetId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("widgetId")
    public final ImmutableSectionElement.Builder widgetId(String widgetId) {
      this.widgetId = widgetId;
      return (ImmutableSectionElement.Builder) this;
    }

    /**
     * Builds a new {@link ImmutableSectionElement ImmutableSectionElement}.
     * @return An immutable instance of SectionElement
     */
    public ImmutableSectionElement build() {
      return new ImmutableSectionElement(this);
    }
  }

  /**
   * Mutable holder used to bind {@code SectionElement} values from JSON.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SectionElement", generator = "Immutables")
  public static final class Json extends SectionElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<ListItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _header;
    @JsonIgnore
    String _widgetId;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("items")
    public void setItems(List<ListItemElement> items) {
      this._items = items;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("widgetId")
    public void setWidgetId(String widgetId) {
      this._widgetId = widgetId;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public List<ListItemElement> items() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public String header() { throw new UnsupportedOperationException(); } // signature only

    @Override
    public String widgetId() { throw new UnsupportedOperationException(); } // signature only
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSectionElement fromJson(Json json) {
    ImmutableSectionElement.Builder builder = ImmutableSectionElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._widgetId != null) {
      builder.widgetId(json._widgetId);
    }
    return builder.build();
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
