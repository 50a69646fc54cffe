package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.List;

import org.immutables.value.Generated;

// Immutable implementation of DescriptiveRowItemElement.
@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement
    extends DescriptiveRowItemElement {
  private transient volatile InitShim initShim = new InitShim(0);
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
  private final List<Method> onItemSelected;
  private final Boolean isFavorite;
  private final Boolean isComplete;
  private final Boolean isSaved;
  private final String primaryText;
  private final String itemId;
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
  private final String favoriteAltText;
  private final String unfavoriteAltText;
  private final String secondaryText;
  private final String secondaryText2;
  private final String secondaryText3;
  private final String tertiaryText;
  private final PlaybackInformation playbackInformation;
  private final String backgroundImage;
  private final String icon;
  private final String image;
  private final String iconAltText;
  private final String moreOptionsAltText;
  private final Integer popularity;
  private final Double progressPercentage;

  private ImmutableDescriptiveRowItemElement(Builder builder) {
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


  /**
   * Returns a copy whose {@code badges} list holds the given elements.
   * @param elements An iterable of badges elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withBadges(Iterable<String> elements) {
    if (this.badges == elements) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, newValue, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onAddToQueueSelected} list holds the given elements.
   * @param elements An iterable of onAddToQueueSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnAddToQueueSelected(Iterable<? extends Method> elements) {
    if (this.onAddToQueueSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, newValue, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onAlbumSelected} list holds the given elements.
   * @param elements An iterable of onAlbumSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnAlbumSelected(Iterable<? extends Method> elements) {
    if (this.onAlbumSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, newValue, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onArtistSecondaryTextSelected} list holds the given elements.
   * @param elements An iterable of onArtistSecondaryTextSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
    if (this.onArtistSecondaryTextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, newValue, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onFavoriteSelected} list holds the given elements.
   * @param elements An iterable of onFavoriteSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnFavoriteSelected(Iterable<? extends Method> elements) {
    if (this.onFavoriteSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, newValue, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onInfoSelected} list holds the given elements.
   * @param elements An iterable of onInfoSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnInfoSelected(Iterable<? extends Method> elements) {
    if (this.onInfoSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, newValue, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onItemSelected} list holds the given elements.
   * @param elements An iterable of onItemSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, newValue, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onMoreSelected} list holds the given elements.
   * @param elements An iterable of onMoreSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnMoreSelected(Iterable<? extends Method> elements) {
    if (this.onMoreSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, newValue, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onPlayStationSelected} list holds the given elements.
   * @param elements An iterable of onPlayStationSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnPlayStationSelected(Iterable<? extends Method> elements) {
    if (this.onPlayStationSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, newValue, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onRemoveSelected} list holds the given elements.
   * @param elements An iterable of onRemoveSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnRemoveSelected(Iterable<? extends Method> elements) {
    if (this.onRemoveSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, newValue, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onSaveSelected} list holds the given elements.
   * @param elements An iterable of onSaveSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnSaveSelected(Iterable<? extends Method> elements) {
    if (this.onSaveSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, newValue, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code onUnfavoriteSelected} list holds the given elements.
   * @param elements An iterable of onUnfavoriteSelected elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOnUnfavoriteSelected(Iterable<? extends Method> elements) {
    if (this.onUnfavoriteSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, newValue, onMoreSelected, onInfoSelected, overflowItems, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

  /**
   * Returns a copy whose {@code overflowItems} list holds the given elements.
   * @param elements An iterable of overflowItems elements
   * @return {@code this} if the same iterable is already set, otherwise a modified copy
   */
  public final ImmutableDescriptiveRowItemElement withOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
    if (this.overflowItems == elements) return this;
    List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableDescriptiveRowItemElement(accessibilityLabel, primaryText, onItemSelected, badges, isDisabled, isExplicitDisabled, isExplicit, hasLyrics, isHDAvailable, isUHDAvailable, isAtmosAvailable, isRa360Available, shouldBlurBackgroundImage, onSaveSelected, onRemoveSelected, onFavoriteSelected, onUnfavoriteSelected, onMoreSelected, onInfoSelected, newValue, onAddToQueueSelected, onArtistSecondaryTextSelected, onAlbumSelected, onPlayStationSelected, isFavorite, favoriteAltText, unfavoriteAltText, secondaryText, secondaryText2, secondaryText3, tertiaryText, icon, iconAltText, moreOptionsAltText, popularity, image, backgroundImage, progressPercentage, isComplete, playbackInformation, isSaved, itemId);
  }

}
