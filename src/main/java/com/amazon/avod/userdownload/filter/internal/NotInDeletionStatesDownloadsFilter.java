/*
 * Accepts a download only when its state is not among UserDownloadState.DELETION_STATES.
 */
package com.amazon.avod.userdownload.filter.internal;

import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;

public class NotInDeletionStatesDownloadsFilter extends UserDownloadFilter {
    @Override
    public boolean apply(final UserDownload download) {
         // A null download fails here with a NullPointerException from getState().
         return !UserDownloadState.DELETION_STATES.contains(download.getState());
    }
}
