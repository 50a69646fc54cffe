package com.amazon.video.sdk.stream

/**
 * The different transition mode options for timed text. [TimedTextTransitionMode] determines
 * the different ways a new line of text is printed to the screen.
 */
enum class TimedTextTransitionMode {
    /**
     * No transition.
     */
    NONE,

    /**
     * Pop-on transition.
     */
    POP_ON,

    /**
     * Roll-up transition.
     */
    ROLL_UP,

    /**
     * Paint-on transition.
     */
    PAINT_ON
}
