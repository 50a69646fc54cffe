package com.amazon.avod.media.playback.monitoring;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;

import java.util.Objects;

/**
 * Use this task to schedule a task at a given timeline time.
 */
public class TimelineMonitoringTask {
    private final Runnable mTask;
    private final TimeSpan mVideoTime;
    private final boolean mIsStrictMode;
    private final boolean mShouldRemoveAfterExecutingTask;

    /**
     * In strict mode, a task is due when its scheduled time lies within this interval before the
     * current player time.
     */
    private final long mStrictModeTrustIntervalInMillis;

    /**
     * Creates a new TimelineMonitoringTask.
     * 
     * @param task must not be null
     * @param videoTime must not be null
     */
    public TimelineMonitoringTask(final Runnable task, final TimeSpan videoTime) {
        // Neither strict nor removed after running, so the task can fire each time playback passes
        // its time.
        this(task, videoTime, false, false, TimelineMonitoringTaskConfigs.getInstance().getStrictModeTrustIntervalInMillis());
    }

    /**
     * Half-open range: start included, end excluded.
     */
    private boolean isInRange(final long start, final long end, final long timeToCheck) {
        return (timeToCheck >= start && timeToCheck < end);
    }

    public TimeSpan getScheduledTime() {
        return mVideoTime;
    }

    public Runnable getTask() {
        return mTask;
    }

    public boolean isExpired(final long oldVideoTimeInMs, final long newVideoTimeInMs) {
        final long taskVideoTimeInMillis = mVideoTime.getTotalMilliseconds();
        if (mIsStrictMode) {
            // Strict mode ignores the previous time; with the 200 ms default and player at 5000,
            // only times in [4800, 5000) are due, so a large jump does not fire skipped tasks.
            final long startCheckTimeInMs = newVideoTimeInMs - mStrictModeTrustIntervalInMillis;
            return isInRange(startCheckTimeInMs, newVideoTimeInMs, taskVideoTimeInMillis);
        }

        // If playback moves backwards the range is empty, so nothing fires on that tick.
        return isInRange(oldVideoTimeInMs, newVideoTimeInMs, taskVideoTimeInMillis);
    }

    public boolean shouldRemoveAfterExecutingTask() {
        return mShouldRemoveAfterExecutingTask;
    }

    /**
     * Creates a new TimelineMonitoringTask using the configured strict mode trust interval.
     * 
     * @param task the task to run at the provided time
     * @param videoTime the time where the task should run
     * @param isStrictMode if set to true, the task is only due when the scheduled time lies in
     *        [playerTime - trustInterval, playerTime)
     * @param shouldRemoveAfterExecutingTask whether the task is removed once it has run
     */
    public TimelineMonitoringTask(final Runnable task, final TimeSpan videoTime, final boolean isStrictMode,
                                  final boolean shouldRemoveAfterExecutingTask) {
        this(task, videoTime, isStrictMode, shouldRemoveAfterExecutingTask, TimelineMonitoringTaskConfigs.getInstance().getStrictModeTrustIntervalInMillis());
    }
    
    /**
     * Creates a new TimelineMonitoringTask
     * @param task
     *  The task to run at the provided time
     * @param videoTime
     *  The time where the task should run
     * @param isStrictMode
     *  If set to true, the task is only due when the scheduled time lies in
     *  [playerTime - trustInterval, playerTime)
     * @param shouldRemoveAfterExecutingTask
     *  Whether the task is removed once it has run
     * @param strictModeTrustInterval
     *  The trust interval in milliseconds used in strict mode
     */
    public TimelineMonitoringTask(final Runnable task, 
                                  final TimeSpan videoTime, 
                                  final boolean isStrictMode, 
                                  final boolean shouldRemoveAfterExecutingTask, 
                                  final long strictModeTrustInterval) {
        mTask = Objects.requireNonNull(task);
        mVideoTime = Objects.requireNonNull(videoTime);
        mIsStrictMode = isStrictMode;
        mShouldRemoveAfterExecutingTask = shouldRemoveAfterExecutingTask;
        mStrictModeTrustIntervalInMillis = strictModeTrustInterval;
    }

    public static class TimelineMonitoringTaskConfigs extends MediaConfigBase {
        private TimelineMonitoringTaskConfigs() {}

        /**
         * Holder for thread-safe instantiation
         */
        public static class InstanceHolder {
            /**
             * Built on first use of the holder, which the class loader does once.
             */
            private static final TimelineMonitoringTaskConfigs mInstance = new TimelineMonitoringTaskConfigs();
            
            private InstanceHolder() {}
        }
        
        /**
         * Get the instance of this configuration.
         */
        public static TimelineMonitoringTaskConfigs getInstance() {
            return InstanceHolder.mInstance;
        }
        
        /**
         * Read on each call, so a changed config applies only to tasks created afterwards.
         */
        private final ConfigurationValue<Integer> mStrictModeTrustIntervalInMillis = newIntConfigValue(
                "playback.timelinemonitor.strictmode_trustIntervalInMillis",
                200);

        public int getStrictModeTrustIntervalInMillis() {
            return mStrictModeTrustIntervalInMillis.getValue();
        }
    }
}
