/*
 * Groups, in one immutable value, the Android context, host settings and optional chrome, volume,
 * feature, download metadata and first-frame options for a UIPlayerV2.
 */
package com.amazon.video.sdk.uiplayerv2

import android.content.Context
import com.amazon.video.sdk.uiplayerv2.config.downloadmetadata.DownloadMetadataProvider
import com.amazon.video.sdk.uiplayerv2.config.externalfeature.ExternalFeatureConfig
import com.amazon.video.sdk.uiplayerv2.config.host.PlayerHostConfig

/**
 * Only context and hostConfig lack defaults; volumeConfig and downloadMetadataProvider default to
 * null, and chrome defaults to STANDARD.
 */
data class UIPlayerV2Config(
    val context: Context,
    val hostConfig: PlayerHostConfig,
    val chromeConfig: ChromeConfig = ChromeConfig(),
    val volumeConfig: VolumeConfig? = null, // give null as default value to represent nullable
    val externalFeatureConfig: ExternalFeatureConfig = ExternalFeatureConfig(),
    val downloadMetadataProvider: DownloadMetadataProvider? = null,
    val showFirstFrameOnLoad: Boolean = false
)
