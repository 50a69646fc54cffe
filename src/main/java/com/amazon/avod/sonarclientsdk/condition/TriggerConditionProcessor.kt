package com.amazon.avod.sonarclientsdk.condition

import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.pvsonaractionservice.TriggerConditionsV2

/**
 * TriggerConditionProcessor is responsible for determining if a given external trigger object contains a particular trigger condition
 * handled by the implementing class.
 */
interface TriggerConditionProcessor : SonarInterruptibleComponent {
    /**
     * Evaluates if the passed in trigger event and trigger conditions match the condition handled by this processor.
     *
     * @param event An instance of [SonarEvent] that must match sourceType.
     * @param triggerConditions The external trigger object being processed that contains [TriggerConditionsV2].
     *
     * @return True if the event type is a match.
     */
    fun process(event: SonarEvent, triggerConditions: TriggerConditionsV2): Boolean

    /**
     * The Id for this Trigger Condition Processor.
     */
    fun getId(): String

    /**
     * These lifecycle hooks default to no-ops, so stateless processors only need to supply
     * process(event, triggerConditions) and id.
     */
    override fun process(sonarContext: SonarInternalContext) {}

    override fun updatePreferences(sonarConfig: SonarConfigInterface) {}

    override fun removeInstance() {}

    override fun enable() {}

    /**
     * Because enable and disable do nothing by default, a processor keeps matching after disable
     * unless it overrides both.
     */
    override fun disable() {}
}
