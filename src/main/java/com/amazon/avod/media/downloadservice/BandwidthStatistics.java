package com.amazon.avod.media.downloadservice;

/**
 * A snapshot of the download service's bandwidth samples: their rolling average and minimum (bits
 * per second) and how many samples they were drawn from.
 */
public final class BandwidthStatistics {
    /**
     * Stored as int bits per second, so no value can exceed 2,147,483,647, about 2.1 Gbit/s.
     */
    private final int mAverage;
    private final int mMinimum;
    private final int mSampleCount;

    /**
     * No checks are made; the values are stored as given.
     */
    public BandwidthStatistics(final int average, final int minimum, final int sampleCount) {
        mAverage = average;
        mMinimum = minimum;
        mSampleCount = sampleCount;
    }

    /**
     * @return the average bandwidth in bits per second
     */
    public int getAverage() {
        return mAverage;
    }

    /**
     * @return the lowest bandwidth sample in bits per second
     */
    public int getMinimum() {
        return mMinimum;
    }

    public int getSampleCount() {
        return mSampleCount;
    }

    @Override
    public String toString() {
        return String.format("BandwidthStatistics(average=%d bps, minimum=%d bps, samples=%d)", mAverage, mMinimum, mSampleCount);
    }
}
