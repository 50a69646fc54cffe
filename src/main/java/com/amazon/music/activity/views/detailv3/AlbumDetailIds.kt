/*
 * Gathers string tags for the album detail screen's elements, plus functions that build per-track
 * tags by appending a row index. All names share the album_detail_ prefix, and the index suffix
 * gives each track element its own tag, for example album_detail_track_row_3 for index 3.
 */
package com.amazon.music.activity.views.detailv3

/**
 * Tag constants for the album detail screen.
 * ALL tags follow the pattern: album_detail_{component}
 */
object AlbumDetailIds {
  // Main container
  const val SCREEN = "album_detail_screen"
  /**
   * The bar and its thumb have separate tags, and the thumb's name extends the bar's with _thumb.
   */
  const val SCROLLBAR = "album_detail_scrollbar"
  const val SCROLLBAR_THUMB = "album_detail_scrollbar_thumb"

  // Header elements
  const val ARTWORK = "album_detail_artwork"
  const val TITLE = "album_detail_title"
  const val ARTIST_AVATAR = "album_detail_artist_avatar"
  const val ARTIST_CHIP = "album_detail_artist_chip"
  const val ARTIST_NAME = "album_detail_artist_name"
  const val LABEL = "album_detail_label"
  const val METADATA = "album_detail_metadata"

  // Action buttons
  const val ACTION_BUTTONS = "album_detail_action_buttons"
  /**
   * One tag for each action button, apart from the ACTION_BUTTONS container tag above.
   */
  const val ACTION_PLAY = "album_detail_action_play"
  const val ACTION_FAVORITE = "album_detail_action_favorite"
  const val ACTION_SHUFFLE = "album_detail_action_shuffle"
  const val ACTION_ADD_TO_QUEUE = "album_detail_action_add_to_queue"
  const val ACTION_STATION = "album_detail_action_station"

  // Track list
  const val TRACK_LIST = "album_detail_track_list"

  // Overflow menu
  const val OVERFLOW_MENU = "album_detail_overflow_menu"
  /**
   * The overflow entries share the album_detail_overflow_ prefix, so their names differ from the
   * per-track tags below.
   */
  const val OVERFLOW_THUMBNAIL = "album_detail_overflow_thumbnail"
  const val OVERFLOW_SONG_NAME = "album_detail_overflow_song_name"
  const val OVERFLOW_ARTIST_NAME = "album_detail_overflow_artist_name"
  const val OVERFLOW_ADD_TO_QUEUE = "album_detail_overflow_add_to_queue"
  const val OVERFLOW_ADD_TO_LIKED = "album_detail_overflow_add_to_liked"
  const val OVERFLOW_PLAY_SIMILAR = "album_detail_overflow_play_similar"
  const val OVERFLOW_VIEW_ARTIST = "album_detail_overflow_view_artist"

  // Dynamic track items - use functions that accept index
  fun trackRow(index: Int) = "album_detail_track_row_$index"
  /**
   * The index is inserted as given, with no bounds check, so -1 yields
   * album_detail_track_number_-1 and equal indices yield equal tags.
   */
  fun trackNumber(index: Int) = "album_detail_track_number_$index"
  fun trackName(index: Int) = "album_detail_track_name_$index"
  fun trackBadges(index: Int) = "album_detail_track_badges_$index"
  fun trackFavoriteIcon(index: Int) = "album_detail_track_favorite_$index"
  fun trackMoreIcon(index: Int) = "album_detail_track_more_$index"
  fun trackPlayIcon(index: Int) = "album_detail_track_play_icon_$index"
  fun trackPopularity(index: Int) = "album_detail_track_popularity_$index"
}
