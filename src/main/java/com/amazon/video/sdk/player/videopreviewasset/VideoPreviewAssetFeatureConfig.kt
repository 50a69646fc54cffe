package com.amazon.video.sdk.player.videopreviewasset

/**
 * Video Preview Asset Feature Config
 */
interface VideoPreviewAssetFeatureConfig {
    /**
     * Only an explicit true enables the preview feature; the data class defaults to true.
     */
    val preloadAssets: Boolean
}
