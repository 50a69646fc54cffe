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
 * Immutable implementation of {@link TextWidgetElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableTextWidgetElement.builder()}.
 */
@Generated(from = "TextWidgetElement", generator = "Immutables")
public final class ImmutableTextWidgetElement extends TextWidgetElement {
  private final String accessibilityLabel;
  private final List<TextElement> items;

  private ImmutableTextWidgetElement(
      String accessibilityLabel,
      List<TextElement> items) {
    this.accessibilityLabel = accessibilityLabel;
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
   * @return The value of the {@code items} attribute
   */
  @JsonProperty("items")
  @Override
  public List<TextElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TextWidgetElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTextWidgetElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableTextWidgetElement(value, this.items);
  }

  /**
   * Copy the current immutable object by replacing the {@link TextWidgetElement#items() items} attribute with the specified elements.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextWidgetElement withItems(TextElement... elements) {
    List<TextElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableTextWidgetElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link TextWidgetElement#items() items} attribute.
   * A reference check is used to prevent copying of the same list by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTextWidgetElement withItems(Iterable<? extends TextElement> elements) {
    if (this.items == elements) return this;
    List<TextElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableTextWidgetElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTextWidgetElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTextWidgetElement
        && equalsByValue((ImmutableTextWidgetElement) another);
  }

  private boolean equalsByValue(ImmutableTextWidgetElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && items.equals(another.items);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code items}.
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
   * Prints the immutable value {@code TextWidgetElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "TextWidgetElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", items=" + items
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link TextWidgetElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TextWidgetElement instance
   */
  public static ImmutableTextWidgetElement copyOf(TextWidgetElement instance) {
    if (instance instanceof ImmutableTextWidgetElement) {
      return (ImmutableTextWidgetElement) instance;
    }
    return ImmutableTextWidgetElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTextWidgetElement ImmutableTextWidgetElement}.
   * <pre>
   * ImmutableTextWidgetElement.builder()
   *    .accessibilityLabel(String) // optional {@link TextWidgetElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(Remote.GalleryTemplateInterface.v2_0.TextElement) // {@link TextWidgetElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableTextWidgetElement builder
   */
  public static ImmutableTextWidgetElement.Builder builder() {
    return new ImmutableTextWidgetElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTextWidgetElement ImmutableTextWidgetElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TextWidgetElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<TextElement> items = new ArrayList<TextElement>();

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
     * Fill a builder with attribute values from the provided {@code Remote.GalleryTemplateInterface.v2_0.TextWidgetElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TextWidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof TextWidgetElement) {
        TextWidgetElement instance = (TextWidgetElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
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
     * Initializes the optional value {@link TextWidgetElement#accessibilityLabel() accessibilityLabel} to accessibilityLabel.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link TextWidgetElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link TextWidgetElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(TextElement... elements) {
      for (TextElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link TextWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends TextElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link TextWidgetElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends TextElement> elements) {
      for (TextElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableTextWidgetElement ImmutableTextWidgetElement}.
     * @return An immutable instance of TextWidgetElement
     */
    public ImmutableTextWidgetElement build() {
      return new ImmutableTextWidgetElement(
          accessibilityLabel,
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
   * Creates an immutable instance of {@link TextWidgetElement} using builder by deserializing a json.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableTextWidgetElement fromJson(Json json) {
    ImmutableTextWidgetElement.Builder builder = ImmutableTextWidgetElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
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
  @Generated(from = "TextWidgetElement", generator = "Immutables")
  public static final class Json extends TextWidgetElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<TextElement> _items = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<TextElement> items() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("items")
    public void setItems(List<TextElement> items) {
      this._items = items;
    }
  }
}
