package Remote.DetailTemplateInterface.v2_0;

import CoreInterface.v1_0.Element;

import Remote.GalleryTemplateInterface.v2_0.WidgetElement;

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

@Generated(from = "VisualTableElement", generator = "Immutables")
public final class ImmutableVisualTableElement extends VisualTableElement {
  private final String accessibilityLabel;
  private final List<RowItemElement> items;

  private ImmutableVisualTableElement(String accessibilityLabel, List<RowItemElement> items) {
    this.accessibilityLabel = accessibilityLabel;
    this.items = items;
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
   * @return The value of the {@code items} attribute
   */
  @Override
  @JsonProperty("items")
  public List<RowItemElement> items() {
    return items;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link VisualTableElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableVisualTableElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableVisualTableElement(value, this.items);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableElement#items() items}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableElement withItems(RowItemElement... elements) {
    List<RowItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableVisualTableElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link VisualTableElement#items() items}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of items elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableVisualTableElement withItems(Iterable<? extends RowItemElement> elements) {
    if (this.items == elements) return this;
    List<RowItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableVisualTableElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableVisualTableElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableVisualTableElement
        && equalsByValue((ImmutableVisualTableElement) another);
  }

  private boolean equalsByValue(ImmutableVisualTableElement another) {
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
   * Prints the immutable value {@code VisualTableElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("VisualTableElement{");
    builder.append("accessibilityLabel=").append(accessibilityLabel);
    builder.append(", ");
    builder.append("items=").append(items);
    return builder.append("}").toString();
  }

  /**
   * Creates a builder for {@link ImmutableVisualTableElement ImmutableVisualTableElement}.
   * <pre>
   * ImmutableVisualTableElement.builder()
   *    .accessibilityLabel(String|null) // nullable {@link VisualTableElement#accessibilityLabel() accessibilityLabel}
   *    .addItems|addAllItems(RowItemElement) // {@link VisualTableElement#items() items} elements
   *    .build();
   * </pre>
   * @return A new ImmutableVisualTableElement builder
   */
  public static ImmutableVisualTableElement.Builder builder() {
    return new ImmutableVisualTableElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableVisualTableElement ImmutableVisualTableElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "VisualTableElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<RowItemElement> items = new ArrayList<RowItemElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VisualTableElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualTableElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code TableWidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TableWidgetElement instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code WidgetElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(WidgetElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VisualTableElement) {
        VisualTableElement instance = (VisualTableElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        addAllItems(instance.items());
        bits |= 0x2L;
      }
      if (object instanceof TableWidgetElement) {
        TableWidgetElement instance = (TableWidgetElement) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllItems(instance.items());
          bits |= 0x2L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1L;
        }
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
    }

    /**
     * Initializes the value for the {@link VisualTableElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link VisualTableElement#items() items} list.
     * @param element A items element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(RowItemElement element) {
      this.items.add(Objects.requireNonNull(element, "items element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualTableElement#items() items} list.
     * @param elements An array of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addItems(RowItemElement... elements) {
      for (RowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualTableElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("items")
    public final Builder items(Iterable<? extends RowItemElement> elements) {
      this.items.clear();
      return addAllItems(elements);
    }

    /**
     * Adds elements to {@link VisualTableElement#items() items} list.
     * @param elements An iterable of items elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllItems(Iterable<? extends RowItemElement> elements) {
      for (RowItemElement element : elements) {
        this.items.add(Objects.requireNonNull(element, "items element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableVisualTableElement ImmutableVisualTableElement}.
     * @return An immutable instance of VisualTableElement
     */
    public ImmutableVisualTableElement build() {
      return new ImmutableVisualTableElement(accessibilityLabel, createUnmodifiableList(true, items));
    }
  }

  /**
   * Creates an immutable copy of a {@link VisualTableElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable VisualTableElement instance
   */
  public static ImmutableVisualTableElement copyOf(VisualTableElement instance) {
    if (instance instanceof ImmutableVisualTableElement) {
      return (ImmutableVisualTableElement) instance;
    }
    return ImmutableVisualTableElement.builder()
        .from(instance)
        .build();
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
   * Holder used by Jackson to read the JSON representation before building an immutable instance.
  */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "VisualTableElement", generator = "Immutables")
  public static final class Json
  extends Remote.DetailTemplateInterface.v2_0.VisualTableElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<RowItemElement> _items = Collections.emptyList();
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("items")
    public void setItems(List<RowItemElement> items) {
      this._items = items;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<RowItemElement> items() { throw new UnsupportedOperationException(); }
  }
  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableVisualTableElement fromJson(Json json) {
    ImmutableVisualTableElement.Builder builder = ImmutableVisualTableElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._items != null) {
      builder.addAllItems(json._items);
    }
    return builder.build();
  }
}
