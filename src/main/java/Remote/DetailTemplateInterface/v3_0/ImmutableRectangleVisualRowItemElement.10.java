package Remote.DetailTemplateInterface.v3_0;
import MelviVo.v1_0.PlaybackInformation;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement extends RectangleVisualRowItemElement {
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

  @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
  public static final class Builder {
    private String accessibilityLabel;
    private String primaryText;
    private Boolean isFavorite;
    private String favoriteAltText;
    private String unfavoriteAltText;
    private String secondaryText;
    private String secondaryText2;
    private String secondaryText3;
    private String tertiaryText;
    private String icon;
    private String iconAltText;
    private String moreOptionsAltText;
    private Integer popularity;
    private String image;
    private String backgroundImage;
    private Double progressPercentage;
    private Boolean isComplete;
    private PlaybackInformation playbackInformation;
    private Boolean isSaved;
    private String itemId;
    private String itemImage;
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean hasLyrics;
    private boolean isHDAvailable;
    private boolean isUHDAvailable;
    private boolean isAtmosAvailable;
    private boolean isRa360Available;
    private boolean shouldBlurBackgroundImage;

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
