package com.amazon.avod.media.playback.pipeline;

import com.amazon.avod.threading.Tickers;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

/**
 * A timer class that logs timing information through the {@link PlayerDLog},
 * optionally only if the timing operation has exceeded a particular threshold.
 */
public class ConditionalLoggingTimer {

    private final Stopwatch mStopwatch;
    private String mTag;

    private ConditionalLoggingTimer() {
        // Uses the Android ticker rather than wall clock time.
        final Ticker timerTicker = Tickers.androidTicker();
        // A monotonic ticker, so changes to the wall clock do not skew durations.
        mStopwatch = Stopwatch.createUnstarted(timerTicker);

        mTag = null;
    }

    public static ConditionalLoggingTimer create() {
        return new ConditionalLoggingTimer();
    }

    /**
     * Optional: set a tag to be used when logging.
     * 
     * Useful when a timer is shared between more than one instance
     * for example one per buffer.
     */
    public void setTag(final String tag) {
        mTag = tag;
    }

    /**
     * Restarting a running timer discards the earlier interval without logging it.
     */
    public void start() {
        if (mStopwatch.isRunning()) {
            mStopwatch.stop();
        }

        mStopwatch.reset();
        mStopwatch.start();
    }

    public void stop(final String traceName) {
        this.stop(traceName, TimeUnit.MILLISECONDS);
    }

    public void stop(final String traceName, final TimeUnit timeUnit) {
        // Ignore the call if the timer isn't running.
        if (!mStopwatch.isRunning()) {
            return;
        }

        mStopwatch.stop();

        final long actualDuration = mStopwatch.elapsed(timeUnit);

        // Checked only after stopping, so a null name on an idle timer passes silently.
        Preconditions.checkNotNull(traceName, "traceName");
        PlayerDLog.logf("Operation %s took duration %s (unit %s, tag %s)", traceName, actualDuration,
                timeUnit, mTag);
    }

    /**
     * Has the same behaviour as stop(final String, long, TimeUnit) where
     * the TimeUnit is assumed to be milliseconds.
     */
    public void stop(final String traceName, final long thresholdDuration) {
        this.stop(traceName, thresholdDuration, TimeUnit.MILLISECONDS);
    }

    /**
     * Logs the current timer stats (if running), if some duration greater
     * than the threshold duration has elapsed.  Will also stop the timer.
     * 
     * @param traceName The name of the operation being timed, used for logging.
     * @param thresholdDuration The amount of time
     * which must elapse before the stopped timer's result is logged.
     * @param timeUnit The TimeUnit for the given durations.
     */
    public void stop(final String traceName, final long thresholdDuration,
            final TimeUnit timeUnit) {
        // Nothing to report if the timer isn't running.
        if (!mStopwatch.isRunning())
        {
            return;
        }

        mStopwatch.stop();

        final long actualDuration = mStopwatch.elapsed(timeUnit);
        // Logs only when strictly above the threshold; a duration equal to it is not logged.
        if (!( actualDuration > thresholdDuration) ) {
            return;
        }

        Preconditions.checkNotNull(traceName, "traceName");
        PlayerDLog.logf("Operation %s exceeded threshold (expected %s, actual %s, unit %s, tag %s)",
                        traceName, thresholdDuration, actualDuration, timeUnit, mTag);
    }
}
