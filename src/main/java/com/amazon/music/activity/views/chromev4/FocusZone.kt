package com.amazon.music.activity.views.chromev4

/**
 * Focus zone system — tracks which zone currently owns D-pad focus.
 * Zones: L1_NAV, L2_NAV, TOP_NAV, CONTENT, SETTINGS.
 * Each zone has a FocusRequester for targeted focus transfers.
 * Exit targets are resolved by ZoneNavigationRouter based on direction and visibility state.
 */

/**
 * Which focus zone currently owns D-pad input. */
enum class FocusZone {
    /** Left nav L1 tab list. */
    L1_NAV,
    /** Left nav L2 tab list. */
    L2_NAV,
    /** Top nav zone. */
    TOP_NAV,
    /** Content host. */
    CONTENT,
    /** Settings gear icon. */
    SETTINGS,
}
