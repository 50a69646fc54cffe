/*
 * Holds an audio stream's codec type, sample rate and channel count.
 */
package com.amazon.avod.media.playback.mpb

data class AudioMetadata (
        val codecType: AudioCodecType,
        val sampleRate: Int,
        val numChannels: Int
)
