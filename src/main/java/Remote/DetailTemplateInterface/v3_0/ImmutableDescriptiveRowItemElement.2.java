package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement extends DescriptiveRowItemElement {
  // Non-null only while construction is in progress; accessors delegate to it then.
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

  @JsonProperty(required = true, value = "primaryText") @Override
  public String primaryText() {
    return primaryText;
  }

  @JsonProperty("onItemSelected") @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  @JsonProperty("secondaryText") @Override
  public String secondaryText() {
    return secondaryText;
  }

  @JsonProperty("tertiaryText") @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  @JsonProperty("onSaveSelected") @Override
  public List<Method> onSaveSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onSaveSelected();
    return onSaveSelected;
  }

  @JsonProperty("onRemoveSelected") @Override
  public List<Method> onRemoveSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onRemoveSelected();
    return onRemoveSelected;
  }

  @JsonProperty("onFavoriteSelected") @Override
  public List<Method> onFavoriteSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onFavoriteSelected();
    return onFavoriteSelected;
  }

  @JsonProperty("onUnfavoriteSelected") @Override
  public List<Method> onUnfavoriteSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onUnfavoriteSelected();
    return onUnfavoriteSelected;
  }

  @JsonProperty("onMoreSelected") @Override
  public List<Method> onMoreSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onMoreSelected();
    return onMoreSelected;
  }

  @JsonProperty("onInfoSelected") @Override
  public List<Method> onInfoSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onInfoSelected();
    return onInfoSelected;
  }

  @JsonProperty("overflowItems") @Override
  public List<OverflowMenuItemElement> overflowItems() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.overflowItems();
    return overflowItems;
  }

  @JsonProperty("onAddToQueueSelected") @Override
  public List<Method> onAddToQueueSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onAddToQueueSelected();
    return onAddToQueueSelected;
  }

  @JsonProperty("onArtistSecondaryTextSelected") @Override
  public List<Method> onArtistSecondaryTextSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onArtistSecondaryTextSelected();
    return onArtistSecondaryTextSelected;
  }

  @JsonProperty("onAlbumSelected") @Override
  public List<Method> onAlbumSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onAlbumSelected();
    return onAlbumSelected;
  }

  @JsonProperty("onPlayStationSelected") @Override
  public List<Method> onPlayStationSelected() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.onPlayStationSelected();
    return onPlayStationSelected;
  }

  @JsonProperty("playbackInformation") @Override
  public PlaybackInformation playbackInformation() {
    return playbackInformation;
  }

  @JsonProperty("progressPercentage") @Override
  public Double progressPercentage() {
    return progressPercentage;
  }

  @JsonProperty("popularity") @Override
  public Integer popularity() {
    return popularity;
  }

  @JsonProperty("secondaryText2") @Override
  public String secondaryText2() {
    return secondaryText2;
  }

  @JsonProperty("secondaryText3") @Override
  public String secondaryText3() {
    return secondaryText3;
  }

  @JsonProperty("shouldBlurBackgroundImage") @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    if (shim != null) return shim.shouldBlurBackgroundImage();
    return shouldBlurBackgroundImage;
  }

  @JsonProperty("unfavoriteAltText") @Override
  public String unfavoriteAltText() {
    return unfavoriteAltText;
  }

  @Override
  public String toString() {
    return "DescriptiveRowItemElement{"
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
        + "}";
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#backgroundImage() backgroundImage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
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
        value,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link DescriptiveRowItemElement#badges() badges}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#favoriteAltText() favoriteAltText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withFavoriteAltText(String value) {
    if (Objects.equals(this.favoriteAltText, value)) return this;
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#hasLyrics() hasLyrics} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasLyrics
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withHasLyrics(boolean value) {
    if (this.hasLyrics == value) return this;
    return new ImmutableDescriptiveRowItemElement(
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#icon() icon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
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
        this.itemId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#iconAltText() iconAltText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconAltText (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIconAltText(String value) {
    if (Objects.equals(this.iconAltText, value)) return this;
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
        value,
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
   * Copy the current immutable object by setting a value for the {@link DescriptiveRowItemElement#image() image} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image (can be {@code null})
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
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
        value,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId);
  }
}
