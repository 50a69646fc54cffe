package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.media.framework.util.FloatRollingStatisticsAggregator
import com.amazon.avod.sonarclientsdk.aggregator.EventAggregator
import com.amazon.avod.sonarclientsdk.aggregator.SonarEventAggregator
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.FragmentAcquisitionEvent
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarSyeMetricsEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.platform.AssetType
import com.amazon.avod.sonarclientsdk.platform.util.CoolDownTracker
import com.amazon.avod.sonarclientsdk.platform.util.StartDelayTracker
import com.amazon.pvsonaractionservice.LowQualityPlaybackTriggerCondition
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType
import com.google.common.base.Optional

/**
 * This class processes an incoming event, aggregates and applies low quality conditions
 * and produces a result to check whether any of the low quality condition is met or not.
 */
class LowQualityPlaybackConditionProcessor(private val sonarContext: SonarInternalContext,
                                           private val sonarConfig: SonarConfigInterface,
                                           bitrateAggregator: FloatRollingStatisticsAggregator?) : TriggerConditionProcessor {

    fun getAggregator(): SonarEventAggregator = EventAggregator.INSTANCE

    override fun getId(): String {
        return TRIGGER_ID
    }

    /**
     * Sized from minMetricHistoryCount in the bootstrap response at construction, falling back to
     * MIN_SIZE when it is absent.
     */
    private var aggregatorForBitrateValue = bitrateAggregator
                                                ?: FloatRollingStatisticsAggregator(getMinHistoryCount())

    private var isEnabled: Boolean = false

    private var lastTriggerTimeMillis: Long = 0

    /**
     * Runs after the fields above, so isEnabled exists when enable() reads it; enabling depends on
     * config and bootstrap state at construction time only.
     */
    init {
        enable()
    }

    /**
     * isEnabled is cleared, so processing stops until enable() is called again, with a reset
     * cooldown and an empty history.
     */
    override fun disable() {
        if (!isEnabled) {
            return
        }
        isEnabled = false
        lastTriggerTimeMillis = 0

        // Re-instantiates history aggregator on disable to drop accumulated samples.
        aggregatorForBitrateValue = FloatRollingStatisticsAggregator(getMinHistoryCount())
    }

    override fun enable() {
        // Once true, isEnabled is cleared only by disable(), so later config changes do not
        // turn the processor off.
        if (!isEnabled && isTriggerEnabled(sonarConfig) && isTriggerConditionsV2Present()) {
            isEnabled = true
        }
    }

    override fun process(event: SonarEvent, triggerConditionsV2: TriggerConditionsV2): Boolean {
        val lowQuality: Optional<LowQualityPlaybackTriggerCondition> = triggerConditionsV2.lowQualityPlayback

        if (!isEnabled) {
            return false
        }

        // Pick the bitrate value based on event type.
        val bitrateValue: Float
        // Only video fragments count; audio or other fragments would skew the average bitrate.
        if (event is FragmentAcquisitionEvent && event.assetType == AssetType.VIDEO) {
            bitrateValue = event.bitrate.toFloat()
        } else if (event is SonarSyeMetricsEvent) {
            bitrateValue = event.videoBitrate.toFloat()
        } else {
            return false
        }

        if (isTriggerEnabled(sonarConfig) && isTriggerConditionsV2Present() && lowQuality.isPresent) {
            // Samples are added before the start-delay and cooldown checks, so history builds up
            // while triggers are still held back.
            aggregatorForBitrateValue.addSample(bitrateValue)

            val nowEpochMillis: Long = System.currentTimeMillis()

            if (isPastStartDelay(nowEpochMillis, triggerConditionsV2)) {

                // Check for cool off period
                if (CoolDownTracker.isOutsideCoolOffPeriod(
                        lowQuality.get().cooldownPeriodSeconds.toInt(),
                        lastTriggerTimeMillis,
                        nowEpochMillis)) {

                    // Requires enough samples first, so a single low early sample cannot trigger;
                    // e.g. with a minimum of 5, four samples never trigger.
                    if (isMinimumCountMet(triggerConditionsV2) && isLowQualityConditionMet(aggregatorForBitrateValue.average, triggerConditionsV2)) {
                        // Takes a new clock reading instead of reusing nowEpochMillis, so the
                        // cooldown start can differ by the time the checks took.
                        lastTriggerTimeMillis = System.currentTimeMillis()
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getMinHistoryCount(): Int {
        var historyAggregatorMinCount = MIN_SIZE
        val triggerConditionsV2 = sonarContext.bootstrapResponse.triggerConditionsV2

        if (triggerConditionsV2 != null && isTriggerConditionsV2Present()) {
            val lowQuality = triggerConditionsV2.get().lowQualityPlayback
            if (lowQuality != null && lowQuality.isPresent) {
                // Aggregator size follows the bootstrap conditions, while isMinimumCountMet reads
                // the per-call conditions; the two can differ if they disagree.
                historyAggregatorMinCount = lowQuality.get().minMetricHistoryCount.toInt()
            }
        }
        return historyAggregatorMinCount
    }

    /**
     * This method is to evaluate whether our bitrate values met the threshold or not.
     *
     * @param avgBitrateValue Average bitrate value
     * @return true if the bitrate is at or below the threshold
     */
    private fun isLowQualityConditionMet(avgBitrateValue: Float, triggerConditionsV2: TriggerConditionsV2): Boolean {
        if (!isEnabled) return false

        // At-or-below comparison: an average exactly equal to the threshold counts as low quality.
        return avgBitrateValue <= triggerConditionsV2.lowQualityPlayback.get().thresholdValue.toDouble()
    }

    /**
     * This method is to evaluate whether we have met min no of samples for averaging.
     *
     * @return true if the samples count meets minimum count
     */
    private fun isMinimumCountMet(triggerConditionsV2: TriggerConditionsV2): Boolean  {
        if (!isEnabled) {
            return false
        }

        return aggregatorForBitrateValue.sampleCount >= triggerConditionsV2.lowQualityPlayback.get().minMetricHistoryCount.toInt()
    }

    /**
     * This method checks whether StartDelay period has expired or not.
     *
     * @return true if the startDelay timeout has expired or its is set to zero explicitly
     */
    private fun isPastStartDelay(tick: Long, triggerConditionsV2: TriggerConditionsV2): Boolean {
        if (!isEnabled) {
            return false
        }
        val lastSessionStartTime = sonarContext.sessionStartTime
        val lowQuality = triggerConditionsV2.lowQualityPlayback
        // Without a session start time, or with an absent delay setting, the start delay counts as
        // never passed, so the processor never triggers.
        if (lastSessionStartTime != null && lowQuality.get().sessionStartToTriggerDelaySeconds != null) {
            if (lowQuality.get().sessionStartToTriggerDelaySeconds.isPresent) {
                // The default is not used here, since the Optional was just confirmed present.
                val delaySetting: Long = lowQuality.get().sessionStartToTriggerDelaySeconds.or(DEFAULT_START_DELAY)
                return StartDelayTracker.isPastStartTimeDelay(tick, lastSessionStartTime, delaySetting)
            }
        }
        return false
    }

    private fun isTriggerConditionsV2Present() = sonarContext.bootstrapResponse.triggerConditionsV2.isPresent
    private fun isTriggerEnabled(sonarConfig: SonarConfigInterface) = sonarConfig.isSonarLowQualityPlaybackTriggerEnabled

    companion object {
        val TRIGGER_ID: String = triggerConditionType.LOW_QUALITY_PLAYBACK.value
        const val DEFAULT_START_DELAY = 0L
        const val MIN_SIZE = 1
    }
}
