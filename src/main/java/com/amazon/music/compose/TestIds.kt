/*
 * Holds the string IDs that UI Automator tests use to find on-screen elements, grouped by area:
 * app chrome and navigation tabs, the now playing screen, the mini-player, and carousel cards.
 * Each value is a const, so it is inlined into every test that uses it.
 */
package com.amazon.music.compose

/**
 * Canonical resource IDs for UI Automator integration tests.
 */
object TestIds {
    // ── Chrome ──────────────────────────────────────────────────────────
    const val L1_NAV_RAIL = "chrome_v4_tab_layout"
    const val L2_TAB_BAR = "chrome_v4_l2_tab_bar"
    /**
     * The value names a view flipper rather than a content area, so search for the string itself,
     * not the constant name, when tracing where this element is tagged.
     */
    const val CONTENT_AREA = "chrome_v4_view_flipper"
    const val SETTINGS_ICON = "chrome_v4_settings_icon"
    const val AMAZON_MUSIC_LOGO = "chrome_v4_amazon_music_logo"
    const val RAIL_GRADIENT = "chrome_v4_rail_gradient"
    const val UPSELL_BUTTON = "chrome_v4_upsell_button"
    const val NAV_TAB_HOME = "chrome_v4_nav_tab_home"
    const val NAV_TAB_FIND = "chrome_v4_nav_tab_find"
    const val NAV_TAB_LIBRARY = "chrome_v4_nav_tab_library"

    // ── Now Playing Screen (NPS) ───────────────────────────────────────
    const val NPS_ALBUM_ART = "nps_album_art"
    const val NPS_COMPACT_ALBUM_ART = "nps_compact_album_art"
    const val NPS_TRACK_TITLE = "nps_track_title"
    const val NPS_TRACK_SUBTITLE = "nps_track_subtitle"
    const val NPS_FAVORITE_BUTTON = "nps_favorite_button"

    // ── Mini-Player ─────────────────────────────────────────────────────
    const val MINI_PLAYER_ARTWORK = "mini_player_v4_artwork"
    const val MINI_PLAYER_TITLE = "mini_player_v4_title"
    const val MINI_PLAYER_ARTIST = "mini_player_v4_artist"
    const val MINI_PLAYER_EQUALIZER = "mini_player_v4_equalizer"

    // ── Carousel / Cards ────────────────────────────────────────────────
    const val NOVA_CARD = "nova_card"
    const val NOVA_HORIZONTAL_ITEM = "nova_horizontal_item"
}
