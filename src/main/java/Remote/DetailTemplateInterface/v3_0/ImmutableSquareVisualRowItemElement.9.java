package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import MelviVo.v1_0.PlaybackInformation;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {

  private final String accessibilityLabel;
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
  private final String backgroundImage;
  private final Double progressPercentage;
  private final Boolean isComplete;
  private final PlaybackInformation playbackInformation;
  private final Boolean isSaved;
  private final String itemId;
  private final String itemImage;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean hasLyrics;
  private final boolean isHDAvailable;
  private final boolean isUHDAvailable;
  private final boolean isAtmosAvailable;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;

  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  public static final class Builder {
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
    private String itemImage;
    private String moreOptionsAltText;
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
