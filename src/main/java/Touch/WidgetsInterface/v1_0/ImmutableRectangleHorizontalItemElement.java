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

/**
 * Immutable implementation of {@link RectangleHorizontalItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableRectangleHorizontalItemElement.builder()}.
 */
@Generated(from = "RectangleHorizontalItemElement", generator = "Immutables")
public final class ImmutableRectangleHorizontalItemElement extends RectangleHorizontalItemElement {
  private transient volatile InitShim initShim = new InitShim();
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;

  /**
   * Resolves attributes with defaults from the abstract type during construction and detects
   * initializer cycles.
   */
  @Generated(from = "RectangleHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte onAddSelectedBuildStage = STAGE_UNINITIALIZED;
    private List<Method> onAddSelected;

    public List<Method> onAddSelected() {
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddSelectedBuildStage == STAGE_UNINITIALIZED) {
        onAddSelectedBuildStage = STAGE_INITIALIZING;
        this.onAddSelected = createUnmodifiableList(false,
            createSafeList(ImmutableRectangleHorizontalItemElement.super.onAddSelected(), true, false));
        onAddSelectedBuildStage = STAGE_INITIALIZED;
      }
      return this.onAddSelected;
    }

    public void onAddSelected(List<Method> newValue) {
      this.onAddSelected = newValue;
      onAddSelectedBuildStage = STAGE_INITIALIZED;
    }

    private byte isDisabledBuildStage = STAGE_UNINITIALIZED;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == STAGE_UNINITIALIZED) {
        isDisabledBuildStage = STAGE_INITIALIZING;
        this.isDisabled = ImmutableRectangleHorizontalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean newValue) {
      this.isDisabled = newValue;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte shouldBlurBackgroundImageBuildStage = STAGE_UNINITIALIZED;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == STAGE_UNINITIALIZED) {
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZING;
        this.shouldBlurBackgroundImage = ImmutableRectangleHorizontalItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
      }
      return this.shouldBlurBackgroundImage;
    }

    public void shouldBlurBackgroundImage(boolean newValue) {
      this.shouldBlurBackgroundImage = newValue;
      shouldBlurBackgroundImageBuildStage = STAGE_INITIALIZED;
    }

    private byte isFeaturedBuildStage = STAGE_UNINITIALIZED;
    private boolean isFeatured;

    public boolean isFeatured() {
      if (isFeaturedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFeaturedBuildStage == STAGE_UNINITIALIZED) {
        isFeaturedBuildStage = STAGE_INITIALIZING;
        this.isFeatured = ImmutableRectangleHorizontalItemElement.super.isFeatured();
        isFeaturedBuildStage = STAGE_INITIALIZED;
      }
      return this.isFeatured;
    }

    public void isFeatured(boolean newValue) {
      this.isFeatured = newValue;
      isFeaturedBuildStage = STAGE_INITIALIZED;
    }

    private byte showNavigationIconBuildStage = STAGE_UNINITIALIZED;
    private boolean showNavigationIcon;

    public boolean showNavigationIcon() {
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showNavigationIconBuildStage == STAGE_UNINITIALIZED) {
        showNavigationIconBuildStage = STAGE_INITIALIZING;
        this.showNavigationIcon = ImmutableRectangleHorizontalItemElement.super.showNavigationIcon();
        showNavigationIconBuildStage = STAGE_INITIALIZED;
      }
      return this.showNavigationIcon;
    }

    public void showNavigationIcon(boolean newValue) {
      this.showNavigationIcon = newValue;
      showNavigationIconBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (onAddSelectedBuildStage == STAGE_INITIALIZING) attributes.add("onAddSelected");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (shouldBlurBackgroundImageBuildStage == STAGE_INITIALIZING) attributes.add("shouldBlurBackgroundImage");
      if (isFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("isFeatured");
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) attributes.add("showNavigationIcon");
      return "Cannot build RectangleHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<Method> onItemContextSelected;
  private final String image;
  private final List<Method> onAddSelected;
  private final boolean isDisabled;
  private final boolean shouldBlurBackgroundImage;
  private final String label;
  private final String secondaryText;
  private final String tertiaryText;
  private final List<BadgeItemElement> badges;
  private final String icon;
  private final ButtonElement secondaryButton;
  private final PlayableContent playableContent;
  private final String backgroundImage;
  private final ImageResources iconResources;
  private final ImageResources placeholder;
  private final boolean isFeatured;
  private final boolean showNavigationIcon;
  private final List<IconButtonElement> iconButtons;

  private ImmutableRectangleHorizontalItemElement(Builder builder) {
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

  private ImmutableRectangleHorizontalItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<Method> onItemContextSelected,
      String image,
      List<Method> onAddSelected,
      boolean isDisabled,
      boolean shouldBlurBackgroundImage,
      String label,
      String secondaryText,
      String tertiaryText,
      List<BadgeItemElement> badges,
      String icon,
      ButtonElement secondaryButton,
      PlayableContent playableContent,
      String backgroundImage,
      ImageResources iconResources,
      ImageResources placeholder,
      boolean isFeatured,
      boolean showNavigationIcon,
      List<IconButtonElement> iconButtons) {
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

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("badges")
  @Override
  public List<BadgeItemElement> badges() {
    return badges;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangleHorizontalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleHorizontalItemElement
        && equalsByValue((ImmutableRectangleHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangleHorizontalItemElement another) {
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

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("iconButtons")
  @Override
  public List<IconButtonElement> iconButtons() {
    return iconButtons;
  }

  @JsonProperty("iconResources")
  @Override
  public ImageResources iconResources() {
    return iconResources;
  }

  @JsonProperty(value = "image", required = true)
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @JsonProperty("isFeatured")
  @Override
  public boolean isFeatured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFeatured()
        : this.isFeatured;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("onAddSelected")
  @Override
  public List<Method> onAddSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddSelected()
        : this.onAddSelected;
  }

  @JsonProperty("onItemContextSelected")
  @Override
  public List<Method> onItemContextSelected() {
    return onItemContextSelected;
  }

  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @JsonProperty("placeholder")
  @Override
  public ImageResources placeholder() {
    return placeholder;
  }

  @JsonProperty("playableContent")
  @Override
  public PlayableContent playableContent() {
    return playableContent;
  }

  @JsonProperty(value = "primaryText", required = true)
  @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty("secondaryButton")
  @Override
  public ButtonElement secondaryButton() {
    return secondaryButton;
  }

  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  @JsonProperty("showNavigationIcon")
  @Override
  public boolean showNavigationIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showNavigationIcon()
        : this.showNavigationIcon;
  }

  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * Prints the immutable value {@code RectangleHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "RectangleHorizontalItemElement{"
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

  public final ImmutableRectangleHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(value, primaryText, onItemSelected, onItemContextSelected,
        image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText, tertiaryText, badges, icon,
        secondaryButton, playableContent, backgroundImage, iconResources, placeholder, isFeatured,
        showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, value, iconResources, placeholder, isFeatured,
        showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withBadges(BadgeItemElement... elements) {
    if (elements == null) {
      if (this.badges == null) return this;
      return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
          onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
          tertiaryText, null, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
          isFeatured, showNavigationIcon, iconButtons);
    }
    List<BadgeItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, newValue, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, value, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withIconButtons(IconButtonElement... elements) {
    if (elements == null) {
      if (this.iconButtons == null) return this;
      return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
          onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
          tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
          isFeatured, showNavigationIcon, null);
    }
    List<IconButtonElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, newValue);
  }

  public final ImmutableRectangleHorizontalItemElement withIconResources(ImageResources value) {
    if (this.iconResources == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, value, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, newValue, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, value, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        value, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, value, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnAddSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, newValue, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnItemContextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected, newValue,
        image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText, tertiaryText, badges, icon,
        secondaryButton, playableContent, backgroundImage, iconResources, placeholder, isFeatured,
        showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, newValue,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withPlaceholder(ImageResources value) {
    if (this.placeholder == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, value,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withPlayableContent(PlayableContent value) {
    if (this.playableContent == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, value, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, newValue, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withSecondaryButton(ButtonElement value) {
    if (this.secondaryButton == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, value, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, value,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, value, label, secondaryText, tertiaryText, badges,
        icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder, isFeatured,
        showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, value, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        value, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnAddSelected(Iterable<? extends Method> elements) {
    if (this.onAddSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, newValue, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnItemContextSelected(Iterable<? extends Method> elements) {
    if (this.onItemContextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected, newValue,
        image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText, tertiaryText, badges, icon,
        secondaryButton, playableContent, backgroundImage, iconResources, placeholder, isFeatured,
        showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, newValue,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withBadges(Iterable<? extends BadgeItemElement> elements) {
    if (this.badges == elements) return this;
    List<BadgeItemElement> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, newValue, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, iconButtons);
  }

  public final ImmutableRectangleHorizontalItemElement withIconButtons(Iterable<? extends IconButtonElement> elements) {
    if (this.iconButtons == elements) return this;
    List<IconButtonElement> newValue = elements == null
        ? null
        : createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleHorizontalItemElement(accessibilityLabel, primaryText, onItemSelected,
        onItemContextSelected, image, onAddSelected, isDisabled, shouldBlurBackgroundImage, label, secondaryText,
        tertiaryText, badges, icon, secondaryButton, playableContent, backgroundImage, iconResources, placeholder,
        isFeatured, showNavigationIcon, newValue);
  }

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RectangleHorizontalItemElement", generator = "Immutables")
  public static final class Json extends RectangleHorizontalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore List<Method> _onItemContextSelected = Collections.emptyList();
    @JsonIgnore String _image;
    @JsonIgnore List<Method> _onAddSelected = Collections.emptyList();
    @JsonIgnore boolean onAddSelectedIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore String _label;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore List<BadgeItemElement> _badges = null;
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
    @JsonIgnore List<IconButtonElement> _iconButtons = null;
    public Json() {
    }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "primaryText", required = true)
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
    @JsonProperty(value = "image", required = true)
    public void setImage(String image) {
      this._image = image;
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
    public void setBadges(List<BadgeItemElement> badges) {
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
    public void setIconButtons(List<IconButtonElement> iconButtons) {
      this._iconButtons = iconButtons;
    }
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
    public List<Method> onAddSelected() { throw new UnsupportedOperationException(); }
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
    public List<BadgeItemElement> badges() { throw new UnsupportedOperationException(); }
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
    public List<IconButtonElement> iconButtons() { throw new UnsupportedOperationException(); }
  }

  /**
   * Creates an immutable instance from the values collected by the {@link Json} deserialization holder.
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableRectangleHorizontalItemElement fromJson(Json json) {
    ImmutableRectangleHorizontalItemElement.Builder builder = ImmutableRectangleHorizontalItemElement.builder();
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

  /**
   * Creates an immutable copy of a {@link RectangleHorizontalItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RectangleHorizontalItemElement instance
   */
  public static ImmutableRectangleHorizontalItemElement copyOf(RectangleHorizontalItemElement instance) {
    if (instance instanceof ImmutableRectangleHorizontalItemElement) {
      return (ImmutableRectangleHorizontalItemElement) instance;
    }
    return ImmutableRectangleHorizontalItemElement.builder()
        .from(instance)
        .build();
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
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  /**
   * Creates a builder for {@link ImmutableRectangleHorizontalItemElement ImmutableRectangleHorizontalItemElement}.
   * The attributes {@code primaryText} and {@code image} are required before {@link Builder#build()}.
   * @return A new ImmutableRectangleHorizontalItemElement builder
   */
  public static ImmutableRectangleHorizontalItemElement.Builder builder() {
    return new ImmutableRectangleHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRectangleHorizontalItemElement ImmutableRectangleHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "RectangleHorizontalItemElement", generator = "Immutables")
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
    private List<Method> onItemSelected = new ArrayList<Method>();
    private List<Method> onItemContextSelected = new ArrayList<Method>();
    private String image;
    private List<Method> onAddSelected = new ArrayList<Method>();
    private boolean isDisabled;
    private boolean shouldBlurBackgroundImage;
    private String label;
    private String secondaryText;
    private String tertiaryText;
    private List<BadgeItemElement> badges = null;
    private String icon;
    private ButtonElement secondaryButton;
    private PlayableContent playableContent;
    private String backgroundImage;
    private ImageResources iconResources;
    private ImageResources placeholder;
    private boolean isFeatured;
    private boolean showNavigationIcon;
    private List<IconButtonElement> iconButtons = null;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangleHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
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
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof RectangleHorizontalItemElement) {
        RectangleHorizontalItemElement instance = (RectangleHorizontalItemElement) object;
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
          List<BadgeItemElement> badgesValue = instance.badges();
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
          List<IconButtonElement> iconButtonsValue = instance.iconButtons();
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
          List<BadgeItemElement> badgesValue = instance.badges();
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
          List<IconButtonElement> iconButtonsValue = instance.iconButtons();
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
    }

    /**
     * Initializes the value for the {@link RectangleHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param accessibilityLabel The value for <em>accessibilityLabel</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleHorizontalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final Builder primaryText(String primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Adds one element to {@link RectangleHorizontalItemElement#onItemSelected() onItemSelected} list.
     * @param element A onItemSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An array of onItemSelected elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }


    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An iterable of onItemSelected elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemSelected")
    public final Builder onItemSelected(Iterable<? extends Method> elements) {
      this.onItemSelected.clear();
      return addAllOnItemSelected(elements);
    }

    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An iterable of onItemSelected elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    /**
     * Adds one element to {@link RectangleHorizontalItemElement#onItemContextSelected() onItemContextSelected} list.
     * @param element A onItemContextSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method element) {
      this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      return this;
    }

    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An array of onItemContextSelected elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnItemContextSelected(Method... elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }


    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An iterable of onItemContextSelected elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onItemContextSelected")
    public final Builder onItemContextSelected(Iterable<? extends Method> elements) {
      this.onItemContextSelected.clear();
      return addAllOnItemContextSelected(elements);
    }

    /**
     * <p><em>If not set, the collection will be empty</em>
     * @param elements An iterable of onItemContextSelected elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllOnItemContextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemContextSelected.add(Objects.requireNonNull(element, "onItemContextSelected element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleHorizontalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "image", required = true)
    public final Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Adds one element to {@link RectangleHorizontalItemElement#onAddSelected() onAddSelected} list.
     * @param element A onAddSelected element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addOnAddSelected(Method element) {
      this.onAddSelected.add(Objects.requireNonNull(element, "onAddSelected element"));
      optBits |= OPT_BIT_ON_ADD_SELECTED;
      return this;
    }

    /**
     * @param elements An array of onAddSelected elements to add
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
     * @param elements An iterable of onAddSelected elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("onAddSelected")
    public final Builder onAddSelected(Iterable<? extends Method> elements) {
      this.onAddSelected.clear();
      return addAllOnAddSelected(elements);
    }

    /**
     * @param elements An iterable of onAddSelected elements to add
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
     * @param isDisabled The value for <em>isDisabled</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * @param shouldBlurBackgroundImage The value for <em>shouldBlurBackgroundImage</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("shouldBlurBackgroundImage")
    public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param label The value for <em>label</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param secondaryText The value for <em>secondaryText</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param tertiaryText The value for <em>tertiaryText</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Adds one element to {@link RectangleHorizontalItemElement#badges() badges} list.
     * @param element A badges element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement element) {
      if (this.badges == null) this.badges = new ArrayList<BadgeItemElement>();
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An array of badges elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addBadges(BadgeItemElement... elements) {
      if (this.badges == null) this.badges = new ArrayList<BadgeItemElement>();
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }


    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An iterable of badges elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badges")
    public final Builder badges(Iterable<? extends BadgeItemElement> elements) {
      if (elements == null) {
        this.badges = null;
        return this;
      }
      this.badges = new ArrayList<BadgeItemElement>();
      return addAllBadges(elements);
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An iterable of badges elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllBadges(Iterable<? extends BadgeItemElement> elements) {
      Objects.requireNonNull(elements, "badges element");
      if (this.badges == null) this.badges = new ArrayList<BadgeItemElement>();
      for (BadgeItemElement element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param icon The value for <em>icon</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param secondaryButton The value for <em>secondaryButton</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryButton")
    public final Builder secondaryButton(ButtonElement secondaryButton) {
      this.secondaryButton = secondaryButton;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param playableContent The value for <em>playableContent</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playableContent")
    public final Builder playableContent(PlayableContent playableContent) {
      this.playableContent = playableContent;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param backgroundImage The value for <em>backgroundImage</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param iconResources The value for <em>iconResources</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconResources")
    public final Builder iconResources(ImageResources iconResources) {
      this.iconResources = iconResources;
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param placeholder The value for <em>placeholder</em> (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeholder")
    public final Builder placeholder(ImageResources placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    /**
     * @param isFeatured The value for <em>isFeatured</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return this;
    }

    /**
     * @param showNavigationIcon The value for <em>showNavigationIcon</em>
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return this;
    }

    /**
     * Adds one element to {@link RectangleHorizontalItemElement#iconButtons() iconButtons} list.
     * @param element A iconButtons element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement element) {
      if (this.iconButtons == null) this.iconButtons = new ArrayList<IconButtonElement>();
      this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      return this;
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An array of iconButtons elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addIconButtons(IconButtonElement... elements) {
      if (this.iconButtons == null) this.iconButtons = new ArrayList<IconButtonElement>();
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }


    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An iterable of iconButtons elements to set
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButtons")
    public final Builder iconButtons(Iterable<? extends IconButtonElement> elements) {
      if (elements == null) {
        this.iconButtons = null;
        return this;
      }
      this.iconButtons = new ArrayList<IconButtonElement>();
      return addAllIconButtons(elements);
    }

    /**
     * <p><em>If not set, this attribute will have a value of {@code null}</em>
     * @param elements An iterable of iconButtons elements to add
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllIconButtons(Iterable<? extends IconButtonElement> elements) {
      Objects.requireNonNull(elements, "iconButtons element");
      if (this.iconButtons == null) this.iconButtons = new ArrayList<IconButtonElement>();
      for (IconButtonElement element : elements) {
        this.iconButtons.add(Objects.requireNonNull(element, "iconButtons element"));
      }
      return this;
    }

    /**
     * Builds a new {@link ImmutableRectangleHorizontalItemElement ImmutableRectangleHorizontalItemElement}.
     * @return An immutable instance of RectangleHorizontalItemElement
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleHorizontalItemElement(this);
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
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      return "Cannot build RectangleHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }
}
