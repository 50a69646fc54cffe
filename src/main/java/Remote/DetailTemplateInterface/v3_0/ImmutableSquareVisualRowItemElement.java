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

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  // Computes derived attributes lazily while the instance is being constructed.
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

  public static List nestedCreateSafeList(List list) {
    return createSafeList(list, true, false);
  }

  public static List nestedCreateUnmodifiableList(List list) {
    return createUnmodifiableList(false, list);
  }

  // Access constructor used by nested classes; the int argument is only a marker.
  public ImmutableSquareVisualRowItemElement(Builder builder, int i) {
    this(builder);
  }

  /**
   * Creates a builder for {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
   * @return A new ImmutableSquareVisualRowItemElement builder
   */
  public static ImmutableSquareVisualRowItemElement.Builder builder() {
    return new ImmutableSquareVisualRowItemElement.Builder(0);
  }

  /**
   * Creates an immutable copy of a {@link SquareVisualRowItemElement} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SquareVisualRowItemElement instance
   */
  public static ImmutableSquareVisualRowItemElement copyOf(SquareVisualRowItemElement instance) {
    if (instance instanceof ImmutableSquareVisualRowItemElement) {
      return (ImmutableSquareVisualRowItemElement) instance;
    }
    return ImmutableSquareVisualRowItemElement.builder()
        .from(instance)
        .build();
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection) {
      int size = ((Collection) iterable).size();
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
          return Collections.unmodifiableList(new ArrayList<>(list));
        }
        if (list instanceof ArrayList) {
          ((ArrayList) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
      return Collections.singletonList(list.get(0));
    }
    return Collections.EMPTY_LIST;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSquareVisualRowItemElement} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSquareVisualRowItemElement
        && equalsByValue((ImmutableSquareVisualRowItemElement) another);
  }

  private boolean equalsByValue(ImmutableSquareVisualRowItemElement another) {
    return Objects.equals(accessibilityLabel, another.accessibilityLabel)
        && primaryText.equals(another.primaryText)
        && onItemSelected.equals(another.onItemSelected)
        && badges.equals(another.badges)
        && isDisabled == another.isDisabled
        && isExplicitDisabled == another.isExplicitDisabled
        && isExplicit == another.isExplicit
        && hasLyrics == another.hasLyrics
        && isHDAvailable == another.isHDAvailable
        && isUHDAvailable == another.isUHDAvailable
        && isAtmosAvailable == another.isAtmosAvailable
        && isRa360Available == another.isRa360Available
        && shouldBlurBackgroundImage == another.shouldBlurBackgroundImage
        && onSaveSelected.equals(another.onSaveSelected)
        && onRemoveSelected.equals(another.onRemoveSelected)
        && onFavoriteSelected.equals(another.onFavoriteSelected)
        && onUnfavoriteSelected.equals(another.onUnfavoriteSelected)
        && onMoreSelected.equals(another.onMoreSelected)
        && onInfoSelected.equals(another.onInfoSelected)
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
        && Objects.equals(tertiaryText, another.tertiaryText)
        && Objects.equals(icon, another.icon)
        && Objects.equals(iconAltText, another.iconAltText)
        && Objects.equals(moreOptionsAltText, another.moreOptionsAltText)
        && Objects.equals(popularity, another.popularity)
        && Objects.equals(image, another.image)
        && Objects.equals(backgroundImage, another.backgroundImage)
        && Objects.equals(progressPercentage, another.progressPercentage)
        && Objects.equals(isComplete, another.isComplete)
        && Objects.equals(playbackInformation, another.playbackInformation)
        && Objects.equals(isSaved, another.isSaved)
        && Objects.equals(itemId, another.itemId)
        && Objects.equals(itemImage, another.itemImage);
  }

  /**
   * Computes a hash code from attributes: {@code accessibilityLabel}, {@code primaryText}, {@code onItemSelected}, {@code badges}, {@code isDisabled}, {@code isExplicitDisabled}, {@code isExplicit}, {@code hasLyrics}, {@code isHDAvailable}, {@code isUHDAvailable}, {@code isAtmosAvailable}, {@code isRa360Available}, {@code shouldBlurBackgroundImage}, {@code onSaveSelected}, {@code onRemoveSelected}, {@code onFavoriteSelected}, {@code onUnfavoriteSelected}, {@code onMoreSelected}, {@code onInfoSelected}, {@code overflowItems}, {@code onAddToQueueSelected}, {@code onArtistSecondaryTextSelected}, {@code onAlbumSelected}, {@code onPlayStationSelected}, {@code isFavorite}, {@code favoriteAltText}, {@code unfavoriteAltText}, {@code secondaryText}, {@code secondaryText2}, {@code secondaryText3}, {@code tertiaryText}, {@code icon}, {@code iconAltText}, {@code moreOptionsAltText}, {@code popularity}, {@code image}, {@code backgroundImage}, {@code progressPercentage}, {@code isComplete}, {@code playbackInformation}, {@code isSaved}, {@code itemId}, {@code itemImage}.
   * @return hashCode value
   */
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
    return h;
  }

  /**
   * For Jackson deserialization.
   * @deprecated Do not use this method, for use by Jackson only.
   * @param json JSON-bindings DTO
   * @return An immutable instance of SquareVisualRowItemElement
   */
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  @Deprecated
  public static ImmutableSquareVisualRowItemElement fromJson(Json json) {
    Builder builder = builder();
    String accessibilityLabelValue = json._accessibilityLabel;
    if (accessibilityLabelValue != null) {
      builder.accessibilityLabel(accessibilityLabelValue);
    }
    String primaryTextValue = json._primaryText;
    if (primaryTextValue != null) {
      builder.primaryText(primaryTextValue);
    }
    List<Method> onItemSelectedValue = json._onItemSelected;
    if (onItemSelectedValue != null) {
      builder.addAllOnItemSelected(onItemSelectedValue);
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
    Boolean isFavoriteValue = json._isFavorite;
    if (isFavoriteValue != null) {
      builder.isFavorite(isFavoriteValue);
    }
    String favoriteAltTextValue = json._favoriteAltText;
    if (favoriteAltTextValue != null) {
      builder.favoriteAltText(favoriteAltTextValue);
    }
    String unfavoriteAltTextValue = json._unfavoriteAltText;
    if (unfavoriteAltTextValue != null) {
      builder.unfavoriteAltText(unfavoriteAltTextValue);
    }
    String secondaryTextValue = json._secondaryText;
    if (secondaryTextValue != null) {
      builder.secondaryText(secondaryTextValue);
    }
    String secondaryText2Value = json._secondaryText2;
    if (secondaryText2Value != null) {
      builder.secondaryText2(secondaryText2Value);
    }
    String secondaryText3Value = json._secondaryText3;
    if (secondaryText3Value != null) {
      builder.secondaryText3(secondaryText3Value);
    }
    String tertiaryTextValue = json._tertiaryText;
    if (tertiaryTextValue != null) {
      builder.tertiaryText(tertiaryTextValue);
    }
    String iconValue = json._icon;
    if (iconValue != null) {
      builder.icon(iconValue);
    }
    String iconAltTextValue = json._iconAltText;
    if (iconAltTextValue != null) {
      builder.iconAltText(iconAltTextValue);
    }
    String moreOptionsAltTextValue = json._moreOptionsAltText;
    if (moreOptionsAltTextValue != null) {
      builder.moreOptionsAltText(moreOptionsAltTextValue);
    }
    Integer popularityValue = json._popularity;
    if (popularityValue != null) {
      builder.popularity(popularityValue);
    }
    String imageValue = json._image;
    if (imageValue != null) {
      builder.image(imageValue);
    }
    String backgroundImageValue = json._backgroundImage;
    if (backgroundImageValue != null) {
      builder.backgroundImage(backgroundImageValue);
    }
    Double progressPercentageValue = json._progressPercentage;
    if (progressPercentageValue != null) {
      builder.progressPercentage(progressPercentageValue);
    }
    Boolean isCompleteValue = json._isComplete;
    if (isCompleteValue != null) {
      builder.isComplete(isCompleteValue);
    }
    PlaybackInformation playbackInformationValue = json._playbackInformation;
    if (playbackInformationValue != null) {
      builder.playbackInformation(playbackInformationValue);
    }
    Boolean isSavedValue = json._isSaved;
    if (isSavedValue != null) {
      builder.isSaved(isSavedValue);
    }
    String itemIdValue = json._itemId;
    if (itemIdValue != null) {
      builder.itemId(itemIdValue);
    }
    String itemImageValue = json._itemImage;
    if (itemImageValue != null) {
      builder.itemImage(itemImageValue);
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
  @JsonProperty("itemImage")
  public String itemImage() {
    return itemImage;
  }
}
