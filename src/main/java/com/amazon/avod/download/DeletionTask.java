/*
 * Runs one deletion job. It tells the listener the job has started, asks the content store to
 * release the item's stored content, and turns per-file deletion callbacks into percent progress
 * measured against an estimated file count. The job always ends in the DELETED state with no error
 * code, and it cannot be cancelled.
 */
package com.amazon.avod.download;

import com.amazon.avod.content.ContentStore;
import com.amazon.avod.content.PlayableContent;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Deletes the stored content of a {@link Downloadable} and reports deletion progress.
 */
class DeletionTask<E extends Downloadable> implements DownloadExecutorTask<E> {
    private final DownloadListenerInternal<E> mDeletionProgressListener;
    private final E mItem;
    private final ContentStore mContentStore;

    public DeletionTask(final ContentStore contentStore, final E workItem, final DownloadListenerInternal<E> deletionProgressListener) {
        Preconditions.checkNotNull(contentStore, "contentStore");
        mContentStore = contentStore;
        Preconditions.checkNotNull(workItem, "workItem");
        mItem = workItem;
        Preconditions.checkNotNull(deletionProgressListener, "deletionProgressListener");
        mDeletionProgressListener = deletionProgressListener;
    }

    @Override
    public Result execute() {
        mDeletionProgressListener.onJobStarted(mItem);

        // A new listener is made on each execute call, so progress starts from zero every run.
        final DeletionTaskProgressListener deletionTaskProgressListener = new DeletionTaskProgressListener(getEstimatedFileCount(mItem));
        // Progress arrives through the listener while releaseContent runs; the log below reads the
        // final counts after it returns.
        mContentStore.releaseContent(mItem.getSessionType(), mItem.getStoragePath(), PlayableContent.newPlayableContent(mItem.getSpecification()),
            null, Optional.<DiskUtils.DeletionProgressListener>of(deletionTaskProgressListener));
        
        DLog.logf("DWNLD Deleted content (%s). Estimated file count %s vs. actual file count %s. Final progress: %s",
                mItem.getSpecification().getTitleId(), deletionTaskProgressListener.mEstimatedFileCount,
                deletionTaskProgressListener.mTotalDeletedFileCount, deletionTaskProgressListener.mProgress);

        return new Result(Downloadable.DownloadableState.DELETED, Optional.<MediaErrorCode>absent());
    }

    @Override
    public void cancel() {
        // Deletion is not cancellable.
    }

    @Override
    public E getItem() {
        return mItem;
    }
    
    /**
     * Example: 3600 seconds gives 3600 * 2.1 = 7560, plus 300 = 7860 files. The long is widened to
     * float for the multiply and then truncated back to int.
     */
    private int getEstimatedFileCount(final E item) {
        // Estimate derived from the content duration plus a fixed base count
        return (int) ((long) item.getSpecification().getDuration().getTotalSeconds() * 2.1F) + 300;
    }
    
    /**
     * Tracks the number of deleted files and forwards the progress to the deletion progress listener.
     */
    private class DeletionTaskProgressListener implements DiskUtils.DeletionProgressListener {

        /**
         * These two counters are read by the log in execute after releaseContent returns.
         */
        private int mTotalDeletedFileCount = 0;
        private int mProgress = 0;
        private final int mEstimatedFileCount;
        
        DeletionTaskProgressListener(int estimatedFileCount) {
            // Rejects a negative estimate, which a negative duration would produce.
            Preconditions2.checkNonNegative(estimatedFileCount, "estimatedFileCount");
            mEstimatedFileCount = estimatedFileCount;
        }
        
        @Override
        public void onProgress(final int totalDeletedFiles) {
            // totalDeletedFiles is the absolute count of files deleted so far; progress is capped at 99
            // until the deletion completes.
            mTotalDeletedFileCount = totalDeletedFiles;
            // Example with an estimate of 7860: 3930 deleted files gives 50, and 9000 gives 114,
            // which is capped to 99. As a result this listener never reports 100.
            final int currentProgress = Math.min((int)((float)mTotalDeletedFileCount * 100 / mEstimatedFileCount), 99);
            // Only rising values are forwarded, so a repeated or lower count produces no callback.
            if (currentProgress > mProgress) {
                mProgress = currentProgress;
                mDeletionProgressListener.updateDeletionProgress(mItem, mProgress);
            }
        }
    }
}
