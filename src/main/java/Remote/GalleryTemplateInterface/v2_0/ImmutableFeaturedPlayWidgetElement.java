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

@Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
public final class ImmutableFeaturedPlayWidgetElement
    extends FeaturedPlayWidgetElement {
  private final String accessibilityLabel;
  private final List<FeaturedPlayElement> items;

  private ImmutableFeaturedPlayWidgetElement(
      String accessibilityLabel,
      List<FeaturedPlayElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.items = items;
  }

  /**
   * accessor for accessibilityLabel
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * accessor for items
   */
  @JsonProperty("items")
  @Override
  public List<FeaturedPlayElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * A replacement value can be {@code null}.
   * @param value new value for accessibilityLabel
   * @return a modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedPlayWidgetElement(value, this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link FeaturedPlayWidgetElement#items() items} attribute with the specified values.
   * @param elements List elements to be used for the new collection
   * @return a modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withItems(FeaturedPlayElement... elements) {
    List<FeaturedPlayElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedPlayWidgetElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link FeaturedPlayWidgetElement#items() items} attribute.
   * A replacement collection must not contain nulls.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedPlayWidgetElement withItems(Iterable<? extends FeaturedPlayElement> elements) {
    if (this.items == elements) return this;
    List<FeaturedPlayElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedPlayWidgetElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedPlayWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedPlayWidgetElement
        && equalsByValue((ImmutableFeaturedPlayWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedPlayWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes:
   * {@code accessibilityLabel}, {@code items}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + items.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedPlayWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedPlayWidgetElement{"
          + "accessibilityLabel=" + accessibilityLabel
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FeaturedPlayWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedPlayWidgetElement instance
   */
  public static ImmutableFeaturedPlayWidgetElement copyOf(FeaturedPlayWidgetElement instance) {
    if (instance instanceof ImmutableFeaturedPlayWidgetElement) {
      return (ImmutableFeaturedPlayWidgetElement) instance;
    }
    return ImmutableFeaturedPlayWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
   * <pre>
   * ImmutableFeaturedPlayWidgetElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v2_0.FeaturedPlayElement) // {@link FeaturedPlayWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedPlayWidgetElement builder
   */
  public static ImmutableFeaturedPlayWidgetElement.Builder builder() {
    return new ImmutableFeaturedPlayWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private List<FeaturedPlayElement> items = new ArrayList<FeaturedPlayElement>();

    private Builder() {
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
      mergeInternal(instance);
      return this;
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedPlayWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedPlayWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // bit 0 set once accessibilityLabel has been taken from a supertype
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1;
      }
      if (object instanceof FeaturedPlayWidgetElement) {
        FeaturedPlayWidgetElement instance = (FeaturedPlayWidgetElement) object;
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
     * Initializes the value for the {@link FeaturedPlayWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedPlayWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(FeaturedPlayElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(FeaturedPlayElement... elements) {
      for (FeaturedPlayElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link FeaturedPlayWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends FeaturedPlayElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link FeaturedPlayWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends FeaturedPlayElement> elements) {
      for (FeaturedPlayElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedPlayWidgetElement ImmutableFeaturedPlayWidgetElement}.
     * @return An immutable instance of FeaturedPlayWidgetElement
     */
    public ImmutableFeaturedPlayWidgetElement build() {
      return new ImmutableFeaturedPlayWidgetElement(accessibilityLabel, createUnmodifiableList(true, items));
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
   * Json representation for {@link FeaturedPlayWidgetElement}
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedPlayWidgetElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends FeaturedPlayWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<FeaturedPlayElement> _items = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("items")
    public void setItems(List<FeaturedPlayElement> items) {
      this._items = items;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<FeaturedPlayElement> items() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedPlayWidgetElement fromJson(Json json) {
    ImmutableFeaturedPlayWidgetElement.Builder builder = ImmutableFeaturedPlayWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
