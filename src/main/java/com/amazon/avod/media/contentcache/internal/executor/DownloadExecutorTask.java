package com.amazon.avod.media.contentcache.internal.executor;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.media.TimeSpan;
import com.amazon.video.sdk.content.CachePriority;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Represents an executable task that operates on a source {@link Downloadable} object.
 * Generally, this means moving the object from one {@link DownloadableState} to another.
 */
interface DownloadExecutorTask {

    /**
     * Performs the work of this task.
     *
     * @return {@link Result} with the new state and updated session data
     */
    Result execute();

    /**
     * Signals that the task should stop operation.
     * @param isBeingPreemptedByHigherPriorityItem whether the task is being preempted by a request of
     * higher or equal priority.
     */
    void cancel(boolean isBeingPreemptedByHigherPriorityItem);

    /**
     * Obtains the submission time of the request represented by this task.
     */
    TimeSpan getRequestSubmissionTime();

    /**
     * @return {@link CachePriority} which represents the priority of this task.
     */
    CachePriority getCachePriority();

    /**
     * Return type of {@link DownloadExecutorTask#execute}: the new {@link DownloadableState},
     * the {@link ContentSession}, the offline key id, the duration cached and the size gained.
     */
    public static class Result {
        /**
         * Immutable; updateOfflineKeyId returns a new copy instead of changing this one.
         */
        private final DownloadableState mNewState;
        private final ContentSession mSessionData;
        private final Optional<String> mOfflineKeyId;
        private final TimeSpan mDurationCached;
        private final long mSizeGainedInKiloBytes;

        /**
         * newState and offlineKeyId must not be null; session data and duration may be null, as
         * DeletionTask passes them.
         */
        public Result(@Nonnull final DownloadableState newState,
                final ContentSession sessionData,
                @Nonnull final Optional<String> offlineKeyId,
                final TimeSpan durationCached,
                long sizeGainedInKiloBytes) {
            Preconditions.checkNotNull(newState, "newState");
            mNewState = newState;
            mSessionData = sessionData;
            Preconditions.checkNotNull(offlineKeyId, "offlineKeyId");
            mOfflineKeyId = offlineKeyId;
            mDurationCached = durationCached;
            mSizeGainedInKiloBytes = sizeGainedInKiloBytes;
        }

        public TimeSpan getDurationCached() {
            return mDurationCached;
        }

        public DownloadableState getNewState() {
            return mNewState;
        }

        public Optional<String> getOfflineKeyId() {
            return mOfflineKeyId;
        }

        public ContentSession getSessionData() {
            return mSessionData;
        }

        public long getSizeGainedInKiloBytes() {
            return mSizeGainedInKiloBytes;
        }

        /**
         * Keeps every other field and replaces only the offline key id.
         */
        public Result updateOfflineKeyId(@Nonnull final Optional<String> newOfflineKeyId) {
            Preconditions.checkNotNull(newOfflineKeyId, "offlineKeyId");
            return new Result(getNewState(), getSessionData(), newOfflineKeyId, getDurationCached(), getSizeGainedInKiloBytes());
        }
    }
}
