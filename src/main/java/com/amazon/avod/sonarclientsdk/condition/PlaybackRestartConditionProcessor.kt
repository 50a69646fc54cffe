/*
 * Decides whether a received event satisfies the playback restart trigger: true only when the
 * event is a PlaybackRestartEvent and the configured playbackRestart condition carries the
 * PLAYBACK_RESTART id.
 */
package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.pvsonaractionservice.TriggerConditionsV2
import com.amazon.pvsonaractionservice.triggerConditionType

/**
 * trigger condition processor for [triggerConditionType.PLAYBACK_RESTART].
 * evaluates the condition when a PlaybackRestartEvent event is received
 * and validates it against the given [TriggerConditionsV2]
 */
class PlaybackRestartConditionProcessor:TriggerConditionProcessor {

    override fun getId(): String {
        return processorId
    }

    override fun process(event: SonarEvent, triggerConditions: TriggerConditionsV2): Boolean {

        val playbackRestartTriggerCondition = triggerConditions.playbackRestart

        // A null or empty condition means nothing is configured for this trigger, so the result is
        // no match.
        if (playbackRestartTriggerCondition == null || !playbackRestartTriggerCondition.isPresent) {
            return false
        }
        val triggerConditionId: String = playbackRestartTriggerCondition.get().id.value

        // Both tests must hold; a differing condition id from the service blocks the trigger even
        // for the right event type.
        return event.type == com.amazon.avod.sonarclientsdk.SonarEvent.SonarEventType.PlaybackRestartEvent && (triggerConditionType.PLAYBACK_RESTART.value == triggerConditionId)
    }

    companion object {
        val processorId: String = triggerConditionType.PLAYBACK_RESTART.value
    }
}
