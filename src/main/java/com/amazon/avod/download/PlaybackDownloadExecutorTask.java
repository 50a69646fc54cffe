package com.amazon.avod.download;

import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.userdownload.internal.PlaybackDownloadJob;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Represents a unit of work for the {@link PlaybackQueueDownloadExecutor}.
 */
public interface PlaybackDownloadExecutorTask {
    /** Do the work. */
    Result execute();

    /** Get the item associated with the work. */
    PlaybackDownloadJob getItem();

    /** Cancel the in-progress work. */
    void cancel();

    /** Contains the result information of running a task. */
    class Result {
        /**
         * The state a job moves to once its task finishes, for example DELETED after a deletion.
         */
        private final Downloadable.DownloadableState mNewState;
        private final Optional<MediaErrorCode> mErrorCode;

        public Result(final Downloadable.DownloadableState newState, final Optional<MediaErrorCode> errorCode) {
            // Both arguments are required; a missing error is expressed as Optional.absent(),
            // never null.
            Preconditions.checkNotNull(newState, "newState");
            mNewState = newState;
            Preconditions.checkNotNull(errorCode, "errorCode");
            mErrorCode = errorCode;
        }

        /**
         * Gets the errorCode encountered during the execution of a task,
         * if any.
         *
         * @return the errorCode encountered, if any.
         */
        public Optional<MediaErrorCode> getErrorCode() {
            return mErrorCode;
        }

        /**
         * Gets the new state of the task.
         *
         * @return the new state of the task.
         */
        public Downloadable.DownloadableState getNewState() {
            return mNewState;
        }
    }
}
