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

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isAtmosAvailable() isAtmosAvailable} attribute.
   * @param value A new value for isAtmosAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsAtmosAvailable(boolean value) {
    if (this.isAtmosAvailable == value) return this;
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
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isComplete() isComplete} attribute.
   * @param value A new value for isComplete
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsComplete(Boolean value) {
    if (Objects.equals(this.isComplete, value)) return this;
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
        value,
        this.playbackInformation,
        this.isSaved,
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isDisabled() isDisabled} attribute.
   * @param value A new value for isDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableDescriptiveRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isExplicit() isExplicit} attribute.
   * @param value A new value for isExplicit
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableDescriptiveRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isExplicitDisabled() isExplicitDisabled} attribute.
   * @param value A new value for isExplicitDisabled
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableDescriptiveRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isFavorite() isFavorite} attribute.
   * @param value A new value for isFavorite
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsFavorite(Boolean value) {
    if (Objects.equals(this.isFavorite, value)) return this;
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
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isHDAvailable() isHDAvailable} attribute.
   * @param value A new value for isHDAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsHDAvailable(boolean value) {
    if (this.isHDAvailable == value) return this;
    return new ImmutableDescriptiveRowItemElement(
        this.accessibilityLabel,
        this.primaryText,
        this.onItemSelected,
        this.badges,
        this.isDisabled,
        this.isExplicitDisabled,
        this.isExplicit,
        this.hasLyrics,
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isRa360Available() isRa360Available} attribute.
   * @param value A new value for isRa360Available
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsRa360Available(boolean value) {
    if (this.isRa360Available == value) return this;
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
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isSaved() isSaved} attribute.
   * @param value A new value for isSaved
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsSaved(Boolean value) {
    if (Objects.equals(this.isSaved, value)) return this;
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
        this.playbackInformation,
        value,
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #isUHDAvailable() isUHDAvailable} attribute.
   * @param value A new value for isUHDAvailable
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withIsUHDAvailable(boolean value) {
    if (this.isUHDAvailable == value) return this;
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
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #itemId() itemId} attribute.
   * @param value A new value for itemId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withItemId(String value) {
    if (Objects.equals(this.itemId, value)) return this;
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
        this.playbackInformation,
        this.isSaved,
        value);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #moreOptionsAltText() moreOptionsAltText} attribute.
   * @param value A new value for moreOptionsAltText
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withMoreOptionsAltText(String value) {
    if (Objects.equals(this.moreOptionsAltText, value)) return this;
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
        value,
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
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onAddToQueueSelected() onAddToQueueSelected} attribute.
   * @param values New values for onAddToQueueSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnAddToQueueSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onAlbumSelected() onAlbumSelected} attribute.
   * @param values New values for onAlbumSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnAlbumSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onArtistSecondaryTextSelected() onArtistSecondaryTextSelected} attribute.
   * @param values New values for onArtistSecondaryTextSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnArtistSecondaryTextSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onFavoriteSelected() onFavoriteSelected} attribute.
   * @param values New values for onFavoriteSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnFavoriteSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onInfoSelected() onInfoSelected} attribute.
   * @param values New values for onInfoSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnInfoSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onItemSelected() onItemSelected} attribute.
   * @param values New values for onItemSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnItemSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
    return new ImmutableDescriptiveRowItemElement(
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
        this.itemId);
  }

  /**
   * Returns a modified copy of the {@code this} object.
   * Use this method to vary the value of {@link #onMoreSelected() onMoreSelected} attribute.
   * @param values New values for onMoreSelected
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableDescriptiveRowItemElement withOnMoreSelected(Method... values) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(values), true, false));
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
        this.itemId);
  }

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

  private ImmutableDescriptiveRowItemElement(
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
      String itemId) {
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
    this.initShim = null;
  }
  @Deprecated
  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public static final class Json extends DescriptiveRowItemElement {
    @JsonIgnore boolean isDisabledIsSet;
    @JsonIgnore boolean _isDisabled;
    @JsonIgnore boolean isExplicitDisabledIsSet;
    @JsonIgnore boolean _isExplicitDisabled;
    @JsonIgnore boolean isExplicitIsSet;
    @JsonIgnore boolean _isExplicit;
    @JsonIgnore boolean hasLyricsIsSet;
    @JsonIgnore boolean _hasLyrics;
    @JsonIgnore boolean isHDAvailableIsSet;
    @JsonIgnore boolean _isHDAvailable;
    @JsonIgnore boolean isUHDAvailableIsSet;
    @JsonIgnore boolean _isUHDAvailable;
    @JsonIgnore boolean isAtmosAvailableIsSet;
    @JsonIgnore boolean _isAtmosAvailable;
    @JsonIgnore boolean isRa360AvailableIsSet;
    @JsonIgnore boolean _isRa360Available;
    @JsonIgnore boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore boolean _shouldBlurBackgroundImage;
    @JsonIgnore String _accessibilityLabel;
    @JsonIgnore String _primaryText;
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
    @JsonIgnore boolean onPlayStationSelectedIsSet;
    @JsonIgnore List<Method> _onPlayStationSelected = Collections.emptyList();
    @JsonIgnore boolean onAlbumSelectedIsSet;
    @JsonIgnore List<Method> _onAlbumSelected = Collections.emptyList();
    @JsonIgnore boolean onArtistSecondaryTextSelectedIsSet;
    @JsonIgnore List<Method> _onArtistSecondaryTextSelected = Collections.emptyList();
    @JsonIgnore Boolean _isFavorite;
    @JsonIgnore String _secondaryText;
    @JsonIgnore String _tertiaryText;
    @JsonIgnore String _image;
    @JsonIgnore String _backgroundImage;
    @JsonIgnore String _secondaryText2;
    @JsonIgnore String _secondaryText3;
    @JsonIgnore Integer _popularity;
    @JsonIgnore String _favoriteAltText;
    @JsonIgnore String _unfavoriteAltText;
    @JsonIgnore String _moreOptionsAltText;
    @JsonIgnore PlaybackInformation _playbackInformation;
    @JsonIgnore Boolean _isSaved;
    @JsonIgnore Double _progressPercentage;
    @JsonIgnore String _itemId;
    @JsonIgnore String _icon;
    @JsonIgnore String _iconAltText;
    @JsonIgnore Boolean _isComplete;

    @Override
    public String accessibilityLabel() { throw new UnsupportedOperationException(); }

    @Override
    public String primaryText() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onItemSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<String> badges() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isExplicitDisabled() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isExplicit() { throw new UnsupportedOperationException(); }

    @Override
    public boolean hasLyrics() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isHDAvailable() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isUHDAvailable() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isAtmosAvailable() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isRa360Available() { throw new UnsupportedOperationException(); }

    @Override
    public boolean shouldBlurBackgroundImage() { throw new UnsupportedOperationException(); }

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
    public List<Method> onPlayStationSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onAlbumSelected() { throw new UnsupportedOperationException(); }

    @Override
    public List<Method> onArtistSecondaryTextSelected() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isFavorite() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String tertiaryText() { throw new UnsupportedOperationException(); }

    @Override
    public String image() { throw new UnsupportedOperationException(); }

    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText2() { throw new UnsupportedOperationException(); }

    @Override
    public String secondaryText3() { throw new UnsupportedOperationException(); }

    @Override
    public Integer popularity() { throw new UnsupportedOperationException(); }

    @Override
    public String favoriteAltText() { throw new UnsupportedOperationException(); }

    @Override
    public String unfavoriteAltText() { throw new UnsupportedOperationException(); }

    @Override
    public String moreOptionsAltText() { throw new UnsupportedOperationException(); }

    @Override
    public PlaybackInformation playbackInformation() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isSaved() { throw new UnsupportedOperationException(); }

    @Override
    public Double progressPercentage() { throw new UnsupportedOperationException(); }

    @Override
    public String itemId() { throw new UnsupportedOperationException(); }

    @Override
    public String icon() { throw new UnsupportedOperationException(); }

    @Override
    public String iconAltText() { throw new UnsupportedOperationException(); }

    @Override
    public Boolean isComplete() { throw new UnsupportedOperationException(); }

    @JsonProperty("accessibilityLabel")
    public void setAccessibilityLabel(String accessibilityLabel) {
      this._accessibilityLabel = accessibilityLabel;
    }

    @JsonProperty(required = true, value = "primaryText")
    public void setPrimaryText(String primaryText) {
      this._primaryText = primaryText;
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

    @JsonProperty("hasLyrics")
    public void setHasLyrics(boolean hasLyrics) {
      this._hasLyrics = hasLyrics;
      this.hasLyricsIsSet = true;
    }

    @JsonProperty("isHDAvailable")
    public void setIsHDAvailable(boolean isHDAvailable) {
      this._isHDAvailable = isHDAvailable;
      this.isHDAvailableIsSet = true;
    }

    @JsonProperty("isUHDAvailable")
    public void setIsUHDAvailable(boolean isUHDAvailable) {
      this._isUHDAvailable = isUHDAvailable;
      this.isUHDAvailableIsSet = true;
    }

    @JsonProperty("isAtmosAvailable")
    public void setIsAtmosAvailable(boolean isAtmosAvailable) {
      this._isAtmosAvailable = isAtmosAvailable;
      this.isAtmosAvailableIsSet = true;
    }

    @JsonProperty("isRa360Available")
    public void setIsRa360Available(boolean isRa360Available) {
      this._isRa360Available = isRa360Available;
      this.isRa360AvailableIsSet = true;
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

    @JsonProperty("onPlayStationSelected")
    public void setOnPlayStationSelected(List<Method> onPlayStationSelected) {
      this._onPlayStationSelected = onPlayStationSelected;
      this.onPlayStationSelectedIsSet = onPlayStationSelected != null;
    }

    @JsonProperty("onAlbumSelected")
    public void setOnAlbumSelected(List<Method> onAlbumSelected) {
      this._onAlbumSelected = onAlbumSelected;
      this.onAlbumSelectedIsSet = onAlbumSelected != null;
    }

    @JsonProperty("onArtistSecondaryTextSelected")
    public void setOnArtistSecondaryTextSelected(List<Method> onArtistSecondaryTextSelected) {
      this._onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
      this.onArtistSecondaryTextSelectedIsSet = onArtistSecondaryTextSelected != null;
    }

    @JsonProperty("isFavorite")
    public void setIsFavorite(Boolean isFavorite) {
      this._isFavorite = isFavorite;
    }

    @JsonProperty("secondaryText")
    public void setSecondaryText(String secondaryText) {
      this._secondaryText = secondaryText;
    }

    @JsonProperty("tertiaryText")
    public void setTertiaryText(String tertiaryText) {
      this._tertiaryText = tertiaryText;
    }

    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }

    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
    }

    @JsonProperty("secondaryText2")
    public void setSecondaryText2(String secondaryText2) {
      this._secondaryText2 = secondaryText2;
    }

    @JsonProperty("secondaryText3")
    public void setSecondaryText3(String secondaryText3) {
      this._secondaryText3 = secondaryText3;
    }

    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }

    @JsonProperty("favoriteAltText")
    public void setFavoriteAltText(String favoriteAltText) {
      this._favoriteAltText = favoriteAltText;
    }

    @JsonProperty("unfavoriteAltText")
    public void setUnfavoriteAltText(String unfavoriteAltText) {
      this._unfavoriteAltText = unfavoriteAltText;
    }

    @JsonProperty("moreOptionsAltText")
    public void setMoreOptionsAltText(String moreOptionsAltText) {
      this._moreOptionsAltText = moreOptionsAltText;
    }

    @JsonProperty("playbackInformation")
    public void setPlaybackInformation(PlaybackInformation playbackInformation) {
      this._playbackInformation = playbackInformation;
    }

    @JsonProperty("isSaved")
    public void setIsSaved(Boolean isSaved) {
      this._isSaved = isSaved;
    }

    @JsonProperty("progressPercentage")
    public void setProgressPercentage(Double progressPercentage) {
      this._progressPercentage = progressPercentage;
    }

    @JsonProperty("itemId")
    public void setItemId(String itemId) {
      this._itemId = itemId;
    }

    @JsonProperty("icon")
    public void setIcon(String icon) {
      this._icon = icon;
    }

    @JsonProperty("iconAltText")
    public void setIconAltText(String iconAltText) {
      this._iconAltText = iconAltText;
    }

    @JsonProperty("isComplete")
    public void setIsComplete(Boolean isComplete) {
      this._isComplete = isComplete;
    }
  }

  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public final class InitShim {
    private List<String> badges;
    private boolean hasLyrics;
    private boolean isAtmosAvailable;
    private boolean isDisabled;
    private boolean isExplicit;
    private boolean isExplicitDisabled;
    private boolean isHDAvailable;
    private boolean isRa360Available;
    private boolean isUHDAvailable;
    private List<Method> onAddToQueueSelected;
    private List<Method> onAlbumSelected;
    private List<Method> onArtistSecondaryTextSelected;
    private List<Method> onFavoriteSelected;
    private List<Method> onInfoSelected;
    private List<Method> onMoreSelected;
    private List<Method> onPlayStationSelected;
    private List<Method> onRemoveSelected;
    private List<Method> onSaveSelected;
    private List<Method> onUnfavoriteSelected;
    private List<OverflowMenuItemElement> overflowItems;
    private boolean shouldBlurBackgroundImage;
    private byte badgesBuildStage = 0;
    private byte isDisabledBuildStage = 0;
    private byte isExplicitDisabledBuildStage = 0;

    public List<String> badges() {
      if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == 0) {
        badgesBuildStage = -1;
        this.badges = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.badges(), true, false));
        badgesBuildStage = 1;
      }
      return this.badges;
    }

    public void badges(List<String> badges) {
      this.badges = badges;
      badgesBuildStage = 1;
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == 0) {
        isDisabledBuildStage = -1;
        this.isDisabled = ImmutableDescriptiveRowItemElement.super.isDisabled();
        isDisabledBuildStage = 1;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = 1;
    }

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == 0) {
        isExplicitDisabledBuildStage = -1;
        this.isExplicitDisabled = ImmutableDescriptiveRowItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = 1;
      }
      return this.isExplicitDisabled;
    }

    public void isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      isExplicitDisabledBuildStage = 1;
    }

    private byte isExplicitBuildStage = 0;

    public boolean isExplicit() {
      if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == 0) {
        isExplicitBuildStage = -1;
        this.isExplicit = ImmutableDescriptiveRowItemElement.super.isExplicit();
        isExplicitBuildStage = 1;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = 1;
    }

    private byte hasLyricsBuildStage = 0;

    public boolean hasLyrics() {
      if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasLyricsBuildStage == 0) {
        hasLyricsBuildStage = -1;
        this.hasLyrics = ImmutableDescriptiveRowItemElement.super.hasLyrics();
        hasLyricsBuildStage = 1;
      }
      return this.hasLyrics;
    }

    public void hasLyrics(boolean hasLyrics) {
      this.hasLyrics = hasLyrics;
      hasLyricsBuildStage = 1;
    }

    private byte isHDAvailableBuildStage = 0;

    public boolean isHDAvailable() {
      if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isHDAvailableBuildStage == 0) {
        isHDAvailableBuildStage = -1;
        this.isHDAvailable = ImmutableDescriptiveRowItemElement.super.isHDAvailable();
        isHDAvailableBuildStage = 1;
      }
      return this.isHDAvailable;
    }

    public void isHDAvailable(boolean isHDAvailable) {
      this.isHDAvailable = isHDAvailable;
      isHDAvailableBuildStage = 1;
    }

    private byte isUHDAvailableBuildStage = 0;

    public boolean isUHDAvailable() {
      if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isUHDAvailableBuildStage == 0) {
        isUHDAvailableBuildStage = -1;
        this.isUHDAvailable = ImmutableDescriptiveRowItemElement.super.isUHDAvailable();
        isUHDAvailableBuildStage = 1;
      }
      return this.isUHDAvailable;
    }

    public void isUHDAvailable(boolean isUHDAvailable) {
      this.isUHDAvailable = isUHDAvailable;
      isUHDAvailableBuildStage = 1;
    }

    private byte isAtmosAvailableBuildStage = 0;

    public boolean isAtmosAvailable() {
      if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isAtmosAvailableBuildStage == 0) {
        isAtmosAvailableBuildStage = -1;
        this.isAtmosAvailable = ImmutableDescriptiveRowItemElement.super.isAtmosAvailable();
        isAtmosAvailableBuildStage = 1;
      }
      return this.isAtmosAvailable;
    }

    public void isAtmosAvailable(boolean isAtmosAvailable) {
      this.isAtmosAvailable = isAtmosAvailable;
      isAtmosAvailableBuildStage = 1;
    }

    private byte isRa360AvailableBuildStage = 0;

    public boolean isRa360Available() {
      if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isRa360AvailableBuildStage == 0) {
        isRa360AvailableBuildStage = -1;
        this.isRa360Available = ImmutableDescriptiveRowItemElement.super.isRa360Available();
        isRa360AvailableBuildStage = 1;
      }
      return this.isRa360Available;
    }

    public void isRa360Available(boolean isRa360Available) {
      this.isRa360Available = isRa360Available;
      isRa360AvailableBuildStage = 1;
    }

    private byte shouldBlurBackgroundImageBuildStage = 0;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == 0) {
        shouldBlurBackgroundImageBuildStage = -1;
        this.shouldBlurBackgroundImage = ImmutableDescriptiveRowItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = 1;
      }
      return this.shouldBlurBackgroundImage;
    }

    private byte onSaveSelectedBuildStage = 0;

    public List<Method> onSaveSelected() {
      if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onSaveSelectedBuildStage == 0) {
        onSaveSelectedBuildStage = -1;
        this.onSaveSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onSaveSelected(), true, false));
        onSaveSelectedBuildStage = 1;
      }
      return this.onSaveSelected;
    }

    private byte onRemoveSelectedBuildStage = 0;

    public List<Method> onRemoveSelected() {
      if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRemoveSelectedBuildStage == 0) {
        onRemoveSelectedBuildStage = -1;
        this.onRemoveSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onRemoveSelected(), true, false));
        onRemoveSelectedBuildStage = 1;
      }
      return this.onRemoveSelected;
    }

    private byte onFavoriteSelectedBuildStage = 0;

    public List<Method> onFavoriteSelected() {
      if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFavoriteSelectedBuildStage == 0) {
        onFavoriteSelectedBuildStage = -1;
        this.onFavoriteSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onFavoriteSelected(), true, false));
        onFavoriteSelectedBuildStage = 1;
      }
      return this.onFavoriteSelected;
    }

    public void onFavoriteSelected(List<Method> onFavoriteSelected) {
      this.onFavoriteSelected = onFavoriteSelected;
      onFavoriteSelectedBuildStage = 1;
    }

    private byte onUnfavoriteSelectedBuildStage = 0;

    public List<Method> onUnfavoriteSelected() {
      if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onUnfavoriteSelectedBuildStage == 0) {
        onUnfavoriteSelectedBuildStage = -1;
        this.onUnfavoriteSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onUnfavoriteSelected(), true, false));
        onUnfavoriteSelectedBuildStage = 1;
      }
      return this.onUnfavoriteSelected;
    }

    private byte onMoreSelectedBuildStage = 0;

    public List<Method> onMoreSelected() {
      if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onMoreSelectedBuildStage == 0) {
        onMoreSelectedBuildStage = -1;
        this.onMoreSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onMoreSelected(), true, false));
        onMoreSelectedBuildStage = 1;
      }
      return this.onMoreSelected;
    }

    private byte onInfoSelectedBuildStage = 0;

    public List<Method> onInfoSelected() {
      if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInfoSelectedBuildStage == 0) {
        onInfoSelectedBuildStage = -1;
        this.onInfoSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onInfoSelected(), true, false));
        onInfoSelectedBuildStage = 1;
      }
      return this.onInfoSelected;
    }

    public void onInfoSelected(List<Method> onInfoSelected) {
      this.onInfoSelected = onInfoSelected;
      onInfoSelectedBuildStage = 1;
    }

    private byte overflowItemsBuildStage = 0;

    public List<OverflowMenuItemElement> overflowItems() {
      if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == 0) {
        overflowItemsBuildStage = -1;
        this.overflowItems = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.overflowItems(), true, false));
        overflowItemsBuildStage = 1;
      }
      return this.overflowItems;
    }

    private byte onAddToQueueSelectedBuildStage = 0;

    public List<Method> onAddToQueueSelected() {
      if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddToQueueSelectedBuildStage == 0) {
        onAddToQueueSelectedBuildStage = -1;
        this.onAddToQueueSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onAddToQueueSelected(), true, false));
        onAddToQueueSelectedBuildStage = 1;
      }
      return this.onAddToQueueSelected;
    }

    public void onAddToQueueSelected(List<Method> onAddToQueueSelected) {
      this.onAddToQueueSelected = onAddToQueueSelected;
      onAddToQueueSelectedBuildStage = 1;
    }

    private byte onArtistSecondaryTextSelectedBuildStage = 0;

    public List<Method> onArtistSecondaryTextSelected() {
      if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onArtistSecondaryTextSelectedBuildStage == 0) {
        onArtistSecondaryTextSelectedBuildStage = -1;
        this.onArtistSecondaryTextSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onArtistSecondaryTextSelected(), true, false));
        onArtistSecondaryTextSelectedBuildStage = 1;
      }
      return this.onArtistSecondaryTextSelected;
    }

    public void onArtistSecondaryTextSelected(List<Method> onArtistSecondaryTextSelected) {
      this.onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
      onArtistSecondaryTextSelectedBuildStage = 1;
    }

    private byte onAlbumSelectedBuildStage = 0;

    public List<Method> onAlbumSelected() {
      if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAlbumSelectedBuildStage == 0) {
        onAlbumSelectedBuildStage = -1;
        this.onAlbumSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onAlbumSelected(), true, false));
        onAlbumSelectedBuildStage = 1;
      }
      return this.onAlbumSelected;
    }

    public void onAlbumSelected(List<Method> onAlbumSelected) {
      this.onAlbumSelected = onAlbumSelected;
      onAlbumSelectedBuildStage = 1;
    }

    private byte onPlayStationSelectedBuildStage = 0;

    public List<Method> onPlayStationSelected() {
      if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onPlayStationSelectedBuildStage == 0) {
        onPlayStationSelectedBuildStage = -1;
        this.onPlayStationSelected = createUnmodifiableList(false, createSafeList(ImmutableDescriptiveRowItemElement.super.onPlayStationSelected(), true, false));
        onPlayStationSelectedBuildStage = 1;
      }
      return this.onPlayStationSelected;
    }

    private InitShim() {}

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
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
      return "Cannot build DescriptiveRowItemElement, attribute initializers form cycle " + attributes;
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

    @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 1L;
        private static final long OPT_BIT_BADGES = 1L;
        private static final long OPT_BIT_HAS_LYRICS = 16L;
        private static final long OPT_BIT_IS_ATMOS_AVAILABLE = 128L;
        private static final long OPT_BIT_IS_DISABLED = 2L;
        private static final long OPT_BIT_IS_EXPLICIT = 8L;
        private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 4L;
        private static final long OPT_BIT_IS_H_D_AVAILABLE = 32L;
        private static final long OPT_BIT_IS_RA360_AVAILABLE = 256L;
        private static final long OPT_BIT_IS_U_H_D_AVAILABLE = 64L;
        private static final long OPT_BIT_ON_ADD_TO_QUEUE_SELECTED = 131072;
        private static final long OPT_BIT_ON_ALBUM_SELECTED = 524288;
        private static final long OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED = 262144;
        private static final long OPT_BIT_ON_FAVORITE_SELECTED = 4096;
        private static final long OPT_BIT_ON_INFO_SELECTED = 32768;
        private static final long OPT_BIT_ON_MORE_SELECTED = 16384;
        private static final long OPT_BIT_ON_PLAY_STATION_SELECTED = 1048576;
        private static final long OPT_BIT_ON_REMOVE_SELECTED = 2048;
        private static final long OPT_BIT_ON_SAVE_SELECTED = 1024;
        private static final long OPT_BIT_ON_UNFAVORITE_SELECTED = 8192;
        private static final long OPT_BIT_OVERFLOW_ITEMS = 65536;
        private static final long OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE = 512;
        private String accessibilityLabel;
        private String backgroundImage;
        private String favoriteAltText;
        private boolean hasLyrics;
        private String icon;
        private String iconAltText;
        private String image;
        private boolean isAtmosAvailable;
        private Boolean isComplete;
        private boolean isDisabled;
        private boolean isExplicit;
        private boolean isExplicitDisabled;
        private Boolean isFavorite;
        private boolean isHDAvailable;
        private boolean isRa360Available;
        private Boolean isSaved;
        private boolean isUHDAvailable;
        private String itemId;
        private String moreOptionsAltText;
        private long optBits;
        private PlaybackInformation playbackInformation;
        private Integer popularity;
        private String primaryText;
        private Double progressPercentage;
        private String secondaryText;
        private String secondaryText2;
        private String secondaryText3;
        private boolean shouldBlurBackgroundImage;
        private String tertiaryText;
        private String unfavoriteAltText;
        private long initBits = 1L;
        private List<Method> onItemSelected = new ArrayList<>();
        private List<String> badges = new ArrayList<>();
        private List<Method> onSaveSelected = new ArrayList<>();
        private List<Method> onRemoveSelected = new ArrayList<>();
        private List<Method> onFavoriteSelected = new ArrayList<>();
        private List<Method> onUnfavoriteSelected = new ArrayList<>();
        private List<Method> onMoreSelected = new ArrayList<>();
        private List<Method> onInfoSelected = new ArrayList<>();
        private List<OverflowMenuItemElement> overflowItems = new ArrayList<>();
        private List<Method> onAddToQueueSelected = new ArrayList<>();
        private List<Method> onArtistSecondaryTextSelected = new ArrayList<>();
        private List<Method> onAlbumSelected = new ArrayList<>();
        private List<Method> onPlayStationSelected = new ArrayList<>();

        public Builder(int i) {
            this();
        }

        private boolean badgesIsSet() {
            return (optBits & OPT_BIT_BADGES) != 0;
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            return "Cannot build DescriptiveRowItemElement, some of required attributes are not set " + attributes;
        }

        private boolean hasLyricsIsSet() {
            return (optBits & OPT_BIT_HAS_LYRICS) != 0;
        }

        private boolean isAtmosAvailableIsSet() {
            return (optBits & OPT_BIT_IS_ATMOS_AVAILABLE) != 0;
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

        private boolean isHDAvailableIsSet() {
            return (optBits & OPT_BIT_IS_H_D_AVAILABLE) != 0;
        }

        private boolean isRa360AvailableIsSet() {
            return (optBits & OPT_BIT_IS_RA360_AVAILABLE) != 0;
        }

        private boolean isUHDAvailableIsSet() {
            return (optBits & OPT_BIT_IS_U_H_D_AVAILABLE) != 0;
        }

        private void mergeInternal(Object object) {
            long bits = 0;
            if (object instanceof Element) {
                bits = mergeInternal(0L, (Element) object);
            }
            if (object instanceof DescriptiveRowItemElement) {
                bits = mergeInternal(bits, (DescriptiveRowItemElement) object);
            }
            if (object instanceof RowItemElement) {
                mergeInternal(bits, (RowItemElement) object);
            }
        }

        private boolean onAddToQueueSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ADD_TO_QUEUE_SELECTED) != 0;
        }

        private boolean onAlbumSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ALBUM_SELECTED) != 0;
        }

        private boolean onArtistSecondaryTextSelectedIsSet() {
            return (optBits & OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED) != 0;
        }

        private boolean onFavoriteSelectedIsSet() {
            return (optBits & OPT_BIT_ON_FAVORITE_SELECTED) != 0;
        }

        private boolean onInfoSelectedIsSet() {
            return (optBits & OPT_BIT_ON_INFO_SELECTED) != 0;
        }

        private boolean onMoreSelectedIsSet() {
            return (optBits & OPT_BIT_ON_MORE_SELECTED) != 0;
        }

        private boolean onPlayStationSelectedIsSet() {
            return (optBits & OPT_BIT_ON_PLAY_STATION_SELECTED) != 0;
        }

        private boolean onRemoveSelectedIsSet() {
            return (optBits & OPT_BIT_ON_REMOVE_SELECTED) != 0;
        }

        private boolean onSaveSelectedIsSet() {
            return (optBits & OPT_BIT_ON_SAVE_SELECTED) != 0;
        }

        private boolean onUnfavoriteSelectedIsSet() {
            return (optBits & OPT_BIT_ON_UNFAVORITE_SELECTED) != 0;
        }

        private boolean overflowItemsIsSet() {
            return (optBits & OPT_BIT_OVERFLOW_ITEMS) != 0;
        }

        private boolean shouldBlurBackgroundImageIsSet() {
            return (optBits & OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE) != 0;
        }

        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        public final Builder addAllBadges(Iterable<String> elements) {
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            optBits |= OPT_BIT_BADGES;
            return this;
        }

        public final Builder addAllOnAddToQueueSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            }
            optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
            return this;
        }

        public final Builder addAllOnAlbumSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            }
            optBits |= OPT_BIT_ON_ALBUM_SELECTED;
            return this;
        }

        public final Builder addAllOnArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            }
            optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
            return this;
        }

        public final Builder addAllOnFavoriteSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            }
            optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
            return this;
        }

        public final Builder addAllOnInfoSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            }
            optBits |= OPT_BIT_ON_INFO_SELECTED;
            return this;
        }

        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        public final Builder addAllOnMoreSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            }
            optBits |= OPT_BIT_ON_MORE_SELECTED;
            return this;
        }

        public final Builder addAllOnPlayStationSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            }
            optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
            return this;
        }

        public final Builder addAllOnRemoveSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            }
            optBits |= OPT_BIT_ON_REMOVE_SELECTED;
            return this;
        }

        public final Builder addAllOnSaveSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            }
            optBits |= OPT_BIT_ON_SAVE_SELECTED;
            return this;
        }

        public final Builder addAllOnUnfavoriteSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
                this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            }
            optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
            return this;
        }

        public final Builder addAllOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
            for (OverflowMenuItemElement element : elements) {
                this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            }
            optBits |= OPT_BIT_OVERFLOW_ITEMS;
            return this;
        }

        public final Builder addBadges(String element) {
            this.badges.add(Objects.requireNonNull(element, "badges element"));
            optBits |= OPT_BIT_BADGES;
            return this;
        }

        public final Builder addOnAddToQueueSelected(Method element) {
            this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
            return this;
        }

        public final Builder addOnAlbumSelected(Method element) {
            this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            optBits |= OPT_BIT_ON_ALBUM_SELECTED;
            return this;
        }

        public final Builder addOnArtistSecondaryTextSelected(Method element) {
            this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
            return this;
        }

        public final Builder addOnFavoriteSelected(Method element) {
            this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
            return this;
        }

        public final Builder addOnInfoSelected(Method element) {
            this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            optBits |= OPT_BIT_ON_INFO_SELECTED;
            return this;
        }

        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        public final Builder addOnMoreSelected(Method element) {
            this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            optBits |= OPT_BIT_ON_MORE_SELECTED;
            return this;
        }

        public final Builder addOnPlayStationSelected(Method element) {
            this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
            return this;
        }

        public final Builder addOnRemoveSelected(Method element) {
            this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            optBits |= OPT_BIT_ON_REMOVE_SELECTED;
            return this;
        }

        public final Builder addOnSaveSelected(Method element) {
            this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            optBits |= OPT_BIT_ON_SAVE_SELECTED;
            return this;
        }

        public final Builder addOnUnfavoriteSelected(Method element) {
            this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
            return this;
        }

        public final Builder addOverflowItems(OverflowMenuItemElement element) {
            this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            optBits |= OPT_BIT_OVERFLOW_ITEMS;
            return this;
        }

        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        @JsonProperty("badges")
        public final Builder badges(Iterable<String> elements) {
            this.badges.clear();
            return addAllBadges(elements);
        }

        public ImmutableDescriptiveRowItemElement build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableDescriptiveRowItemElement(this);
        }

        @JsonProperty("favoriteAltText")
        public final Builder favoriteAltText(String favoriteAltText) {
            this.favoriteAltText = favoriteAltText;
            return this;
        }

        public final Builder from(Element instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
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

        @JsonProperty("isRa360Available")
        public final Builder isRa360Available(boolean isRa360Available) {
            this.isRa360Available = isRa360Available;
            optBits |= OPT_BIT_IS_RA360_AVAILABLE;
            return this;
        }

        private Builder() {
            this.onItemSelected = new ArrayList<>();
            this.badges = new ArrayList<>();
            this.onSaveSelected = new ArrayList<>();
            this.onRemoveSelected = new ArrayList<>();
            this.onFavoriteSelected = new ArrayList<>();
            this.onUnfavoriteSelected = new ArrayList<>();
            this.onMoreSelected = new ArrayList<>();
            this.onInfoSelected = new ArrayList<>();
            this.overflowItems = new ArrayList<>();
            this.onAddToQueueSelected = new ArrayList<>();
            this.onArtistSecondaryTextSelected = new ArrayList<>();
            this.onAlbumSelected = new ArrayList<>();
            this.onPlayStationSelected = new ArrayList<>();
        }

        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        public final Builder addBadges(String... elements) {
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            optBits |= 0x1L;
            return this;
        }

        @JsonProperty("onSaveSelected")
        public final Builder onSaveSelected(Iterable<? extends Method> elements) {
            this.onSaveSelected.clear();
            return addAllOnSaveSelected(elements);
        }

        public final Builder addOnSaveSelected(Method... elements) {
            for (Method element : elements) {
                this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            }
            optBits |= 0x400L;
            return this;
        }

        @JsonProperty("onRemoveSelected")
        public final Builder onRemoveSelected(Iterable<? extends Method> elements) {
            this.onRemoveSelected.clear();
            return addAllOnRemoveSelected(elements);
        }

        public final Builder addOnRemoveSelected(Method... elements) {
            for (Method element : elements) {
                this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            }
            optBits |= 0x800L;
            return this;
        }

        @JsonProperty("onUnfavoriteSelected")
        public final Builder onUnfavoriteSelected(Iterable<? extends Method> elements) {
            this.onUnfavoriteSelected.clear();
            return addAllOnUnfavoriteSelected(elements);
        }

        public final Builder addOnUnfavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            }
            optBits |= 0x2000L;
            return this;
        }

        @JsonProperty("onFavoriteSelected")
        public final Builder onFavoriteSelected(Iterable<? extends Method> elements) {
            this.onFavoriteSelected.clear();
            return addAllOnFavoriteSelected(elements);
        }

        public final Builder addOnFavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            }
            optBits |= 0x1000L;
            return this;
        }

        @JsonProperty("onMoreSelected")
        public final Builder onMoreSelected(Iterable<? extends Method> elements) {
            this.onMoreSelected.clear();
            return addAllOnMoreSelected(elements);
        }

        public final Builder addOnMoreSelected(Method... elements) {
            for (Method element : elements) {
                this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            }
            optBits |= 0x4000L;
            return this;
        }

        @JsonProperty("onInfoSelected")
        public final Builder onInfoSelected(Iterable<? extends Method> elements) {
            this.onInfoSelected.clear();
            return addAllOnInfoSelected(elements);
        }

        public final Builder addOnInfoSelected(Method... elements) {
            for (Method element : elements) {
                this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            }
            optBits |= 0x8000L;
            return this;
        }

        @JsonProperty("overflowItems")
        public final Builder overflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
            this.overflowItems.clear();
            return addAllOverflowItems(elements);
        }

        public final Builder addOverflowItems(OverflowMenuItemElement... elements) {
            for (OverflowMenuItemElement element : elements) {
                this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            }
            optBits |= 0x10000L;
            return this;
        }

        @JsonProperty("onAddToQueueSelected")
        public final Builder onAddToQueueSelected(Iterable<? extends Method> elements) {
            this.onAddToQueueSelected.clear();
            return addAllOnAddToQueueSelected(elements);
        }

        public final Builder addOnAddToQueueSelected(Method... elements) {
            for (Method element : elements) {
                this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            }
            optBits |= 0x2_0000L;
            return this;
        }

        @JsonProperty("onArtistSecondaryTextSelected")
        public final Builder onArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
            this.onArtistSecondaryTextSelected.clear();
            return addAllOnArtistSecondaryTextSelected(elements);
        }

        public final Builder addOnArtistSecondaryTextSelected(Method... elements) {
            for (Method element : elements) {
                this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            }
            optBits |= 0x4_0000L;
            return this;
        }

        @JsonProperty("onAlbumSelected")
        public final Builder onAlbumSelected(Iterable<? extends Method> elements) {
            this.onAlbumSelected.clear();
            return addAllOnAlbumSelected(elements);
        }

        public final Builder addOnAlbumSelected(Method... elements) {
            for (Method element : elements) {
                this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            }
            optBits |= 0x8_0000L;
            return this;
        }

        @JsonProperty("onPlayStationSelected")
        public final Builder onPlayStationSelected(Iterable<? extends Method> elements) {
            this.onPlayStationSelected.clear();
            return addAllOnPlayStationSelected(elements);
        }

        public final Builder addOnPlayStationSelected(Method... elements) {
            for (Method element : elements) {
                this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            }
            optBits |= 0x10_0000L;
            return this;
        }

        public final Builder from(DescriptiveRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        public final Builder from(RowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        // Copies the attributes whose bit is still clear in bits and returns the updated mask.
        private long mergeInternal(long bits, Element instance) {
            if ((bits & 0x80_0000L) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x80_0000L;
            }
            return bits;
        }

        // Copies the attributes whose bit is still clear in bits and returns the updated mask.
        private long mergeInternal(long bits, DescriptiveRowItemElement instance) {
            if ((bits & 0x1L) == 0) {
                isExplicit(instance.isExplicit());
                bits |= 0x1L;
            }
            if ((bits & 0x2L) == 0) {
                addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
                bits |= 0x2L;
            }
            if ((bits & 0x4L) == 0) {
                primaryText(instance.primaryText());
                bits |= 0x4L;
            }
            if ((bits & 0x8L) == 0) {
                addAllOnSaveSelected(instance.onSaveSelected());
                bits |= 0x8L;
            }
            if ((bits & 0x10L) == 0) {
                String favoriteAltTextValue = instance.favoriteAltText();
                if (favoriteAltTextValue != null) {
                    favoriteAltText(favoriteAltTextValue);
                }
                bits |= 0x10L;
            }
            if ((bits & 0x20L) == 0) {
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                bits |= 0x20L;
            }
            if ((bits & 0x40L) == 0) {
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                bits |= 0x40L;
            }
            if ((bits & 0x80L) == 0) {
                addAllOnFavoriteSelected(instance.onFavoriteSelected());
                bits |= 0x80L;
            }
            if ((bits & 0x100L) == 0) {
                String secondaryText3Value = instance.secondaryText3();
                if (secondaryText3Value != null) {
                    secondaryText3(secondaryText3Value);
                }
                bits |= 0x100L;
            }
            if ((bits & 0x200L) == 0) {
                PlaybackInformation playbackInformationValue = instance.playbackInformation();
                if (playbackInformationValue != null) {
                    playbackInformation(playbackInformationValue);
                }
                bits |= 0x200L;
            }
            if ((bits & 0x400L) == 0) {
                String secondaryText2Value = instance.secondaryText2();
                if (secondaryText2Value != null) {
                    secondaryText2(secondaryText2Value);
                }
                bits |= 0x400L;
            }
            if ((bits & 0x800L) == 0) {
                addAllOnAlbumSelected(instance.onAlbumSelected());
                bits |= 0x800L;
            }
            if ((bits & 0x1000L) == 0) {
                String unfavoriteAltTextValue = instance.unfavoriteAltText();
                if (unfavoriteAltTextValue != null) {
                    unfavoriteAltText(unfavoriteAltTextValue);
                }
                bits |= 0x1000L;
            }
            if ((bits & 0x2000L) == 0) {
                isHDAvailable(instance.isHDAvailable());
                bits |= 0x2000L;
            }
            if ((bits & 0x4000L) == 0) {
                String iconAltTextValue = instance.iconAltText();
                if (iconAltTextValue != null) {
                    iconAltText(iconAltTextValue);
                }
                bits |= 0x4000L;
            }
            if ((bits & 0x8000L) == 0) {
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                bits |= 0x8000L;
            }
            if ((bits & 0x10000L) == 0) {
                addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
                bits |= 0x10000L;
            }
            if ((bits & 0x2_0000L) == 0) {
                isExplicitDisabled(instance.isExplicitDisabled());
                bits |= 0x2_0000L;
            }
            if ((bits & 0x4_0000L) == 0) {
                addAllOnPlayStationSelected(instance.onPlayStationSelected());
                bits |= 0x4_0000L;
            }
            if ((bits & 0x8_0000L) == 0) {
                Boolean isSavedValue = instance.isSaved();
                if (isSavedValue != null) {
                    isSaved(isSavedValue);
                }
                bits |= 0x8_0000L;
            }
            if ((bits & 0x10_0000L) == 0) {
                Integer popularityValue = instance.popularity();
                if (popularityValue != null) {
                    popularity(popularityValue);
                }
                bits |= 0x10_0000L;
            }
            if ((bits & 0x20_0000L) == 0) {
                isDisabled(instance.isDisabled());
                bits |= 0x20_0000L;
            }
            if ((bits & 0x40_0000L) == 0) {
                addAllOnInfoSelected(instance.onInfoSelected());
                bits |= 0x40_0000L;
            }
            if ((bits & 0x80_0000L) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                bits |= 0x80_0000L;
            }
            if ((bits & 0x100_0000L) == 0) {
                addAllOverflowItems(instance.overflowItems());
                bits |= 0x100_0000L;
            }
            if ((bits & 0x200_0000L) == 0) {
                String moreOptionsAltTextValue = instance.moreOptionsAltText();
                if (moreOptionsAltTextValue != null) {
                    moreOptionsAltText(moreOptionsAltTextValue);
                }
                bits |= 0x200_0000L;
            }
            if ((bits & 0x400_0000L) == 0) {
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                bits |= 0x400_0000L;
            }
            if ((bits & 0x800_0000L) == 0) {
                addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
                bits |= 0x800_0000L;
            }
            if ((bits & 0x1000_0000L) == 0) {
                isAtmosAvailable(instance.isAtmosAvailable());
                bits |= 0x1000_0000L;
            }
            if ((bits & 0x2000_0000L) == 0) {
                addAllOnMoreSelected(instance.onMoreSelected());
                bits |= 0x2000_0000L;
            }
            if ((bits & 0x4000_0000L) == 0) {
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                bits |= 0x4000_0000L;
            }
            if ((bits & 0x8000_0000L) == 0) {
                addAllOnItemSelected(instance.onItemSelected());
                bits |= 0x8000_0000L;
            }
            if ((bits & 0x1_0000_0000L) == 0) {
                addAllBadges(instance.badges());
                bits |= 0x1_0000_0000L;
            }
            if ((bits & 0x2_0000_0000L) == 0) {
                String itemIdValue = instance.itemId();
                if (itemIdValue != null) {
                    itemId(itemIdValue);
                }
                bits |= 0x2_0000_0000L;
            }
            if ((bits & 0x4_0000_0000L) == 0) {
                hasLyrics(instance.hasLyrics());
                bits |= 0x4_0000_0000L;
            }
            if ((bits & 0x8_0000_0000L) == 0) {
                addAllOnRemoveSelected(instance.onRemoveSelected());
                bits |= 0x8_0000_0000L;
            }
            if ((bits & 0x10_0000_0000L) == 0) {
                isUHDAvailable(instance.isUHDAvailable());
                bits |= 0x10_0000_0000L;
            }
            if ((bits & 0x20_0000_0000L) == 0) {
                isRa360Available(instance.isRa360Available());
                bits |= 0x20_0000_0000L;
            }
            if ((bits & 0x40_0000_0000L) == 0) {
                Double progressPercentageValue = instance.progressPercentage();
                if (progressPercentageValue != null) {
                    progressPercentage(progressPercentageValue);
                }
                bits |= 0x40_0000_0000L;
            }
            if ((bits & 0x80_0000_0000L) == 0) {
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                bits |= 0x80_0000_0000L;
            }
            if ((bits & 0x100_0000_0000L) == 0) {
                Boolean isFavoriteValue = instance.isFavorite();
                if (isFavoriteValue != null) {
                    isFavorite(isFavoriteValue);
                }
                bits |= 0x100_0000_0000L;
            }
            if ((bits & 0x200_0000_0000L) == 0) {
                Boolean isCompleteValue = instance.isComplete();
                if (isCompleteValue != null) {
                    isComplete(isCompleteValue);
                }
                bits |= 0x200_0000_0000L;
            }
            return bits;
        }

        @JsonProperty(value = "primaryText", required = true)
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~1L;
            return this;
        }

        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        @JsonProperty("secondaryText3")
        public final Builder secondaryText3(String secondaryText3) {
            this.secondaryText3 = secondaryText3;
            return this;
        }

        @JsonProperty("unfavoriteAltText")
        public final Builder unfavoriteAltText(String unfavoriteAltText) {
            this.unfavoriteAltText = unfavoriteAltText;
            return this;
        }

        @JsonProperty("playbackInformation")
        public final Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        @JsonProperty("progressPercentage")
        public final Builder progressPercentage(Double progressPercentage) {
            this.progressPercentage = progressPercentage;
            return this;
        }

        @JsonProperty("popularity")
        public final Builder popularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        @JsonProperty("secondaryText2")
        public final Builder secondaryText2(String secondaryText2) {
            this.secondaryText2 = secondaryText2;
            return this;
        }

        @JsonProperty("isUHDAvailable")
        public final Builder isUHDAvailable(boolean isUHDAvailable) {
            this.isUHDAvailable = isUHDAvailable;
            optBits |= 0x40L;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= 0x200L;
            return this;
        }

        @JsonProperty("itemId")
        public final Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        @JsonProperty("isSaved")
        public final Builder isSaved(Boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        @JsonProperty("moreOptionsAltText")
        public final Builder moreOptionsAltText(String moreOptionsAltText) {
            this.moreOptionsAltText = moreOptionsAltText;
            return this;
        }

    /**
     * Copy the accessible attributes of {@code RowItemElement} into this builder,
     * skipping every attribute whose bit is already set in {@code optBits}.
     * @return the bits with every attribute handled here set
     */
    private long mergeInternal(long optBits, RowItemElement instance) {
      if (!((optBits & (0x1L << 0)) != 0)) {
        isExplicit(instance.isExplicit());
        optBits |= 0x1L << 0;
      }
      if (!((optBits & (0x1L << 1)) != 0)) {
        addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
        optBits |= 0x1L << 1;
      }
      if (!((optBits & (0x1L << 2)) != 0)) {
        primaryText(instance.primaryText());
        optBits |= 0x1L << 2;
      }
      if (!((optBits & (0x1L << 3)) != 0)) {
        addAllOnSaveSelected(instance.onSaveSelected());
        optBits |= 0x1L << 3;
      }
      if (!((optBits & (0x1L << 4)) != 0)) {
        String favoriteAltTextValue = instance.favoriteAltText();
        if (favoriteAltTextValue != null) {
          favoriteAltText(favoriteAltTextValue);
        }
        optBits |= 0x1L << 4;
      }
      if (!((optBits & (0x1L << 5)) != 0)) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          backgroundImage(backgroundImageValue);
        }
        optBits |= 0x1L << 5;
      }
      if (!((optBits & (0x1L << 6)) != 0)) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          icon(iconValue);
        }
        optBits |= 0x1L << 6;
      }
      if (!((optBits & (0x1L << 7)) != 0)) {
        addAllOnFavoriteSelected(instance.onFavoriteSelected());
        optBits |= 0x1L << 7;
      }
      if (!((optBits & (0x1L << 8)) != 0)) {
        String secondaryText3Value = instance.secondaryText3();
        if (secondaryText3Value != null) {
          secondaryText3(secondaryText3Value);
        }
        optBits |= 0x1L << 8;
      }
      if (!((optBits & (0x1L << 9)) != 0)) {
        PlaybackInformation playbackInformationValue = instance.playbackInformation();
        if (playbackInformationValue != null) {
          playbackInformation(playbackInformationValue);
        }
        optBits |= 0x1L << 9;
      }
      if (!((optBits & (0x1L << 10)) != 0)) {
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          secondaryText2(secondaryText2Value);
        }
        optBits |= 0x1L << 10;
      }
      if (!((optBits & (0x1L << 11)) != 0)) {
        addAllOnAlbumSelected(instance.onAlbumSelected());
        optBits |= 0x1L << 11;
      }
      if (!((optBits & (0x1L << 12)) != 0)) {
        String unfavoriteAltTextValue = instance.unfavoriteAltText();
        if (unfavoriteAltTextValue != null) {
          unfavoriteAltText(unfavoriteAltTextValue);
        }
        optBits |= 0x1L << 12;
      }
      if (!((optBits & (0x1L << 13)) != 0)) {
        isHDAvailable(instance.isHDAvailable());
        optBits |= 0x1L << 13;
      }
      if (!((optBits & (0x1L << 14)) != 0)) {
        String iconAltTextValue = instance.iconAltText();
        if (iconAltTextValue != null) {
          iconAltText(iconAltTextValue);
        }
        optBits |= 0x1L << 14;
      }
      if (!((optBits & (0x1L << 15)) != 0)) {
        shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        optBits |= 0x1L << 15;
      }
      if (!((optBits & (0x1L << 16)) != 0)) {
        addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
        optBits |= 0x1L << 16;
      }
      if (!((optBits & (0x1L << 17)) != 0)) {
        isExplicitDisabled(instance.isExplicitDisabled());
        optBits |= 0x1L << 17;
      }
      if (!((optBits & (0x1L << 18)) != 0)) {
        addAllOnPlayStationSelected(instance.onPlayStationSelected());
        optBits |= 0x1L << 18;
      }
      if (!((optBits & (0x1L << 19)) != 0)) {
        Boolean isSavedValue = instance.isSaved();
        if (isSavedValue != null) {
          isSaved(isSavedValue);
        }
        optBits |= 0x1L << 19;
      }
      if (!((optBits & (0x1L << 20)) != 0)) {
        Integer popularityValue = instance.popularity();
        if (popularityValue != null) {
          popularity(popularityValue);
        }
        optBits |= 0x1L << 20;
      }
      if (!((optBits & (0x1L << 21)) != 0)) {
        isDisabled(instance.isDisabled());
        optBits |= 0x1L << 21;
      }
      if (!((optBits & (0x1L << 22)) != 0)) {
        addAllOnInfoSelected(instance.onInfoSelected());
        optBits |= 0x1L << 22;
      }
      if (!((optBits & (0x1L << 23)) != 0)) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          accessibilityLabel(accessibilityLabelValue);
        }
        optBits |= 0x1L << 23;
      }
      if (!((optBits & (0x1L << 24)) != 0)) {
        addAllOverflowItems(instance.overflowItems());
        optBits |= 0x1L << 24;
      }
      if (!((optBits & (0x1L << 25)) != 0)) {
        String moreOptionsAltTextValue = instance.moreOptionsAltText();
        if (moreOptionsAltTextValue != null) {
          moreOptionsAltText(moreOptionsAltTextValue);
        }
        optBits |= 0x1L << 25;
      }
      if (!((optBits & (0x1L << 26)) != 0)) {
        String imageValue = instance.image();
        if (imageValue != null) {
          image(imageValue);
        }
        optBits |= 0x1L << 26;
      }
      if (!((optBits & (0x1L << 27)) != 0)) {
        addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
        optBits |= 0x1L << 27;
      }
      if (!((optBits & (0x1L << 28)) != 0)) {
        isAtmosAvailable(instance.isAtmosAvailable());
        optBits |= 0x1L << 28;
      }
      if (!((optBits & (0x1L << 29)) != 0)) {
        addAllOnMoreSelected(instance.onMoreSelected());
        optBits |= 0x1L << 29;
      }
      if (!((optBits & (0x1L << 30)) != 0)) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          secondaryText(secondaryTextValue);
        }
        optBits |= 0x1L << 30;
      }
      if (!((optBits & (0x1L << 31)) != 0)) {
        addAllOnItemSelected(instance.onItemSelected());
        optBits |= 0x1L << 31;
      }
      if (!((optBits & (0x1L << 32)) != 0)) {
        addAllBadges(instance.badges());
        optBits |= 0x1L << 32;
      }
      if (!((optBits & (0x1L << 33)) != 0)) {
        String itemIdValue = instance.itemId();
        if (itemIdValue != null) {
          itemId(itemIdValue);
        }
        optBits |= 0x1L << 33;
      }
      if (!((optBits & (0x1L << 34)) != 0)) {
        hasLyrics(instance.hasLyrics());
        optBits |= 0x1L << 34;
      }
      if (!((optBits & (0x1L << 35)) != 0)) {
        addAllOnRemoveSelected(instance.onRemoveSelected());
        optBits |= 0x1L << 35;
      }
      if (!((optBits & (0x1L << 36)) != 0)) {
        isUHDAvailable(instance.isUHDAvailable());
        optBits |= 0x1L << 36;
      }
      if (!((optBits & (0x1L << 37)) != 0)) {
        isRa360Available(instance.isRa360Available());
        optBits |= 0x1L << 37;
      }
      if (!((optBits & (0x1L << 38)) != 0)) {
        Double progressPercentageValue = instance.progressPercentage();
        if (progressPercentageValue != null) {
          progressPercentage(progressPercentageValue);
        }
        optBits |= 0x1L << 38;
      }
      if (!((optBits & (0x1L << 39)) != 0)) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          tertiaryText(tertiaryTextValue);
        }
        optBits |= 0x1L << 39;
      }
      if (!((optBits & (0x1L << 40)) != 0)) {
        Boolean isFavoriteValue = instance.isFavorite();
        if (isFavoriteValue != null) {
          isFavorite(isFavoriteValue);
        }
        optBits |= 0x1L << 40;
      }
      if (!((optBits & (0x1L << 41)) != 0)) {
        Boolean isCompleteValue = instance.isComplete();
        if (isCompleteValue != null) {
          isComplete(isCompleteValue);
        }
        optBits |= 0x1L << 41;
      }
      return optBits;
    }
}
}
