package com.amazon.avod.playbackresourcev2

import com.fasterxml.jackson.annotation.JsonValue

/**
 * An enum value indicating fragment version
 */
enum class FragmentVersion(@JsonValue val value: String) {
    /**
     * Constant names must match the xray FragmentVersion names, since LiveExploreFragment converts
     * by name.
     */
    LEGACY("Legacy"),
    SWIFT("Swift"),
    LIVE_SWIFT("LiveSwift"),
    LIVE_EXPLORE("LiveExplore");
}
