package com.amazon.video.sdk.player.videopreviewasset

/**
 * Player events being sent back to client on Video Preview
 *
 */
sealed class VideoPreviewAssetEvent {
    /**
     * Event sent when there is an update available for the video preview
     *
     * @constructor
     *
     * @param videoPreviewAsset Updated asset
     */
    data class VideoPreviewChange(
        val videoPreviewAsset: VideoPreviewAsset
    ) : VideoPreviewAssetEvent()
}
