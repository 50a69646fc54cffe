/*
 * Fronts download operations for callers and forwards each one to a DownloadManager delegate that
 * is created only in initialize. Two latches gate access: queue, delete, query, pause and similar
 * calls check the core latch before delegating, while rights consumption and the DrmPersistence
 * methods block on the media latch. The order is fixed: initialize builds the delegate and
 * completes the core latch, then initializeWithMediaComponents waits for that latch, passes media
 * components to the event reporter and delegate, and completes the media latch. Listener
 * registration goes straight to the notifier and needs neither latch.
 */
package com.amazon.avod.userdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistence;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.EventReporterFactory;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.filter.DownloadFilterFactory;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.internal.DownloadManager;
import com.amazon.avod.userdownload.internal.DownloadManagerFactory;
import com.amazon.avod.userdownload.internal.UserDownloadNotifier;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DisableCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The main entry point for all operations related to user downloads. Clients should make use of
 * {@link com.amazon.avod.userdownload.filter.UserDownloadFilter} to filter them.
 * This class includes methods to queue/pause/delete downloads.
 */
public class UserDownloadManager implements DrmPersistence {
    /**
     * Core latch, started and completed in initialize; the receiver below also reads it to skip
     * refreshes that arrive before setup is done.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Media latch, completed only at the end of initializeWithMediaComponents.
     */
    private final InitializationLatch mInitializationLatchMedia =
            new InitializationLatch(String.format(Locale.US, "%s:%s", UserDownloadManager.class.getSimpleName(), "Media"));

    /**
     * A supplier, so the factory is obtained only when initialize runs rather than when this
     * manager is constructed.
     */
    @Nonnull
    private final Supplier<DownloadManagerFactory> mDownloadManagerFactory;

    @Nonnull
    private final UserDownloadEventReporter mUserDownloadEventReporter;

    @Nonnull
    private final UserDownloadNotifier mUserDownloadNotifier;

    /**
     * Not final because it is assigned in initialize; the methods that use it first check the core
     * latch or wait on one of the latches.
     */
    private DownloadManager mDelegate;

    @VisibleForTesting
    public UserDownloadManager(@Nonnull final Supplier<DownloadManagerFactory> downloadManagerFactory,
                               @Nonnull final UserDownloadEventReporter userDownloadEventReporter,
                               @Nonnull final UserDownloadNotifier userDownloadNotifier) {
        Preconditions.checkNotNull(downloadManagerFactory, "downloadManagerFactory");
        mDownloadManagerFactory = downloadManagerFactory;

        Preconditions.checkNotNull(userDownloadEventReporter, "userDownloadEventReporter");
        mUserDownloadEventReporter = userDownloadEventReporter;

        Preconditions.checkNotNull(userDownloadNotifier, "userDownloadNotifier");
        mUserDownloadNotifier = userDownloadNotifier;
    }

    /**
     * Returns the singleton instance.
     */
    @Nonnull
    @Deprecated
    public static UserDownloadManager getInstance() {
        return Downloads.getInstance().getDownloadManager();
    }

    public void initialize(@Nonnull final Context context, final boolean isPrimaryProfile) throws InitializationException {
        Preconditions.checkNotNull(context, "context");
        // Starts the core latch with a 120-second limit before any setup work; if a later step
        // here throws, complete is not reached.
        mInitializationLatch.start(120L, TimeUnit.SECONDS);

        // The notifier is given this manager before the delegate exists.
        mUserDownloadNotifier.initialize(this);

        // The delegate is stored before its own initialize runs, and is built for this context and
        // primary-profile flag.
        mDelegate = mDownloadManagerFactory.get().createManager(context, isPrimaryProfile);
        mDelegate.initialize();
        // Releases callers waiting on the core latch, including initializeWithMediaComponents.
        mInitializationLatch.complete();
    }

    /**
     * Initializes the UserDownloadManager for usage by the media-system.
     * @param eventReporterFactory with which to create the {@link ClientDownloadEventReporter}
     * @param downloadLicenseManager used for Offline Playback
     * @param downloadExecutorFactory used to configure the downloader
     * @param contentFetcherPluginProviders the content fetcher plugins to be used
     * @throws InitializationException if initialization fails
     */
    public void initializeWithMediaComponents(@Nonnull final EventReporterFactory eventReporterFactory,
                                              @Nonnull final DownloadLicenseManager downloadLicenseManager,
                                              @Nonnull final DownloadExecutorFactory downloadExecutorFactory,
                                              @Nonnull ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPluginProviders)
            throws InitializationException
    {
        Preconditions.checkNotNull(eventReporterFactory, "eventReporterFactory");

        // Waiting here means this can be called before initialize finishes; it uses mDelegate,
        // which is only assigned there.
        mInitializationLatch.waitOnInitializationUninterruptibly();         //Block until Core is initialized
        mInitializationLatchMedia.start(120L, TimeUnit.SECONDS);

        // The event reporter is set up before the delegate receives the executor factory, fetcher
        // plugins and license manager.
        final ClientDownloadEventReporter clientDownloadEventReporter = new ClientDownloadEventReporter(eventReporterFactory.newStandaloneEventReporter(null));
        mUserDownloadEventReporter.initialize(clientDownloadEventReporter);
        mDelegate.initializeWithMediaComponents(downloadExecutorFactory, contentFetcherPluginProviders, downloadLicenseManager);
        // Unblocks consumeRightIfNeeded and the DRM persistence methods.
        mInitializationLatchMedia.complete();
    }

    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Blocks on the media latch, which completes only after both setup steps have run.
     */
    public void waitOnInitializationWithMediaComponentsUninterruptibly() {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
    }

    public void refreshCurrentTask() {
        // Like the other core operations, this checks the latch rather than waiting on it, unlike
        // the media-gated methods further down.
        mInitializationLatch.checkInitialized();
        mDelegate.refreshCurrentTask();
    }

    public void registerStreamingDownloadEventListener(@Nonnull final UserDownload userDownload, @Nonnull final ContentSession contentSession) {
        mInitializationLatch.checkInitialized();

        mDelegate.registerStreamingDownloadEventListener(userDownload, contentSession);
    }

    @Nonnull
    public UserDownload queue(@Nonnull final UserDownloadRequest request,
                              @Nonnull final QueueCause reason,
                              @Nonnull final UserDownloadMetadata downloadMetadata)
            throws UserDownloadRequest.IllegalUserDownloadRequestException,
                   UserDownloadRequest.DuplicateUserDownloadRequestException {
        mInitializationLatch.checkInitialized();

        return mDelegate.queue(request, reason, downloadMetadata);
    }

    @Nonnull
    public UserDownload makeActive(@Nonnull final UserDownload download, @Nonnull final MakeActiveCause reason) {
        mInitializationLatch.checkInitialized();

        return mDelegate.makeActive(download, reason);
    }

    @Nonnull
    public Optional<UserDownload> redownload(@Nonnull final UserDownload download, @Nonnull final RedownloadCause reason) {
        mInitializationLatch.checkInitialized();

        return mDelegate.redownload(download, reason);
    }

    @Nonnull
    public Optional<UserDownload> delete(@Nonnull final UserDownload download, @Nonnull final DeletionCause reason) {
        mInitializationLatch.checkInitialized();

        return mDelegate.delete(download, reason);
    }

    @Nonnull
    public ImmutableSet<UserDownload> getDownloads(@Nonnull final UserDownloadFilter filter) {
        mInitializationLatch.checkInitialized();

        return mDelegate.getDownloads(filter);
    }

    @Nonnull
    public Optional<UserDownload> getDownloadForAsin(@Nonnull final String asin, @Nonnull final UserDownloadFilter filter) {
        mInitializationLatch.checkInitialized();

        return mDelegate.getDownloadForAsin(asin, filter);
    }

    /**
     * Adds a {@link com.amazon.avod.userdownload.UserDownloadChangeListener} to be notified when UserDownloads change.
     *
     * Note that there is no corresponding removeUserDownloadChangeListener() mechanism.
     */
    public void addDownloadChangeListener(@Nonnull final UserDownloadChangeListener listener) {
        // There is no latch check here, so listeners can be added before initialize; the trace is
        // ended in finally even if addListener throws.
        Preconditions.checkNotNull(listener, "listener");
        final TraceKey key = Profiler.beginTrace(Profiler.TraceLevel.INFO, "%s:addDownloadChangeListener", UserDownloadManager.class.getSimpleName());
        try {
            mUserDownloadNotifier.addListener(listener);
        } finally {
            Profiler.endTrace(key);
        }
    }

    public void disable(@Nonnull final DisableCause reason) {
        mInitializationLatch.checkInitialized();

        mDelegate.disable(reason);
    }

    @Nonnull
    public PauseToken pause(@Nonnull final PauseCause reason) {
        mInitializationLatch.checkInitialized();

        return mDelegate.pause(reason);
    }

    public void resume(@Nonnull final PauseToken token) {
        mInitializationLatch.checkInitialized();

        mDelegate.resume(token);
    }

    @Nonnull
    public ImmutableSet<PauseCause> getDownloadWaitingCauses() {
        mInitializationLatch.checkInitialized();

        return mDelegate.getDownloadWaitingCauses();
    }

    @Deprecated
    public void onPlaybackLicenseError(@Nonnull final UserDownload download, @Nonnull final LicenseQueryException e, @Nonnull final LicenseOperationCause licenseOperationCause) {
        mInitializationLatch.checkInitialized();

        mDelegate.onPlaybackLicenseError(download, e, licenseOperationCause);
    }

    @Nonnull
    public Optional<UserDownload> markAsErrored(@Nonnull final UserDownload download, @Nonnull final MediaErrorCode errorCode,
                                                @Nonnull final MarkAsErroredCause markAsErroredCause) {
        mInitializationLatch.checkInitialized();

        return mDelegate.markAsErrored(download, errorCode, markAsErroredCause);
    }

    public void consumeRightIfNeeded(@Nonnull final UserDownload userDownload) {
        // Waits on the media latch instead of checking the core one, so callers block until media
        // setup ends, which itself waits for core setup.
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        mDelegate.consumeRightIfNeeded(userDownload);
    }

    @Override
    public void upsertToDrmPersistence(@Nonnull final String drmType, @Nonnull final DrmRecord drmRecord) {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        mDelegate.upsertToDrmPersistence(drmType, drmRecord);
    }

    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(@Nonnull final String offlineDrmFolderId) {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        return mDelegate.getLicenseRecordsFromDrmPersistence(offlineDrmFolderId);
    }

    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        return mDelegate.getAllRecords();
    }

    /**
     * Returns the user's visible download for the given video's title, if present. Trailers never match.
     */
    @Nonnull
    public Optional<UserDownload> getOfflineDownloadIfPresent(@Nullable final VideoSpecification videoSpecification,
                                                              @Nullable final User user,
                                                              @Nonnull final DownloadFilterFactory downloadFilterFactory) {
        Preconditions.checkNotNull(downloadFilterFactory, "downloadFilterFactory");
        // A missing specification or a trailer returns absent without reaching the delegate, and
        // so does a null user.
        if (videoSpecification == null || videoSpecification.isTrailer()) {
            return Optional.absent();
        } else if (user == null) {
            return Optional.absent();
        } else {
            // A non-trailer with a user is looked up by its title id, restricted to that user's
            // visible downloads; this goes through getDownloadForAsin, so the core latch check
            // applies.
            return getDownloadForAsin(videoSpecification.getTitleId(), downloadFilterFactory.visibleDownloadsForUser(user));
        }
    }

    /** Broadcast receiver to recover Downloads from generic errors */
    public static class DownloadRetryBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(@Nonnull final Context context, final Intent intent) {
            // Any other action is ignored; the action string is compared exactly.
            if (!"com.amazon.avod.ACTION_REFRESH_DOWNLOAD_TASK".equals(intent.getAction())) {
                return;
            }

            //Skip the refresh while downloads have not finished initializing
            final UserDownloadManager singletonInstance = UserDownloadManager.getInstance();
            // Reads the outer class's private core latch directly, which a nested class may do, so
            // refreshCurrentTask is only reached once setup is done; getInstance goes through the
            // Downloads singleton, which may create it.
            if (!singletonInstance.mInitializationLatch.isInitialized()) {
                return;
            }

            singletonInstance.refreshCurrentTask();
        }
    }
}
