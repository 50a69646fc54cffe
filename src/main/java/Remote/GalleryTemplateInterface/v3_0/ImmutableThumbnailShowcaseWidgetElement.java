package Remote.GalleryTemplateInterface.v3_0;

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

@Generated(from="ThumbnailShowcaseWidgetElement", generator="Immutables")
public final class ImmutableThumbnailShowcaseWidgetElement extends ThumbnailShowcaseWidgetElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<ThumbnailShowcaseWidgetItemElement> items;

  private ImmutableThumbnailShowcaseWidgetElement(
      String accessibilityLabel,
      String header,
      List<ThumbnailShowcaseWidgetItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("header")
  @Override
  public String header() {
    return header;
  }

  @JsonProperty("items")
  @Override
  public List<ThumbnailShowcaseWidgetItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object with an update to the value of the accessibilityLabel attribute.
   * @param value the new value
   * @return A new ThumbnailShowcaseWidgetElement instance
   */
  public final ImmutableThumbnailShowcaseWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailShowcaseWidgetElement(value, this.header, this.items);
  }

  /**
   * Copy the current immutable object with an update to the value of the header attribute.
   * @param value the new value
   * @return A new ThumbnailShowcaseWidgetElement instance
   */
  public final ImmutableThumbnailShowcaseWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableThumbnailShowcaseWidgetElement(this.accessibilityLabel, value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShowcaseWidgetElement#items()}.
   * @param elements The elements to set
   * @return A new ThumbnailShowcaseWidgetElement instance
   */
  public final ImmutableThumbnailShowcaseWidgetElement withItems(ThumbnailShowcaseWidgetItemElement... elements) {
    List<ThumbnailShowcaseWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailShowcaseWidgetElement(this.accessibilityLabel, this.header, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShowcaseWidgetElement#items()}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A new ThumbnailShowcaseWidgetElement instance
   */
  public final ImmutableThumbnailShowcaseWidgetElement withItems(Iterable<? extends ThumbnailShowcaseWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<ThumbnailShowcaseWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailShowcaseWidgetElement(this.accessibilityLabel, this.header, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailShowcaseWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailShowcaseWidgetElement
        && equalsByValue((ImmutableThumbnailShowcaseWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailShowcaseWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailShowcaseWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailShowcaseWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailShowcaseWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailShowcaseWidgetElement instance
   */
  public static ImmutableThumbnailShowcaseWidgetElement copyOf(ThumbnailShowcaseWidgetElement instance) {
    if (instance instanceof ImmutableThumbnailShowcaseWidgetElement) {
      return (ImmutableThumbnailShowcaseWidgetElement) instance;
    }
    return ImmutableThumbnailShowcaseWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailShowcaseWidgetElement ImmutableThumbnailShowcaseWidgetElement}.
   * <pre>
   * ImmutableThumbnailShowcaseWidgetElement.builder()
   *    .from(ThumbnailShowcaseWidgetElement) // copy existing ThumbnailShowcaseWidgetElement instance
   *    .accessibilityLabel(String) // optional accessibilityLabel
   *    .header(String) // optional header
   *    .addItems|addAllItems(ThumbnailShowcaseWidgetItemElement) // {@link ThumbnailShowcaseWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailShowcaseWidgetElement builder
   */
  public static ImmutableThumbnailShowcaseWidgetElement.Builder builder() {
    return new ImmutableThumbnailShowcaseWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailShowcaseWidgetElement ImmutableThumbnailShowcaseWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="ThumbnailShowcaseWidgetElement", generator="Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private List<ThumbnailShowcaseWidgetItemElement> items = new ArrayList<ThumbnailShowcaseWidgetItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Any collection elements or entries will be added (not replaced).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Any collection elements or entries will be added (not replaced).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbnailShowcaseWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Any collection elements or entries will be added (not replaced).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailShowcaseWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ThumbnailShowcaseWidgetElement) {
        ThumbnailShowcaseWidgetElement instance = (ThumbnailShowcaseWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        bits |= 0x1L;
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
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
     * Initializes the value for the {@link ThumbnailShowcaseWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailShowcaseWidgetElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailShowcaseWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailShowcaseWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailShowcaseWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailShowcaseWidgetItemElement... elements) {
      for (ThumbnailShowcaseWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbnailShowcaseWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ThumbnailShowcaseWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ThumbnailShowcaseWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ThumbnailShowcaseWidgetItemElement> elements) {
      for (ThumbnailShowcaseWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableThumbnailShowcaseWidgetElement ImmutableThumbnailShowcaseWidgetElement}.
     * @return An immutable instance of ThumbnailShowcaseWidgetElement
     */
    public ImmutableThumbnailShowcaseWidgetElement build() {
      return new ImmutableThumbnailShowcaseWidgetElement(accessibilityLabel, header, createUnmodifiableList(true, items));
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
   * Creates an immutable copy of {@link ThumbnailShowcaseWidgetElement} using named attribute values from a {@link Json Json} object.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableThumbnailShowcaseWidgetElement fromJson(Json json) {
    ImmutableThumbnailShowcaseWidgetElement.Builder builder = ImmutableThumbnailShowcaseWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }

  /**
   * Json Object for {@link ThumbnailShowcaseWidgetElement}
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from="ThumbnailShowcaseWidgetElement", generator="Immutables")
  public static final class Json extends ThumbnailShowcaseWidgetElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _header;
    @JsonIgnore List<ThumbnailShowcaseWidgetItemElement> _items = Collections.emptyList();

    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override public String header() { throw new UnsupportedOperationException(); }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @Override public List<ThumbnailShowcaseWidgetItemElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("items")
    public void setItems(List<ThumbnailShowcaseWidgetItemElement> items) {
      this._items = items;
    }
  }

}
