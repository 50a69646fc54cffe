/*
 * Decides whether playback can start or resume at a position in a single-file download. It
 * compares that position's share of the content duration with the task's playable download ratio,
 * first shrunk by a safety percentage. Both public checks use the same comparison and return one
 * of two fixed results.
 */
package com.amazon.avod.content.backgrounddownload;

import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.readytowatch.ReadyToWatchResult;
import com.amazon.avod.media.TimeSpan;
import com.google.common.base.Preconditions;

/**
 * Single file download implementation of ReadyToWatch
 */
class SingleFileDownloaderReadyToWatch implements ReadyToWatch {

    private static final ReadyToWatchResult ALWAYS_READY_TO_WATCH =
            new ReadyToWatchResult(0L, 0L);

    private static final ReadyToWatchResult NOT_READY_TO_WATCH =
            new ReadyToWatchResult(1L, 1L);

    private final DownloadTask mDownloadTask;

    private final TimeSpan mContentDuration;

    private final int mDeltaPercentage;

    /**
     * @param downloadTask download task for this
     * @param deltaPercentage percentage by which the playable download ratio is reduced, between 0 and 100
     */
    public SingleFileDownloaderReadyToWatch(DownloadTask downloadTask, TimeSpan contentDuration, int deltaPercentage) {
        mDownloadTask = Preconditions.checkNotNull(downloadTask, "downloadTask");
        mContentDuration = Preconditions.checkNotNull(contentDuration, "contentDuration");
        // An out-of-range value fails with Guava's IllegalStateException. A delta of 0 leaves the
        // ratio unchanged, while 100 shrinks it to zero, so only a complete download can then be
        // ready.
        Preconditions.checkState(deltaPercentage >= 0 && deltaPercentage <= 100, "deltaPercentage must be between 0 and 100");
        mDeltaPercentage = deltaPercentage;
    }

    /**
     * @return the playable download ratio reduced by the delta percentage,
     * or the unchanged ratio once the download is complete
     */
    private float getDeltaAdjustedDownloadRatio() {
        final float playableDownloadRatio = mDownloadTask.getPlayableDownloadRatio();
        // A finished download skips the reduction, so every position whose share of the duration
        // is below 1 is ready.
        if(playableDownloadRatio == 1f) {
            return playableDownloadRatio;
        } else {
            return (100 - mDeltaPercentage) / 100.f * playableDownloadRatio;
        }
    }

    private ReadyToWatchResult isReadyToWatchFromTimeInNanos(long timeInNanos) {
        final long totalNanoSeconds = mContentDuration.getTotalNanoSeconds();
        // A zero duration gives a ratio of 0 and avoids dividing by zero; that position is then
        // ready whenever the adjusted ratio is above 0. Example: 40 s into 100 s gives 0.4, and a
        // playable ratio of 0.5 with delta 10 gives a limit of 0.45, so it is ready. At 45 s it is
        // not, because the test is strict.
        final float downloadRatio = totalNanoSeconds == 0 ? totalNanoSeconds : (float)timeInNanos / (float)totalNanoSeconds;
        return downloadRatio < getDeltaAdjustedDownloadRatio() ?
                ALWAYS_READY_TO_WATCH : NOT_READY_TO_WATCH;
    }

    @Override
    public ReadyToWatchResult canResumeFromTimeInNanos(long timeInNanos) {
        return isReadyToWatchFromTimeInNanos(timeInNanos);
    }

    @Override
    public ReadyToWatchResult canStartWatchingFromTimeInNanos(long timeInNanos) {
        return isReadyToWatchFromTimeInNanos(timeInNanos);
    }
}
