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

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {
  private static final byte STAGE_INITIALIZED = 1;
  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  // Computes derived attributes lazily while the instance is being constructed.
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

  public final ImmutableSquareVisualRowItemElement withIsAtmosAvailable(boolean value) {
    if (this.isAtmosAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, value, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsComplete(Boolean value) {
    if (Objects.equals(this.isComplete, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, value, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsDisabled(boolean value) {
    if (this.isDisabled == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, value, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsExplicit(boolean value) {
    if (this.isExplicit == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, value, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsExplicitDisabled(boolean value) {
    if (this.isExplicitDisabled == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, value, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsFavorite(Boolean value) {
    if (Objects.equals(this.isFavorite, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, value, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsHDAvailable(boolean value) {
    if (this.isHDAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, value, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsRa360Available(boolean value) {
    if (this.isRa360Available == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, value, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  public final ImmutableSquareVisualRowItemElement withIsSaved(Boolean value) {
    if (Objects.equals(this.isSaved, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, value, this.itemId, this.itemImage);
  }

  /**
   * @param value boolean value
   * @return A modified copy, or this if unchanged
   */
  public final ImmutableSquareVisualRowItemElement withIsUHDAvailable(boolean value) {
    if (this.isUHDAvailable == value) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, value, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
  * @return A modified copy of the <code>this</code> object
  */
  public final ImmutableSquareVisualRowItemElement withItemId(String value) {
    if (Objects.equals(this.itemId, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, value, this.itemImage);
  }

  /**
  * @return A modified copy of the <code>this</code> object
  */
  public final ImmutableSquareVisualRowItemElement withItemImage(String value) {
    if (Objects.equals(this.itemImage, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, value);
  }

  /**
   * @param value The value for moreOptionsAltText
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withMoreOptionsAltText(String value) {
    if (Objects.equals(this.moreOptionsAltText, value)) return this;
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, value, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnAddToQueueSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, newValue, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnAlbumSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, newValue, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnArtistSecondaryTextSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, newValue, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnFavoriteSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, newValue, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnInfoSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, this.onItemSelected, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, newValue, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnItemSelected(Method... elements) {
    List<Method> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new ImmutableSquareVisualRowItemElement(this.accessibilityLabel, this.primaryText, newValue, this.badges, this.isDisabled, this.isExplicitDisabled, this.isExplicit, this.hasLyrics, this.isHDAvailable, this.isUHDAvailable, this.isAtmosAvailable, this.isRa360Available, this.shouldBlurBackgroundImage, this.onSaveSelected, this.onRemoveSelected, this.onFavoriteSelected, this.onUnfavoriteSelected, this.onMoreSelected, this.onInfoSelected, this.overflowItems, this.onAddToQueueSelected, this.onArtistSecondaryTextSelected, this.onAlbumSelected, this.onPlayStationSelected, this.isFavorite, this.favoriteAltText, this.unfavoriteAltText, this.secondaryText, this.secondaryText2, this.secondaryText3, this.tertiaryText, this.icon, this.iconAltText, this.moreOptionsAltText, this.popularity, this.image, this.backgroundImage, this.progressPercentage, this.isComplete, this.playbackInformation, this.isSaved, this.itemId, this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnMoreSelected name.
   * @param action more action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnMoreSelected(Method... action) {
    final List<Method> onMoreSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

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
        onMoreSelected,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnPlayStationSelected name.
   * @param action on playstation selected method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnPlayStationSelected(Method... action) {
    final List<Method> onPlayStationSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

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
        onPlayStationSelected,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnRemoveSelected name.
   * @param action remove action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnRemoveSelected(Method... action) {
    final List<Method> onRemoveSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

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
        onRemoveSelected,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnSaveSelected name.
   * @param action save action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnSaveSelected(Method... action) {
    final List<Method> onSaveSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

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
        onSaveSelected,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OnUnfavoriteSelected name.
   * @param action unfavorite action method
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOnUnfavoriteSelected(Method... action) {
    final List<Method> onUnfavoriteSelected = createUnmodifiableList(false, createSafeList(Arrays.asList(action), true, false));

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
        onUnfavoriteSelected,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with OverflowItems name.
   * @param elements items for the overflow menu
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withOverflowItems(OverflowMenuItemElement... elements) {
    final List<OverflowMenuItemElement> overflowItems = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));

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
        overflowItems,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with PlaybackInformation name.
   * @param playbackInformation update playbackinformation
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPlaybackInformation(PlaybackInformation playbackInformation) {
    if (this.playbackInformation == playbackInformation) return this;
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
        this.backgroundImage,
        this.progressPercentage,
        this.isComplete,
        playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with Popularity name.
   * @param popularity popularity value
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPopularity(Integer popularity) {
    if (Objects.equals(this.popularity, popularity)) return this;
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
        popularity,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with PrimaryText name.
   * @param primaryText Main text to display
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withPrimaryText(String primaryText) {
    if (this.primaryText.equals(primaryText)) return this;
    final String newValue = Objects.requireNonNull(primaryText, "primaryText");
    return new ImmutableSquareVisualRowItemElement(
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
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with ProgressPercentage name.
   * @param progressPercentage progress percentage
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withProgressPercentage(Double progressPercentage) {
    if (Objects.equals(this.progressPercentage, progressPercentage)) return this;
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
        this.backgroundImage,
        progressPercentage,
        this.isComplete,
        this.playbackInformation,
        this.isSaved,
        this.itemId,
        this.itemImage);
  }

  /**
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText name.
   * @param secondaryText Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText(String secondaryText) {
    if (Objects.equals(this.secondaryText, secondaryText)) return this;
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
        secondaryText,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText2 name.
   * @param secondaryText2 Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText2(String secondaryText2) {
    if (Objects.equals(this.secondaryText2, secondaryText2)) return this;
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
        secondaryText2,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with SecondaryText3 name.
   * @param secondaryText3 Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withSecondaryText3(String secondaryText3) {
    if (Objects.equals(this.secondaryText3, secondaryText3)) return this;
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
        secondaryText3,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with ShouldBlurBackgroundImage name.
   * @param shouldBlurBackgroundImage instruction to blur the background image
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withShouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
    if (this.shouldBlurBackgroundImage == shouldBlurBackgroundImage) return this;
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
        shouldBlurBackgroundImage,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with TertiaryText name.
   * @param tertiaryText Sub text under main text.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withTertiaryText(String tertiaryText) {
    if (Objects.equals(this.tertiaryText, tertiaryText)) return this;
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
        tertiaryText,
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
   * Construct a modified copy of the {@code SquareVisualRowItemElement} instance with UnfavoriteAltText name
   * @param unfavoriteAltText alternate text for the unfavorite item icon.
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSquareVisualRowItemElement withUnfavoriteAltText(String unfavoriteAltText) {
    if (Objects.equals(this.unfavoriteAltText, unfavoriteAltText)) return this;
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
        unfavoriteAltText,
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

  private ImmutableSquareVisualRowItemElement(String accessibilityLabel, String primaryText, List<Method> onItemSelected, List<String> badges, boolean isDisabled, boolean isExplicitDisabled, boolean isExplicit, boolean hasLyrics, boolean isHDAvailable, boolean isUHDAvailable, boolean isAtmosAvailable, boolean isRa360Available, boolean shouldBlurBackgroundImage, List<Method> onSaveSelected, List<Method> onRemoveSelected, List<Method> onFavoriteSelected, List<Method> onUnfavoriteSelected, List<Method> onMoreSelected, List<Method> onInfoSelected, List<OverflowMenuItemElement> overflowItems, List<Method> onAddToQueueSelected, List<Method> onArtistSecondaryTextSelected, List<Method> onAlbumSelected, List<Method> onPlayStationSelected, Boolean isFavorite, String favoriteAltText, String unfavoriteAltText, String secondaryText, String secondaryText2, String secondaryText3, String tertiaryText, String icon, String iconAltText, String moreOptionsAltText, Integer popularity, String image, String backgroundImage, Double progressPercentage, Boolean isComplete, PlaybackInformation playbackInformation, Boolean isSaved, String itemId, String itemImage) {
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
    this.initShim = null;
  }

  /**
   * Holds attribute values while defaulted attributes are being initialized.
   */
  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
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

    private String formatInitCycleMessage() {
      ArrayList<String> _cycleInfo = new ArrayList<String>();
      if (badgesBuildStage == -1) _cycleInfo.add("badges");
      if (isDisabledBuildStage == -1) _cycleInfo.add("isDisabled");
      if (isExplicitDisabledBuildStage == -1) _cycleInfo.add("isExplicitDisabled");
      if (isExplicitBuildStage == -1) _cycleInfo.add("isExplicit");
      if (hasLyricsBuildStage == -1) _cycleInfo.add("hasLyrics");
      if (isHDAvailableBuildStage == -1) _cycleInfo.add("isHDAvailable");
      if (isUHDAvailableBuildStage == -1) _cycleInfo.add("isUHDAvailable");
      if (isAtmosAvailableBuildStage == -1) _cycleInfo.add("isAtmosAvailable");
      if (isRa360AvailableBuildStage == -1) _cycleInfo.add("isRa360Available");
      if (shouldBlurBackgroundImageBuildStage == -1) _cycleInfo.add("shouldBlurBackgroundImage");
      if (onSaveSelectedBuildStage == -1) _cycleInfo.add("onSaveSelected");
      if (onRemoveSelectedBuildStage == -1) _cycleInfo.add("onRemoveSelected");
      if (onFavoriteSelectedBuildStage == -1) _cycleInfo.add("onFavoriteSelected");
      if (onUnfavoriteSelectedBuildStage == -1) _cycleInfo.add("onUnfavoriteSelected");
      if (onMoreSelectedBuildStage == -1) _cycleInfo.add("onMoreSelected");
      if (onInfoSelectedBuildStage == -1) _cycleInfo.add("onInfoSelected");
      if (overflowItemsBuildStage == -1) _cycleInfo.add("overflowItems");
      if (onAddToQueueSelectedBuildStage == -1) _cycleInfo.add("onAddToQueueSelected");
      if (onArtistSecondaryTextSelectedBuildStage == -1) _cycleInfo.add("onArtistSecondaryTextSelected");
      if (onAlbumSelectedBuildStage == -1) _cycleInfo.add("onAlbumSelected");
      if (onPlayStationSelectedBuildStage == -1) _cycleInfo.add("onPlayStationSelected");
      return "Cannot build SquareVisualRowItemElement, attribute initializers form cycle " + _cycleInfo;
    }

    public List<String> badges() {
      if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == 0) {
        badgesBuildStage = -1;
        this.badges = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.badges(), true, false));
        badgesBuildStage = 1;
      }
      return this.badges;
    }

    public boolean hasLyrics() {
      if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasLyricsBuildStage == 0) {
        hasLyricsBuildStage = -1;
        this.hasLyrics = ImmutableSquareVisualRowItemElement.super.hasLyrics();
        hasLyricsBuildStage = 1;
      }
      return this.hasLyrics;
    }

    public boolean isAtmosAvailable() {
      if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isAtmosAvailableBuildStage == 0) {
        isAtmosAvailableBuildStage = -1;
        this.isAtmosAvailable = ImmutableSquareVisualRowItemElement.super.isAtmosAvailable();
        isAtmosAvailableBuildStage = 1;
      }
      return this.isAtmosAvailable;
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == 0) {
        isDisabledBuildStage = -1;
        this.isDisabled = ImmutableSquareVisualRowItemElement.super.isDisabled();
        isDisabledBuildStage = 1;
      }
      return this.isDisabled;
    }

    public boolean isExplicit() {
      if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == 0) {
        isExplicitBuildStage = -1;
        this.isExplicit = ImmutableSquareVisualRowItemElement.super.isExplicit();
        isExplicitBuildStage = 1;
      }
      return this.isExplicit;
    }

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == 0) {
        isExplicitDisabledBuildStage = -1;
        this.isExplicitDisabled = ImmutableSquareVisualRowItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = 1;
      }
      return this.isExplicitDisabled;
    }

    public boolean isHDAvailable() {
      if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isHDAvailableBuildStage == 0) {
        isHDAvailableBuildStage = -1;
        this.isHDAvailable = ImmutableSquareVisualRowItemElement.super.isHDAvailable();
        isHDAvailableBuildStage = 1;
      }
      return this.isHDAvailable;
    }

    public boolean isRa360Available() {
      if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isRa360AvailableBuildStage == 0) {
        isRa360AvailableBuildStage = -1;
        this.isRa360Available = ImmutableSquareVisualRowItemElement.super.isRa360Available();
        isRa360AvailableBuildStage = 1;
      }
      return this.isRa360Available;
    }

    public boolean isUHDAvailable() {
      if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isUHDAvailableBuildStage == 0) {
        isUHDAvailableBuildStage = -1;
        this.isUHDAvailable = ImmutableSquareVisualRowItemElement.super.isUHDAvailable();
        isUHDAvailableBuildStage = 1;
      }
      return this.isUHDAvailable;
    }

    public List<Method> onAddToQueueSelected() {
      if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddToQueueSelectedBuildStage == 0) {
        onAddToQueueSelectedBuildStage = -1;
        this.onAddToQueueSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onAddToQueueSelected(), true, false));
        onAddToQueueSelectedBuildStage = 1;
      }
      return this.onAddToQueueSelected;
    }

    public List<Method> onAlbumSelected() {
      if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAlbumSelectedBuildStage == 0) {
        onAlbumSelectedBuildStage = -1;
        this.onAlbumSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onAlbumSelected(), true, false));
        onAlbumSelectedBuildStage = 1;
      }
      return this.onAlbumSelected;
    }

    public List<Method> onArtistSecondaryTextSelected() {
      if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onArtistSecondaryTextSelectedBuildStage == 0) {
        onArtistSecondaryTextSelectedBuildStage = -1;
        this.onArtistSecondaryTextSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onArtistSecondaryTextSelected(), true, false));
        onArtistSecondaryTextSelectedBuildStage = 1;
      }
      return this.onArtistSecondaryTextSelected;
    }

    public List<Method> onFavoriteSelected() {
      if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFavoriteSelectedBuildStage == 0) {
        onFavoriteSelectedBuildStage = -1;
        this.onFavoriteSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onFavoriteSelected(), true, false));
        onFavoriteSelectedBuildStage = 1;
      }
      return this.onFavoriteSelected;
    }

    public List<Method> onInfoSelected() {
      if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInfoSelectedBuildStage == 0) {
        onInfoSelectedBuildStage = -1;
        this.onInfoSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onInfoSelected(), true, false));
        onInfoSelectedBuildStage = 1;
      }
      return this.onInfoSelected;
    }

    public List<Method> onMoreSelected() {
      if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onMoreSelectedBuildStage == 0) {
        onMoreSelectedBuildStage = -1;
        this.onMoreSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onMoreSelected(), true, false));
        onMoreSelectedBuildStage = 1;
      }
      return this.onMoreSelected;
    }

    public List<Method> onPlayStationSelected() {
      if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onPlayStationSelectedBuildStage == 0) {
        onPlayStationSelectedBuildStage = -1;
        this.onPlayStationSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onPlayStationSelected(), true, false));
        onPlayStationSelectedBuildStage = 1;
      }
      return this.onPlayStationSelected;
    }

    public List<Method> onRemoveSelected() {
      if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRemoveSelectedBuildStage == 0) {
        onRemoveSelectedBuildStage = -1;
        this.onRemoveSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onRemoveSelected(), true, false));
        onRemoveSelectedBuildStage = 1;
      }
      return this.onRemoveSelected;
    }

    public List<Method> onSaveSelected() {
      if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onSaveSelectedBuildStage == 0) {
        onSaveSelectedBuildStage = -1;
        this.onSaveSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onSaveSelected(), true, false));
        onSaveSelectedBuildStage = 1;
      }
      return this.onSaveSelected;
    }

    public List<Method> onUnfavoriteSelected() {
      if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onUnfavoriteSelectedBuildStage == 0) {
        onUnfavoriteSelectedBuildStage = -1;
        this.onUnfavoriteSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onUnfavoriteSelected(), true, false));
        onUnfavoriteSelectedBuildStage = 1;
      }
      return this.onUnfavoriteSelected;
    }

    public List<OverflowMenuItemElement> overflowItems() {
      if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == 0) {
        overflowItemsBuildStage = -1;
        this.overflowItems = ImmutableSquareVisualRowItemElement.createUnmodifiableList(false, ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.overflowItems(), true, false));
        overflowItemsBuildStage = 1;
      }
      return this.overflowItems;
    }

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == 0) {
        shouldBlurBackgroundImageBuildStage = -1;
        this.shouldBlurBackgroundImage = ImmutableSquareVisualRowItemElement.super.shouldBlurBackgroundImage();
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
            this.onPlayStationSelectedBuildStage = 1;
        }


        public void onRemoveSelected(List<Method> onRemoveSelected) {
            this.onRemoveSelected = onRemoveSelected;
            this.onRemoveSelectedBuildStage = 1;
        }


        public void onSaveSelected(List<Method> onSaveSelected) {
            this.onSaveSelected = onSaveSelected;
            this.onSaveSelectedBuildStage = 1;
        }


        public void onUnfavoriteSelected(List<Method> onUnfavoriteSelected) {
            this.onUnfavoriteSelected = onUnfavoriteSelected;
            this.onUnfavoriteSelectedBuildStage = 1;
        }


        public void overflowItems(List<OverflowMenuItemElement> overflowItems) {
            this.overflowItems = overflowItems;
            this.overflowItemsBuildStage = 1;
        }


        public void shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            this.shouldBlurBackgroundImageBuildStage = 1;
        }
}

  @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
  @JsonDeserialize
  @Deprecated
  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  public static final class Json extends SquareVisualRowItemElement {
    @JsonIgnore
    String _accessibilityLabel;
    @JsonIgnore
    String _backgroundImage;
    @JsonIgnore
    String _favoriteAltText;
    @JsonIgnore
    boolean _hasLyrics;
    @JsonIgnore
    String _icon;
    @JsonIgnore
    String _iconAltText;
    @JsonIgnore
    String _image;
    @JsonIgnore
    boolean _isAtmosAvailable;
    @JsonIgnore
    Boolean _isComplete;
    @JsonIgnore
    boolean _isDisabled;
    @JsonIgnore
    boolean _isExplicit;
    @JsonIgnore
    boolean _isExplicitDisabled;
    @JsonIgnore
    Boolean _isFavorite;
    @JsonIgnore
    boolean _isHDAvailable;
    @JsonIgnore
    boolean _isRa360Available;
    @JsonIgnore
    Boolean _isSaved;
    @JsonIgnore
    boolean _isUHDAvailable;
    @JsonIgnore
    String _itemId;
    @JsonIgnore
    String _itemImage;
    @JsonIgnore
    String _moreOptionsAltText;
    @JsonIgnore
    PlaybackInformation _playbackInformation;
    @JsonIgnore
    Integer _popularity;
    @JsonIgnore
    String _primaryText;
    @JsonIgnore
    Double _progressPercentage;
    @JsonIgnore
    String _secondaryText;
    @JsonIgnore
    String _secondaryText2;
    @JsonIgnore
    String _secondaryText3;
    @JsonIgnore
    boolean _shouldBlurBackgroundImage;
    @JsonIgnore
    String _tertiaryText;
    @JsonIgnore
    String _unfavoriteAltText;
    @JsonIgnore
    boolean badgesIsSet;
    @JsonIgnore
    boolean hasLyricsIsSet;
    @JsonIgnore
    boolean isAtmosAvailableIsSet;
    @JsonIgnore
    boolean isDisabledIsSet;
    @JsonIgnore
    boolean isExplicitDisabledIsSet;
    @JsonIgnore
    boolean isExplicitIsSet;
    @JsonIgnore
    boolean isHDAvailableIsSet;
    @JsonIgnore
    boolean isRa360AvailableIsSet;
    @JsonIgnore
    boolean isUHDAvailableIsSet;
    @JsonIgnore
    boolean onAddToQueueSelectedIsSet;
    @JsonIgnore
    boolean onAlbumSelectedIsSet;
    @JsonIgnore
    boolean onArtistSecondaryTextSelectedIsSet;
    @JsonIgnore
    boolean onFavoriteSelectedIsSet;
    @JsonIgnore
    boolean onInfoSelectedIsSet;
    @JsonIgnore
    boolean onMoreSelectedIsSet;
    @JsonIgnore
    boolean onPlayStationSelectedIsSet;
    @JsonIgnore
    boolean onRemoveSelectedIsSet;
    @JsonIgnore
    boolean onSaveSelectedIsSet;
    @JsonIgnore
    boolean onUnfavoriteSelectedIsSet;
    @JsonIgnore
    boolean overflowItemsIsSet;
    @JsonIgnore
    boolean shouldBlurBackgroundImageIsSet;
    @JsonIgnore
    List<Method> _onItemSelected;
    @JsonIgnore
    List<String> _badges;
    @JsonIgnore
    List<Method> _onSaveSelected;
    @JsonIgnore
    List<Method> _onRemoveSelected;
    @JsonIgnore
    List<Method> _onFavoriteSelected;
    @JsonIgnore
    List<Method> _onUnfavoriteSelected;
    @JsonIgnore
    List<Method> _onMoreSelected;
    @JsonIgnore
    List<Method> _onInfoSelected;
    @JsonIgnore
    List<OverflowMenuItemElement> _overflowItems;
    @JsonIgnore
    List<Method> _onAddToQueueSelected;
    @JsonIgnore
    List<Method> _onArtistSecondaryTextSelected;
    @JsonIgnore
    List<Method> _onAlbumSelected;
    @JsonIgnore
    List<Method> _onPlayStationSelected;

    public Json() {
      _onItemSelected = Collections.emptyList();
      _badges = Collections.emptyList();
      _onSaveSelected = Collections.emptyList();
      _onRemoveSelected = Collections.emptyList();
      _onFavoriteSelected = Collections.emptyList();
      _onUnfavoriteSelected = Collections.emptyList();
      _onMoreSelected = Collections.emptyList();
      _onInfoSelected = Collections.emptyList();
      _overflowItems = Collections.emptyList();
      _onAddToQueueSelected = Collections.emptyList();
      _onArtistSecondaryTextSelected = Collections.emptyList();
      _onAlbumSelected = Collections.emptyList();
      _onPlayStationSelected = Collections.emptyList();
    }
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
    @JsonProperty("popularity")
    public void setPopularity(Integer popularity) {
      this._popularity = popularity;
    }
    @JsonProperty("image")
    public void setImage(String image) {
      this._image = image;
    }
    @JsonProperty("backgroundImage")
    public void setBackgroundImage(String backgroundImage) {
      this._backgroundImage = backgroundImage;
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
    @JsonProperty("itemId")
    public void setItemId(String itemId) {
      this._itemId = itemId;
    }
    @JsonProperty("itemImage")
    public void setItemImage(String itemImage) {
      this._itemImage = itemImage;
    }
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
    public List<Method> onArtistSecondaryTextSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onAlbumSelected() { throw new UnsupportedOperationException(); }
    @Override
    public List<Method> onPlayStationSelected() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isFavorite() { throw new UnsupportedOperationException(); }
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
    public Integer popularity() { throw new UnsupportedOperationException(); }
    @Override
    public String image() { throw new UnsupportedOperationException(); }
    @Override
    public String backgroundImage() { throw new UnsupportedOperationException(); }
    @Override
    public Double progressPercentage() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isComplete() { throw new UnsupportedOperationException(); }
    @Override
    public PlaybackInformation playbackInformation() { throw new UnsupportedOperationException(); }
    @Override
    public Boolean isSaved() { throw new UnsupportedOperationException(); }
    @Override
    public String itemId() { throw new UnsupportedOperationException(); }
    @Override
    public String itemImage() { throw new UnsupportedOperationException(); }
  }


    /**
     * Builds instances of type {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
    public static final class Builder {
        private static final long INIT_BIT_PRIMARY_TEXT = 0x1L;
        private static final long OPT_BIT_BADGES = 0x1L;
        private static final long OPT_BIT_HAS_LYRICS = 0x10L;
        private static final long OPT_BIT_IS_DISABLED = 0x2L;
        private static final long OPT_BIT_IS_EXPLICIT = 0x8L;
        private static final long OPT_BIT_IS_EXPLICIT_DISABLED = 0x4L;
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
        private String accessibilityLabel;
        private String image;
        private String icon;
        private Boolean isComplete;
        private String itemId;
        private String iconAltText;
        private String backgroundImage;
        private Boolean isFavorite;
        private String favoriteAltText;
        private String unfavoriteAltText;
        private String moreOptionsAltText;
        private Boolean isSaved;
        private String itemImage;
        private String primaryText;
        private String secondaryText;
        private String secondaryText2;
        private String secondaryText3;
        private String tertiaryText;
        private Double progressPercentage;
        private PlaybackInformation playbackInformation;
        private boolean isHDAvailable;
        private boolean isUHDAvailable;
        private boolean isAtmosAvailable;
        private boolean isRa360Available;
        private boolean hasLyrics;
        private Integer popularity;
        private boolean isDisabled;
        private boolean isExplicitDisabled;
        private boolean isExplicit;
        private boolean shouldBlurBackgroundImage;
        private long initBits = 0x1L;
        private long optBits;

        private List<Method> onItemSelected = new ArrayList<Method>();
        private List<String> badges = new ArrayList<String>();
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

        /**
         * Merges the attributes of every supertype that the given instance implements.
         */
        private void mergeInternal(Object object) {
            long _bits = 0x0;
            if (object instanceof SquareVisualRowItemElement) {
                _bits = mergeInternal(_bits, (SquareVisualRowItemElement) object);
            }
            if (object instanceof Element) {
                _bits = mergeInternal(_bits, (Element) object);
            }
            if (object instanceof VisualRowItemElement) {
                _bits = mergeInternal(_bits, (VisualRowItemElement) object);
            }
            if (object instanceof RowItemElement) {
                mergeInternal(_bits, (RowItemElement) object);
            }
        }

        public final Builder from(SquareVisualRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private Builder() {
        }

        /**
         * Delegates to the no-argument constructor; the argument is ignored.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Initializes the value for the {@code accessibilityLabel} attribute.
         * @param accessibilityLabel The value for accessibilityLabel 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("accessibilityLabel")
        public final Builder accessibilityLabel(String accessibilityLabel) {
            this.accessibilityLabel = accessibilityLabel;
            return this;
        }

        /**
         * Adds one element to the {@code onItemSelected} list.
         * @param element A onItemSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method element) {
            this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            return this;
        }

        /**
         * Adds elements to the {@code onItemSelected} list.
         * @param elements An iterable of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnItemSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Initializes the value for the {@code image} attribute.
         * @param image The value for image 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("image")
        public final Builder image(String image) {
            this.image = image;
            return this;
        }

        /**
         * Initializes the value for the {@code icon} attribute.
         * @param icon The value for icon 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("icon")
        public final Builder icon(String icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Adds one element to the {@code badges} list.
         * @param element A badges element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBadges(String element) {
            this.badges.add(Objects.requireNonNull(element, "badges element"));
            optBits |= OPT_BIT_BADGES;
            return this;
        }

        /**
         * Sets or replaces all elements for the {@code badges} list.
         * @param elements An iterable of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("badges")
        public final Builder badges(Iterable<String> elements) {
            this.badges.clear();
            return addAllBadges(elements);
        }

        /**
         * Adds elements to the {@code badges} list.
         * @param elements An iterable of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllBadges(Iterable<String> elements) {
            for (String element : elements) {
              this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            optBits |= OPT_BIT_BADGES;
            return this;
        }

        /**
         * Initializes the value for the {@code isComplete} attribute.
         * @param isComplete The value for isComplete 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isComplete")
        public final Builder isComplete(Boolean isComplete) {
            this.isComplete = isComplete;
            return this;
        }

        /**
         * Initializes the value for the {@code iconAltText} attribute.
         * @param iconAltText The value for iconAltText 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("iconAltText")
        public final Builder iconAltText(String iconAltText) {
            this.iconAltText = iconAltText;
            return this;
        }

        /**
         * Initializes the value for the {@code backgroundImage} attribute.
         * @param backgroundImage The value for backgroundImage 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("backgroundImage")
        public final Builder backgroundImage(String backgroundImage) {
            this.backgroundImage = backgroundImage;
            return this;
        }

        /**
         * Initializes the value for the {@code isFavorite} attribute.
         * @param isFavorite The value for isFavorite 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isFavorite")
        public final Builder isFavorite(Boolean isFavorite) {
            this.isFavorite = isFavorite;
            return this;
        }

        /**
         * Initializes the value for the {@code favoriteAltText} attribute.
         * @param favoriteAltText The value for favoriteAltText 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("favoriteAltText")
        public final Builder favoriteAltText(String favoriteAltText) {
            this.favoriteAltText = favoriteAltText;
            return this;
        }

        /**
         * Initializes the value for the {@code isSaved} attribute.
         * @param isSaved The value for isSaved 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isSaved")
        public final Builder isSaved(Boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        /**
         * Initializes the value for the {@code isHDAvailable} attribute.
         * @param isHDAvailable The value for isHDAvailable 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isHDAvailable")
        public final Builder isHDAvailable(boolean isHDAvailable) {
            this.isHDAvailable = isHDAvailable;
            optBits |= OPT_BIT_IS_H_D_AVAILABLE;
            return this;
        }

        @JsonProperty(value = "primaryText", required = true)
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~INIT_BIT_PRIMARY_TEXT;
            return this;
        }

        @JsonProperty("isUHDAvailable")
        public final Builder isUHDAvailable(boolean isUHDAvailable) {
            this.isUHDAvailable = isUHDAvailable;
            optBits |= OPT_BIT_IS_U_H_D_AVAILABLE;
            return this;
        }

        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= OPT_BIT_SHOULD_BLUR_BACKGROUND_IMAGE;
            return this;
        }

        @JsonProperty("unfavoriteAltText")
        public final Builder unfavoriteAltText(String unfavoriteAltText) {
            this.unfavoriteAltText = unfavoriteAltText;
            return this;
        }

        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        @JsonProperty("secondaryText2")
        public final Builder secondaryText2(String secondaryText2) {
            this.secondaryText2 = secondaryText2;
            return this;
        }

        @JsonProperty("secondaryText3")
        public final Builder secondaryText3(String secondaryText3) {
            this.secondaryText3 = secondaryText3;
            return this;
        }

        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        @JsonProperty("moreOptionsAltText")
        public final Builder moreOptionsAltText(String moreOptionsAltText) {
            this.moreOptionsAltText = moreOptionsAltText;
            return this;
        }

        @JsonProperty("popularity")
        public final Builder popularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        @JsonProperty("progressPercentage")
        public final Builder progressPercentage(Double progressPercentage) {
            this.progressPercentage = progressPercentage;
            return this;
        }

        @JsonProperty("playbackInformation")
        public final Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        @JsonProperty("itemId")
        public final Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        @JsonProperty("itemImage")
        public final Builder itemImage(String itemImage) {
            this.itemImage = itemImage;
            return this;
        }

        /**
         * Initializes the value for the {@code isAtmosAvailable} attribute.
         * @param isAtmosAvailable The value for isAtmosAvailable 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isAtmosAvailable")
        public final Builder isAtmosAvailable(boolean isAtmosAvailable) {
            this.isAtmosAvailable = isAtmosAvailable;
            optBits |= OPT_BIT_IS_ATMOS_AVAILABLE;
            return this;
        }

        /**
         * Initializes the value for the {@code isRa360Available} attribute.
         * @param isRa360Available The value for isRa360Available 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isRa360Available")
        public final Builder isRa360Available(boolean isRa360Available) {
            this.isRa360Available = isRa360Available;
            optBits |= OPT_BIT_IS_RA360_AVAILABLE;
            return this;
        }

        /**
         * Initializes the value for the {@code hasLyrics} attribute.
         * @param hasLyrics The value for hasLyrics 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("hasLyrics")
        public final Builder hasLyrics(boolean hasLyrics) {
            this.hasLyrics = hasLyrics;
            optBits |= OPT_BIT_HAS_LYRICS;
            return this;
        }

        /**
         * Initializes the value for the {@code isDisabled} attribute.
         * @param isDisabled The value for isDisabled 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isDisabled")
        public final Builder isDisabled(boolean isDisabled) {
            this.isDisabled = isDisabled;
            optBits |= OPT_BIT_IS_DISABLED;
            return this;
        }

        /**
         * Initializes the value for the {@code isExplicitDisabled} attribute.
         * @param isExplicitDisabled The value for isExplicitDisabled 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isExplicitDisabled")
        public final Builder isExplicitDisabled(boolean isExplicitDisabled) {
            this.isExplicitDisabled = isExplicitDisabled;
            optBits |= OPT_BIT_IS_EXPLICIT_DISABLED;
            return this;
        }

        /**
         * Initializes the value for the {@code isExplicit} attribute.
         * @param isExplicit The value for isExplicit 
         * @return {@code this} builder for chained invocation
         */
        @JsonProperty("isExplicit")
        public final Builder isExplicit(boolean isExplicit) {
            this.isExplicit = isExplicit;
            optBits |= OPT_BIT_IS_EXPLICIT;
            return this;
        }

        /**
         * Adds one element to the {@code onSaveSelected} list.
         * @param element A onSaveSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnSaveSelected(Method element) {
            this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            optBits |= OPT_BIT_ON_SAVE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onSaveSelected} list.
         * @param elements An iterable of onSaveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnSaveSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            }
            optBits |= OPT_BIT_ON_SAVE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onRemoveSelected} list.
         * @param element A onRemoveSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRemoveSelected(Method element) {
            this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            optBits |= OPT_BIT_ON_REMOVE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onRemoveSelected} list.
         * @param elements An iterable of onRemoveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnRemoveSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            }
            optBits |= OPT_BIT_ON_REMOVE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onFavoriteSelected} list.
         * @param element A onFavoriteSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFavoriteSelected(Method element) {
            this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onFavoriteSelected} list.
         * @param elements An iterable of onFavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnFavoriteSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            }
            optBits |= OPT_BIT_ON_FAVORITE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onUnfavoriteSelected} list.
         * @param element A onUnfavoriteSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnUnfavoriteSelected(Method element) {
            this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onUnfavoriteSelected} list.
         * @param elements An iterable of onUnfavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnUnfavoriteSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            }
            optBits |= OPT_BIT_ON_UNFAVORITE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onMoreSelected} list.
         * @param element A onMoreSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnMoreSelected(Method element) {
            this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            optBits |= OPT_BIT_ON_MORE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onMoreSelected} list.
         * @param elements An iterable of onMoreSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnMoreSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            }
            optBits |= OPT_BIT_ON_MORE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onInfoSelected} list.
         * @param element A onInfoSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInfoSelected(Method element) {
            this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            optBits |= OPT_BIT_ON_INFO_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onInfoSelected} list.
         * @param elements An iterable of onInfoSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnInfoSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            }
            optBits |= OPT_BIT_ON_INFO_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code overflowItems} list.
         * @param element A overflowItems element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverflowItems(OverflowMenuItemElement element) {
            this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            optBits |= OPT_BIT_OVERFLOW_ITEMS;
            return this;
        }

        /**
         * Adds elements to the {@code overflowItems} list.
         * @param elements An iterable of overflowItems elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOverflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
            for (OverflowMenuItemElement element : elements) {
              this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            }
            optBits |= OPT_BIT_OVERFLOW_ITEMS;
            return this;
        }

        /**
         * Adds one element to the {@code onAddToQueueSelected} list.
         * @param element A onAddToQueueSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAddToQueueSelected(Method element) {
            this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onAddToQueueSelected} list.
         * @param elements An iterable of onAddToQueueSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnAddToQueueSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            }
            optBits |= OPT_BIT_ON_ADD_TO_QUEUE_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onArtistSecondaryTextSelected} list.
         * @param element A onArtistSecondaryTextSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnArtistSecondaryTextSelected(Method element) {
            this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onArtistSecondaryTextSelected} list.
         * @param elements An iterable of onArtistSecondaryTextSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            }
            optBits |= OPT_BIT_ON_ARTIST_SECONDARY_TEXT_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onAlbumSelected} list.
         * @param element A onAlbumSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAlbumSelected(Method element) {
            this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            optBits |= OPT_BIT_ON_ALBUM_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onAlbumSelected} list.
         * @param elements An iterable of onAlbumSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnAlbumSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            }
            optBits |= OPT_BIT_ON_ALBUM_SELECTED;
            return this;
        }

        /**
         * Adds one element to the {@code onPlayStationSelected} list.
         * @param element A onPlayStationSelected element
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnPlayStationSelected(Method element) {
            this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
            return this;
        }

        /**
         * Adds elements to the {@code onPlayStationSelected} list.
         * @param elements An iterable of onPlayStationSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addAllOnPlayStationSelected(Iterable<? extends Method> elements) {
            for (Method element : elements) {
              this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            }
            optBits |= OPT_BIT_ON_PLAY_STATION_SELECTED;
            return this;
        }

        /**
         * Builds a new {@link ImmutableSquareVisualRowItemElement ImmutableSquareVisualRowItemElement}.
         * @return An immutable instance of SquareVisualRowItemElement
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableSquareVisualRowItemElement build() {
            if (initBits != 0) {
              throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableSquareVisualRowItemElement(this);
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

        private boolean hasLyricsIsSet() {
            return (optBits & OPT_BIT_HAS_LYRICS) != 0;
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

        private String formatRequiredAttributesMessage() {
            List<String> attributes = new ArrayList<String>();
            if ((initBits & INIT_BIT_PRIMARY_TEXT) != 0) attributes.add("primaryText");
            return "Cannot build SquareVisualRowItemElement, some of required attributes are not set " + attributes;
        }

    // Each bit in val marks an attribute that has already been copied, so it is merged only once.
    private long mergeInternal(long val, Element instance) {
      if ((val & 8388608) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          this.accessibilityLabel(accessibilityLabelValue);
        }
        val |= 8388608;
      }
      return val;
    }

    private long mergeInternal(long val, VisualRowItemElement instance) {
      if ((val & 1) == 0) {
        this.isExplicit(instance.isExplicit());
        val |= 1;
      }
      if ((val & 2) == 0) {
        this.addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
        val |= 2;
      }
      if ((val & 4) == 0) {
        this.primaryText(instance.primaryText());
        val |= 4;
      }
      if ((val & 8) == 0) {
        this.addAllOnSaveSelected(instance.onSaveSelected());
        val |= 8;
      }
      if ((val & 16) == 0) {
        String favoriteAltTextValue = instance.favoriteAltText();
        if (favoriteAltTextValue != null) {
          this.favoriteAltText(favoriteAltTextValue);
        }
        val |= 16;
      }
      if ((val & 32) == 0) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          this.backgroundImage(backgroundImageValue);
        }
        val |= 32;
      }
      if ((val & 64) == 0) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          this.icon(iconValue);
        }
        val |= 64;
      }
      if ((val & 128) == 0) {
        this.addAllOnFavoriteSelected(instance.onFavoriteSelected());
        val |= 128;
      }
      if ((val & 256) == 0) {
        String secondaryText3Value = instance.secondaryText3();
        if (secondaryText3Value != null) {
          this.secondaryText3(secondaryText3Value);
        }
        val |= 256;
      }
      if ((val & 512) == 0) {
        PlaybackInformation playbackInformationValue = instance.playbackInformation();
        if (playbackInformationValue != null) {
          this.playbackInformation(playbackInformationValue);
        }
        val |= 512;
      }
      if ((val & 1024) == 0) {
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          this.secondaryText2(secondaryText2Value);
        }
        val |= 1024;
      }
      if ((val & 2048) == 0) {
        this.addAllOnAlbumSelected(instance.onAlbumSelected());
        val |= 2048;
      }
      if ((val & 4096) == 0) {
        String unfavoriteAltTextValue = instance.unfavoriteAltText();
        if (unfavoriteAltTextValue != null) {
          this.unfavoriteAltText(unfavoriteAltTextValue);
        }
        val |= 4096;
      }
      if ((val & 8192) == 0) {
        this.isHDAvailable(instance.isHDAvailable());
        val |= 8192;
      }
      if ((val & 16384) == 0) {
        String iconAltTextValue = instance.iconAltText();
        if (iconAltTextValue != null) {
          this.iconAltText(iconAltTextValue);
        }
        val |= 16384;
      }
      if ((val & 32768) == 0) {
        this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        val |= 32768;
      }
      if ((val & 65536) == 0) {
        this.addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
        val |= 65536;
      }
      if ((val & 131072) == 0) {
        this.isExplicitDisabled(instance.isExplicitDisabled());
        val |= 131072;
      }
      if ((val & 262144) == 0) {
        this.addAllOnPlayStationSelected(instance.onPlayStationSelected());
        val |= 262144;
      }
      if ((val & 524288) == 0) {
        Boolean isSavedValue = instance.isSaved();
        if (isSavedValue != null) {
          this.isSaved(isSavedValue);
        }
        val |= 524288;
      }
      if ((val & 1048576) == 0) {
        Integer popularityValue = instance.popularity();
        if (popularityValue != null) {
          this.popularity(popularityValue);
        }
        val |= 1048576;
      }
      if ((val & 2097152) == 0) {
        this.isDisabled(instance.isDisabled());
        val |= 2097152;
      }
      if ((val & 4194304) == 0) {
        this.addAllOnInfoSelected(instance.onInfoSelected());
        val |= 4194304;
      }
      if ((val & 8388608) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          this.accessibilityLabel(accessibilityLabelValue);
        }
        val |= 8388608;
      }
      if ((val & 16777216) == 0) {
        this.addAllOverflowItems(instance.overflowItems());
        val |= 16777216;
      }
      if ((val & 33554432) == 0) {
        String moreOptionsAltTextValue = instance.moreOptionsAltText();
        if (moreOptionsAltTextValue != null) {
          this.moreOptionsAltText(moreOptionsAltTextValue);
        }
        val |= 33554432;
      }
      if ((val & 67108864) == 0) {
        String imageValue = instance.image();
        if (imageValue != null) {
          this.image(imageValue);
        }
        val |= 67108864;
      }
      if ((val & 134217728) == 0) {
        this.addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
        val |= 134217728;
      }
      if ((val & 268435456) == 0) {
        this.isAtmosAvailable(instance.isAtmosAvailable());
        val |= 268435456;
      }
      if ((val & 536870912) == 0) {
        this.addAllOnMoreSelected(instance.onMoreSelected());
        val |= 536870912;
      }
      if ((val & 1073741824) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          this.secondaryText(secondaryTextValue);
        }
        val |= 1073741824;
      }
      if ((val & 2147483648L) == 0) {
        String itemImageValue = instance.itemImage();
        if (itemImageValue != null) {
          this.itemImage(itemImageValue);
        }
        val |= 2147483648L;
      }
      if ((val & 4294967296L) == 0) {
        this.addAllOnItemSelected(instance.onItemSelected());
        val |= 4294967296L;
      }
      if ((val & 8589934592L) == 0) {
        this.addAllBadges(instance.badges());
        val |= 8589934592L;
      }
      if ((val & 17179869184L) == 0) {
        String itemIdValue = instance.itemId();
        if (itemIdValue != null) {
          this.itemId(itemIdValue);
        }
        val |= 17179869184L;
      }
      if ((val & 34359738368L) == 0) {
        this.hasLyrics(instance.hasLyrics());
        val |= 34359738368L;
      }
      if ((val & 68719476736L) == 0) {
        this.addAllOnRemoveSelected(instance.onRemoveSelected());
        val |= 68719476736L;
      }
      if ((val & 137438953472L) == 0) {
        this.isUHDAvailable(instance.isUHDAvailable());
        val |= 137438953472L;
      }
      if ((val & 274877906944L) == 0) {
        this.isRa360Available(instance.isRa360Available());
        val |= 274877906944L;
      }
      if ((val & 549755813888L) == 0) {
        Double progressPercentageValue = instance.progressPercentage();
        if (progressPercentageValue != null) {
          this.progressPercentage(progressPercentageValue);
        }
        val |= 549755813888L;
      }
      if ((val & 1099511627776L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          this.tertiaryText(tertiaryTextValue);
        }
        val |= 1099511627776L;
      }
      if ((val & 2199023255552L) == 0) {
        Boolean isFavoriteValue = instance.isFavorite();
        if (isFavoriteValue != null) {
          this.isFavorite(isFavoriteValue);
        }
        val |= 2199023255552L;
      }
      if ((val & 4398046511104L) == 0) {
        Boolean isCompleteValue = instance.isComplete();
        if (isCompleteValue != null) {
          this.isComplete(isCompleteValue);
        }
        val |= 4398046511104L;
      }
      return val;
    }

    private long mergeInternal(long val, RowItemElement instance) {
      if ((val & 1) == 0) {
        this.isExplicit(instance.isExplicit());
        val |= 1;
      }
      if ((val & 2) == 0) {
        this.addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
        val |= 2;
      }
      if ((val & 4) == 0) {
        this.primaryText(instance.primaryText());
        val |= 4;
      }
      if ((val & 8) == 0) {
        this.addAllOnSaveSelected(instance.onSaveSelected());
        val |= 8;
      }
      if ((val & 16) == 0) {
        String favoriteAltTextValue = instance.favoriteAltText();
        if (favoriteAltTextValue != null) {
          this.favoriteAltText(favoriteAltTextValue);
        }
        val |= 16;
      }
      if ((val & 32) == 0) {
        String backgroundImageValue = instance.backgroundImage();
        if (backgroundImageValue != null) {
          this.backgroundImage(backgroundImageValue);
        }
        val |= 32;
      }
      if ((val & 64) == 0) {
        String iconValue = instance.icon();
        if (iconValue != null) {
          this.icon(iconValue);
        }
        val |= 64;
      }
      if ((val & 128) == 0) {
        this.addAllOnFavoriteSelected(instance.onFavoriteSelected());
        val |= 128;
      }
      if ((val & 256) == 0) {
        String secondaryText3Value = instance.secondaryText3();
        if (secondaryText3Value != null) {
          this.secondaryText3(secondaryText3Value);
        }
        val |= 256;
      }
      if ((val & 512) == 0) {
        PlaybackInformation playbackInformationValue = instance.playbackInformation();
        if (playbackInformationValue != null) {
          this.playbackInformation(playbackInformationValue);
        }
        val |= 512;
      }
      if ((val & 1024) == 0) {
        String secondaryText2Value = instance.secondaryText2();
        if (secondaryText2Value != null) {
          this.secondaryText2(secondaryText2Value);
        }
        val |= 1024;
      }
      if ((val & 2048) == 0) {
        this.addAllOnAlbumSelected(instance.onAlbumSelected());
        val |= 2048;
      }
      if ((val & 4096) == 0) {
        String unfavoriteAltTextValue = instance.unfavoriteAltText();
        if (unfavoriteAltTextValue != null) {
          this.unfavoriteAltText(unfavoriteAltTextValue);
        }
        val |= 4096;
      }
      if ((val & 8192) == 0) {
        this.isHDAvailable(instance.isHDAvailable());
        val |= 8192;
      }
      if ((val & 16384) == 0) {
        String iconAltTextValue = instance.iconAltText();
        if (iconAltTextValue != null) {
          this.iconAltText(iconAltTextValue);
        }
        val |= 16384;
      }
      if ((val & 32768) == 0) {
        this.shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
        val |= 32768;
      }
      if ((val & 65536) == 0) {
        this.addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
        val |= 65536;
      }
      if ((val & 131072) == 0) {
        this.isExplicitDisabled(instance.isExplicitDisabled());
        val |= 131072;
      }
      if ((val & 262144) == 0) {
        this.addAllOnPlayStationSelected(instance.onPlayStationSelected());
        val |= 262144;
      }
      if ((val & 524288) == 0) {
        Boolean isSavedValue = instance.isSaved();
        if (isSavedValue != null) {
          this.isSaved(isSavedValue);
        }
        val |= 524288;
      }
      if ((val & 1048576) == 0) {
        Integer popularityValue = instance.popularity();
        if (popularityValue != null) {
          this.popularity(popularityValue);
        }
        val |= 1048576;
      }
      if ((val & 2097152) == 0) {
        this.isDisabled(instance.isDisabled());
        val |= 2097152;
      }
      if ((val & 4194304) == 0) {
        this.addAllOnInfoSelected(instance.onInfoSelected());
        val |= 4194304;
      }
      if ((val & 8388608) == 0) {
        String accessibilityLabelValue = instance.accessibilityLabel();
        if (accessibilityLabelValue != null) {
          this.accessibilityLabel(accessibilityLabelValue);
        }
        val |= 8388608;
      }
      if ((val & 16777216) == 0) {
        this.addAllOverflowItems(instance.overflowItems());
        val |= 16777216;
      }
      if ((val & 33554432) == 0) {
        String moreOptionsAltTextValue = instance.moreOptionsAltText();
        if (moreOptionsAltTextValue != null) {
          this.moreOptionsAltText(moreOptionsAltTextValue);
        }
        val |= 33554432;
      }
      if ((val & 67108864) == 0) {
        String imageValue = instance.image();
        if (imageValue != null) {
          this.image(imageValue);
        }
        val |= 67108864;
      }
      if ((val & 134217728) == 0) {
        this.addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
        val |= 134217728;
      }
      if ((val & 268435456) == 0) {
        this.isAtmosAvailable(instance.isAtmosAvailable());
        val |= 268435456;
      }
      if ((val & 536870912) == 0) {
        this.addAllOnMoreSelected(instance.onMoreSelected());
        val |= 536870912;
      }
      if ((val & 1073741824) == 0) {
        String secondaryTextValue = instance.secondaryText();
        if (secondaryTextValue != null) {
          this.secondaryText(secondaryTextValue);
        }
        val |= 1073741824;
      }
      if ((val & 4294967296L) == 0) {
        this.addAllOnItemSelected(instance.onItemSelected());
        val |= 4294967296L;
      }
      if ((val & 8589934592L) == 0) {
        this.addAllBadges(instance.badges());
        val |= 8589934592L;
      }
      if ((val & 17179869184L) == 0) {
        String itemIdValue = instance.itemId();
        if (itemIdValue != null) {
          this.itemId(itemIdValue);
        }
        val |= 17179869184L;
      }
      if ((val & 34359738368L) == 0) {
        this.hasLyrics(instance.hasLyrics());
        val |= 34359738368L;
      }
      if ((val & 68719476736L) == 0) {
        this.addAllOnRemoveSelected(instance.onRemoveSelected());
        val |= 68719476736L;
      }
      if ((val & 137438953472L) == 0) {
        this.isUHDAvailable(instance.isUHDAvailable());
        val |= 137438953472L;
      }
      if ((val & 274877906944L) == 0) {
        this.isRa360Available(instance.isRa360Available());
        val |= 274877906944L;
      }
      if ((val & 549755813888L) == 0) {
        Double progressPercentageValue = instance.progressPercentage();
        if (progressPercentageValue != null) {
          this.progressPercentage(progressPercentageValue);
        }
        val |= 549755813888L;
      }
      if ((val & 1099511627776L) == 0) {
        String tertiaryTextValue = instance.tertiaryText();
        if (tertiaryTextValue != null) {
          this.tertiaryText(tertiaryTextValue);
        }
        val |= 1099511627776L;
      }
      if ((val & 2199023255552L) == 0) {
        Boolean isFavoriteValue = instance.isFavorite();
        if (isFavoriteValue != null) {
          this.isFavorite(isFavoriteValue);
        }
        val |= 2199023255552L;
      }
      if ((val & 4398046511104L) == 0) {
        Boolean isCompleteValue = instance.isComplete();
        if (isCompleteValue != null) {
          this.isComplete(isCompleteValue);
        }
        val |= 4398046511104L;
      }
      return val;
    }
}
}
