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

/**
 * Model for the vertical item in the carousel, but instead of regular square
 *     images, circular.
 */
@SuppressWarnings({"all"})
@Generated(from = "CircleVerticalItemElement", generator = "Immutables")
public final class ImmutableCircleVerticalItemElement extends CircleVerticalItemElement {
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
  private final List<String> tags;
  private final String explicitAriaLabel;
  private final boolean isDisabled;
  private final boolean alwaysDisplayIcon;
  private final boolean transparentImage;

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public final class InitShim {
    private byte tagsBuildStage = STAGE_UNINITIALIZED;
    private List<String> tags;

    private InitShim() {
    }

    public List<String> tags() {
      if (tagsBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (tagsBuildStage == STAGE_UNINITIALIZED) {
        tagsBuildStage = STAGE_INITIALIZING;
        this.tags = ImmutableCircleVerticalItemElement.createUnmodifiableList(false, ImmutableCircleVerticalItemElement.createSafeList(ImmutableCircleVerticalItemElement.super.tags(), true, false));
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
        this.isDisabled = ImmutableCircleVerticalItemElement.super.isDisabled();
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
        this.alwaysDisplayIcon = ImmutableCircleVerticalItemElement.super.alwaysDisplayIcon();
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
        this.transparentImage = ImmutableCircleVerticalItemElement.super.transparentImage();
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
      return "Cannot build CircleVerticalItemElement, attribute initializers form cycle " + attributes;
    }
  }

  private ImmutableCircleVerticalItemElement(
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

  private ImmutableCircleVerticalItemElement(ImmutableCircleVerticalItemElement.Builder builder) {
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
  public TextElement primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code primaryLink} attribute
   */
  @JsonProperty(required = true, value = "primaryLink")
  @Override
  public LinkElement primaryLink() {
    return primaryLink;
  }

  /**
   * @return The value of the {@code placeHolder} attribute
   */
  @JsonProperty("placeHolder")
  @Override
  public String placeHolder() {
    return placeHolder;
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
   * @return The value of the {@code imageAltText} attribute
   */
  @JsonProperty(required = true, value = "imageAltText")
  @Override
  public String imageAltText() {
    return imageAltText;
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
   * @return The value of the {@code secondaryLink} attribute
   */
  @JsonProperty("secondaryLink")
  @Override
  public LinkElement secondaryLink() {
    return secondaryLink;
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
   * @return The value of the {@code actionIconName} attribute
   */
  @JsonProperty("actionIconName")
  @Override
  public String actionIconName() {
    return actionIconName;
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
   * @return The value of the {@code iconButton} attribute
   */
  @JsonProperty("iconButton")
  @Override
  public IconButtonElement iconButton() {
    return iconButton;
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
   * @return The value of the {@code leftButton} attribute
   */
  @JsonProperty("leftButton")
  @Override
  public ButtonElement leftButton() {
    return leftButton;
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
   * @return The value of the {@code starRating} attribute
   */
  @JsonProperty("starRating")
  @Override
  public StarRatingElement starRating() {
    return starRating;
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
   * @return The value of the {@code alwaysDisplayIcon} attribute
   */
  @JsonProperty("alwaysDisplayIcon")
  @Override
  public boolean alwaysDisplayIcon() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.alwaysDisplayIcon()
        : this.alwaysDisplayIcon;
  }

  /**
   * @return The value of the {@code transparentImage} attribute
   */
  @JsonProperty("transparentImage")
  @Override
  public boolean transparentImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.transparentImage()
        : this.transparentImage;
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withAccessibilityLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.accessibilityLabel, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        newValue,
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
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#primaryText() primaryText} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPrimaryText(TextElement value) {
    if (this.primaryText == value) return this;
    TextElement newValue = Objects.requireNonNull(value, "primaryText");
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#primaryLink() primaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPrimaryLink(LinkElement value) {
    if (this.primaryLink == value) return this;
    LinkElement newValue = Objects.requireNonNull(value, "primaryLink");
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#placeHolder() placeHolder} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for placeHolder
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withPlaceHolder(String value) {
    String newValue = value;
    if (Objects.equals(this.placeHolder, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        newValue,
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
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#image() image} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImage(String value) {
    String newValue = Objects.requireNonNull(value, "image");
    if (this.image.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#imageAltText() imageAltText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for imageAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withImageAltText(String value) {
    String newValue = Objects.requireNonNull(value, "imageAltText");
    if (this.imageAltText.equals(newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#label() label} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for label
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.label, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#badgeLabel() badgeLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for badgeLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withBadgeLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.badgeLabel, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#secondaryText() secondaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withSecondaryText(String value) {
    String newValue = value;
    if (Objects.equals(this.secondaryText, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#secondaryLink() secondaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withSecondaryLink(LinkElement value) {
    if (this.secondaryLink == value) return this;
    LinkElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.primaryLink,
        this.placeHolder,
        this.image,
        this.imageAltText,
        this.label,
        this.badgeLabel,
        this.secondaryText,
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#tertiaryText() tertiaryText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTertiaryText(String value) {
    String newValue = value;
    if (Objects.equals(this.tertiaryText, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#tertiaryLink() tertiaryLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for tertiaryLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTertiaryLink(LinkElement value) {
    if (this.tertiaryLink == value) return this;
    LinkElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#actionIconName() actionIconName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withActionIconName(String value) {
    String newValue = value;
    if (Objects.equals(this.actionIconName, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#actionIconLink() actionIconLink} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actionIconLink
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withActionIconLink(LinkElement value) {
    if (this.actionIconLink == value) return this;
    LinkElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#iconButton() iconButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIconButton(IconButtonElement value) {
    if (this.iconButton == value) return this;
    IconButtonElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#hintIconName() hintIconName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hintIconName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withHintIconName(String value) {
    String newValue = value;
    if (Objects.equals(this.hintIconName, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#leftButton() leftButton} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for leftButton
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withLeftButton(ButtonElement value) {
    if (this.leftButton == value) return this;
    ButtonElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#contextMenu() contextMenu} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for contextMenu
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withContextMenu(ContextMenuElement value) {
    if (this.contextMenu == value) return this;
    ContextMenuElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.starRating,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#starRating() starRating} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for starRating
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withStarRating(StarRatingElement value) {
    if (this.starRating == value) return this;
    StarRatingElement newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.id,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withId(String value) {
    String newValue = value;
    if (Objects.equals(this.id, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.tags,
        this.explicitAriaLabel,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#tags() tags}.
   * If the same collection is passed as {@code elements} parameter, {@code this} is returned; otherwise an
   * unmodifiable copy of the collection is assigned to the attribute. {@code null} elements are not supported.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTags(Iterable<String> elements) {
    if (this.tags == elements) return this;
    List<String> newValue = ImmutableCircleVerticalItemElement.createUnmodifiableList(false, ImmutableCircleVerticalItemElement.createSafeList(elements, true, false));
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object with elements that replace the content of {@link CircleVerticalItemElement#tags() tags}.
   * {@code null} elements are not supported.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTags(String... elements) {
    List<String> newValue = ImmutableCircleVerticalItemElement.createUnmodifiableList(false, ImmutableCircleVerticalItemElement.createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableCircleVerticalItemElement(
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
   * Copy the current immutable object by setting a <i>present</i> value for the optional
   * {@link CircleVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for explicitAriaLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withExplicitAriaLabel(String value) {
    String newValue = value;
    if (Objects.equals(this.explicitAriaLabel, newValue)) return this;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.isDisabled,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#isDisabled() isDisabled} attribute.
   * A value equality check is used to prevent copying of a boolean equal value by returning {@code this}.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    boolean newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.alwaysDisplayIcon,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute.
   * A value equality check is used to prevent copying of a boolean equal value by returning {@code this}.
   * @param value A new value for alwaysDisplayIcon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withAlwaysDisplayIcon(boolean value) {
    if (this.alwaysDisplayIcon == value) return this;
    boolean newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue,
        this.transparentImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link CircleVerticalItemElement#transparentImage() transparentImage} attribute.
   * A value equality check is used to prevent copying of a boolean equal value by returning {@code this}.
   * @param value A new value for transparentImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableCircleVerticalItemElement withTransparentImage(boolean value) {
    if (this.transparentImage == value) return this;
    boolean newValue = value;
    return new ImmutableCircleVerticalItemElement(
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
        newValue);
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
   * Prints the immutable value {@code CircleVerticalItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "CircleVerticalItemElement{"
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

  /**
   * Creates an immutable copy of a {@link CircleVerticalItemElement} value.
   * Instances of {@code ImmutableCircleVerticalItemElement} are returned as they are.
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
   *    .accessibilityLabel(String | null) // {@link CircleVerticalItemElement#accessibilityLabel() accessibilityLabel} (nullable)
   *    .primaryText(TextElement) // {@link CircleVerticalItemElement#primaryText() primaryText} 
   *    .primaryLink(Web.PageInterface.v1_0.LinkElement) // {@link CircleVerticalItemElement#primaryLink() primaryLink} 
   *    .placeHolder(String | null) // {@link CircleVerticalItemElement#placeHolder() placeHolder} (nullable)
   *    .image(String) // {@link CircleVerticalItemElement#image() image} 
   *    .imageAltText(String) // {@link CircleVerticalItemElement#imageAltText() imageAltText} 
   *    .label(String | null) // {@link CircleVerticalItemElement#label() label} (nullable)
   *    .badgeLabel(String | null) // {@link CircleVerticalItemElement#badgeLabel() badgeLabel} (nullable)
   *    .secondaryText(String | null) // {@link CircleVerticalItemElement#secondaryText() secondaryText} (nullable)
   *    .secondaryLink(Web.PageInterface.v1_0.LinkElement | null) // {@link CircleVerticalItemElement#secondaryLink() secondaryLink} (nullable)
   *    .tertiaryText(String | null) // {@link CircleVerticalItemElement#tertiaryText() tertiaryText} (nullable)
   *    .tertiaryLink(Web.PageInterface.v1_0.LinkElement | null) // {@link CircleVerticalItemElement#tertiaryLink() tertiaryLink} (nullable)
   *    .actionIconName(String | null) // {@link CircleVerticalItemElement#actionIconName() actionIconName} (nullable)
   *    .actionIconLink(Web.PageInterface.v1_0.LinkElement | null) // {@link CircleVerticalItemElement#actionIconLink() actionIconLink} (nullable)
   *    .iconButton(IconButtonElement | null) // {@link CircleVerticalItemElement#iconButton() iconButton} (nullable)
   *    .hintIconName(String | null) // {@link CircleVerticalItemElement#hintIconName() hintIconName} (nullable)
   *    .leftButton(ButtonElement | null) // {@link CircleVerticalItemElement#leftButton() leftButton} (nullable)
   *    .contextMenu(Web.ContextInterface.v1_0.ContextMenuElement | null) // {@link CircleVerticalItemElement#contextMenu() contextMenu} (nullable)
   *    .starRating(StarRatingElement | null) // {@link CircleVerticalItemElement#starRating() starRating} (nullable)
   *    .id(String | null) // {@link CircleVerticalItemElement#id() id} (nullable)
   *    .addTags|addAllTags(String) // {@link CircleVerticalItemElement#tags() tags} elements
   *    .explicitAriaLabel(String | null) // {@link CircleVerticalItemElement#explicitAriaLabel() explicitAriaLabel} (nullable)
   *    .isDisabled(boolean) // {@link CircleVerticalItemElement#isDisabled() isDisabled} 
   *    .alwaysDisplayIcon(boolean) // {@link CircleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} 
   *    .transparentImage(boolean) // {@link CircleVerticalItemElement#transparentImage() transparentImage} 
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
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code CircleVerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(CircleVerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code VerticalItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return A reference to this Builder
     */
    public final Builder from(VerticalItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    // Each bit in the running mask marks an attribute already copied, so supertypes don't copy it again.
    private void mergeInternal(Object object) {
      long bits = 0;
      if (object instanceof CircleVerticalItemElement) {
        bits = mergeInternal(0L, (CircleVerticalItemElement) object);
      }
      if (object instanceof VerticalItemElement) {
        bits = mergeInternal(bits, (VerticalItemElement) object);
      }
      if (object instanceof Element) {
        mergeInternal(bits, (Element) object);
      }
    }

    private long mergeInternal(long bits, CircleVerticalItemElement instance) {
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
    public final Builder primaryText(TextElement primaryText) {
      this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
      initBits &= ~INIT_BIT_PRIMARY_TEXT;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#placeHolder() placeHolder} attribute.
     * @param placeHolder The value for placeHolder (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("placeHolder")
    public final Builder placeHolder(String placeHolder) {
      this.placeHolder = placeHolder;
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
     * Initializes the value for the {@link CircleVerticalItemElement#imageAltText() imageAltText} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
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
     * Initializes the value for the {@link CircleVerticalItemElement#tertiaryLink() tertiaryLink} attribute.
     * @param tertiaryLink The value for tertiaryLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tertiaryLink")
    public final Builder tertiaryLink(LinkElement tertiaryLink) {
      this.tertiaryLink = tertiaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#actionIconName() actionIconName} attribute.
     * @param actionIconName The value for actionIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconName")
    public final Builder actionIconName(String actionIconName) {
      this.actionIconName = actionIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#actionIconLink() actionIconLink} attribute.
     * @param actionIconLink The value for actionIconLink (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("actionIconLink")
    public final Builder actionIconLink(LinkElement actionIconLink) {
      this.actionIconLink = actionIconLink;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(IconButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#hintIconName() hintIconName} attribute.
     * @param hintIconName The value for hintIconName (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("hintIconName")
    public final Builder hintIconName(String hintIconName) {
      this.hintIconName = hintIconName;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#leftButton() leftButton} attribute.
     * @param leftButton The value for leftButton (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("leftButton")
    public final Builder leftButton(ButtonElement leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#starRating() starRating} attribute.
     * @param starRating The value for starRating (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("starRating")
    public final Builder starRating(StarRatingElement starRating) {
      this.starRating = starRating;
      return this;
    }

    /**
     * Initializes the value for the {@link CircleVerticalItemElement#id() id} attribute.
     * @param id The value for id (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Adds one element to {@link CircleVerticalItemElement#tags() tags} list.
     * @param element A tags element
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder addTags(String element) {
      this.tags.add(Objects.requireNonNull(element, "tags element"));
      optBits |= OPT_BIT_TAGS;
      return this;
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#tags() tags} list.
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
     * Sets or replaces all elements for {@link CircleVerticalItemElement#tags() tags} list.
     * @param elements An iterable of tags elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("tags")
    public final Builder tags(Iterable<String> elements) {
      this.tags.clear();
      return addAllTags(elements);
    }

    /**
     * Adds elements to {@link CircleVerticalItemElement#tags() tags} list.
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
     * Initializes the value for the {@link CircleVerticalItemElement#explicitAriaLabel() explicitAriaLabel} attribute.
     * @param explicitAriaLabel The value for explicitAriaLabel (can be {@code null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("explicitAriaLabel")
    public final Builder explicitAriaLabel(String explicitAriaLabel) {
      this.explicitAriaLabel = explicitAriaLabel;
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
     * Initializes the value for the {@link CircleVerticalItemElement#alwaysDisplayIcon() alwaysDisplayIcon} attribute.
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
     * Initializes the value for the {@link CircleVerticalItemElement#transparentImage() transparentImage} attribute.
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
      return "Cannot build CircleVerticalItemElement, some of required attributes are not set " + attributes;
    }
  }

  // Lists of size 0 and 1 become shared immutable instances; larger ones are wrapped, after a copy when clone is set.
  @SuppressWarnings("Immutable")
  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        @SuppressWarnings("unchecked")
        List<T> safeList = (List<T>) list;
        if (safeList instanceof ArrayList<?>) {
          ((ArrayList<?>) safeList).trimToSize();
        }
        return Collections.unmodifiableList(safeList);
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

  /**
   * JSON-bindable form of {@code CircleVerticalItemElement}, converted by {@link #fromJson(Json)}.
   */
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @Deprecated
  @JsonDeserialize
  @Generated(from = "CircleVerticalItemElement", generator = "Immutables")
  public static final class Json extends CircleVerticalItemElement {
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
    @JsonIgnore String _explicitAriaLabel;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _alwaysDisplayIcon;
    @JsonIgnore boolean alwaysDisplayIconIsSet;
    @JsonIgnore boolean _transparentImage;
    @JsonIgnore boolean transparentImageIsSet;
    @JsonIgnore List<String> _tags = Collections.emptyList();
    @JsonIgnore boolean tagsIsSet;
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public TextElement primaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String placeHolder() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public String badgeLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement secondaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement tertiaryLink() { throw new UnsupportedOperationException(); }
    @Override
    public String actionIconName() { throw new UnsupportedOperationException(); }
    @Override
    public LinkElement actionIconLink() { throw new UnsupportedOperationException(); }
    @Override
    public IconButtonElement iconButton() { throw new UnsupportedOperationException(); }
    @Override
    public String hintIconName() { throw new UnsupportedOperationException(); }
    @Override
    public ButtonElement leftButton() { throw new UnsupportedOperationException(); }
    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }
    @Override
    public StarRatingElement starRating() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> tags() { throw new UnsupportedOperationException(); }
    @Override
    public String explicitAriaLabel() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean alwaysDisplayIcon() { throw new UnsupportedOperationException(); }
    @Override
    public boolean transparentImage() { throw new UnsupportedOperationException(); }
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(TextElement primaryText) {
      this._primaryText = primaryText;
    }
    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }
    @JsonProperty("placeHolder")
    public void setPlaceHolder(String placeHolder) {
      this._placeHolder = placeHolder;
    }
    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty(required = true, value = "imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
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
    @JsonProperty("secondaryLink")
    public void setSecondaryLink(LinkElement secondaryLink) {
      this._secondaryLink = secondaryLink;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("tertiaryLink")
    public void setTertiaryLink(LinkElement tertiaryLink) {
      this._tertiaryLink = tertiaryLink;
    }
    @JsonProperty("actionIconName")
    public void setActionIconName(String actionIconName) {
      this._actionIconName = actionIconName;
    }
    @JsonProperty("actionIconLink")
    public void setActionIconLink(LinkElement actionIconLink) {
      this._actionIconLink = actionIconLink;
    }
    @JsonProperty("iconButton")
    public void setIconButton(IconButtonElement iconButton) {
      this._iconButton = iconButton;
    }
    @JsonProperty("hintIconName")
    public void setHintIconName(String hintIconName) {
      this._hintIconName = hintIconName;
    }
    @JsonProperty("leftButton")
    public void setLeftButton(ButtonElement leftButton) {
      this._leftButton = leftButton;
    }
    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }
    @JsonProperty("starRating")
    public void setStarRating(StarRatingElement starRating) {
      this._starRating = starRating;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this._id = id;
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
    @JsonProperty("alwaysDisplayIcon")
    public void setAlwaysDisplayIcon(boolean alwaysDisplayIcon) {
      this._alwaysDisplayIcon = alwaysDisplayIcon;
      this.alwaysDisplayIconIsSet = true;
    }
    @JsonProperty("transparentImage")
    public void setTransparentImage(boolean transparentImage) {
      this._transparentImage = transparentImage;
      this.transparentImageIsSet = true;
    }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method, for use by JSON serialization subsystem.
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
