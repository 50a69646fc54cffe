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

/**
 * Immutable implementation of {@link DescriptiveRowItemElement}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableDescriptiveRowItemElement.builder()}.
 */
@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement
    extends DescriptiveRowItemElement {
  private final String accessibilityLabel;
  private final String backgroundImage;
  private final List<String> badges;
  private final List<Method> onAddToQueueSelected;
  private final List<Method> onAlbumSelected;
  private final List<Method> onArtistSecondaryTextSelected;
  private final List<Method> onFavoriteSelected;
  private final List<Method> onInfoSelected;
  private final List<Method> onItemSelected;
  private final List<Method> onMoreSelected;
  private final List<Method> onPlayStationSelected;
  private final List<Method> onRemoveSelected;
  private final List<Method> onSaveSelected;
  private final List<Method> onUnfavoriteSelected;
  private final List<OverflowMenuItemElement> overflowItems;
  private final String primaryText;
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
  private final Double progressPercentage;
  private final Boolean isComplete;
  private final PlaybackInformation playbackInformation;
  private final Boolean isSaved;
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
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  public static ImmutableDescriptiveRowItemElement.Builder builder() {
    return new ImmutableDescriptiveRowItemElement.Builder();
  }

  public static ImmutableDescriptiveRowItemElement copyOf(DescriptiveRowItemElement element) {
    if (element instanceof ImmutableDescriptiveRowItemElement) {
      return (ImmutableDescriptiveRowItemElement) element;
    }
    return builder().from(element).build();
  }

  // Copies the elements into a new list; skipNulls drops null elements, checkNulls rejects them.
  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) {
        return Collections.EMPTY_LIST;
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
    int size = list.size();
    if (size != 0) {
      if (size != 1) {
        if (clone) {
          return Collections.unmodifiableList(new ArrayList<T>(list));
        }
        if (list instanceof ArrayList) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
      return Collections.singletonList(list.get(0));
    }
    return Collections.EMPTY_LIST;
  }

  private boolean equalsByValue(ImmutableDescriptiveRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel) && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected) && badges.equals(another.badges)
        && isDisabled == another.isDisabled && isExplicitDisabled == another.isExplicitDisabled
        && isExplicit == another.isExplicit && hasLyrics == another.hasLyrics
        && isHDAvailable == another.isHDAvailable && isUHDAvailable == another.isUHDAvailable
        && isAtmosAvailable == another.isAtmosAvailable && isRa360Available == another.isRa360Available
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && onSaveSelected.equals(another.onSaveSelected) && onRemoveSelected.equals(another.onRemoveSelected)
        && onFavoriteSelected.equals(another.onFavoriteSelected)
        && onUnfavoriteSelected.equals(another.onUnfavoriteSelected)
        && onMoreSelected.equals(another.onMoreSelected) && onInfoSelected.equals(another.onInfoSelected)
        && overflowItems.equals(another.overflowItems)
        && onAddToQueueSelected.equals(another.onAddToQueueSelected)
        && onArtistSecondaryTextSelected.equals(another.onArtistSecondaryTextSelected)
        && onAlbumSelected.equals(another.onAlbumSelected)
        && onPlayStationSelected.equals(another.onPlayStationSelected)
        && Objects.equals(isFavorite, another.isFavorite)
        && Objects.equals(favoriteAltText, another.favoriteAltText)
        && Objects.equals(unfavoriteAltText, another.unfavoriteAltText)
        && Objects.equals(secondaryText, another.secondaryText)
        && Objects.equals(secondaryText2, another.secondaryText2)
        && Objects.equals(secondaryText3, another.secondaryText3)
        && Objects.equals(tertiaryText, another.tertiaryText) && Objects.equals(icon, another.icon)
        && Objects.equals(iconAltText, another.iconAltText)
        && Objects.equals(moreOptionsAltText, another.moreOptionsAltText)
        && Objects.equals(popularity, another.popularity) && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(progressPercentage, another.progressPercentage)
        && Objects.equals(isComplete, another.isComplete)
        && Objects.equals(playbackInformation, another.playbackInformation)
        && Objects.equals(isSaved, another.isSaved) && Objects.equals(itemId, another.itemId);
  }

  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableDescriptiveRowItemElement fromJson(Json json) {
    ImmutableDescriptiveRowItemElement.Builder builder = builder();
    String accessibilityLabel = json._accessibilityLabel;
    if (accessibilityLabel != null) {
      builder.accessibilityLabel(accessibilityLabel);
    }
    String primaryText = json._primaryText;
    if (primaryText != null) {
      builder.primaryText(primaryText);
    }
    List<Method> onItemSelected = json._onItemSelected;
    if (onItemSelected != null) {
      builder.addAllOnItemSelected(onItemSelected);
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
    Boolean isFavorite = json._isFavorite;
    if (isFavorite != null) {
      builder.isFavorite(isFavorite);
    }
    String favoriteAltText = json._favoriteAltText;
    if (favoriteAltText != null) {
      builder.favoriteAltText(favoriteAltText);
    }
    String unfavoriteAltText = json._unfavoriteAltText;
    if (unfavoriteAltText != null) {
      builder.unfavoriteAltText(unfavoriteAltText);
    }
    String secondaryText = json._secondaryText;
    if (secondaryText != null) {
      builder.secondaryText(secondaryText);
    }
    String secondaryText2 = json._secondaryText2;
    if (secondaryText2 != null) {
      builder.secondaryText2(secondaryText2);
    }
    String secondaryText3 = json._secondaryText3;
    if (secondaryText3 != null) {
      builder.secondaryText3(secondaryText3);
    }
    String tertiaryText = json._tertiaryText;
    if (tertiaryText != null) {
      builder.tertiaryText(tertiaryText);
    }
    String icon = json._icon;
    if (icon != null) {
      builder.icon(icon);
    }
    String iconAltText = json._iconAltText;
    if (iconAltText != null) {
      builder.iconAltText(iconAltText);
    }
    String moreOptionsAltText = json._moreOptionsAltText;
    if (moreOptionsAltText != null) {
      builder.moreOptionsAltText(moreOptionsAltText);
    }
    Integer popularity = json._popularity;
    if (popularity != null) {
      builder.popularity(popularity);
    }
    String image = json._image;
    if (image != null) {
      builder.image(image);
    }
    String backgroundImage = json._backgroundImage;
    if (backgroundImage != null) {
      builder.backgroundImage(backgroundImage);
    }
    Double progressPercentage = json._progressPercentage;
    if (progressPercentage != null) {
      builder.progressPercentage(progressPercentage);
    }
    Boolean isComplete = json._isComplete;
    if (isComplete != null) {
      builder.isComplete(isComplete);
    }
    PlaybackInformation playbackInformation = json._playbackInformation;
    if (playbackInformation != null) {
      builder.playbackInformation(playbackInformation);
    }
    Boolean isSaved = json._isSaved;
    if (isSaved != null) {
      builder.isSaved(isSaved);
    }
    String itemId = json._itemId;
    if (itemId != null) {
      builder.itemId(itemId);
    }
    return builder.build();
  }

  @Override
  @JsonProperty("accessibilityLabel")
  public String accessibilityLabel() {
    return accessibilityLabel;
  }

  @Override
  @JsonProperty("backgroundImage")
  public String backgroundImage() {
    return backgroundImage;
  }

  @Override
  @JsonProperty("badges")
  public List<String> badges() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.badges();
    }
    return badges;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableDescriptiveRowItemElement
        && equalsByValue((ImmutableDescriptiveRowItemElement) another);
  }

  @Override
  @JsonProperty("favoriteAltText")
  public String favoriteAltText() {
    return favoriteAltText;
  }

  @Override
  @JsonProperty("hasLyrics")
  public boolean hasLyrics() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.hasLyrics();
    }
    return hasLyrics;
  }

  @Override
  public int hashCode() {
    // Each step computes h * 33 + hash of the next attribute
    int h = Objects.hashCode(accessibilityLabel) + 177573;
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
    return h;
  }

  @Override
  @JsonProperty("icon")
  public String icon() {
    return icon;
  }

  @Override
  @JsonProperty("iconAltText")
  public String iconAltText() {
    return iconAltText;
  }

  @Override
  @JsonProperty("image")
  public String image() {
    return image;
  }

  @Override
  @JsonProperty("isAtmosAvailable")
  public boolean isAtmosAvailable() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isAtmosAvailable();
    }
    return isAtmosAvailable;
  }

  @Override
  @JsonProperty("isComplete")
  public Boolean isComplete() {
    return isComplete;
  }

  @Override
  @JsonProperty("isDisabled")
  public boolean isDisabled() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isDisabled();
    }
    return isDisabled;
  }

  @Override
  @JsonProperty("isExplicit")
  public boolean isExplicit() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isExplicit();
    }
    return isExplicit;
  }

  @Override
  @JsonProperty("isExplicitDisabled")
  public boolean isExplicitDisabled() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isExplicitDisabled();
    }
    return isExplicitDisabled;
  }

  @Override
  @JsonProperty("isFavorite")
  public Boolean isFavorite() {
    return isFavorite;
  }

  @Override
  @JsonProperty("isHDAvailable")
  public boolean isHDAvailable() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isHDAvailable();
    }
    return isHDAvailable;
  }

  @Override
  @JsonProperty("isRa360Available")
  public boolean isRa360Available() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isRa360Available();
    }
    return isRa360Available;
  }

  @Override
  @JsonProperty("isSaved")
  public Boolean isSaved() {
    return isSaved;
  }

  @Override
  @JsonProperty("isUHDAvailable")
  public boolean isUHDAvailable() {
    InitShim shim = this.initShim;
    if (shim != null) {
      return shim.isUHDAvailable();
    }
    return isUHDAvailable;
  }

  @Override
  @JsonProperty("itemId")
  public String itemId() {
    return itemId;
  }

  @Override
  @JsonProperty("moreOptionsAltText")
  public String moreOptionsAltText() {
    return moreOptionsAltText;
  }
}
