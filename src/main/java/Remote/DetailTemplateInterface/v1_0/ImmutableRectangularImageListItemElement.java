package Remote.DetailTemplateInterface.v1_0;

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

@Generated(from = "RectangularImageListItemElement", generator = "Immutables")
public final class ImmutableRectangularImageListItemElement
    extends RectangularImageListItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  
  private final String image;
  private final boolean isImageRectangular;
  private final String secondaryIcon;
  private final String backgroundImage;
  private final String icon;
  private final String label;
  private final String subText;
  private final String itemImage;
  private final List<Method> onItemSelected;
  private final List<String> badgeImages;
  private final boolean shouldBlurBackgroundImage;
  private final String primaryBadge;
  private final Integer popularity;
  private final String mainText;
  private final boolean isDisabled;
  private final String accessibilityLabel;
  private final String tertiaryText;

  private ImmutableRectangularImageListItemElement(
      String mainText,
      List<Method> onItemSelected,
      List<String> badgeImages,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String accessibilityLabel,
      String image,
      boolean isImageRectangular,
      String secondaryIcon,
      String backgroundImage,
      String icon,
      String label,
      String subText,
      String itemImage,
      String primaryBadge,
      Integer popularity,
      String tertiaryText) {
    this.mainText = mainText;
    this.onItemSelected = onItemSelected;
    this.badgeImages = badgeImages;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.accessibilityLabel = accessibilityLabel;
    this.image = image;
    this.isImageRectangular = isImageRectangular;
    this.secondaryIcon = secondaryIcon;
    this.backgroundImage = backgroundImage;
    this.icon = icon;
    this.label = label;
    this.subText = subText;
    this.itemImage = itemImage;
    this.primaryBadge = primaryBadge;
    this.popularity = popularity;
    this.tertiaryText = tertiaryText;
    this.initShim = null;
  }

  private ImmutableRectangularImageListItemElement(Builder builder) {
    this.image = builder.image;
    this.secondaryIcon = builder.secondaryIcon;
    this.backgroundImage = builder.backgroundImage;
    this.icon = builder.icon;
    this.label = builder.label;
    this.subText = builder.subText;
    this.itemImage = builder.itemImage;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.primaryBadge = builder.primaryBadge;
    this.popularity = builder.popularity;
    this.mainText = builder.mainText;
    this.accessibilityLabel = builder.accessibilityLabel;
    this.tertiaryText = builder.tertiaryText;
    if (builder.badgeImagesIsSet()) {
      initShim.badgeImages(createUnmodifiableList(true, builder.badgeImages));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.isImageRectangularIsSet()) {
      initShim.isImageRectangular(builder.isImageRectangular);
    }
    this.badgeImages = initShim.badgeImages();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.isImageRectangular = initShim.isImageRectangular();
    this.initShim = null;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
      case 0: return Collections.emptyList();
      case 1: return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        } else {
          @SuppressWarnings("unchecked") 
          List<T> safeList = (List<T>) list;
          if (safeList instanceof ArrayList<?>) {
            ((ArrayList<?>) safeList).trimToSize();
          }
          return Collections.unmodifiableList(safeList);
        }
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

  /**
   * @return The value of the {@code mainText} attribute
   */
  @JsonProperty(required = true, value = "mainText")
  @Override
  public String mainText() {
    return mainText;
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
   * @return The value of the {@code badgeImages} attribute
   */
  @JsonProperty("badgeImages")
  @Override
  public List<String> badgeImages() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badgeImages()
        : this.badgeImages;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code shouldBlurBackgroundImage} attribute
   */
  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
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
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code isImageRectangular} attribute
   */
  @JsonProperty("isImageRectangular")
  @Override
  public boolean isImageRectangular() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isImageRectangular()
        : this.isImageRectangular;
  }

  /**
   * @return The value of the {@code secondaryIcon} attribute
   */
  @JsonProperty("secondaryIcon")
  @Override
  public String secondaryIcon() {
    return secondaryIcon;
  }

  /**
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return The value of the {@code subText} attribute
   */
  @JsonProperty("subText")
  @Override
  public String subText() {
    return subText;
  }

  /**
   * @return The value of the {@code itemImage} attribute
   */
  @JsonProperty("itemImage")
  @Override
  public String itemImage() {
    return itemImage;
  }

  /**
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public String primaryBadge() {
    return primaryBadge;
  }

  /**
   * @return The value of the {@code popularity} attribute
   */
  @JsonProperty("popularity")
  @Override
  public Integer popularity() {
    return popularity;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        value,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#isImageRectangular() isImageRectangular} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isImageRectangular
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withIsImageRectangular(boolean value) {
    if (this.isImageRectangular == value) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        value,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#secondaryIcon() secondaryIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryIcon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withSecondaryIcon(String value) {
    if (Objects.equals(this.secondaryIcon, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        value,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        value,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        value,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        value,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#subText() subText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for subText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withSubText(String value) {
    if (Objects.equals(this.subText, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        value,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#itemImage() itemImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withItemImage(String value) {
    if (Objects.equals(this.itemImage, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        value,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangularImageListItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        newValue,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangularImageListItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        newValue,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangularImageListItemElement#badgeImages() badgeImages}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withBadgeImages(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangularImageListItemElement#badgeImages() badgeImages}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badgeImages elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withBadgeImages(Iterable<String> elements) {
    if (this.badgeImages == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#primaryBadge() primaryBadge} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withPrimaryBadge(String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        value,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#popularity() popularity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for popularity (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        value,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#mainText() mainText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for mainText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withMainText(String value) {
    String newValue = Objects.requireNonNull(value, "mainText");
    if (this.mainText.equals(newValue)) return this;
    return new ImmutableRectangularImageListItemElement(
        newValue,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        value,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        value,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        this.tertiaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangularImageListItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangularImageListItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangularImageListItemElement(
        this.mainText,
        this.onItemSelected,
        this.badgeImages,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.accessibilityLabel,
        this.image,
        this.isImageRectangular,
        this.secondaryIcon,
        this.backgroundImage,
        this.icon,
        this.label,
        this.subText,
        this.itemImage,
        this.primaryBadge,
        this.popularity,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangularImageListItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangularImageListItemElement
        && equalsByValue((ImmutableRectangularImageListItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangularImageListItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && mainText.equals(another.mainText)
        && onItemSelected.equals(another.onItemSelected)
        && Objects.equals(subText, another.subText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(popularity, another.popularity)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(itemImage, another.itemImage)
        && Objects.equals(primaryBadge, another.primaryBadge)
        && Objects.equals(secondaryIcon, another.secondaryIcon)
        && badgeImages.equals(another.badgeImages)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && isImageRectangular == another.isImageRectangular;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code mainText}, {@code onItemSelected}, {@code subText}, {@code icon}, {@code popularity}, {@code image}, {@code backgroundImage}, {@code itemImage}, {@code primaryBadge}, {@code secondaryIcon}, {@code badgeImages}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code tertiaryText}, {@code isImageRectangular}.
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
    h += (h << 5) + Objects.hashCode(itemImage);
    h += (h << 5) + Objects.hashCode(primaryBadge);
    h += (h << 5) + Objects.hashCode(secondaryIcon);
    h += (h << 5) + badgeImages.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Boolean.hashCode(isImageRectangular);
    return h;
  }

  /**
   * Prints the immutable value {@code RectangularImageListItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabel = this.accessibilityLabel;
    String mainText = this.mainText;
    String onItemSelected = String.valueOf(this.onItemSelected);
    String subText = this.subText;
    String icon = this.icon;
    Integer popularity = this.popularity;
    String image = this.image;
    String backgroundImage = this.backgroundImage;
    String itemImage = this.itemImage;
    String primaryBadge = this.primaryBadge;
    String secondaryIcon = this.secondaryIcon;
    String badgeImages = String.valueOf(this.badgeImages);
    boolean isDisabled = this.isDisabled;
    boolean shouldBlurBackgroundImage = this.shouldBlurBackgroundImage;
    String label = this.label;
    String tertiaryText = this.tertiaryText;
    boolean isImageRectangular = this.isImageRectangular;
    return new StringBuilder(35)
        .append("RectangularImageListItemElement{")
        .append("accessibilityLabel=").append(accessibilityLabel)
        .append(", mainText=").append(mainText)
        .append(", onItemSelected=").append(onItemSelected)
        .append(", subText=").append(subText)
        .append(", icon=").append(icon)
        .append(", popularity=").append(popularity)
        .append(", image=").append(image)
        .append(", backgroundImage=").append(backgroundImage)
        .append(", itemImage=").append(itemImage)
        .append(", primaryBadge=").append(primaryBadge)
        .append(", secondaryIcon=").append(secondaryIcon)
        .append(", badgeImages=").append(badgeImages)
        .append(", isDisabled=").append(isDisabled)
        .append(", shouldBlurBackgroundImage=").append(shouldBlurBackgroundImage)
        .append(", label=").append(label)
        .append(", tertiaryText=").append(tertiaryText)
        .append(", isImageRectangular=").append(isImageRectangular)
        .append("}")
        .toString();
  }

  @Generated(from = "RectangularImageListItemElement", generator = "Immutables")
  public final class InitShim {
    private byte badgeImagesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badgeImages;

    public List<String> badgeImages() {
      if (badgeImagesBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (badgeImagesBuildStage == STAGE_UNINITIALIZED) {
        badgeImagesBuildStage = STAGE_INITIALIZING;
        this.badgeImages = createUnmodifiableList(false, createSafeList(ImmutableRectangularImageListItemElement.super.badgeImages(), true, false));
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
        this.isDisabled = ImmutableRectangularImageListItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableRectangularImageListItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte isImageRectangularBuildStage = STAGE_UNINITIALIZED;
    private boolean isImageRectangular;

    public boolean isImageRectangular() {
      if (isImageRectangularBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isImageRectangularBuildStage == STAGE_UNINITIALIZED) {
        isImageRectangularBuildStage = STAGE_INITIALIZING;
        this.isImageRectangular = ImmutableRectangularImageListItemElement.super.isImageRectangular();
        isImageRectangularBuildStage = STAGE_INITIALIZED;
      }
      return this.isImageRectangular;
    }

    public void isImageRectangular(boolean isImageRectangular) {
      this.isImageRectangular = isImageRectangular;
      isImageRectangularBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (badgeImagesBuildStage == STAGE_INITIALIZING) attributes.add("badgeImages");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isImageRectangularBuildStage == STAGE_INITIALIZING) attributes.add("isImageRectangular");
      return "Cannot build RectangularImageListItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link RectangularImageListItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangularImageListItemElement instance
   */
  public static ImmutableRectangularImageListItemElement copyOf(RectangularImageListItemElement instance) {
    if (instance instanceof ImmutableRectangularImageListItemElement) {
      return (ImmutableRectangularImageListItemElement) instance;
    }
    return ImmutableRectangularImageListItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRectangularImageListItemElement ImmutableRectangularImageListItemElement}.
   * <pre>
   * ImmutableRectangularImageListItemElement.builder()
   *    .image(String | null) // nullable {@link RectangularImageListItemElement#image() image}
   *    .isImageRectangular(boolean) // optional {@link RectangularImageListItemElement#isImageRectangular() isImageRectangular}
   *    .secondaryIcon(String | null) // nullable {@link RectangularImageListItemElement#secondaryIcon() secondaryIcon}
   *    .backgroundImage(String | null) // nullable {@link RectangularImageListItemElement#backgroundImage() backgroundImage}
   *    .icon(String | null) // nullable {@link RectangularImageListItemElement#icon() icon}
   *    .label(String | null) // nullable {@link RectangularImageListItemElement#label() label}
   *    .subText(String | null) // nullable {@link RectangularImageListItemElement#subText() subText}
   *    .itemImage(String | null) // nullable {@link RectangularImageListItemElement#itemImage() itemImage}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link RectangularImageListItemElement#onItemSelected() onItemSelected} elements
   *    .primaryBadge(String | null) // nullable {@link RectangularImageListItemElement#primaryBadge() primaryBadge}
   *    .popularity(Integer | null) // nullable {@link RectangularImageListItemElement#popularity() popularity}
   *    .mainText(String) // required {@link RectangularImageListItemElement#mainText() mainText}
   *    .isDisabled(boolean) // optional {@link RectangularImageListItemElement#isDisabled() isDisabled}
   *    .accessibilityLabel(String | null) // nullable {@link RectangularImageListItemElement#accessibilityLabel() accessibilityLabel}
   *    .tertiaryText(String | null) // nullable {@link RectangularImageListItemElement#tertiaryText() tertiaryText}
   *    .addBadgeImages|addAllBadgeImages(String) // {@link RectangularImageListItemElement#badgeImages() badgeImages} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRectangularImageListItemElement builder
   */
  public static ImmutableRectangularImageListItemElement.Builder builder() {
    return new ImmutableRectangularImageListItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangularImageListItemElement ImmutableRectangularImageListItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RectangularImageListItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_MAIN_TEXT = 0x1L;
    private static final long OPT_BIT_BADGE_IMAGES = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_IS_IMAGE_RECTANGULAR = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private String image;
    private boolean isImageRectangular;
    private String secondaryIcon;
    private String backgroundImage;
    private String icon;
    private String label;
    private String subText;
    private String itemImage;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<String> badgeImages = new ArrayList<String>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String primaryBadge;
    private Integer popularity;
    private String mainText;
    private String accessibilityLabel;
    private String tertiaryText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangularImageListItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangularImageListItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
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
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof RectangularImageListItemElement) {
        RectangularImageListItemElement instance = (RectangularImageListItemElement) object;
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        isImageRectangular(instance.isImageRectangular());
        String secondaryIconValue = instance.secondaryIcon();
        if (secondaryIconValue != null) {
          secondaryIcon(secondaryIconValue);
        }
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        String subTextValue = instance.subText();
        if (subTextValue != null) {
          subText(subTextValue);
        }
        String itemImageValue = instance.itemImage();
        if (itemImageValue != null) {
          itemImage(itemImageValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        addAllBadgeImages(instance.badgeImages());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        String primaryBadgeValue = instance.primaryBadge();
        if (primaryBadgeValue != null) {
          primaryBadge(primaryBadgeValue);
        }
        Integer popularityValue = instance.popularity();
        if (popularityValue != null) {
          popularity(popularityValue);
        }
        mainText(instance.mainText());
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits = 0xffff;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x4000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4000L;
        }
      }
      if (object instanceof ListItemElement) {
        ListItemElement instance = (ListItemElement) object;
        if ((bits & 0x1L) == 0) {
          String imageValue = instance.image();
          if (imageValue != null) {
            image(imageValue);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String secondaryIconValue = instance.secondaryIcon();
          if (secondaryIconValue != null) {
            secondaryIcon(secondaryIconValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String subTextValue = instance.subText();
          if (subTextValue != null) {
            subText(subTextValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String itemImageValue = instance.itemImage();
          if (itemImageValue != null) {
            itemImage(itemImageValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllBadgeImages(instance.badgeImages());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          String primaryBadgeValue = instance.primaryBadge();
          if (primaryBadgeValue != null) {
            primaryBadge(primaryBadgeValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          Integer popularityValue = instance.popularity();
          if (popularityValue != null) {
            popularity(popularityValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          mainText(instance.mainText());
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#mainText() mainText} attribute.
     * @param mainText The value for mainText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "mainText")
    public final Builder mainText(String mainText) {
      this.mainText = Objects.requireNonNull(mainText, "mainText");
      initBits &= ~INIT_BIT_MAIN_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link RectangularImageListItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangularImageListItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link RectangularImageListItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link RectangularImageListItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link RectangularImageListItemElement#badgeImages() badgeImages} list.
     * @param element A badgeImages element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadgeImages(String element) {
      this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }

    /**
     * Adds elements to {@link RectangularImageListItemElement#badgeImages() badgeImages} list.
     * @param elements An array of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadgeImages(String... elements) {
      for (String element : elements) {
        this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      }
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RectangularImageListItemElement#badgeImages() badgeImages} list.
     * @param elements An iterable of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeImages")
    public final Builder badgeImages(Iterable<String> elements) {
      this.badgeImages.clear();
      return addAllBadgeImages(elements);
    }

    /**
     * Adds elements to {@link RectangularImageListItemElement#badgeImages() badgeImages} list.
     * @param elements An iterable of badgeImages elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadgeImages(Iterable<String> elements) {
      for (String element : elements) {
        this.badgeImages.add(Objects.requireNonNull(element, "badgeImages element"));
      }
      optBits |= OPT_BIT_BADGE_IMAGES;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link RectangularImageListItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#isImageRectangular() isImageRectangular} attribute.
     * @param isImageRectangular The value for isImageRectangular 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isImageRectangular")
    public final Builder isImageRectangular(boolean isImageRectangular) {
      this.isImageRectangular = isImageRectangular;
      optBits |= OPT_BIT_IS_IMAGE_RECTANGULAR;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#secondaryIcon() secondaryIcon} attribute.
     * @param secondaryIcon The value for secondaryIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryIcon")
    public final Builder secondaryIcon(String secondaryIcon) {
      this.secondaryIcon = secondaryIcon;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#subText() subText} attribute.
     * @param subText The value for subText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("subText")
    public final Builder subText(String subText) {
      this.subText = subText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#itemImage() itemImage} attribute.
     * @param itemImage The value for itemImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemImage")
    public final Builder itemImage(String itemImage) {
      this.itemImage = itemImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#primaryBadge() primaryBadge} attribute.
     * @param primaryBadge The value for primaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#popularity() popularity} attribute.
     * @param popularity The value for popularity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("popularity")
    public final Builder popularity(Integer popularity) {
      this.popularity = popularity;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangularImageListItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRectangularImageListItemElement ImmutableRectangularImageListItemElement}.
     * @return An immutable instance of RectangularImageListItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangularImageListItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangularImageListItemElement(this);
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

    private boolean isImageRectangularIsSet() {
      return (optBits & OPT_BIT_IS_IMAGE_RECTANGULAR) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_MAIN_TEXT) != 0) attributes.add("mainText");
      return "Cannot build RectangularImageListItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RectangularImageListItemElement", generator = "Immutables")
  public static final class Json extends RectangularImageListItemElement {
    @JsonIgnore
    String _image;
    @JsonIgnore
    boolean _isImageRectangular;
    @JsonIgnore
    String _secondaryIcon;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _subText;
    @JsonIgnore
    String _itemImage;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    List<String> _badgeImages = Collections.emptyList();
    @JsonIgnore
    boolean badgeImagesIsSet;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    String _primaryBadge;
    @JsonIgnore
    Integer _popularity;
    @JsonIgnore
    String _mainText;
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    boolean isImageRectangularIsSet;
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("isImageRectangular")
    public void setIsImageRectangular(boolean isImageRectangular) {
      this._isImageRectangular = isImageRectangular;
      this.isImageRectangularIsSet = true;
    }
    @JsonProperty("secondaryIcon")
    public void setSecondaryIcon(String secondaryIcon) {
      this._secondaryIcon = secondaryIcon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("subText")
    public void setSubText(String subText) {
      this._subText = subText;
    }
    @JsonProperty("itemImage")
    public void setItemImage(String itemImage) {
      this._itemImage = itemImage;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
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
    @JsonProperty("primaryBadge")
    public void setPrimaryBadge(String primaryBadge) {
      this._primaryBadge = primaryBadge;
    }
    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }
    @JsonProperty(required = true, value = "mainText")
    public void setMainText(String mainText) {
      this._mainText = mainText;
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @Override
    public String mainText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badgeImages() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isImageRectangular() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String subText() { throw new UnsupportedOperationException(); }
    @Override
    public String itemImage() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryBadge() { throw new UnsupportedOperationException(); }
    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
  }

  /**
   * Construct a new immutable {@code RectangularImageListItemElement} instance.
   * @param json JSON-bindable attributes
   * @return An immutable RectangularImageListItemElement instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRectangularImageListItemElement fromJson(Json json) {
    ImmutableRectangularImageListItemElement.Builder builder = ImmutableRectangularImageListItemElement.builder();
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
    if (json._itemImage != null) {
      builder.itemImage(json._itemImage);
    }
    if (json._primaryBadge != null) {
      builder.primaryBadge(json._primaryBadge);
    }
    if (json._secondaryIcon != null) {
      builder.secondaryIcon(json._secondaryIcon);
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
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json.isImageRectangularIsSet) {
      builder.isImageRectangular(json._isImageRectangular);
    }
    return builder.build();
  }
}
