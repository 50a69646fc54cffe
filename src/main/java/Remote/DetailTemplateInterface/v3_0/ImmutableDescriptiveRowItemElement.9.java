package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement extends DescriptiveRowItemElement {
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

    @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
    public static final class Builder {

        private long initBits = 0x1L;
        private long optBits;

        private String primaryText;
        private boolean isExplicit;
        private List<Method> onUnfavoriteSelected;
        private List<Method> onSaveSelected;
        private String secondaryText;
        private String icon;
        private List<Method> onFavoriteSelected;
        private String tertiaryText;
        private String image;
        private boolean isDisabled;
        private List<Method> onInfoSelected;
        private String accessibilityLabel;
        private List<OverflowMenuItemElement> overflowItems;
        private String moreOptionsAltText;
        private String secondaryText3;
        private List<Method> onAlbumSelected;
        private boolean isRa360Available;
        private String unfavoriteAltText;
        private PlaybackInformation playbackInformation;
        private Double progressPercentage;
        private boolean isExplicitDisabled;
        private List<Method> onItemSelected;
        private String iconAltText;
        private Boolean isComplete;
        private Integer popularity;
        private Boolean isFavorite;
        private String favoriteAltText;
        private boolean isAtmosAvailable;
        private String secondaryText2;
        private boolean isUHDAvailable;
        private boolean shouldBlurBackgroundImage;
        private boolean isHDAvailable;
        private boolean hasLyrics;
        private List<Method> onRemoveSelected;
        private String itemId;
        private Boolean isSaved;
        private List<String> badges;
        private List<Method> onMoreSelected;
        private List<Method> onAddToQueueSelected;
        private List<Method> onArtistSecondaryTextSelected;
        private List<Method> onPlayStationSelected;
        private String backgroundImage;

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
    }
}
