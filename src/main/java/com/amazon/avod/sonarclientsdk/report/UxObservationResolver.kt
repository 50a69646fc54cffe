package com.amazon.avod.sonarclientsdk.report

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarComponent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.metrics.ComponentMethod
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarCounterMetric
import com.amazon.avod.sonarclientsdk.platform.metrics.SonarMetricReporter
import com.amazon.pvsonaractionservice.UxObservation
import com.google.common.annotations.VisibleForTesting
import java.util.Locale

/**
 * A resolver that maps error codes to the U/X observations returned in the bootstrap response, keyed by locale.
 */
class UxObservationResolver(private val sonarConfig: SonarConfigInterface, sonarContext: SonarInternalContext) :
    SonarComponent {

    private val sonarMetricReporter: SonarMetricReporter = sonarContext.metricReporter

    @VisibleForTesting
    internal var uxObservationsMap: MutableMap<String, Map<String, UxObservation>> = mutableMapOf()

    /**
     * Looks up the U/X observation for the given error code, trying the device locale first, then en_US and
     * then the configured default locale.
     *
     * @return A {@link UxObservation} matching the error code, or null if none is found
     */
    fun getUxObservationByErrorCode(errorCode: String): UxObservation? {
        // Read on every call rather than cached, so a locale changed in the config takes effect on
        // the next lookup.
        val sonarUxObservationDefaultLocale = sonarConfig.sonarUxObservationDefaultLocale
        var uxObservation: UxObservation? = null

        // Map keys use the Locale.toString() format, e.g. "en_US"
        var localeKey = Locale.getDefault().toString()
        if (uxObservationsMap.containsKey(localeKey)) {
            uxObservation = uxObservationsMap[localeKey]?.get(errorCode)
        }

        // Falls back to en_US when the device locale has no entry for the error code.
        if (uxObservation == null) {
            localeKey = Locale("en", "US").toString()
            if (uxObservationsMap.containsKey(localeKey)) {
                uxObservation = uxObservationsMap[localeKey]?.get(errorCode)
            }
        }

        // The default locale is tried last, only when neither the device locale nor en_US has an
        // entry for the code; its key is
        // built with Locale.toString(), so it must match the map's key format, e.g. "en_US" and
        // not "en-US".
        if (uxObservation == null && uxObservationsMap.containsKey(sonarUxObservationDefaultLocale.toString())) {
            uxObservation = uxObservationsMap[sonarUxObservationDefaultLocale.toString()]?.get(errorCode)
        }

        // Null when no tried locale is in the map or none has the error code, including before
        // process() has run or after removeInstance().
        return uxObservation
    }

    override fun process(sonarContext: SonarInternalContext) {
        // When the response has no observations, the previous map is kept as it was.
        if (sonarContext.bootstrapResponse.uxObservations.isPresent) {
            try {
                // Copied into a mutable map so that removeInstance() can clear it
                uxObservationsMap =
                    sonarContext.bootstrapResponse.uxObservations.get().uxObservationsByLanguage.toMutableMap()
                // The success counter is reported only after the map has been replaced; any
                // exception leaves the previous map in place and reports the failure counter
                // instead.
                sonarMetricReporter.reportCounter(SonarCounterMetric.UX_OBSERVATION_RESOLVER, ComponentMethod.UX_OBSERVATION_RESOLVER_MAP_SUCCESS)
            } catch (exception: Exception) {
                sonarMetricReporter.reportCounter(SonarCounterMetric.UX_OBSERVATION_RESOLVER, ComponentMethod.UX_OBSERVATION_RESOLVER_MAP_FAILURE)
            }
        }
    }

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {}

    override fun removeInstance() {
        // Clears whichever map is current; later lookups return null until process() runs again.
        uxObservationsMap.clear()
    }
}
