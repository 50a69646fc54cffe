package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.util.BitrateStatisticsAggregator
import com.amazon.avod.sonarclientsdk.platform.util.CoolDownTracker
import com.amazon.avod.sonarclientsdk.platform.util.DashBitrateFluctuationAggregator
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType
import java.util.concurrent.TimeUnit

/**
 * This class processes an incoming video fragment acquisition event, evaluates it against BitrateFluctuation conditions
 * and produces a result to check whether all conditions are met or not.
 */
class BitrateFluctuationProcessor(private val sonarContext: SonarInternalContext, private val sonarConfig: SonarConfigInterface) : TriggerConditionProcessor {

    /**
     * Created on the first qualifying event and kept for the processor's lifetime, so later
     * changes to isDownshiftsOnly or the window size in the conditions are not picked up.
     */
    private lateinit var aggregatorForBitRateFluctuation: BitrateStatisticsAggregator

    private var lastTriggerTimeMillis: Long = 0

    override fun getId() = processorId

    override fun process(event: SonarEvent, triggerConditionsV2: TriggerConditionsV2): Boolean {
        val bitrateFluctuationConfig = triggerConditionsV2.bitrateFluctuation

        if (event !is FragmentAcquisitionEvent) {
            return false
        }

        // Truncates the fractional part of the bitrate before it reaches the aggregator.
        val bitrateInKbps = event.bitrate.toInt()

        if (isTriggerEnabled() && isTriggerConditionsV2Present() && bitrateFluctuationConfig != null &&
                bitrateFluctuationConfig.isPresent) {
            // Lazily create bitrate statistics aggregator
            if (!::aggregatorForBitRateFluctuation.isInitialized) {
                aggregatorForBitRateFluctuation = DashBitrateFluctuationAggregator(
                        bitrateFluctuationConfig.get().isDownshiftsOnly,
                        bitrateFluctuationConfig.get().windowSizeMilliseconds.toInt().toLong())
            }

            // Convert the event timestamp from nanoseconds into milliseconds
            val timestampMillis = TimeUnit.MILLISECONDS.convert(event.timestampInNanos, TimeUnit.NANOSECONDS)
            // The sample is recorded even when the cooldown below blocks a trigger, so
            // fluctuations seen during cooldown still count.
            aggregatorForBitRateFluctuation.addSample(bitrateInKbps, timestampMillis)

            val fluctuationCount = aggregatorForBitRateFluctuation.fluctuationCount
            // The fluctuation count is scaled to a per-minute rate; e.g. 6 fluctuations in a
            // 120000 ms window is 3 per minute, which meets a threshold of 2.5 but not of 3.
            val conditionMet: Boolean = isBitrateFluctuationConditionMet(fluctuationCount,
                    bitrateFluctuationConfig.get().thresholdNetwork.toDouble(),
                    bitrateFluctuationConfig.get().windowSizeMilliseconds.toInt())

            val nowEpochMillis = System.currentTimeMillis()

            // Cooldown is checked before the condition, and lastTriggerTimeMillis only moves when
            // both pass, so a failing condition never starts a new cooldown.
            if (CoolDownTracker.isOutsideCoolOffPeriod(bitrateFluctuationConfig.get().cooldownPeriodSeconds.toInt(), lastTriggerTimeMillis, nowEpochMillis)) {
                if (conditionMet) {
                    lastTriggerTimeMillis = nowEpochMillis
                    return true
                }
            }
        }

        return false
    }

    /**
     * This method evaluates whether we have met minimum network condition or not.
     *
     * @param fluctuationCount Bitrate Fluctuation count
     * @param thresholdNetwork Condition threshold to validate a minimum network condition
     * @param windowSizeMs Size of the observation window in milliseconds
     * @return true if all conditions are met successfully
     */
    internal fun isBitrateFluctuationConditionMet(fluctuationCount: Int, thresholdNetwork: Double, windowSizeMs: Int): Boolean {
        // Floating-point division keeps sub-minute windows exact: 30000 ms gives 0.5 minutes, not
        // 0.
        val windowSizeMinutes: Double = windowSizeMs.toDouble() / MILLIS_IN_A_MINUTE
        var result = false
        // A zero or negative window would make the rate undefined, so it never meets the
        // condition.
        if (windowSizeMinutes > 0) {
            // Strictly greater than: a rate equal to the threshold does not trigger.
            result = (fluctuationCount / windowSizeMinutes > thresholdNetwork)
        }
        return result
    }

    fun isTriggerEnabled() = sonarConfig.isSonarBitrateFluctuationTriggerEnabled

    fun isTriggerConditionsV2Present() = sonarContext.bootstrapResponse.triggerConditionsV2.isPresent

    companion object {
        val processorId: String = triggerConditionType.BITRATE_FLUCTUATION.value
        val MILLIS_IN_A_MINUTE: Int = 1000 * 60
    }

}
