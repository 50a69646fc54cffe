package Web.TemplatesInterface.v1_0.Touch.WidgetsInterface;

import CoreInterface.v1_0.Element;

import Podcast.Web.EligibilityInterface.PlaybackMode;

import Web.ContextInterface.v1_0.ContextMenuElement;
import Web.PageInterface.v1_0.LinkElement;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "EpisodeRowItemElement", generator = "Immutables")
public final class ImmutableEpisodeRowItemElement extends EpisodeRowItemElement {
  private final String accessibilityLabel;
  private final Podcast.Web.WidgetsInterface.BadgeElement imageBadge;
  private final ButtonElement button;
  private final String image;
  private final String imageAltText;
  private final ImageDimension imageDimension;
  private final String label;
  private final String primaryText;
  private final String secondaryText;
  private final ButtonElement iconButton;
  private final ContextMenuElement contextMenu;
  private final boolean showPlayButton;
  private final ButtonElement descriptionButton;
  private final String description;
  private final Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge;
  private final PlaybackMode playbackMode;
  private final LinkElement secondaryLink;
  private final LinkElement primaryLink;
  private final CompletedElement completedElement;
  private final BookmarkElement bookmarkElement;

  private ImmutableEpisodeRowItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.imageBadge = builder.imageBadge;
    this.button = builder.button;
    this.image = builder.image;
    this.imageAltText = builder.imageAltText;
    this.imageDimension = builder.imageDimension;
    this.label = builder.label;
    this.primaryText = builder.primaryText;
    this.secondaryText = builder.secondaryText;
    this.iconButton = builder.iconButton;
    this.contextMenu = builder.contextMenu;
    this.descriptionButton = builder.descriptionButton;
    this.description = builder.description;
    this.descriptionBadge = builder.descriptionBadge;
    this.playbackMode = builder.playbackMode;
    this.secondaryLink = builder.secondaryLink;
    this.primaryLink = builder.primaryLink;
    this.completedElement = builder.completedElement;
    this.bookmarkElement = builder.bookmarkElement;
    // Falls back to the abstract type's default when the builder never set it
    this.showPlayButton = builder.showPlayButtonIsSet()
        ? builder.showPlayButton
        : super.showPlayButton();
  }

  private ImmutableEpisodeRowItemElement(
      String accessibilityLabel,
      Podcast.Web.WidgetsInterface.BadgeElement imageBadge,
      ButtonElement button,
      String image,
      String imageAltText,
      ImageDimension imageDimension,
      String label,
      String primaryText,
      String secondaryText,
      ButtonElement iconButton,
      ContextMenuElement contextMenu,
      boolean showPlayButton,
      ButtonElement descriptionButton,
      String description,
      Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge,
      PlaybackMode playbackMode,
      LinkElement secondaryLink,
      LinkElement primaryLink,
      CompletedElement completedElement,
      BookmarkElement bookmarkElement) {
    this.accessibilityLabel = accessibilityLabel;
    this.imageBadge = imageBadge;
    this.button = button;
    this.image = image;
    this.imageAltText = imageAltText;
    this.imageDimension = imageDimension;
    this.label = label;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.iconButton = iconButton;
    this.contextMenu = contextMenu;
    this.showPlayButton = showPlayButton;
    this.descriptionButton = descriptionButton;
    this.description = description;
    this.descriptionBadge = descriptionBadge;
    this.playbackMode = playbackMode;
    this.secondaryLink = secondaryLink;
    this.primaryLink = primaryLink;
    this.completedElement = completedElement;
    this.bookmarkElement = bookmarkElement;
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("imageBadge")
  public Podcast.Web.WidgetsInterface.BadgeElement imageBadge() {
    return imageBadge;
  }

  @Override
  @JsonProperty("button")
  public ButtonElement button() {
    return button;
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
  @JsonProperty("imageDimension")
  public ImageDimension imageDimension() {
    return imageDimension;
  }

  @Override
  @JsonProperty(required = true, value = "label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("iconButton")
  public ButtonElement iconButton() {
    return iconButton;
  }

  @Override
  @JsonProperty("contextMenu")
  public ContextMenuElement contextMenu() {
    return contextMenu;
  }

  @Override
  @JsonProperty("showPlayButton")
  public boolean showPlayButton() {
    return showPlayButton;
  }

  @Override
  @JsonProperty("descriptionButton")
  public ButtonElement descriptionButton() {
    return descriptionButton;
  }

  @Override
  @JsonProperty("description")
  public String description() {
    return description;
  }

  @Override
  @JsonProperty("descriptionBadge")
  public Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge() {
    return descriptionBadge;
  }

  @Override
  @JsonProperty("playbackMode")
  public PlaybackMode playbackMode() {
    return playbackMode;
  }

  @Override
  @JsonProperty("secondaryLink")
  public LinkElement secondaryLink() {
    return secondaryLink;
  }

  @Override
  @JsonProperty(required = true, value = "primaryLink")
  public LinkElement primaryLink() {
    return primaryLink;
  }

  @Override
  @JsonProperty(required = true, value = "completedElement")
  public CompletedElement completedElement() {
    return completedElement;
  }

  @Override
  @JsonProperty(required = true, value = "bookmarkElement")
  public BookmarkElement bookmarkElement() {
    return bookmarkElement;
  }

  public final ImmutableEpisodeRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(accessibilityLabel, value)) return this;
    return new ImmutableEpisodeRowItemElement(
        value, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withBookmarkElement(BookmarkElement value) {
    if (bookmarkElement == value) return this;
    Objects.requireNonNull(value, "bookmarkElement");
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, value);
  }

  public final ImmutableEpisodeRowItemElement withButton(ButtonElement value) {
    if (button == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, value, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withCompletedElement(CompletedElement value) {
    if (completedElement == value) return this;
    Objects.requireNonNull(value, "completedElement");
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, value, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withContextMenu(ContextMenuElement value) {
    if (contextMenu == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, value, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withDescription(String value) {
    if (Objects.equals(description, value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, value, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withDescriptionBadge(Podcast.Web.WidgetsInterface.BadgeElement value) {
    if (descriptionBadge == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, value, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withDescriptionButton(ButtonElement value) {
    if (descriptionButton == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        value, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withIconButton(ButtonElement value) {
    if (iconButton == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, value, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withImage(String value) {
    Objects.requireNonNull(value, "image");
    if (image.equals(value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, value, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withImageAltText(String value) {
    Objects.requireNonNull(value, "imageAltText");
    if (imageAltText.equals(value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, value, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withImageBadge(Podcast.Web.WidgetsInterface.BadgeElement value) {
    if (imageBadge == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, value, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withImageDimension(ImageDimension value) {
    if (imageDimension == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, value, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withLabel(String value) {
    Objects.requireNonNull(value, "label");
    if (label.equals(value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, value,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withPlaybackMode(PlaybackMode value) {
    if (playbackMode == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, value, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withPrimaryLink(LinkElement value) {
    if (primaryLink == value) return this;
    Objects.requireNonNull(value, "primaryLink");
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        value, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withPrimaryText(String value) {
    Objects.requireNonNull(value, "primaryText");
    if (primaryText.equals(value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        value, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withSecondaryLink(LinkElement value) {
    if (secondaryLink == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, value,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withSecondaryText(String value) {
    if (Objects.equals(secondaryText, value)) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, value, iconButton, contextMenu, showPlayButton,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  public final ImmutableEpisodeRowItemElement withShowPlayButton(boolean value) {
    if (showPlayButton == value) return this;
    return new ImmutableEpisodeRowItemElement(
        accessibilityLabel, imageBadge, button, image, imageAltText, imageDimension, label,
        primaryText, secondaryText, iconButton, contextMenu, value,
        descriptionButton, description, descriptionBadge, playbackMode, secondaryLink,
        primaryLink, completedElement, bookmarkElement);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableEpisodeRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableEpisodeRowItemElement
        && equalsByValue((ImmutableEpisodeRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableEpisodeRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && Objects.equals(imageBadge, another.imageBadge)
        && Objects.equals(button, another.button)
        && image.equals(another.image)
        && imageAltText.equals(another.imageAltText)
        && Objects.equals(imageDimension, another.imageDimension)
        && label.equals(another.label)
        && primaryText.equals(another.primaryText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(iconButton, another.iconButton)
        && Objects.equals(contextMenu, another.contextMenu)
        && showPlayButton == another.showPlayButton
        && Objects.equals(descriptionButton, another.descriptionButton)
        && Objects.equals(description, another.description)
        && Objects.equals(descriptionBadge, another.descriptionBadge)
        && Objects.equals(playbackMode, another.playbackMode)
        && Objects.equals(secondaryLink, another.secondaryLink)
        && primaryLink.equals(another.primaryLink)
        && completedElement.equals(another.completedElement)
        && bookmarkElement.equals(another.bookmarkElement);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code image}, {@code imageAltText}, {@code imageDimension}, {@code primaryText}, {@code primaryLink}, {@code label}, {@code secondaryText}, {@code secondaryLink}, {@code description}, {@code bookmarkElement}, {@code completedElement}, {@code button}, {@code contextMenu}, {@code iconButton}, {@code imageBadge}, {@code descriptionBadge}, {@code descriptionButton}, {@code playbackMode}, {@code showPlayButton}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + image.hashCode();
    h += (h << 5) + imageAltText.hashCode();
    h += (h << 5) + Objects.hashCode(imageDimension);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + primaryLink.hashCode();
    h += (h << 5) + label.hashCode();
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryLink);
    h += (h << 5) + Objects.hashCode(description);
    h += (h << 5) + bookmarkElement.hashCode();
    h += (h << 5) + completedElement.hashCode();
    h += (h << 5) + Objects.hashCode(button);
    h += (h << 5) + Objects.hashCode(contextMenu);
    h += (h << 5) + Objects.hashCode(iconButton);
    h += (h << 5) + Objects.hashCode(imageBadge);
    h += (h << 5) + Objects.hashCode(descriptionBadge);
    h += (h << 5) + Objects.hashCode(descriptionButton);
    h += (h << 5) + Objects.hashCode(playbackMode);
    h += (h << 5) + Boolean.hashCode(showPlayButton);
    return h;
  }

  /**
   * Prints the immutable value {@code EpisodeRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "EpisodeRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", image=" + image
        + ", imageAltText=" + imageAltText
        + ", imageDimension=" + imageDimension
        + ", primaryText=" + primaryText
        + ", primaryLink=" + primaryLink
        + ", label=" + label
        + ", secondaryText=" + secondaryText
        + ", secondaryLink=" + secondaryLink
        + ", description=" + description
        + ", bookmarkElement=" + bookmarkElement
        + ", completedElement=" + completedElement
        + ", button=" + button
        + ", contextMenu=" + contextMenu
        + ", iconButton=" + iconButton
        + ", imageBadge=" + imageBadge
        + ", descriptionBadge=" + descriptionBadge
        + ", descriptionButton=" + descriptionButton
        + ", playbackMode=" + playbackMode
        + ", showPlayButton=" + showPlayButton
        + "}";
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "EpisodeRowItemElement", generator = "Immutables")
  public static final class Json extends EpisodeRowItemElement {
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore Podcast.Web.WidgetsInterface.BadgeElement _imageBadge;
    @JsonIgnore ButtonElement _button;
    @JsonIgnore String _image;
    @JsonIgnore String _imageAltText;
    @JsonIgnore ImageDimension _imageDimension;
    @JsonIgnore String _label;
    @JsonIgnore String _primaryText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore ButtonElement _iconButton;
    @JsonIgnore ContextMenuElement _contextMenu;
    @JsonIgnore boolean _showPlayButton;
    @JsonIgnore boolean showPlayButtonIsSet;
    @JsonIgnore ButtonElement _descriptionButton;
    @JsonIgnore String _description;
    @JsonIgnore Podcast.Web.WidgetsInterface.BadgeElement _descriptionBadge;
    @JsonIgnore PlaybackMode _playbackMode;
    @JsonIgnore LinkElement _secondaryLink;
    @JsonIgnore LinkElement _primaryLink;
    @JsonIgnore CompletedElement _completedElement;
    @JsonIgnore BookmarkElement _bookmarkElement;

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty("imageBadge")
    public void setImageBadge(Podcast.Web.WidgetsInterface.BadgeElement imageBadge) {
      this._imageBadge = imageBadge;
    }

    @JsonProperty("button")
    public void setButton(ButtonElement button) {
      this._button = button;
    }

    @JsonProperty(required = true, value = "image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty(required = true, value = "imageAltText")
    public void setImageAltText(String imageAltText) {
      this._imageAltText = imageAltText;
    }

    @JsonProperty("imageDimension")
    public void setImageDimension(ImageDimension imageDimension) {
      this._imageDimension = imageDimension;
    }

    @JsonProperty(required = true, value = "label")
    public void setLabel(String label) {
      this._label = label;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("iconButton")
    public void setIconButton(ButtonElement iconButton) {
      this._iconButton = iconButton;
    }

    @JsonProperty("contextMenu")
    public void setContextMenu(ContextMenuElement contextMenu) {
      this._contextMenu = contextMenu;
    }

    @JsonProperty("showPlayButton")
    public void setShowPlayButton(boolean showPlayButton) {
      this._showPlayButton = showPlayButton;
      this.showPlayButtonIsSet = true;
    }

    @JsonProperty("descriptionButton")
    public void setDescriptionButton(ButtonElement descriptionButton) {
      this._descriptionButton = descriptionButton;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
      this._description = description;
    }

    @JsonProperty("descriptionBadge")
    public void setDescriptionBadge(Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge) {
      this._descriptionBadge = descriptionBadge;
    }

    @JsonProperty("playbackMode")
    public void setPlaybackMode(PlaybackMode playbackMode) {
      this._playbackMode = playbackMode;
    }

    @JsonProperty("secondaryLink")
    public void setSecondaryLink(LinkElement secondaryLink) {
      this._secondaryLink = secondaryLink;
    }

    @JsonProperty(required = true, value = "primaryLink")
    public void setPrimaryLink(LinkElement primaryLink) {
      this._primaryLink = primaryLink;
    }

    @JsonProperty(required = true, value = "completedElement")
    public void setCompletedElement(CompletedElement completedElement) {
      this._completedElement = completedElement;
    }

    @JsonProperty(required = true, value = "bookmarkElement")
    public void setBookmarkElement(BookmarkElement bookmarkElement) {
      this._bookmarkElement = bookmarkElement;
    }

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public Podcast.Web.WidgetsInterface.BadgeElement imageBadge() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement button() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public String imageAltText() { throw new UnsupportedOperationException(); }

    @Override
    public ImageDimension imageDimension() { throw new UnsupportedOperationException(); }

    @Override
    public String label() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement iconButton() { throw new UnsupportedOperationException(); }

    @Override
    public ContextMenuElement contextMenu() { throw new UnsupportedOperationException(); }

    @Override
    public boolean showPlayButton() { throw new UnsupportedOperationException(); }

    @Override
    public ButtonElement descriptionButton() { throw new UnsupportedOperationException(); }

    @Override
    public String description() { throw new UnsupportedOperationException(); }

    @Override
    public Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge() { throw new UnsupportedOperationException(); }

    @Override
    public PlaybackMode playbackMode() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement secondaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public LinkElement primaryLink() { throw new UnsupportedOperationException(); }

    @Override
    public CompletedElement completedElement() { throw new UnsupportedOperationException(); }

    @Override
    public BookmarkElement bookmarkElement() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  public static ImmutableEpisodeRowItemElement fromJson(Json json) {
    Builder builder = ImmutableEpisodeRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._imageBadge != null) {
      builder.imageBadge(json._imageBadge);
    }
    if (json._button != null) {
      builder.button(json._button);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._imageAltText != null) {
      builder.imageAltText(json._imageAltText);
    }
    if (json._imageDimension != null) {
      builder.imageDimension(json._imageDimension);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._iconButton != null) {
      builder.iconButton(json._iconButton);
    }
    if (json._contextMenu != null) {
      builder.contextMenu(json._contextMenu);
    }
    if (json.showPlayButtonIsSet) {
      builder.showPlayButton(json._showPlayButton);
    }
    if (json._descriptionButton != null) {
      builder.descriptionButton(json._descriptionButton);
    }
    if (json._description != null) {
      builder.description(json._description);
    }
    if (json._descriptionBadge != null) {
      builder.descriptionBadge(json._descriptionBadge);
    }
    if (json._playbackMode != null) {
      builder.playbackMode(json._playbackMode);
    }
    if (json._secondaryLink != null) {
      builder.secondaryLink(json._secondaryLink);
    }
    if (json._primaryLink != null) {
      builder.primaryLink(json._primaryLink);
    }
    if (json._completedElement != null) {
      builder.completedElement(json._completedElement);
    }
    if (json._bookmarkElement != null) {
      builder.bookmarkElement(json._bookmarkElement);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link EpisodeRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable EpisodeRowItemElement instance
   */
  public static ImmutableEpisodeRowItemElement copyOf(EpisodeRowItemElement instance) {
    if (instance instanceof ImmutableEpisodeRowItemElement) {
      return (ImmutableEpisodeRowItemElement) instance;
    }
    return ImmutableEpisodeRowItemElement.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableEpisodeRowItemElement ImmutableEpisodeRowItemElement}.
   * <pre>
   * ImmutableEpisodeRowItemElement.builder()
   *    .accessibilityLabel(String | null) // nullable {@link EpisodeRowItemElement#accessibilityLabel() accessibilityLabel}
   *    .imageBadge(BadgeElement | null) // nullable {@link EpisodeRowItemElement#imageBadge() imageBadge}
   *    .button(ButtonElement | null) // nullable {@link EpisodeRowItemElement#button() button}
   *    .image(String) // required {@link EpisodeRowItemElement#image() image}
   *    .imageAltText(String) // required {@link EpisodeRowItemElement#imageAltText() imageAltText}
   *    .imageDimension(ImageDimension | null) // nullable {@link EpisodeRowItemElement#imageDimension() imageDimension}
   *    .label(String) // required {@link EpisodeRowItemElement#label() label}
   *    .primaryText(String) // required {@link EpisodeRowItemElement#primaryText() primaryText}
   *    .secondaryText(String | null) // nullable {@link EpisodeRowItemElement#secondaryText() secondaryText}
   *    .iconButton(ButtonElement | null) // nullable {@link EpisodeRowItemElement#iconButton() iconButton}
   *    .contextMenu(ContextMenuElement | null) // nullable {@link EpisodeRowItemElement#contextMenu() contextMenu}
   *    .showPlayButton(boolean) // optional {@link EpisodeRowItemElement#showPlayButton() showPlayButton}
   *    .descriptionButton(ButtonElement | null) // nullable {@link EpisodeRowItemElement#descriptionButton() descriptionButton}
   *    .description(String | null) // nullable {@link EpisodeRowItemElement#description() description}
   *    .descriptionBadge(BadgeElement | null) // nullable {@link EpisodeRowItemElement#descriptionBadge() descriptionBadge}
   *    .playbackMode(PlaybackMode | null) // nullable {@link EpisodeRowItemElement#playbackMode() playbackMode}
   *    .secondaryLink(LinkElement | null) // nullable {@link EpisodeRowItemElement#secondaryLink() secondaryLink}
   *    .primaryLink(LinkElement) // required {@link EpisodeRowItemElement#primaryLink() primaryLink}
   *    .completedElement(CompletedElement) // required {@link EpisodeRowItemElement#completedElement() completedElement}
   *    .bookmarkElement(BookmarkElement) // required {@link EpisodeRowItemElement#bookmarkElement() bookmarkElement}
   *    .build();
   * </pre>
   * @return A new ImmutableEpisodeRowItemElement builder
   */
  public static ImmutableEpisodeRowItemElement.Builder builder() {
    return new ImmutableEpisodeRowItemElement.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableEpisodeRowItemElement ImmutableEpisodeRowItemElement}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "EpisodeRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_IMAGE = 0x1L;
    private static final long INIT_BIT_IMAGE_ALT_TEXT = 0x2L;
    private static final long INIT_BIT_LABEL = 0x10L;
    private static final long INIT_BIT_PRIMARY_TEXT = 0x4L;
    private static final long INIT_BIT_PRIMARY_LINK = 0x8L;
    private static final long INIT_BIT_COMPLETED_ELEMENT = 0x40L;
    private static final long INIT_BIT_BOOKMARK_ELEMENT = 0x20L;
    private static final long OPT_BIT_SHOW_PLAY_BUTTON = 0x1L;
    private long initBits = 0x7fL;
    private long optBits;

    private String accessibilityLabel;
    private Podcast.Web.WidgetsInterface.BadgeElement imageBadge;
    private ButtonElement button;
    private String image;
    private String imageAltText;
    private ImageDimension imageDimension;
    private String label;
    private String primaryText;
    private String secondaryText;
    private ButtonElement iconButton;
    private ContextMenuElement contextMenu;
    private boolean showPlayButton;
    private ButtonElement descriptionButton;
    private String description;
    private Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge;
    private PlaybackMode playbackMode;
    private LinkElement secondaryLink;
    private LinkElement primaryLink;
    private CompletedElement completedElement;
    private BookmarkElement bookmarkElement;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    /**
     * Fill a builder with attribute values from the provided {@code EpisodeRowItemElement} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(EpisodeRowItemElement instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof EpisodeRowItemElement) {
        EpisodeRowItemElement instance = (EpisodeRowItemElement) object;
        // Marks that accessibilityLabel was already copied from the full type
        bits |= 0x1L;
        image(instance.image());
        imageAltText(instance.imageAltText());
        completedElement(instance.completedElement());
        {
          LinkElement secondaryLinkValue = instance.secondaryLink();
          if (secondaryLinkValue != null) {
            secondaryLink(secondaryLinkValue);
          }
        }
        primaryText(instance.primaryText());
        {
          ButtonElement iconButtonValue = instance.iconButton();
          if (iconButtonValue != null) {
            iconButton(iconButtonValue);
          }
        }
        {
          String descriptionValue = instance.description();
          if (descriptionValue != null) {
            description(descriptionValue);
          }
        }
        label(instance.label());
        showPlayButton(instance.showPlayButton());
        {
          String secondaryTextValue = instance.secondaryText();
          if (secondaryTextValue != null) {
            secondaryText(secondaryTextValue);
          }
        }
        {
          ButtonElement buttonValue = instance.button();
          if (buttonValue != null) {
            button(buttonValue);
          }
        }
        {
          ContextMenuElement contextMenuValue = instance.contextMenu();
          if (contextMenuValue != null) {
            contextMenu(contextMenuValue);
          }
        }
        {
          ImageDimension imageDimensionValue = instance.imageDimension();
          if (imageDimensionValue != null) {
            imageDimension(imageDimensionValue);
          }
        }
        {
          Podcast.Web.WidgetsInterface.BadgeElement imageBadgeValue = instance.imageBadge();
          if (imageBadgeValue != null) {
            imageBadge(imageBadgeValue);
          }
        }
        bookmarkElement(instance.bookmarkElement());
        {
          PlaybackMode playbackModeValue = instance.playbackMode();
          if (playbackModeValue != null) {
            playbackMode(playbackModeValue);
          }
        }
        primaryLink(instance.primaryLink());
        {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
        {
          Podcast.Web.WidgetsInterface.BadgeElement descriptionBadgeValue = instance.descriptionBadge();
          if (descriptionBadgeValue != null) {
            descriptionBadge(descriptionBadgeValue);
          }
        }
        {
          ButtonElement descriptionButtonValue = instance.descriptionButton();
          if (descriptionButtonValue != null) {
            descriptionButton(descriptionButtonValue);
          }
        }
      }
      if (object instanceof Element) {
        Element instance = (Element) object;
        if ((bits & 0x1L) == 0) {
          String accessibilityLabelValue = instance.accessibilityLabel();
          if (accessibilityLabelValue != null) {
            accessibilityLabel(accessibilityLabelValue);
          }
        }
      }
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
     * @param accessibilityLabel The value for accessibilityLabel (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#imageBadge() imageBadge} attribute.
     * @param imageBadge The value for imageBadge (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageBadge")
    public final Builder imageBadge(Podcast.Web.WidgetsInterface.BadgeElement imageBadge) {
      this.imageBadge = imageBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#button() button} attribute.
     * @param button The value for button (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("button")
    public final Builder button(ButtonElement button) {
      this.button = button;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#image() image} attribute.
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
     * Initializes the value for the {@link EpisodeRowItemElement#imageAltText() imageAltText} attribute.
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
     * Initializes the value for the {@link EpisodeRowItemElement#imageDimension() imageDimension} attribute.
     * @param imageDimension The value for imageDimension (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("imageDimension")
    public final Builder imageDimension(ImageDimension imageDimension) {
      this.imageDimension = imageDimension;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#label() label} attribute.
     * @param label The value for label 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "label")
    public final Builder label(String label) {
      this.label = Objects.requireNonNull(label, "label");
      initBits &= ~INIT_BIT_LABEL;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#primaryText() primaryText} attribute.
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
     * Initializes the value for the {@link EpisodeRowItemElement#secondaryText() secondaryText} attribute.
     * @param secondaryText The value for secondaryText (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryText")
    public final Builder secondaryText(String secondaryText) {
      this.secondaryText = secondaryText;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#iconButton() iconButton} attribute.
     * @param iconButton The value for iconButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("iconButton")
    public final Builder iconButton(ButtonElement iconButton) {
      this.iconButton = iconButton;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#contextMenu() contextMenu} attribute.
     * @param contextMenu The value for contextMenu (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("contextMenu")
    public final Builder contextMenu(ContextMenuElement contextMenu) {
      this.contextMenu = contextMenu;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#showPlayButton() showPlayButton} attribute.
     * If not set, this attribute will have a default value as returned by the initializer of {@link EpisodeRowItemElement#showPlayButton() showPlayButton}.
     * @param showPlayButton The value for showPlayButton 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("showPlayButton")
    public final Builder showPlayButton(boolean showPlayButton) {
      this.showPlayButton = showPlayButton;
      optBits |= OPT_BIT_SHOW_PLAY_BUTTON;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#descriptionButton() descriptionButton} attribute.
     * @param descriptionButton The value for descriptionButton (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptionButton")
    public final Builder descriptionButton(ButtonElement descriptionButton) {
      this.descriptionButton = descriptionButton;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#description() description} attribute.
     * @param description The value for description (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("description")
    public final Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#descriptionBadge() descriptionBadge} attribute.
     * @param descriptionBadge The value for descriptionBadge (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("descriptionBadge")
    public final Builder descriptionBadge(Podcast.Web.WidgetsInterface.BadgeElement descriptionBadge) {
      this.descriptionBadge = descriptionBadge;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#playbackMode() playbackMode} attribute.
     * @param playbackMode The value for playbackMode (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("playbackMode")
    public final Builder playbackMode(PlaybackMode playbackMode) {
      this.playbackMode = playbackMode;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#secondaryLink() secondaryLink} attribute.
     * @param secondaryLink The value for secondaryLink (can be {@literal null})
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("secondaryLink")
    public final Builder secondaryLink(LinkElement secondaryLink) {
      this.secondaryLink = secondaryLink;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#primaryLink() primaryLink} attribute.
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
     * Initializes the value for the {@link EpisodeRowItemElement#completedElement() completedElement} attribute.
     * @param completedElement The value for completedElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "completedElement")
    public final Builder completedElement(CompletedElement completedElement) {
      this.completedElement = Objects.requireNonNull(completedElement, "completedElement");
      initBits &= ~INIT_BIT_COMPLETED_ELEMENT;
      return this;
    }

    /**
     * Initializes the value for the {@link EpisodeRowItemElement#bookmarkElement() bookmarkElement} attribute.
     * @param bookmarkElement The value for bookmarkElement 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true, value = "bookmarkElement")
    public final Builder bookmarkElement(BookmarkElement bookmarkElement) {
      this.bookmarkElement = Objects.requireNonNull(bookmarkElement, "bookmarkElement");
      initBits &= ~INIT_BIT_BOOKMARK_ELEMENT;
      return this;
    }

    /**
     * Builds a new {@link ImmutableEpisodeRowItemElement ImmutableEpisodeRowItemElement}.
     * @return An immutable instance of EpisodeRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableEpisodeRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableEpisodeRowItemElement(this);
    }

    private boolean showPlayButtonIsSet() {
      return (optBits & OPT_BIT_SHOW_PLAY_BUTTON) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IMAGE) != 0) attributes.add("image");
      if ((initBits & INIT_BIT_IMAGE_ALT_TEXT) != 0) attributes.add("imageAltText");
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      if ((initBits & INIT_BIT_PRIMARY_LINK) != 0) attributes.add("primaryLink");
      if ((initBits & INIT_BIT_LABEL) != 0) attributes.add("label");
      if ((initBits & INIT_BIT_BOOKMARK_ELEMENT) != 0) attributes.add("bookmarkElement");
      if ((initBits & INIT_BIT_COMPLETED_ELEMENT) != 0) attributes.add("completedElement");
      return "Cannot build EpisodeRowItemElement, some of required attributes are not set " + attributes;
    }
  }
}
