package com.amazon.avod.playback

/**
 * Macro markers used in pause ads tracking URLs.
 */
enum class PauseAdsTrackingUrlMarker {
    ATTIME,
    ERRORCODE;

    companion object {
        /**
         * Names are built once, on first access, in declaration order.
         */
        val names: List<String> by lazy {
            enumValues<PauseAdsTrackingUrlMarker>().map { it.name }
        }
    }
}
