package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {

  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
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

  public final ImmutableSquareVisualRowItemElement withIsAtmosAvailable(boolean value) {
    if (this.isAtmosAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, value, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsComplete(Boolean value) {
    if (Objects.equals(this.isComplete, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, value, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, value, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, value, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, value, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsFavorite(Boolean value) {
    if (Objects.equals(this.isFavorite, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, value, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsHDAvailable(boolean value) {
    if (this.isHDAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, value, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsRa360Available(boolean value) {
    if (this.isRa360Available == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, value, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsSaved(Boolean value) {
    if (Objects.equals(this.isSaved, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, value, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsUHDAvailable(boolean value) {
    if (this.isUHDAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, value, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
  * @return A modified copy of the <code>this</code> object
  */
  public final ImmutableSquareVisualRowItemElement withItemId(String value) {
    if (Objects.equals(this.itemId, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, value, this.itemImage);
  }

  /**
  * @return A modified copy of the <code>this</code> object
  */
  public final ImmutableSquareVisualRowItemElement withItemImage(String value) {
    if (Objects.equals(this.itemImage, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, value);
  }

  /**
   * @param value The value for moreOptionsAltText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withMoreOptionsAltText(String value) {
    if (Objects.equals(this.moreOptionsAltText, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, value, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnAddToQueueSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, newValue, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnAlbumSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, newValue, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnArtistSecondaryTextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, newValue, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnFavoriteSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, newValue, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnInfoSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, newValue, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, newValue, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

}
