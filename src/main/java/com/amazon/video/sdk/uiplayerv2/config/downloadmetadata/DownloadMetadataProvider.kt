package com.amazon.video.sdk.uiplayerv2.config.downloadmetadata

/**
 * [DownloadMetadataProvider] can be injected with desired [PlaybackDownloadMetadata].
 */
interface DownloadMetadataProvider {
    /**
     * [titleId] playback title ID.
     * [sessionContext] the additional session context fetched from the player.
     */
    fun getDownloadMetadata(
        titleId: String,
        sessionContext: Map<String, String>
    ): PlaybackDownloadMetadata
}
