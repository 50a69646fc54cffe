package Remote.GalleryTemplateInterface.v2_0;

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

/**
 * Immutable implementation of {@link ThumbnailListingWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableThumbnailListingWidgetElement.builder()}.
 */
@Generated(from = "ThumbnailListingWidgetElement", generator = "Immutables")
public final class ImmutableThumbnailListingWidgetElement extends ThumbnailListingWidgetElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<ThumbnailListingWidgetItemElement> items;

  private ImmutableThumbnailListingWidgetElement(
      String accessibilityLabel,
      String header,
      List<ThumbnailListingWidgetItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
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
  public List<ThumbnailListingWidgetItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailListingWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailListingWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailListingWidgetElement(value, this.header, this.items);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ThumbnailListingWidgetElement#header() header} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableThumbnailListingWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableThumbnailListingWidgetElement(this.accessibilityLabel, value, this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link ThumbnailListingWidgetElement#items() items} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailListingWidgetElement withItems(ThumbnailListingWidgetItemElement... elements) {
    List<ThumbnailListingWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailListingWidgetElement(this.accessibilityLabel, this.header, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link ThumbnailListingWidgetElement#items() items} attribute.
   * A reference check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailListingWidgetElement withItems(Iterable<? extends ThumbnailListingWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<ThumbnailListingWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailListingWidgetElement(this.accessibilityLabel, this.header, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailListingWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailListingWidgetElement
        && equalsByValue((ImmutableThumbnailListingWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailListingWidgetElement another) {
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
   * Prints the immutable value {@code ThumbnailListingWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailListingWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailListingWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailListingWidgetElement instance
   */
  public static ImmutableThumbnailListingWidgetElement copyOf(ThumbnailListingWidgetElement instance) {
    if (instance instanceof ImmutableThumbnailListingWidgetElement) {
      return (ImmutableThumbnailListingWidgetElement) instance;
    }
    return ImmutableThumbnailListingWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailListingWidgetElement ImmutableThumbnailListingWidgetElement}.
   * <pre>
   * ImmutableThumbnailListingWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link ThumbnailListingWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .header(String) // optional {@link ThumbnailListingWidgetElement#header() header}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v2_0.ThumbnailListingWidgetItemElement) // {@link ThumbnailListingWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailListingWidgetElement builder
   */
  public static ImmutableThumbnailListingWidgetElement.Builder builder() {
    return new ImmutableThumbnailListingWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailListingWidgetElement ImmutableThumbnailListingWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailListingWidgetElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private List<ThumbnailListingWidgetItemElement> items = new ArrayList<ThumbnailListingWidgetItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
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
     * Fill a builder with attribute values from the provided {@code Remote.GalleryTemplateInterface.v2_0.WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Remote.GalleryTemplateInterface.v2_0.ThumbnailListingWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ThumbnailListingWidgetElement instance) {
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
        bits |= 0x1;
      }
      if (object instanceof ThumbnailListingWidgetElement) {
        ThumbnailListingWidgetElement instance = (ThumbnailListingWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
        addAllItems(instance.items());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the optional value {@link ThumbnailListingWidgetElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the optional value {@link ThumbnailListingWidgetElement#header() header} to header.
     * @param header The value for header
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailListingWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailListingWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailListingWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailListingWidgetItemElement... elements) {
      for (ThumbnailListingWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbnailListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ThumbnailListingWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ThumbnailListingWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ThumbnailListingWidgetItemElement> elements) {
      for (ThumbnailListingWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableThumbnailListingWidgetElement ImmutableThumbnailListingWidgetElement}.
     * @return An immutable instance of ThumbnailListingWidgetElement
     */
    public ImmutableThumbnailListingWidgetElement build() {
      return new ImmutableThumbnailListingWidgetElement(
          accessibilityLabel,
          header,
          createUnmodifiableList(true, items));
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
   * Creates an immutable instance of {@link ThumbnailListingWidgetElement} using builder by deserializing a json.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbnailListingWidgetElement fromJson(Json json) {
    ImmutableThumbnailListingWidgetElement.Builder builder = ImmutableThumbnailListingWidgetElement.builder();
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @SuppressWarnings("all")
  @Deprecated
  @Generated(from = "ThumbnailListingWidgetElement", generator = "Immutables")
  public static final class Json extends ThumbnailListingWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<ThumbnailListingWidgetItemElement> _items = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<ThumbnailListingWidgetItemElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("items")
    public void setItems(List<ThumbnailListingWidgetItemElement> items) {
      this._items = items;
    }
  }
}
