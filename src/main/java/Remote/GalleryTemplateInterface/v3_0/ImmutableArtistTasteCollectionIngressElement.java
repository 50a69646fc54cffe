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
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ArtistTasteCollectionIngressElement", generator = "Immutables")
public final class ImmutableArtistTasteCollectionIngressElement
    extends ArtistTasteCollectionIngressElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "ArtistTasteCollectionIngressElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemSelectedBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onItemSelected;

    private InitShim() {}

    public java.util.List<Method> onItemSelected() {
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemSelectedBuildStage == STAGE_UNINITIALIZED) {
        onItemSelectedBuildStage = STAGE_INITIALIZING;
        this.onItemSelected = createUnmodifiableList(false, createSafeList(ImmutableArtistTasteCollectionIngressElement.super.onItemSelected(), true, false));
        onItemSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemSelected;
    }

    public void onItemSelected(java.util.List<Method> onItemSelected) {
      this.onItemSelected = onItemSelected;
      onItemSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onItemFocused;

    public java.util.List<Method> onItemFocused() {
      if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
        onItemFocusedBuildStage = STAGE_INITIALIZING;
        this.onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableArtistTasteCollectionIngressElement.super.onItemFocused(), true, false));
        onItemFocusedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemFocused;
    }

    public void onItemFocused(java.util.List<Method> onItemFocused) {
      this.onItemFocused = onItemFocused;
      onItemFocusedBuildStage = STAGE_INITIALIZED;
    }

    private byte thumbnailImagesBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<String> thumbnailImages;

    public java.util.List<String> thumbnailImages() {
      if (thumbnailImagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (thumbnailImagesBuildStage == STAGE_UNINITIALIZED) {
        thumbnailImagesBuildStage = STAGE_INITIALIZING;
        this.thumbnailImages = createUnmodifiableList(false, createSafeList(ImmutableArtistTasteCollectionIngressElement.super.thumbnailImages(), true, false));
        thumbnailImagesBuildStage = STAGE_INITIALIZED;
      }
      return this.thumbnailImages;
    }

    public void thumbnailImages(java.util.List<String> thumbnailImages) {
      this.thumbnailImages = thumbnailImages;
      thumbnailImagesBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> names = new ArrayList<>();
      if (onItemSelectedBuildStage == STAGE_INITIALIZING) names.add("onItemSelected");
      if (onItemFocusedBuildStage == STAGE_INITIALIZING) names.add("onItemFocused");
      if (thumbnailImagesBuildStage == STAGE_INITIALIZING) names.add("thumbnailImages");
      return "Cannot build ArtistTasteCollectionIngressElement, attribute initializers form cycle " + names;
    }
  }

  private final java.util.List<Method> onItemSelected;
  private final java.util.List<Method> onItemFocused;
  private final java.util.List<String> thumbnailImages;
  private final String accessibilityLabel;
  private final String primaryText;
  private final String secondaryText;
  private final String image;
  private final String leadColor;
  private final String colorImage;

  private ImmutableArtistTasteCollectionIngressElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.image = builder.image;
    this.leadColor = builder.leadColor;
    this.colorImage = builder.colorImage;
    if (builder.onItemSelectedIsSet()) {
      initShim.onItemSelected(createUnmodifiableList(true, builder.onItemSelected));
    }
    if (builder.onItemFocusedIsSet()) {
      initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
    }
    if (builder.thumbnailImagesIsSet()) {
      initShim.thumbnailImages(createUnmodifiableList(true, builder.thumbnailImages));
    }
    this.onItemSelected = initShim.onItemSelected();
    this.onItemFocused = initShim.onItemFocused();
    this.thumbnailImages = initShim.thumbnailImages();
    this.initShim = null;
  }

  private ImmutableArtistTasteCollectionIngressElement(
      java.util.List<Method> onItemSelected,
      java.util.List<Method> onItemFocused,
      java.util.List<String> thumbnailImages,
      String accessibilityLabel,
      String primaryText,
      String secondaryText,
      String image,
      String leadColor,
      String colorImage) {
    this.onItemSelected = onItemSelected;
    this.onItemFocused = onItemFocused;
    this.thumbnailImages = thumbnailImages;
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.image = image;
    this.leadColor = leadColor;
    this.colorImage = colorImage;
    this.initShim = null;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public java.util.List<Method> onItemSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemSelected()
        : this.onItemSelected;
  }

  /**
   * @return The value of the {@code onItemFocused} attribute
   */
  @JsonProperty("onItemFocused")
  @Override
  public java.util.List<Method> onItemFocused() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemFocused()
        : this.onItemFocused;
  }

  /**
   * @return The value of the {@code thumbnailImages} attribute
   */
  @JsonProperty("thumbnailImages")
  @Override
  public java.util.List<String> thumbnailImages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.thumbnailImages()
        : this.thumbnailImages;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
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
   * @return The value of the {@code leadColor} attribute
   */
  @JsonProperty("leadColor")
  @Override
  public String leadColor() {
    return leadColor;
  }

  /**
   * @return The value of the {@code colorImage} attribute
   */
  @JsonProperty("colorImage")
  @Override
  public String colorImage() {
    return colorImage;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected}.
   * @param value The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withOnItemSelected(Method... value) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableArtistTasteCollectionIngressElement(newValue, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableArtistTasteCollectionIngressElement(newValue, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused}.
   * @param value The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withOnItemFocused(Method... value) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, newValue, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemFocused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withOnItemFocused(Iterable<? extends Method> elements) {
    if (this.onItemFocused == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, newValue, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages}.
   * @param value The elements to set
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withThumbnailImages(String... value) {
    java.util.List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, newValue, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of thumbnailImages elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withThumbnailImages(Iterable<String> elements) {
    if (this.thumbnailImages == elements) return this;
    java.util.List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, newValue, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ArtistTasteCollectionIngressElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for accessibilityLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, value, this.primaryText, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionIngressElement#primaryText() primaryText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, newValue, this.secondaryText, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ArtistTasteCollectionIngressElement#secondaryText() secondaryText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, value, this.image, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ArtistTasteCollectionIngressElement#image() image} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, newValue, this.leadColor, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ArtistTasteCollectionIngressElement#leadColor() leadColor} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for leadColor
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, value, this.colorImage);
  }

  /**
   * Copy the current immutable object by setting a value for the optional {@link ArtistTasteCollectionIngressElement#colorImage() colorImage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for colorImage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableArtistTasteCollectionIngressElement withColorImage(String value) {
    if (Objects.equals(this.colorImage, value)) return this;
    return new ImmutableArtistTasteCollectionIngressElement(this.onItemSelected, this.onItemFocused, this.thumbnailImages, this.accessibilityLabel, this.primaryText, this.secondaryText, this.image, this.leadColor, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableArtistTasteCollectionIngressElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableArtistTasteCollectionIngressElement
        && equalsByValue((ImmutableArtistTasteCollectionIngressElement) another);
  }

  private boolean equalsByValue(ImmutableArtistTasteCollectionIngressElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && image.equals(another.image)
        && onItemSelected.equals(another.onItemSelected)
        && onItemFocused.equals(another.onItemFocused)
        && Objects.equals(leadColor, another.leadColor)
        && Objects.equals(colorImage, another.colorImage)
        && thumbnailImages.equals(another.thumbnailImages);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code secondaryText}, {@code image}, {@code onItemSelected}, {@code onItemFocused}, {@code leadColor}, {@code colorImage}, {@code thumbnailImages}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + onItemFocused.hashCode();
    h += (h << 5) + Objects.hashCode(leadColor);
    h += (h << 5) + Objects.hashCode(colorImage);
    h += (h << 5) + thumbnailImages.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ArtistTasteCollectionIngressElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ArtistTasteCollectionIngressElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", secondaryText=" + secondaryText
        + ", image=" + image
        + ", onItemSelected=" + onItemSelected
        + ", onItemFocused=" + onItemFocused
        + ", leadColor=" + leadColor
        + ", colorImage=" + colorImage
        + ", thumbnailImages=" + thumbnailImages
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ArtistTasteCollectionIngressElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ArtistTasteCollectionIngressElement instance
   */
  public static ImmutableArtistTasteCollectionIngressElement copyOf(ArtistTasteCollectionIngressElement instance) {
    if (instance instanceof ImmutableArtistTasteCollectionIngressElement) {
      return (ImmutableArtistTasteCollectionIngressElement) instance;
    }
    return ImmutableArtistTasteCollectionIngressElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableArtistTasteCollectionIngressElement ImmutableArtistTasteCollectionIngressElement}.
   * <pre>
   * ImmutableArtistTasteCollectionIngressElement.builder()
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} elements
   *    .addOnItemFocused|addAllOnItemFocused(CoreInterface.v1_0.Method) // {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} elements
   *    .addThumbnailImages|addAllThumbnailImages(String) // {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} elements
   *    .accessibilityLabel(String) // optional {@link ArtistTasteCollectionIngressElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link ArtistTasteCollectionIngressElement#primaryText() primaryText}
   *    .secondaryText(String) // optional {@link ArtistTasteCollectionIngressElement#secondaryText() secondaryText}
   *    .image(String) // required {@link ArtistTasteCollectionIngressElement#image() image}
   *    .leadColor(String) // optional {@link ArtistTasteCollectionIngressElement#leadColor() leadColor}
   *    .colorImage(String) // optional {@link ArtistTasteCollectionIngressElement#colorImage() colorImage}
   *    .build();
   * </pre>
   * @return A new ImmutableArtistTasteCollectionIngressElement builder
   */
  public static ImmutableArtistTasteCollectionIngressElement.Builder builder() {
    return new ImmutableArtistTasteCollectionIngressElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableArtistTasteCollectionIngressElement ImmutableArtistTasteCollectionIngressElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ArtistTasteCollectionIngressElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_ON_ITEM_SELECTED = 0x1L;
    private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x2L;
    private static final long OPT_BIT_THUMBNAIL_IMAGES = 0x4L;
    private long initBits = 0x3L;
    private long optBits;

    private java.util.List<Method> onItemSelected = new ArrayList<Method>();
    private java.util.List<Method> onItemFocused = new ArrayList<Method>();
    private java.util.List<String> thumbnailImages = new ArrayList<String>();
    private String accessibilityLabel;
    private String primaryText;
    private String secondaryText;
    private String image;
    private String leadColor;
    private String colorImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ArtistTasteCollectionIngressElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ArtistTasteCollectionIngressElement instance) {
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

    /**
     * Fill a builder with attribute values from the provided {@code T1RItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(T1RItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof ArtistTasteCollectionIngressElement) {
        ArtistTasteCollectionIngressElement instance = (ArtistTasteCollectionIngressElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        image(instance.image());
        addAllThumbnailImages(instance.thumbnailImages());
        primaryText(instance.primaryText());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String leadColorValue = instance.leadColor();
        if (leadColorValue != null) {
          leadColor(leadColorValue);
        }
        String colorImageValue = instance.colorImage();
        if (colorImageValue != null) {
          colorImage(colorImageValue);
        }
        addAllOnItemFocused(instance.onItemFocused());
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0xffL;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
      }
      if (object instanceof T1RItemElement) {
        T1RItemElement instance = (T1RItemElement) object;
        if ((bits & 0x10L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x10L;
        }
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x20L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          String colorImageValue = instance.colorImage();
          if (colorImageValue != null) {
            colorImage(colorImageValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x4L) == 0) {
          addAllOnItemFocused(instance.onItemFocused());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected}.</em>
     * @param elements Elements for onItemSelected
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }


    /**
     * Adds one element to {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected}.</em>
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      optBits |= OPT_BIT_ON_ITEM_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected}.</em>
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
     * Adds elements to {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemSelected() onItemSelected}.</em>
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
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused}.</em>
     * @param elements Elements for onItemFocused
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemFocused")
    public final Builder onItemFocused(Iterable<? extends Method> elements) {
      this.onItemFocused.clear();
      return addAllOnItemFocused(elements);
    }


    /**
     * Adds one element to {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused}.</em>
     * @param element A onItemFocused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemFocused(Method element) {
      this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused}.</em>
     * @param elements An array of onItemFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemFocused(Method... elements) {
      for (Method element : elements) {
        this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      }
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }


    /**
     * Adds elements to {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#onItemFocused() onItemFocused}.</em>
     * @param elements An iterable of onItemFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      }
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages}.</em>
     * @param elements Elements for thumbnailImages
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("thumbnailImages")
    public final Builder thumbnailImages(Iterable<String> elements) {
      this.thumbnailImages.clear();
      return addAllThumbnailImages(elements);
    }


    /**
     * Adds one element to {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages}.</em>
     * @param element A thumbnailImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addThumbnailImages(String element) {
      this.thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }

    /**
     * Adds elements to {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages}.</em>
     * @param elements An array of thumbnailImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addThumbnailImages(String... elements) {
      for (String element : elements) {
        this.thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      }
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }


    /**
     * Adds elements to {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages} list.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link ArtistTasteCollectionIngressElement#thumbnailImages() thumbnailImages}.</em>
     * @param elements An iterable of thumbnailImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllThumbnailImages(Iterable<String> elements) {
      for (String element : elements) {
        this.thumbnailImages.add(Objects.requireNonNull(element, "thumbnailImages element"));
      }
      optBits |= OPT_BIT_THUMBNAIL_IMAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#image() image} attribute.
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
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Initializes the value for the {@link ArtistTasteCollectionIngressElement#colorImage() colorImage} attribute.
     * @param colorImage The value for colorImage
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("colorImage")
    public final Builder colorImage(String colorImage) {
      this.colorImage = colorImage;
      return this;
    }

    /**
     * Builds a new {@link ImmutableArtistTasteCollectionIngressElement ImmutableArtistTasteCollectionIngressElement}.
     * @return An immutable instance of ArtistTasteCollectionIngressElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableArtistTasteCollectionIngressElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableArtistTasteCollectionIngressElement(this);
    }

    private boolean onItemSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_SELECTED) != 0;
    }

    private boolean onItemFocusedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_FOCUSED) != 0;
    }

    private boolean thumbnailImagesIsSet() {
      return (optBits & OPT_BIT_THUMBNAIL_IMAGES) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build ArtistTasteCollectionIngressElement, some of required attributes are not set " + attributes;
    }
  }

  private static <T> java.util.List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    java.util.ArrayList<T> list;
    if (iterable instanceof java.util.Collection<?>) {
      int size = ((java.util.Collection<?>) iterable).size();
      if (size == 0) return java.util.Collections.emptyList();
      list = new java.util.ArrayList<T>(size);
    } else {
      list = new java.util.ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> java.util.List<T> createUnmodifiableList(boolean clone, java.util.List<T> list) {
    switch(list.size()) {
    case 0: return java.util.Collections.emptyList();
    case 1: return java.util.Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableList(false, createSafeList(list, true, false));
      } else {
        if (list instanceof java.util.ArrayList<?>) {
          ((java.util.ArrayList<?>) list).trimToSize();
        }
        return java.util.Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Jackson-bindable container for {@code ArtistTasteCollectionIngressElement}, read by {@link #fromJson(Json)}.
   * Its accessors are not supported.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "ArtistTasteCollectionIngressElement", generator = "Immutables")
  public static final class Json extends ArtistTasteCollectionIngressElement {
    @JsonIgnore
    boolean onItemSelectedIsSet;
    @JsonIgnore
    boolean onItemFocusedIsSet;
    @JsonIgnore
    boolean thumbnailImagesIsSet;
    @JsonIgnore
    java.util.List<Method> _onItemSelected = java.util.Collections.emptyList();
    @JsonIgnore
    java.util.List<Method> _onItemFocused = java.util.Collections.emptyList();
    @JsonIgnore
    java.util.List<String> _thumbnailImages = java.util.Collections.emptyList();
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _leadColor;
    @JsonIgnore
    String _colorImage;
    @Override
    public java.util.List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onItemFocused() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<String> thumbnailImages() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
    @Override
    public String colorImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(java.util.List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
      this.onItemSelectedIsSet = onItemSelected != null;
    }
    @JsonProperty("onItemFocused")
    public void setOnItemFocused(java.util.List<Method> onItemFocused) {
      this._onItemFocused = onItemFocused;
      this.onItemFocusedIsSet = onItemFocused != null;
    }
    @JsonProperty("thumbnailImages")
    public void setThumbnailImages(java.util.List<String> thumbnailImages) {
      this._thumbnailImages = thumbnailImages;
      this.thumbnailImagesIsSet = thumbnailImages != null;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("leadColor")
    public void setLeadColor(String leadColor) {
      this._leadColor = leadColor;
    }
    @JsonProperty("colorImage")
    public void setColorImage(String colorImage) {
      this._colorImage = colorImage;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableArtistTasteCollectionIngressElement fromJson(Json json) {
    ImmutableArtistTasteCollectionIngressElement.Builder builder = ImmutableArtistTasteCollectionIngressElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json.onItemSelectedIsSet) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.onItemFocusedIsSet) {
      builder.addAllOnItemFocused(json._onItemFocused);
    }
    if (json._leadColor != null) {
      builder.leadColor(json._leadColor);
    }
    if (json._colorImage != null) {
      builder.colorImage(json._colorImage);
    }
    if (json.thumbnailImagesIsSet) {
      builder.addAllThumbnailImages(json._thumbnailImages);
    }
    return builder.build();
  }
}
