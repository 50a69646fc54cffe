package com.amazon.avod.sonarclientsdk.evaluator

/**
 * Notified when an AsyncTriggerProcessTask has completed.
 */
interface AsyncTriggerProcessTaskHandler {
    /**
     * Receives the task whose processing has finished.
     */
    fun handleTaskCompleted(task: AsyncTriggerProcessTask)
}
