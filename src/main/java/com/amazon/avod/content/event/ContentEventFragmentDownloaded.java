package com.amazon.avod.content.event;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.amazon.avod.media.playback.ContentType;
import com.google.common.base.Preconditions;

/**
 * <p>
 * Event for a downloaded fragment. It differs from {@link ContentEventFragmentRequested} in that
 * the latter describes the fragment download request and this one the
 * completely downloaded fragment.
 * </p>
 */
public class ContentEventFragmentDownloaded extends ContentEventBase {
    /**
     * The fragment, statistics and content type are required. The heuristics may be null.
     */
    private final FragmentInformationHolder mFragmentInformationHolder;
    private final int mNumberOfRetries;
    private final DownloadStatistics mDownloadStatistics;
    private final Heuristics mHeuristics;
    private final ContentType mContentType;
    private final boolean mIsRapidRecapRequested;

    public ContentEventFragmentDownloaded(final PlayableContent content, final ContentSessionType sessionType,
            final FragmentInformationHolder fragmentInformationHolder, final DownloadStatistics downloadStatistics, final Heuristics heuristics,
            final int numberOfRetries, final ContentType contentType, final boolean isRapidRecapRequested) {
        super(content, sessionType);
        Preconditions.checkNotNull(fragmentInformationHolder, "fragmentInformationHolder");
        mFragmentInformationHolder = fragmentInformationHolder;
        Preconditions.checkNotNull(downloadStatistics, "downloadStatistics");
        mDownloadStatistics = downloadStatistics;
        mHeuristics = heuristics;
        mNumberOfRetries = numberOfRetries;
        Preconditions.checkNotNull(contentType, "contentType");
        mContentType = contentType;
        mIsRapidRecapRequested = isRapidRecapRequested;
    }

    /**
     * Averaged bandwidth, taken from the download throughput.
     */
    public long getAveragedBandwidthBitsPerSecond() {
        return mDownloadStatistics.getThroughput();
    }

    /**
     * Bandwidth measurement for the read.
     */
    public long getBandwidthBitsPerSecond() {
        return mDownloadStatistics.getBandwidth();
    }

    public ContentType getContentType() {
        return mContentType;
    }

    /**
     * Download percentage based on the chunk index.
     */
    public int getDownloadPercentage() {
        // Integer division of a one-based chunk position. For example, index 4 of 10 chunks gives
        // (5 * 100) / 10 = 50. A chunk count of zero throws ArithmeticException. The UNAVAILABLE
        // value of -1 yields a negative percentage.
        return ((mFragmentInformationHolder.getChunkIndex() + 1) * 100) / mFragmentInformationHolder.getNumChunks();
    }

    /**
     * Total download duration in nanoseconds.
     */
    public long getDownloadTimeInNanos() {
        return mDownloadStatistics.getTotalTimeInNanos();
    }

    public FragmentInformationHolder getFragmentInformationHolder() {
        return mFragmentInformationHolder;
    }

    public long getFragmentSizeBytes() {
        return mDownloadStatistics.getBytesProcessed();
    }

    public Heuristics getHeuristics() {
        return mHeuristics;
    }

    /**
     * This is the same statistic that getTimeToTheFirstByteInNanos returns.
     */
    public long getLatencyInNanos() {
        return mDownloadStatistics.getLatencyInNanos();
    }

    public int getNumberOfRetries() {
        return mNumberOfRetries;
    }

    /**
     * Download throughput.
     */
    public long getThroughputInBitsPerSecond() {
        return mDownloadStatistics.getThroughput();
    }

    /**
     * Time in nanoseconds until the first byte of the response is read.
     */
    public long getTimeToTheFirstByteInNanos() {
        return mDownloadStatistics.getLatencyInNanos();
    }

    public boolean isRapidRecapRequested() {
        return mIsRapidRecapRequested;
    }

}
