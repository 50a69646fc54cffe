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
 * Immutable implementation of {@link LandscapeFeaturedItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableLandscapeFeaturedItemElement.builder()}.
 */
@Generated(from = "LandscapeFeaturedItemElement", generator = "Immutables")
public final class ImmutableLandscapeFeaturedItemElement extends LandscapeFeaturedItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<String> badges;
  private final String icon;
  private final String backgroundImage;
  private final String leadColor;
  private final String primaryBadge;
  private final String cardId;
  private final String secondaryIcon;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean shouldBlurBackgroundImage;

  private ImmutableLandscapeFeaturedItemElement(ImmutableLandscapeFeaturedItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    this.leadColor = builder.leadColor;
    this.primaryBadge = builder.primaryBadge;
    this.cardId = builder.cardId;
    this.secondaryIcon = builder.secondaryIcon;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isExplicitDisabledIsSet()) {
      initShim.isExplicitDisabled(builder.isExplicitDisabled);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.isDisabled = initShim.isDisabled();
    this.isExplicitDisabled = initShim.isExplicitDisabled();
    this.isExplicit = initShim.isExplicit();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  private ImmutableLandscapeFeaturedItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      String image,
      boolean isDisabled,
      boolean isExplicitDisabled,
      boolean isExplicit,
      boolean shouldBlurBackgroundImage,
      String label,
      String secondaryText,
      String tertiaryText,
      List<String> badges,
      String icon,
      String backgroundImage,
      String leadColor,
      String primaryBadge,
      String cardId,
      String secondaryIcon) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.isDisabled = isDisabled;
    this.isExplicitDisabled = isExplicitDisabled;
    this.isExplicit = isExplicit;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.leadColor = leadColor;
    this.primaryBadge = primaryBadge;
    this.cardId = cardId;
    this.secondaryIcon = secondaryIcon;
    this.initShim = null;
  }

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "LandscapeFeaturedItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    private InitShim() {
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableLandscapeFeaturedItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicitDisabled;

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == STAGE_UNINITIALIZED) {
        isExplicitDisabledBuildStage = STAGE_INITIALIZING;
        this.isExplicitDisabled = ImmutableLandscapeFeaturedItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicitDisabled;
    }

    public void isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      isExplicitDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isExplicitBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicit;

    public boolean isExplicit() {
      if (isExplicitBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == STAGE_UNINITIALIZED) {
        isExplicitBuildStage = STAGE_INITIALIZING;
        this.isExplicit = ImmutableLandscapeFeaturedItemElement.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableLandscapeFeaturedItemElement.super.shouldBlurBackgroundImage();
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
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isExplicitDisabled");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build LandscapeFeaturedItemElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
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
   * @return The value of the {@code isExplicitDisabled} attribute
   */
  @JsonProperty("isExplicitDisabled")
  @Override
  public boolean isExplicitDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicitDisabled()
        : this.isExplicitDisabled;
  }

  /**
   * @return The value of the {@code isExplicit} attribute
   */
  @JsonProperty("isExplicit")
  @Override
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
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
   * @return The value of the {@code label} attribute
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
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
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return The value of the {@code badges} attribute
   */
  @JsonProperty("badges")
  @Override
  public List<String> badges() {
    return badges;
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
   * @return The value of the {@code backgroundImage} attribute
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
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
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public String primaryBadge() {
    return primaryBadge;
  }

  /**
   * @return The value of the {@code cardId} attribute
   */
  @JsonProperty("cardId")
  @Override
  public String cardId() {
    return cardId;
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
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#primaryText() primaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }


  /**
   * Copy the current immutable object with elements that replace the content of {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#image() image} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        value,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicitDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        value,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#label() label} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#secondaryText() secondaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#tertiaryText() tertiaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LandscapeFeaturedItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withBadges(String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableLandscapeFeaturedItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.isDisabled,
          this.isExplicitDisabled,
          this.isExplicit,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.backgroundImage,
          this.leadColor,
          this.primaryBadge,
          this.cardId,
          this.secondaryIcon);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link LandscapeFeaturedItemElement#badges() badges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#icon() icon} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#backgroundImage() backgroundImage} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#leadColor() leadColor} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leadColor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        value,
        this.primaryBadge,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#primaryBadge() primaryBadge} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryBadge
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withPrimaryBadge(String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        value,
        this.cardId,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#cardId() cardId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for cardId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withCardId(String value) {
    if (Objects.equals(this.cardId, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        value,
        this.secondaryIcon);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link LandscapeFeaturedItemElement#secondaryIcon() secondaryIcon} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableLandscapeFeaturedItemElement withSecondaryIcon(String value) {
    if (Objects.equals(this.secondaryIcon, value)) return this;
    return new ImmutableLandscapeFeaturedItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.primaryBadge,
        this.cardId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableLandscapeFeaturedItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableLandscapeFeaturedItemElement
        && equalsByValue((ImmutableLandscapeFeaturedItemElement) another);
  }

  private boolean equalsByValue(ImmutableLandscapeFeaturedItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && isDisabled == another.isDisabled
        && isExplicitDisabled == another.isExplicitDisabled
        && isExplicit == another.isExplicit
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(leadColor, another.leadColor)
        && Objects.equals(primaryBadge, another.primaryBadge)
        && Objects.equals(cardId, another.cardId)
        && Objects.equals(secondaryIcon, another.secondaryIcon);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code primaryBadge}, {@code cardId}, {@code secondaryIcon}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicitDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(leadColor);
    h += (h << 5) + Objects.hashCode(primaryBadge);
    h += (h << 5) + Objects.hashCode(cardId);
    h += (h << 5) + Objects.hashCode(secondaryIcon);
    return h;
  }

  /**
   * Prints the immutable value {@code LandscapeFeaturedItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LandscapeFeaturedItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", isDisabled=" + isDisabled
        + ", isExplicitDisabled=" + isExplicitDisabled
        + ", isExplicit=" + isExplicit
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + ", leadColor=" + leadColor
        + ", primaryBadge=" + primaryBadge
        + ", cardId=" + cardId
        + ", secondaryIcon=" + secondaryIcon
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link LandscapeFeaturedItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LandscapeFeaturedItemElement instance
   */
  public static ImmutableLandscapeFeaturedItemElement copyOf(LandscapeFeaturedItemElement instance) {
    if (instance instanceof ImmutableLandscapeFeaturedItemElement) {
      return (ImmutableLandscapeFeaturedItemElement) instance;
    }
    return ImmutableLandscapeFeaturedItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableLandscapeFeaturedItemElement ImmutableLandscapeFeaturedItemElement}.
   * <pre>
   * ImmutableLandscapeFeaturedItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link LandscapeFeaturedItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link LandscapeFeaturedItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected} elements
   *    .image(String) // required {@link LandscapeFeaturedItemElement#image() image}
   *    .label(String) // optional {@link LandscapeFeaturedItemElement#label() label}
   *    .secondaryText(String) // optional {@link LandscapeFeaturedItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String) // optional {@link LandscapeFeaturedItemElement#tertiaryText() tertiaryText}
   *    .badges(Iterable&lt;String&gt;) // nullable {@link LandscapeFeaturedItemElement#badges() badges}
   *    .icon(String) // optional {@link LandscapeFeaturedItemElement#icon() icon}
   *    .backgroundImage(String) // optional {@link LandscapeFeaturedItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String) // optional {@link LandscapeFeaturedItemElement#leadColor() leadColor}
   *    .primaryBadge(String) // optional {@link LandscapeFeaturedItemElement#primaryBadge() primaryBadge}
   *    .cardId(String) // optional {@link LandscapeFeaturedItemElement#cardId() cardId}
   *    .secondaryIcon(String) // optional {@link LandscapeFeaturedItemElement#secondaryIcon() secondaryIcon}
   *    .isDisabled(boolean) // optional {@link LandscapeFeaturedItemElement#isDisabled() isDisabled}
   *    .isExplicitDisabled(boolean) // optional {@link LandscapeFeaturedItemElement#isExplicitDisabled() isExplicitDisabled}
   *    .isExplicit(boolean) // optional {@link LandscapeFeaturedItemElement#isExplicit() isExplicit}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link LandscapeFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .build();
   * </pre>
   * @return A new ImmutableLandscapeFeaturedItemElement builder
   */
  public static ImmutableLandscapeFeaturedItemElement.Builder builder() {
    return new ImmutableLandscapeFeaturedItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableLandscapeFeaturedItemElement ImmutableLandscapeFeaturedItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "LandscapeFeaturedItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x4L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String image;
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<String> badges = null;
    private String icon;
    private String backgroundImage;
    private String leadColor;
    private String primaryBadge;
    private String cardId;
    private String secondaryIcon;

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long _whereToLookForGenAttrs = 0;
      if (object instanceof Element) {
        _whereToLookForGenAttrs |= mergeInternal(0L, (Element) object);
      }
      if (object instanceof LandscapeFeaturedItemElement) {
        _whereToLookForGenAttrs |= mergeInternal(_whereToLookForGenAttrs, (LandscapeFeaturedItemElement) object);
      }
      if (object instanceof FeaturedItemElement) {
        _whereToLookForGenAttrs |= mergeInternal(_whereToLookForGenAttrs, (FeaturedItemElement) object);
      }
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean isExplicitDisabledIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT_DISABLED) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private long mergeInternal(long _whereToLookForGenAttrs, Element instance) {
      if ((_whereToLookForGenAttrs & 0x4000L) == 0L) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _whereToLookForGenAttrs |= 0x4000L;
      }
      return _whereToLookForGenAttrs;
    }

    private long mergeInternal(long _whereToLookForGenAttrs, LandscapeFeaturedItemElement instance) {
      if ((_whereToLookForGenAttrs & 0x1L) == 0L) {
        image(instance.image());
        _whereToLookForGenAttrs |= 0x1L;
      }
      if ((_whereToLookForGenAttrs & 0x2L) == 0L) {
        isExplicit(instance.isExplicit());
        _whereToLookForGenAttrs |= 0x2L;
      }
      String secondaryIconValue = instance.secondaryIcon();
      if (secondaryIconValue != null) {
        secondaryIcon(secondaryIconValue);
      }
      if ((_whereToLookForGenAttrs & 0x4L) == 0L) {
        primaryText(instance.primaryText());
        _whereToLookForGenAttrs |= 0x4L;
      }
      if ((_whereToLookForGenAttrs & 0x8L) == 0L) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        _whereToLookForGenAttrs |= 0x8L;
      }
      if ((_whereToLookForGenAttrs & 0x10L) == 0L) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        _whereToLookForGenAttrs |= 0x10L;
      }
      if ((_whereToLookForGenAttrs & 0x20L) == 0L) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        _whereToLookForGenAttrs |= 0x20L;
      }
      if ((_whereToLookForGenAttrs & 0x40L) == 0L) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        _whereToLookForGenAttrs |= 0x40L;
      }
      if ((_whereToLookForGenAttrs & 0x80L) == 0L) {
        addAllOnItemSelected(instance.onItemSelected());
        _whereToLookForGenAttrs |= 0x80L;
      }
      if ((_whereToLookForGenAttrs & 0x100L) == 0L) {
        List<String> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        _whereToLookForGenAttrs |= 0x100L;
      }
      if ((_whereToLookForGenAttrs & 0x200L) == 0L) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        _whereToLookForGenAttrs |= 0x200L;
      }
      if ((_whereToLookForGenAttrs & 0x400L) == 0L) {
        isExplicitDisabled(instance.isExplicitDisabled());
        _whereToLookForGenAttrs |= 0x400L;
      }
      if ((_whereToLookForGenAttrs & 0x800L) == 0L) {
        String primaryBadgeValue = instance.primaryBadge();
        if (primaryBadgeValue != null) {
          primaryBadge(primaryBadgeValue);
        }
        _whereToLookForGenAttrs |= 0x800L;
      }
      if ((_whereToLookForGenAttrs & 0x1000L) == 0L) {
        String cardIdValue = instance.cardId();
        if (cardIdValue != null) {
          cardId(cardIdValue);
        }
        _whereToLookForGenAttrs |= 0x1000L;
      }
      if ((_whereToLookForGenAttrs & 0x2000L) == 0L) {
        isDisabled(instance.isDisabled());
        _whereToLookForGenAttrs |= 0x2000L;
      }
      if ((_whereToLookForGenAttrs & 0x4000L) == 0L) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _whereToLookForGenAttrs |= 0x4000L;
      }
      if ((_whereToLookForGenAttrs & 0x8000L) == 0L) {
        String leadColorValue = instance.leadColor();
        if (leadColorValue != null) {
          leadColor(leadColorValue);
        }
        _whereToLookForGenAttrs |= 0x8000L;
      }
      if ((_whereToLookForGenAttrs & 0x10000L) == 0L) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        _whereToLookForGenAttrs |= 0x10000L;
      }
      return _whereToLookForGenAttrs;
    }

    private long mergeInternal(long _whereToLookForGenAttrs, FeaturedItemElement instance) {
      if ((_whereToLookForGenAttrs & 0x1L) == 0L) {
        image(instance.image());
        _whereToLookForGenAttrs |= 0x1L;
      }
      if ((_whereToLookForGenAttrs & 0x2L) == 0L) {
        isExplicit(instance.isExplicit());
        _whereToLookForGenAttrs |= 0x2L;
      }
      if ((_whereToLookForGenAttrs & 0x4L) == 0L) {
        primaryText(instance.primaryText());
        _whereToLookForGenAttrs |= 0x4L;
      }
      if ((_whereToLookForGenAttrs & 0x8L) == 0L) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        _whereToLookForGenAttrs |= 0x8L;
      }
      if ((_whereToLookForGenAttrs & 0x10L) == 0L) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        _whereToLookForGenAttrs |= 0x10L;
      }
      if ((_whereToLookForGenAttrs & 0x20L) == 0L) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        _whereToLookForGenAttrs |= 0x20L;
      }
      if ((_whereToLookForGenAttrs & 0x40L) == 0L) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        _whereToLookForGenAttrs |= 0x40L;
      }
      if ((_whereToLookForGenAttrs & 0x80L) == 0L) {
        addAllOnItemSelected(instance.onItemSelected());
        _whereToLookForGenAttrs |= 0x80L;
      }
      if ((_whereToLookForGenAttrs & 0x100L) == 0L) {
        List<String> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        _whereToLookForGenAttrs |= 0x100L;
      }
      if ((_whereToLookForGenAttrs & 0x200L) == 0L) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        _whereToLookForGenAttrs |= 0x200L;
      }
      if ((_whereToLookForGenAttrs & 0x400L) == 0L) {
        isExplicitDisabled(instance.isExplicitDisabled());
        _whereToLookForGenAttrs |= 0x400L;
      }
      if ((_whereToLookForGenAttrs & 0x800L) == 0L) {
        String primaryBadgeValue = instance.primaryBadge();
        if (primaryBadgeValue != null) {
          primaryBadge(primaryBadgeValue);
        }
        _whereToLookForGenAttrs |= 0x800L;
      }
      if ((_whereToLookForGenAttrs & 0x1000L) == 0L) {
        String cardIdValue = instance.cardId();
        if (cardIdValue != null) {
          cardId(cardIdValue);
        }
        _whereToLookForGenAttrs |= 0x1000L;
      }
      if ((_whereToLookForGenAttrs & 0x2000L) == 0L) {
        isDisabled(instance.isDisabled());
        _whereToLookForGenAttrs |= 0x2000L;
      }
      if ((_whereToLookForGenAttrs & 0x4000L) == 0L) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        _whereToLookForGenAttrs |= 0x4000L;
      }
      if ((_whereToLookForGenAttrs & 0x8000L) == 0L) {
        String leadColorValue = instance.leadColor();
        if (leadColorValue != null) {
          leadColor(leadColorValue);
        }
        _whereToLookForGenAttrs |= 0x8000L;
      }
      if ((_whereToLookForGenAttrs & 0x10000L) == 0L) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        _whereToLookForGenAttrs |= 0x10000L;
      }
      return _whereToLookForGenAttrs;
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
     * Fill a builder with attribute values from the provided {@code LandscapeFeaturedItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(LandscapeFeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link LandscapeFeaturedItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link LandscapeFeaturedItemElement#image() image} attribute.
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
     * Initializes the value for the {@link LandscapeFeaturedItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link LandscapeFeaturedItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
     * @param isExplicitDisabled The value for isExplicitDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicitDisabled")
    public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#isExplicit() isExplicit} attribute.
     * @param isExplicit The value for isExplicit 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link LandscapeFeaturedItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link LandscapeFeaturedItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String element) {
      if (this.badges == null) {
          this.badges = new ArrayList<String>();
      }
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * Adds elements to {@link LandscapeFeaturedItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(String... elements) {
      if (this.badges == null) {
          this.badges = new ArrayList<String>();
      }
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link LandscapeFeaturedItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<String> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<String>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link LandscapeFeaturedItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<String> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) {
          this.badges = new ArrayList<String>();
      }
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#primaryBadge() primaryBadge} attribute.
     * @param primaryBadge The value for primaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#cardId() cardId} attribute.
     * @param cardId The value for cardId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cardId")
    public final Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }

    /**
     * Initializes the value for the {@link LandscapeFeaturedItemElement#secondaryIcon() secondaryIcon} attribute.
     * @param secondaryIcon The value for secondaryIcon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryIcon")
    public final Builder secondaryIcon(String secondaryIcon) {
      this.secondaryIcon = secondaryIcon;
      return this;
    }

    /**
     * Builds a new {@link ImmutableLandscapeFeaturedItemElement ImmutableLandscapeFeaturedItemElement}.
     * @return An immutable instance of LandscapeFeaturedItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableLandscapeFeaturedItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableLandscapeFeaturedItemElement(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build LandscapeFeaturedItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Creates an unmodifiable list from a list.
   * Empty and singleton inputs get the respective unmodifiable lists.
   * Otherwise the input is copied when {@code clone} is set, or wrapped directly otherwise.
   * Use only when the input is understood to be non-null.
   */
  private static <T> List<T> createUnmodifiableList(
      boolean clone,
      List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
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

  private static <T> List<T> createSafeList(
      Iterable<? extends T> iterable,
      boolean ignoreNulls,
      boolean skipNulls) {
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
      if (ignoreNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  /**
   * JSON-bindable data structure used to read an immutable object from its JSON representation.
   * <p>
   * @deprecated This is an immutables-internal class. Do not use.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @Generated(from = "LandscapeFeaturedItemElement", generator = "Immutables")
  public static final class Json extends LandscapeFeaturedItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isExplicitDisabled;
    @JsonIgnore boolean isExplicitDisabledIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore List<String> _badges = null;
    @JsonIgnore String _icon;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _leadColor;
    @JsonIgnore String _primaryBadge;
    @JsonIgnore String _cardId;
    @JsonIgnore String _secondaryIcon;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isExplicitDisabled")
    public void setIsExplicitDisabled(boolean isExplicitDisabled) {
      this._isExplicitDisabled = isExplicitDisabled;
      this.isExplicitDisabledIsSet = true;
    }
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("leadColor")
    public void setLeadColor(String leadColor) {
      this._leadColor = leadColor;
    }
    @JsonProperty("primaryBadge")
    public void setPrimaryBadge(String primaryBadge) {
      this._primaryBadge = primaryBadge;
    }
    @JsonProperty("cardId")
    public void setCardId(String cardId) {
      this._cardId = cardId;
    }
    @JsonProperty("secondaryIcon")
    public void setSecondaryIcon(String secondaryIcon) {
      this._secondaryIcon = secondaryIcon;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String cardId() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryIcon() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This is an immutables-internal method. Do not use.
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableLandscapeFeaturedItemElement fromJson(Json json) {
    ImmutableLandscapeFeaturedItemElement.Builder builder = ImmutableLandscapeFeaturedItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.isExplicitDisabledIsSet) {
      builder.isExplicitDisabled(json._isExplicitDisabled);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json._isExplicit);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._leadColor != null) {
      builder.leadColor(json._leadColor);
    }
    if (json._primaryBadge != null) {
      builder.primaryBadge(json._primaryBadge);
    }
    if (json._cardId != null) {
      builder.cardId(json._cardId);
    }
    if (json._secondaryIcon != null) {
      builder.secondaryIcon(json._secondaryIcon);
    }
    return builder.build();
  }
}
