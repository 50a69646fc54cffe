package com.amazon.video.sdk.player

import com.amazon.video.sdk.VolumeFeature

/**
 * Controls a player's audio level.
 */
interface AudioControlFeature : PlayerFeature, VolumeFeature {
    /**
     * The relative volume, 0.0 (silent) to 1.0 (full); values outside are clamped.
     */
    var volume: Float
}
