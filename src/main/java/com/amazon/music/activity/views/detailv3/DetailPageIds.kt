/*
 * Builds the stable string IDs that tag detail-screen elements. Fixed constants cover shared
 * controls and each screen type, while functions append a row index to a prefix so every row and
 * its children get distinct IDs. Badge IDs pass a free-form badge string through parseBadgeName,
 * which reduces it to an uppercase token of letters, digits and underscores. Podcast episode IDs
 * map the sentinel FEATURED_INDEX to the word "featured", so the Featured header never produces a
 * negative suffix.
 */
package com.amazon.music.activity.views.detailv3

/**
 * Stable screen ID constants for the detail screens.
 */
object DetailPageIds {
    // Badges are matched by their "ic_tag_<name>" resource name; other URLs map to "unknown".
    private val BADGE_TAG_REGEX = Regex("ic_tag_([a-zA-Z0-9]+)")
    /**
     * Applied after uppercasing, so every character other than A–Z and 0–9, such as spaces, dots
     * or hyphens, becomes an underscore.
     */
    private val SANITIZE_REGEX = Regex("[^A-Z0-9]")

    /**
     * Uses the alphanumeric run after the first "ic_tag_" if one is present, and otherwise the
     * whole string, replaced by "unknown" when it starts with "http". For example,
     * "icons/ic_tag_hd.png" gives "HD", "lossless audio" gives "LOSSLESS_AUDIO", and an http URL
     * with no tag gives "UNKNOWN".
     */
    private fun parseBadgeName(badge: String): String = (BADGE_TAG_REGEX.find(badge)?.groupValues?.get(1) ?: badge
        .let { if (it.startsWith("http")) "unknown" else it })
        .uppercase().replace(SANITIZE_REGEX, "_")

    // --- Action buttons ---
    const val ACTION_SHUFFLE = "detail_action_shuffle"
    const val ACTION_PLAY = "detail_action_play"
    const val ACTION_STATION = "detail_action_station"
    const val ACTION_FAVORITE = "detail_action_favorite"
    const val ACTION_FOLLOW = "detail_action_follow"
    const val ACTION_UNFOLLOW = "detail_action_unfollow"
    const val ACTION_ADD_TO_QUEUE = "detail_action_add_to_queue"
    const val ACTION_BUTTONS = "detail_action_buttons"

    // --- Common detail screen structure ---
    const val TITLE = "detail_title"
    const val LABEL = "detail_label"
    const val TRACK_LIST = "detail_track_list"
    const val UPSELL_MESSAGE = "detail_upsell_message"
    const val METADATA = "detail_metadata"
    const val ARTWORK = "detail_artwork"
    const val SCROLLBAR = "detail_scrollbar"
    const val SCROLLBAR_THUMB = "detail_scrollbar_thumb"

    // --- Overflow menu ---
    const val OVERFLOW_MENU = "detail_overflow_menu"
    const val OVERFLOW_THUMBNAIL = "detail_overflow_thumbnail"
    const val OVERFLOW_SONG_NAME = "detail_overflow_song_name"
    const val OVERFLOW_ARTIST_NAME = "detail_overflow_artist_name"
    const val OVERFLOW_ADD_TO_LIKED = "detail_overflow_add_to_liked"
    const val OVERFLOW_ADD_TO_QUEUE = "detail_overflow_add_to_queue"
    const val OVERFLOW_PLAY_SIMILAR = "detail_overflow_play_similar"
    const val OVERFLOW_VIEW_ARTIST = "detail_overflow_view_artist"

    // --- Track list (prefix — append index at runtime) ---
    fun trackRow(index: Int) = "detail_track_row_$index"
    fun trackName(index: Int) = "detail_track_name_$index"
    fun trackPlayIcon(index: Int) = "detail_track_play_icon_$index"
    fun trackBadges(index: Int) = "detail_track_badges_$index"
    /**
     * For example, trackBadge(3, "ic_tag_hd") returns "detail_track_3_badge_HD", with the index in
     * the middle of the ID instead of at the end as in the other track IDs.
     */
    fun trackBadge(index: Int, badge: String) = "detail_track_${index}_badge_${parseBadgeName(badge)}"
    fun trackFavoriteIcon(index: Int) = "detail_track_favorite_$index"
    fun trackMoreIcon(index: Int) = "detail_track_more_$index"

    // --- Album Detail Screen ---
    object Album {
        const val SCREEN = "album_detail_screen"
        const val ARTIST_AVATAR = "album_detail_artist_avatar"
        const val ARTIST_NAME = "album_detail_artist_name"
        const val ARTIST_CHIP = "album_detail_artist_chip"

        /**
         * Album track numbers use an album-specific prefix rather than the shared detail_track_
         * one.
         */
        fun trackNumber(index: Int) = "album_detail_track_number_$index"
    }

    // --- Playlist Detail Screen ---
    object Playlist {
        const val SCREEN = "playlist_detail_screen"
        const val CURATOR = "playlist_detail_curator"
        const val DESCRIPTION = "playlist_detail_description"

        fun trackThumbnail(index: Int) = "playlist_detail_track_thumbnail_$index"
        fun trackArtist(index: Int) = "playlist_detail_track_artist_$index"
    }

    // Podcast Detail Screen
    object Podcast {
        const val SCREEN = "podcast_detail_screen"
        const val PUBLISHER = "podcast_detail_publisher"
        const val DESCRIPTION = "podcast_detail_description"

        // Section headers — sentinel index -100 for "Featured" (no real negative list index)
        const val FEATURED_HEADER = "podcast_detail_featured_header"
        const val FEATURED_INDEX = -100
        const val EPISODES_SECTION_HEADER = "podcast_detail_episodes_section_header"

        // Filter panel
        const val FILTER_PANEL = "podcast_detail_filter_panel"

        // Filter pills
        fun filterPill(index: Int) = "podcast_detail_filter_pill_$index"

        // Filter options
        fun filterOption(index: Int) = "podcast_detail_filter_option_$index"

        // Episode rows (prefix — index = -100 for Featured header)
        private fun episodeIdx(index: Int) = if (index == FEATURED_INDEX) "featured" else "$index"

        /**
         * For example, episodeRow(-100) gives "podcast_detail_episode_row_featured" and
         * episodeRow(2) gives "podcast_detail_episode_row_2", while any other negative index stays
         * a number.
         */
        fun episodeRow(index: Int) = "podcast_detail_episode_row_${episodeIdx(index)}"
        fun episodeTitle(index: Int) = "podcast_detail_episode_title_${episodeIdx(index)}"
        fun episodeThumbnail(index: Int) = "podcast_detail_episode_thumbnail_${episodeIdx(index)}"
        fun episodeSaveButton(index: Int) = "podcast_detail_episode_save_${episodeIdx(index)}"
        fun episodeInfoButton(index: Int) = "podcast_detail_episode_info_${episodeIdx(index)}"
        fun episodePlayIcon(index: Int) = "podcast_detail_episode_play_${episodeIdx(index)}"

        // Episode Badges
        fun episodeBadges(index: Int) = "podcast_detail_episode_badges_${episodeIdx(index)}"
        /**
         * Badge IDs use the same index mapping as rows, so the Featured episode's badges also end
         * in "featured".
         */
        fun episodeVideoBadge(index: Int) = "podcast_detail_episode_video_badge_${episodeIdx(index)}"
        fun episodeExplicitBadge(index: Int) = "podcast_detail_episode_explicit_badge_${episodeIdx(index)}"
        fun episodeCompleted(index: Int) = "podcast_detail_episode_completed_${episodeIdx(index)}"

        // Specialized Podcast Info Panel
        const val INFO_PANEL = "podcast_detail_info_panel"
        const val INFO_PANEL_TITLE = "podcast_detail_info_panel_title"
        const val INFO_PANEL_DESCRIPTION = "podcast_detail_info_panel_description"
        const val INFO_PANEL_METADATA = "podcast_detail_info_panel_metadata"
    }
}
