package com.amazon.video.sdk.stream

/**
 * Enumeration of different timed text font size options.
 */
enum class TimedTextFontSize {
    /**
     * Small size.
     */
    SMALL,

    /**
     * Medium size.
     */
    MEDIUM,

    /**
     * Large size.
     */
    LARGE,

    /**
     * Extra large size.
     */
    EXTRALARGE
}
