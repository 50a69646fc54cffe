/*
 * Twenty storage group constants; values() returns them in declaration order, and reordering them
 * changes their ordinals.
 */
package StorageInterface.v1_0;

public enum StorageGroupEnum {
    ADD_TO_PLAYLIST_STATE,
    ARTIST_FOLLOW_STATE,
    DOWNLOAD_SELECT,
    LIBRARY_STATE,
    PLAYLIST_NAME,
    PLAYBACK_STATE,
    MULTISELECT,
    PREFERENCES,
    PAGINATION,
    RATINGS,
    AUDIO_QUALITY,
    SIGNAL_FLOW_ALERT,
    WEBLAB,
    TRACK_RATINGS,
    ALBUM_RATINGS,
    ARTIST_RATINGS,
    PLAYLIST_TOGGLE,
    PODCAST_FOLLOW_STATE,
    PODCAST_EPISODE_SAVE_STATE,
    EXPLICIT_FILTER_STATE,
}
