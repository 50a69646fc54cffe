package Remote.AZDetailTemplateInterface.v1_0;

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

@Generated(from="ListItemElement", generator="Immutables")
public final class ImmutableListItemElement
    extends ListItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  private final String accessibilityLabel;
  private final String mainText;
  private final List<Method> onItemSelected;
  private final String subText;
  private final String icon;
  private final Integer popularity;
  private final String image;
  private final String backgroundImage;
  private final List<String> badgeImages;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private transient volatile ImmutableListItemElement.InitShim initShim =
      new ImmutableListItemElement.InitShim();

  @Generated(from="ListItemElement", generator="Immutables")
  public final class InitShim {
    private byte badgeImagesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badgeImages;

    private InitShim() {
    }

    public List<String> badgeImages() {
      if (badgeImagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (badgeImagesBuildStage == STAGE_UNINITIALIZED) {
        badgeImagesBuildStage = STAGE_INITIALIZING;
        this.badgeImages = createUnmodifiableList(false, createSafeList(ImmutableListItemElement.super.badgeImages(), true, false));
        badgeImagesBuildStage = STAGE_INITIALIZED;
      }
      return this.badgeImages;
    }

    public void badgeImages(List<String> badgeImages) {
      this.badgeImages = badgeImages;
      badgeImagesBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableListItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableListItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (badgeImagesBuildStage == STAGE_INITIALIZING) attributes.add("badgeImages");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build ListItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableListItemElement(
      String accessibilityLabel,
      String mainText,
      List<Method> onItemSelected,
      String subText,
      String icon,
      Integer popularity,
      String image,
      String backgroundImage,
      List<String> badgeImages,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.mainText = mainText;
    this.onItemSelected = onItemSelected;
    this.subText = subText;
    this.icon = icon;
    this.popularity = popularity;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.badgeImages = badgeImages;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.initShim = null;
  }

  private ImmutableListItemElement(ImmutableListItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.mainText = builder.mainText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.subText = builder.subText;
    this.icon = builder.icon;
    this.popularity = builder.popularity;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    if (builder.badgeImagesIsSet()) {
      initShim.badgeImages(createUnmodifiableList(true, builder.badgeImages));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.badgeImages = initShim.badgeImages();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  /**
   * @return the value of the {@code accessibilityLabel} attribute
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the value of the {@code mainText} attribute
   */
  @Override
  @JsonProperty(value="mainText", required=true)
  public String mainText() {
    return mainText;
  }

  /**
   * @return the value of the {@code onItemSelected} attribute
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return the value of the {@code subText} attribute
   */
  @Override
  @JsonProperty("subText")
  public String subText() {
    return subText;
  }

  /**
   * @return the value of the {@code icon} attribute
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * @return the value of the {@code popularity} attribute
   */
  @Override
  @JsonProperty("popularity")
  public Integer popularity() {
    return popularity;
  }

  /**
   * @return the value of the {@code image} attribute
   */
  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  /**
   * @return the value of the {@code backgroundImage} attribute
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return the value of the {@code badgeImages} attribute
   */
  @Override
  @JsonProperty("badgeImages")
  public List<String> badgeImages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badgeImages()
        : this.badgeImages;
  }

  /**
   * @return the value of the {@code isDisabled} attribute
   */
  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return the value of the {@code shouldBlurBackgroundImage} attribute
   */
  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  public final ImmutableListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableListItemElement(
        value,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        newValue,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        newValue,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        value,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        value,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        value,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        value,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        value,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withBadgeImages(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withBadgeImages(Iterable<String> elements) {
    if (this.badgeImages == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        value,
        this.shouldBlurBackgroundImage);
  }

  public final ImmutableListItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableListItemElement(
        this.accessibilityLabel,
        this.mainText,
        this.onItemSelected,
        this.subText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.badgeImages,
        this.isDisabled,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableListItemElement
        && equalsByValue((ImmutableListItemElement) another);
  }

  private boolean equalsByValue(ImmutableListItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(subText, another.subText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(popularity, another.popularity)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && badgeImages.equals(another.badgeImages)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code onItemSelected}, {@code subText}, {@code icon}, {@code popularity}, {@code image}, {@code backgroundImage}, {@code badgeImages}, {@code isDisabled}, {@code shouldBlurBackgroundImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + mainText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + Objects.hashCode(subText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(popularity);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + badgeImages.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    return h;
  }

  /**
   * Prints the immutable value {@code ListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ListItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", mainText=" + mainText
        + ", onItemSelected=" + onItemSelected
        + ", subText=" + subText
        + ", icon=" + icon
        + ", popularity=" + popularity
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", badgeImages=" + badgeImages
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + "}";
  }

  /**
   * Mutable holder that Jackson fills during deserialization; {@link #fromJson(Json)} copies the set values into a builder.
   */
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="ListItemElement", generator="Immutables")
  public static final class Json extends ListItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _mainText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore String _subText;
    @JsonIgnore String _icon;
    @JsonIgnore Integer _popularity;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore List<String> _badgeImages = Collections.emptyList();
    @JsonIgnore boolean badgeImagesIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(value="mainText", required=true)
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("subText")
    public void setSubText(String subText) {
      this._subText = subText;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("badgeImages")
    public void setBadgeImages(List<String> badgeImages) {
      this._badgeImages = badgeImages;
      this.badgeImagesIsSet = badgeImages != null;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }

    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String subText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badgeImages() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableListItemElement fromJson(Json json) {
    ImmutableListItemElement.Builder builder = ImmutableListItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._mainText != null) {
      builder.mainText(json._mainText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._subText != null) {
      builder.subText(json._subText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._popularity != null) {
      builder.popularity(json._popularity);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json.badgeImagesIsSet) {
      builder.addAllBadgeImages(json._badgeImages);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link ListItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ListItemElement instance
   */
  public static ImmutableListItemElement copyOf(ListItemElement instance) {
    if (instance instanceof ImmutableListItemElement) {
      return (ImmutableListItemElement) instance;
    }
    return ImmutableListItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableListItemElement ImmutableListItemElement}.
   * <pre>
   * ImmutableListItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link ListItemElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .mainText(String) // {@link ListItemElement#mainText() mainText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link ListItemElement#onItemSelected() onItemSelected} elements
   *    .subText(String | null) // {@link ListItemElement#subText() subText} (nullable)
   *    .icon(String | null) // {@link ListItemElement#icon() icon} (nullable)
   *    .popularity(Integer | null) // {@link ListItemElement#popularity() popularity} (nullable)
   *    .image(String | null) // {@link ListItemElement#image() image} (nullable)
   *    .backgroundImage(String | null) // {@link ListItemElement#backgroundImage() backgroundImage} (nullable)
   *    .addBadgeImages|addAllBadgeImages(String) // {@link ListItemElement#badgeImages() badgeImages} elements
   *    .isDisabled(boolean) // optional {@link ListItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link ListItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .build();
   * </pre>
   * @return A new ImmutableListItemElement builder
   */
  public static ImmutableListItemElement.Builder builder() {
    return new ImmutableListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableListItemElement ImmutableListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from="ListItemElement", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_BADGE_IMAGES = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String mainText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String subText;
    private String icon;
    private Integer popularity;
    private String image;
    private String backgroundImage;
    private List<String> badgeImages = new ArrayList<String>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code ListItemElement} instance. Regular attribute values will be replaced with those from the given instance. Absent optional values will not replace present values. Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder from(ListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long _mergeGuard = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        _mergeGuard |= 0x1L;
      }
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        addAllOnItemSelected(instance.onItemSelected());
        {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
        }
        addAllBadgeImages(instance.badgeImages());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
        }
        {
          Integer popularityValue = instance.popularity();
          if (popularityValue != null) {
            popularity(popularityValue);
          }
        }
        {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
        }
        mainText(instance.mainText());
        isDisabled(instance.isDisabled());
        {
          String subTextValue = instance.subText();
          if (subTextValue != null) {
            subText(subTextValue);
          }
        }
        if ((_mergeGuard & 0x1L) == 0) {
          {
            String accessibilityLabelValue = instance.accessibilityLabel();
            if (accessibilityLabelValue != null) {
              accessibilityLabel(accessibilityLabelValue);
            }
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link ListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableListItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value="mainText", required=true)
    public final ImmutableListItemElement.Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final ImmutableListItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds one element to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Adds elements to {@link ListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#subText() subText} attribute.
     * @param subText The value for subText (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final ImmutableListItemElement.Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#icon() icon} attribute.
     * @param icon The value for icon (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final ImmutableListItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#popularity() popularity} attribute.
     * @param popularity The value for popularity (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("popularity")
    public final ImmutableListItemElement.Builder popularity(Integer popularity) {
      this.popularity = popularity;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#image() image} attribute.
     * @param image The value for image (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final ImmutableListItemElement.Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (nullable)
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final ImmutableListItemElement.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link ListItemElement#badgeImages() badgeImages} list.
     * @param elements An iterable of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeImages")
    public final ImmutableListItemElement.Builder badgeImages(Iterable<String> elements) {
      this.badgeImages.clear();
      return addAllBadgeImages(elements);
    }

    /**
     * Adds one element to {@link ListItemElement#badgeImages() badgeImages} list.
     * @param element A badgeImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addBadgeImages(String element) {
      this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }

    /**
     * Adds elements to {@link ListItemElement#badgeImages() badgeImages} list.
     * @param elements An array of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addBadgeImages(String... elements) {
      for (String element : elements) {
        this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      }
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }


    /**
     * Adds elements to {@link ListItemElement#badgeImages() badgeImages} list.
     * @param elements An iterable of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableListItemElement.Builder addAllBadgeImages(Iterable<String> elements) {
      for (String element : elements) {
        this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      }
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutableListItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link ListItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final ImmutableListItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableListItemElement ImmutableListItemElement}.
     * @return An immutable instance of ListItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableListItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableListItemElement(this);
    }

    private boolean badgeImagesIsSet() {
      return (optBits & OPT_BIT_BADGE_IMAGES) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build ListItemElement, some of required attributes are not set " + attributes;
    }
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

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<T>(list));
      }
      if (list instanceof ArrayList<?>) {
        ((ArrayList<?>) list).trimToSize();
      }
      return Collections.unmodifiableList(list);
    }
  }
}
