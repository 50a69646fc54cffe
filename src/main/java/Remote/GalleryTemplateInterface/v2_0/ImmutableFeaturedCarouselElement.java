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

@Generated(from = "FeaturedCarouselElement", generator = "Immutables")
public final class ImmutableFeaturedCarouselElement
    extends FeaturedCarouselElement {
  private final String accessibilityLabel;
  private final List<BarkerItemElement> barkers;

  private ImmutableFeaturedCarouselElement(
      String accessibilityLabel,
      List<BarkerItemElement> barkers) {
    this.accessibilityLabel = accessibilityLabel;
    this.barkers = barkers;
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
   * accessor for barkers
   */
  @JsonProperty("barkers")
  @Override
  public List<BarkerItemElement> barkers() {
    return barkers;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link FeaturedCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
   * A replacement value can be {@code null}.
   * @param value new value for accessibilityLabel
   * @return a modified copy of {@code this} object
   */
  public final ImmutableFeaturedCarouselElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableFeaturedCarouselElement(value, this.barkers);
  }

  /**
   * Copy the current immutable object by replacing the {@link FeaturedCarouselElement#barkers() barkers} attribute with the specified values.
   * @param elements List elements to be used for the new collection
   * @return a modified copy of {@code this} object
   */
  public final ImmutableFeaturedCarouselElement withBarkers(BarkerItemElement... elements) {
    List<BarkerItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableFeaturedCarouselElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link FeaturedCarouselElement#barkers() barkers} attribute.
   * A replacement collection must not contain nulls.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableFeaturedCarouselElement withBarkers(Iterable<? extends BarkerItemElement> elements) {
    if (this.barkers == elements) return this;
    List<BarkerItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableFeaturedCarouselElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFeaturedCarouselElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFeaturedCarouselElement
        && equalsByValue((ImmutableFeaturedCarouselElement) another);
  }

  private boolean equalsByValue(ImmutableFeaturedCarouselElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && barkers.equals(another.barkers);
  }

  /**
   * Computes a hash code from attributes:
   * {@code accessibilityLabel}, {@code barkers}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + barkers.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FeaturedCarouselElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FeaturedCarouselElement{"
          + "accessibilityLabel=" + accessibilityLabel
        + ", barkers=" + barkers
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link FeaturedCarouselElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FeaturedCarouselElement instance
   */
  public static ImmutableFeaturedCarouselElement copyOf(FeaturedCarouselElement instance) {
    if (instance instanceof ImmutableFeaturedCarouselElement) {
      return (ImmutableFeaturedCarouselElement) instance;
    }
    return ImmutableFeaturedCarouselElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableFeaturedCarouselElement ImmutableFeaturedCarouselElement}.
   * <pre>
   * ImmutableFeaturedCarouselElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link FeaturedCarouselElement#accessibilityLabel() accessibilityLabel}
   *    .addBarkers|addAllBarkers(Remote.GalleryTemplateInterface.v2_0.BarkerItemElement) // {@link FeaturedCarouselElement#barkers() barkers} elements
   *    .build();
   * </pre>
   * @return A new ImmutableFeaturedCarouselElement builder
   */
  public static ImmutableFeaturedCarouselElement.Builder builder() {
    return new ImmutableFeaturedCarouselElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableFeaturedCarouselElement ImmutableFeaturedCarouselElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "FeaturedCarouselElement", generator = "Immutables")
  public static final class Builder {

    private String accessibilityLabel;
    private List<BarkerItemElement> barkers = new ArrayList<BarkerItemElement>();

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
     * Fill a builder with attribute values from the provided {@code FeaturedCarouselElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedCarouselElement instance) {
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
      if (object instanceof FeaturedCarouselElement) {
        FeaturedCarouselElement instance = (FeaturedCarouselElement) object;
        if ((bits & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1;
        }
        addAllBarkers(instance.barkers());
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
     * Initializes the value for the {@link FeaturedCarouselElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedCarouselElement#barkers() barkers} list.
     * @param element A barkers element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBarkers(BarkerItemElement element) {
      this.barkers.add(Objects.requireNonNull(element, "barkers element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedCarouselElement#barkers() barkers} list.
     * @param elements An array of barkers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBarkers(BarkerItemElement... elements) {
      for (BarkerItemElement element : elements) {
        this.barkers.add(Objects.requireNonNull(element, "barkers element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link FeaturedCarouselElement#barkers() barkers} list.
     * @param elements An iterable of barkers elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("barkers")
    public final Builder barkers(Iterable<? extends BarkerItemElement> elements) {
      this.barkers.clear();
      return addAllBarkers(elements);
    }

    /**
     * Adds elements to {@link FeaturedCarouselElement#barkers() barkers} list.
     * @param elements An iterable of barkers elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBarkers(Iterable<? extends BarkerItemElement> elements) {
      for (BarkerItemElement element : elements) {
        this.barkers.add(Objects.requireNonNull(element, "barkers element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableFeaturedCarouselElement ImmutableFeaturedCarouselElement}.
     * @return An immutable instance of FeaturedCarouselElement
     */
    public ImmutableFeaturedCarouselElement build() {
      return new ImmutableFeaturedCarouselElement(accessibilityLabel, createUnmodifiableList(true, barkers));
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
   * Json representation for {@link FeaturedCarouselElement}
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "FeaturedCarouselElement", generator = "Immutables")
  @Deprecated
  public static final class Json extends FeaturedCarouselElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<BarkerItemElement> _barkers = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("barkers")
    public void setBarkers(List<BarkerItemElement> barkers) {
      this._barkers = barkers;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<BarkerItemElement> barkers() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableFeaturedCarouselElement fromJson(Json json) {
    ImmutableFeaturedCarouselElement.Builder builder = ImmutableFeaturedCarouselElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._barkers != null) {
      builder.addAllBarkers(json._barkers);
    }
    return builder.build();
  }
}
