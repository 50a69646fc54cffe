package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
public final class ImmutableSquareVisualRowItemElement extends SquareVisualRowItemElement {
    private final String accessibilityLabel;
    private final List<Method> onItemSelected;
    private final Boolean isFavorite;
    private final String favoriteAltText;
    private final String icon;
    private final String iconAltText;
    private final String image;
    private final String backgroundImage;
    private final Boolean isComplete;
    private final Boolean isSaved;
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

    @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
    public final class InitShim {
        private List<Method> onPlayStationSelected;

        private byte onPlayStationSelectedBuildStage = 0;

        private List<Method> onRemoveSelected;

        private byte onRemoveSelectedBuildStage = 0;
        private List<Method> onSaveSelected;

        private byte onSaveSelectedBuildStage = 0;
        private List<Method> onUnfavoriteSelected;

        private byte onUnfavoriteSelectedBuildStage = 0;
        private List<OverflowMenuItemElement> overflowItems;

        private byte overflowItemsBuildStage = 0;

        private boolean shouldBlurBackgroundImage;
        private byte shouldBlurBackgroundImageBuildStage = 0;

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
            return new ImmutableSquareVisualRowItemElement(this, 0);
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
    }
}
