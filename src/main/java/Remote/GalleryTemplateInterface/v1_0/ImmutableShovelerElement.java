package Remote.GalleryTemplateInterface.v1_0;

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
 * Immutable implementation of {@link ShovelerElement}.
 */
@Generated(from = "ShovelerElement", generator = "Immutables")
public final class ImmutableShovelerElement extends ShovelerElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<ShovelerItemElement> items;
  private final SeeMoreItemElement seeMore;

  private ImmutableShovelerElement(
      String accessibilityLabel,
      String header,
      List<ShovelerItemElement> items,
      SeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
    this.seeMore = seeMore;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @Override
  @JsonProperty(required = true, value = "header")
  public String header() {
    return header;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<ShovelerItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code seeMore} attribute
   */
  @Override
  @JsonProperty("seeMore")
  public SeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableShovelerElement(value, this.header, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShovelerElement#header() header} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for header
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableShovelerElement withHeader(String value) {
    String newValue = Objects.requireNonNull(value, "header");
    if (this.header.equals(newValue)) return this;
    return new ImmutableShovelerElement(this.accessibilityLabel, newValue, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShovelerElement withItems(ShovelerItemElement... elements) {
    List<ShovelerItemElement> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableShovelerElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ShovelerElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShovelerElement withItems(Iterable<? extends ShovelerItemElement> elements) {
    if (this.items == elements) return this;
    List<ShovelerItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableShovelerElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ShovelerElement#seeMore() seeMore} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for seeMore
   * @return A modified copy of {@code this} object
   */
  public final ImmutableShovelerElement withSeeMore(SeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableShovelerElement(this.accessibilityLabel, this.header, this.items, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableShovelerElement
        && equalsByValue((ImmutableShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && header.equals(another.header)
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
    h += (h << 5) + header.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(seeMore);
    return h;
  }

  /**
   * Prints the immutable value {@code ShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ShovelerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ShovelerElement instance
   */
  public static ImmutableShovelerElement copyOf(ShovelerElement instance) {
    if (instance instanceof ImmutableShovelerElement) {
      return (ImmutableShovelerElement) instance;
    }
    return ImmutableShovelerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableShovelerElement ImmutableShovelerElement}.
   * <pre>
   * ImmutableShovelerElement.builder()
   *    .accessibilityLabel(String | null) // optional for initialization, can be used more than once
   *    .header(String) // required {@link ShovelerElement#header() header}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v1_0.ShovelerItemElement) // {@link ShovelerElement#items() items} elements
   *    .seeMore(Remote.GalleryTemplateInterface.v1_0.SeeMoreItemElement | null) // optional for initialization
   *    .build();
   * </pre>
   * @return A new ImmutableShovelerElement builder
   */
  public static ImmutableShovelerElement.Builder builder() {
    return new ImmutableShovelerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableShovelerElement ImmutableShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_HEADER = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String header;
    private List<ShovelerItemElement> items = new ArrayList<ShovelerItemElement>();
    private SeeMoreItemElement seeMore;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ShovelerElement) {
        ShovelerElement instance = (ShovelerElement) object;
        header(instance.header());
        SeeMoreItemElement seeMoreValue = instance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
        }
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        addAllItems(instance.items());
        bits |= 0x1L;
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
     * Initializes the value for the {@link ShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ShovelerElement#header() header} attribute.
     * @param header The value for header 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "header")
    public final Builder header(String header) {
      this.header = Objects.requireNonNull(header, "header");
      initBits &= ~INIT_BIT_HEADER;
      return this;
    }

    /**
     * Adds one element to {@link ShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ShovelerItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link ShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(ShovelerItemElement... elements) {
      for (ShovelerItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends ShovelerItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link ShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends ShovelerItemElement> elements) {
      for (ShovelerItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the optional value {@link ShovelerElement#seeMore() seeMore} to seeMore.
     * @param seeMore The value for seeMore (can be {@code null})
     * @return {@code this} builder for chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(SeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutableShovelerElement ImmutableShovelerElement}.
     * @return An immutable instance of ShovelerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableShovelerElement(accessibilityLabel, header, createUnmodifiableList(true, items), seeMore);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_HEADER) != 0) attributes.add("header");
      return "Cannot build ShovelerElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the elements into a new list, optionally skipping or rejecting nulls.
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
   * Builds an instance from the JSON delegate.
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableShovelerElement fromJson(Json json) {
    ImmutableShovelerElement.Builder builder = ImmutableShovelerElement.builder();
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ShovelerElement", generator = "Immutables")
  public static final class Json extends ShovelerElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _header;
    @JsonIgnore
    List<ShovelerItemElement> _items = Collections.emptyList();
    @JsonIgnore
    SeeMoreItemElement _seeMore;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "header")
    public void setHeader(String header) {
      this._header = header;
    }
    @JsonProperty("items")
    public void setItems(List<ShovelerItemElement> items) {
      this._items = items;
    }
    @JsonProperty("seeMore")
    public void setSeeMore(SeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String header() { throw new UnsupportedOperationException(); }
    @Override
    public List<ShovelerItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public SeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
  }
}
