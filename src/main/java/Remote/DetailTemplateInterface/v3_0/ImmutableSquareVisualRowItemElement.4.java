package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {
  private final java.lang.String accessibilityLabel;
  private final java.lang.String primaryText;
  private final java.util.List<Method> onItemSelected;
  private final java.lang.Boolean isFavorite;
  private final java.lang.String favoriteAltText;
  private final java.lang.String unfavoriteAltText;
  private final java.lang.String secondaryText;
  private final java.lang.String secondaryText2;
  private final java.lang.String secondaryText3;
  private final java.lang.String tertiaryText;
  private final java.lang.String icon;
  private final java.lang.String iconAltText;
  private final java.lang.String moreOptionsAltText;
  private final java.lang.Integer popularity;
  private final java.lang.String image;
  private final java.lang.String backgroundImage;
  private final java.lang.Double progressPercentage;
  private final java.lang.Boolean isComplete;
  private final PlaybackInformation playbackInformation;
  private final java.lang.Boolean isSaved;
  private final java.lang.String itemId;
  private final java.lang.String itemImage;
  private final java.util.List<java.lang.String> badges;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean hasLyrics;
  private final boolean isHDAvailable;
  private final boolean isUHDAvailable;
  private final boolean isAtmosAvailable;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;
  private final java.util.List<Method> onSaveSelected;
  private final java.util.List<Method> onRemoveSelected;
  private final java.util.List<Method> onFavoriteSelected;
  private final java.util.List<Method> onUnfavoriteSelected;
  private final java.util.List<Method> onMoreSelected;
  private final java.util.List<Method> onInfoSelected;
  private final java.util.List<OverflowMenuItemElement> overflowItems;
  private final java.util.List<Method> onAddToQueueSelected;
  private final java.util.List<Method> onArtistSecondaryTextSelected;
  private final java.util.List<Method> onAlbumSelected;
  private final java.util.List<Method> onPlayStationSelected;

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnMoreSelected name.
   * @param action more action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnMoreSelected(Method... action) {
    final List<Method> onMoreSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        onMoreSelected,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnPlayStationSelected name.
   * @param action on playstation selected method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnPlayStationSelected(Method... action) {
    final List<Method> onPlayStationSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        onPlayStationSelected,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnRemoveSelected name.
   * @param action remove action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnRemoveSelected(Method... action) {
    final List<Method> onRemoveSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        onRemoveSelected,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnSaveSelected name.
   * @param action save action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnSaveSelected(Method... action) {
    final List<Method> onSaveSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        onSaveSelected,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnUnfavoriteSelected name.
   * @param action unfavorite action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnUnfavoriteSelected(Method... action) {
    final List<Method> onUnfavoriteSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        onUnfavoriteSelected,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OverflowItems name.
   * @param elements items for the overflow menu
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOverflowItems(OverflowMenuItemElement... elements) {
    final List<OverflowMenuItemElement> overflowItems = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));

    return new ImmutableSquareVisualRowItemElement(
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
        overflowItems,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with PlaybackInformation name.
   * @param playbackInformation update playbackinformation
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPlaybackInformation(PlaybackInformation playbackInformation) {
    if (this.playbackInformation == playbackInformation) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with Popularity name.
   * @param popularity popularity value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPopularity(Integer popularity) {
    if (Objects.equals(this.popularity, popularity)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        popularity,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with PrimaryText name.
   * @param primaryText Main text to display
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPrimaryText(String primaryText) {
    if (this.primaryText.equals(primaryText)) return this;
    final String newValue = Objects.requireNonNull(primaryText, "primaryText");
    return new ImmutableSquareVisualRowItemElement(
        this.accessibilityLabel,
        newValue,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with ProgressPercentage name.
   * @param progressPercentage progress percentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withProgressPercentage(Double progressPercentage) {
    if (Objects.equals(this.progressPercentage, progressPercentage)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText name.
   * @param secondaryText Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText(String secondaryText) {
    if (Objects.equals(this.secondaryText, secondaryText)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        secondaryText,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText2 name.
   * @param secondaryText2 Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText2(String secondaryText2) {
    if (Objects.equals(this.secondaryText2, secondaryText2)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        secondaryText2,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText3 name.
   * @param secondaryText3 Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText3(String secondaryText3) {
    if (Objects.equals(this.secondaryText3, secondaryText3)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        secondaryText3,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with ShouldBlurBackgroundImage name.
   * @param shouldBlurBackgroundImage instruction to blur the background image
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
    if (this.shouldBlurBackgroundImage == shouldBlurBackgroundImage) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        shouldBlurBackgroundImage,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with TertiaryText name.
   * @param tertiaryText Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withTertiaryText(String tertiaryText) {
    if (Objects.equals(this.tertiaryText, tertiaryText)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        tertiaryText,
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
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with UnfavoriteAltText name
   * @param unfavoriteAltText alternate text for the unfavorite item icon.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withUnfavoriteAltText(String unfavoriteAltText) {
    if (Objects.equals(this.unfavoriteAltText, unfavoriteAltText)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        unfavoriteAltText,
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
        this.itemImage);
  }
}
