package com.amazon.avod.throughput;

import android.net.TrafficStats;

import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Calculates the bandwidth statistics data based off the platform input. Callers can then use this to
 * gather average bandwidth, standard deviation of the bandwidth, etc.
 */
public class BandwidthStats {
    /**
     * Sentinel uid telling TrafficSampleCollector to read device-wide received bytes instead of a
     * single app's bytes.
     */
    public static final int INVALID_APP_UID = -1;
    private final TrafficSampleCollector mTrafficSampleCollector;
    /**
     * Shared with the collector, which writes samples on the scheduler thread while the getters
     * read them from the caller's thread.
     */
    private final IntRollingStatisticsAggregator mBandwidthBpsAggregator;
    private final IntRollingStatisticsAggregator mPredictionErrorAggregator;
    /**
     * Period of the sampling task; the collector divides by the same value, so both must agree for
     * the bps figures to be right.
     */
    private final int mTimeStepToCollectSampleMillis;
    private final Object mMutex = new Object();
    /**
     * Null whenever sampling is stopped; guarded by mMutex so start and stop can be called
     * repeatedly from any thread.
     */
    private ScheduledExecutorService mScheduledExecutor;

    public BandwidthStats(final TrafficSampleCollector trafficSampleCollector,
                          final IntRollingStatisticsAggregator bandwidthBpsAggregator,
                          final int timeStepToCollectSampleMillis,
                          final IntRollingStatisticsAggregator predictionErrorAggregator) {
        mTrafficSampleCollector = Preconditions.checkNotNull(trafficSampleCollector, "trafficSampleCollector");
        mBandwidthBpsAggregator = Preconditions.checkNotNull(bandwidthBpsAggregator, "bandwidthBpsAggregator");
        mPredictionErrorAggregator = Preconditions.checkNotNull(predictionErrorAggregator, "predictionErrorAggregator");
        mTimeStepToCollectSampleMillis = timeStepToCollectSampleMillis;
    }

    public static boolean isSupported() {
        // TrafficStats returns UNSUPPORTED when the device cannot report received byte counts, so
        // no samples could be taken.
        return TrafficStats.getTotalRxBytes() != TrafficStats.UNSUPPORTED;
    }

    /**
     * Config enabled: We monitor ALL applications' network throughput.
     * We do NOT differentiate between the throughput of App UID and the rest of the applications.
     * UID value of {@value INVALID_APP_UID} tells {@link TrafficSampleCollector} to monitor all applications.
     * Config disabled: only the traffic of the given app UID is monitored.
     */
    public static BandwidthStats newInstance(final int appUid) {
        // Bandwidth calculation
        final BandwidthStatsConfig config = BandwidthStatsConfig.getInstance();
        // Both aggregators get the same window length, so the average bandwidth and the average
        // prediction error cover the same number of samples.
        final int statsLength = config.getNumberOfSamples();
        final IntRollingStatisticsAggregator bandwidthBpsAggregator = new IntRollingStatisticsAggregator(statsLength);
        final IntRollingStatisticsAggregator predictionErrorAggregator = new IntRollingStatisticsAggregator(statsLength);

        final int timeStepToCollectSampleMillis = config.getTimeStepToCollectSampleMills();
        final int sampleBottomThresholdBps = config.getSampleBottomThresholdBps();

        // Both collectors write into the same aggregators returned in the new BandwidthStats, so
        // the getters see the collector's samples.
        final TrafficSampleCollector trafficSampleCollector = config.monitorAllApplicationsThroughput() ?
                new TrafficSampleCollector(INVALID_APP_UID, bandwidthBpsAggregator, predictionErrorAggregator,
                        timeStepToCollectSampleMillis, sampleBottomThresholdBps) :
                new TrafficSampleCollector(appUid, bandwidthBpsAggregator, predictionErrorAggregator,
                        timeStepToCollectSampleMillis, sampleBottomThresholdBps);

        return new BandwidthStats(trafficSampleCollector, bandwidthBpsAggregator, timeStepToCollectSampleMillis,
                predictionErrorAggregator);
    }

    /**
     * Same check as isSupported, kept as an instance method.
     */
    public boolean checkTrafficStatsSupport() {
        return TrafficStats.getTotalRxBytes() != TrafficStats.UNSUPPORTED;
    }

    /**
     * Returns the current average bandwidth calculated based off the sample size config parameter
     * NumberOfSamples.
     */
    public int getAvgBandwidthBps() {
        // Averages only the samples above the bottom threshold; silent intervals are never added.
        return mBandwidthBpsAggregator.getAverage();
    }

    /**
     * Returns the current average bandwidth prediction error calculated based off the sample size config parameter
     * NumberOfSamples.
     */
    public int getAvgBandwidthPredictionErrorBps() {
        return mPredictionErrorAggregator.getAverage();
    }

    /**
     * Returns the current std. dev. calculated based off the sample size config parameter
     * NumberOfSamples.
     */
    public int getStdBandwidthBps() {
        return mBandwidthBpsAggregator.getStandardDeviation();
    }

    /**
     * Starts collecting the sample bandwidth data based off the configured time step.
     */
    public void start() {
        synchronized (mMutex) {
            if (mScheduledExecutor == null) {
                // A single thread runs each sample to completion before the next, so
                // mLastTotalRxBytes is never updated concurrently.
                mScheduledExecutor = ScheduledExecutorBuilder.newBuilderFor(this, "BWStatsScheduler")
                        .withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                        .build();
                // Starts at delay zero; the first run only records a baseline byte count, so the
                // first rate arrives one time step later.
                mScheduledExecutor.scheduleAtFixedRate(mTrafficSampleCollector, 0, mTimeStepToCollectSampleMillis, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Stops the bandwidth stats and clean up any resources used.
     */
    public void stop() {
        synchronized (mMutex) {
            // Only shutdownNow is needed, so the field is read through the ExecutorService type.
            final ExecutorService scheduledExecutor = mScheduledExecutor;
            if (scheduledExecutor != null) {
                // Interrupts any running sample; collected statistics stay in the aggregators, and
                // start can create a fresh executor afterwards.
                scheduledExecutor.shutdownNow();
                mScheduledExecutor = null;
            }
        }
    }
}
