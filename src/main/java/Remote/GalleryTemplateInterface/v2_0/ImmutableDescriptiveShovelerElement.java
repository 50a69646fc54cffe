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

@Generated(from = "DescriptiveShovelerElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableDescriptiveShovelerElement
        extends DescriptiveShovelerElement {
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final List<HorizontalItemElement> items;
  private final String secondaryHeader;
  private final String label;
  private final HorizontalSeeMoreItemElement seeMore;

  private ImmutableDescriptiveShovelerElement(String accessibilityLabel, String primaryHeader,
      List<HorizontalItemElement> items, String secondaryHeader, String label,
      HorizontalSeeMoreItemElement seeMore) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryHeader = primaryHeader;
    this.items = items;
    this.secondaryHeader = secondaryHeader;
    this.label = label;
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
   * @return The value of the {@code secondaryHeader} attribute
   */
  @Override
  @JsonProperty("secondaryHeader")
  public String secondaryHeader() {
    return secondaryHeader;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty("seeMore")
  public HorizontalSeeMoreItemElement seeMore() {
    return seeMore;
  }
  
  /**
   * @return The value of the {@code primaryHeader} attribute
   */
  @Override
  @JsonProperty(required = true, value = "primaryHeader")
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveShovelerElement(value, this.primaryHeader, this.items,
        this.secondaryHeader, this.label, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items,
        value, this.label, this.seeMore);
  }

  public final ImmutableDescriptiveShovelerElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items,
        this.secondaryHeader, value, this.seeMore);
  }

  public final ImmutableDescriptiveShovelerElement withSeeMore(HorizontalSeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, this.items,
        this.secondaryHeader, this.label, value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#primaryHeader() primaryHeader} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withPrimaryHeader(String value) {
    Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(value)) return this;
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, value, this.items,
        this.secondaryHeader, this.label, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue,
        this.secondaryHeader, this.label, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue,
        this.secondaryHeader, this.label, this.seeMore);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDescriptiveShovelerElement
        && equalsByValue((ImmutableDescriptiveShovelerElement) another);
  }

  private boolean equalsByValue(ImmutableDescriptiveShovelerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryHeader.equals(another.primaryHeader)
        && items.equals(another.items)
        && Objects.equals(secondaryHeader, another.secondaryHeader)
        && Objects.equals(label, another.label)
        && Objects.equals(seeMore, another.seeMore);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryHeader}, {@code items}, {@code secondaryHeader}, {@code label}, {@code seeMore}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryHeader.hashCode();
    h += (h << 5) + items.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryHeader);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(seeMore);
    return h;
  }

  /**
   * Prints the immutable value {@code DescriptiveShovelerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DescriptiveShovelerElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryHeader=" + primaryHeader
        + ", items=" + items
        + ", secondaryHeader=" + secondaryHeader
        + ", label=" + label
        + ", seeMore=" + seeMore
        + "}";
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveShovelerElement", generator = "Immutables")
  public static final class Json extends DescriptiveShovelerElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _secondaryHeader;
    @JsonIgnore
    HorizontalSeeMoreItemElement _seeMore;
    @JsonIgnore
    String _primaryHeader;
    @JsonIgnore
    List<HorizontalItemElement> _items = Collections.emptyList();
    @JsonIgnore
    String _label;
   
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    
    @JsonProperty("secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this._secondaryHeader = secondaryHeader;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    
    @JsonProperty("seeMore")
    public void setSeeMore(HorizontalSeeMoreItemElement seeMore) {
      this._seeMore = seeMore;
    }

    @JsonProperty(required = true, value = "primaryHeader")
    public void setPrimaryHeader(String primaryHeader) {
      this._primaryHeader = primaryHeader;
    }
    @JsonProperty("items")
    public void setItems(List<HorizontalItemElement> items) {
      this._items = items;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public HorizontalSeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated 
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableDescriptiveShovelerElement fromJson(Json json) {
    Builder builder = builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._secondaryHeader != null) {
      builder.secondaryHeader(json._secondaryHeader);
    }
    if (json._seeMore != null) {
      builder.seeMore(json._seeMore);
    }
    if (json._primaryHeader != null) {
      builder.primaryHeader(json._primaryHeader);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link DescriptiveShovelerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DescriptiveShovelerElement instance
   */
  public static ImmutableDescriptiveShovelerElement copyOf(DescriptiveShovelerElement instance) {
    if (instance instanceof ImmutableDescriptiveShovelerElement) {
      return (ImmutableDescriptiveShovelerElement) instance;
    }
    return ImmutableDescriptiveShovelerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableDescriptiveShovelerElement ImmutableDescriptiveShovelerElement}.
   * <pre>
   * ImmutableDescriptiveShovelerElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .primaryHeader(String) // required {@link DescriptiveShovelerElement#primaryHeader() primaryHeader}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v2_0.HorizontalItemElement) // {@link DescriptiveShovelerElement#items() items} elements
   *    .secondaryHeader(String | null) // nullable {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader}
   *    .label(String | null) // nullable {@link DescriptiveShovelerElement#label() label}
   *    .seeMore(Remote.GalleryTemplateInterface.v2_0.HorizontalSeeMoreItemElement | null) // nullable {@link DescriptiveShovelerElement#seeMore() seeMore}
   *    .build();
   * </pre>
   * @return A new ImmutableDescriptiveShovelerElement builder
   */
  public static ImmutableDescriptiveShovelerElement.Builder builder() {
    return new ImmutableDescriptiveShovelerElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableDescriptiveShovelerElement ImmutableDescriptiveShovelerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "DescriptiveShovelerElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_HEADER = 0x1L;
    private long initBits = 0x1L;

    private String accessibilityLabel;
    private String primaryHeader;
    private List<HorizontalItemElement> items = new ArrayList<HorizontalItemElement>();
    private String secondaryHeader;
    private HorizontalSeeMoreItemElement seeMore;
    private String label;
    
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided{@link WidgetElement} instance.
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

    /**
     * Fill a builder with attribute values from the provided{@link Element} instance.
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
     * Fill a builder with attribute values from the provided{@link DescriptiveShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveShovelerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1L;
        }
      }
      if (object instanceof DescriptiveShovelerElement) {
        DescriptiveShovelerElement instance = (DescriptiveShovelerElement) object;
        {
          String value = instance.secondaryHeader();
          if (value != null) {
            secondaryHeader(value);
          }
        }
        {
          HorizontalSeeMoreItemElement value = instance.seeMore();
          if (value != null) {
            seeMore(value);
          }
        }
        {
          String value = instance.label();
          if (value != null) {
            label(value);
          }
        }
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1L;
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
      }
      if (object instanceof WidgetElement) {
        WidgetElement instance = (WidgetElement) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }
    
    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("seeMore")
    public final Builder seeMore(HorizontalSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }
    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryHeader")
    public final Builder primaryHeader(String primaryHeader) {
      this.primaryHeader = Objects.requireNonNull(primaryHeader, "primaryHeader");
      initBits &= ~INIT_BIT_PRIMARY_HEADER;
      return this;
    }
    /**
     * Adds one element to {@link DescriptiveShovelerElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link DescriptiveShovelerElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(HorizontalItemElement... elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link DescriptiveShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends HorizontalItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link DescriptiveShovelerElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends HorizontalItemElement> elements) {
      for (HorizontalItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveShovelerElement ImmutableDescriptiveShovelerElement}.
     * @return An immutable instance of DescriptiveShovelerElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveShovelerElement(accessibilityLabel, primaryHeader, createUnmodifiableList(true, items), secondaryHeader, label, seeMore);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build DescriptiveShovelerElement, some of required attributes are not set " + attributes;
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
}
