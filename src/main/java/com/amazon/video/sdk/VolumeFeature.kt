package com.amazon.video.sdk

/**
 * Feature to control the player's volume
 */
interface VolumeFeature {
    /**
     * Mute or un-mute player
     */
    var muted: Boolean
}
