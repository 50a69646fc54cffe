package com.amazon.video.sdk.stream

/**
 * Representation of a single audio variant.
 */
interface AudioVariant : Variant {
    /**
     * The audio codec for this variant.
     */
    val codec: AudioCodec

    /**
     * The tech for this variant.
     *
     * @see [AudioTech]
     */
    val tech: AudioTech

    /**
     * Returns the bitrate for the variant.
     *
     * @return the bitrate for the variant.
     */
    val bitrate: Int
}
