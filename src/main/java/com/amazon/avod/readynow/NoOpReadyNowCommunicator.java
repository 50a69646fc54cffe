/*
 * Implements the ReadyNow communicator so that every command and report does nothing, the
 * secondary-account query answers false and the cache update time is zero. ReadyNowFacilitator
 * installs it when ReadyNow can't be used, so its later calls need no support checks.
 */
package com.amazon.avod.readynow;

import com.amazon.avod.identity.User;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadType;
import com.amazon.avod.userdownload.reporting.DeletionCause;

import java.util.Map;

/**
 * NoOp Implementation of {@link ReadyNowCommunicator} to be used when the device is not supported
 * by ReadyNow.
 */
public class NoOpReadyNowCommunicator implements ReadyNowCommunicator {
    @Override
    public void setReadyNowEnabled(boolean enabled) {
    }

    @Override
    public void delete(final UserDownload download, final DeletionCause cause) {
    }

    @Override
    public void checkForDownloadsRemovedByReadyNow() {
    }

    @Override
    public void registerDeleteBroadcastReceiver() {
    }

    @Override
    public void unregisterDeleteBroadcastReceiver() {
    }

    @Override
    public boolean isSecondaryAccountSupported(final boolean isSecondaryChild) {
        // With this object in place, no secondary account qualifies for ReadyNow through the
        // communicator.
        return false;
    }

    @Override
    public void reportStatus(final UserDownload download, final ReportState reportState) {
    }

    @Override
    public void releaseReadyNowDownloadLicenses(final int numberOfLicences,
            final ReleaseLicenseCallback callback) {
    }

    @Override
    public void reportDownloadCounts(final Map<UserDownloadType, Integer> downloadCounts,
            final User user) {
    }

    @Override
    public long getLastCacheUpdateTime() {
        // The facilitator compares this value against its last sync time, which starts at
        // Long.MIN_VALUE.
        return 0;
    }

    @Override
    public void initialize(final UserDownloadEventReporter eventReporter) {
    }
}
