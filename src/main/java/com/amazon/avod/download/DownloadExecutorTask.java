package com.amazon.avod.download;

import com.amazon.avod.media.error.MediaErrorCode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * A synchronous operation that operates on a single {@link Downloadable}.
 * 
 * @param <E> Subclass of {@link Downloadable} that this task works on.
 */
public interface DownloadExecutorTask<E extends Downloadable> {

    /**
     * Execute the desired task on the {@link Downloadable}.
     * 
     * @return the new state of the {@link Downloadable} and an optional error code
     */
    public Result execute();

    /**
     * Interrupts this task.
     * 
     * Areas that call this will need synchronization to ensure the executor has properly stopped the task.
     */
    public void cancel();

    /**
     * @return the {@link Downloadable} that this task was assigned to work on
     */
    public E getItem();

    public class Result {
        private final Downloadable.DownloadableState mNewState;
        private final Optional<MediaErrorCode> mErrorCode;

        /**
         * Both arguments are required; an absent Optional, not null, means no error.
         */
        public Result(final Downloadable.DownloadableState newState, final Optional<MediaErrorCode> errorCode) {
            Preconditions.checkNotNull(newState, "newState");
            this.mNewState = newState;

            Preconditions.checkNotNull(errorCode, "errorCode");
            this.mErrorCode = errorCode;
        }

        public Downloadable.DownloadableState getNewState() {
            return mNewState;
        }

        public Optional<MediaErrorCode> getErrorCode() {
            return mErrorCode;
        }
    }
}
