/*
 * Estimates download size and availability for one stream from a StreamReaderState. The total size
 * is computed once in the constructor from chunk count, per-chunk overhead, duration and average
 * bitrate. The remaining size scales that total by the share of the stream duration not yet
 * spanned by the earliest and latest downloaded segments. Time queries are delegated to the stream
 * state. An IndexOutOfBoundsException raised while reading segment bounds is logged and reported
 * to metrics at most once per instance, then either rethrown or turned into zero depending on a
 * config flag.
 */
package com.amazon.avod.content.smoothstream.streamstate;

import com.amazon.avod.content.LocalContentState;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.smoothstream.SmoothStreamingURI;
import com.amazon.avod.pmet.DownloadPmetMetrics;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Estimates the amount of data remaining to download for a given stream.
 */
public class ContentSizeEstimator implements LocalContentState {

    private final StreamReaderState mStreamState;
    private final long mStreamDurationInNanoseconds;
    private final long mCachedStreamSizeBytes;
    private final boolean mIsLive;
    private final boolean mShouldHandleIOBWhileEstimatingRemainingSize;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;

    /**
     * Set after the first IOB report, so later failures on this instance are only logged and not
     * reported again.
     */
    private boolean mIsIOBErrorReportedToPmet = false;

    /** The average amount of overhead per file regardless of stream type. */
    private static final long DEFAULT_DIRECTORY_SIZE_BYTES = 4 * 1024;
    
    // Floating point precision can make two numbers that are conceptually "equal" to be
    // ever-so-slightly different, so we'll consider a delta of up to 1 millisecond being "equal"
    // to avoid hangs at the end of playback
    private static final long DELTA_TIME_IN_NANOS = TimeUnit.MILLISECONDS.toNanos(1);

    /**
     * Takes the IOB-handling flag from the shared playback config and uses the singleton metric
     * reporter.
     */
    public ContentSizeEstimator(final StreamReaderState streamState, final long streamDurationInNanoseconds,
            final int averageBitrate, final int totalChunks, final int fragmentOverheadBytes,
            final boolean isLive) {
        this(streamState, streamDurationInNanoseconds, averageBitrate, totalChunks,
                fragmentOverheadBytes, isLive, SmoothStreamingPlaybackConfig.INSTANCE
                        .shouldHandleIOBWhileEstimatingRemainingSize(),
                PlaybackPmetMetricReporter.getInstance());
    }

    public ContentSizeEstimator(final StreamReaderState streamState, final long streamDurationInNanoseconds,
            final int averageBitrate, final int totalChunks, final int fragmentOverheadBytes,
            final boolean isLive, final boolean shouldHandleIOBWhileEstimatingRemainingSize,
            final PlaybackPmetMetricReporter playbackPmetMetricReporter) {
        mStreamState = streamState;
        mStreamDurationInNanoseconds = streamDurationInNanoseconds;

        final long averageBitrateBytesPerSecond = DataUnit.BITS.toBytes(averageBitrate);
        // Per-chunk overhead plus payload: 100 chunks with 500 overhead bytes give 100 * (4096 +
        // 500) = 459,600 bytes, plus the whole seconds of duration times bytes per second. The
        // duration is truncated to seconds, and the long directory constant keeps the product in
        // long arithmetic.
        mCachedStreamSizeBytes = (totalChunks * (DEFAULT_DIRECTORY_SIZE_BYTES + fragmentOverheadBytes))
                + (TimeUnit.NANOSECONDS.toSeconds(streamDurationInNanoseconds) * averageBitrateBytesPerSecond);
        mIsLive = isLive;
        mShouldHandleIOBWhileEstimatingRemainingSize = shouldHandleIOBWhileEstimatingRemainingSize;
        mPlaybackPmetMetricReporter =
                Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
    }

    @Override
    public boolean isFullyDownloadedFromNanos(final long positionInNanos) {
        // Compares the downloaded span after the position with the span left to the end of the
        // stream. With a 60 s stream at position 50 s, 9.9995 s downloaded differs by 0.5 ms and
        // counts as fully downloaded, while 9.998 s does not.
        final long durationRemainingInNanoseconds =
                getDownloadedTimeAfterPositionInNanos(positionInNanos);
        final long downloadedTimeRemainingNanoseconds =
                Math.abs(mStreamDurationInNanoseconds - positionInNanos);
    
        // We subtract and take the absolute value (on the line above) so that
        // we can effectively compensate for negative differences
        return DELTA_TIME_IN_NANOS > Math.abs(durationRemainingInNanoseconds
                - downloadedTimeRemainingNanoseconds);
    }

    private double calculatePercentage() {
        try {
            final long firstAvailableTime = getFirstAvailableTimeInNanos();
            final long lastAvailableTime = getLastAvailableTimeInNanos();
            final long availableDuration = Math.abs(lastAvailableTime - firstAvailableTime);
            // Both spans are truncated to whole seconds before dividing, so 30 s available of a
            // 120 s stream gives 0.25.
            return Math.max(0, (double) TimeUnit.NANOSECONDS.toSeconds(availableDuration)
                            / (double) TimeUnit.NANOSECONDS
                                    .toSeconds(mStreamDurationInNanoseconds));
               
        } catch (final IndexOutOfBoundsException exception) {
            PlayerDLog.exceptionf(exception,
                    "Encountered IndexOutOfBoundsException while calculating remaining needed size in bytes");
            reportIOBErrorToPmet();

            // With handling enabled, control falls through to return 0, which makes the remaining
            // size equal the whole total.
            if (!mShouldHandleIOBWhileEstimatingRemainingSize) {
                throw exception;
            }
        }
        
        return 0;
    }

    private void reportIOBErrorToPmet() {
        if (!mIsIOBErrorReportedToPmet) {
            mPlaybackPmetMetricReporter
                    .reportDownloadMetric(DownloadPmetMetrics.ERROR_DURING_DOWNLOAD_IOB);
            mIsIOBErrorReportedToPmet = true;
        }
    }

    @Override
    public long getDownloadedTimeAfterPositionInNanos(final long positionInNanos) {
        return mStreamState.getDurationAfterPositionInNanos(positionInNanos);
    }

    @Override
    public long getFirstAvailableTimeInNanos() {
        final SmoothStreamingURI uri = mStreamState.getEarliestExistingUri();
        if (uri != null) {
            return uri.getPresentationTimeInNanos();
        }
        
        // When no segment is present, the first available time is reported as zero.
        return 0l;
    }
    
    @Override
    public long getLastAvailableTimeInNanos() {
        try {
            final SmoothStreamingURI uri = mStreamState.getLatestExistingUri();
            if (uri != null) {
                // Uses the end of the latest segment rather than its start, so that segment's own
                // duration counts as available.
                return uri.getPresentationTimeInNanos() + uri.getDurationInNanos();
            } else {
                return 0l;
            }
        } catch (IndexOutOfBoundsException exception) {
            PlayerDLog.exceptionf(exception,
                    "Encountered IndexOutOfBoundsException while calculating last available time in nanos");
            reportIOBErrorToPmet();

            if (!mShouldHandleIOBWhileEstimatingRemainingSize) {
                throw exception;
            }
            return 0l;
        }
    }
    
    @Override
    public long getRemainingNeededSizeInBytes() {
        // We are always going to continuously download segments for live
        // streams, so the remaining needed size is 0.
        if (mIsLive) {
            return 0;
        }

        // With 0.25 available and a total of 1,000,000 bytes, 750,000 bytes are reported; the cast
        // truncates toward zero.
        final double percentageRemaining = 1 - calculatePercentage();
        return (long) (percentageRemaining * getTotalNeededSizeInBytes());
    }

    @Override
    public long getTotalNeededSizeInBytes() {
        return mCachedStreamSizeBytes;
    }

    @Override
    public boolean hasDownloadErrors() {
        // This estimator never reports download errors or content view updates.
        return false;
    }
    
    @Override
    public boolean hasUpdatesForContentView() {
        return false;
    }

}
