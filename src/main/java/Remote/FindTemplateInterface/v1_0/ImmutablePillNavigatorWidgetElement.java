package Remote.FindTemplateInterface.v1_0;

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

@Generated(
        from = "PillNavigatorWidgetElement",
        generator = "Immutables"
)
public final class ImmutablePillNavigatorWidgetElement extends PillNavigatorWidgetElement {
  private final String accessibilityLabel;
  private final String header;
  private final List<PillNavigatorWidgetItemElement> items;
  private final PillNavigatorWidgetSeeMoreItemElement seeMore;

  private ImmutablePillNavigatorWidgetElement(
      String accessibilityLabel,
      String header,
      List<PillNavigatorWidgetItemElement> items,
      PillNavigatorWidgetSeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.header = header;
    this.items = items;
    this.seeMore = seeMore;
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
  public List<PillNavigatorWidgetItemElement> items() {
    return items;
  }

  @JsonProperty("seeMore")
  @Override
  public PillNavigatorWidgetSeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (using {@link Objects#equals(Object)}) is used to compare the existing value to the
   * new value. Returns {@code this} instance if the new value is the <i>equal</i> to the current value.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePillNavigatorWidgetElement(value, this.header, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PillNavigatorWidgetElement#header() header} attribute.
   * A value strict equality check (using {@link Objects#equals(Object)}) is used to compare the existing value to the
   * new value. Returns {@code this} instance if the new value is the <i>equal</i> to the current value.
   * @param value A new value for header (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withHeader(String value) {
    if (Objects.equals(this.header, value)) return this;
    return new ImmutablePillNavigatorWidgetElement(this.accessibilityLabel, value, this.items, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#items() items}.
   * @param elements The elements to set; must not contain null elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withItems(PillNavigatorWidgetItemElement... elements) {
    List<PillNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePillNavigatorWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PillNavigatorWidgetElement#items() items}.
   * A shallow reference equality check is used to prevent copying if the current list instance itself is passed.
   * @param elements An iterable of items elements to set; must not contain null elements
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withItems(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
    if (this.items == elements) return this;
    List<PillNavigatorWidgetItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePillNavigatorWidgetElement(this.accessibilityLabel, this.header, newValue, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a <i>nullable</i> value for the {@link PillNavigatorWidgetElement#seeMore() seeMore} attribute.
   * A reference equality check is used to compare the existing value to the
   * new value. Returns {@code this} instance if the new value is the same instance as the current value.
   * @param value A new value for seeMore (can be {@code null})
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePillNavigatorWidgetElement withSeeMore(PillNavigatorWidgetSeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutablePillNavigatorWidgetElement(this.accessibilityLabel, this.header, this.items, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePillNavigatorWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePillNavigatorWidgetElement
        && equalsByValue((ImmutablePillNavigatorWidgetElement) another);
  }

  private boolean equalsByValue(ImmutablePillNavigatorWidgetElement another) {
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
   * Prints the immutable value {@code PillNavigatorWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PillNavigatorWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", header=" + header
        + ", items=" + items
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Builds an instance from its JSON form, copying only the properties that were set.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePillNavigatorWidgetElement fromJson(Json json) {
    ImmutablePillNavigatorWidgetElement.Builder builder = ImmutablePillNavigatorWidgetElement.builder();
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

  /**
   * Creates an immutable copy of a {@code PillNavigatorWidgetElement} value.
   * Returns the given instance itself if it is already an {@code ImmutablePillNavigatorWidgetElement}.
   * @return An immutable instance of PillNavigatorWidgetElement
   */
  public static ImmutablePillNavigatorWidgetElement copyOf(PillNavigatorWidgetElement instance) {
    if (instance instanceof ImmutablePillNavigatorWidgetElement) {
      return (ImmutablePillNavigatorWidgetElement) instance;
    }
    return ImmutablePillNavigatorWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
   * <pre>
   * ImmutablePillNavigatorWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .header(String | null) // nullable {@link PillNavigatorWidgetElement#header() header}
   *    .addItems|addAllItems(Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetItemElement) // {@link PillNavigatorWidgetElement#items() items} elements
   *    .seeMore(Remote.FindTemplateInterface.v1_0.PillNavigatorWidgetSeeMoreItemElement | null) // nullable {@link PillNavigatorWidgetElement#seeMore() seeMore}
   *    .build();
   * </pre>
   * @return A new ImmutablePillNavigatorWidgetElement builder
   */
  public static ImmutablePillNavigatorWidgetElement.Builder builder() {
    return new ImmutablePillNavigatorWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "PillNavigatorWidgetElement",
      generator = "Immutables"
  )
  public static final class Builder {
    private String accessibilityLabel;
    private String header;
    private List<PillNavigatorWidgetItemElement> items = new ArrayList<PillNavigatorWidgetItemElement>();
    private PillNavigatorWidgetSeeMoreItemElement seeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code PillNavigatorWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(PillNavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code NavigatorWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(NavigatorWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;

      if (object instanceof PillNavigatorWidgetElement) {
        PillNavigatorWidgetElement instance = (PillNavigatorWidgetElement) object;
        String headerValue = instance.header();
        if (headerValue != null) {
          header(headerValue);
        }
        PillNavigatorWidgetSeeMoreItemElement seeMoreValue = instance.seeMore();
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
      if (object instanceof NavigatorWidgetElement) {
        NavigatorWidgetElement instance = (NavigatorWidgetElement) object;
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
     * Initializes the value for the {@link PillNavigatorWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#header() header} attribute.
     * @param header The value for header (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("header")
    public final Builder header(String header) {
      this.header = header;
      return this;
    }

    /**
     * Adds one element to {@link PillNavigatorWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorWidgetItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(PillNavigatorWidgetItemElement... elements) {
      for (PillNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link PillNavigatorWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends PillNavigatorWidgetItemElement> elements) {
      for (PillNavigatorWidgetItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link PillNavigatorWidgetElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(PillNavigatorWidgetSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePillNavigatorWidgetElement ImmutablePillNavigatorWidgetElement}.
     * @return An immutable instance of PillNavigatorWidgetElement
     */
    public ImmutablePillNavigatorWidgetElement build() {
      return new ImmutablePillNavigatorWidgetElement(
          accessibilityLabel,
          header,
          createUnmodifiableList(true, items),
          seeMore);
    }
  }

  /**
   * Mutable holder used only for JSON binding; its accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(
      from = "PillNavigatorWidgetElement",
      generator = "Immutables"
  )
  public static final class Json extends PillNavigatorWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _header;
    @JsonIgnore
    PillNavigatorWidgetSeeMoreItemElement _seeMore;
    @JsonIgnore
    List<PillNavigatorWidgetItemElement> _items = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
      this._header = header;
    }

    @JsonProperty("items")
    public void setItems(List<PillNavigatorWidgetItemElement> items) {
      this._items = items;
    }

    @JsonProperty("seeMore")
    public void setSeeMore(PillNavigatorWidgetSeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String header() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<PillNavigatorWidgetItemElement> items() {
      throw new UnsupportedOperationException();
    }

    @Override
    public PillNavigatorWidgetSeeMoreItemElement seeMore() {
      throw new UnsupportedOperationException();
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
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
