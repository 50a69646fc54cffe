package com.amazon.video.sdk.quickclipsplayer

/**
 * Enum representing the different modes of the QuickClips player.
 */
enum class QuickClipsMode {
    /**
     * Headless mode
     */
    HEADLESS,
    /**
     * Shorts mode
     */
    SHORTS
}
