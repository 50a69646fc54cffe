/*
 * Randomly samples events for a proactive report: when the config flag is on and a proactiveReport
 * condition exists, each event passes with a chance of probabilityFactor percent, subject to a
 * cooldown since this processor's last true result.
 */
package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.platform.util.CoolDownTracker
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType

class ProactiveReportConditionProcessor(
    private val sonarConfig: SonarConfigInterface
) : TriggerConditionProcessor {
    /**
     * Starts at 0 and is updated only when process returns true.
     */
    private var lastTriggerTimeMillis: Long = 0

    override fun getId(): String {
        return processorId
    }

    /**
     * Uniform over 1 to 100 inclusive and drawn again on every read.
     */
    private val randomFrom1to100: Int
        get() = (1..100).random()

    fun isProbabilityConditionMet(probabilityFactor: Int): Boolean {
        // A factor of 30 passes on rolls 1 to 30, about 30 percent of calls; 0 or less never
        // passes and 100 or more always does.
        return randomFrom1to100 <= probabilityFactor
    }

    override fun process(event: SonarEvent, triggerConditions: TriggerConditionsV2): Boolean {
        if (!sonarConfig.isSonarProactiveReportTriggerEnabled) {
            return false
        }

        val proactiveReportTriggerCondition = triggerConditions.proactiveReport

        if (proactiveReportTriggerCondition == null || !proactiveReportTriggerCondition.isPresent) {
            return false
        }

        val probabilityFactor = proactiveReportTriggerCondition.get().probabilityFactor
        val currentTimeMillis = System.currentTimeMillis()
        // The roll happens before the cooldown check, and the factor must be non-null because !!
        // throws on null.
        if (!isProbabilityConditionMet(probabilityFactor!!)
            || !CoolDownTracker.isOutsideCoolOffPeriod(
                proactiveReportTriggerCondition.get().cooldownPeriodSeconds.toInt(),
                lastTriggerTimeMillis,
                currentTimeMillis
            )
        ) {
            return false
        }

        lastTriggerTimeMillis = System.currentTimeMillis()
        return true
    }

    companion object {
        val processorId: String = triggerConditionType.PROACTIVE_REPORT.value
    }
}
