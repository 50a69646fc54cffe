package Remote.DetailTemplateInterface.v3_0;
import MelviVo.v1_0.PlaybackInformation;

import org.immutables.value.Generated;

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement extends DescriptiveRowItemElement {
  private final java.lang.String accessibilityLabel;
  private final java.lang.String primaryText;
  private final java.lang.Boolean isFavorite;
  private final java.lang.String favoriteAltText;
  private final java.lang.String unfavoriteAltText;
  private final java.lang.String secondaryText;
  private final java.lang.String secondaryText2;
  private final java.lang.String secondaryText3;
  private final java.lang.String tertiaryText;
  private final java.lang.String icon;
  private final java.lang.String iconAltText;
  private final java.lang.String moreOptionsAltText;
  private final java.lang.Integer popularity;
  private final java.lang.String image;
  private final java.lang.String backgroundImage;
  private final java.lang.Double progressPercentage;
  private final java.lang.Boolean isComplete;
  private final PlaybackInformation playbackInformation;
  private final java.lang.Boolean isSaved;
  private final java.lang.String itemId;
  private final boolean isDisabled;
  private final boolean isExplicitDisabled;
  private final boolean isExplicit;
  private final boolean hasLyrics;
  private final boolean isHDAvailable;
  private final boolean isUHDAvailable;
  private final boolean isAtmosAvailable;
  private final boolean isRa360Available;
  private final boolean shouldBlurBackgroundImage;

  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public static final class Builder {

    private java.lang.String accessibilityLabel;
    private java.lang.String primaryText;
    private Boolean isFavorite;
    private java.lang.String favoriteAltText;
    private java.lang.String unfavoriteAltText;
    private java.lang.String secondaryText;
    private java.lang.String secondaryText2;
    private java.lang.String secondaryText3;
    private java.lang.String tertiaryText;
    private java.lang.String icon;
    private java.lang.String iconAltText;
    private java.lang.String moreOptionsAltText;
    private java.lang.Integer popularity;
    private java.lang.String image;
    private java.lang.String backgroundImage;
    private java.lang.Double progressPercentage;
    private Boolean isComplete;
    private PlaybackInformation playbackInformation;
    private Boolean isSaved;
    private java.lang.String itemId;
    private boolean isDisabled;
    private boolean isExplicitDisabled;
    private boolean isExplicit;
    private boolean hasLyrics;
    private boolean isHDAvailable;
    private boolean isUHDAvailable;
    private boolean isAtmosAvailable;
    private boolean isRa360Available;
    private boolean shouldBlurBackgroundImage;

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
