/*
 * Adds asynchronous trigger handling on top of the base evaluator. A start event creates one task
 * per matching trigger, an end event goes to the oldest pending task, and tasks leave the set
 * through handleTaskCompleted.
 */
package com.amazon.avod.sonarclientsdk.evaluator

import com.amazon.avod.sonarclientsdk.event.SonarEvent
import com.amazon.avod.sonarclientsdk.event.SonarTriggerEvent
import com.amazon.avod.sonarclientsdk.exception.SonarExceptionHandler
import com.amazon.pvsonaractionservice.Trigger

abstract class AsyncSonarEventEvaluator(
        exceptionHandler: SonarExceptionHandler
): AbstractSonarEventEvaluator(exceptionHandler), AsyncTriggerProcessTaskHandler {

    /**
     * mutableSetOf keeps insertion order, so first() is the earliest task still pending.
     */
    private val asyncTasks: MutableSet<AsyncTriggerProcessTask> = mutableSetOf()

    override fun handleTaskCompleted(task: AsyncTriggerProcessTask) {
        asyncTasks.remove(task)
    }

    @Synchronized
    fun handleTriggerEndEvent(event: SonarTriggerEvent) {
        // An end event with no pending task is dropped.
        if (asyncTasks.isEmpty()) {
            return
        }
        val task = asyncTasks.first()
        task.signalTriggerEventComplete(event)
    }

    @Synchronized
    fun handleTriggerStartEvent(event: SonarEvent) {
        val triggers = getTriggersToActuate(event, sonarContext)
        for (trigger: Trigger in triggers) {
            val task = AsyncTriggerProcessTask(trigger, actionGroupIdToActionsMap, actionsProcessor, sonarReporter, sonarContext, conditionsProcessorProvider, triggerEventId)
            asyncTasks.add(task)
        }
    }

    /**
     * Pending tasks are dropped without being signalled.
     */
    override fun removeInstance() {
        asyncTasks.clear()
        super.removeInstance()
    }
}
