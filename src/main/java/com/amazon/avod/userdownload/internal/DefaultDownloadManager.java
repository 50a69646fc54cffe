/*
 * Acts as the download facade, forwarding each customer command to the UserDownloadExecutor, or to
 * UserDownloadPersistence for reads. Most calls null-check their arguments and wrap the delegation
 * in a Profiler trace. Setup happens in two phases, each guarded by its own latch. initialize()
 * prepares location config, persistence, the executor and orphaned-download handling, then
 * registers a release-rights listener and a refresh broadcast receiver.
 * initializeWithMediaComponents() builds the license helper, hands the media components to the
 * executor, and only then refreshes the current task. After rights are released, the inner
 * listener retries the lowest-queued download that failed for lack of download rights.
 */
package com.amazon.avod.userdownload.internal;

import android.content.Context;
import android.content.IntentFilter;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.download.DownloadExecutorFactory;
import com.amazon.avod.download.DownloadLicenseManager;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.PlaybackDownloadErrorConverter;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.userdownload.UserDownloadRequest;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DisableCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.userdownload.reporting.RetryCause;
import com.amazon.avod.userdownload.rights.RightsManager;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.inject.Provider;

/**
 * Default implementation of download manager that will delegate client's calls to the appropriate providers and collaborators.
 */
public class DefaultDownloadManager implements DownloadManager {
    /**
     * Latch for the core phase: it is started and completed inside initialize() with a 120 second
     * limit.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Second latch for the media phase, named by formatting the class simple name with "Media"
     * under Locale.US. consumeRightIfNeeded blocks on this latch, not on the core one.
     */
    private final InitializationLatch mInitializationLatchMedia = new InitializationLatch(
            String.format(Locale.US, "%s:%s", DefaultDownloadManager.class.getSimpleName(), "Media"));
    /**
     * Source for the read-only queries (getAllDownloadsForAllUsers, getDownloads,
     * getDownloadForAsin); nearly every other command goes to the executor.
     */
    private final UserDownloadPersistence mUserDownloadPersistence;
    private final UserDownloadExecutor mUserDownloadExecutor;
    /**
     * Shared with the orphaned-downloads manager and the license helper, and is the source of
     * release-rights completion events.
     */
    private final RightsManager mRightsManager;
    private final UserDownloadLicenseHelper.Factory mLicenseHelperFactory;
    /**
     * Obtained from the shared components rather than injected; it is passed to the
     * orphaned-downloads manager during initialize().
     */
    private final UserDownloadEventReporter mDownloadEventReporter;
    private final OrphanedDownloadsManager mOrphanedDownloadsManager;
    private final DownloadSharedComponents mSharedComponents;
    private final Context mContext;
    /**
     * Not final: it stays null until initializeWithMediaComponents creates it, so any read must
     * come after the media latch completes.
     */
    private UserDownloadLicenseHelper mUserDownloadLicenseHelper;

    /**
     * Package-private constructor; each collaborator is rejected with a NullPointerException
     * naming the argument if null.
     */
    DefaultDownloadManager(
            @Nonnull final DownloadSharedComponents sharedComponents,
            @Nonnull final UserDownloadPersistence userDownloadPersistence,
            @Nonnull final UserDownloadExecutor userDownloadExecutor,
            @Nonnull final RightsManager rightsManager,
            @Nonnull final UserDownloadLicenseHelper.Factory licenseHelperFactory,
            @Nonnull final OrphanedDownloadsManager orphanedDownloadsManager,
            @Nonnull final Context context) {

        mSharedComponents = Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        // Reads from sharedComponents only after the preceding null check, so a null argument
        // fails with the named precondition message instead of a bare dereference.
        mDownloadEventReporter = mSharedComponents.getEventReporter();

        mUserDownloadPersistence = Preconditions.checkNotNull(userDownloadPersistence, "userDownloadPersistence");
        mUserDownloadExecutor = Preconditions.checkNotNull(userDownloadExecutor, "userDownloadExecutor");
        mRightsManager = Preconditions.checkNotNull(rightsManager, "rightsManager");
        mLicenseHelperFactory = Preconditions.checkNotNull(licenseHelperFactory, "licenseHelperFactory");
        mOrphanedDownloadsManager = Preconditions.checkNotNull(orphanedDownloadsManager, "orphanedDownloadsManager");
        mContext = Preconditions.checkNotNull(context, "context");
    }

    @Override
    public void initialize() throws InitializationException {
        // Starts the core latch before any collaborator is touched, so the whole setup sequence
        // below falls inside the timed phase.
        mInitializationLatch.start(120, TimeUnit.SECONDS);
        mSharedComponents.getLocationConfig().initialize();
        // Persistence needs the context and shared components, so it is initialized after the
        // location config taken from those same components.
        this.mUserDownloadPersistence.initialize(mContext, this.mSharedComponents);
        this.mUserDownloadExecutor.initialize();
        // Runs after the executor is initialized because the executor is one of the collaborators
        // handed over here.
        this.mOrphanedDownloadsManager.initialize(this.mRightsManager, this.mUserDownloadExecutor, this.mDownloadEventReporter);
        // Marks the core phase complete before the listener and receiver are registered, so
        // neither callback can arrive while collaborators are half set up.
        mInitializationLatch.complete();

        // On each release-rights completion, the listener scans all downloads and retries at most
        // one errored download.
        this.mRightsManager.addReleaseRightsEventCompletionListener(new ReleaseRightsForDownloadRetryListener());

        // Listen for requests to refresh the download task.
        mContext.registerReceiver(new UserDownloadManager.DownloadRetryBroadcastReceiver(),
                new IntentFilter("com.amazon.avod.ACTION_REFRESH_DOWNLOAD_TASK"), null, null);
    }

    @Override
    public void initializeWithMediaComponents(@Nonnull final DownloadExecutorFactory downloadExecutorFactory,
            @Nonnull final ImmutableList<Provider<? extends ContentFetcherPlugin>> contentFetcherPlugin,
            @Nonnull final DownloadLicenseManager downloadLicenseManager)
            throws InitializationException {
        // The media phase has its own latch, so it can run separately from initialize() and be
        // waited on by consumeRightIfNeeded.
        mInitializationLatchMedia.start(120, TimeUnit.SECONDS);
        // Stores the helper in a field, because consumeRightIfNeeded uses this same instance
        // later.
        this.mUserDownloadLicenseHelper = mLicenseHelperFactory.createHelper(downloadLicenseManager, this.mRightsManager);

        // The executor receives the identical helper, so this manager and the executor share one
        // license helper.
        this.mUserDownloadExecutor.initializeWithMediaComponents(downloadExecutorFactory, contentFetcherPlugin, this.mUserDownloadLicenseHelper);
        // Completing here releases any thread blocked in consumeRightIfNeeded; the helper field is
        // already assigned by this point.
        mInitializationLatchMedia.complete();

        // Important: only do this after everything above is fully initialized
        this.mUserDownloadExecutor.refreshCurrentTask();
    }

    @Override
    public void refreshCurrentTask() {
        // Plain delegation with no trace and no latch wait.
        mUserDownloadExecutor.refreshCurrentTask();
    }

    @Override
    public void registerStreamingDownloadEventListener(@Nonnull final UserDownload download,
            @Nonnull final ContentSession contentSession) {
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(contentSession, "session");
        // Both arguments are null-checked above; the pairing itself is held by the executor.
        this.mUserDownloadExecutor.registerStreamingDownloadEventListener(download, contentSession);
    }

    @Override
    public UserDownload queue(@Nonnull final UserDownloadRequest userDownloadRequest,
                              @Nonnull final QueueCause queueCause,
                              @Nonnull final UserDownloadMetadata userDownloadMetadata)
            throws UserDownloadRequest.IllegalUserDownloadRequestException, UserDownloadRequest.DuplicateUserDownloadRequestException {
        Preconditions.checkNotNull(userDownloadRequest, "request");
        Preconditions.checkNotNull(queueCause, "cause");
        Preconditions.checkNotNull(userDownloadMetadata, "userDownloadMetadata");

        // Produces a trace named "DefaultDownloadManager:queue"; the other commands below follow
        // the same pattern with their own suffix.
        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:queue", DefaultDownloadManager.class.getSimpleName());
        // The finally block ends the trace even when the executor throws the illegal or duplicate
        // request exception, which propagates unchanged to the caller.
        try {
            return this.mUserDownloadExecutor.queue(userDownloadRequest, queueCause, userDownloadMetadata);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public UserDownload makeActive(@Nonnull final UserDownload userDownload, @Nonnull final MakeActiveCause cause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(cause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:makeActive", DefaultDownloadManager.class.getSimpleName());
        try {
            // Returns the executor's updated download directly; unlike redownload and delete, the
            // result is not wrapped in Optional.
            return this.mUserDownloadExecutor.makeActive(userDownload, cause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public Optional<UserDownload> redownload(@Nonnull final UserDownload userDownload, @Nonnull final RedownloadCause cause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(cause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:redownload", DefaultDownloadManager.class.getSimpleName());
        try {
            // An absent Optional from the executor is passed through as is, meaning no change was
            // applied.
            return this.mUserDownloadExecutor.redownload(userDownload, cause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public Optional<UserDownload> delete(@Nonnull final UserDownload userDownload, @Nonnull final DeletionCause deletionCause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(deletionCause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:delete", DefaultDownloadManager.class.getSimpleName());
        try {
            // Same trace-and-delegate shape as redownload; the returned Optional comes straight
            // from the executor.
            return this.mUserDownloadExecutor.delete(userDownload, deletionCause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    /**
     * Public but not declared in DownloadManager; the release-rights listener below calls it to
     * restart downloads stuck on missing rights.
     */
    public Optional<UserDownload> retry(@Nonnull final UserDownload userDownload, @Nonnull final RetryCause retryCause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(retryCause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:retry", DefaultDownloadManager.class.getSimpleName());
        try {
            return this.mUserDownloadExecutor.retry(userDownload, retryCause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    /**
     * Get all downloads for all users.
     */
    @Nonnull
    public ImmutableSet<UserDownload> getAllDownloadsForAllUsers() {
        // Traced at DEBUG rather than INFO, like the other read-only queries.
        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.DEBUG,
                                                   "%s:getAllDownloadsForAllUsers", DefaultDownloadManager.class.getSimpleName());
        try {
            // Returns downloads of every user with no filtering; the retry listener relies on this
            // full set.
            return this.mUserDownloadPersistence.getAllDownloads();
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Nonnull
    @Override
    public ImmutableSet<UserDownload> getDownloads(@Nonnull final UserDownloadFilter userDownloadFilter) {
        Preconditions.checkNotNull(userDownloadFilter, "filter");

        // The trace name includes the filter's class simple name, so traces for different filters
        // can be told apart.
        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.DEBUG,
                "%s:getAllDownloads:%s", DefaultDownloadManager.class.getSimpleName(), userDownloadFilter.getClass().getSimpleName());
        try {
            return this.mUserDownloadPersistence.getAllDownloads(userDownloadFilter);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Nonnull
    @Override
    public Optional<UserDownload> getDownloadForAsin(@Nonnull final String asin, @Nonnull final UserDownloadFilter userDownloadFilter) {
        Preconditions.checkNotNull(asin, "asin");
        Preconditions.checkNotNull(userDownloadFilter, "filter");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.DEBUG,
                "%s:getDownloadForAsin:filter", DefaultDownloadManager.class.getSimpleName());
        try {
            // Persistence narrows the set by asin first; tryFind then returns the first entry
            // accepted by the filter in iteration order, or absent when none matches.
            return Iterables.tryFind(this.mUserDownloadPersistence.getAllDownloads(asin), userDownloadFilter);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public void disable(@Nonnull final DisableCause cause) {
        // Uses this app's own package name, so the interface method only ever disables the calling
        // application's downloads.
        disable(cause, this.mContext.getPackageName());
    }

    /**
     * Starts a task to disable the downloads associated with the given package name.
     */
    public void disable(@Nonnull final DisableCause cause, @Nonnull final String appPackageName) {
        Preconditions.checkNotNull(cause, "cause");
        Preconditions.checkNotNull(appPackageName, "appPackageName");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:disable", DefaultDownloadManager.class.getSimpleName());
        try {
            // The executor receives the package name, so downloads of a different package can be
            // disabled through this overload.
            this.mUserDownloadExecutor.disable(cause, appPackageName);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Nonnull
    @Override
    public PauseToken pause(@Nonnull final PauseCause cause) {
        Preconditions.checkNotNull(cause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:pause", DefaultDownloadManager.class.getSimpleName());
        try {
            // The returned token is what resume expects; callers keep it to undo this specific
            // pause.
            return this.mUserDownloadExecutor.pause(cause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public void resume(@Nonnull final PauseToken token) {
        Preconditions.checkNotNull(token, "token");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:resume", DefaultDownloadManager.class.getSimpleName());
        try {
            this.mUserDownloadExecutor.resume(token);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Nonnull
    @Override
    public ImmutableSet<PauseCause> getDownloadWaitingCauses() {
        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:getDownloadWaitingCause", DefaultDownloadManager.class.getSimpleName());
        try {
            // The executor's pause status is returned as the set of causes currently holding
            // downloads.
            return this.mUserDownloadExecutor.getPauseStatus();
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public void onPlaybackLicenseError(@Nonnull final UserDownload userDownload, @Nonnull final LicenseQueryException ex,
            @Nonnull final LicenseOperationCause cause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(ex, "ex");
        Preconditions.checkNotNull(cause, "cause");

        // The executor handles every license error code first, before the sync decision below.
        this.mUserDownloadExecutor.handleLicenseError(userDownload, ex.getErrorCode());

        // A license sync is attempted only for a missing offline license or a code in the base
        // license expiry set; other errors stop after the executor handles them.
        if (ex.getErrorCode() == DrmErrorCode.OFFLINE_LICENSE_MISSING
                || PlaybackDownloadErrorConverter.getBaseLicenseExpiryCodes().contains(ex.getErrorCode())) {
            try {
                this.mUserDownloadExecutor.syncLicenseState(userDownload, cause);
            } catch (final LicenseQueryException e) {
                DLog.warnf("DWNLD Sync with store failed: %s", e);
            }
        }
    }

    @Override
    public Optional<UserDownload> markAsErrored(@Nonnull final UserDownload userDownload,
                                                @Nonnull final MediaErrorCode mediaErrorCode,
                                                @Nonnull final MarkAsErroredCause cause) {
        Preconditions.checkNotNull(userDownload, "download");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");
        Preconditions.checkNotNull(cause, "cause");

        final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                "%s:markAsErrored", DefaultDownloadManager.class.getSimpleName());
        try {
            // Same trace-and-delegate shape as the other commands; the error code and cause go to
            // the executor unchanged.
            return this.mUserDownloadExecutor.markAsErrored(userDownload, mediaErrorCode, cause);
        } finally {
            Profiler.endTrace(trace);
        }
    }

    @Override
    public void consumeRightIfNeeded(@Nonnull final UserDownload userDownload) {
        // Blocks, ignoring interrupts, until the media phase completes, which guarantees the
        // helper field below is assigned.
        this.mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        this.mUserDownloadLicenseHelper.consumeRightIfNeeded(userDownload);
    }

    @Override
    public void upsertToDrmPersistence(@Nonnull final String asin, @Nonnull final DrmRecord drmRecord) {
        // Delegated without null checks or tracing, unlike the download commands.
        this.mUserDownloadExecutor.upsertToDrmPersistence(asin, drmRecord);
    }

    @Nonnull
    @Override
    public Set<DrmPersistenceInfo> getLicenseRecordsFromDrmPersistence(@Nonnull final String asin) {
        // The executor's set is returned as is after its size and contents are logged at dev
        // level.
        final Set<DrmPersistenceInfo> drmPersistenceEntries = this.mUserDownloadExecutor.getFromDrmPersistence(asin);
        DLog.devf("DWNLD DrmPersistence.getLicenseRecordsFromDrmPersistence(%s) returning %d entries: %s",
                asin, drmPersistenceEntries.size(), drmPersistenceEntries);
        return drmPersistenceEntries;
    }

    @Override
    public Set<DrmPersistenceInfo> getAllRecords() {
        // Same as the per-asin lookup, but across all records.
        final Set<DrmPersistenceInfo> drmPersistenceEntries = this.mUserDownloadExecutor.getAllRecords();
        DLog.devf("DWNLD DrmPersistence.getAllRecords() returning %d entries: %s",
                drmPersistenceEntries.size(), drmPersistenceEntries);
        return drmPersistenceEntries;
    }

    /**
     * This listener class is responsible for retrying a download that is in an error state with NO_AVAILABLE_DOWNLOAD_RIGHTS error code
     * after the ReleaseRights event has completed.
     */
    private class ReleaseRightsForDownloadRetryListener implements RightsManager.ReleaseRightsEventCompletionListener {
        /**
         * Runs each time the rights manager reports a completed release. It picks the errored,
         * rights-blocked download with the smallest queue position and retries only that one.
         */
        @Override
        public void onReleaseRightsEventCompletion() {
            // Downloads in an error state with NO_AVAILABLE_DOWNLOAD_RIGHTS.
            final Predicate<UserDownload> shouldRetry = new Predicate<UserDownload>() {
                @Override
                public boolean apply(final UserDownload userDownload) {
                    // orNull makes an absent error code compare as null, so downloads in ERROR
                    // without a code are never retried.
                    return userDownload.getState() == UserDownloadState.ERROR
                            && userDownload.getErrorCode().orNull() == ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS;
                }
            };

            // Copies the filtered view into a LinkedList so it can be sorted; the filter result
            // itself is a view over the immutable set.
            final List<UserDownload> tasksToRetry = new LinkedList<>(Collections2.filter(getAllDownloadsForAllUsers(), shouldRetry));

            // Sort by queue position so that the download with the lowest queue position is retried.
            Collections.sort(tasksToRetry, new DownloadQueuePositionComparator());

            // An empty list means nothing is retried. Example: matches at positions 3, 1 and 5
            // sort to 1, 3, 5, and only the download at position 1 is retried.
            if (!tasksToRetry.isEmpty()) {
                final UserDownload taskToRetry = tasksToRetry.get(0);
                DLog.logf("DWNLD ReleaseRights event successful; retrying download with asin: %s.", taskToRetry.getAsin());
                // Goes through the traced retry method with a cause that marks the retry as
                // following a license release.
                retry(taskToRetry, RetryCause.NO_AVAILABLE_DOWNLOAD_RIGHTS_FOLLOWING_LICENSE_RELEASE);
            }
        }

        /**
         * Comparator that is used to sort the user downloads based on queue position value.
         */
        private class DownloadQueuePositionComparator implements Comparator<UserDownload> {
            @Override
            public int compare(@Nonnull final UserDownload userDownload1,
                    @Nonnull final UserDownload userDownload2) {
                // Orders ascending by queue position. For example, positions 2 and 7 give -5, so
                // the download at 2 sorts first.
                return userDownload1.getQueuePosition() - userDownload2.getQueuePosition();
            }
        }
    }
}
