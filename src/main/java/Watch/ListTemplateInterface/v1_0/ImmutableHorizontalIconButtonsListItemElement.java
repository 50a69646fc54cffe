package Watch.ListTemplateInterface.v1_0;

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
 * Immutable implementation of {@link HorizontalIconButtonsListItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableHorizontalIconButtonsListItemElement.builder()}.
 */
@Generated(from = "HorizontalIconButtonsListItemElement", generator = "Immutables")
public final class ImmutableHorizontalIconButtonsListItemElement extends HorizontalIconButtonsListItemElement {
  private final String accessibilityLabel;
  private final List<IconButtonElement> icons;

  private ImmutableHorizontalIconButtonsListItemElement(
      String accessibilityLabel,
      List<IconButtonElement> icons) {
    this.accessibilityLabel = accessibilityLabel;
    this.icons = icons;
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
   * @return The value of the {@code icons} attribute
   */
  @JsonProperty("icons")
  @Override
  public List<IconButtonElement> icons() {
    return icons;
  }

  /**
   * Copy the current immutable object by setting a new value for the {@link HorizontalIconButtonsListItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableHorizontalIconButtonsListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableHorizontalIconButtonsListItemElement(value, this.icons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalIconButtonsListItemElement#icons() icons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalIconButtonsListItemElement withIcons(IconButtonElement... elements) {
    List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableHorizontalIconButtonsListItemElement(this.accessibilityLabel, newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalIconButtonsListItemElement#icons() icons}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of icons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableHorizontalIconButtonsListItemElement withIcons(Iterable<? extends IconButtonElement> elements) {
    if (this.icons == elements) return this;
    List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableHorizontalIconButtonsListItemElement(this.accessibilityLabel, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableHorizontalIconButtonsListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableHorizontalIconButtonsListItemElement
        && equalsByValue((ImmutableHorizontalIconButtonsListItemElement) another);
  }

  private boolean equalsByValue(ImmutableHorizontalIconButtonsListItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && icons.equals(another.icons);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code icons}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + icons.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code HorizontalIconButtonsListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "HorizontalIconButtonsListItemElement{accessibilityLabel=" + accessibilityLabel + ", icons=" + icons + "}";
  }

  /**
   * Creates an immutable copy of a {@link HorizontalIconButtonsListItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable HorizontalIconButtonsListItemElement instance
   */
  public static ImmutableHorizontalIconButtonsListItemElement copyOf(HorizontalIconButtonsListItemElement instance) {
    if (instance instanceof ImmutableHorizontalIconButtonsListItemElement) {
      return (ImmutableHorizontalIconButtonsListItemElement) instance;
    }
    return ImmutableHorizontalIconButtonsListItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableHorizontalIconButtonsListItemElement ImmutableHorizontalIconButtonsListItemElement}.
   * @return A new ImmutableHorizontalIconButtonsListItemElement builder
   */
  public static ImmutableHorizontalIconButtonsListItemElement.Builder builder() {
    return new ImmutableHorizontalIconButtonsListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableHorizontalIconButtonsListItemElement ImmutableHorizontalIconButtonsListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "HorizontalIconButtonsListItemElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private List<IconButtonElement> icons = new ArrayList<IconButtonElement>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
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
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalIconButtonsListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HorizontalIconButtonsListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1L;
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
      if (object instanceof HorizontalIconButtonsListItemElement) {
        HorizontalIconButtonsListItemElement instance = (HorizontalIconButtonsListItemElement) object;
        addAllIcons(instance.icons());
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link HorizontalIconButtonsListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link HorizontalIconButtonsListItemElement#icons() icons} list.
     * @param element A icons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIcons(IconButtonElement element) {
      this.icons.add(Objects.requireNonNull(element, "icons element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalIconButtonsListItemElement#icons() icons} list.
     * @param elements An array of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIcons(IconButtonElement... elements) {
      for (IconButtonElement element : elements) {
        this.icons.add(Objects.requireNonNull(element, "icons element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link HorizontalIconButtonsListItemElement#icons() icons} list.
     * @param elements An iterable of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icons")
    public final Builder icons(Iterable<? extends IconButtonElement> elements) {
      this.icons.clear();
      return addAllIcons(elements);
    }

    /**
     * Adds elements to {@link HorizontalIconButtonsListItemElement#icons() icons} list.
     * @param elements An iterable of icons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIcons(Iterable<? extends IconButtonElement> elements) {
      for (IconButtonElement element : elements) {
        this.icons.add(Objects.requireNonNull(element, "icons element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableHorizontalIconButtonsListItemElement ImmutableHorizontalIconButtonsListItemElement}.
     * @return An immutable instance of HorizontalIconButtonsListItemElement
     */
    public ImmutableHorizontalIconButtonsListItemElement build() {
      return new ImmutableHorizontalIconButtonsListItemElement(accessibilityLabel, createUnmodifiableList(true, icons));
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
   * Holder that Jackson fills before the values are copied into an immutable instance.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "HorizontalIconButtonsListItemElement", generator = "Immutables")
  public static final class Json extends HorizontalIconButtonsListItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    List<IconButtonElement> _icons = Collections.emptyList();

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("icons")
    public void setIcons(List<IconButtonElement> icons) {
      this._icons = icons;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public List<IconButtonElement> icons() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableHorizontalIconButtonsListItemElement fromJson(Json json) {
    ImmutableHorizontalIconButtonsListItemElement.Builder builder = ImmutableHorizontalIconButtonsListItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._icons != null) {
      builder.addAllIcons(json._icons);
    }
    return builder.build();
  }
}
