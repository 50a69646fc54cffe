package com.amazon.video.sdk.stream

/**
 * Enumeration of different timed text font style options.
 */
enum class TimedTextFontStyle {
    /**
     * Default font style.
     */
    DEFAULT,

    /**
     * Monospace serif font style.
     */
    MONOSPACE_SERIF,

    /**
     * Proportional serif font style.
     */
    PROPORTIONAL_SERIF,

    /**
     * Monospace sans serif font style.
     */
    MONOSPACE_SANS_SERIF,

    /**
     * Proportional sans serif font style.
     */
    PROPORTIONAL_SANS_SERIF,

    /**
     * Casual font style.
     */
    CASUAL,

    /**
     * Cursive font style.
     */
    CURSIVE,

    /**
     * Small capitals font style.
     */
    SMALL_CAPITALS
}
