package com.amazon.avod.download;

import com.google.common.base.Optional;

/**
 * Interface to access prioritized download queue.
 */
public interface DownloadQueue<E extends Downloadable> {

    /**
     * @return the next {@link E} to perform a download for or {@link com.google.common.base.Optional#absent()}, if queue is exhausted.
     */
    Optional<E> getNextDownload();

    /**
     * @return the next {@link E} to perform a deletion for, or {@link com.google.common.base.Optional#absent()}, if queue is exhausted.
     */
    Optional<E> getNextDeletion();
}
