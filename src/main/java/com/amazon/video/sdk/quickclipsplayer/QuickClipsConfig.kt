package com.amazon.video.sdk.quickclipsplayer

import android.content.Context
import com.amazon.video.sdk.quickclipsplayer.config.host.PlayerHostConfig
import com.amazon.video.sdk.uiplayerv2.VolumeConfig
import com.amazon.video.sdk.uiplayerv2.config.externalfeature.ExternalFeatureConfig

/**
 * Configuration for the QuickClips player
 */
data class QuickClipsConfig(

    /**
     * The Android context that will be used by the player.
     */
    val context: Context,
    /**
     * Host configuration for the player.
     */
    val hostConfig: PlayerHostConfig,

    /**
     * The initial UI mode for the QuickClips player. Defaults to HEADLESS.
     */
    val initialMode: QuickClipsMode = QuickClipsMode.HEADLESS,

    /**
     * The duration in seconds for which each clip should loop. Defaults to 3 seconds.
     */
    val loopDurationSeconds: Int = 3,
    /**
     * Configuration for the PlayerSDK volume domain-specific features. Defaults to null.
     */
    val volumeConfig: VolumeConfig? = null,
    /**
     * The pagination provider to fetch more clips
     */
    val paginationProvider: QuickClipsPaginationProvider,
    /**
     * Configuration for the ExternalFeatureConfig for providing UI to different PlayerSDK features
     */
    val externalFeatureConfig: ExternalFeatureConfig = ExternalFeatureConfig(),
)
