package com.amazon.video.sdk.avod.playbackclient.utils;

import android.os.Handler;
import android.os.Looper;

import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class for running commands in a loop.
 */
public class LoopRunner {
    private final Handler mHandler;
    private final long mHeartBeatIntervalMillis;
    private final Runnable mTask;
    private AtomicBoolean mIsTicking;

    /**
     * Each tick re-posts itself only while the flag is set, so clearing the flag ends the loop
     * even if one tick is already queued.
     */
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            if (mIsTicking.get()) {
                mTask.run();
                // The delay is counted from the end of the task, so a slow task stretches the
                // period.
                mHandler.postDelayed(mProgressTick, mHeartBeatIntervalMillis);
            }
        }
    };

    public void start() {
        PlayerDLog.devf("Starting loop runner for %s", mTask);
        // getAndSet makes repeated start calls post only one tick chain; the first tick runs on
        // the next main-loop turn, without waiting for the interval.
        if (!mIsTicking.getAndSet(true)) {
            mHandler.post(mProgressTick);
        }
    }

    public void stop() {
        PlayerDLog.devf("Stopping loop runner for %s", mTask);
        // Only the call that actually flips the flag removes the pending tick, so repeated stop
        // calls do nothing.
        if (mIsTicking.getAndSet(false)) {
            mHandler.removeCallbacks(mProgressTick);
        }
    }

    private LoopRunner(final long heartBeatIntervalMillis, final Runnable task) {
        // Ticks always run on the main thread, whatever thread calls start or stop.
        this.mHandler = new Handler(Looper.getMainLooper());
        this.mIsTicking = new AtomicBoolean(false);
        Preconditions.checkArgument(heartBeatIntervalMillis > 0L, "The interval value between each update should be possitive.");
        Preconditions.checkNotNull(task, "The task to be run periodically cannot be NULL");
        this.mTask = task;
        this.mHeartBeatIntervalMillis = heartBeatIntervalMillis;
    }

    /**
     * A factory which creates {@link LoopRunner} instances.
     */
    public static class Factory {
        /**
         * Creates a new instance of a {@link LoopRunner}.
         * 
         * @param interval The interval value between each update
         * @param task The task to be run periodically.
         * @return the new instance of a {@link LoopRunner}.
         */
        public LoopRunner newLoopRunner(final long interval, final Runnable task) {
            return new LoopRunner(interval, task);
        }
    }
}
