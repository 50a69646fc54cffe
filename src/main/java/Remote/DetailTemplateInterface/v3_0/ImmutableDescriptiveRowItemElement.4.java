package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement
    extends DescriptiveRowItemElement {
  private final String accessibilityLabel;
  private final String primaryText;
  private final java.util.List<Method> onItemSelected;
  private final java.util.List<String> badges;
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

  /**
   * Copy the current immutable object with elements that replace the content of {@code onPlayStationSelected}.
   * @param elements The elements for onPlayStationSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnPlayStationSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        newValue,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onRemoveSelected}.
   * @param elements The elements for onRemoveSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnRemoveSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        newValue,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onSaveSelected}.
   * @param elements The elements for onSaveSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnSaveSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        newValue,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code onUnfavoriteSelected}.
   * @param elements The elements for onUnfavoriteSelected
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnUnfavoriteSelected(Method... elements) {
    java.util.List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        newValue,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@code overflowItems}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOverflowItems(OverflowMenuItemElement... elements) {
    java.util.List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        newValue,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code playbackInformation} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for playbackInformation
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withPlaybackInformation(PlaybackInformation value) {
    if (this.playbackInformation == value) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
        this.isSaved,
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code popularity} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for popularity
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withPopularity(Integer value) {
    if (Objects.equals(this.popularity, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
        this.image,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code primaryText} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for primaryText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withPrimaryText(String value) {
    String newValue = Objects.requireNonNull(value, "primaryText");
    if (this.primaryText.equals(newValue)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code progressPercentage} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for progressPercentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withProgressPercentage(Double value) {
    if (Objects.equals(this.progressPercentage, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code secondaryText} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for secondaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withSecondaryText(String value) {
    if (Objects.equals(this.secondaryText, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code secondaryText2} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for secondaryText2
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withSecondaryText2(String value) {
    if (Objects.equals(this.secondaryText2, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code secondaryText3} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for secondaryText3
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withSecondaryText3(String value) {
    if (Objects.equals(this.secondaryText3, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code shouldBlurBackgroundImage} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldBlurBackgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withShouldBlurBackgroundImage(boolean value) {
    if (this.shouldBlurBackgroundImage == value) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code tertiaryText} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for tertiaryText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withTertiaryText(String value) {
    if (Objects.equals(this.tertiaryText, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@code unfavoriteAltText} attribute.
   * <p><em>If an equals check reveals the same object value being set, this method will have no effect and will return the current object.</em></p>
   * @param value The value for unfavoriteAltText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withUnfavoriteAltText(String value) {
    if (Objects.equals(this.unfavoriteAltText, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        value,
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
        this.itemId);
  }
}
