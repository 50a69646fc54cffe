package Remote.GalleryTemplateInterface.v2_0;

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
 * Immutable implementation of {@link CircleFeaturedHorizontalItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCircleFeaturedHorizontalItemElement.builder()}.
 */
@Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableCircleFeaturedHorizontalItemElement
    extends CircleFeaturedHorizontalItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<String> badges;
  private final String icon;
  private final String backgroundImage;
  private final String primaryBadge;
  private final String imagePrimaryText;
  private final String imageSecondaryText;

  private ImmutableCircleFeaturedHorizontalItemElement(ImmutableCircleFeaturedHorizontalItemElement.Builder builder) {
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
    this.primaryBadge = builder.primaryBadge;
    this.imagePrimaryText = builder.imagePrimaryText;
    this.imageSecondaryText = builder.imageSecondaryText;
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.initShim = null;
  }

  private ImmutableCircleFeaturedHorizontalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      String image,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String label,
      String secondaryText,
      String tertiaryText,
      List<String> badges,
      String icon,
      String backgroundImage,
      String primaryBadge,
      String imagePrimaryText,
      String imageSecondaryText) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.primaryBadge = primaryBadge;
    this.imagePrimaryText = imagePrimaryText;
    this.imageSecondaryText = imageSecondaryText;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableCircleFeaturedHorizontalItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableCircleFeaturedHorizontalItemElement.super.shouldBlurBackgroundImage();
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
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      return "Cannot build CircleFeaturedHorizontalItemElement, attribute initializers form cycle " + attributes;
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
   * @return The value of the {@code primaryBadge} attribute
   */
  @JsonProperty("primaryBadge")
  @Override
  public String primaryBadge() {
    return primaryBadge;
  }

  /**
   * @return The value of the {@code imagePrimaryText} attribute
   */
  @JsonProperty("imagePrimaryText")
  @Override
  public String imagePrimaryText() {
    return imagePrimaryText;
  }

  /**
   * @return The value of the {@code imageSecondaryText} attribute
   */
  @JsonProperty("imageSecondaryText")
  @Override
  public String imageSecondaryText() {
    return imageSecondaryText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#primaryText() primaryText} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#image() image} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#label() label} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#secondaryText() secondaryText} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#tertiaryText() tertiaryText} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBadges(String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableCircleFeaturedHorizontalItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.backgroundImage,
          this.primaryBadge,
          this.imagePrimaryText,
          this.imageSecondaryText);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link FeaturedHorizontalItemElement#badges() badges}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#icon() icon} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#backgroundImage() backgroundImage} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.primaryBadge,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#primaryBadge() primaryBadge} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for primaryBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withPrimaryBadge(String value) {
    if (Objects.equals(this.primaryBadge, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        value,
        this.imagePrimaryText,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#imagePrimaryText() imagePrimaryText} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for imagePrimaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withImagePrimaryText(String value) {
    if (Objects.equals(this.imagePrimaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        value,
        this.imageSecondaryText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link FeaturedHorizontalItemElement#imageSecondaryText() imageSecondaryText} attribute.
   * A value strict equality check (using {@link Object#equals(Object) equals()} method) 
   * is used to determine whether to return the same instance.
   * @param value A new value for imageSecondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleFeaturedHorizontalItemElement withImageSecondaryText(String value) {
    if (Objects.equals(this.imageSecondaryText, value)) return this;
    return new ImmutableCircleFeaturedHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.backgroundImage,
        this.primaryBadge,
        this.imagePrimaryText,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleFeaturedHorizontalItemElement
        && equalsByValue((ImmutableCircleFeaturedHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableCircleFeaturedHorizontalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(primaryBadge, another.primaryBadge)
        && Objects.equals(imagePrimaryText, another.imagePrimaryText)
        && Objects.equals(imageSecondaryText, another.imageSecondaryText);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code backgroundImage}, {@code primaryBadge}, {@code imagePrimaryText}, {@code imageSecondaryText}.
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
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(primaryBadge);
    h += (h << 5) + Objects.hashCode(imagePrimaryText);
    h += (h << 5) + Objects.hashCode(imageSecondaryText);
    return h;
  }

  /**
   * Prints the immutable value {@code CircleFeaturedHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CircleFeaturedHorizontalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + ", primaryBadge=" + primaryBadge
        + ", imagePrimaryText=" + imagePrimaryText
        + ", imageSecondaryText=" + imageSecondaryText
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CircleFeaturedHorizontalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircleFeaturedHorizontalItemElement instance
   */
  public static ImmutableCircleFeaturedHorizontalItemElement copyOf(CircleFeaturedHorizontalItemElement instance) {
    if (instance instanceof ImmutableCircleFeaturedHorizontalItemElement) {
      return (ImmutableCircleFeaturedHorizontalItemElement) instance;
    }
    return ImmutableCircleFeaturedHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
   * <pre>
   * ImmutableCircleFeaturedHorizontalItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link Element#accessibilityLabel() accessibilityLabel}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .addBadges|addAllBadges(String) // {@link FeaturedHorizontalItemElement#badges() badges} elements
   *    .secondaryText(String | null) // nullable {@link FeaturedHorizontalItemElement#secondaryText() secondaryText}
   *    .isDisabled(boolean) // default: {@link FeaturedHorizontalItemElement#isDisabled() isDisabled}
   *    .tertiaryText(String | null) // nullable {@link FeaturedHorizontalItemElement#tertiaryText() tertiaryText}
   *    .icon(String | null) // nullable {@link FeaturedHorizontalItemElement#icon() icon}
   *    .primaryText(String) // required {@link FeaturedHorizontalItemElement#primaryText() primaryText}
   *    .shouldBlurBackgroundImage(boolean) // default: {@link FeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .primaryBadge(String | null) // nullable {@link FeaturedHorizontalItemElement#primaryBadge() primaryBadge}
   *    .image(String) // required {@link FeaturedHorizontalItemElement#image() image}
   *    .backgroundImage(String | null) // nullable {@link FeaturedHorizontalItemElement#backgroundImage() backgroundImage}
   *    .label(String | null) // nullable {@link FeaturedHorizontalItemElement#label() label}
   *    .imagePrimaryText(String | null) // nullable {@link FeaturedHorizontalItemElement#imagePrimaryText() imagePrimaryText}
   *    .imageSecondaryText(String | null) // nullable {@link FeaturedHorizontalItemElement#imageSecondaryText() imageSecondaryText}
   *    .build();
   * </pre>
   * @return A new ImmutableCircleFeaturedHorizontalItemElement builder
   */
  public static ImmutableCircleFeaturedHorizontalItemElement.Builder builder() {
    return new ImmutableCircleFeaturedHorizontalItemElement.Builder();
  }

  // Copies the elements into a new list; an empty collection yields the shared empty list.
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

  // Wraps the list as unmodifiable, copying it first when clone is set.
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

  /**
   * Builds instances of type {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_IS_DISABLED = 0x1L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x2L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String image;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<String> badges;
    private String icon;
    private String backgroundImage;
    private String primaryBadge;
    private String imagePrimaryText;
    private String imageSecondaryText;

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
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code FeaturedHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(FeaturedHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleFeaturedHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleFeaturedHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    // Each bit in "bits" marks an attribute that was already copied, so no attribute is taken twice.
    private void from(Object object) {
      long bits;
      if (object instanceof CircleFeaturedHorizontalItemElement) {
        CircleFeaturedHorizontalItemElement instance = (CircleFeaturedHorizontalItemElement) object;
        image(instance.image());
        String imageSecondaryTextValue = instance.imageSecondaryText();
        if (imageSecondaryTextValue != null) {
          imageSecondaryText(imageSecondaryTextValue);
        }
        primaryText(instance.primaryText());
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
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        addAllOnItemSelected(instance.onItemSelected());
        List<String> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        String primaryBadgeValue = instance.primaryBadge();
        if (primaryBadgeValue != null) {
          primaryBadge(primaryBadgeValue);
        }
        isDisabled(instance.isDisabled());
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        String imagePrimaryTextValue = instance.imagePrimaryText();
        if (imagePrimaryTextValue != null) {
          imagePrimaryText(imagePrimaryTextValue);
        }
        bits = 0x7FFFL;
      } else {
        bits = 0;
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1000L;
        }
      }
      if (object instanceof FeaturedHorizontalItemElement) {
        FeaturedHorizontalItemElement instance = (FeaturedHorizontalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          String imageSecondaryTextValue = instance.imageSecondaryText();
          if (imageSecondaryTextValue != null) {
            imageSecondaryText(imageSecondaryTextValue);
          }
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          List<String> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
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
          isDisabled(instance.isDisabled());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String imagePrimaryTextValue = instance.imagePrimaryText();
          if (imagePrimaryTextValue != null) {
            imagePrimaryText(imagePrimaryTextValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link FeaturedHorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Initializes the value for the {@link FeaturedHorizontalItemElement#image() image} attribute.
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
     * Initializes the value for the {@link FeaturedHorizontalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FeaturedHorizontalItemElement#isDisabled() isDisabled}.</em>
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
     * Initializes the value for the {@link FeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link FeaturedHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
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
     * Initializes the value for the {@link FeaturedHorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link FeaturedHorizontalItemElement#badges() badges} list.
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
     * Adds elements to {@link FeaturedHorizontalItemElement#badges() badges} list.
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
     * Sets or replaces all elements for {@link FeaturedHorizontalItemElement#badges() badges} list.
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
     * Adds elements to {@link FeaturedHorizontalItemElement#badges() badges} list.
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
     * Initializes the value for the {@link FeaturedHorizontalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#primaryBadge() primaryBadge} attribute.
     * @param primaryBadge The value for primaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryBadge")
    public final Builder primaryBadge(String primaryBadge) {
      this.primaryBadge = primaryBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#imagePrimaryText() imagePrimaryText} attribute.
     * @param imagePrimaryText The value for imagePrimaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imagePrimaryText")
    public final Builder imagePrimaryText(String imagePrimaryText) {
      this.imagePrimaryText = imagePrimaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link FeaturedHorizontalItemElement#imageSecondaryText() imageSecondaryText} attribute.
     * @param imageSecondaryText The value for imageSecondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageSecondaryText")
    public final Builder imageSecondaryText(String imageSecondaryText) {
      this.imageSecondaryText = imageSecondaryText;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleFeaturedHorizontalItemElement ImmutableCircleFeaturedHorizontalItemElement}.
     * @return An immutable instance of CircleFeaturedHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleFeaturedHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleFeaturedHorizontalItemElement(this);
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build CircleFeaturedHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize()
  @Deprecated
  @Generated(from = "CircleFeaturedHorizontalItemElement", generator = "Immutables")
  public static final class Json extends CircleFeaturedHorizontalItemElement {
    @JsonIgnore String _accessibilityLabel;

    @Override public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel") public void setAccessibilityLabel(String accessibilityLabel) { this._accessibilityLabel = accessibilityLabel; }

    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore boolean isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore List<String> _badges = null;
    @JsonIgnore String _icon;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _primaryBadge;
    @JsonIgnore String _imagePrimaryText;
    @JsonIgnore String _imageSecondaryText;
    @Override public String primaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "primaryText") public void setPrimaryText(String primaryText) { this._primaryText = primaryText; }

    @Override public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected") public void setOnItemSelected(List<Method> onItemSelected) { this._onItemSelected = onItemSelected; }

    @Override public String image() { throw new UnsupportedOperationException(); }
    @JsonProperty(required = true, value = "image") public void setImage(String image) { this._image = image; }

    @Override public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @JsonProperty("isDisabled") public void setIsDisabled(boolean isDisabled) { this.isDisabled = isDisabled; this.isDisabledIsSet = true; }

    @Override public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("shouldBlurBackgroundImage") public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) { this.shouldBlurBackgroundImage = shouldBlurBackgroundImage; this.shouldBlurBackgroundImageIsSet = true; }

    @Override public String label() { throw new UnsupportedOperationException(); }
    @JsonProperty("label") public void setLabel(String label) { this._label = label; }

    @Override public String secondaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("secondaryText") public void setSecondaryText(String secondaryText) { this._secondaryText = secondaryText; }

    @Override public String tertiaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("tertiaryText") public void setTertiaryText(String tertiaryText) { this._tertiaryText = tertiaryText; }

    @Override public List<String> badges() { throw new UnsupportedOperationException(); }
    @JsonProperty("badges") public void setBadges(List<String> badges) { this._badges = badges; }

    @Override public String icon() { throw new UnsupportedOperationException(); }
    @JsonProperty("icon") public void setIcon(String icon) { this._icon = icon; }

    @Override public String backgroundImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("backgroundImage") public void setBackgroundImage(String backgroundImage) { this._backgroundImage = backgroundImage; }

    @Override public String primaryBadge() { throw new UnsupportedOperationException(); }
    @JsonProperty("primaryBadge") public void setPrimaryBadge(String primaryBadge) { this._primaryBadge = primaryBadge; }

    @Override public String imagePrimaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("imagePrimaryText") public void setImagePrimaryText(String imagePrimaryText) { this._imagePrimaryText = imagePrimaryText; }

    @Override public String imageSecondaryText() { throw new UnsupportedOperationException(); }
    @JsonProperty("imageSecondaryText") public void setImageSecondaryText(String imageSecondaryText) { this._imageSecondaryText = imageSecondaryText; }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCircleFeaturedHorizontalItemElement fromJson(Json json) {
    ImmutableCircleFeaturedHorizontalItemElement.Builder builder = ImmutableCircleFeaturedHorizontalItemElement.builder();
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
      builder.isDisabled(json.isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json.shouldBlurBackgroundImage);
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
    if (json._primaryBadge != null) {
      builder.primaryBadge(json._primaryBadge);
    }
    if (json._imagePrimaryText != null) {
      builder.imagePrimaryText(json._imagePrimaryText);
    }
    if (json._imageSecondaryText != null) {
      builder.imageSecondaryText(json._imageSecondaryText);
    }
    return builder.build();
  }
}
