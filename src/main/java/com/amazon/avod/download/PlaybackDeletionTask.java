/*
 * Deletes one downloaded title from the content store as a queue task and reports rough deletion
 * progress while it runs. execute announces the job and estimates how many files the title holds
 * from its runtime. It then hands an inner listener to ContentStore.releaseContent, and each file
 * count that comes back becomes a percentage sent to the shared download listener. When
 * releaseContent returns, execute yields the DELETED state with no error code.
 */
package com.amazon.avod.download;

import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * {@link PlaybackDownloadExecutorTask} implementation for deleting a downloaded file.
 */
class PlaybackDeletionTask implements PlaybackDownloadExecutorTask {
    /**
     * Added to every estimate, so the progress divisor is at least 300 even when the title has no
     * duration.
     */
    private static final int SLOP_FILE_COUNT = 300;

    private final ContentStore mContentStore;
    private final PlaybackDownloadJob mItem;
    private final PlaybackDownloadListenerInternal mDeletionProgressListener;

    public PlaybackDeletionTask(final ContentStore contentStore,
                                final PlaybackDownloadJob workItem,
                                final PlaybackDownloadListenerInternal
                                        deletionProgressListener) {
        mContentStore = Preconditions.checkNotNull(contentStore, "contentStore");
        mItem = Preconditions.checkNotNull(workItem, "workItem");
        mDeletionProgressListener = Preconditions.checkNotNull(deletionProgressListener, "deletionProgressListener");
    }

    @Override
    public PlaybackDownloadExecutorTask.Result execute() {
        mDeletionProgressListener.onJobStarted(mItem);
        int expectedFileCount = getEstimatedFileCount(mItem);

        final DeletionTaskProgressListener progressListener =
                new DeletionTaskProgressListener(expectedFileCount);
        // Passes a null playback position and the progress listener, through which the store
        // reports running counts of deleted files.
        mContentStore.releaseContent(mItem.getSessionType(),
                mItem.getStoragePath(),
                PlayableContent.newPlayableContent(mItem.getSpecification()),
                /*playbackPosition=*/null,
                Optional.of(progressListener));

        // Reads the listener's private counters directly; the estimate and the actual count side
        // by side show how far off the runtime heuristic was.
        PlayerDLog.logf("DWNLD_SDK Deleted content (%s). Estimated file count %s vs. actual file count %s. Final progress: %s",
                mItem.getSpecification().getTitleId(),
                progressListener.mEstimatedFileCount,
                progressListener.mTotalDeletedFileCount,
                progressListener.mProgress);

        return new PlaybackDownloadExecutorTask.Result(Downloadable.DownloadableState.DELETED, Optional.absent());
    }

    @Override
    public PlaybackDownloadJob getItem() {
        return mItem;
    }

    /**
     * Non-static inner class, so it can reach the outer task's item and listener when forwarding
     * progress.
     */
    public class DeletionTaskProgressListener implements DiskUtils.DeletionProgressListener {

        private int mProgress = 0;
        private int mTotalDeletedFileCount = 0;
        private final int mEstimatedFileCount;

        public DeletionTaskProgressListener(int expectedFileCount) {
            this.mEstimatedFileCount = Preconditions2.checkNonNegative(expectedFileCount, "estimatedFileCount");
        }

        @Override
        public void onProgress(final int totalFileCount) {
            mTotalDeletedFileCount = totalFileCount;
            // The percentage is capped at 99, so this listener never reports completion, and a
            // count above the estimate still shows 99. Example: with an estimate of 510, 255
            // deleted files gives 50.
            final int newProgress = (int)Math.min((totalFileCount * 100.0f / mEstimatedFileCount),  99);
            // Only strictly larger values are forwarded, which keeps reported progress rising and
            // skips repeat updates for the same percentage.
            if (newProgress > mProgress) {
                this.mProgress = newProgress;
                mDeletionProgressListener.updateDeletionProgress(mItem, mProgress);
            }
        }
    }

    /**
     * Example: a 100-second title gives 100 * 2.1 = 210 files, plus 300 slop, for an estimate of
     * 510.
     */
    private int getEstimatedFileCount(final PlaybackDownloadJob workItem) {
        TimeSpan mediaDuration = workItem.getSpecification().getDuration();
        // A missing duration counts as zero seconds, which leaves only the slop count.
        long expectedRuntimeSeconds = mediaDuration == null ? 0 : mediaDuration.getTotalSeconds();
        // slightly over two files per second of runtime
        final int expectedFileCount = (int) (expectedRuntimeSeconds * 2.1f);
        // if the estimated file count is wrong the progress bar behavior will be malformed but files will still be deleted
        return expectedFileCount + SLOP_FILE_COUNT;
    }

    /**
     * Does nothing, so once execute has started, the deletion runs until releaseContent returns.
     */
    @Override
    public void cancel() {

    }
}
