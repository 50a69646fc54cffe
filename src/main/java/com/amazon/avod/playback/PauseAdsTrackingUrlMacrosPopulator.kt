package com.amazon.avod.playback

import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker

/**
 * This class is to replace the macros within a supplied URL for the given error code.
 */
class PauseAdsTrackingUrlMacrosPopulator(val trackingEventUrl: TemplatedEventTracker) {

    companion object {
        /**
         * Fixed value supplied for every ATTIME macro, whatever the playback position.
         */
        private const val PLACEHOLDER_ATTIME = "2.0"
    }

    /**
     * This will populate the TemplatedEventTracker with an ATTIME and ERRORCODE value
     */
    fun getPopulatedTrackingEventUrl(errorCode: PauseAdsErrorCodes): String {
        // The map keys are the enum constant names, so a marker renamed in
        // PauseAdsTrackingUrlMarker changes which macro is replaced in the URL.
        val macroMap: Map<String, String> =
            mapOf(PauseAdsTrackingUrlMarker.ATTIME.toString() to PLACEHOLDER_ATTIME,
                PauseAdsTrackingUrlMarker.ERRORCODE.toString() to errorCode.errorCode
            )
        // The map is copied into a mutable HashMap because the tracker takes that type.
        val playerEnvironmentMacros: HashMap<String, String> = HashMap()
        playerEnvironmentMacros.putAll(macroMap)
        return trackingEventUrl.createEventTrackerUrl(playerEnvironmentMacros)
    }
}
