/*
 * Connects the download system to the ReadyNow app. At initialize it decides whether ReadyNow is
 * usable and, if not, replaces the given communicator with a no-op one, so every later call goes
 * to whichever communicator was kept. As a download change listener it receives every state change
 * and splits them by owning package: ReadyNow downloads are mapped to ReportState values and
 * retried up to a configured limit, while other downloads trigger download-count reports and
 * license releases. A visibility listener registers the delete receiver and syncs with the
 * ReadyNow cache when the app moves to the foreground, and unregisters it when the app leaves.
 */
package com.amazon.avod.readynow;

import android.content.Context;

import com.amazon.avod.identity.User;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.readynow.suggestions.ReadyNowSuggestionsManager;
import com.amazon.avod.threading.ProfiledThread;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadChangeListener;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.UserDownloadType;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.util.ApplicationVisibility;
import com.amazon.avod.util.ApplicationVisibilityTracker;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Responsible for communicating with the ReadyNow application installed on the device.
 */
public class ReadyNowFacilitator implements UserDownloadChangeListener {
    /**
     * Not final because initializeReadyNow may replace the supplied communicator with a
     * NoOpReadyNowCommunicator.
     */
    private ReadyNowCommunicator mReadyNowCommunicator;
    /**
     * Opened and completed inside initialize; public entry points call checkInitialized on it
     * before touching the communicator.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final ReadyNowDownloadRetryConfig mRetryConfig;
    private final DownloadQueueConfig mDownloadQueueConfig;
    private final ReadyNowSuggestionsManager mReadyNowSuggestionsManager = new ReadyNowSuggestionsManager();
    private final AppUidManager mAppUidManager;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final UserDownloadEventReporter mUserDownloadEventReporter;
    /**
     * Only initializeReadyNow sets this to true; while false, no download counts as a ReadyNow
     * download and the visibility listener does nothing.
     */
    private boolean mIsReadyNowSupported = false;
    /**
     * Cache update time seen at the last sync with ReadyNow; starting at Long.MIN_VALUE lets the
     * first sync run for any larger cache time.
     */
    private long mLastRNSyncTime = Long.MIN_VALUE;

    public ReadyNowFacilitator(final ReadyNowDownloadRetryConfig retryConfig,
                               final DownloadQueueConfig downloadQueueConfig,
                               final AppUidManager appUidManager,
                               final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                               final UserDownloadEventReporter eventReporter) {
        mRetryConfig = Preconditions.checkNotNull(retryConfig, "retryConfig");
        mDownloadQueueConfig = Preconditions.checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        mAppUidManager = Preconditions.checkNotNull(appUidManager, "appUidManager");
        mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        mUserDownloadEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
    }

    /**
     * Initialize the ReadyNowFacilitator
     * context: Application Context
     * readyNowSupported: boolean indicating whether ReadyNow is supported
     */
    public void initialize(final Context context, final ReadyNowCommunicator readyNowCommunicator,
                           final boolean readyNowSupported) {
        // The latch is opened before any setup and completed only after the communicator has been
        // chosen and initialized, so callers never see a half-set communicator.
        mInitializationLatch.start(60, TimeUnit.SECONDS);
        mAppUidManager.initialize(Preconditions.checkNotNull(context, "context"));

        // Must be assigned before initializeReadyNow, because validateUserForReadyNow asks this
        // communicator about secondary accounts.
        mReadyNowCommunicator = Preconditions.checkNotNull(readyNowCommunicator, "readyNowCommunicator");
        initializeReadyNow(readyNowSupported);

        mInitializationLatch.complete();
        // Registered last, once the latch is complete, because the listener reads
        // mIsReadyNowSupported and the communicator chosen above.
        ApplicationVisibilityTracker.getInstance().addAppVisibilityListenerWithImmediateCallback(new AIVAppStateListener());
    }


    /**
     * Delete a ReadyNow download.
     *
     * @param download UserDownload to be deleted. This object is only accessed within this method.
     * @param cause for deleting this download.
     */
    public void delete(final UserDownload download, final DeletionCause cause) {
        mInitializationLatch.checkInitialized();
        // Non-ReadyNow downloads are flagged weakly and skipped, so neither the deletion nor the
        // do-not-download report happens for them.
        if (checkReadyNowDownloadWeakly(download)) {
            mReadyNowCommunicator.delete(download, cause);
            // Report the title so it is not suggested again
            mReadyNowSuggestionsManager.reportDoNotDownload(download.getAsin());
        }
    }

    /**
     * Report the state of a ReadyNow UserDownload.
     *
     * @param download UserDownload that needs to be reported on. This object is only accessed within this method.
     * @param reportState reportState for this download.
     */
    public void reportStatus(final UserDownload download, final ReportState reportState) {
        mInitializationLatch.checkInitialized();
        if (checkReadyNowDownloadWeakly(download)) {
            mReadyNowCommunicator.reportStatus(download, reportState);
        }
    }

    /**
     * Release a ReadyNow download license.
     *
     * @param callback callback object to be called to handle the async result.
     */
    public void releaseReadyNowDownloadLicense(final ReleaseLicenseCallback callback) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(callback, "callback");
        // Always asks for exactly one license per call.
        mReadyNowCommunicator.releaseReadyNowDownloadLicenses(1, callback);
    }

    @Override
    public void onDownloadStateChanged(final UserDownload download) {
        // Every state change arrives here because the callback filter accepts all downloads; the
        // split into the two paths is made by owning package.
        if (isReadyNowDownload(download)) {
            onReadyNowDownloadStateChanged(download);
        } else {
            onUserDownloadStateChanged(download);
        }
    }

    /**
     * Handles downloads not owned by ReadyNow: it reports per-type download counts to ReadyNow,
     * asks for a license release on rights errors and clears deletion counts once a title settles.
     */
    private void onUserDownloadStateChanged(final UserDownload download) {
        final UserDownloadState state = download.getState();
        final Optional<User> currentUser = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();

        // Without a current user there is nothing to count against, so no report, license request
        // or deletion-count reset happens.
        if (!currentUser.isPresent()) {
            return;
        }

        // Counts are reported when a download starts from 0% or is deleted; for example a DELETED
        // download causes one count per UserDownloadType for the current user, ReadyNow downloads
        // excluded.
        if ((state == UserDownloadState.DOWNLOADING && download.getPercentage() == 0.0F) || state == UserDownloadState.DELETED) {
            final User currentActiveUser = currentUser.get();
            mReadyNowCommunicator.reportDownloadCounts(getDownloadCountsWithoutReadyNow(currentActiveUser), currentActiveUser);
        } else if (download.getState() == UserDownloadState.ERROR) {
            requestLicenseIfApplicable(download);
        }

        // A deletion count above zero is cleared once the title ends up DELETED or DOWNLOADED, so
        // a later rights error for that ASIN starts again at zero deletions.
        if (mRetryConfig.hasDeletedForRetry(download.getAsin())) {
            if (state == UserDownloadState.DELETED || state == UserDownloadState.DOWNLOADED) {
                mRetryConfig.resetNumDeletions(download.getAsin());
            }
        }
    }

    /**
     * Maps a ReadyNow download's state and percentage to a ReportState: QUEUED, PAUSED or WAITING
     * at 0% are reported as ENQUEUE_SUCCESS, the same states above 0% as DOWNLOAD_PAUSED.
     */
    private void onReadyNowDownloadStateChanged(final UserDownload download) {
        final UserDownloadState state = download.getState();
        if (state == UserDownloadState.QUEUED && download.getPercentage() == 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.ENQUEUE_SUCCESS);
        } else if (state == UserDownloadState.PAUSED && download.getPercentage() == 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.ENQUEUE_SUCCESS);
        } else if (state == UserDownloadState.WAITING && download.getPercentage() == 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.ENQUEUE_SUCCESS);
        } else if (state == UserDownloadState.DOWNLOADED) {
            mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_SUCCESS);
            // The retry attempt is a single counter for all ReadyNow downloads, reset here and on
            // DELETED.
            mRetryConfig.resetRetryAttempt();
        } else if (state == UserDownloadState.DOWNLOADING) {
            mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_IN_PROGRESS);
        } else if (state == UserDownloadState.QUEUED && download.getPercentage() > 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_PAUSED);
        } else if (state == UserDownloadState.PAUSED && download.getPercentage() > 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_PAUSED);
        } else if (state == UserDownloadState.WAITING && download.getPercentage() > 0.0F) {
            mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_PAUSED);
        } else if (state == UserDownloadState.DELETED) {
            mRetryConfig.resetRetryAttempt();
        } else if (state == UserDownloadState.ERROR) {
            // Error codes named in this set are never retried.
            final Set<String> retryErroredDownloadErrorCodeBlacklist =
                                                        mDownloadQueueConfig.getRetryErroredDownloadErrorCodeBlacklist();
            if (!download.getErrorCode().isPresent()) {
                Preconditions2.failWeakly("DWNLD RN Error code is missing for errored download: %s", download);
                // A missing error code is flagged weakly and the download is reported as failed
                // rather than retried.
                mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_FAILED);
            } else if (retryErroredDownloadErrorCodeBlacklist.contains(download.getErrorCode().get().getName())
                    || mRetryConfig.getRetryAttempt() >= mRetryConfig.getRetryLimit()) {
                mReadyNowCommunicator.reportStatus(download, ReportState.DOWNLOAD_FAILED);
            } else {
                // No status is sent to ReadyNow on a retried error; only the log records it and
                // the attempt count grows by one.
                DLog.warnf("DWNLD RN download %s is in a retry-able error state with %d retries left",
                        download, mRetryConfig.getRetryLimit() - mRetryConfig.getRetryAttempt());
                mRetryConfig.incrementRetryAttempt();
            }
        }
    }

    /**
     * Builds a map holding an entry for every UserDownloadType, zero included, by running one
     * filtered query per type.
     */
    private Map<UserDownloadType, Integer> getDownloadCountsWithoutReadyNow(final User user) {
        final UserDownloadManager userDownloadManager = UserDownloadManager.getInstance();
        final Map<UserDownloadType, Integer> map = new HashMap<>();

        for (UserDownloadType userDownloadType : UserDownloadType.values()) {
            final int count = userDownloadManager.getDownloads(new TypeBasedWithoutReadyNowDownloadFilter(user, userDownloadType)).size();
            map.put(userDownloadType, count);
        }

        return map;
    }

    @Override
    public void onDownloadsAvailabilityChanged(final ImmutableSet<UserDownload> downloads) {

    }

    @Override
    public void onDownloadAvailabilityChanged(final UserDownload download) {

    }

    @Override
    public void onDownloadProgressChanged(final UserDownload download) {

    }

    @Override
    public ImmutableSet<User> getListeningUsers() {
        // Holds the current user when one is present and is empty otherwise.
        return ImmutableSet.copyOf(mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser().asSet());
    }

    @Override
    public Predicate<UserDownload> getFilterForCallback() {
        // Accepts every download; the ReadyNow and user-download paths are separated in
        // onDownloadStateChanged.
        return Predicates.alwaysTrue();
    }

    /**
     * Requires initialize to have run, and returns false for every download while ReadyNow is
     * unsupported.
     */
    public boolean isReadyNowDownload(final UserDownload download) {
        mInitializationLatch.checkInitialized();
        if (!mIsReadyNowSupported) {
            return false;
        }
        return AppUidManager.isReadyNowPackage(download.getOwningAppPackageName());
    }

    /**
     * Acts only when the app moves between foreground and background; visibility changes that keep
     * it on the same side are only logged.
     */
    private class AIVAppStateListener implements ApplicationVisibilityTracker.ApplicationVisibilityListener {

        @Override
        public void onApplicationVisibilityChanged(final ApplicationVisibility oldVisibility,
                                                   final ApplicationVisibility newVisibility) {
            Preconditions.checkNotNull(oldVisibility, "oldVisibility");
            Preconditions.checkNotNull(newVisibility, "newVisibility");
            DLog.logf("DWNLD RN old state : %s, new state : %s", oldVisibility, newVisibility);

           if (!mIsReadyNowSupported) {
                DLog.devf("DWNLD RN ReadyNow isn't supported.");
            } else if (oldVisibility.isAppInForeground() == newVisibility.isAppInForeground()){
                DLog.devf("DWNLD RN Device state changed but AIV hasn't moved between foreground and background");
            } else if (newVisibility.isAppInForeground()) {
                // Deletions are listened for only while the app is in the foreground, and a sync
                // is started to catch deletions made while it was not.
                mReadyNowCommunicator.registerDeleteBroadcastReceiver();
                DLog.logf("DWNLD RN Syncing AIV downloads DB with RN cache.");

                // The sync waits for the download manager to initialize, which is why it runs as a
                // separate Runnable through ProfiledThread instead of inside this callback.
                ProfiledThread.startFor(new RemoveDownloadsDeletedByReadyNow(), "RemoveDownloadsDeletedByReadyNow");
            } else {
                mReadyNowCommunicator.unregisterDeleteBroadcastReceiver();
            }
        }

    }

    /**
     * Asks ReadyNow for removed downloads only when its cache changed since the last sync.
     */
    private class RemoveDownloadsDeletedByReadyNow implements Runnable {

        @Override
        public void run() {
            UserDownloadManager.getInstance().waitOnInitializationUninterruptibly();
            final long currentCacheUpdateTime = mReadyNowCommunicator.getLastCacheUpdateTime();
            // For example, a cache time of 1000 against the initial Long.MIN_VALUE triggers the
            // check and stores 1000; a later run still seeing 1000 skips it, because 1000 < 1000
            // is false.
            if (mLastRNSyncTime < currentCacheUpdateTime) {
                DLog.logf("DWNLD RN checking for download removed by ReadyNow");
                mReadyNowCommunicator.checkForDownloadsRemovedByReadyNow();
                mLastRNSyncTime = currentCacheUpdateTime;
            } else {
                DLog.logf("DWNLD RN cache has not been updated since last time");
            }
        }

    }

    /**
     * Passed to releaseReadyNowDownloadLicense by requestLicenseIfApplicable; it adds no members
     * to ReleaseLicenseCallback.
     */
    private static class ReleaseReadyNowDownloadLicenseCallback implements ReleaseLicenseCallback {

    }

    /**
     * Keeps the given communicator only when support was requested, the user qualifies, the
     * ReadyNow app is installed and the device is not a Kids Edition device; otherwise it disables
     * ReadyNow and installs the no-op communicator.
     */
    private void initializeReadyNow(final boolean readyNowSupported) {
        // Waiting for shared dependencies is needed because the current user, device identity and
        // app UID checks below depend on them.
        mMediaSystemSharedDependencies.waitForInitializationUninterruptibly();
        final Optional<User> currentUser = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();

        if (readyNowSupported
                && validateUserForReadyNow(currentUser)
                && mAppUidManager.isReadyNowInstalled()
                && !mMediaSystemSharedDependencies.getDeviceIdentity().isKidsEditionDevice()) {
            DLog.logf("DWNLD RN ReadyNow is installed and supported on device");
            mIsReadyNowSupported = true;
        } else {
            // The log re-evaluates each condition so the disabled reason is visible; the user
            // check here still uses the original communicator.
            DLog.logf("DWNLD RN Disabling readyNow support: ReadyNow supported : %b ReadyNow supported for user: %b Installed : %b  Kids Edition flag : %b",
                    readyNowSupported,
                    validateUserForReadyNow(currentUser),
                    mAppUidManager.isReadyNowInstalled(),
                    mMediaSystemSharedDependencies.getDeviceIdentity().isKidsEditionDevice());
            // The original communicator is told to disable ReadyNow before it is replaced.
            mReadyNowCommunicator.setReadyNowEnabled(false);
            mReadyNowCommunicator = new NoOpReadyNowCommunicator();
        }

        // Initialized after the choice, so it runs on whichever communicator was kept.
        mReadyNowCommunicator.initialize(mUserDownloadEventReporter);
    }

    private boolean validateUserForReadyNow(final Optional<User> user) {
        // An absent user never qualifies; a present one qualifies as the device primary user or
        // when the communicator supports secondary accounts for its child flag.
        return user.isPresent()
                && (user.equals(mMediaSystemSharedDependencies.getIdentityShim().getDevicePrimaryUser())
                    || mReadyNowCommunicator.isSecondaryAccountSupported(user.get().isChild()));
    }

    private void requestLicenseIfApplicable(final UserDownload download) {
        if (!download.getErrorCode().isPresent()) {
            Throwables2.propagateIfWeakMode("Download", "Error Code is missing for Errored download job");
        } else if (download.getErrorCode().get() == ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS
                   && mRetryConfig.belowDeletionLimit(download.getAsin())) {
            releaseReadyNowDownloadLicense(new ReleaseReadyNowDownloadLicenseCallback());
            mRetryConfig.incrementNumDeletions(download.getAsin());
        }
    }

    private boolean checkReadyNowDownloadWeakly(final UserDownload download) {
        Preconditions.checkNotNull(download, "download");
        final boolean isReadyNow = isReadyNowDownload(download);
        // The weak check flags a non-ReadyNow download, but the result is still returned so the
        // caller can skip it.
        Preconditions2.checkStateWeakly(isReadyNow, "DWNLD RN This is not a ReadyNow download: %s", download);
        return isReadyNow;
    }

    private class TypeBasedWithoutReadyNowDownloadFilter extends UserDownloadFilter {

        private final User mUser;
        private final UserDownloadType mType;

        TypeBasedWithoutReadyNowDownloadFilter(final User user, final UserDownloadType type) {
            mUser = Preconditions.checkNotNull(user, "user");
            mType = Preconditions.checkNotNull(type, "type");
        }

        @Override
        public boolean apply(final UserDownload download) {
            // Keeps downloads not owned by ReadyNow that belong to the given user's account and
            // have the given type.
            return !isReadyNowDownload(download)
                    && download.getUserId().equals(mUser.getAccountId())
                    && mType == download.getType();
        }
    }

}
