package com.amazon.avod.playback.hfr

/**
 * Cause for high frame rate fallback.
 */
enum class HighFrameRateFallbackCause {
    /**
     * Which kind of performance problem triggered the fallback.
     */
    FRAME_DROPS,
    RENDERER_STALL
}
