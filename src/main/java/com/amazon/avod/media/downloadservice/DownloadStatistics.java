package com.amazon.avod.media.downloadservice;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * How much a download moved and how long it took: the latency until the response headers came,
 * the time spent reading and saving the body, the headers and the URL they came from.
 */
public final class DownloadStatistics {

    private final long mBytesProcessed;
    private final long mTotalTimeInNanos;
    private final long mLatencyInNanos;
    private final long mProcessedTimeInNanos;
    private final Map<String, List<String>> mUnformattedHeaders;
    private final String mURL;

    public DownloadStatistics(final DownloadStatisticsBuilder builder) {
        mBytesProcessed = builder.mBytesProcessed;
        mLatencyInNanos = builder.mLatencyInNanoseconds;
        mProcessedTimeInNanos = builder.mProcessedTimeInNanoseconds;
        // A download service task sets latency and processing time but no total; the total is then
        // the two together.
        mTotalTimeInNanos = builder.mTotalTimeInNanos != 0
                ? builder.mTotalTimeInNanos
                : builder.mLatencyInNanoseconds + builder.mProcessedTimeInNanoseconds;
        mUnformattedHeaders = builder.mUnformattedHeaders;
        mURL = builder.mURL;
    }

    public static DownloadStatisticsBuilder newBuilder() {
        return new DownloadStatisticsBuilder();
    }

    public long getBytesProcessed() {
        return mBytesProcessed;
    }

    public long getTotalTimeInNanos() {
        return mTotalTimeInNanos;
    }

    /**
     * @return the time until the response headers arrived, in nanoseconds
     */
    public long getLatencyInNanos() {
        return mLatencyInNanos;
    }

    /**
     * @return the time spent reading and saving the body, in nanoseconds
     */
    public long getProcessedTimeInNanos() {
        return mProcessedTimeInNanos;
    }

    /**
     * @return the bandwidth of the body transfer in bits per second, or 0 when no time was spent
     */
    public long getBandwidth() {
        // Falls back to the total time when no processing time was recorded, and that total
        // includes latency. For example, 1,000,000 bytes processed in 0.5 s gives 16,000,000 bps.
        final long nanos = mProcessedTimeInNanos > 0 ? mProcessedTimeInNanos : mTotalTimeInNanos;
        if (nanos <= 0) {
            return 0;
        }
        // The byte count is multiplied as a double, so large counts cannot overflow a long. The
        // cast to long drops the fraction.
        return (long) ((mBytesProcessed * 8D) / ((double) nanos / TimeUnit.SECONDS.toNanos(1)));
    }

    /**
     * @return the throughput of the whole download (latency included) in bits per second, or 0 when no
     * time was spent
     */
    public long getThroughput() {
        if (mTotalTimeInNanos <= 0) {
            return 0;
        }
        // 1,000,000 bytes over 0.5 s of latency plus 0.5 s of processing is 1 s in total, giving
        // 8,000,000 bps. That is half the bandwidth figure.
        return (long) ((mBytesProcessed * 8D) / ((double) mTotalTimeInNanos / TimeUnit.SECONDS.toNanos(1)));
    }

    /**
     * @return the response headers as the server sent them, or null when none were received
     */
    @Nullable
    public Map<String, List<String>> getUnformattedHeaders() {
        return mUnformattedHeaders;
    }

    @Nullable
    public String getURL() {
        return mURL;
    }

    /**
     * @return the bits per second of that many bytes downloaded in that many nanoseconds (0 for no time)
     */
    public static long getBitRateSeconds(final long bytes, final long nanos) {
        // Zero or negative time returns 0 instead of dividing by zero.
        if (nanos <= 0) {
            return 0L;
        }
        return (long) ((bytes * 8D) / ((double) nanos / TimeUnit.SECONDS.toNanos(1)));
    }

    public static final class DownloadStatisticsBuilder {
        /**
         * These fields are public so the metering stream can add to mBytesProcessed directly.
         */
        public long mBytesProcessed;
        public long mTotalTimeInNanos;
        public long mLatencyInNanoseconds;
        public long mProcessedTimeInNanoseconds;
        public Map<String, List<String>> mUnformattedHeaders;
        public String mURL;

        public DownloadStatisticsBuilder setBytesProcessed(final long bytesProcessed) {
            mBytesProcessed = bytesProcessed;
            return this;
        }

        public DownloadStatisticsBuilder setTotalTimeInNanos(final long totalTimeInNanos) {
            mTotalTimeInNanos = totalTimeInNanos;
            return this;
        }

        /**
         * Records the latency until the headers arrived, the headers and the URL they answer.
         */
        public void onHeadersReceived(final long latencyInNanos, @Nullable final Map<String, List<String>> headers,
                @Nullable final String url) {
            mLatencyInNanoseconds = latencyInNanos;
            // This is an unmodifiable view, not a copy. Later changes to the caller's map still
            // show through, and the inner lists stay mutable.
            mUnformattedHeaders = headers == null ? null : Collections.unmodifiableMap(headers);
            mURL = url;
        }

        /**
         * Records the time spent after the headers until the connection was closed.
         */
        public void onConnectionClosed(final long processedTimeInNanos) {
            mProcessedTimeInNanoseconds = processedTimeInNanos;
        }

        public DownloadStatistics build() {
            // Every call takes a new snapshot of the current values, and the headers map is shared
            // between snapshots.
            return new DownloadStatistics(this);
        }
    }
}
