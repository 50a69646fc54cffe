package com.amazon.avod.userdownload.internal;

import android.content.Context;
import android.util.Pair;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionEventListener;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.download.DownloadExecutor;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadListenerInternal;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.fileio.ExternalStorageStatusChangeListenerV2;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.readynow.ReadyNowFacilitator;
import com.amazon.avod.readynow.ReportState;
import com.amazon.avod.sync.RequestSyncServiceLauncher;
import com.amazon.avod.sync.SyncTrigger;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.threading.ProfiledLock.Key;
import com.amazon.avod.userdownload.DownloadLocationConfig;
import com.amazon.avod.userdownload.ErrorKPIMetricsTransitions;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.ProgressMilestone;
import com.amazon.avod.userdownload.QueuedInSessionNotificationManager;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.userdownload.UserDownloadRequest;
import com.amazon.avod.userdownload.UserDownloadRequest.DuplicateUserDownloadRequestException;
import com.amazon.avod.userdownload.UserDownloadRequest.IllegalUserDownloadRequestException;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.migration.SharedStorageDeprecationConfig;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DisableCause;
import com.amazon.avod.userdownload.reporting.DrmRecordChangeType;
import com.amazon.avod.userdownload.reporting.EnableCause;
import com.amazon.avod.userdownload.reporting.InternalErrorCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.userdownload.reporting.RetryCause;
import com.amazon.avod.userdownload.reporting.RightsOperationCause;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * Applies state changes to user downloads and persists them.
 *
 * All state transitions and the persistence updates that go with them happen under a single lock, so that a download
 * cannot be read, changed and saved out of step with its actual state.
 */
public class UserDownloadExecutor implements DownloadListenerInternal<UserDownloadJob> {

    /**
     * Each key may move only to the states listed under it; attemptStateTransition refuses any
     * pair not listed, apart from the ERROR error-code overrides. QUEUEING, DELETE_REQUESTED and
     * DELETING have no ERROR exit, and DELETED has no exit at all, so a deleted download can never
     * come back.
     */
    private static final ImmutableMultimap<UserDownloadState, UserDownloadState> ALLOWED_STATE_TRANSITIONS =
            new ImmutableMultimap.Builder<UserDownloadState, UserDownloadState>()
                // Queueing transitions
                .put(UserDownloadState.QUEUEING, UserDownloadState.QUEUED)
                .put(UserDownloadState.QUEUEING, UserDownloadState.WAITING)
                .put(UserDownloadState.QUEUEING, UserDownloadState.PAUSED)

                // Deleting transitions
                .put(UserDownloadState.DELETE_REQUESTED, UserDownloadState.DELETING)
                .put(UserDownloadState.DELETING, UserDownloadState.DELETED)

                // Delete immediately
                .put(UserDownloadState.QUEUEING, UserDownloadState.DELETED)
                .put(UserDownloadState.QUEUED, UserDownloadState.DELETED)
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.DELETED)
                .put(UserDownloadState.ERROR, UserDownloadState.DELETED)
                .put(UserDownloadState.DOWNLOADED, UserDownloadState.DELETED)
                .put(UserDownloadState.DELETE_REQUESTED, UserDownloadState.DELETED)
                .put(UserDownloadState.PAUSED, UserDownloadState.DELETED)
                .put(UserDownloadState.WAITING, UserDownloadState.DELETED)

                // Delete
                .put(UserDownloadState.QUEUED, UserDownloadState.DELETE_REQUESTED)
                .put(UserDownloadState.WAITING, UserDownloadState.DELETE_REQUESTED)
                .put(UserDownloadState.PAUSED, UserDownloadState.DELETE_REQUESTED)
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.DELETE_REQUESTED)
                .put(UserDownloadState.ERROR, UserDownloadState.DELETE_REQUESTED)
                .put(UserDownloadState.DOWNLOADED, UserDownloadState.DELETE_REQUESTED)

                // Downloading transitions
                .put(UserDownloadState.QUEUED, UserDownloadState.DOWNLOADING)
                .put(UserDownloadState.WAITING, UserDownloadState.DOWNLOADING)
                .put(UserDownloadState.ERROR, UserDownloadState.DOWNLOADING)

                // Downloaded transitions
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.DOWNLOADED)

                 // In Queue transitions
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.QUEUED)
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.PAUSED)
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.ERROR)
                .put(UserDownloadState.DOWNLOADING, UserDownloadState.WAITING)

                .put(UserDownloadState.ERROR, UserDownloadState.QUEUED)
                .put(UserDownloadState.ERROR, UserDownloadState.PAUSED)
                .put(UserDownloadState.ERROR, UserDownloadState.WAITING)

                // Error transitions
                .put(UserDownloadState.DOWNLOADED, UserDownloadState.ERROR)
                .put(UserDownloadState.QUEUED, UserDownloadState.ERROR)
                .put(UserDownloadState.WAITING, UserDownloadState.ERROR)
                .put(UserDownloadState.PAUSED, UserDownloadState.ERROR)

                .put(UserDownloadState.QUEUED, UserDownloadState.PAUSED)
                .put(UserDownloadState.WAITING, UserDownloadState.PAUSED)

                .put(UserDownloadState.QUEUED, UserDownloadState.WAITING)
                .put(UserDownloadState.PAUSED, UserDownloadState.WAITING)

                .put(UserDownloadState.WAITING, UserDownloadState.QUEUED)
                .put(UserDownloadState.PAUSED, UserDownloadState.QUEUED)

                .build();

    /**
     * Error codes for which an ERROR to ERROR transition is still allowed, so that repeated errors are reported again.
     */
    private static final ImmutableSet<MediaErrorCode> ALLOWED_ERROR_CODE_OVERRIDES = ImmutableSet.<MediaErrorCode>builder()
        .add(StandardErrorCode.MEDIA_EJECTED)
        .add(ServiceErrorCode.DOWNLOAD_NOT_OWNED)
        .add(DownloadErrorCode.AV_MARKETPLACE_CHANGE)
        .build();

    /**
     * Translates the queue's view of a job into a download state. All three removal outcomes map
     * to DELETING, while the queue's own DELETED maps to the terminal DELETED.
     */
    private static final ImmutableMap<Downloadable.DownloadableState, UserDownloadState> DOWNLOADABLE_STATE_TRANSITIONS;

    static {
        final ImmutableMap<Downloadable.DownloadableState, UserDownloadState> transitions =
                ImmutableMap.<Downloadable.DownloadableState, UserDownloadState> builder()
                .put(Downloadable.DownloadableState.NOT_DOWNLOADABLE, UserDownloadState.DELETING)
                .put(Downloadable.DownloadableState.TOMBSTONED, UserDownloadState.DELETING)
                .put(Downloadable.DownloadableState.DELETE_IMMEDIATELY, UserDownloadState.DELETING)

                .put(Downloadable.DownloadableState.QUEUED, UserDownloadState.QUEUED)

                .put(Downloadable.DownloadableState.ERRORED, UserDownloadState.ERROR)
                .put(Downloadable.DownloadableState.COMPLETED, UserDownloadState.DOWNLOADED)
                .put(Downloadable.DownloadableState.DELETED, UserDownloadState.DELETED)
                .build();
        // Every downloadable state must have a mapping
        Preconditions2.checkFullKeyMapping(Downloadable.DownloadableState.class, transitions);
        DOWNLOADABLE_STATE_TRANSITIONS = transitions;
    }

    /**
     * States in which a download is expected to have content on disk once it is ready to watch;
     * the startup check only looks at these.
     */
    private static final ImmutableSet<UserDownloadState> WATCHABLE_DOWNLOAD_STATES =
            ImmutableSet.of(
                    UserDownloadState.DOWNLOADED,
                    UserDownloadState.QUEUED,
                    UserDownloadState.WAITING,
                    UserDownloadState.PAUSED,
                    UserDownloadState.DOWNLOADING);

    /**
     * Idle, not yet complete downloads; attemptTransitionToIdleState only moves between idle
     * states, so most callers filter on this set first.
     */
    private static final ImmutableSet<UserDownloadState> IDLE_INCOMPLETE_STATES = UserDownloadState.IDLE_WORK_IN_PROGRESS_STATES;

    private static final ImmutableSet<UserDownloadState> IDLABLE_INCOMPLETE_STATES = UserDownloadState.WORK_NEEDED_STATES;

    private static final ImmutableSet<MediaErrorCode> DISK_FULL_ERRORS =
            ImmutableSet.of(StandardErrorCode.DISK_FULL, DownloadErrorCode.DISK_FULL, DownloadErrorCode.EXTERNAL_DISK_FULL, DownloadErrorCode.INTERNAL_DISK_FULL);

    /**
     * A download that fails with these codes keeps its consecutive retry count, because a retry
     * cannot succeed until storage space, the card or entitlements change.
     */
    private static final ImmutableSet<MediaErrorCode> RETRY_COUNTER_NOT_INCREMENTED = ImmutableSet.<MediaErrorCode>builder()
            .addAll(DISK_FULL_ERRORS)
            .add(StandardErrorCode.MEDIA_EJECTED)
            .add(DownloadErrorCode.NO_SERVER_ENTITLEMENTS)
            .build();

    private DownloadExecutor<UserDownloadJob> mDownloadExecutor;

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    private final InitializationLatch mInitializationLatchMedia = new InitializationLatch(
            String.format(Locale.US, "%s:%s", UserDownloadExecutor.class.getSimpleName(), "Media"));

    // Serializes the methods which change download state, so that only one of them is active at a time.
    private final ProfiledLock mExecutorLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);

    private final UserDownloadPersistence mDownloadPersistance;
    private final UserDownloadNotifier mDownloadNotifier;
    private final UserDownloadAvailabilityCache mUserDownloadAvailabilityCache;
    private final DownloadSharing mDownloadSharing;
    private final DownloadQueueManager mDownloadQueueManager;
    private final UserDownloadEventReporter mDownloadEventReporter;
    private final DownloadLocationConfig mDownloadLocationConfig;
    private final PauseTokenVendor mPauseTokenVendor;
    private final DownloadEnabledStatus mDownloadEnabledStatus;
    private final DownloadQueueConfig mConfig;
    private final StorageHelper mStorageHelper;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final ReadyNowFacilitator mReadyNowFacilitator;
    private final AppUidManager mAppUidManager;
    private final Context mContext;
    private final QueuedInSessionNotificationManager mQueuedInSessionNotificationManager;

    /**
     * Set once in {@link #initializeWithMediaComponents} and left unchanged afterwards.
     */
    private UserDownloadLicenseHelper mUserDownloadLicenseHelper;

    /**
     * Maps a download that is waiting for its files to be deleted to the download that replaces it
     * once deletion completes; it is read and written only under mExecutorLock.
     */
    private final Map<UserDownload, UserDownload> mDownloadsPendingChange = Maps.newHashMap();
    /**
     * Held only while the external storage state is unknown; it is released by whichever mount or
     * unmount callback comes first.
     */
    private Optional<PauseToken> mStorageStateUnknownPauseToken = Optional.absent();
    /**
     * Keeps the executor paused from the end of initialize() until initializeWithMediaComponents()
     * resumes it.
     */
    private Optional<PauseToken> mMediaSystemPauseToken = Optional.absent();
    /**
     * Until media components are ready, rights release runs on a one-thread pool that blocks on
     * the media latch, so deletions during startup do not block the caller. After that it is
     * replaced by a direct executor.
     */
    private ExecutorService mReleaseRightsExecutor;

    private class OnDownloadLocationChangedListener implements DownloadLocationConfig.OnDownloadLocationSettingChangeListener {
      @Override
      public void onPreferredDownloadLocationChanged()
      {
          updateDownloadsWithPreferredDownloadLocation();
      }
    }

    private class OnExternalStorageMountListener implements ExternalStorageStatusChangeListenerV2 {
        @Override
        public void onExternalStorageMounted() {
            DLog.logf("DWNLD External storage changed: mounted");
            onExternalStorageAvailable();
        }

        @Override
        public void onExternalStorageUnmounted() {
            DLog.logf("DWNLD External storage changed: unmounted");
            onExternalStorageUnavailable();
        }
    }

    UserDownloadExecutor(
            @Nonnull final UserDownloadPersistence downloadPersistance,
            @Nonnull final UserDownloadNotifier downloadNotifier,
            @Nonnull final UserDownloadAvailabilityCache userDownloadAvailabilityCache,
            @Nonnull final DownloadSharing downloadSharing,
            @Nonnull final DownloadQueueManager downloadQueueManager,
            @Nonnull final UserDownloadEventReporter userDownloadEventReporter,
            @Nonnull final DownloadLocationConfig downloadLocationConfig,
            @Nonnull final PauseTokenVendor pauseTokenVendor,
            @Nonnull final DownloadEnabledStatus downloadEnabledStatus,
            @Nonnull final DownloadQueueConfig downloadQueueConfig,
            @Nonnull final StorageHelper storageHelper,
            @Nonnull final MediaSystemSharedDependencies mediaSystemSharedDependencies,
            @Nonnull final ReadyNowFacilitator readyNowFacilitator,
            @Nonnull final AppUidManager appUidManager,
            @Nonnull final Context context,
            @Nonnull final QueuedInSessionNotificationManager notificationManager) {
        // A single thread keeps rights releases in submission order, and core thread expiry lets
        // the thread die when idle.
        final ExecutorBuilder executorBuilder = ExecutorBuilder.newBuilderFor(this);
        executorBuilder.withFixedThreadPoolSize(1);
        executorBuilder.allowCoreThreadExpiry();
        mReleaseRightsExecutor = executorBuilder.build();

        this.mDownloadPersistance = Preconditions.checkNotNull(downloadPersistance, "downloadPersistance");
        this.mDownloadNotifier = Preconditions.checkNotNull(downloadNotifier, "downloadNotifier");
        this.mUserDownloadAvailabilityCache = Preconditions.checkNotNull(userDownloadAvailabilityCache,
                "userDownloadAvailabilityCache");
        this.mDownloadSharing = Preconditions.checkNotNull(downloadSharing, "downloadSharing");
        this.mDownloadQueueManager = Preconditions.checkNotNull(downloadQueueManager, "downloadQueueManager");
        this.mDownloadEventReporter = Preconditions.checkNotNull(userDownloadEventReporter, "userDownloadEventReporter");
        this.mDownloadLocationConfig = Preconditions.checkNotNull(downloadLocationConfig, "downloadLocationConfig");
        this.mPauseTokenVendor = Preconditions.checkNotNull(pauseTokenVendor, "pauseTokenVendor");
        this.mDownloadEnabledStatus = Preconditions.checkNotNull(downloadEnabledStatus, "downloadEnabledStatus");
        this.mConfig = Preconditions.checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        this.mStorageHelper = Preconditions.checkNotNull(storageHelper, "storageHelper");
        this.mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        this.mReadyNowFacilitator = Preconditions.checkNotNull(readyNowFacilitator, "readyNowFacilitator");
        this.mAppUidManager = Preconditions.checkNotNull(appUidManager, "appUidManager");
        this.mContext = Preconditions.checkNotNull(context, "context");
        this.mQueuedInSessionNotificationManager = Preconditions.checkNotNull(notificationManager, "queuedInSessionNotificationManager");
    }

    /**
     * Initializes the DownloadExecutor. Makes internal checks and calculations to determine which content is present.
     * Meant to be run in the background.
     */
    public void initialize() {
        // initialize() must reach complete() within 120 seconds; every public entry point checks
        // this latch first.
        mInitializationLatch.start(120, TimeUnit.SECONDS);

        mDownloadEnabledStatus.initialize(mContext);

        // Computed before any lock is taken, because getAllAvailableDownloadKeys asserts that the
        // lock is not held while it does file-system checks.
        final ImmutableSet<String> availableDownloadKeys = getAllAvailableDownloadKeys();

        mUserDownloadAvailabilityCache.initialize(mDownloadPersistance.getAllDownloads(), availableDownloadKeys);

        mDownloadQueueManager.initialize(mContext);

        updateDownloadsWithPreferredDownloadLocation();

        /*
         * Only check internal downloads if Shared Storage Deprecation is not enabled, or, if it is enabled, once the
         * migration has happened.
         */
        if (!SharedStorageDeprecationConfig.getInstance().isSSDEnabled() || SharedStorageDeprecationConfig.getInstance().hasMigrated()) {
            // Runs before complete(), because the check asserts that initialization is still in
            // progress.
            checkInternalDownloadAvailabilityDuringInitialization();
        }

        mInitializationLatch.complete();

        mDownloadLocationConfig.registerOnSettingChangeListener(new OnDownloadLocationChangedListener());

        // Stay paused until the media components are initialized
        final Key lock = mExecutorLock.lock("pauseExecutionUntilMediaSystemInitializes");
        try {
            // The cause is EXTERNAL_STORAGE_STATE_UNKNOWN, but the token is stored apart from
            // mStorageStateUnknownPauseToken, so the storage callbacks never release it.
            mMediaSystemPauseToken = Optional.of(pause(PauseCause.EXTERNAL_STORAGE_STATE_UNKNOWN));
        } finally {
            mExecutorLock.unlock(lock);
        }

        if (!mStorageHelper.isExternalStorageStateKnown()) {
            onExternalStorageStateUnknown();
        }

        // The listener is registered before the known-state check, so a mount event that arrives
        // in between is still handled.
        mStorageHelper.addExternalStorageStatusChangeListenerV2(new OnExternalStorageMountListener());

        // Check the state of external storage and set the availability of download objects located on external storage
        if (mStorageHelper.isExternalStorageStateKnown()) {
            if (mStorageHelper.getExternalDownloadDir().isPresent()) {
                onExternalStorageAvailable();
            } else {
                onExternalStorageUnavailable();
            }
        }
    }

    /**
     * Finishes initializing the executor using heavy-weight components from the media system.
     */
    public void initializeWithMediaComponents(
            @Nonnull final DownloadExecutorFactory downloadExecutorFactory,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
            @Nonnull final UserDownloadLicenseHelper licenseHelper) {
        Preconditions.checkNotNull(downloadExecutorFactory, "downloadExecutorFactory");
        Preconditions.checkNotNull(pluginProviders, "pluginProviders");

        // Media initialization needs the basic initialization to have finished, because it resumes
        // the pause token taken there.
        mInitializationLatch.checkInitialized();

        mInitializationLatchMedia.start(120, TimeUnit.SECONDS);

        Preconditions.checkNotNull(licenseHelper, "userDownloadLicenseHelper");
        mUserDownloadLicenseHelper = licenseHelper;

        mDownloadExecutor = downloadExecutorFactory
                .newDownloadExecutor(UserDownloadExecutor.class.getSimpleName(), mDownloadQueueManager, this, pluginProviders);

        // Completed before the pause is released, so refreshCurrentTask stops returning early and
        // mDownloadExecutor is non-null by the time resume triggers it.
        mInitializationLatchMedia.complete();

        final Key lock = mExecutorLock.lock("PostInitializeWithMediaComponents");
        try {
            if (mMediaSystemPauseToken.isPresent()) {
                resume(mMediaSystemPauseToken.get());
                mMediaSystemPauseToken = Optional.absent();
            }
            // From now on rights are released synchronously on the calling thread.
            mReleaseRightsExecutor = MoreExecutors.newDirectExecutorService();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Disables the download executor. This has the result of pausing all active downloads and preventing them from resuming until a
     * call to {@link #enable(EnableCause, String)} is made for the owning package name of every download.
     *
     * @param cause The reason for disabling the executor.
     * @param owningAppPackageName The package name of the app invoking this method. This method will disable the download executor
     *            for this package.
     */
    public void disable(final DisableCause cause, final String owningAppPackageName) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(owningAppPackageName, "owningAppPackageName");

        final Key lock = mExecutorLock.lock("disable");
        try {
            DLog.logf("DWNLD Disabling the download executor for app %s, cause %s", owningAppPackageName, cause);
            // Time metrics are updated before the enabled flag changes, so the time up to now is
            // counted under the old enabled or disabled status.
            updateTimeToDownloadMetricsOnQueueOrderingChange();
            mDownloadEnabledStatus.setDownloadEnabledFlag(owningAppPackageName, false);
            updateIdleDownloadsBasedOnQueueStatus(cause);
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Enables the download executor. This has the result of allowing downloads to resume activity if all other conditions are met.
     *
     * @param cause The reason for enabling the executor.
     * @param owningAppPackageName The package name of the app invoking this method. This method will enable the download executor
     *            for this package.
     */
    public void enable(final EnableCause cause, final String owningAppPackageName) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(owningAppPackageName, "owningAppPackageName");

        final Key lock = mExecutorLock.lock("enable");
        try {
            DLog.logf("DWNLD Enabling the download executor for app %s, cause %s", owningAppPackageName, cause);
            updateTimeToDownloadMetricsOnQueueOrderingChange();
            mDownloadEnabledStatus.setDownloadEnabledFlag(owningAppPackageName, true);
            updateIdleDownloadsBasedOnQueueStatus(cause);
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Acquire the current pause status by retrieving the active pause cause token map.
     * @return The set of current active pause causes.
     */
    public ImmutableSet<PauseCause> getPauseStatus() {
        mInitializationLatch.checkInitialized();
        final Key lock = mExecutorLock.lock("getPauseStatus");
        try {
            return mPauseTokenVendor.getVendedTokenCauses();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Pauses the download executor.
     *
     * @param cause The cause for pausing the download executor.
     * @return The token to return to resume() in order to resume download operations.
     */
    public PauseToken pause(final PauseCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");

        final Key lock = mExecutorLock.lock("pause");
        PauseToken pauseToken;
        try {
            pauseToken = mPauseTokenVendor.requestToken(cause);
            DLog.logf("DWNLD Acquired pause token: %s", pauseToken);
            updateIdleDownloadsBasedOnQueueStatus(cause);
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(lock);
        }

        return pauseToken;
    }

    /**
     * Resumes the download executor.
     *
     * @param pauseToken The previously vended token returned by pause().
     */
    public void resume(final PauseToken pauseToken) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(pauseToken, "token");

        final Key lock = mExecutorLock.lock("resume");
        try {
            DLog.logf("DWNLD Releasing pause token: %s", pauseToken);
            mPauseTokenVendor.releaseToken(pauseToken);
            // Resuming records the cause that matches the released pause, so events show why
            // downloads moved on.
            updateIdleDownloadsBasedOnQueueStatus(pauseToken.getCause().getResumeCause());
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * For all incomplete downloads check whether their state needs to change from an idle state to a non-idle state and vice versa
     * based on the current queue state. Will report a UDA event summarizing the change, if necessary, for each download.
     *
     * Note that this does not update the current task as the actual invoker of this method will need to trigger that after any
     * relevant enabled status changes.
     */
    private void updateIdleDownloadsBasedOnQueueStatus(final Cause cause) {
        // The lock is re-entrant here because pause, resume, enable and disable already hold it.
        final Key lock = mExecutorLock.lock("updateIdleDownloadsBasedOnQueueStatus");
        try {
            final Iterable<UserDownload> userDownloads = mDownloadPersistance.getAllDownloads();

            for (final UserDownload download : userDownloads) {
                if (!IDLE_INCOMPLETE_STATES.contains(download.getState())) {
                    // attemptTransitionToIdleState does not handle non-idle states
                    continue;
                }

                final Optional<UserDownload> updatedDownload = attemptTransitionToIdleState(download);
                if (updatedDownload.isPresent()) {
                    mDownloadEventReporter.reportOperationWithCause(updatedDownload.get(), cause);

                    mDownloadPersistance.update(updatedDownload.get());
                    final UserDownload queuedDownload = notifyStateUpdate(updatedDownload.get());
                    // ReadyNow tracks a paused download as paused and a queued download as in
                    // progress; a WAITING download does not change its report.
                    if (mReadyNowFacilitator.isReadyNowDownload(queuedDownload)) {
                        if (queuedDownload.getState() == UserDownloadState.PAUSED) {
                            mReadyNowFacilitator.reportStatus(queuedDownload, ReportState.DOWNLOAD_PAUSED);
                        } else if (queuedDownload.getState() == UserDownloadState.QUEUED) {
                            mReadyNowFacilitator.reportStatus(queuedDownload, ReportState.DOWNLOAD_IN_PROGRESS);
                        }
                    }
                } else if (!getPauseStatus().isEmpty()) {
                    mDownloadEventReporter.reportOperationWithCause(download, cause);
                }
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Attempts to transition the provided download while in an idle state to a different idle state based on the current status
     * of the download executor.
     * @param download A download in an idle incomplete state, otherwise this function is a no-op.
     * @return A transitioned version of the download if the transition is necessary, otherwise Optional.absent().
     */
    private Optional<UserDownload> attemptTransitionToIdleState(final UserDownload download) {
        // Works on the persisted copy; a download that is no longer persisted is reported as an
        // illegal transition and left alone.
        final Optional<UserDownload> latestVersion = getLatestVersion(download);
        if (!latestVersion.isPresent()) {
            DLog.warnf("DWNLD Cannot perform state transition from %s to idle for %s because it isn't in memory anymore",
                    download.getState(), download);
            mDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final UserDownload currentDownload = latestVersion.get();
        final UserDownloadState currentState = currentDownload.getState();
        if (!IDLABLE_INCOMPLETE_STATES.contains(currentState)) {
            // This will handle both active and completed states correctly
            return Optional.absent();
        }

        final boolean isPackageNameEnabled = mDownloadEnabledStatus.isDownloadEnabled(currentDownload.getOwningAppPackageName());
        final boolean hasNoPauseTokens = !mPauseTokenVendor.hasAnyVendedTokens();

        // Priority order: a disabled owning app gives PAUSED; any pause token gives WAITING; an
        // auto-download without Wi-Fi gives WAITING; otherwise QUEUED. Absent means the download
        // is already where it should be.
        final Optional<UserDownload> updatedDownload;
        if (!isPackageNameEnabled) {
            updatedDownload = currentState != UserDownloadState.PAUSED ?
                    attemptStateTransition(currentDownload, UserDownloadState.PAUSED, Optional.<MediaErrorCode>absent()) :
                    Optional.<UserDownload>absent();
        } else if (!hasNoPauseTokens) {
            updatedDownload = currentState != UserDownloadState.WAITING ?
                attemptStateTransition(currentDownload, UserDownloadState.WAITING, Optional.<MediaErrorCode>absent()) :
                Optional.<UserDownload>absent();
        } else if (currentDownload.getIsAutoDownload() && !NetworkConnectionManager.getInstance().hasWifiConnection()) {
            updatedDownload = currentState != UserDownloadState.WAITING ?
                attemptStateTransition(currentDownload, UserDownloadState.WAITING, Optional.<MediaErrorCode>absent()) :
                Optional.<UserDownload>absent();
        } else {
            updatedDownload = currentState != UserDownloadState.QUEUED ?
                    attemptStateTransition(currentDownload, UserDownloadState.QUEUED, Optional.<MediaErrorCode>absent()) :
                    Optional.<UserDownload>absent();
        }

        return updatedDownload;
    }

    /**
     * Refreshes the current task that the download executor is executing. If the current task is still the highest priority
     * in the queue and hasn't finished yet, then the current task will remain unchanged. Otherwise the current task
     * will be canceled and the new highest priority task in the queue will be started.
     */
    public void refreshCurrentTask() {
        mInitializationLatch.checkInitialized();
        // this gets called during initialization before the media components are ready
        if (!mInitializationLatchMedia.isInitialized()) {
            return;
        }

        final Key lock = mExecutorLock.lock("refreshCurrentTask");
        try {
            mDownloadExecutor.refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Moves the passed in download to the DELETED state, removes it from persistence and releases its DRM rights.
     *
     * @param download The existing user download object that is currently being tracked.
     * @return the deleted download; Optional.absent() if the state was not updated.
     */
    private Optional<UserDownload> transitionToDeletedState(final UserDownload download) {
        Preconditions.checkNotNull(download, "download");

        final Optional<UserDownload> updatedDownload =
                attemptStateTransition(download, UserDownloadState.DELETED, Optional.<MediaErrorCode>absent());

        if (!updatedDownload.isPresent()) {
            DLog.warnf("DWNLD Cannot transition download state to DELETED");
            return Optional.absent();
        }

        final Key lock = mExecutorLock.lock("transitionToDeletedState");
        try {
            deleteDownloadRecord(updatedDownload.get());

            final UserDownload deletedDownload = notifyStateUpdate(updatedDownload.get());
            // Passes the pre-transition object; retryDiskFullErrorsIfNeeded only reads its file
            // size to judge whether space was freed.
            retryDiskFullErrorsIfNeeded(download);
            refreshCurrentTask();

            return Optional.of(deletedDownload);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Queues a download request at the given offset behind the end of the user's queue. An existing download for the same
     * content is removed first when it may be redownloaded; otherwise the existing download is returned.
     *
     * @param request Defines a request to download a content.
     * @throws IllegalUserDownloadRequestException if the download request was incomplete
     * or invalid.
     * @throws DuplicateUserDownloadRequestException if an app other than AIV or PVVR re-queues an existing download.
     */
    private UserDownload queue(final UserDownloadRequest request,
                              final QueueCause cause,
                              final int queuePositionOffset,
                              final UserDownloadMetadata userDownloadMetadata)
        throws IllegalUserDownloadRequestException, DuplicateUserDownloadRequestException {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(request, "request");
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(userDownloadMetadata, "userDownloadMetadata");

        final Key lock = mExecutorLock.lock("queue");
        try {
            final UserDownload startedDownload = request.convertToUserDownload(userDownloadMetadata);

            final Optional<UserDownload> persistedDownload = mDownloadPersistance.getPersistedDownload(startedDownload);

            // Throws DuplicateUserDownloadRequestException for requests from apps that are neither
            // AIV nor PVVR, and may delete the existing record so that it can be replaced.
            final boolean prepareToRedownload = prepareToRedownloadIfNecessary(startedDownload, persistedDownload);

            if (persistedDownload.isPresent() && !prepareToRedownload) {
                DLog.logf("DWNLD %s was not queued because it already exists and shouldn't be redownloaded", persistedDownload.get());
                return persistedDownload.get();
            }

            // Example: if the user's queue holds positions 0, 3 and 5, getQueuePosition gives 6
            // and an offset of 2 gives 8.
            final int queuePosition = getQueuePosition(startedDownload) + queuePositionOffset;
            final UserDownload.Builder userDownloadBuilder = UserDownload.newBuilder(startedDownload);
            userDownloadBuilder.setState(UserDownloadState.QUEUEING);
            userDownloadBuilder.setQueuePosition(queuePosition);
            // Only sync-queued downloads count as auto-downloads, which
            // attemptTransitionToIdleState holds in WAITING without Wi-Fi.
            userDownloadBuilder.setIsAutoDownload(cause == QueueCause.SYNC_QUEUE);

            final UserDownload userDownload = userDownloadBuilder.build();

            // Persist both the UserDownload and its offer ids.
            final ListenableFuture<UserDownload> queueFuture =
                mDownloadPersistance.add(userDownload, request.getAllOfferIds(userDownloadMetadata));
            DLog.logf("DWNLD Started database insertion for download: %s", startedDownload);

            // Reported with the request's object rather than the QUEUEING copy.
            mDownloadEventReporter.reportOperationWithCause(startedDownload, cause);

            final UserDownload queueingDownload = notifyStateUpdate(userDownload);

            // After the database insertion completes, move the download out of QUEUEING
            final DownloadQueueingToQueuedCallback dqc = new DownloadQueueingToQueuedCallback(queueingDownload);
            // The callback takes the lock itself; a direct executor means it runs on whichever
            // thread completes the future, which may be this thread while it still holds the
            // re-entrant lock.
            Futures.addCallback(queueFuture, dqc, MoreExecutors.newDirectExecutorService());

            return queueingDownload;
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /** Queues a download request to the end of the user's queue.
     * An existing download for the same content is removed first when it may be redownloaded; otherwise the existing
     * download is returned.
     *
     * @param request Defines a request to download a content.
     * @throws IllegalUserDownloadRequestException if the download request was incomplete
     * or invalid.
     * @throws DuplicateUserDownloadRequestException if an app other than AIV or PVVR re-queues an existing download.
     */
    public UserDownload queue(final UserDownloadRequest request, final QueueCause cause, final UserDownloadMetadata userDownloadMetadata)
        throws IllegalUserDownloadRequestException, DuplicateUserDownloadRequestException {
        return queue(request, cause, 0, userDownloadMetadata);
    }

    /**
     * Checks to see if this download can be redownloaded (if it already exists, has not completed).
     *
     * @param download The download to be queued.
     * @param persistedDownload An optional persisted user download object for the requested download.
     * @return true if we should create a new download object, false if the original download should be returned without inserting a new
     *         download
     *          object.
     */
    private boolean prepareToRedownloadIfNecessary(final UserDownload download, final Optional<UserDownload> persistedDownload)
        throws DuplicateUserDownloadRequestException {
        // The redownload decision and the deletion it may cause must happen under the same lock as
        // the insert that follows.
        mExecutorLock.checkLocked("prepareToRedownloadIfNecessary");
        if (!persistedDownload.isPresent()) {
            // No match, not a redownload!
            return true;
        }

        final UserDownload match = persistedDownload.get();
        final boolean isAVailable = mDownloadSharing.isDownloadAccessible(match);

        // The names do not match the logic: this is true when the existing download belongs to an
        // app that is neither AIV nor PVVR.
        final boolean onlyMatchIsPVVRStarted = !(mAppUidManager.isAIVPackage(match.getOwningAppPackageName())
            || AppUidManager.isPVVRPackage(match.getOwningAppPackageName()));
        // True when the new request comes from an app that is neither AIV nor PVVR; such apps can
        // never replace an existing download.
        final boolean onlyUnsubmittedIsPVVR = !(mAppUidManager.isAIVPackage(download.getOwningAppPackageName())
            || AppUidManager.isPVVRPackage(download.getOwningAppPackageName()));

        if (onlyUnsubmittedIsPVVR) {
            DLog.warnf("DWNLD App with package name %s tried to re-queue existing download", download.getOwningAppPackageName());
            if (mReadyNowFacilitator.isReadyNowDownload(download)) {
                mReadyNowFacilitator.reportStatus(download, ReportState.ENQUEUE_FAILURE);
            }
            throw new DuplicateUserDownloadRequestException("Duplicate download request");
        }

        if (onlyMatchIsPVVRStarted) {
            DLog.logf("DWNLD User queued an existing download owned by app with package name: %s", match.getOwningAppPackageName());
            if (mReadyNowFacilitator.isReadyNowDownload(match)) {
                mReadyNowFacilitator.reportStatus(match, ReportState.SAVE_FAILURE);
            }
        } else if (isAVailable) {
            // Can no-op, caller will get the download instead
            Preconditions2.failWeakly("Cannot re-queue a user download that already exists and is currently "
                            + "available: %s", download);
            mDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.DUPLICATE_QUEUE_REQUEST);
            return false;
        }

        // Remove the existing download from persistence and ask the caller to recreate it.
        final Optional<UserDownload> matchToDelete = attemptStateTransition(match, UserDownloadState.DELETED, Optional.<MediaErrorCode>absent());
        if (!matchToDelete.isPresent()) {
            // Can no-op, caller will get the download instead
            return false;
        }

        // Transaction future ignored as the download
        // is going to be re-queued
        deleteDownloadRecord(matchToDelete.get());

        final RedownloadCause redownloadCause = onlyMatchIsPVVRStarted
                ? RedownloadCause.USER_INITIATED_INCOMPLETE_READYNOW_DOWNLOAD
                : RedownloadCause.UNAVAILABLE_DOWNLOAD_QUEUED_TO_NEW_STORAGE_MEDIUM;
        mDownloadEventReporter.reportOperationWithCause(download, redownloadCause);

        return true;
    }

    /**
     * Calculate the queue position for the new download given its owning user.
     *
     * @param download The new download for which we need to compute a queue position. Note that relative ordering of the new download
     *            vs. existing downloads is not taken into account, but the new download will be positioned after any existing
     *            downloads with the same user ID.
     * @return The queue position for the new download.
     */
    private int getQueuePosition(final UserDownload download) {
        mExecutorLock.checkLocked("getQueuePosition");

        // Starts at 0 for an empty queue; otherwise it is one past the highest position, so gaps
        // are never filled. Example: positions 0, 3 and 5 give 6.
        int queuePosition = 0;
        final ImmutableList<UserDownload> snapshot =
            mDownloadQueueManager.getDownloadQueueSnapshot(mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(download.getUserId()));
        for (final UserDownload existing : snapshot) {
            queuePosition = Math.max(queuePosition, existing.getQueuePosition() + 1);
        }

        return queuePosition;
    }

    /**
     * Moves the download to the front of the queue. This download will be prioritized above the other queued download.
     * @param download The download to move to the front of the queue.
     * @param cause The operation for which this download was moved to the front of the queue
     * @return The updated download. If the download is not part of the queue anymore only the passed in download object is returned.
     */
    public UserDownload makeActive(final UserDownload download, final MakeActiveCause cause) {
        mInitializationLatch.checkInitialized();

        final Key lock = mExecutorLock.lock("makeActive");
        try {
            final Optional<UserDownload> latestVersion = getLatestVersion(download);
            if (latestVersion.isPresent()) {
                final ImmutableList<UserDownload> snapshot =
                    mDownloadQueueManager.getDownloadQueueSnapshot(mMediaSystemSharedDependencies.getIdentityShim()
                            .getRegisteredUser(download.getUserId()));
                final UserDownload active = mDownloadQueueManager.promoteDownloadToFrontOfQueue(latestVersion.get(), snapshot);

                // A promoted download is of no use while its app is disabled, so the app is
                // enabled again here.
                enable(EnableCause.USER_MAKE_ACTIVE, active.getOwningAppPackageName());
                refreshCurrentTask();
                DLog.logf("DWNLD Moved download %s to front of queue", active);
                mDownloadEventReporter.reportOperationWithCause(active, cause);
                return active;
            }
        } finally {
            mExecutorLock.unlock(lock);
        }

        return download;
    }

    /**
     * Attempts to retry downloading a download object from an error state.
     * If the download lacks a playable license but can refresh it, a sync is requested instead.
     *
     * @param download The errorred download object.
     * @return The optionally updated download; present if the download state was changed and persisted, or if a sync was requested.
     */
    public Optional<UserDownload> retry(final UserDownload download, final RetryCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        final Optional<UserDownload> retriedDownload;

        final Key lock = mExecutorLock.lock("retry");
        try {
            // A download that already has a playable license, or that cannot refresh one, is
            // retried directly; otherwise a sync is requested to fetch the license first.
            if (UserDownloadLicenseHelper.hasPlayableLicense(download) ||
                    !UserDownloadLicenseHelper.hasRefreshLicensePrerequisites(download)) {
                retriedDownload = retryIfPossible(download);

                if (retriedDownload.isPresent()) {
                    enable(EnableCause.USER_RETRY, retriedDownload.get().getOwningAppPackageName());
                    mDownloadEventReporter.reportOperationWithCause(retriedDownload.get(), cause);
                }
            } else {
                // no playable license yet, request a sync
                final RequestSyncServiceLauncher launcher = RequestSyncServiceLauncher.newLauncher(mContext);
                launcher.withExpeditedFlag();
                launcher.withManualFlag();
                launcher.withTrigger(SyncTrigger.DOWNLOADS_FORCE_SYNC);
                launcher.launch();
                // Present means only that a sync was started; the download's state is unchanged.
                retriedDownload = Optional.of(download);
          }
        } finally {
            mExecutorLock.unlock(lock);
        }

        return retriedDownload;
    }

    /**
     * Attempts to re-download a download object in an error state.
     * This should only be called for download objects whose error states are not handled by {@link #retry}.
     *
     * @param download current download data object that is in an error state.
     * @return always Optional.absent().
     */
    public Optional<UserDownload> redownload(final UserDownload download, final RedownloadCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        final Key lock = mExecutorLock.lock("redownload");
        try {
            // The path is resolved before the version check, so it is computed even when no
            // redownload happens.
            final File relativePath = mDownloadLocationConfig.getRelativePathFromTitleId(download.getAsin());
            final Pair<UserDownloadLocation, File> storageInfo =
                mDownloadLocationConfig.getBestAvailableAbsolutePath(download.getUserDownloadLocation(), relativePath);

            final Optional<UserDownload> latestVersion = getLatestVersion(download);
            final boolean redownload = latestVersion.isPresent() && latestVersion.get().getState() == UserDownloadState.ERROR;
            if (redownload) {
                final UserDownload errored = latestVersion.get();
                final UserDownload.Builder redownloadBuilder = recreateWithNewConfig(errored);
                redownloadBuilder.setStoragePath(storageInfo.first, storageInfo.second, Optional.of(relativePath));

                final Optional<UserDownload> redownloaded = redownloadWithNewConfig(errored, redownloadBuilder.build());
                if (redownloaded.isPresent()) {
                    enable(EnableCause.USER_REDOWNLOAD, redownloaded.get().getOwningAppPackageName());
                    mDownloadEventReporter.reportOperationWithCause(redownloaded.get(), cause);
                }
            }
            // Weak check: a download that is not in ERROR is reported but not thrown on.
            Preconditions2.checkStateWeakly(redownload, "Cannot re-download the UserDownload: %s", download);
        } finally {
            mExecutorLock.unlock(lock);
        }

        return Optional.absent();
    }

    /**
     * Requests deletion of a download and recreates it afterwards in the ERROR state with the given error code and without
     * DRM data.
     *
     * @param download current download data object.
     * @param errorToMark Error code to mark the download with.
     * @return the updated download data object if successfully transitioned to delete state, otherwise empty if there was an error on
     *         preconditions.
     */
    private Optional<UserDownload> deleteWithErrorCode(final UserDownload download, final MediaErrorCode errorToMark) {
        mInitializationLatch.checkInitialized();

        final Key lock = mExecutorLock.lock("deleteWithErrorCode");
        try {
            final Optional<UserDownload> latestVersion = getLatestVersion(download);
            final boolean deletedDownload = latestVersion.isPresent();
            Preconditions2.checkStateWeakly(deletedDownload, "Cannot re-download the UserDownload: %s", download);
            if (deletedDownload) {
                final UserDownload currentVersion = latestVersion.get();
                final File relativePath = mDownloadLocationConfig.getRelativePathFromTitleId(currentVersion.getAsin());
                final Pair<UserDownloadLocation, File> storageInfo =
                    mDownloadLocationConfig.getBestAvailableAbsolutePath(currentVersion.getUserDownloadLocation(), relativePath);
                final UserDownload.Builder redownloadBuilder = recreateWithNewConfig(currentVersion);
                // The replacement is set to ERROR without DRM data, so once the old files are
                // deleted the download shows the error and must be downloaded again.
                redownloadBuilder.setState(UserDownloadState.ERROR);
                redownloadBuilder.setPersistedErrorCode(errorToMark);
                redownloadBuilder.setDrmAssetId(Optional.<String> absent());
                redownloadBuilder.setDrmRecord(Optional.<DrmRecord> absent());
                redownloadBuilder.setStoragePath(storageInfo.first, storageInfo.second, Optional.of(relativePath));

                final Optional<UserDownload> redownloaded = redownloadWithNewConfig(currentVersion, redownloadBuilder.build());

                // Report the removal of the DRM record
                if (redownloaded.isPresent()) {
                    mDownloadEventReporter.reportDrmRecordRemoved(currentVersion, redownloaded.get());
                }
                return redownloaded;
            }
        } finally {
            mExecutorLock.unlock(lock);
        }

        return Optional.absent();
    }

    /**
     * Rebuilding a download happens in two steps: request deletion of the old files now, and keep
     * the new configuration pending until the deletion completes.
     */
    private Optional<UserDownload> redownloadWithNewConfig(final UserDownload errored, final UserDownload redownloadConfig) {
        final Optional<UserDownload> requestedToDelete =
                attemptStateTransition(errored, UserDownloadState.DELETE_REQUESTED, Optional.<MediaErrorCode>absent());

        if (!requestedToDelete.isPresent()) {
            refreshCurrentTask();
            return Optional.absent();
        }

        final UserDownload deleteRequested = requestedToDelete.get();

        // The replacement is keyed by the DELETE_REQUESTED object and applied in
        // updateDownloadState once the queue reports that the old files are gone; until then the
        // old row stays in persistence.
        mDownloadsPendingChange.put(deleteRequested, redownloadConfig);
        mDownloadPersistance.update(deleteRequested);
        final UserDownload redownloaded = notifyStateUpdate(deleteRequested);
        refreshCurrentTask();
        return Optional.of(redownloaded);
    }

    /**
     * Starts from the errored download and clears everything tied to the previous attempt (URL,
     * size, session, runtime, progress, metrics), while keeping identity and metadata. It then
     * restarts the timer, so the rebuilt download measures a fresh attempt.
     */
    private UserDownload.Builder recreateWithNewConfig(final UserDownload errored) {
        final UserDownload.Builder redownloadBuilder = UserDownload.newBuilder(errored);
        redownloadBuilder.setState(UserDownloadState.QUEUED);
        redownloadBuilder.setPersistedErrorCode(Optional.<MediaErrorCode> absent());
        redownloadBuilder.setHasNotifiedCompletion(false);
        redownloadBuilder.setUrl(Optional.<String> absent());
        redownloadBuilder.setFileSizeBytes(0);
        redownloadBuilder.setSessionId(Optional.<String> absent());
        redownloadBuilder.setActualRuntimeinMS(Optional.<Long> absent());
        redownloadBuilder.resetProgressTracking();
        redownloadBuilder.resetTimeToDownloadMetrics();
        redownloadBuilder.startDownloadTimer();
        return redownloadBuilder;
    }

    /**
     * Attempts to delete a download object.
     * If all conditions are met, a call is sent to the downloads queue to remove the file and the disk persisted user download object.
     */
    public Optional<UserDownload> delete(final UserDownload download, final DeletionCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");

        final Key lock = mExecutorLock.lock("delete");
        try {
            final Optional<UserDownload> userDownload = deleteLocked(download, cause);
            if (userDownload.isPresent()) {
                // only report cause if a deletion actually happened
                mQueuedInSessionNotificationManager.addCancel(userDownload.get().getAsin());
                mDownloadEventReporter.reportOperationWithCause(userDownload.get(), cause);
            }
            // Runs even when nothing was deleted, so the queue-time metrics stay current.
            updateTimeToDownloadMetricsOnQueueOrderingChange();
            return userDownload;
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /** Deletes a download object retrieved from persistence from within a lock. */
    private Optional<UserDownload> deleteLocked(final UserDownload download, final DeletionCause cause) {
        mExecutorLock.checkLocked("deleteLocked");

        final Optional<UserDownload> userDownload = getLatestVersion(download);
        if (!userDownload.isPresent()) {
            return Optional.absent();
        }

        final UserDownload userDownloadAtDeleteTime = userDownload.get();

        // ReadyNow downloads always skip the deletion queue and are deleted at once; the
        // facilitator is told after the record is gone.
        if (mReadyNowFacilitator.isReadyNowDownload(userDownloadAtDeleteTime)) {
            final Optional<UserDownload> userdeleted = transitionToDeletedState(userDownloadAtDeleteTime);
            mReadyNowFacilitator.delete(userDownloadAtDeleteTime, cause);
            return userdeleted;
        }

        /*
         * An idle download that hasn't received any download progress yet can be deleted right away.
         */
        if (IDLE_INCOMPLETE_STATES.contains(userDownloadAtDeleteTime.getState()) && userDownloadAtDeleteTime.getPercentage() == 0) {
            return transitionToDeletedState(userDownloadAtDeleteTime);
        }

        final Optional<UserDownload> pendingDeletion =
                attemptStateTransition(userDownloadAtDeleteTime, UserDownloadState.DELETE_REQUESTED, Optional.<MediaErrorCode>absent());

        if (pendingDeletion.isPresent()) {

            // Places the download at the end of this user's deletion queue. Example: deletion
            // positions 1 and 4 give 5; an empty queue gives 0.
            int queuePosition = 0;
            final ImmutableList<UserDownload> snapshot =
                mDownloadQueueManager.getDeletionQueueSnapshot(userDownloadAtDeleteTime.getUserId());
            for (final UserDownload existing : snapshot) {
                queuePosition = Math.max(queuePosition, existing.getQueuePosition() + 1);
            }

            final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(pendingDeletion.get());
            updatedDownloadBuilder.setQueuePosition(queuePosition);
            // Progress is reset to 0 so that deletion progress can be reported from the start.
            updatedDownloadBuilder.updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, 0);
            final UserDownload updatedDownload = updatedDownloadBuilder.build();

            mDownloadPersistance.update(updatedDownload);

            UserDownload deletionQueuedDownload = notifyStateUpdate(updatedDownload);

            updateTimeToDownloadMetricsOnQueueOrderingChange();

            refreshCurrentTask();
            return Optional.of(deletionQueuedDownload);
        }

        return Optional.absent();
    }

    /**
     * Deletes a download object and waits, outside the lock, until its persisted record is removed.
     */
    void deleteSync(final UserDownload download, final DeletionCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        Future<UserDownload> deletionFuture = null;

        final Key lock = mExecutorLock.lock("deleteSync");
        try {
            final Optional<UserDownload> updatedDownload =
                    attemptStateTransition(download, UserDownloadState.DELETED, Optional.<MediaErrorCode>absent());

            if (!updatedDownload.isPresent()) {
                return;
            }

            // The executor is paused around the record removal, so the queue cannot start work on
            // this download while its record is being removed.
            final PauseToken token = pause(PauseCause.SYNCHRONOUS_DOWNLOAD_DELETION);

            deletionFuture = deleteDownloadRecord(updatedDownload.get());
            notifyStateUpdate(updatedDownload.get());

            resume(token);

            mDownloadEventReporter.reportOperationWithCause(download, cause);
        } finally {
            mExecutorLock.unlock(lock);
        }
        // Reached only when the transition succeeded, so the future is non-null. The wait happens
        // outside the lock so that the persistence thread can finish; interruption and failure are
        // only logged.
        try {
            deletionFuture.get(); // called outside the lock
            // since this is a synchronous delete, we will wait for the deletion to complete
        } catch (final InterruptedException e) {
            DLog.warnf("DWNLD Throwing Interrupted exception when deleting download:%s", download);
        } catch (final ExecutionException e) {
            DLog.warnf("DWNLD Throwing Execution exception when deleting download:%s", download);
        }
    }

    @Override
    public void updateProgress(final UserDownloadJob downloadable, final SampleType sampleType, final ContentSession session, final long startTimeInNanos,
                               final long endTimeInNanos) {
        // Only video samples count towards download progress.
        if (sampleType != SampleType.VIDEO_SAMPLE) {
            return;
        }

        final Key lock = mExecutorLock.lock("updateProgress");
        try {
            // Jobs removed from the queue still send callbacks; these are dropped quietly.
            if (!mDownloadQueueManager.isJobInQueue(downloadable)) {
                // Getting notified after being removed from the queue is expected behavior, not worth logging.
                return;
            }

            updateDownloadProgress(downloadable.getDownload(), session, startTimeInNanos, endTimeInNanos);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }


    /** Finds the latest version of the download inside the lock and updates its progress. */
    private void updateDownloadProgress(final UserDownload download, final ContentSession session, final long startTimeInNanos,
                                        final long endTimeInNanos) {
        mExecutorLock.checkLocked("updateDownloadProgress");
        final Optional<UserDownload> userDownload = getLatestVersion(download);
        if (!userDownload.isPresent()) {
            mDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.UNEXPECTED_DOWNLOAD_PROGRESS);
            return;
        }

        final UserDownload userDownloadAtUpdateTime = userDownload.get();
        // Ignore progress for an ejected download while the external storage is still missing
        if (userDownloadAtUpdateTime.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))
            && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            return;
        }

        // Progress is only expected while downloading
        if (userDownloadAtUpdateTime.getState() != UserDownloadState.DOWNLOADING) {
            Preconditions2.failWeakly(
                       "Received unexpected progress update for download %s that is in state %s",
                       userDownloadAtUpdateTime,
                       userDownloadAtUpdateTime.getState());
            return;
        }

        DLog.devf("DWNLD fragment downloaded for %s, Start time: %s nanoseconds end time %s nanoseconds", userDownloadAtUpdateTime, startTimeInNanos,
                endTimeInNanos);

        final ContentSessionContext context = session.getContext();
        final ContentUrl videoUrl = context.getContentUrl();
        final boolean wasReadyToWatch = userDownloadAtUpdateTime.isReadyToWatch();
        final float totalRuntimeInSeconds = context.getDuration().getTotalSeconds();

        // Save Session's downloaded position as percentage
        final float downloadedPosition =
                TimeUnit.NANOSECONDS.toSeconds(session.getDownloadedTimeAfterPositionInNanos(0)) * 100.0f / totalRuntimeInSeconds;

        final boolean readyToWatch = session.getReadyToWatch().canStartWatchingFromTimeInNanos(0).isReadyToWatch();
        final ProgressMilestone progressMilestone = readyToWatch ? ProgressMilestone.READY_TO_WATCH : ProgressMilestone.NOT_READY_TO_WATCH;

        final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(userDownloadAtUpdateTime);
        updatedDownloadBuilder.updateProgress(progressMilestone, downloadedPosition);
        updatedDownloadBuilder.setUrl(Optional.of(videoUrl.getUrl()));
        updatedDownloadBuilder.setSessionId(videoUrl.getSessionId());
        updatedDownloadBuilder.setActualRuntimeinMS(Optional.of(context.getDuration().getTotalMilliseconds()));
        updatedDownloadBuilder.setFileSizeBytes(session.getTotalNeededSizeInBytes());
        updatedDownloadBuilder.incrementExecutionActiveDurationFromLastTimeOfActivity();
        final UserDownload updatedDownload = updatedDownloadBuilder.build();

        // Only do once when download becomes ready to watch.
        final boolean progressCrossedReadyToWatch = !wasReadyToWatch && updatedDownload.isReadyToWatch();
        if (progressCrossedReadyToWatch) {
            DLog.logf("DWNLD Download just became ready to watch: %s", updatedDownload);
            mDownloadEventReporter.reportDownloadReadyToWatch(updatedDownload);
        }

        // Only persist the change to storage if this is the first update or if we're ready to watch or if the rounded percentage has increased
        // to attempt to decrease database traffic
        final boolean shouldPersist = userDownloadAtUpdateTime.getPercentage() == 0
            || progressCrossedReadyToWatch
            || (int)updatedDownload.getPercentage() != (int)userDownloadAtUpdateTime.getPercentage();
        if (shouldPersist) {
            mDownloadPersistance.update(updatedDownload);
            mDownloadNotifier.notifyProgressUpdate(updatedDownload);
        }
    }

    @Override
    public void updateDeletionProgress(final UserDownloadJob downloadable, final int percentage) {
        final Key lock = mExecutorLock.lock("updateDeletionProgress");
        try {
            if (!mDownloadQueueManager.isJobInQueue(downloadable)) {
                // Getting notified after removal from the queue is expected
                // behavior, not worth logging.
                return;
            }
            final Optional<UserDownload> userDownload = getLatestVersion(downloadable.getDownload());
            if (!userDownload.isPresent()) {
                mDownloadEventReporter.reportOperationWithCause(downloadable.getDownload(), InternalErrorCause.UNEXPECTED_DELETION_PROGRESS);
                return;
            }

            final UserDownload userDownloadAtUpdateTime = userDownload.get();
            Preconditions2.checkStateWeakly(userDownloadAtUpdateTime.getState() == UserDownloadState.DELETING,
                    "Received unexpected deletion progress update for download %s that is in state %s", userDownloadAtUpdateTime, userDownloadAtUpdateTime.getState());

            final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(userDownloadAtUpdateTime);
            updatedDownloadBuilder.updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, percentage);
            final UserDownload updatedDownload = updatedDownloadBuilder.build();

            mDownloadPersistance.update(updatedDownload);
            mDownloadNotifier.notifyProgressUpdate(updatedDownload);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    @Override
    public void onJobStarted(final UserDownloadJob job) {
        final Key lock = mExecutorLock.lock("onDownloadJobStarted");
        try {
            if (!mDownloadQueueManager.isJobInQueue(job)) {
                // Getting notified as finished after removal from queue is
                // expected behavior, not worth logging.
                return;
            }

            if (job.getDownloadableState() == Downloadable.DownloadableState.QUEUED) {
                final UserDownload userDownload = job.getDownload();
                // An SD card job that starts while the card is missing is errored as MEDIA_EJECTED
                // instead of downloading.
                if (userDownload.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                    && !mStorageHelper.getExternalDownloadDir().isPresent())
                {
                    markAsErrored(userDownload, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                    return;
                }

                final Optional<UserDownload> updatedDownload = attemptStateTransition(userDownload, UserDownloadState.DOWNLOADING, Optional.<MediaErrorCode> absent());

                if (updatedDownload.isPresent()) {
                    final UserDownload.Builder downloadingBuilder = UserDownload.newBuilder(updatedDownload.get());
                    downloadingBuilder.incrementExecutionInactiveDurationFromLastTimeOfActivity();
                    final UserDownload downloadingDownload = downloadingBuilder.build();

                    // A download is marked available as soon as it starts, so it can be watched
                    // while it progresses.
                    mUserDownloadAvailabilityCache.markAsAvailable(downloadingDownload);
                    mDownloadPersistance.update(downloadingDownload);
                    notifyStateUpdate(downloadingDownload);
                }
            } else if (job.getDownloadableState() == Downloadable.DownloadableState.DELETE_IMMEDIATELY) {
                final Optional<UserDownload> updatedDownload = attemptStateTransition(job.getDownload(), UserDownloadState.DELETING, Optional.<MediaErrorCode> absent());
                if (updatedDownload.isPresent()) {
                    mDownloadPersistance.update(updatedDownload.get());
                    notifyStateUpdate(updatedDownload.get());
                }
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }


    @Override
    public void updateState(final UserDownloadJob job, final Downloadable.DownloadableState state, final Optional<MediaErrorCode> mediaErrorCode) {
        final Key lock = mExecutorLock.lock("updateState");
        try {
            if (!mDownloadQueueManager.isJobInQueue(job)) {
                return;
            }

            updateDownloadState(job.getDownload(), state, mediaErrorCode);
        } finally {
            // Runs even when the job has left the queue, so the queue always picks its next task
            // after a state report.
            refreshCurrentTask();
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Updates the persistence on the status of the operation of the downloadable, logs occurrence of any type of error events and preforms
     * deletion, as necessary.
     * @param download Downloadable object that we initiated an operation upon.
     * @param downloadableState Reports the status of the operation.
     */
    private void updateDownloadState(final UserDownload download, final Downloadable.DownloadableState downloadableState, Optional<MediaErrorCode> errorCode) {
        mExecutorLock.checkLocked("updateDownloadState");
        // Ignore updates for an ejected download while the external storage is still missing
        if (download.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED)) && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            return;
        }

        final UserDownloadState updatedState;
        // A DELETED outcome from the queue marks the end of a delete, which is when a change
        // queued by redownloadWithNewConfig gets applied.
        final boolean hasRequestedDelete = DOWNLOADABLE_STATE_TRANSITIONS.get(downloadableState) == UserDownloadState.DELETED;

        final UserDownload userDownloadToUpdate = mDownloadsPendingChange.get(download);
        final boolean hasPendingChange = userDownloadToUpdate != null;

        // When a deletion completes for a download with a pending change, persist the pending change
        // and continue with its state instead.
        final boolean shouldUpdate = hasRequestedDelete && hasPendingChange;
        Optional<UserDownload> updatedDownload;

        if (shouldUpdate) {
            // Removed before anything else so that a second DELETED callback for the same key
            // cannot apply the replacement twice.
            mDownloadsPendingChange.remove(download);
            mDownloadPersistance.update(userDownloadToUpdate);
            updatedState = userDownloadToUpdate.getState();
            errorCode = userDownloadToUpdate.getErrorCode();
            notifyStateUpdate(userDownloadToUpdate);
        } else {
            updatedState = DOWNLOADABLE_STATE_TRANSITIONS.get(downloadableState);
        }

        if (updatedState == UserDownloadState.ERROR) {
            Preconditions2.checkStateWeakly(errorCode.isPresent(),
                        "Download has hit an error without explicit error code: %s", download);

            // License errors are handled first; otherwise mark the download as errored.
            updatedDownload = handleLicenseError(download, errorCode.or(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR));
            if (!updatedDownload.isPresent()) {
                updatedDownload = attemptStateTransition(download, UserDownloadState.ERROR,
                                       Optional.of(errorCode.or(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR)));
            }


        } else if (updatedState == UserDownloadState.DOWNLOADED) {
            final Optional<UserDownload> userDownload = getLatestVersion(download);
            if (userDownload.isPresent()) {
                final UserDownload latestDownload = userDownload.get();
                final DownloadExecutionErrorCode prerequisitesErrorCode =
                        UserDownloadLicenseHelper.checkRefreshLicensePrerequisites(latestDownload);

                final Optional<MediaErrorCode> refreshErrorCode;
                // A completed download is turned into ERROR rather than DOWNLOADED when it cannot
                // be played: first not ready to watch, then a license prerequisite failure, then
                // an error on the DRM record. The first failing check supplies the code.
                if (!latestDownload.isReadyToWatch()) {
                    refreshErrorCode = Optional.<MediaErrorCode>of(DownloadExecutionErrorCode.NOT_READY_TO_WATCH);
                } else if (prerequisitesErrorCode != null) {
                    refreshErrorCode = Optional.<MediaErrorCode>of(prerequisitesErrorCode);
                } else if (latestDownload.getDrmRecord().get().getErrorCode() != null) {
                    refreshErrorCode = Optional.<MediaErrorCode>of(latestDownload.getDrmRecord().get().getErrorCode());
                } else {
                    refreshErrorCode = Optional.absent();
                }
                updatedDownload = attemptStateTransition(latestDownload,
                        refreshErrorCode.isPresent() ? UserDownloadState.ERROR : updatedState,
                        refreshErrorCode);
            } else {
                updatedDownload = Optional.absent();
            }
        } else if (IDLE_INCOMPLETE_STATES.contains(updatedState)) {
            updatedDownload = attemptTransitionToIdleState(download);
        } else {
            updatedDownload = attemptStateTransition(download, updatedState, Optional.<MediaErrorCode>absent());
        }

        if (!updatedDownload.isPresent()) {
            // Can no-op, next listener invocation will correct the state
            return;
        }

        final UserDownload persistedDownload = updatedDownload.get();
        // A DELETED result leaves no row to update, so the record is removed and its rights
        // released; the freed space may then let disk-full errors retry.
        if (persistedDownload.getState() == UserDownloadState.DELETED) {
            deleteDownloadRecord(persistedDownload);
            retryDiskFullErrorsIfNeeded(download);
        } else {
            // update the previous changes to the database
            mDownloadPersistance.update(persistedDownload);
        }
        // Notification goes out for the transitioned object even when it was deleted, so listeners
        // always see the final state.
        notifyStateUpdate(updatedDownload.get());
    }

    /**
     * Whenever a download is deleted, we check if there are any pending errors which can be retried after this deletion.
     * @param download  whose deletion invoked this call.
     */
    private void retryDiskFullErrorsIfNeeded(UserDownload download) {
        final Key lock = mExecutorLock.lock("retryDiskFullErrorsIfNeeded");
        try {
            // Disk-full retries wait until the last pending deletion is done, and are skipped when
            // the deleted download freed no bytes.
            if (mDownloadQueueManager.getNextDeletion().isPresent() || download.getFileSizeBytes() == 0) {
                // another deletion is pending, or the deleted download freed no space
                return;
            }
            for (final UserDownload disabledDownload : mDownloadPersistance.getAllDownloads()) {
                // orNull() is safe here: the set does not contain null, so a download without an
                // error code is never matched.
                if (disabledDownload.getState() == UserDownloadState.ERROR && DISK_FULL_ERRORS.contains(disabledDownload.getErrorCode().orNull())) {
                    retryIfPossible(disabledDownload);
                }
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /** @return Empty if we could not retry this download; the updated UserDownload otherwise. */
    private Optional<UserDownload> retryIfPossible(final UserDownload download) {
        final Optional<UserDownload> latestVersion = getLatestVersion(download);
        final boolean errored = latestVersion.isPresent() && latestVersion.get().getState() == UserDownloadState.ERROR;
        if (!errored) {
            Preconditions2.failWeakly("Cannot retry a download that is not errored: %s", download);
            return Optional.absent();
        }
        final UserDownload currentVersion = latestVersion.get();

        // Retrying an ejected download while the card is still missing would only fail again.
        if (currentVersion.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))
            && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            return Optional.absent();
        }
        // The idle transition chooses QUEUED, WAITING or PAUSED from the current enable and pause
        // status.
        final Optional<UserDownload> transitionedToIdle = attemptTransitionToIdleState(currentVersion);
        if (!transitionedToIdle.isPresent()) {
            return Optional.absent();
        }

        final UserDownload toProcess = transitionedToIdle.get();
        // A retried download that has no progress may move to the currently preferred storage
        // location.
        final Optional<UserDownload> switchedDownloadOptional = switchDownloadLocationIfApplicable(toProcess);
        final UserDownload switchedDownload = switchedDownloadOptional.or(toProcess);

        final UserDownload.Builder builder = UserDownload.newBuilder(switchedDownload);
        // A manual or disk-full retry restarts the consecutive retry count.
        builder.resetCurrentConsecutiveRetryAttempt();
        final UserDownload updatedDownload = builder.build();

        mDownloadPersistance.update(updatedDownload);
        final UserDownload queuedDownload = notifyStateUpdate(updatedDownload);
        refreshCurrentTask();
        return Optional.of(queuedDownload);
    }

    /** Releases the rights of the download and removes it from persistence; returns the removal future. */
    private ListenableFuture<UserDownload> deleteDownloadRecord(final UserDownload download) {
        final Key lock = mExecutorLock.lock("deleteDownloadRecord");
        try {
            mUserDownloadAvailabilityCache.markAsUnavailable(download);

            // Copied under the lock so that a background rights release sees the downloads as they
            // were when this one was deleted.
            final ImmutableSet<UserDownload> allDownload = ImmutableSet.copyOf(mDownloadPersistance.getAllDownloads());

            final class ReleaseRights implements Runnable {

                @Override
                public void run() {
                    // Blocks until the media components are ready, because
                    // mUserDownloadLicenseHelper is set only then; this is why the release runs on
                    // the background executor during startup.
                    mInitializationLatchMedia.waitOnInitializationUninterruptibly();
                    mUserDownloadLicenseHelper.releaseRights(download,
                                                             allDownload,
                                                             LicenseOperationCause.LICENSE_REMOVED_DOWNLOAD_DELETED,
                                                             RightsOperationCause.RIGHTS_RELEASED_DOWNLOAD_DELETED);
                }
            }
            mReleaseRightsExecutor.execute(new ReleaseRights());
            final ListenableFuture<UserDownload> remove = mDownloadPersistance.remove(download);

            // Enable the download executor if there are no more downloads for
            // this app.
            if (mAppUidManager.isAIVPackage(download.getOwningAppPackageName())
                || AppUidManager.isPVVRPackage(download.getOwningAppPackageName()))
            {
                final Collection<UserDownload> downloads = mDownloadQueueManager.getDownloadQueueSnapshot(mMediaSystemSharedDependencies.getIdentityShim()
                        .getCurrentUser());

                final Collection<UserDownload> remainingDownloads =
                    Collections2.filter(downloads, UserDownloadFilter.newOwningAppFilter(download.getOwningAppPackageName()));

                if (remainingDownloads.isEmpty()) {
                    enable(EnableCause.USER_DOWNLOAD_QUEUE_EMPTY, download.getOwningAppPackageName());
                }
            }
            return remove;
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Pauses the executor while the state of the external storage is unknown.
     */
    private void onExternalStorageStateUnknown() {
        final Key lock = mExecutorLock.lock("onExternalStorageUnavailable");
        try {
            DLog.logf("DWNLD External storage state unknown during initialization");

            // Only one token is held for the unknown state, so repeated calls do not stack pauses.
            if (!mStorageStateUnknownPauseToken.isPresent()) {
                mStorageStateUnknownPauseToken = Optional.of(pause(PauseCause.EXTERNAL_STORAGE_STATE_UNKNOWN));
            }
            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Marks external storage as unavailable, e.g. when SD card is unmounted.
     * We do following operations:
     *  1) Marks SD card downloads in progress as ejected
     *  2) Updates the availability cache
     *  3) Resumes the executor if it was paused for an unknown storage state
     *  4) Notifies about downloads whose availability changed
     */
    private void onExternalStorageUnavailable() {
        final ImmutableSet<String> availableDownloadKeys = getAllAvailableDownloadKeys();
        final Key lock = mExecutorLock.lock("onExternalStorageUnavailable");
        try {
            updateDownloadsWithPreferredDownloadLocation();

            final ImmutableSet.Builder<UserDownload> downloadSetBuilder = ImmutableSet.builder();
            for (final UserDownload download : mDownloadPersistance.getAllDownloads()) {
                // Only SD card downloads with some progress are affected; ones with no progress
                // have no files to lose.
                final boolean availabilityChangedDownload = download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                    && download.getPercentage() > 0;
                if (availabilityChangedDownload) {
                    // Active downloads are errored; the others only change availability and are
                    // reported below.
                    if (DownloadQueueFactory.DOWNLOAD_STATES.contains(download.getState())) {
                        markAsErrored(download, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                    } else {
                        DLog.logf("DWNLD Download availability is changed due to external storage change: %s", download);
                        downloadSetBuilder.add(download);
                    }
                }
            }

            mUserDownloadAvailabilityCache.updateAllDownloads(mDownloadPersistance.getAllDownloads(), availableDownloadKeys);

            // Guard against the scenario where this gets called before the pause token has been acquired
            if (mStorageStateUnknownPauseToken.isPresent()) {
                resume(mStorageStateUnknownPauseToken.get());
                mStorageStateUnknownPauseToken = Optional.absent();
            }
            refreshCurrentTask();
            mDownloadNotifier.notifyDownloadAvailabilityChanged(downloadSetBuilder.build());

            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Marks external storage as available, e.g. when SD card is mounted.
     * We do following operations:
     *  1) Clears the ejection error of SD card downloads that are present again
     *  2) Updates the availability cache
     *  3) Resumes the executor if it was paused for an unknown storage state
     *  4) Notifies about downloads whose availability changed
     *
     */
    private void onExternalStorageAvailable() {
        final ImmutableSet<String> availableDownloadKeys = getAllAvailableDownloadKeys();

        final Key lock = mExecutorLock.lock("onExternalStorageAvailable");
        try {
            updateDownloadsWithPreferredDownloadLocation();

            final ImmutableSet.Builder<UserDownload> downloadSetBuilder = ImmutableSet.builder();
            for (final UserDownload download : mDownloadPersistance.getAllDownloads()) {
                // A download counts as back when its files were found on the card by
                // getAllAvailableDownloadKeys.
                final boolean availabilityChangedDownload = download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                    && availableDownloadKeys.contains(download.getOpaqueDownloadKey());

                if (availabilityChangedDownload) {
                    if (download.getState() == UserDownloadState.DOWNLOADED) {
                        DLog.logf("DWNLD Download availability is changed due to external storage change: %s", download);
                        downloadSetBuilder.add(download);
                    } else if (download.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))) {
                        // Remove the ejection error code when external storage is available
                        final Optional<UserDownload> transitionedDownload = attemptTransitionToIdleState(download);

                        if (transitionedDownload.isPresent()) {
                            mDownloadPersistance.update(transitionedDownload.get());
                            notifyStateUpdate(transitionedDownload.get());
                        } else {
                            Preconditions2.checkStateWeakly(transitionedDownload.isPresent(),
                                    "Did not receive a valid download after state transition for download : %s", download);
                        }
                    }
                } else if (download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                        && download.getPercentage() > 0
                        && DownloadQueueFactory.DOWNLOAD_STATES.contains(download.getState())) {
                    markAsErrored(download, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                }
            }

            mUserDownloadAvailabilityCache.updateAllDownloads(mDownloadPersistance.getAllDownloads(), availableDownloadKeys);

            // Guard against the scenario where this gets called before the pause token has been acquired
            if (mStorageStateUnknownPauseToken.isPresent()) {
                resume(mStorageStateUnknownPauseToken.get());
                mStorageStateUnknownPauseToken = Optional.absent();
            }
            refreshCurrentTask();
            mDownloadNotifier.notifyDownloadAvailabilityChanged(downloadSetBuilder.build());

            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    private void reportSDCardAvailability() {
        mExecutorLock.checkLocked("reportSDCardAvailability");
        // Counters are recorded only on devices with a card slot and at least one SD card download
        // that has progress.
        if (!mStorageHelper.isSDCardSlotPresent()) {
            return;
        }

        class SDCardDownloadFilter extends UserDownloadFilter {

            @Override
            public boolean apply(final UserDownload download) {
                return download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD && download.getPercentage() > 0;
            }
        }

        final ImmutableSet<UserDownload> sdCardDownloads = mDownloadPersistance.getAllDownloads(new SDCardDownloadFilter());
        if (sdCardDownloads.isEmpty()) {
            return;
        }

        if (!mStorageHelper.isExternalStorageStateKnown()) {
            Profiler.incrementCounter("Download:SDCardState:NotKnown");
        } else if (mStorageHelper.getExternalStoragePathIfWritable().isPresent()) {
            Profiler.incrementCounter("Download:SDCardState:Writable");
        } else if (mStorageHelper.getExternalStoragePath().isPresent()) {
            Profiler.incrementCounter("Download:SDCardState:ReadOnly");
            for (final UserDownload download : sdCardDownloads) {
                mDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.SD_CARD_READ_ONLY);
            }
        } else {
            Profiler.incrementCounter("Download:SDCardState:NotMounted");
        }
    }

    /**
     * A download that is no longer persisted is reported weakly and returned as absent; callers
     * must handle the absent case.
     */
    Optional<UserDownload> getLatestVersion(final UserDownload persistedDownload) {
        final Optional<UserDownload> latestVersion = mDownloadPersistance.getPersistedDownload(persistedDownload);
        Preconditions2.checkStateWeakly(latestVersion.isPresent(),
            "Attempting an update for a download that is not in persistence: %s",
            persistedDownload);
        return latestVersion;
    }

    /**
     * Validated the proposed state change for the UserDownload vs the current persisted state. If the proposed state change is valid a
     * suitably updated UserDownload object will be returned. If the proposed state change is invalid, Optional.absent() will be returned.
     */
    private Optional<UserDownload> attemptStateTransition(
            final UserDownload download,
            final UserDownloadState targetState,
            final Optional<MediaErrorCode> mediaErrorCode) {
        Preconditions.checkNotNull(download, "downloadToUpdate");
        Preconditions.checkNotNull(targetState, "targetState");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");

        final boolean transitionIsErrored = targetState == UserDownloadState.ERROR;
        // ERROR and only ERROR must carry an error code; any other combination throws, because the
        // persisted code is derived from this argument.
        Preconditions.checkState(transitionIsErrored == mediaErrorCode.isPresent(),
            "%s transition must%s include explicit error code",
            transitionIsErrored ? "Error state" : "Non-error state",
            transitionIsErrored ? "" : " not");

        // Ensure that we are not operating on a stale copy of the UserDownload.
        final Optional<UserDownload> optionalLatestVersion = getLatestVersion(download);
        if (!optionalLatestVersion.isPresent()) {
            DLog.warnf("DWNLD Cannot perform state transition from %s to %s for %s because it isn't in memory anymore",
                    download.getState(), targetState, download);
            mDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final UserDownload latestVersion = optionalLatestVersion.get();
        final UserDownloadState currentState = latestVersion.getState();

        // Some error codes may be applied again to an errored download
        final boolean allowedErrorUpdate = transitionIsErrored && currentState == targetState
                && ALLOWED_ERROR_CODE_OVERRIDES.contains(mediaErrorCode.orNull());

        if (currentState == targetState && !allowedErrorUpdate) {
            final String currentStateString = currentState + (latestVersion.getErrorCode().isPresent()
                ? String.format(Locale.US, " (%s)", latestVersion.getErrorCode().get())
                : "");
            final String targetStateString = targetState + (mediaErrorCode.isPresent()
                ? String.format(Locale.US, " (%s)", mediaErrorCode.get())
                : "");
            DLog.warnf("DWNLD Cannot perform reflexive state transition for %s (%s --> %s)",
                    latestVersion, currentStateString, targetStateString);
            // Returning the existing version rather than absent lets callers treat "already in
            // that state" as success and go on to persist or notify.
            return optionalLatestVersion;
        }


        final boolean allowedTransition = ALLOWED_STATE_TRANSITIONS.containsEntry(currentState, targetState) || allowedErrorUpdate;

        Preconditions2.checkStateWeakly(allowedTransition,
            "Cannot perform illegal state transition for %s from %s to %s",
            latestVersion,
            currentState,
            targetState);

        if (!allowedTransition) {
            mDownloadEventReporter.reportOperationWithCause(latestVersion, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final UserDownload.Builder userDownloadBuilder = UserDownload.newBuilder(latestVersion);
        userDownloadBuilder.setState(targetState);

        // Persist the error code for ERROR; clear it unless the target state still needs work.
        if (targetState == UserDownloadState.ERROR) {
            userDownloadBuilder.setPersistedErrorCode(mediaErrorCode);
        } else if (!UserDownloadState.WORK_NEEDED_STATES.contains(targetState)) {
            userDownloadBuilder.setPersistedErrorCode(Optional.<MediaErrorCode> absent());
        }

        // A DOWNLOADED download is fully complete.
        if (targetState == UserDownloadState.DOWNLOADED) {
            userDownloadBuilder.updateProgress(ProgressMilestone.COMPLETED, 100f);
        }

        if (targetState == UserDownloadState.ERROR && mediaErrorCode.isPresent()) {
            userDownloadBuilder.setErrorKPIMetrics(
                    ErrorKPIMetricsTransitions.processError(latestVersion.getErrorKPIMetrics(),
                            latestVersion.getFurthestMilestone(), mediaErrorCode.get()));
        }

        // Disk-full, media-ejected and missing-entitlement errors are excluded from the retry
        // counter and retry time, since retrying cannot help until storage or entitlements change.
        if (targetState == UserDownloadState.ERROR && mediaErrorCode.isPresent()
                && !RETRY_COUNTER_NOT_INCREMENTED.contains(mediaErrorCode.get())) {
            userDownloadBuilder.setLastRetryTimeMillis(Optional.of(System.currentTimeMillis()));
            userDownloadBuilder.incrementCurrentConsecutiveRetryAttempt();
        } else {
            // Not a retry-counted error, so no retry time is kept.
            userDownloadBuilder.setLastRetryTimeMillis(Optional.<Long> absent());
        }

        // Update active duration
        if (currentState == UserDownloadState.DOWNLOADING) {
            if (latestVersion.getTimeToDownloadMetrics().getLastExecutionTimestampMs().isPresent()) {
                userDownloadBuilder.incrementExecutionActiveDurationFromLastTimeOfActivity();
            }
        } else if (targetState == UserDownloadState.DOWNLOADING) {
            if (latestVersion.getTimeToDownloadMetrics().getLastExecutionTimestampMs().isPresent()) {
                userDownloadBuilder.incrementExecutionInactiveDurationFromLastTimeOfActivity();
            }
        }

        // Update download timer
        if (currentState == UserDownloadState.QUEUEING && IDLE_INCOMPLETE_STATES.contains(targetState)) {
            userDownloadBuilder.startDownloadTimer();
        } else if (currentState == UserDownloadState.DOWNLOADING && targetState == UserDownloadState.DOWNLOADED) {
            userDownloadBuilder.stopDownloadTimer();
        }

        // Update deletion progress
        if (currentState == UserDownloadState.DELETING) {
            if (latestVersion.getTimeToDownloadMetrics().getLastExecutionTimestampMs().isPresent()) {
                userDownloadBuilder.incrementExecutionActiveDurationFromLastTimeOfActivity();
            }
        } else if (targetState == UserDownloadState.DELETING) {
            if (latestVersion.getTimeToDownloadMetrics().getLastExecutionTimestampMs().isPresent()) {
                userDownloadBuilder.incrementExecutionInactiveDurationFromLastTimeOfActivity();
            }
        }

        // Deletion metrics start fresh; the timer is started right away when deleting a downloaded download
        if (targetState == UserDownloadState.DELETE_REQUESTED) {
            userDownloadBuilder.resetTimeToDownloadMetrics();

            if (currentState == UserDownloadState.DOWNLOADED) {
                userDownloadBuilder.startDownloadTimer();
            }
        } else if (targetState == UserDownloadState.DELETED) {
            // Reaching DELETED from DELETING closes the deletion timer; a direct delete from any
            // other state just discards the metrics.
            if (currentState == UserDownloadState.DELETING) {
                userDownloadBuilder.stopDownloadTimer();
            } else {
                userDownloadBuilder.resetTimeToDownloadMetrics();
            }
        }

        final UserDownload nextDownload = userDownloadBuilder.build();

        final String targetStateString = targetState + (mediaErrorCode.isPresent()
            ? String.format(Locale.US, " (%s)", mediaErrorCode)
            : "");
        DLog.logf("DWNLD Transitioning download %s from state %s to %s", latestVersion, currentState, targetStateString);

        QALog.newQALog(PlaybackQAEvent.DOWNLOAD_STATE_TRANSITION).addMetric(PlaybackQAMetric.OLD_STATE,
                currentState).addMetric(PlaybackQAMetric.NEW_STATE,
                targetState).addMetric(PlaybackQAMetric.TITLE_ID,
                latestVersion.getAsin()).send();

        // The reported new state is built before the completion and KPI resets below, so the
        // report still carries the metrics that were just accumulated.
        mDownloadEventReporter.reportDownloadStateTransition(latestVersion, nextDownload);

        final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(nextDownload);

        // A download that finishes for the first time gets fresh metrics; one that had already
        // completed before keeps its figures.
        if (latestVersion.getFurthestMilestone() != ProgressMilestone.COMPLETED
                && targetState == UserDownloadState.DOWNLOADED) {
            updatedDownloadBuilder.resetTimeToDownloadMetrics();
        }

        if (ErrorKPIMetricsTransitions.shouldEndErrorKPITracking(latestVersion, targetState)) {
            updatedDownloadBuilder.resetErrorKPIMetrics();
        }

        return Optional.of(updatedDownloadBuilder.build());
    }

    /**
     * Updates download metrics in case of Queue Operations like Queued, Deleted, Active, Makeactive.
     * It calculates the time spent by the current head of queue in executing and not executing state,
     * based on whether the owning package name was enabled and downloading.
     */
    private void updateTimeToDownloadMetricsOnQueueOrderingChange() {
        // Only the head of the current user's queue and downloads without a queued timestamp are
        // updated; the others were already counted.
        final Key lock = mExecutorLock.lock("updateTimeToDownloadMetricsOnQueueOrderingChange");
        try {
            // Update first download's last queued time metric
            final ImmutableList<UserDownload> downloadQueue =
                mDownloadQueueManager.getDownloadQueueSnapshot(mMediaSystemSharedDependencies.getIdentityShim()
                        .getCurrentUser());

            if (downloadQueue.isEmpty()) {
                return;
            }

            final UserDownload firstDownload = downloadQueue.get(0);

            // A head that has a queued timestamp adds time spent queued; otherwise time is counted
            // as disabled only when its app is disabled.
            if (firstDownload.getTimeToDownloadMetrics().getLastQueuedTimestampMs().isPresent()) {
                final UserDownload.Builder builder = UserDownload.newBuilder(firstDownload);
                builder.incrementQueuedTime();
                final UserDownload newDownloadWithUpdatedQueuedTime = builder.build();
                mDownloadPersistance.update(newDownloadWithUpdatedQueuedTime);
            } else if (!mDownloadEnabledStatus.isDownloadEnabled(firstDownload.getOwningAppPackageName())) {
                final UserDownload.Builder builder = UserDownload.newBuilder(firstDownload);
                builder.incrementExecutionDisabledDurationFromLastTimeOfActivity();
                final UserDownload newDownloadWithUpdatedExecutionDisabledTime = builder.build();
                mDownloadPersistance.update(newDownloadWithUpdatedExecutionDisabledTime);
            }

            // Update inactive time for other downloads in the queue
            for (int i = 1; i < downloadQueue.size(); i++) {
                final UserDownload download = downloadQueue.get(i);

                // Queued metric has already been incremented
                if (download.getTimeToDownloadMetrics().getLastQueuedTimestampMs().isPresent()) {
                    continue;
                }

                final UserDownload.Builder builder = UserDownload.newBuilder(download);

                if (download.getState() == UserDownloadState.DOWNLOADING) {
                    builder.incrementExecutionActiveDurationFromLastTimeOfActivity();
                } else if (!mDownloadEnabledStatus.isDownloadEnabled(download.getOwningAppPackageName())) {
                    builder.incrementExecutionDisabledDurationFromLastTimeOfActivity();
                } else {
                    builder.incrementExecutionInactiveDurationFromLastTimeOfActivity();
                }

                // Stamping the queued time makes the next run skip this download, so its time is
                // not counted twice.
                builder.setLastQueuedTime();
                final UserDownload newDownloadWithUpdatedInactiveTime = builder.build();
                mDownloadPersistance.update(newDownloadWithUpdatedInactiveTime);
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }


    /**
     * @see UserDownloadExecutor#markWithErrorCode(UserDownload, MediaErrorCode)
     */
    public Optional<UserDownload> markAsErrored(
        final UserDownload download,
        final MediaErrorCode mediaErrorCode,
        final MarkAsErroredCause cause)
    {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");
        Preconditions.checkNotNull(cause, "cause");

        final Key lock = mExecutorLock.lock("markAsErrored");
        try {
            final Optional<UserDownload> erroredDownload;
            // Error codes listed in the configuration force the download to be deleted and
            // recreated instead of just marked.
            if (mConfig.getMarkErroredMustDeleteDownload().contains(mediaErrorCode.getName())) {
                erroredDownload = deleteWithErrorCode(download, mediaErrorCode);
            } else {
                erroredDownload = markWithErrorCode(download, mediaErrorCode);
            }
            if (erroredDownload.isPresent()) {
                // only report cause if an errored actually happened
                mDownloadEventReporter.reportOperationWithCause(download, cause);
            }
            return erroredDownload;
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Attempts to mark the download object in an errored state.
     * If the download is already errored with the same code, nothing is done.
     * <p/>
     * Note: This does *NOT* report error KPIs.
     * Use {@link #markAsErrored} in order to ensure
     * metrics on errors are properly propagated.
     *
     * @param download current download data object to set to an errored state.
     * @param mediaErrorCode Error code to put the download object in an errored state with.
     * @return The updated download if the download change was persisted, Optional.absent() otherwise.
     */
    private Optional<UserDownload> markWithErrorCode(final UserDownload download, final MediaErrorCode mediaErrorCode) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");

        final Key lock = mExecutorLock.lock("markWithErrorCode");
        try {
            final Optional<UserDownload> optionalLatestVersion = getLatestVersion(download);

            if (!optionalLatestVersion.isPresent()) {
                DLog.logf("DWNLD Not marking download : %s as errored since it's not present", download);
                return Optional.absent();
            }

            final UserDownload latestVersion = optionalLatestVersion.get();
            // Compared by identity; the same code is never written twice, which also avoids
            // repeated reports.
            if (mediaErrorCode == latestVersion.getErrorCode().orNull()) {
                DLog.logf("DWNLD Not marking download : %s as errored since it's already errored with the same code (%s)",
                        download, mediaErrorCode);
                return Optional.absent();
            }

            final Optional<UserDownload> updatedDownload;
            updatedDownload = attemptStateTransition(optionalLatestVersion.get(), UserDownloadState.ERROR, Optional.of(mediaErrorCode));

            final boolean attempted = updatedDownload.isPresent();
            Preconditions2.checkStateWeakly(attempted, "Did not receive a valid download after state transition for download : %s", optionalLatestVersion.get());

            if (!attempted) {
                return Optional.absent();
            }

            final UserDownload updatedErroredDownload = updatedDownload.get();
            DLog.logf("DWNLD Marked following download as errored download: %s, errorCode: %s, previous download status: %s",
                    updatedErroredDownload, mediaErrorCode, download.getState());

            mDownloadPersistance.update(updatedErroredDownload);

            final UserDownload userDownload = notifyStateUpdate(updatedErroredDownload);

            refreshCurrentTask();

            return Optional.of(userDownload);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Queries the license state of the download and reports a change of it.
     * If the license can't be refreshed, the download is marked as errored instead.
     * The DRM store is queried outside the lock.
     * @return true if the licenseState in this download changed, false otherwise.
     * @throws LicenseQueryException
     */
    public boolean syncLicenseState(final UserDownload download, final LicenseOperationCause cause) throws LicenseQueryException {
        mInitializationLatchMedia.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        final UserDownload userDownload;
        final Key lock = mExecutorLock.lock("syncLicenseState");
        try {
            // Get most up-to-date version of UserDownload.
            userDownload = getLatestVersion(download).orNull();
            if (userDownload == null) {
                DLog.logf("DWNLD syncLicenseState(%s) no-op - download not found. Download: %s", cause, download);
                return false;
            }

            if (!userDownload.isReadyToWatch()) {
                DLog.logf("DWNLD syncLicenseState(%s) no-op - not ready to watch. Download: %s", cause, download);
                return false;
            }

            final DownloadExecutionErrorCode errorCode = UserDownloadLicenseHelper.checkRefreshLicensePrerequisites(userDownload);
            if (errorCode != null) {
                // the license can't be refreshed, mark the download as errored
                final UserDownload updatedDownload = markAsErrored(userDownload, errorCode, MarkAsErroredCause.APP_MARK_ERRORED_SYNC_WITH_DRM_STORE).orNull();
                if (updatedDownload != null) {
                    // Reported only when marking actually changed the error code.
                    if (!Objects.equal(updatedDownload.getErrorCode(), userDownload.getErrorCode())) {
                        mDownloadEventReporter.reportOperationWithCause(updatedDownload, cause);
                        return true;
                    }
                }
                return false;
            }
        } finally {
            mExecutorLock.unlock(lock);
        }

        DLog.logf("DWNLD syncLicenseState(%s) syncing with DRM store. Download: %s", cause, userDownload);

        // This query is done outside the lock
        mExecutorLock.checkNotLocked("UserDownloadLicenseHelper#getLicenseState()");
        // get() relies on a ready-to-watch download that passes the prerequisite check having a
        // DRM asset id.
        mUserDownloadLicenseHelper.getLicenseState(userDownload.getDrmAssetId().get());

        final Key lock1 = mExecutorLock.lock("syncLicenseState-report");
        try {
            // Reads the download again, because the DRM query may have changed its record through
            // upsertToDrmPersistence.
            final UserDownload refreshedDownload = getLatestVersion(download).orNull();
            final boolean presentAfterRefresh = refreshedDownload != null;
            if (presentAfterRefresh) {
                final DrmRecord oldDrmRecord = userDownload.getDrmRecord().orNull();
                final DrmRecord newDrmRecord = refreshedDownload.getDrmRecord().orNull();
                final DrmRecordChangeType changeType = DrmRecordChangeType.determineChangeType(oldDrmRecord, newDrmRecord);
                final boolean changed = changeType != null;
                if (changed) {
                    mDownloadEventReporter.reportOperationWithCause(refreshedDownload, cause);
                    return true;
                }
            }
            return false;
        } finally {
            mExecutorLock.unlock(lock1);
        }
    }

    /**
     * Does an "upsert" operation on DrmPersistence by modifying every UserDownload that refers to the given DRM asset id.
     */
    public void upsertToDrmPersistence(final String drmAssetId, final DrmRecord newDrmRecord) {
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        Preconditions.checkNotNull(newDrmRecord, "newDrmRecord");

        final Key lock = mExecutorLock.lock("upsertToDrmPersistence");
        try {
            final ImmutableSet<UserDownload> references = ImmutableSet.copyOf(Iterables.filter(this.mDownloadPersistance.getAllDownloads(),
                                                                            UserDownloadFilter.newDrmAssetIdFilter(drmAssetId)));

            if (references.isEmpty()) {
                return;
            }
            // Step 1: Update UDE's persistence
            mDownloadPersistance.updateDrmRecord(drmAssetId, newDrmRecord);

            // Step 2: Check the updated downloads and report DRM state changes

            for (final UserDownload originalUserDownload : references) {
                final UserDownload userDownload = getLatestVersion(originalUserDownload).orNull();
                if (userDownload == null) {
                    Preconditions2.failWeakly("Unexpected state after updating the DrmRecord inside lock - updated download for %s not found.", originalUserDownload);
                    continue;
                }

                // Compared by identity: the persisted record must be the exact instance passed in.
                if (userDownload.getDrmRecord().orNull() != newDrmRecord) {
                    Preconditions2.failWeakly("Unexpected state after updating the DrmRecord inside lock - record doesn't match. Download: %s, expected: %s, actual: %s",
                             userDownload, newDrmRecord, userDownload.getDrmRecord().orNull());
                    continue;
                }

                final DrmRecord oldDrmRecord = originalUserDownload.getDrmRecord().orNull();
                final DrmRecordChangeType changeType = DrmRecordChangeType.determineChangeType(oldDrmRecord, newDrmRecord);

                // Log the change
                if (changeType == null) {
                    DLog.logf("DWNLD upsertToDrmPersistence() updated record from %s to %s, no major changes. Download: %s", oldDrmRecord, newDrmRecord, userDownload);
                } else {
                    DLog.logf("DWNLD upsertToDrmPersistence() change type %s when updating record from %s to %s. Download: %s", changeType, oldDrmRecord, newDrmRecord, userDownload);
                }

                if (changeType != null) {
                    mDownloadEventReporter.reportDrmStateChange(changeType, originalUserDownload, userDownload, references);
                }

                // Update the download based on the new record
                if (newDrmRecord.getErrorCode() == null) {
                    // A record whose error has cleared makes a download that is in ERROR retry.
                    // Clearing the retry time first means no earlier retry time is kept.
                    if ((oldDrmRecord == null || oldDrmRecord.getErrorCode() != null) && userDownload.getState() == UserDownloadState.ERROR) {
                        // The record is no longer errored, so retry the errored download
                        final UserDownload.Builder builder = UserDownload.newBuilder(userDownload);
                        builder.setLastRetryTimeMillis(Optional.<Long>absent());
                        final UserDownload toRetry = builder.build();
                        retryIfPossible(toRetry);
                    }
                } else {
                    markAsErrored(userDownload, newDrmRecord.getErrorCode(), MarkAsErroredCause.APP_MARK_ERRORED_LICENSE_LOST);
                }
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    @Override
    public void updateDrmAssetId(final UserDownloadJob downloadable, final String drmAssetId) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(downloadable, "downloadable");
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");

        final Key lock = mExecutorLock.lock("updateDrmAssetId");
        try {
            updateDownloadDrmAssetId(downloadable.getDownload(), drmAssetId);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    private void updateDownloadDrmAssetId(final UserDownload download, final String drmAssetId) {
        mExecutorLock.checkLocked("updateDownloadDrmAssetId");
        // Ensure that we are not operating on a stale copy of the UserDownload.
        final Optional<UserDownload> optionalLatestVersion = getLatestVersion(download);

        if (!optionalLatestVersion.isPresent()) {
            DLog.logf("DWNLD Not updating DRM asset id for download : %s since it is not present", download);
            return;
        }

        final UserDownload latestVersion = optionalLatestVersion.get();
        final UserDownload.Builder builder = UserDownload.newBuilder(latestVersion);

        builder.setDrmAssetId(Optional.of(drmAssetId));
        final UserDownload updatedDownload = builder.build();

        mDownloadPersistance.update(updatedDownload);
    }

    /**
     * Handles the DOWNLOAD_NOT_OWNED error by either deleting the download or releasing its rights and marking it as
     * errored, depending on the configuration.
     *
     * @return Optional.absent() if the error code is not handled or the download was not found or changed; otherwise the
     *         deleted or errored download
     */
    public Optional<UserDownload> handleLicenseError(final UserDownload download, final MediaErrorCode mediaErrorCode) {

        // Only DOWNLOAD_NOT_OWNED is handled; absent tells the caller to fall back to a plain
        // ERROR transition.
        if (mediaErrorCode != ServiceErrorCode.DOWNLOAD_NOT_OWNED) {
             return Optional.absent();
        }

        final Key lock = mExecutorLock.lock("handleLicenseError");

        try {
            final UserDownload userDownload = getLatestVersion(download).orNull();
            if (userDownload == null) {
                DLog.logf("DWNLD handleLicenseError() no-op - updated download not found; download: %s", download);
                return Optional.absent();
            }

            if (mConfig.shouldDeleteOnDownloadNotOwned()) {
                DLog.logf("DWNLD handleLicenseError() - received error %s with instruction to delete download: %s", mediaErrorCode, userDownload);

                // Deferred to delete() so that clean-up is consistent across all places where we delete a download
                return delete(userDownload, DeletionCause.PRS_DELETE);
            } else {
                DLog.logf("DWNLD handleLicenseError() - received error %s with instruction to render download unplayable: %s", mediaErrorCode, userDownload);

                return releaseRightsAndDisableDownload(
                    userDownload,
                    LicenseOperationCause.LICENSE_REMOVED_PRS_DIRECTIVE,
                    RightsOperationCause.RIGHTS_RELEASED_PRS_DIRECTIVE,
                    mediaErrorCode,
                    MarkAsErroredCause.PRS_RENDER_UNPLAYABLE);
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Releases the rights of the download, removes its DrmAssetId and DrmRecord and marks it as errored.
     * @param userDownload
     * @param ldrCause
     * @param rorCause
     * @param mediaErrorCode
     * @param markCause
     * @return the errored download, or Optional.absent() if it could not be marked as errored
     */
    private Optional<UserDownload> releaseRightsAndDisableDownload( final UserDownload userDownload,
                                                                    final LicenseOperationCause ldrCause,
                                                                    final RightsOperationCause rorCause,
                                                                    final MediaErrorCode mediaErrorCode,
                                                                    final MarkAsErroredCause markCause) {
        // Rights are released synchronously on the calling thread while the lock is held.
        mUserDownloadLicenseHelper.releaseRights(userDownload, mDownloadPersistance.getAllDownloads(), ldrCause, rorCause);

        final UserDownload.Builder builder = UserDownload.newBuilder(userDownload);
        builder.setDrmAssetId(Optional.<String>absent());
        builder.setDrmRecord(Optional.<DrmRecord>absent());
        final UserDownload updated = builder.build();
        mDownloadPersistance.update(updated);
        mDownloadEventReporter.reportDrmRecordRemoved(userDownload, updated);
        // The DRM fields are cleared and persisted before marking, so the ERROR transition starts
        // from the version without DRM data.
        return markAsErrored(updated, mediaErrorCode, markCause);
    }

    @Override
    public void updateAudioTrackMetadataList(final UserDownloadJob downloadableJob,
                                             final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(downloadableJob, "downloadable");
        Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");

        final Key lock = mExecutorLock.lock("updateAudioTrackMetadataList");
        try {
            updateDownloadAudioTrackMetadataList(downloadableJob.getDownload(), audioTrackMetadataList);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    private void updateDownloadAudioTrackMetadataList(final UserDownload download,
                                                      final ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        mExecutorLock.checkLocked("updateDownloadAudioTrackMetadataList");
        // Ensure that we are not operating on a stale copy of the UserDownload.
        final Optional<UserDownload> optionalLatestVersion = getLatestVersion(download);

        if (!optionalLatestVersion.isPresent()) {
            DLog.logf("DWNLD Not updating AudioTrackMetadata for download : %s since it is not present", download);
            return;
        }

        final UserDownload latestVersion = optionalLatestVersion.get();
        final UserDownload.Builder builder = UserDownload.newBuilder(latestVersion);

        builder.setAudioTrackMetadataList(audioTrackMetadataList);
        final UserDownload updatedDownload = builder.build();

        mDownloadPersistance.update(updatedDownload);
    }

    @Override
    public void updateFileSize(final UserDownloadJob downloadableJob, final long fileSizeBytes) {
        final Key lock = mExecutorLock.lock("updateFileSize");
        try {
            updateDownloadFileSize(downloadableJob.getDownload(), fileSizeBytes);
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    private void updateDownloadFileSize(final UserDownload download, final long fileSizeBytes) {
        mExecutorLock.checkLocked("updateDownloadFileSize");
        // Ensure that we are not operating on a stale copy of the UserDownload.
        final Optional<UserDownload> optionalLatestVersion = getLatestVersion(download);

        if (!optionalLatestVersion.isPresent()) {
            DLog.logf("DWNLD Not updating fileSize for download : %s since it is not present", download);
            return;
        }

        final UserDownload latestVersion = optionalLatestVersion.get();
        final UserDownload.Builder builder = UserDownload.newBuilder(latestVersion);

        builder.setFileSizeBytes(fileSizeBytes);
        final UserDownload updatedDownload = builder.build();

        mDownloadPersistance.update(updatedDownload);
    }

    public ImmutableSet<DrmPersistenceInfo> getAllRecords() {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        return this.mUserDownloadLicenseHelper.convertToDrmPersistenceInfo(mDownloadPersistance.getAllDownloads());
    }

    public ImmutableSet<DrmPersistenceInfo> getFromDrmPersistence(final String drmAssetId) {
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        return this.mUserDownloadLicenseHelper.convertToDrmPersistenceInfo(mDownloadPersistance.getAllDownloads(), drmAssetId);
    }

    /**
     * Marks internally stored, watchable downloads whose content is missing on disk as errored, so that the user
     * can download them again.
     *
     * <p>
     * This method is a part of the initialize, and should be called in the background.
     */
    private void checkInternalDownloadAvailabilityDuringInitialization() {

        // Must run inside initialize() after start() and before complete(); both conditions are
        // checked.
        mInitializationLatch.checkStarted();
        Preconditions.checkState(!mInitializationLatch.isInitialized(), "Internal download availability check can only be invoked during "
            + "initialization");

        final boolean shouldCheckInternalDownloadAvailability = mConfig.shouldCheckInternalDownloadAvailability();
        if (!shouldCheckInternalDownloadAvailability) {
            DLog.logf("DWNLD Internal download availability check is disabled");
            return;
        }

        for (final UserDownload download : mDownloadPersistance.getAllDownloads()) {

            // We want to run this check only for internally stored downloads
            if (mReadyNowFacilitator.isReadyNowDownload(download)) {
                continue;
            }
            if (download.getUserDownloadLocation() != UserDownloadLocation.INTERNAL_STORAGE) {
                continue;
            }

            final UserDownloadState downloadState = download.getState();

            // All downloads that are watchable and ready to watch should have some content on disk
            final boolean shouldEvaluateDownload = WATCHABLE_DOWNLOAD_STATES.contains(downloadState) && download.isReadyToWatch();
            if (!shouldEvaluateDownload) {
                continue;
            }

            final File storagePath = download.getStoragePath();
            if (storagePath.exists()) {
                // Available
                continue;
            }


            final Optional<UserDownload> userDownload = attemptStateTransition(download, UserDownloadState.ERROR, Optional.of(StandardErrorCode.FILE_MISSING));
            final boolean attempted = userDownload.isPresent();
            Preconditions2.checkStateWeakly(attempted, "AIVMCCORE-2849: Failed to mark download errored: %s", download);

            if (!attempted) {
                continue;
            }

            final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(userDownload.get());
            // Progress and size are set to zero so that the download is shown as needing a full
            // download again.
            updatedDownloadBuilder.updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, 0);
            updatedDownloadBuilder.setFileSizeBytes(0);
            final UserDownload updatedDownload = updatedDownloadBuilder.build();
            Profiler.incrementCounter("AIVMCCORE-2849:DownloadContentMissingOnDisk-DownloadCount");
            DLog.logf("DWNLD AIVMCCORE-2849: Marked download as errored due to content missing on disk. Download: %s", updatedDownload);
            mDownloadPersistance.update(updatedDownload);
        }
    }

    /**
     * Updates the existing download objects based on the new user preference / default location.
     */
    private void updateDownloadsWithPreferredDownloadLocation() {
        final Key lock = mExecutorLock.lock("updateDownloadsWithPreferredDownloadLocation");
        try {
            for (final UserDownload userDownload : mDownloadPersistance.getAllDownloads()) {
                final Optional<UserDownload> updatedDownloadOptional = switchDownloadLocationIfApplicable(userDownload);
                if (updatedDownloadOptional.isPresent()) {
                    mDownloadPersistance.update(updatedDownloadOptional.get());
                }
            }
        } finally {
            mExecutorLock.unlock(lock);
        }
    }

    /**
     * Absent means no move; the caller keeps the download as it is.
     */
    private Optional<UserDownload> switchDownloadLocationIfApplicable(final UserDownload download) {
        // Only AIV & PVVR downloads have their location switched
        if (!(mAppUidManager.isAIVPackage(download.getOwningAppPackageName())
            || AppUidManager.isPVVRPackage(download.getOwningAppPackageName())))
        {
            return Optional.absent();
        }

        // We do not want to alter completed downloads or update / move files after they're written to disk
        if (!IDLE_INCOMPLETE_STATES.contains(download.getState()) || download.getPercentage() != 0) {
            return Optional.absent();
        }

        final UserDownloadLocation preferredDownloadLocation = mDownloadLocationConfig.getPreferredDownloadLocation();
        if (preferredDownloadLocation == download.getUserDownloadLocation()) {
            return  Optional.absent();
        }

        final File relativePath = mDownloadLocationConfig.getRelativePathFromTitleId(download.getAsin());
        final Pair<UserDownloadLocation, File> storagePath = mDownloadLocationConfig.getBestAvailableAbsolutePath(preferredDownloadLocation, relativePath);

        final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(download);
        updatedDownloadBuilder.setStoragePath(storagePath.first, storagePath.second, Optional.of(relativePath));
        final UserDownload updatedDownload = updatedDownloadBuilder.build();

        return Optional.of(updatedDownload);
    }

    /**
     * Gets the keys for all the downloads which are available on the external storage
     *
     * @return All the keys which are available on external storage, else empty set
     */
    private ImmutableSet<String> getAllAvailableDownloadKeys() {
        mExecutorLock.checkNotLocked("getAllAvailableDownloadKeys");
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:CheckDownloadAvailability",
            UserDownloadExecutor.class.getSimpleName());

        try {
            // No external storage path means no SD card key can be available, so an empty set is
            // returned.
            final File rootPath = mStorageHelper.getExternalStoragePath().orNull();
            if (rootPath == null) {
                return ImmutableSet.of();
            }

            final ImmutableSet.Builder<String> keySetBuilder = ImmutableSet.builder();

            for (final UserDownload download : mDownloadPersistance.getAllDownloads()) {
                final Optional<File> pathForEntry = mDownloadLocationConfig.getAbsoluteStoragePathIfAvailable(
                        download.getUserDownloadLocation(), download.getRelativeStoragePath().orNull());
                if (download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD &&
                        pathForEntry.or(download.getStoragePath()).exists()) {
                    keySetBuilder.add(download.getOpaqueDownloadKey());
                }
            }
            return keySetBuilder.build();
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * In addition to notifying about the change in the download state, if this download was newly completed, also updates the persistence
     * to indicate that completion was notified.
     *
     * <p>
     * This method should be called in a locked context.
     *
     * @param initialUserDownload Newly transited-to download state.
     * @return The most-up-to-date representation of the user download.
     */
    private UserDownload notifyStateUpdate(final UserDownload initialUserDownload) {
        mExecutorLock.checkLocked("notifyStateUpdate");
        mDownloadNotifier.notifyStateUpdate(initialUserDownload);
        // The completion flag is saved only once, so a download is never reported as newly
        // completed twice.
        if (initialUserDownload.getState() == UserDownloadState.DOWNLOADED && !initialUserDownload.hasNotifiedCompletion()) {
            final UserDownload.Builder userDownloadBuilder = UserDownload.newBuilder(initialUserDownload);
            userDownloadBuilder.setHasNotifiedCompletion(true);
            final UserDownload userDownload = userDownloadBuilder.build();
            mDownloadPersistance.update(userDownload);
            return userDownload;
        } else {
            return initialUserDownload;
        }
    }

    /**
     * Attempts state transition and persist download progress in one request
     * Returns false if transition failed
     */
    private boolean attemptStateTransitionAndPersistDownload(final UserDownload userDownload, final UserDownloadState toState) {
        mExecutorLock.checkLocked("persistDownload");
        final Optional<UserDownload> updated = attemptStateTransition(userDownload, toState, Optional.<MediaErrorCode>absent());
        if (updated.isPresent()) {
            persistDownload(updated.get());
            return true;

        }
        return false;
    }

    /**
     * Persist progress in one request
     */
    private void persistDownload(final UserDownload userDownload) {
        mExecutorLock.checkLocked("persistDownload");
        mDownloadPersistance.update(userDownload);
        notifyStateUpdate(userDownload);
    }


    ProfiledLock.Key lock(final String operationName) {
        return mExecutorLock.lock(operationName);
    }

    void checkLocked() {
        mExecutorLock.checkLocked("checkLocked");
    }

    void unlock(final ProfiledLock.Key lock) {
        mExecutorLock.unlock(lock);
    }

    public void registerStreamingDownloadEventListener(final UserDownload userDownload, final ContentSession contentSession) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(contentSession, "session");

        registerListener(userDownload, contentSession);
    }

    private void registerListener(final UserDownload userDownload, final ContentSession contentSession) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(contentSession, "session");

        if (userDownload.getState() != UserDownloadState.DOWNLOADED) {
            contentSession.setListener(new StreamingDownloadEventListener(this, userDownload, contentSession));
        }
    }

    /**
     * Listens to updates from live session
     * And updates user download accordingly
     */
    static class StreamingDownloadEventListener implements ContentSessionEventListener {
        private final UserDownloadExecutor mUserDownloadExecutor;
        private final UserDownload mUserDownload;
        private final ContentSession mContentSession;

        public StreamingDownloadEventListener(final UserDownloadExecutor executor, final UserDownload userDownload, final ContentSession contentSession) {
            Preconditions.checkNotNull(executor, "listener");
            this.mUserDownloadExecutor = executor;

            Preconditions.checkNotNull(userDownload, "download");
            this.mUserDownload = userDownload;

            Preconditions.checkNotNull(contentSession, "session");
            this.mContentSession = contentSession;
        }

        @Override
        public void onSessionEnding() {
            final Key lock = mUserDownloadExecutor.lock("StreamingDownloadEventListener:onSessionEnding");
            try {
                final Optional<UserDownload> currentDownload = mUserDownloadExecutor.getLatestVersion(mUserDownload);
                if (!currentDownload.isPresent() || currentDownload.get().getState() != UserDownloadState.DOWNLOADING) {
                    return; // Nothing to do
                }
                // Use common logic to update state to idle if needed
                final Optional<UserDownload> newUserDownload = mUserDownloadExecutor.attemptTransitionToIdleState(currentDownload.get());
                if (newUserDownload.isPresent()) {
                    mUserDownloadExecutor.persistDownload(newUserDownload.get());
                }
            } finally {
                mUserDownloadExecutor.unlock(lock);
            }
        }

        /**
         * Update download state to DOWNLOADING if it is in PAUSED or WAITING state and update the download progress
         */
        @Override
        public void onContentFragmentDownloaded(final SampleType sampleType, final long startTimeNanos, final long endTimeNanos) {
            final Key lock = mUserDownloadExecutor.lock("StreamingDownloadEventListener:onContentFragmentDownloaded");
            try {
                final Optional<UserDownload> currentDownload = mUserDownloadExecutor.getLatestVersion(mUserDownload);
                if (!currentDownload.isPresent()) {
                    return;
                }
                final UserDownloadState state = currentDownload.get().getState();
                final boolean isPausedOrWaiting = state == UserDownloadState.WAITING || state == UserDownloadState.PAUSED;

                if (isPausedOrWaiting && !shouldUpdate()) {
                    return;
                }

                // Progress is recorded only after the download is in DOWNLOADING, because
                // updateDownloadProgress rejects any other state.
                if (updateDownloadStateIfNecessary(UserDownloadState.DOWNLOADING, Optional.<UserDownloadState>absent())) {
                    mUserDownloadExecutor.updateDownloadProgress(mUserDownload, mContentSession, startTimeNanos, endTimeNanos);
                }
            } finally {
                mUserDownloadExecutor.unlock(lock);
            }
        }

        @Override
        public void onContentMetadataAcquired(final String drmAssetId) {
            final Key lock = mUserDownloadExecutor.lock("StreamingDownloadEventListener:onContentMetadataAcquired");
            try {
                mUserDownloadExecutor.updateDownloadDrmAssetId(mUserDownload, drmAssetId);
            } finally {
                mUserDownloadExecutor.unlock(lock);
            }
        }

        /**
         * Update download state to COMPLETED and update the download size
         */
        @Override
        public void onDownloadComplete() {
            // The directory size is measured before the lock is taken, because walking the
            // directory is file I/O.
            final long totalSizeInBytes = DiskUtils.getSizeRecursiveInBytes(mUserDownload.getStoragePath());
            final Key lock = mUserDownloadExecutor.lock("StreamingDownloadEventListener:onDownloadComplete");
            try {
                mUserDownloadExecutor.updateDownloadFileSize(mUserDownload, totalSizeInBytes);
                mUserDownloadExecutor.updateDownloadState(mUserDownload, Downloadable.DownloadableState.COMPLETED, Optional.<MediaErrorCode>absent());
            } finally {
                mUserDownloadExecutor.unlock(lock);
                // The listener is detached even if the update throws, so no further session
                // callbacks arrive.
                mContentSession.setListener(null);
            }
        }

        @Override
        public void onDownloadStart(final long licensedContentToDownloadInBytes) {
            // Only progressive playback sessions may drive download state; any other session is
            // detached at once.
            if (mContentSession.getContext().getSessionType() != ContentSessionType.PROGRESSIVE_PLAYBACK) {
                mContentSession.setListener(null);
                return;
            }
            final Key lock = mUserDownloadExecutor.lock("StreamingDownloadEventListener:onDownloadStart");
            try {
                final Optional<UserDownload> currentDownload = mUserDownloadExecutor.getLatestVersion(mUserDownload);
                if (!currentDownload.isPresent()) {
                    return;
                }

                final boolean isWaiting = currentDownload.get().getState() == UserDownloadState.WAITING;

                if (isWaiting && !shouldUpdate()) {
                    return;
                }

                updateDownloadStateIfNecessary(UserDownloadState.DOWNLOADING, Optional.<UserDownloadState>absent());

                mUserDownloadExecutor.updateDownloadFileSize(mUserDownload, licensedContentToDownloadInBytes);
            } finally {
                mUserDownloadExecutor.unlock(lock);
            }
        }

        @Override
        public void onAuxiliaryDownloadEligibilityStateChanged(final boolean eligibleForAuxiliaryDownload) {
        }

        @Override
        public void onFatalError(final ContentException contentException) {
        }

        /**
         * Ensures that download is in expected state and requests update
         * @return <code>true</code> if update was successful
         */
        private boolean updateDownloadStateIfNecessary(final UserDownloadState toState, final Optional<UserDownloadState> expectedState) {
            mUserDownloadExecutor.checkLocked();
            final Optional<UserDownload> currentDownload = mUserDownloadExecutor.getLatestVersion(mUserDownload);
            if (!currentDownload.isPresent()) {
                return false;
            }
            final UserDownloadState downloadState = currentDownload.get().getState();

            if (expectedState.isPresent() && expectedState.get() != downloadState) {
                return false;
            }

            if (downloadState == toState) {
                return true;
            }

            // Already being in the target state counts as success without a transition.
            return mUserDownloadExecutor.attemptStateTransitionAndPersistDownload(currentDownload.get(), toState);
        }

        private boolean shouldUpdate() {
            // A streaming session may lift a download out of WAITING or PAUSED only when at most
            // one pause cause is active. It moves the download to QUEUED first, because that is
            // the only path to DOWNLOADING.
            final boolean isSingleOrNoPauseCause = mUserDownloadExecutor.getPauseStatus().size() <= 1;
            return isSingleOrNoPauseCause && updateDownloadStateIfNecessary(UserDownloadState.QUEUED, Optional.<UserDownloadState>absent());
        }
    }

    /**
     * Moves a download out of the QUEUEING state once its database insertion has completed.
     */
    private class DownloadQueueingToQueuedCallback implements FutureCallback<UserDownload> {

        private final UserDownload mQueueingDownload;

        public DownloadQueueingToQueuedCallback(final UserDownload queueingDownload) {
            mQueueingDownload = queueingDownload;
        }

        @Override
        public void onSuccess(final UserDownload downloadAfterPersisted) {
            Preconditions.checkNotNull(downloadAfterPersisted, "download");

            DLog.logf("DWNLD %s was persisted successfully", downloadAfterPersisted);

            final Key lock = mExecutorLock.lock("DownloadQueueingToQueuedCallback:onSuccess");
            try {
                // Move the download to the idle state matching the current executor state.
                final Optional<UserDownload> newDownload = attemptTransitionToIdleState(downloadAfterPersisted);
                if (newDownload.isPresent()) {
                    mDownloadPersistance.update(newDownload.get());
                    notifyStateUpdate(newDownload.get());
                    updateTimeToDownloadMetricsOnQueueOrderingChange();
                }
                refreshCurrentTask();
            } finally {
                mExecutorLock.unlock(lock);
            }
        }

        @Override
        public void onFailure(final Throwable t) {
            // A failed insert leaves the download in QUEUEING; only the ReadyNow status and the
            // weak-mode propagation record it.
            mReadyNowFacilitator.reportStatus(mQueueingDownload, ReportState.ENQUEUE_FAILURE);
            Throwables2.propagateIfWeakMode("Download:QueueingTransitionFailed", t);
        }
    }
}
