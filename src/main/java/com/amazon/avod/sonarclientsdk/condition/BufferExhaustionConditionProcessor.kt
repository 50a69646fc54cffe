package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.SonarEvent
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.UnexpectedBufferExhaustionTriggerCondition
import com.amazon.pvsonaractionservice.triggerConditionType
import com.google.common.base.Optional

/**
 * This class processes an incoming event, evaluates it against buffer exhaustion conditions
 * and produces a result to check whether all conditions are met or not.
 */
class BufferExhaustionConditionProcessor(private val sonarConfig: SonarConfigInterface): TriggerConditionProcessor {
    override fun getId() = processorId

    override fun process(event: com.amazon.avod.sonarclientsdk.event.SonarEvent, triggerConditions: TriggerConditionsV2): Boolean {
        var isConditionMet = false

        // Accessed through the Optional's isPresent and get(), so a missing condition is handled
        // by the early return below.
        val unexpectedBufferExhaustion: Optional<UnexpectedBufferExhaustionTriggerCondition> = triggerConditions.unexpectedBufferExhaustion
        if (unexpectedBufferExhaustion != null && !unexpectedBufferExhaustion.isPresent) {
            // Server didn't send any payload for unexpected rebuffer event, simply ignore it
            return isConditionMet
        }
        // Reached only when the Optional is present, or when it is null, in which case this call
        // fails with a NullPointerException.
        val triggerId: String = unexpectedBufferExhaustion.get().id.value

        // Check if event is of rebuffer type:
        // Rebuffer, or also RebufferComplete when reporting on rebuffer end is enabled
        val eventList = if (sonarConfig.isReportOnRebufferEndEnabled) UNEXPECTED_REBUFFER_EVENTS
                        else UNEXPECTED_REBUFFER_START_EVENTS

        // Both the event type and the server-sent trigger id must match; a condition carrying any
        // other id never triggers, whatever the event.
        if (eventList.contains(event.type) && triggerConditionType.UNEXPECTED_BUFFER_EXHAUSTION.value.equals(triggerId)) {
            isConditionMet = true
        }

        return isConditionMet
    }

    companion object {
        val processorId: String = triggerConditionType.UNEXPECTED_BUFFER_EXHAUSTION.value
        /**
         * With reporting on rebuffer end disabled only the start of a rebuffer counts; enabling it
         * also lets the completion trigger, so one rebuffer can match twice.
         */
        private val UNEXPECTED_REBUFFER_START_EVENTS = listOf(SonarEvent.SonarEventType.Rebuffer)
        private val UNEXPECTED_REBUFFER_EVENTS = listOf(SonarEvent.SonarEventType.Rebuffer,
                                                        SonarEvent.SonarEventType.RebufferComplete)

    }

}
