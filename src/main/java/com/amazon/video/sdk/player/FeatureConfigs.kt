package com.amazon.video.sdk.player

import com.amazon.video.sdk.player.playlist.PlaylistFeatureConfig
import com.amazon.video.sdk.player.videopreviewasset.VideoPreviewAssetFeatureConfig
import com.amazon.video.sdk.stream.StreamFeatureConfig

/**
 * Per-feature settings of a player; a null entry leaves that feature at its defaults.
 */
interface FeatureConfigs {
    /**
     * When this is null, AudioControlFeatureImpl starts at volume 1.0, unmuted.
     */
    val audioControl: AudioControlFeatureConfig?
    val playlist: PlaylistFeatureConfig?
    val stream: StreamFeatureConfig?
    val videoPreviewAsset: VideoPreviewAssetFeatureConfig?
}
