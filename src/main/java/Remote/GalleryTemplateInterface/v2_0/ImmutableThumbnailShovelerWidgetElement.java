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
 * Immutable implementation of {@link ThumbnailShovelerWidgetElement}.
 */
@Generated(from = "ThumbnailShovelerWidgetElement", generator = "Immutables")
public final class ImmutableThumbnailShovelerWidgetElement extends ThumbnailShovelerWidgetElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<ThumbnailShovelerWidgetItemElement> items;
  private final ThumbnailShovelerWidgetSeeMoreItemElement seeMore;

  private ImmutableThumbnailShovelerWidgetElement(
      String accessibilityLabel,
      String header,
      List<ThumbnailShovelerWidgetItemElement> items,
      ThumbnailShovelerWidgetSeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
    this.seeMore = seeMore;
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
  public List<ThumbnailShovelerWidgetItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code seeMore} attribute
   */
  @JsonProperty("seeMore")
  @Override
  public ThumbnailShovelerWidgetSeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ThumbnailShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableThumbnailShovelerWidgetElement(value, this.header, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ThumbnailShovelerWidgetElement#header() header} attribute.
   * An equals check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value The value for header
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutableThumbnailShovelerWidgetElement(this.accessibilityLabel, value, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShovelerWidgetElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetElement withItems(ThumbnailShovelerWidgetItemElement... elements) {
    List<ThumbnailShovelerWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableThumbnailShovelerWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ThumbnailShovelerWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetElement withItems(Iterable<? extends ThumbnailShovelerWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<ThumbnailShovelerWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableThumbnailShovelerWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the
   * {@link ThumbnailShovelerWidgetElement#seeMore() seeMore} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning
   * {@code this}.
   * @param value The value for seeMore
   * @return A modified copy of {@code this} object
   */
  public final ImmutableThumbnailShovelerWidgetElement withSeeMore(ThumbnailShovelerWidgetSeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableThumbnailShovelerWidgetElement(this.accessibilityLabel, this.header, this.items, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableThumbnailShovelerWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableThumbnailShovelerWidgetElement
        && equalsByValue((ImmutableThumbnailShovelerWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableThumbnailShovelerWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(header, another.header)
        && items.equals(another.items)
        && Objects.equals(seeMore, another.seeMore);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code header}, {@code items}, {@code seeMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(header);
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(seeMore);
    return h;
  }

  /**
   * Prints the immutable value {@code ThumbnailShovelerWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ThumbnailShovelerWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ThumbnailShovelerWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ThumbnailShovelerWidgetElement instance
   */
  public static ImmutableThumbnailShovelerWidgetElement copyOf(ThumbnailShovelerWidgetElement instance) {
    if (instance instanceof ImmutableThumbnailShovelerWidgetElement) {
      return (ImmutableThumbnailShovelerWidgetElement) instance;
    }
    return ImmutableThumbnailShovelerWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableThumbnailShovelerWidgetElement ImmutableThumbnailShovelerWidgetElement}.
   * <pre>
   * ImmutableThumbnailShovelerWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link ThumbnailShovelerWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .header(String | null) // nullable {@link ThumbnailShovelerWidgetElement#header() header}
   *    .addItems|addAllItems(ThumbnailShovelerWidgetItemElement) // {@link ThumbnailShovelerWidgetElement#items() items} elements
   *    .seeMore(ThumbnailShovelerWidgetSeeMoreItemElement) // optional {@link ThumbnailShovelerWidgetElement#seeMore() seeMore}
   *    .build();
   * </pre>
   * @return A new ImmutableThumbnailShovelerWidgetElement builder
   */
  public static ImmutableThumbnailShovelerWidgetElement.Builder builder() {
    return new ImmutableThumbnailShovelerWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableThumbnailShovelerWidgetElement ImmutableThumbnailShovelerWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ThumbnailShovelerWidgetElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private List<ThumbnailShovelerWidgetItemElement> items = new ArrayList<ThumbnailShovelerWidgetItemElement>();
    private ThumbnailShovelerWidgetSeeMoreItemElement seeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ThumbnailShovelerWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(ThumbnailShovelerWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ThumbnailShovelerWidgetElement) {
        ThumbnailShovelerWidgetElement instance = (ThumbnailShovelerWidgetElement) object;
        {
          String header = instance.header();
          if (header != null) {
            header(header);
          }
        }
        {
          ThumbnailShovelerWidgetSeeMoreItemElement seeMore = instance.seeMore();
          if (seeMore != null) {
            seeMore(seeMore);
          }
        }
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllItems(instance.items());
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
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
     * Initializes the value for the {@link ThumbnailShovelerWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ThumbnailShovelerWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link ThumbnailShovelerWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailShovelerWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ThumbnailShovelerWidgetItemElement... elements) {
      for (ThumbnailShovelerWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ThumbnailShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ThumbnailShovelerWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ThumbnailShovelerWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ThumbnailShovelerWidgetItemElement> elements) {
      for (ThumbnailShovelerWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the optional value {@link ThumbnailShovelerWidgetElement#seeMore() seeMore} to seeMore.
     * @param seeMore The value for seeMore
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(ThumbnailShovelerWidgetSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutableThumbnailShovelerWidgetElement ImmutableThumbnailShovelerWidgetElement}.
     * @return An immutable instance of ThumbnailShovelerWidgetElement
     */
    public ImmutableThumbnailShovelerWidgetElement build() {
      return new ImmutableThumbnailShovelerWidgetElement(accessibilityLabel, header, createUnmodifiableList(true, items), seeMore);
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   * Jackson-bindable data structure from which {@link #fromJson(Json)} builds instances of
   * {@link ImmutableThumbnailShovelerWidgetElement ImmutableThumbnailShovelerWidgetElement}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ThumbnailShovelerWidgetElement", generator = "Immutables")
  public static final class Json extends ThumbnailShovelerWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<ThumbnailShovelerWidgetItemElement> _items = Collections.emptyList();
    @JsonIgnore
    ThumbnailShovelerWidgetSeeMoreItemElement _seeMore;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String header() { throw new UnsupportedOperationException(); }

    @Override
    public List<ThumbnailShovelerWidgetItemElement> items() { throw new UnsupportedOperationException(); }

    @Override
    public ThumbnailShovelerWidgetSeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("items")
    public void setItems(List<ThumbnailShovelerWidgetItemElement> items) {
      this._items = items;
    }

    @JsonProperty("seeMore")
    public void setSeeMore(ThumbnailShovelerWidgetSeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableThumbnailShovelerWidgetElement fromJson(Json json) {
    ImmutableThumbnailShovelerWidgetElement.Builder builder = ImmutableThumbnailShovelerWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._header != null) {
      builder.header(json._header);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._seeMore != null) {
      builder.seeMore(json._seeMore);
    }
    return builder.build();
  }
}
