/*
 * Pairs two images chosen from a fixed enum, one from image() and one from activeImage(), and both
 * are required. Jackson binds the value through the generated immutable class with the type id in
 * "interface", and HorizontalItemElement and IconButtonElement use it for icons and placeholders.
 */
package Touch.WidgetsInterface.v1_0;

import CoreInterface.v1_0.Element;

import com.amazon.core.api.CoreResolver;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableImageResources.class)
@JsonDeserialize(as = ImmutableImageResources.class)
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "interface")
@JsonTypeIdResolver(CoreResolver.class)
public abstract class ImageResources extends Element {

    /**
     * Images are picked by name from this closed list rather than by path or URL, so adding an
     * image means adding a constant here.
     */
    public enum Image {
        ALBUM_PLACEHOLDER,
        ARTIST_PLACEHOLDER,
        PLAYLIST_PLACEHOLDER,
        STATION_PLACEHOLDER,
        TRACK_PLACEHOLDER,
        VIDEO_PLACEHOLDER,
        MERCH_PLACEHOLDER,
        ARTWORK_STATION_BADGE,
        FAVORITE_ICON,
        COMMENT_ICON,
        FAVORITE_ON_ICON,
        MORE_ICON,
        PLAY_ICON,
        SHARE_ICON,
        SHUFFLE_ICON,
        STATION_ICON,
        SONG_HISTORY_ICON,
        SETTINGS_ICON,
        DEFAULT_ACTIVITY_FEEDS_ICON,
        NEW_ACTIVITY_FEEDS_ICON,
        DOWNLOAD_ICON,
        ADD_ICON
    }

    public abstract Image image();
    public abstract Image activeImage();

}
