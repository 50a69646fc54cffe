package com.amazon.avod.userdownload.internal;

import com.amazon.avod.userdownload.UserDownloadState;
import com.google.common.collect.ImmutableSet;

/**
 * These sets are typically passed to newMatchingStateFilter to select jobs by state; ERROR counts
 * as runnable, so failed downloads stay eligible.
 */
public class BaseDownloadQueueFactory {
    /**
     * All the states that indicate that a download Job can run for.
     */
    public static final ImmutableSet<UserDownloadState> DOWNLOAD_STATES = ImmutableSet.of(
            UserDownloadState.QUEUED,
            UserDownloadState.PAUSED,
            UserDownloadState.WAITING,
            UserDownloadState.DOWNLOADING,
            UserDownloadState.ERROR);

    /**
     * All the states that will allow a given Download job to be deleted.
     */
    public static final ImmutableSet<UserDownloadState> DELETE_STATES = ImmutableSet.of(
            UserDownloadState.DELETING, UserDownloadState.DELETE_REQUESTED);
}
