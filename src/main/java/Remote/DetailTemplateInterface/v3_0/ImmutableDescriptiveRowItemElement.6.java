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

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement extends DescriptiveRowItemElement {
  private transient volatile InitShim initShim = new InitShim();

  private final boolean hasLyrics;
  private final boolean isAtmosAvailable;
  private final boolean isUHDAvailable;
  private final boolean isHDAvailable;
  private final boolean isExplicit;
  private final boolean isExplicitDisabled;
  private final boolean isDisabled;
  private final String accessibilityLabel;
  private final String primaryText;
  private final List<Method> onItemSelected;
  private final List<String> badges;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;
  private final List<Method> onRemoveSelected;
  private final List<Method> onFavoriteSelected;
  private final List<Method> onUnfavoriteSelected;
  private final List<Method> onMoreSelected;
  private final List<Method> onSaveSelected;
  private final List<Method> onInfoSelected;
  private final List<OverflowMenuItemElement> overflowItems;
  private final List<Method> onAddToQueueSelected;
  private final List<Method> onPlayStationSelected;
  private final List<Method> onAlbumSelected;
  private final List<Method> onArtistSecondaryTextSelected;
  private final Boolean isFavorite;
  private final String secondaryText;
  private final String tertiaryText;
  private final String image;
  private final String backgroundImage;
  private final String secondaryText2;
  private final String secondaryText3;
  private final Integer popularity;
  private final String favoriteAltText;
  private final String unfavoriteAltText;
  private final String moreOptionsAltText;
  private final PlaybackInformation playbackInformation;
  private final Boolean isSaved;
  private final Double progressPercentage;
  private final String itemId;
  private final String icon;
  private final String iconAltText;
  private final Boolean isComplete;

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
  }
}
