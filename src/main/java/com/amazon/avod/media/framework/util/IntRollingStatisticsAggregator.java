package com.amazon.avod.media.framework.util;

/**
 * Collects statistics for a set of integer values.
 */
public class IntRollingStatisticsAggregator {
    /**
     * Circular buffer of the most recent samples; it is also the lock guarding all mutable fields.
     */
    final int[] mSamples;
    int mNumSamples = 0;
    int mRollingCounter = 0;
    long mTotal = 0;
    /**
     * Cached so getAverage needs no lock; it is read without synchronization.
     */
    int mAverage = 0;

    /**
     * Constructor for IntRollingStatisticsAggregator.
     *
     * @param numSamples The maximum number of samples kept in the collection.
     */
    public IntRollingStatisticsAggregator(final int numSamples) {
        // numSamples must be at least 1; with zero, the first addSample indexes an empty array.
        mSamples = new int[numSamples];
    }

    /**
     * Update the running total with the replaced sample and calculate the average.
     */
    private int calculateAverage(final int oldSample, final int newSample) {
        // Running total of the samples currently in the buffer: the overwritten value leaves, the
        // new one enters. Before the buffer is full the old value is the array's initial 0, so
        // nothing is subtracted.
        mTotal += newSample - oldSample;
        // Integer division truncates, e.g. total 10 over 4 samples gives 2.
        return (int) (mTotal / mNumSamples);
    }

    /**
     * Add a new sample to the set. If the number of samples is greater than the selected
     * maximum sample count, the oldest value is removed.
     *
     * @param measurement The measurement to add.
     */
    public void addSample(final int measurement) {
        synchronized (mSamples) {
            // Read before overwriting so the running total can drop it.
            final int oldSample = mSamples[mRollingCounter];
            mSamples[mRollingCounter] = measurement;

            // Move to next position in the circular buffer.
            mRollingCounter++;
            if (mRollingCounter >= mSamples.length) {
                mRollingCounter = 0;
            }

            // Stops at capacity; from then on every add replaces the oldest sample.
            if (mNumSamples < mSamples.length) {
                mNumSamples++;
            }

            // Called after mNumSamples is incremented, so the divisor is never zero.
            mAverage = calculateAverage(oldSample, measurement);
        }
    }

    /**
     * Obtain the current average of the data set. The average will represent a running average
     * for however many samples are present thus far.
     */
    public int getAverage() {
        return mAverage;
    }

    /**
     * Obtain the minimum from the data set, or int max if no data has been collected.
     */
    public int getMinimum() {
        synchronized (mSamples) {
            int min = Integer.MAX_VALUE;
            // Until the buffer is full only the first mNumSamples slots hold real samples, since
            // filling starts at index 0.
            for (int i = 0; i < Math.min(mSamples.length, mNumSamples); i++) {
                final int sample = mSamples[i];
                if (sample < min) {
                    min = sample;
                }
            }
            return min;
        }
    }

    /**
     * We will only consider the sample count to be relevant for the maximum number of samples.
     * In other words if we max out collection at 50 samples, even if there are 100 measurements
     * taken, the actual number of samples considered is only 50.
     *
     * @return The sample count.
     */
    public int getSampleCount() {
        return mNumSamples;
    }

    /**
     * Calculate the standard deviation of the sample set.
     *
     * @return Standard deviation of the sample set.
     */
    public int getStandardDeviation() {
        synchronized (mSamples) {
            if (0 < mNumSamples) {
                double standardDeviation = 0;
                // Uses the exact running total rather than the truncated mAverage.
                final double mean = (double) mTotal / mNumSamples;

                for (int i = 0; i < mNumSamples; i++) {
                    standardDeviation += Math.pow(mSamples[i] - mean, 2);
                }

                // Population deviation (divided by n, not n - 1), truncated to int.
                return (int) (Math.sqrt(standardDeviation / mNumSamples));
            }
        }

        return 0;
    }
}
