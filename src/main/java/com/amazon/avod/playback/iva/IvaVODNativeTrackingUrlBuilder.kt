package com.amazon.avod.playback.iva

import com.amazon.avod.ads.IVAErrorCode
import com.amazon.avod.ads.IvaTrackingErrorCodes
import com.amazon.avod.ads.api.livetracking.TemplatedEventTracker

/**
 * A utility class for generating tracking URLs for Interactive Video Ads (IVA) based on various
 * event types and parameters. This class leverages a templated URL system to create dynamic URLs
 * populated with relevant tracking information.
 *
 * @property templatedEventTracker An instance of [TemplatedEventTracker] used to create the tracking URLs.
 */
class IvaVODNativeTrackingUrlBuilder(
    private val templatedEventTracker: TemplatedEventTracker,
) {
    /**
     * Companion object for IvaVODNativeTrackingUrlBuilder that contains constants related to creative
     * rendering versions used in tracking.
     */
    companion object {
        /**
         * Default render version, used when neither SurfaceX nor baseline IVA is enabled.
         */
        private const val CREATIVE_RENDER_VERSION = "native_1_0"
        const val CREATIVE_RENDER_VERSION_BASELINE_IVA = "native_1_1"
        const val CREATIVE_RENDER_VERSION_SURFACE_X_PREFIX = "sfx"
        private const val ERROR_CODE_EMPTY_VALUE = ""
    }

    /**
     * Every public overload funnels here, so all tracking URLs carry the same four macros.
     */
    private fun getPopulatedTrackingUrl(
        eventType: String,
        elapsedAdDurationMillis: Long,
        optionalErrorCode: String?,
        isIvaBaselineEnabled: Boolean = false,
        isIvaSurfaceXEnabled: Boolean = false,
        sfxCreativeVersionCode: String = "",        // only used when isIvaSurfaceXEnabled is true
    ): String {
        // A missing error code becomes an empty value rather than null, so the macro is always
        // present in the map.
        val errorCode = optionalErrorCode ?: ERROR_CODE_EMPTY_VALUE
        // Keys come from the macro enum's toString, which is its constant name, such as "ATTIME".
        val params = mapOf(
            IvaVODNativeTrackingUrlMacro.ATTIME.toString() to elapsedAdDurationMillis.toString(),
            IvaVODNativeTrackingUrlMacro.CREATIVE_RENDER_VERSION.toString() to
                if (!isIvaSurfaceXEnabled) {
                    // SurfaceX takes precedence: with both flags true the baseline flag is ignored
                    // and the caller's code is used, for example an empty string when none is
                    // passed.
                    if (isIvaBaselineEnabled) CREATIVE_RENDER_VERSION_BASELINE_IVA
                    else CREATIVE_RENDER_VERSION
                } else {
                    sfxCreativeVersionCode
                },
            IvaVODNativeTrackingUrlMacro.EVENTTYPE.toString() to eventType,
            IvaVODNativeTrackingUrlMacro.ERRORCODE.toString() to errorCode
        )

        // The template tracker substitutes these values into its URL template.
        return templatedEventTracker.createEventTrackerUrl(params)
    }

    /**
     * Generates a populated tracking URL for a given event type.
     *
     * @param eventType The type of IVA native event to be tracked.
     * @param elapsedAdDurationMillis The duration in milliseconds that has elapsed for the ad.
     * @param isIvaSurfaceXEnabled Boolean value of whether the IVA SurfaceX entitlement flag is enabled.
     * @param sfxCreativeVersionCode Creative version code for a given creative to populate in packet for SurfaceX entitlement.
     * @return A populated tracking URL as a string.
     */
    fun getPopulatedTrackingUrl(
        eventType: IvaNativeEventTrackingUrlEventTypes,
        elapsedAdDurationMillis: Long,
        isIvaBaselineEnabled: Boolean = false,
        isIvaSurfaceXEnabled: Boolean = false,
        sfxCreativeVersionCode: String = "",        // only used when isIvaSurfaceXEnabled is true
    ): String =
        getPopulatedTrackingUrl(eventType.reportingName, elapsedAdDurationMillis, null, isIvaBaselineEnabled, isIvaSurfaceXEnabled, sfxCreativeVersionCode)

    /**
     * Generates a populated tracking URL for an IVA error event.
     *
     * @param elapsedAdDurationMillis The duration in milliseconds that has elapsed for the ad.
     * @param errorCode The error code associated with the IVA.
     * @param isIvaSurfaceXEnabled Boolean value of whether the IVA SurfaceX entitlement flag is enabled.
     * @param sfxCreativeVersionCode Creative version code for a given creative to populate in packet for SurfaceX entitlement.
     * @return A populated tracking URL as a string.
     */
    fun getPopulatedTrackingUrl(
        elapsedAdDurationMillis: Long,
        errorCode: IVAErrorCode,
        isIvaBaselineEnabled: Boolean = false,
        isIvaSurfaceXEnabled: Boolean = false,
        sfxCreativeVersionCode: String = "",        // only used when isIvaSurfaceXEnabled is true
    ): String =
        getPopulatedTrackingUrl(
            IvaNativeEventTrackingUrlEventTypes.IVA_ERROR.reportingName,
            elapsedAdDurationMillis,
            errorCode.errorCode,
            isIvaBaselineEnabled,
            isIvaSurfaceXEnabled,
            sfxCreativeVersionCode,
        )

    /**
     * Generates a populated tracking URL for an IVA error event.
     *
     * @param errorCode The error code associated with the IVA.
     * @param isIvaSurfaceXEnabled Boolean value of whether the IVA SurfaceX entitlement flag is enabled.
     * @param sfxCreativeVersionCode Creative version code for a given creative to populate in packet for SurfaceX entitlement.
     * @return A populated tracking URL as a string.
     */
    fun getPopulatedTrackingUrl(
        errorCode: IvaTrackingErrorCodes,
        isIvaBaselineEnabled: Boolean = false,
        isIvaSurfaceXEnabled: Boolean = false,
        sfxCreativeVersionCode: String = "",        // only used when isIvaSurfaceXEnabled is true
    ): String =
        getPopulatedTrackingUrl(
            IvaNativeEventTrackingUrlEventTypes.IVA_ERROR.reportingName,
            0L,
            errorCode.errorCode,
            isIvaBaselineEnabled,
            isIvaSurfaceXEnabled,
            sfxCreativeVersionCode,
        )
}
