package com.amazon.avod.media.framework.util;

/**
 * The running average and the maximum of the samples added so far.
 */
public class MovingAverage {
    private long mSampleCount;
    private double mAverage;
    private float mMax;

    public synchronized void addSample(final float sample) {
        mSampleCount++;
        // Incremental mean, with no running sum kept. Example: samples 2 then 4 give 2, then 3.
        mAverage += (sample - mAverage) / mSampleCount;
        // The first sample sets the max even when it is negative.
        if (mSampleCount == 1 || sample > mMax) {
            mMax = sample;
        }
    }

    /**
     * @return the average of the samples, 0 before the first
     */
    public synchronized double getCurrentAverage() {
        return mAverage;
    }

    /**
     * @return the largest sample, 0 before the first
     */
    public synchronized float getCurrentMax() {
        return mMax;
    }
}
