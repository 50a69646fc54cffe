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
 * Immutable implementation of {@link CircleVerticalItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableCircleVerticalItemElement.builder()}.
 */
@Generated(from = "CircleVerticalItemElement", generator = "Immutables")
public final class ImmutableCircleVerticalItemElement extends CircleVerticalItemElement {
  private transient volatile InitShim initShim = new InitShim();

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte shouldAddImagePaddingBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldAddImagePadding;

    public boolean shouldAddImagePadding() {
      if (shouldAddImagePaddingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldAddImagePaddingBuildStage == STAGE_UNINITIALIZED) {
        shouldAddImagePaddingBuildStage = STAGE_INITIALIZING;
        this.shouldAddImagePadding = ImmutableCircleVerticalItemElement.super.shouldAddImagePadding();
        shouldAddImagePaddingBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldAddImagePadding;
    }

    public void shouldAddImagePadding(boolean shouldAddImagePadding) {
      this.shouldAddImagePadding = shouldAddImagePadding;
      shouldAddImagePaddingBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableCircleVerticalItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableCircleVerticalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldDisplayProgressBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldDisplayProgress;

    public boolean shouldDisplayProgress() {
      if (shouldDisplayProgressBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldDisplayProgressBuildStage == STAGE_UNINITIALIZED) {
        shouldDisplayProgressBuildStage = STAGE_INITIALIZING;
        this.shouldDisplayProgress = ImmutableCircleVerticalItemElement.super.shouldDisplayProgress();
        shouldDisplayProgressBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldDisplayProgress;
    }

    public void shouldDisplayProgress(boolean shouldDisplayProgress) {
      this.shouldDisplayProgress = shouldDisplayProgress;
      shouldDisplayProgressBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (shouldAddImagePaddingBuildStage == STAGE_INITIALIZING) attributes.add("shouldAddImagePadding");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (shouldDisplayProgressBuildStage == STAGE_INITIALIZING) attributes.add("shouldDisplayProgress");
      return "Cannot build CircleVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private final boolean shouldAddImagePadding;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final boolean shouldDisplayProgress;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<Method> onItemContextSelected;
  private final String image;
  private final String imageDescription;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<BadgeItemElement> topBadges;
  private final List<BadgeItemElement> bottomBadges;
  private final String icon;
  private final ImageResources iconResources;
  private final ImageResources placeholder;
  private final String backgroundImage;
  private final Double rating;
  private final Integer reviewCount;
  private final List<ButtonElement> buttons;
  private final String contentId;
  private final String contentIdType;
  private final String uri;
  private final Long durationSeconds;
  private final Long progressSeconds;

  private ImmutableCircleVerticalItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onItemContextSelected = createUnmodifiableList(true, builder.onItemContextSelected);
    this.image = builder.image;
    this.imageDescription = builder.imageDescription;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.topBadges = builder.topBadges == null ? null : createUnmodifiableList(true, builder.topBadges);
    this.bottomBadges = builder.bottomBadges == null ? null : createUnmodifiableList(true, builder.bottomBadges);
    this.icon = builder.icon;
    this.iconResources = builder.iconResources;
    this.placeholder = builder.placeholder;
    this.backgroundImage = builder.backgroundImage;
    this.rating = builder.rating;
    this.reviewCount = builder.reviewCount;
    this.buttons = builder.buttons == null ? null : createUnmodifiableList(true, builder.buttons);
    this.contentId = builder.contentId;
    this.contentIdType = builder.contentIdType;
    this.uri = builder.uri;
    this.durationSeconds = builder.durationSeconds;
    this.progressSeconds = builder.progressSeconds;
    if (builder.shouldAddImagePaddingIsSet()) {
      initShim.shouldAddImagePadding(builder.shouldAddImagePadding);
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.shouldDisplayProgressIsSet()) {
      initShim.shouldDisplayProgress(builder.shouldDisplayProgress);
    }
    this.shouldAddImagePadding = initShim.shouldAddImagePadding();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.shouldDisplayProgress = initShim.shouldDisplayProgress();
    this.initShim = null;
  }

  private ImmutableCircleVerticalItemElement(
      boolean shouldAddImagePadding,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      boolean shouldDisplayProgress,
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<Method> onItemContextSelected,
      String image,
      String imageDescription,
      String label,
      String secondaryText,
      String tertiaryText,
      List<BadgeItemElement> topBadges,
      List<BadgeItemElement> bottomBadges,
      String icon,
      ImageResources iconResources,
      ImageResources placeholder,
      String backgroundImage,
      Double rating,
      Integer reviewCount,
      List<ButtonElement> buttons,
      String contentId,
      String contentIdType,
      String uri,
      Long durationSeconds,
      Long progressSeconds) {
    this.shouldAddImagePadding = shouldAddImagePadding;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.shouldDisplayProgress = shouldDisplayProgress;
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.onItemContextSelected = onItemContextSelected;
    this.image = image;
    this.imageDescription = imageDescription;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.topBadges = topBadges;
    this.bottomBadges = bottomBadges;
    this.icon = icon;
    this.iconResources = iconResources;
    this.placeholder = placeholder;
    this.backgroundImage = backgroundImage;
    this.rating = rating;
    this.reviewCount = reviewCount;
    this.buttons = buttons;
    this.contentId = contentId;
    this.contentIdType = contentIdType;
    this.uri = uri;
    this.durationSeconds = durationSeconds;
    this.progressSeconds = progressSeconds;
    this.initShim = null;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("shouldAddImagePadding")
  @Override
  public boolean shouldAddImagePadding() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldAddImagePadding()
        : this.shouldAddImagePadding;
  }

  /**
   * {@inheritDoc}
   * @return the value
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
   * {@inheritDoc}
   * @return the value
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
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("shouldDisplayProgress")
  @Override
  public boolean shouldDisplayProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldDisplayProgress()
        : this.shouldDisplayProgress;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("onItemContextSelected")
  @Override
  public List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("topBadges")
  @Override
  public List<BadgeItemElement> topBadges() {
    return topBadges;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("bottomBadges")
  @Override
  public List<BadgeItemElement> bottomBadges() {
    return bottomBadges;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("placeholder")
  @Override
  public ImageResources placeholder() {
    return placeholder;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("rating")
  @Override
  public Double rating() {
    return rating;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("reviewCount")
  @Override
  public Integer reviewCount() {
    return reviewCount;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("buttons")
  @Override
  public List<ButtonElement> buttons() {
    return buttons;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("contentId")
  @Override
  public String contentId() {
    return contentId;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("contentIdType")
  @Override
  public String contentIdType() {
    return contentIdType;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("uri")
  @Override
  public String uri() {
    return uri;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("durationSeconds")
  @Override
  public Long durationSeconds() {
    return durationSeconds;
  }

  /**
   * {@inheritDoc}
   * @return the value
   */
  @JsonProperty("progressSeconds")
  @Override
  public Long progressSeconds() {
    return progressSeconds;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        value,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#primaryText() primaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemSelected() onItemSelected}.
   * If the parameter is exactly the same list instance as the one already ordinally set to the attribute, the operation is avoided (as no new underlying data changed) and
   * the current instance is returned.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemContextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected}.
   * If the parameter is exactly the same list instance as the one already ordinally set to the attribute, the operation is avoided (as no new underlying data changed) and
   * the current instance is returned.
   * @param elements An iterable of onItemContextSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (this.onItemContextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        newValue,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#imageDescription() imageDescription} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for imageDescription
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImageDescription(String value) {
    if (Objects.equals(this.imageDescription, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with a <i>present</i> value for the optional {@link CircleVerticalItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for label
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        value,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        value,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#topBadges() topBadges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTopBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.topBadges == null) return this;
      return new ImmutableCircleVerticalItemElement(
          this.shouldAddImagePadding,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.shouldDisplayProgress,
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.imageDescription,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.bottomBadges,
          this.icon,
          this.iconResources,
          this.placeholder,
          this.backgroundImage,
          this.rating,
          this.reviewCount,
          this.buttons,
          this.contentId,
          this.contentIdType,
          this.uri,
          this.durationSeconds,
          this.progressSeconds);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#topBadges() topBadges}.
   * If the parameter is exactly the same list instance as the one already ordinally set to the attribute, the operation is avoided (as no new underlying data changed) and
   * the current instance is returned.
   * @param elements An iterable of topBadges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTopBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.topBadges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#bottomBadges() bottomBadges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBottomBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.bottomBadges == null) return this;
      return new ImmutableCircleVerticalItemElement(
          this.shouldAddImagePadding,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.shouldDisplayProgress,
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.imageDescription,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.topBadges,
          null,
          this.icon,
          this.iconResources,
          this.placeholder,
          this.backgroundImage,
          this.rating,
          this.reviewCount,
          this.buttons,
          this.contentId,
          this.contentIdType,
          this.uri,
          this.durationSeconds,
          this.progressSeconds);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        newValue,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#bottomBadges() bottomBadges}.
   * If the parameter is exactly the same list instance as the one already ordinally set to the attribute, the operation is avoided (as no new underlying data changed) and
   * the current instance is returned.
   * @param elements An iterable of bottomBadges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBottomBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.bottomBadges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        newValue,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for icon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        value,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link CircleVerticalItemElement#iconResources() iconResources} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for iconResources
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        value,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting an <i>optional</i> value for the {@link CircleVerticalItemElement#placeholder() placeholder} attribute.
   * A shallow reference equality check is used on attribute value to prevent copying of the same value by returning {@code this}.
   * @param value The value for placeholder
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPlaceholder(ImageResources value) {
    if (this.placeholder == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        value,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for backgroundImage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        value,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#rating() rating} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for rating
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withRating(Double value) {
    if (Objects.equals(this.rating, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        value,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#reviewCount() reviewCount} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for reviewCount
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withReviewCount(Integer value) {
    if (Objects.equals(this.reviewCount, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        value,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#buttons() buttons}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withButtons(ButtonElement... elements) {
    if (elements == null) {
      if (this.buttons == null) return this;
      return new ImmutableCircleVerticalItemElement(
          this.shouldAddImagePadding,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.shouldDisplayProgress,
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.imageDescription,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.topBadges,
          this.bottomBadges,
          this.icon,
          this.iconResources,
          this.placeholder,
          this.backgroundImage,
          this.rating,
          this.reviewCount,
          null,
          this.contentId,
          this.contentIdType,
          this.uri,
          this.durationSeconds,
          this.progressSeconds);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        newValue,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#buttons() buttons}.
   * If the parameter is exactly the same list instance as the one already ordinally set to the attribute, the operation is avoided (as no new underlying data changed) and
   * the current instance is returned.
   * @param elements An iterable of buttons elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (this.buttons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        newValue,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#contentId() contentId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for contentId
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withContentId(String value) {
    if (Objects.equals(this.contentId, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        value,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#contentIdType() contentIdType} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for contentIdType
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withContentIdType(String value) {
    if (Objects.equals(this.contentIdType, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        value,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#uri() uri} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for uri
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withUri(String value) {
    if (Objects.equals(this.uri, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        value,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#durationSeconds() durationSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for durationSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withDurationSeconds(Long value) {
    if (Objects.equals(this.durationSeconds, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        value,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link CircleVerticalItemElement#progressSeconds() progressSeconds} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for progressSeconds
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withProgressSeconds(Long value) {
    if (Objects.equals(this.progressSeconds, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldAddImagePadding
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withShouldAddImagePadding(boolean value) {
    if (this.shouldAddImagePadding == value) return this;
    return new ImmutableCircleVerticalItemElement(
        value,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        value,
        this.shouldBlurBackgroundImage,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        value,
        this.shouldDisplayProgress,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldDisplayProgress
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withShouldDisplayProgress(boolean value) {
    if (this.shouldDisplayProgress == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.shouldAddImagePadding,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.imageDescription,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.topBadges,
        this.bottomBadges,
        this.icon,
        this.iconResources,
        this.placeholder,
        this.backgroundImage,
        this.rating,
        this.reviewCount,
        this.buttons,
        this.contentId,
        this.contentIdType,
        this.uri,
        this.durationSeconds,
        this.progressSeconds);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCircleVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleVerticalItemElement
        && equalsByValue((ImmutableCircleVerticalItemElement) another);
  }

  private boolean equalsByValue(ImmutableCircleVerticalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && onItemContextSelected.equals(another.onItemContextSelected)
        && image.equals(another.image)
        && Objects.equals(imageDescription, another.imageDescription)
        && shouldAddImagePadding == another.shouldAddImagePadding
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(topBadges, another.topBadges)
        && Objects.equals(bottomBadges, another.bottomBadges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconResources, another.iconResources)
        && Objects.equals(placeholder, another.placeholder)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(rating, another.rating)
        && Objects.equals(reviewCount, another.reviewCount)
        && Objects.equals(buttons, another.buttons)
        && shouldDisplayProgress == another.shouldDisplayProgress
        && Objects.equals(contentId, another.contentId)
        && Objects.equals(contentIdType, another.contentIdType)
        && Objects.equals(uri, another.uri)
        && Objects.equals(durationSeconds, another.durationSeconds)
        && Objects.equals(progressSeconds, another.progressSeconds);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code onItemContextSelected}, {@code image}, {@code imageDescription}, {@code shouldAddImagePadding}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code topBadges}, {@code bottomBadges}, {@code icon}, {@code iconResources}, {@code placeholder}, {@code backgroundImage}, {@code rating}, {@code reviewCount}, {@code buttons}, {@code shouldDisplayProgress}, {@code contentId}, {@code contentIdType}, {@code uri}, {@code durationSeconds}, {@code progressSeconds}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + onItemContextSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + Objects.hashCode(imageDescription);
    h += (h << 5) + Boolean.hashCode(shouldAddImagePadding);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(topBadges);
    h += (h << 5) + Objects.hashCode(bottomBadges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Objects.hashCode(placeholder);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(rating);
    h += (h << 5) + Objects.hashCode(reviewCount);
    h += (h << 5) + Objects.hashCode(buttons);
    h += (h << 5) + Boolean.hashCode(shouldDisplayProgress);
    h += (h << 5) + Objects.hashCode(contentId);
    h += (h << 5) + Objects.hashCode(contentIdType);
    h += (h << 5) + Objects.hashCode(uri);
    h += (h << 5) + Objects.hashCode(durationSeconds);
    h += (h << 5) + Objects.hashCode(progressSeconds);
    return h;
  }

  @Override
  public String toString() {
    return "CircleVerticalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", onItemContextSelected=" + onItemContextSelected
        + ", image=" + image
        + ", imageDescription=" + imageDescription
        + ", shouldAddImagePadding=" + shouldAddImagePadding
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", topBadges=" + topBadges
        + ", bottomBadges=" + bottomBadges
        + ", icon=" + icon
        + ", iconResources=" + iconResources
        + ", placeholder=" + placeholder
        + ", backgroundImage=" + backgroundImage
        + ", rating=" + rating
        + ", reviewCount=" + reviewCount
        + ", buttons=" + buttons
        + ", shouldDisplayProgress=" + shouldDisplayProgress
        + ", contentId=" + contentId
        + ", contentIdType=" + contentIdType
        + ", uri=" + uri
        + ", durationSeconds=" + durationSeconds
        + ", progressSeconds=" + progressSeconds
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link CircleVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircleVerticalItemElement instance
   */
  public static ImmutableCircleVerticalItemElement copyOf(CircleVerticalItemElement instance) {
    if (instance instanceof ImmutableCircleVerticalItemElement) {
      return (ImmutableCircleVerticalItemElement) instance;
    }
    return ImmutableCircleVerticalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleVerticalItemElement ImmutableCircleVerticalItemElement}.
   * <pre>
   * ImmutableCircleVerticalItemElement.builder()
   *    .shouldAddImagePadding(boolean) // optional {@link CircleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding}
   *    .isDisabled(boolean) // optional {@link CircleVerticalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .shouldDisplayProgress(boolean) // optional {@link CircleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress}
   *    .accessibilityLabel(String) // optional {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link CircleVerticalItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link CircleVerticalItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemContextSelected|addAllOnItemContextSelected(Method) // {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected} elements
   *    .image(String) // required {@link CircleVerticalItemElement#image() image}
   *    .imageDescription(String) // optional {@link CircleVerticalItemElement#imageDescription() imageDescription}
   *    .label(String) // optional {@link CircleVerticalItemElement#label() label}
   *    .secondaryText(String) // optional {@link CircleVerticalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String) // optional {@link CircleVerticalItemElement#tertiaryText() tertiaryText}
   *    .addTopBadges|addAllTopBadges(BadgeItemElement) // {@link CircleVerticalItemElement#topBadges() topBadges} elements
   *    .addBottomBadges|addAllBottomBadges(BadgeItemElement) // {@link CircleVerticalItemElement#bottomBadges() bottomBadges} elements
   *    .icon(String) // optional {@link CircleVerticalItemElement#icon() icon}
   *    .iconResources(ImageResources) // optional {@link CircleVerticalItemElement#iconResources() iconResources}
   *    .placeholder(ImageResources) // optional {@link CircleVerticalItemElement#placeholder() placeholder}
   *    .backgroundImage(String) // optional {@link CircleVerticalItemElement#backgroundImage() backgroundImage}
   *    .rating(Double) // optional {@link CircleVerticalItemElement#rating() rating}
   *    .reviewCount(Integer) // optional {@link CircleVerticalItemElement#reviewCount() reviewCount}
   *    .addButtons|addAllButtons(ButtonElement) // {@link CircleVerticalItemElement#buttons() buttons} elements
   *    .contentId(String) // optional {@link CircleVerticalItemElement#contentId() contentId}
   *    .contentIdType(String) // optional {@link CircleVerticalItemElement#contentIdType() contentIdType}
   *    .uri(String) // optional {@link CircleVerticalItemElement#uri() uri}
   *    .durationSeconds(Long) // optional {@link CircleVerticalItemElement#durationSeconds() durationSeconds}
   *    .progressSeconds(Long) // optional {@link CircleVerticalItemElement#progressSeconds() progressSeconds}
   *    .build();
   * </pre>
   * @return A new ImmutableCircleVerticalItemElement builder
   */
  public static ImmutableCircleVerticalItemElement.Builder builder() {
    return new ImmutableCircleVerticalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircleVerticalItemElement ImmutableCircleVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_SHOULD_ADD_IMAGE_PADDING = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_SHOULD_DISPLAY_PROGRESS = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private boolean shouldAddImagePadding;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private boolean shouldDisplayProgress;
    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemContextSelected = new ArrayList<Method>();
    private String image;
    private String imageDescription;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<BadgeItemElement> topBadges = null;
    private List<BadgeItemElement> bottomBadges = null;
    private String icon;
    private ImageResources iconResources;
    private ImageResources placeholder;
    private String backgroundImage;
    private Double rating;
    private Integer reviewCount;
    private List<ButtonElement> buttons = null;
    private String contentId;
    private String contentIdType;
    private String uri;
    private Long durationSeconds;
    private Long progressSeconds;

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
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VerticalItemElement) {
        bits = mergeInternal(bits, (VerticalItemElement) object);
      }
      if (object instanceof CircleVerticalItemElement) {
        bits = mergeInternal(bits, (CircleVerticalItemElement) object);
      }
      if (object instanceof Element) {
        bits = mergeInternal(bits, (Element) object);
      }
    }

    private long mergeInternal(long bits, Element instance) {
      if ((bits & 0x8000L) == 0) { // accessibilityLabel
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, VerticalItemElement instance) {
      if ((bits & 0x1L) == 0) { // contentIdType
        String contentIdTypeValue = instance.contentIdType();
        if (contentIdTypeValue != null) {
          contentIdType(contentIdTypeValue);
        }
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) { // durationSeconds
        Long durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) { // primaryText
        primaryText(instance.primaryText());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) { // backgroundImage
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) { // icon
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) { // rating
        Double ratingValue = instance.rating();
        if (ratingValue != null) {
          rating(ratingValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) { // contentId
        String contentIdValue = instance.contentId();
        if (contentIdValue != null) {
          contentId(contentIdValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) { // iconResources
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) { // shouldDisplayProgress
        shouldDisplayProgress(instance.shouldDisplayProgress());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) { // shouldBlurBackgroundImage
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) { // reviewCount
        Integer reviewCountValue = instance.reviewCount();
        if (reviewCountValue != null) {
          reviewCount(reviewCountValue);
        }
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) { // shouldAddImagePadding
        shouldAddImagePadding(instance.shouldAddImagePadding());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) { // imageDescription
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) { // isDisabled
        isDisabled(instance.isDisabled());
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) { // placeholder
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) { // accessibilityLabel
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) { // image
        image(instance.image());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) { // topBadges
        List<BadgeItemElement> topBadgesValue = instance.topBadges();
        if (topBadgesValue != null) {
          addAllTopBadges(topBadgesValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) { // onItemContextSelected
        addAllOnItemContextSelected(instance.onItemContextSelected());
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) { // buttons
        List<ButtonElement> buttonsValue = instance.buttons();
        if (buttonsValue != null) {
          addAllButtons(buttonsValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) { // label
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) { // uri
        String uriValue = instance.uri();
        if (uriValue != null) {
          uri(uriValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) { // secondaryText
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) { // onItemSelected
        addAllOnItemSelected(instance.onItemSelected());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) { // progressSeconds
        Long progressSecondsValue = instance.progressSeconds();
        if (progressSecondsValue != null) {
          progressSeconds(progressSecondsValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) { // bottomBadges
        List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
        if (bottomBadgesValue != null) {
          addAllBottomBadges(bottomBadgesValue);
        }
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) { // tertiaryText
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x4000000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, CircleVerticalItemElement instance) {
      if ((bits & 0x1L) == 0) { // contentIdType
        String contentIdTypeValue = instance.contentIdType();
        if (contentIdTypeValue != null) {
          contentIdType(contentIdTypeValue);
        }
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) { // durationSeconds
        Long durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) { // primaryText
        primaryText(instance.primaryText());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) { // backgroundImage
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) { // icon
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) { // rating
        Double ratingValue = instance.rating();
        if (ratingValue != null) {
          rating(ratingValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) { // contentId
        String contentIdValue = instance.contentId();
        if (contentIdValue != null) {
          contentId(contentIdValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) { // iconResources
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) { // shouldDisplayProgress
        shouldDisplayProgress(instance.shouldDisplayProgress());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) { // shouldBlurBackgroundImage
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) { // reviewCount
        Integer reviewCountValue = instance.reviewCount();
        if (reviewCountValue != null) {
          reviewCount(reviewCountValue);
        }
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) { // shouldAddImagePadding
        shouldAddImagePadding(instance.shouldAddImagePadding());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) { // imageDescription
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) { // isDisabled
        isDisabled(instance.isDisabled());
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) { // placeholder
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) { // accessibilityLabel
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) { // image
        image(instance.image());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) { // topBadges
        List<BadgeItemElement> topBadgesValue = instance.topBadges();
        if (topBadgesValue != null) {
          addAllTopBadges(topBadgesValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) { // onItemContextSelected
        addAllOnItemContextSelected(instance.onItemContextSelected());
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) { // buttons
        List<ButtonElement> buttonsValue = instance.buttons();
        if (buttonsValue != null) {
          addAllButtons(buttonsValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) { // label
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) { // uri
        String uriValue = instance.uri();
        if (uriValue != null) {
          uri(uriValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) { // secondaryText
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) { // onItemSelected
        addAllOnItemSelected(instance.onItemSelected());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) { // progressSeconds
        Long progressSecondsValue = instance.progressSeconds();
        if (progressSecondsValue != null) {
          progressSeconds(progressSecondsValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) { // bottomBadges
        List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
        if (bottomBadgesValue != null) {
          addAllBottomBadges(bottomBadgesValue);
        }
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) { // tertiaryText
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x4000000L;
      }
      return bits;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding}.</em>
     * @param shouldAddImagePadding The value for shouldAddImagePadding 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldAddImagePadding")
    public final Builder shouldAddImagePadding(boolean shouldAddImagePadding) {
      this.shouldAddImagePadding = shouldAddImagePadding;
      optBits |= OPT_BIT_SHOULD_ADD_IMAGE_PADDING;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleVerticalItemElement#isDisabled() isDisabled}.</em>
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
     * Initializes the value for the {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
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
     * Initializes the value for the {@link CircleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress}.</em>
     * @param shouldDisplayProgress The value for shouldDisplayProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldDisplayProgress")
    public final Builder shouldDisplayProgress(boolean shouldDisplayProgress) {
      this.shouldDisplayProgress = shouldDisplayProgress;
      optBits |= OPT_BIT_SHOULD_DISPLAY_PROGRESS;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link CircleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link CircleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param element A onItemContextSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method element) {
      this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An array of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemContextSelected")
    public final Builder onItemContextSelected(Iterable<? extends Method> elements) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#image() image} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#imageDescription() imageDescription} attribute.
     * @param imageDescription The value for imageDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link CircleVerticalItemElement#topBadges() topBadges} list.
     * @param element A topBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopBadges(BadgeItemElement element) {
      if (this.topBadges == null) {
        this.topBadges = new ArrayList<BadgeItemElement>();
      }
      this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An array of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTopBadges(BadgeItemElement... elements) {
      if (this.topBadges == null) {
        this.topBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An iterable of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("topBadges")
    public final Builder topBadges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.topBadges = null;
        return this;
      }
      this.topBadges = new ArrayList<BadgeItemElement>();
      return addAllTopBadges(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An iterable of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTopBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "topBadges element");
      if (this.topBadges == null) {
        this.topBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link CircleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param element A bottomBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBottomBadges(BadgeItemElement element) {
      if (this.bottomBadges == null) {
        this.bottomBadges = new ArrayList<BadgeItemElement>();
      }
      this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An array of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBottomBadges(BadgeItemElement... elements) {
      if (this.bottomBadges == null) {
        this.bottomBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An iterable of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadges")
    public final Builder bottomBadges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.bottomBadges = null;
        return this;
      }
      this.bottomBadges = new ArrayList<BadgeItemElement>();
      return addAllBottomBadges(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An iterable of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBottomBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "bottomBadges element");
      if (this.bottomBadges == null) {
        this.bottomBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#rating() rating} attribute.
     * @param rating The value for rating (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rating")
    public final Builder rating(Double rating) {
      this.rating = rating;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#reviewCount() reviewCount} attribute.
     * @param reviewCount The value for reviewCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("reviewCount")
    public final Builder reviewCount(Integer reviewCount) {
      this.reviewCount = reviewCount;
      return this;
    }

    /**
     * Adds one element to {@link CircleVerticalItemElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement element) {
      if (this.buttons == null) {
        this.buttons = new ArrayList<ButtonElement>();
      }
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addButtons(ButtonElement... elements) {
      if (this.buttons == null) {
        this.buttons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleVerticalItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final Builder buttons(Iterable<? extends ButtonElement> elements) {
      if (elements == null) {
        this.buttons = null;
        return this;
      }
      this.buttons = new ArrayList<ButtonElement>();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
      Objects.requireNonNull(elements, "buttons element");
      if (this.buttons == null) {
        this.buttons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#contentId() contentId} attribute.
     * @param contentId The value for contentId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentId")
    public final Builder contentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#contentIdType() contentIdType} attribute.
     * @param contentIdType The value for contentIdType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentIdType")
    public final Builder contentIdType(String contentIdType) {
      this.contentIdType = contentIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#uri() uri} attribute.
     * @param uri The value for uri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uri")
    public final Builder uri(String uri) {
      this.uri = uri;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final Builder durationSeconds(Long durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#progressSeconds() progressSeconds} attribute.
     * @param progressSeconds The value for progressSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressSeconds")
    public final Builder progressSeconds(Long progressSeconds) {
      this.progressSeconds = progressSeconds;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleVerticalItemElement ImmutableCircleVerticalItemElement}.
     * @return An immutable instance of CircleVerticalItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleVerticalItemElement(this);
    }

    private boolean shouldAddImagePaddingIsSet() {
      return (optBits & OPT_BIT_SHOULD_ADD_IMAGE_PADDING) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean shouldDisplayProgressIsSet() {
      return (optBits & OPT_BIT_SHOULD_DISPLAY_PROGRESS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build CircleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public static final class Json extends CircleVerticalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean shouldDisplayProgressIsSet;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onItemContextSelected = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore String _imageDescription;
    @JsonIgnore boolean shouldAddImagePaddingIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore List<BadgeItemElement> _topBadges = null;
    @JsonIgnore List<BadgeItemElement> _bottomBadges = null;
    @JsonIgnore String _icon;
    @JsonIgnore ImageResources _iconResources;
    @JsonIgnore ImageResources _placeholder;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore Double _rating;
    @JsonIgnore Integer _reviewCount;
    @JsonIgnore List<ButtonElement> _buttons = null;
    @JsonIgnore String _contentId;
    @JsonIgnore String _contentIdType;
    @JsonIgnore String _uri;
    @JsonIgnore Long _durationSeconds;
    @JsonIgnore Long _progressSeconds;
    @JsonIgnore boolean _shouldAddImagePadding;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean _shouldDisplayProgress;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<BadgeItemElement> topBadges() { throw new UnsupportedOperationException(); }
    @Override
    public List<BadgeItemElement> bottomBadges() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources placeholder() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public Double rating() { throw new UnsupportedOperationException(); }
    @Override
    public Integer reviewCount() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public String contentId() { throw new UnsupportedOperationException(); }
    @Override
    public String contentIdType() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
    @Override
    public Long durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldAddImagePadding() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldDisplayProgress() { throw new UnsupportedOperationException(); }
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
    @JsonProperty("onItemContextSelected")
    public void setOnItemContextSelected(List<Method> onItemContextSelected) {
      this._onItemContextSelected = onItemContextSelected;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("imageDescription")
    public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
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
    @JsonProperty("topBadges")
    public void setTopBadges(List<BadgeItemElement> topBadges) {
      this._topBadges = topBadges;
    }
    @JsonProperty("bottomBadges")
    public void setBottomBadges(List<BadgeItemElement> bottomBadges) {
      this._bottomBadges = bottomBadges;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }
    @JsonProperty("placeholder")
    public void setPlaceholder(ImageResources placeholder) {
      this._placeholder = placeholder;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("rating")
    public void setRating(Double rating) {
      this._rating = rating;
    }
    @JsonProperty("reviewCount")
    public void setReviewCount(Integer reviewCount) {
      this._reviewCount = reviewCount;
    }
    @JsonProperty("buttons")
    public void setButtons(List<ButtonElement> buttons) {
      this._buttons = buttons;
    }
    @JsonProperty("contentId")
    public void setContentId(String contentId) {
      this._contentId = contentId;
    }
    @JsonProperty("contentIdType")
    public void setContentIdType(String contentIdType) {
      this._contentIdType = contentIdType;
    }
    @JsonProperty("uri")
    public void setUri(String uri) {
      this._uri = uri;
    }
    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Long durationSeconds) {
      this._durationSeconds = durationSeconds;
    }
    @JsonProperty("progressSeconds")
    public void setProgressSeconds(Long progressSeconds) {
      this._progressSeconds = progressSeconds;
    }
    @JsonProperty("shouldAddImagePadding")
    public void setShouldAddImagePadding(boolean shouldAddImagePadding) {
      this._shouldAddImagePadding = shouldAddImagePadding;
      this.shouldAddImagePaddingIsSet = true;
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
    @JsonProperty("shouldDisplayProgress")
    public void setShouldDisplayProgress(boolean shouldDisplayProgress) {
      this._shouldDisplayProgress = shouldDisplayProgress;
      this.shouldDisplayProgressIsSet = true;
    }
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCircleVerticalItemElement fromJson(Json json) {
    Builder builder = ImmutableCircleVerticalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onItemContextSelected != null) {
      builder.addAllOnItemContextSelected(json._onItemContextSelected);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageDescription != null) {
      builder.imageDescription(json._imageDescription);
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
    if (json._topBadges != null) {
      builder.addAllTopBadges(json._topBadges);
    }
    if (json._bottomBadges != null) {
      builder.addAllBottomBadges(json._bottomBadges);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json._placeholder != null) {
      builder.placeholder(json._placeholder);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._rating != null) {
      builder.rating(json._rating);
    }
    if (json._reviewCount != null) {
      builder.reviewCount(json._reviewCount);
    }
    if (json._buttons != null) {
      builder.addAllButtons(json._buttons);
    }
    if (json._contentId != null) {
      builder.contentId(json._contentId);
    }
    if (json._contentIdType != null) {
      builder.contentIdType(json._contentIdType);
    }
    if (json._uri != null) {
      builder.uri(json._uri);
    }
    if (json._durationSeconds != null) {
      builder.durationSeconds(json._durationSeconds);
    }
    if (json._progressSeconds != null) {
      builder.progressSeconds(json._progressSeconds);
    }
    if (json.shouldAddImagePaddingIsSet) {
      builder.shouldAddImagePadding(json._shouldAddImagePadding);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json.shouldDisplayProgressIsSet) {
      builder.shouldDisplayProgress(json._shouldDisplayProgress);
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
        return Collections.unmodifiableList(new ArrayList<>(list));
      }
      else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
