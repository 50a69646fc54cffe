package Remote.GalleryTemplateInterface.v3_0;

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
 * Immutable implementation of {@link BarkerItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableBarkerItemElement.builder()}.
 */
@Generated(from = "BarkerItemElement", generator = "Immutables")
public final class ImmutableBarkerItemElement extends BarkerItemElement {
  private final String accessibilityLabel;
  private final String image;
  private final List<Method> onItemSelected;
  private final boolean shouldBlurBackgroundImage;
  private final String backgroundImage;
  private final String leadColor;

  private ImmutableBarkerItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.image = builder.image;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.backgroundImage = builder.backgroundImage;
    this.leadColor = builder.leadColor;
    // Falls back to the default from BarkerItemElement when the builder value was not set
    this.shouldBlurBackgroundImage = builder.shouldBlurBackgroundImageIsSet()
        ? builder.shouldBlurBackgroundImage
        : super.shouldBlurBackgroundImage();
  }

  private ImmutableBarkerItemElement(
      String accessibilityLabel,
      String image,
      List<Method> onItemSelected,
      boolean shouldBlurBackgroundImage,
      String backgroundImage,
      String leadColor) {
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.onItemSelected = onItemSelected;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.backgroundImage = backgroundImage;
    this.leadColor = leadColor;
  }

  /**
   * @return the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the {@code image} attribute
   */
  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }

  /**
   * @return the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The computed-at-construction value of the {@code shouldBlurBackgroundImage} attribute
   */
  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    return shouldBlurBackgroundImage;
  }

  /**
   * @return the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return the {@code leadColor} attribute
   */
  @Override
  @JsonProperty("leadColor")
  public String leadColor() {
    return leadColor;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BarkerItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBarkerItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableBarkerItemElement(value, this.image, this.onItemSelected, this.shouldBlurBackgroundImage, this.backgroundImage, this.leadColor);
  }

  /**
   * Copy the current immutable object with a required {@link BarkerItemElement#image() image} attribute value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for the image attribute
   * @return A modified copy of {@code this} object or {@code this} if equal
   * @throws java.lang.NullPointerException if value is null, but is a mandatory attribute
   */
  public final ImmutableBarkerItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableBarkerItemElement(this.accessibilityLabel, newValue, this.onItemSelected, this.shouldBlurBackgroundImage, this.backgroundImage, this.leadColor);
  }

  /**
   * Copy the current immutable object by replacing all elements of {@link BarkerItemElement#onItemSelected() onItemSelected} list.
   * @param elements The elements to set and replace elements from
   * @return A modified copy of {@code this} object
   */
  public final ImmutableBarkerItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableBarkerItemElement(this.accessibilityLabel, this.image, newValue, this.shouldBlurBackgroundImage, this.backgroundImage, this.leadColor);
  }

  /**
   * Copy the current immutable object by replacing all elements of {@link BarkerItemElement#onItemSelected() onItemSelected} list.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object and {@code this} if equal
   * @throws java.lang.NullPointerException if {@code elements} is null or contains nulls
   */
  public final ImmutableBarkerItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableBarkerItemElement(this.accessibilityLabel, this.image, newValue, this.shouldBlurBackgroundImage, this.backgroundImage, this.leadColor);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link BarkerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBarkerItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableBarkerItemElement(this.accessibilityLabel, this.image, this.onItemSelected, value, this.backgroundImage, this.leadColor);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BarkerItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBarkerItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableBarkerItemElement(this.accessibilityLabel, this.image, this.onItemSelected, this.shouldBlurBackgroundImage, value, this.leadColor);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link BarkerItemElement#leadColor() leadColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leadColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableBarkerItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableBarkerItemElement(this.accessibilityLabel, this.image, this.onItemSelected, this.shouldBlurBackgroundImage, this.backgroundImage, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableBarkerItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableBarkerItemElement
        && equalsByValue((ImmutableBarkerItemElement) another);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code onItemSelected}, {@code shouldBlurBackgroundImage}, {@code backgroundImage}, {@code leadColor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(leadColor);
    return h;
  }

  private boolean equalsByValue(ImmutableBarkerItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && image.equals(another.image)
        && onItemSelected.equals(another.onItemSelected)
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(leadColor, another.leadColor);
  }

  /**
   * Prints the immutable value {@code BarkerItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "BarkerItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", onItemSelected=" + onItemSelected
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", backgroundImage=" + backgroundImage
        + ", leadColor=" + leadColor
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link BarkerItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable BarkerItemElement instance
   */
  public static ImmutableBarkerItemElement copyOf(BarkerItemElement instance) {
    if (instance instanceof ImmutableBarkerItemElement) {
      return (ImmutableBarkerItemElement) instance;
    }
    return ImmutableBarkerItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableBarkerItemElement ImmutableBarkerItemElement}.
   * <pre>
   * ImmutableBarkerItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link BarkerItemElement#accessibilityLabel() accessibilityLabel}
   *    .image(String) // required {@link BarkerItemElement#image() image}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link BarkerItemElement#onItemSelected() onItemSelected} elements
   *    .shouldBlurBackgroundImage(boolean) // optional {@link BarkerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .backgroundImage(String | null) // nullable {@link BarkerItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String | null) // nullable {@link BarkerItemElement#leadColor() leadColor}
   *    .build();
   * </pre>
   * @return A new ImmutableBarkerItemElement builder
   */
  public static ImmutableBarkerItemElement.Builder builder() {
    return new ImmutableBarkerItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableBarkerItemElement ImmutableBarkerItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "BarkerItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x1L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String image;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private boolean shouldBlurBackgroundImage;
    private String backgroundImage;
    private String leadColor;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
     * Fill a builder with attribute values from the provided {@code BarkerItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(BarkerItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object instance) {
      long bits = 0;
      if (instance instanceof BarkerItemElement) {
        BarkerItemElement obj = (BarkerItemElement) instance;
        addAllOnItemSelected(obj.onItemSelected());
        image(obj.image());
        shouldBlurBackgroundImage(obj.shouldBlurBackgroundImage());
        String accessibilityLabel = obj.accessibilityLabel();
        if (accessibilityLabel != null) {
          accessibilityLabel(accessibilityLabel);
        }
        String leadColor = obj.leadColor();
        if (leadColor != null) {
          leadColor(leadColor);
        }
        String backgroundImage = obj.backgroundImage();
        if (backgroundImage != null) {
          backgroundImage(backgroundImage);
        }
        bits |= 0x1L;
      }
      if (instance instanceof Element) {
        Element obj = (Element) instance;
        // accessibilityLabel was already copied when the instance is a BarkerItemElement
        if ((bits & 0x1L) == 0) {
          String accessibilityLabel = obj.accessibilityLabel();
          if (accessibilityLabel != null) {
            accessibilityLabel(accessibilityLabel);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link BarkerItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the required value for the {@link BarkerItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Adds one element to {@link BarkerItemElement#onItemSelected() onItemSelected} list.
     * @param onItemSelected A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method onItemSelected) {
      this.onItemSelected.add(Objects.requireNonNull(onItemSelected, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link BarkerItemElement#onItemSelected() onItemSelected} list.
     * @param onItemSelected An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... onItemSelected) {
      for (Method element : onItemSelected) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link BarkerItemElement#onItemSelected() onItemSelected} list.
     * @param onItemSelected An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> onItemSelected) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(onItemSelected);
    }

    /**
     * Adds elements to {@link BarkerItemElement#onItemSelected() onItemSelected} list.
     * @param onItemSelected An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> onItemSelected) {
      for (Method element : onItemSelected) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link BarkerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link BarkerItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link BarkerItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link BarkerItemElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Builds a new {@link ImmutableBarkerItemElement ImmutableBarkerItemElement}.
     * @return An immutable instance of BarkerItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableBarkerItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableBarkerItemElement(this);
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build BarkerItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "BarkerItemElement", generator = "Immutables")
  public static final class Json extends BarkerItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _image;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _leadColor;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("leadColor")
    public void setLeadColor(String leadColor) {
      this._leadColor = leadColor;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableBarkerItemElement fromJson(Json json) {
    ImmutableBarkerItemElement.Builder builder = ImmutableBarkerItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._leadColor != null) {
      builder.leadColor(json._leadColor);
    }
    return builder.build();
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
        return createUnmodifiableList(false, createSafeList(list, false, false));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
