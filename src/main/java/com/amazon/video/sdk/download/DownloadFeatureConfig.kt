package com.amazon.video.sdk.download

/**
 * DownloadFeatureConfig contains the initial config data for DownloadFeature
 *
 * See [DownloadFeatureConfigData] for an implementation of this.
 */
interface DownloadFeatureConfig {
    /**
     * Percent of the download needed before playback may start, per DownloadFeature; no range is
     * enforced here.
     */
    val minimumDownloadProgressForPlayback: Double
}
