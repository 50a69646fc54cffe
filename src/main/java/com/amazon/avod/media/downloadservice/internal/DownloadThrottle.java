package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.media.TimeSpan;

import java.util.concurrent.TimeUnit;

/**
 * Handles the primary mechanism for throttling download requests for byte 
 * ranges in an effort to avoid fetching too much media content into the buffer. 
 * The responsibilities belonging to this throttler:
 * <ul>
 * <li>Enforcing a maximum delay for throttling purposes.</li>
 * <li>Calculating the delay to wait and giving it 
 * whenever {@see #getDelayMillis(int)} is called.</li>
 * </ul>
 */
public class DownloadThrottle {
    /**
     * The maximum amount of time microbursts are permitted to spend between 
     * byte range requests.
     */
    private final TimeSpan mMaxDelay;

    /**
     * The factor applied to the estimated download time of a byte range; the portion 
     * above 1 is turned into a delay. Values of 1 or less result in no delay.
     */
    private final double mThrottleFactor;

    /**
     * The statistics tracker that this throttle uses to determine the appropriate 
     * amount of time to wait between issuing microburst requests for byte ranges. 
     * These calculations are based on how long it has taken to download byte ranges 
     * in the past.
     */
    private final DownloadServiceStatisticsTracker mDownloadServiceStatsTracker;

    /**
     * Whether or not the microbursts using this throttler should in fact throttle.
     */
    private volatile boolean mIsThrottling;

    /**
     * Constructs a new {@code DownloadThrottle} with the specified maximum 
     * allowed delay and buffer scale factor values.
     * @param maxDelay
     *  The largest amount of time this throttler should ever calculate a 
     *  delay for.
     * @param throttleFactor
     *  The factor applied to the estimated download time when calculating the delay.
     * @param downloadServiceStatsTracker
     *  The statistics tracker associated with the download service that 
     *  should be use to help calculate the appropriate delay for microbursts 
     *  to wait before issuing new requests to download new byte ranges.
     */
    public DownloadThrottle(final TimeSpan maxDelay, final double throttleFactor, 
            final DownloadServiceStatisticsTracker downloadServiceStatsTracker) {
        // Throttling starts disabled, so getDelayMillis returns 0 until setThrottling(true) is
        // called.
        mIsThrottling = false;
        mMaxDelay = maxDelay;
        mThrottleFactor = throttleFactor;
        mDownloadServiceStatsTracker = downloadServiceStatsTracker;
    }

    /**
     * Gets the throttling delay to use. This is the amount of time to pause 
     * between issuing consecutive byte range requests.
     * @param byteRangeSizeInBytes
     *  The size (in bytes) of the byte range that we would like to download. It is 
     *  used to calculate an estimated download time for this range based on the 
     *  bandwidth performance from previous downloads. That estimated time is then 
     *  converted to a delay based on the configured throttle factor.
     * @return  The time in milliseconds to wait before downloading the given byte range. 
     *          If not throttling, or the bandwidth aggregator has not collected any 
     *          samples yet, this method returns 0ms. The returned value is 
     *          guaranteed by this method to not exceed the configured maximum delay.
     */
    public int getDelayMillis(final int byteRangeSizeInBytes) {
        // Without a bandwidth sample the tracker's estimate would be Long.MAX_VALUE, so this check
        // keeps that sentinel out of the delay calculation.
        if (!mIsThrottling || mDownloadServiceStatsTracker.getBandwidthAggregatorSampleCount() <= 0) {
            return 0;
        } 


        long bufferExhaustionTimeEstimateLong = mDownloadServiceStatsTracker.estimateDownloadTimeInNanos(byteRangeSizeInBytes);
        // The estimate is truncated to whole milliseconds before the factor is applied.
        double bufferExhaustionTimeEstimate = TimeUnit.NANOSECONDS.toMillis(bufferExhaustionTimeEstimateLong);

        // Clamp the delay to the range [0, max delay].
        final int delay = (int)Math.max(0, bufferExhaustionTimeEstimate * (mThrottleFactor - 1));
        // Even with a small delay, the result is capped at the configured maximum; the cast to int
        // assumes that maximum fits in an int.
        return (int)Math.min(mMaxDelay.getTotalMilliseconds(), delay);
    }

    /**
     * Gets whether or not this throttling mechanism is currently delaying download requests to the 
     * stream using it. If true, this throttler's {@link #getDelayMillis} method should be 
     * used for determining the appropriate amount of time to wait before issuing a given byte 
     * range request.
     * @return
     *  <b><code>true</code></b> to obey the value of {@link #getDelayMillis}, otherwise 
     *  <b><code>false</code></b>.
     */
    public boolean isThrottling() {
        return mIsThrottling;
    }

    /**
     * Sets whether or not this throttling mechanism should enforce calculated delays in between 
     * each microburst byte range request.
     * @param throttling  
     *  <code>true</code> to signal that a delay should be obeyed each time {@link #getDelayMillis}
     *  is called, otherwise <code>false</code>.
     */
    public void setThrottling(final boolean throttling) {
        mIsThrottling = throttling;
    }
}
