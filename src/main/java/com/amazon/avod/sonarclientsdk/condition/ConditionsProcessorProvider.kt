package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext

/**
 * It is responsible for creating instances of [TriggerConditionProcessor] and giving
 * access to it based on event to filter at a central place. Important thing to note is that
 * if you are adding any new event filters then you need to add it here. And make sure
 * that its corresponding processor is also added.
 */
class ConditionsProcessorProvider {

    /**
     * Initialized with expected event type as key with its corresponding filters
     */
    private val conditionProcessorsMap = mutableMapOf<String, MutableSet<TriggerConditionProcessor>>()

    /** @return set of all registered condition processors **/
    fun getConditionProcessors(): Set<TriggerConditionProcessor> {
        // A processor registered under several event keys appears once here because the result is
        // a set.
        val conditionProcessorsSet = mutableSetOf<TriggerConditionProcessor>()
        conditionProcessorsMap.values.forEach {conditionsSet ->
            conditionProcessorsSet.addAll(conditionsSet)
        }
        return conditionProcessorsSet
    }

    /**
     * API for getting available condition processors based on an event type.
     * @param event event type name to retrieve processors for
     * @return set of condition processors
     */
    fun getConditionsProcessorForSonarEvent(event: String): Set<TriggerConditionProcessor> =
            if (conditionProcessorsMap.containsKey(event)) {
                // Returns the live mutable set held in the map, so callers share it with later
                // registrations.
                conditionProcessorsMap.getValue(event)
            } else {
                mutableSetOf()
            }

    /**
     * Until this runs the map is empty and every lookup returns an empty set; calling it again
     * replaces all processors and drops their state.
     */
    fun initialize(sonarContext: SonarInternalContext,
                   sonarConfig: SonarConfigInterface) {
        // Condition processors
        val bufferExhaustionConditionProcessor = BufferExhaustionConditionProcessor(sonarConfig)
        val networkOutageEventConditionProcessor = NetworkOutageEventConditionProcessor()
        // Passing null makes the processor create its own rolling aggregator sized from the
        // bootstrap conditions.
        val lowQualityPlaybackConditionProcessor = LowQualityPlaybackConditionProcessor(sonarContext, sonarConfig, null)
        val proactiveReportConditionProcessor = ProactiveReportConditionProcessor(sonarConfig)
        val bitrateFluctuationPlaybackConditionProcessor = BitrateFluctuationProcessor(sonarContext, sonarConfig )
        val syeFallbackMidStreamConditionProcessor = SyeFallbackMidStreamConditionProcessor()
        val playbackRestartConditionProcessor = PlaybackRestartConditionProcessor()
        val proactiveNetworkDegradationConditionProcessor = ProactiveNetworkDegradationConditionProcessor(sonarContext, sonarConfig)

        // Keys are event type names; events with no key here are evaluated by no processor.
        conditionProcessorsMap["UnexpectedRebufferEvent"] = mutableSetOf(bufferExhaustionConditionProcessor)
        conditionProcessorsMap["NetworkOutageEvent"] = mutableSetOf(networkOutageEventConditionProcessor)

        conditionProcessorsMap["FragmentAcquisitionEvent"] = mutableSetOf(lowQualityPlaybackConditionProcessor, bitrateFluctuationPlaybackConditionProcessor, proactiveNetworkDegradationConditionProcessor)
        // The same low-quality instance serves both fragment and metrics events, so their bitrates
        // feed one shared average.
        conditionProcessorsMap["SonarSyeMetricsEvent"] = mutableSetOf(lowQualityPlaybackConditionProcessor)

        conditionProcessorsMap["ProxyEvent"] = mutableSetOf(proactiveReportConditionProcessor)
        conditionProcessorsMap["SonarSyeFallbackMidStreamEvent"] = mutableSetOf(syeFallbackMidStreamConditionProcessor)
        conditionProcessorsMap["SonarPlaybackRestartEvent"] = mutableSetOf(playbackRestartConditionProcessor)
    }

}
