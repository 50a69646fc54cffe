package com.amazon.video.sdk.player.timeline

/**
 * Transition timecodes of the content.
 */
interface TransitionTimecodes {
    /**
     * Auto-play timer in milliseconds, or null when not provided.
     */
    val autoPlayTimer: Long?

    /**
     * Start time in milliseconds of the outro credits.
     */
    val outroCreditsStart: Long
}
