/*
 * Values for the required widgetContext of each WidgetSyncElement; its immutable builder rejects a
 * null one and build fails until one is set.
 */
package Touch.SyncInterface.v1_0;

/**
 * Supported widget contexts which can be sync-ed to native library/home surface.
 */
public enum WidgetContext {
  /**
   * Jackson writes and reads these constants by name by default, so renaming one changes the JSON
   * it accepts.
   */
  HEADER_LIBRARY_IDENTITY,
  NAVIGATION_LIBRARY_CONTENT,
  NAVIGATION_HOME_CONTENT,
  CREATE_FIRST_PLAYLIST,

  SHOVELER_ARTISTS,
  SHOVELER_ALBUMS,
  SHOVELER_LIBRARY_TRACKS,
  SHOVELER_PLAYLISTS,
  SHOVELER_PODCASTS,
  SHOVELER_PODCAST_EPISODES,
  SHOVELER_MADE_FOR_YOU,
  SHOVELER_RECENTLY_PLAYED,
  SHOVELER_CONTINUE_LISTENING,
  SHOVELER_MY_PRESETS,
  SHOVELER_AUDIOBOOK,
  SHOVELER_JUMP_BACK_IN,
  NAVIGATION_RECENTS,
  FEATURED_BARKERS,
  SHOVELER_MY_FAN_GROUPS,
  SHOVELER_PURCHASED,
  SHOVELER_CREATED_BY_YOU,
  SHOVELER_FOLLOWED_BY_YOU,

  MY_LIKES_CTA;
}
