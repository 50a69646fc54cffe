package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue

/**
 * Enum which represents the different session tracking modes.
 */
enum class SessionTrackingMode {
    /**
     * Jackson uses the default below only when its unknown-enum-default feature is enabled.
     */
    PLAY_START_SESSION_TRACKING_ONLY,

    /**
     * Used when a deserialized value is not recognised.
     */
    @JsonEnumDefaultValue
    FULL_SESSION_TRACKING
}
