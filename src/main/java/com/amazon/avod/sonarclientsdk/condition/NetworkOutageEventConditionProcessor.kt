/*
 * Decides whether a received event satisfies the network outage trigger: it returns true only for
 * a Network event when a networkOutage condition is configured and its id equals the
 * NETWORK_OUTAGE value.
 */
package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType

/**
 * trigger condition processor for [triggerConditionType.NETWORK_OUTAGE].
 * evaluates the condition when a Network event is received
 * and validates it against the given [TriggerConditionsV2]
 */
class NetworkOutageEventConditionProcessor: TriggerConditionProcessor {

    override fun getId(): String {
        return processorId
    }

    override fun process(event: SonarEvent, triggerConditions: TriggerConditionsV2): Boolean {

        val networkOutageTriggerCondition = triggerConditions.networkOutage

        // A null or empty condition means no outage trigger is configured, so no event can match.
        if (networkOutageTriggerCondition == null || !networkOutageTriggerCondition.isPresent) {
            return false
        }
        val triggerConditionId: String = networkOutageTriggerCondition.get().id.value

        // Both the event type and the condition id must match; a Network event paired with any
        // other condition id still yields false.
        return event.type == com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.Network &&
                triggerConditionType.NETWORK_OUTAGE.value.equals(triggerConditionId)
    }

    companion object {
        val processorId: String = triggerConditionType.NETWORK_OUTAGE.value
    }
}
