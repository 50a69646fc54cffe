package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import DrateNo.v1_0.PlayableContent;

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

@Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
public final class ImmutableCircleHorizontalItemElement
  extends CircleHorizontalItemElement
{

  private final List<Method> onItemSelected;
  private final List<Method> onItemContextSelected;
  private final List<Method> onAddSelected;
  private final String accessibilityLabel;
  private final String primaryText;
  private final String image;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final String icon;
  private final String backgroundImage;
  private final ButtonElement secondaryButton;
  private final PlayableContent playableContent;
  private final ImageResources iconResources;
  private final ImageResources placeholder;
  private final List<BadgeItemElement> badges;
  private final List<IconButtonElement> iconButtons;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final boolean isFeatured;
  private final boolean showNavigationIcon;
  private transient volatile ImmutableCircleHorizontalItemElement.InitShim initShim = new ImmutableCircleHorizontalItemElement.InitShim();

  private ImmutableCircleHorizontalItemElement(ImmutableCircleHorizontalItemElement.Builder builder) {
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.onItemContextSelected = createUnmodifiableList(true, builder.onItemContextSelected);
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.image = builder.image;
    this.label = builder.label;
    this.secondaryText = builder.secondaryText;
    this.tertiaryText = builder.tertiaryText;
    this.icon = builder.icon;
    this.backgroundImage = builder.backgroundImage;
    this.secondaryButton = builder.secondaryButton;
    this.playableContent = builder.playableContent;
    this.iconResources = builder.iconResources;
    this.placeholder = builder.placeholder;
    this.badges = builder.badges == null ? null : createUnmodifiableList(true, builder.badges);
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

  private ImmutableCircleHorizontalItemElement(
      List<Method> onItemSelected,
      List<Method> onItemContextSelected,
      List<Method> onAddSelected,
      String accessibilityLabel,
      String primaryText,
      String image,
      String label,
      String secondaryText,
      String tertiaryText,
      String icon,
      String backgroundImage,
      ButtonElement secondaryButton,
      PlayableContent playableContent,
      ImageResources iconResources,
      ImageResources placeholder,
      List<BadgeItemElement> badges,
      List<IconButtonElement> iconButtons,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      boolean isFeatured,
      boolean showNavigationIcon) {
    this.onItemSelected = onItemSelected;
    this.onItemContextSelected = onItemContextSelected;
    this.onAddSelected = onAddSelected;
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.image = image;
    this.label = label;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.icon = icon;
    this.backgroundImage = backgroundImage;
    this.secondaryButton = secondaryButton;
    this.playableContent = playableContent;
    this.iconResources = iconResources;
    this.placeholder = placeholder;
    this.badges = badges;
    this.iconButtons = iconButtons;
    this.isDisabled = isDisabled;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.isFeatured = isFeatured;
    this.showNavigationIcon = showNavigationIcon;
    this.initShim = null;
  }

  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @Override
  @JsonProperty("onItemContextSelected")
  public List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  @Override
  @JsonProperty("onAddSelected")
  public List<Method> onAddSelected() {
    ImmutableCircleHorizontalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddSelected()
        : this.onAddSelected;
  }

  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    ImmutableCircleHorizontalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    ImmutableCircleHorizontalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  @Override
  @JsonProperty("isFeatured")
  public boolean isFeatured() {
    ImmutableCircleHorizontalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.isFeatured()
        : this.isFeatured;
  }

  @Override
  @JsonProperty("showNavigationIcon")
  public boolean showNavigationIcon() {
    ImmutableCircleHorizontalItemElement.InitShim shim = this.initShim;
    return shim != null
        ? shim.showNavigationIcon()
        : this.showNavigationIcon;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  @Override
  @JsonProperty("secondaryButton")
  public ButtonElement secondaryButton() {
    return secondaryButton;
  }

  @Override
  @JsonProperty("playableContent")
  public PlayableContent playableContent() {
    return playableContent;
  }

  @Override
  @JsonProperty("iconResources")
  public ImageResources iconResources() {
    return iconResources;
  }

  @Override
  @JsonProperty("placeholder")
  public ImageResources placeholder() {
    return placeholder;
  }

  @Override
  @JsonProperty("badges")
  public List<BadgeItemElement> badges() {
    return badges;
  }

  @Override
  @JsonProperty("iconButtons")
  public List<IconButtonElement> iconButtons() {
    return iconButtons;
  }

  public final ImmutableCircleHorizontalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
        newValue,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
        newValue,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withOnItemContextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        newValue,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (this.onItemContextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        newValue,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withOnAddSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        newValue,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withOnAddSelected(Iterable<? extends Method> elements) {
    if (this.onAddSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        newValue,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        value,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        newValue,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        value,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        value,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        value,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        value,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        value,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withSecondaryButton(ButtonElement value) {
    if (this.secondaryButton == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        value,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withPlayableContent(PlayableContent value) {
    if (this.playableContent == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        value,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        value,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withPlaceholder(ImageResources value) {
    if (this.placeholder == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        value,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.badges == null) {
        return this;
      }
      return new ImmutableCircleHorizontalItemElement(
          this.onItemSelected,
          this.onItemContextSelected,
          this.onAddSelected,
          this.accessibilityLabel,
          this.primaryText,
          this.image,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.icon,
          this.backgroundImage,
          this.secondaryButton,
          this.playableContent,
          this.iconResources,
          this.placeholder,
          null,
          this.iconButtons,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.isFeatured,
          this.showNavigationIcon);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        newValue,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.badges == elements) return this;
    List<BadgeItemElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        newValue,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIconButtons(IconButtonElement... elements) {
    if (elements == null) {
      if (this.iconButtons == null) {
        return this;
      }
      return new ImmutableCircleHorizontalItemElement(
          this.onItemSelected,
          this.onItemContextSelected,
          this.onAddSelected,
          this.accessibilityLabel,
          this.primaryText,
          this.image,
          this.label,
          this.secondaryText,
          this.tertiaryText,
          this.icon,
          this.backgroundImage,
          this.secondaryButton,
          this.playableContent,
          this.iconResources,
          this.placeholder,
          this.badges,
          null,
          this.isDisabled,
          this.shouldBlurBackgroundImage,
          this.isFeatured,
          this.showNavigationIcon);
    }
    List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIconButtons(Iterable<? extends IconButtonElement> elements) {
    if (this.iconButtons == elements) return this;
    List<IconButtonElement> newValue = elements == null ? null : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        newValue,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        value,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        value,
        this.isFeatured,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        value,
        this.showNavigationIcon);
  }

  public final ImmutableCircleHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.onItemSelected,
        this.onItemContextSelected,
        this.onAddSelected,
        this.accessibilityLabel,
        this.primaryText,
        this.image,
        this.label,
        this.secondaryText,
        this.tertiaryText,
        this.icon,
        this.backgroundImage,
        this.secondaryButton,
        this.playableContent,
        this.iconResources,
        this.placeholder,
        this.badges,
        this.iconButtons,
        this.isDisabled,
        this.shouldBlurBackgroundImage,
        this.isFeatured,
        value);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleHorizontalItemElement
        && equalsByValue((ImmutableCircleHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableCircleHorizontalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && onItemContextSelected.equals(another.onItemContextSelected)
        && image.equals(another.image)
        && onAddSelected.equals(another.onAddSelected)
        && isDisabled == another.isDisabled
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && Objects.equals(label, another.label)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(badges, another.badges)
        && Objects.equals(icon, another.icon)
        && Objects.equals(secondaryButton, another.secondaryButton)
        && Objects.equals(playableContent, another.playableContent)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(iconResources, another.iconResources)
        && Objects.equals(placeholder, another.placeholder)
        && isFeatured == another.isFeatured
        && showNavigationIcon == another.showNavigationIcon
        && Objects.equals(iconButtons, another.iconButtons);
  }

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

  @Override
  public String toString() {
    return "CircleHorizontalItemElement{"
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

  /**
   * Copies the given elements into a new list, optionally dropping or rejecting {@code null} elements.
   */
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<T>(size);
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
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
        return Collections.<T>singletonList(list.get(0));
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

  @JsonCreator(
      mode = JsonCreator.Mode.DELEGATING
  )
  @Deprecated
  public static ImmutableCircleHorizontalItemElement fromJson(ImmutableCircleHorizontalItemElement.Json json) {
    ImmutableCircleHorizontalItemElement.Builder builder = ImmutableCircleHorizontalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json._onItemContextSelected != null) {
      builder.addAllOnItemContextSelected(json._onItemContextSelected);
    }
    if (json.onAddSelectedIsSet) {
      builder.addAllOnAddSelected(json._onAddSelected);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._image != null) {
      builder.image(json._image);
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
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._secondaryButton != null) {
      builder.secondaryButton(json._secondaryButton);
    }
    if (json._playableContent != null) {
      builder.playableContent(json._playableContent);
    }
    if (json._iconResources != null) {
      builder.iconResources(json._iconResources);
    }
    if (json._placeholder != null) {
      builder.placeholder(json._placeholder);
    }
    if (json._badges != null) {
      builder.addAllBadges(json._badges);
    }
    if (json._iconButtons != null) {
      builder.addAllIconButtons(json._iconButtons);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json.isFeaturedIsSet) {
      builder.isFeatured(json._isFeatured);
    }
    if (json.showNavigationIconIsSet) {
      builder.showNavigationIcon(json._showNavigationIcon);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link CircleHorizontalItemElement CircleHorizontalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CircleHorizontalItemElement instance
   */
  public static ImmutableCircleHorizontalItemElement copyOf(CircleHorizontalItemElement instance) {
    if (instance instanceof ImmutableCircleHorizontalItemElement) {
      return (ImmutableCircleHorizontalItemElement) instance;
    }
    return ImmutableCircleHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableCircleHorizontalItemElement ImmutableCircleHorizontalItemElement}.
   * <pre>
   * ImmutableCircleHorizontalItemElement.builder()
   *    .onItemSelected(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt; | Method...) // {@link CircleHorizontalItemElement#onItemSelected() onItemSelected} elements
   *    .onItemContextSelected(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt; | Method...) // {@link CircleHorizontalItemElement#onItemContextSelected() onItemContextSelected} elements
   *    .onAddSelected(Iterable&amp;lt;CoreInterface.v1_0.Method&amp;gt; | Method...) // {@link CircleHorizontalItemElement#onAddSelected() onAddSelected} elements
   *    .accessibilityLabel(String | null) // nullable {@link CircleHorizontalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(String) // required {@link CircleHorizontalItemElement#primaryText() primaryText}
   *    .image(String) // required {@link CircleHorizontalItemElement#image() image}
   *    .label(String | null) // nullable {@link CircleHorizontalItemElement#label() label}
   *    .secondaryText(String | null) // nullable {@link CircleHorizontalItemElement#secondaryText() secondaryText}
   *    .tertiaryText(String | null) // nullable {@link CircleHorizontalItemElement#tertiaryText() tertiaryText}
   *    .icon(String | null) // nullable {@link CircleHorizontalItemElement#icon() icon}
   *    .backgroundImage(String | null) // nullable {@link CircleHorizontalItemElement#backgroundImage() backgroundImage}
   *    .secondaryButton(Touch.WidgetsInterface.v1_0.ButtonElement | null) // nullable {@link CircleHorizontalItemElement#secondaryButton() secondaryButton}
   *    .playableContent(DrateNo.v1_0.PlayableContent | null) // nullable {@link CircleHorizontalItemElement#playableContent() playableContent}
   *    .iconResources(Touch.WidgetsInterface.v1_0.ImageResources | null) // nullable {@link CircleHorizontalItemElement#iconResources() iconResources}
   *    .placeholder(Touch.WidgetsInterface.v1_0.ImageResources | null) // nullable {@link CircleHorizontalItemElement#placeholder() placeholder}
   *    .badges(Iterable&amp;lt;Touch.WidgetsInterface.v1_0.BadgeItemElement&amp;gt; | Iterable&amp;lt;Touch.WidgetsInterface.v1_0.BadgeItemElement&amp;gt; | null) // nullable {@link CircleHorizontalItemElement#badges() badges} elements
   *    .iconButtons(Iterable&amp;lt;Touch.WidgetsInterface.v1_0.IconButtonElement&amp;gt; | Iterable&amp;lt;Touch.WidgetsInterface.v1_0.IconButtonElement&amp;gt; | null) // nullable {@link CircleHorizontalItemElement#iconButtons() iconButtons} elements
   *    .isDisabled(boolean) // optional {@link CircleHorizontalItemElement#isDisabled() isDisabled}
   *    .shouldBlurBackgroundImage(boolean) // optional {@link CircleHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}
   *    .isFeatured(boolean) // optional {@link CircleHorizontalItemElement#isFeatured() isFeatured}
   *    .showNavigationIcon(boolean) // optional {@link CircleHorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .build();
   * </pre>
   * @return A new ImmutableCircleHorizontalItemElement builder
   */
  public static ImmutableCircleHorizontalItemElement.Builder builder() {
    return new ImmutableCircleHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableCircleHorizontalItemElement ImmutableCircleHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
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

    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemContextSelected = new ArrayList<Method>();
    private List<Method> onAddSelected = new ArrayList<Method>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private boolean isFeatured;
    private boolean showNavigationIcon;
    private String accessibilityLabel;
    private String primaryText;
    private String image;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private String icon;
    private String backgroundImage;
    private ButtonElement secondaryButton;
    private PlayableContent playableContent;
    private ImageResources iconResources;
    private ImageResources placeholder;
    private List<BadgeItemElement> badges = null;
    private List<IconButtonElement> iconButtons = null;

    private Builder() {
    }

    /**
     * Fill the builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // safe covariant cast
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill the builder with attribute values from the provided {@code HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // safe covariant cast
    public final Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /**
     * Fill the builder with attribute values from the provided {@code CircleHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @SuppressWarnings("unchecked") // safe covariant cast
    public final Builder from(CircleHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onItemSelected() onItemSelected} */
    public final Builder addOnItemSelected(Method element) {
      onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onItemSelected() onItemSelected} */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return (Builder) this;
    }


    /** @see CircleHorizontalItemElement#onItemSelected() onItemSelected} */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /** @see CircleHorizontalItemElement#onItemSelected() onItemSelected} */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onItemContextSelected() onItemContextSelected} */
    public final Builder addOnItemContextSelected(Method element) {
      onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onItemContextSelected() onItemContextSelected} */
    public final Builder addOnItemContextSelected(Method... elements) {
      for (Method element : elements) {
        onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return (Builder) this;
    }


    /** @see CircleHorizontalItemElement#onItemContextSelected() onItemContextSelected} */
    @JsonProperty("onItemContextSelected")
    public final Builder onItemContextSelected(Iterable<? extends Method> elements) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(elements);
    }

    /** @see CircleHorizontalItemElement#onItemContextSelected() onItemContextSelected} */
    public final Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onAddSelected() onAddSelected} */
    public final Builder addOnAddSelected(Method element) {
      onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return (Builder) this;
    }

    /** @see CircleHorizontalItemElement#onAddSelected() onAddSelected} */
    public final Builder addOnAddSelected(Method... elements) {
      for (Method element : elements) {
        onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return (Builder) this;
    }


    /** @see CircleHorizontalItemElement#onAddSelected() onAddSelected} */
    @JsonProperty("onAddSelected")
    public final Builder onAddSelected(Iterable<? extends Method> elements) {
      this.onAddSelected.clear();
      return addAllOnAddSelected(elements);
    }

    /** @see CircleHorizontalItemElement#onAddSelected() onAddSelected} */
    public final Builder addAllOnAddSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleHorizontalItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleHorizontalItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage}.</em>
     * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#isFeatured() isFeatured} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleHorizontalItemElement#isFeatured() isFeatured}.</em>
     * @param isFeatured The value for isFeatured 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link CircleHorizontalItemElement#showNavigationIcon() showNavigationIcon}.</em>
     * @param showNavigationIcon The value for showNavigationIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "image")
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#icon() icon} attribute.
     * @param icon The value for icon (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#backgroundImage() backgroundImage} attribute.
     * @param backgroundImage The value for backgroundImage (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryButton() secondaryButton} attribute.
     * @param secondaryButton The value for secondaryButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryButton")
    public final Builder secondaryButton(ButtonElement secondaryButton) {
      this.secondaryButton = secondaryButton;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#playableContent() playableContent} attribute.
     * @param playableContent The value for playableContent (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playableContent")
    public final Builder playableContent(PlayableContent playableContent) {
      this.playableContent = playableContent;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#iconResources() iconResources} attribute.
     * @param iconResources The value for iconResources (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#placeholder() placeholder} attribute.
     * @param placeholder The value for placeholder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return (Builder) this;
    }

    /**
     * Adds one element to {@link CircleHorizontalItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement element) {
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link CircleHorizontalItemElement#badges() badges} list.
     * @param elements An array of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement... elements) {
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return (Builder) this;
    }


    /**
     * Sets or replaces all elements for {@link CircleHorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.badges = null;
        return (Builder) this;
      }
      this.badges = new ArrayList<BadgeItemElement>();
      return addAllBadges(elements);
    }

    /**
     * Adds elements to {@link CircleHorizontalItemElement#badges() badges} list.
     * @param elements An iterable of badges elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) {
        this.badges = new ArrayList<BadgeItemElement>();
      }
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return (Builder) this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An iterable of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButtons")
    public final Builder iconButtons(Iterable<? extends IconButtonElement> elements) {
      if (elements == null) {
        this.iconButtons = null;
        return (Builder) this;
      }
      this.iconButtons = new ArrayList<IconButtonElement>();
      return addAllIconButtons(elements);
    }

    /**
     * Adds one element to {@link CircleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param element A iconButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement element) {
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      return (Builder) this;
    }

    /**
     * Adds elements to {@link CircleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An array of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement... elements) {
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return (Builder) this;
    }

    /**
     * Adds elements to {@link CircleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param elements An iterable of iconButtons elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {
      Objects.requireNonNull(elements, "iconButtons element");
      if (this.iconButtons == null) {
        this.iconButtons = new ArrayList<IconButtonElement>();
      }
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return (Builder) this;
    }

    /**
     * Builds a new {@link ImmutableCircleHorizontalItemElement ImmutableCircleHorizontalItemElement}.
     * @return An immutable instance of CircleHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableCircleHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableCircleHorizontalItemElement(this);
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

    // Copies from the most specific type first; the returned bits mark attributes already copied,
    // so the supertype passes skip them.
    private void mergeInternal(Object object) {
      long setBits = 0;
      if (object instanceof CircleHorizontalItemElement) {
        setBits = mergeInternal(setBits, (CircleHorizontalItemElement) object);
      }
      if (object instanceof HorizontalItemElement) {
        setBits = mergeInternal(setBits, (HorizontalItemElement) object);
      }
      if (object instanceof Element) {
        mergeInternal(setBits, (Element) object);
      }
    }

    private long mergeInternal(long setBits, CircleHorizontalItemElement instance) {
      if ((setBits & 0x1L) == 0) {
        image(instance.image());
        setBits |= 0x1L;
      }
      if ((setBits & 0x2L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        setBits |= 0x2L;
      }
      if ((setBits & 0x4L) == 0) {
        ButtonElement value = instance.secondaryButton();
        if (value != null) {
          secondaryButton(value);
        }
        setBits |= 0x4L;
      }
      if ((setBits & 0x8L) == 0) {
        primaryText(instance.primaryText());
        setBits |= 0x8L;
      }
      if ((setBits & 0x10L) == 0) {
        String value = instance.backgroundImage();
        if (value != null) {
          backgroundImage(value);
        }
        setBits |= 0x10L;
      }
      if ((setBits & 0x20L) == 0) {
        String value = instance.icon();
        if (value != null) {
          icon(value);
        }
        setBits |= 0x20L;
      }
      if ((setBits & 0x40L) == 0) {
        String value = instance.label();
        if (value != null) {
          label(value);
        }
        setBits |= 0x40L;
      }
      if ((setBits & 0x80L) == 0) {
        ImageResources value = instance.iconResources();
        if (value != null) {
          iconResources(value);
        }
        setBits |= 0x80L;
      }
      if ((setBits & 0x100L) == 0) {
        String value = instance.secondaryText();
        if (value != null) {
          secondaryText(value);
        }
        setBits |= 0x100L;
      }
      if ((setBits & 0x200L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        setBits |= 0x200L;
      }
      if ((setBits & 0x400L) == 0) {
        List<BadgeItemElement> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        setBits |= 0x400L;
      }
      if ((setBits & 0x800L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        setBits |= 0x800L;
      }
      if ((setBits & 0x1000L) == 0) {
        List<IconButtonElement> iconButtonsValue = instance.iconButtons();
        if (iconButtonsValue != null) {
          addAllIconButtons(iconButtonsValue);
        }
        setBits |= 0x1000L;
      }
      if ((setBits & 0x2000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        setBits |= 0x2000L;
      }
      if ((setBits & 0x4000L) == 0) {
        isDisabled(instance.isDisabled());
        setBits |= 0x4000L;
      }
      if ((setBits & 0x8000L) == 0) {
        ImageResources value = instance.placeholder();
        if (value != null) {
          placeholder(value);
        }
        setBits |= 0x8000L;
      }
      if ((setBits & 0x10000L) == 0) {
        isFeatured(instance.isFeatured());
        setBits |= 0x10000L;
      }
      if ((setBits & 0x20000L) == 0) {
        String value = instance.accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        setBits |= 0x20000L;
      }
      if ((setBits & 0x40000L) == 0) {
        PlayableContent value = instance.playableContent();
        if (value != null) {
          playableContent(value);
        }
        setBits |= 0x40000L;
      }
      if ((setBits & 0x80000L) == 0) {
        String value = instance.tertiaryText();
        if (value != null) {
          tertiaryText(value);
        }
        setBits |= 0x80000L;
      }
      if ((setBits & 0x100000L) == 0) {
        addAllOnAddSelected(instance.onAddSelected());
        setBits |= 0x100000L;
      }
      return setBits;
    }

    private long mergeInternal(long setBits, HorizontalItemElement instance) {
      if ((setBits & 0x1L) == 0) {
        image(instance.image());
        setBits |= 0x1L;
      }
      if ((setBits & 0x2L) == 0) {
        addAllOnItemContextSelected(instance.onItemContextSelected());
        setBits |= 0x2L;
      }
      if ((setBits & 0x4L) == 0) {
        ButtonElement value = instance.secondaryButton();
        if (value != null) {
          secondaryButton(value);
        }
        setBits |= 0x4L;
      }
      if ((setBits & 0x8L) == 0) {
        primaryText(instance.primaryText());
        setBits |= 0x8L;
      }
      if ((setBits & 0x10L) == 0) {
        String value = instance.backgroundImage();
        if (value != null) {
          backgroundImage(value);
        }
        setBits |= 0x10L;
      }
      if ((setBits & 0x20L) == 0) {
        String value = instance.icon();
        if (value != null) {
          icon(value);
        }
        setBits |= 0x20L;
      }
      if ((setBits & 0x40L) == 0) {
        String value = instance.label();
        if (value != null) {
          label(value);
        }
        setBits |= 0x40L;
      }
      if ((setBits & 0x80L) == 0) {
        ImageResources value = instance.iconResources();
        if (value != null) {
          iconResources(value);
        }
        setBits |= 0x80L;
      }
      if ((setBits & 0x100L) == 0) {
        String value = instance.secondaryText();
        if (value != null) {
          secondaryText(value);
        }
        setBits |= 0x100L;
      }
      if ((setBits & 0x200L) == 0) {
        addAllOnItemSelected(instance.onItemSelected());
        setBits |= 0x200L;
      }
      if ((setBits & 0x400L) == 0) {
        List<BadgeItemElement> badgesValue = instance.badges();
        if (badgesValue != null) {
          addAllBadges(badgesValue);
        }
        setBits |= 0x400L;
      }
      if ((setBits & 0x800L) == 0) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        setBits |= 0x800L;
      }
      if ((setBits & 0x1000L) == 0) {
        List<IconButtonElement> iconButtonsValue = instance.iconButtons();
        if (iconButtonsValue != null) {
          addAllIconButtons(iconButtonsValue);
        }
        setBits |= 0x1000L;
      }
      if ((setBits & 0x2000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        setBits |= 0x2000L;
      }
      if ((setBits & 0x4000L) == 0) {
        isDisabled(instance.isDisabled());
        setBits |= 0x4000L;
      }
      if ((setBits & 0x8000L) == 0) {
        ImageResources value = instance.placeholder();
        if (value != null) {
          placeholder(value);
        }
        setBits |= 0x8000L;
      }
      if ((setBits & 0x10000L) == 0) {
        isFeatured(instance.isFeatured());
        setBits |= 0x10000L;
      }
      if ((setBits & 0x20000L) == 0) {
        String value = instance.accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        setBits |= 0x20000L;
      }
      if ((setBits & 0x40000L) == 0) {
        PlayableContent value = instance.playableContent();
        if (value != null) {
          playableContent(value);
        }
        setBits |= 0x40000L;
      }
      if ((setBits & 0x80000L) == 0) {
        String value = instance.tertiaryText();
        if (value != null) {
          tertiaryText(value);
        }
        setBits |= 0x80000L;
      }
      if ((setBits & 0x100000L) == 0) {
        addAllOnAddSelected(instance.onAddSelected());
        setBits |= 0x100000L;
      }
      return setBits;
    }

    private long mergeInternal(long setBits, Element instance) {
      if ((setBits & 0x20000L) == 0) {
        String value = instance.accessibilityLabel();
        if (value != null) {
          accessibilityLabel(value);
        }
        setBits |= 0x20000L;
      }
      return setBits;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build CircleHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onAddSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAddSelected;

    private InitShim() {
    }

    public List<Method> onAddSelected() {
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddSelectedBuildStage == STAGE_UNINITIALIZED) {
        onAddSelectedBuildStage = STAGE_INITIALIZING;
        this.onAddSelected = createUnmodifiableList(false, createSafeList(ImmutableCircleHorizontalItemElement.super.onAddSelected(), true, false));
        onAddSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAddSelected;
    }

    public void onAddSelected(List<Method> onAddSelected) {
      this.onAddSelected = onAddSelected;
      onAddSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableCircleHorizontalItemElement.super.isDisabled();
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
        this.shouldBlurBackgroundImage = ImmutableCircleHorizontalItemElement.super.shouldBlurBackgroundImage();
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
        this.isFeatured = ImmutableCircleHorizontalItemElement.super.isFeatured();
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
        this.showNavigationIcon = ImmutableCircleHorizontalItemElement.super.showNavigationIcon();
        showNavigationIconBuildStage = STAGE_INITIALIZED;
      }
      return this.showNavigationIcon;
    }

    public void showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      showNavigationIconBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<String>();
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onAddSelected");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("isFeatured");
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) attributes.add("showNavigationIcon");
      return "Cannot build CircleHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * JSON-bindable data structure that Jackson fills before {@code fromJson} builds the immutable value.
   */
  @Deprecated
  @JsonDeserialize
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
  public static final class Json extends CircleHorizontalItemElement {
    @JsonIgnore
    boolean onAddSelectedIsSet;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    boolean isFeaturedIsSet;
    @JsonIgnore
    boolean showNavigationIconIsSet;
    @JsonIgnore
    List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onItemContextSelected = Collections.emptyList();
    @JsonIgnore
    List<Method> _onAddSelected = Collections.emptyList();
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    ButtonElement _secondaryButton;
    @JsonIgnore
    PlayableContent _playableContent;
    @JsonIgnore
    ImageResources _iconResources;
    @JsonIgnore
    ImageResources _placeholder;
    @JsonIgnore
    List<BadgeItemElement> _badges = null;
    @JsonIgnore
    List<IconButtonElement> _iconButtons = null;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    boolean _isFeatured;
    @JsonIgnore
    boolean _showNavigationIcon;
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemContextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAddSelected() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isFeatured() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showNavigationIcon() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement secondaryButton() { throw new UnsupportedOperationException(); }
    @Override
    public PlayableContent playableContent() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources iconResources() { throw new UnsupportedOperationException(); }
    @Override
    public ImageResources placeholder() { throw new UnsupportedOperationException(); }
    @Override
    public List<BadgeItemElement> badges() { throw new UnsupportedOperationException(); }
    @Override
    public List<IconButtonElement> iconButtons() { throw new UnsupportedOperationException(); }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("onItemContextSelected")
    public void setOnItemContextSelected(List<Method> onItemContextSelected) {
      this._onItemContextSelected = onItemContextSelected;
    }
    @JsonProperty("onAddSelected")
    public void setOnAddSelected(List<Method> onAddSelected) {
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
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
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
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("secondaryButton")
    public void setSecondaryButton(ButtonElement secondaryButton) {
      this._secondaryButton = secondaryButton;
    }
    @JsonProperty("playableContent")
    public void setPlayableContent(PlayableContent playableContent) {
      this._playableContent = playableContent;
    }
    @JsonProperty("iconResources")
    public void setIconResources(ImageResources iconResources) {
      this._iconResources = iconResources;
    }
    @JsonProperty("placeholder")
    public void setPlaceholder(ImageResources placeholder) {
      this._placeholder = placeholder;
    }
    @JsonProperty("badges")
    public void setBadges(List<BadgeItemElement> badges) {
      this._badges = badges;
    }
    @JsonProperty("iconButtons")
    public void setIconButtons(List<IconButtonElement> iconButtons) {
      this._iconButtons = iconButtons;
    }
  }
}
