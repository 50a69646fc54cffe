package com.amazon.avod.throughput;

import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * This observer samples the bytes received on the device. The snapshot of
 * totalBytes at last sampling is stored in mLastTotalRxBytes. It reads the received bytes using
 * <code> TrafficStats.getTotalRxBytes()</code> API, or
 * TrafficStats.getUidRxBytes(appUid) for particular application.
 * The calculated bandwidth sample getting stored in both {@link #mBandwidthBpsAggregator} & {@link
 * #mPredictionErrorBpsAggregator}
 * are aggregated to get the rolling average and standard deviation.
 */
class TrafficSampleCollector implements Runnable {
    private static final int MILLIS_IN_A_SECOND = 1000;
    private final int mAppUid;
    private final IntRollingStatisticsAggregator mBandwidthBpsAggregator;
    private final IntRollingStatisticsAggregator mPredictionErrorBpsAggregator;
    private final TrafficStatsProvider mTrafficStatsProvider;
    private final int mTimeStepMillis;
    private final int mSampleBottomThresholdBps;
    /**
     * Zero until the first successful read; while it is zero no rate is computed, so the first run
     * only sets the baseline.
     */
    long mLastTotalRxBytes;

    public TrafficSampleCollector(
            final int appUid,
            final IntRollingStatisticsAggregator bandwidthBpsAggregator,
            final IntRollingStatisticsAggregator predictionErrorBpsAggregator,
            final int timeStepMillis,
            final int sampleBottomThresholdBps) {
        // Uses the real TrafficStats; the other constructor lets a provider be substituted.
        this(appUid, bandwidthBpsAggregator, predictionErrorBpsAggregator, timeStepMillis, sampleBottomThresholdBps, new TrafficStatsProvider());
    }

    public TrafficSampleCollector(
            final int appUid,
            final IntRollingStatisticsAggregator bandwidthBpsAggregator,
            final IntRollingStatisticsAggregator predictionErrorBpsAggregator,
            final int timeStepMillis,
            final int sampleBottomThresholdBps,
            final TrafficStatsProvider trafficStatsProvider) {
        mAppUid = appUid;
        mBandwidthBpsAggregator = Preconditions.checkNotNull(bandwidthBpsAggregator, "bandwidthBpsAggregator");
        mPredictionErrorBpsAggregator = Preconditions.checkNotNull(predictionErrorBpsAggregator, "predictionErrorBpsAggregator");
        mTimeStepMillis = timeStepMillis;
        mSampleBottomThresholdBps = sampleBottomThresholdBps;
        // Not null-checked, unlike the aggregators.
        mTrafficStatsProvider = trafficStatsProvider;
    }

    @Override
    public void run() {
        try {
            // An exception escaping a scheduleAtFixedRate task cancels all later runs, so
            // swallowing the dead-system case keeps sampling alive.
            computeTotalRxBytes();
        } catch (Exception e) {
            // A dead system process is only logged as a warning; any other exception is rethrown.
            if (e.getClass().getName().equals("android.os.DeadSystemException") ||
                    e.getClass().getName().equals("android.os.DeadSystemRuntimeException")) {
                PlayerDLog.warnf("Exception thrown while checking traffic stats. Exception: %s", e);
            } else {
                PlayerDLog.errorf("Exception thrown while checking traffic stats. Exception: %s", e);
                throw e;
            }
        }
    }

    private void computeTotalRxBytes() {
        final long totalRxBytes;
        if (mAppUid != BandwidthStats.INVALID_APP_UID) {
            // Calculate bytes received with only this application's UID.
            totalRxBytes = mTrafficStatsProvider.getUidRxBytes(mAppUid);

        } else {
            // Calculate bytes received on the device including other applications using the
            // network as well.
            totalRxBytes = mTrafficStatsProvider.getTotalRxBytes();
        }

        // A reading of zero or less is treated as no baseline, so a counter that reads zero
        // produces no sample.
        if (mLastTotalRxBytes > 0) {
            // compute rate per second from the bytes received during the last time step
            final int bandwidthBps = (int)(1L * (totalRxBytes - mLastTotalRxBytes) * MILLIS_IN_A_SECOND / mTimeStepMillis);

            // Only adding the sample when value is larger than sampleBottomThresholdBps
            if (bandwidthBps > mSampleBottomThresholdBps) {
                // get difference between average bandwidth prediction and new sample bandwidth value
                final int predictionErrorBps = mBandwidthBpsAggregator.getAverage() - bandwidthBps;

                // Save previous prediction error data
                mPredictionErrorBpsAggregator.addSample(predictionErrorBps);

                // recording values
                mBandwidthBpsAggregator.addSample(bandwidthBps);
            }
        }

        // recording totalRxBytes for next computation
        mLastTotalRxBytes = totalRxBytes;
    }
}
