package com.amazon.video.sdk.player.videopreviewasset

/**
 * Video Preview Asset Feature Config Data
 */
data class VideoPreviewAssetFeatureConfigData(
    override val preloadAssets: Boolean = true
) : VideoPreviewAssetFeatureConfig
