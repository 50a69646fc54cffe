package com.amazon.video.sdk.stream

/**
 * The different character edge type options for timed text.
 */
enum class TimedTextCharacterEdgeType {
    /**
     * No character edge type
     */
    NONE,

    /**
     * Raised character edge type
     */
    RAISED,

    /**
     * Depressed character edge type
     */
    DEPRESSED,

    /**
     * Uniform character edge type
     */
    UNIFORM,

    /**
     * Left drop shadow character edge type
     */
    LEFT_DROP_SHADOW,

    /**
     * Right drop shadow character edge type
     */
    RIGHT_DROP_SHADOW
}
