package Remote.DetailTemplateInterface.v3_0;
import CoreInterface.v1_0.Method;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ImmutableSquareVisualRowItemElement
    extends SquareVisualRowItemElement {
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

  // Lazily resolves attribute defaults; build stages are 0 = not set, -1 = initializing, 1 = set,
  // so a getter re-entered while initializing reports an initializer cycle.
  @Generated(from = "SquareVisualRowItemElement", generator = "Immutables")
  @SuppressWarnings({"all"})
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

    private String formatInitCycleMessage() {
      ArrayList<String> _cycleInfo = new ArrayList<String>();
      if (badgesBuildStage == -1) _cycleInfo.add("badges");
      if (isDisabledBuildStage == -1) _cycleInfo.add("isDisabled");
      if (isExplicitDisabledBuildStage == -1) _cycleInfo.add("isExplicitDisabled");
      if (isExplicitBuildStage == -1) _cycleInfo.add("isExplicit");
      if (hasLyricsBuildStage == -1) _cycleInfo.add("hasLyrics");
      if (isHDAvailableBuildStage == -1) _cycleInfo.add("isHDAvailable");
      if (isUHDAvailableBuildStage == -1) _cycleInfo.add("isUHDAvailable");
      if (isAtmosAvailableBuildStage == -1) _cycleInfo.add("isAtmosAvailable");
      if (isRa360AvailableBuildStage == -1) _cycleInfo.add("isRa360Available");
      if (shouldBlurBackgroundImageBuildStage == -1) _cycleInfo.add("shouldBlurBackgroundImage");
      if (onSaveSelectedBuildStage == -1) _cycleInfo.add("onSaveSelected");
      if (onRemoveSelectedBuildStage == -1) _cycleInfo.add("onRemoveSelected");
      if (onFavoriteSelectedBuildStage == -1) _cycleInfo.add("onFavoriteSelected");
      if (onUnfavoriteSelectedBuildStage == -1) _cycleInfo.add("onUnfavoriteSelected");
      if (onMoreSelectedBuildStage == -1) _cycleInfo.add("onMoreSelected");
      if (onInfoSelectedBuildStage == -1) _cycleInfo.add("onInfoSelected");
      if (overflowItemsBuildStage == -1) _cycleInfo.add("overflowItems");
      if (onAddToQueueSelectedBuildStage == -1) _cycleInfo.add("onAddToQueueSelected");
      if (onArtistSecondaryTextSelectedBuildStage == -1) _cycleInfo.add("onArtistSecondaryTextSelected");
      if (onAlbumSelectedBuildStage == -1) _cycleInfo.add("onAlbumSelected");
      if (onPlayStationSelectedBuildStage == -1) _cycleInfo.add("onPlayStationSelected");
      return "Cannot build SquareVisualRowItemElement, attribute initializers form cycle " + _cycleInfo;
    }

    public List<String> badges() {
      if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == 0) {
        badgesBuildStage = -1;
        this.badges = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.badges()));
        badgesBuildStage = 1;
      }
      return this.badges;
    }

    public boolean hasLyrics() {
      if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasLyricsBuildStage == 0) {
        hasLyricsBuildStage = -1;
        this.hasLyrics = ImmutableSquareVisualRowItemElement.super.hasLyrics();
        hasLyricsBuildStage = 1;
      }
      return this.hasLyrics;
    }

    public boolean isAtmosAvailable() {
      if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isAtmosAvailableBuildStage == 0) {
        isAtmosAvailableBuildStage = -1;
        this.isAtmosAvailable = ImmutableSquareVisualRowItemElement.super.isAtmosAvailable();
        isAtmosAvailableBuildStage = 1;
      }
      return this.isAtmosAvailable;
    }

    public boolean isDisabled() {
      if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == 0) {
        isDisabledBuildStage = -1;
        this.isDisabled = ImmutableSquareVisualRowItemElement.super.isDisabled();
        isDisabledBuildStage = 1;
      }
      return this.isDisabled;
    }

    public boolean isExplicit() {
      if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == 0) {
        isExplicitBuildStage = -1;
        this.isExplicit = ImmutableSquareVisualRowItemElement.super.isExplicit();
        isExplicitBuildStage = 1;
      }
      return this.isExplicit;
    }

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == 0) {
        isExplicitDisabledBuildStage = -1;
        this.isExplicitDisabled = ImmutableSquareVisualRowItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = 1;
      }
      return this.isExplicitDisabled;
    }

    public boolean isHDAvailable() {
      if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isHDAvailableBuildStage == 0) {
        isHDAvailableBuildStage = -1;
        this.isHDAvailable = ImmutableSquareVisualRowItemElement.super.isHDAvailable();
        isHDAvailableBuildStage = 1;
      }
      return this.isHDAvailable;
    }

    public boolean isRa360Available() {
      if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isRa360AvailableBuildStage == 0) {
        isRa360AvailableBuildStage = -1;
        this.isRa360Available = ImmutableSquareVisualRowItemElement.super.isRa360Available();
        isRa360AvailableBuildStage = 1;
      }
      return this.isRa360Available;
    }

    public boolean isUHDAvailable() {
      if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isUHDAvailableBuildStage == 0) {
        isUHDAvailableBuildStage = -1;
        this.isUHDAvailable = ImmutableSquareVisualRowItemElement.super.isUHDAvailable();
        isUHDAvailableBuildStage = 1;
      }
      return this.isUHDAvailable;
    }

    public List<Method> onAddToQueueSelected() {
      if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddToQueueSelectedBuildStage == 0) {
        onAddToQueueSelectedBuildStage = -1;
        this.onAddToQueueSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onAddToQueueSelected()));
        onAddToQueueSelectedBuildStage = 1;
      }
      return this.onAddToQueueSelected;
    }

    public List<Method> onAlbumSelected() {
      if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAlbumSelectedBuildStage == 0) {
        onAlbumSelectedBuildStage = -1;
        this.onAlbumSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onAlbumSelected()));
        onAlbumSelectedBuildStage = 1;
      }
      return this.onAlbumSelected;
    }

    public List<Method> onArtistSecondaryTextSelected() {
      if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onArtistSecondaryTextSelectedBuildStage == 0) {
        onArtistSecondaryTextSelectedBuildStage = -1;
        this.onArtistSecondaryTextSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onArtistSecondaryTextSelected()));
        onArtistSecondaryTextSelectedBuildStage = 1;
      }
      return this.onArtistSecondaryTextSelected;
    }

    public List<Method> onFavoriteSelected() {
      if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFavoriteSelectedBuildStage == 0) {
        onFavoriteSelectedBuildStage = -1;
        this.onFavoriteSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onFavoriteSelected()));
        onFavoriteSelectedBuildStage = 1;
      }
      return this.onFavoriteSelected;
    }

    public List<Method> onInfoSelected() {
      if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInfoSelectedBuildStage == 0) {
        onInfoSelectedBuildStage = -1;
        this.onInfoSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onInfoSelected()));
        onInfoSelectedBuildStage = 1;
      }
      return this.onInfoSelected;
    }

    public List<Method> onMoreSelected() {
      if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onMoreSelectedBuildStage == 0) {
        onMoreSelectedBuildStage = -1;
        this.onMoreSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onMoreSelected()));
        onMoreSelectedBuildStage = 1;
      }
      return this.onMoreSelected;
    }

    public List<Method> onPlayStationSelected() {
      if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onPlayStationSelectedBuildStage == 0) {
        onPlayStationSelectedBuildStage = -1;
        this.onPlayStationSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onPlayStationSelected()));
        onPlayStationSelectedBuildStage = 1;
      }
      return this.onPlayStationSelected;
    }

    public List<Method> onRemoveSelected() {
      if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRemoveSelectedBuildStage == 0) {
        onRemoveSelectedBuildStage = -1;
        this.onRemoveSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onRemoveSelected()));
        onRemoveSelectedBuildStage = 1;
      }
      return this.onRemoveSelected;
    }

    public List<Method> onSaveSelected() {
      if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onSaveSelectedBuildStage == 0) {
        onSaveSelectedBuildStage = -1;
        this.onSaveSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onSaveSelected()));
        onSaveSelectedBuildStage = 1;
      }
      return this.onSaveSelected;
    }

    public List<Method> onUnfavoriteSelected() {
      if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onUnfavoriteSelectedBuildStage == 0) {
        onUnfavoriteSelectedBuildStage = -1;
        this.onUnfavoriteSelected = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.onUnfavoriteSelected()));
        onUnfavoriteSelectedBuildStage = 1;
      }
      return this.onUnfavoriteSelected;
    }

    public List<OverflowMenuItemElement> overflowItems() {
      if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == 0) {
        overflowItemsBuildStage = -1;
        this.overflowItems = ImmutableSquareVisualRowItemElement.createUnmodifiableList(ImmutableSquareVisualRowItemElement.createSafeList(ImmutableSquareVisualRowItemElement.super.overflowItems()));
        overflowItemsBuildStage = 1;
      }
      return this.overflowItems;
    }

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == 0) {
        shouldBlurBackgroundImageBuildStage = -1;
        this.shouldBlurBackgroundImage = ImmutableSquareVisualRowItemElement.super.shouldBlurBackgroundImage();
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

    public void onInfoSelected(List<Method> onInfoSelected) {
      this.onInfoSelected = onInfoSelected;
      onInfoSelectedBuildStage = 1;
    }

    public void onMoreSelected(List<Method> onMoreSelected) {
      this.onMoreSelected = onMoreSelected;
      onMoreSelectedBuildStage = 1;
    }
  }

}
