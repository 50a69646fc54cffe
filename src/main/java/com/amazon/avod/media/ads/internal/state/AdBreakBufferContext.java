package com.amazon.avod.media.ads.internal.state;

import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Stopwatch;

/**
 * The buffering of the current ad break: how many times its clips buffered and how long they spent
 * buffering, against which the break's allowed buffering is checked. Reset on entering a new break.
 */
public class AdBreakBufferContext {
    /**
     * The buffer events of the current break, initial loading excluded.
     */
    public int mCurrentBreakBuffers;
    /**
     * Runs while a clip of the current break buffers; accumulates over the break.
     */
    public final Stopwatch mBufferStopwatch = Stopwatch.createUnstarted();

    public synchronized int getCurrentBreakBuffersCount() {
        return mCurrentBreakBuffers;
    }

    public synchronized void incrementCurrentBreakBuffersCount() {
        mCurrentBreakBuffers++;
    }

    /**
     * Starts timing a buffer; a stopwatch already running keeps running.
     */
    public synchronized void startBufferStopwatch() {
        // Guava's Stopwatch throws IllegalStateException when started while running; the guard
        // lets repeated buffer starts pass.
        if (!mBufferStopwatch.isRunning()) {
            mBufferStopwatch.start();
        }
    }

    public synchronized void stopBufferStopwatch() {
        // Stopping a stopped Stopwatch also throws, so a stop without a start is ignored.
        if (mBufferStopwatch.isRunning()) {
            mBufferStopwatch.stop();
        }
    }

    /**
     * @return the time the current break's clips have spent buffering so far
     */
    public synchronized TimeSpan getBufferStopwatchTime() {
        return new TimeSpan(mBufferStopwatch);
    }

    /**
     * Clears the count and the time, for a new break.
     */
    public synchronized void reset() {
        // Guava's reset both stops the stopwatch and zeroes it, so no stop is needed first.
        mCurrentBreakBuffers = 0;
        mBufferStopwatch.reset();
    }
}
