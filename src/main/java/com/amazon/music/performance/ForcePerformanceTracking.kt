package com.amazon.music.performance

import android.content.Context
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * "Force PerfTracking" override.
 *
 * When the flag is set, tracking is enabled for all latency codes
 * ([PerformanceConstants.LatencyCode.values]). The endpoint is taken from the server handoff;
 * without a handoff URL, emission stays off.
 */
object ForcePerformanceTracking {

    private val logger: Logger = LoggerFactory.getLogger(ForcePerformanceTracking::class.java)

    /**
     * Enable tracking from a server handoff:
     *  - [forcePerfTracking] true AND handoff carries a URL → enable all codes at that endpoint
     *    (logs the reported endpoint);
     *  - [forcePerfTracking] true but NO handoff URL → emission stays OFF and a warning is logged;
     *  - [forcePerfTracking] false → no-op.
     */
    @JvmStatic
    fun adoptServerEndpoint(context: Context, serverEndpointUrl: String?, forcePerfTracking: Boolean) {
        // Without the flag, existing tracking settings are left untouched.
        if (!forcePerfTracking) return
        // A blank URL counts as missing, so an empty handoff never overwrites the endpoint with
        // nothing.
        if (serverEndpointUrl.isNullOrBlank()) {
            logger.warn(
                "{} FORCE_PERF_TRACKING: server handoff carried no latencyEndpointUrl; emission stays off",
                "[DMTV_PERF]"
            )
            return
        }
        enableAllCodes(context, serverEndpointUrl)
        // Log the endpoint without its query string.
        PerfLog.marker(
            logger,
            "{} FORCE_PERF_TRACKING: adopted server (region-correct) endpoint -> {}",
            "[DMTV_PERF]", serverEndpointUrl.substringBefore("?")
        )
    }

    /**
     * Turn all-codes emission ON without a URL. The endpoint is supplied later by
     * [adoptServerEndpoint].
     */
    @JvmStatic
    fun applyIfEnabled(context: Context, forcePerfTracking: Boolean) {
        if (!forcePerfTracking) return
        // The empty endpoint keeps emission off until adoptServerEndpoint supplies a URL.
        enableAllCodes(context, serverEndpointUrl = "")
        PerfLog.marker(
            logger,
            "{} FORCE_PERF_TRACKING: enabled all codes; endpoint deferred to server handoff",
            "[DMTV_PERF]"
        )
    }

    /** Enable tracking for every latency code at [serverEndpointUrl]. */
    private fun enableAllCodes(context: Context, serverEndpointUrl: String) {
        // Built from every enum entry, so a newly added latency code is covered without changes
        // here.
        val allCodes = PerformanceConstants.LatencyCode.values().map { it.value }.toHashSet()
        PerformanceTracker.setPerformanceTrackingEnabled(
            context,
            allCodes,
            serverEndpointUrl,
            true
        )
    }
}
