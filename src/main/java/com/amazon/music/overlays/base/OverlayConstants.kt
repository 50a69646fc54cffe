package com.amazon.music.overlays.base

/**
 * Constants used throughout the overlay system
 */
object OverlayConstants {
    // Default display duration in milliseconds (10 seconds)
    const val OVERLAY_DURATION_MS = 10000L
    
    // Margin from the bottom of the screen in dp
    const val OVERLAY_BOTTOM_MARGIN = 12
    
    // Horizontal margin from the right of the screen in dp
    const val OVERLAY_SIDE_MARGIN = -5
    
}
