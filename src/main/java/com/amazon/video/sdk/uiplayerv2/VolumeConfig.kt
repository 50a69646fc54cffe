package com.amazon.video.sdk.uiplayerv2

/**
 * VolumeConfig
 *
 * The configuration class for defining volume settings of the UIPlayerv2.
 */
data class VolumeConfig(
    val initialMuted: Boolean
)
