package com.amazon.avod.media.framework.platform.multiplayer

/**
 * This holds the resource limits of a single audio codec on the device.
 */
interface AudioCodecResources {

    /** Number of simultaneous audio decoders.  */
    val decoders: Int

    /** Number of audio tracks identified.  */
    val tracks: Int

    /** Maximum supported bit rate.  */
    val maxBitrate: Int
}
