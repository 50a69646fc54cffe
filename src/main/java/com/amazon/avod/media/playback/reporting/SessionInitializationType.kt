package com.amazon.avod.media.playback.reporting

/**
 * How a playback session was started.
 */
enum class SessionInitializationType {
    /**
     * Order and names matter to anything using ordinal or name.
     */
    AUTO_PLAY,
    AUTO_PLAY_ENGAGED,
    INTERACTION_PLAY,
}
