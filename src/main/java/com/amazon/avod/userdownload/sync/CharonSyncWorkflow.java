package com.amazon.avod.userdownload.sync;

import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * Workflow for syncing downloads.
 */
public class CharonSyncWorkflow {

    /**
     * The {@link MediaErrorCode}s that are treated as retriable when syncing.
     */
    private static final ImmutableList<MediaErrorCode> RETRIABLE_ERROR_CODES = ImmutableList.of(DownloadErrorCode.NO_SERVER_ENTITLEMENTS,
            ServiceErrorCode.DOWNLOAD_NOT_OWNED);

    /**
     * The set of {@link UserDownloadState}s that will be synced.
     */
    public static final ImmutableSet<UserDownloadState> SUPPORTED_STATE_TO_SYNC = ImmutableSet.of(UserDownloadState.DOWNLOADING,
            UserDownloadState.DOWNLOADED, UserDownloadState.ERROR, UserDownloadState.PAUSED, UserDownloadState.QUEUED,
            UserDownloadState.WAITING);

    /**
     * Placeholder {@link UserDownload} for a download that has no user download.
     */
    private static final UserDownload NULL_USER_DOWNLOAD_PLACEHOLDER = null;

    /**
     * Factory for CharonSyncWorkflow objects.
     */
    public static class Factory {

        private final DownloadSharedComponents mSharedComponents;
        private final UserDownloadManager mDownloadManager;

        /**
         * Initialize a Factory instance.
         *
         * @param sharedComponents the shared download components
         * @param downloadManager the user download manager
         */
        public Factory(final DownloadSharedComponents sharedComponents, final UserDownloadManager downloadManager) {
            // Both dependencies are null-checked at construction so a bad factory fails here
            // rather than later.
            mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
            mDownloadManager = Preconditions.checkNotNull(downloadManager, "downloadManager");
        }
    }
}
