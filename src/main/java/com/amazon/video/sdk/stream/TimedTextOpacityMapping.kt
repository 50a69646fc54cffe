package com.amazon.video.sdk.stream

/**
 * Enumeration of mapping the timed text opacity options to their respective opacity values.
 * @property opacity The respective opacity value.
 */
internal enum class TimedTextOpacityMapping(internal val opacity: Float) {
    /**
     * Opacity runs from 0.0 for invisible to 1.0 for fully opaque.
     */
    TRANSPARENT(
        0.0f
    ),

    SEMITRANSPARENT(
        0.5f
    ),

    NORMAL(
        1.0f
    )
}
