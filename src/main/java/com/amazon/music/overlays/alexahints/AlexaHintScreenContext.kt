package com.amazon.music.overlays.alexahints

/**
 * Enum to define the different screen contexts where hints can be displayed
 */
enum class AlexaHintScreenContext {
    /**
     * SHOW_HOME is the context for non-Now-Playing hints.
     */
    SHOW_HOME,
    NOW_PLAYING,
}
