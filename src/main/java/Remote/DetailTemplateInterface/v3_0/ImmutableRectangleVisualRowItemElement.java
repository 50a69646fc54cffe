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
}
