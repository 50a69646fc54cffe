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
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
public final class ImmutableSquareHorizontalItemElement extends SquareHorizontalItemElement {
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
  private final List<String> tags;
  private final String explicitAriaLabel;
  private final boolean isDisabled;
  private final boolean isFeatured;
  private final boolean isLocked;
  private final boolean isCompressed;
  private final boolean showNavigationIcon;
  private final boolean isActive;

  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private InitShim() {
    }

    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;

    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = createUnmodifiableList(false, createSafeList(ImmutableSquareHorizontalItemElement.super.tags(), true, false));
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
        this.isDisabled = ImmutableSquareHorizontalItemElement.super.isDisabled();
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
        this.isFeatured = ImmutableSquareHorizontalItemElement.super.isFeatured();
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
        this.isLocked = ImmutableSquareHorizontalItemElement.super.isLocked();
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
        this.isCompressed = ImmutableSquareHorizontalItemElement.super.isCompressed();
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
        this.showNavigationIcon = ImmutableSquareHorizontalItemElement.super.showNavigationIcon();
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
        this.isActive = ImmutableSquareHorizontalItemElement.super.isActive();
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
      return "Cannot build SquareHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableSquareHorizontalItemElement(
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
      boolean isActive) {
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
    this.initShim = null;
  }

  private ImmutableSquareHorizontalItemElement(ImmutableSquareHorizontalItemElement.Builder builder) {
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
  @JsonProperty(value = "primaryText", required = true)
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
  @JsonProperty(value = "image", required = true)
  @Override
  public String image() {
    return image;
  }

  /**
   * @return The value of the {@code imageAltText} attribute
   */
  @JsonProperty(value = "imageAltText", required = true)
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tags()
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
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  /**
   * @return The value of the {@code isFeatured} attribute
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
   * @return The value of the {@code isLocked} attribute
   */
  @JsonProperty("isLocked")
  @Override
  public boolean isLocked() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isLocked()
        : this.isLocked;
  }

  /**
   * @return The value of the {@code isCompressed} attribute
   */
  @JsonProperty("isCompressed")
  @Override
  public boolean isCompressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCompressed()
        : this.isCompressed;
  }

  /**
   * @return The value of the {@code showNavigationIcon} attribute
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
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#actionIconName() actionIconName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withActionIconName(String value) {
    if (Objects.equals(this.actionIconName, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#badgeText() badgeText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withBadgeText(String value) {
    if (Objects.equals(this.badgeText, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#button() button} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for button (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explicitAriaLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#hintIconName() hintIconName} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintIconName (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withHintIconName(String value) {
    if (Objects.equals(this.hintIconName, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#image() image} attribute.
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#imageAltText() imageAltText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withImageAltText(String value) {
    String newValue = Objects.requireNonNull(value, "imageAltText");
    if (this.imageAltText.equals(newValue)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isActive() isActive} attribute.
   * 
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        value);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isCompressed() isCompressed} attribute.
   * 
   * @param value A new value for isCompressed
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsCompressed(boolean value) {
    if (this.isCompressed == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isFeatured() isFeatured} attribute.
   * 
   * @param value A new value for isFeatured
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#isLocked() isLocked} attribute.
   * 
   * @param value A new value for isLocked
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withIsLocked(boolean value) {
    if (this.isLocked == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#label() label} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#liveEventDate() liveEventDate} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for liveEventDate (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withLiveEventDate(Date value) {
    if (this.liveEventDate == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#primaryTextLink() primaryTextLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryTextLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withPrimaryTextLink(LinkElement value) {
    if (this.primaryTextLink == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryLink() secondaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryLink2() secondaryLink2} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryLink2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryLink2(LinkElement value) {
    if (this.secondaryLink2 == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryText2() secondaryText2} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText2 (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryTextSeparator (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withSecondaryTextSeparator(String value) {
    if (Objects.equals(this.secondaryTextSeparator, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
   * 
   * @param value A new value for showNavigationIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#tags() tags}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link HorizontalItemElement#tags() tags}.
   * A shallow reference equality check on the elements of the old value is used to prevent copying if the same elements were provided.
   * @param elements An iterable of tags elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#tertiaryLink() tertiaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryLink (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link HorizontalItemElement#uuid() uuid} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for uuid (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareHorizontalItemElement withUuid(String value) {
    if (Objects.equals(this.uuid, value)) return this;
    return new ImmutableSquareHorizontalItemElement(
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
        this.isActive);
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
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && Objects.equals(primaryTextLink, another.primaryTextLink)
        && image.equals(another.image)
        && imageAltText.equals(another.imageAltText)
        && Objects.equals(actionIconName, another.actionIconName)
        && Objects.equals(id, another.id)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(label, another.label)
        && Objects.equals(hintIconName, another.hintIconName)
        && Objects.equals(primaryLink, another.primaryLink)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(secondaryLink, another.secondaryLink)
        && Objects.equals(secondaryText2, another.secondaryText2)
        && Objects.equals(secondaryLink2, another.secondaryLink2)
        && Objects.equals(secondaryTextSeparator, another.secondaryTextSeparator)
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(tertiaryLink, another.tertiaryLink)
        && Objects.equals(actionIconLink, another.actionIconLink)
        && Objects.equals(button, another.button)
        && Objects.equals(contextMenu, another.contextMenu)
        && Objects.equals(badgeText, another.badgeText)
        && Objects.equals(uuid, another.uuid)
        && Objects.equals(liveEventDate, another.liveEventDate)
        && tags.equals(another.tags)
        && Objects.equals(explicitAriaLabel, another.explicitAriaLabel)
        && isDisabled == another.isDisabled
        && isFeatured == another.isFeatured
        && isLocked == another.isLocked
        && isCompressed == another.isCompressed
        && showNavigationIcon == another.showNavigationIcon
        && isActive == another.isActive;
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code primaryTextLink}, {@code image}, {@code imageAltText}, {@code actionIconName}, {@code id}, {@code iconButton}, {@code label}, {@code hintIconName}, {@code primaryLink}, {@code secondaryText}, {@code secondaryLink}, {@code secondaryText2}, {@code secondaryLink2}, {@code secondaryTextSeparator}, {@code tertiaryText}, {@code tertiaryLink}, {@code actionIconLink}, {@code button}, {@code contextMenu}, {@code badgeText}, {@code uuid}, {@code liveEventDate}, {@code tags}, {@code explicitAriaLabel}, {@code isDisabled}, {@code isFeatured}, {@code isLocked}, {@code isCompressed}, {@code showNavigationIcon}, {@code isActive}.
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
        + "}";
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
   *    .accessibilityLabel(String | null) // {@link Element#accessibilityLabel() accessibilityLabel} (default to absent)
   *    .primaryText(TextElement) // required {@link HorizontalItemElement#primaryText() primaryText}
   *    .primaryTextLink(LinkElement | null) // {@link HorizontalItemElement#primaryTextLink() primaryTextLink} (default to absent)
   *    .image(String) // required {@link HorizontalItemElement#image() image}
   *    .imageAltText(String) // required {@link HorizontalItemElement#imageAltText() imageAltText}
   *    .actionIconName(String | null) // {@link HorizontalItemElement#actionIconName() actionIconName} (default to absent)
   *    .id(String | null) // {@link HorizontalItemElement#id() id} (default to absent)
   *    .iconButton(IconButtonElement | null) // {@link HorizontalItemElement#iconButton() iconButton} (default to absent)
   *    .label(String | null) // {@link HorizontalItemElement#label() label} (default to absent)
   *    .hintIconName(String | null) // {@link HorizontalItemElement#hintIconName() hintIconName} (default to absent)
   *    .primaryLink(LinkElement | null) // {@link HorizontalItemElement#primaryLink() primaryLink} (default to absent)
   *    .secondaryText(String | null) // {@link HorizontalItemElement#secondaryText() secondaryText} (default to absent)
   *    .secondaryLink(LinkElement | null) // {@link HorizontalItemElement#secondaryLink() secondaryLink} (default to absent)
   *    .secondaryText2(String | null) // {@link HorizontalItemElement#secondaryText2() secondaryText2} (default to absent)
   *    .secondaryLink2(LinkElement | null) // {@link HorizontalItemElement#secondaryLink2() secondaryLink2} (default to absent)
   *    .secondaryTextSeparator(String | null) // {@link HorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} (default to absent)
   *    .tertiaryText(String | null) // {@link HorizontalItemElement#tertiaryText() tertiaryText} (default to absent)
   *    .tertiaryLink(LinkElement | null) // {@link HorizontalItemElement#tertiaryLink() tertiaryLink} (default to absent)
   *    .actionIconLink(LinkElement | null) // {@link HorizontalItemElement#actionIconLink() actionIconLink} (default to absent)
   *    .button(ButtonElement | null) // {@link HorizontalItemElement#button() button} (default to absent)
   *    .contextMenu(ContextMenuElement | null) // {@link HorizontalItemElement#contextMenu() contextMenu} (default to absent)
   *    .badgeText(String | null) // {@link HorizontalItemElement#badgeText() badgeText} (default to absent)
   *    .uuid(String | null) // {@link HorizontalItemElement#uuid() uuid} (default to absent)
   *    .liveEventDate(Date | null) // {@link HorizontalItemElement#liveEventDate() liveEventDate} (default to absent)
   *    .addTags|addAllTags(String) // {@link HorizontalItemElement#tags() tags} elements
   *    .explicitAriaLabel(String | null) // {@link HorizontalItemElement#explicitAriaLabel() explicitAriaLabel} (default to absent)
   *    .isDisabled(boolean) // {@link HorizontalItemElement#isDisabled() isDisabled}
   *    .isFeatured(boolean) // {@link HorizontalItemElement#isFeatured() isFeatured}
   *    .isLocked(boolean) // {@link HorizontalItemElement#isLocked() isLocked}
   *    .isCompressed(boolean) // {@link HorizontalItemElement#isCompressed() isCompressed}
   *    .showNavigationIcon(boolean) // {@link HorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .isActive(boolean) // {@link HorizontalItemElement#isActive() isActive}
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
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x4L;
    private static final long OPT_BIT_TAGS = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_FEATURED = 0x4L;
    private static final long OPT_BIT_IS_LOCKED = 0x8L;
    private static final long OPT_BIT_IS_COMPRESSED = 0x10L;
    private static final long OPT_BIT_SHOW_NAVIGATION_ICON = 0x20L;
    private static final long OPT_BIT_IS_ACTIVE = 0x40L;
    private long initBits = 0x7L;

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
    private long optBits;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code SquareHorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareHorizontalItemElement.Builder from(SquareHorizontalItemElement instance) {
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
    public final ImmutableSquareHorizontalItemElement.Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code HorizontalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareHorizontalItemElement.Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Each bit marks an attribute already copied, so the later supertype passes skip it.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof SquareHorizontalItemElement) {
        bits = mergeInternal(bits, (SquareHorizontalItemElement) object);
      }
      if (object instanceof Element) {
        bits = mergeInternal(bits, (Element) object);
      }
      if (object instanceof HorizontalItemElement) {
        mergeInternal(bits, (HorizontalItemElement) object);
      }
    }

    private long mergeInternal(long bits, SquareHorizontalItemElement instance) {
      if ((bits & 0x1L) == 0) {
        primaryText(instance.primaryText());
        bits |= 0x1L;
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
      if ((bits & 0x1L) == 0) {
        primaryText(instance.primaryText());
        bits |= 0x1L;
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

    /**
     * Initializes the value for the {@link Element#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final ImmutableSquareHorizontalItemElement.Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#primaryText() primaryText} attribute.
     * @param primaryText The value for primaryText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "primaryText", required = true)
    public final ImmutableSquareHorizontalItemElement.Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#primaryTextLink() primaryTextLink} attribute.
     * @param primaryTextLink The value for primaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryTextLink")
    public final ImmutableSquareHorizontalItemElement.Builder primaryTextLink(LinkElement primaryTextLink) {
      this.primaryTextLink = primaryTextLink;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#image() image} attribute.
     * @param image The value for image 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "image", required = true)
    public final ImmutableSquareHorizontalItemElement.Builder image(String image) {
      this.image = Objects.requireNonNull(image, "image");
      initBits &= ~INIT_BIT_IMAGE;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#imageAltText() imageAltText} attribute.
     * @param imageAltText The value for imageAltText 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(value = "imageAltText", required = true)
    public final ImmutableSquareHorizontalItemElement.Builder imageAltText(String imageAltText) {
      this.imageAltText = Objects.requireNonNull(imageAltText, "imageAltText");
      initBits &= ~INIT_BIT_IMAGE_ALT_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final ImmutableSquareHorizontalItemElement.Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final ImmutableSquareHorizontalItemElement.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final ImmutableSquareHorizontalItemElement.Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final ImmutableSquareHorizontalItemElement.Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final ImmutableSquareHorizontalItemElement.Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final ImmutableSquareHorizontalItemElement.Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final ImmutableSquareHorizontalItemElement.Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final ImmutableSquareHorizontalItemElement.Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final ImmutableSquareHorizontalItemElement.Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryLink2() secondaryLink2} attribute.
     * @param secondaryLink2 The value for secondaryLink2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink2")
    public final ImmutableSquareHorizontalItemElement.Builder secondaryLink2(LinkElement secondaryLink2) {
      this.secondaryLink2 = secondaryLink2;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} attribute.
     * @param secondaryTextSeparator The value for secondaryTextSeparator (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryTextSeparator")
    public final ImmutableSquareHorizontalItemElement.Builder secondaryTextSeparator(String secondaryTextSeparator) {
      this.secondaryTextSeparator = secondaryTextSeparator;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final ImmutableSquareHorizontalItemElement.Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final ImmutableSquareHorizontalItemElement.Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final ImmutableSquareHorizontalItemElement.Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final ImmutableSquareHorizontalItemElement.Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final ImmutableSquareHorizontalItemElement.Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#badgeText() badgeText} attribute.
     * @param badgeText The value for badgeText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeText")
    public final ImmutableSquareHorizontalItemElement.Builder badgeText(String badgeText) {
      this.badgeText = badgeText;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#uuid() uuid} attribute.
     * @param uuid The value for uuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final ImmutableSquareHorizontalItemElement.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#liveEventDate() liveEventDate} attribute.
     * @param liveEventDate The value for liveEventDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("liveEventDate")
    public final ImmutableSquareHorizontalItemElement.Builder liveEventDate(Date liveEventDate) {
      this.liveEventDate = liveEventDate;
      return this;
    }

    /**
     * Adds one element to {@link HorizontalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareHorizontalItemElement.Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link HorizontalItemElement#tags() tags} list.
     * @param elements An array of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareHorizontalItemElement.Builder addTags(String... elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link HorizontalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final ImmutableSquareHorizontalItemElement.Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link HorizontalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    public final ImmutableSquareHorizontalItemElement.Builder addAllTags(Iterable<String> elements) {
      for (String element : elements) {
        this.tags.add(Objects.requireNonNull(element, "tags element"));
      }
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final ImmutableSquareHorizontalItemElement.Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isDisabled() isDisabled} attribute.
     * @param isDisabled The value for isDisabled 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isDisabled")
    public final ImmutableSquareHorizontalItemElement.Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isFeatured() isFeatured} attribute.
     * @param isFeatured The value for isFeatured 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isFeatured")
    public final ImmutableSquareHorizontalItemElement.Builder isFeatured(boolean isFeatured) {
      this.isFeatured = isFeatured;
      optBits |= OPT_BIT_IS_FEATURED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isLocked() isLocked} attribute.
     * @param isLocked The value for isLocked 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isLocked")
    public final ImmutableSquareHorizontalItemElement.Builder isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      optBits |= OPT_BIT_IS_LOCKED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isCompressed() isCompressed} attribute.
     * @param isCompressed The value for isCompressed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isCompressed")
    public final ImmutableSquareHorizontalItemElement.Builder isCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
      optBits |= OPT_BIT_IS_COMPRESSED;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
     * @param showNavigationIcon The value for showNavigationIcon 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showNavigationIcon")
    public final ImmutableSquareHorizontalItemElement.Builder showNavigationIcon(boolean showNavigationIcon) {
      this.showNavigationIcon = showNavigationIcon;
      optBits |= OPT_BIT_SHOW_NAVIGATION_ICON;
      return this;
    }

    /**
     * Initializes the value for the {@link HorizontalItemElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final ImmutableSquareHorizontalItemElement.Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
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
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      return "Cannot build SquareHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "SquareHorizontalItemElement", generator = "Immutables")
  public static final class Json extends SquareHorizontalItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore TextElement _primaryText;
    @JsonIgnore LinkElement _primaryTextLink;
    @JsonIgnore String _image;
    @JsonIgnore String _imageAltText;
    @JsonIgnore String _actionIconName;
    @JsonIgnore String _id;
    @JsonIgnore IconButtonElement _iconButton;
    @JsonIgnore String _label;
    @JsonIgnore String _hintIconName;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore String _secondaryText;
    @JsonIgnore LinkElement _secondaryLink;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore LinkElement _secondaryLink2;
    @JsonIgnore String _secondaryTextSeparator;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore LinkElement _tertiaryLink;
    @JsonIgnore LinkElement _actionIconLink;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore String _badgeText;
    @JsonIgnore String _uuid;
    @JsonIgnore Date _liveEventDate;
    @JsonIgnore List<String> _tags = Collections.emptyList();
    @JsonIgnore boolean tagsIsSet;
    @JsonIgnore String _explicitAriaLabel;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isFeatured;
    @JsonIgnore boolean isFeaturedIsSet;
    @JsonIgnore boolean _isLocked;
    @JsonIgnore boolean isLockedIsSet;
    @JsonIgnore boolean _isCompressed;
    @JsonIgnore boolean isCompressedIsSet;
    @JsonIgnore boolean _showNavigationIcon;
    @JsonIgnore boolean showNavigationIconIsSet;
    @JsonIgnore boolean _isActive;
    @JsonIgnore boolean isActiveIsSet;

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
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This method is only for the <em>Jackson</em> library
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
    return builder.build();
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
}
