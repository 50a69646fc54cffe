package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import DrateNo.v1_0.PlayableContent;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
public final class ImmutableSquareHorizontalItemElement
    extends SquareHorizontalItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final java.util.List<Method> onItemSelected;
  private final java.util.List<Method> onItemContextSelected;
  private final String image;
  private final java.util.List<Method> onAddSelected;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final java.util.List<BadgeItemElement> badges;
  private final String icon;
  private final ButtonElement secondaryButton;
  private final PlayableContent playableContent;
  private final String backgroundImage;
  private final ImageResources iconResources;
  private final ImageResources placeholder;
  private final boolean isFeatured;
  private final boolean showNavigationIcon;
  private final java.util.List<IconButtonElement> iconButtons;

  private ImmutableSquareHorizontalItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onItemContextSelected = createUnmodifiableList(true, builder.onItemContextSelected);
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
    this.icon = builder.icon;
    this.secondaryButton = builder.secondaryButton;
    this.playableContent = builder.playableContent;
    this.backgroundImage = builder.backgroundImage;
    this.iconResources = builder.iconResources;
    this.placeholder = builder.placeholder;
    this.iconButtons = builder.iconButtons == null ? null : createUnmodifiableList(true, builder.iconButtons);
    if (builder.onAddSelectedIsSet()) {
      initShim.onAddSelected(createUnmodifiableList(true, builder.onAddSelected));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.isFeaturedIsSet()) {
      initShim.isFeatured(builder.isFeatured);
    }
    if (builder.showNavigationIconIsSet()) {
      initShim.showNavigationIcon(builder.showNavigationIcon);
    }
    this.onAddSelected = initShim.onAddSelected();
    this.isDisabled = initShim.isDisabled();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.isFeatured = initShim.isFeatured();
    this.showNavigationIcon = initShim.showNavigationIcon();
    this.initShim = null;
  }

  private ImmutableSquareHorizontalItemElement(
      String accessibilityLabel,
      String primaryText,
      java.util.List<Method> onItemSelected,
      java.util.List<Method> onItemContextSelected,
      String image,
      java.util.List<Method> onAddSelected,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String label,
      String secondaryText,
      String tertiaryText,
      java.util.List<BadgeItemElement> badges,
      String icon,
      ButtonElement secondaryButton,
      PlayableContent playableContent,
      String backgroundImage,
      ImageResources iconResources,
      ImageResources placeholder,
      boolean isFeatured,
      boolean showNavigationIcon,
      java.util.List<IconButtonElement> iconButtons) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.onItemContextSelected = onItemContextSelected;
    this.image = image;
    this.onAddSelected = onAddSelected;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badges = badges;
    this.icon = icon;
    this.secondaryButton = secondaryButton;
    this.playableContent = playableContent;
    this.backgroundImage = backgroundImage;
    this.iconResources = iconResources;
    this.placeholder = placeholder;
    this.isFeatured = isFeatured;
    this.showNavigationIcon = showNavigationIcon;
    this.iconButtons = iconButtons;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onAddSelectedBuildStage = STAGE_UNINITIALIZED;
    private java.util.List<Method> onAddSelected;

    public java.util.List<Method> onAddSelected() {
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddSelectedBuildStage == STAGE_UNINITIALIZED) {
        onAddSelectedBuildStage = STAGE_INITIALIZING;
        this.onAddSelected = createUnmodifiableList(false, createSafeList(ImmutableSquareHorizontalItemElement.super.onAddSelected(), true, false));
        onAddSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAddSelected;
    }

    public void onAddSelected(java.util.List<Method> onAddSelected) {
      this.onAddSelected = onAddSelected;
      onAddSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableSquareHorizontalItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableSquareHorizontalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte isFeaturedBuildStage = STAGE_UNINITIALIZED;
    private boolean isFeatured;

    public boolean isFeatured() {
      if (isFeaturedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFeaturedBuildStage == STAGE_UNINITIALIZED) {
        isFeaturedBuildStage = STAGE_INITIALIZING;
        this.isFeatured = ImmutableSquareHorizontalItemElement.super.isFeatured();
        isFeaturedBuildStage = STAGE_INITIALIZED;
      }
      return this.isFeatured;
    }

    public void isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      isFeaturedBuildStage = STAGE_INITIALIZED;
    }

    private byte showNavigationIconBuildStage = STAGE_UNINITIALIZED;
    private boolean showNavigationIcon;

    public boolean showNavigationIcon() {
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showNavigationIconBuildStage == STAGE_UNINITIALIZED) {
        showNavigationIconBuildStage = STAGE_INITIALIZING;
        this.showNavigationIcon = ImmutableSquareHorizontalItemElement.super.showNavigationIcon();
        showNavigationIconBuildStage = STAGE_INITIALIZED;
      }
      return this.showNavigationIcon;
    }

    public void showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      showNavigationIconBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<String>();
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onAddSelected");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("isFeatured");
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) attributes.add("showNavigationIcon");
      return "Cannot build SquareHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#accessibilityLabel() accessibilityLabel attribute}
   */
  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#primaryText() primaryText attribute}
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#onItemSelected() onItemSelected attribute}
   */
  @JsonProperty("onItemSelected")
  @Override
  public java.util.List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#onItemContextSelected() onItemContextSelected attribute}
   */
  @JsonProperty("onItemContextSelected")
  @Override
  public java.util.List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#image() image attribute}
   */
  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#onAddSelected() onAddSelected attribute}
   */
  @JsonProperty("onAddSelected")
  @Override
  public java.util.List<Method> onAddSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddSelected()
        : this.onAddSelected;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#isDisabled() isDisabled attribute}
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
   * @return current value of the {@link SquareHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage attribute}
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
   * @return current value of the {@link SquareHorizontalItemElement#label() label attribute}
   */
  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#secondaryText() secondaryText attribute}
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#tertiaryText() tertiaryText attribute}
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#badges() badges attribute}
   */
  @JsonProperty("badges")
  @Override
  public java.util.List<BadgeItemElement> badges() {
    return badges;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#icon() icon attribute}
   */
  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#secondaryButton() secondaryButton attribute}
   */
  @JsonProperty("secondaryButton")
  @Override
  public ButtonElement secondaryButton() {
    return secondaryButton;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#playableContent() playableContent attribute}
   */
  @JsonProperty("playableContent")
  @Override
  public PlayableContent playableContent() {
    return playableContent;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#backgroundImage() backgroundImage attribute}
   */
  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#iconResources() iconResources attribute}
   */
  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#placeholder() placeholder attribute}
   */
  @JsonProperty("placeholder")
  @Override
  public ImageResources placeholder() {
    return placeholder;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#isFeatured() isFeatured attribute}
   */
  @JsonProperty("isFeatured")
  @Override
  public boolean isFeatured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFeatured()
        : this.isFeatured;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#showNavigationIcon() showNavigationIcon attribute}
   */
  @JsonProperty("showNavigationIcon")
  @Override
  public boolean showNavigationIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showNavigationIcon()
        : this.showNavigationIcon;
  }

  /**
   * @return current value of the {@link SquareHorizontalItemElement#iconButtons() iconButtons attribute}
   */
  @JsonProperty("iconButtons")
  @Override
  public java.util.List<IconButtonElement> iconButtons() {
    return iconButtons;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#accessibilityLabel() accessibilityLabel attribute}.
   * A value strict equality check (equals and hash code) was used to detect attribute value change.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onItemSelected() onItemSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withOnItemSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onItemContextSelected() onItemContextSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withOnItemContextSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#image() image attribute}.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        newValue,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onAddSelected() onAddSelected}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withOnAddSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#isDisabled() isDisabled attribute}.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        value,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage attribute}.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        value,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#label() label attribute}, without checking for null.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for label
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#secondaryText() secondaryText attribute}, without checking for null.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        value,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#tertiaryText() tertiaryText attribute}, without checking for null.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        value,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#badges() badges}.
   * If {@code elements} is null, the attribute of the copy will be absent.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableSquareHorizontalItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.onAddSelected,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          null,
          this.icon,
          this.secondaryButton,
          this.playableContent,
          this.backgroundImage,
          this.iconResources,
          this.placeholder,
          this.isFeatured,
          this.showNavigationIcon,
          this.iconButtons);
    }
    java.util.List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#icon() icon attribute}, without checking for null.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for icon
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        value,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#secondaryButton() secondaryButton attribute}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryButton(ButtonElement value) {
    if (this.secondaryButton == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        value,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#playableContent() playableContent attribute}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for playableContent
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withPlayableContent(PlayableContent value) {
    if (this.playableContent == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        value,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#backgroundImage() backgroundImage attribute}, without checking for null.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for backgroundImage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        value,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#iconResources() iconResources attribute}, without checking for null.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for iconResources
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        value,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#placeholder() placeholder attribute}, without checking for null.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for placeholder
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withPlaceholder(ImageResources value) {
    if (this.placeholder == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        value,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#isFeatured() isFeatured attribute}.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for isFeatured
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        value,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareHorizontalItemElement#showNavigationIcon() showNavigationIcon attribute}.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for showNavigationIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        value,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#iconButtons() iconButtons}.
   * If {@code elements} is null, the attribute of the copy will be absent.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIconButtons(IconButtonElement... elements) {
    if (elements == null) {
      if (this.iconButtons == null) return this;
      return new ImmutableSquareHorizontalItemElement(
          this.accessibilityLabel,
          this.primaryText,
          this.onItemSelected,
          this.onItemContextSelected,
          this.image,
          this.onAddSelected,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.badges,
          this.icon,
          this.secondaryButton,
          this.playableContent,
          this.backgroundImage,
          this.iconResources,
          this.placeholder,
          this.isFeatured,
          this.showNavigationIcon,
          null);
    }
    java.util.List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onItemSelected() onItemSelected}.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemSelected elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableSquareHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onItemContextSelected() onItemContextSelected}.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onItemContextSelected elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableSquareHorizontalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (this.onItemContextSelected == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#onAddSelected() onAddSelected}.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of onAddSelected elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableSquareHorizontalItemElement withOnAddSelected(Iterable<? extends Method> elements) {
    if (this.onAddSelected == elements) return this;
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#badges() badges}.
   * if {@code elements} is null, the built object attribute will be absent.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of badges elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableSquareHorizontalItemElement withBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.badges == elements) return this;
    java.util.List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        newValue,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        this.iconButtons);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link SquareHorizontalItemElement#iconButtons() iconButtons}.
   * if {@code elements} is null, the built object attribute will be absent.
   * A shallow reference equality check is used on unboxed elements to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of iconButtons elements to set
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if elements contains a null
   */
  public final ImmutableSquareHorizontalItemElement withIconButtons(Iterable<? extends IconButtonElement> elements) {
    if (this.iconButtons == elements) return this;
    java.util.List<IconButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.onItemContextSelected,
        this.image,
        this.onAddSelected,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.badges,
        this.icon,
        this.secondaryButton,
        this.playableContent,
        this.backgroundImage,
        this.iconResources,
        this.placeholder,
        this.isFeatured,
        this.showNavigationIcon,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSquareHorizontalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareHorizontalItemElement
        && equalsByValue((ImmutableSquareHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareHorizontalItemElement another) {
    if (!Objects.equals(accessibilityLabel, another.accessibilityLabel)) return false;
    if (!primaryText.equals(another.primaryText)) return false;
    if (!onItemSelected.equals(another.onItemSelected)) return false;
    if (!onItemContextSelected.equals(another.onItemContextSelected)) return false;
    if (!image.equals(another.image)) return false;
    if (!onAddSelected.equals(another.onAddSelected)) return false;
    if (isDisabled != another.isDisabled) return false;
    if (shouldBlurBackgroundImage != another.shouldBlurBackgroundImage) return false;
    if (!Objects.equals(label, another.label)) return false;
    if (!Objects.equals(secondaryText, another.secondaryText)) return false;
    if (!Objects.equals(tertiaryText, another.tertiaryText)) return false;
    if (!Objects.equals(badges, another.badges)) return false;
    if (!Objects.equals(icon, another.icon)) return false;
    if (!Objects.equals(secondaryButton, another.secondaryButton)) return false;
    if (!Objects.equals(playableContent, another.playableContent)) return false;
    if (!Objects.equals(backgroundImage, another.backgroundImage)) return false;
    if (!Objects.equals(iconResources, another.iconResources)) return false;
    if (!Objects.equals(placeholder, another.placeholder)) return false;
    if (isFeatured != another.isFeatured) return false;
    if (showNavigationIcon != another.showNavigationIcon) return false;
    if (!Objects.equals(iconButtons, another.iconButtons)) return false;
    return true;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code onItemContextSelected}, {@code image}, {@code onAddSelected}, {@code isDisabled}, {@code shouldBlurBackgroundImage}, {@code label}, {@code secondaryText}, {@code tertiaryText}, {@code badges}, {@code icon}, {@code secondaryButton}, {@code playableContent}, {@code backgroundImage}, {@code iconResources}, {@code placeholder}, {@code isFeatured}, {@code showNavigationIcon}, {@code iconButtons}.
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
    h += (h << 5) + onAddSelected.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(badges);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(secondaryButton);
    h += (h << 5) + Objects.hashCode(playableContent);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(iconResources);
    h += (h << 5) + Objects.hashCode(placeholder);
    h += (h << 5) + Boolean.hashCode(isFeatured);
    h += (h << 5) + Boolean.hashCode(showNavigationIcon);
    h += (h << 5) + Objects.hashCode(iconButtons);
    return h;
  }

  /**
   * Prints the immutable value {@code SquareHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SquareHorizontalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", onItemContextSelected=" + onItemContextSelected
        + ", image=" + image
        + ", onAddSelected=" + onAddSelected
        + ", isDisabled=" + isDisabled
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", tertiaryText=" + tertiaryText
        + ", badges=" + badges
        + ", icon=" + icon
        + ", secondaryButton=" + secondaryButton
        + ", playableContent=" + playableContent
        + ", backgroundImage=" + backgroundImage
        + ", iconResources=" + iconResources
        + ", placeholder=" + placeholder
        + ", isFeatured=" + isFeatured
        + ", showNavigationIcon=" + showNavigationIcon
        + ", iconButtons=" + iconButtons
        + "}";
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
        return java.util.Collections.unmodifiableList(new java.util.ArrayList<T>(list));
      } else {
        if (list instanceof java.util.ArrayList<?>) {
          ((java.util.ArrayList<?>) list).trimToSize();
        }
        return java.util.Collections.unmodifiableList(list);
      }}
  }

  /**
   * Creates an immutable copy of a {@link SquareHorizontalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareHorizontalItemElement instance
   */
  public static ImmutableSquareHorizontalItemElement copyOf(SquareHorizontalItemElement instance) {
    if (instance instanceof ImmutableSquareHorizontalItemElement) {
      return (ImmutableSquareHorizontalItemElement) instance;
    }
    return ImmutableSquareHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSquareHorizontalItemElement ImmutableSquareHorizontalItemElement}.
   * <pre>
   * ImmutableSquareHorizontalItemElement.builder()
   *    .accessibilityLabel(String | null) // {@link SquareHorizontalItemElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .primaryText(String) // required {@link SquareHorizontalItemElement#primaryText() primaryText}
   *    .addOnItemSelected|addAllOnItemSelected(Method) // {@link SquareHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .addOnItemContextSelected|addAllOnItemContextSelected(Method) // {@link SquareHorizontalItemElement#onItemContextSelected() onItemContextSelected} elements
   *    .image(String) // required {@link SquareHorizontalItemElement#image() image}
   *    .addOnAddSelected|addAllOnAddSelected(Method) // {@link SquareHorizontalItemElement#onAddSelected() onAddSelected} elements
   *    .isDisabled(boolean) // optional {@link SquareHorizontalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link SquareHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .label(String | null) // {@link SquareHorizontalItemElement#label() label} (nullable)
   *    .secondaryText(String | null) // {@link SquareHorizontalItemElement#secondaryText() secondaryText} (nullable)
   *    .tertiaryText(String | null) // {@link SquareHorizontalItemElement#tertiaryText() tertiaryText} (nullable)
   *    .addBadges|addAllBadges(BadgeItemElement) // {@link SquareHorizontalItemElement#badges() badges} elements
   *    .icon(String | null) // {@link SquareHorizontalItemElement#icon() icon} (nullable)
   *    .secondaryButton(ButtonElement | null) // {@link SquareHorizontalItemElement#secondaryButton() secondaryButton} (nullable)
   *    .playableContent(PlayableContent | null) // {@link SquareHorizontalItemElement#playableContent() playableContent} (nullable)
   *    .backgroundImage(String | null) // {@link SquareHorizontalItemElement#backgroundImage() backgroundImage} (nullable)
   *    .iconResources(ImageResources | null) // {@link SquareHorizontalItemElement#iconResources() iconResources} (nullable)
   *    .placeholder(ImageResources | null) // {@link SquareHorizontalItemElement#placeholder() placeholder} (nullable)
   *    .isFeatured(boolean) // optional {@link SquareHorizontalItemElement#isFeatured() isFeatured}
   *    .showNavigationIcon(boolean) // optional {@link SquareHorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .addIconButtons|addAllIconButtons(IconButtonElement) // {@link SquareHorizontalItemElement#iconButtons() iconButtons} elements
   *    .build();
   * </pre>
   * @return A new ImmutableSquareHorizontalItemElement builder
   */
  public static ImmutableSquareHorizontalItemElement.Builder builder() {
    return new ImmutableSquareHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSquareHorizontalItemElement ImmutableSquareHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long OPT_BIT_ON_ADD_SELECTED = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x4L;
    private static final long OPT_BIT_IS_FEATURED = 0x8L;
    private static final long OPT_BIT_SHOW_NAVIGATION_ICON = 0x10L;
    private long initBits = 0x3L;
    private long optBits;

    private String accessibilityLabel;
    private String primaryText;
    private java.util.List<Method> onItemSelected = new java.util.ArrayList<Method>();
    private java.util.List<Method> onItemContextSelected = new java.util.ArrayList<Method>();
    private String image;
    private java.util.List<Method> onAddSelected = new java.util.ArrayList<Method>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private java.util.List<BadgeItemElement> badges = null;
    private String icon;
    private ButtonElement secondaryButton;
    private PlayableContent playableContent;
    private String backgroundImage;
    private ImageResources iconResources;
    private ImageResources placeholder;
    private boolean isFeatured;
    private boolean showNavigationIcon;
    private java.util.List<IconButtonElement> iconButtons = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code SquareHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be appended.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(SquareHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      int bits = 0;
      if (object instanceof HorizontalItemElement) {
        HorizontalItemElement instance = (HorizontalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnItemContextSelected(instance.onItemContextSelected());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          ButtonElement secondaryButtonValue = instance.secondaryButton();
          if (secondaryButtonValue != null) {
            secondaryButton(secondaryButtonValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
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
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          java.util.List<BadgeItemElement> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          java.util.List<IconButtonElement> iconButtonsValue = instance.iconButtons();
          if (iconButtonsValue != null) {
            addAllIconButtons(iconButtonsValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          showNavigationIcon(instance.showNavigationIcon());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          ImageResources placeholderValue = instance.placeholder();
          if (placeholderValue != null) {
            placeholder(placeholderValue);
          }
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          isFeatured(instance.isFeatured());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          PlayableContent playableContentValue = instance.playableContent();
          if (playableContentValue != null) {
            playableContent(playableContentValue);
          }
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          addAllOnAddSelected(instance.onAddSelected());
          bits |= 0x100000L;
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x20000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20000L;
        }
      }
      if (object instanceof SquareHorizontalItemElement) {
        SquareHorizontalItemElement instance = (SquareHorizontalItemElement) object;
        if ((bits & 0x1L) == 0) {
          image(instance.image());
          bits |= 0x1L;
        }
        if ((bits & 0x2L) == 0) {
          addAllOnItemContextSelected(instance.onItemContextSelected());
          bits |= 0x2L;
        }
        if ((bits & 0x4L) == 0) {
          ButtonElement secondaryButtonValue = instance.secondaryButton();
          if (secondaryButtonValue != null) {
            secondaryButton(secondaryButtonValue);
          }
          bits |= 0x4L;
        }
        if ((bits & 0x8L) == 0) {
          primaryText(instance.primaryText());
          bits |= 0x8L;
        }
        if ((bits & 0x10L) == 0) {
          String backgroundImageValue = instance.backgroundImage();
          if (backgroundImageValue != null) {
            backgroundImage(backgroundImageValue);
          }
          bits |= 0x10L;
        }
        if ((bits & 0x20L) == 0) {
          String iconValue = instance.icon();
          if (iconValue != null) {
            icon(iconValue);
          }
          bits |= 0x20L;
        }
        if ((bits & 0x40L) == 0) {
          String labelValue = instance.label();
          if (labelValue != null) {
            label(labelValue);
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
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
          bits |= 0x100L;
        }
        if ((bits & 0x200L) == 0) {
          addAllOnItemSelected(instance.onItemSelected());
          bits |= 0x200L;
        }
        if ((bits & 0x400L) == 0) {
          java.util.List<BadgeItemElement> badgesValue = instance.badges();
          if (badgesValue != null) {
            addAllBadges(badgesValue);
          }
          bits |= 0x400L;
        }
        if ((bits & 0x800L) == 0) {
          shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
          bits |= 0x800L;
        }
        if ((bits & 0x1000L) == 0) {
          java.util.List<IconButtonElement> iconButtonsValue = instance.iconButtons();
          if (iconButtonsValue != null) {
            addAllIconButtons(iconButtonsValue);
          }
          bits |= 0x1000L;
        }
        if ((bits & 0x2000L) == 0) {
          showNavigationIcon(instance.showNavigationIcon());
          bits |= 0x2000L;
        }
        if ((bits & 0x4000L) == 0) {
          isDisabled(instance.isDisabled());
          bits |= 0x4000L;
        }
        if ((bits & 0x8000L) == 0) {
          ImageResources placeholderValue = instance.placeholder();
          if (placeholderValue != null) {
            placeholder(placeholderValue);
          }
          bits |= 0x8000L;
        }
        if ((bits & 0x10000L) == 0) {
          isFeatured(instance.isFeatured());
          bits |= 0x10000L;
        }
        if ((bits & 0x20000L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
          bits |= 0x20000L;
        }
        if ((bits & 0x40000L) == 0) {
          PlayableContent playableContentValue = instance.playableContent();
          if (playableContentValue != null) {
            playableContent(playableContentValue);
          }
          bits |= 0x40000L;
        }
        if ((bits & 0x80000L) == 0) {
          String tertiaryTextValue = instance.tertiaryText();
          if (tertiaryTextValue != null) {
            tertiaryText(tertiaryTextValue);
          }
          bits |= 0x80000L;
        }
        if ((bits & 0x100000L) == 0) {
          addAllOnAddSelected(instance.onAddSelected());
          bits |= 0x100000L;
        }
      }
    }

    /**
     * Initializes the value for the {@link SquareHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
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
     * Adds one element to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Sets or replaces all elements for {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param elements An iterable of onItemSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onItemSelected() onItemSelected} list.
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
     * Adds one element to {@link HorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param element A onItemContextSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method element) {
      this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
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
     * Sets or replaces all elements for {@link HorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param elements An iterable of onItemContextSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemContextSelected")
    public final Builder onItemContextSelected(Iterable<? extends Method> elements) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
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
     * Initializes the value for the {@link HorizontalItemElement#image() image} attribute.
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
     * Adds one element to {@link HorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param element A onAddSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAddSelected(Method element) {
      this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param elements An array of onAddSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAddSelected(Method... elements) {
      for (Method element : elements) {
        this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link HorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param elements An iterable of onAddSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAddSelected")
    public final Builder onAddSelected(Iterable<? extends Method> elements) {
      this.onAddSelected.clear();
      return addAllOnAddSelected(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param elements An iterable of onAddSelected elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnAddSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link HorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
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
     * Initializes the value for the {@link HorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link HorizontalItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement element) {
      if (this.badges == null) this.badges = new java.util.ArrayList<BadgeItemElement>();
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement... elements) {
      if (this.badges == null) this.badges = new java.util.ArrayList<BadgeItemElement>();
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link HorizontalItemElement#badges() badges} list.
     * A tri-state is used for nullable collection/map attribute, where {@code null} (default) value means attribute is not set,
     * empty collection/map means it will be set to an empty collection/map, while initialized (or default) value
     * has some elements in it.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new java.util.ArrayList<BadgeItemElement>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) this.badges = new java.util.ArrayList<BadgeItemElement>();
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryButton() secondaryButton} attribute.
     * @param secondaryButton The value for secondaryButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryButton")
    public final Builder secondaryButton(ButtonElement secondaryButton) {
      this.secondaryButton = secondaryButton;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#playableContent() playableContent} attribute.
     * @param playableContent The value for playableContent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playableContent")
    public final Builder playableContent(PlayableContent playableContent) {
      this.playableContent = playableContent;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isFeatured() isFeatured} attribute.
     * @param isFeatured The value for isFeatured
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
     * @param showNavigationIcon The value for showNavigationIcon
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return this;
    }

    /**
     * Adds one element to {@link HorizontalItemElement#iconButtons() iconButtons} list.
     * @param element A iconButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement element) {
      if (this.iconButtons == null) this.iconButtons = new java.util.ArrayList<IconButtonElement>();
      this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An array of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement... elements) {
      if (this.iconButtons == null) this.iconButtons = new java.util.ArrayList<IconButtonElement>();
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }

    /**
     * Sets or replaces all elements for {@link HorizontalItemElement#iconButtons() iconButtons} list.
     * A tri-state is used for nullable collection/map attribute, where {@code null} (default) value means attribute is not set,
     * empty collection/map means it will be set to an empty collection/map, while initialized (or default) value
     * has some elements in it.
     * @param elements An iterable of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButtons")
    public final Builder iconButtons(Iterable<? extends IconButtonElement> elements) {
      if (elements == null) {
        this.iconButtons = null;
        return this;
      }
      this.iconButtons = new java.util.ArrayList<IconButtonElement>();
      return addAllIconButtons(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An iterable of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {
      Objects.requireNonNull(elements, "iconButtons element");
      if (this.iconButtons == null) this.iconButtons = new java.util.ArrayList<IconButtonElement>();
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableSquareHorizontalItemElement ImmutableSquareHorizontalItemElement}.
     * @return An immutable instance of SquareHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSquareHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableSquareHorizontalItemElement(this);
    }

    private boolean onAddSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ADD_SELECTED) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean isFeaturedIsSet() {
      return (optBits & OPT_BIT_IS_FEATURED) != 0;
    }

    private boolean showNavigationIconIsSet() {
      return (optBits & OPT_BIT_SHOW_NAVIGATION_ICON) != 0;
    }

    private String formatRequiredAttributesMessage() {
      java.util.List<String> attributes = new java.util.ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build SquareHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
  public static final class Json extends SquareHorizontalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore java.util.List<Method> _onItemSelected = java.util.Collections.emptyList();
    @JsonIgnore java.util.List<Method> _onItemContextSelected = java.util.Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore java.util.List<Method> _onAddSelected = java.util.Collections.emptyList();
    @JsonIgnore boolean onAddSelectedIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore java.util.List<BadgeItemElement> _badges = null;
    @JsonIgnore String _icon;
    @JsonIgnore ButtonElement _secondaryButton;
    @JsonIgnore PlayableContent _playableContent;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore ImageResources _iconResources;
    @JsonIgnore ImageResources _placeholder;
    @JsonIgnore boolean _isFeatured;
    @JsonIgnore boolean isFeaturedIsSet;
    @JsonIgnore boolean _showNavigationIcon;
    @JsonIgnore boolean showNavigationIconIsSet;
    @JsonIgnore java.util.List<IconButtonElement> _iconButtons = null;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(java.util.List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("onItemContextSelected")
    public void setOnItemContextSelected(java.util.List<Method> onItemContextSelected) {
      this._onItemContextSelected = onItemContextSelected;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("onAddSelected")
    public void setOnAddSelected(java.util.List<Method> onAddSelected) {
      this._onAddSelected = onAddSelected;
      this.onAddSelectedIsSet = onAddSelected != null;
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
    public void setBadges(java.util.List<BadgeItemElement> badges) {
      this._badges = badges;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("secondaryButton")
    public void setSecondaryButton(ButtonElement secondaryButton) {
      this._secondaryButton = secondaryButton;
    }
    @JsonProperty("playableContent")
    public void setPlayableContent(PlayableContent playableContent) {
      this._playableContent = playableContent;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }
    @JsonProperty("placeholder")
    public void setPlaceholder(ImageResources placeholder) {
      this._placeholder = placeholder;
    }
    @JsonProperty("isFeatured")
    public void setIsFeatured(boolean isFeatured) {
      this._isFeatured = isFeatured;
      this.isFeaturedIsSet = true;
    }
    @JsonProperty("showNavigationIcon")
    public void setShowNavigationIcon(boolean showNavigationIcon) {
      this._showNavigationIcon = showNavigationIcon;
      this.showNavigationIconIsSet = true;
    }
    @JsonProperty("iconButtons")
    public void setIconButtons(java.util.List<IconButtonElement> iconButtons) {
      this._iconButtons = iconButtons;
    }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<Method> onAddSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<BadgeItemElement> badges() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement secondaryButton() { throw new UnsupportedOperationException(); }
    @Override
    public PlayableContent playableContent() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources placeholder() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isFeatured() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showNavigationIcon() { throw new UnsupportedOperationException(); }
    @Override
    public java.util.List<IconButtonElement> iconButtons() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableSquareHorizontalItemElement fromJson(Json json) {
    ImmutableSquareHorizontalItemElement.Builder builder = ImmutableSquareHorizontalItemElement.builder();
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
    if (json.onAddSelectedIsSet) {
      builder.addAllOnAddSelected(json._onAddSelected);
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
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._secondaryButton != null) {
      builder.secondaryButton(json._secondaryButton);
    }
    if (json._playableContent != null) {
      builder.playableContent(json._playableContent);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json._placeholder != null) {
      builder.placeholder(json._placeholder);
    }
    if (json.isFeaturedIsSet) {
      builder.isFeatured(json._isFeatured);
    }
    if (json.showNavigationIconIsSet) {
      builder.showNavigationIcon(json._showNavigationIcon);
    }
    if (json._iconButtons != null) {
      builder.addAllIconButtons(json._iconButtons);
    }
    return builder.build();
  }
}
