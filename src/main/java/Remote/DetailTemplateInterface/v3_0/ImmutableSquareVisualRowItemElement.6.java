package Remote.DetailTemplateInterface.v3_0;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement
    extends SquareVisualRowItemElement {
  private transient volatile InitShim initShim = new InitShim();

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
}
