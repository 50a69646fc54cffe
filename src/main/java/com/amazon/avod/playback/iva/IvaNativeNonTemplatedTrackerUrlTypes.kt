package com.amazon.avod.playback.iva

/**
 * Represents non-templated tracker URL types used for native IVA tracking.
 */
enum class IvaNativeNonTemplatedTrackerUrlTypes(val value: String) {
    /**
     * The value string, not the enum name, is what gets reported.
     */
    IVA_FIRST_CLICK("ivaFirstClick")
}
