/*
 * Three outcomes for tile preview overlay handling: show-and-arm, hide-and-cancel, none.
 */
package com.amazon.music.activity.views.galleryv3.cards

internal enum class TilePreviewOverlayAction {
    SHOW_AND_ARM,
    HIDE_AND_CANCEL,
    NONE,
}
