package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "ImageResources",
  generator = "Immutables"
)
public final class ImmutableImageResources extends ImageResources {
  private final String accessibilityLabel;
  private final ImageResources.Image image;
  private final ImageResources.Image activeImage;

  private ImmutableImageResources(
      String accessibilityLabel,
      ImageResources.Image image,
      ImageResources.Image activeImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.activeImage = activeImage;
  }

  /**
   * @return The value of the {@code accessibilityLabel} attribute
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("image")
  @Override
  public ImageResources.Image image() {
    return image;
  }

  @JsonProperty("activeImage")
  @Override
  public ImageResources.Image activeImage() {
    return activeImage;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageResources#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableImageResources withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableImageResources(value, this.image, this.activeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageResources#image() image} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableImageResources withImage(ImageResources.Image value) {
    if (this.image == value) return this;
    return new ImmutableImageResources(this.accessibilityLabel, value, this.activeImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ImageResources#activeImage() activeImage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for activeImage
   * @return A modified copy or the {@code this} object
   */
  public final ImmutableImageResources withActiveImage(ImageResources.Image value) {
    if (this.activeImage == value) return this;
    return new ImmutableImageResources(this.accessibilityLabel, this.image, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableImageResources} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableImageResources
        && equalsByValue((ImmutableImageResources) another);
  }

  private boolean equalsByValue(ImmutableImageResources another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(image, another.image)
        && Objects.equals(activeImage, another.activeImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code activeImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(activeImage);
    return h;
  }

  /**
   * Prints the immutable value {@code ImageResources} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ImageResources{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", activeImage=" + activeImage
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ImageResources} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ImageResources instance
   */
  public static ImmutableImageResources copyOf(ImageResources instance) {
    if (instance instanceof ImmutableImageResources) {
      return (ImmutableImageResources) instance;
    }
    return ImmutableImageResources.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableImageResources ImmutableImageResources}.
   * @return A new ImmutableImageResources builder
   */
  public static ImmutableImageResources.Builder builder() {
    return new ImmutableImageResources.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableImageResources ImmutableImageResources}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "ImageResources",
    generator = "Immutables"
  )
  public static final class Builder {

    private String accessibilityLabel;
    private ImageResources.Image image;
    private ImageResources.Image activeImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ImageResources} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ImageResources instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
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
      if (object instanceof ImageResources) {
        ImageResources instance = (ImageResources) object;
        {
          ImageResources.Image image_ = instance.image();
          if (image_ != null) {
            image(image_);
          }
        }
        {
          ImageResources.Image activeImage_ = instance.activeImage();
          if (activeImage_ != null) {
            activeImage(activeImage_);
          }
        }
        {
          String accessibilityLabel_ = instance.accessibilityLabel();
          if (accessibilityLabel_ != null) {
            accessibilityLabel(accessibilityLabel_);
          }
        }
        bits |= 0x1;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1) == 0) {
          {
            String accessibilityLabel = instance.accessibilityLabel();
            if (accessibilityLabel != null) {
              accessibilityLabel(accessibilityLabel);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ImageResources#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageResources#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(ImageResources.Image image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link ImageResources#activeImage() activeImage} attribute.
     * @param activeImage The value for activeImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("activeImage")
    public final Builder activeImage(ImageResources.Image activeImage) {
      this.activeImage = activeImage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableImageResources ImmutableImageResources}.
     * @return An immutable instance of ImageResources
     */
    public ImmutableImageResources build() {
      return new ImmutableImageResources(accessibilityLabel, image, activeImage);
    }
  }

  /**
   * @deprecated This class is an intimate API for Jackson deserialization only.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(
    from = "ImageResources",
    generator = "Immutables"
  )
  public static final class Json extends ImageResources {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore ImageResources.Image _image;
    @JsonIgnore ImageResources.Image _activeImage;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("image")
    public void setImage(ImageResources.Image image) {
      this._image = image;
    }

    @JsonProperty("activeImage")
    public void setActiveImage(ImageResources.Image activeImage) {
      this._activeImage = activeImage;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources.Image image() { throw new UnsupportedOperationException(); }

    @Override
    public ImageResources.Image activeImage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json The JSON value to deserialize
   * @return A deserialized {@link ImmutableImageResources ImmutableImageResources}
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableImageResources fromJson(Json json) {
    ImmutableImageResources.Builder builder = ImmutableImageResources.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._activeImage != null) {
      builder.activeImage(json._activeImage);
    }
    return builder.build();
  }
}
