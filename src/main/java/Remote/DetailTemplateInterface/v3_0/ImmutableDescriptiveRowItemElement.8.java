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
    private final List<Method> onItemSelected;
    private final Boolean isFavorite;
    private final String favoriteAltText;
    private final String icon;
    private final String iconAltText;
    private final String image;
    private final String backgroundImage;
    private final Boolean isComplete;
    private final List<String> badges;
    private final boolean isDisabled;
    private final boolean isExplicitDisabled;
    private final boolean isExplicit;
    private final boolean hasLyrics;
    private final boolean isHDAvailable;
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
    public final class InitShim {
        private List<Method> onMoreSelected;
        private List<Method> onPlayStationSelected;
        private List<Method> onRemoveSelected;
        private List<Method> onSaveSelected;
        private List<Method> onUnfavoriteSelected;
        private List<OverflowMenuItemElement> overflowItems;
        private boolean shouldBlurBackgroundImage;
        private byte shouldBlurBackgroundImageBuildStage = 0;
        private byte onSaveSelectedBuildStage = 0;
        private byte onRemoveSelectedBuildStage = 0;
        private byte onUnfavoriteSelectedBuildStage = 0;
        private byte onMoreSelectedBuildStage = 0;
        private byte overflowItemsBuildStage = 0;
        private byte onPlayStationSelectedBuildStage = 0;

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
            return new ImmutableDescriptiveRowItemElement(this, 0);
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
    }
}
