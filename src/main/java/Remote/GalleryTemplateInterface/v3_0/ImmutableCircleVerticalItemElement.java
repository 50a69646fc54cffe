package Remote.GalleryTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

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
 * An immutable implementation of {@link CircleVerticalItemElement}.
 * <p>Use the builder to create immutable instances:
 * {@code ImmutableCircleVerticalItemElement.builder()}.
 */
@Generated(from = "CircleVerticalItemElement", generator = "Immutables")
public final class ImmutableCircleVerticalItemElement extends CircleVerticalItemElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;

  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  private final EntityType itemType;
  private final String label;
  private final String badgeLabel;
  private final String secondaryText;
  private final String tertiaryText;
  private final String topBadge;
  private final String bottomBadge;
  private final List<String> badges;
  private final List<String> images;
  private final String icon;
  private final String backgroundImage;
  private final String leadColor;
  private final PlaybackInformation playbackInformation;

  private final List<Method> onItemFocused;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean shouldBlurBackgroundImage;
  private final boolean showPlayOnFocus;

  private ImmutableCircleVerticalItemElement(
      String accessibilityLabel, String primaryText, List<Method> onItemSelected, String image, List<Method> onItemFocused,
          boolean isDisabled, boolean isExplicitDisabled, boolean isExplicit,
          boolean shouldBlurBackgroundImage, boolean showPlayOnFocus,
      EntityType itemType, String label, String badgeLabel,
      String secondaryText, String tertiaryText, String topBadge,
      String bottomBadge, List<String> badges, List<String> images, String icon,
      String backgroundImage, String leadColor, PlaybackInformation playbackInformation) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.image = image;
    this.onItemFocused = onItemFocused;
    this.isDisabled = isDisabled;
    this.isExplicitDisabled = isExplicitDisabled;
    this.isExplicit = isExplicit;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.showPlayOnFocus = showPlayOnFocus;
    this.itemType = itemType;
    this.label = label;
    this.badgeLabel = badgeLabel;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.topBadge = topBadge;
    this.bottomBadge = bottomBadge;
    this.badges = badges;
    this.images = images;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.leadColor = leadColor;
    this.playbackInformation = playbackInformation;
    this.initShim = null;
  }

  private ImmutableCircleVerticalItemElement(ImmutableCircleVerticalItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.image = builder.image;
    this.itemType = builder.itemType;
    this.label = builder.label;
    this.badgeLabel = builder.badgeLabel;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.topBadge = builder.topBadge;
    this.bottomBadge = builder.bottomBadge;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.images = builder.images == null ? null : createUnmodifiableList(true, builder.images);
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    this.leadColor = builder.leadColor;
    this.playbackInformation = builder.playbackInformation;
    if (builder.onItemFocusedIsSet()) {
      initShim.onItemFocused(createUnmodifiableList(true, builder.onItemFocused));
    }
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
    if (builder.showPlayOnFocusIsSet()) {
      initShim.showPlayOnFocus(builder.showPlayOnFocus);
    }
    this.onItemFocused = initShim.onItemFocused();
    this.isDisabled = initShim.isDisabled();
    this.isExplicitDisabled = initShim.isExplicitDisabled();
    this.isExplicit = initShim.isExplicit();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.showPlayOnFocus = initShim.showPlayOnFocus();
    this.initShim = null;
  }

  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemFocused;

    public List<Method> onItemFocused() {
      if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
        onItemFocusedBuildStage = STAGE_INITIALIZING;
        this.onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableCircleVerticalItemElement.super.onItemFocused(), true, false));
        onItemFocusedBuildStage = STAGE_INITIALIZED;
      }
      return this.onItemFocused;
    }

    public void onItemFocused(List<Method> onItemFocused) {
      this.onItemFocused = onItemFocused;
      onItemFocusedBuildStage = STAGE_INITIALIZED;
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

    private byte isExplicitDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isExplicitDisabled;

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == STAGE_UNINITIALIZED) {
        isExplicitDisabledBuildStage = STAGE_INITIALIZING;
        this.isExplicitDisabled = ImmutableCircleVerticalItemElement.super.isExplicitDisabled();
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
        this.isExplicit = ImmutableCircleVerticalItemElement.super.isExplicit();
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
        this.shouldBlurBackgroundImage = ImmutableCircleVerticalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte showPlayOnFocusBuildStage = STAGE_UNINITIALIZED;
    private boolean showPlayOnFocus;

    public boolean showPlayOnFocus() {
      if (showPlayOnFocusBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showPlayOnFocusBuildStage == STAGE_UNINITIALIZED) {
        showPlayOnFocusBuildStage = STAGE_INITIALIZING;
        this.showPlayOnFocus = ImmutableCircleVerticalItemElement.super.showPlayOnFocus();
        showPlayOnFocusBuildStage = STAGE_INITIALIZED;
      }
      return this.showPlayOnFocus;
    }

    public void showPlayOnFocus(boolean showPlayOnFocus) {
      this.showPlayOnFocus = showPlayOnFocus;
      showPlayOnFocusBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onItemFocusedBuildStage == STAGE_INITIALIZING) attributes.add("onItemFocused");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isExplicitDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isExplicitDisabled");
      if (isExplicitBuildStage == STAGE_INITIALIZING) attributes.add("isExplicit");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (showPlayOnFocusBuildStage == STAGE_INITIALIZING) attributes.add("showPlayOnFocus");
      return "Cannot build CircleVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return the accessibility label, may be {@code null}
   */
  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return the primary text
   */
  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return the selected listener methods, may be empty
   */
  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return the item image
   */
  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }

  /**
   * @return the focused listener methods, may be empty
   */
  @Override
  @JsonProperty("onItemFocused")
  public List<Method> onItemFocused() {
    InitShim initShim = this.initShim;
    return initShim != null ? initShim.onItemFocused()
        : this.onItemFocused;
  }

  /**
   * @return the disabled state
   */
  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return the explicit disabled state
   */
  @Override
  @JsonProperty("isExplicitDisabled")
  public boolean isExplicitDisabled() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isExplicitDisabled()
        : this.isExplicitDisabled;
  }

  /**
   * @return the explicit state
   */
  @Override
  @JsonProperty("isExplicit")
  public boolean isExplicit() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isExplicit()
        : this.isExplicit;
  }

  /**
   * @return the item type, may be {@code null}
   */
  @Override
  @JsonProperty("itemType")
  public EntityType itemType() {
    return itemType;
  }

  /**
   * @return the label, may be {@code null}
   */
  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  /**
   * @return the badge label, may be {@code null}
   */
  @Override
  @JsonProperty("badgeLabel")
  public String badgeLabel() {
    return badgeLabel;
  }

  /**
   * @return the secondary text, may be {@code null}
   */
  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return the tertiary text, may be {@code null}
   */
  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return the top badge, may be {@code null}
   */
  @Override
  @JsonProperty("topBadge")
  public String topBadge() {
    return topBadge;
  }

  /**
   * @return the bottom badge, may be {@code null}
   */
  @Override
  @JsonProperty("bottomBadge")
  public String bottomBadge() {
    return bottomBadge;
  }

  /**
   * @return the badges, may be {@code null}
   */
  @Override
  @JsonProperty("badges")
  public List<String> badges() {
    return badges;
  }

  /**
   * @return the images, may be {@code null}
   */
  @Override
  @JsonProperty("images")
  public List<String> images() {
    return images;
  }

  /**
   * @return the icon, may be {@code null}
   */
  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  /**
   * @return the background image, may be {@code null}
   */
  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return the lead color, may be {@code null}
   */
  @Override
  @JsonProperty("leadColor")
  public String leadColor() {
    return leadColor;
  }

  /**
   * @return the playback information, may be {@code null}
   */
  @Override
  @JsonProperty("playbackInformation")
  public PlaybackInformation playbackInformation() {
    return playbackInformation;
  }

  /**
   * @return the shouldBlur state
   */
  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  /**
   * @return the showPlayOnFocus state
   */
  @Override
  @JsonProperty("showPlayOnFocus")
  public boolean showPlayOnFocus() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.showPlayOnFocus()
        : this.showPlayOnFocus;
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
        value,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#primaryText() primaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        newValue,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#image() image} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemFocused() onItemFocused}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemFocused(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#onItemFocused() onItemFocused}.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemFocused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withOnItemFocused(Iterable<? extends Method> elements) {
    if (this.onItemFocused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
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
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        value,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicitDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        value,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#isExplicit() isExplicit} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        value,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#itemType() itemType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for itemType (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withItemType(EntityType value) {
    if (this.itemType == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        value,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        value,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#badgeLabel() badgeLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        value,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        value,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#topBadge() topBadge} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for topBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTopBadge(String value) {
    if (Objects.equals(this.topBadge, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#bottomBadge() bottomBadge} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for bottomBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBottomBadge(String value) {
    if (Objects.equals(this.bottomBadge, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        value,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBadges(String... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableCircleVerticalItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.onItemFocused,
          this.isDisabled,
          this.isExplicitDisabled,
          this.isExplicit,
          this.shouldBlurBackgroundImage,
          this.showPlayOnFocus,
          this.itemType,
          this.label,
          this.badgeLabel,
          this.secondaryText,
          this.tertiaryText,
          this.topBadge,
          this.bottomBadge,
          null,
          this.images,
          this.icon,
          this.backgroundImage,
          this.leadColor,
          this.playbackInformation);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        newValue,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#badges() badges}.
   * A {@code null} value clears the attribute.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        newValue,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#images() images}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImages(String... elements) {
    if (elements == null) {
      if (this.images == null) return this;
      return new ImmutableCircleVerticalItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.image,
          this.onItemFocused,
          this.isDisabled,
          this.isExplicitDisabled,
          this.isExplicit,
          this.shouldBlurBackgroundImage,
          this.showPlayOnFocus,
          this.itemType,
          this.label,
          this.badgeLabel,
          this.secondaryText,
          this.tertiaryText,
          this.topBadge,
          this.bottomBadge,
          this.badges,
          null,
          this.icon,
          this.backgroundImage,
          this.leadColor,
          this.playbackInformation);
    }
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#images() images}.
   * A {@code null} value clears the attribute.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of images elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImages(Iterable<String> elements) {
    if (this.images == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        newValue,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#icon() icon} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        value,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#backgroundImage() backgroundImage} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        value,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#leadColor() leadColor} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leadColor (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        value,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#playbackInformation() playbackInformation} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playbackInformation (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPlaybackInformation(PlaybackInformation value) {
    if (this.playbackInformation == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        value);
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
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        value,
        this.showPlayOnFocus,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#showPlayOnFocus() showPlayOnFocus} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showPlayOnFocus
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withShowPlayOnFocus(boolean value) {
    if (this.showPlayOnFocus == value) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.image,
        this.onItemFocused,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.shouldBlurBackgroundImage,
        value,
        this.itemType,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.tertiaryText,
        this.topBadge,
        this.bottomBadge,
        this.badges,
        this.images,
        this.icon,
        this.backgroundImage,
        this.leadColor,
        this.playbackInformation);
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
    return Objects.equals(this.accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(this.primaryText, another.primaryText)
        && Objects.equals(this.onItemSelected, another.onItemSelected)
        && Objects.equals(this.image, another.image)
        && Objects.equals(this.onItemFocused, another.onItemFocused)
        && Objects.equals(this.isDisabled, another.isDisabled)
        && Objects.equals(this.isExplicitDisabled, another.isExplicitDisabled)
        && Objects.equals(this.isExplicit, another.isExplicit)
        && Objects.equals(this.shouldBlurBackgroundImage, another.shouldBlurBackgroundImage)
        && Objects.equals(this.showPlayOnFocus, another.showPlayOnFocus)
        && Objects.equals(this.itemType, another.itemType)
        && Objects.equals(this.label, another.label)
        && Objects.equals(this.badgeLabel, another.badgeLabel)
        && Objects.equals(this.secondaryText, another.secondaryText)
        && Objects.equals(this.tertiaryText, another.tertiaryText)
        && Objects.equals(this.topBadge, another.topBadge)
        && Objects.equals(this.bottomBadge, another.bottomBadge)
        && Objects.equals(this.badges, another.badges)
        && Objects.equals(this.images, another.images)
        && Objects.equals(this.icon, another.icon)
        && Objects.equals(this.backgroundImage, another.backgroundImage)
        && Objects.equals(this.leadColor, another.leadColor)
        && Objects.equals(this.playbackInformation, another.playbackInformation);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code onItemFocused}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code showPlayOnFocus}, {@code itemType}, {@code label}, {@code badgeLabel}, {@code secondaryText}, {@code tertiaryText}, {@code topBadge}, {@code bottomBadge}, {@code badges}, {@code images}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code playbackInformation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + Objects.hashCode(primaryText);
    h += (h << 5) + Objects.hashCode(onItemSelected);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(onItemFocused);
    h += (h << 5) + Objects.hashCode(isDisabled);
    h += (h << 5) + Objects.hashCode(isExplicitDisabled);
    h += (h << 5) + Objects.hashCode(isExplicit);
    h += (h << 5) + Objects.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(showPlayOnFocus);
    h += (h << 5) + Objects.hashCode(itemType);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(badgeLabel);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(topBadge);
    h += (h << 5) + Objects.hashCode(bottomBadge);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(images);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(leadColor);
    h += (h << 5) + Objects.hashCode(playbackInformation);
    return h;
  }

  /**
   * Generates a string representation of {@code CircleVerticalItemElement} with its attributes in a fixed order.
   * @return String representation
   */
  @Override
  public String toString() {
    return "CircleVerticalItemElement{"
        + "accessibilityLabel=" + this.accessibilityLabel
        + ", primaryText=" + this.primaryText
        + ", onItemSelected=" + this.onItemSelected
        + ", image=" + this.image
        + ", onItemFocused=" + this.onItemFocused
        + ", isDisabled=" + this.isDisabled
        + ", isExplicitDisabled=" + this.isExplicitDisabled
        + ", isExplicit=" + this.isExplicit
        + ", shouldBlurBackgroundImage=" + this.shouldBlurBackgroundImage
        + ", showPlayOnFocus=" + this.showPlayOnFocus
        + ", itemType=" + this.itemType
        + ", label=" + this.label
        + ", badgeLabel=" + this.badgeLabel
        + ", secondaryText=" + this.secondaryText
        + ", tertiaryText=" + this.tertiaryText
        + ", topBadge=" + this.topBadge
        + ", bottomBadge=" + this.bottomBadge
        + ", badges=" + this.badges
        + ", images=" + this.images
        + ", icon=" + this.icon
        + ", backgroundImage=" + this.backgroundImage
        + ", leadColor=" + this.leadColor
        + ", playbackInformation=" + this.playbackInformation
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
   *    .accessibilityLabel(String | null) // nullable {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link CircleVerticalItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(CoreInterface.v1_0.Method) // {@link CircleVerticalItemElement#onItemSelected() onItemSelected} elements
   *    .image(String) // required {@link CircleVerticalItemElement#image() image}
   *    .addOnItemFocused|addAllOnItemFocused(CoreInterface.v1_0.Method) // {@link CircleVerticalItemElement#onItemFocused() onItemFocused} elements
   *    .isDisabled(boolean) // optional {@link CircleVerticalItemElement#isDisabled() isDisabled}
   *    .isExplicitDisabled(boolean) // optional {@link CircleVerticalItemElement#isExplicitDisabled() isExplicitDisabled}
   *    .isExplicit(boolean) // optional {@link CircleVerticalItemElement#isExplicit() isExplicit}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .showPlayOnFocus(boolean) // optional {@link CircleVerticalItemElement#showPlayOnFocus() showPlayOnFocus}
   *    .itemType(EntityType | null) // nullable {@link CircleVerticalItemElement#itemType() itemType}
   *    .label(String | null) // nullable {@link CircleVerticalItemElement#label() label}
   *    .badgeLabel(String | null) // nullable {@link CircleVerticalItemElement#badgeLabel() badgeLabel}
   *    .secondaryText(String | null) // nullable {@link CircleVerticalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link CircleVerticalItemElement#tertiaryText() tertiaryText}
   *    .topBadge(String | null) // nullable {@link CircleVerticalItemElement#topBadge() topBadge}
   *    .bottomBadge(String | null) // nullable {@link CircleVerticalItemElement#bottomBadge() bottomBadge}
   *    .addBadges|addAllBadges(String) // nullable {@link CircleVerticalItemElement#badges() badges} elements
   *    .addImages|addAllImages(String) // nullable {@link CircleVerticalItemElement#images() images} elements
   *    .icon(String | null) // nullable {@link CircleVerticalItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link CircleVerticalItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String | null) // nullable {@link CircleVerticalItemElement#leadColor() leadColor}
   *    .playbackInformation(PlaybackInformation | null) // nullable {@link CircleVerticalItemElement#playbackInformation() playbackInformation}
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
    private long initBits = 0x3L;

    private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x4L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x8L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x10L;
    private static final long OPT_BIT_SHOW_PLAY_ON_FOCUS = 0x20L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private String image;
    private List<Method> onItemFocused = new ArrayList<Method>();
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean shouldBlurBackgroundImage;
    private boolean showPlayOnFocus;
    private EntityType itemType;
    private String label;
    private String badgeLabel;
    private String secondaryText;
    private String tertiaryText;
    private String topBadge;
    private String bottomBadge;
    private List<String> badges = null;
    private List<String> images = null;
    private String icon;
    private String backgroundImage;
    private String leadColor;
    private PlaybackInformation playbackInformation;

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
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      from((Object) instance);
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
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof CircleVerticalItemElement) {
        CircleVerticalItemElement instance = (CircleVerticalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          isExplicit(instance.isExplicit());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          EntityType itemTypeValue = instance.itemType();
          if (itemTypeValue != null) {
            itemType(itemTypeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          List<String> imagesValue = instance.images();
          if (imagesValue != null) {
            addAllImages(imagesValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          showPlayOnFocus(instance.showPlayOnFocus());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          PlaybackInformation playbackInformationValue = instance.playbackInformation();
          if (playbackInformationValue != null) {
            playbackInformation(playbackInformationValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          addAllOnItemFocused(instance.onItemFocused());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          List<String> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
        if ((bits & 0x200000L) == 0) {
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x200000L;
        }
        if ((bits & 0x400000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400000L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x100000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
      }
      if (object instanceof VerticalItemElement) {
        VerticalItemElement instance = (VerticalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          isExplicit(instance.isExplicit());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          EntityType itemTypeValue = instance.itemType();
          if (itemTypeValue != null) {
            itemType(itemTypeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          List<String> imagesValue = instance.images();
          if (imagesValue != null) {
            addAllImages(imagesValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          showPlayOnFocus(instance.showPlayOnFocus());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          PlaybackInformation playbackInformationValue = instance.playbackInformation();
          if (playbackInformationValue != null) {
            playbackInformation(playbackInformationValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          addAllOnItemFocused(instance.onItemFocused());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          List<String> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
        if ((bits & 0x200000L) == 0) {
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x200000L;
        }
        if ((bits & 0x400000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400000L;
        }
      }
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
     * Adds one element to {@link CircleVerticalItemElement#onItemFocused() onItemFocused} list.
     * @param element A onItemFocused element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemFocused(Method element) {
      this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemFocused() onItemFocused} list.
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
     * Sets or replaces all elements for {@link CircleVerticalItemElement#onItemFocused() onItemFocused} list.
     * @param elements An iterable of onItemFocused elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemFocused")
    public final Builder onItemFocused(Iterable<? extends Method> elements) {
      this.onItemFocused.clear();
      return addAllOnItemFocused(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#onItemFocused() onItemFocused} list.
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
     * Initializes the value for the {@link CircleVerticalItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#isExplicit() isExplicit} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#showPlayOnFocus() showPlayOnFocus} attribute.
     * @param showPlayOnFocus The value for showPlayOnFocus 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showPlayOnFocus")
    public final Builder showPlayOnFocus(boolean showPlayOnFocus) {
      this.showPlayOnFocus = showPlayOnFocus;
      optBits |= OPT_BIT_SHOW_PLAY_ON_FOCUS;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#itemType() itemType} attribute.
     * @param itemType The value for itemType (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("itemType")
    public final Builder itemType(EntityType itemType) {
      this.itemType = itemType;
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
     * Initializes the value for the {@link CircleVerticalItemElement#badgeLabel() badgeLabel} attribute.
     * @param badgeLabel The value for badgeLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeLabel")
    public final Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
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
     * Initializes the value for the {@link CircleVerticalItemElement#topBadge() topBadge} attribute.
     * @param topBadge The value for topBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("topBadge")
    public final Builder topBadge(String topBadge) {
      this.topBadge = topBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#bottomBadge() bottomBadge} attribute.
     * @param bottomBadge The value for bottomBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("bottomBadge")
    public final Builder bottomBadge(String bottomBadge) {
      this.bottomBadge = bottomBadge;
      return this;
    }

    /**
     * Adds one element to {@link CircleVerticalItemElement#badges() badges} list.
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
     * Adds elements to {@link CircleVerticalItemElement#badges() badges} list.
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
     * Sets or replaces all elements for {@link CircleVerticalItemElement#badges() badges} list.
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
     * Adds elements to {@link CircleVerticalItemElement#badges() badges} list.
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
     * Adds one element to {@link CircleVerticalItemElement#images() images} list.
     * @param element A images element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(String element) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      this.images.add(Objects.requireNonNull(element, "images element"));
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#images() images} list.
     * @param elements An array of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addImages(String... elements) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      for (String element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link CircleVerticalItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("images")
    public final Builder images(Iterable<String> elements) {
      if (elements == null) {
        this.images = null;
        return this;
      }
      this.images = new ArrayList<String>();
      return addAllImages(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllImages(Iterable<String> elements) {
      Objects.requireNonNull(elements, "images element");
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      for (String element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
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
     * Initializes the value for the {@link CircleVerticalItemElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leadColor")
    public final Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#playbackInformation() playbackInformation} attribute.
     * @param playbackInformation The value for playbackInformation (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackInformation")
    public final Builder playbackInformation(PlaybackInformation playbackInformation) {
      this.playbackInformation = playbackInformation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableCircleVerticalItemElement ImmutableCircleVerticalItemElement}.
     * @return An immutable instance of CircleVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleVerticalItemElement(this);
    }

    private boolean onItemFocusedIsSet() {
      return (optBits & OPT_BIT_ON_ITEM_FOCUSED) != 0;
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

    private boolean showPlayOnFocusIsSet() {
      return (optBits & OPT_BIT_SHOW_PLAY_ON_FOCUS) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build CircleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Jackson-bindable form that additionally tells apart fields being set or not.
   * This is achieved with the presence of setters.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public static final class Json extends CircleVerticalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected;
    @JsonIgnore String _image;
    @JsonIgnore List<Method> _onItemFocused;
    @JsonIgnore boolean onItemFocusedIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isExplicitDisabled;
    @JsonIgnore boolean isExplicitDisabledIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean _showPlayOnFocus;
    @JsonIgnore boolean showPlayOnFocusIsSet;
    @JsonIgnore EntityType _itemType;
    @JsonIgnore String _label;
    @JsonIgnore String _badgeLabel;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _topBadge;
    @JsonIgnore String _bottomBadge;
    @JsonIgnore List<String> _badges;
    @JsonIgnore List<String> _images;
    @JsonIgnore String _icon;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _leadColor;
    @JsonIgnore PlaybackInformation _playbackInformation;

    public Json() {
      this._onItemSelected = Collections.emptyList();
      this._onItemFocused = Collections.emptyList();
    }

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

    @JsonProperty("onItemFocused")
    public void setOnItemFocused(List<Method> onItemFocused) {
      this._onItemFocused = onItemFocused;
      this.onItemFocusedIsSet = onItemFocused != null;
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

    @JsonProperty("showPlayOnFocus")
    public void setShowPlayOnFocus(boolean showPlayOnFocus) {
      this._showPlayOnFocus = showPlayOnFocus;
      this.showPlayOnFocusIsSet = true;
    }

    @JsonProperty("itemType")
    public void setItemType(EntityType itemType) {
      this._itemType = itemType;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty("badgeLabel")
    public void setBadgeLabel(String badgeLabel) {
      this._badgeLabel = badgeLabel;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("topBadge")
    public void setTopBadge(String topBadge) {
      this._topBadge = topBadge;
    }

    @JsonProperty("bottomBadge")
    public void setBottomBadge(String bottomBadge) {
      this._bottomBadge = bottomBadge;
    }

    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
    }

    @JsonProperty("images")
    public void setImages(List<String> images) {
      this._images = images;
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

    @JsonProperty("playbackInformation")
    public void setPlaybackInformation(PlaybackInformation playbackInformation) {
      this._playbackInformation = playbackInformation;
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
    public List<Method> onItemFocused() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showPlayOnFocus() { throw new UnsupportedOperationException(); }
    @Override
    public EntityType itemType() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String topBadge() { throw new UnsupportedOperationException(); }
    @Override
    public String bottomBadge() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> images() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String leadColor() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackInformation playbackInformation() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableCircleVerticalItemElement fromJson(Json json) {
    ImmutableCircleVerticalItemElement.Builder builder = ImmutableCircleVerticalItemElement.builder();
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
    if (json.onItemFocusedIsSet) {
      builder.addAllOnItemFocused(json._onItemFocused);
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
    if (json.showPlayOnFocusIsSet) {
      builder.showPlayOnFocus(json._showPlayOnFocus);
    }
    if (json._itemType != null) {
      builder.itemType(json._itemType);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._badgeLabel != null) {
      builder.badgeLabel(json._badgeLabel);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._topBadge != null) {
      builder.topBadge(json._topBadge);
    }
    if (json._bottomBadge != null) {
      builder.bottomBadge(json._bottomBadge);
    }
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._images != null) {
      builder.addAllImages(json._images);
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
    if (json._playbackInformation != null) {
      builder.playbackInformation(json._playbackInformation);
    }
    return builder.build();
  }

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
      if (checkNulls) {
        element = Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  @SuppressWarnings("unchecked") // safe covariant cast
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return (List<T>) Collections.unmodifiableList(new ArrayList<T>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
