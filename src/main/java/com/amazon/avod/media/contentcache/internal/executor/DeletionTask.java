/*
 * Releases an item's cached content from the content store, unless the item belongs to a live
 * cache session, and reports how long the deletion took as a cache-operation metric. The task
 * factory creates it for items marked for deletion, and the executor runs execute and writes the
 * DELETED result back to the queue for that item.
 */
package com.amazon.avod.media.contentcache.internal.executor;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.pmet.PlaybackPmetMetricReporter;
import com.amazon.avod.pmet.WhisperCacheMetrics;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CachePriority;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import javax.annotation.Nonnull;
import java.util.concurrent.TimeUnit;

/**
 * Deletes an item's content if it is not a live cache item, and reports the deletion time.
 */
class DeletionTask implements DownloadExecutorTask {

    private final ContentStore mContentStore;
    private final Downloadable mItem;
    private final Stopwatch mDeleteTimer;
    private final PlaybackPmetMetricReporter mPlaybackPmetMetricReporter;
    private final TimeSpan mSubmissionTime;

    public DeletionTask(@Nonnull final ContentStore contentStore, @Nonnull final Downloadable item) {
        this(contentStore, item, PlaybackPmetMetricReporter.getInstance());
    }

    @VisibleForTesting
    public DeletionTask(@Nonnull final ContentStore contentStore, @Nonnull final Downloadable item,
                 @Nonnull final PlaybackPmetMetricReporter playbackPmetMetricReporter) {
        mContentStore = contentStore;
        mItem = item;
        Preconditions.checkNotNull(playbackPmetMetricReporter, "playbackPmetMetricReporter");
        mPlaybackPmetMetricReporter = playbackPmetMetricReporter;
        // The timer starts at construction, so the reported time spans from task creation to the
        // end of execute.
        mDeleteTimer = Stopwatch.createStarted();
        // DownloadExecutor compares this creation time with an incoming request's submission time
        // when deciding whether to preempt.
        mSubmissionTime = TimeSpan.now();
    }

    @Override
    public TimeSpan getRequestSubmissionTime() {
        return mSubmissionTime;
    }

    /**
     * Live cache items are skipped; only other cached content is released.
     */
    @Override
    public Result execute() {
        if (mItem.getSessionType() != ContentSessionType.LIVE_CACHE) {
            PlayerDLog.logf("DeletionTask: Releasing cached content for %s", mItem);
            // The encode id is passed only when the item has audio/video URLs; otherwise null is
            // passed.
            mContentStore.releaseContent(mItem.getSessionType(), null, PlayableContent.newPlayableContent(mItem.getSpecification()),
                    (mItem.getAudioVideoUrls() != null) ? mItem.getAudioVideoUrls().getEncodeId() : null);
        }
        // The metric is reported for live cache items too, even though nothing was released for
        // them.
        mPlaybackPmetMetricReporter.reportCacheOperationTimerMetric(WhisperCacheMetrics.CacheOperation.DELETE,
                mDeleteTimer.stop().elapsed(TimeUnit.MILLISECONDS));
        // Live cache items also end in DELETED; the result carries no session, duration or size,
        // and the offline key id is absent when the item has none.
        return new Result(DownloadableState.DELETED, null, Optional.fromNullable(mItem.getOfflineKeyId()), null, 0);
    }

    /**
     * Deletion has no cancellation point, so a preemption or shutdown request lets it run to
     * completion.
     */
    @Override
    public void cancel(boolean isBeingPreemptedByHigherPriorityItem) { }

    @Override
    public CachePriority getCachePriority() {
        // The priority is fixed, and it is used by the executor's preemption comparison.
        return CachePriority.MEDIUM;
    }
}
