package com.amazon.video.sdk.uiplayerv2.config.downloadmetadata

/**
 * Data class to hold metadata for a given title.
 */
data class PlaybackDownloadTitleMetadata(
    /**
     * Title.
     */
    val title: String,

    /**
     * Season title.
     */
    val seasonTitle: String?,

    /**
     * Season number.
     */
    val seasonNumber: Int?,

    /**
     * Episode title.
     */
    val episodeTitle: String?,

    /**
     * Episode number.
     */
    val episodeNumber: Int?,
)
