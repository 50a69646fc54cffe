package com.amazon.avod.media.downloadservice;

/**
 * How much a download moved and how long it took.
 */
public final class DownloadStatistics {

    private final long mBytesProcessed;
    private final long mTotalTimeInNanos;

    public DownloadStatistics(final DownloadStatisticsBuilder builder) {
        mBytesProcessed = builder.mBytesProcessed;
        mTotalTimeInNanos = builder.mTotalTimeInNanos;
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

    public static final class DownloadStatisticsBuilder {
        private long mBytesProcessed;
        private long mTotalTimeInNanos;

        public DownloadStatisticsBuilder setBytesProcessed(final long bytesProcessed) {
            mBytesProcessed = bytesProcessed;
            return this;
        }

        public DownloadStatisticsBuilder setTotalTimeInNanos(final long totalTimeInNanos) {
            mTotalTimeInNanos = totalTimeInNanos;
            return this;
        }

        public DownloadStatistics build() {
            return new DownloadStatistics(this);
        }
    }
}
