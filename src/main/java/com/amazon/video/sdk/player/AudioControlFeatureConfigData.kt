package com.amazon.video.sdk.player

/**
 * Plain [AudioControlFeatureConfig].
 */
data class AudioControlFeatureConfigData @JvmOverloads constructor(
    override val volume: Float = 1.0f,
    override val muted: Boolean = false,
    override val manageAudioFocus: Boolean = true
) : AudioControlFeatureConfig
