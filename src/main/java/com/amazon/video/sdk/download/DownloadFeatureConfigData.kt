/*
 * Holds the minimum download progress for DownloadFeature; the shared default sets that minimum to
 * 0.0.
 */
package com.amazon.video.sdk.download

data class DownloadFeatureConfigData(
    override val minimumDownloadProgressForPlayback: Double
) : DownloadFeatureConfig {
    companion object {
        /**
         * The default [DownloadFeatureConfigData].
         */
        val defaultConfig: DownloadFeatureConfigData = DownloadFeatureConfigData(0.0)
    }
}
