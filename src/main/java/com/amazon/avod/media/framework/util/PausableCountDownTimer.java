package com.amazon.avod.media.framework.util;

import android.os.CountDownTimer;

import com.amazon.avod.threading.Tickers;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import java.util.concurrent.TimeUnit;

/**
 * A type of CountDownTimer whose duration can be paused and resumed. This class does not implement
 * an interval callback.
 */
public class PausableCountDownTimer {
    
    private CountDownTimer mTimer;
    
    private final Object mLock = new Object();
    private long mDuration;
    private final Stopwatch mStopwatch = Stopwatch.createUnstarted(Tickers.androidTicker());
    boolean mUseManualTrigger = false;
    
    private TimerState mState = TimerState.UNINITIALIZED;
    private Runnable mLatestTask;
    
    /**
     * Duration of this CountDownTimer.
     *
     * @param duration in ms.
     */
    public void set(long duration) {
        synchronized (mLock) {
            Preconditions.checkArgument(duration > 0L);
            cancel();
            mDuration = duration;
            mState = TimerState.PAUSED;
        }
    }
    
    /**
     * Starts the CountDownTimer. If you prefer to start the timer manually then set mUseManualTrigger to true.
     * You can then start the timer using PausableCountDownTimer#mTimer.start();
     *
     * @param threadTask Runnable to execute onFinish.
     */
    public void start(Runnable threadTask) {
        synchronized (mLock) {
            Preconditions.checkNotNull(threadTask);
            if (mState != TimerState.PAUSED) {
                return;
            }
            // Reset before restarting, so elapsed time counts only from this resume, measured
            // against the duration left after the last pause.
            mStopwatch.reset();
            mState = TimerState.RUNNING;
            mLatestTask = threadTask;
            // The tick interval equals the duration, so onTick adds nothing and only onFinish
            // matters.
            mTimer = new CountDownTimer(mDuration, mDuration) {
                @Override
                public void onTick(long l) {
                }
                
                @Override
                public void onFinish() {
                    // Resets the state to UNINITIALIZED before the task runs, so the task may call
                    // set and start again; a later pause or start without set does nothing.
                    PausableCountDownTimer.this.cancel();
                    threadTask.run();
                }
            };
            mStopwatch.start();
            // With a manual trigger the stopwatch is already running, so remaining time counts
            // down even if mTimer.start() is called late or never.
            if (!mUseManualTrigger) {
                mTimer.start();
            }
        }
    }
    
    /**
     * Pause will not alter the runnable, so you can recall start to resume the timer to the time (duration)
     * previous to the call to pause.
     */
    public void pause() {
        synchronized (mLock) {
            if (mState != TimerState.RUNNING) {
                return;
            }
            mStopwatch.stop();
            mTimer.cancel();
            // Must follow mStopwatch.stop() while the state is still RUNNING, so the elapsed time
            // is subtracted. Example: 5000 ms duration, paused after 1200 ms, leaves 3800 ms for
            // the next start.
            mDuration = getRemainingTime();
            mState = TimerState.PAUSED;
        }
    }
    
    /**
     * Cancels the timer and the runnable will also be cleared.
     */
    public void cancel() {
        synchronized (mLock) {
            if (mState == TimerState.RUNNING) {
                mTimer.cancel();
            }
            mLatestTask = null;
            mState = TimerState.UNINITIALIZED;
        }
    }
    
    /**
     * Get the remaining countdown time of this timer.
     *
     * @return Time remaining in ms.
     */
    public long getRemainingTime() {
        synchronized (mLock) {
            long remainingMs;
            switch (mState) {
                case RUNNING:
                    remainingMs = mDuration - mStopwatch.elapsed(TimeUnit.MILLISECONDS);
                    break;
                case PAUSED:
                    remainingMs = mDuration;
                    break;
                case UNINITIALIZED:
                default:
                    remainingMs = 0;
            }
            // Clamped at zero because the stopwatch can pass the duration before onFinish runs.
            return remainingMs > 0 ? remainingMs : 0;
        }
    }
    
    private enum TimerState {
        UNINITIALIZED, RUNNING, PAUSED
    }
}
