/*
 * Declares the shared shape of a table row item: texts, images, badges, flags for audio and video
 * formats, state flags, and many lists of methods for selection actions. It also holds overflow
 * menu entries, playback information, popularity and progress. The @Value.Default methods supply
 * false or empty-list values in the generated classes of concrete subtypes, so callers get a value
 * even when the input omits one.
 */
package Remote.DetailTemplateInterface.v3_0;

import CoreInterface.v1_0.Element;
import CoreInterface.v1_0.Method;

import MelviVo.v1_0.PlaybackInformation;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import java.util.Collections;
import java.util.List;

import org.immutables.value.Value;

@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class RowItemElement extends Element {

    public abstract String backgroundImage();

    @Value.Default
    public List<String> badges() {
        return Collections.emptyList();
    }

    public abstract String favoriteAltText();

    @Value.Default
    public boolean hasLyrics() {
        return false;
    }

    public abstract String icon();

    public abstract String iconAltText();

    public abstract String image();

    @Value.Default
    public boolean isAtmosAvailable() {
        return false;
    }

    /**
     * This is a boxed Boolean with no default, so it can hold null, which the primitive flags
     * defaulting to false cannot. isFavorite and isSaved follow the same pattern.
     */
    public abstract Boolean isComplete();

    @Value.Default
    public boolean isDisabled() {
        return false;
    }

    @Value.Default
    public boolean isExplicit() {
        return false;
    }

    @Value.Default
    public boolean isExplicitDisabled() {
        return false;
    }

    public abstract Boolean isFavorite();

    @Value.Default
    public boolean isHDAvailable() {
        return false;
    }

    @Value.Default
    public boolean isRa360Available() {
        return false;
    }

    public abstract Boolean isSaved();

    @Value.Default
    public boolean isUHDAvailable() {
        return false;
    }

    public abstract String itemId();

    public abstract String moreOptionsAltText();

    @Value.Default
    public List<Method> onAddToQueueSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onAlbumSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onArtistSecondaryTextSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onFavoriteSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onInfoSelected() {
        return Collections.emptyList();
    }

    public abstract List<Method> onItemSelected();

    @Value.Default
    public List<Method> onMoreSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onPlayStationSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onRemoveSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onSaveSelected() {
        return Collections.emptyList();
    }

    @Value.Default
    public List<Method> onUnfavoriteSelected() {
        return Collections.emptyList();
    }

    /**
     * Each entry is an OverflowMenuItemElement with its own label, icon and selection methods. The
     * list is empty by default.
     */
    @Value.Default
    public List<OverflowMenuItemElement> overflowItems() {
        return Collections.emptyList();
    }

    public abstract PlaybackInformation playbackInformation();

    /**
     * Popularity and progressPercentage are boxed numbers, so they can hold null instead of a zero
     * default.
     */
    public abstract Integer popularity();

    public abstract String primaryText();

    public abstract Double progressPercentage();

    public abstract String secondaryText();

    public abstract String secondaryText2();

    public abstract String secondaryText3();

    @Value.Default
    public boolean shouldBlurBackgroundImage() {
        return false;
    }

    public abstract String tertiaryText();

    public abstract String unfavoriteAltText();
}
