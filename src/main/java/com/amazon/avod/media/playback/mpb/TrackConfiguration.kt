package com.amazon.avod.media.playback.mpb

/**
 * Names which of audio and video tracks a stream carries.
 */
enum class TrackConfiguration {
    AV, // Audio and video tracks.
    A, // Audio track only.
    V // Video track only.
}
