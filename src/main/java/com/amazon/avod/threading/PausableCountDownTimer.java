package com.amazon.avod.threading;

import android.os.CountDownTimer;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.base.Ticker;

import java.util.concurrent.TimeUnit;

/**
 * Similar to {@link android.os.CountDownTimer}, this class executes a timer followed by a callback.
 * Additionally, this timer allows for scheduling future timers using the {@link #resume()} and
 * {@link #pause()} primitives.
 *
 * <p>This class is thread-safe and can be passed between threads.
 */
public class PausableCountDownTimer {

    /**
     * The state of this timer.
     */
    public enum TimerState {
        /**
         * Neither {@link #start(Runnable)} nor {@link #set(long)} have been called.
         */
        UNINITIALIZED,
        /**
         * The timer is actively counting down.
         */
        RUNNING,
        /**
         * The timer is not running. Activity can be scheduled using {@link #start(Runnable)} and
         * {@link #resume()}.
         */
        PAUSED,
    }

    /**
     * The {@link android.os.CountDownTimer} used to trigger the timed tasks.
     */
    private CountDownTimer mTimer;

    /**
     * A {@link Stopwatch} used to calculate how much timer remains.
     */
    private final Stopwatch mStopwatch;

    /**
     * While PAUSED this holds the remaining milliseconds. While RUNNING it holds the full length
     * of the current countdown.
     */
    private long mDuration;

    private final Object mLock;

    private TimerState mState = TimerState.UNINITIALIZED;

    /**
     * Flag for use only in testing. If set to true, the timer is not started, so the task will not
     * be run on timer expiration. This allows the test to manually run the task on the timer so it
     * is all synchronous.
     *
     * If mUseManualTrigger is true, call onFinish() to trigger the callback.
     */
    boolean mUseManualTrigger = false;

    // This task is needed for resume
    private Runnable mLatestTask;

    public PausableCountDownTimer() {
        final Ticker ticker = Tickers.androidTicker();
        mStopwatch = Stopwatch.createUnstarted(ticker);
        mLock = new Object();
    }

    /**
     * Cancels the current task and resets this timer to the {@link TimerState#UNINITIALIZED} state.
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
     * Returns the number of milliseconds until the timed task will be run or 0 if no timer is
     * running.
     */
    public long getRemainingTime() {
        synchronized (mLock) {
            long remaining;

            switch (mState) {
                case RUNNING:
                    // For example, a duration of 5000 ms with 1200 ms elapsed gives 3800. Overrun
                    // is clamped to 0 below.
                    remaining = mDuration - mStopwatch.elapsed(TimeUnit.MILLISECONDS);
                    break;
                case PAUSED:
                    remaining = mDuration;
                    break;
                default:
                    remaining = 0;
            }

            return remaining > 0 ? remaining : 0;
        }
    }

    /**
     * Calls {@link CountDownTimer#onFinish()}, invoking the scheduled task immediately. This is only
     * intended to be used in tests.
     */
    public void manuallyTriggerTimer() {
        synchronized (mLock) {
            if (mState == TimerState.RUNNING) {
                mTimer.onFinish();
            }
        }
    }

    /**
     * Pauses the current timer.
     */
    public void pause() {
        synchronized (mLock) {
            if (mState == TimerState.RUNNING) {
               // The stopwatch is stopped before reading the remaining time, so the stored
               // duration is frozen at the moment of the pause.
               mStopwatch.stop();
               mTimer.cancel();
               // This runs while the state is still RUNNING, so it returns mDuration minus elapsed
               // time, not the old duration. The order of these lines matters.
               mDuration = getRemainingTime();
               mState = TimerState.PAUSED;
           }
       }
    }

    /**
     * Resumes the timer with the current duration. This has no effect if a timer is running
     * or the duration has not been set.
     */
    public void resume() {
        synchronized (mLock) {
            // cancel() clears mLatestTask, so calling resume after a cancel or after the timer
            // fires does nothing.
            if (mLatestTask == null) {
                // no task has been set to run
                return;
            }
            // start() only acts while PAUSED, so resume has no effect while the timer is running.
            this.start(mLatestTask);
        }
    }

    /**
      * Sets the duration of the timer and resets this timer to the {@link TimerState#PAUSED}
      * state. The timer is only considered to be {@link TimerState#RUNNING} once
      * {@link #start(Runnable)} is called.
      */
     public void set(final long duration) {
         synchronized (mLock) {
             Preconditions.checkArgument(duration > 0);
             // cancel() resets the state to UNINITIALIZED, and it is overwritten with PAUSED just
             // below.
             cancel();
             mDuration = duration;
             mState = TimerState.PAUSED;
         }
     }

     /**
      *
      * Starts the count down timer to run a timed task. If a timer is already running,
      * this method has no effect.
      *
      * @param threadTask The task that will be run when the timer completes.
      */
     public void start(final Runnable threadTask) {
         synchronized (mLock) {
             Preconditions.checkNotNull(threadTask);
             // An UNINITIALIZED timer also returns here, so set() must be called before start().
             if (mState != TimerState.PAUSED) {
                 // No effect since we're already running and don't want to interrupt.
                 return;
             }

             mStopwatch.reset();

             mState = TimerState.RUNNING;
             mLatestTask = threadTask;
             // The interval equals the duration, so the countdown runs without intermediate ticks
             // before it finishes.
             mTimer = new CountDownTimer(mDuration, mDuration) {
                 @Override
                 public void onFinish() {
                     // The state is reset before the task runs, so the task may call set() and
                     // start() again without being ignored.
                     PausableCountDownTimer.this.cancel();
                     threadTask.run();
                 }

                 @Override
                 public void onTick(final long millisUntilFinished) {
                     // NoOp
                 }
             };
             mStopwatch.start();

             // In manual-trigger mode the countdown is not started, so the task only runs through
             // manuallyTriggerTimer().
             if (!mUseManualTrigger) {
                 mTimer.start();
             }
         }
     }
}
