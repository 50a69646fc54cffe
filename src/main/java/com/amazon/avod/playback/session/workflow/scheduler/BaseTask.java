package com.amazon.avod.playback.session.workflow.scheduler;

import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsEvent;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.playback.session.workflow.CustomMetricsAccumulator;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableMap;
import com.google.common.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A task that tells its scheduler on the workflow's event bus when it starts, succeeds or fails, and times itself
 * from start to success: the time goes to the metrics accumulator when one is set, else to the custom metrics
 * reporter when the task has one.
 */
public abstract class BaseTask implements Task {
    private final EventBus mEventBus;
    private final AloysiusCustomMetricsReporter mCustomMetricsReporter;
    /**
     * The stopwatch is started on one call and stopped on another, possibly from different
     * threads, so every use is under its own lock.
     */
    private final Stopwatch mStopwatch = Stopwatch.createUnstarted();
    /**
     * Volatile because the workflow may set it while the task reads it on an executor thread.
     */
    private volatile CustomMetricsAccumulator mMetricsAccumulator;

    protected BaseTask(@Nonnull final EventBus eventBus,
            @Nullable final AloysiusCustomMetricsReporter customMetricsReporter) {
        mEventBus = Preconditions.checkNotNull(eventBus, "eventBus");
        mCustomMetricsReporter = customMetricsReporter;
    }

    /**
     * Does the task's work.
     */
    protected abstract void execute() throws MediaException;

    public void setMetricsAccumulator(@Nullable final CustomMetricsAccumulator metricsAccumulator) {
        mMetricsAccumulator = metricsAccumulator;
    }

    /**
     * @return the accumulator the task's timing goes to, or an empty one when the workflow set none (the accumulator
     * is switched off), so a task reporting the accumulated metrics reports none.
     */
    @Nonnull
    protected CustomMetricsAccumulator getMetricsAccumulator() {
        // Read once into a local so that a concurrent reset to null cannot slip between the check
        // and the return.
        final CustomMetricsAccumulator accumulator = mMetricsAccumulator;
        // The fresh accumulator is not stored, so anything added to it is lost.
        return accumulator != null ? accumulator : new CustomMetricsAccumulator();
    }

    /**
     * @return the name the task's timing is reported under.
     */
    @Nonnull
    protected String getTaskName() {
        return getClass().getSimpleName();
    }

    protected void notifyTaskStarted() {
        synchronized (mStopwatch) {
            // Reset first because Stopwatch.start() throws on a stopwatch that is already running;
            // a task started again begins a new timing.
            mStopwatch.reset().start();
        }
        PlayerDLog.devf("DAG: task %s started", getTaskName());
        mEventBus.post(new TaskStatusEvent(this, TaskStatusEvent.Status.STARTED));
    }

    protected void notifyTaskSuccess() {
        // The time is recorded before SUCCEEDED is posted, so it is in place before the scheduler
        // hears of the success and submits dependents.
        reportDuration();
        PlayerDLog.devf("DAG: task %s succeeded", getTaskName());
        mEventBus.post(new TaskStatusEvent(this, TaskStatusEvent.Status.SUCCEEDED));
    }

    protected void notifyTaskFailure() {
        synchronized (mStopwatch) {
            // Stopwatch.stop() throws when the stopwatch is not running, hence the check. A failed
            // task reports no duration.
            if (mStopwatch.isRunning()) {
                mStopwatch.stop();
            }
        }
        PlayerDLog.logf("DAG: task %s failed", getTaskName());
        mEventBus.post(new TaskStatusEvent(this, TaskStatusEvent.Status.FAILED));
    }

    private void reportDuration() {
        final long durationMillis;
        synchronized (mStopwatch) {
            // This covers a success with no start seen, or a second success. Either way nothing is
            // reported, so a duration is reported once per start.
            if (!mStopwatch.isRunning()) {
                return;
            }
            durationMillis = mStopwatch.stop().elapsed(TimeUnit.MILLISECONDS);
        }
        final CustomMetricsAccumulator accumulator = mMetricsAccumulator;
        // The accumulator takes precedence over the reporter; with neither, the time is dropped.
        // For example, 250 ms is reported as 250.0 under the class's simple name.
        if (accumulator != null) {
            accumulator.accumulate(getTaskName(), durationMillis);
        } else if (mCustomMetricsReporter != null) {
            mCustomMetricsReporter.reportMetrics(new AloysiusCustomMetricsEvent(
                    ImmutableMap.of(getTaskName(), (double) durationMillis)));
        }
    }
}
