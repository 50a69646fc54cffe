package com.amazon.avod.qos.internal;

import com.google.common.base.Preconditions;

/**
 * Efficiently computes arithmetic mean and variance for a sequence of floating point numbers which
 * can be empty.  This class is:
    - O(1) in memory (at least in theory).
    - O(1) in processing time per {@link #append} call.
    - Numerically stable.
    - Not thread-safe.
 */
public class SummaryStats {
    private int mNumSamples = 0;
    private double mMean = 0.0;
    private double mSquareError = 0;

    /**
     * Integrate a sample of the distribution.
     * @param sample An element of the sequence whose distribution is to be estimated.
     */
    public void append(final double sample) {
        // Increment first so the mean update below divides by the new count.
        ++this.mNumSamples;
        // The first sample sets the mean directly and clears any square error left over from
        // earlier reject calls.
        if (this.mNumSamples == 1) {
            this.mMean = sample;
            this.mSquareError = 0.0;
        } else {
            // Welford's update: the square error grows by (sample - oldMean) * (sample - newMean).
            final double oldMean = this.mMean;
            final double oldSquareError = this.mSquareError;
            this.mMean += (sample - oldMean) / this.mNumSamples;
            // Example: samples 2 then 4: the mean becomes 3 and the square error 0 + (4-2)*(4-3) =
            // 2.
            this.mSquareError = oldSquareError + (sample - oldMean) * (sample - this.mMean);
        }
    }

    /**
     * Return an estimate of the arithmetic mean corresponding to the current set of sample events.
     *
     * @return The estimate of the arithmetic mean corresponding to the current set of sample
     *         events. This method pre-requires the number of samples to be greater than 0.
     */
    public double getArithmeticMean() {
        Preconditions.checkState(this.numSamples() > 0, "Arithmetic mean is undefined for empty sequence.");
        return this.mMean;
    }

    /**
     * Return an estimate of the arithmetic mean corresponding to the current set of sample events.
     *
     * @return The estimate of the arithmetic mean corresponding to the current set of sample
     *         events. If the number of samples is 0, then null is returned.
     */
    public Double getArithmeticMeanOrNull() {
        if (mNumSamples > 0) {
            return this.getArithmeticMean();
        } else {
            return null;
        }
    }

    /**
     * Return an estimate of the standard deviation for the clock values entered so far.
     *
     * @return An estimate of the standard deviation for the clock values entered so far. This
     *         method pre-requires the number of samples to be greater than 0.
     */
    public double getStandardDeviation() {
        Preconditions.checkState(this.numSamples() > 0, "Standard deviation is undefined for empty sequence.");
        return Math.sqrt(this.getVariance());
    }

    /**
     * Return an estimate of the standard deviation for the clock values entered so far.
     *
     * @return An estimate of the standard deviation for the clock values entered so far. This
     *         returns null of there aren't any samples.
     */
    public Double getStandardDeviationOrNull() {
        if (mNumSamples > 0) {
            return this.getStandardDeviation();
        } else {
            return null;
        }
    }

    /**
     * Return an estimate of the variance for the clock values entered so far.
     *
     * @return An estimate of the variance for the clock values entered so far. This method
     *         pre-requires the number of samples to be at least 1.
     */
    public double getVariance() {
        Preconditions.checkState(this.numSamples() > 0, "Variance is undefined for empty sequence.");
        // Sample variance divides by n-1; from the example above, 2/(2-1) = 2. A single sample
        // gives 0.
        return (this.mNumSamples > 1) ? this.mSquareError / (this.mNumSamples - 1) : 0.0;
    }

    /**
     * Return an estimate of the variance for the clock values entered so far.
     *
     * @return An estimate of the variance for the clock values entered so far. This method returns
     *         null if there were no samples.  
     */
    public Double getVarianceOrNull() {
        if (mNumSamples > 0) {
            return this.getVariance();
        } else {
            return null;
        }
    }

    /**
     * Return the number of sample events entered so far.
     *
     * @return The number of sample events entered so far.
     */
    public int numSamples() {
        return this.mNumSamples;
    }

    /**
     * Reject a member of the sequence whose distribution is to be estimated.
     * 
     * @param sample An element of the sequence whose distribution is to be estimated.
     * @pre There must be at least one element in the sequence.
     */
    public void reject(final double sample) {
        // The caller must pass a value that was appended earlier; nothing here verifies it.
        Preconditions.checkState(this.numSamples() > 0, "There must be elements in the sequence in order to reject them.");
        --this.mNumSamples;
        // Once the count reaches zero, the stale mean and square error stay but are reset by the
        // next append.
        if (this.mNumSamples != 0) {
            double oldMean = this.mMean;
            double oldSquareError = this.mSquareError;
            // This is the inverse of append: with mean 3 over {2,4}, rejecting 4 gives 3 - (4-3)/1
            // = 2.
            this.mMean -= (sample - oldMean) / this.mNumSamples;
            // Floating-point cancellation can leave a tiny nonzero or negative residue after many
            // rejects.
            this.mSquareError = oldSquareError - ((sample - this.mMean) * (sample - oldMean));
        }
    }
}
