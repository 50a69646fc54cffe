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

@Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
public final class ImmutableCircleHorizontalItemElement extends CircleHorizontalItemElement {
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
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
  @SuppressWarnings("Immutable")
  private final List<String> tags;
  private final String explicitAriaLabel;
  private final boolean isDisabled;
  private final boolean isFeatured;
  private final boolean isLocked;
  private final boolean isCompressed;
  private final boolean showNavigationIcon;
  private final boolean isActive;

  private ImmutableCircleHorizontalItemElement(String accessibilityLabel, TextElement primaryText, LinkElement primaryTextLink, String image, String imageAltText, String actionIconName, String id, IconButtonElement iconButton, String label, String hintIconName, LinkElement primaryLink, String secondaryText, LinkElement secondaryLink, String secondaryText2, LinkElement secondaryLink2, String secondaryTextSeparator, String tertiaryText, LinkElement tertiaryLink, LinkElement actionIconLink, ButtonElement button, ContextMenuElement contextMenu, String badgeText, String uuid, Date liveEventDate, List<String> tags, String explicitAriaLabel, boolean isDisabled, boolean isFeatured, boolean isLocked, boolean isCompressed, boolean showNavigationIcon, boolean isActive) {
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

  private ImmutableCircleHorizontalItemElement(ImmutableCircleHorizontalItemElement.Builder builder) {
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

  private static <EventListenerK> List<EventListenerK> createSafeList(Iterable<? extends EventListenerK> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<EventListenerK> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<EventListenerK>(size);
    } else {
      list = new ArrayList<EventListenerK>();
    }
    for (EventListenerK element : iterable) {
      if (!skipNulls || element != null) {
        if (checkNulls) {
          Objects.requireNonNull(element, "element");
        }
        list.add(element);
      }
    }
    return list;
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableList(boolean clone, List<? extends EventListenerK> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return createUnmodifiableEventListenerList(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <EventListenerK> List<EventListenerK> createUnmodifiableEventListenerList(List<? extends EventListenerK> list) {
      return List.copyOf(list);
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty(required = true, value = "primaryText")
  public TextElement primaryText() {
    return primaryText;
  }

  @Override
  @JsonProperty("primaryTextLink")
  public LinkElement primaryTextLink() {
    return primaryTextLink;
  }

  @Override
  @JsonProperty(required = true, value = "image")
  public String image() {
    return image;
  }

  @Override
  @JsonProperty(required = true, value = "imageAltText")
  public String imageAltText() {
    return imageAltText;
  }

  @Override
  @JsonProperty("actionIconName")
  public String actionIconName() {
    return actionIconName;
  }

  @Override
  @JsonProperty("id")
  public String id() {
    return id;
  }

  @Override
  @JsonProperty("iconButton")
  public IconButtonElement iconButton() {
    return iconButton;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty("hintIconName")
  public String hintIconName() {
    return hintIconName;
  }

  @Override
  @JsonProperty("primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("secondaryLink")
  public LinkElement secondaryLink() {
    return secondaryLink;
  }

  @Override
  @JsonProperty("secondaryText2")
  public String secondaryText2() {
    return secondaryText2;
  }

  @Override
  @JsonProperty("secondaryLink2")
  public LinkElement secondaryLink2() {
    return secondaryLink2;
  }

  @Override
  @JsonProperty("secondaryTextSeparator")
  public String secondaryTextSeparator() {
    return secondaryTextSeparator;
  }

  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  @Override
  @JsonProperty("tertiaryLink")
  public LinkElement tertiaryLink() {
    return tertiaryLink;
  }

  @Override
  @JsonProperty("actionIconLink")
  public LinkElement actionIconLink() {
    return actionIconLink;
  }

  @Override
  @JsonProperty("button")
  public ButtonElement button() {
    return button;
  }

  @Override
  @JsonProperty("contextMenu")
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  @Override
  @JsonProperty("badgeText")
  public String badgeText() {
    return badgeText;
  }

  @Override
  @JsonProperty("uuid")
  public String uuid() {
    return uuid;
  }

  @Override
  @JsonProperty("liveEventDate")
  public Date liveEventDate() {
    return liveEventDate;
  }

  @Override
  @JsonProperty("tags")
  public List<String> tags() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.tags()
        : this.tags;
  }

  @Override
  @JsonProperty("explicitAriaLabel")
  public String explicitAriaLabel() {
    return explicitAriaLabel;
  }

  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @Override
  @JsonProperty("isFeatured")
  public boolean isFeatured() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isFeatured()
        : this.isFeatured;
  }

  @Override
  @JsonProperty("isLocked")
  public boolean isLocked() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isLocked()
        : this.isLocked;
  }

  @Override
  @JsonProperty("isCompressed")
  public boolean isCompressed() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isCompressed()
        : this.isCompressed;
  }

  @Override
  @JsonProperty("showNavigationIcon")
  public boolean showNavigationIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.showNavigationIcon()
        : this.showNavigationIcon;
  }

  @Override
  @JsonProperty("isActive")
  public boolean isActive() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isActive()
        : this.isActive;
  }

  public final ImmutableCircleHorizontalItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.accessibilityLabel,
        Objects.requireNonNull(value, "primaryText"),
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

  public final ImmutableCircleHorizontalItemElement withPrimaryTextLink(LinkElement value) {
    if (this.primaryTextLink == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withImage(String value) {
    if (this.image.equals(value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        Objects.requireNonNull(value, "image"),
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

  public final ImmutableCircleHorizontalItemElement withImageAltText(String value) {
    if (this.imageAltText.equals(value)) return this;
    return new ImmutableCircleHorizontalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryTextLink,
        this.image,
        Objects.requireNonNull(value, "imageAltText"),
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

  public final ImmutableCircleHorizontalItemElement withActionIconName(String value) {
    if (Objects.equals(this.actionIconName, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withId(String value) {
    if (Objects.equals(this.id, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withLabel(String value) {
    if (Objects.equals(this.label, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withHintIconName(String value) {
    if (Objects.equals(this.hintIconName, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withSecondaryLink2(LinkElement value) {
    if (this.secondaryLink2 == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withSecondaryTextSeparator(String value) {
    if (Objects.equals(this.secondaryTextSeparator, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withButton(ButtonElement value) {
    if (this.button == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withBadgeText(String value) {
    if (Objects.equals(this.badgeText, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withUuid(String value) {
    if (Objects.equals(this.uuid, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withLiveEventDate(Date value) {
    if (this.liveEventDate == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withTags(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withExplicitAriaLabel(String value) {
    if (Objects.equals(this.explicitAriaLabel, value)) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIsFeatured(boolean value) {
    if (this.isFeatured == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIsLocked(boolean value) {
    if (this.isLocked == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIsCompressed(boolean value) {
    if (this.isCompressed == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withShowNavigationIcon(boolean value) {
    if (this.showNavigationIcon == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  public final ImmutableCircleHorizontalItemElement withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new ImmutableCircleHorizontalItemElement(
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

  private boolean equalsByValue(ImmutableCircleHorizontalItemElement another) {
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

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCircleHorizontalItemElement
        && equalsByValue((ImmutableCircleHorizontalItemElement) another);
  }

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

  @Override
  public String toString() {
    return "CircleHorizontalItemElement{"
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

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
  public static final class Json extends CircleHorizontalItemElement {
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
    @JsonIgnore String _explicitAriaLabel;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean _isFeatured;
    @JsonIgnore boolean _isLocked;
    @JsonIgnore boolean _isCompressed;
    @JsonIgnore boolean _showNavigationIcon;
    @JsonIgnore boolean _isActive;
    @JsonIgnore boolean tagsIsSet;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean isFeaturedIsSet;
    @JsonIgnore boolean isLockedIsSet;
    @JsonIgnore boolean isCompressedIsSet;
    @JsonIgnore boolean showNavigationIconIsSet;
    @JsonIgnore boolean isActiveIsSet;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("primaryTextLink")
    public void setPrimaryTextLink(LinkElement primaryTextLink) {
      this._primaryTextLink = primaryTextLink;
    }

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty(required = true, value = "imageAltText")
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

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableCircleHorizontalItemElement fromJson(Json json) {
    ImmutableCircleHorizontalItemElement.Builder builder = ImmutableCircleHorizontalItemElement.builder();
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

  /**
   * Creates an immutable copy of a {@link CircleHorizontalItemElement} value.
   * Returns the instance itself if it is already immutable.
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
   *    .accessibilityLabel(String) // optional {@link CircleHorizontalItemElement#accessibilityLabel() accessibilityLabel}
   *    .primaryText(TextElement) // required {@link CircleHorizontalItemElement#primaryText() primaryText}
   *    .primaryTextLink(Web.PageInterface.v1_0.LinkElement) // optional {@link CircleHorizontalItemElement#primaryTextLink() primaryTextLink}
   *    .image(String) // required {@link CircleHorizontalItemElement#image() image}
   *    .imageAltText(String) // required {@link CircleHorizontalItemElement#imageAltText() imageAltText}
   *    .actionIconName(String | null) // nullable {@link CircleHorizontalItemElement#actionIconName() actionIconName}
   *    .id(String | null) // nullable {@link CircleHorizontalItemElement#id() id}
   *    .iconButton(IconButtonElement | null) // nullable {@link CircleHorizontalItemElement#iconButton() iconButton}
   *    .label(String | null) // nullable {@link CircleHorizontalItemElement#label() label}
   *    .hintIconName(String | null) // nullable {@link CircleHorizontalItemElement#hintIconName() hintIconName}
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link CircleHorizontalItemElement#primaryLink() primaryLink}
   *    .secondaryText(String | null) // nullable {@link CircleHorizontalItemElement#secondaryText() secondaryText}
   *    .secondaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link CircleHorizontalItemElement#secondaryLink() secondaryLink}
   *    .secondaryText2(String | null) // nullable {@link CircleHorizontalItemElement#secondaryText2() secondaryText2}
   *    .secondaryLink2(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link CircleHorizontalItemElement#secondaryLink2() secondaryLink2}
   *    .secondaryTextSeparator(String | null) // nullable {@link CircleHorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator}
   *    .tertiaryText(String | null) // nullable {@link CircleHorizontalItemElement#tertiaryText() tertiaryText}
   *    .tertiaryLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link CircleHorizontalItemElement#tertiaryLink() tertiaryLink}
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement | null) // nullable {@link CircleHorizontalItemElement#actionIconLink() actionIconLink}
   *    .button(ButtonElement | null) // nullable {@link CircleHorizontalItemElement#button() button}
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // nullable {@link CircleHorizontalItemElement#contextMenu() contextMenu}
   *    .badgeText(String | null) // nullable {@link CircleHorizontalItemElement#badgeText() badgeText}
   *    .uuid(String | null) // nullable {@link CircleHorizontalItemElement#uuid() uuid}
   *    .liveEventDate(java.util.Date | null) // nullable {@link CircleHorizontalItemElement#liveEventDate() liveEventDate}
   *    .addTags|addAllTags(String) // {@link CircleHorizontalItemElement#tags() tags} elements
   *    .explicitAriaLabel(String | null) // nullable {@link CircleHorizontalItemElement#explicitAriaLabel() explicitAriaLabel}
   *    .isDisabled(boolean) // {@link CircleHorizontalItemElement#isDisabled() isDisabled}
   *    .isFeatured(boolean) // {@link CircleHorizontalItemElement#isFeatured() isFeatured}
   *    .isLocked(boolean) // {@link CircleHorizontalItemElement#isLocked() isLocked}
   *    .isCompressed(boolean) // {@link CircleHorizontalItemElement#isCompressed() isCompressed}
   *    .showNavigationIcon(boolean) // {@link CircleHorizontalItemElement#showNavigationIcon() showNavigationIcon}
   *    .isActive(boolean) // {@link CircleHorizontalItemElement#isActive() isActive}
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

    private Builder() {
    }

    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof Element) {
        bits = mergeInternal(bits, (Element) object);
      }
      if (object instanceof HorizontalItemElement) {
        bits = mergeInternal(bits, (HorizontalItemElement) object);
      }
      if (object instanceof CircleHorizontalItemElement) {
        mergeInternal(bits, (CircleHorizontalItemElement) object);
      }
    }

    /**
     * Fill a builder with attributes from {@link CoreInterface.v1_0.Element Element} instance.
     * Does not affect missing attributes to not override in case of builder reuse.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private long mergeInternal(long optBitsToSkip, Element instance) {
      long newOptBits = optBitsToSkip;
      if ((newOptBits & (0x1L << 12)) == 0) { // compare without forcing init
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        newOptBits |= (0x1L << 12);
      }
      return newOptBits;
    }

    /**
     * Fill a builder with attributes from {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.HorizontalItemElement HorizontalItemElement} instance.
     * Does not affect missing attributes to not override in case of builder reuse.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(HorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private long mergeInternal(long optBitsToSkip, HorizontalItemElement instance) {
      long newOptBits = optBitsToSkip;
      if ((newOptBits & 0x1L) == 0) { // compare without forcing init
        primaryText(instance.primaryText());
        newOptBits |= 0x1L;
      }
      if ((newOptBits & 0x2L) == 0) { // compare without forcing init
        LinkElement secondaryLink2Value = instance.secondaryLink2();
        if (secondaryLink2Value != null) {
          secondaryLink2(secondaryLink2Value);
        }
        newOptBits |= 0x2L;
      }
      if ((newOptBits & 0x4L) == 0) { // compare without forcing init
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        newOptBits |= 0x4L;
      }
      if ((newOptBits & 0x8L) == 0) { // compare without forcing init
        isActive(instance.isActive());
        newOptBits |= 0x8L;
      }
      if ((newOptBits & 0x10L) == 0) { // compare without forcing init
        String uuidValue = instance.uuid();
        if (uuidValue != null) {
          uuid(uuidValue);
        }
        newOptBits |= 0x10L;
      }
      if ((newOptBits & 0x20L) == 0) { // compare without forcing init
        Date liveEventDateValue = instance.liveEventDate();
        if (liveEventDateValue != null) {
          liveEventDate(liveEventDateValue);
        }
        newOptBits |= 0x20L;
      }
      if ((newOptBits & 0x40L) == 0) { // compare without forcing init
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        newOptBits |= 0x40L;
      }
      if ((newOptBits & 0x80L) == 0) { // compare without forcing init
        isLocked(instance.isLocked());
        newOptBits |= 0x80L;
      }
      if ((newOptBits & 0x100L) == 0) { // compare without forcing init
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        newOptBits |= 0x100L;
      }
      if ((newOptBits & 0x200L) == 0) { // compare without forcing init
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        newOptBits |= 0x200L;
      }
      if ((newOptBits & 0x400L) == 0) { // compare without forcing init
        isDisabled(instance.isDisabled());
        newOptBits |= 0x400L;
      }
      if ((newOptBits & 0x800L) == 0) { // compare without forcing init
        isFeatured(instance.isFeatured());
        newOptBits |= 0x800L;
      }
      newOptBits = mergeInternal(newOptBits, (Element) instance);
      if ((newOptBits & (0x1L << 13)) == 0) { // compare without forcing init
        String badgeTextValue = instance.badgeText();
        if (badgeTextValue != null) {
          badgeText(badgeTextValue);
        }
        newOptBits |= (0x1L << 13);
      }
      if ((newOptBits & (0x1L << 14)) == 0) { // compare without forcing init
        String secondaryTextSeparatorValue = instance.secondaryTextSeparator();
        if (secondaryTextSeparatorValue != null) {
          secondaryTextSeparator(secondaryTextSeparatorValue);
        }
        newOptBits |= (0x1L << 14);
      }
      if ((newOptBits & (0x1L << 15)) == 0) { // compare without forcing init
        image(instance.image());
        newOptBits |= (0x1L << 15);
      }
      if ((newOptBits & (0x1L << 16)) == 0) { // compare without forcing init
        imageAltText(instance.imageAltText());
        newOptBits |= (0x1L << 16);
      }
      if ((newOptBits & (0x1L << 17)) == 0) { // compare without forcing init
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        newOptBits |= (0x1L << 17);
      }
      if ((newOptBits & (0x1L << 18)) == 0) { // compare without forcing init
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        newOptBits |= (0x1L << 18);
      }
      if ((newOptBits & (0x1L << 19)) == 0) { // compare without forcing init
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        newOptBits |= (0x1L << 19);
      }
      if ((newOptBits & (0x1L << 20)) == 0) { // compare without forcing init
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        newOptBits |= (0x1L << 20);
      }
      if ((newOptBits & (0x1L << 21)) == 0) { // compare without forcing init
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        newOptBits |= (0x1L << 21);
      }
      if ((newOptBits & (0x1L << 22)) == 0) { // compare without forcing init
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        newOptBits |= (0x1L << 22);
      }
      if ((newOptBits & (0x1L << 23)) == 0) { // compare without forcing init
        isCompressed(instance.isCompressed());
        newOptBits |= (0x1L << 23);
      }
      if ((newOptBits & (0x1L << 24)) == 0) { // compare without forcing init
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        newOptBits |= (0x1L << 24);
      }
      if ((newOptBits & (0x1L << 25)) == 0) { // compare without forcing init
        addAllTags(instance.tags());
        newOptBits |= (0x1L << 25);
      }
      if ((newOptBits & (0x1L << 26)) == 0) { // compare without forcing init
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        newOptBits |= (0x1L << 26);
      }
      if ((newOptBits & (0x1L << 27)) == 0) { // compare without forcing init
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        newOptBits |= (0x1L << 27);
      }
      if ((newOptBits & (0x1L << 28)) == 0) { // compare without forcing init
        LinkElement primaryTextLinkValue = instance.primaryTextLink();
        if (primaryTextLinkValue != null) {
          primaryTextLink(primaryTextLinkValue);
        }
        newOptBits |= (0x1L << 28);
      }
      if ((newOptBits & (0x1L << 29)) == 0) { // compare without forcing init
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        newOptBits |= (0x1L << 29);
      }
      if ((newOptBits & (0x1L << 30)) == 0) { // compare without forcing init
        showNavigationIcon(instance.showNavigationIcon());
        newOptBits |= (0x1L << 30);
      }
      if ((newOptBits & (0x1L << 31)) == 0) { // compare without forcing init
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        newOptBits |= (0x1L << 31);
      }
      return newOptBits;
    }

    /**
     * Fill a builder with attributes from {@link Web.TemplatesInterface.v1_0.Touch.WidgetsInterface.CircleHorizontalItemElement CircleHorizontalItemElement} instance.
     * Does not affect missing attributes to not override in case of builder reuse.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(CircleHorizontalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    private long mergeInternal(long optBitsToSkip, CircleHorizontalItemElement instance) {
      long newOptBits = optBitsToSkip;
      if ((newOptBits & 0x1L) == 0) { // compare without forcing init
        primaryText(instance.primaryText());
        newOptBits |= 0x1L;
      }
      if ((newOptBits & 0x2L) == 0) { // compare without forcing init
        LinkElement secondaryLink2Value = instance.secondaryLink2();
        if (secondaryLink2Value != null) {
          secondaryLink2(secondaryLink2Value);
        }
        newOptBits |= 0x2L;
      }
      if ((newOptBits & 0x4L) == 0) { // compare without forcing init
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        newOptBits |= 0x4L;
      }
      if ((newOptBits & 0x8L) == 0) { // compare without forcing init
        isActive(instance.isActive());
        newOptBits |= 0x8L;
      }
      if ((newOptBits & 0x10L) == 0) { // compare without forcing init
        String uuidValue = instance.uuid();
        if (uuidValue != null) {
          uuid(uuidValue);
        }
        newOptBits |= 0x10L;
      }
      if ((newOptBits & 0x20L) == 0) { // compare without forcing init
        Date liveEventDateValue = instance.liveEventDate();
        if (liveEventDateValue != null) {
          liveEventDate(liveEventDateValue);
        }
        newOptBits |= 0x20L;
      }
      if ((newOptBits & 0x40L) == 0) { // compare without forcing init
        ButtonElement buttonValue = instance.button();
        if (buttonValue != null) {
          button(buttonValue);
        }
        newOptBits |= 0x40L;
      }
      if ((newOptBits & 0x80L) == 0) { // compare without forcing init
        isLocked(instance.isLocked());
        newOptBits |= 0x80L;
      }
      if ((newOptBits & 0x100L) == 0) { // compare without forcing init
        LinkElement primaryLinkValue = instance.primaryLink();
        if (primaryLinkValue != null) {
          primaryLink(primaryLinkValue);
        }
        newOptBits |= 0x100L;
      }
      if ((newOptBits & 0x200L) == 0) { // compare without forcing init
        String idValue = instance.id();
        if (idValue != null) {
          id(idValue);
        }
        newOptBits |= 0x200L;
      }
      if ((newOptBits & 0x400L) == 0) { // compare without forcing init
        isDisabled(instance.isDisabled());
        newOptBits |= 0x400L;
      }
      if ((newOptBits & 0x800L) == 0) { // compare without forcing init
        isFeatured(instance.isFeatured());
        newOptBits |= 0x800L;
      }
      newOptBits = mergeInternal(newOptBits, (Element) instance);
      if ((newOptBits & (0x1L << 13)) == 0) { // compare without forcing init
        String badgeTextValue = instance.badgeText();
        if (badgeTextValue != null) {
          badgeText(badgeTextValue);
        }
        newOptBits |= (0x1L << 13);
      }
      if ((newOptBits & (0x1L << 14)) == 0) { // compare without forcing init
        String secondaryTextSeparatorValue = instance.secondaryTextSeparator();
        if (secondaryTextSeparatorValue != null) {
          secondaryTextSeparator(secondaryTextSeparatorValue);
        }
        newOptBits |= (0x1L << 14);
      }
      if ((newOptBits & (0x1L << 15)) == 0) { // compare without forcing init
        image(instance.image());
        newOptBits |= (0x1L << 15);
      }
      if ((newOptBits & (0x1L << 16)) == 0) { // compare without forcing init
        imageAltText(instance.imageAltText());
        newOptBits |= (0x1L << 16);
      }
      if ((newOptBits & (0x1L << 17)) == 0) { // compare without forcing init
        LinkElement secondaryLinkValue = instance.secondaryLink();
        if (secondaryLinkValue != null) {
          secondaryLink(secondaryLinkValue);
        }
        newOptBits |= (0x1L << 17);
      }
      if ((newOptBits & (0x1L << 18)) == 0) { // compare without forcing init
        String actionIconNameValue = instance.actionIconName();
        if (actionIconNameValue != null) {
          actionIconName(actionIconNameValue);
        }
        newOptBits |= (0x1L << 18);
      }
      if ((newOptBits & (0x1L << 19)) == 0) { // compare without forcing init
        IconButtonElement iconButtonValue = instance.iconButton();
        if (iconButtonValue != null) {
          iconButton(iconButtonValue);
        }
        newOptBits |= (0x1L << 19);
      }
      if ((newOptBits & (0x1L << 20)) == 0) { // compare without forcing init
        String explicitAriaLabelValue = instance.explicitAriaLabel();
        if (explicitAriaLabelValue != null) {
          explicitAriaLabel(explicitAriaLabelValue);
        }
        newOptBits |= (0x1L << 20);
      }
      if ((newOptBits & (0x1L << 21)) == 0) { // compare without forcing init
        String labelValue = instance.label();
        if (labelValue != null) {
          label(labelValue);
        }
        newOptBits |= (0x1L << 21);
      }
      if ((newOptBits & (0x1L << 22)) == 0) { // compare without forcing init
        String hintIconNameValue = instance.hintIconName();
        if (hintIconNameValue != null) {
          hintIconName(hintIconNameValue);
        }
        newOptBits |= (0x1L << 22);
      }
      if ((newOptBits & (0x1L << 23)) == 0) { // compare without forcing init
        isCompressed(instance.isCompressed());
        newOptBits |= (0x1L << 23);
      }
      if ((newOptBits & (0x1L << 24)) == 0) { // compare without forcing init
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        newOptBits |= (0x1L << 24);
      }
      if ((newOptBits & (0x1L << 25)) == 0) { // compare without forcing init
        addAllTags(instance.tags());
        newOptBits |= (0x1L << 25);
      }
      if ((newOptBits & (0x1L << 26)) == 0) { // compare without forcing init
        LinkElement tertiaryLinkValue = instance.tertiaryLink();
        if (tertiaryLinkValue != null) {
          tertiaryLink(tertiaryLinkValue);
        }
        newOptBits |= (0x1L << 26);
      }
      if ((newOptBits & (0x1L << 27)) == 0) { // compare without forcing init
        LinkElement actionIconLinkValue = instance.actionIconLink();
        if (actionIconLinkValue != null) {
          actionIconLink(actionIconLinkValue);
        }
        newOptBits |= (0x1L << 27);
      }
      if ((newOptBits & (0x1L << 28)) == 0) { // compare without forcing init
        LinkElement primaryTextLinkValue = instance.primaryTextLink();
        if (primaryTextLinkValue != null) {
          primaryTextLink(primaryTextLinkValue);
        }
        newOptBits |= (0x1L << 28);
      }
      if ((newOptBits & (0x1L << 29)) == 0) { // compare without forcing init
        ContextMenuElement contextMenuValue = instance.contextMenu();
        if (contextMenuValue != null) {
          contextMenu(contextMenuValue);
        }
        newOptBits |= (0x1L << 29);
      }
      if ((newOptBits & (0x1L << 30)) == 0) { // compare without forcing init
        showNavigationIcon(instance.showNavigationIcon());
        newOptBits |= (0x1L << 30);
      }
      if ((newOptBits & (0x1L << 31)) == 0) { // compare without forcing init
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        newOptBits |= (0x1L << 31);
      }
      return newOptBits;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#primaryTextLink() primaryTextLink} attribute.
     * @param primaryTextLink The value for primaryTextLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryTextLink")
    public final Builder primaryTextLink(LinkElement primaryTextLink) {
      this.primaryTextLink = primaryTextLink;
      return this;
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
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#imageAltText() imageAltText} attribute.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#label() label} attribute.
     * @param label The value for label (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("label")
    public final Builder label(String label) {
      this.label = label;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#primaryLink() primaryLink} attribute.
     * @param primaryLink The value for primaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("primaryLink")
    public final Builder primaryLink(LinkElement primaryLink) {
      this.primaryLink = primaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryText2() secondaryText2} attribute.
     * @param secondaryText2 The value for secondaryText2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText2")
    public final Builder secondaryText2(String secondaryText2) {
      this.secondaryText2 = secondaryText2;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryLink2() secondaryLink2} attribute.
     * @param secondaryLink2 The value for secondaryLink2 (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink2")
    public final Builder secondaryLink2(LinkElement secondaryLink2) {
      this.secondaryLink2 = secondaryLink2;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#secondaryTextSeparator() secondaryTextSeparator} attribute.
     * @param secondaryTextSeparator The value for secondaryTextSeparator (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryTextSeparator")
    public final Builder secondaryTextSeparator(String secondaryTextSeparator) {
      this.secondaryTextSeparator = secondaryTextSeparator;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#tertiaryText() tertiaryText} attribute.
     * @param tertiaryText The value for tertiaryText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryText")
    public final Builder tertiaryText(String tertiaryText) {
      this.tertiaryText = tertiaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#button() button} attribute.
     * @param button The value for button (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#badgeText() badgeText} attribute.
     * @param badgeText The value for badgeText (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("badgeText")
    public final Builder badgeText(String badgeText) {
      this.badgeText = badgeText;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#uuid() uuid} attribute.
     * @param uuid The value for uuid (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("uuid")
    public final Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#liveEventDate() liveEventDate} attribute.
     * @param liveEventDate The value for liveEventDate (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("liveEventDate")
    public final Builder liveEventDate(Date liveEventDate) {
      this.liveEventDate = liveEventDate;
      return this;
    }

    /**
     * Sets or replaces all elements for {@link CircleHorizontalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds one element to {@link CircleHorizontalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      Objects.requireNonNull(element, "tags element");
      this.tags.add(element);
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link CircleHorizontalItemElement#tags() tags} list.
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
     * Adds elements to {@link CircleHorizontalItemElement#tags() tags} list.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#isDisabled() isDisabled} attribute.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#isFeatured() isFeatured} attribute.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#isLocked() isLocked} attribute.
     * @param isLocked The value for isLocked 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isLocked")
    public final Builder isLocked(boolean isLocked) {
      this.isLocked = isLocked;
      optBits |= OPT_BIT_IS_LOCKED;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#isCompressed() isCompressed} attribute.
     * @param isCompressed The value for isCompressed 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isCompressed")
    public final Builder isCompressed(boolean isCompressed) {
      this.isCompressed = isCompressed;
      optBits |= OPT_BIT_IS_COMPRESSED;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleHorizontalItemElement#showNavigationIcon() showNavigationIcon} attribute.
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
     * Initializes the value for the {@link CircleHorizontalItemElement#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      optBits |= OPT_BIT_IS_ACTIVE;
      return this;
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
      return "Cannot build CircleHorizontalItemElement, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "CircleHorizontalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;

    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = createUnmodifiableList(false, createSafeList(ImmutableCircleHorizontalItemElement.super.tags(), true, false));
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
        this.isDisabled = ImmutableCircleHorizontalItemElement.super.isDisabled();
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
        this.isFeatured = ImmutableCircleHorizontalItemElement.super.isFeatured();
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
        this.isLocked = ImmutableCircleHorizontalItemElement.super.isLocked();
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
        this.isCompressed = ImmutableCircleHorizontalItemElement.super.isCompressed();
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
        this.showNavigationIcon = ImmutableCircleHorizontalItemElement.super.showNavigationIcon();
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
        this.isActive = ImmutableCircleHorizontalItemElement.super.isActive();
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
      return "Cannot build CircleHorizontalItemElement, attribute initializers form cycle " + attributes;
    }
  }
}
