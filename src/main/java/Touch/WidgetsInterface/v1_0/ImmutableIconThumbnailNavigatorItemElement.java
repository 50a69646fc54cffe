package Touch.WidgetsInterface.v1_0;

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

/**
 * Immutable implementation of {@link IconThumbnailNavigatorItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableIconThumbnailNavigatorItemElement.builder()}.
 * Use the static factory method to create immutable copies:
 * {@code ImmutableIconThumbnailNavigatorItemElement.copyOf()}.
 */
@Generated(from = "IconThumbnailNavigatorItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableIconThumbnailNavigatorItemElement
    extends IconThumbnailNavigatorItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final String image;
  private final List<Method> onItemSelected;

  private ImmutableIconThumbnailNavigatorItemElement(
      String accessibilityLabel,
      String primaryText,
      String image,
      List<Method> onItemSelected) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.image = image;
    this.onItemSelected = onItemSelected;
  }

  private ImmutableIconThumbnailNavigatorItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.image = builder.image;
    // Without explicit elements in the builder, the list defaults to the abstract type's value
    this.onItemSelected = builder.onItemSelectedIsSet()
        ? createUnmodifiableList(true, builder.onItemSelected)
        : createUnmodifiableList(false, createSafeList(super.onItemSelected(), true, false));
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * Copy the current immutable object by replacing the {@link #accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableIconThumbnailNavigatorItemElement(
        value,
        this.primaryText,
        this.image,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object by replacing the {@link #image() image} attribute.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableIconThumbnailNavigatorItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemSelected);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableIconThumbnailNavigatorItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableIconThumbnailNavigatorItemElement(this.accessibilityLabel, this.primaryText, this.image, newValue);
  }

  /**
   * Copy the current immutable object by replacing the {@link #primaryText() primaryText} attribute.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableIconThumbnailNavigatorItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableIconThumbnailNavigatorItemElement(
        this.accessibilityLabel,
        newValue,
        this.image,
        this.onItemSelected);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableIconThumbnailNavigatorItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableIconThumbnailNavigatorItemElement
        && equalsByValue((ImmutableIconThumbnailNavigatorItemElement) another);
  }

  private boolean equalsByValue(ImmutableIconThumbnailNavigatorItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && image.equals(another.image)
        && onItemSelected.equals(another.onItemSelected);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code image}, {@code onItemSelected}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code IconThumbnailNavigatorItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "IconThumbnailNavigatorItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", image=" + image
        + ", onItemSelected=" + onItemSelected
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IconThumbnailNavigatorItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable IconThumbnailNavigatorItemElement instance
   */
  public static ImmutableIconThumbnailNavigatorItemElement copyOf(IconThumbnailNavigatorItemElement instance) {
    if (instance instanceof ImmutableIconThumbnailNavigatorItemElement) {
      return (ImmutableIconThumbnailNavigatorItemElement) instance;
    }
    return ImmutableIconThumbnailNavigatorItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableIconThumbnailNavigatorItemElement ImmutableIconThumbnailNavigatorItemElement}.
   * <pre>
   * ImmutableIconThumbnailNavigatorItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link IconThumbnailNavigatorItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link IconThumbnailNavigatorItemElement#primaryText() primaryText}
   *    .image(String) // required {@link IconThumbnailNavigatorItemElement#image() image}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link IconThumbnailNavigatorItemElement#onItemSelected() onItemSelected} elements
   *    .build();
   * </pre>
   * @return A new ImmutableIconThumbnailNavigatorItemElement builder
   */
  public static ImmutableIconThumbnailNavigatorItemElement.Builder builder() {
    return new ImmutableIconThumbnailNavigatorItemElement.Builder();
  }

  /**
   * Deserializes JSON into an instance of an immutable {@code IconThumbnailNavigatorItemElement} instance.
 * @param json A JSON-bindings-compatible data structure
   * @return An immutable instance of IconThumbnailNavigatorItemElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated()
  public static ImmutableIconThumbnailNavigatorItemElement fromJson(Json json) {
    ImmutableIconThumbnailNavigatorItemElement.Builder builder = ImmutableIconThumbnailNavigatorItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    return builder.build();
  }

  /**
   * Builds instances of type {@link ImmutableIconThumbnailNavigatorItemElement ImmutableIconThumbnailNavigatorItemElement}.
   * Builder is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.
   */
  @Generated(from = "IconThumbnailNavigatorItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private String image;
    private List<Method> onItemSelected = new ArrayList<Method>();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced (with their natural ordering for sorted collections).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Touch.WidgetsInterface.v1_0.IconThumbnailNavigatorItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements will be added, not replaced (with their natural ordering for sorted collections).
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(IconThumbnailNavigatorItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @SuppressWarnings("unchecked")
    private void mergeInternal(Object object) {
      long _bits = 0;
      if (object instanceof IconThumbnailNavigatorItemElement) {
        _bits |= 0x1L;
        IconThumbnailNavigatorItemElement instance = (IconThumbnailNavigatorItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        image(instance.image());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        primaryText(instance.primaryText());
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((_bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link IconThumbnailNavigatorItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    /**
     * Adds one element to {@link IconThumbnailNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link IconThumbnailNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link IconThumbnailNavigatorItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Builds a new {@link ImmutableIconThumbnailNavigatorItemElement ImmutableIconThumbnailNavigatorItemElement}.
     * @return An immutable instance of IconThumbnailNavigatorItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableIconThumbnailNavigatorItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableIconThumbnailNavigatorItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build IconThumbnailNavigatorItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder type that Jackson fills from the JSON representation before an immutable instance is built from it.
   */
  @Generated(from = "IconThumbnailNavigatorItemElement", generator = "Immutables")
  @Deprecated()
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends IconThumbnailNavigatorItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();

    public Json() {
    }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }

    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String primaryText() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String image() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List<Method> onItemSelected() {
      throw new UnsupportedOperationException();
    }
  }
}
