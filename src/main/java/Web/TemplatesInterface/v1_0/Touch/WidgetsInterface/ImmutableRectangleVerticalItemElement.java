package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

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
@SuppressWarnings({"all"})
public final class ImmutableRectangleVerticalItemElement extends RectangleVerticalItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();
  private final String accessibilityLabel;
  private final TextElement primaryText;
  private final LinkElement primaryLink;
  private final String placeHolder;
  private final String image;
  private final String imageAltText;
  private final String label;
  private final String badgeLabel;
  private final String secondaryText;
  private final LinkElement secondaryLink;
  private final String tertiaryText;
  private final LinkElement tertiaryLink;
  private final String actionIconName;
  private final LinkElement actionIconLink;
  private final IconButtonElement iconButton;
  private final String hintIconName;
  private final ButtonElement leftButton;
  private final ContextMenuElement contextMenu;
  private final StarRatingElement starRating;
  private final String id;
  private final String explicitAriaLabel;
  private final List<String> tags;
  private final boolean isDisabled;
  private final boolean alwaysDisplayIcon;
  private final boolean transparentImage;

  private ImmutableRectangleVerticalItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.primaryLink = builder.primaryLink;
    this.placeHolder = builder.placeHolder;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.label = builder.label;
    this.badgeLabel = builder.badgeLabel;
    this.secondaryText = builder.secondaryText;
    this.secondaryLink = builder.secondaryLink;
    this.tertiaryText = builder.tertiaryText;
    this.tertiaryLink = builder.tertiaryLink;
    this.actionIconName = builder.actionIconName;
    this.actionIconLink = builder.actionIconLink;
    this.iconButton = builder.iconButton;
    this.hintIconName = builder.hintIconName;
    this.leftButton = builder.leftButton;
    this.contextMenu = builder.contextMenu;
    this.starRating = builder.starRating;
    this.id = builder.id;
    this.explicitAriaLabel = builder.explicitAriaLabel;
    if (builder.tagsIsSet()) {
      initShim.tags(createUnmodifiableList(true, builder.tags));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.alwaysDisplayIconIsSet()) {
      initShim.alwaysDisplayIcon(builder.alwaysDisplayIcon);
    }
    if (builder.transparentImageIsSet()) {
      initShim.transparentImage(builder.transparentImage);
    }
    this.tags = initShim.tags();
    this.isDisabled = initShim.isDisabled();
    this.alwaysDisplayIcon = initShim.alwaysDisplayIcon();
    this.transparentImage = initShim.transparentImage();
    this.initShim = null;
  }

  private ImmutableRectangleVerticalItemElement(
      String accessibilityLabel,
      TextElement primaryText,
      LinkElement primaryLink,
      String placeHolder,
      String image,
      String imageAltText,
      String label,
      String badgeLabel,
      String secondaryText,
      LinkElement secondaryLink,
      String tertiaryText,
      LinkElement tertiaryLink,
      String actionIconName,
      LinkElement actionIconLink,
      IconButtonElement iconButton,
      String hintIconName,
      ButtonElement leftButton,
      ContextMenuElement contextMenu,
      StarRatingElement starRating,
      String id,
      List<String> tags,
      String explicitAriaLabel,
      boolean isDisabled,
      boolean alwaysDisplayIcon,
      boolean transparentImage) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryLink = primaryLink;
    this.placeHolder = placeHolder;
    this.image = image;
    this.imageAltText = imageAltText;
    this.label = label;
    this.badgeLabel = badgeLabel;
    this.secondaryText = secondaryText;
    this.secondaryLink = secondaryLink;
    this.tertiaryText = tertiaryText;
    this.tertiaryLink = tertiaryLink;
    this.actionIconName = actionIconName;
    this.actionIconLink = actionIconLink;
    this.iconButton = iconButton;
    this.hintIconName = hintIconName;
    this.leftButton = leftButton;
    this.contextMenu = contextMenu;
    this.starRating = starRating;
    this.id = id;
    this.tags = tags;
    this.explicitAriaLabel = explicitAriaLabel;
    this.isDisabled = isDisabled;
    this.alwaysDisplayIcon = alwaysDisplayIcon;
    this.transparentImage = transparentImage;
    this.initShim = null;
  }

  @JsonProperty("alwaysDisplayIcon")
  @Override
  public boolean alwaysDisplayIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alwaysDisplayIcon()
        : this.alwaysDisplayIcon;
  }

  @JsonProperty("badgeLabel")
  @Override
  public String badgeLabel() {
    return badgeLabel;
  }

  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  @JsonProperty("explicitAriaLabel")
  @Override
  public String explicitAriaLabel() {
    return explicitAriaLabel;
  }

  @JsonProperty("hintIconName")
  @Override
  public String hintIconName() {
    return hintIconName;
  }

  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty(required = true, value = "image")
  @Override
  public String image() {
    return image;
  }

  @JsonProperty(required = true, value = "imageAltText")
  @Override
  public String imageAltText() {
    return imageAltText;
  }

  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @JsonProperty("label")
  @Override
  public String label() {
    return label;
  }

  @JsonProperty("leftButton")
  @Override
  public ButtonElement leftButton() {
    return leftButton;
  }

  @JsonProperty("placeHolder")
  @Override
  public String placeHolder() {
    return placeHolder;
  }

  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  @JsonProperty(required = true, value = "primaryText")
  @Override
  public TextElement primaryText() {
    return primaryText;
  }

  @JsonProperty("secondaryLink")
  @Override
  public LinkElement secondaryLink() {
    return secondaryLink;
  }

  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("starRating")
  @Override
  public StarRatingElement starRating() {
    return starRating;
  }

  @JsonProperty("tags")
  @Override
  public List<String> tags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tags()
        : this.tags;
  }

  @JsonProperty("tertiaryLink")
  @Override
  public LinkElement tertiaryLink() {
    return tertiaryLink;
  }

  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  @JsonProperty("transparentImage")
  @Override
  public boolean transparentImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.transparentImage()
        : this.transparentImage;
  }

  @JsonProperty("actionIconName")
  @Override
  public String actionIconName() {
    return actionIconName;
  }

  @JsonProperty("actionIconLink")
  @Override
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        value,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#actionIconLink() actionIconLink} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for actionIconLink
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        value,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#actionIconName() actionIconName} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for actionIconName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withActionIconName(String value) {
    if (Objects.equals(this.actionIconName, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        value,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute. A value strict bits equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for alwaysDisplayIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withAlwaysDisplayIcon(boolean value) {
    if (this.alwaysDisplayIcon == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        value,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#badgeLabel() badgeLabel} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for badgeLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withBadgeLabel(String value) {
    if (Objects.equals(this.badgeLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        value,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#contextMenu() contextMenu} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for contextMenu
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        value,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for explicitAriaLabel
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        value,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#hintIconName() hintIconName} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for hintIconName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withHintIconName(String value) {
    if (Objects.equals(this.hintIconName, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        value,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#iconButton() iconButton} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for iconButton
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        value,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#id() id} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for id
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        value,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#image() image} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        newValue,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#imageAltText() imageAltText} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withImageAltText(String value) {
    String newValue = Objects.requireNonNull(value, "imageAltText");
    if (this.imageAltText.equals(newValue)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        newValue,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#isDisabled() isDisabled} attribute. A value strict bits equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        value,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#label() label} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for label
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        value,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#leftButton() leftButton} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for leftButton
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withLeftButton(ButtonElement value) {
    if (this.leftButton == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        value,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#placeHolder() placeHolder} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for placeHolder
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withPlaceHolder(String value) {
    if (Objects.equals(this.placeHolder, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        value,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#primaryLink() primaryLink} attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#primaryText() primaryText} attribute. A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#secondaryLink() secondaryLink} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for secondaryLink
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        value,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#secondaryText() secondaryText} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        value,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#starRating() starRating} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for starRating
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withStarRating(StarRatingElement value) {
    if (this.starRating == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        value,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVerticalItemElement#tags() tags}.
   * If the given iterable is the current list, {@code this} is returned.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link RectangleVerticalItemElement#tags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#tertiaryLink() tertiaryLink} attribute. A value of {@code null} can be used to clear the value
   * @param value The value for tertiaryLink
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        value,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RectangleVerticalItemElement#tertiaryText() tertiaryText} attribute. An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for tertiaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        value,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RectangleVerticalItemElement#transparentImage() transparentImage} attribute. A value strict bits equality used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for transparentImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVerticalItemElement withTransparentImage(boolean value) {
    if (this.transparentImage == value) return this;
    return new ImmutableRectangleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        this.secondaryLink,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconName,
        this.actionIconLink,
        this.iconButton,
        this.hintIconName,
        this.leftButton,
        this.contextMenu,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRectangleVerticalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleVerticalItemElement
        && equalsByValue((ImmutableRectangleVerticalItemElement) another);
  }

  private boolean equalsByValue(ImmutableRectangleVerticalItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && primaryLink.equals(another.primaryLink)
        && Objects.equals(placeHolder, another.placeHolder)
        && image.equals(another.image)
        && imageAltText.equals(another.imageAltText)
        && Objects.equals(label, another.label)
        && Objects.equals(badgeLabel, another.badgeLabel)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(secondaryLink, another.secondaryLink)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(tertiaryLink, another.tertiaryLink)
        && Objects.equals(actionIconName, another.actionIconName)
        && Objects.equals(actionIconLink, another.actionIconLink)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(hintIconName, another.hintIconName)
        && Objects.equals(leftButton, another.leftButton)
        && Objects.equals(contextMenu, another.contextMenu)
        && Objects.equals(starRating, another.starRating)
        && Objects.equals(id, another.id)
        && tags.equals(another.tags)
        && Objects.equals(explicitAriaLabel, another.explicitAriaLabel)
        && isDisabled == another.isDisabled
        && alwaysDisplayIcon == another.alwaysDisplayIcon
        && transparentImage == another.transparentImage;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryLink}, {@code placeHolder}, {@code image}, {@code imageAltText}, {@code label}, {@code badgeLabel}, {@code secondaryText}, {@code secondaryLink}, {@code tertiaryText}, {@code tertiaryLink}, {@code actionIconName}, {@code actionIconLink}, {@code iconButton}, {@code hintIconName}, {@code leftButton}, {@code contextMenu}, {@code starRating}, {@code id}, {@code tags}, {@code explicitAriaLabel}, {@code isDisabled}, {@code alwaysDisplayIcon}, {@code transparentImage}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + Objects.hashCode(placeHolder);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + imageAltText.hashCode();
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(badgeLabel);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryLink);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(tertiaryLink);
    h += (h << 5) + Objects.hashCode(actionIconName);
    h += (h << 5) + Objects.hashCode(actionIconLink);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(hintIconName);
    h += (h << 5) + Objects.hashCode(leftButton);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(starRating);
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + tags.hashCode();
    h += (h << 5) + Objects.hashCode(explicitAriaLabel);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(alwaysDisplayIcon);
    h += (h << 5) + Boolean.hashCode(transparentImage);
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
        + ", primaryLink=" + primaryLink
        + ", placeHolder=" + placeHolder
        + ", image=" + image
        + ", imageAltText=" + imageAltText
        + ", label=" + label
        + ", badgeLabel=" + badgeLabel
        + ", secondaryText=" + secondaryText
        + ", secondaryLink=" + secondaryLink
        + ", tertiaryText=" + tertiaryText
        + ", tertiaryLink=" + tertiaryLink
        + ", actionIconName=" + actionIconName
        + ", actionIconLink=" + actionIconLink
        + ", iconButton=" + iconButton
        + ", hintIconName=" + hintIconName
        + ", leftButton=" + leftButton
        + ", contextMenu=" + contextMenu
        + ", starRating=" + starRating
        + ", id=" + id
        + ", tags=" + tags
        + ", explicitAriaLabel=" + explicitAriaLabel
        + ", isDisabled=" + isDisabled
        + ", alwaysDisplayIcon=" + alwaysDisplayIcon
        + ", transparentImage=" + transparentImage
        + "}";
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
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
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
   *    .accessibilityLabel(String | null) // nullable {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement) // required {@link RectangleVerticalItemElement#primaryText() primaryText}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // required {@link RectangleVerticalItemElement#primaryLink() primaryLink}
   *    .placeHolder(String | null) // nullable {@link RectangleVerticalItemElement#placeHolder() placeHolder}
   *    .image(String) // required {@link RectangleVerticalItemElement#image() image}
   *    .imageAltText(String) // required {@link RectangleVerticalItemElement#imageAltText() imageAltText}
   *    .label(String | null) // nullable {@link RectangleVerticalItemElement#label() label}
   *    .badgeLabel(String | null) // nullable {@link RectangleVerticalItemElement#badgeLabel() badgeLabel}
   *    .secondaryText(String | null) // nullable {@link RectangleVerticalItemElement#secondaryText() secondaryText}
   *    .secondaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link RectangleVerticalItemElement#secondaryLink() secondaryLink}
   *    .tertiaryText(String | null) // nullable {@link RectangleVerticalItemElement#tertiaryText() tertiaryText}
   *    .tertiaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link RectangleVerticalItemElement#tertiaryLink() tertiaryLink}
   *    .actionIconName(String | null) // nullable {@link RectangleVerticalItemElement#actionIconName() actionIconName}
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link RectangleVerticalItemElement#actionIconLink() actionIconLink}
   *    .iconButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.IconButtonElement | null) // nullable {@link RectangleVerticalItemElement#iconButton() iconButton}
   *    .hintIconName(String | null) // nullable {@link RectangleVerticalItemElement#hintIconName() hintIconName}
   *    .leftButton(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement | null) // nullable {@link RectangleVerticalItemElement#leftButton() leftButton}
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // nullable {@link RectangleVerticalItemElement#contextMenu() contextMenu}
   *    .starRating(Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.StarRatingElement | null) // nullable {@link RectangleVerticalItemElement#starRating() starRating}
   *    .id(String | null) // nullable {@link RectangleVerticalItemElement#id() id}
   *    .addTags|addAllTags(String) // {@link RectangleVerticalItemElement#tags() tags} elements
   *    .explicitAriaLabel(String | null) // nullable {@link RectangleVerticalItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .isDisabled(boolean) // optional {@link RectangleVerticalItemElement#isDisabled() isDisabled}
   *    .alwaysDisplayIcon(boolean) // optional {@link RectangleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon}
   *    .transparentImage(boolean) // optional {@link RectangleVerticalItemElement#transparentImage() transparentImage}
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
    private static final long INIT_BIT_PRIMARY_LINK = 0x2L;
    private static final long INIT_BIT_IMAGE = 0x4L;
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x8L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_ALWAYS_DISPLAY_ICON = 0x4L;
    private static final long OPT_BIT_TRANSPARENT_IMAGE = 0x8L;
    private long initBits = 0xfL;
    private long optBits;

    private String accessibilityLabel;
    private TextElement primaryText;
    private LinkElement primaryLink;
    private String placeHolder;
    private String image;
    private String imageAltText;
    private String label;
    private String badgeLabel;
    private String secondaryText;
    private LinkElement secondaryLink;
    private String tertiaryText;
    private LinkElement tertiaryLink;
    private String actionIconName;
    private LinkElement actionIconLink;
    private IconButtonElement iconButton;
    private String hintIconName;
    private ButtonElement leftButton;
    private ContextMenuElement contextMenu;
    private StarRatingElement starRating;
    private String id;
    private List<String> tags = new ArrayList<String>();
    private String explicitAriaLabel;
    private boolean isDisabled;
    private boolean alwaysDisplayIcon;
    private boolean transparentImage;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RectangleVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(RectangleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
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
      if (object instanceof RectangleVerticalItemElement) {
        bits |= mergeInternal(0, (RectangleVerticalItemElement) object);
      }
      if (object instanceof VerticalItemElement) {
        bits |= mergeInternal(bits, (VerticalItemElement) object);
      }
      if (object instanceof Element) {
        mergeInternal(bits, (Element) object);
      }
    }

    private long mergeInternal(long bits, VerticalItemElement instance) {
      if ((bits & 0x1L) == 0) {
        primaryText(instance.primaryText());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        String badgeLabelValue = instance.badgeLabel();
        if (badgeLabelValue != null) {
          badgeLabel(badgeLabelValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        transparentImage(instance.transparentImage());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        ButtonElement leftButtonValue = instance.leftButton();
        if (leftButtonValue != null) {
          leftButton(leftButtonValue);
        }
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        primaryLink(instance.primaryLink());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        StarRatingElement starRatingValue = instance.starRating();
        if (starRatingValue != null) {
          starRating(starRatingValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        String placeHolderValue = instance.placeHolder();
        if (placeHolderValue != null) {
          placeHolder(placeHolderValue);
        }
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        image(instance.image());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        imageAltText(instance.imageAltText());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) {
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        addAllTags(instance.tags());
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        alwaysDisplayIcon(instance.alwaysDisplayIcon());
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x1000000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, Element instance) {
      if ((bits & 0x100L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x100L;
      }
      return bits;
    }

    private long mergeInternal(long bits, RectangleVerticalItemElement instance) {
      if ((bits & 0x1L) == 0) {
        primaryText(instance.primaryText());
        bits |= 0x1L;
      }
      if ((bits & 0x2L) == 0) {
        String badgeLabelValue = instance.badgeLabel();
        if (badgeLabelValue != null) {
          badgeLabel(badgeLabelValue);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        transparentImage(instance.transparentImage());
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        ButtonElement leftButtonValue = instance.leftButton();
        if (leftButtonValue != null) {
          leftButton(leftButtonValue);
        }
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        primaryLink(instance.primaryLink());
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        StarRatingElement starRatingValue = instance.starRating();
        if (starRatingValue != null) {
          starRating(starRatingValue);
        }
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        String placeHolderValue = instance.placeHolder();
        if (placeHolderValue != null) {
          placeHolder(placeHolderValue);
        }
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        image(instance.image());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        imageAltText(instance.imageAltText());
        bits |= 0x800L;
      }
      if ((bits & 0x1000L) == 0) {
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        bits |= 0x1000L;
      }
      if ((bits & 0x2000L) == 0) {
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        addAllTags(instance.tags());
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        alwaysDisplayIcon(instance.alwaysDisplayIcon());
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x1000000L;
      }
      return bits;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryText")
    public final Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = Objects.requireNonNull(primaryLink, "primaryLink");
      initBits &= ~INIT_BIT_PRIMARY_LINK;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#placeHolder() placeHolder} attribute.
     * @param placeHolder The value for placeHolder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeHolder")
    public final Builder placeHolder(String placeHolder) {
      this.placeHolder = placeHolder;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#image() image} attribute.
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
     * Initializes the value for the {@link RectangleVerticalItemElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "imageAltText")
    public final Builder imageAltText(String imageAltText) {
      this.imageAltText = Objects.requireNonNull(imageAltText, "imageAltText");
      initBits &= ~INIT_BIT_IMAGE_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#badgeLabel() badgeLabel} attribute.
     * @param badgeLabel The value for badgeLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeLabel")
    public final Builder badgeLabel(String badgeLabel) {
      this.badgeLabel = badgeLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(ButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#starRating() starRating} attribute.
     * @param starRating The value for starRating (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("starRating")
    public final Builder starRating(StarRatingElement starRating) {
      this.starRating = starRating;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link RectangleVerticalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RectangleVerticalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link RectangleVerticalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link RectangleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute.
     * @param alwaysDisplayIcon The value for alwaysDisplayIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("alwaysDisplayIcon")
    public final Builder alwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this.alwaysDisplayIcon = alwaysDisplayIcon;
      optBits |= OPT_BIT_ALWAYS_DISPLAY_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link RectangleVerticalItemElement#transparentImage() transparentImage} attribute.
     * @param transparentImage The value for transparentImage 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("transparentImage")
    public final Builder transparentImage(boolean transparentImage) {
      this.transparentImage = transparentImage;
      optBits |= OPT_BIT_TRANSPARENT_IMAGE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRectangleVerticalItemElement ImmutableRectangleVerticalItemElement}.
     * @return An immutable instance of RectangleVerticalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleVerticalItemElement build() {
      // Format unset required attribute names in case there are any
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleVerticalItemElement(this);
    }

    private boolean tagsIsSet() {
      return (optBits & OPT_BIT_TAGS) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean alwaysDisplayIconIsSet() {
      return (optBits & OPT_BIT_ALWAYS_DISPLAY_ICON) != 0;
    }

    private boolean transparentImageIsSet() {
      return (optBits & OPT_BIT_TRANSPARENT_IMAGE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      return "Cannot build RectangleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;

    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = createUnmodifiableList(false, createSafeList(ImmutableRectangleVerticalItemElement.super.tags(), true, false));
        tagsBuildStage = STAGE_INITIALIZED;
      }
      return this.tags;
    }

    public void tags(List<String> tags) {
      this.tags = tags;
      tagsBuildStage = STAGE_INITIALIZED;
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

    private byte alwaysDisplayIconBuildStage = STAGE_UNINITIALIZED;
    private boolean alwaysDisplayIcon;

    public boolean alwaysDisplayIcon() {
      if (alwaysDisplayIconBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (alwaysDisplayIconBuildStage == STAGE_UNINITIALIZED) {
        alwaysDisplayIconBuildStage = STAGE_INITIALIZING;
        this.alwaysDisplayIcon = ImmutableRectangleVerticalItemElement.super.alwaysDisplayIcon();
        alwaysDisplayIconBuildStage = STAGE_INITIALIZED;
      }
      return this.alwaysDisplayIcon;
    }

    public void alwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this.alwaysDisplayIcon = alwaysDisplayIcon;
      alwaysDisplayIconBuildStage = STAGE_INITIALIZED;
    }

    private byte transparentImageBuildStage = STAGE_UNINITIALIZED;
    private boolean transparentImage;

    public boolean transparentImage() {
      if (transparentImageBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (transparentImageBuildStage == STAGE_UNINITIALIZED) {
        transparentImageBuildStage = STAGE_INITIALIZING;
        this.transparentImage = ImmutableRectangleVerticalItemElement.super.transparentImage();
        transparentImageBuildStage = STAGE_INITIALIZED;
      }
      return this.transparentImage;
    }

    public void transparentImage(boolean transparentImage) {
      this.transparentImage = transparentImage;
      transparentImageBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (tagsBuildStage == STAGE_INITIALIZING) attributes.add("tags");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (alwaysDisplayIconBuildStage == STAGE_INITIALIZING) attributes.add("alwaysDisplayIcon");
      if (transparentImageBuildStage == STAGE_INITIALIZING) attributes.add("transparentImage");
      return "Cannot build RectangleVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  @Generated(from = "RectangleVerticalItemElement", generator = "Immutables")
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  public static final class Json extends RectangleVerticalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore TextElement _primaryText;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore String _placeHolder;
    @JsonIgnore String _image;
    @JsonIgnore String _imageAltText;
    @JsonIgnore String _label;
    @JsonIgnore String _badgeLabel;
    @JsonIgnore String _secondaryText;
    @JsonIgnore LinkElement _secondaryLink;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore LinkElement _tertiaryLink;
    @JsonIgnore String _actionIconName;
    @JsonIgnore LinkElement _actionIconLink;
    @JsonIgnore IconButtonElement _iconButton;
    @JsonIgnore String _hintIconName;
    @JsonIgnore ButtonElement _leftButton;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore StarRatingElement _starRating;
    @JsonIgnore String _id;
    @JsonIgnore List<String> _tags = Collections.emptyList();
    @JsonIgnore String _explicitAriaLabel;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean _alwaysDisplayIcon;
    @JsonIgnore boolean _transparentImage;
    @JsonIgnore boolean tagsIsSet;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean alwaysDisplayIconIsSet;
    @JsonIgnore boolean transparentImageIsSet;

    @JsonProperty("alwaysDisplayIcon") 
    public void setAlwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this._alwaysDisplayIcon = alwaysDisplayIcon;
      this.alwaysDisplayIconIsSet = true;
    }

    @Override
    public boolean alwaysDisplayIcon() { throw new UnsupportedOperationException(); }

    @JsonProperty("badgeLabel") 
    public void setBadgeLabel(String badgeLabel) {
      this._badgeLabel = badgeLabel;
    }

    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("contextMenu") 
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }

    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }

    @JsonProperty("explicitAriaLabel") 
    public void setExplicitAriaLabel(String explicitAriaLabel) {
      this._explicitAriaLabel = explicitAriaLabel;
    }

    @Override
    public String explicitAriaLabel() { throw new UnsupportedOperationException(); }

    @JsonProperty("hintIconName") 
    public void setHintIconName(String hintIconName) {
      this._hintIconName = hintIconName;
    }

    @Override
    public String hintIconName() { throw new UnsupportedOperationException(); }

    @JsonProperty("iconButton") 
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }

    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("id") 
    public void setId(String id) {
      this._id = id;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "image") 
    public void setImage(String image) {
      this._image = image;
    }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "imageAltText") 
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }

    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }

    @JsonProperty("isDisabled") 
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }

    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }

    @JsonProperty("label") 
    public void setLabel(String label) {
      this._label = label;
    }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @JsonProperty("leftButton") 
    public void setLeftButton(ButtonElement leftButton) {
      this._leftButton = leftButton;
    }

    @Override
    public ButtonElement leftButton() { throw new UnsupportedOperationException(); }

    @JsonProperty("placeHolder") 
    public void setPlaceHolder(String placeHolder) {
      this._placeHolder = placeHolder;
    }

    @Override
    public String placeHolder() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "primaryLink") 
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @JsonProperty(required = true, value = "primaryText") 
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }

    @Override
    public TextElement primaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryLink") 
    public void setSecondaryLink(LinkElement secondaryLink) {
      this._secondaryLink = secondaryLink;
    }

    @Override
    public LinkElement secondaryLink() { throw new UnsupportedOperationException(); }

    @JsonProperty("secondaryText") 
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("starRating") 
    public void setStarRating(StarRatingElement starRating) {
      this._starRating = starRating;
    }

    @Override
    public StarRatingElement starRating() { throw new UnsupportedOperationException(); }

    @JsonProperty("tags") 
    public void setTags(List<String> tags) {
      this._tags = tags;
      tagsIsSet = tags != null;
    }

    @Override
    public List<String> tags() { throw new UnsupportedOperationException(); }

    @JsonProperty("tertiaryLink") 
    public void setTertiaryLink(LinkElement tertiaryLink) {
      this._tertiaryLink = tertiaryLink;
    }

    @Override
    public LinkElement tertiaryLink() { throw new UnsupportedOperationException(); }

    @JsonProperty("tertiaryText") 
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @JsonProperty("transparentImage") 
    public void setTransparentImage(boolean transparentImage) {
      this._transparentImage = transparentImage;
      this.transparentImageIsSet = true;
    }

    @Override
    public boolean transparentImage() { throw new UnsupportedOperationException(); }

    @JsonProperty("actionIconName") 
    public void setActionIconName(String actionIconName) {
      this._actionIconName = actionIconName;
    }

    @Override
    public String actionIconName() { throw new UnsupportedOperationException(); }

    @JsonProperty("actionIconLink") 
    public void setActionIconLink(LinkElement actionIconLink) {
      this._actionIconLink = actionIconLink;
    }

    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel") 
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRectangleVerticalItemElement fromJson(Json json) {
    Builder builder = ImmutableRectangleVerticalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._placeHolder != null) {
      builder.placeHolder(json._placeHolder);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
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
    if (json._secondaryLink != null) {
      builder.secondaryLink(json._secondaryLink);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._tertiaryLink != null) {
      builder.tertiaryLink(json._tertiaryLink);
    }
    if (json._actionIconName != null) {
      builder.actionIconName(json._actionIconName);
    }
    if (json._actionIconLink != null) {
      builder.actionIconLink(json._actionIconLink);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._hintIconName != null) {
      builder.hintIconName(json._hintIconName);
    }
    if (json._leftButton != null) {
      builder.leftButton(json._leftButton);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._starRating != null) {
      builder.starRating(json._starRating);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json.tagsIsSet) {
      builder.addAllTags(json._tags);
    }
    if (json._explicitAriaLabel != null) {
      builder.explicitAriaLabel(json._explicitAriaLabel);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.alwaysDisplayIconIsSet) {
      builder.alwaysDisplayIcon(json._alwaysDisplayIcon);
    }
    if (json.transparentImageIsSet) {
      builder.transparentImage(json._transparentImage);
    }
    return builder.build();
  }

}
