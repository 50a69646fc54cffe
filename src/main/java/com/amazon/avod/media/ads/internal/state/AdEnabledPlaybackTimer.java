package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.TimeSpan;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Class which can be used to schedule timeout tasks.
 * Not threadsafe.
 */
public class AdEnabledPlaybackTimer {
    private final TimeSpan mTimeout;

    private Timer mTimer;

    public AdEnabledPlaybackTimer(final TimeSpan timeout) {
        mTimeout = timeout;
    }
    /**
     * The time span which a timer using this object will use to schedule its tasks.
     */
    public TimeSpan getTimeout() {
        return mTimeout;
    }

    /**
     * Helper method for creating the timer which will be used to run tasks.
     */
    public Timer newTimer() {
        return new Timer();
    }

    /**
     * Schedule the given timertask for start. When this is running, the given timertask will run the specified delay {@link #getTimeout()} before stop()
     * is called.
     */
    public void start(final TimerTask timerTask) {
        // MAX_VALUE means no timeout, so no Timer is created, the task never runs and stop() has
        // nothing to cancel.
        if (!mTimeout.equals(TimeSpan.MAX_VALUE)) {
            // A second start() without stop() replaces the field, leaving the earlier Timer and
            // its task running beyond reach of stop().
            mTimer = newTimer();
            mTimer.schedule(timerTask, mTimeout.getTotalMilliseconds());
        }
    }

    /**
     * Stop the timer. This cancels any timer tasks scheduled through start.
     */
    public void stop() {
        if (mTimer != null) {
            // Cancelling discards the Timer's thread and any pending task; a later start() builds
            // a new one.
            mTimer.cancel();
            mTimer = null;
        }
    }
}
