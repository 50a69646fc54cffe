package Podcast.Web.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.ButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.IconButtonElement;
import Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.TextElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from="PodcastSquareHorizontalItemElement", generator="Immutables")
public final class ImmutablePodcastSquareHorizontalItemElement
    extends PodcastSquareHorizontalItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  private final String accessibilityLabel;
  private final TextElement primaryText;
  private final LinkElement primaryTextLink;
  private final String image;
  private final String imageAltText;
  private final String actionIconName;
  private final String id;
  private final IconButtonElement iconButton;
  private final String label;
  private final String hintIconName;
  private final LinkElement primaryLink;
  private final String secondaryText;
  private final LinkElement secondaryLink;
  private final String secondaryText2;
  private final LinkElement secondaryLink2;
  private final String secondaryTextSeparator;
  private final String tertiaryText;
  private final LinkElement tertiaryLink;
  private final LinkElement actionIconLink;
  private final ButtonElement button;
  private final ContextMenuElement contextMenu;
  private final String badgeText;
  private final String uuid;
  private final Date liveEventDate;
  private final String explicitAriaLabel;
  private final BadgeElement tertiaryBadge;
  private final List<String> tags;
  private final boolean isDisabled;
  private final boolean isFeatured;
  private final boolean isLocked;
  private final boolean isCompressed;
  private final boolean showNavigationIcon;
  private final boolean isActive;

  private ImmutablePodcastSquareHorizontalItemElement(
      String accessibilityLabel,
      TextElement primaryText,
      LinkElement primaryTextLink,
      String image,
      String imageAltText,
      String actionIconName,
      String id,
      IconButtonElement iconButton,
      String label,
      String hintIconName,
      LinkElement primaryLink,
      String secondaryText,
      LinkElement secondaryLink,
      String secondaryText2,
      LinkElement secondaryLink2,
      String secondaryTextSeparator,
      String tertiaryText,
      LinkElement tertiaryLink,
      LinkElement actionIconLink,
      ButtonElement button,
      ContextMenuElement contextMenu,
      String badgeText,
      String uuid,
      Date liveEventDate,
      List<String> tags,
      String explicitAriaLabel,
      boolean isDisabled,
      boolean isFeatured,
      boolean isLocked,
      boolean isCompressed,
      boolean showNavigationIcon,
      boolean isActive,
      BadgeElement tertiaryBadge) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.primaryTextLink = primaryTextLink;
    this.image = image;
    this.imageAltText = imageAltText;
    this.actionIconName = actionIconName;
    this.id = id;
    this.iconButton = iconButton;
    this.label = label;
    this.hintIconName = hintIconName;
    this.primaryLink = primaryLink;
    this.secondaryText = secondaryText;
    this.secondaryLink = secondaryLink;
    this.secondaryText2 = secondaryText2;
    this.secondaryLink2 = secondaryLink2;
    this.secondaryTextSeparator = secondaryTextSeparator;
    this.tertiaryText = tertiaryText;
    this.tertiaryLink = tertiaryLink;
    this.actionIconLink = actionIconLink;
    this.button = button;
    this.contextMenu = contextMenu;
    this.badgeText = badgeText;
    this.uuid = uuid;
    this.liveEventDate = liveEventDate;
    this.tags = tags;
    this.explicitAriaLabel = explicitAriaLabel;
    this.isDisabled = isDisabled;
    this.isFeatured = isFeatured;
    this.isLocked = isLocked;
    this.isCompressed = isCompressed;
    this.showNavigationIcon = showNavigationIcon;
    this.isActive = isActive;
    this.tertiaryBadge = tertiaryBadge;
    this.initShim = null;
  }

  private ImmutablePodcastSquareHorizontalItemElement(ImmutablePodcastSquareHorizontalItemElement.Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.primaryTextLink = builder.primaryTextLink;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.actionIconName = builder.actionIconName;
    this.id = builder.id;
    this.iconButton = builder.iconButton;
    this.label = builder.label;
    this.hintIconName = builder.hintIconName;
    this.primaryLink = builder.primaryLink;
    this.secondaryText = builder.secondaryText;
    this.secondaryLink = builder.secondaryLink;
    this.secondaryText2 = builder.secondaryText2;
    this.secondaryLink2 = builder.secondaryLink2;
    this.secondaryTextSeparator = builder.secondaryTextSeparator;
    this.tertiaryText = builder.tertiaryText;
    this.tertiaryLink = builder.tertiaryLink;
    this.actionIconLink = builder.actionIconLink;
    this.button = builder.button;
    this.contextMenu = builder.contextMenu;
    this.badgeText = builder.badgeText;
    this.uuid = builder.uuid;
    this.liveEventDate = builder.liveEventDate;
    this.explicitAriaLabel = builder.explicitAriaLabel;
    this.tertiaryBadge = builder.tertiaryBadge;
    if (builder.tagsIsSet()) {
      initShim.tags(createUnmodifiableList(true, builder.tags));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isFeaturedIsSet()) {
      initShim.isFeatured(builder.isFeatured);
    }
    if (builder.isLockedIsSet()) {
      initShim.isLocked(builder.isLocked);
    }
    if (builder.isCompressedIsSet()) {
      initShim.isCompressed(builder.isCompressed);
    }
    if (builder.showNavigationIconIsSet()) {
      initShim.showNavigationIcon(builder.showNavigationIcon);
    }
    if (builder.isActiveIsSet()) {
      initShim.isActive(builder.isActive);
    }
    this.tags = initShim.tags();
    this.isDisabled = initShim.isDisabled();
    this.isFeatured = initShim.isFeatured();
    this.isLocked = initShim.isLocked();
    this.isCompressed = initShim.isCompressed();
    this.showNavigationIcon = initShim.showNavigationIcon();
    this.isActive = initShim.isActive();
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
  @JsonProperty(
      value = "primaryText",
      required = true
  )
  @Override
  public TextElement primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code primaryTextLink} attribute
   */
  @JsonProperty("primaryTextLink")
  @Override
  public LinkElement primaryTextLink() {
    return primaryTextLink;
  }

  /**
   * @return The value of the {@code image} attribute
   */
  @JsonProperty(
      value = "image",
      required = true
  )
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageAltText} attribute
   */
  @JsonProperty(
      value = "imageAltText",
      required = true
  )
  @Override
  public String imageAltText() {
    return imageAltText;
  }

  /**
   * @return The value of the {@code actionIconName} attribute
   */
  @JsonProperty("actionIconName")
  @Override
  public String actionIconName() {
    return actionIconName;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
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
   * @return The value of the {@code hintIconName} attribute
   */
  @JsonProperty("hintIconName")
  @Override
  public String hintIconName() {
    return hintIconName;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty("primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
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
   * @return The value of the {@code secondaryLink} attribute
   */
  @JsonProperty("secondaryLink")
  @Override
  public LinkElement secondaryLink() {
    return secondaryLink;
  }

  /**
   * @return The value of the {@code secondaryText2} attribute
   */
  @JsonProperty("secondaryText2")
  @Override
  public String secondaryText2() {
    return secondaryText2;
  }

  /**
   * @return The value of the {@code secondaryLink2} attribute
   */
  @JsonProperty("secondaryLink2")
  @Override
  public LinkElement secondaryLink2() {
    return secondaryLink2;
  }

  /**
   * @return The value of the {@code secondaryTextSeparator} attribute
   */
  @JsonProperty("secondaryTextSeparator")
  @Override
  public String secondaryTextSeparator() {
    return secondaryTextSeparator;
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
   * @return The value of the {@code tertiaryLink} attribute
   */
  @JsonProperty("tertiaryLink")
  @Override
  public LinkElement tertiaryLink() {
    return tertiaryLink;
  }

  /**
   * @return The value of the {@code actionIconLink} attribute
   */
  @JsonProperty("actionIconLink")
  @Override
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  /**
   * @return The value of the {@code button} attribute
   */
  @JsonProperty("button")
  @Override
  public ButtonElement button() {
    return button;
  }

  /**
   * @return The value of the {@code contextMenu} attribute
   */
  @JsonProperty("contextMenu")
  @Override
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  /**
   * @return The value of the {@code badgeText} attribute
   */
  @JsonProperty("badgeText")
  @Override
  public String badgeText() {
    return badgeText;
  }

  /**
   * @return The value of the {@code uuid} attribute
   */
  @JsonProperty("uuid")
  @Override
  public String uuid() {
    return uuid;
  }

  /**
   * @return The value of the {@code liveEventDate} attribute
   */
  @JsonProperty("liveEventDate")
  @Override
  public Date liveEventDate() {
    return liveEventDate;
  }

  /**
   * @return The value of the {@code tags} attribute
   */
  @JsonProperty("tags")
  @Override
  public List<String> tags() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.tags()
        : this.tags;
  }

  /**
   * @return The value of the {@code explicitAriaLabel} attribute
   */
  @JsonProperty("explicitAriaLabel")
  @Override
  public String explicitAriaLabel() {
    return explicitAriaLabel;
  }

  /**
   * @return The value of the {@code isDisabled} attribute
   */
  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isDisabled()
        : isDisabled;
  }

  /**
   * @return The value of the {@code isFeatured} attribute
   */
  @JsonProperty("isFeatured")
  @Override
  public boolean isFeatured() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isFeatured()
        : isFeatured;
  }

  /**
   * @return The value of the {@code isLocked} attribute
   */
  @JsonProperty("isLocked")
  @Override
  public boolean isLocked() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isLocked()
        : isLocked;
  }

  /**
   * @return The value of the {@code isCompressed} attribute
   */
  @JsonProperty("isCompressed")
  @Override
  public boolean isCompressed() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isCompressed()
        : isCompressed;
  }

  /**
   * @return The value of the {@code showNavigationIcon} attribute
   */
  @JsonProperty("showNavigationIcon")
  @Override
  public boolean showNavigationIcon() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.showNavigationIcon()
        : showNavigationIcon;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    InitShim initShim = this.initShim;
    return initShim != null
        ? initShim.isActive()
        : isActive;
  }

  /**
   * @return The value of the {@code tertiaryBadge} attribute
   */
  @JsonProperty("tertiaryBadge")
  @Override
  public BadgeElement tertiaryBadge() {
    return tertiaryBadge;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        value,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by replacing the {@link PodcastSquareHorizontalItemElement#primaryText() primaryText} attribute with the specified value.
   * This is a shallow reference equality check. If silently re-assigning the same value to the attribute, {@code this} object is returned.
   * @param value A new value for primaryText (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        newValue,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#primaryTextLink() primaryTextLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryTextLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withPrimaryTextLink(LinkElement value) {
    if (this.primaryTextLink == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        value,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by replacing the {@link PodcastSquareHorizontalItemElement#image() image} attribute with the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        newValue,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by replacing the {@link PodcastSquareHorizontalItemElement#imageAltText() imageAltText} attribute with the specified value.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText (not null)
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withImageAltText(String value) {
    String newValue = Objects.requireNonNull(value, "imageAltText");
    if (this.imageAltText.equals(newValue)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        newValue,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#actionIconName() actionIconName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withActionIconName(String value) {
    if (Objects.equals(this.actionIconName, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        value,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        value,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        value,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        value,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#hintIconName() hintIconName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintIconName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withHintIconName(String value) {
    if (Objects.equals(this.hintIconName, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        value,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        value,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        value,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#secondaryLink() secondaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        value,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#secondaryText2() secondaryText2} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        value,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#secondaryLink2() secondaryLink2} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryLink2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withSecondaryLink2(LinkElement value) {
    if (this.secondaryLink2 == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        value,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryTextSeparator (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withSecondaryTextSeparator(String value) {
    if (Objects.equals(this.secondaryTextSeparator, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        value,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        value,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#tertiaryLink() tertiaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        value,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        value,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        value,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        value,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#badgeText() badgeText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withBadgeText(String value) {
    if (Objects.equals(this.badgeText, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        value,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#uuid() uuid} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withUuid(String value) {
    if (Objects.equals(this.uuid, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        value,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#liveEventDate() liveEventDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for liveEventDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withLiveEventDate(Date value) {
    if (this.liveEventDate == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        value,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link PodcastSquareHorizontalItemElement#tags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object with {@link PodcastSquareHorizontalItemElement#tags() tags} set.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        newValue,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explicitAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        value,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        value,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#isFeatured() isFeatured} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isFeatured
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        value,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#isLocked() isLocked} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isLocked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIsLocked(boolean value) {
    if (this.isLocked == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        value,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#isCompressed() isCompressed} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isCompressed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIsCompressed(boolean value) {
    if (this.isCompressed == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        value,
        this.showNavigationIcon,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for showNavigationIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        value,
        this.isActive,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        value,
        this.tertiaryBadge);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link PodcastSquareHorizontalItemElement#tertiaryBadge() tertiaryBadge} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryBadge (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutablePodcastSquareHorizontalItemElement withTertiaryBadge(BadgeElement value) {
    if (this.tertiaryBadge == value) return this;
    return new ImmutablePodcastSquareHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        this.imageAltText,
        this.actionIconName,
        this.id,
        this.iconButton,
        this.label,
        this.hintIconName,
        this.primaryLink,
        this.secondaryText,
        this.secondaryLink,
        this.secondaryText2,
        this.secondaryLink2,
        this.secondaryTextSeparator,
        this.tertiaryText,
        this.tertiaryLink,
        this.actionIconLink,
        this.button,
        this.contextMenu,
        this.badgeText,
        this.uuid,
        this.liveEventDate,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.isFeatured,
        this.isLocked,
        this.isCompressed,
        this.showNavigationIcon,
        this.isActive,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePodcastSquareHorizontalItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePodcastSquareHorizontalItemElement
        && equalsByValue((ImmutablePodcastSquareHorizontalItemElement) another);
  }

  private boolean equalsByValue(ImmutablePodcastSquareHorizontalItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && primaryText.equals(other.primaryText)
        && Objects.equals(primaryTextLink, other.primaryTextLink)
        && image.equals(other.image)
        && imageAltText.equals(other.imageAltText)
        && Objects.equals(actionIconName, other.actionIconName)
        && Objects.equals(id, other.id)
        && Objects.equals(iconButton, other.iconButton)
        && Objects.equals(label, other.label)
        && Objects.equals(hintIconName, other.hintIconName)
        && Objects.equals(primaryLink, other.primaryLink)
        && Objects.equals(secondaryText, other.secondaryText)
        && Objects.equals(secondaryLink, other.secondaryLink)
        && Objects.equals(secondaryText2, other.secondaryText2)
        && Objects.equals(secondaryLink2, other.secondaryLink2)
        && Objects.equals(secondaryTextSeparator, other.secondaryTextSeparator)
        && Objects.equals(tertiaryText, other.tertiaryText)
        && Objects.equals(tertiaryLink, other.tertiaryLink)
        && Objects.equals(actionIconLink, other.actionIconLink)
        && Objects.equals(button, other.button)
        && Objects.equals(contextMenu, other.contextMenu)
        && Objects.equals(badgeText, other.badgeText)
        && Objects.equals(uuid, other.uuid)
        && Objects.equals(liveEventDate, other.liveEventDate)
        && tags.equals(other.tags)
        && Objects.equals(explicitAriaLabel, other.explicitAriaLabel)
        && isDisabled == other.isDisabled
        && isFeatured == other.isFeatured
        && isLocked == other.isLocked
        && isCompressed == other.isCompressed
        && showNavigationIcon == other.showNavigationIcon
        && isActive == other.isActive
        && Objects.equals(tertiaryBadge, other.tertiaryBadge);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryTextLink}, {@code image}, {@code imageAltText}, {@code actionIconName}, {@code id}, {@code iconButton}, {@code label}, {@code hintIconName}, {@code primaryLink}, {@code secondaryText}, {@code secondaryLink}, {@code secondaryText2}, {@code secondaryLink2}, {@code secondaryTextSeparator}, {@code tertiaryText}, {@code tertiaryLink}, {@code actionIconLink}, {@code button}, {@code contextMenu}, {@code badgeText}, {@code uuid}, {@code liveEventDate}, {@code tags}, {@code explicitAriaLabel}, {@code isDisabled}, {@code isFeatured}, {@code isLocked}, {@code isCompressed}, {@code showNavigationIcon}, {@code isActive}, {@code tertiaryBadge}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + Objects.hashCode(primaryTextLink);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + imageAltText.hashCode();
    h += (h << 5) + Objects.hashCode(actionIconName);
    h += (h << 5) + Objects.hashCode(id);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Objects.hashCode(hintIconName);
    h += (h << 5) + Objects.hashCode(primaryLink);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryLink);
    h += (h << 5) + Objects.hashCode(secondaryText2);
    h += (h << 5) + Objects.hashCode(secondaryLink2);
    h += (h << 5) + Objects.hashCode(secondaryTextSeparator);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(tertiaryLink);
    h += (h << 5) + Objects.hashCode(actionIconLink);
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(badgeText);
    h += (h << 5) + Objects.hashCode(uuid);
    h += (h << 5) + Objects.hashCode(liveEventDate);
    h += (h << 5) + tags.hashCode();
    h += (h << 5) + Objects.hashCode(explicitAriaLabel);
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(isFeatured);
    h += (h << 5) + Boolean.hashCode(isLocked);
    h += (h << 5) + Boolean.hashCode(isCompressed);
    h += (h << 5) + Boolean.hashCode(showNavigationIcon);
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + Objects.hashCode(tertiaryBadge);
    return h;
  }

  /**
   * Prints the immutable value {@code PodcastSquareHorizontalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "PodcastSquareHorizontalItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", primaryTextLink=" + primaryTextLink
        + ", image=" + image
        + ", imageAltText=" + imageAltText
        + ", actionIconName=" + actionIconName
        + ", id=" + id
        + ", iconButton=" + iconButton
        + ", label=" + label
        + ", hintIconName=" + hintIconName
        + ", primaryLink=" + primaryLink
        + ", secondaryText=" + secondaryText
        + ", secondaryLink=" + secondaryLink
        + ", secondaryText2=" + secondaryText2
        + ", secondaryLink2=" + secondaryLink2
        + ", secondaryTextSeparator=" + secondaryTextSeparator
        + ", tertiaryText=" + tertiaryText
        + ", tertiaryLink=" + tertiaryLink
        + ", actionIconLink=" + actionIconLink
        + ", button=" + button
        + ", contextMenu=" + contextMenu
        + ", badgeText=" + badgeText
        + ", uuid=" + uuid
        + ", liveEventDate=" + liveEventDate
        + ", tags=" + tags
        + ", explicitAriaLabel=" + explicitAriaLabel
        + ", isDisabled=" + isDisabled
        + ", isFeatured=" + isFeatured
        + ", isLocked=" + isLocked
        + ", isCompressed=" + isCompressed
        + ", showNavigationIcon=" + showNavigationIcon
        + ", isActive=" + isActive
        + ", tertiaryBadge=" + tertiaryBadge
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from="PodcastSquareHorizontalItemElement", generator="Immutables")
  public static final class Json
      extends PodcastSquareHorizontalItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    TextElement _primaryText;
    @JsonIgnore
    LinkElement _primaryTextLink;
    @JsonIgnore
    String _image;
    @JsonIgnore
    String _imageAltText;
    @JsonIgnore
    String _actionIconName;
    @JsonIgnore
    String _id;
    @JsonIgnore
    IconButtonElement _iconButton;
    @JsonIgnore
    String _label;
    @JsonIgnore
    String _hintIconName;
    @JsonIgnore
    LinkElement _primaryLink;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    LinkElement _secondaryLink;
    @JsonIgnore
    String _secondaryText2;
    @JsonIgnore
    LinkElement _secondaryLink2;
    @JsonIgnore
    String _secondaryTextSeparator;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    LinkElement _tertiaryLink;
    @JsonIgnore
    LinkElement _actionIconLink;
    @JsonIgnore
    ButtonElement _button;
    @JsonIgnore
    ContextMenuElement _contextMenu;
    @JsonIgnore
    String _badgeText;
    @JsonIgnore
    String _uuid;
    @JsonIgnore
    Date _liveEventDate;
    @JsonIgnore
    List<String> _tags = Collections.emptyList();
    @JsonIgnore
    boolean tagsIsSet;
    @JsonIgnore
    String _explicitAriaLabel;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean _isFeatured;
    @JsonIgnore
    boolean isFeaturedIsSet;
    @JsonIgnore
    boolean _isLocked;
    @JsonIgnore
    boolean isLockedIsSet;
    @JsonIgnore
    boolean _isCompressed;
    @JsonIgnore
    boolean isCompressedIsSet;
    @JsonIgnore
    boolean _showNavigationIcon;
    @JsonIgnore
    boolean showNavigationIconIsSet;
    @JsonIgnore
    boolean _isActive;
    @JsonIgnore
    boolean isActiveIsSet;
    @JsonIgnore
    BadgeElement _tertiaryBadge;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public TextElement primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryTextLink() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String actionIconName() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String hintIconName() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryLink2() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryTextSeparator() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement tertiaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeText() { throw new UnsupportedOperationException(); }
    @Override
    public String uuid() { throw new UnsupportedOperationException(); }
    @Override
    public Date liveEventDate() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> tags() { throw new UnsupportedOperationException(); }
    @Override
    public String explicitAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isFeatured() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isLocked() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isCompressed() { throw new UnsupportedOperationException(); }
    @Override
    public boolean showNavigationIcon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public BadgeElement tertiaryBadge() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(value = "primaryText", required = true)
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty("primaryTextLink")
    public void setPrimaryTextLink(LinkElement primaryTextLink) {
      this._primaryTextLink = primaryTextLink;
    }
    @JsonProperty(value = "image", required = true)
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(value = "imageAltText", required = true)
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }
    @JsonProperty("actionIconName")
    public void setActionIconName(String actionIconName) {
      this._actionIconName = actionIconName;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("hintIconName")
    public void setHintIconName(String hintIconName) {
      this._hintIconName = hintIconName;
    }
    @JsonProperty("primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("secondaryLink")
    public void setSecondaryLink(LinkElement secondaryLink) {
      this._secondaryLink = secondaryLink;
    }
    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }
    @JsonProperty("secondaryLink2")
    public void setSecondaryLink2(LinkElement secondaryLink2) {
      this._secondaryLink2 = secondaryLink2;
    }
    @JsonProperty("secondaryTextSeparator")
    public void setSecondaryTextSeparator(String secondaryTextSeparator) {
      this._secondaryTextSeparator = secondaryTextSeparator;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("tertiaryLink")
    public void setTertiaryLink(LinkElement tertiaryLink) {
      this._tertiaryLink = tertiaryLink;
    }
    @JsonProperty("actionIconLink")
    public void setActionIconLink(LinkElement actionIconLink) {
      this._actionIconLink = actionIconLink;
    }
    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("badgeText")
    public void setBadgeText(String badgeText) {
      this._badgeText = badgeText;
    }
    @JsonProperty("uuid")
    public void setUuid(String uuid) {
      this._uuid = uuid;
    }
    @JsonProperty("liveEventDate")
    public void setLiveEventDate(Date liveEventDate) {
      this._liveEventDate = liveEventDate;
    }
    @JsonProperty("tags")
    public void setTags(List<String> tags) {
      this._tags = tags;
      this.tagsIsSet = tags != null;
    }
    @JsonProperty("explicitAriaLabel")
    public void setExplicitAriaLabel(String explicitAriaLabel) {
      this._explicitAriaLabel = explicitAriaLabel;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isFeatured")
    public void setIsFeatured(boolean isFeatured) {
      this._isFeatured = isFeatured;
      this.isFeaturedIsSet = true;
    }
    @JsonProperty("isLocked")
    public void setIsLocked(boolean isLocked) {
      this._isLocked = isLocked;
      this.isLockedIsSet = true;
    }
    @JsonProperty("isCompressed")
    public void setIsCompressed(boolean isCompressed) {
      this._isCompressed = isCompressed;
      this.isCompressedIsSet = true;
    }
    @JsonProperty("showNavigationIcon")
    public void setShowNavigationIcon(boolean showNavigationIcon) {
      this._showNavigationIcon = showNavigationIcon;
      this.showNavigationIconIsSet = true;
    }
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this._isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty("tertiaryBadge")
    public void setTertiaryBadge(BadgeElement tertiaryBadge) {
      this._tertiaryBadge = tertiaryBadge;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutablePodcastSquareHorizontalItemElement fromJson(Json json) {
    ImmutablePodcastSquareHorizontalItemElement.Builder builder = ImmutablePodcastSquareHorizontalItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._primaryTextLink != null) {
      builder.primaryTextLink(json._primaryTextLink);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    if (json._actionIconName != null) {
      builder.actionIconName(json._actionIconName);
    }
    if (json._id != null) {
      builder.id(json._id);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._hintIconName != null) {
      builder.hintIconName(json._hintIconName);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._secondaryLink != null) {
      builder.secondaryLink(json._secondaryLink);
    }
    if (json._secondaryText2 != null) {
      builder.secondaryText2(json._secondaryText2);
    }
    if (json._secondaryLink2 != null) {
      builder.secondaryLink2(json._secondaryLink2);
    }
    if (json._secondaryTextSeparator != null) {
      builder.secondaryTextSeparator(json._secondaryTextSeparator);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._tertiaryLink != null) {
      builder.tertiaryLink(json._tertiaryLink);
    }
    if (json._actionIconLink != null) {
      builder.actionIconLink(json._actionIconLink);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json._badgeText != null) {
      builder.badgeText(json._badgeText);
    }
    if (json._uuid != null) {
      builder.uuid(json._uuid);
    }
    if (json._liveEventDate != null) {
      builder.liveEventDate(json._liveEventDate);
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
    if (json.isFeaturedIsSet) {
      builder.isFeatured(json._isFeatured);
    }
    if (json.isLockedIsSet) {
      builder.isLocked(json._isLocked);
    }
    if (json.isCompressedIsSet) {
      builder.isCompressed(json._isCompressed);
    }
    if (json.showNavigationIconIsSet) {
      builder.showNavigationIcon(json._showNavigationIcon);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json._isActive);
    }
    if (json._tertiaryBadge != null) {
      builder.tertiaryBadge(json._tertiaryBadge);
    }
    return builder.build();
  }

  /**
   * Lazily computes the default values of the attributes with initializers while the instance is being built.
   */
  @Generated(from="PodcastSquareHorizontalItemElement", generator="Immutables")
  public final class InitShim {
    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;

    private InitShim() {
    }

    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = createUnmodifiableList(false, createSafeList(ImmutablePodcastSquareHorizontalItemElement.super.tags(), true, false));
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
        this.isDisabled = ImmutablePodcastSquareHorizontalItemElement.super.isDisabled();
        isDisabledBuildStage = STAGE_INITIALIZED;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = STAGE_INITIALIZED;
    }

    private byte isFeaturedBuildStage = STAGE_UNINITIALIZED;
    private boolean isFeatured;

    public boolean isFeatured() {
      if (isFeaturedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isFeaturedBuildStage == STAGE_UNINITIALIZED) {
        isFeaturedBuildStage = STAGE_INITIALIZING;
        this.isFeatured = ImmutablePodcastSquareHorizontalItemElement.super.isFeatured();
        isFeaturedBuildStage = STAGE_INITIALIZED;
      }
      return this.isFeatured;
    }

    public void isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      isFeaturedBuildStage = STAGE_INITIALIZED;
    }

    private byte isLockedBuildStage = STAGE_UNINITIALIZED;
    private boolean isLocked;

    public boolean isLocked() {
      if (isLockedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isLockedBuildStage == STAGE_UNINITIALIZED) {
        isLockedBuildStage = STAGE_INITIALIZING;
        this.isLocked = ImmutablePodcastSquareHorizontalItemElement.super.isLocked();
        isLockedBuildStage = STAGE_INITIALIZED;
      }
      return this.isLocked;
    }

    public void isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      isLockedBuildStage = STAGE_INITIALIZED;
    }

    private byte isCompressedBuildStage = STAGE_UNINITIALIZED;
    private boolean isCompressed;

    public boolean isCompressed() {
      if (isCompressedBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isCompressedBuildStage == STAGE_UNINITIALIZED) {
        isCompressedBuildStage = STAGE_INITIALIZING;
        this.isCompressed = ImmutablePodcastSquareHorizontalItemElement.super.isCompressed();
        isCompressedBuildStage = STAGE_INITIALIZED;
      }
      return this.isCompressed;
    }

    public void isCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
      isCompressedBuildStage = STAGE_INITIALIZED;
    }

    private byte showNavigationIconBuildStage = STAGE_UNINITIALIZED;
    private boolean showNavigationIcon;

    public boolean showNavigationIcon() {
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (showNavigationIconBuildStage == STAGE_UNINITIALIZED) {
        showNavigationIconBuildStage = STAGE_INITIALIZING;
        this.showNavigationIcon = ImmutablePodcastSquareHorizontalItemElement.super.showNavigationIcon();
        showNavigationIconBuildStage = STAGE_INITIALIZED;
      }
      return this.showNavigationIcon;
    }

    public void showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      showNavigationIconBuildStage = STAGE_INITIALIZED;
    }

    private byte isActiveBuildStage = STAGE_UNINITIALIZED;
    private boolean isActive;

    public boolean isActive() {
      if (isActiveBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (isActiveBuildStage == STAGE_UNINITIALIZED) {
        isActiveBuildStage = STAGE_INITIALIZING;
        this.isActive = ImmutablePodcastSquareHorizontalItemElement.super.isActive();
        isActiveBuildStage = STAGE_INITIALIZED;
      }
      return this.isActive;
    }

    public void isActive(boolean isActive) {
      this.isActive = isActive;
      isActiveBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (tagsBuildStage == STAGE_INITIALIZING) attributes.add("tags");
      if (isDisabledBuildStage == STAGE_INITIALIZING) attributes.add("isDisabled");
      if (isFeaturedBuildStage == STAGE_INITIALIZING) attributes.add("isFeatured");
      if (isLockedBuildStage == STAGE_INITIALIZING) attributes.add("isLocked");
      if (isCompressedBuildStage == STAGE_INITIALIZING) attributes.add("isCompressed");
      if (showNavigationIconBuildStage == STAGE_INITIALIZING) attributes.add("showNavigationIcon");
      if (isActiveBuildStage == STAGE_INITIALIZING) attributes.add("isActive");
      return "Cannot build PodcastSquareHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  /**
   * Creates an immutable copy of a {@link PodcastSquareHorizontalItemElement} value.
   * @param instance The instance to copy
   * @return A copied immutable PodcastSquareHorizontalItemElement instance
   */
  public static ImmutablePodcastSquareHorizontalItemElement copyOf(PodcastSquareHorizontalItemElement instance) {
    if (instance instanceof ImmutablePodcastSquareHorizontalItemElement) {
      return (ImmutablePodcastSquareHorizontalItemElement) instance;
    }
    return ImmutablePodcastSquareHorizontalItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutablePodcastSquareHorizontalItemElement ImmutablePodcastSquareHorizontalItemElement}.
   * <pre>
   * ImmutablePodcastSquareHorizontalItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link PodcastSquareHorizontalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(TextElement) // required {@link PodcastSquareHorizontalItemElement#primaryText() primaryText}
   *    .primaryTextLink(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#primaryTextLink() primaryTextLink}
   *    .image(String) // required {@link PodcastSquareHorizontalItemElement#image() image}
   *    .imageAltText(String) // required {@link PodcastSquareHorizontalItemElement#imageAltText() imageAltText}
   *    .actionIconName(String | null) // nullable {@link PodcastSquareHorizontalItemElement#actionIconName() actionIconName}
   *    .id(String | null) // nullable {@link PodcastSquareHorizontalItemElement#id() id}
   *    .iconButton(IconButtonElement | null) // nullable {@link PodcastSquareHorizontalItemElement#iconButton() iconButton}
   *    .label(String | null) // nullable {@link PodcastSquareHorizontalItemElement#label() label}
   *    .hintIconName(String | null) // nullable {@link PodcastSquareHorizontalItemElement#hintIconName() hintIconName}
   *    .primaryLink(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#primaryLink() primaryLink}
   *    .secondaryText(String | null) // nullable {@link PodcastSquareHorizontalItemElement#secondaryText() secondaryText}
   *    .secondaryLink(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#secondaryLink() secondaryLink}
   *    .secondaryText2(String | null) // nullable {@link PodcastSquareHorizontalItemElement#secondaryText2() secondaryText2}
   *    .secondaryLink2(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#secondaryLink2() secondaryLink2}
   *    .secondaryTextSeparator(String | null) // nullable {@link PodcastSquareHorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator}
   *    .tertiaryText(String | null) // nullable {@link PodcastSquareHorizontalItemElement#tertiaryText() tertiaryText}
   *    .tertiaryLink(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#tertiaryLink() tertiaryLink}
   *    .actionIconLink(LinkElement | null) // nullable {@link PodcastSquareHorizontalItemElement#actionIconLink() actionIconLink}
   *    .button(ButtonElement | null) // nullable {@link PodcastSquareHorizontalItemElement#button() button}
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // nullable {@link PodcastSquareHorizontalItemElement#contextMenu() contextMenu}
   *    .badgeText(String | null) // nullable {@link PodcastSquareHorizontalItemElement#badgeText() badgeText}
   *    .uuid(String | null) // nullable {@link PodcastSquareHorizontalItemElement#uuid() uuid}
   *    .liveEventDate(Date | null) // nullable {@link PodcastSquareHorizontalItemElement#liveEventDate() liveEventDate}
   *    .addTags|addAllTags(String) // {@link PodcastSquareHorizontalItemElement#tags() tags} elements
   *    .explicitAriaLabel(String | null) // nullable {@link PodcastSquareHorizontalItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .isDisabled(boolean) // optional {@link PodcastSquareHorizontalItemElement#isDisabled() isDisabled}
   *    .isFeatured(boolean) // optional {@link PodcastSquareHorizontalItemElement#isFeatured() isFeatured}
   *    .isLocked(boolean) // optional {@link PodcastSquareHorizontalItemElement#isLocked() isLocked}
   *    .isCompressed(boolean) // optional {@link PodcastSquareHorizontalItemElement#isCompressed() isCompressed}
   *    .showNavigationIcon(boolean) // optional {@link PodcastSquareHorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .isActive(boolean) // optional {@link PodcastSquareHorizontalItemElement#isActive() isActive}
   *    .tertiaryBadge(BadgeElement | null) // nullable {@link PodcastSquareHorizontalItemElement#tertiaryBadge() tertiaryBadge}
   *    .build();
   * </pre>
   * @return A new ImmutablePodcastSquareHorizontalItemElement builder
   */
  public static ImmutablePodcastSquareHorizontalItemElement.Builder builder() {
    return new ImmutablePodcastSquareHorizontalItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutablePodcastSquareHorizontalItemElement ImmutablePodcastSquareHorizontalItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from="PodcastSquareHorizontalItemElement", generator="Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long INIT_BIT_IMAGE = 0x2L;
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x4L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_FEATURED = 0x4L;
    private static final long OPT_BIT_IS_LOCKED = 0x8L;
    private static final long OPT_BIT_IS_COMPRESSED = 0x10L;
    private static final long OPT_BIT_SHOW_NAVIGATION_ICON = 0x20L;
    private static final long OPT_BIT_IS_ACTIVE = 0x40L;
    private long initBits = 0x7L;
    private long optBits;

    private String accessibilityLabel;
    private TextElement primaryText;
    private LinkElement primaryTextLink;
    private String image;
    private String imageAltText;
    private String actionIconName;
    private String id;
    private IconButtonElement iconButton;
    private String label;
    private String hintIconName;
    private LinkElement primaryLink;
    private String secondaryText;
    private LinkElement secondaryLink;
    private String secondaryText2;
    private LinkElement secondaryLink2;
    private String secondaryTextSeparator;
    private String tertiaryText;
    private LinkElement tertiaryLink;
    private LinkElement actionIconLink;
    private ButtonElement button;
    private ContextMenuElement contextMenu;
    private String badgeText;
    private String uuid;
    private Date liveEventDate;
    private List<String> tags = new ArrayList<String>();
    private String explicitAriaLabel;
    private boolean isDisabled;
    private boolean isFeatured;
    private boolean isLocked;
    private boolean isCompressed;
    private boolean showNavigationIcon;
    private boolean isActive;
    private BadgeElement tertiaryBadge;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code CoreInterface.v1_0.Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code Podcast.Web.WidgetsInterface.PodcastSquareHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder from(PodcastSquareHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        Element instance = (Element) object;
        bits |= mergeInternal(0, instance);
      }
      if (object instanceof HorizontalItemElement) {
        HorizontalItemElement instance = (HorizontalItemElement) object;
        bits |= mergeInternal(bits, instance);
      }
      if (object instanceof PodcastSquareHorizontalItemElement) {
        PodcastSquareHorizontalItemElement instance = (PodcastSquareHorizontalItemElement) object;
        bits |= mergeInternal(bits, instance);
      }
    }

    private long mergeInternal(long bits, Element instance) {
      if ((bits & 0x1000L) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        bits |= 0x1000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, HorizontalItemElement instance) {
      if ((bits & INIT_BIT_PRIMARY_TEXT) == 0) {
        primaryText(instance.primaryText());
        bits |= INIT_BIT_PRIMARY_TEXT;
      }
      if ((bits & 0x2L) == 0) {
        LinkElement secondaryLink2Value = instance.secondaryLink2();
        if (secondaryLink2Value != null) {
          secondaryLink2(secondaryLink2Value);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        isActive(instance.isActive());
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        String uuidValue = instance.uuid();
        if (uuidValue != null) {
          uuid(uuidValue);
        }
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        Date liveEventDateValue = instance.liveEventDate();
        if (liveEventDateValue != null) {
          liveEventDate(liveEventDateValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        isLocked(instance.isLocked());
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        isFeatured(instance.isFeatured());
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
        String badgeTextValue = instance.badgeText();
        if (badgeTextValue != null) {
          badgeText(badgeTextValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        String secondaryTextSeparatorValue = instance.secondaryTextSeparator();
        if (secondaryTextSeparatorValue != null) {
          secondaryTextSeparator(secondaryTextSeparatorValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        image(instance.image());
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        imageAltText(instance.imageAltText());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        isCompressed(instance.isCompressed());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) {
        addAllTags(instance.tags());
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) {
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        bits |= 0x4000000L;
      }
      if ((bits & 0x8000000L) == 0) {
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        bits |= 0x8000000L;
      }
      if ((bits & 0x10000000L) == 0) {
        LinkElement primaryTextLinkValue = instance.primaryTextLink();
        if (primaryTextLinkValue != null) {
          primaryTextLink(primaryTextLinkValue);
        }
        bits |= 0x10000000L;
      }
      if ((bits & 0x20000000L) == 0) {
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        bits |= 0x20000000L;
      }
      if ((bits & 0x40000000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        bits |= 0x40000000L;
      }
      if ((bits & 0x80000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x80000000L;
      }
      return bits;
    }

    private long mergeInternal(long bits, PodcastSquareHorizontalItemElement instance) {
      if ((bits & INIT_BIT_PRIMARY_TEXT) == 0) {
        primaryText(instance.primaryText());
        bits |= INIT_BIT_PRIMARY_TEXT;
      }
      if ((bits & 0x2L) == 0) {
        LinkElement secondaryLink2Value = instance.secondaryLink2();
        if (secondaryLink2Value != null) {
          secondaryLink2(secondaryLink2Value);
        }
        bits |= 0x2L;
      }
      if ((bits & 0x4L) == 0) {
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        bits |= 0x4L;
      }
      if ((bits & 0x8L) == 0) {
        isActive(instance.isActive());
        bits |= 0x8L;
      }
      if ((bits & 0x10L) == 0) {
        String uuidValue = instance.uuid();
        if (uuidValue != null) {
          uuid(uuidValue);
        }
        bits |= 0x10L;
      }
      if ((bits & 0x20L) == 0) {
        Date liveEventDateValue = instance.liveEventDate();
        if (liveEventDateValue != null) {
          liveEventDate(liveEventDateValue);
        }
        bits |= 0x20L;
      }
      if ((bits & 0x40L) == 0) {
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        bits |= 0x40L;
      }
      if ((bits & 0x80L) == 0) {
        isLocked(instance.isLocked());
        bits |= 0x80L;
      }
      if ((bits & 0x100L) == 0) {
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        bits |= 0x100L;
      }
      if ((bits & 0x200L) == 0) {
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        bits |= 0x200L;
      }
      if ((bits & 0x400L) == 0) {
        isDisabled(instance.isDisabled());
        bits |= 0x400L;
      }
      if ((bits & 0x800L) == 0) {
        isFeatured(instance.isFeatured());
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
        String badgeTextValue = instance.badgeText();
        if (badgeTextValue != null) {
          badgeText(badgeTextValue);
        }
        bits |= 0x2000L;
      }
      if ((bits & 0x4000L) == 0) {
        String secondaryTextSeparatorValue = instance.secondaryTextSeparator();
        if (secondaryTextSeparatorValue != null) {
          secondaryTextSeparator(secondaryTextSeparatorValue);
        }
        bits |= 0x4000L;
      }
      if ((bits & 0x8000L) == 0) {
        image(instance.image());
        bits |= 0x8000L;
      }
      if ((bits & 0x10000L) == 0) {
        imageAltText(instance.imageAltText());
        bits |= 0x10000L;
      }
      if ((bits & 0x20000L) == 0) {
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        bits |= 0x20000L;
      }
      if ((bits & 0x40000L) == 0) {
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        bits |= 0x40000L;
      }
      if ((bits & 0x80000L) == 0) {
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        bits |= 0x80000L;
      }
      if ((bits & 0x100000L) == 0) {
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        bits |= 0x100000L;
      }
      if ((bits & 0x200000L) == 0) {
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        bits |= 0x200000L;
      }
      if ((bits & 0x400000L) == 0) {
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        bits |= 0x400000L;
      }
      if ((bits & 0x800000L) == 0) {
        isCompressed(instance.isCompressed());
        bits |= 0x800000L;
      }
      if ((bits & 0x1000000L) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        bits |= 0x1000000L;
      }
      if ((bits & 0x2000000L) == 0) {
        addAllTags(instance.tags());
        bits |= 0x2000000L;
      }
      if ((bits & 0x4000000L) == 0) {
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        bits |= 0x4000000L;
      }
      if ((bits & 0x8000000L) == 0) {
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        bits |= 0x8000000L;
      }
      if ((bits & 0x10000000L) == 0) {
        LinkElement primaryTextLinkValue = instance.primaryTextLink();
        if (primaryTextLinkValue != null) {
          primaryTextLink(primaryTextLinkValue);
        }
        bits |= 0x10000000L;
      }
      if ((bits & 0x20000000L) == 0) {
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        bits |= 0x20000000L;
      }
      if ((bits & 0x40000000L) == 0) {
        showNavigationIcon(instance.showNavigationIcon());
        bits |= 0x40000000L;
      }
      BadgeElement tertiaryBadgeValue = instance.tertiaryBadge();
      if (tertiaryBadgeValue != null) {
        tertiaryBadge(tertiaryBadgeValue);
      }
      if ((bits & 0x80000000L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        bits |= 0x80000000L;
      }
      return bits;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final ImmutablePodcastSquareHorizontalItemElement.Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#primaryTextLink() primaryTextLink} attribute.
     * @param primaryTextLink The value for primaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryTextLink")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder primaryTextLink(LinkElement primaryTextLink) {
      this.primaryTextLink = primaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "image", required = true)
    public final ImmutablePodcastSquareHorizontalItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "imageAltText", required = true)
    public final ImmutablePodcastSquareHorizontalItemElement.Builder imageAltText(String imageAltText) {
      this.imageAltText = Objects.requireNonNull(imageAltText, "imageAltText");
      initBits &= ~INIT_BIT_IMAGE_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#secondaryLink2() secondaryLink2} attribute.
     * @param secondaryLink2 The value for secondaryLink2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink2")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder secondaryLink2(LinkElement secondaryLink2) {
      this.secondaryLink2 = secondaryLink2;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} attribute.
     * @param secondaryTextSeparator The value for secondaryTextSeparator (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryTextSeparator")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder secondaryTextSeparator(String secondaryTextSeparator) {
      this.secondaryTextSeparator = secondaryTextSeparator;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#badgeText() badgeText} attribute.
     * @param badgeText The value for badgeText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeText")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder badgeText(String badgeText) {
      this.badgeText = badgeText;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#uuid() uuid} attribute.
     * @param uuid The value for uuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#liveEventDate() liveEventDate} attribute.
     * @param liveEventDate The value for liveEventDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("liveEventDate")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder liveEventDate(Date liveEventDate) {
      this.liveEventDate = liveEventDate;
      return this;
    }

    /**
     * Adds one element to {@link PodcastSquareHorizontalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link PodcastSquareHorizontalItemElement#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }


    /**
     * Sets or replaces all elements for {@link PodcastSquareHorizontalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link PodcastSquareHorizontalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutablePodcastSquareHorizontalItemElement.Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#isDisabled() isDisabled} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#isDisabled() isDisabled}.</em>
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#isFeatured() isFeatured} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#isFeatured() isFeatured}.</em>
     * @param isFeatured The value for isFeatured 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#isLocked() isLocked} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#isLocked() isLocked}.</em>
     * @param isLocked The value for isLocked 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isLocked")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      optBits |= OPT_BIT_IS_LOCKED;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#isCompressed() isCompressed} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#isCompressed() isCompressed}.</em>
     * @param isCompressed The value for isCompressed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isCompressed")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder isCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
      optBits |= OPT_BIT_IS_COMPRESSED;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#showNavigationIcon() showNavigationIcon}.</em>
     * @param showNavigationIcon The value for showNavigationIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#isActive() isActive} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link PodcastSquareHorizontalItemElement#isActive() isActive}.</em>
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link PodcastSquareHorizontalItemElement#tertiaryBadge() tertiaryBadge} attribute.
     * @param tertiaryBadge The value for tertiaryBadge (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryBadge")
    public final ImmutablePodcastSquareHorizontalItemElement.Builder tertiaryBadge(BadgeElement tertiaryBadge) {
      this.tertiaryBadge = tertiaryBadge;
      return this;
    }

    /**
     * Builds a new {@link ImmutablePodcastSquareHorizontalItemElement ImmutablePodcastSquareHorizontalItemElement}.
     * @return An immutable instance of PodcastSquareHorizontalItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutablePodcastSquareHorizontalItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutablePodcastSquareHorizontalItemElement(this);
    }

    private boolean tagsIsSet() {
      return (optBits & OPT_BIT_TAGS) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean isFeaturedIsSet() {
      return (optBits & OPT_BIT_IS_FEATURED) != 0;
    }

    private boolean isLockedIsSet() {
      return (optBits & OPT_BIT_IS_LOCKED) != 0;
    }

    private boolean isCompressedIsSet() {
      return (optBits & OPT_BIT_IS_COMPRESSED) != 0;
    }

    private boolean showNavigationIconIsSet() {
      return (optBits & OPT_BIT_SHOW_NAVIGATION_ICON) != 0;
    }

    private boolean isActiveIsSet() {
      return (optBits & OPT_BIT_IS_ACTIVE) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      return "Cannot build PodcastSquareHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  // Copies the iterable into a new list, optionally skipping or rejecting null elements.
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

  // Wraps the list as unmodifiable, copying it first when clone is set.
  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.<T>singletonList(list.get(0));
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
