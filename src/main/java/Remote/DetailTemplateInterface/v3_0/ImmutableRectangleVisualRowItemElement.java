package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import org.immutables.value.Generated;
import java.util.Arrays;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import CoreInterface.v1_0.Element;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement extends RectangleVisualRowItemElement {

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableRectangleVisualRowItemElement fromJson(Json json) {
    Builder builder = ImmutableRectangleVisualRowItemElement.builder();
    if (json._accessibilityLabel != null) {
      builder.accessibilityLabel(json._accessibilityLabel);
    }
    if (json._primaryText != null) {
      builder.primaryText(json._primaryText);
    }
    if (json._onItemSelected != null) {
      builder.addAllOnItemSelected(json._onItemSelected);
    }
    if (json.badgesIsSet) {
      builder.addAllBadges(json._badges);
    }
    if (json.isDisabledIsSet) {
      builder.isDisabled(json._isDisabled);
    }
    if (json.isExplicitDisabledIsSet) {
      builder.isExplicitDisabled(json._isExplicitDisabled);
    }
    if (json.isExplicitIsSet) {
      builder.isExplicit(json._isExplicit);
    }
    if (json.hasLyricsIsSet) {
      builder.hasLyrics(json._hasLyrics);
    }
    if (json.isHDAvailableIsSet) {
      builder.isHDAvailable(json._isHDAvailable);
    }
    if (json.isUHDAvailableIsSet) {
      builder.isUHDAvailable(json._isUHDAvailable);
    }
    if (json.isAtmosAvailableIsSet) {
      builder.isAtmosAvailable(json._isAtmosAvailable);
    }
    if (json.isRa360AvailableIsSet) {
      builder.isRa360Available(json._isRa360Available);
    }
    if (json.shouldBlurBackgroundImageIsSet) {
      builder.shouldBlurBackgroundImage(json._shouldBlurBackgroundImage);
    }
    if (json.onSaveSelectedIsSet) {
      builder.addAllOnSaveSelected(json._onSaveSelected);
    }
    if (json.onRemoveSelectedIsSet) {
      builder.addAllOnRemoveSelected(json._onRemoveSelected);
    }
    if (json.onFavoriteSelectedIsSet) {
      builder.addAllOnFavoriteSelected(json._onFavoriteSelected);
    }
    if (json.onUnfavoriteSelectedIsSet) {
      builder.addAllOnUnfavoriteSelected(json._onUnfavoriteSelected);
    }
    if (json.onMoreSelectedIsSet) {
      builder.addAllOnMoreSelected(json._onMoreSelected);
    }
    if (json.onInfoSelectedIsSet) {
      builder.addAllOnInfoSelected(json._onInfoSelected);
    }
    if (json.overflowItemsIsSet) {
      builder.addAllOverflowItems(json._overflowItems);
    }
    if (json.onAddToQueueSelectedIsSet) {
      builder.addAllOnAddToQueueSelected(json._onAddToQueueSelected);
    }
    if (json.onArtistSecondaryTextSelectedIsSet) {
      builder.addAllOnArtistSecondaryTextSelected(json._onArtistSecondaryTextSelected);
    }
    if (json.onAlbumSelectedIsSet) {
      builder.addAllOnAlbumSelected(json._onAlbumSelected);
    }
    if (json.onPlayStationSelectedIsSet) {
      builder.addAllOnPlayStationSelected(json._onPlayStationSelected);
    }
    if (json._isFavorite != null) {
      builder.isFavorite(json._isFavorite);
    }
    if (json._favoriteAltText != null) {
      builder.favoriteAltText(json._favoriteAltText);
    }
    if (json._unfavoriteAltText != null) {
      builder.unfavoriteAltText(json._unfavoriteAltText);
    }
    if (json._secondaryText != null) {
      builder.secondaryText(json._secondaryText);
    }
    if (json._secondaryText2 != null) {
      builder.secondaryText2(json._secondaryText2);
    }
    if (json._secondaryText3 != null) {
      builder.secondaryText3(json._secondaryText3);
    }
    if (json._tertiaryText != null) {
      builder.tertiaryText(json._tertiaryText);
    }
    if (json._icon != null) {
      builder.icon(json._icon);
    }
    if (json._iconAltText != null) {
      builder.iconAltText(json._iconAltText);
    }
    if (json._moreOptionsAltText != null) {
      builder.moreOptionsAltText(json._moreOptionsAltText);
    }
    if (json._popularity != null) {
      builder.popularity(json._popularity);
    }
    if (json._image != null) {
      builder.image(json._image);
    }
    if (json._backgroundImage != null) {
      builder.backgroundImage(json._backgroundImage);
    }
    if (json._progressPercentage != null) {
      builder.progressPercentage(json._progressPercentage);
    }
    if (json._isComplete != null) {
      builder.isComplete(json._isComplete);
    }
    if (json._playbackInformation != null) {
      builder.playbackInformation(json._playbackInformation);
    }
    if (json._isSaved != null) {
      builder.isSaved(json._isSaved);
    }
    if (json._itemId != null) {
      builder.itemId(json._itemId);
    }
    if (json._itemImage != null) {
      builder.itemImage(json._itemImage);
    }
    if (json._label != null) {
      builder.label(json._label);
    }
    if (json.isImageRectangularIsSet) {
      builder.isImageRectangular(json._isImageRectangular);
    }
    return builder.build();
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  // Resolves defaulted attributes during construction; cleared once all are computed
  private transient volatile InitShim initShim = new InitShim();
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

  public static Builder builder() {
    return new Builder();
  }

  public static ImmutableRectangleVisualRowItemElement copyOf(RectangleVisualRowItemElement instance) {
    if (instance instanceof ImmutableRectangleVisualRowItemElement) {
      return (ImmutableRectangleVisualRowItemElement) instance;
    }
    return builder().from(instance).build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.emptyList();
      }
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) {
        continue;
      }
      if (checkNulls) {
        Objects.requireNonNull(element, "element");
      }
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch (list.size()) {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(list.get(0));
      default:
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
    }
  }

  private boolean equalsByValue(ImmutableRectangleVisualRowItemElement other) {
    return Objects.equals(accessibilityLabel, other.accessibilityLabel)
        && primaryText.equals(other.primaryText)
        && onItemSelected.equals(other.onItemSelected)
        && badges.equals(other.badges)
        && isDisabled == other.isDisabled
        && isExplicitDisabled == other.isExplicitDisabled
        && isExplicit == other.isExplicit
        && hasLyrics == other.hasLyrics
        && isHDAvailable == other.isHDAvailable
        && isUHDAvailable == other.isUHDAvailable
        && isAtmosAvailable == other.isAtmosAvailable
        && isRa360Available == other.isRa360Available
        && shouldBlurBackgroundImage == other.shouldBlurBackgroundImage
        && onSaveSelected.equals(other.onSaveSelected)
        && onRemoveSelected.equals(other.onRemoveSelected)
        && onFavoriteSelected.equals(other.onFavoriteSelected)
        && onUnfavoriteSelected.equals(other.onUnfavoriteSelected)
        && onMoreSelected.equals(other.onMoreSelected)
        && onInfoSelected.equals(other.onInfoSelected)
        && overflowItems.equals(other.overflowItems)
        && onAddToQueueSelected.equals(other.onAddToQueueSelected)
        && onArtistSecondaryTextSelected.equals(other.onArtistSecondaryTextSelected)
        && onAlbumSelected.equals(other.onAlbumSelected)
        && onPlayStationSelected.equals(other.onPlayStationSelected)
        && Objects.equals(isFavorite, other.isFavorite)
        && Objects.equals(favoriteAltText, other.favoriteAltText)
        && Objects.equals(unfavoriteAltText, other.unfavoriteAltText)
        && Objects.equals(secondaryText, other.secondaryText)
        && Objects.equals(secondaryText2, other.secondaryText2)
        && Objects.equals(secondaryText3, other.secondaryText3)
        && Objects.equals(tertiaryText, other.tertiaryText)
        && Objects.equals(icon, other.icon)
        && Objects.equals(iconAltText, other.iconAltText)
        && Objects.equals(moreOptionsAltText, other.moreOptionsAltText)
        && Objects.equals(popularity, other.popularity)
        && Objects.equals(image, other.image)
        && Objects.equals(backgroundImage, other.backgroundImage)
        && Objects.equals(progressPercentage, other.progressPercentage)
        && Objects.equals(isComplete, other.isComplete)
        && Objects.equals(playbackInformation, other.playbackInformation)
        && Objects.equals(isSaved, other.isSaved)
        && Objects.equals(itemId, other.itemId)
        && Objects.equals(itemImage, other.itemImage)
        && Objects.equals(label, other.label)
        && isImageRectangular == other.isImageRectangular;
  }

  @JsonProperty("accessibilityLabel")
  @Override
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @JsonProperty("backgroundImage")
  @Override
  public String backgroundImage() {
    return backgroundImage;
  }

  @JsonProperty("badges")
  @Override
  public List<String> badges() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.badges()
        : this.badges;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRectangleVisualRowItemElement
        && equalsByValue((ImmutableRectangleVisualRowItemElement) another);
  }

  @JsonProperty("favoriteAltText")
  @Override
  public String favoriteAltText() {
    return favoriteAltText;
  }

  @JsonProperty("hasLyrics")
  @Override
  public boolean hasLyrics() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.hasLyrics()
        : this.hasLyrics;
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(accessibilityLabel);
    h += (h << 5) + primaryText.hashCode();
    h += (h << 5) + onItemSelected.hashCode();
    h += (h << 5) + badges.hashCode();
    h += (h << 5) + Boolean.hashCode(isDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicitDisabled);
    h += (h << 5) + Boolean.hashCode(isExplicit);
    h += (h << 5) + Boolean.hashCode(hasLyrics);
    h += (h << 5) + Boolean.hashCode(isHDAvailable);
    h += (h << 5) + Boolean.hashCode(isUHDAvailable);
    h += (h << 5) + Boolean.hashCode(isAtmosAvailable);
    h += (h << 5) + Boolean.hashCode(isRa360Available);
    h += (h << 5) + Boolean.hashCode(shouldBlurBackgroundImage);
    h += (h << 5) + onSaveSelected.hashCode();
    h += (h << 5) + onRemoveSelected.hashCode();
    h += (h << 5) + onFavoriteSelected.hashCode();
    h += (h << 5) + onUnfavoriteSelected.hashCode();
    h += (h << 5) + onMoreSelected.hashCode();
    h += (h << 5) + onInfoSelected.hashCode();
    h += (h << 5) + overflowItems.hashCode();
    h += (h << 5) + onAddToQueueSelected.hashCode();
    h += (h << 5) + onArtistSecondaryTextSelected.hashCode();
    h += (h << 5) + onAlbumSelected.hashCode();
    h += (h << 5) + onPlayStationSelected.hashCode();
    h += (h << 5) + Objects.hashCode(isFavorite);
    h += (h << 5) + Objects.hashCode(favoriteAltText);
    h += (h << 5) + Objects.hashCode(unfavoriteAltText);
    h += (h << 5) + Objects.hashCode(secondaryText);
    h += (h << 5) + Objects.hashCode(secondaryText2);
    h += (h << 5) + Objects.hashCode(secondaryText3);
    h += (h << 5) + Objects.hashCode(tertiaryText);
    h += (h << 5) + Objects.hashCode(icon);
    h += (h << 5) + Objects.hashCode(iconAltText);
    h += (h << 5) + Objects.hashCode(moreOptionsAltText);
    h += (h << 5) + Objects.hashCode(popularity);
    h += (h << 5) + Objects.hashCode(image);
    h += (h << 5) + Objects.hashCode(backgroundImage);
    h += (h << 5) + Objects.hashCode(progressPercentage);
    h += (h << 5) + Objects.hashCode(isComplete);
    h += (h << 5) + Objects.hashCode(playbackInformation);
    h += (h << 5) + Objects.hashCode(isSaved);
    h += (h << 5) + Objects.hashCode(itemId);
    h += (h << 5) + Objects.hashCode(itemImage);
    h += (h << 5) + Objects.hashCode(label);
    h += (h << 5) + Boolean.hashCode(isImageRectangular);
    return h;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("iconAltText")
  @Override
  public String iconAltText() {
    return iconAltText;
  }

  @JsonProperty("image")
  @Override
  public String image() {
    return image;
  }

  @JsonProperty("isAtmosAvailable")
  @Override
  public boolean isAtmosAvailable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isAtmosAvailable()
        : this.isAtmosAvailable;
  }

  @JsonProperty("isComplete")
  @Override
  public Boolean isComplete() {
    return isComplete;
  }

  @JsonProperty("isDisabled")
  @Override
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isDisabled()
        : this.isDisabled;
  }

  @JsonProperty("isExplicit")
  @Override
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicit()
        : this.isExplicit;
  }

  @JsonProperty("isExplicitDisabled")
  @Override
  public boolean isExplicitDisabled() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isExplicitDisabled()
        : this.isExplicitDisabled;
  }

  @JsonProperty("isFavorite")
  @Override
  public Boolean isFavorite() {
    return isFavorite;
  }

  @JsonProperty("isHDAvailable")
  @Override
  public boolean isHDAvailable() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isHDAvailable()
        : this.isHDAvailable;
  }

  @JsonProperty("isImageRectangular")
  @Override
  public boolean isImageRectangular() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isImageRectangular()
        : this.isImageRectangular;
  }

  @JsonProperty("isRa360Available")
  @Override
  public boolean isRa360Available() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.isRa360Available()
        : this.isRa360Available;
  }

  @JsonProperty("isSaved")
  @Override
  public Boolean isSaved() {
    return isSaved;
  }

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

  // Copies values from the builder; attributes with defaults are resolved through initShim.
  private ImmutableRectangleVisualRowItemElement(Builder builder) {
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
    this.label = builder.label;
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
    if (builder.isImageRectangularIsSet()) {
      initShim.isImageRectangular(builder.isImageRectangular);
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
    this.isImageRectangular = initShim.isImageRectangular();
    this.initShim = null;
  }

  public final ImmutableRectangleVisualRowItemElement withBadges(Iterable<String> badges) {
    if (this.badges == badges) return this;
    List<String> newValue = createUnmodifiableList(false, createSafeList(badges, true, false));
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

  public final ImmutableRectangleVisualRowItemElement withOnAddToQueueSelected(Iterable<? extends Method> elements) {
    if (this.onAddToQueueSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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

  public final ImmutableRectangleVisualRowItemElement withOnAlbumSelected(Iterable<? extends Method> elements) {
    if (this.onAlbumSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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

  public final ImmutableRectangleVisualRowItemElement withOnArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
    if (this.onArtistSecondaryTextSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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

  public final ImmutableRectangleVisualRowItemElement withOnFavoriteSelected(Iterable<? extends Method> elements) {
    if (this.onFavoriteSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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

  public final ImmutableRectangleVisualRowItemElement withOnInfoSelected(Iterable<? extends Method> elements) {
    if (this.onInfoSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        newValue,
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

  public final ImmutableRectangleVisualRowItemElement withOnItemSelected(Iterable<? extends Method> elements) {
    if (this.onItemSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new ImmutableRectangleVisualRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        newValue,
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

  public final ImmutableRectangleVisualRowItemElement withOnMoreSelected(Iterable<? extends Method> elements) {
    if (this.onMoreSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        newValue,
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

  public final ImmutableRectangleVisualRowItemElement withOnPlayStationSelected(Iterable<? extends Method> elements) {
    if (this.onPlayStationSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withOnRemoveSelected(Iterable<? extends Method> elements) {
    if (this.onRemoveSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withOnSaveSelected(Iterable<? extends Method> elements) {
    if (this.onSaveSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withOnUnfavoriteSelected(Iterable<? extends Method> elements) {
    if (this.onUnfavoriteSelected == elements) return this;
    List<Method> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  public final ImmutableRectangleVisualRowItemElement withOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
    if (this.overflowItems == elements) return this;
    List<OverflowMenuItemElement> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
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
        this.itemId,
        this.itemImage,
        this.label,
        this.isImageRectangular);
  }

  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public final class InitShim {
    private boolean hasLyrics;
    private boolean isRa360Available;
    private boolean isAtmosAvailable;
    private boolean isHDAvailable;
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean isUHDAvailable;
    private boolean isImageRectangular;
    private List<Method> onSaveSelected;
    private List<Method> onRemoveSelected;
    private List<Method> onFavoriteSelected;
    private List<Method> onUnfavoriteSelected;
    private List<Method> onMoreSelected;
    private List<Method> onInfoSelected;
    private List<Method> onAddToQueueSelected;
    private List<Method> onArtistSecondaryTextSelected;
    private List<Method> onAlbumSelected;
    private List<Method> onPlayStationSelected;
    private List<String> badges;
        private List<OverflowMenuItemElement> overflowItems;
        private boolean shouldBlurBackgroundImage;
        private byte badgesBuildStage = 0;
        private byte isDisabledBuildStage = 0;
        private byte isExplicitDisabledBuildStage = 0;
        private byte isExplicitBuildStage = 0;
        private byte hasLyricsBuildStage = 0;
        private byte isHDAvailableBuildStage = 0;
        private byte isUHDAvailableBuildStage = 0;
        private byte isAtmosAvailableBuildStage = 0;
        private byte isRa360AvailableBuildStage = 0;
        private byte shouldBlurBackgroundImageBuildStage = 0;
        private byte onSaveSelectedBuildStage = 0;
        private byte onRemoveSelectedBuildStage = 0;
        private byte onFavoriteSelectedBuildStage = 0;
        private byte onUnfavoriteSelectedBuildStage = 0;
        private byte onMoreSelectedBuildStage = 0;
        private byte onInfoSelectedBuildStage = 0;
        private byte overflowItemsBuildStage = 0;
        private byte onAddToQueueSelectedBuildStage = 0;
        private byte onArtistSecondaryTextSelectedBuildStage = 0;
        private byte onAlbumSelectedBuildStage = 0;
        private byte onPlayStationSelectedBuildStage = 0;
        private byte isImageRectangularBuildStage = 0;

        public InitShim(int mark) {
            this();
        }

        private String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if (badgesBuildStage == -1) attributes.add("badges");
            if (isDisabledBuildStage == -1) attributes.add("isDisabled");
            if (isExplicitDisabledBuildStage == -1) attributes.add("isExplicitDisabled");
            if (isExplicitBuildStage == -1) attributes.add("isExplicit");
            if (hasLyricsBuildStage == -1) attributes.add("hasLyrics");
            if (isHDAvailableBuildStage == -1) attributes.add("isHDAvailable");
            if (isUHDAvailableBuildStage == -1) attributes.add("isUHDAvailable");
            if (isAtmosAvailableBuildStage == -1) attributes.add("isAtmosAvailable");
            if (isRa360AvailableBuildStage == -1) attributes.add("isRa360Available");
            if (shouldBlurBackgroundImageBuildStage == -1) attributes.add("shouldBlurBackgroundImage");
            if (onSaveSelectedBuildStage == -1) attributes.add("onSaveSelected");
            if (onRemoveSelectedBuildStage == -1) attributes.add("onRemoveSelected");
            if (onFavoriteSelectedBuildStage == -1) attributes.add("onFavoriteSelected");
            if (onUnfavoriteSelectedBuildStage == -1) attributes.add("onUnfavoriteSelected");
            if (onMoreSelectedBuildStage == -1) attributes.add("onMoreSelected");
            if (onInfoSelectedBuildStage == -1) attributes.add("onInfoSelected");
            if (overflowItemsBuildStage == -1) attributes.add("overflowItems");
            if (onAddToQueueSelectedBuildStage == -1) attributes.add("onAddToQueueSelected");
            if (onArtistSecondaryTextSelectedBuildStage == -1) attributes.add("onArtistSecondaryTextSelected");
            if (onAlbumSelectedBuildStage == -1) attributes.add("onAlbumSelected");
            if (onPlayStationSelectedBuildStage == -1) attributes.add("onPlayStationSelected");
            if (isImageRectangularBuildStage == -1) attributes.add("isImageRectangular");
            return "Cannot build RectangleVisualRowItemElement, attribute initializers form cycle " + attributes;
        }

        public List<String> badges() {
            if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (badgesBuildStage == 0) {
                badgesBuildStage = -1;
                this.badges = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.badges(), true, false));
                badgesBuildStage = 1;
            }
            return this.badges;
        }

        public boolean hasLyrics() {
            if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (hasLyricsBuildStage == 0) {
                hasLyricsBuildStage = -1;
                this.hasLyrics = ImmutableRectangleVisualRowItemElement.super.hasLyrics();
                hasLyricsBuildStage = 1;
            }
            return this.hasLyrics;
        }

        public boolean isAtmosAvailable() {
            if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isAtmosAvailableBuildStage == 0) {
                isAtmosAvailableBuildStage = -1;
                this.isAtmosAvailable = ImmutableRectangleVisualRowItemElement.super.isAtmosAvailable();
                isAtmosAvailableBuildStage = 1;
            }
            return this.isAtmosAvailable;
        }

        public boolean isDisabled() {
            if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == 0) {
                isDisabledBuildStage = -1;
                this.isDisabled = ImmutableRectangleVisualRowItemElement.super.isDisabled();
                isDisabledBuildStage = 1;
            }
            return this.isDisabled;
        }

        public boolean isExplicit() {
            if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitBuildStage == 0) {
                isExplicitBuildStage = -1;
                this.isExplicit = ImmutableRectangleVisualRowItemElement.super.isExplicit();
                isExplicitBuildStage = 1;
            }
            return this.isExplicit;
        }

        public boolean isExplicitDisabled() {
            if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitDisabledBuildStage == 0) {
                isExplicitDisabledBuildStage = -1;
                this.isExplicitDisabled = ImmutableRectangleVisualRowItemElement.super.isExplicitDisabled();
                isExplicitDisabledBuildStage = 1;
            }
            return this.isExplicitDisabled;
        }

        public boolean isHDAvailable() {
            if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isHDAvailableBuildStage == 0) {
                isHDAvailableBuildStage = -1;
                this.isHDAvailable = ImmutableRectangleVisualRowItemElement.super.isHDAvailable();
                isHDAvailableBuildStage = 1;
            }
            return this.isHDAvailable;
        }

        public boolean isImageRectangular() {
            if (isImageRectangularBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isImageRectangularBuildStage == 0) {
                isImageRectangularBuildStage = -1;
                this.isImageRectangular = ImmutableRectangleVisualRowItemElement.super.isImageRectangular();
                isImageRectangularBuildStage = 1;
            }
            return this.isImageRectangular;
        }

        public boolean isRa360Available() {
            if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isRa360AvailableBuildStage == 0) {
                isRa360AvailableBuildStage = -1;
                this.isRa360Available = ImmutableRectangleVisualRowItemElement.super.isRa360Available();
                isRa360AvailableBuildStage = 1;
            }
            return this.isRa360Available;
        }

        public boolean isUHDAvailable() {
            if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isUHDAvailableBuildStage == 0) {
                isUHDAvailableBuildStage = -1;
                this.isUHDAvailable = ImmutableRectangleVisualRowItemElement.super.isUHDAvailable();
                isUHDAvailableBuildStage = 1;
            }
            return this.isUHDAvailable;
        }

        public List<Method> onAddToQueueSelected() {
            if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onAddToQueueSelectedBuildStage == 0) {
                onAddToQueueSelectedBuildStage = -1;
                this.onAddToQueueSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onAddToQueueSelected(), true, false));
                onAddToQueueSelectedBuildStage = 1;
            }
            return this.onAddToQueueSelected;
        }

        public List<Method> onAlbumSelected() {
            if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onAlbumSelectedBuildStage == 0) {
                onAlbumSelectedBuildStage = -1;
                this.onAlbumSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onAlbumSelected(), true, false));
                onAlbumSelectedBuildStage = 1;
            }
            return this.onAlbumSelected;
        }

        public List<Method> onArtistSecondaryTextSelected() {
            if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onArtistSecondaryTextSelectedBuildStage == 0) {
                onArtistSecondaryTextSelectedBuildStage = -1;
                this.onArtistSecondaryTextSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onArtistSecondaryTextSelected(), true, false));
                onArtistSecondaryTextSelectedBuildStage = 1;
            }
            return this.onArtistSecondaryTextSelected;
        }

        public List<Method> onFavoriteSelected() {
            if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onFavoriteSelectedBuildStage == 0) {
                onFavoriteSelectedBuildStage = -1;
                this.onFavoriteSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onFavoriteSelected(), true, false));
                onFavoriteSelectedBuildStage = 1;
            }
            return this.onFavoriteSelected;
        }

        public List<Method> onInfoSelected() {
            if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onInfoSelectedBuildStage == 0) {
                onInfoSelectedBuildStage = -1;
                this.onInfoSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onInfoSelected(), true, false));
                onInfoSelectedBuildStage = 1;
            }
            return this.onInfoSelected;
        }

        public List<Method> onMoreSelected() {
            if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onMoreSelectedBuildStage == 0) {
                onMoreSelectedBuildStage = -1;
                this.onMoreSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onMoreSelected(), true, false));
                onMoreSelectedBuildStage = 1;
            }
            return this.onMoreSelected;
        }

        public List<Method> onPlayStationSelected() {
            if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onPlayStationSelectedBuildStage == 0) {
                onPlayStationSelectedBuildStage = -1;
                this.onPlayStationSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onPlayStationSelected(), true, false));
                onPlayStationSelectedBuildStage = 1;
            }
            return this.onPlayStationSelected;
        }

        public List<Method> onRemoveSelected() {
            if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onRemoveSelectedBuildStage == 0) {
                onRemoveSelectedBuildStage = -1;
                this.onRemoveSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onRemoveSelected(), true, false));
                onRemoveSelectedBuildStage = 1;
            }
            return this.onRemoveSelected;
        }

        public List<Method> onSaveSelected() {
            if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onSaveSelectedBuildStage == 0) {
                onSaveSelectedBuildStage = -1;
                this.onSaveSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onSaveSelected(), true, false));
                onSaveSelectedBuildStage = 1;
            }
            return this.onSaveSelected;
        }

        public List<Method> onUnfavoriteSelected() {
            if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onUnfavoriteSelectedBuildStage == 0) {
                onUnfavoriteSelectedBuildStage = -1;
                this.onUnfavoriteSelected = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.onUnfavoriteSelected(), true, false));
                onUnfavoriteSelectedBuildStage = 1;
            }
            return this.onUnfavoriteSelected;
        }

        public List<OverflowMenuItemElement> overflowItems() {
            if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (overflowItemsBuildStage == 0) {
                overflowItemsBuildStage = -1;
                this.overflowItems = createUnmodifiableList(false, createSafeList(ImmutableRectangleVisualRowItemElement.super.overflowItems(), true, false));
                overflowItemsBuildStage = 1;
            }
            return this.overflowItems;
        }

        public boolean shouldBlurBackgroundImage() {
            if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldBlurBackgroundImageBuildStage == 0) {
                shouldBlurBackgroundImageBuildStage = -1;
                this.shouldBlurBackgroundImage = ImmutableRectangleVisualRowItemElement.super.shouldBlurBackgroundImage();
                shouldBlurBackgroundImageBuildStage = 1;
            }
            return this.shouldBlurBackgroundImage;
        }

        private InitShim() {}

        public void badges(List<String> badges) {
            this.badges = badges;
            badgesBuildStage = 1;
        }

        public void hasLyrics(boolean hasLyrics) {
            this.hasLyrics = hasLyrics;
            hasLyricsBuildStage = 1;
        }

        public void isAtmosAvailable(boolean isAtmosAvailable) {
            this.isAtmosAvailable = isAtmosAvailable;
            isAtmosAvailableBuildStage = 1;
        }

        public void isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            isDisabledBuildStage = 1;
        }

        public void isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            isExplicitBuildStage = 1;
        }

        public void isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            isExplicitDisabledBuildStage = 1;
        }

        public void isHDAvailable(boolean isHDAvailable) {
            this.isHDAvailable = isHDAvailable;
            isHDAvailableBuildStage = 1;
        }

        public void isImageRectangular(boolean isImageRectangular) {
            this.isImageRectangular = isImageRectangular;
            isImageRectangularBuildStage = 1;
        }

        public void isRa360Available(boolean isRa360Available) {
            this.isRa360Available = isRa360Available;
            isRa360AvailableBuildStage = 1;
        }

        public void isUHDAvailable(boolean isUHDAvailable) {
            this.isUHDAvailable = isUHDAvailable;
            isUHDAvailableBuildStage = 1;
        }

        public void onAddToQueueSelected(List<Method> onAddToQueueSelected) {
            this.onAddToQueueSelected = onAddToQueueSelected;
            onAddToQueueSelectedBuildStage = 1;
        }

        public void onAlbumSelected(List<Method> onAlbumSelected) {
            this.onAlbumSelected = onAlbumSelected;
            onAlbumSelectedBuildStage = 1;
        }

        public void onArtistSecondaryTextSelected(List<Method> onArtistSecondaryTextSelected) {
            this.onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
            onArtistSecondaryTextSelectedBuildStage = 1;
        }

        public void onFavoriteSelected(List<Method> onFavoriteSelected) {
            this.onFavoriteSelected = onFavoriteSelected;
            onFavoriteSelectedBuildStage = 1;
        }

    public void onInfoSelected(List<Method> onInfoSelected) {
      this.onInfoSelected = onInfoSelected;
      onInfoSelectedBuildStage = 1;
    }

    public void onMoreSelected(List<Method> onMoreSelected) {
      this.onMoreSelected = onMoreSelected;
      onMoreSelectedBuildStage = 1;
    }

    public void onPlayStationSelected(List<Method> onPlayStationSelected) {
      this.onPlayStationSelected = onPlayStationSelected;
      onPlayStationSelectedBuildStage = 1;
    }

    public void onRemoveSelected(List<Method> onRemoveSelected) {
      this.onRemoveSelected = onRemoveSelected;
      onRemoveSelectedBuildStage = 1;
    }

    public void onSaveSelected(List<Method> onSaveSelected) {
      this.onSaveSelected = onSaveSelected;
      onSaveSelectedBuildStage = 1;
    }

    public void onUnfavoriteSelected(List<Method> onUnfavoriteSelected) {
      this.onUnfavoriteSelected = onUnfavoriteSelected;
      onUnfavoriteSelectedBuildStage = 1;
    }

    public void overflowItems(List<OverflowMenuItemElement> overflowItems) {
      this.overflowItems = overflowItems;
      overflowItemsBuildStage = 1;
    }

    public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      shouldBlurBackgroundImageBuildStage = 1;
    }
}

  private ImmutableRectangleVisualRowItemElement(
      String accessibilityLabel,
      String primaryText,
      List<Method> onItemSelected,
      List<String> badges,
      boolean isDisabled,
      boolean isExplicitDisabled,
      boolean isExplicit,
      boolean hasLyrics,
      boolean isHDAvailable,
      boolean isUHDAvailable,
      boolean isAtmosAvailable,
      boolean isRa360Available,
      boolean shouldBlurBackgroundImage,
      List<Method> onSaveSelected,
      List<Method> onRemoveSelected,
      List<Method> onFavoriteSelected,
      List<Method> onUnfavoriteSelected,
      List<Method> onMoreSelected,
      List<Method> onInfoSelected,
      List<OverflowMenuItemElement> overflowItems,
      List<Method> onAddToQueueSelected,
      List<Method> onArtistSecondaryTextSelected,
      List<Method> onAlbumSelected,
      List<Method> onPlayStationSelected,
      Boolean isFavorite,
      String favoriteAltText,
      String unfavoriteAltText,
      String secondaryText,
      String secondaryText2,
      String secondaryText3,
      String tertiaryText,
      String icon,
      String iconAltText,
      String moreOptionsAltText,
      Integer popularity,
      String image,
      String backgroundImage,
      Double progressPercentage,
      Boolean isComplete,
      PlaybackInformation playbackInformation,
      Boolean isSaved,
      String itemId,
      String itemImage,
      String label,
      boolean isImageRectangular) {
    this.accessibilityLabel = accessibilityLabel;
    this.primaryText = primaryText;
    this.onItemSelected = onItemSelected;
    this.badges = badges;
    this.isDisabled = isDisabled;
    this.isExplicitDisabled = isExplicitDisabled;
    this.isExplicit = isExplicit;
    this.hasLyrics = hasLyrics;
    this.isHDAvailable = isHDAvailable;
    this.isUHDAvailable = isUHDAvailable;
    this.isAtmosAvailable = isAtmosAvailable;
    this.isRa360Available = isRa360Available;
    this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
    this.onSaveSelected = onSaveSelected;
    this.onRemoveSelected = onRemoveSelected;
    this.onFavoriteSelected = onFavoriteSelected;
    this.onUnfavoriteSelected = onUnfavoriteSelected;
    this.onMoreSelected = onMoreSelected;
    this.onInfoSelected = onInfoSelected;
    this.overflowItems = overflowItems;
    this.onAddToQueueSelected = onAddToQueueSelected;
    this.onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
    this.onAlbumSelected = onAlbumSelected;
    this.onPlayStationSelected = onPlayStationSelected;
    this.isFavorite = isFavorite;
    this.favoriteAltText = favoriteAltText;
    this.unfavoriteAltText = unfavoriteAltText;
    this.secondaryText = secondaryText;
    this.secondaryText2 = secondaryText2;
    this.secondaryText3 = secondaryText3;
    this.tertiaryText = tertiaryText;
    this.icon = icon;
    this.iconAltText = iconAltText;
    this.moreOptionsAltText = moreOptionsAltText;
    this.popularity = popularity;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.progressPercentage = progressPercentage;
    this.isComplete = isComplete;
    this.playbackInformation = playbackInformation;
    this.isSaved = isSaved;
    this.itemId = itemId;
    this.itemImage = itemImage;
    this.label = label;
    this.isImageRectangular = isImageRectangular;
    this.initShim = null;
  }

  @JsonTypeInfo(use=JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public static final class Json extends RectangleVisualRowItemElement {
    @JsonIgnore boolean hasLyricsIsSet;
    @JsonIgnore boolean _hasLyrics;
    @JsonIgnore boolean isRa360AvailableIsSet;
    @JsonIgnore boolean _isRa360Available;
    @JsonIgnore boolean isAtmosAvailableIsSet;
    @JsonIgnore boolean _isAtmosAvailable;
    @JsonIgnore boolean isHDAvailableIsSet;
    @JsonIgnore boolean _isHDAvailable;
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isExplicitDisabledIsSet;
    @JsonIgnore boolean _isExplicitDisabled;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore boolean isUHDAvailableIsSet;
    @JsonIgnore boolean _isUHDAvailable;
    @JsonIgnore boolean isImageRectangularIsSet;
    @JsonIgnore boolean _isImageRectangular;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _favoriteAltText;
    @JsonIgnore String _unfavoriteAltText;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore String _secondaryText3;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _icon;
    @JsonIgnore String _iconAltText;
    @JsonIgnore String _moreOptionsAltText;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _itemId;
    @JsonIgnore String _itemImage;
    @JsonIgnore String _label;
    @JsonIgnore List<Method> _onItemSelected = Collections.emptyList();
    @JsonIgnore boolean badgesIsSet;
    @JsonIgnore List<String> _badges = Collections.emptyList();
    @JsonIgnore boolean onSaveSelectedIsSet;
    @JsonIgnore List<Method> _onSaveSelected = Collections.emptyList();
    @JsonIgnore boolean onRemoveSelectedIsSet;
    @JsonIgnore List<Method> _onRemoveSelected = Collections.emptyList();
    @JsonIgnore boolean onFavoriteSelectedIsSet;
    @JsonIgnore List<Method> _onFavoriteSelected = Collections.emptyList();
    @JsonIgnore boolean onUnfavoriteSelectedIsSet;
    @JsonIgnore List<Method> _onUnfavoriteSelected = Collections.emptyList();
    @JsonIgnore boolean onMoreSelectedIsSet;
    @JsonIgnore List<Method> _onMoreSelected = Collections.emptyList();
    @JsonIgnore boolean onInfoSelectedIsSet;
    @JsonIgnore List<Method> _onInfoSelected = Collections.emptyList();
    @JsonIgnore boolean overflowItemsIsSet;
    @JsonIgnore List<OverflowMenuItemElement> _overflowItems = Collections.emptyList();
    @JsonIgnore boolean onAddToQueueSelectedIsSet;
    @JsonIgnore List<Method> _onAddToQueueSelected = Collections.emptyList();
    @JsonIgnore boolean onArtistSecondaryTextSelectedIsSet;
    @JsonIgnore List<Method> _onArtistSecondaryTextSelected = Collections.emptyList();
    @JsonIgnore boolean onAlbumSelectedIsSet;
    @JsonIgnore List<Method> _onAlbumSelected = Collections.emptyList();
    @JsonIgnore boolean onPlayStationSelectedIsSet;
    @JsonIgnore List<Method> _onPlayStationSelected = Collections.emptyList();
    @JsonIgnore Boolean _isFavorite;
    @JsonIgnore Integer _popularity;
    @JsonIgnore Double _progressPercentage;
    @JsonIgnore Boolean _isComplete;
    @JsonIgnore PlaybackInformation _playbackInformation;
    @JsonIgnore Boolean _isSaved;
    @JsonIgnore String _primaryText;
    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }
    @JsonProperty("favoriteAltText")
    public void setFavoriteAltText(String favoriteAltText) {
      this._favoriteAltText = favoriteAltText;
    }
    @JsonProperty("unfavoriteAltText")
    public void setUnfavoriteAltText(String unfavoriteAltText) {
      this._unfavoriteAltText = unfavoriteAltText;
    }
    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }
    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }
    @JsonProperty("secondaryText3")
    public void setSecondaryText3(String secondaryText3) {
      this._secondaryText3 = secondaryText3;
    }
    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }
    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }
    @JsonProperty("iconAltText")
    public void setIconAltText(String iconAltText) {
      this._iconAltText = iconAltText;
    }
    @JsonProperty("moreOptionsAltText")
    public void setMoreOptionsAltText(String moreOptionsAltText) {
      this._moreOptionsAltText = moreOptionsAltText;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }
    @JsonProperty("itemId")
    public void setItemId(String itemId) {
      this._itemId = itemId;
    }
    @JsonProperty("itemImage")
    public void setItemImage(String itemImage) {
      this._itemImage = itemImage;
    }
    @JsonProperty("label")
    public void setLabel(String label) {
      this._label = label;
    }
    @JsonProperty("onItemSelected")
    public void setOnItemSelected(List<Method> onItemSelected) {
      this._onItemSelected = onItemSelected;
    }
    @JsonProperty("badges")
    public void setBadges(List<String> badges) {
      this._badges = badges;
      this.badgesIsSet = badges != null;
    }
    @JsonProperty("hasLyrics")
    public void setHasLyrics(boolean hasLyrics) {
      this._hasLyrics = hasLyrics;
      this.hasLyricsIsSet = true;
    }
    @JsonProperty("isRa360Available")
    public void setIsRa360Available(boolean isRa360Available) {
      this._isRa360Available = isRa360Available;
      this.isRa360AvailableIsSet = true;
    }
    @JsonProperty("isAtmosAvailable")
    public void setIsAtmosAvailable(boolean isAtmosAvailable) {
      this._isAtmosAvailable = isAtmosAvailable;
      this.isAtmosAvailableIsSet = true;
    }
    @JsonProperty("isHDAvailable")
    public void setIsHDAvailable(boolean isHDAvailable) {
      this._isHDAvailable = isHDAvailable;
      this.isHDAvailableIsSet = true;
    }
    @JsonProperty("isDisabled")
    public void setIsDisabled(boolean isDisabled) {
      this._isDisabled = isDisabled;
      this.isDisabledIsSet = true;
    }
    @JsonProperty("isExplicitDisabled")
    public void setIsExplicitDisabled(boolean isExplicitDisabled) {
      this._isExplicitDisabled = isExplicitDisabled;
      this.isExplicitDisabledIsSet = true;
    }
    @JsonProperty("isExplicit")
    public void setIsExplicit(boolean isExplicit) {
      this._isExplicit = isExplicit;
      this.isExplicitIsSet = true;
    }
    @JsonProperty("isUHDAvailable")
    public void setIsUHDAvailable(boolean isUHDAvailable) {
      this._isUHDAvailable = isUHDAvailable;
      this.isUHDAvailableIsSet = true;
    }
    @JsonProperty("isImageRectangular")
    public void setIsImageRectangular(boolean isImageRectangular) {
      this._isImageRectangular = isImageRectangular;
      this.isImageRectangularIsSet = true;
    }
    @JsonProperty("shouldBlurBackgroundImage")
    public void setShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
      this._shouldBlurBackgroundImage = shouldBlurBackgroundImage;
      this.shouldBlurBackgroundImageIsSet = true;
    }
    @JsonProperty("onSaveSelected")
    public void setOnSaveSelected(List<Method> onSaveSelected) {
      this._onSaveSelected = onSaveSelected;
      this.onSaveSelectedIsSet = onSaveSelected != null;
    }
    @JsonProperty("onRemoveSelected")
    public void setOnRemoveSelected(List<Method> onRemoveSelected) {
      this._onRemoveSelected = onRemoveSelected;
      this.onRemoveSelectedIsSet = onRemoveSelected != null;
    }
    @JsonProperty("onFavoriteSelected")
    public void setOnFavoriteSelected(List<Method> onFavoriteSelected) {
      this._onFavoriteSelected = onFavoriteSelected;
      this.onFavoriteSelectedIsSet = onFavoriteSelected != null;
    }
    @JsonProperty("onUnfavoriteSelected")
    public void setOnUnfavoriteSelected(List<Method> onUnfavoriteSelected) {
      this._onUnfavoriteSelected = onUnfavoriteSelected;
      this.onUnfavoriteSelectedIsSet = onUnfavoriteSelected != null;
    }
    @JsonProperty("onMoreSelected")
    public void setOnMoreSelected(List<Method> onMoreSelected) {
      this._onMoreSelected = onMoreSelected;
      this.onMoreSelectedIsSet = onMoreSelected != null;
    }
    @JsonProperty("onInfoSelected")
    public void setOnInfoSelected(List<Method> onInfoSelected) {
      this._onInfoSelected = onInfoSelected;
      this.onInfoSelectedIsSet = onInfoSelected != null;
    }
    @JsonProperty("overflowItems")
    public void setOverflowItems(List<OverflowMenuItemElement> overflowItems) {
      this._overflowItems = overflowItems;
      this.overflowItemsIsSet = overflowItems != null;
    }
    @JsonProperty("onAddToQueueSelected")
    public void setOnAddToQueueSelected(List<Method> onAddToQueueSelected) {
      this._onAddToQueueSelected = onAddToQueueSelected;
      this.onAddToQueueSelectedIsSet = onAddToQueueSelected != null;
    }
    @JsonProperty("onArtistSecondaryTextSelected")
    public void setOnArtistSecondaryTextSelected(List<Method> onArtistSecondaryTextSelected) {
      this._onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
      this.onArtistSecondaryTextSelectedIsSet = onArtistSecondaryTextSelected != null;
    }
    @JsonProperty("onAlbumSelected")
    public void setOnAlbumSelected(List<Method> onAlbumSelected) {
      this._onAlbumSelected = onAlbumSelected;
      this.onAlbumSelectedIsSet = onAlbumSelected != null;
    }
    @JsonProperty("onPlayStationSelected")
    public void setOnPlayStationSelected(List<Method> onPlayStationSelected) {
      this._onPlayStationSelected = onPlayStationSelected;
      this.onPlayStationSelectedIsSet = onPlayStationSelected != null;
    }
    @JsonProperty("isFavorite")
    public void setIsFavorite(Boolean isFavorite) {
      this._isFavorite = isFavorite;
    }
    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }
    @JsonProperty("progressPercentage")
    public void setProgressPercentage(Double progressPercentage) {
      this._progressPercentage = progressPercentage;
    }
    @JsonProperty("isComplete")
    public void setIsComplete(Boolean isComplete) {
      this._isComplete = isComplete;
    }
    @JsonProperty("playbackInformation")
    public void setPlaybackInformation(PlaybackInformation playbackInformation) {
      this._playbackInformation = playbackInformation;
    }
    @JsonProperty("isSaved")
    public void setIsSaved(Boolean isSaved) {
      this._isSaved = isSaved;
    }
    @JsonProperty(value="primaryText", required=true)
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
    }
    @Override
    public boolean hasLyrics() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isRa360Available() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isAtmosAvailable() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isHDAvailable() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isUHDAvailable() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isImageRectangular() { throw new UnsupportedOperationException(); }
    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }
    @Override
    public String favoriteAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String unfavoriteAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }
    @Override
    public String secondaryText3() { throw new UnsupportedOperationException(); }
    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }
    @Override
    public String icon() { throw new UnsupportedOperationException(); }
    @Override
    public String iconAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String moreOptionsAltText() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public String itemId() { throw new UnsupportedOperationException(); }
    @Override
    public String itemImage() { throw new UnsupportedOperationException(); }
    @Override
    public String label() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onSaveSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onRemoveSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onFavoriteSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onUnfavoriteSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onMoreSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onInfoSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<OverflowMenuItemElement> overflowItems() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAddToQueueSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onArtistSecondaryTextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAlbumSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPlayStationSelected() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isFavorite() { throw new UnsupportedOperationException(); }
    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @Override
    public Double progressPercentage() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isComplete() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackInformation playbackInformation() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isSaved() { throw new UnsupportedOperationException(); }
    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }
  }

  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
    private static final long OPT_BIT_BADGES = 0x1L;
    private static final long OPT_BIT_IS_DISABLED = 0x2L;
    private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x4L;
    private static final long OPT_BIT_IS_EXPLICIT = 0x8L;
    private static final long OPT_BIT_HAS_LYRICS = 0x10L;
    private static final long OPT_BIT_IS_H_D_AVAILABLE = 0x20L;
    private static final long OPT_BIT_IS_U_H_D_AVAILABLE = 0x40L;
    private static final long OPT_BIT_IS_ATMOS_AVAILABLE = 0x80L;
    private static final long OPT_BIT_IS_RA360_AVAILABLE = 0x100L;
    private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 0x200L;
    private static final long OPT_BIT_ON_SAVE_SELECTED = 0x400L;
    private static final long OPT_BIT_ON_REMOVE_SELECTED = 0x800L;
    private static final long OPT_BIT_ON_FAVORITE_SELECTED = 0x1000L;
    private static final long OPT_BIT_ON_UNFAVORITE_SELECTED = 0x2000L;
    private static final long OPT_BIT_ON_MORE_SELECTED = 0x4000L;
    private static final long OPT_BIT_ON_INFO_SELECTED = 0x8000L;
    private static final long OPT_BIT_OVERFLOW_ITEMS = 0x10000L;
    private static final long OPT_BIT_ON_ADD_TO_QUEUE_SELECTED = 0x20000L;
    private static final long OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED = 0x40000L;
    private static final long OPT_BIT_ON_ALBUM_SELECTED = 0x80000L;
    private static final long OPT_BIT_ON_PLAY_STATION_SELECTED = 0x100000L;
    private static final long OPT_BIT_IS_IMAGE_RECTANGULAR = 0x200000L;
    private long initBits = 0x1;
    private long optBits;

    private String primaryText;
    private String itemId;
    private String secondaryText;
    private String secondaryText2;
    private String secondaryText3;
    private String tertiaryText;
    private String itemImage;
    private String label;
    private String accessibilityLabel;
    private List<Method> onItemSelected = new ArrayList<Method>();
    private PlaybackInformation playbackInformation;
    private String moreOptionsAltText;
    private Integer popularity;
    private Double progressPercentage;
    private Boolean isSaved;
    private Boolean isFavorite;
    private String favoriteAltText;
    private String unfavoriteAltText;
    private String icon;
    private String iconAltText;
    private String image;
    private String backgroundImage;
    private Boolean isComplete;
    private List<String> badges = new ArrayList<String>();
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean hasLyrics;
    private boolean isHDAvailable;
    private boolean isUHDAvailable;
    private boolean isAtmosAvailable;
    private boolean isRa360Available;
    private boolean isImageRectangular;
    private List<Method> onSaveSelected = new ArrayList<Method>();
    private List<Method> onRemoveSelected = new ArrayList<Method>();
    private List<Method> onFavoriteSelected = new ArrayList<Method>();
    private List<Method> onUnfavoriteSelected = new ArrayList<Method>();
    private List<Method> onMoreSelected = new ArrayList<Method>();
    private List<Method> onInfoSelected = new ArrayList<Method>();
    private List<OverflowMenuItemElement> overflowItems = new ArrayList<OverflowMenuItemElement>();
    private List<Method> onAddToQueueSelected = new ArrayList<Method>();
    private List<Method> onArtistSecondaryTextSelected = new ArrayList<Method>();
    private List<Method> onAlbumSelected = new ArrayList<Method>();
    private List<Method> onPlayStationSelected = new ArrayList<Method>();
    private boolean shouldBlurBackgroundImage;

    public Builder(int i) {
      this();
    }

    /**
     * Fill a builder with attribute values from the provided {@code Element} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(Element instance) {
      Objects.requireNonNull(instance, "instance");
      mergeInternal(instance);
      return this;
    }

    @JsonProperty("accessibilityLabel")
    public final Builder accessibilityLabel(String accessibilityLabel) {
      this.accessibilityLabel = accessibilityLabel;
      return this;
    }

    public final Builder addOnItemSelected(Method element) {
      this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      return this;
    }

    public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
      }
      return this;
    }

    public final Builder addBadges(String element) {
      this.badges.add(Objects.requireNonNull(element, "badges element"));
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    public final Builder addAllBadges(Iterable<String> elements) {
      for (String element : elements) {
        this.badges.add(Objects.requireNonNull(element, "badges element"));
      }
      optBits |= OPT_BIT_BADGES;
      return this;
    }

    public final Builder addOnSaveSelected(Method element) {
      this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
      optBits |= OPT_BIT_ON_SAVE_SELECTED;
      return this;
    }

    public final Builder addAllOnSaveSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
      }
      optBits |= OPT_BIT_ON_SAVE_SELECTED;
      return this;
    }

    public final Builder addOnRemoveSelected(Method element) {
      this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
      optBits |= OPT_BIT_ON_REMOVE_SELECTED;
      return this;
    }

    public final Builder addAllOnRemoveSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
      }
      optBits |= OPT_BIT_ON_REMOVE_SELECTED;
      return this;
    }

    public final Builder addOnFavoriteSelected(Method element) {
      this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
      optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
      return this;
    }

    public final Builder addAllOnFavoriteSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
      }
      optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
      return this;
    }

    public final Builder addOnUnfavoriteSelected(Method element) {
      this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
      optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
      return this;
    }

    public final Builder addAllOnUnfavoriteSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
      }
      optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
      return this;
    }

    public final Builder addOnMoreSelected(Method element) {
      this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
      optBits |= OPT_BIT_ON_MORE_SELECTED;
      return this;
    }

    public final Builder addAllOnMoreSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
      }
      optBits |= OPT_BIT_ON_MORE_SELECTED;
      return this;
    }

    public final Builder addOnInfoSelected(Method element) {
      this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
      optBits |= OPT_BIT_ON_INFO_SELECTED;
      return this;
    }

    public final Builder addAllOnInfoSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
      }
      optBits |= OPT_BIT_ON_INFO_SELECTED;
      return this;
    }

    public final Builder addOverflowItems(OverflowMenuItemElement element) {
      this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    public final Builder addAllOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
      for (OverflowMenuItemElement element : elements) {
        this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
      }
      optBits |= OPT_BIT_OVERFLOW_ITEMS;
      return this;
    }

    public final Builder addOnAddToQueueSelected(Method element) {
      this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
      optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
      return this;
    }

    public final Builder addAllOnAddToQueueSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
      }
      optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
      return this;
    }

    public final Builder addOnArtistSecondaryTextSelected(Method element) {
      this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
      optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
      return this;
    }

    public final Builder addAllOnArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
      }
      optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
      return this;
    }

    public final Builder addOnAlbumSelected(Method element) {
      this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
      optBits |= OPT_BIT_ON_ALBUM_SELECTED;
      return this;
    }

    public final Builder addAllOnAlbumSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
      }
      optBits |= OPT_BIT_ON_ALBUM_SELECTED;
      return this;
    }

    public final Builder addOnPlayStationSelected(Method element) {
      this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
      optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
      return this;
    }

    public final Builder addAllOnPlayStationSelected(Iterable<? extends Method> elements) {
      for (Method element : elements) {
        this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
      }
      optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
      return this;
    }

    @JsonProperty("backgroundImage")
    public final Builder backgroundImage(String backgroundImage) {
      this.backgroundImage = backgroundImage;
      return this;
    }

    @JsonProperty("badges")
    public final Builder badges(Iterable<String> badges) {
      this.badges.clear();
      return addAllBadges(badges);
    }

    /**
     * Builds a new {@link ImmutableRectangleVisualRowItemElement ImmutableRectangleVisualRowItemElement}.
     * @return An immutable instance of RectangleVisualRowItemElement
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRectangleVisualRowItemElement build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRectangleVisualRowItemElement(this);
    }

    @JsonProperty("favoriteAltText")
    public final Builder favoriteAltText(String favoriteAltText) {
      this.favoriteAltText = favoriteAltText;
      return this;
    }

    @JsonProperty("hasLyrics")
    public final Builder hasLyrics(boolean hasLyrics) {
      this.hasLyrics = hasLyrics;
      optBits |= OPT_BIT_HAS_LYRICS;
      return this;
    }

    @JsonProperty("icon")
    public final Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    @JsonProperty("iconAltText")
    public final Builder iconAltText(String iconAltText) {
      this.iconAltText = iconAltText;
      return this;
    }

    @JsonProperty("image")
    public final Builder image(String image) {
      this.image = image;
      return this;
    }

    @JsonProperty("isAtmosAvailable")
    public final Builder isAtmosAvailable(boolean isAtmosAvailable) {
      this.isAtmosAvailable = isAtmosAvailable;
      optBits |= OPT_BIT_IS_ATMOS_AVAILABLE;
      return this;
    }

    @JsonProperty("isComplete")
    public final Builder isComplete(Boolean isComplete) {
      this.isComplete = isComplete;
      return this;
    }

    @JsonProperty("isDisabled")
    public final Builder isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      optBits |= OPT_BIT_IS_DISABLED;
      return this;
    }

    @JsonProperty("isExplicit")
    public final Builder isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      optBits |= OPT_BIT_IS_EXPLICIT;
      return this;
    }

    @JsonProperty("isExplicitDisabled")
    public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
      return this;
    }

    @JsonProperty("isFavorite")
    public final Builder isFavorite(Boolean isFavorite) {
      this.isFavorite = isFavorite;
      return this;
    }

    @JsonProperty("isHDAvailable")
    public final Builder isHDAvailable(boolean isHDAvailable) {
      this.isHDAvailable = isHDAvailable;
      optBits |= OPT_BIT_IS_H_D_AVAILABLE;
      return this;
    }

    @JsonProperty("isImageRectangular")
    public final Builder isImageRectangular(boolean isImageRectangular) {
      this.isImageRectangular = isImageRectangular;
      optBits |= OPT_BIT_IS_IMAGE_RECTANGULAR;
      return this;
    }

    @JsonProperty("isRa360Available")
    public final Builder isRa360Available(boolean isRa360Available) {
      this.isRa360Available = isRa360Available;
      optBits |= OPT_BIT_IS_RA360_AVAILABLE;
      return this;
    }

    // Merges each supertype's attributes in turn, passing the bits from one step to the next.
    private void mergeInternal(Object object) {
      long _bits = 0L;
      if (object instanceof Element) {
        _bits = mergeInternal(0L, (Element) object);
      }
      if (object instanceof RectangleVisualRowItemElement) {
        _bits = mergeInternal(_bits, (RectangleVisualRowItemElement) object);
      }
      if (object instanceof VisualRowItemElement) {
        _bits = mergeInternal(_bits, (VisualRowItemElement) object);
      }
      if (object instanceof RowItemElement) {
        mergeInternal(_bits, (RowItemElement) object);
      }
    }

    private boolean badgesIsSet() {
      return (optBits & OPT_BIT_BADGES) != 0;
    }

    private boolean isDisabledIsSet() {
      return (optBits & OPT_BIT_IS_DISABLED) != 0;
    }

    private boolean isExplicitDisabledIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT_DISABLED) != 0;
    }

    private boolean isExplicitIsSet() {
      return (optBits & OPT_BIT_IS_EXPLICIT) != 0;
    }

    private boolean hasLyricsIsSet() {
      return (optBits & OPT_BIT_HAS_LYRICS) != 0;
    }

    private boolean isHDAvailableIsSet() {
      return (optBits & OPT_BIT_IS_H_D_AVAILABLE) != 0;
    }

    private boolean isUHDAvailableIsSet() {
      return (optBits & OPT_BIT_IS_U_H_D_AVAILABLE) != 0;
    }

    private boolean isAtmosAvailableIsSet() {
      return (optBits & OPT_BIT_IS_ATMOS_AVAILABLE) != 0;
    }

    private boolean isRa360AvailableIsSet() {
      return (optBits & OPT_BIT_IS_RA360_AVAILABLE) != 0;
    }

    private boolean shouldBlurBackgroundImageIsSet() {
      return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
    }

    private boolean onSaveSelectedIsSet() {
      return (optBits & OPT_BIT_ON_SAVE_SELECTED) != 0;
    }

    private boolean onRemoveSelectedIsSet() {
      return (optBits & OPT_BIT_ON_REMOVE_SELECTED) != 0;
    }

    private boolean onFavoriteSelectedIsSet() {
      return (optBits & OPT_BIT_ON_FAVORITE_SELECTED) != 0;
    }

    private boolean onUnfavoriteSelectedIsSet() {
      return (optBits & OPT_BIT_ON_UNFAVORITE_SELECTED) != 0;
    }

    private boolean onMoreSelectedIsSet() {
      return (optBits & OPT_BIT_ON_MORE_SELECTED) != 0;
    }

    private boolean onInfoSelectedIsSet() {
      return (optBits & OPT_BIT_ON_INFO_SELECTED) != 0;
    }

    private boolean overflowItemsIsSet() {
      return (optBits & OPT_BIT_OVERFLOW_ITEMS) != 0;
    }

    private boolean onAddToQueueSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ADD_TO_QUEUE_SELECTED) != 0;
    }

    private boolean onArtistSecondaryTextSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED) != 0;
    }

    private boolean onAlbumSelectedIsSet() {
      return (optBits & OPT_BIT_ON_ALBUM_SELECTED) != 0;
    }

    private boolean onPlayStationSelectedIsSet() {
      return (optBits & OPT_BIT_ON_PLAY_STATION_SELECTED) != 0;
    }

    private boolean isImageRectangularIsSet() {
      return (optBits & OPT_BIT_IS_IMAGE_RECTANGULAR) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<String>();
      if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
      return "Cannot build RectangleVisualRowItemElement, some of required attributes are not set " + attributes;
    }

        private Builder() {
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#badges() badges} list.
         * @param elements An array of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBadges(String... elements) {
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            optBits |= 0x1;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onAddToQueueSelected() onAddToQueueSelected} list.
         * @param elements An array of onAddToQueueSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAddToQueueSelected(Method... elements) {
            for (Method element : elements) {
                this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            }
            optBits |= 0x20000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onAlbumSelected() onAlbumSelected} list.
         * @param elements An array of onAlbumSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAlbumSelected(Method... elements) {
            for (Method element : elements) {
                this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            }
            optBits |= 0x80000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onArtistSecondaryTextSelected() onArtistSecondaryTextSelected} list.
         * @param elements An array of onArtistSecondaryTextSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnArtistSecondaryTextSelected(Method... elements) {
            for (Method element : elements) {
                this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            }
            optBits |= 0x40000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onFavoriteSelected() onFavoriteSelected} list.
         * @param elements An array of onFavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            }
            optBits |= 0x1000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onInfoSelected() onInfoSelected} list.
         * @param elements An array of onInfoSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInfoSelected(Method... elements) {
            for (Method element : elements) {
                this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            }
            optBits |= 0x8000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onMoreSelected() onMoreSelected} list.
         * @param elements An array of onMoreSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnMoreSelected(Method... elements) {
            for (Method element : elements) {
                this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            }
            optBits |= 0x4000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onPlayStationSelected() onPlayStationSelected} list.
         * @param elements An array of onPlayStationSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnPlayStationSelected(Method... elements) {
            for (Method element : elements) {
                this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            }
            optBits |= 0x100000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onRemoveSelected() onRemoveSelected} list.
         * @param elements An array of onRemoveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRemoveSelected(Method... elements) {
            for (Method element : elements) {
                this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            }
            optBits |= 0x800;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onSaveSelected() onSaveSelected} list.
         * @param elements An array of onSaveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnSaveSelected(Method... elements) {
            for (Method element : elements) {
                this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            }
            optBits |= 0x400;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onUnfavoriteSelected() onUnfavoriteSelected} list.
         * @param elements An array of onUnfavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnUnfavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            }
            optBits |= 0x2000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#overflowItems() overflowItems} list.
         * @param elements An array of overflowItems elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverflowItems(OverflowMenuItemElement... elements) {
            for (OverflowMenuItemElement element : elements) {
                this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            }
            optBits |= 0x10000;
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code RectangleVisualRowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RectangleVisualRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code VisualRowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(VisualRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code RowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private long mergeInternal(long remainingBits, Element instance) {
            if ((remainingBits & 0x800000) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                remainingBits |= 0x800000;
            }
            return remainingBits;
        }

        // Copies each attribute whose bit is still clear, then sets that bit
        private long mergeInternal(long remainingBits, RectangleVisualRowItemElement instance) {
            if ((remainingBits & 0x1) == 0) {
                isExplicit(instance.isExplicit());
                remainingBits |= 0x1;
            }
            if ((remainingBits & 0x2) == 0) {
                addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
                remainingBits |= 0x2;
            }
            if ((remainingBits & 0x4) == 0) {
                primaryText(instance.primaryText());
                remainingBits |= 0x4;
            }
            if ((remainingBits & 0x8) == 0) {
                addAllOnSaveSelected(instance.onSaveSelected());
                remainingBits |= 0x8;
            }
            if ((remainingBits & 0x10) == 0) {
                String favoriteAltTextValue = instance.favoriteAltText();
                if (favoriteAltTextValue != null) {
                    favoriteAltText(favoriteAltTextValue);
                }
                remainingBits |= 0x10;
            }
            if ((remainingBits & 0x20) == 0) {
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                remainingBits |= 0x20;
            }
            if ((remainingBits & 0x40) == 0) {
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                remainingBits |= 0x40;
            }
            if ((remainingBits & 0x80) == 0) {
                addAllOnFavoriteSelected(instance.onFavoriteSelected());
                remainingBits |= 0x80;
            }
            if ((remainingBits & 0x100) == 0) {
                String secondaryText3Value = instance.secondaryText3();
                if (secondaryText3Value != null) {
                    secondaryText3(secondaryText3Value);
                }
                remainingBits |= 0x100;
            }
            if ((remainingBits & 0x200) == 0) {
                PlaybackInformation playbackInformationValue = instance.playbackInformation();
                if (playbackInformationValue != null) {
                    playbackInformation(playbackInformationValue);
                }
                remainingBits |= 0x200;
            }
            if ((remainingBits & 0x400) == 0) {
                String secondaryText2Value = instance.secondaryText2();
                if (secondaryText2Value != null) {
                    secondaryText2(secondaryText2Value);
                }
                remainingBits |= 0x400;
            }
            if ((remainingBits & 0x800) == 0) {
                addAllOnAlbumSelected(instance.onAlbumSelected());
                remainingBits |= 0x800;
            }
            if ((remainingBits & 0x1000) == 0) {
                String unfavoriteAltTextValue = instance.unfavoriteAltText();
                if (unfavoriteAltTextValue != null) {
                    unfavoriteAltText(unfavoriteAltTextValue);
                }
                remainingBits |= 0x1000;
            }
            if ((remainingBits & 0x2000) == 0) {
                isHDAvailable(instance.isHDAvailable());
                remainingBits |= 0x2000;
            }
            if ((remainingBits & 0x4000) == 0) {
                String iconAltTextValue = instance.iconAltText();
                if (iconAltTextValue != null) {
                    iconAltText(iconAltTextValue);
                }
                remainingBits |= 0x4000;
            }
            if ((remainingBits & 0x8000) == 0) {
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                remainingBits |= 0x8000;
            }
            if ((remainingBits & 0x10000) == 0) {
                addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
                remainingBits |= 0x10000;
            }
            if ((remainingBits & 0x20000) == 0) {
                isExplicitDisabled(instance.isExplicitDisabled());
                remainingBits |= 0x20000;
            }
            if ((remainingBits & 0x40000) == 0) {
                addAllOnPlayStationSelected(instance.onPlayStationSelected());
                remainingBits |= 0x40000;
            }
            if ((remainingBits & 0x80000) == 0) {
                Boolean isSavedValue = instance.isSaved();
                if (isSavedValue != null) {
                    isSaved(isSavedValue);
                }
                remainingBits |= 0x80000;
            }
            if ((remainingBits & 0x100000) == 0) {
                Integer popularityValue = instance.popularity();
                if (popularityValue != null) {
                    popularity(popularityValue);
                }
                remainingBits |= 0x100000;
            }
            if ((remainingBits & 0x200000) == 0) {
                isDisabled(instance.isDisabled());
                remainingBits |= 0x200000;
            }
            if ((remainingBits & 0x400000) == 0) {
                addAllOnInfoSelected(instance.onInfoSelected());
                remainingBits |= 0x400000;
            }
            if ((remainingBits & 0x800000) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                remainingBits |= 0x800000;
            }
            if ((remainingBits & 0x1000000) == 0) {
                addAllOverflowItems(instance.overflowItems());
                remainingBits |= 0x1000000;
            }
            if ((remainingBits & 0x2000000) == 0) {
                String moreOptionsAltTextValue = instance.moreOptionsAltText();
                if (moreOptionsAltTextValue != null) {
                    moreOptionsAltText(moreOptionsAltTextValue);
                }
                remainingBits |= 0x2000000;
            }
            if ((remainingBits & 0x4000000) == 0) {
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                remainingBits |= 0x4000000;
            }
            isImageRectangular(instance.isImageRectangular());
            if ((remainingBits & 0x8000000) == 0) {
                addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
                remainingBits |= 0x8000000;
            }
            if ((remainingBits & 0x10000000) == 0) {
                isAtmosAvailable(instance.isAtmosAvailable());
                remainingBits |= 0x10000000;
            }
            String labelValue = instance.label();
            if (labelValue != null) {
                label(labelValue);
            }
            if ((remainingBits & 0x20000000) == 0) {
                addAllOnMoreSelected(instance.onMoreSelected());
                remainingBits |= 0x20000000;
            }
            if ((remainingBits & 0x40000000) == 0) {
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                remainingBits |= 0x40000000;
            }
            if ((remainingBits & 0x80000000L) == 0) {
                String itemImageValue = instance.itemImage();
                if (itemImageValue != null) {
                    itemImage(itemImageValue);
                }
                remainingBits |= 0x80000000L;
            }
            if ((remainingBits & 0x100000000L) == 0) {
                addAllOnItemSelected(instance.onItemSelected());
                remainingBits |= 0x100000000L;
            }
            if ((remainingBits & 0x200000000L) == 0) {
                addAllBadges(instance.badges());
                remainingBits |= 0x200000000L;
            }
            if ((remainingBits & 0x400000000L) == 0) {
                String itemIdValue = instance.itemId();
                if (itemIdValue != null) {
                    itemId(itemIdValue);
                }
                remainingBits |= 0x400000000L;
            }
            if ((remainingBits & 0x800000000L) == 0) {
                hasLyrics(instance.hasLyrics());
                remainingBits |= 0x800000000L;
            }
            if ((remainingBits & 0x1000000000L) == 0) {
                addAllOnRemoveSelected(instance.onRemoveSelected());
                remainingBits |= 0x1000000000L;
            }
            if ((remainingBits & 0x2000000000L) == 0) {
                isUHDAvailable(instance.isUHDAvailable());
                remainingBits |= 0x2000000000L;
            }
            if ((remainingBits & 0x4000000000L) == 0) {
                isRa360Available(instance.isRa360Available());
                remainingBits |= 0x4000000000L;
            }
            if ((remainingBits & 0x8000000000L) == 0) {
                Double progressPercentageValue = instance.progressPercentage();
                if (progressPercentageValue != null) {
                    progressPercentage(progressPercentageValue);
                }
                remainingBits |= 0x8000000000L;
            }
            if ((remainingBits & 0x10000000000L) == 0) {
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                remainingBits |= 0x10000000000L;
            }
            if ((remainingBits & 0x20000000000L) == 0) {
                Boolean isFavoriteValue = instance.isFavorite();
                if (isFavoriteValue != null) {
                    isFavorite(isFavoriteValue);
                }
                remainingBits |= 0x20000000000L;
            }
            if ((remainingBits & 0x40000000000L) == 0) {
                Boolean isCompleteValue = instance.isComplete();
                if (isCompleteValue != null) {
                    isComplete(isCompleteValue);
                }
                remainingBits |= 0x40000000000L;
            }
            return remainingBits;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#isSaved() isSaved} attribute.
         * @param isSaved The value for isSaved 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isSaved")
        public final Builder isSaved(Boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#isUHDAvailable() isUHDAvailable} attribute.
         * @param isUHDAvailable The value for isUHDAvailable 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isUHDAvailable")
        public final Builder isUHDAvailable(boolean isUHDAvailable) {
            this.isUHDAvailable = isUHDAvailable;
            optBits |= 0x40;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#itemId() itemId} attribute.
         * @param itemId The value for itemId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemId")
        public final Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#itemImage() itemImage} attribute.
         * @param itemImage The value for itemImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemImage")
        public final Builder itemImage(String itemImage) {
            this.itemImage = itemImage;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#label() label} attribute.
         * @param label The value for label 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#moreOptionsAltText() moreOptionsAltText} attribute.
         * @param moreOptionsAltText The value for moreOptionsAltText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("moreOptionsAltText")
        public final Builder moreOptionsAltText(String moreOptionsAltText) {
            this.moreOptionsAltText = moreOptionsAltText;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onAddToQueueSelected() onAddToQueueSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onAddToQueueSelected")
        public final Builder onAddToQueueSelected(Iterable<? extends Method> elements) {
            this.onAddToQueueSelected.clear();
            return addAllOnAddToQueueSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onAlbumSelected() onAlbumSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onAlbumSelected")
        public final Builder onAlbumSelected(Iterable<? extends Method> elements) {
            this.onAlbumSelected.clear();
            return addAllOnAlbumSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onArtistSecondaryTextSelected() onArtistSecondaryTextSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onArtistSecondaryTextSelected")
        public final Builder onArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
            this.onArtistSecondaryTextSelected.clear();
            return addAllOnArtistSecondaryTextSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onFavoriteSelected() onFavoriteSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFavoriteSelected")
        public final Builder onFavoriteSelected(Iterable<? extends Method> elements) {
            this.onFavoriteSelected.clear();
            return addAllOnFavoriteSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onInfoSelected() onInfoSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInfoSelected")
        public final Builder onInfoSelected(Iterable<? extends Method> elements) {
            this.onInfoSelected.clear();
            return addAllOnInfoSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onMoreSelected() onMoreSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onMoreSelected")
        public final Builder onMoreSelected(Iterable<? extends Method> elements) {
            this.onMoreSelected.clear();
            return addAllOnMoreSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onPlayStationSelected() onPlayStationSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onPlayStationSelected")
        public final Builder onPlayStationSelected(Iterable<? extends Method> elements) {
            this.onPlayStationSelected.clear();
            return addAllOnPlayStationSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onRemoveSelected() onRemoveSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRemoveSelected")
        public final Builder onRemoveSelected(Iterable<? extends Method> elements) {
            this.onRemoveSelected.clear();
            return addAllOnRemoveSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onSaveSelected() onSaveSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSaveSelected")
        public final Builder onSaveSelected(Iterable<? extends Method> elements) {
            this.onSaveSelected.clear();
            return addAllOnSaveSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onUnfavoriteSelected() onUnfavoriteSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onUnfavoriteSelected")
        public final Builder onUnfavoriteSelected(Iterable<? extends Method> elements) {
            this.onUnfavoriteSelected.clear();
            return addAllOnUnfavoriteSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#overflowItems() overflowItems} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("overflowItems")
        public final Builder overflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
            this.overflowItems.clear();
            return addAllOverflowItems(elements);
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#playbackInformation() playbackInformation} attribute.
         * @param playbackInformation The value for playbackInformation 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("playbackInformation")
        public final Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#popularity() popularity} attribute.
         * @param popularity The value for popularity 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("popularity")
        public final Builder popularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "primaryText", required = true)
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~0x1;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#progressPercentage() progressPercentage} attribute.
         * @param progressPercentage The value for progressPercentage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("progressPercentage")
        public final Builder progressPercentage(Double progressPercentage) {
            this.progressPercentage = progressPercentage;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText2() secondaryText2} attribute.
         * @param secondaryText2 The value for secondaryText2 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText2")
        public final Builder secondaryText2(String secondaryText2) {
            this.secondaryText2 = secondaryText2;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText3() secondaryText3} attribute.
         * @param secondaryText3 The value for secondaryText3 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText3")
        public final Builder secondaryText3(String secondaryText3) {
            this.secondaryText3 = secondaryText3;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
         * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= 0x200;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#unfavoriteAltText() unfavoriteAltText} attribute.
         * @param unfavoriteAltText The value for unfavoriteAltText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("unfavoriteAltText")
        public final Builder unfavoriteAltText(String unfavoriteAltText) {
            this.unfavoriteAltText = unfavoriteAltText;
            return this;
        }

    /*
     * Copies values from an element into the builder, skipping those whose bit is already
     * set in optionBits, and returns the bits with every handled value marked.
     */
    private long mergeInternal(long optionBits, VisualRowItemElement element) {
      if ((optionBits & 0x01L) == 0L) {
        isExplicit(element.isExplicit());
        optionBits |= 0x01L;
      }
      if ((optionBits & 0x02L) == 0L) {
        addAllOnUnfavoriteSelected(element.onUnfavoriteSelected());
        optionBits |= 0x02L;
      }
      if ((optionBits & 0x04L) == 0L) {
        primaryText(element.primaryText());
        optionBits |= 0x04L;
      }
      if ((optionBits & 0x08L) == 0L) {
        addAllOnSaveSelected(element.onSaveSelected());
        optionBits |= 0x08L;
      }
      if ((optionBits & 0x10L) == 0L) {
        String favoriteAltTextValue = element.favoriteAltText();
        if (favoriteAltTextValue != null) {
          favoriteAltText(favoriteAltTextValue);
        }
        optionBits |= 0x10L;
      }
      if ((optionBits & 0x20L) == 0L) {
        String backgroundImageValue = element.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        optionBits |= 0x20L;
      }
      if ((optionBits & 0x40L) == 0L) {
        String iconValue = element.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        optionBits |= 0x40L;
      }
      if ((optionBits & 0x80L) == 0L) {
        addAllOnFavoriteSelected(element.onFavoriteSelected());
        optionBits |= 0x80L;
      }
      if ((optionBits & 0x100L) == 0L) {
        String secondaryText3Value = element.secondaryText3();
        if (secondaryText3Value != null) {
          secondaryText3(secondaryText3Value);
        }
        optionBits |= 0x100L;
      }
      if ((optionBits & 0x200L) == 0L) {
        PlaybackInformation playbackInformationValue = element.playbackInformation();
        if (playbackInformationValue != null) {
          playbackInformation(playbackInformationValue);
        }
        optionBits |= 0x200L;
      }
      if ((optionBits & 0x400L) == 0L) {
        String secondaryText2Value = element.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        optionBits |= 0x400L;
      }
      if ((optionBits & 0x800L) == 0L) {
        addAllOnAlbumSelected(element.onAlbumSelected());
        optionBits |= 0x800L;
      }
      if ((optionBits & 0x1000L) == 0L) {
        String unfavoriteAltTextValue = element.unfavoriteAltText();
        if (unfavoriteAltTextValue != null) {
          unfavoriteAltText(unfavoriteAltTextValue);
        }
        optionBits |= 0x1000L;
      }
      if ((optionBits & 0x2000L) == 0L) {
        isHDAvailable(element.isHDAvailable());
        optionBits |= 0x2000L;
      }
      if ((optionBits & 0x4000L) == 0L) {
        String iconAltTextValue = element.iconAltText();
        if (iconAltTextValue != null) {
          iconAltText(iconAltTextValue);
        }
        optionBits |= 0x4000L;
      }
      if ((optionBits & 0x8000L) == 0L) {
        shouldBlurBackgroundImage(element.shouldBlurBackgroundImage());
        optionBits |= 0x8000L;
      }
      if ((optionBits & 0x10000L) == 0L) {
        addAllOnAddToQueueSelected(element.onAddToQueueSelected());
        optionBits |= 0x10000L;
      }
      if ((optionBits & 0x20000L) == 0L) {
        isExplicitDisabled(element.isExplicitDisabled());
        optionBits |= 0x20000L;
      }
      if ((optionBits & 0x40000L) == 0L) {
        addAllOnPlayStationSelected(element.onPlayStationSelected());
        optionBits |= 0x40000L;
      }
      if ((optionBits & 0x80000L) == 0L) {
        Boolean isSavedValue = element.isSaved();
        if (isSavedValue != null) {
          isSaved(isSavedValue);
        }
        optionBits |= 0x80000L;
      }
      if ((optionBits & 0x100000L) == 0L) {
        Integer popularityValue = element.popularity();
        if (popularityValue != null) {
          popularity(popularityValue);
        }
        optionBits |= 0x100000L;
      }
      if ((optionBits & 0x200000L) == 0L) {
        isDisabled(element.isDisabled());
        optionBits |= 0x200000L;
      }
      if ((optionBits & 0x400000L) == 0L) {
        addAllOnInfoSelected(element.onInfoSelected());
        optionBits |= 0x400000L;
      }
      if ((optionBits & 0x800000L) == 0L) {
        String accessibilityLabelValue = element.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        optionBits |= 0x800000L;
      }
      if ((optionBits & 0x1000000L) == 0L) {
        addAllOverflowItems(element.overflowItems());
        optionBits |= 0x1000000L;
      }
      if ((optionBits & 0x2000000L) == 0L) {
        String moreOptionsAltTextValue = element.moreOptionsAltText();
        if (moreOptionsAltTextValue != null) {
          moreOptionsAltText(moreOptionsAltTextValue);
        }
        optionBits |= 0x2000000L;
      }
      if ((optionBits & 0x4000000L) == 0L) {
        String imageValue = element.image();
        if (imageValue != null) {
          image(imageValue);
        }
        optionBits |= 0x4000000L;
      }
      if ((optionBits & 0x8000000L) == 0L) {
        addAllOnArtistSecondaryTextSelected(element.onArtistSecondaryTextSelected());
        optionBits |= 0x8000000L;
      }
      if ((optionBits & 0x10000000L) == 0L) {
        isAtmosAvailable(element.isAtmosAvailable());
        optionBits |= 0x10000000L;
      }
      if ((optionBits & 0x20000000L) == 0L) {
        addAllOnMoreSelected(element.onMoreSelected());
        optionBits |= 0x20000000L;
      }
      if ((optionBits & 0x40000000L) == 0L) {
        String secondaryTextValue = element.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        optionBits |= 0x40000000L;
      }
      if ((optionBits & 0x80000000L) == 0L) {
        String itemImageValue = element.itemImage();
        if (itemImageValue != null) {
          itemImage(itemImageValue);
        }
        optionBits |= 0x80000000L;
      }
      if ((optionBits & 0x100000000L) == 0L) {
        addAllOnItemSelected(element.onItemSelected());
        optionBits |= 0x100000000L;
      }
      if ((optionBits & 0x200000000L) == 0L) {
        addAllBadges(element.badges());
        optionBits |= 0x200000000L;
      }
      if ((optionBits & 0x400000000L) == 0L) {
        String itemIdValue = element.itemId();
        if (itemIdValue != null) {
          itemId(itemIdValue);
        }
        optionBits |= 0x400000000L;
      }
      if ((optionBits & 0x800000000L) == 0L) {
        hasLyrics(element.hasLyrics());
        optionBits |= 0x800000000L;
      }
      if ((optionBits & 0x1000000000L) == 0L) {
        addAllOnRemoveSelected(element.onRemoveSelected());
        optionBits |= 0x1000000000L;
      }
      if ((optionBits & 0x2000000000L) == 0L) {
        isUHDAvailable(element.isUHDAvailable());
        optionBits |= 0x2000000000L;
      }
      if ((optionBits & 0x4000000000L) == 0L) {
        isRa360Available(element.isRa360Available());
        optionBits |= 0x4000000000L;
      }
      if ((optionBits & 0x8000000000L) == 0L) {
        Double progressPercentageValue = element.progressPercentage();
        if (progressPercentageValue != null) {
          progressPercentage(progressPercentageValue);
        }
        optionBits |= 0x8000000000L;
      }
      if ((optionBits & 0x10000000000L) == 0L) {
        String tertiaryTextValue = element.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        optionBits |= 0x10000000000L;
      }
      if ((optionBits & 0x20000000000L) == 0L) {
        Boolean isFavoriteValue = element.isFavorite();
        if (isFavoriteValue != null) {
          isFavorite(isFavoriteValue);
        }
        optionBits |= 0x20000000000L;
      }
      if ((optionBits & 0x40000000000L) == 0L) {
        Boolean isCompleteValue = element.isComplete();
        if (isCompleteValue != null) {
          isComplete(isCompleteValue);
        }
        optionBits |= 0x40000000000L;
      }
      return optionBits;
    }

    private long mergeInternal(long optionBits, RowItemElement element) {
      if ((optionBits & 0x01L) == 0L) {
        isExplicit(element.isExplicit());
        optionBits |= 0x01L;
      }
      if ((optionBits & 0x02L) == 0L) {
        addAllOnUnfavoriteSelected(element.onUnfavoriteSelected());
        optionBits |= 0x02L;
      }
      if ((optionBits & 0x04L) == 0L) {
        primaryText(element.primaryText());
        optionBits |= 0x04L;
      }
      if ((optionBits & 0x08L) == 0L) {
        addAllOnSaveSelected(element.onSaveSelected());
        optionBits |= 0x08L;
      }
      if ((optionBits & 0x10L) == 0L) {
        String favoriteAltTextValue = element.favoriteAltText();
        if (favoriteAltTextValue != null) {
          favoriteAltText(favoriteAltTextValue);
        }
        optionBits |= 0x10L;
      }
      if ((optionBits & 0x20L) == 0L) {
        String backgroundImageValue = element.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        optionBits |= 0x20L;
      }
      if ((optionBits & 0x40L) == 0L) {
        String iconValue = element.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        optionBits |= 0x40L;
      }
      if ((optionBits & 0x80L) == 0L) {
        addAllOnFavoriteSelected(element.onFavoriteSelected());
        optionBits |= 0x80L;
      }
      if ((optionBits & 0x100L) == 0L) {
        String secondaryText3Value = element.secondaryText3();
        if (secondaryText3Value != null) {
          secondaryText3(secondaryText3Value);
        }
        optionBits |= 0x100L;
      }
      if ((optionBits & 0x200L) == 0L) {
        PlaybackInformation playbackInformationValue = element.playbackInformation();
        if (playbackInformationValue != null) {
          playbackInformation(playbackInformationValue);
        }
        optionBits |= 0x200L;
      }
      if ((optionBits & 0x400L) == 0L) {
        String secondaryText2Value = element.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        optionBits |= 0x400L;
      }
      if ((optionBits & 0x800L) == 0L) {
        addAllOnAlbumSelected(element.onAlbumSelected());
        optionBits |= 0x800L;
      }
      if ((optionBits & 0x1000L) == 0L) {
        String unfavoriteAltTextValue = element.unfavoriteAltText();
        if (unfavoriteAltTextValue != null) {
          unfavoriteAltText(unfavoriteAltTextValue);
        }
        optionBits |= 0x1000L;
      }
      if ((optionBits & 0x2000L) == 0L) {
        isHDAvailable(element.isHDAvailable());
        optionBits |= 0x2000L;
      }
      if ((optionBits & 0x4000L) == 0L) {
        String iconAltTextValue = element.iconAltText();
        if (iconAltTextValue != null) {
          iconAltText(iconAltTextValue);
        }
        optionBits |= 0x4000L;
      }
      if ((optionBits & 0x8000L) == 0L) {
        shouldBlurBackgroundImage(element.shouldBlurBackgroundImage());
        optionBits |= 0x8000L;
      }
      if ((optionBits & 0x10000L) == 0L) {
        addAllOnAddToQueueSelected(element.onAddToQueueSelected());
        optionBits |= 0x10000L;
      }
      if ((optionBits & 0x20000L) == 0L) {
        isExplicitDisabled(element.isExplicitDisabled());
        optionBits |= 0x20000L;
      }
      if ((optionBits & 0x40000L) == 0L) {
        addAllOnPlayStationSelected(element.onPlayStationSelected());
        optionBits |= 0x40000L;
      }
      if ((optionBits & 0x80000L) == 0L) {
        Boolean isSavedValue = element.isSaved();
        if (isSavedValue != null) {
          isSaved(isSavedValue);
        }
        optionBits |= 0x80000L;
      }
      if ((optionBits & 0x100000L) == 0L) {
        Integer popularityValue = element.popularity();
        if (popularityValue != null) {
          popularity(popularityValue);
        }
        optionBits |= 0x100000L;
      }
      if ((optionBits & 0x200000L) == 0L) {
        isDisabled(element.isDisabled());
        optionBits |= 0x200000L;
      }
      if ((optionBits & 0x400000L) == 0L) {
        addAllOnInfoSelected(element.onInfoSelected());
        optionBits |= 0x400000L;
      }
      if ((optionBits & 0x800000L) == 0L) {
        String accessibilityLabelValue = element.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        optionBits |= 0x800000L;
      }
      if ((optionBits & 0x1000000L) == 0L) {
        addAllOverflowItems(element.overflowItems());
        optionBits |= 0x1000000L;
      }
      if ((optionBits & 0x2000000L) == 0L) {
        String moreOptionsAltTextValue = element.moreOptionsAltText();
        if (moreOptionsAltTextValue != null) {
          moreOptionsAltText(moreOptionsAltTextValue);
        }
        optionBits |= 0x2000000L;
      }
      if ((optionBits & 0x4000000L) == 0L) {
        String imageValue = element.image();
        if (imageValue != null) {
          image(imageValue);
        }
        optionBits |= 0x4000000L;
      }
      if ((optionBits & 0x8000000L) == 0L) {
        addAllOnArtistSecondaryTextSelected(element.onArtistSecondaryTextSelected());
        optionBits |= 0x8000000L;
      }
      if ((optionBits & 0x10000000L) == 0L) {
        isAtmosAvailable(element.isAtmosAvailable());
        optionBits |= 0x10000000L;
      }
      if ((optionBits & 0x20000000L) == 0L) {
        addAllOnMoreSelected(element.onMoreSelected());
        optionBits |= 0x20000000L;
      }
      if ((optionBits & 0x40000000L) == 0L) {
        String secondaryTextValue = element.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        optionBits |= 0x40000000L;
      }
      if ((optionBits & 0x100000000L) == 0L) {
        addAllOnItemSelected(element.onItemSelected());
        optionBits |= 0x100000000L;
      }
      if ((optionBits & 0x200000000L) == 0L) {
        addAllBadges(element.badges());
        optionBits |= 0x200000000L;
      }
      if ((optionBits & 0x400000000L) == 0L) {
        String itemIdValue = element.itemId();
        if (itemIdValue != null) {
          itemId(itemIdValue);
        }
        optionBits |= 0x400000000L;
      }
      if ((optionBits & 0x800000000L) == 0L) {
        hasLyrics(element.hasLyrics());
        optionBits |= 0x800000000L;
      }
      if ((optionBits & 0x1000000000L) == 0L) {
        addAllOnRemoveSelected(element.onRemoveSelected());
        optionBits |= 0x1000000000L;
      }
      if ((optionBits & 0x2000000000L) == 0L) {
        isUHDAvailable(element.isUHDAvailable());
        optionBits |= 0x2000000000L;
      }
      if ((optionBits & 0x4000000000L) == 0L) {
        isRa360Available(element.isRa360Available());
        optionBits |= 0x4000000000L;
      }
      if ((optionBits & 0x8000000000L) == 0L) {
        Double progressPercentageValue = element.progressPercentage();
        if (progressPercentageValue != null) {
          progressPercentage(progressPercentageValue);
        }
        optionBits |= 0x8000000000L;
      }
      if ((optionBits & 0x10000000000L) == 0L) {
        String tertiaryTextValue = element.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        optionBits |= 0x10000000000L;
      }
      if ((optionBits & 0x20000000000L) == 0L) {
        Boolean isFavoriteValue = element.isFavorite();
        if (isFavoriteValue != null) {
          isFavorite(isFavoriteValue);
        }
        optionBits |= 0x20000000000L;
      }
      if ((optionBits & 0x40000000000L) == 0L) {
        Boolean isCompleteValue = element.isComplete();
        if (isCompleteValue != null) {
          isComplete(isCompleteValue);
        }
        optionBits |= 0x40000000000L;
      }
      return optionBits;
    }
}
}
