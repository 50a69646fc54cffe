package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.session.workflow.scheduler.BaseTask;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

/**
 * Base class for asynchronous tasks whose completion is not signalled by the end of {@link #execute()}.
 * Subclasses should use {@link BaseTask#notifyTaskSuccess()} to trigger continuation of the workflow.
 * If an exception occurs in task execution {@link AsyncResponseBasedTask#notifyFailure(MediaException)}
 * passes it to the exception callback and notifies task failure.
 */
public abstract class AsyncResponseBasedTask extends BaseTask {
    private final ExceptionCallback mExceptionCallback;

    /**
     *
     * @param eventTransport event bus used by the task
     * @param exceptionCallback exception handler receiving the MediaException that caused a failure
     */
    public AsyncResponseBasedTask(final EventBus eventTransport,
            final ExceptionCallback exceptionCallback,
            final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventTransport, aloysiusCustomMetricsReporter);
        Preconditions.checkNotNull(exceptionCallback, "exceptionCallback");
        this.mExceptionCallback = exceptionCallback;
    }

    @Override
    public final void abort() {
        PlayerDLog.logf("Aborting task: %s", getClass().getSimpleName());

        // Subclass cleanup runs before success is signalled, so the workflow never moves on while
        // its handlers are still registered.
        executeAbort();

        // Abort completes the task immediately.
        notifyTaskSuccess();
    }

    /**
     * Performs the subclass's work when the task is aborted.
     */
    public abstract void executeAbort();

    /**
     * Passes the exception to the exception callback, then notifies task failure.
     * @param exception MediaException that caused failure.
     */
    public void notifyFailure(final MediaException exception) {
        Preconditions.checkNotNull(exception, "exception");
        // The callback sees the exception before failure is signalled, so any handler reacting to
        // the failure can already read the cause.
        mExceptionCallback.call(exception);
        notifyTaskFailure();
    }

    /**
     * Does not notify task success upon completion of execute; subclasses call
     * {@link AsyncResponseBasedTask#notifyTaskSuccess()} once the async operation is complete.
     */
    @Override
    public final void run() {
        try {
            notifyTaskStarted();
            // Returning normally does not complete the task; only a later success or failure
            // notification does, so an execute that never notifies leaves the workflow waiting.
            execute();
        } catch (MediaException exception) {
            // Only MediaException is caught here; any other exception escapes run without
            // notifying failure.
            notifyFailure(exception);
        }
    }
}
