/*
 * Six focus and lifecycle event kinds for the tile preview overlay.
 */
package com.amazon.music.activity.views.galleryv3.cards

internal enum class TilePreviewOverlayEvent {
    FOCUS_GAINED,
    FOCUS_LOST,
    PAUSED,
    STOPPED,
    RESUMED,
    DISPOSED,
}
