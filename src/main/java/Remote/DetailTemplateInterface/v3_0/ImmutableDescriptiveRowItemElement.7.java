package Remote.DetailTemplateInterface.v3_0;
import CoreInterface.v1_0.Method;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
public final class ImmutableDescriptiveRowItemElement extends DescriptiveRowItemElement {

  // Lazily initialises each attribute once and reports an error when attribute initialisers
  // depend on one another in a cycle. Build stages: 0 = not yet computed, -1 = being computed,
  // 1 = computed or set explicitly.
  @Generated(from = "DescriptiveRowItemElement", generator = "Immutables")
  public final class InitShim {
    private byte badgesBuildStage = 0;
    private List<String> badges;

    public List<String> badges() {
      if (badgesBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (badgesBuildStage == 0) {
        badgesBuildStage = -1;
        this.badges = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.badges()));
        badgesBuildStage = 1;
      }
      return this.badges;
    }

    public void badges(List<String> badges) {
      this.badges = badges;
      badgesBuildStage = 1;
    }

    private byte isDisabledBuildStage = 0;
    private boolean isDisabled;

    public boolean isDisabled() {
      if (isDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isDisabledBuildStage == 0) {
        isDisabledBuildStage = -1;
        this.isDisabled = ImmutableDescriptiveRowItemElement.super.isDisabled();
        isDisabledBuildStage = 1;
      }
      return this.isDisabled;
    }

    public void isDisabled(boolean isDisabled) {
      this.isDisabled = isDisabled;
      isDisabledBuildStage = 1;
    }

    private byte isExplicitDisabledBuildStage = 0;
    private boolean isExplicitDisabled;

    public boolean isExplicitDisabled() {
      if (isExplicitDisabledBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitDisabledBuildStage == 0) {
        isExplicitDisabledBuildStage = -1;
        this.isExplicitDisabled = ImmutableDescriptiveRowItemElement.super.isExplicitDisabled();
        isExplicitDisabledBuildStage = 1;
      }
      return this.isExplicitDisabled;
    }

    public void isExplicitDisabled(boolean isExplicitDisabled) {
      this.isExplicitDisabled = isExplicitDisabled;
      isExplicitDisabledBuildStage = 1;
    }

    private byte isExplicitBuildStage = 0;
    private boolean isExplicit;

    public boolean isExplicit() {
      if (isExplicitBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isExplicitBuildStage == 0) {
        isExplicitBuildStage = -1;
        this.isExplicit = ImmutableDescriptiveRowItemElement.super.isExplicit();
        isExplicitBuildStage = 1;
      }
      return this.isExplicit;
    }

    public void isExplicit(boolean isExplicit) {
      this.isExplicit = isExplicit;
      isExplicitBuildStage = 1;
    }

    private byte hasLyricsBuildStage = 0;
    private boolean hasLyrics;

    public boolean hasLyrics() {
      if (hasLyricsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (hasLyricsBuildStage == 0) {
        hasLyricsBuildStage = -1;
        this.hasLyrics = ImmutableDescriptiveRowItemElement.super.hasLyrics();
        hasLyricsBuildStage = 1;
      }
      return this.hasLyrics;
    }

    public void hasLyrics(boolean hasLyrics) {
      this.hasLyrics = hasLyrics;
      hasLyricsBuildStage = 1;
    }

    private byte isHDAvailableBuildStage = 0;
    private boolean isHDAvailable;

    public boolean isHDAvailable() {
      if (isHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isHDAvailableBuildStage == 0) {
        isHDAvailableBuildStage = -1;
        this.isHDAvailable = ImmutableDescriptiveRowItemElement.super.isHDAvailable();
        isHDAvailableBuildStage = 1;
      }
      return this.isHDAvailable;
    }

    public void isHDAvailable(boolean isHDAvailable) {
      this.isHDAvailable = isHDAvailable;
      isHDAvailableBuildStage = 1;
    }

    private byte isUHDAvailableBuildStage = 0;
    private boolean isUHDAvailable;

    public boolean isUHDAvailable() {
      if (isUHDAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isUHDAvailableBuildStage == 0) {
        isUHDAvailableBuildStage = -1;
        this.isUHDAvailable = ImmutableDescriptiveRowItemElement.super.isUHDAvailable();
        isUHDAvailableBuildStage = 1;
      }
      return this.isUHDAvailable;
    }

    public void isUHDAvailable(boolean isUHDAvailable) {
      this.isUHDAvailable = isUHDAvailable;
      isUHDAvailableBuildStage = 1;
    }

    private byte isAtmosAvailableBuildStage = 0;
    private boolean isAtmosAvailable;

    public boolean isAtmosAvailable() {
      if (isAtmosAvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isAtmosAvailableBuildStage == 0) {
        isAtmosAvailableBuildStage = -1;
        this.isAtmosAvailable = ImmutableDescriptiveRowItemElement.super.isAtmosAvailable();
        isAtmosAvailableBuildStage = 1;
      }
      return this.isAtmosAvailable;
    }

    public void isAtmosAvailable(boolean isAtmosAvailable) {
      this.isAtmosAvailable = isAtmosAvailable;
      isAtmosAvailableBuildStage = 1;
    }

    private byte isRa360AvailableBuildStage = 0;
    private boolean isRa360Available;

    public boolean isRa360Available() {
      if (isRa360AvailableBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (isRa360AvailableBuildStage == 0) {
        isRa360AvailableBuildStage = -1;
        this.isRa360Available = ImmutableDescriptiveRowItemElement.super.isRa360Available();
        isRa360AvailableBuildStage = 1;
      }
      return this.isRa360Available;
    }

    public void isRa360Available(boolean isRa360Available) {
      this.isRa360Available = isRa360Available;
      isRa360AvailableBuildStage = 1;
    }

    private byte shouldBlurBackgroundImageBuildStage = 0;
    private boolean shouldBlurBackgroundImage;

    public boolean shouldBlurBackgroundImage() {
      if (shouldBlurBackgroundImageBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (shouldBlurBackgroundImageBuildStage == 0) {
        shouldBlurBackgroundImageBuildStage = -1;
        this.shouldBlurBackgroundImage = ImmutableDescriptiveRowItemElement.super.shouldBlurBackgroundImage();
        shouldBlurBackgroundImageBuildStage = 1;
      }
      return this.shouldBlurBackgroundImage;
    }

    private byte onSaveSelectedBuildStage = 0;
    private List<Method> onSaveSelected;

    public List<Method> onSaveSelected() {
      if (onSaveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onSaveSelectedBuildStage == 0) {
        onSaveSelectedBuildStage = -1;
        this.onSaveSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onSaveSelected()));
        onSaveSelectedBuildStage = 1;
      }
      return this.onSaveSelected;
    }

    private byte onRemoveSelectedBuildStage = 0;
    private List<Method> onRemoveSelected;

    public List<Method> onRemoveSelected() {
      if (onRemoveSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onRemoveSelectedBuildStage == 0) {
        onRemoveSelectedBuildStage = -1;
        this.onRemoveSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onRemoveSelected()));
        onRemoveSelectedBuildStage = 1;
      }
      return this.onRemoveSelected;
    }

    private byte onFavoriteSelectedBuildStage = 0;
    private List<Method> onFavoriteSelected;

    public List<Method> onFavoriteSelected() {
      if (onFavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onFavoriteSelectedBuildStage == 0) {
        onFavoriteSelectedBuildStage = -1;
        this.onFavoriteSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onFavoriteSelected()));
        onFavoriteSelectedBuildStage = 1;
      }
      return this.onFavoriteSelected;
    }

    public void onFavoriteSelected(List<Method> onFavoriteSelected) {
      this.onFavoriteSelected = onFavoriteSelected;
      onFavoriteSelectedBuildStage = 1;
    }

    private byte onUnfavoriteSelectedBuildStage = 0;
    private List<Method> onUnfavoriteSelected;

    public List<Method> onUnfavoriteSelected() {
      if (onUnfavoriteSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onUnfavoriteSelectedBuildStage == 0) {
        onUnfavoriteSelectedBuildStage = -1;
        this.onUnfavoriteSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onUnfavoriteSelected()));
        onUnfavoriteSelectedBuildStage = 1;
      }
      return this.onUnfavoriteSelected;
    }

    private byte onMoreSelectedBuildStage = 0;
    private List<Method> onMoreSelected;

    public List<Method> onMoreSelected() {
      if (onMoreSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onMoreSelectedBuildStage == 0) {
        onMoreSelectedBuildStage = -1;
        this.onMoreSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onMoreSelected()));
        onMoreSelectedBuildStage = 1;
      }
      return this.onMoreSelected;
    }

    private byte onInfoSelectedBuildStage = 0;
    private List<Method> onInfoSelected;

    public List<Method> onInfoSelected() {
      if (onInfoSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onInfoSelectedBuildStage == 0) {
        onInfoSelectedBuildStage = -1;
        this.onInfoSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onInfoSelected()));
        onInfoSelectedBuildStage = 1;
      }
      return this.onInfoSelected;
    }

    public void onInfoSelected(List<Method> onInfoSelected) {
      this.onInfoSelected = onInfoSelected;
      onInfoSelectedBuildStage = 1;
    }

    private byte overflowItemsBuildStage = 0;
    private List<OverflowMenuItemElement> overflowItems;

    public List<OverflowMenuItemElement> overflowItems() {
      if (overflowItemsBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (overflowItemsBuildStage == 0) {
        overflowItemsBuildStage = -1;
        this.overflowItems = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.overflowItems()));
        overflowItemsBuildStage = 1;
      }
      return this.overflowItems;
    }

    private byte onAddToQueueSelectedBuildStage = 0;
    private List<Method> onAddToQueueSelected;

    public List<Method> onAddToQueueSelected() {
      if (onAddToQueueSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAddToQueueSelectedBuildStage == 0) {
        onAddToQueueSelectedBuildStage = -1;
        this.onAddToQueueSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onAddToQueueSelected()));
        onAddToQueueSelectedBuildStage = 1;
      }
      return this.onAddToQueueSelected;
    }

    public void onAddToQueueSelected(List<Method> onAddToQueueSelected) {
      this.onAddToQueueSelected = onAddToQueueSelected;
      onAddToQueueSelectedBuildStage = 1;
    }

    private byte onArtistSecondaryTextSelectedBuildStage = 0;
    private List<Method> onArtistSecondaryTextSelected;

    public List<Method> onArtistSecondaryTextSelected() {
      if (onArtistSecondaryTextSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onArtistSecondaryTextSelectedBuildStage == 0) {
        onArtistSecondaryTextSelectedBuildStage = -1;
        this.onArtistSecondaryTextSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onArtistSecondaryTextSelected()));
        onArtistSecondaryTextSelectedBuildStage = 1;
      }
      return this.onArtistSecondaryTextSelected;
    }

    public void onArtistSecondaryTextSelected(List<Method> onArtistSecondaryTextSelected) {
      this.onArtistSecondaryTextSelected = onArtistSecondaryTextSelected;
      onArtistSecondaryTextSelectedBuildStage = 1;
    }

    private byte onAlbumSelectedBuildStage = 0;
    private List<Method> onAlbumSelected;

    public List<Method> onAlbumSelected() {
      if (onAlbumSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onAlbumSelectedBuildStage == 0) {
        onAlbumSelectedBuildStage = -1;
        this.onAlbumSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onAlbumSelected()));
        onAlbumSelectedBuildStage = 1;
      }
      return this.onAlbumSelected;
    }

    public void onAlbumSelected(List<Method> onAlbumSelected) {
      this.onAlbumSelected = onAlbumSelected;
      onAlbumSelectedBuildStage = 1;
    }

    private byte onPlayStationSelectedBuildStage = 0;
    private List<Method> onPlayStationSelected;

    public List<Method> onPlayStationSelected() {
      if (onPlayStationSelectedBuildStage == -1) throw new IllegalStateException(formatInitCycleMessage());
      if (onPlayStationSelectedBuildStage == 0) {
        onPlayStationSelectedBuildStage = -1;
        this.onPlayStationSelected = createUnmodifiableList(createSafeList(ImmutableDescriptiveRowItemElement.super.onPlayStationSelected()));
        onPlayStationSelectedBuildStage = 1;
      }
      return this.onPlayStationSelected;
    }

    private InitShim() {}

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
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
      return "Cannot build DescriptiveRowItemElement, attribute initializers form cycle " + attributes;
    }
  }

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

}
