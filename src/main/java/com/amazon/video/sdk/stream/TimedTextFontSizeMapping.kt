package com.amazon.video.sdk.stream

/**
 * Enumeration of mapping the timed text font size options to their respective scales.
 * @property size The respective scale.
 */
internal enum class TimedTextFontSizeMapping(internal val size: Float) {
    /**
     * Scale relative to MEDIUM, so SMALL halves the size and EXTRALARGE doubles it.
     */
    SMALL(
        0.5f
    ),

    MEDIUM(
        1.0f
    ),

    LARGE(
        1.5f
    ),

    EXTRALARGE(
        2.0f
    )
}
