package com.amazon.avod.sonarclientsdk.evaluator

import com.amazon.avod.sonarclientsdk.condition.ConditionsProcessorProvider
import com.amazon.avod.sonarclientsdk.config.SonarConfigInterface
import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.internal.SonarInternalContext
import com.amazon.avod.sonarclientsdk.internal.SonarInterruptibleComponent
import com.amazon.avod.sonarclientsdk.monitor.active.ActionsProcessor
import com.amazon.avod.sonarclientsdk.platform.SonarEventBus
import com.amazon.avod.sonarclientsdk.report.SonarReporter

/**
 * SonarEventEvaluator implement this interface to create components that subscribe to triggers.
 */
interface SonarEventEvaluator : SonarInterruptibleComponent {
    /**
     * initialize a trigger Sonar component
     * @param sonarEventBus Sonar event bus for component to subscribe to
     * @param sonarContext A mapping of all tracked state for components to access during processing
     * @param conditionsProcessorProvider A provider to get ConditionProcessor
     * @param actionsProcessor An actionsProcessor that process actions after triggers and processors complete
     * @param sonarReporter A mechanism to report results of Sonar actions
     * @param config Supplies staticConfig configuration to trigger event evaluators
     */
    fun initialize(sonarEventBus: SonarEventBus,
                   sonarContext: SonarInternalContext,
                   conditionsProcessorProvider: ConditionsProcessorProvider,
                   actionsProcessor: ActionsProcessor,
                   sonarReporter: SonarReporter,
                   config: SonarConfigInterface)

    /**
     * Evaluates one trigger event against the given context; the Boolean result is discarded by
     * the shown subscribers, which call it only after their context is set.
     */
    fun handleEvent(event: SonarEvent, sonarContext: SonarInternalContext): Boolean

    /**
     * Declared again here so evaluators are also driven as interruptible components, with the
     * context passed in rather than taken from a stored field.
     */
    override fun process(sonarContext: SonarInternalContext)
}
