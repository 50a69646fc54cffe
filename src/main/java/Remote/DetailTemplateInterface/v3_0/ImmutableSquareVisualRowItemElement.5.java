package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {
  // Resolves defaulted attributes during construction; cleared once the constructor is done.
  private transient volatile InitShim initShim = new InitShim(0);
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

  private ImmutableSquareVisualRowItemElement(Builder builder) {
    this.accessibilityLabel = builder.accessibilityLabel;
    this.primaryText = builder.primaryText;
    this.onItemSelected = createUnmodifiableList(true, builder.onItemSelected);
    this.isFavorite = builder.isFavorite;
    this.favoriteAltText = builder.favoriteAltText;
    this.unfavoriteAltText = builder.unfavoriteAltText;
    this.secondaryText = builder.secondaryText;
    this.secondaryText2 = builder.secondaryText2;
    this.secondaryText3 = builder.secondaryText3;
    this.tertiaryText = builder.tertiaryText;
    this.icon = builder.icon;
    this.iconAltText = builder.iconAltText;
    this.moreOptionsAltText = builder.moreOptionsAltText;
    this.popularity = builder.popularity;
    this.image = builder.image;
    this.backgroundImage = builder.backgroundImage;
    this.progressPercentage = builder.progressPercentage;
    this.isComplete = builder.isComplete;
    this.playbackInformation = builder.playbackInformation;
    this.isSaved = builder.isSaved;
    this.itemId = builder.itemId;
    this.itemImage = builder.itemImage;
    if (builder.badgesIsSet()) {
      initShim.badges(createUnmodifiableList(true, builder.badges));
    }
    if (builder.isDisabledIsSet()) {
      initShim.isDisabled(builder.isDisabled);
    }
    if (builder.isExplicitDisabledIsSet()) {
      initShim.isExplicitDisabled(builder.isExplicitDisabled);
    }
    if (builder.isExplicitIsSet()) {
      initShim.isExplicit(builder.isExplicit);
    }
    if (builder.hasLyricsIsSet()) {
      initShim.hasLyrics(builder.hasLyrics);
    }
    if (builder.isHDAvailableIsSet()) {
      initShim.isHDAvailable(builder.isHDAvailable);
    }
    if (builder.isUHDAvailableIsSet()) {
      initShim.isUHDAvailable(builder.isUHDAvailable);
    }
    if (builder.isAtmosAvailableIsSet()) {
      initShim.isAtmosAvailable(builder.isAtmosAvailable);
    }
    if (builder.isRa360AvailableIsSet()) {
      initShim.isRa360Available(builder.isRa360Available);
    }
    if (builder.shouldBlurBackgroundImageIsSet()) {
      initShim.shouldBlurBackgroundImage(builder.shouldBlurBackgroundImage);
    }
    if (builder.onSaveSelectedIsSet()) {
      initShim.onSaveSelected(createUnmodifiableList(true, builder.onSaveSelected));
    }
    if (builder.onRemoveSelectedIsSet()) {
      initShim.onRemoveSelected(createUnmodifiableList(true, builder.onRemoveSelected));
    }
    if (builder.onFavoriteSelectedIsSet()) {
      initShim.onFavoriteSelected(createUnmodifiableList(true, builder.onFavoriteSelected));
    }
    if (builder.onUnfavoriteSelectedIsSet()) {
      initShim.onUnfavoriteSelected(createUnmodifiableList(true, builder.onUnfavoriteSelected));
    }
    if (builder.onMoreSelectedIsSet()) {
      initShim.onMoreSelected(createUnmodifiableList(true, builder.onMoreSelected));
    }
    if (builder.onInfoSelectedIsSet()) {
      initShim.onInfoSelected(createUnmodifiableList(true, builder.onInfoSelected));
    }
    if (builder.overflowItemsIsSet()) {
      initShim.overflowItems(createUnmodifiableList(true, builder.overflowItems));
    }
    if (builder.onAddToQueueSelectedIsSet()) {
      initShim.onAddToQueueSelected(createUnmodifiableList(true, builder.onAddToQueueSelected));
    }
    if (builder.onArtistSecondaryTextSelectedIsSet()) {
      initShim.onArtistSecondaryTextSelected(createUnmodifiableList(true, builder.onArtistSecondaryTextSelected));
    }
    if (builder.onAlbumSelectedIsSet()) {
      initShim.onAlbumSelected(createUnmodifiableList(true, builder.onAlbumSelected));
    }
    if (builder.onPlayStationSelectedIsSet()) {
      initShim.onPlayStationSelected(createUnmodifiableList(true, builder.onPlayStationSelected));
    }
    this.badges = initShim.badges();
    this.isDisabled = initShim.isDisabled();
    this.isExplicitDisabled = initShim.isExplicitDisabled();
    this.isExplicit = initShim.isExplicit();
    this.hasLyrics = initShim.hasLyrics();
    this.isHDAvailable = initShim.isHDAvailable();
    this.isUHDAvailable = initShim.isUHDAvailable();
    this.isAtmosAvailable = initShim.isAtmosAvailable();
    this.isRa360Available = initShim.isRa360Available();
    this.shouldBlurBackgroundImage = initShim.shouldBlurBackgroundImage();
    this.onSaveSelected = initShim.onSaveSelected();
    this.onRemoveSelected = initShim.onRemoveSelected();
    this.onFavoriteSelected = initShim.onFavoriteSelected();
    this.onUnfavoriteSelected = initShim.onUnfavoriteSelected();
    this.onMoreSelected = initShim.onMoreSelected();
    this.onInfoSelected = initShim.onInfoSelected();
    this.overflowItems = initShim.overflowItems();
    this.onAddToQueueSelected = initShim.onAddToQueueSelected();
    this.onArtistSecondaryTextSelected = initShim.onArtistSecondaryTextSelected();
    this.onAlbumSelected = initShim.onAlbumSelected();
    this.onPlayStationSelected = initShim.onPlayStationSelected();
    this.initShim = null;
  }

  public final ImmutableSquareVisualRowItemElement withBadges(Iterable<String> iterable) {
    if (badges == iterable) {
      return this;
    }
    List<String> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, list,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnAddToQueueSelected(Iterable<? extends Method> iterable) {
    if (onAddToQueueSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, list,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnAlbumSelected(Iterable<? extends Method> iterable) {
    if (onAlbumSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, list, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnArtistSecondaryTextSelected(Iterable<? extends Method> iterable) {
    if (onArtistSecondaryTextSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, list,
        onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText,
        secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image,
        backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnFavoriteSelected(Iterable<? extends Method> iterable) {
    if (onFavoriteSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, list,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnInfoSelected(Iterable<? extends Method> iterable) {
    if (onInfoSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, list, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnItemSelected(Iterable<? extends Method> iterable) {
    if (onItemSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, list, badges, isDisabled,
        isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnMoreSelected(Iterable<? extends Method> iterable) {
    if (onMoreSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, list, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnPlayStationSelected(Iterable<? extends Method> iterable) {
    if (onPlayStationSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, list, isFavorite, favoriteAltText, unfavoriteAltText,
        secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText,
        popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved,
        itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnRemoveSelected(Iterable<? extends Method> iterable) {
    if (onRemoveSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, list, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnSaveSelected(Iterable<? extends Method> iterable) {
    if (onSaveSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, list, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOnUnfavoriteSelected(Iterable<? extends Method> iterable) {
    if (onUnfavoriteSelected == iterable) {
      return this;
    }
    List<Method> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, list,
        onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected,
        onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText,
        secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image,
        backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId, itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withOverflowItems(Iterable<? extends OverflowMenuItemElement> iterable) {
    if (overflowItems == iterable) {
      return this;
    }
    List<OverflowMenuItemElement> list = createUnmodifiableList(false, createSafeList(iterable, true, false));
    return new ImmutableSquareVisualRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges,
        isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable,
        isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected,
        onUnfavoriteSelected, onMoreSelected, onInfoSelected, list, onAddToQueueSelected,
        onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText,
        unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText,
        moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete,
        playbackInformation, isSaved, itemId, itemImage);
  }
}
