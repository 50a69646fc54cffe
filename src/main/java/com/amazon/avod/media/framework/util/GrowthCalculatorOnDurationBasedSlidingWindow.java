package com.amazon.avod.media.framework.util;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Measures how fast something grows against the clock over a sliding window bounded by a duration: each sample is
 * the clock time elapsed and the time gained since the previous one; the oldest samples leave the window once the
 * elapsed time in it passes the window's duration (the newest sample always stays).
 */
public class GrowthCalculatorOnDurationBasedSlidingWindow {
    private final long mMaxWindowDuration;
    private final Deque<long[]> mSamples = new ArrayDeque<>();
    private long mTotalElapsedTime;
    private long mTotalGainedTime;

    /**
     * @param maxWindowDuration the duration of the window, in the unit of the samples
     */
    public GrowthCalculatorOnDurationBasedSlidingWindow(final long maxWindowDuration) {
        // Zero is allowed: then only the newest sample stays once any time has elapsed.
        Preconditions.checkArgument(maxWindowDuration >= 0, "maxWindowDuration must not be negative");
        mMaxWindowDuration = maxWindowDuration;
    }

    public void recordTimeLostAndGained(final long elapsedTime, final long gainedTime) {
        mSamples.addLast(new long[] {elapsedTime, gainedTime});
        mTotalElapsedTime += elapsedTime;
        mTotalGainedTime += gainedTime;
        // At least one sample stays, even one longer than the window. Example: window 10, samples
        // of 4, 4, 4 elapsed; the third brings 12, so the first leaves and 8 remain.
        while (mSamples.size() > 1 && mTotalElapsedTime > mMaxWindowDuration) {
            final long[] oldest = mSamples.removeFirst();
            mTotalElapsedTime -= oldest[0];
            mTotalGainedTime -= oldest[1];
        }
    }

    /**
     * @return the time gained per unit of elapsed time in the window (1 keeps pace with the clock; NaN before any
     * elapsed time)
     */
    public double getCurrentGrowthFactor() {
        // Example: 8 gained over 10 elapsed gives 0.8. With 0 elapsed the result is NaN if nothing
        // was gained, infinity otherwise.
        return (double) mTotalGainedTime / mTotalElapsedTime;
    }

    /**
     * @return the time gained in the window beyond the time elapsed (negative when it falls behind the clock)
     */
    public long getNetGain() {
        return mTotalGainedTime - mTotalElapsedTime;
    }

    public long getTotalElapsedTime() {
        return mTotalElapsedTime;
    }

    public long getTotalGainedTime() {
        return mTotalGainedTime;
    }

    public long getMaxWindowDuration() {
        return mMaxWindowDuration;
    }
}
