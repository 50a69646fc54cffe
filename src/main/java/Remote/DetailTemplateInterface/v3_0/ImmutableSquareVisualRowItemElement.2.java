package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement
    extends SquareVisualRowItemElement {
  private transient volatile InitShim initShim = new InitShim(0);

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

  /**
   * @return The value of the {@code moreOptionsAltText} attribute
   */
  @JsonProperty("moreOptionsAltText")
  @Override
  public String moreOptionsAltText() {
    return moreOptionsAltText;
  }

  /**
   * @return The value of the {@code onAddToQueueSelected} attribute
   */
  @JsonProperty("onAddToQueueSelected")
  @Override
  public List<Method> onAddToQueueSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAddToQueueSelected()
        : this.onAddToQueueSelected;
  }

  /**
   * @return The value of the {@code onAlbumSelected} attribute
   */
  @JsonProperty("onAlbumSelected")
  @Override
  public List<Method> onAlbumSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onAlbumSelected()
        : this.onAlbumSelected;
  }

  /**
   * @return The value of the {@code onArtistSecondaryTextSelected} attribute
   */
  @JsonProperty("onArtistSecondaryTextSelected")
  @Override
  public List<Method> onArtistSecondaryTextSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onArtistSecondaryTextSelected()
        : this.onArtistSecondaryTextSelected;
  }

  /**
   * @return The value of the {@code onFavoriteSelected} attribute
   */
  @JsonProperty("onFavoriteSelected")
  @Override
  public List<Method> onFavoriteSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onFavoriteSelected()
        : this.onFavoriteSelected;
  }

  /**
   * @return The value of the {@code onInfoSelected} attribute
   */
  @JsonProperty("onInfoSelected")
  @Override
  public List<Method> onInfoSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onInfoSelected()
        : this.onInfoSelected;
  }

  /**
   * @return The value of the {@code onItemSelected} attribute
   */
  @JsonProperty("onItemSelected")
  @Override
  public List<Method> onItemSelected() {
    return onItemSelected;
  }

  /**
   * @return The value of the {@code onMoreSelected} attribute
   */
  @JsonProperty("onMoreSelected")
  @Override
  public List<Method> onMoreSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onMoreSelected()
        : this.onMoreSelected;
  }

  /**
   * @return The value of the {@code onPlayStationSelected} attribute
   */
  @JsonProperty("onPlayStationSelected")
  @Override
  public List<Method> onPlayStationSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onPlayStationSelected()
        : this.onPlayStationSelected;
  }

  /**
   * @return The value of the {@code onRemoveSelected} attribute
   */
  @JsonProperty("onRemoveSelected")
  @Override
  public List<Method> onRemoveSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onRemoveSelected()
        : this.onRemoveSelected;
  }

  /**
   * @return The value of the {@code onSaveSelected} attribute
   */
  @JsonProperty("onSaveSelected")
  @Override
  public List<Method> onSaveSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onSaveSelected()
        : this.onSaveSelected;
  }

  /**
   * @return The value of the {@code onUnfavoriteSelected} attribute
   */
  @JsonProperty("onUnfavoriteSelected")
  @Override
  public List<Method> onUnfavoriteSelected() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.onUnfavoriteSelected()
        : this.onUnfavoriteSelected;
  }

  /**
   * @return The value of the {@code overflowItems} attribute
   */
  @JsonProperty("overflowItems")
  @Override
  public List<OverflowMenuItemElement> overflowItems() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.overflowItems()
        : this.overflowItems;
  }

  /**
   * @return The value of the {@code playbackInformation} attribute
   */
  @JsonProperty("playbackInformation")
  @Override
  public PlaybackInformation playbackInformation() {
    return playbackInformation;
  }

  /**
   * @return The value of the {@code popularity} attribute
   */
  @JsonProperty("popularity")
  @Override
  public Integer popularity() {
    return popularity;
  }

  /**
   * @return The value of the {@code primaryText} attribute
   */
  @JsonProperty(required = true, value = "primaryText")
  @Override
  public String primaryText() {
    return primaryText;
  }

  /**
   * @return The value of the {@code progressPercentage} attribute
   */
  @JsonProperty("progressPercentage")
  @Override
  public Double progressPercentage() {
    return progressPercentage;
  }

  /**
   * @return The value of the {@code secondaryText} attribute
   */
  @JsonProperty("secondaryText")
  @Override
  public String secondaryText() {
    return secondaryText;
  }

  /**
   * @return The value of the {@code secondaryText2} attribute
   */
  @JsonProperty("secondaryText2")
  @Override
  public String secondaryText2() {
    return secondaryText2;
  }

  /**
   * @return The value of the {@code secondaryText3} attribute
   */
  @JsonProperty("secondaryText3")
  @Override
  public String secondaryText3() {
    return secondaryText3;
  }

  /**
   * @return The value of the {@code shouldBlurBackgroundImage} attribute
   */
  @JsonProperty("shouldBlurBackgroundImage")
  @Override
  public boolean shouldBlurBackgroundImage() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.shouldBlurBackgroundImage()
        : shouldBlurBackgroundImage;
  }

  /**
   * @return The value of the {@code tertiaryText} attribute
   */
  @JsonProperty("tertiaryText")
  @Override
  public String tertiaryText() {
    return tertiaryText;
  }

  /**
   * Prints the immutable value {@code SquareVisualRowItemElement} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    String accessibilityLabelString = accessibilityLabel;
    String primaryTextString = primaryText;
    String onItemSelectedString = String.valueOf(onItemSelected);
    String badgesString = String.valueOf(badges);
    boolean isDisabledString = isDisabled;
    boolean isExplicitDisabledString = isExplicitDisabled;
    boolean isExplicitString = isExplicit;
    boolean hasLyricsString = hasLyrics;
    boolean isHDAvailableString = isHDAvailable;
    boolean isUHDAvailableString = isUHDAvailable;
    boolean isAtmosAvailableString = isAtmosAvailable;
    boolean isRa360AvailableString = isRa360Available;
    boolean shouldBlurBackgroundImageString = shouldBlurBackgroundImage;
    String onSaveSelectedString = String.valueOf(onSaveSelected);
    String onRemoveSelectedString = String.valueOf(onRemoveSelected);
    String onFavoriteSelectedString = String.valueOf(onFavoriteSelected);
    String onUnfavoriteSelectedString = String.valueOf(onUnfavoriteSelected);
    String onMoreSelectedString = String.valueOf(onMoreSelected);
    String onInfoSelectedString = String.valueOf(onInfoSelected);
    String overflowItemsString = String.valueOf(overflowItems);
    String onAddToQueueSelectedString = String.valueOf(onAddToQueueSelected);
    String onArtistSecondaryTextSelectedString = String.valueOf(onArtistSecondaryTextSelected);
    String onAlbumSelectedString = String.valueOf(onAlbumSelected);
    String onPlayStationSelectedString = String.valueOf(onPlayStationSelected);
    Boolean isFavoriteString = isFavorite;
    String favoriteAltTextString = favoriteAltText;
    String unfavoriteAltTextString = unfavoriteAltText;
    String secondaryTextString = secondaryText;
    String secondaryText2String = secondaryText2;
    String secondaryText3String = secondaryText3;
    String tertiaryTextString = tertiaryText;
    String iconString = icon;
    String iconAltTextString = iconAltText;
    String moreOptionsAltTextString = moreOptionsAltText;
    Integer popularityString = popularity;
    String imageString = image;
    String backgroundImageString = backgroundImage;
    Double progressPercentageString = progressPercentage;
    Boolean isCompleteString = isComplete;
    String playbackInformationString = String.valueOf(playbackInformation);
    Boolean isSavedString = isSaved;
    String itemIdString = itemId;
    String itemImageString = itemImage;
    return "SquareVisualRowItemElement{"
        + "accessibilityLabel=" + accessibilityLabelString
        + ", primaryText=" + primaryTextString
        + ", onItemSelected=" + onItemSelectedString
        + ", badges=" + badgesString
        + ", isDisabled=" + isDisabledString
        + ", isExplicitDisabled=" + isExplicitDisabledString
        + ", isExplicit=" + isExplicitString
        + ", hasLyrics=" + hasLyricsString
        + ", isHDAvailable=" + isHDAvailableString
        + ", isUHDAvailable=" + isUHDAvailableString
        + ", isAtmosAvailable=" + isAtmosAvailableString
        + ", isRa360Available=" + isRa360AvailableString
        + ", shouldBlurBackgroundImage=" + shouldBlurBackgroundImageString
        + ", onSaveSelected=" + onSaveSelectedString
        + ", onRemoveSelected=" + onRemoveSelectedString
        + ", onFavoriteSelected=" + onFavoriteSelectedString
        + ", onUnfavoriteSelected=" + onUnfavoriteSelectedString
        + ", onMoreSelected=" + onMoreSelectedString
        + ", onInfoSelected=" + onInfoSelectedString
        + ", overflowItems=" + overflowItemsString
        + ", onAddToQueueSelected=" + onAddToQueueSelectedString
        + ", onArtistSecondaryTextSelected=" + onArtistSecondaryTextSelectedString
        + ", onAlbumSelected=" + onAlbumSelectedString
        + ", onPlayStationSelected=" + onPlayStationSelectedString
        + ", isFavorite=" + isFavoriteString
        + ", favoriteAltText=" + favoriteAltTextString
        + ", unfavoriteAltText=" + unfavoriteAltTextString
        + ", secondaryText=" + secondaryTextString
        + ", secondaryText2=" + secondaryText2String
        + ", secondaryText3=" + secondaryText3String
        + ", tertiaryText=" + tertiaryTextString
        + ", icon=" + iconString
        + ", iconAltText=" + iconAltTextString
        + ", moreOptionsAltText=" + moreOptionsAltTextString
        + ", popularity=" + popularityString
        + ", image=" + imageString
        + ", backgroundImage=" + backgroundImageString
        + ", progressPercentage=" + progressPercentageString
        + ", isComplete=" + isCompleteString
        + ", playbackInformation=" + playbackInformationString
        + ", isSaved=" + isSavedString
        + ", itemId=" + itemIdString
        + ", itemImage=" + itemImageString
        + "}";
  }

  /**
   * @return The value of the {@code unfavoriteAltText} attribute
   */
  @JsonProperty("unfavoriteAltText")
  @Override
  public String unfavoriteAltText() {
    return unfavoriteAltText;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#accessibilityLabel() accessibilityLabel} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for accessibilityLabel
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withAccessibilityLabel(String value) {
    if (Objects.equals(this.accessibilityLabel, value)) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#backgroundImage() backgroundImage} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for backgroundImage
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withBackgroundImage(String value) {
    if (Objects.equals(this.backgroundImage, value)) return this;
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
        value,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Copy the current immutable object with {@link SquareVisualRowItemElement#badges() badges} set to {@code elements}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withBadges(String... elements) {
    List<String> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#favoriteAltText() favoriteAltText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withFavoriteAltText(String value) {
    if (Objects.equals(this.favoriteAltText, value)) return this;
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#hasLyrics() hasLyrics} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasLyrics
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withHasLyrics(boolean value) {
    if (this.hasLyrics == value) return this;
    return new ImmutableSquareVisualRowItemElement(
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#icon() icon} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for icon
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withIcon(String value) {
    if (Objects.equals(this.icon, value)) return this;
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#iconAltText() iconAltText} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iconAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withIconAltText(String value) {
    if (Objects.equals(this.iconAltText, value)) return this;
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
        this.itemImage);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SquareVisualRowItemElement#image() image} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for image
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withImage(String value) {
    if (Objects.equals(this.image, value)) return this;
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
        value,
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }
}
