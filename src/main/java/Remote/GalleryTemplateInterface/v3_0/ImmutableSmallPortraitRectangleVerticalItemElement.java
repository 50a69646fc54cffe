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

@Generated(
    from = "SmallPortraitRectangleVerticalItemElement",
    generator = "Immutables"
)
public final class ImmutableSmallPortraitRectangleVerticalItemElement
    extends SmallPortraitRectangleVerticalItemElement
{
  private transient volatile ImmutableSmallPortraitRectangleVerticalItemElement.InitShim initShim = new ImmutableSmallPortraitRectangleVerticalItemElement.InitShim();
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @Generated(from = "SmallPortraitRectangleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onItemFocusedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onItemFocused;
    public List<Method> onItemFocused() {
      if (onItemFocusedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onItemFocusedBuildStage == STAGE_UNINITIALIZED) {
        onItemFocusedBuildStage = STAGE_INITIALIZING;
        this.onItemFocused = createUnmodifiableList(false, createSafeList(ImmutableSmallPortraitRectangleVerticalItemElement.super.onItemFocused(), true, false));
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
        this.isDisabled = ImmutableSmallPortraitRectangleVerticalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return isDisabled;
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
        this.isExplicitDisabled = ImmutableSmallPortraitRectangleVerticalItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = STAGE_INITIALIZED;
      }
      return isExplicitDisabled;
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
        this.isExplicit = ImmutableSmallPortraitRectangleVerticalItemElement.super.isExplicit();
        isExplicitBuildStage = STAGE_INITIALIZED;
      }
      return isExplicit;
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
        this.shouldBlurBackgroundImage = ImmutableSmallPortraitRectangleVerticalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return shouldBlurBackgroundImage;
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
        this.showPlayOnFocus = ImmutableSmallPortraitRectangleVerticalItemElement.super.showPlayOnFocus();
        showPlayOnFocusBuildStage = STAGE_INITIALIZED;
      }
      return showPlayOnFocus;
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
      return "Cannot build SmallPortraitRectangleVerticalItemElement, attribute initializers form cycle " + attributes;
    }

    private InitShim() {}
  }

  private static final long OPT_BIT_ON_ITEM_FOCUSED = 0x1L;
  private static final long OPT_BIT_IS_DISABLED = 0x2L;
  private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x4L;
  private static final long OPT_BIT_IS_EXPLICIT = 0x8L;
  private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x10L;
  private static final long OPT_BIT_SHOW_PLAY_ON_FOCUS = 0x20L;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final String image;
  private final List<Method> onItemFocused;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean shouldBlurBackgroundImage;
  private final boolean showPlayOnFocus;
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

  private ImmutableSmallPortraitRectangleVerticalItemElement(ImmutableSmallPortraitRectangleVerticalItemElement.Builder builder) {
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

  private ImmutableSmallPortraitRectangleVerticalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      String image,
      List<Method> onItemFocused,
      boolean isDisabled,
      boolean isExplicitDisabled,
      boolean isExplicit,
      boolean shouldBlurBackgroundImage,
      boolean showPlayOnFocus,
      EntityType itemType,
      String label,
      String badgeLabel,
      String secondaryText,
      String tertiaryText,
      String topBadge,
      String bottomBadge,
      List<String> badges,
      List<String> images,
      String icon,
      String backgroundImage,
      String leadColor,
      PlaybackInformation playbackInformation) {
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
   * @return The value of the {@code onItemFocused} attribute
   */
  @JsonProperty("onItemFocused")
  @Override
  public List<Method> onItemFocused() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onItemFocused()
        : this.onItemFocused;
  }

  /**
   * @return the value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : isDisabled;
  }

  /**
   * @return the value of the {@code isExplicitDisabled} attribute
   */
  @JsonProperty("isExplicitDisabled")
  @Override
  public boolean isExplicitDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicitDisabled()
        : isExplicitDisabled;
  }

  /**
   * @return the value of the {@code isExplicit} attribute
   */
  @JsonProperty("isExplicit")
  @Override
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : isExplicit;
  }

  /**
   * @return the value of the {@code shouldBlurBackgroundImage} attribute
   */
  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : shouldBlurBackgroundImage;
  }

  /**
   * @return the value of the {@code showPlayOnFocus} attribute
   */
  @JsonProperty("showPlayOnFocus")
  @Override
  public boolean showPlayOnFocus() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showPlayOnFocus()
        : showPlayOnFocus;
  }

  /**
   * @return The value of the {@code itemType} attribute
   */
  @JsonProperty("itemType")
  @Override
  public EntityType itemType() {
    return itemType;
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
   * @return The value of the {@code badgeLabel} attribute
   */
  @JsonProperty("badgeLabel")
  @Override
  public String badgeLabel() {
    return badgeLabel;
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
   * @return The value of the {@code topBadge} attribute
   */
  @JsonProperty("topBadge")
  @Override
  public String topBadge() {
    return topBadge;
  }

  /**
   * @return The value of the {@code bottomBadge} attribute
   */
  @JsonProperty("bottomBadge")
  @Override
  public String bottomBadge() {
    return bottomBadge;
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
   * @return The value of the {@code images} attribute
   */
  @JsonProperty("images")
  @Override
  public List<String> images() {
    return images;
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
   * @return The value of the {@code playbackInformation} attribute
   */
  @JsonProperty("playbackInformation")
  @Override
  public PlaybackInformation playbackInformation() {
    return playbackInformation;
  }

  public final ImmutableSmallPortraitRectangleVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VerticalItemElement#onItemSelected() onItemSelected}.
   * @param methods The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withOnItemSelected(Method... methods) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(methods), true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VerticalItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VerticalItemElement#onItemFocused() onItemFocused}.
   * @param methods The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withOnItemFocused(Method... methods) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(methods), true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object with elements that replace the content of {@link VerticalItemElement#onItemFocused() onItemFocused}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemFocused elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withOnItemFocused(Iterable<? extends Method> elements) {
    if (this.onItemFocused == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withShowPlayOnFocus(boolean value) {
    if (this.showPlayOnFocus == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withItemType(EntityType value) {
    if (this.itemType == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withTopBadge(String value) {
    if (Objects.equals(this.topBadge, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withBottomBadge(String value) {
    if (Objects.equals(this.bottomBadge, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object by replacing the {@link VerticalItemElement#badges() badges} attribute.
   * @param value A new value for badges (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withBadges(String... value) {
    if (value == null) {
      if (this.badges == null) return this;
      List<String> newValue = null;
      return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object by setting a value for the {@link VerticalItemElement#badges() badges} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object by replacing the {@link VerticalItemElement#images() images} attribute.
   * @param value A new value for images (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withImages(String... value) {
    if (value == null) {
      if (this.images == null) return this;
      List<String> newValue = null;
      return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * Copy the current immutable object by setting a value for the {@link VerticalItemElement#images() images} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of images elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSmallPortraitRectangleVerticalItemElement withImages(Iterable<String> elements) {
    if (this.images == elements) return this;
    List<String> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withLeadColor(String value) {
    if (Objects.equals(this.leadColor, value)) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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

  public final ImmutableSmallPortraitRectangleVerticalItemElement withPlaybackInformation(PlaybackInformation value) {
    if (this.playbackInformation == value) return this;
    return new ImmutableSmallPortraitRectangleVerticalItemElement(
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
   * This instance is equal to all instances of {@code ImmutableSmallPortraitRectangleVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSmallPortraitRectangleVerticalItemElement
        && equalsByValue((ImmutableSmallPortraitRectangleVerticalItemElement) another);
  }

  private boolean equalsByValue(ImmutableSmallPortraitRectangleVerticalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && image.equals(another.image)
        && onItemFocused.equals(another.onItemFocused)
        && isDisabled == another.isDisabled
        && isExplicitDisabled == another.isExplicitDisabled
        && isExplicit == another.isExplicit
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && showPlayOnFocus == another.showPlayOnFocus
        && Objects.equals(itemType, another.itemType)
        && Objects.equals(label, another.label)
        && Objects.equals(badgeLabel, another.badgeLabel)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(topBadge, another.topBadge)
        && Objects.equals(bottomBadge, another.bottomBadge)
        && Objects.equals(badges, another.badges)
        && Objects.equals(images, another.images)
        && Objects.equals(icon, another.icon)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(leadColor, another.leadColor)
        && Objects.equals(playbackInformation, another.playbackInformation);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code image}, {@code onItemFocused}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code shouldBlurBackgroundImage}, {@code showPlayOnFocus}, {@code itemType}, {@code label}, {@code badgeLabel}, {@code secondaryText}, {@code tertiaryText}, {@code topBadge}, {@code bottomBadge}, {@code badges}, {@code images}, {@code icon}, {@code backgroundImage}, {@code leadColor}, {@code playbackInformation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + image.hashCode();
    h += (h << 5) + onItemFocused.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicitDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Boolean.hashCode(showPlayOnFocus);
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
   * Prints the immutable value {@code SmallPortraitRectangleVerticalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SmallPortraitRectangleVerticalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", image=" + image
        + ", onItemFocused=" + onItemFocused
        + ", isDisabled=" + isDisabled
        + ", isExplicitDisabled=" + isExplicitDisabled
        + ", isExplicit=" + isExplicit
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", showPlayOnFocus=" + showPlayOnFocus
        + ", itemType=" + itemType
        + ", label=" + label
        + ", badgeLabel=" + badgeLabel
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", topBadge=" + topBadge
        + ", bottomBadge=" + bottomBadge
        + ", badges=" + badges
        + ", images=" + images
        + ", icon=" + icon
        + ", backgroundImage=" + backgroundImage
        + ", leadColor=" + leadColor
        + ", playbackInformation=" + playbackInformation
        + "}";
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSmallPortraitRectangleVerticalItemElement fromJson(ImmutableSmallPortraitRectangleVerticalItemElement.Json json) {
    ImmutableSmallPortraitRectangleVerticalItemElement.Builder builder = ImmutableSmallPortraitRectangleVerticalItemElement.builder();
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

  /**
   * Creates an immutable copy of a {@link SmallPortraitRectangleVerticalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SmallPortraitRectangleVerticalItemElement instance
   */
  public static ImmutableSmallPortraitRectangleVerticalItemElement copyOf(SmallPortraitRectangleVerticalItemElement instance) {
    if (instance instanceof ImmutableSmallPortraitRectangleVerticalItemElement) {
      return (ImmutableSmallPortraitRectangleVerticalItemElement) instance;
    }
    return ImmutableSmallPortraitRectangleVerticalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSmallPortraitRectangleVerticalItemElement ImmutableSmallPortraitRectangleVerticalItemElement}.
   * <pre>
   * ImmutableSmallPortraitRectangleVerticalItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link VerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link VerticalItemElement#primaryText() primaryText}
   *    .addAllOnItemSelected(Iterable&amp;lt;? extends Method&amp;gt;) // {@link VerticalItemElement#onItemSelected() onItemSelected} elements
   *    .image(String) // required {@link VerticalItemElement#image() image}
   *    .addAllOnItemFocused(Iterable&amp;lt;? extends Method&amp;gt;) // {@link VerticalItemElement#onItemFocused() onItemFocused} elements
   *    .isDisabled(boolean) // optional {@link SmallPortraitRectangleVerticalItemElement#isDisabled() isDisabled}
   *    .isExplicitDisabled(boolean) // optional {@link SmallPortraitRectangleVerticalItemElement#isExplicitDisabled() isExplicitDisabled}
   *    .isExplicit(boolean) // optional {@link SmallPortraitRectangleVerticalItemElement#isExplicit() isExplicit}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link SmallPortraitRectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .showPlayOnFocus(boolean) // optional {@link SmallPortraitRectangleVerticalItemElement#showPlayOnFocus() showPlayOnFocus}
   *    .itemType(EntityType | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#itemType() itemType}
   *    .label(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#label() label}
   *    .badgeLabel(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#badgeLabel() badgeLabel}
   *    .secondaryText(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#tertiaryText() tertiaryText}
   *    .topBadge(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#topBadge() topBadge}
   *    .bottomBadge(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#bottomBadge() bottomBadge}
   *    .addAllBadges(Iterable&amp;lt;String&amp;gt;) // {@link SmallPortraitRectangleVerticalItemElement#badges() badges} elements
   *    .addAllImages(Iterable&amp;lt;String&amp;gt;) // {@link SmallPortraitRectangleVerticalItemElement#images() images} elements
   *    .icon(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#backgroundImage() backgroundImage}
   *    .leadColor(String | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#leadColor() leadColor}
   *    .playbackInformation(PlaybackInformation | null) // nullable {@link SmallPortraitRectangleVerticalItemElement#playbackInformation() playbackInformation}
   *    .build();
   * </pre>
   * @return A new ImmutableSmallPortraitRectangleVerticalItemElement builder
   */
  public static ImmutableSmallPortraitRectangleVerticalItemElement.Builder builder() {
    return new ImmutableSmallPortraitRectangleVerticalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSmallPortraitRectangleVerticalItemElement ImmutableSmallPortraitRectangleVerticalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SmallPortraitRectangleVerticalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private long initBits = 0x3L;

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

    private Builder() {}

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return This {@code Builder} instance
     */
    public final Builder from(SmallPortraitRectangleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return This {@code Builder} instance
     */
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fills this builder with attribute values from the given instance.
     * @param instance The instance to initialize the builder with
     * @return This {@code Builder} instance
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x100000L) == 0) { // check and set optional attribute bit
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
      }
      if (object instanceof SmallPortraitRectangleVerticalItemElement) {
        SmallPortraitRectangleVerticalItemElement instance = (SmallPortraitRectangleVerticalItemElement) object;
        if ((bits & 0x1L) == 0) { // check and set optional attribute bit
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) { // check and set optional attribute bit
          isExplicit(instance.isExplicit());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) { // check and set optional attribute bit
          EntityType itemTypeValue = instance.itemType();
          if (itemTypeValue != null) {
            itemType(itemTypeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) { // check and set optional attribute bit
          List<String> imagesValue = instance.images();
          if (imagesValue != null) {
            addAllImages(imagesValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) { // check and set optional attribute bit
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) { // check and set optional attribute bit
          showPlayOnFocus(instance.showPlayOnFocus());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) { // check and set optional attribute bit
          primaryText(instance.primaryText());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) { // check and set optional attribute bit
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) { // check and set optional attribute bit
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) { // check and set optional attribute bit
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) { // check and set optional attribute bit
          PlaybackInformation playbackInformationValue = instance.playbackInformation();
          if (playbackInformationValue != null) {
            playbackInformation(playbackInformationValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) { // check and set optional attribute bit
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) { // check and set optional attribute bit
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) { // check and set optional attribute bit
          addAllOnItemFocused(instance.onItemFocused());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) { // check and set optional attribute bit
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) { // check and set optional attribute bit
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) { // check and set optional attribute bit
          List<String> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) { // check and set optional attribute bit
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) { // check and set optional attribute bit
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) { // check and set optional attribute bit
          isDisabled(instance.isDisabled());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) { // check and set optional attribute bit
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
        if ((bits & 0x200000L) == 0) { // check and set optional attribute bit
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x200000L;
        }
        if ((bits & 0x400000L) == 0) { // check and set optional attribute bit
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400000L;
        }
      }
      if (object instanceof VerticalItemElement) {
        VerticalItemElement instance = (VerticalItemElement) object;
        if ((bits & 0x1L) == 0) { // check and set optional attribute bit
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) { // check and set optional attribute bit
          isExplicit(instance.isExplicit());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) { // check and set optional attribute bit
          EntityType itemTypeValue = instance.itemType();
          if (itemTypeValue != null) {
            itemType(itemTypeValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) { // check and set optional attribute bit
          List<String> imagesValue = instance.images();
          if (imagesValue != null) {
            addAllImages(imagesValue);
          }
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) { // check and set optional attribute bit
          String topBadgeValue = instance.topBadge();
          if (topBadgeValue != null) {
            topBadge(topBadgeValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) { // check and set optional attribute bit
          showPlayOnFocus(instance.showPlayOnFocus());
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) { // check and set optional attribute bit
          primaryText(instance.primaryText());
          bits |= 0x40L;
        }
        if ((bits & 0x80L) == 0) { // check and set optional attribute bit
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x80L;
        }
        if ((bits & 0x100L) == 0) { // check and set optional attribute bit
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) { // check and set optional attribute bit
          String badgeLabelValue = instance.badgeLabel();
          if (badgeLabelValue != null) {
            badgeLabel(badgeLabelValue);
          }
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) { // check and set optional attribute bit
          PlaybackInformation playbackInformationValue = instance.playbackInformation();
          if (playbackInformationValue != null) {
            playbackInformation(playbackInformationValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) { // check and set optional attribute bit
          String bottomBadgeValue = instance.bottomBadge();
          if (bottomBadgeValue != null) {
            bottomBadge(bottomBadgeValue);
          }
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) { // check and set optional attribute bit
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) { // check and set optional attribute bit
          addAllOnItemFocused(instance.onItemFocused());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) { // check and set optional attribute bit
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) { // check and set optional attribute bit
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) { // check and set optional attribute bit
          List<String> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) { // check and set optional attribute bit
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) { // check and set optional attribute bit
          isExplicitDisabled(instance.isExplicitDisabled());
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) { // check and set optional attribute bit
          isDisabled(instance.isDisabled());
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) { // check and set optional attribute bit
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x100000L;
        }
        if ((bits & 0x200000L) == 0) { // check and set optional attribute bit
          String leadColorValue = instance.leadColor();
          if (leadColorValue != null) {
            leadColor(leadColorValue);
          }
          bits |= 0x200000L;
        }
        if ((bits & 0x400000L) == 0) { // check and set optional attribute bit
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x400000L;
        }
      }
    }

    /**
     * Sets a value for the {@link VerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Sets or replaces the value for the {@link VerticalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText (required)
     * @return This {@code Builder} instance
     */
    @JsonProperty(required = true, value = "primaryText")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An array of onItemSelected elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return This {@code Builder} instance
     */
    @JsonProperty("onItemSelected")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link VerticalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Sets or replaces the value for the {@link VerticalItemElement#image() image} attribute.
     * @param image The value for image (required)
     * @return This {@code Builder} instance
     */
    @JsonProperty(required = true, value = "image")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Adds one element to {@link VerticalItemElement#onItemFocused() onItemFocused} list.
     * @param element A onItemFocused element
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addOnItemFocused(Method element) {
      this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }

    /**
     * Adds elements to {@link VerticalItemElement#onItemFocused() onItemFocused} list.
     * @param elements An array of onItemFocused elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addOnItemFocused(Method... elements) {
      for (Method element : elements) {
        this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      }
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link VerticalItemElement#onItemFocused() onItemFocused} list.
     * @param elements An iterable of onItemFocused elements
     * @return This {@code Builder} instance
     */
    @JsonProperty("onItemFocused")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder onItemFocused(Iterable<? extends Method> elements) {
      this.onItemFocused.clear();
      return addAllOnItemFocused(elements);
    }

    /**
     * Adds elements to {@link VerticalItemElement#onItemFocused() onItemFocused} list.
     * @param elements An iterable of onItemFocused elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addAllOnItemFocused(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemFocused.add(Objects.requireNonNull(element, "onItemFocused element"));
      }
      optBits |= OPT_BIT_ON_ITEM_FOCUSED;
      return this;
    }

    /**
     * Initializes the value for the {@link SmallPortraitRectangleVerticalItemElement#isDisabled() isDisabled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SmallPortraitRectangleVerticalItemElement#isDisabled() isDisabled}.
     * @param isDisabled The value for isDisabled
     * @return This {@code Builder} instance
     */
    @JsonProperty("isDisabled")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link SmallPortraitRectangleVerticalItemElement#isExplicitDisabled() isExplicitDisabled} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SmallPortraitRectangleVerticalItemElement#isExplicitDisabled() isExplicitDisabled}.
     * @param isExplicitDisabled The value for isExplicitDisabled
     * @return This {@code Builder} instance
     */
    @JsonProperty("isExplicitDisabled")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link SmallPortraitRectangleVerticalItemElement#isExplicit() isExplicit} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SmallPortraitRectangleVerticalItemElement#isExplicit() isExplicit}.
     * @param isExplicit The value for isExplicit
     * @return This {@code Builder} instance
     */
    @JsonProperty("isExplicit")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    /**
     * Initializes the value for the {@link SmallPortraitRectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SmallPortraitRectangleVerticalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage
     * @return This {@code Builder} instance
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link SmallPortraitRectangleVerticalItemElement#showPlayOnFocus() showPlayOnFocus} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link SmallPortraitRectangleVerticalItemElement#showPlayOnFocus() showPlayOnFocus}.
     * @param showPlayOnFocus The value for showPlayOnFocus
     * @return This {@code Builder} instance
     */
    @JsonProperty("showPlayOnFocus")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder showPlayOnFocus(boolean showPlayOnFocus) {
      this.showPlayOnFocus = showPlayOnFocus;
      optBits |= OPT_BIT_SHOW_PLAY_ON_FOCUS;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#itemType() itemType} attribute.
     * @param itemType The value for itemType (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("itemType")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder itemType(EntityType itemType) {
      this.itemType = itemType;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("label")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#badgeLabel() badgeLabel} attribute.
     * @param badgeLabel The value for badgeLabel (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("badgeLabel")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("secondaryText")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("tertiaryText")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#topBadge() topBadge} attribute.
     * @param topBadge The value for topBadge (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("topBadge")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder topBadge(String topBadge) {
      this.topBadge = topBadge;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#bottomBadge() bottomBadge} attribute.
     * @param bottomBadge The value for bottomBadge (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("bottomBadge")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder bottomBadge(String bottomBadge) {
      this.bottomBadge = bottomBadge;
      return this;
    }

    /**
     * Adds one element to {@link SmallPortraitRectangleVerticalItemElement#badges() badges} list.
     * @param element A badges element
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addBadges(String element) {
      if (this.badges == null) {
        this.badges = new ArrayList<String>();
      }
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * Adds elements to {@link SmallPortraitRectangleVerticalItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addBadges(String... elements) {
      if (this.badges == null) {
        this.badges = new ArrayList<String>();
      }
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SmallPortraitRectangleVerticalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return This {@code Builder} instance
     */
    @JsonProperty("badges")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder badges(Iterable<String> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<String>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link SmallPortraitRectangleVerticalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addAllBadges(Iterable<String> elements) {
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
     * Adds one element to {@link SmallPortraitRectangleVerticalItemElement#images() images} list.
     * @param element A images element
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addImages(String element) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      this.images.add(Objects.requireNonNull(element, "images element"));
      return this;
    }

    /**
     * Adds elements to {@link SmallPortraitRectangleVerticalItemElement#images() images} list.
     * @param elements An array of images elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addImages(String... elements) {
      if (this.images == null) {
        this.images = new ArrayList<String>();
      }
      for (String element : elements) {
        this.images.add(Objects.requireNonNull(element, "images element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link SmallPortraitRectangleVerticalItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return This {@code Builder} instance
     */
    @JsonProperty("images")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder images(Iterable<String> elements) {
      if (elements == null) {
        this.images = null;
        return this;
      }
      this.images = new ArrayList<String>();
      return addAllImages(elements);
    }

    /**
     * Adds elements to {@link SmallPortraitRectangleVerticalItemElement#images() images} list.
     * @param elements An iterable of images elements
     * @return This {@code Builder} instance
     */
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder addAllImages(Iterable<String> elements) {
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
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("icon")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("backgroundImage")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#leadColor() leadColor} attribute.
     * @param leadColor The value for leadColor (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("leadColor")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder leadColor(String leadColor) {
      this.leadColor = leadColor;
      return this;
    }

    /**
     * Sets a value for the {@link SmallPortraitRectangleVerticalItemElement#playbackInformation() playbackInformation} attribute.
     * @param playbackInformation The value for playbackInformation (can be {@code null})
     * @return This {@code Builder} instance
     */
    @JsonProperty("playbackInformation")
    public final ImmutableSmallPortraitRectangleVerticalItemElement.Builder playbackInformation(PlaybackInformation playbackInformation) {
      this.playbackInformation = playbackInformation;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSmallPortraitRectangleVerticalItemElement ImmutableSmallPortraitRectangleVerticalItemElement}.
     * @return An immutable instance of SmallPortraitRectangleVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSmallPortraitRectangleVerticalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSmallPortraitRectangleVerticalItemElement(this);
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
      return "Cannot build SmallPortraitRectangleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @org.immutables.value.Generated(from = "SmallPortraitRectangleVerticalItemElement", generator = "Immutables")
  public static final class Json extends SmallPortraitRectangleVerticalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    String _image;
    @JsonIgnore
    List<Method> _onItemFocused = Collections.emptyList();
    @JsonIgnore
    boolean onItemFocusedIsSet;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _isExplicitDisabled;
    @JsonIgnore
    boolean isExplicitDisabledIsSet;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    boolean _showPlayOnFocus;
    @JsonIgnore
    boolean showPlayOnFocusIsSet;
    @JsonIgnore
    EntityType _itemType;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _badgeLabel;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _topBadge;
    @JsonIgnore
    String _bottomBadge;
    @JsonIgnore
    List<String> _badges = null;
    @JsonIgnore
    List<String> _images = null;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _leadColor;
    @JsonIgnore
    PlaybackInformation _playbackInformation;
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
   * @param <T> element type
   * @param iterable An iterable to copy
   * @param checkNulls If {@code null} elements are rejected
   * @param skipNulls If {@code null} elements are left out
   * @return A list copy (not {@code null})
   * @throws NullPointerException if iterable is {@code null}, or an element is {@code null} and nulls are rejected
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
   * @param <T> type of elements
   * @param newList A list to wrap
   * @param safeCopy If list is to be copied, or we can just use list as is (if it is safe to use)
   * @return Immutable list (not {@code null})
   */
  @SuppressWarnings("unchecked")
  private static <T> List<T> createUnmodifiableList(boolean safeCopy, List<? extends T> newList) {
    switch(newList.size()) {
    case 0:
      return Collections.emptyList();
    case 1:
      return Collections.singletonList(newList.get(0));
    default:
      if (safeCopy) {
        return Collections.unmodifiableList(new ArrayList<>(newList));
      }
      if (newList instanceof ArrayList<?>) {
        ((ArrayList<T>) newList).trimToSize();
      }
      return Collections.unmodifiableList(newList);
    }
  }
}
