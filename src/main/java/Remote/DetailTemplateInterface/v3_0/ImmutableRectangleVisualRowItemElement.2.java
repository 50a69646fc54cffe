package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement
    extends RectangleVisualRowItemElement
{
  private transient volatile InitShim initShim = new InitShim(0);
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean hasLyrics;
  private final boolean isHDAvailable;
  private final boolean isUHDAvailable;
  private final boolean isAtmosAvailable;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<String> badges;
  private final List<Method> onSaveSelected;
  private final List<Method> onRemoveSelected;
  private final List<Method> onFavoriteSelected;
  private final List<Method> onUnfavoriteSelected;
  private final List<Method> onMoreSelected;
  private final List<Method> onInfoSelected;
  private final List<OverflowMenuItemElement> overflowItems;
  private final List<Method> onAddToQueueSelected;
  private final List<Method> onArtistSecondaryTextSelected;
  private final List<Method> onAlbumSelected;
  private final List<Method> onPlayStationSelected;
  private final Boolean isFavorite;
  private final String favoriteAltText;
  private final String unfavoriteAltText;
  private final String secondaryText;
  private final String secondaryText2;
  private final String secondaryText3;
  private final String tertiaryText;
  private final String icon;
  private final String iconAltText;
  private final String moreOptionsAltText;
  private final Integer popularity;
  private final String image;
  private final String backgroundImage;
  private final Double progressPercentage;
  private final Boolean isComplete;
  private final PlaybackInformation playbackInformation;
  private final Boolean isSaved;
  private final String itemId;
  private final String itemImage;
  private final String label;
  private final boolean isImageRectangular;

  @Override
  @JsonProperty("isUHDAvailable")
  public boolean isUHDAvailable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isUHDAvailable()
        : this.isUHDAvailable;
  }

  @Override
  @JsonProperty("itemId")
  public String itemId() {
    return itemId;
  }

  @Override
  @JsonProperty("itemImage")
  public String itemImage() {
    return itemImage;
  }

  @Override
  @JsonProperty("label")
  public String label() {
    return label;
  }

  @Override
  @JsonProperty("moreOptionsAltText")
  public String moreOptionsAltText() {
    return moreOptionsAltText;
  }

  @Override
  @JsonProperty("onAddToQueueSelected")
  public List<Method> onAddToQueueSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddToQueueSelected()
        : this.onAddToQueueSelected;
  }

  @Override
  @JsonProperty("onAlbumSelected")
  public List<Method> onAlbumSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAlbumSelected()
        : this.onAlbumSelected;
  }

  @Override
  @JsonProperty("onArtistSecondaryTextSelected")
  public List<Method> onArtistSecondaryTextSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onArtistSecondaryTextSelected()
        : this.onArtistSecondaryTextSelected;
  }

  @Override
  @JsonProperty("onFavoriteSelected")
  public List<Method> onFavoriteSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFavoriteSelected()
        : this.onFavoriteSelected;
  }

  @Override
  @JsonProperty("onInfoSelected")
  public List<Method> onInfoSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInfoSelected()
        : this.onInfoSelected;
  }

  @Override
  @JsonProperty("onItemSelected")
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @Override
  @JsonProperty("onMoreSelected")
  public List<Method> onMoreSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onMoreSelected()
        : this.onMoreSelected;
  }

  @Override
  @JsonProperty("onPlayStationSelected")
  public List<Method> onPlayStationSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPlayStationSelected()
        : this.onPlayStationSelected;
  }

  @Override
  @JsonProperty("onRemoveSelected")
  public List<Method> onRemoveSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRemoveSelected()
        : this.onRemoveSelected;
  }

  @Override
  @JsonProperty("onSaveSelected")
  public List<Method> onSaveSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSaveSelected()
        : this.onSaveSelected;
  }

  @Override
  @JsonProperty("onUnfavoriteSelected")
  public List<Method> onUnfavoriteSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onUnfavoriteSelected()
        : this.onUnfavoriteSelected;
  }

  @Override
  @JsonProperty("overflowItems")
  public List<OverflowMenuItemElement> overflowItems() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.overflowItems()
        : this.overflowItems;
  }

  @Override
  @JsonProperty("playbackInformation")
  public PlaybackInformation playbackInformation() {
    return playbackInformation;
  }

  @Override
  @JsonProperty("popularity")
  public Integer popularity() {
    return popularity;
  }

  @Override
  @JsonProperty(required = true, value = "primaryText")
  public String primaryText() {
    return primaryText;
  }

  @Override
  @JsonProperty("progressPercentage")
  public Double progressPercentage() {
    return progressPercentage;
  }

  @Override
  @JsonProperty("secondaryText")
  public String secondaryText() {
    return secondaryText;
  }

  @Override
  @JsonProperty("secondaryText2")
  public String secondaryText2() {
    return secondaryText2;
  }

  @Override
  @JsonProperty("secondaryText3")
  public String secondaryText3() {
    return secondaryText3;
  }

  @Override
  @JsonProperty("shouldBlurBackgroundImage")
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : this.shouldBlurBackgroundImage;
  }

  @Override
  @JsonProperty("tertiaryText")
  public String tertiaryText() {
    return tertiaryText;
  }

  @Override
  @JsonProperty("unfavoriteAltText")
  public String unfavoriteAltText() {
    return unfavoriteAltText;
  }

  public final ImmutableRectangleVisualRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        value,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        value,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * Copy the current immutable object by setting a value for the badges attribute.
   * @param value A new value for badges
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withBadges(String... value) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(value), true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        newValue,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withFavoriteAltText(String value) {
    if (Objects.equals(this.favoriteAltText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        value,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withHasLyrics(boolean value) {
    if (this.hasLyrics == value) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        value,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        value,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withIconAltText(String value) {
    if (Objects.equals(this.iconAltText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        value,
        this.moreOptionsAltText,
        this.popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        this.isHDAvailable,
        this.isUHDAvailable,
        this.isAtmosAvailable,
        this.isRa360Available,
        this.shouldBlurBackgroundImage,
        this.onSaveSelected,
        this.onRemoveSelected,
        this.onFavoriteSelected,
        this.onUnfavoriteSelected,
        this.onMoreSelected,
        this.onInfoSelected,
        this.overflowItems,
        this.onAddToQueueSelected,
        this.onArtistSecondaryTextSelected,
        this.onAlbumSelected,
        this.onPlayStationSelected,
        this.isFavorite,
        this.favoriteAltText,
        this.unfavoriteAltText,
        this.secondaryText,
        this.secondaryText2,
        this.secondaryText3,
        this.tertiaryText,
        this.icon,
        this.iconAltText,
        this.moreOptionsAltText,
        this.popularity,
        value,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  @Override
  public String toString() {
    return "RectangleVisualRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabel
        + ", primaryText=" + primaryText
        + ", onItemSelected=" + onItemSelected
        + ", badges=" + badges
        + ", isDisabled=" + isDisabled
        + ", isExplicitDisabled=" + isExplicitDisabled
        + ", isExplicit=" + isExplicit
        + ", hasLyrics=" + hasLyrics
        + ", isHDAvailable=" + isHDAvailable
        + ", isUHDAvailable=" + isUHDAvailable
        + ", isAtmosAvailable=" + isAtmosAvailable
        + ", isRa360Available=" + isRa360Available
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImage
        + ", onSaveSelected=" + onSaveSelected
        + ", onRemoveSelected=" + onRemoveSelected
        + ", onFavoriteSelected=" + onFavoriteSelected
        + ", onUnfavoriteSelected=" + onUnfavoriteSelected
        + ", onMoreSelected=" + onMoreSelected
        + ", onInfoSelected=" + onInfoSelected
        + ", overflowItems=" + overflowItems
        + ", onAddToQueueSelected=" + onAddToQueueSelected
        + ", onArtistSecondaryTextSelected=" + onArtistSecondaryTextSelected
        + ", onAlbumSelected=" + onAlbumSelected
        + ", onPlayStationSelected=" + onPlayStationSelected
        + ", isFavorite=" + isFavorite
        + ", favoriteAltText=" + favoriteAltText
        + ", unfavoriteAltText=" + unfavoriteAltText
        + ", secondaryText=" + secondaryText
        + ", secondaryText2=" + secondaryText2
        + ", secondaryText3=" + secondaryText3
        + ", tertiaryText=" + tertiaryText
        + ", icon=" + icon
        + ", iconAltText=" + iconAltText
        + ", moreOptionsAltText=" + moreOptionsAltText
        + ", popularity=" + popularity
        + ", image=" + image
        + ", backgroundImage=" + backgroundImage
        + ", progressPercentage=" + progressPercentage
        + ", isComplete=" + isComplete
        + ", playbackInformation=" + playbackInformation
        + ", isSaved=" + isSaved
        + ", itemId=" + itemId
        + ", itemImage=" + itemImage
        + ", label=" + label
        + ", isImageRectangular=" + isImageRectangular
        + "}";
  }
}
