/*
 * Implements DownloadManager so that no download ever exists: queue always throws, lookups return
 * empty sets or absent, and most lifecycle and license calls do nothing. Its only real work
 * happens in initialize, which deletes a downloads database file found in the global shared
 * directory and reports the result as a counter metric. Pause and resume still go through the
 * pause token vendor, so getDownloadWaitingCauses reflects the pause and resume calls made here.
 */
package com.amazon.avod.userdownload.internal;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.db.DBOpenHelper;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.SimpleCounterMetric;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.userdownload.UserDownloadRequest;
import com.amazon.avod.userdownload.UserDownloadRequest.DuplicateUserDownloadRequestException;
import com.amazon.avod.userdownload.UserDownloadRequest.IllegalUserDownloadRequestException;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DisableCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.inject.Provider;

import static com.google.common.base.Optional.absent;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.ImmutableSet.of;

/**
 * DownloadManager for platforms without download support: nothing can be queued and no downloads are reported.
 */
public class NoOpDownloadManager implements DownloadManager {
    /**
     * Used only by initialize, to find the global shared directory that holds the downloads
     * database.
     */
    private final StorageHelper mStorageHelper;
    /**
     * Holds all pause state; pause, resume and getDownloadWaitingCauses delegate to it.
     */
    private final PauseTokenVendor mPauseTokenVendor;
    /**
     * Consulted only for the database file path, which initialize passes to DBOpenHelper for
     * deletion.
     */
    private final DownloadsDatabase mDownloadsDatabase;

    /**
     * Each argument is null-checked, so a missing dependency fails here with its parameter name as
     * the message.
     */
    NoOpDownloadManager(@Nonnull final UserDownloadEventReporter downloadEventReporter,
                        @Nonnull final PauseTokenVendor pauseTokenVendor,
                        @Nonnull final StorageHelper storageHelper,
                        @Nonnull final DownloadsDatabase downloadsDatabase) {
        checkNotNull(downloadEventReporter, "downloadEventReporter");
        checkNotNull(pauseTokenVendor, "pauseTokenVendor");
        mPauseTokenVendor = pauseTokenVendor;
        checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;
        checkNotNull(downloadsDatabase, "downloadsDatabase");
        mDownloadsDatabase = downloadsDatabase;
    }

    /**
     * Media components are accepted and ignored, and no state is set, so initialize does not
     * depend on this call.
     */
    @Override
    public void initializeWithMediaComponents(
            @Nonnull final DownloadExecutorFactory downloadExecutorFactory,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugins,
            @Nonnull final DownloadLicenseManager downloadLicenseManager) {

    }

    /**
     * Builds the database path from the global shared directory, then removes the file if it is
     * there.
     */
    @Override
    public void initialize() {
        final File globalSharedDir = mStorageHelper.getGlobalSharedDir();
        final File downloadsDatabaseFile = new File(mDownloadsDatabase.getFullDatabasePath(globalSharedDir));
        // No file means there is nothing to clean up, so no metric is emitted in this case.
        if (!downloadsDatabaseFile.exists()) {
            DLog.logf("DWNLD Downloads database doesn't exist, not attempting to clean it up");
            return;
        }

        // A RuntimeException from deletion is caught so that initialize still returns normally. It
        // is reported under the same metric name as "Exception:" plus the class's simple name, so
        // an IllegalStateException gives "Exception:IllegalStateException".
        try {
            // Removes any leftover downloads database and reports the outcome.
            final boolean downloadsDatabaseDeleted = DBOpenHelper.deleteDatabase(downloadsDatabaseFile);
            // The boolean from deleteDatabase becomes the counter's Success or Failure value.
            final String resultCount = downloadsDatabaseDeleted ? "Success" : "Failure";
            Profiler.reportCounterMetric(new SimpleCounterMetric("DownloadsDatabaseCleanup",
                    ImmutableList.of("Counter", resultCount)));
        } catch (RuntimeException e) {
            DLog.exceptionf(e, "DWNLD Exception cleaning up the downloads database");
            // Locale.US keeps the metric string independent of the device locale.
            Profiler.reportCounterMetric(new SimpleCounterMetric("DownloadsDatabaseCleanup",
                    ImmutableList.of("Counter", String.format(Locale.US, "Exception:%s", e.getClass().getSimpleName()))));
        }
    }

    /**
     * Every request fails here, so callers never receive a UserDownload.
     * DuplicateUserDownloadRequestException appears only because the interface declares it.
     */
    @Nonnull
    @Override
    public UserDownload queue(@Nonnull final UserDownloadRequest request, @Nonnull final QueueCause queueCause,
                              @Nonnull final UserDownloadMetadata userDownloadMetadata)
            throws IllegalUserDownloadRequestException, DuplicateUserDownloadRequestException {
        throw new IllegalUserDownloadRequestException("Download queue request on an unsupported platform");
    }

    /**
     * Returns the same download unchanged after a null check; nothing is activated.
     */
    @Nonnull
    @Override
    public UserDownload makeActive(@Nonnull final UserDownload download, @Nonnull final MakeActiveCause makeActiveCause) {
        checkNotNull(download, "download");
        return download;
    }

    /**
     * Always absent, because no download can be restarted.
     */
    @Nonnull
    @Override
    public Optional<UserDownload> redownload(@Nonnull final UserDownload download, @Nonnull final RedownloadCause redownloadCause) {
        return absent();
    }

    /**
     * Always absent; no download is tracked, so nothing is removed.
     */
    @Nonnull
    @Override
    public Optional<UserDownload> delete(@Nonnull final UserDownload download, @Nonnull final DeletionCause deletionCause) {
        return absent();
    }

    /**
     * Returns an empty set whatever the filter.
     */
    @Nonnull
    @Override
    public ImmutableSet<UserDownload> getDownloads(@Nonnull final UserDownloadFilter filter) {
        return of();
    }

    /**
     * Always absent for any asin and any filter.
     */
    @Nonnull
    @Override
    public Optional<UserDownload> getDownloadForAsin(@Nonnull final String asin, @Nonnull UserDownloadFilter filter) {
        return absent();
    }

    /**
     * No rights are consumed.
     */
    @Override
    public void consumeRightIfNeeded(@Nonnull final UserDownload userDownload) {
    }

    /**
     * Unlike the other operations, pause is backed by real state. Each call asks the vendor for a
     * token tied to the cause, and the caller passes that token to resume.
     */
    @Nonnull
    @Override
    public PauseToken pause(@Nonnull final PauseCause cause) {
        checkNotNull(cause, "cause");
        return mPauseTokenVendor.requestToken(cause);
    }

    /**
     * Hands the token from pause back to the vendor.
     */
    @Override
    public void resume(@Nonnull final PauseToken token) {
        checkNotNull(token, "token");
        mPauseTokenVendor.releaseToken(token);
    }

    /**
     * Nothing runs here, so there is nothing to disable.
     */
    @Override
    public void disable(@Nonnull final DisableCause disableCause) {

    }

    /**
     * Reports the causes of tokens the vendor has handed out, so the result follows pause and
     * resume calls even though nothing downloads.
     */
    @Nonnull
    @Override
    public ImmutableSet<PauseCause> getDownloadWaitingCauses() {
        return mPauseTokenVendor.getVendedTokenCauses();
    }

    /**
     * Always absent; no download exists to be marked.
     */
    @Nonnull
    @Override
    public Optional<UserDownload> markAsErrored(@Nonnull final UserDownload download, @Nonnull final MediaErrorCode errorCode,
                                                @Nonnull final MarkAsErroredCause markAsErroredCause) {
        return absent();
    }

    /**
     * License errors are ignored because no downloaded license exists.
     */
    @Override
    public void onPlaybackLicenseError(@Nonnull final UserDownload userDownload,
                                       @Nonnull final LicenseQueryException licenseException,
                                       @Nonnull final LicenseOperationCause licenseOperationCause) {

    }

    /**
     * There is no current task to refresh.
     */
    @Override
    public void refreshCurrentTask() {

    }

    /**
     * Returns an empty set for any globalId.
     */
    @Nonnull
    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(@Nonnull final String globalId) {
        return of();
    }

    /**
     * The record is discarded; nothing is persisted.
     */
    @Override
    public void upsertToDrmPersistence(@Nonnull final  String id, @Nonnull final DrmRecord licenseRecord) {

    }

    /**
     * Always returns an empty set.
     */
    @Nonnull
    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        return of();
    }

    /**
     * No listener is registered, so the session gets no download updates.
     */
    @Override
    public void registerStreamingDownloadEventListener(@Nonnull final UserDownload userDownloadToUpdate,
                                                       @Nonnull final ContentSession activeContentSession) {

    }
}
