package com.amazon.music.overlays.base

/**
 * Defines where an overlay should be displayed on the screen
 */
enum class OverlayPosition {
    /**
     * Slides in vertically from below the screen.
     */
    BOTTOM_CENTER,
    /**
     * Slides in horizontally from the right edge.
     */
    BOTTOM_RIGHT
}
