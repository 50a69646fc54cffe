package com.amazon.avod.qos.internal;

import com.google.common.base.Preconditions;

/**
 * Window version of SummaryStats, only keep the last N values appended. 
 */
public class WindowedSummaryStats {
    private final SummaryStats mStats;
    // A ring buffer to contain the latest mStats.numSamples() values.
    // The oldest is at mBegin.
    private final double[] mBuf;
    private int mBegin;
    
    // Creates a window holding at most numResidents samples.
    public WindowedSummaryStats(int numResidents) {
        mStats = new SummaryStats();
        // numResidents must be positive; zero makes the modulo below divide by zero.
        mBuf = new double[numResidents];
        mBegin = 0;
    }
    
    // Append a statistic.
    // @post mStats.numSamples() == min(N, old(mStats.numSamples()) + 1).
    public void append(final double sample) {
        // When full, the oldest sample is removed and the window start moves forward before the
        // new value is written.
        if (mStats.numSamples() == mBuf.length) {
            mStats.reject(mBuf[mBegin]);
            mBegin = (mBegin + 1) % mBuf.length;
        }
        // Example with size 3, full, mBegin at 1: 2 samples remain after reject, so the write goes
        // to slot (1+2)%3 = 0.
        mBuf[(mBegin + mStats.numSamples()) % mBuf.length] = sample;
        mStats.append(sample);
    }

    /**
     * Return an estimate of the arithmetic mean corresponding to the current set of sample events.
     *
     * @return The estimate of the arithmetic mean corresponding to the current set of sample
     *         events. This method pre-requires the number of samples to be greater than 0.
     */
    public double getArithmeticMean() {
        Preconditions.checkState(this.numSamples() > 0, "Arithmetic mean is undefined for empty sequence.");
        return mStats.getArithmeticMean();
    }

    /**
     * Return an estimate of the arithmetic mean corresponding to the current set of sample events.
     *
     * @return The estimate of the arithmetic mean corresponding to the current set of sample
     *         events. If the number of samples is 0, then null is returned.
     */
    public Double getArithmeticMeanOrNull() {
        return mStats.getArithmeticMeanOrNull();
    }
    
    /**
     * Return an estimate of the standard deviation for the clock values entered so far.
     *
     * @return An estimate of the standard deviation for the clock values entered so far. This
     *         method pre-requires the number of samples to be greater than 0.
     */
    public double getStandardDeviation() {
        Preconditions.checkState(this.numSamples() > 0, "Standard deviation is undefined for empty sequence.");
        return mStats.getStandardDeviation();
    }

    /**
     * Return an estimate of the standard deviation for the clock values entered so far.
     *
     * @return An estimate of the standard deviation for the clock values entered so far. This
     *         returns null of there aren't any samples.
     */
    public Double getStandardDeviationOrNull() {
        return mStats.getStandardDeviationOrNull();
    }
    
    /**
     * Return an estimate of the variance for the clock values entered so far.
     *
     * @return An estimate of the variance for the clock values entered so far. This method
     *         pre-requires the number of samples to be at least 1.
     */
    public double getVariance() {
        Preconditions.checkState(this.numSamples() > 0, "Variance is undefined for empty sequence.");
        return mStats.getVariance();
    }

    /**
     * Return an estimate of the variance for the clock values entered so far.
     *
     * @return An estimate of the variance for the clock values entered so far. This method returns
     *         null if there were no samples.  
     */
    public Double getVarianceOrNull() {
        return mStats.getVarianceOrNull();
    }
    
    /**
     * Return the number of sample events entered so far.
     *
     * @return The number of sample events entered so far.
     */
    public long numSamples() {
        // Never exceeds the window size passed to the constructor.
        return mStats.numSamples();
    }
}
