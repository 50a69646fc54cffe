package com.amazon.avod.media.playback.reporting.aloysius.metadata

/** CacheMetricsType represents the various types of Cache results that should be emitted. */
enum class CacheMetricsType {
    /**
     * Each name is a distinct cache result, so renaming one changes the value emitted.
     */
    NOT_CACHED,
    PARTIALLY_CACHED,
    FULLY_CACHED,
    FULLY_CACHED_NO_AUDIO,
    DOWNLOADED_PRE_INIT,
    STREAMING_PRE_INIT
}
