package com.amazon.avod.media.playback.reporting.aloysius.metadata

/** The type of Custom Metadata related metric to record. */
enum class CustomMetadataMetricsType {
    /**
     * The names are in PascalCase and are used as written, so renaming one changes the metric.
     */
    PlayerAndroidCacheHit,
    PlayerAndroidPRSCacheHit,
    PlayerAndroidManifestCacheHit
}
