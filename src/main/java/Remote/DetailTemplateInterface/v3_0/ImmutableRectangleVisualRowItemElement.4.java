package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement extends RectangleVisualRowItemElement {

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
  private final String label;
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
  private final boolean isImageRectangular;

  /**
   * A method to be executed by the client on selection of the "info" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnInfoSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, newValue, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of this {@link RectangleVisualRowItemElement}
   * element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, newValue, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of the "more" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnMoreSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, newValue, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of the "play station" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnPlayStationSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, newValue, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of the "remove" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnRemoveSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, newValue, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of the "save" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnSaveSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, newValue, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A method to be executed by the client on selection of the "un-favorite" action on this {@link
   * RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withOnUnfavoriteSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, newValue, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The items to be displayed in the overflow menu of this {@link RectangleVisualRowItemElement}
   * element.
   */
  public final ImmutableRectangleVisualRowItemElement withOverflowItems(OverflowMenuItemElement... elements) {
    List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, newValue, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * Provides playback information to allow the client to perform specialized rendering for
   * currently-playing, active, or recently-played media.
   */
  public final ImmutableRectangleVisualRowItemElement withPlaybackInformation(PlaybackInformation value) {
    if (this.playbackInformation == value) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, value, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * Optional number indicating the popularity of the {@link RectangleVisualRowItemElement} relative
   * to other items in the list.
   */
  public final ImmutableRectangleVisualRowItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, value, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /** The primary text for this element. */
  public final ImmutableRectangleVisualRowItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, newValue, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * A progress indicator for the {@link RectangleVisualRowItemElement} element.
   */
  public final ImmutableRectangleVisualRowItemElement withProgressPercentage(Double value) {
    if (Objects.equals(this.progressPercentage, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, value, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The secondary text for this element.
   */
  public final ImmutableRectangleVisualRowItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, value, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The secondary text 2 for this element.
   */
  public final ImmutableRectangleVisualRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, value, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The secondary text 3 for this element.
   */
  public final ImmutableRectangleVisualRowItemElement withSecondaryText3(String value) {
    if (Objects.equals(this.secondaryText3, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, value, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * Indicates if the background image should be blurred.
   */
  public final ImmutableRectangleVisualRowItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, value, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The tertiary text for this element.
   */
  public final ImmutableRectangleVisualRowItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, value, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }

  /**
   * The text to display on the {@link RectangleVisualRowItemElement} unfavorite element.
   */
  public final ImmutableRectangleVisualRowItemElement withUnfavoriteAltText(String value) {
    if (Objects.equals(this.unfavoriteAltText, value)) return this;
    return new ImmutableRectangleVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, value, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage, label, isImageRectangular);
  }
}
