package Remote.ChromeTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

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

@Generated(from = "MiniPlayerElement", generator = "Immutables")
public final class ImmutableMiniPlayerElement extends MiniPlayerElement {
  private final String accessibilityLabel;
  private final String placeholderImage;
  private final List<Method> onItemSelected;
  private final List<Method> onDisabledItemSelected;

  private ImmutableMiniPlayerElement(
      String accessibilityLabel,
      String placeholderImage,
      List<Method> onItemSelected,
      List<Method> onDisabledItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.placeholderImage = placeholderImage;
    this.onItemSelected = onItemSelected;
    this.onDisabledItemSelected = onDisabledItemSelected;
  }

  /**
   * A text description of the element for accessibility.
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * List of action methods to fire when the disabled item is selected.
   * @return The value of the {@code onDisabledItemSelected} attribute
   */
  @Override
  @JsonProperty("onDisabledItemSelected")
  public List<Method> onDisabledItemSelected() {
    return onDisabledItemSelected;
  }

  /**
   * List of action methods to fire when the item is selected.
   * @return The value of the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * The placeholder image for this element.
   * @return The value of the {@code placeholderImage} attribute
   */
  @Override
  @JsonProperty("placeholderImage")
  public String placeholderImage() {
    return placeholderImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MiniPlayerElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMiniPlayerElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableMiniPlayerElement(
        value,
        this.placeholderImage,
        this.onItemSelected,
        this.onDisabledItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMiniPlayerElement withOnDisabledItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMiniPlayerElement(
        this.accessibilityLabel,
        this.placeholderImage,
        this.onItemSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onDisabledItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMiniPlayerElement withOnDisabledItemSelected(Iterable<? extends Method> elements) {
    if (this.onDisabledItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMiniPlayerElement(
        this.accessibilityLabel,
        this.placeholderImage,
        this.onItemSelected,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MiniPlayerElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMiniPlayerElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false,
        createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableMiniPlayerElement(
        this.accessibilityLabel,
        this.placeholderImage,
        newValue,
        this.onDisabledItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link MiniPlayerElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableMiniPlayerElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableMiniPlayerElement(
        this.accessibilityLabel,
        this.placeholderImage,
        newValue,
        this.onDisabledItemSelected);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MiniPlayerElement#placeholderImage() placeholderImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeholderImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableMiniPlayerElement withPlaceholderImage(String value) {
    if (Objects.equals(this.placeholderImage, value)) return this;
    return new ImmutableMiniPlayerElement(
        this.accessibilityLabel,
        value,
        this.onItemSelected,
        this.onDisabledItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMiniPlayerElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMiniPlayerElement
        && equalsByValue((ImmutableMiniPlayerElement) another);
  }

  private boolean equalsByValue(ImmutableMiniPlayerElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(placeholderImage, another.placeholderImage)
        && onItemSelected.equals(another.onItemSelected)
        && onDisabledItemSelected.equals(another.onDisabledItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code placeholderImage}, {@code onItemSelected}, {@code onDisabledItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(placeholderImage);
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + onDisabledItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MiniPlayerElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MiniPlayerElement{accessibilityLabel="
        + accessibilityLabel
        + ", placeholderImage="
        + placeholderImage
        + ", onItemSelected="
        + String.valueOf(onItemSelected)
        + ", onDisabledItemSelected="
        + String.valueOf(onDisabledItemSelected)
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MiniPlayerElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MiniPlayerElement instance
   */
  public static ImmutableMiniPlayerElement copyOf(MiniPlayerElement instance) {
    if (instance instanceof ImmutableMiniPlayerElement) {
      return (ImmutableMiniPlayerElement) instance;
    }
    return ImmutableMiniPlayerElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMiniPlayerElement ImmutableMiniPlayerElement}.
   * @return A new ImmutableMiniPlayerElement builder
   */
  public static ImmutableMiniPlayerElement.Builder builder() {
    return new ImmutableMiniPlayerElement.Builder();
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
   * Builds instances of type {@link ImmutableMiniPlayerElement ImmutableMiniPlayerElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "MiniPlayerElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String placeholderImage;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onDisabledItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Builds a new {@link ImmutableMiniPlayerElement ImmutableMiniPlayerElement}.
     * @return An immutable instance of MiniPlayerElement
     */
    public ImmutableMiniPlayerElement build() {
      return new ImmutableMiniPlayerElement(
          accessibilityLabel,
          placeholderImage,
          createUnmodifiableList(true, onItemSelected),
          createUnmodifiableList(true, onDisabledItemSelected));
    }

    /**
     * Fill a builder with attribute values from the provided {@code MiniPlayerElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MiniPlayerElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be copied from the {@code instance}.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits0 = 0;
      if (object instanceof Element) {
        String accessibilityLabelValue = ((Element) object).accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits0 |= 0x1;
      }
      if (object instanceof MiniPlayerElement) {
        MiniPlayerElement instance = (MiniPlayerElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        if ((bits0 & 0x1) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        addAllOnDisabledItemSelected(instance.onDisabledItemSelected());
        String placeholderImageValue = instance.placeholderImage();
        if (placeholderImageValue != null) {
          placeholderImage(placeholderImageValue);
        }
      }
    }

    /**
     * A text description of the element for accessibility.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Adds one element to {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected} list.
     * @param element A onDisabledItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledItemSelected(Method element) {
      this.onDisabledItemSelected.add(Objects.requireNonNull(element, "onDisabledItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected} list.
     * @param elements An array of onDisabledItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnDisabledItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onDisabledItemSelected.add(Objects.requireNonNull(element, "onDisabledItemSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected} list.
     * @param elements An iterable of onDisabledItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onDisabledItemSelected")
    public final Builder onDisabledItemSelected(Iterable<? extends Method> elements) {
      this.onDisabledItemSelected.clear();
      return addAllOnDisabledItemSelected(elements);
    }

    /**
     * Adds elements to {@link MiniPlayerElement#onDisabledItemSelected() onDisabledItemSelected} list.
     * @param elements An iterable of onDisabledItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnDisabledItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onDisabledItemSelected.add(Objects.requireNonNull(element, "onDisabledItemSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link MiniPlayerElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link MiniPlayerElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link MiniPlayerElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link MiniPlayerElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * The placeholder image for this element.
     * @param placeholderImage The value for placeholderImage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholderImage")
    public final Builder placeholderImage(String placeholderImage) {
      this.placeholderImage = placeholderImage;
      return this;
    }
  }

  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "MiniPlayerElement", generator = "Immutables")
  public static final class Json extends MiniPlayerElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _placeholderImage;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onDisabledItemSelected = Collections.emptyList();
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onDisabledItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String placeholderImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("onDisabledItemSelected")
    public void setOnDisabledItemSelected(List<Method> onDisabledItemSelected) {
      this._onDisabledItemSelected = onDisabledItemSelected;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("placeholderImage")
    public void setPlaceholderImage(String placeholderImage) {
      this._placeholderImage = placeholderImage;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableMiniPlayerElement fromJson(Json json) {
    ImmutableMiniPlayerElement.Builder builder = ImmutableMiniPlayerElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._placeholderImage != null) {
      builder.placeholderImage(json._placeholderImage);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onDisabledItemSelected != null) {
      builder.addAllOnDisabledItemSelected(json._onDisabledItemSelected);
    }
    return builder.build();
  }
}
