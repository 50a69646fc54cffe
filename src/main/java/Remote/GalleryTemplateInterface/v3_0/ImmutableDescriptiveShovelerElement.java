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

@Generated(from = "DescriptiveShovelerElement", generator = "Immutables")
public final class ImmutableDescriptiveShovelerElement extends DescriptiveShovelerElement {
  private final String accessibilityLabel;
  private final String primaryHeader;
  private final List<HorizontalItemElement> items;
  private final String secondaryHeader;
  private final String label;
  private final HorizontalSeeMoreItemElement seeMore;

  private ImmutableDescriptiveShovelerElement(
      String accessibilityLabel,
      String primaryHeader,
      List<HorizontalItemElement> items,
      String secondaryHeader,
      String label,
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
  @JsonProperty(value = "accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code primaryHeader} attribute
   */
  @JsonProperty(value = "primaryHeader", required = true)
  @Override
  public String primaryHeader() {
    return primaryHeader;
  }

  /**
   * @return The value of the {@code items} attribute
   */
  @JsonProperty(value = "items")
  @Override
  public List<HorizontalItemElement> items() {
    return items;
  }

  /**
   * @return The value of the {@code secondaryHeader} attribute
   */
  @JsonProperty(value = "secondaryHeader")
  @Override
  public String secondaryHeader() {
    return secondaryHeader;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty(value = "label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code seeMore} attribute
   */
  @JsonProperty(value = "seeMore")
  @Override
  public HorizontalSeeMoreItemElement seeMore() {
    return seeMore;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveShovelerElement(
        value,
        this.primaryHeader,
        this.items,
        this.secondaryHeader,
        this.label,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#primaryHeader() primaryHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withPrimaryHeader(String value) {
    String newValue = Objects.requireNonNull(value, "primaryHeader");
    if (this.primaryHeader.equals(newValue)) return this;
    return new ImmutableDescriptiveShovelerElement(
        this.accessibilityLabel,
        newValue,
        this.items,
        this.secondaryHeader,
        this.label,
        this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withItems(HorizontalItemElement... elements) {
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader, this.label, this.seeMore);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveShovelerElement#items() items}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withItems(Iterable<? extends HorizontalItemElement> elements) {
    if (this.items == elements) return this;
    List<HorizontalItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveShovelerElement(this.accessibilityLabel, this.primaryHeader, newValue, this.secondaryHeader, this.label, this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryHeader
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withSecondaryHeader(String value) {
    if (Objects.equals(this.secondaryHeader, value)) return this;
    return new ImmutableDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.items,
        value,
        this.label,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.items,
        this.secondaryHeader,
        value,
        this.seeMore);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveShovelerElement#seeMore() seeMore} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for seeMore
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveShovelerElement withSeeMore(HorizontalSeeMoreItemElement value) {
    if (this.seeMore == value) return this;
    return new ImmutableDescriptiveShovelerElement(
        this.accessibilityLabel,
        this.primaryHeader,
        this.items,
        this.secondaryHeader,
        this.label,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableDescriptiveShovelerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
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

  /**
   * Creates a builder for {@link ImmutableDescriptiveShovelerElement ImmutableDescriptiveShovelerElement}.
   * <pre>
   * ImmutableDescriptiveShovelerElement.builder()
   *    .accessibilityLabel(String) // optional {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel}
   *    .primaryHeader(String) // required {@link DescriptiveShovelerElement#primaryHeader() primaryHeader}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v3_0.HorizontalItemElement) // {@link DescriptiveShovelerElement#items() items} elements
   *    .secondaryHeader(String) // optional {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader}
   *    .label(String) // optional {@link DescriptiveShovelerElement#label() label}
   *    .seeMore(Remote.GalleryTemplateInterface.v3_0.HorizontalSeeMoreItemElement) // optional {@link DescriptiveShovelerElement#seeMore() seeMore}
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
    private String label;
    private HorizontalSeeMoreItemElement seeMore;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code DescriptiveShovelerElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(DescriptiveShovelerElement instance) {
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
      if (object instanceof DescriptiveShovelerElement) {
        DescriptiveShovelerElement instance = (DescriptiveShovelerElement) object;
        String secondaryHeaderValue = instance.secondaryHeader();
        if (secondaryHeaderValue != null) {
          secondaryHeader(secondaryHeaderValue);
        }
        HorizontalSeeMoreItemElement seeMoreValue = instance.seeMore();
        if (seeMoreValue != null) {
          seeMore(seeMoreValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        addAllItems(instance.items());
        primaryHeader(instance.primaryHeader());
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
     * Initializes the value for the {@link DescriptiveShovelerElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#primaryHeader() primaryHeader} attribute.
     * @param primaryHeader The value for primaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryHeader", required = true)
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
    @JsonProperty(value = "items")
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
     * Initializes the value for the {@link DescriptiveShovelerElement#secondaryHeader() secondaryHeader} attribute.
     * @param secondaryHeader The value for secondaryHeader 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "secondaryHeader")
    public final Builder secondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link DescriptiveShovelerElement#seeMore() seeMore} attribute.
     * @param seeMore The value for seeMore 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "seeMore")
    public final Builder seeMore(HorizontalSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
      return this;
    }

    /**
     * Builds a new {@link ImmutableDescriptiveShovelerElement ImmutableDescriptiveShovelerElement}.
     * @return An immutable instance of DescriptiveShovelerElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableDescriptiveShovelerElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDescriptiveShovelerElement(
          accessibilityLabel,
          primaryHeader,
          createUnmodifiableList(true, items),
          secondaryHeader,
          label,
          seeMore);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_HEADER) != 0) attributes.add("primaryHeader");
      return "Cannot build DescriptiveShovelerElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Mutable holder that Jackson fills during deserialization; converted by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveShovelerElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends DescriptiveShovelerElement {
    @JsonIgnore String accessibilityLabel;
    @JsonIgnore String primaryHeader;
    @JsonIgnore List<HorizontalItemElement> items = Collections.emptyList();
    @JsonIgnore String secondaryHeader;
    @JsonIgnore String label;
    @JsonIgnore HorizontalSeeMoreItemElement seeMore;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public List<HorizontalItemElement> items() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryHeader() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public HorizontalSeeMoreItemElement seeMore() { throw new UnsupportedOperationException(); }
    @JsonProperty(value = "accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "primaryHeader", required = true)
    public void setPrimaryHeader(String primaryHeader) {
      this.primaryHeader = primaryHeader;
    }
    @JsonProperty(value = "items")
    public void setItems(List<HorizontalItemElement> items) {
      this.items = items;
    }
    @JsonProperty(value = "secondaryHeader")
    public void setSecondaryHeader(String secondaryHeader) {
      this.secondaryHeader = secondaryHeader;
    }
    @JsonProperty(value = "label")
    public void setLabel(String label) {
      this.label = label;
    }
    @JsonProperty(value = "seeMore")
    public void setSeeMore(HorizontalSeeMoreItemElement seeMore) {
      this.seeMore = seeMore;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDescriptiveShovelerElement fromJson(Json json) {
    ImmutableDescriptiveShovelerElement.Builder builder = ImmutableDescriptiveShovelerElement.builder();
    if (json.accessibilityLabel != null) {
      builder.accessibilityLabel(json.accessibilityLabel);
    }
    if (json.primaryHeader != null) {
      builder.primaryHeader(json.primaryHeader);
    }
    if (json.items != null) {
      builder.addAllItems(json.items);
    }
    if (json.secondaryHeader != null) {
      builder.secondaryHeader(json.secondaryHeader);
    }
    if (json.label != null) {
      builder.label(json.label);
    }
    if (json.seeMore != null) {
      builder.seeMore(json.seeMore);
    }
    return builder.build();
  }
}
