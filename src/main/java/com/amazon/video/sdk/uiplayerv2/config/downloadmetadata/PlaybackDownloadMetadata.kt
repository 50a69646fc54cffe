package com.amazon.video.sdk.uiplayerv2.config.downloadmetadata

/**
 * Data class to hold metadata for a playback download content.
 */
data class PlaybackDownloadMetadata(
    /**
     * Title metadata.
     */
    val titleMetadata: PlaybackDownloadTitleMetadata
)
