package com.amazon.video.sdk.player.videopreviewasset

import android.graphics.drawable.Drawable

/**
 * Generic representation of VideoPreviewAsset
 */
data class VideoPreviewAssetData(
    override val image: Drawable
) : VideoPreviewAsset
