/*
 * Keeps every download that is not ReadyNow, and keeps a ReadyNow download only when it is
 * DOWNLOADED or DELETED; DownloadFilterFactory ANDs it with an access-based filter.
 */
package com.amazon.avod.userdownload.filter.internal;

import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

/**
 * A {@link UserDownloadFilter} to filter files visible to the user.
 */
public class VisibleDownloadsFilter extends UserDownloadFilter {

    /**
     * The only states in which a ReadyNow download stays visible.
     */
    private static final ImmutableSet<UserDownloadState> VISIBLE_READY_NOW_DOWNLOAD_STATES =
        ImmutableSet.of(UserDownloadState.DOWNLOADED, UserDownloadState.DELETED);

    private final ReadyNowFacilitator mReadyNowFacilitator;

    public VisibleDownloadsFilter(final ReadyNowFacilitator readyNowFacilitator) {
        mReadyNowFacilitator = Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
    }

    @Override
    public boolean apply(final UserDownload download) {
        Preconditions.checkNotNull(download, "download");
        // A ReadyNow download in any other state returns false; a non-ReadyNow download returns
        // true before its state is read.
        return !mReadyNowFacilitator.isReadyNowDownload(download)
               || VISIBLE_READY_NOW_DOWNLOAD_STATES.contains(download.getState());
    }
}
