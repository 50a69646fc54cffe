package Remote.DetailTemplateInterface.v2_0;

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
 * Immutable implementation of {@link RectangleVisualRowItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRectangleVisualRowItemElement.builder()}.
 */
@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement
    extends RectangleVisualRowItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String secondaryText;
  private final String secondaryText2;
  private final String tertiaryText;
  private final String icon;
  private final Integer popularity;
  private final String image;
  private final String backgroundImage;
  private final String itemImage;
  private final String label;
  private final List<String> badges;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final boolean isImageRectangular;

  private ImmutableRectangleVisualRowItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<String> badges,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String secondaryText,
      String secondaryText2,
      String tertiaryText,
      String icon,
      Integer popularity,
      String image,
      String backgroundImage,
      String itemImage,
      String label,
      boolean isImageRectangular) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.badges = badges;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.secondaryText = secondaryText;
    this.secondaryText2 = secondaryText2;
    this.tertiaryText = tertiaryText;
    this.icon = icon;
    this.popularity = popularity;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.itemImage = itemImage;
    this.label = label;
    this.isImageRectangular = isImageRectangular;
    this.initShim = null;
  }

  private ImmutableRectangleVisualRowItemElement(ImmutableRectangleVisualRowItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.secondaryText = builder.secondaryText;
    this.secondaryText2 = builder.secondaryText2;
    this.tertiaryText = builder.tertiaryText;
    this.icon = builder.icon;
    this.popularity = builder.popularity;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    this.itemImage = builder.itemImage;
    this.label = builder.label;
    if (builder.badgesIsSet()) {
      initShim.badges(createUnmodifiableList(true, builder.badges));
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
    this.badges = initShim.badges();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.isImageRectangular = initShim.isImageRectangular();
    this.initShim = null;
  }

  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public final class InitShim {
    private byte badgesBuildStage = STAGE_UNINITIALIZED;
    private List<String> badges;

    private InitShim() {
    }

    public List<String> badges() {
      if (badgesBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (badgesBuildStage == STAGE_UNINITIALIZED) {
        badgesBuildStage = STAGE_INITIALIZING;
        this.badges = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.badges(), true, false));
        badgesBuildStage = STAGE_INITIALIZED;
      }
      return this.badges;
    }

    public void badges(List<String> badges) {
      this.badges = badges;
      badgesBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableRectangleVisualRowItemElement.super.isDisabled();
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
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableRectangleVisualRowItemElement.super.shouldBlurBackgroundImage();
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
      if (isImageRectangularBuildStage == STAGE_INITIALIZING) {
        throw new IllegalStateException(formatInitCycleMessage());
      }
      if (isImageRectangularBuildStage == STAGE_UNINITIALIZED) {
        isImageRectangularBuildStage = STAGE_INITIALIZING;
        this.isImageRectangular = ImmutableRectangleVisualRowItemElement.super.isImageRectangular();
        isImageRectangularBuildStage = STAGE_INITIALIZED;
      }
      return this.isImageRectangular;
    }

    public void isImageRectangular(boolean isImageRectangular) {
      this.isImageRectangular = isImageRectangular;
      isImageRectangularBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (badgesBuildStage == STAGE_INITIALIZING) attributes.add("badges");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isImageRectangularBuildStage == STAGE_INITIALIZING) attributes.add("isImageRectangular");
      return "Cannot build RectangleVisualRowItemElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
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
   * @return The value of the {@code badges} attribute
   */
  @JsonProperty("badges")
  @Override
  public List<String> badges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badges()
        : this.badges;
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
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code secondaryText2} attribute
   */
  @JsonProperty("secondaryText2")
  @Override
  public String secondaryText2() {
    return secondaryText2;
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
   * @return The value of the {@code icon} attribute
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty("image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code itemImage} attribute
   */
  @JsonProperty("itemImage")
  @Override
  public String itemImage() {
    return itemImage;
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
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected}.
   * If the {@code elements} is an ordered collection, then the order is preserved as in that collection.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVisualRowItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVisualRowItemElement#badges() badges}.
   * If the {@code elements} is an ordered collection, then the order is preserved as in that collection.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        value,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        value,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#secondaryText2() secondaryText2} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        value,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        value,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#icon() icon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        value,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#popularity() popularity} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for popularity (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        value,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        value,
        this.backgroundImage,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#backgroundImage() backgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        value,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#itemImage() itemImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withItemImage(String value) {
    if (Objects.equals(this.itemImage, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        value,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        value,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVisualRowItemElement#isImageRectangular() isImageRectangular} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isImageRectangular
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsImageRectangular(boolean value) {
    if (this.isImageRectangular == value) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.secondaryText,
        this.secondaryText2,
        this.tertiaryText,
        this.icon,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.itemImage,
        this.label,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangleVisualRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleVisualRowItemElement
        && equalsByValue((ImmutableRectangleVisualRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangleVisualRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && badges.equals(another.badges)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(secondaryText2, another.secondaryText2)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(popularity, another.popularity)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(itemImage, another.itemImage)
        && Objects.equals(label, another.label)
        && isImageRectangular == another.isImageRectangular;
  }

  /**
   * Computes a hash code from all attributes.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + badges.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryText2);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(popularity);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(itemImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Boolean.hashCode(isImageRectangular);
    return h;
  }

  /**
   * Prints the immutable value {@code RectangleVisualRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RectangleVisualRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", badges=" + badges
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", secondaryText=" + secondaryText
        + ", secondaryText2=" + secondaryText2
        + ", tertiaryText=" + tertiaryText
        + ", icon=" + icon
        + ", popularity=" + popularity
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", itemImage=" + itemImage
        + ", label=" + label
        + ", isImageRectangular=" + isImageRectangular
        + "}";
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public static final class Json
      extends RectangleVisualRowItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _icon;
    @JsonIgnore Integer _popularity;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _itemImage;
    @JsonIgnore String _label;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<String> _badges = Collections.emptyList();
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean _isImageRectangular;
    @JsonIgnore boolean isImageRectangularIsSet;
    @Override
    public String accessibilityLabel() {
      throw new UnsupportedOperationException();
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
      this.badgesIsSet = badges != null;
    }
    @JsonIgnore boolean badgesIsSet;
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }
    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @Override
    public String itemImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("itemImage")
    public void setItemImage(String itemImage) {
      this._itemImage = itemImage;
    }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @Override
    public boolean isImageRectangular() { throw new UnsupportedOperationException(); }
    @JsonProperty("isImageRectangular")
    public void setIsImageRectangular(boolean isImageRectangular) {
      this._isImageRectangular = isImageRectangular;
      this.isImageRectangularIsSet = true;
    }
  }

  /**
   * Creates an instance from the values collected by the {@link Json} deserialization holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRectangleVisualRowItemElement fromJson(Json json) {
    ImmutableRectangleVisualRowItemElement.Builder builder = ImmutableRectangleVisualRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.badgesIsSet) {
      builder.addAllBadges(json._badges);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._secondaryText2 != null) {
      builder.secondaryText2(json._secondaryText2);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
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
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json.isImageRectangularIsSet) {
      builder.isImageRectangular(json._isImageRectangular);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RectangleVisualRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangleVisualRowItemElement instance
   */
  public static ImmutableRectangleVisualRowItemElement copyOf(RectangleVisualRowItemElement instance) {
    if (instance instanceof ImmutableRectangleVisualRowItemElement) {
      return (ImmutableRectangleVisualRowItemElement) instance;
    }
    return ImmutableRectangleVisualRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRectangleVisualRowItemElement ImmutableRectangleVisualRowItemElement}.
   * <pre>
   * ImmutableRectangleVisualRowItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link Element#accessibilityLabel() accessibilityLabel} (default to null)
   *    .primaryText(String) // required {@link VisualRowItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link RowItemElement#onItemSelected() onItemSelected} elements
   *    .addBadges|addAllBadges(String) // {@link RowItemElement#badges() badges} elements
   *    .isDisabled(boolean) // {@link VisualRowItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // {@link VisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .secondaryText(String | null) // {@link VisualRowItemElement#secondaryText() secondaryText} (default to null)
   *    .secondaryText2(String | null) // {@link RowItemElement#secondaryText2() secondaryText2} (default to null)
   *    .tertiaryText(String | null) // {@link VisualRowItemElement#tertiaryText() tertiaryText} (default to null)
   *    .icon(String | null) // {@link RowItemElement#icon() icon} (default to null)
   *    .popularity(Integer | null) // {@link RowItemElement#popularity() popularity} (default to null)
   *    .image(String | null) // {@link RectangleVisualRowItemElement#image() image} (default to null)
   *    .backgroundImage(String | null) // {@link RectangleVisualRowItemElement#backgroundImage() backgroundImage} (default to null)
   *    .itemImage(String | null) // {@link RectangleVisualRowItemElement#itemImage() itemImage} (default to null)
   *    .label(String | null) // {@link RectangleVisualRowItemElement#label() label} (default to null)
   *    .isImageRectangular(boolean) // {@link RectangleVisualRowItemElement#isImageRectangular() isImageRectangular}
   *    .build();
   * </pre>
   * @return A new ImmutableRectangleVisualRowItemElement builder
   */
  public static ImmutableRectangleVisualRowItemElement.Builder builder() {
    return new ImmutableRectangleVisualRowItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangleVisualRowItemElement ImmutableRectangleVisualRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_BADGES = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_IS_IMAGE_RECTANGULAR = 0x8L;
    private long initBits = 0x1L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<String> badges = new ArrayList<String>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String secondaryText;
    private String secondaryText2;
    private String tertiaryText;
    private String icon;
    private Integer popularity;
    private String image;
    private String backgroundImage;
    private String itemImage;
    private String label;
    private boolean isImageRectangular;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleVisualRowItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangleVisualRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VisualRowItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VisualRowItemElement instance) {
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
     * Fill a builder with attribute values from the provided {@code RowItemElement} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      // Each bit marks an attribute already copied through an earlier supertype view
      long bits = 0;
      if (object instanceof RowItemElement) {
        RowItemElement instance = (RowItemElement) object;
        {
          String value = instance.image();
          if (value != null) {
            image(value);
          }
        }
        primaryText(instance.primaryText());
        {
          String value = instance.backgroundImage();
          if (value != null) {
            backgroundImage(value);
          }
        }
        {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
        }
        {
          String value = instance.secondaryText2();
          if (value != null) {
            secondaryText2(value);
          }
        }
        {
          String value = instance.secondaryText();
          if (value != null) {
            secondaryText(value);
          }
        }
        addAllOnItemSelected(instance.onItemSelected());
        addAllBadges(instance.badges());
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        {
          Integer value = instance.popularity();
          if (value != null) {
            popularity(value);
          }
        }
        isDisabled(instance.isDisabled());
        {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
        }
        {
          String value = instance.tertiaryText();
          if (value != null) {
            tertiaryText(value);
          }
        }
        // every attribute except itemImage
        bits = 0x3FBFL;
      }
      if (object instanceof VisualRowItemElement) {
        VisualRowItemElement instance = (VisualRowItemElement) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.image();
          if (value != null) {
            image(value);
          }
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String value = instance.backgroundImage();
          if (value != null) {
            backgroundImage(value);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String value = instance.secondaryText2();
          if (value != null) {
            secondaryText2(value);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String value = instance.secondaryText();
          if (value != null) {
            secondaryText(value);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String value = instance.itemImage();
          if (value != null) {
            itemImage(value);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllBadges(instance.badges());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          Integer value = instance.popularity();
          if (value != null) {
            popularity(value);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String value = instance.tertiaryText();
          if (value != null) {
            tertiaryText(value);
          }
          bits |= 0x2000L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1000L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1000L;
        }
      }
      if (object instanceof RectangleVisualRowItemElement) {
        RectangleVisualRowItemElement instance = (RectangleVisualRowItemElement) object;
        if ((bits & 0x1L) == 0) {
          String value = instance.image();
          if (value != null) {
            image(value);
          }
          bits |= 0x1L;
        }
        isImageRectangular(instance.isImageRectangular());
        if ((bits & 0x2L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          String value = instance.backgroundImage();
          if (value != null) {
            backgroundImage(value);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String value = instance.icon();
          if (value != null) {
            icon(value);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String value = instance.secondaryText2();
          if (value != null) {
            secondaryText2(value);
          }
          bits |= 0x10L;
        }
        {
          String value = instance.label();
          if (value != null) {
            label(value);
          }
        }
        if ((bits & 0x20L) == 0) {
          String value = instance.secondaryText();
          if (value != null) {
            secondaryText(value);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String value = instance.itemImage();
          if (value != null) {
            itemImage(value);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          addAllBadges(instance.badges());
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          Integer value = instance.popularity();
          if (value != null) {
            popularity(value);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String value = instance.accessibilityLabel();
          if (value != null) {
            accessibilityLabel(value);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String value = instance.tertiaryText();
          if (value != null) {
            tertiaryText(value);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link VisualRowItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link VisualRowItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link VisualRowItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String element) {
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Adds elements to {@link VisualRowItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String... elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VisualRowItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<String> elements) {
      this.badges.clear();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link VisualRowItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link VisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link VisualRowItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link VisualRowItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RowItemElement#popularity() popularity} attribute.
     * @param popularity The value for popularity (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("popularity")
    public final Builder popularity(Integer popularity) {
      this.popularity = popularity;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVisualRowItemElement#image() image} attribute.
     * @param image The value for image (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVisualRowItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVisualRowItemElement#itemImage() itemImage} attribute.
     * @param itemImage The value for itemImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemImage")
    public final Builder itemImage(String itemImage) {
      this.itemImage = itemImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVisualRowItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVisualRowItemElement#isImageRectangular() isImageRectangular} attribute.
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
     * Builds a new {@link ImmutableRectangleVisualRowItemElement ImmutableRectangleVisualRowItemElement}.
     * @return An immutable instance of RectangleVisualRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleVisualRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleVisualRowItemElement(this);
    }

    private boolean badgesIsSet() {
      return (optBits & OPT_BIT_BADGES) != 0;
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
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build RectangleVisualRowItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the elements of an iterable into a new list.
   * @param iterable iterable to copy
   * @param checkNulls whether every element must be non-null
   * @param skipNulls should null elements be left out
   * @param <T> element type
   * @return {@link List list} of copied elements
   */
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
   * Creates an unmodifiable {@link List list} from the given one.
   * Uses {@link Collections#emptyList()} if the specified list is empty.
   * If the specified list is a single-element list, it will be wrapped with
   * {@link Collections#singletonList(Object)}. Otherwise the list, copied first when
   * {@code clone} is set, is wrapped with {@link Collections#unmodifiableList(List)}.
   * @param clone whether a longer list is copied before wrapping
   * @param safeList safe list to copy
   * @param <T> element type
   * @return unmodifiable {@link List list} of the elements
   */
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> safeList) {
    switch (safeList.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(safeList.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(safeList));
      }
    }
    if (safeList instanceof ArrayList<?>) {
      ((ArrayList<?>) safeList).trimToSize();
    }
    return Collections.unmodifiableList(safeList);
  }
}
