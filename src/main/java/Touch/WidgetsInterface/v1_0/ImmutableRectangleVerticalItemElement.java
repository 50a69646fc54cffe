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

@Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
public final class ImmutableRectangleVerticalItemElement extends RectangleVerticalItemElement {
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte shouldAddImagePaddingBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldAddImagePadding;

    private InitShim() {
    }

    public boolean shouldAddImagePadding() {
      if (shouldAddImagePaddingBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldAddImagePaddingBuildStage == STAGE_UNINITIALIZED) {
        shouldAddImagePaddingBuildStage = STAGE_INITIALIZING;
        this.shouldAddImagePadding = ImmutableRectangleVerticalItemElement.super.shouldAddImagePadding();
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
        this.isDisabled = ImmutableRectangleVerticalItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableRectangleVerticalItemElement.super.shouldBlurBackgroundImage();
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
        this.shouldDisplayProgress = ImmutableRectangleVerticalItemElement.super.shouldDisplayProgress();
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
      return "Cannot build RectangleVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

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
  private final boolean shouldAddImagePadding;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final boolean shouldDisplayProgress;

  private ImmutableRectangleVerticalItemElement(ImmutableRectangleVerticalItemElement.Builder builder) {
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

  private ImmutableRectangleVerticalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<Method> onItemContextSelected,
      String image,
      String imageDescription,
      boolean shouldAddImagePadding,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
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
      boolean shouldDisplayProgress,
      String contentId,
      String contentIdType,
      String uri,
      Long durationSeconds,
      Long progressSeconds) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.onItemContextSelected = onItemContextSelected;
    this.image = image;
    this.imageDescription = imageDescription;
    this.shouldAddImagePadding = shouldAddImagePadding;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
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
    this.shouldDisplayProgress = shouldDisplayProgress;
    this.contentId = contentId;
    this.contentIdType = contentIdType;
    this.uri = uri;
    this.durationSeconds = durationSeconds;
    this.progressSeconds = progressSeconds;
    this.initShim = null;
  }

  @JsonProperty(value = "primaryText", required = true)
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty(value = "image", required = true)
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @JsonProperty("onItemContextSelected")
  @Override
  public List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  @JsonProperty("imageDescription")
  @Override
  public String imageDescription() {
    return imageDescription;
  }

  @JsonProperty("shouldAddImagePadding")
  @Override
  public boolean shouldAddImagePadding() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldAddImagePadding()
        : this.shouldAddImagePadding;
  }

  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  @JsonProperty("topBadges")
  @Override
  public List<BadgeItemElement> topBadges() {
    return topBadges;
  }

  @JsonProperty("bottomBadges")
  @Override
  public List<BadgeItemElement> bottomBadges() {
    return bottomBadges;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  @JsonProperty("placeholder")
  @Override
  public ImageResources placeholder() {
    return placeholder;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("rating")
  @Override
  public Double rating() {
    return rating;
  }

  @JsonProperty("reviewCount")
  @Override
  public Integer reviewCount() {
    return reviewCount;
  }

  @JsonProperty("buttons")
  @Override
  public List<ButtonElement> buttons() {
    return buttons;
  }

  @JsonProperty("contentId")
  @Override
  public String contentId() {
    return contentId;
  }

  @JsonProperty("contentIdType")
  @Override
  public String contentIdType() {
    return contentIdType;
  }

  @JsonProperty("uri")
  @Override
  public String uri() {
    return uri;
  }

  @JsonProperty("durationSeconds")
  @Override
  public Long durationSeconds() {
    return durationSeconds;
  }

  @JsonProperty("progressSeconds")
  @Override
  public Long progressSeconds() {
    return progressSeconds;
  }

  @JsonProperty("shouldDisplayProgress")
  @Override
  public boolean shouldDisplayProgress() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldDisplayProgress()
        : this.shouldDisplayProgress;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  public final ImmutableRectangleVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(accessibilityLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(value, primaryText, onItemSelected, onItemContextSelected, image,
        imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage, rating,
        reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withPrimaryText(String value) {
    Objects.requireNonNull(value, "primaryText");
    if (primaryText.equals(value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, value, onItemSelected, onItemContextSelected,
        image, imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, newValue, onItemContextSelected,
        image, imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, newValue, onItemContextSelected,
        image, imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withOnItemContextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected, newValue, image,
        imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage, rating,
        reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (onItemContextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected, newValue, image,
        imageDescription, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage, rating,
        reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withImage(String value) {
    Objects.requireNonNull(value, "image");
    if (image.equals(value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, value, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withImageDescription(String value) {
    if (Objects.equals(imageDescription, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, value, shouldAddImagePadding, isDisabled, shouldBlurBackgroundImage, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withShouldAddImagePadding(boolean value) {
    if (shouldAddImagePadding == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, value, isDisabled, shouldBlurBackgroundImage, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withIsDisabled(boolean value) {
    if (isDisabled == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, value, shouldBlurBackgroundImage,
        label, secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder,
        backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri,
        durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled, value, label,
        secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources, placeholder, backgroundImage,
        rating, reviewCount, buttons, shouldDisplayProgress, contentId, contentIdType, uri, durationSeconds,
        progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withLabel(String value) {
    if (Objects.equals(label, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, value, secondaryText, tertiaryText, topBadges, bottomBadges, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(secondaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, value, tertiaryText, topBadges, bottomBadges, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(tertiaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, value, topBadges, bottomBadges, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withTopBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (topBadges == null) return this;
      return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
          onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
          shouldBlurBackgroundImage, label, secondaryText, tertiaryText, null, bottomBadges, icon,
          iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
          contentId, contentIdType, uri, durationSeconds, progressSeconds);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, newValue, bottomBadges, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withTopBadges(Iterable<? extends BadgeItemElement> elements) {
    if (topBadges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, newValue, bottomBadges, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withBottomBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (bottomBadges == null) return this;
      return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
          onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
          shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, null, icon, iconResources,
          placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
          contentIdType, uri, durationSeconds, progressSeconds);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, newValue, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withBottomBadges(Iterable<? extends BadgeItemElement> elements) {
    if (bottomBadges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, newValue, icon, iconResources,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withIcon(String value) {
    if (Objects.equals(icon, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, value,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withIconResources(ImageResources value) {
    if (iconResources == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon, value,
        placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withPlaceholder(ImageResources value) {
    if (placeholder == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, value, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(backgroundImage, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, value, rating, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withRating(Double value) {
    if (Objects.equals(rating, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, value, reviewCount, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withReviewCount(Integer value) {
    if (Objects.equals(reviewCount, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, value, buttons, shouldDisplayProgress, contentId,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withButtons(ButtonElement... elements) {
    if (elements == null) {
      if (buttons == null) return this;
      return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
          onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
          shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
          iconResources, placeholder, backgroundImage, rating, reviewCount, null, shouldDisplayProgress,
          contentId, contentIdType, uri, durationSeconds, progressSeconds);
    }
    List<ButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, newValue, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withButtons(Iterable<? extends ButtonElement> elements) {
    if (buttons == elements) return this;
    List<ButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, newValue, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withShouldDisplayProgress(boolean value) {
    if (shouldDisplayProgress == value) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, value, contentId, contentIdType,
        uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withContentId(String value) {
    if (Objects.equals(contentId, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress, value,
        contentIdType, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withContentIdType(String value) {
    if (Objects.equals(contentIdType, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, value, uri, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withUri(String value) {
    if (Objects.equals(uri, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, value, durationSeconds, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withDurationSeconds(Long value) {
    if (Objects.equals(durationSeconds, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, uri, value, progressSeconds);
  }

  public final ImmutableRectangleVerticalItemElement withProgressSeconds(Long value) {
    if (Objects.equals(progressSeconds, value)) return this;
    return new ImmutableRectangleVerticalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, imageDescription, shouldAddImagePadding, isDisabled,
        shouldBlurBackgroundImage, label, secondaryText, tertiaryText, topBadges, bottomBadges, icon,
        iconResources, placeholder, backgroundImage, rating, reviewCount, buttons, shouldDisplayProgress,
        contentId, contentIdType, uri, durationSeconds, value);
  }

  /**
   * Equal when {@code another} is an {@code ImmutableRectangleVerticalItemElement} with the same attribute values.
   * @param another The other object to compare with
   * @return {@code true} if the objects are equal
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleVerticalItemElement
        && equalsByValue((ImmutableRectangleVerticalItemElement) another);
  }

  /**
   * Compares every attribute of this instance with those of {@code another}.
   * @param another The other instance to compare with
   * @return {@code true} if all attributes are equal, {@code false} otherwise
   */
  private boolean equalsByValue(ImmutableRectangleVerticalItemElement another) {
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

  /**
   * Prints the immutable value {@code RectangleVerticalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RectangleVerticalItemElement{"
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
   * Holder that Jackson fills from JSON; {@link #fromJson(Json)} turns it into an immutable instance.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public static final class Json extends RectangleVerticalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _contentId;
    @JsonIgnore
    String _contentIdType;
    @JsonIgnore
    Long _durationSeconds;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    ImageResources _iconResources;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageDescription;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    String _label;
    @JsonIgnore
    ImageResources _placeholder;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    Long _progressSeconds;
    @JsonIgnore
    Double _rating;
    @JsonIgnore
    Integer _reviewCount;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    boolean _shouldAddImagePadding;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean _shouldDisplayProgress;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _uri;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean shouldAddImagePaddingIsSet;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    boolean shouldDisplayProgressIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onItemContextSelected = Collections.emptyList();
    @JsonIgnore
    List<BadgeItemElement> _topBadges = null;
    @JsonIgnore
    List<BadgeItemElement> _bottomBadges = null;
    @JsonIgnore
    List<ButtonElement> _buttons = null;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("bottomBadges")
    public void setBottomBadges(List<BadgeItemElement> bottomBadges) {
      this._bottomBadges = bottomBadges;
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

    @JsonProperty("durationSeconds")
    public void setDurationSeconds(Long durationSeconds) {
      this._durationSeconds = durationSeconds;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }

    @JsonProperty(value = "image", required = true)
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("imageDescription")
    public void setImageDescription(String imageDescription) {
      this._imageDescription = imageDescription;
    }

    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("onItemContextSelected")
    public void setOnItemContextSelected(List<Method> onItemContextSelected) {
      this._onItemContextSelected = onItemContextSelected;
    }

    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }

    @JsonProperty("placeholder")
    public void setPlaceholder(ImageResources placeholder) {
      this._placeholder = placeholder;
    }

    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("progressSeconds")
    public void setProgressSeconds(Long progressSeconds) {
      this._progressSeconds = progressSeconds;
    }

    @JsonProperty("rating")
    public void setRating(Double rating) {
      this._rating = rating;
    }

    @JsonProperty("reviewCount")
    public void setReviewCount(Integer reviewCount) {
      this._reviewCount = reviewCount;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("shouldAddImagePadding")
    public void setShouldAddImagePadding(boolean shouldAddImagePadding) {
      this._shouldAddImagePadding = shouldAddImagePadding;
      this.shouldAddImagePaddingIsSet = true;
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

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("topBadges")
    public void setTopBadges(List<BadgeItemElement> topBadges) {
      this._topBadges = topBadges;
    }

    @JsonProperty("uri")
    public void setUri(String uri) {
      this._uri = uri;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public List<BadgeItemElement> bottomBadges() { throw new UnsupportedOperationException(); }
    @Override
    public List<ButtonElement> buttons() { throw new UnsupportedOperationException(); }
    @Override
    public String contentId() { throw new UnsupportedOperationException(); }
    @Override
    public String contentIdType() { throw new UnsupportedOperationException(); }
    @Override
    public Long durationSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageDescription() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources placeholder() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public Long progressSeconds() { throw new UnsupportedOperationException(); }
    @Override
    public Double rating() { throw new UnsupportedOperationException(); }
    @Override
    public Integer reviewCount() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldAddImagePadding() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldDisplayProgress() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public List<BadgeItemElement> topBadges() { throw new UnsupportedOperationException(); }
    @Override
    public String uri() { throw new UnsupportedOperationException(); }
  }

  /**
   * Builds an immutable instance from the values Jackson set on a {@link Json} holder;
   * only attributes that were present are passed to the builder.
   * @param json The holder filled from JSON
   * @return An immutable instance of RectangleVerticalItemElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRectangleVerticalItemElement fromJson(Json json) {
    ImmutableRectangleVerticalItemElement.Builder builder = ImmutableRectangleVerticalItemElement.builder();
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
    if (json.shouldAddImagePaddingIsSet) {
      builder.shouldAddImagePadding(json._shouldAddImagePadding);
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
    if (json.shouldDisplayProgressIsSet) {
      builder.shouldDisplayProgress(json._shouldDisplayProgress);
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
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RectangleVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangleVerticalItemElement instance
   */
  public static ImmutableRectangleVerticalItemElement copyOf(RectangleVerticalItemElement instance) {
    if (instance instanceof ImmutableRectangleVerticalItemElement) {
      return (ImmutableRectangleVerticalItemElement) instance;
    }
    return ImmutableRectangleVerticalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
   * <pre>
   * ImmutableRectangleVerticalItemElement.builder()
   *    .accessibilityLabel(String) // optional {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link RectangleVerticalItemElement#primaryText() primaryText}
   *    .addAllOnItemSelected|addOnItemSelected(Method) // {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} elements
   *    .addAllOnItemContextSelected|addOnItemContextSelected(Method) // {@link RectangleVerticalItemElement#onItemContextSelected() onItemContextSelected} elements
   *    .image(String) // required {@link RectangleVerticalItemElement#image() image}
   *    .imageDescription(String) // optional {@link RectangleVerticalItemElement#imageDescription() imageDescription}
   *    .shouldAddImagePadding(boolean) // optional {@link RectangleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding}
   *    .isDisabled(boolean) // optional {@link RectangleVerticalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .label(String) // optional {@link RectangleVerticalItemElement#label() label}
   *    .secondaryText(String) // optional {@link RectangleVerticalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String) // optional {@link RectangleVerticalItemElement#tertiaryText() tertiaryText}
   *    .addAllTopBadges|addTopBadges(BadgeItemElement) // {@link RectangleVerticalItemElement#topBadges() topBadges} elements
   *    .addAllBottomBadges|addBottomBadges(BadgeItemElement) // {@link RectangleVerticalItemElement#bottomBadges() bottomBadges} elements
   *    .icon(String) // optional {@link RectangleVerticalItemElement#icon() icon}
   *    .iconResources(ImageResources) // optional {@link RectangleVerticalItemElement#iconResources() iconResources}
   *    .placeholder(ImageResources) // optional {@link RectangleVerticalItemElement#placeholder() placeholder}
   *    .backgroundImage(String) // optional {@link RectangleVerticalItemElement#backgroundImage() backgroundImage}
   *    .rating(Double) // optional {@link RectangleVerticalItemElement#rating() rating}
   *    .reviewCount(Integer) // optional {@link RectangleVerticalItemElement#reviewCount() reviewCount}
   *    .addAllButtons|addButtons(ButtonElement) // {@link RectangleVerticalItemElement#buttons() buttons} elements
   *    .contentId(String) // optional {@link RectangleVerticalItemElement#contentId() contentId}
   *    .contentIdType(String) // optional {@link RectangleVerticalItemElement#contentIdType() contentIdType}
   *    .uri(String) // optional {@link RectangleVerticalItemElement#uri() uri}
   *    .durationSeconds(Long) // optional {@link RectangleVerticalItemElement#durationSeconds() durationSeconds}
   *    .progressSeconds(Long) // optional {@link RectangleVerticalItemElement#progressSeconds() progressSeconds}
   *    .shouldDisplayProgress(boolean) // optional {@link RectangleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress}
   *    .from(VerticalItemElement) // Copy VerticalItemElement abstract superclass's attribute values
   *    .from(Element) // Copy Element abstract superclass's attribute values
   *    .from(RectangleVerticalItemElement) // Copy RectangleVerticalItemElement abstract superclass's attribute values
   *    .build();
   * </pre>
   * @return A new ImmutableRectangleVerticalItemElement builder
   */
  public static ImmutableRectangleVerticalItemElement.Builder builder() {
    return new ImmutableRectangleVerticalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_SHOULD_ADD_IMAGE_PADDING = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_SHOULD_DISPLAY_PROGRESS = 0x8L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemContextSelected = new ArrayList<Method>();
    private String image;
    private String imageDescription;
    private boolean shouldAddImagePadding;
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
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
    private boolean shouldDisplayProgress;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder from(RectangleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof VerticalItemElement) {
        bits |= mergeInternal(0L, (VerticalItemElement) object);
      }
      if (object instanceof Element) {
        bits |= mergeInternal(bits, (Element) object);
      }
      if (object instanceof RectangleVerticalItemElement) {
        mergeInternal(bits, (RectangleVerticalItemElement) object);
      }
    }

    private long mergeInternal(long bits, VerticalItemElement instance) {
      if ((bits & 0x1L) == 0) {
        String contentIdTypeValue = instance.contentIdType();
        if (contentIdTypeValue != null) {
          contentIdType(contentIdTypeValue);
        }
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        Long durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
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
        Double ratingValue = instance.rating();
        if (ratingValue != null) {
          rating(ratingValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        String contentIdValue = instance.contentId();
        if (contentIdValue != null) {
          contentId(contentIdValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        shouldDisplayProgress(instance.shouldDisplayProgress());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        Integer reviewCountValue = instance.reviewCount();
        if (reviewCountValue != null) {
          reviewCount(reviewCountValue);
        }
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        shouldAddImagePadding(instance.shouldAddImagePadding());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) {
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        image(instance.image());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        List<BadgeItemElement> topBadgesValue = instance.topBadges();
        if (topBadgesValue != null) {
          addAllTopBadges(topBadgesValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        List<ButtonElement> buttonsValue = instance.buttons();
        if (buttonsValue != null) {
          addAllButtons(buttonsValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        String uriValue = instance.uri();
        if (uriValue != null) {
          uri(uriValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        Long progressSecondsValue = instance.progressSeconds();
        if (progressSecondsValue != null) {
          progressSeconds(progressSecondsValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) {
        List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
        if (bottomBadgesValue != null) {
          addAllBottomBadges(bottomBadgesValue);
        }
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x4000000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, Element instance) {
      if ((bits & 0x8000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, RectangleVerticalItemElement instance) {
      if ((bits & 0x1L) == 0) {
        String contentIdTypeValue = instance.contentIdType();
        if (contentIdTypeValue != null) {
          contentIdType(contentIdTypeValue);
        }
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        Long durationSecondsValue = instance.durationSeconds();
        if (durationSecondsValue != null) {
          durationSeconds(durationSecondsValue);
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
        Double ratingValue = instance.rating();
        if (ratingValue != null) {
          rating(ratingValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        String contentIdValue = instance.contentId();
        if (contentIdValue != null) {
          contentId(contentIdValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        ImageResources iconResourcesValue = instance.iconResources();
        if (iconResourcesValue != null) {
          iconResources(iconResourcesValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        shouldDisplayProgress(instance.shouldDisplayProgress());
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        Integer reviewCountValue = instance.reviewCount();
        if (reviewCountValue != null) {
          reviewCount(reviewCountValue);
        }
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        shouldAddImagePadding(instance.shouldAddImagePadding());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) {
        String imageDescriptionValue = instance.imageDescription();
        if (imageDescriptionValue != null) {
          imageDescription(imageDescriptionValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        ImageResources placeholderValue = instance.placeholder();
        if (placeholderValue != null) {
          placeholder(placeholderValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        image(instance.image());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        List<BadgeItemElement> topBadgesValue = instance.topBadges();
        if (topBadgesValue != null) {
          addAllTopBadges(topBadgesValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        List<ButtonElement> buttonsValue = instance.buttons();
        if (buttonsValue != null) {
          addAllButtons(buttonsValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        String uriValue = instance.uri();
        if (uriValue != null) {
          uri(uriValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        Long progressSecondsValue = instance.progressSeconds();
        if (progressSecondsValue != null) {
          progressSeconds(progressSecondsValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) {
        List<BadgeItemElement> bottomBadgesValue = instance.bottomBadges();
        if (bottomBadgesValue != null) {
          addAllBottomBadges(bottomBadgesValue);
        }
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x4000000L;
      }
      return bits;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableRectangleVerticalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final ImmutableRectangleVerticalItemElement.Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final ImmutableRectangleVerticalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param element A onItemContextSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addOnItemContextSelected(Method element) {
      this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An array of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addOnItemContextSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemContextSelected")
    public final ImmutableRectangleVerticalItemElement.Builder onItemContextSelected(Iterable<? extends Method> elements) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "image", required = true)
    public final ImmutableRectangleVerticalItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#imageDescription() imageDescription} attribute.
     * @param imageDescription The value for imageDescription (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDescription")
    public final ImmutableRectangleVerticalItemElement.Builder imageDescription(String imageDescription) {
      this.imageDescription = imageDescription;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#shouldAddImagePadding() shouldAddImagePadding}.</em>
     * @param shouldAddImagePadding The value for shouldAddImagePadding 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldAddImagePadding")
    public final ImmutableRectangleVerticalItemElement.Builder shouldAddImagePadding(boolean shouldAddImagePadding) {
      this.shouldAddImagePadding = shouldAddImagePadding;
      optBits |= OPT_BIT_SHOULD_ADD_IMAGE_PADDING;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutableRectangleVerticalItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final ImmutableRectangleVerticalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final ImmutableRectangleVerticalItemElement.Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final ImmutableRectangleVerticalItemElement.Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final ImmutableRectangleVerticalItemElement.Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#topBadges() topBadges} list.
     * @param element A topBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addTopBadges(BadgeItemElement element) {
      if (this.topBadges == null) {
        this.topBadges = new ArrayList<BadgeItemElement>();
      }
      this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An array of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addTopBadges(BadgeItemElement... elements) {
      if (this.topBadges == null) {
        this.topBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.topBadges.add(Objects.requireNonNull(element, "topBadges element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An iterable of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("topBadges")
    public final ImmutableRectangleVerticalItemElement.Builder topBadges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.topBadges = null;
        return this;
      }
      this.topBadges = new ArrayList<BadgeItemElement>();
      return addAllTopBadges(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#topBadges() topBadges} list.
     * @param elements An iterable of topBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addAllTopBadges(Iterable<? extends BadgeItemElement> elements) {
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
     * Adds one element to {@link RectangleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param element A bottomBadges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addBottomBadges(BadgeItemElement element) {
      if (this.bottomBadges == null) {
        this.bottomBadges = new ArrayList<BadgeItemElement>();
      }
      this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An array of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addBottomBadges(BadgeItemElement... elements) {
      if (this.bottomBadges == null) {
        this.bottomBadges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.bottomBadges.add(Objects.requireNonNull(element, "bottomBadges element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An iterable of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadges")
    public final ImmutableRectangleVerticalItemElement.Builder bottomBadges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.bottomBadges = null;
        return this;
      }
      this.bottomBadges = new ArrayList<BadgeItemElement>();
      return addAllBottomBadges(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#bottomBadges() bottomBadges} list.
     * @param elements An iterable of bottomBadges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addAllBottomBadges(Iterable<? extends BadgeItemElement> elements) {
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
     * Initializes the value for the {@link RectangleVerticalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final ImmutableRectangleVerticalItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final ImmutableRectangleVerticalItemElement.Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final ImmutableRectangleVerticalItemElement.Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final ImmutableRectangleVerticalItemElement.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#rating() rating} attribute.
     * @param rating The value for rating (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("rating")
    public final ImmutableRectangleVerticalItemElement.Builder rating(Double rating) {
      this.rating = rating;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#reviewCount() reviewCount} attribute.
     * @param reviewCount The value for reviewCount (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("reviewCount")
    public final ImmutableRectangleVerticalItemElement.Builder reviewCount(Integer reviewCount) {
      this.reviewCount = reviewCount;
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#buttons() buttons} list.
     * @param element A buttons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addButtons(ButtonElement element) {
      if (this.buttons == null) {
        this.buttons = new ArrayList<ButtonElement>();
      }
      this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#buttons() buttons} list.
     * @param elements An array of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addButtons(ButtonElement... elements) {
      if (this.buttons == null) {
        this.buttons = new ArrayList<ButtonElement>();
      }
      for (ButtonElement element : elements) {
        this.buttons.add(Objects.requireNonNull(element, "buttons element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("buttons")
    public final ImmutableRectangleVerticalItemElement.Builder buttons(Iterable<? extends ButtonElement> elements) {
      if (elements == null) {
        this.buttons = null;
        return this;
      }
      this.buttons = new ArrayList<ButtonElement>();
      return addAllButtons(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#buttons() buttons} list.
     * @param elements An iterable of buttons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableRectangleVerticalItemElement.Builder addAllButtons(Iterable<? extends ButtonElement> elements) {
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
     * Initializes the value for the {@link RectangleVerticalItemElement#contentId() contentId} attribute.
     * @param contentId The value for contentId (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentId")
    public final ImmutableRectangleVerticalItemElement.Builder contentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#contentIdType() contentIdType} attribute.
     * @param contentIdType The value for contentIdType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contentIdType")
    public final ImmutableRectangleVerticalItemElement.Builder contentIdType(String contentIdType) {
      this.contentIdType = contentIdType;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#uri() uri} attribute.
     * @param uri The value for uri (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uri")
    public final ImmutableRectangleVerticalItemElement.Builder uri(String uri) {
      this.uri = uri;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#durationSeconds() durationSeconds} attribute.
     * @param durationSeconds The value for durationSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("durationSeconds")
    public final ImmutableRectangleVerticalItemElement.Builder durationSeconds(Long durationSeconds) {
      this.durationSeconds = durationSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#progressSeconds() progressSeconds} attribute.
     * @param progressSeconds The value for progressSeconds (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("progressSeconds")
    public final ImmutableRectangleVerticalItemElement.Builder progressSeconds(Long progressSeconds) {
      this.progressSeconds = progressSeconds;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RectangleVerticalItemElement#shouldDisplayProgress() shouldDisplayProgress}.</em>
     * @param shouldDisplayProgress The value for shouldDisplayProgress 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldDisplayProgress")
    public final ImmutableRectangleVerticalItemElement.Builder shouldDisplayProgress(boolean shouldDisplayProgress) {
      this.shouldDisplayProgress = shouldDisplayProgress;
      optBits |= OPT_BIT_SHOULD_DISPLAY_PROGRESS;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
     * @return An immutable instance of RectangleVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleVerticalItemElement(this);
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
      return "Cannot build RectangleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Copies the elements into a new list, optionally rejecting or skipping null elements.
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
   * Wraps the list as unmodifiable; with {@code clone} set, a copy is wrapped so later changes to the source do not show.
   */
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
