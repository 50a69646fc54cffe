package com.amazon.avod.readynow;

import com.amazon.avod.identity.User;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadType;
import com.amazon.avod.userdownload.reporting.DeletionCause;

import java.util.Map;

/**
 * Allows to communicate with ReadyNow APP.
 */
public interface ReadyNowCommunicator {
    /**
     * Enable/Disable ReadyNow cache.
     */
    void setReadyNowEnabled(boolean enabled);

    /**
     * Deletes a ReadyNow UserDownload from the RN cache.
     *
     * @param download UserDownload to be deleted.
     * @param reason for deleting this download.
     */
    void delete(UserDownload download, DeletionCause reason);

    /**
     * Check if any ReadyNow UserDownload has been deleted by the ReadyNow APP and update the local DB accordingly
     */
    void checkForDownloadsRemovedByReadyNow();

    /**
     * Register the local BroadcastReceiver for ReadyNow deletions.
     */
    void registerDeleteBroadcastReceiver();

    /**
     * Unregister BroadcastReceiver for ReadyNow deletions.
     */
    void unregisterDeleteBroadcastReceiver();

    /**
     * Whether secondary account is supported on the current device.
     */
    boolean isSecondaryAccountSupported(final boolean isSecondaryChild);

    /**
     * Initialize the ReadyNowCommunicator object.
     */
    void initialize(final UserDownloadEventReporter eventReporter);

    /**
     * Report the state of a ReadyNow UserDownload to the RN Cache.
     *
     * @param download Download.
     * @param reportState Report State.
     */
    void reportStatus(final UserDownload download, final ReportState reportState);

    /**
     * Release ReadyNow Download Licenses.
     * Used when a user download fails with SERVICE error "NO_AVAILABLE_DOWNLOAD_RIGHTS"
     *
     * @param numberOfLicences Number of Download Licenses to release.
     * @param callback callback object to be called to handle the async result.
     */
    void releaseReadyNowDownloadLicenses(final int numberOfLicences,
            final ReleaseLicenseCallback callback);

    /**
     * Report Download counts that contains information for each {@link UserDownloadType}.
     * The map need to be calculated by the caller. The implementation should exclude downloads from
     * ReadyNow APP when doing this calculation.
     *
     * @param downloadCounts Map of Download counts.
     */
    void reportDownloadCounts(final Map<UserDownloadType, Integer> downloadCounts,
            final User user);

    /**
     * Return the last time the ReadyNow cache got updated
     *
     * @return Time the cache got last updated.
     */
    long getLastCacheUpdateTime();
}
