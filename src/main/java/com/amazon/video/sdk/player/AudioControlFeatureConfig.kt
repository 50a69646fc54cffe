package com.amazon.video.sdk.player

/**
 * Initial audio settings of a player.
 *
 * @property volume the relative volume, 0.0 (silent) to 1.0 (full).
 * @property muted whether the player starts muted.
 * @property manageAudioFocus whether the player asks for audio focus when content plays.
 */
interface AudioControlFeatureConfig {
    /**
     * This value is not clamped here. AudioControlFeatureImpl coerces it into 0.0..1.0 when it
     * reads it.
     */
    val volume: Float
    val muted: Boolean
    val manageAudioFocus: Boolean
}
