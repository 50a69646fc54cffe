package com.amazon.video.sdk.stream

/**
 * Represents the audio tech for an audio variant.
 *
 * @see [AudioVariant]
 */
enum class AudioTech {

    /**
     * Members of this enum are referenced by name, so renaming one changes the public API.
     */
    STEREO,

    SURROUND,

    SPATIAL
}
