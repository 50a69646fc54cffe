package Remote.DetailTemplateInterface.v3_0;
import CoreInterface.v1_0.Method;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
public final class ImmutableRectangleVisualRowItemElement extends RectangleVisualRowItemElement {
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

    // Lazily computes and caches attribute values; build stages are 0 (not set), -1 (being computed)
    // and 1 (set). Reaching an attribute that is still being computed means the initializers form a cycle.
    @Generated(from = "RectangleVisualRowItemElement", generator = "Immutables")
    public final class InitShim {
        private List<String> badges;
        private boolean hasLyrics;
        private boolean isAtmosAvailable;
        private boolean isDisabled;
        private boolean isExplicit;
        private boolean isExplicitDisabled;
        private boolean isHDAvailable;
        private boolean isImageRectangular;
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
        private byte isImageRectangularBuildStage = 0;

        public InitShim(int mark) {
            this();
        }

        private String formatInitCycleMessage() {
            ArrayList<String> attributes = new ArrayList<String>();
            if (badgesBuildStage == -1) attributes.add("badges");
            if (isDisabledBuildStage == -1) attributes.add("isDisabled");
            if (isExplicitDisabledBuildStage == -1) attributes.add("isExplicitDisabled");
            if (isExplicitBuildStage == -1) attributes.add("isExplicit");
            if (hasLyricsBuildStage == -1) attributes.add("hasLyrics");
            if (isHDAvailableBuildStage == -1) attributes.add("isHDAvailable");
            if (isUHDAvailableBuildStage == -1) attributes.add("isUHDAvailable");
            if (isAtmosAvailableBuildStage == -1) attributes.add("isAtmosAvailable");
            if (isRa360AvailableBuildStage == -1) attributes.add("isRa360Available");
            if (shouldBlurBackgroundImageBuildStage == -1) attributes.add("shouldBlurBackgroundImage");
            if (onSaveSelectedBuildStage == -1) attributes.add("onSaveSelected");
            if (onRemoveSelectedBuildStage == -1) attributes.add("onRemoveSelected");
            if (onFavoriteSelectedBuildStage == -1) attributes.add("onFavoriteSelected");
            if (onUnfavoriteSelectedBuildStage == -1) attributes.add("onUnfavoriteSelected");
            if (onMoreSelectedBuildStage == -1) attributes.add("onMoreSelected");
            if (onInfoSelectedBuildStage == -1) attributes.add("onInfoSelected");
            if (overflowItemsBuildStage == -1) attributes.add("overflowItems");
            if (onAddToQueueSelectedBuildStage == -1) attributes.add("onAddToQueueSelected");
            if (onArtistSecondaryTextSelectedBuildStage == -1) attributes.add("onArtistSecondaryTextSelected");
            if (onAlbumSelectedBuildStage == -1) attributes.add("onAlbumSelected");
            if (onPlayStationSelectedBuildStage == -1) attributes.add("onPlayStationSelected");
            if (isImageRectangularBuildStage == -1) attributes.add("isImageRectangular");
            return "Cannot build RectangleVisualRowItemElement, attribute initializers form cycle " + attributes;
        }

        public List<String> badges() {
            if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (badgesBuildStage == 0) {
                badgesBuildStage = -1;
                this.badges = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.badges()));
                badgesBuildStage = 1;
            }
            return this.badges;
        }

        public boolean hasLyrics() {
            if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (hasLyricsBuildStage == 0) {
                hasLyricsBuildStage = -1;
                this.hasLyrics = ImmutableRectangleVisualRowItemElement.super.hasLyrics();
                hasLyricsBuildStage = 1;
            }
            return this.hasLyrics;
        }

        public boolean isAtmosAvailable() {
            if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isAtmosAvailableBuildStage == 0) {
                isAtmosAvailableBuildStage = -1;
                this.isAtmosAvailable = ImmutableRectangleVisualRowItemElement.super.isAtmosAvailable();
                isAtmosAvailableBuildStage = 1;
            }
            return this.isAtmosAvailable;
        }

        public boolean isDisabled() {
            if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isDisabledBuildStage == 0) {
                isDisabledBuildStage = -1;
                this.isDisabled = ImmutableRectangleVisualRowItemElement.super.isDisabled();
                isDisabledBuildStage = 1;
            }
            return this.isDisabled;
        }

        public boolean isExplicit() {
            if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitBuildStage == 0) {
                isExplicitBuildStage = -1;
                this.isExplicit = ImmutableRectangleVisualRowItemElement.super.isExplicit();
                isExplicitBuildStage = 1;
            }
            return this.isExplicit;
        }

        public boolean isExplicitDisabled() {
            if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isExplicitDisabledBuildStage == 0) {
                isExplicitDisabledBuildStage = -1;
                this.isExplicitDisabled = ImmutableRectangleVisualRowItemElement.super.isExplicitDisabled();
                isExplicitDisabledBuildStage = 1;
            }
            return this.isExplicitDisabled;
        }

        public boolean isHDAvailable() {
            if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isHDAvailableBuildStage == 0) {
                isHDAvailableBuildStage = -1;
                this.isHDAvailable = ImmutableRectangleVisualRowItemElement.super.isHDAvailable();
                isHDAvailableBuildStage = 1;
            }
            return this.isHDAvailable;
        }

        public boolean isImageRectangular() {
            if (isImageRectangularBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isImageRectangularBuildStage == 0) {
                isImageRectangularBuildStage = -1;
                this.isImageRectangular = ImmutableRectangleVisualRowItemElement.super.isImageRectangular();
                isImageRectangularBuildStage = 1;
            }
            return this.isImageRectangular;
        }

        public boolean isRa360Available() {
            if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isRa360AvailableBuildStage == 0) {
                isRa360AvailableBuildStage = -1;
                this.isRa360Available = ImmutableRectangleVisualRowItemElement.super.isRa360Available();
                isRa360AvailableBuildStage = 1;
            }
            return this.isRa360Available;
        }

        public boolean isUHDAvailable() {
            if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (isUHDAvailableBuildStage == 0) {
                isUHDAvailableBuildStage = -1;
                this.isUHDAvailable = ImmutableRectangleVisualRowItemElement.super.isUHDAvailable();
                isUHDAvailableBuildStage = 1;
            }
            return this.isUHDAvailable;
        }

        public List<Method> onAddToQueueSelected() {
            if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onAddToQueueSelectedBuildStage == 0) {
                onAddToQueueSelectedBuildStage = -1;
                this.onAddToQueueSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onAddToQueueSelected()));
                onAddToQueueSelectedBuildStage = 1;
            }
            return this.onAddToQueueSelected;
        }

        public List<Method> onAlbumSelected() {
            if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onAlbumSelectedBuildStage == 0) {
                onAlbumSelectedBuildStage = -1;
                this.onAlbumSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onAlbumSelected()));
                onAlbumSelectedBuildStage = 1;
            }
            return this.onAlbumSelected;
        }

        public List<Method> onArtistSecondaryTextSelected() {
            if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onArtistSecondaryTextSelectedBuildStage == 0) {
                onArtistSecondaryTextSelectedBuildStage = -1;
                this.onArtistSecondaryTextSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onArtistSecondaryTextSelected()));
                onArtistSecondaryTextSelectedBuildStage = 1;
            }
            return this.onArtistSecondaryTextSelected;
        }

        public List<Method> onFavoriteSelected() {
            if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onFavoriteSelectedBuildStage == 0) {
                onFavoriteSelectedBuildStage = -1;
                this.onFavoriteSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onFavoriteSelected()));
                onFavoriteSelectedBuildStage = 1;
            }
            return this.onFavoriteSelected;
        }

        public List<Method> onInfoSelected() {
            if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onInfoSelectedBuildStage == 0) {
                onInfoSelectedBuildStage = -1;
                this.onInfoSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onInfoSelected()));
                onInfoSelectedBuildStage = 1;
            }
            return this.onInfoSelected;
        }

        public List<Method> onMoreSelected() {
            if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onMoreSelectedBuildStage == 0) {
                onMoreSelectedBuildStage = -1;
                this.onMoreSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onMoreSelected()));
                onMoreSelectedBuildStage = 1;
            }
            return this.onMoreSelected;
        }

        public List<Method> onPlayStationSelected() {
            if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onPlayStationSelectedBuildStage == 0) {
                onPlayStationSelectedBuildStage = -1;
                this.onPlayStationSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onPlayStationSelected()));
                onPlayStationSelectedBuildStage = 1;
            }
            return this.onPlayStationSelected;
        }

        public List<Method> onRemoveSelected() {
            if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onRemoveSelectedBuildStage == 0) {
                onRemoveSelectedBuildStage = -1;
                this.onRemoveSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onRemoveSelected()));
                onRemoveSelectedBuildStage = 1;
            }
            return this.onRemoveSelected;
        }

        public List<Method> onSaveSelected() {
            if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onSaveSelectedBuildStage == 0) {
                onSaveSelectedBuildStage = -1;
                this.onSaveSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onSaveSelected()));
                onSaveSelectedBuildStage = 1;
            }
            return this.onSaveSelected;
        }

        public List<Method> onUnfavoriteSelected() {
            if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (onUnfavoriteSelectedBuildStage == 0) {
                onUnfavoriteSelectedBuildStage = -1;
                this.onUnfavoriteSelected = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.onUnfavoriteSelected()));
                onUnfavoriteSelectedBuildStage = 1;
            }
            return this.onUnfavoriteSelected;
        }

        public List<OverflowMenuItemElement> overflowItems() {
            if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (overflowItemsBuildStage == 0) {
                overflowItemsBuildStage = -1;
                this.overflowItems = createUnmodifiableList(createSafeList(ImmutableRectangleVisualRowItemElement.super.overflowItems()));
                overflowItemsBuildStage = 1;
            }
            return this.overflowItems;
        }

        public boolean shouldBlurBackgroundImage() {
            if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
            if (shouldBlurBackgroundImageBuildStage == 0) {
                shouldBlurBackgroundImageBuildStage = -1;
                this.shouldBlurBackgroundImage = ImmutableRectangleVisualRowItemElement.super.shouldBlurBackgroundImage();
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

        public void isImageRectangular(boolean isImageRectangular) {
            this.isImageRectangular = isImageRectangular;
            isImageRectangularBuildStage = 1;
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
    }
}
