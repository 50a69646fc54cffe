/*
 * Immutable value holding one audio codec's decoder, track and bitrate counts.
 */
package com.amazon.avod.media.framework.platform.multiplayer

data class AudioCodecResourcesData (
    override val decoders: Int,
    override val tracks: Int,
    override val maxBitrate: Int
) : AudioCodecResources
