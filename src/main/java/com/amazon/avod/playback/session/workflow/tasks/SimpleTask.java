/*
 * Runs a task to completion on the calling thread. run reports the start, calls the subclass's
 * execute, then reports success. A MediaException is passed to the exception callback before
 * failure is reported, and abort only logs, so a running simple task cannot be interrupted.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.session.workflow.scheduler.BaseTask;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

/**
 * Simple tasks should be used when you can guarantee that the asynchronous nature of BaseTask
 * does not need to be preserved.
 */
public abstract class SimpleTask extends BaseTask {
    
    /**
     * Receives every MediaException thrown from execute.
     */
    private final ExceptionCallback mExceptionCallback;
    
    public SimpleTask(final EventBus eventBus,
                      final ExceptionCallback exceptionCallback,
                      final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, aloysiusCustomMetricsReporter);
        Preconditions.checkNotNull(exceptionCallback, "exceptionCallback");
        mExceptionCallback = exceptionCallback;
    }

    /**
     * Logs only; the task's state and notifications are unchanged.
     */
    @Override
    public void abort() {
        PlayerDLog.devf("Trying to abort a simple task. This can't be done.");
    }

    /**
     * Final, so subclasses cannot change the start, execute, success or failure order.
     */
    @Override
    public final void run() {
        try {
            notifyTaskStarted();
            
            execute();
            
            notifyTaskSuccess();
        } catch (MediaException e) {
            mExceptionCallback.call(e);
            notifyTaskFailure();
        }
    }
}
