package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.SyeFallbackTriggerCondition
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType
import com.google.common.base.Optional

/**
 * Processes Sye Fallback triggers from mid-stream, i.e. during a streaming session. This condition checks for a condition ID,
 * equal to [triggerConditionType.SYE_FALLBACK_MID_STREAM], inside a Sonar Trigger V2 protocol object with
 * event type equal to [SonarEventType.SyeFallbackEvent].
 */
class SyeFallbackMidStreamConditionProcessor : TriggerConditionProcessor {

    /**
     * Returns true if the condition is present, the event is a match and the condition's id value equals the
     * value of [triggerConditionType.SYE_FALLBACK_MID_STREAM].
     *
     * @param event An instance of [SonarEvent] that must match sourceType.
     * @param triggerConditions The external trigger object being processed that contains [TriggerConditionsV2].
     *
     * @return True if the event type is a match.
     */
    override fun process(event: SonarEvent, triggerConditions: TriggerConditionsV2): Boolean {
        // The field is a nullable Guava Optional, so an absent condition can arrive either as null
        // or as an empty Optional; both must be handled.
        val conditionId: Optional<SyeFallbackTriggerCondition>? = triggerConditions.syeFallback

        // Checked before get(), because get() on an absent Optional throws instead of returning
        // null.
        if (conditionId == null || conditionId.isPresent.not()) return false

        val conditionIdValue = conditionId.get().id.value
        // Both the event type and the condition id must match; a Sye fallback event paired with a
        // different condition id still yields false.
        return (event.type == SonarEventType.SyeFallbackEvent && triggerConditionType.SYE_FALLBACK_MID_STREAM.value == conditionIdValue)
    }

    /**
     * Kept in the companion so the id can be read without creating a processor; the instance id
     * delegates to it so the two cannot drift apart.
     */
    companion object {
        /** The unique identifier used for this trigger. */
        val processorId: String = triggerConditionType.SYE_FALLBACK_MID_STREAM.value
    }

    override fun getId(): String = processorId
}
