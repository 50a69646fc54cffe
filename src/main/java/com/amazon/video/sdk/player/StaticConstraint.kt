package com.amazon.video.sdk.player

/**
 * Class to represent the static constraints that can be imposed on a player.
 * Values cannot be changed after construction.
 */
data class StaticConstraint(

    /**
     * Limit playback to standard dynamic range video formats
     */
    val limitToSDR: Boolean = false,

    /**
     * Limit playback to AVC video formats
     */
    val limitToAVC: Boolean = false,

    /**
     * Limit playback to stereo audio formats
     */
    val limitToStereo: Boolean = false,

    /**
     * Limit playback to NonTunnel mode
     */
    val limitToNonTunnelMode: Boolean = false,

    /**
     * Limit playback to SoftwareDrm
     */
    val limitToSoftwareDrm: Boolean = false,

    /**
     * Disable the upscaler
     */
    val disableUpscaler: Boolean = false
)
