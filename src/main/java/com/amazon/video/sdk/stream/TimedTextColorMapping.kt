package com.amazon.video.sdk.stream

/**
 * Enumeration of mapping the timed text color options to the respective ARGB values.
 * @property color The respective ARGB value.
 */
internal enum class TimedTextColorMapping(val color: Int) {
    /**
     * ARGB with full alpha; toInt wraps these values above Int.MAX_VALUE into negative Ints,
     * keeping the bits.
     */
    WHITE(
        0xFFFFFFFF.toInt()
    ),

    BLACK(
        0xFF000000.toInt()
    ),

    RED(
        0xFFFF0000.toInt()
    ),

    GREEN(
        0xFF00FF00.toInt()
    ),

    BLUE(
        0xFF0000FF.toInt()
    ),

    YELLOW(
        0xFFFFFF00.toInt()
    ),

    MAGENTA(
        0xFFFF00FF.toInt()
    ),

    CYAN(
        0xFF00FFFF.toInt()
    )
}
