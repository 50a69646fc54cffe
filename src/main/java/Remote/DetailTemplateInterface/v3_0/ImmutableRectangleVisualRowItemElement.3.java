package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement
    extends RectangleVisualRowItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<String> badges;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean hasLyrics;
  private final boolean isHDAvailable;
  private final boolean isUHDAvailable;
  private final boolean isAtmosAvailable;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;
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

  /**
   * @param isAtmosAvailable A value indicating whether Atmos is available.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsAtmosAvailable(boolean isAtmosAvailable) {
    if (this.isAtmosAvailable == isAtmosAvailable) return this;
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
        isAtmosAvailable,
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

  /**
   * The value indicating whether the media has been marked completed by the user.
   * @param isMarkedAsComplete The value indicating whether the media has been marked completed.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsComplete(Boolean isMarkedAsComplete) {
    if (Objects.equals(this.isComplete, isMarkedAsComplete)) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        isMarkedAsComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * A value indicating whether the item is disabled.
   * @param isDisabled A value indicating whether the item is disabled.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsDisabled(boolean isDisabled) {
    if (this.isDisabled == isDisabled) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        isDisabled,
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

  /**
   * A value indicating whether the item is explicit.
   * @param isExplicit A value indicating whether the item is explicit.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsExplicit(boolean isExplicit) {
    if (this.isExplicit == isExplicit) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        isExplicit,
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

  /**
   * A value indicating whether the item is disabled because of it being explicit.
   * @param isExplicitDisabled A value indicating whether the item is disabled because of being
   *     explicit.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsExplicitDisabled(boolean isExplicitDisabled) {
    if (this.isExplicitDisabled == isExplicitDisabled) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        isExplicitDisabled,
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

  /**
   * The value indicating whether the media has been marked as favorite by the user.
   * @param isFavorite The value indicating whether the media has been marked as favorite.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsFavorite(Boolean isFavorite) {
    if (Objects.equals(this.isFavorite, isFavorite)) return this;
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
        isFavorite,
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

  /**
   * A value indicating whether HD is available.
   * @param isHDAvailable A value indicating whether HD is available.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsHDAvailable(boolean isHDAvailable) {
    if (this.isHDAvailable == isHDAvailable) return this;
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        isHDAvailable,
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

  /**
   * Indicates whether the image url is a rectangular image.
   * @param isImageRectangular The value indicating whether the image url is a rectangular image.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsImageRectangular(boolean isImageRectangular) {
    if (this.isImageRectangular == isImageRectangular) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        isImageRectangular);
  }

  /**
   * A value indicating whether Ra360 is available.
   * @param isRa360Available A value indicating whether Ra360 is available.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsRa360Available(boolean isRa360Available) {
    if (this.isRa360Available == isRa360Available) return this;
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
        isRa360Available,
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

  /**
   * The value indicating whether the media has been marked as saved by the user.
   * @param isSaved The value indicating whether the media has been marked as saved.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsSaved(Boolean isSaved) {
    if (Objects.equals(this.isSaved, isSaved)) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        isSaved,
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * A value indicating whether UHD is available.
   * @param isUHDAvailable A value indicating whether UHD is available.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withIsUHDAvailable(boolean isUHDAvailable) {
    if (this.isUHDAvailable == isUHDAvailable) return this;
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
        isUHDAvailable,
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

  /**
   * The item id of the rectangle visual row item element.
   * @param itemId The new item id.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withItemId(String itemId) {
    if (Objects.equals(this.itemId, itemId)) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * The item image of the rectangle visual row item element.
   * @param itemImage The new item image.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withItemImage(String itemImage) {
    if (Objects.equals(this.itemImage, itemImage)) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        itemImage,
        this.label,
        this.isImageRectangular);
  }

  /**
   * The label of the item.
   * @param label The new label.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withLabel(String label) {
    if (Objects.equals(this.label, label)) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage,
        label,
        this.isImageRectangular);
  }

  /**
   * The alt-text for the more options button.
   * @param altText The new alt-text.
     * @return A modified copy of the {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withMoreOptionsAltText(String altText) {
    if (Objects.equals(this.moreOptionsAltText, altText)) return this;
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
        altText,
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

  /**
   * Invoked when the user selects the Add to Queue element.
   * @param elements Elements for onAddToQueueSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnAddToQueueSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
        newValue,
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

  /**
   * Invoked when the user selects the album.
   * @param elements Elements for onAlbumSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnAlbumSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
        newValue,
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

  /**
   * Invoked when the user selects the artist secondary text.
   * @param elements Elements for onArtistSecondaryTextSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnArtistSecondaryTextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
        newValue,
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

  /**
   * Invoked when the user selects the favorite button.
   * @param elements Elements for onFavoriteSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRectangleVisualRowItemElement withOnFavoriteSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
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
        newValue,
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
}
