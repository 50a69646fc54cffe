package com.amazon.avod.media.downloadservice.internal;

import com.amazon.avod.media.downloadservice.BandwidthStatistics;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.framework.util.IntRollingStatisticsAggregator;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;

import java.util.concurrent.TimeUnit;

/**
 * This class is responsible for tracking statistics related to the performance
 * of the Download Service. It uses a bandwidth sample aggregator for estimating download times
 * from previous download performances.
 */
public class DownloadServiceStatisticsTracker {
    /**
     * The value signaling that a maxBufferLength has not been recorded.
     */
    public static final long MAX_PRIMARY_CONTENT_BUFFER_LENGTH_UNSET = -1;
    private final IntRollingStatisticsAggregator mBandwidthSampleAggregator;
    private final IntRollingStatisticsAggregator mLatencySampleAggregator;

    /**
     * The most recently reported buffer length of this download service.
     */
    private long mCurrentPrimaryContentBufferLengthInNanoseconds;

    /**
     * The most recently reported bandwidth statistics of this download service.
     */
    private BandwidthStatistics mCurrentBandwidthStatistics;

    /**
     * The maximum buffer length reported by this download service.
     */
    private long mMaxPrimaryContentBufferLengthInNanoseconds = MAX_PRIMARY_CONTENT_BUFFER_LENGTH_UNSET;

    /**
     * Constructs a new download service statistics tracker.
     * @param bandwidthSampleAggregatorCapacity
     *            The number of samples kept by the bandwidth and latency aggregators.
     */
    public DownloadServiceStatisticsTracker(final int bandwidthSampleAggregatorCapacity) {
        mBandwidthSampleAggregator = new IntRollingStatisticsAggregator(bandwidthSampleAggregatorCapacity);
        mLatencySampleAggregator = new IntRollingStatisticsAggregator(bandwidthSampleAggregatorCapacity);
        // Buffer length starts at zero, while the maximum starts at the unset marker, so an unset
        // maximum can be told apart from a zero one.
        mCurrentPrimaryContentBufferLengthInNanoseconds = 0;         // Assume empty buffer to start
        mCurrentBandwidthStatistics = new BandwidthStatistics(0, 0, 0);
    }

    /**
     * @param sizeInBytes
     *            The size (in bytes) of the data that we want to download.
     * @return The estimated download time in nanoseconds or Long.MAX_VALUE in case we do not have
     *         a bandwidth sample yet.
     */
    public long estimateDownloadTimeInNanos(final int sizeInBytes) {

        // Without a positive average bandwidth no estimate can be made.
        double bandwidthInKilobitsPerSecond = mBandwidthSampleAggregator.getAverage();
        // A zero average also covers the state with no samples, since non-positive samples are
        // never added to the aggregator.
        if (bandwidthInKilobitsPerSecond <= 0.0) {
            return Long.MAX_VALUE;
        }

        // Converts the byte count to bits and divides by the kilobit-per-second average, which
        // gives milliseconds directly; the extra factor of 1000 therefore scales it again. Example
        // as written: 1000 bytes is 8000 bits, and at 800 averaged gives 10, times 1000 is 10000.
        long expectedDownloadTimeInMilliseconds = (long)((DataUnit.BYTES.toBits(sizeInBytes) / bandwidthInKilobitsPerSecond) * 1000);

        // Average per-request latency is added on top of the transfer time, so a non-empty latency
        // history lengthens every estimate.
        expectedDownloadTimeInMilliseconds += mLatencySampleAggregator.getAverage();


        // Conversion happens only at the end, after the sum; the Long.MAX_VALUE case returns
        // earlier, so it never reaches this conversion.
        return TimeUnit.MILLISECONDS.toNanos(expectedDownloadTimeInMilliseconds);
    }

    /**
     * @return The number of samples that make up the current understanding of the average bandwidth.
     */
    public int getBandwidthAggregatorSampleCount() {
        return mBandwidthSampleAggregator.getSampleCount();
    }

    /**
     * Gets the latest bandwidth statistics reported for the download service.
     *
     * @return The latest {@see BandwidthStatistics} of this download service.
     */
    public BandwidthStatistics getBandwidthStatistics() {
        return mCurrentBandwidthStatistics;
    }

    /**
     * Gets the maximum buffer length set for this download service.
     *
     * @return The maximum buffer length, or {@link #MAX_PRIMARY_CONTENT_BUFFER_LENGTH_UNSET} if none was set.
     */
    public long getMaxPrimaryContentBufferLengthInNanoseconds() {
        return mMaxPrimaryContentBufferLengthInNanoseconds;
    }

    /**
     * Gets the most recently reported buffer length of this download service.
     *
     * @return The most recently reported buffer length.
     */
    public long getPrimaryContentBufferLengthInNanos() {
        return mCurrentPrimaryContentBufferLengthInNanoseconds;
    }

    /**
     * @param maxBufferLengthInNanoseconds
     *            The maximum amount of content (in nanoseconds) to be downloaded on this stream.
     */
    public void setMaxBufferLengthInNanos(final long maxBufferLengthInNanoseconds) {
        mMaxPrimaryContentBufferLengthInNanoseconds = maxBufferLengthInNanoseconds;
    }

    /**
     * Handles updating the current set of download statistics with those reported for a single
     * downloaded fragment.
     *
     * @param downloadStatistics
     *            The reported download statistics to use for the update.
     */
    public void updateBandwidthStatistics(final DownloadStatistics downloadStatistics)
    {
        // A defensive measure to ensure the samples this tracker receives are above zero.
        // Discard samples accordingly.
        int latencySampleValue = (int)TimeUnit.NANOSECONDS.toMillis(downloadStatistics.getLatencyInNanos());
        if (latencySampleValue > 0) {
            mLatencySampleAggregator.addSample(latencySampleValue);
        } else {
            PlayerDLog.devf("Discarding non-positive latency sample %s (ms)", latencySampleValue);
        }

        // The cast truncates a fractional bandwidth; a value below 1 becomes 0 and is discarded
        // like any non-positive sample.
        int bandwidthSampleValue = (int) downloadStatistics.getBandwidth();
        if (bandwidthSampleValue > 0) {
            mBandwidthSampleAggregator.addSample(bandwidthSampleValue);
        } else {
            PlayerDLog.devf("Discarding non-positive bandwidth sample %s (bps)", bandwidthSampleValue);
        }

        // The statistics are rebuilt even when both samples were discarded, so callers always see
        // the aggregator's current average, minimum and count.
        mCurrentBandwidthStatistics =
                new BandwidthStatistics(
                    mBandwidthSampleAggregator.getAverage(),
                    mBandwidthSampleAggregator.getMinimum(),
                    mBandwidthSampleAggregator.getSampleCount());
    }

    /**
     * Updates the currently tracked primary buffer length estimate for this download service.
     *
     * @param bufferLengthInNanoseconds
     *            The length of this data stream, in nanoseconds.
     */
    public void updateBufferLengthInNanos(final long bufferLengthInNanoseconds) {
        mCurrentPrimaryContentBufferLengthInNanoseconds = bufferLengthInNanoseconds;
    }
}
