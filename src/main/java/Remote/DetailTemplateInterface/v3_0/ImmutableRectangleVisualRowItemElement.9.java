package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;
import MelviVo.v1_0.PlaybackInformation;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement
        extends RectangleVisualRowItemElement {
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
    private final String label;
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
    private final boolean isImageRectangular;

    @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
    public static final class Builder {
        private long initBits = 0x1;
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
        private String primaryText;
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
        private String favoriteAltText;
        private Boolean isComplete;
        private PlaybackInformation playbackInformation;
        private String unfavoriteAltText;
        private Double progressPercentage;
        private Boolean isFavorite;
        private Boolean isSaved;
        private String itemId;
        private String itemImage;
        private String accessibilityLabel;
        private boolean isExplicitDisabled;
        private boolean isExplicit;
        private boolean isHDAvailable;
        private boolean isUHDAvailable;
        private boolean isRa360Available;
        private boolean hasLyrics;
        private boolean isImageRectangular;
        private boolean isAtmosAvailable;
        private boolean isDisabled;
        private boolean shouldBlurBackgroundImage;
        private String label;

        private Builder() {
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected} list.
         * @param elements An array of onItemSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnItemSelected(Method... elements) {
            for (Method element : elements) {
                this.onItemSelected.add(Objects.requireNonNull(element, "onItemSelected element"));
            }
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#badges() badges} list.
         * @param elements An array of badges elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addBadges(String... elements) {
            for (String element : elements) {
                this.badges.add(Objects.requireNonNull(element, "badges element"));
            }
            optBits |= 0x1;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onAddToQueueSelected() onAddToQueueSelected} list.
         * @param elements An array of onAddToQueueSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAddToQueueSelected(Method... elements) {
            for (Method element : elements) {
                this.onAddToQueueSelected.add(Objects.requireNonNull(element, "onAddToQueueSelected element"));
            }
            optBits |= 0x20000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onAlbumSelected() onAlbumSelected} list.
         * @param elements An array of onAlbumSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnAlbumSelected(Method... elements) {
            for (Method element : elements) {
                this.onAlbumSelected.add(Objects.requireNonNull(element, "onAlbumSelected element"));
            }
            optBits |= 0x80000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onArtistSecondaryTextSelected() onArtistSecondaryTextSelected} list.
         * @param elements An array of onArtistSecondaryTextSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnArtistSecondaryTextSelected(Method... elements) {
            for (Method element : elements) {
                this.onArtistSecondaryTextSelected.add(Objects.requireNonNull(element, "onArtistSecondaryTextSelected element"));
            }
            optBits |= 0x40000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onFavoriteSelected() onFavoriteSelected} list.
         * @param elements An array of onFavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnFavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onFavoriteSelected.add(Objects.requireNonNull(element, "onFavoriteSelected element"));
            }
            optBits |= 0x1000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onInfoSelected() onInfoSelected} list.
         * @param elements An array of onInfoSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnInfoSelected(Method... elements) {
            for (Method element : elements) {
                this.onInfoSelected.add(Objects.requireNonNull(element, "onInfoSelected element"));
            }
            optBits |= 0x8000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onMoreSelected() onMoreSelected} list.
         * @param elements An array of onMoreSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnMoreSelected(Method... elements) {
            for (Method element : elements) {
                this.onMoreSelected.add(Objects.requireNonNull(element, "onMoreSelected element"));
            }
            optBits |= 0x4000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onPlayStationSelected() onPlayStationSelected} list.
         * @param elements An array of onPlayStationSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnPlayStationSelected(Method... elements) {
            for (Method element : elements) {
                this.onPlayStationSelected.add(Objects.requireNonNull(element, "onPlayStationSelected element"));
            }
            optBits |= 0x100000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onRemoveSelected() onRemoveSelected} list.
         * @param elements An array of onRemoveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnRemoveSelected(Method... elements) {
            for (Method element : elements) {
                this.onRemoveSelected.add(Objects.requireNonNull(element, "onRemoveSelected element"));
            }
            optBits |= 0x800;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onSaveSelected() onSaveSelected} list.
         * @param elements An array of onSaveSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnSaveSelected(Method... elements) {
            for (Method element : elements) {
                this.onSaveSelected.add(Objects.requireNonNull(element, "onSaveSelected element"));
            }
            optBits |= 0x400;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#onUnfavoriteSelected() onUnfavoriteSelected} list.
         * @param elements An array of onUnfavoriteSelected elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOnUnfavoriteSelected(Method... elements) {
            for (Method element : elements) {
                this.onUnfavoriteSelected.add(Objects.requireNonNull(element, "onUnfavoriteSelected element"));
            }
            optBits |= 0x2000;
            return this;
        }

        /**
         * Adds elements to {@link RectangleVisualRowItemElement#overflowItems() overflowItems} list.
         * @param elements An array of overflowItems elements
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder addOverflowItems(OverflowMenuItemElement... elements) {
            for (OverflowMenuItemElement element : elements) {
                this.overflowItems.add(Objects.requireNonNull(element, "overflowItems element"));
            }
            optBits |= 0x10000;
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code RectangleVisualRowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RectangleVisualRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code VisualRowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(VisualRowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        /**
         * Fill a builder with attribute values from the provided {@code RowItemElement} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final Builder from(RowItemElement instance) {
            Objects.requireNonNull(instance, "instance");
            mergeInternal(instance);
            return this;
        }

        private long mergeInternal(long remainingBits, Element instance) {
            if ((remainingBits & 0x800000) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                remainingBits |= 0x800000;
            }
            return remainingBits;
        }

        // Copies each attribute whose bit is still clear, then sets that bit
        private long mergeInternal(long remainingBits, RectangleVisualRowItemElement instance) {
            if ((remainingBits & 0x1) == 0) {
                isExplicit(instance.isExplicit());
                remainingBits |= 0x1;
            }
            if ((remainingBits & 0x2) == 0) {
                addAllOnUnfavoriteSelected(instance.onUnfavoriteSelected());
                remainingBits |= 0x2;
            }
            if ((remainingBits & 0x4) == 0) {
                primaryText(instance.primaryText());
                remainingBits |= 0x4;
            }
            if ((remainingBits & 0x8) == 0) {
                addAllOnSaveSelected(instance.onSaveSelected());
                remainingBits |= 0x8;
            }
            if ((remainingBits & 0x10) == 0) {
                String favoriteAltTextValue = instance.favoriteAltText();
                if (favoriteAltTextValue != null) {
                    favoriteAltText(favoriteAltTextValue);
                }
                remainingBits |= 0x10;
            }
            if ((remainingBits & 0x20) == 0) {
                String backgroundImageValue = instance.backgroundImage();
                if (backgroundImageValue != null) {
                    backgroundImage(backgroundImageValue);
                }
                remainingBits |= 0x20;
            }
            if ((remainingBits & 0x40) == 0) {
                String iconValue = instance.icon();
                if (iconValue != null) {
                    icon(iconValue);
                }
                remainingBits |= 0x40;
            }
            if ((remainingBits & 0x80) == 0) {
                addAllOnFavoriteSelected(instance.onFavoriteSelected());
                remainingBits |= 0x80;
            }
            if ((remainingBits & 0x100) == 0) {
                String secondaryText3Value = instance.secondaryText3();
                if (secondaryText3Value != null) {
                    secondaryText3(secondaryText3Value);
                }
                remainingBits |= 0x100;
            }
            if ((remainingBits & 0x200) == 0) {
                PlaybackInformation playbackInformationValue = instance.playbackInformation();
                if (playbackInformationValue != null) {
                    playbackInformation(playbackInformationValue);
                }
                remainingBits |= 0x200;
            }
            if ((remainingBits & 0x400) == 0) {
                String secondaryText2Value = instance.secondaryText2();
                if (secondaryText2Value != null) {
                    secondaryText2(secondaryText2Value);
                }
                remainingBits |= 0x400;
            }
            if ((remainingBits & 0x800) == 0) {
                addAllOnAlbumSelected(instance.onAlbumSelected());
                remainingBits |= 0x800;
            }
            if ((remainingBits & 0x1000) == 0) {
                String unfavoriteAltTextValue = instance.unfavoriteAltText();
                if (unfavoriteAltTextValue != null) {
                    unfavoriteAltText(unfavoriteAltTextValue);
                }
                remainingBits |= 0x1000;
            }
            if ((remainingBits & 0x2000) == 0) {
                isHDAvailable(instance.isHDAvailable());
                remainingBits |= 0x2000;
            }
            if ((remainingBits & 0x4000) == 0) {
                String iconAltTextValue = instance.iconAltText();
                if (iconAltTextValue != null) {
                    iconAltText(iconAltTextValue);
                }
                remainingBits |= 0x4000;
            }
            if ((remainingBits & 0x8000) == 0) {
                shouldBlurBackgroundImage(instance.shouldBlurBackgroundImage());
                remainingBits |= 0x8000;
            }
            if ((remainingBits & 0x10000) == 0) {
                addAllOnAddToQueueSelected(instance.onAddToQueueSelected());
                remainingBits |= 0x10000;
            }
            if ((remainingBits & 0x20000) == 0) {
                isExplicitDisabled(instance.isExplicitDisabled());
                remainingBits |= 0x20000;
            }
            if ((remainingBits & 0x40000) == 0) {
                addAllOnPlayStationSelected(instance.onPlayStationSelected());
                remainingBits |= 0x40000;
            }
            if ((remainingBits & 0x80000) == 0) {
                Boolean isSavedValue = instance.isSaved();
                if (isSavedValue != null) {
                    isSaved(isSavedValue);
                }
                remainingBits |= 0x80000;
            }
            if ((remainingBits & 0x100000) == 0) {
                Integer popularityValue = instance.popularity();
                if (popularityValue != null) {
                    popularity(popularityValue);
                }
                remainingBits |= 0x100000;
            }
            if ((remainingBits & 0x200000) == 0) {
                isDisabled(instance.isDisabled());
                remainingBits |= 0x200000;
            }
            if ((remainingBits & 0x400000) == 0) {
                addAllOnInfoSelected(instance.onInfoSelected());
                remainingBits |= 0x400000;
            }
            if ((remainingBits & 0x800000) == 0) {
                String accessibilityLabelValue = instance.accessibilityLabel();
                if (accessibilityLabelValue != null) {
                    accessibilityLabel(accessibilityLabelValue);
                }
                remainingBits |= 0x800000;
            }
            if ((remainingBits & 0x1000000) == 0) {
                addAllOverflowItems(instance.overflowItems());
                remainingBits |= 0x1000000;
            }
            if ((remainingBits & 0x2000000) == 0) {
                String moreOptionsAltTextValue = instance.moreOptionsAltText();
                if (moreOptionsAltTextValue != null) {
                    moreOptionsAltText(moreOptionsAltTextValue);
                }
                remainingBits |= 0x2000000;
            }
            if ((remainingBits & 0x4000000) == 0) {
                String imageValue = instance.image();
                if (imageValue != null) {
                    image(imageValue);
                }
                remainingBits |= 0x4000000;
            }
            isImageRectangular(instance.isImageRectangular());
            if ((remainingBits & 0x8000000) == 0) {
                addAllOnArtistSecondaryTextSelected(instance.onArtistSecondaryTextSelected());
                remainingBits |= 0x8000000;
            }
            if ((remainingBits & 0x10000000) == 0) {
                isAtmosAvailable(instance.isAtmosAvailable());
                remainingBits |= 0x10000000;
            }
            String labelValue = instance.label();
            if (labelValue != null) {
                label(labelValue);
            }
            if ((remainingBits & 0x20000000) == 0) {
                addAllOnMoreSelected(instance.onMoreSelected());
                remainingBits |= 0x20000000;
            }
            if ((remainingBits & 0x40000000) == 0) {
                String secondaryTextValue = instance.secondaryText();
                if (secondaryTextValue != null) {
                    secondaryText(secondaryTextValue);
                }
                remainingBits |= 0x40000000;
            }
            if ((remainingBits & 0x80000000L) == 0) {
                String itemImageValue = instance.itemImage();
                if (itemImageValue != null) {
                    itemImage(itemImageValue);
                }
                remainingBits |= 0x80000000L;
            }
            if ((remainingBits & 0x100000000L) == 0) {
                addAllOnItemSelected(instance.onItemSelected());
                remainingBits |= 0x100000000L;
            }
            if ((remainingBits & 0x200000000L) == 0) {
                addAllBadges(instance.badges());
                remainingBits |= 0x200000000L;
            }
            if ((remainingBits & 0x400000000L) == 0) {
                String itemIdValue = instance.itemId();
                if (itemIdValue != null) {
                    itemId(itemIdValue);
                }
                remainingBits |= 0x400000000L;
            }
            if ((remainingBits & 0x800000000L) == 0) {
                hasLyrics(instance.hasLyrics());
                remainingBits |= 0x800000000L;
            }
            if ((remainingBits & 0x1000000000L) == 0) {
                addAllOnRemoveSelected(instance.onRemoveSelected());
                remainingBits |= 0x1000000000L;
            }
            if ((remainingBits & 0x2000000000L) == 0) {
                isUHDAvailable(instance.isUHDAvailable());
                remainingBits |= 0x2000000000L;
            }
            if ((remainingBits & 0x4000000000L) == 0) {
                isRa360Available(instance.isRa360Available());
                remainingBits |= 0x4000000000L;
            }
            if ((remainingBits & 0x8000000000L) == 0) {
                Double progressPercentageValue = instance.progressPercentage();
                if (progressPercentageValue != null) {
                    progressPercentage(progressPercentageValue);
                }
                remainingBits |= 0x8000000000L;
            }
            if ((remainingBits & 0x10000000000L) == 0) {
                String tertiaryTextValue = instance.tertiaryText();
                if (tertiaryTextValue != null) {
                    tertiaryText(tertiaryTextValue);
                }
                remainingBits |= 0x10000000000L;
            }
            if ((remainingBits & 0x20000000000L) == 0) {
                Boolean isFavoriteValue = instance.isFavorite();
                if (isFavoriteValue != null) {
                    isFavorite(isFavoriteValue);
                }
                remainingBits |= 0x20000000000L;
            }
            if ((remainingBits & 0x40000000000L) == 0) {
                Boolean isCompleteValue = instance.isComplete();
                if (isCompleteValue != null) {
                    isComplete(isCompleteValue);
                }
                remainingBits |= 0x40000000000L;
            }
            return remainingBits;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#isSaved() isSaved} attribute.
         * @param isSaved The value for isSaved 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isSaved")
        public final Builder isSaved(Boolean isSaved) {
            this.isSaved = isSaved;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#isUHDAvailable() isUHDAvailable} attribute.
         * @param isUHDAvailable The value for isUHDAvailable 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isUHDAvailable")
        public final Builder isUHDAvailable(boolean isUHDAvailable) {
            this.isUHDAvailable = isUHDAvailable;
            optBits |= 0x40;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#itemId() itemId} attribute.
         * @param itemId The value for itemId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemId")
        public final Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#itemImage() itemImage} attribute.
         * @param itemImage The value for itemImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("itemImage")
        public final Builder itemImage(String itemImage) {
            this.itemImage = itemImage;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#label() label} attribute.
         * @param label The value for label 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("label")
        public final Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#moreOptionsAltText() moreOptionsAltText} attribute.
         * @param moreOptionsAltText The value for moreOptionsAltText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("moreOptionsAltText")
        public final Builder moreOptionsAltText(String moreOptionsAltText) {
            this.moreOptionsAltText = moreOptionsAltText;
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onAddToQueueSelected() onAddToQueueSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onAddToQueueSelected")
        public final Builder onAddToQueueSelected(Iterable<? extends Method> elements) {
            this.onAddToQueueSelected.clear();
            return addAllOnAddToQueueSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onAlbumSelected() onAlbumSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onAlbumSelected")
        public final Builder onAlbumSelected(Iterable<? extends Method> elements) {
            this.onAlbumSelected.clear();
            return addAllOnAlbumSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onArtistSecondaryTextSelected() onArtistSecondaryTextSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onArtistSecondaryTextSelected")
        public final Builder onArtistSecondaryTextSelected(Iterable<? extends Method> elements) {
            this.onArtistSecondaryTextSelected.clear();
            return addAllOnArtistSecondaryTextSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onFavoriteSelected() onFavoriteSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onFavoriteSelected")
        public final Builder onFavoriteSelected(Iterable<? extends Method> elements) {
            this.onFavoriteSelected.clear();
            return addAllOnFavoriteSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onInfoSelected() onInfoSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onInfoSelected")
        public final Builder onInfoSelected(Iterable<? extends Method> elements) {
            this.onInfoSelected.clear();
            return addAllOnInfoSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onItemSelected() onItemSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onItemSelected")
        public final Builder onItemSelected(Iterable<? extends Method> elements) {
            this.onItemSelected.clear();
            return addAllOnItemSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onMoreSelected() onMoreSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onMoreSelected")
        public final Builder onMoreSelected(Iterable<? extends Method> elements) {
            this.onMoreSelected.clear();
            return addAllOnMoreSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onPlayStationSelected() onPlayStationSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onPlayStationSelected")
        public final Builder onPlayStationSelected(Iterable<? extends Method> elements) {
            this.onPlayStationSelected.clear();
            return addAllOnPlayStationSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onRemoveSelected() onRemoveSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onRemoveSelected")
        public final Builder onRemoveSelected(Iterable<? extends Method> elements) {
            this.onRemoveSelected.clear();
            return addAllOnRemoveSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onSaveSelected() onSaveSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onSaveSelected")
        public final Builder onSaveSelected(Iterable<? extends Method> elements) {
            this.onSaveSelected.clear();
            return addAllOnSaveSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#onUnfavoriteSelected() onUnfavoriteSelected} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("onUnfavoriteSelected")
        public final Builder onUnfavoriteSelected(Iterable<? extends Method> elements) {
            this.onUnfavoriteSelected.clear();
            return addAllOnUnfavoriteSelected(elements);
        }

        /**
         * Sets or replaces all elements for {@link RectangleVisualRowItemElement#overflowItems() overflowItems} list.
         * @param elements The elements to set
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("overflowItems")
        public final Builder overflowItems(Iterable<? extends OverflowMenuItemElement> elements) {
            this.overflowItems.clear();
            return addAllOverflowItems(elements);
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#playbackInformation() playbackInformation} attribute.
         * @param playbackInformation The value for playbackInformation 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("playbackInformation")
        public final Builder playbackInformation(PlaybackInformation playbackInformation) {
            this.playbackInformation = playbackInformation;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#popularity() popularity} attribute.
         * @param popularity The value for popularity 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("popularity")
        public final Builder popularity(Integer popularity) {
            this.popularity = popularity;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#primaryText() primaryText} attribute.
         * @param primaryText The value for primaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty(value = "primaryText", required = true)
        public final Builder primaryText(String primaryText) {
            this.primaryText = Objects.requireNonNull(primaryText, "primaryText");
            initBits &= ~0x1;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#progressPercentage() progressPercentage} attribute.
         * @param progressPercentage The value for progressPercentage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("progressPercentage")
        public final Builder progressPercentage(Double progressPercentage) {
            this.progressPercentage = progressPercentage;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText() secondaryText} attribute.
         * @param secondaryText The value for secondaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText")
        public final Builder secondaryText(String secondaryText) {
            this.secondaryText = secondaryText;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText2() secondaryText2} attribute.
         * @param secondaryText2 The value for secondaryText2 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText2")
        public final Builder secondaryText2(String secondaryText2) {
            this.secondaryText2 = secondaryText2;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#secondaryText3() secondaryText3} attribute.
         * @param secondaryText3 The value for secondaryText3 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("secondaryText3")
        public final Builder secondaryText3(String secondaryText3) {
            this.secondaryText3 = secondaryText3;
            return this;
        }

        /**
         * Initializes the value for the {@link RectangleVisualRowItemElement#shouldBlurBackgroundImage() shouldBlurBackgroundImage} attribute.
         * @param shouldBlurBackgroundImage The value for shouldBlurBackgroundImage 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("shouldBlurBackgroundImage")
        public final Builder shouldBlurBackgroundImage(boolean shouldBlurBackgroundImage) {
            this.shouldBlurBackgroundImage = shouldBlurBackgroundImage;
            optBits |= 0x200;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#tertiaryText() tertiaryText} attribute.
         * @param tertiaryText The value for tertiaryText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("tertiaryText")
        public final Builder tertiaryText(String tertiaryText) {
            this.tertiaryText = tertiaryText;
            return this;
        }

        /**
         * Initializes the value for the optional {@link RectangleVisualRowItemElement#unfavoriteAltText() unfavoriteAltText} attribute.
         * @param unfavoriteAltText The value for unfavoriteAltText 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("unfavoriteAltText")
        public final Builder unfavoriteAltText(String unfavoriteAltText) {
            this.unfavoriteAltText = unfavoriteAltText;
            return this;
        }

    }
}
