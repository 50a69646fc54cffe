package com.amazon.video.sdk.stream

/**
 * Enumeration of different timed text color options.
 */
enum class TimedTextColor {
    /**
     * White color.
     */
    WHITE,

    /**
     * Black color.
     */
    BLACK,

    /**
     * Red color.
     */
    RED,

    /**
     * Green color.
     */
    GREEN,

    /**
     * Blue color.
     */
    BLUE,

    /**
     * Yellow color.
     */
    YELLOW,

    /**
     * Magenta color.
     */
    MAGENTA,

    /**
     * Cyan color.
     */
    CYAN
}
