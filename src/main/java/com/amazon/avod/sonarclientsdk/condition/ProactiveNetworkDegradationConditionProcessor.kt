/*
 * Decides whether the network has degraded enough to fire a proactive trigger, by comparing recent
 * latency and throughput samples from the shared EventAggregator against a steadier window.
 * process gates in order on the config flag, the presence of the proactiveNetworkDegradation
 * condition, the session start delay, the cooldown since this processor's last true result, and
 * finally the degradation checks. The event passed in is not inspected. enable() must run while
 * the config flag is on before process can return true, because the start-delay check refuses
 * while isEnabled is false.
 */
package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.util.CoolDownTracker
import com.amazon.avod.sonarclientsdk.platform.util.StartDelayTracker
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.metricType
import com.amazon.pvsonaractionservice.triggerConditionType

class ProactiveNetworkDegradationConditionProcessor(
    private val sonarContext: SonarInternalContext,
    private val sonarConfig: SonarConfigInterface
) : TriggerConditionProcessor {
    /**
     * Set only by enable(); nothing in this class sets it back to false.
     */
    private var isEnabled = false
    /**
     * Time of the last true result; it starts at 0, so until the first trigger the cooldown is
     * measured from the epoch.
     */
    private var lastTriggerTimeMillis: Long = 0

    override fun getId(): String {
        return TRIGGER_ID
    }

    override fun disable() {}

    /**
     * Looked up on every access rather than stored, so each check reads the aggregator's current
     * INSTANCE.
     */
    val aggregator: EventAggregator
        get() = EventAggregator.INSTANCE

    override fun enable() {
        // While the config flag is off this does nothing; a later call after the flag turns on
        // will enable.
        if (!isEnabled && isTriggerEnabled(sonarConfig)) {
            isEnabled = true
        }
    }

    override fun process(
        event: SonarEvent,
        triggerConditionsV2: TriggerConditionsV2
    ): Boolean {
        val proactiveNetworkDegradationTriggerCondition = triggerConditionsV2.proactiveNetworkDegradation

        // The presence check here is what lets the private getters below call get() on the
        // condition without checking again.
        if (isTriggerEnabled(sonarConfig)
            && proactiveNetworkDegradationTriggerCondition.isPresent
        ) {
            val currentTimeMillis = System.currentTimeMillis()
            // The start delay is checked before the cooldown and degradation, so no samples are
            // read until the session has run long enough.
            if (isPastStartDelay(currentTimeMillis, triggerConditionsV2)) {
                val cooldownPeriodSeconds =
                    proactiveNetworkDegradationTriggerCondition.get().cooldownPeriodSeconds.toInt()
                // cooldownPeriodSeconds has no fallback here, unlike the window settings, which
                // all have companion defaults.
                if (CoolDownTracker.isOutsideCoolOffPeriod(
                        cooldownPeriodSeconds,
                        lastTriggerTimeMillis,
                        currentTimeMillis
                    )
                ) {
                    if (isNetworkDegraded(triggerConditionsV2)) {
                        // The time is recorded only on a true result, so failed checks do not
                        // restart the cooldown.
                        lastTriggerTimeMillis = System.currentTimeMillis()
                        return true
                    }
                }
            }
        }

        return false
    }

    private fun isNetworkDegraded(triggerConditionsV2: TriggerConditionsV2): Boolean {
        // both checks are always evaluated
        val networkLatencyIssue = checkForNetworkLatencyIssue(triggerConditionsV2)
        val throughputReduced = checkForThroughputReduced(triggerConditionsV2)
        return networkLatencyIssue || throughputReduced
    }

    private fun checkForNetworkLatencyIssue(triggerConditionsV2: TriggerConditionsV2): Boolean {

        // Each setting falls back to a companion default when absent, for example 5 fault samples
        // and 10 steady samples.
        val faultSampleSize = getNetworkDegradationFaultWindowSampleSize(triggerConditionsV2)

        val steadySampleSize = getNetworkDegradationSteadyWindowSampleSize(triggerConditionsV2)

        val latencySpikeRatioThreshold = getNetworkLatencySpikeRatioThreshold(triggerConditionsV2)

        val maxPlaybackNetworkLatencyMs = getMaxPlaybackNetworkLatencyMs(triggerConditionsV2)

        val latencyValueType = metricType.NETWORK_LATENCY
        val faultWindowLatencyValues =
            aggregator.getFaultWindowValues(latencyValueType, faultSampleSize)
        val normalWindowLatencyValues =
            aggregator.getNormalWindowValues(latencyValueType, faultSampleSize, steadySampleSize)

        // Without samples in either window there is nothing to compare, so an empty window never
        // counts as a latency issue.
        if (faultWindowLatencyValues.isEmpty() || normalWindowLatencyValues.isEmpty()) {
            return false
        }

        val faultWindowAverage = faultWindowLatencyValues.map { it.value.toDouble() }.average()
        // Example with defaults: a fault average of 900 ms and a steady average of 300 ms give 900
        // >= 2.0 * 300 and 900 > 500, so true; fault 450 against steady 150 passes the ratio but
        // fails the 500 ms bound.
        val normalWindowAverage = normalWindowLatencyValues.map { it.value.toDouble() }.average()

        // latency spiked against the steady window and is above the playback maximum
        return (faultWindowAverage >= latencySpikeRatioThreshold * normalWindowAverage) && faultWindowAverage > maxPlaybackNetworkLatencyMs
    }

    private fun checkForThroughputReduced(triggerConditionsV2: TriggerConditionsV2): Boolean {

        val faultSampleSize = getNetworkDegradationFaultWindowSampleSize(triggerConditionsV2)

        val steadySampleSize = getNetworkDegradationSteadyWindowSampleSize(triggerConditionsV2)
        val tputRegressionRatioThreshold = getNetworkTputRegressionRatioThreshold(
            triggerConditionsV2
        )

        val tputValueType = metricType.NETWORK_THROUGHPUT
        val faultWindowTputValues = aggregator.getFaultWindowValues(
            tputValueType,
            faultSampleSize
        )
        val normalWindowTputValues = aggregator.getNormalWindowValues(
            tputValueType,
            faultSampleSize,
            steadySampleSize
        )

        // As with latency, an empty window means the throughput check reports no reduction.
        if (faultWindowTputValues.isEmpty() || normalWindowTputValues.isEmpty()) {
            return false
        }

        val faultWindowAverage = faultWindowTputValues.map { it.value.toDouble() }.average()
        // Example with ratio 2.0: a steady average of 10 and a fault average of 4 give 8 < 10, so
        // true; a fault average of 5 gives 10 < 10, false, so the drop must strictly exceed the
        // ratio.
        val normalWindowAverage = normalWindowTputValues.map { it.value.toDouble() }.average()

        // steady throughput exceeds the fault window throughput by more than the ratio
        return tputRegressionRatioThreshold * faultWindowAverage < normalWindowAverage
    }

    /**
     * These getters call proactiveNetworkDegradation.get(), so they may only run after process has
     * confirmed the condition is present.
     */
    private fun getNetworkDegradationFaultWindowSampleSize(
        triggerConditionsV2: TriggerConditionsV2
    ): Int {
        return if (triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkDegradationFaultWindowSampleSize.isPresent
        ) {
            triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkDegradationFaultWindowSampleSize.get().toInt()
        } else DEFAULT_FAULT_WINDOW_SAMPLE_SIZE
    }

    private fun getNetworkDegradationSteadyWindowSampleSize(
        triggerConditionsV2: TriggerConditionsV2
    ): Int {
        return if (triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkDegradationSteadyWindowSampleSize.isPresent
        ) {
            triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkDegradationSteadyWindowSampleSize.get().toInt()
        } else DEFAULT_STEADY_WINDOW_SAMPLE_SIZE
    }

    private fun getNetworkLatencySpikeRatioThreshold(
        triggerConditionsV2: TriggerConditionsV2
    ): Double {
        return if (triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkLatencySpikeRatioThreshold.isPresent
        ) {
            triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkLatencySpikeRatioThreshold.get().toDouble()
        } else DEFAULT_NETWORK_LATENCY_SPIKE_RATIO_THRESHOLD
    }

    private fun getNetworkTputRegressionRatioThreshold(
        triggerConditionsV2: TriggerConditionsV2
    ): Double {
        return if (triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkTputRegressionRatioThreshold.isPresent
        ) {
            triggerConditionsV2.proactiveNetworkDegradation.get()
                .networkTputRegressionRatioThreshold.get().toDouble()
        } else DEFAULT_NETWORK_TPUT_REGRESSION_RATIO_THRESHOLD
    }

    /**
     * Returned as a Long in milliseconds for the absolute latency bound; 500 when absent.
     */
    private fun getMaxPlaybackNetworkLatencyMs(
        triggerConditionsV2: TriggerConditionsV2
    ): Long {
        return if (triggerConditionsV2.proactiveNetworkDegradation.get()
                .maxPlaybackNetworkLatencyMs.isPresent
        ) {
            triggerConditionsV2.proactiveNetworkDegradation.get()
                .maxPlaybackNetworkLatencyMs.get().toLong()
        } else DEFAULT_MAX_PLAYBACK_NETWORK_LATENCY_MS
    }

    private fun isPastStartDelay(
        currentTimeMillis: Long,
        triggerConditions: TriggerConditionsV2
    ): Boolean {
        // Until enable() has succeeded, every call reports the delay as not passed, which blocks
        // the whole trigger.
        if (!isEnabled) {
            return false
        }

        // Without a known session start there is no base for the delay, so the result is false.
        if (sonarContext.sessionStartTime != null) {
            val proactiveNetworkDegradation =
                triggerConditions.proactiveNetworkDegradation

            // Only a present delay setting is used; when it is null or absent, false is returned
            // below.
            if (proactiveNetworkDegradation.get()
                    .sessionStartToTriggerDelaySeconds != null
                && proactiveNetworkDegradation.get()
                    .sessionStartToTriggerDelaySeconds.isPresent
            ) {
                // StartDelayTracker decides the answer from the current time, the session start
                // and the delay in seconds.
                return StartDelayTracker.isPastStartTimeDelay(
                    currentTimeMillis,
                    sonarContext.sessionStartTime as Long,
                    proactiveNetworkDegradation.get()
                        .sessionStartToTriggerDelaySeconds.or(DEFAULT_START_DELAY)
                )
            }
        }

        return false
    }

    /**
     * Read from config on each call, so a change to the flag takes effect on the next event.
     */
    private fun isTriggerEnabled(sonarConfig: SonarConfigInterface): Boolean {
        return sonarConfig.isSonarProactiveNetworkDegradationTriggerEnabled
    }

    companion object {
        private const val DEFAULT_NETWORK_LATENCY_SPIKE_RATIO_THRESHOLD = 2.0
        private const val DEFAULT_NETWORK_TPUT_REGRESSION_RATIO_THRESHOLD = 2.0
        private const val DEFAULT_MAX_PLAYBACK_NETWORK_LATENCY_MS: Long = 500
        private const val DEFAULT_FAULT_WINDOW_SAMPLE_SIZE = 5
        private const val DEFAULT_STEADY_WINDOW_SAMPLE_SIZE = 10
        const val DEFAULT_START_DELAY: Long = 0
        /**
         * The trigger type value from the service doubles as this processor's id.
         */
        val TRIGGER_ID: String = triggerConditionType.PROACTIVE_NETWORK_DEGRADATION.value
    }
}
