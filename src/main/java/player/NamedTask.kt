package player

import app.log.CallerTagLogger

/**
 * Runnable wrapper whose name is logged before each run when tracing is on.
 */
abstract class NamedTask(
    val taskName: String,
    val traceEnabled: Boolean
) : Runnable {
    override fun run() {
        // Traces the task name before running it when enabled
        if (traceEnabled) {
            CallerTagLogger.logDebug(taskName)
        }
        execute()
    }

    abstract fun execute()
}
