/*
 * Drives offline playback downloads through a checked state machine. Each change re-reads the
 * persisted record, tests the move against a fixed transition table, writes the result to
 * persistence and notifies listeners. Queue requests are persisted as QUEUEING, then moved to
 * QUEUED or WAITING once the database insert completes. The queue executor and content sessions
 * report job state, progress, size and DRM data back through callbacks. One ProfiledLock guards
 * these read-modify-write steps, and the same thread takes it in nested fashion. Startup is
 * initialize() followed by initializeWithMediaComponents(), with a pause token held between them.
 */
package com.amazon.avod.userdownload.internal;

import static com.amazon.avod.userdownload.UserDownloadState.DELETED;
import static com.amazon.avod.userdownload.UserDownloadState.DELETE_REQUESTED;
import static com.amazon.avod.userdownload.UserDownloadState.DELETING;
import static com.amazon.avod.userdownload.UserDownloadState.DOWNLOADED;
import static com.amazon.avod.userdownload.UserDownloadState.DOWNLOADING;
import static com.amazon.avod.userdownload.UserDownloadState.ERROR;
import static com.amazon.avod.userdownload.UserDownloadState.IDLE_WORK_IN_PROGRESS_STATES;
import static com.amazon.avod.userdownload.UserDownloadState.PAUSED;
import static com.amazon.avod.userdownload.UserDownloadState.QUEUED;
import static com.amazon.avod.userdownload.UserDownloadState.QUEUEING;
import static com.amazon.avod.userdownload.UserDownloadState.WAITING;
import static com.amazon.avod.userdownload.UserDownloadState.WORK_NEEDED_STATES;
import static com.amazon.avod.util.Preconditions2.checkStateWeakly;
import static com.google.common.base.Preconditions.checkState;

import android.content.Context;
import android.util.Pair;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.ContentSessionEventListener;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.download.Downloadable.DownloadableState;
import com.amazon.avod.download.PlaybackDownloadExecutorFactory;
import com.amazon.avod.download.PlaybackDownloadListenerInternal;
import com.amazon.avod.download.PlaybackQueueDownloadExecutor;
import com.amazon.avod.drm.db.DrmPersistenceInfo;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.fileio.ExternalStorageStatusChangeListenerV2;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.PlaybackDownloadQueueConfig;
import com.amazon.avod.media.download.plugin.ContentFetcherPlugin;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.error.LicenseQueryException;
import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.sampling.SampleType;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.userdownload.PauseToken;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadEventReporter;
import com.amazon.avod.userdownload.PlaybackDownloadLocationConfig;
import com.amazon.avod.userdownload.PlaybackDownloadRequest;
import com.amazon.avod.userdownload.PlaybackDownloadRequest.DuplicatePlaybackDownloadRequestException;
import com.amazon.avod.userdownload.PlaybackDownloadRequest.IllegalPlaybackDownloadRequestException;
import com.amazon.avod.userdownload.ProgressMilestone;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.PlaybackDownloadFilter;
import com.amazon.avod.userdownload.reporting.Cause;
import com.amazon.avod.userdownload.reporting.DeletionCause;
import com.amazon.avod.userdownload.reporting.DrmRecordChangeType;
import com.amazon.avod.userdownload.reporting.InternalErrorCause;
import com.amazon.avod.userdownload.reporting.LicenseOperationCause;
import com.amazon.avod.userdownload.reporting.MakeActiveCause;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.userdownload.reporting.QueueCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.userdownload.reporting.RetryCause;
import com.amazon.avod.userdownload.reporting.RightsOperationCause;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Provider;

/**
 * Serves two roles: it receives job callbacks from the queue executor as a
 * PlaybackDownloadListenerInternal, and it is the public entry point for queueing, deleting,
 * pausing, retrying and erroring downloads. Both paths end in attemptStateTransition and the
 * shared lock.
 */
public class PlaybackDownloadExecutor
    implements PlaybackDownloadListenerInternal
{
    /**
     * Lock owner label shared by updateCuepointPlayList, which takes the lock, and
     * updateDownloadCuepointPlaylistInfo, which asserts it.
     */
    private static final String LOCK_UPDATE_CUEPOINT = "updateCuepointPlaylistInfo";

    /**
     * Completed at the end of initialize(). Most public entry points call checkInitialized() on
     * it, and pause() needs it complete before initialize() takes its own pause token.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Completed in initializeWithMediaComponents(). Until then mUserDownloadLicenseHelper and
     * mDownloadExecutor are unset, refreshCurrentTask() returns without work, and rights-release
     * tasks and record queries block on it.
     */
    private final InitializationLatch mInitializationLatchMedia = new InitializationLatch(getClass().getSimpleName() + ":Media");

    /**
     * Guards every read-modify-write of persisted downloads, the pending-change map and the pause
     * token fields. Public methods such as markAsErrored lock it and then call methods that lock
     * it again, so the same thread acquires it more than once. Helpers marked GuardedBy assert it
     * with checkLocked.
     */
    private final ProfiledLock mExecutorLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);

    @Nonnull
    private final Context mContext;

    @Nonnull
    private final PlaybackDownloadPersistence mDownloadPersistance;

    @Nonnull
    private final PlaybackDownloadNotifier mDownloadNotifier;

    @Nonnull
    private final PlaybackDownloadQueueManager mDownloadQueueManager;

    /**
     * Created by the factory in initializeWithMediaComponents() and null before that.
     * refreshCurrentTask() guards its use with the media latch.
     */
    private PlaybackQueueDownloadExecutor mDownloadExecutor;

    @Nonnull
    private final PlaybackDownloadEventReporter mPlaybackDownloadEventReporter;

    @Nonnull
    private final PlaybackDownloadLocationConfig mPlaybackDownloadLocationConfig;

    @Nonnull
    private final PauseTokenVendor mPauseTokenVendor;

    @Nonnull
    private final PlaybackDownloadQueueConfig mConfig;

    @Nonnull
    private final StorageHelper mStorageHelper;

    /**
     * Downloads that were requested to be deleted, mapped to the download that replaces them once the deletion completes.
     */
    private final Map<PlaybackDownload, PlaybackDownload> mDownloadsPendingChange = new HashMap<PlaybackDownload, PlaybackDownload>();

    /**
     * Helper for license and rights operations, set when the media components are initialized.
     */
    private PlaybackDownloadLicenseHelper mUserDownloadLicenseHelper;

    /**
     * PauseToken that exists if the download manager needs to be temporarily paused during
     * certain initialization stages; it will be removed as soon as external download
     * availability can be determined.
     */
    @Nonnull
    private Optional<PauseToken> mStorageStateUnknownPauseToken = Optional.absent();

    /**
     * Held from the end of initialize() until initializeWithMediaComponents() releases it, so
     * downloads sit in WAITING while the media components are missing.
     */
    private Optional<PauseToken> mMediaSystemPauseToken = Optional.absent();

    /**
     * Before media initialization, rights releases from deleteDownloadRecord run on this
     * one-thread pool, where each task blocks on the media latch instead of stalling the caller
     * that holds the lock. initializeWithMediaComponents() then swaps in a direct executor, so
     * later releases run on the calling thread.
     */
    @Nonnull
    private ExecutorService mReleaseRightsExecutor = ExecutorBuilder.newBuilderFor(this)
        .withFixedThreadPoolSize(1)
        .allowCoreThreadExpiry()
        .build();

    /**
     * Position, in nanoseconds, from which updateDownloadProgress measures downloaded time and
     * readiness to watch.
     */
    private static final int START_POSITION = 0;

    /**
     * Centralized mapping of allowed state transitions to prevent invalid state transitions.
     */
    private static final ImmutableMultimap<UserDownloadState, UserDownloadState> ALLOWED_STATE_TRANSITIONS = new ImmutableMultimap.Builder<UserDownloadState, UserDownloadState>()
                    .put(QUEUEING, QUEUED)
                    .put(QUEUEING, WAITING)
                    .put(QUEUEING, PAUSED)
                    .put(DELETE_REQUESTED, DELETING)
                    .put(DELETING, DELETED)
                    .put(QUEUEING, DELETED)
                    .put(QUEUED, DELETED)
                    .put(DOWNLOADING, DELETED)
                    .put(ERROR, DELETED)
                    .put(DOWNLOADED, DELETED)
                    .put(DELETE_REQUESTED, DELETED)
                    .put(PAUSED, DELETED)
                    .put(WAITING, DELETED)
                    .put(QUEUED, DELETE_REQUESTED)
                    .put(WAITING, DELETE_REQUESTED)
                    .put(PAUSED, DELETE_REQUESTED)
                    .put(DOWNLOADING, DELETE_REQUESTED)
                    .put(ERROR, DELETE_REQUESTED)
                    .put(DOWNLOADED, DELETE_REQUESTED)
                    .put(QUEUED, DOWNLOADING)
                    .put(WAITING, DOWNLOADING)
                    .put(ERROR, DOWNLOADING)
                    .put(DOWNLOADING, DOWNLOADED)
                    .put(DOWNLOADING, QUEUED)
                    .put(DOWNLOADING, PAUSED)
                    .put(DOWNLOADING, ERROR)
                    .put(DOWNLOADING, WAITING)
                    .put(ERROR, QUEUED)
                    .put(ERROR, PAUSED)
                    .put(ERROR, WAITING)
                    .put(DOWNLOADED, ERROR)
                    .put(QUEUED, ERROR)
                    .put(WAITING, ERROR)
                    .put(PAUSED, ERROR)
                    .put(QUEUED, PAUSED)
                    .put(WAITING, PAUSED)
                    .put(QUEUED, WAITING)
                    .put(PAUSED, WAITING)
                    .put(WAITING, QUEUED)
                    .put(PAUSED, QUEUED)
                    .build();

    /**
     * Error codes that may replace an existing error: an ERROR to ERROR request passes
     * attemptStateTransition only with one of these. Example: a download in ERROR with a disk-full
     * code can be re-marked MEDIA_EJECTED, but cannot be re-marked with a disk-full code.
     */
    private static final ImmutableSet<MediaErrorCode> ALLOWED_ERROR_CODE_OVERRIDES = ImmutableSet.<MediaErrorCode>builder()
            .add(StandardErrorCode.MEDIA_EJECTED)
            .add(ServiceErrorCode.DOWNLOAD_NOT_OWNED)
            .add(DownloadErrorCode.AV_MARKETPLACE_CHANGE)
            .build();

    /**
     * Translates the state a job reports into the target user state for updateDownloadState,
     * unless a pending replacement overrides it. A job reporting QUEUED maps to PAUSED here.
     * ERRORED maps to ERROR, which then needs an explicit error code.
     */
    private static final ImmutableMap<DownloadableState, UserDownloadState> DOWNLOADABLE_STATE_TRANSITIONS = Preconditions2.checkFullKeyMapping(
                    DownloadableState.class,
                    new ImmutableMap.Builder<DownloadableState, UserDownloadState>()
                            .put(DownloadableState.NOT_DOWNLOADABLE, DELETING)
                            .put(DownloadableState.TOMBSTONED, DELETING)
                            .put(DownloadableState.DELETE_IMMEDIATELY, DELETING)
                            .put(DownloadableState.QUEUED, PAUSED)
                            .put(DownloadableState.ERRORED, ERROR)
                            .put(DownloadableState.COMPLETED, DOWNLOADED)
                            .put(DownloadableState.DELETED, DELETED)
                                    .build());

    /**
     * States in which an internal-storage download that is ready to watch has its storage path
     * checked during initialization. The transition table lets every one of these move to ERROR.
     */
    private static final ImmutableSet<UserDownloadState> WATCHABLE_DOWNLOAD_STATES = ImmutableSet.of(DOWNLOADED, QUEUED, WAITING, PAUSED, DOWNLOADING);

    /**
     * UserDownloadStates of idle downloads whose work is not complete.
     */
    private static final ImmutableSet<UserDownloadState> IDLE_INCOMPLETE_STATES = IDLE_WORK_IN_PROGRESS_STATES;

    /**
     * All incomplete UserDownloadState that are eligible to be idled.
     */
    private static final ImmutableSet<UserDownloadState> IDLABLE_INCOMPLETE_STATES = WORK_NEEDED_STATES;

    /**
     * Error codes indicating that the disk has run out of space.
     */
    private static final ImmutableSet<MediaErrorCode> DISK_FULL_ERRORS = ImmutableSet.of(
            StandardErrorCode.DISK_FULL,
            DownloadErrorCode.DISK_FULL,
            DownloadErrorCode.EXTERNAL_DISK_FULL,
            DownloadErrorCode.INTERNAL_DISK_FULL);

    /**
     * Only stores the dependencies after null checks. No persistence or storage work happens until
     * initialize() is called.
     */
    public PlaybackDownloadExecutor(@Nonnull final PlaybackDownloadPersistence downloadPersistence,
                      @Nonnull final PlaybackDownloadNotifier downloadNotifier,
                      @Nonnull final PlaybackDownloadQueueManager playbackDownloadQueueManager,
                      @Nonnull final PlaybackDownloadEventReporter playbackDownloadEventReporter,
                      @Nonnull final PlaybackDownloadLocationConfig downloadLocationConfig,
                      @Nonnull final PauseTokenVendor pauseTokenVendor,
                      @Nonnull final PlaybackDownloadQueueConfig config,
                      @Nonnull final StorageHelper storageHelper,
                      @Nonnull final Context context) {
        Preconditions.checkNotNull(downloadPersistence, "downloadPersistance");
        mDownloadPersistance = downloadPersistence;

        Preconditions.checkNotNull(downloadNotifier, "downloadNotifier");
        mDownloadNotifier = downloadNotifier;

        Preconditions.checkNotNull(playbackDownloadQueueManager, "downloadQueueManager");
        mDownloadQueueManager = playbackDownloadQueueManager;

        Preconditions.checkNotNull(playbackDownloadEventReporter, "playbackDownloadEventReporter");
        mPlaybackDownloadEventReporter = playbackDownloadEventReporter;

        Preconditions.checkNotNull(downloadLocationConfig, "downloadLocationConfig");
        mPlaybackDownloadLocationConfig = downloadLocationConfig;

        Preconditions.checkNotNull(pauseTokenVendor, "pauseTokenVendor");
        mPauseTokenVendor = pauseTokenVendor;

        Preconditions.checkNotNull(config, "downloadQueueConfig");
        mConfig = config;

        Preconditions.checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;

        Preconditions.checkNotNull(context, "context");
        mContext = context;
    }

    /**
     * Attempts a state transition from one download state to another while keeping track of the change. It also checks if the state
     * transition is valid or not.
     *
     * @param download
     *            The download object
     * @param targetState
     *            in which the download needs to be transitioned.
     * @param mediaErrorCode
     *            The error code if any
     * @return {@link Optional} {@link PlaybackDownload} containing the state transitioned download. Returns {@link Optional#absent()}
     *         if the download was not in persistence or we could not transition to the target state
     * @throws IllegalStateException
     *             if <tt>targetState</tt> is {@link UserDownloadState#ERROR} but the <tt>mediaErrorCode</tt> is absent or if
     *             <tt>targetState</tt> is not <tt>ERROR</tt> but the <tt>mediaErrorCode</tt> is present
     */
    private Optional<PlaybackDownload> attemptStateTransition(final @Nonnull PlaybackDownload download,
            final @Nonnull UserDownloadState targetState,
            final @Nonnull Optional<MediaErrorCode> mediaErrorCode) {

        Preconditions.checkNotNull(download, "downloadToUpdate");
        Preconditions.checkNotNull(targetState, "targetState");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");

        // This is a hard check, not a weak one. An ERROR target without a code, or a non-ERROR
        // target with one, throws IllegalStateException instead of returning absent.
        final boolean errorState = targetState == ERROR;
        checkState(errorState == mediaErrorCode.isPresent(), "%s transition must%s include explicit error code", (errorState ? "Error state" : "Non-error state"), (errorState ? "" : " not"));

        // The rules are judged against the persisted record, found by getAsin() and owner id, not
        // against the caller's copy, which may be stale.
        final Optional<PlaybackDownload> updatedPersistedDownloadOptional = getLatestVersion(download);
        if (!updatedPersistedDownloadOptional.isPresent()) {
            PlayerDLog.warnf("DWNLD_SDK Cannot perform state transition from %s to %s for %s because it isn't in memory anymore",
                    download.getState(), targetState, download);
            mPlaybackDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final PlaybackDownload updatedPersistedDownload = updatedPersistedDownloadOptional.get();
        final UserDownloadState previousState = updatedPersistedDownload.getState();

        // True only for ERROR to ERROR with an override code. This lets a later error such as
        // MEDIA_EJECTED replace an older error code on a download that is already errored.
        final boolean allowTransition = errorState && previousState == targetState
                && ALLOWED_ERROR_CODE_OVERRIDES.contains(mediaErrorCode.orNull());

        // A same-state request without an override changes nothing. It returns the persisted
        // download unchanged, as present rather than absent, and reports no transition event.
        if (previousState == targetState && !allowTransition) {
            PlayerDLog.warnf("DWNLD_SDK Cannot perform reflexive state transition for %s (%s%s --> %s%s)", updatedPersistedDownload, previousState, (updatedPersistedDownload.getErrorCode().isPresent() ? String.format(Locale.US, " (%s)", updatedPersistedDownload.getErrorCode().get()) : ""), targetState, mediaErrorCode.isPresent() ? String.format(Locale.US, " (%s)", mediaErrorCode.get()) : "");
            return updatedPersistedDownloadOptional;
        }

        // The move is allowed when the pair is in ALLOWED_STATE_TRANSITIONS or the error override
        // applies. Otherwise checkStateWeakly flags it, ILLEGAL_STATE_TRANSITION is reported and
        // absent is returned. Example: DELETED to QUEUED has no entry and is refused.
        final boolean validNewState = ALLOWED_STATE_TRANSITIONS.containsEntry(previousState, targetState) || allowTransition;
        checkStateWeakly(validNewState, "Cannot perform illegal state transition for %s from %s to %s",
                updatedPersistedDownload, previousState, targetState);
        if (!validNewState) {
            mPlaybackDownloadEventReporter.reportOperationWithCause(
                    updatedPersistedDownload, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        // The builder starts from the persisted record, so progress, size and DRM fields written
        // by other callbacks carry over into the result.
        PlaybackDownload.Builder updateDownloadBuilder = PlaybackDownload.newBuilder(updatedPersistedDownload).setState(targetState);

        // Only reset error code under certain conditions, and only set error code if transition is valid
        if (targetState == ERROR) {
            updateDownloadBuilder.setPersistedErrorCode(mediaErrorCode);
        } else if (!WORK_NEEDED_STATES.contains(targetState)) {
            updateDownloadBuilder.setPersistedErrorCode(Optional.<MediaErrorCode>absent());
        }

        if (targetState == DOWNLOADED) {
            // Completed downloads should *always* have a completed download progress
            updateDownloadBuilder.updateProgress(ProgressMilestone.COMPLETED, 100.0f);
        }

        final PlaybackDownload updatedDownload = updateDownloadBuilder.build();

        PlayerDLog.logf("DWNLD_SDK Transitioning download %s from state %s to %s", updatedPersistedDownload, previousState,
                mediaErrorCode.isPresent() ? String.format(Locale.US, "%s (%s)", targetState, mediaErrorCode) : targetState);

        QALog.newQALog(PlaybackQAEvent.DOWNLOAD_STATE_TRANSITION)
                .addMetric(PlaybackQAMetric.OLD_STATE, previousState)
                .addMetric(PlaybackQAMetric.NEW_STATE, targetState)
                .addMetric(PlaybackQAMetric.TITLE_ID, updatedPersistedDownload.getAsin())
                .send();

        // Reports the old and new records together, so the event reporter sees both states.
        mPlaybackDownloadEventReporter.reportDownloadStateTransition(updatedPersistedDownload, updatedDownload);
        // Nothing is written here. Callers persist the returned copy and send notifications
        // themselves.
        final PlaybackDownload transitionedDownload = PlaybackDownload.newBuilder(updatedDownload).build();
        return Optional.of(transitionedDownload);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private boolean attemptStateTransitionAndPersistDownload(
            final PlaybackDownload download,
            final UserDownloadState state)
    {
        // Returns true when a transition result came back and was persisted and notified through
        // persistDownload. A false result leaves persistence untouched.
        mExecutorLock.checkLocked("persistDownload");

        // Only non-error targets work here, because no error code is passed and
        // attemptStateTransition requires one for ERROR.
        final Optional<PlaybackDownload> transitionedDownloadOpt = attemptStateTransition(download, state, Optional.<MediaErrorCode>absent());
        if (transitionedDownloadOpt.isPresent()) {
            persistDownload(transitionedDownloadOpt.get());
            return true;
        }

        return false;
    }

    /**
     * Attempts to transition the download to the following idle state:
     * <ul>
     * <li>{@link UserDownloadState#WAITING} if any pause tokens are vended</li>
     * <li>{@link UserDownloadState#QUEUED} otherwise</li>
     * </ul>
     *
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     *
     * @return {@link Optional} {@link PlaybackDownload} containing the state transitioned download. Returns {@link Optional#absent()} if
     *         the download was not in persistence or not in an idle incomplete state.
     */
    private Optional<PlaybackDownload> attemptTransitionToIdleState(final PlaybackDownload download) {
        // Re-reads the persisted record. A missing record is reported as ILLEGAL_STATE_TRANSITION
        // and yields absent.
        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.warnf("DWNLD_SDK Cannot perform state transition from %s to idle for %s because it isn't in memory anymore",
                    download.getState(), download);
            mPlaybackDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
        final UserDownloadState state = updatedDownload.getState();
        // Downloads outside WORK_NEEDED_STATES are left as they are.
        if (!IDLABLE_INCOMPLETE_STATES.contains(state)) {
            // Download is in a non-idle incomplete state, there is no state transition to perform
            return Optional.absent();
        }

        // Any vended pause token selects WAITING; otherwise the target is QUEUED. Absent means no
        // change was needed or the move was refused. Example: a QUEUED download becomes WAITING
        // after pause(), and becomes QUEUED again once the last token is released.
        if (mPauseTokenVendor.hasAnyVendedTokens()) {
            // No-op if the state will remain WAITING after the transition
            return (state == WAITING)
                    ? Optional.<PlaybackDownload>absent()
                    : attemptStateTransition(updatedDownload, WAITING, Optional.<MediaErrorCode>absent());
        }
        // No-op if the state will remain QUEUED after the transition
        return (state == QUEUED)
                ? Optional.<PlaybackDownload>absent()
                : attemptStateTransition(updatedDownload, QUEUED, Optional.<MediaErrorCode>absent());
    }

    /**
     * Check for downloads stored in INTERNAL_STORAGE during initialization.
     *
     * MUST be called from {@link #initialize()}.
     */
    private void checkInternalDownloadAvailabilityDuringInitialization() {
        // Must run after the latch starts and before it completes, which initialize() guarantees.
        // Calls from anywhere else fail these checks.
        this.mInitializationLatch.checkStarted();
        checkState(!this.mInitializationLatch.isInitialized(),
                "Internal download availability check can only be invoked during initialization");

        if (!this.mConfig.shouldCheckInternalDownloadAvailability()) {
            // Kill switch for this check.
            PlayerDLog.logf("DWNLD_SDK Internal download availability check is disabled");
            return;
        }

        // Reads all persisted downloads without taking mExecutorLock.
        for (final PlaybackDownload download : this.mDownloadPersistance.getAllDownloads()) {
            if (download.getUserDownloadLocation() != UserDownloadLocation.INTERNAL_STORAGE) {
                // Only care about downloads stored in INTERNAL_STORAGE
                continue;
            }

            final UserDownloadState state = download.getState();
            // A download is marked FILE_MISSING only when it is in a watchable state, claims to be
            // ready to watch, and its storage path no longer exists on disk.
            if (WATCHABLE_DOWNLOAD_STATES.contains(state) && download.isReadyToWatch()
                    && !download.getStoragePath().exists()) {

                final Optional<PlaybackDownload> erroredDownloadOpt =
                        attemptStateTransition(download, ERROR, Optional.<MediaErrorCode>of(StandardErrorCode.FILE_MISSING));
                PlayerDLog.errorf("P55110778 PlaybackDownloadExecutor %s", download.getStoragePath().getAbsolutePath());
                // If the transition is refused, the download is flagged and skipped, and its
                // record stays unchanged.
                final boolean success = erroredDownloadOpt.isPresent();
                checkStateWeakly(success, "AIVMCCORE-2849: Failed to mark download errored: %s", download);
                if (!success) {
                    continue;
                }

                // The progress and fileSize are inaccurate because the backing file is missing, so remove them if the previous state
                // transition was successful.
                final PlaybackDownload erroredDownload = PlaybackDownload.newBuilder(erroredDownloadOpt.get())
                        .updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, 0.0f)
                        .setFileSizeBytes(0)
                        .build();

                PlayerDLog.logf("DWNLD_SDK AIVMCCORE-2849: Marked download as errored due to content missing on disk. Download: %s", erroredDownload);

                // Only persistence is written. No state notification is sent for this change.
                this.mDownloadPersistance.update(erroredDownload);
            }
        }
    }

    /**
     * Queues the rights release and starts removal of the record. It returns the removal future
     * from persistence without waiting on it.
     */
    private ListenableFuture<PlaybackDownload> deleteDownloadRecord(final PlaybackDownload download) {

        final ProfiledLock.Key executorLockKey = this.mExecutorLock.lock("deleteDownloadRecord");
        try {
            // This snapshot is taken before removal, so the release task receives the full set of
            // downloads, including the one being deleted.
            final ImmutableSet<PlaybackDownload> missingRecordDownloads = this.mDownloadPersistance.getAllDownloads();

            final class ReleaseRights implements Runnable {

                @Override
                public void run() {
                    // Blocks the task until initializeWithMediaComponents() sets the license
                    // helper. Tasks queued before the executor swap run on the single-thread pool,
                    // not on the caller.
                    mInitializationLatchMedia.waitOnInitializationUninterruptibly();

                    mUserDownloadLicenseHelper
                            .releaseRights(
                                    download,
                                    missingRecordDownloads,
                                    LicenseOperationCause.LICENSE_REMOVED_DOWNLOAD_DELETED,
                                    RightsOperationCause.RIGHTS_RELEASED_DOWNLOAD_DELETED
                            );
                }
            }

            // Once the direct executor is installed after media init, the release runs
            // synchronously while the lock is still held.
            this.mReleaseRightsExecutor.execute(new ReleaseRights());

            return this.mDownloadPersistance.remove(download);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private Optional<PlaybackDownload> deleteLocked(final @Nonnull PlaybackDownload download, final DeletionCause cause) {
        // Returns the DELETED or DELETE_REQUESTED copy. It returns absent when the download is
        // gone or the move is refused.
        mExecutorLock.checkLocked("deleteLocked");
        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            return Optional.absent();
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
        // Completely remove idle incomplete download records that have not been processed
        if (IDLE_INCOMPLETE_STATES.contains(updatedDownload.getState()) && updatedDownload.getPercentage() == 0.0f) {
            // An idle download with 0 percent progress skips DELETE_REQUESTED.
            // transitionToDeletedState moves it straight to DELETED and removes its record.
            return transitionToDeletedState(updatedDownload);
        }

        // Any other download is handed to the queue executor for deletion by moving it to
        // DELETE_REQUESTED.
        final Optional<PlaybackDownload> optionalDeleteRequestedDownload = attemptStateTransition(updatedDownload, DELETE_REQUESTED, Optional.<MediaErrorCode>absent());

        if (optionalDeleteRequestedDownload.isPresent()) {
            // Progress is reset to 0 with NOT_READY_TO_WATCH, so the download no longer reports
            // playable progress while deletion is pending.
            final PlaybackDownload deleteRequestedDownload = PlaybackDownload.newBuilder(optionalDeleteRequestedDownload.get())
                    .updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, 0.0f)
                    .build();

            mDownloadPersistance.update(deleteRequestedDownload);

            final PlaybackDownload returnedDownload = notifyStateUpdate(deleteRequestedDownload);

            // Wakes the queue executor so it can take up the deletion job.
            refreshCurrentTask();
            return Optional.of(returnedDownload);
        }
        return Optional.absent();
    }

    /**
     * Requests deletion of the download and prepares a fresh copy in {@link UserDownloadState#ERROR} with the given error code, which
     * replaces the download once the deletion completes.
     */
    private Optional<PlaybackDownload> deleteWithErrorCode(@Nonnull final PlaybackDownload downloadToUpdate,
            final @Nonnull MediaErrorCode mediaErrorCode) {
        // Used by markAsErrored for error codes listed in the config's
        // getMarkErroredMustDeleteDownload(). The old download is deleted and a fresh errored
        // record takes its place.
        mInitializationLatch.checkInitialized();

        Optional<PlaybackDownload> redownloadOpt = Optional.absent();

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("deleteWithErrorCode");
        try {
            final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(downloadToUpdate);
            final boolean success = updatedDownloadOptional.isPresent();
            checkStateWeakly(success, "Cannot re-download the PlaybackDownload: %s", downloadToUpdate);
            if (!success) {
                return Optional.absent();
            }
            final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

            // Recomputes the storage location from getAsin(). The best available absolute path
            // starts from the current location, and the returned pair supplies both the location
            // and the path that are stored.
            final File relStoragePath = mPlaybackDownloadLocationConfig.getRelativePathFromTitleId(updatedDownload.getAsin());
            final Pair<UserDownloadLocation, File> locationAndStoragePath = mPlaybackDownloadLocationConfig.getBestAvailableAbsolutePath(updatedDownload.getUserDownloadLocation(), relStoragePath);

            // recreateWithNewConfig resets the URL, size, session id and runtime. The state is
            // then forced to ERROR with the given code, and the DRM asset id and record are
            // dropped.
            final PlaybackDownload redownload = recreateWithNewConfig(updatedDownload)
                    .setState(ERROR)
                    .setPersistedErrorCode(mediaErrorCode)
                    .setDrmAssetId(Optional.<String>absent())
                    .setDrmRecord(Optional.<DrmRecord>absent())
                    .setStoragePath(locationAndStoragePath.first, locationAndStoragePath.second, Optional.of(relStoragePath))
                    .build();

            // Moves the old record to DELETE_REQUESTED and parks the replacement in
            // mDownloadsPendingChange. The result is the DELETE_REQUESTED copy; the replacement is
            // persisted only when the job later reports DELETED.
            redownloadOpt = redownloadWithNewConfig(updatedDownload, redownload);

            // Report DRM delete
            if (redownloadOpt.isPresent()) {
                // DRM removal is reported only when the delete request went through.
                this.mPlaybackDownloadEventReporter.reportDrmRecordRemoved(updatedDownload, redownloadOpt.get());
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
        return redownloadOpt;
    }

    /**
     * Returns the keys of SD card downloads whose files exist on external storage.
     *
     * @return An immutable set of keys for downloads that are available on external memory.
     */
    private ImmutableSet<String> getAllAvailableDownloadKeys() {
        // Asserts that the lock is not held. onExternalStorageAvailable() calls this before
        // locking, which keeps the file existence checks below outside the lock.
        this.mExecutorLock.checkNotLocked("getAllAvailableDownloadKeys");

        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:CheckDownloadAvailability", getClass().getSimpleName());
        try {
            // With no external storage path the result is empty, so the caller treats every SD
            // card download as not found.
            final File externalStoragePath = this.mStorageHelper.getExternalStoragePath().orNull();
            if (externalStoragePath == null) {
                return ImmutableSet.of();
            }

            final ImmutableSet.Builder<String> availableDownloadKeys = ImmutableSet.builder();
            for (final PlaybackDownload eachDownload : this.mDownloadPersistance.getAllDownloads()) {
                // Prefers the path the location config resolves from the stored location and
                // relative path. When that is absent, the stored absolute path is checked instead.
                final Optional<File> absoluteStoragePath = this.mPlaybackDownloadLocationConfig.getAbsoluteStoragePathIfAvailable(eachDownload.getUserDownloadLocation(), eachDownload.getRelativeStoragePath().orNull());

                // Only SD_CARD downloads are collected, keyed by their opaque download key.
                if (eachDownload.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                        && absoluteStoragePath.or(eachDownload.getStoragePath()).exists()) {
                    availableDownloadKeys.add(eachDownload.getOpaqueDownloadKey());
                }
            }
            return availableDownloadKeys.build();
        } finally {
            Profiler.endTrace(traceKey);
        }
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private int getQueuePosition(final @Nonnull PlaybackDownload download) {
        // Computes the next free tail position: one past the largest position in the queue
        // snapshot, or 0 for an empty queue. Example: positions 0, 3 and 1 give 4.
        mExecutorLock.checkLocked("getQueuePosition");

        int queuePosition = 0;
        for (final PlaybackDownload eachDownload : mDownloadQueueManager.getDownloadQueueSnapshot()) {
            queuePosition = Math.max(queuePosition, eachDownload.getQueuePosition() + 1);
        }

        return queuePosition;
    }

    private Optional<PlaybackDownload> markWithErrorCode(final @Nonnull PlaybackDownload downloadToUpdate,
            final @Nonnull MediaErrorCode mediaErrorCode) {
        // Checks initialization and the arguments before taking the lock.
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(downloadToUpdate, "download");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("markWithErrorCode");
        try {
            final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(downloadToUpdate);
            if (!updatedDownloadOptional.isPresent()) {
                PlayerDLog.logf("DWNLD_SDK Not marking download : %s as errored since it's not present", downloadToUpdate);
                return Optional.absent();
            }

            final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
            // Compares against the persisted code by identity. An identical code returns absent
            // without a transition, so repeated reports of the same error are ignored.
            if (mediaErrorCode == updatedDownload.getErrorCode().orNull()) {
                PlayerDLog.logf("DWNLD_SDK Not marking download : %s as errored since it's already errored with the same code (%s)", downloadToUpdate, mediaErrorCode);
                return Optional.absent();
            }

            // On a download that is already errored, a different code passes only if it is in
            // ALLOWED_ERROR_CODE_OVERRIDES. Every other case is decided by the transition table.
            final Optional<PlaybackDownload> erroredDownloadOptional = attemptStateTransition(updatedDownload, ERROR, Optional.of(mediaErrorCode));

            final boolean success = erroredDownloadOptional.isPresent();
            checkStateWeakly(success, "Did not receive a valid download after state transition for download : %s", updatedDownloadOptional.get());
            if (!success) {
                return Optional.absent();
            }

            final PlaybackDownload erroredDownload = erroredDownloadOptional.get();

            PlayerDLog.logf("DWNLD_SDK Marked following download as errored download: %s, errorCode: %s, previous download status: %s", erroredDownload, mediaErrorCode, downloadToUpdate.getState());

            // The record is persisted, then notified; notifyStateUpdate writes it once more. The
            // queue executor is then refreshed to reconsider its current task.
            mDownloadPersistance.update(erroredDownload);
            final PlaybackDownload returnedDownload = notifyStateUpdate(erroredDownload);

            refreshCurrentTask();
            return Optional.of(returnedDownload);
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private PlaybackDownload notifyStateUpdate(final @Nonnull PlaybackDownload updatedPersistedDownload) {
        // Notifies listeners, then writes the same record to persistence. It returns the record
        // unchanged so callers can use the result directly.
        mExecutorLock.checkLocked("notifyStateUpdate");
        mDownloadNotifier.notifyStateUpdate(updatedPersistedDownload);
        mDownloadPersistance.update(updatedPersistedDownload);
        return updatedPersistedDownload;
    }

    /**
     * Availability is computed before locking, because getAllAvailableDownloadKeys() asserts that
     * the lock is not held.
     */
    private void onExternalStorageAvailable() {
        final ImmutableSet<String> downloadKeysAvailableOnExternalStorage = getAllAvailableDownloadKeys();

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("onExternalStorageAvailable");
        try {
            // Relocation runs first, so the loop below sees downloads already moved to the
            // preferred location.
            updateDownloadsWithPreferredDownloadLocation();

            final ImmutableSet.Builder<PlaybackDownload> downloadsWithChangedAvailability = ImmutableSet.builder();

            for (final PlaybackDownload eachDownload : this.mDownloadPersistance.getAllDownloads()) {
                // Only downloads stored on the SD card are affected by external storage changes.
                if (eachDownload.getUserDownloadLocation() == UserDownloadLocation.SD_CARD) {
                    // A found SD card download that is DOWNLOADED only needs an availability
                    // notification. Its state stays as it is.
                    if (downloadKeysAvailableOnExternalStorage.contains(eachDownload.getOpaqueDownloadKey())) {
                        if (eachDownload.getState() == DOWNLOADED) {
                           PlayerDLog.logf("DWNLD_SDK Download availability is changed due to external storage change: %s", eachDownload);
                           downloadsWithChangedAvailability.add(eachDownload);
                        } else if (eachDownload.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))) {
                            final Optional<PlaybackDownload> updatedDownload = attemptTransitionToIdleState(eachDownload);
                            if (!updatedDownload.isPresent()) {
                                // When the idle transition returns absent, the download is flagged
                                // and skipped.
                                checkStateWeakly(updatedDownload.isPresent(), "Did not receive a valid download after state transition for download : %s", eachDownload);
                                continue;
                            }
                            mDownloadPersistance.update(updatedDownload.get());
                            notifyStateUpdate(updatedDownload.get());
                        }
                    } else if (eachDownload.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                            && (eachDownload.getPercentage() > 0.0f)
                            && BaseDownloadQueueFactory.DOWNLOAD_STATES.contains(eachDownload.getState())) {
                        // An SD card download that was not found, has progress and is in a
                        // downloading state is marked MEDIA_EJECTED. markAsErrored takes the lock
                        // again on this thread.
                        markAsErrored(eachDownload, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                    }
                }
            }

            // If a pause token was added after initialization because external storage state was unknown,
            // remove the token since the state is now known
            if (mStorageStateUnknownPauseToken.isPresent()) {
                resume(mStorageStateUnknownPauseToken.get());
                mStorageStateUnknownPauseToken = Optional.absent();
            }

            // Refreshes the task, then publishes the availability set and the SD card report, all
            // before the lock is released.
            refreshCurrentTask();
            this.mDownloadNotifier.notifyDownloadAvailabilityChanged(downloadsWithChangedAvailability.build());
            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Takes a pause token only when none is held, so repeated unknown-state calls do not stack
     * tokens. The next available or unavailable handler releases it.
     */
    private void onExternalStorageStateUnknown() {
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("onExternalStorageUnavailable");
        try {
            PlayerDLog.logf("DWNLD_SDK External storage state unknown during initialization");
            if (!mStorageStateUnknownPauseToken.isPresent()) {
                mStorageStateUnknownPauseToken = Optional.of(pause(PauseCause.EXTERNAL_STORAGE_STATE_UNKNOWN));
            }

            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Handles both eject and unmount. An SD card download with progress moves to MEDIA_EJECTED if
     * it is still in a downloading state; otherwise it is reported as changed in availability.
     */
    private void onExternalStorageUnavailable() {
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("onExternalStorageUnavailable");
        try {
            // Relocation runs first, so idle zero-progress downloads match the current preferred
            // location before the loop runs.
            updateDownloadsWithPreferredDownloadLocation();

            final ImmutableSet.Builder<PlaybackDownload> downloadsWithChangedAvailability = ImmutableSet.builder();

            for (final PlaybackDownload eachDownload : mDownloadPersistance.getAllDownloads()) {
                // Downloads with 0 percent progress are not touched by this loop.
                if (eachDownload.getUserDownloadLocation() == UserDownloadLocation.SD_CARD && eachDownload.getPercentage() > 0.0f) {
                    if (BaseDownloadQueueFactory.DOWNLOAD_STATES.contains(eachDownload.getState())) {
                        markAsErrored(eachDownload, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                    } else {
                        PlayerDLog.logf("DWNLD_SDK Download availability is changed due to external storage change: %s", eachDownload);
                        downloadsWithChangedAvailability.add(eachDownload);
                    }
                }
            }

            // If a pause token was added after initialization because external storage state was unknown,
            // remove the token since the state is now known
            if (mStorageStateUnknownPauseToken.isPresent()) {
                resume(mStorageStateUnknownPauseToken.get());
                mStorageStateUnknownPauseToken = Optional.absent();
            }

            refreshCurrentTask();
            mDownloadNotifier.notifyDownloadAvailabilityChanged(downloadsWithChangedAvailability.build());
            reportSDCardAvailability();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Attempts to pause the download and returns the updated download object.
     *
     * @param download
     *            The download object
     * @return {@link Optional} {@link PlaybackDownload} containing the state transitioned download. Returns {@link Optional#absent()}
     *         if the download was not in persistence or not in an idle incomplete state.
     */
    private Optional<PlaybackDownload> pauseDownloadSDK(PlaybackDownload download) {

        // Uses the same lookup and eligibility rules as attemptTransitionToIdleState, but the
        // target is PAUSED whatever the pause tokens are. A download that is already PAUSED yields
        // absent.
        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.warnf("DWNLD_SDK Cannot perform state transition from %s to idle for %s because it isn't in memory anymore",
                    download.getState(), download);
            mPlaybackDownloadEventReporter.reportOperationWithCause(download, InternalErrorCause.ILLEGAL_STATE_TRANSITION);
            return Optional.absent();
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
        final UserDownloadState state = updatedDownload.getState();
        if (!IDLABLE_INCOMPLETE_STATES.contains(state)) {
            // Download is in a non-idle incomplete state, there is no state transition to perform
            return Optional.absent();
        }

        return (state == PAUSED)
                ? Optional.<PlaybackDownload>absent()
                : attemptStateTransition(updatedDownload, PAUSED, Optional.<MediaErrorCode>absent());
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void persistDownload(final PlaybackDownload updatedDownload) {
        // Writes the record, then notifies; notifyStateUpdate writes it once more.
        mExecutorLock.checkLocked("persistDownload");
        mDownloadPersistance.update(updatedDownload);

        notifyStateUpdate(updatedDownload);
    }

    /**
     * Prepares the download to be re-downloaded if this is a new download or an existing record can be deleted.
     *
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     *
     * @return {@code true} if the download should be redownloaded, {@code false} otherwise.
     * @throws DuplicatePlaybackDownloadRequestException
     */
    @GuardedBy("mExecutorLock")
    private boolean prepareToRedownloadIfNecessary(
            final PlaybackDownload download,
            final Optional<PlaybackDownload> existingDownloadOrNone) throws DuplicatePlaybackDownloadRequestException {
        // Requires the lock. Returns true for a new download, or when the old record was moved to
        // DELETED and removed. Returns false when the old record's state does not allow DELETED.
        mExecutorLock.checkLocked("prepareToRedownloadIfNecessary");

        // No old download record, so this is a valid new download that should proceed
        if (!existingDownloadOrNone.isPresent()) {
            return true;
        }

        // Attempt to move the existing download to DELETED
        final Optional<PlaybackDownload> updatedDownload = attemptStateTransition(existingDownloadOrNone.get(), UserDownloadState.DELETED, Optional.<MediaErrorCode>absent());
        if (!updatedDownload.isPresent()) {
            // Not a valid deletable state, so abort the re-download
            return false;
        }

        // we are cleaning up old record.
        deleteDownloadRecord(updatedDownload.get());
        // The redownload cause is reported against the new download, not the removed record.
        final RedownloadCause cause = RedownloadCause.UNAVAILABLE_DOWNLOAD_QUEUED_TO_NEW_STORAGE_MEDIUM;
        mPlaybackDownloadEventReporter.reportOperationWithCause(download, cause);
        return true;
    }

    /**
     * Adds one request at the tail position plus the given offset. A download with the same
     * getAsin() and owner id is replaced only when it can be moved to DELETED; otherwise the
     * existing download is returned unchanged.
     */
    private PlaybackDownload queue(final @Nonnull PlaybackDownloadRequest request, final @Nonnull QueueCause cause, final int queuePosition) throws IllegalPlaybackDownloadRequestException, DuplicatePlaybackDownloadRequestException {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(request, "request");
        Preconditions.checkNotNull(cause, "cause");

        PlayerDLog.logf("DWNLD_SDK queue");
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("queue");
        try {
            final PlaybackDownload updatedDownload = request.convertToPlaybackDownload();
            final Iterable<PlaybackDownload> existingDownloads = this.mDownloadPersistance.getAllDownloads(updatedDownload.getAsin());

            // Existing records are matched by getAsin() and then by the owner id in the session
            // context, the same key that getLatestVersion uses.
            final Optional<PlaybackDownload> existingDownloadWithSameOwnerId = Iterables.tryFind(
                    existingDownloads, PlaybackDownloadFilter.newOwnerIdFilter(updatedDownload.getSessionContext()));
            final boolean prepareRedownloadSucceeded = prepareToRedownloadIfNecessary(updatedDownload, existingDownloadWithSameOwnerId);

            PlaybackDownload returnDownload;
            // When a record already exists, this branch runs only if
            // prepareToRedownloadIfNecessary removed it.
            if (!existingDownloadWithSameOwnerId.isPresent() || prepareRedownloadSucceeded) {
                // Example: a queue whose largest position is 4, with an offset of 2, gives
                // position 5 + 2 = 7.
                final int updatedQueuePosition = getQueuePosition(updatedDownload) + queuePosition;
                final PlaybackDownload persistedDownload = PlaybackDownload.newBuilder(updatedDownload)
                        .setState(QUEUEING)
                        .setQueuePosition(updatedQueuePosition)
                        .build();

                // The insert is asynchronous. The download is announced as QUEUEING right away and
                // moves on only when the future succeeds.
                final ListenableFuture<PlaybackDownload> downloadSaveResultFuture = this.mDownloadPersistance.add(persistedDownload);
                PlayerDLog.logf("DWNLD_SDK Started database insertion for download: %s", updatedDownload);

                this.mPlaybackDownloadEventReporter.reportOperationWithCause(updatedDownload, cause);
                returnDownload = notifyStateUpdate(persistedDownload);

                // Because of the direct executor, the callback runs on whichever thread completes
                // the future. It then takes the lock itself to move the download to QUEUED or
                // WAITING.
                final DownloadQueueingToQueuedCallback callback = new DownloadQueueingToQueuedCallback(returnDownload);
                final ExecutorService directExecutorService = MoreExecutors.newDirectExecutorService();

                Futures.addCallback(downloadSaveResultFuture, callback, directExecutorService);
            } else {
                // No new record is written; the caller gets the existing download back.
                returnDownload = existingDownloadWithSameOwnerId.get();
                PlayerDLog.logf("DWNLD_SDK %s was not queued because it already exists and shouldn't be redownloaded", existingDownloadWithSameOwnerId.get());
            }

            return returnDownload;
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Returns the a PlaybackDownload.Builder populated with parameters from the given download needed to begin a fresh download. This
     * will not modify persistence or DownloadQueueManager.
     *
     * @return a partially constructed PlaybackDownload.Builder that is ready to queue for downloading.
     */
    private PlaybackDownload.Builder recreateWithNewConfig(PlaybackDownload download) {
        // Resets the state to QUEUED and clears the error code, URL, size, session id and runtime.
        // Every other field keeps the download's value.
        return PlaybackDownload.newBuilder(download).setState(QUEUED).setPersistedErrorCode(Optional.<MediaErrorCode>absent()).setUrl(
                Optional.<String> absent()).setFileSizeBytes(0).setSessionId(Optional.<String> absent()).setActualRuntimeinMS(
                Optional.<Long> absent());
    }

    /**
     * Requests deletion of oldDownload and records download as its replacement, which is persisted once the deletion completes.
     */
    private Optional<PlaybackDownload> redownloadWithNewConfig(PlaybackDownload oldDownload, PlaybackDownload download) {
        // Nothing is persisted for the replacement here. A refused delete request still refreshes
        // the current task before returning absent.
        final Optional<PlaybackDownload> deleteDownload = attemptStateTransition(oldDownload, UserDownloadState.DELETE_REQUESTED, Optional
                .<MediaErrorCode>absent());
        if (!deleteDownload.isPresent()) {
            // No-op when unable to request deletion on old download id.
            refreshCurrentTask();
            return Optional.absent();
        }

        // Keyed by the DELETE_REQUESTED copy. updateDownloadState looks it up with the job's
        // download when the job reports DELETED, and then persists the replacement.
        mDownloadsPendingChange.put(deleteDownload.get(), download);

        final PlaybackDownload deletedDownload = deleteDownload.get();
        mDownloadPersistance.update(deletedDownload);
        final PlaybackDownload returnedDownload = notifyStateUpdate(deletedDownload);
        refreshCurrentTask();
        return Optional.of(returnedDownload);
    }

    /**
     * Register an event listener to a content session that is downloading, so that the download is updated from the session's
     * callbacks. Nothing is registered for downloads that are already downloaded.
     *
     * @param download
     *            The {@link PlaybackDownload} that the session downloads.
     * @param session
     *            The content session that downloads the content.
     */
    private void registerListener(final PlaybackDownload download, final ContentSession session) {
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(session, "session");

        // A DOWNLOADED download gets no listener, so sessions for finished content do not update
        // its record through this path.
        if (download.getState() != DOWNLOADED) {
            session.setListener(new StreamingDownloadEventListener(this, download, session));
        }
    }

    private void reportSDCardAvailability() {
        // Requires the lock. Returns at once on devices without an SD card slot; otherwise it
        // queries persistence for SD card downloads that have progress.
        mExecutorLock.checkLocked("reportSDCardAvailability");
        if (!mStorageHelper.isSDCardSlotPresent()) {
            return;
        }

        final class SDCardDownloadFilter extends PlaybackDownloadFilter {
            @Override
            public boolean apply(final PlaybackDownload download) {
                return download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD && (download.getPercentage() > 0.0f);
            }
        }

        mDownloadPersistance.getAllDownloads(new SDCardDownloadFilter()).isEmpty();
    }

    private void retryDiskFullErrorsIfNeeded(final PlaybackDownload transitionedDownload) {
        // Runs after a deletion. When no further deletion is queued and the removed download had a
        // non-zero size, every ERROR download with a disk-full code is retried. Example: removing
        // a 2 GB download with no other deletion pending retries a download errored with
        // INTERNAL_DISK_FULL.
        final ProfiledLock.Key lockKey = mExecutorLock.lock("retryDiskFullErrorsIfNeeded");
        try {
            if (!this.mDownloadQueueManager.getNextDeletion().isPresent() && transitionedDownload.getFileSizeBytes() != 0) {
                for (final PlaybackDownload eachDownload : this.mDownloadPersistance.getAllDownloads()) {
                    if (eachDownload.getState() == UserDownloadState.ERROR && DISK_FULL_ERRORS.contains(eachDownload.getErrorCode().orNull())) {
                        retryIfPossible(eachDownload);
                    }
                }

            }
        } finally {
            mExecutorLock.unlock(lockKey);
        }
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private Optional<PlaybackDownload> retryIfPossible(@Nonnull final PlaybackDownload downloadToRetry) {
        // Use the latest version of the download from persistence, which may differ from the supplied one.
        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(downloadToRetry);
        // Works on the persisted record. Anything not currently in ERROR is flagged and refused.
        if (!updatedDownloadOptional.isPresent() || updatedDownloadOptional.get().getState() != UserDownloadState.ERROR) {
            Preconditions2.failWeakly("Cannot retry a download that is not errored: %s", downloadToRetry);
            return Optional.absent();
        }
        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
        
        // A MEDIA_EJECTED download stays errored while no external download directory is present.
        if (updatedDownload.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED)) 
                && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            // External medium is not inserted, so we can't retry errors that were caused by a removed medium
            return Optional.absent();
        }

        // The move to QUEUED or WAITING follows the pause tokens, so a retry during a pause lands
        // in WAITING.
        final Optional<PlaybackDownload> idledDownloadOptional = attemptTransitionToIdleState(updatedDownload);
        if (!idledDownloadOptional.isPresent()) {
            // Cannot be idled, so no point in retrying.
            return Optional.absent();
        }
        final PlaybackDownload idledDownload = idledDownloadOptional.get();

        // A zero-progress download may also be relocated to the preferred location as part of the
        // retry.
        final PlaybackDownload finalDownload = PlaybackDownload.newBuilder(
                switchDownloadLocationIfApplicable(idledDownload).or(idledDownload))
                .build();

        // The record is persisted, notified and the task refreshed, so the queue executor can pick
        // up the retried download.
        this.mDownloadPersistance.update(finalDownload);
        final PlaybackDownload returnedDownload = notifyStateUpdate(finalDownload);
        refreshCurrentTask();

        return Optional.of(returnedDownload);
    }

    /**
     * Switch download location if the download is in an idle incomplete state and the current download location is not the same as the
     * preferred one.
     * <p>
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     *
     * @return {@link Optional} {@link PlaybackDownload} containing the updated {@link PlaybackDownload}, or
     *         {@link Optional#absent()} if no change occurred.
     */
    @GuardedBy("mExecutorLock")
    private Optional<PlaybackDownload> switchDownloadLocationIfApplicable(@Nonnull PlaybackDownload download) {
        // Only idle downloads with 0 percent progress are relocated. Nothing is written here;
        // callers persist the result.
        if (IDLE_INCOMPLETE_STATES.contains(download.getState()) && download.getPercentage() == 0.0f) {
            final UserDownloadLocation preferredDownloadLocation = this.mPlaybackDownloadLocationConfig.getPreferredDownloadLocation();
            if (preferredDownloadLocation == download.getUserDownloadLocation()) {
                // The download is already stored in the preferred location, so no modification can occur
                return Optional.absent();
            }

            // The relative path is rebuilt from getAsin(). The best available absolute path for
            // the preferred location decides both the location and the path stored.
            final File docifyRelativePath = this.mPlaybackDownloadLocationConfig.getRelativePathFromTitleId(download.getAsin());

            // Find the best absolute path for the new location
            final Pair<UserDownloadLocation, File> newLocationAndAbsolutePath = this.mPlaybackDownloadLocationConfig
                    .getBestAvailableAbsolutePath(preferredDownloadLocation, docifyRelativePath);

            // Recreate the user download with the new location and absolute path
            return Optional.of(PlaybackDownload.newBuilder(download)
                    .setStoragePath(newLocationAndAbsolutePath.first, newLocationAndAbsolutePath.second,
                            Optional.of(docifyRelativePath))
                    .build());
        }
        // The download is not in an idle incomplete state or has progress, so it cannot be re-located
        return Optional.absent();
    }

    /**
     * Moves the download to DELETED, removes its record, notifies listeners and retries disk-full
     * errors. Returns absent when DELETED is refused.
     */
    private Optional<PlaybackDownload> transitionToDeletedState(final @Nonnull PlaybackDownload finalDownload) {
        Preconditions.checkNotNull(finalDownload, "download");

        final Optional<PlaybackDownload> deletedDownloadOptional = attemptStateTransition(finalDownload, UserDownloadState.DELETED,
                Optional.<MediaErrorCode>absent());

        if (!deletedDownloadOptional.isPresent()) {
            PlayerDLog.warnf("DWNLD_SDK Cannot transition download state to DELETED");
            return Optional.absent();
        }

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("transitionToDeletedState");
        try {
            deleteDownloadRecord(deletedDownloadOptional.get());

            final PlaybackDownload returnedDownload = notifyStateUpdate(deletedDownloadOptional.get());

            // Passes the download as it was before deletion, so its file size decides whether
            // disk-full retries run.
            retryDiskFullErrorsIfNeeded(finalDownload);

            refreshCurrentTask();
            return Optional.of(returnedDownload);
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadAudioTrackMetadataList(PlaybackDownload download, ImmutableList<AudioTrackMetadata> audioTrackList) {
        // Re-reads the record and stores only the new audio track list, with no state
        // notification. A missing download is logged and ignored.
        this.mExecutorLock.checkLocked("updateDownloadAudioTrackMetadataList");

        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.logf("DWNLD_SDK Not updating AudioTrackMetadata for download : %s since it is not present", download);
            return;
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload).setAudioTrackMetadataList(audioTrackList)
                .build();
        this.mDownloadPersistance.update(updatedRecord);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadCuepointPlaylistInfo(PlaybackDownload download, CuepointPlaylistInfo cuepointPlaylistInfo) {
        // Re-reads the record and stores only the cuepoint playlist info, with no state
        // notification. A missing download is logged and ignored.
        this.mExecutorLock.checkLocked(LOCK_UPDATE_CUEPOINT);

        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.logf("ServerInsertedPlaybackSession DWNLD Not updating CuepointPlaylistInfo for download : %s since it is not present", download);
            return;
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload).setCuepointPlaylistInfo(cuepointPlaylistInfo)
                .build();
        this.mDownloadPersistance.update(updatedRecord);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadDrmAssetId(PlaybackDownload download, String drmAssetId) {
        // Re-reads the record and sets the DRM asset id, with no notification. A missing download
        // is logged and ignored.
        this.mExecutorLock.checkLocked("updateDownloadDrmAssetId");

        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.logf("DWNLD_SDK Not updating DRM asset id for download : %s since it is not present", download);
            return;
        }

        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload).setDrmAssetId(Optional.of(drmAssetId)).build();
        this.mDownloadPersistance.update(updatedRecord);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadFileSize(PlaybackDownload download, long fileSizeBytes) {
        // Re-reads the record and overwrites its size in bytes, with no notification. A missing
        // download is logged and ignored.
        mExecutorLock.checkLocked("updateDownloadFileSize");

        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        if (!updatedDownloadOptional.isPresent()) {
            PlayerDLog.logf("DWNLD_SDK Not updating fileSize for download : %s since it is not present", download);
            return;
        }
        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload).setFileSizeBytes(fileSizeBytes).build();

        this.mDownloadPersistance.update(updatedRecord);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadProgress(@Nonnull PlaybackDownload download,
                                        @Nonnull ContentSession session,
                                        final long startTimeInNanos,
                                        final long endTimeInNanos) {
        // Turns a fragment callback into a progress record. Persistence and progress listeners are
        // updated only on first progress, on becoming ready to watch, or when the whole-number
        // percentage changes.
        mExecutorLock.checkLocked("updateDownloadProgress");

        final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(download);
        // Progress for a download no longer in persistence is reported as
        // UNEXPECTED_DOWNLOAD_PROGRESS.
        if (!updatedDownloadOptional.isPresent()) {
            this.mPlaybackDownloadEventReporter.reportOperationWithCause(
                    download, InternalErrorCause.UNEXPECTED_DOWNLOAD_PROGRESS);
            return;
        }
        final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

        // Progress is dropped for a MEDIA_EJECTED download while no external download directory
        // exists.
        if (updatedDownload.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))
                && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            return;
        }

        // Only DOWNLOADING downloads accept progress. Anything else is flagged and ignored.
        if (updatedDownload.getState() != UserDownloadState.DOWNLOADING) {
            Preconditions2.failWeakly(
                    "Received unexpected progress update for download %s that is in state %s",
                    updatedDownload, updatedDownload.getState());
            return;
        }

        PlayerDLog.devf("DWNLD_SDK fragment downloaded for %s, Start time: %s nanoseconds end time %s nanoseconds",
                updatedDownload, startTimeInNanos, endTimeInNanos);


        final ContentSessionContext contentSessionContext = session.getContext();
        final ContentUrl contentUrl = contentSessionContext.getContentUrl();
        final float totalRuntimeInSeconds = contentSessionContext.getDuration().getTotalSeconds();

        final long downloadedPositionInNanos = session.getDownloadedTimeAfterPositionInNanos(START_POSITION);
        // The percentage is the whole seconds downloaded from position 0, times 100, over the
        // total runtime in seconds; toSeconds truncates. Example: 1,800.9 s downloaded of a 3,600
        // s runtime gives 1800 * 100 / 3600 = 50.0.
        final float newDownloadPercentage = TimeUnit.NANOSECONDS.toSeconds(downloadedPositionInNanos) * 100.0f / totalRuntimeInSeconds;

        // The milestone is READY_TO_WATCH when the session reports that playback can start from
        // position 0; otherwise it is NOT_READY_TO_WATCH.
        final ProgressMilestone progressMilestone = session.getReadyToWatch().canStartWatchingFromTimeInNanos(START_POSITION).isReadyToWatch()
                ? ProgressMilestone.READY_TO_WATCH
                : ProgressMilestone.NOT_READY_TO_WATCH;

        // The session also supplies the current URL, session id, runtime in milliseconds and total
        // needed size, which overwrite the record's values.
        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload)
                .updateProgress(progressMilestone, newDownloadPercentage)
                .setUrl(Optional.of(contentUrl.getUrl()))
                .setSessionId(contentUrl.getSessionId())
                .setActualRuntimeinMS(Optional.of(contentSessionContext.getDuration().getTotalMilliseconds()))
                .setFileSizeBytes(session.getTotalNeededSizeInBytes())
                .build();


        // This report is sent for every fragment, before the persistence throttle below.
        mPlaybackDownloadEventReporter.reportDownload(AloysiusDownloadEventReporter.Action.Update, updatedRecord);

        // True only on the update that flips readiness from false to true.
        final boolean justBecameReadyToWatch = !updatedDownload.isReadyToWatch() && updatedRecord.isReadyToWatch();
        if (justBecameReadyToWatch) {
            PlayerDLog.logf("DWNLD_SDK Download just became ready to watch: %s", updatedRecord);
            mPlaybackDownloadEventReporter.reportDownloadReadyToWatch(updatedRecord);
        }

        // Only persist and notify when there was no progress before, the download just became ready to watch,
        // or the whole-number percentage changed.
        if (updatedDownload.getPercentage() != 0f && !justBecameReadyToWatch
                && (int)updatedRecord.getPercentage() == (int) updatedDownload.getPercentage()) {
            // Example: a previous 41.3% and a new 41.9% both truncate to 41, so nothing is
            // written. A new value of 42.0% is persisted and notified.
            return;
        }

        mDownloadPersistance.update(updatedRecord);
        mDownloadNotifier.notifyProgressUpdate(updatedRecord);
    }

    /**
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     */
    @GuardedBy("mExecutorLock")
    private void updateDownloadState(
            final @Nonnull PlaybackDownload download,
            final @Nonnull DownloadableState downloadableState,
            final @Nonnull Optional<MediaErrorCode> mediaErrorCode)
    {
        // Requires the lock. Applies a state reported by a job: it picks a target from a pending
        // replacement or DOWNLOADABLE_STATE_TRANSITIONS, checks completion, then persists or
        // removes the record and notifies.
        mExecutorLock.checkLocked("updateDownloadState");
        // Checks the supplied download's error code. While a MEDIA_EJECTED download has no
        // external directory, job reports are ignored and the error stays.
        if (download.getErrorCode().equals(Optional.<MediaErrorCode>of(StandardErrorCode.MEDIA_EJECTED))
                && !mStorageHelper.getExternalDownloadDir().isPresent()) {
            return;
        }

        final boolean downloadIsDeleted = downloadableState == DownloadableState.DELETED;
        // Looks up a replacement queued by redownloadWithNewConfig.
        final PlaybackDownload replaceDownload = this.mDownloadsPendingChange.get(download);
        final UserDownloadState newState;
        final Optional<MediaErrorCode> newError;
        // When the old download has finished deleting and has a replacement, the replacement is
        // persisted and announced. Its state and error code become the target for the rest of the
        // method.
        if (downloadIsDeleted && replaceDownload != null) {
            this.mDownloadsPendingChange.remove(download);

            this.mDownloadPersistance.update(replaceDownload);
            newState = replaceDownload.getState();
            newError = replaceDownload.getErrorCode();

            notifyStateUpdate(replaceDownload);
        } else {
            // Otherwise the job's state picks the target from the table, and the supplied error
            // code is used.
            newState = DOWNLOADABLE_STATE_TRANSITIONS.get(downloadableState);
            newError = mediaErrorCode;
        }

        Optional<PlaybackDownload> updatedDownloadOptional;
        if (newState == ERROR) {
            checkStateWeakly(newError.isPresent(), "Download has hit an error without explicit error code: %s", download);
            // A missing code is flagged and replaced by DOWNLOAD_UNKNOWN_ERROR, because an ERROR
            // transition requires a code.
            final MediaErrorCode error = newError.or(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR);
            // DOWNLOAD_NOT_OWNED goes to handleLicenseError, which deletes or disables the
            // download. Any other code, or a missing download, yields absent and falls through to
            // a plain ERROR transition.
            updatedDownloadOptional = handleLicenseError(download, error);

            if (!updatedDownloadOptional.isPresent()) {
                updatedDownloadOptional = attemptStateTransition(download, ERROR, Optional.<MediaErrorCode>of(error));
            }
        } else if (newState == DOWNLOADED) {
            // Check to make sure download is in a completely usable state.
            // Download must be ready to watch, and its license and DrmRecord must be in a good state.
            final Optional<PlaybackDownload> latestDownload = getLatestVersion(download);
            // Completion is checked against the latest record. A missing record leaves
            // updatedDownloadOptional absent, and nothing is persisted.
            if (latestDownload.isPresent()) {
                final PlaybackDownload presentDownload = latestDownload.get();
                DownloadExecutionErrorCode downloadExecutionMediaError = PlaybackDownloadLicenseHelper.checkRefreshLicensePrerequisites(presentDownload);

                Optional<MediaErrorCode> downloadFinishedError = Optional.absent();
                // The first failing check sets the code, tested in this order: not ready to watch,
                // then the license prerequisites, then an error on the DRM record.
                if (!presentDownload.isReadyToWatch()) {
                    downloadFinishedError = Optional.<MediaErrorCode>of(DownloadExecutionErrorCode.NOT_READY_TO_WATCH);
                } else if (downloadExecutionMediaError != null) {
                    downloadFinishedError = Optional.<MediaErrorCode>of(downloadExecutionMediaError);
                } else if (presentDownload.getDrmRecord().get().getErrorCode() != null) {
                    // Not technically a DownloadExecutionErrorCode but we should go ahead and mark errored
                    downloadFinishedError = Optional.<MediaErrorCode>of(presentDownload.getDrmRecord().get().getErrorCode());
                }

                // Any failed check turns the completion into ERROR with that code; otherwise the
                // target stays DOWNLOADED.
                UserDownloadState downloadFinishedState = downloadFinishedError.isPresent() ? ERROR : newState;
                updatedDownloadOptional = attemptStateTransition(presentDownload, downloadFinishedState, downloadFinishedError);
            } else {
                updatedDownloadOptional = Optional.absent();
            }
        } else if (newState == UserDownloadState.QUEUED
                || newState == UserDownloadState.WAITING) {
            // The table never yields QUEUED or WAITING, so this branch is reached only through a
            // replacement's own state. attemptTransitionToIdleState lets the pause tokens choose
            // between them.
            updatedDownloadOptional = attemptTransitionToIdleState(download);
        } else {
            // Remaining targets, such as DELETING, PAUSED or DELETED, go through a plain
            // transition.
            updatedDownloadOptional = attemptStateTransition(download, newState, Optional.<MediaErrorCode>absent());
        }

        if (updatedDownloadOptional.isPresent()) {
            final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

            // A DELETED result removes the record, queues the rights release and may retry
            // disk-full errors. Any other result is written back to persistence.
            if (updatedDownload.getState() == UserDownloadState.DELETED) {
                deleteDownloadRecord(updatedDownload);
                retryDiskFullErrorsIfNeeded(download);
            } else {
                mDownloadPersistance.update(updatedDownload);
            }

            // Listeners hear about every successful result, DELETED included.
            notifyStateUpdate(updatedDownload);
        }
    }

    /**
     * Takes all idle incomplete downloads and attempts to transition them to the appropriate idle state.
     */
    private void updateIdleDownloadsBasedOnQueueStatus(final Cause cause) {
        // For each idle download, moves it to the idle state that matches the current pause tokens
        // and reports the cause. Changed records are persisted but not announced.
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateIdleDownloadsBasedOnQueueStatus");
        try {
            final Iterable<PlaybackDownload> downloads = this.mDownloadPersistance.getAllDownloads();
            for (final PlaybackDownload download : downloads) {
                if (!IDLE_INCOMPLETE_STATES.contains(download.getState())) {
                    continue;
                }

                final Optional<PlaybackDownload> updatedDownloadOptional = attemptTransitionToIdleState(download);
                if (updatedDownloadOptional.isPresent()) {
                    mPlaybackDownloadEventReporter.reportOperationWithCause(updatedDownloadOptional.get(), cause);
                    mDownloadPersistance.update(updatedDownloadOptional.get());
                } else {
                    // When nothing changed but some pause cause is active, the cause is still
                    // reported against the download. getPauseStatus takes the lock again on this
                    // thread.
                    ImmutableSet<PauseCause> pauseCauses = getPauseStatus();
                    if (!pauseCauses.isEmpty())
                        mPlaybackDownloadEventReporter.reportOperationWithCause(
                                download, cause);
                }
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Exposed for StreamingDownloadEventListener, which is static and reaches the lock only
     * through this instance.
     */
    public void checkLocked() {
        mExecutorLock.checkLocked("checkLocked");
    }

    public Optional<PlaybackDownload> delete(final @Nonnull PlaybackDownload download, final @Nonnull DeletionCause cause) {
        // Requires initialization. The cause is reported only when a DELETE_REQUESTED or DELETED
        // copy comes back.
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");

        PlayerDLog.logf("DWNLD_SDK delete");
        Optional<PlaybackDownload> delete;
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("delete");
        try {
            delete = deleteLocked(download, cause);
            if (delete.isPresent()) {
                mPlaybackDownloadEventReporter.reportOperationWithCause(delete.get(), cause);
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }

        return delete;
    }

    /**
     * Returns all records that are currently in persistence.
     *
     * @return persistence details for all records.
     */
    public ImmutableSet<DrmPersistenceInfo> getAllRecords() {
        // Blocks until the media components exist, because the license helper does the conversion.
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        final Set<DrmPersistenceInfo> downloadedRecords = mUserDownloadLicenseHelper.convertToDrmPersistenceInfo(mDownloadPersistance
                .getAllDownloads());
        return ImmutableSet.copyOf(downloadedRecords);
    }

    /**
     * Returns matching drm records from download persistence.
     *
     * @param drmAssetId
     *            the asset id to use for querying persistence
     * @return the persistence details corresponding to drmAssetId
     */
    public ImmutableSet<DrmPersistenceInfo> getFromDrmPersistence(final String drmAssetId) {
        // Works like getAllRecords, but the license helper limits the result to records for
        // drmAssetId.
        mInitializationLatchMedia.waitOnInitializationUninterruptibly();
        final Set<DrmPersistenceInfo> downloadedRecords = mUserDownloadLicenseHelper.
                convertToDrmPersistenceInfo(mDownloadPersistance.getAllDownloads(), drmAssetId);
        return ImmutableSet.copyOf(downloadedRecords);
    }

    public Optional<PlaybackDownload> getLatestVersion(final PlaybackDownload download) {
        // Finds the persisted records for getAsin(), then takes the first with a matching owner
        // id. It takes no lock itself, so callers that need a consistent read hold mExecutorLock.
        final Optional<PlaybackDownload> latestDownload = Iterables.tryFind(
            this.mDownloadPersistance.getAllDownloads(download.getAsin()),
            PlaybackDownloadFilter.newOwnerIdFilter(download.getSessionContext()));

        // Absence is flagged here for every caller, even those that treat a missing download as a
        // normal no-op.
        checkStateWeakly(latestDownload.isPresent(), "Attempting an update for a download that is not in persistence: %s", download);
        return latestDownload;
    }

    /**
     * Returns whether downloads are paused and the causes
     *
     * @return set of pause causes
     */
    public ImmutableSet<PauseCause> getPauseStatus() {
        // Returned as an immutable set, so tokens vended or released later are not reflected in
        // it.
        mInitializationLatch.checkInitialized();
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("getPauseStatus");
        try {
            return mPauseTokenVendor.getVendedTokenCauses();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Handles a license error for a download. Only {@link ServiceErrorCode#DOWNLOAD_NOT_OWNED} is handled: the download is either
     * deleted or rendered unplayable, depending on the configuration.
     *
     * @param implicitDownload
     *            the download the error was reported for.
     */
    public Optional<PlaybackDownload> handleLicenseError(final PlaybackDownload implicitDownload, final MediaErrorCode error) {
        // Only DOWNLOAD_NOT_OWNED is acted on. Any other code returns absent at once, and
        // updateDownloadState then falls back to a plain ERROR transition.
        if (error == ServiceErrorCode.DOWNLOAD_NOT_OWNED) {
            final ProfiledLock.Key executorLockKey = this.mExecutorLock.lock("handleLicenseError");
            try {
                // Use the latest version, rather than the functional equivalent
                final PlaybackDownload updatedDownload = getLatestVersion(implicitDownload).orNull();
                if (updatedDownload == null) {
                    // Updated download not found
                    PlayerDLog.logf("DWNLD_SDK handleLicenseError() no-op - updated download not found; download: %s", implicitDownload);
                    return Optional.absent();
                }

                // Configuration chooses between deleting the download and releasing its rights
                // while keeping it as an errored record.
                if (mConfig.shouldDeleteOnDownloadNotOwned()) {
                    PlayerDLog.logf("DWNLD_SDK handleLicenseError() - received error %s with instruction to delete download: %s", error,
                            updatedDownload);
                    return delete(updatedDownload, DeletionCause.PRS_DELETE);
                }
                PlayerDLog.logf("DWNLD_SDK handleLicenseError() - received error %s with instruction to render download unplayable: %s",
                        error, updatedDownload);
                return releaseRightsAndDisableDownload(updatedDownload, LicenseOperationCause.LICENSE_REMOVED_PRS_DIRECTIVE,
                        RightsOperationCause.RIGHTS_RELEASED_PRS_DIRECTIVE, error, MarkAsErroredCause.PRS_RENDER_UNPLAYABLE);
            } finally {
                mExecutorLock.unlock(executorLockKey);
            }
        }
        return Optional.absent();
    }

    public void initialize() {
        // The latch allows 120 seconds to finish. Every step below runs before the public methods
        // become usable.
        this.mInitializationLatch.start(120, TimeUnit.SECONDS);

        mDownloadQueueManager.initialize(this.mContext);

        // Synchronize eligible downloads with the current preferred download location
        // before any download processing occurs.
        updateDownloadsWithPreferredDownloadLocation();

        // Check internal downloads that are ready to watch and mark them ERROR if the backing files are missing.
        checkInternalDownloadAvailabilityDuringInitialization();

        // Completion must come before the pause below, because pause() calls checkInitialized() on
        // this latch.
        this.mInitializationLatch.complete();

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock(
                "pauseExecutionUntilMediaSystemInitializes");
        try {
            // This token keeps idle downloads in WAITING until initializeWithMediaComponents()
            // releases it. It is recorded under the EXTERNAL_STORAGE_STATE_UNKNOWN cause.
            mMediaSystemPauseToken = Optional.of(pause(PauseCause.EXTERNAL_STORAGE_STATE_UNKNOWN));
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }

        // An unknown storage state takes a second, separate token, released by the first storage
        // event that arrives.
        if (!mStorageHelper.isExternalStorageStateKnown()) {
            onExternalStorageStateUnknown();
        }

        // The listener is registered before the initial known-state handling, so later mount and
        // eject events reach the same handlers.
        mStorageHelper.addExternalStorageStatusChangeListenerV2(new OnExternalStorageMountListener());
        // A known state is applied at once; a present external download directory counts as
        // available.
        if (mStorageHelper.isExternalStorageStateKnown()) {
            if (mStorageHelper.getExternalDownloadDir().isPresent()) {
                onExternalStorageAvailable();
            } else {
                onExternalStorageUnavailable();
            }
        }
    }

    public void initializeWithMediaComponents(final PlaybackDownloadExecutorFactory executorFactory,
                                       final ImmutableList<Provider<? extends ContentFetcherPlugin>> pluginProviders,
                                       final PlaybackDownloadLicenseHelper userDownloadLicenseHelper) {

        // Must follow initialize(). The license helper and queue executor are set between the
        // start and completion of the media latch, so waiters see both once it opens.
        Preconditions.checkNotNull(pluginProviders, "pluginProviders");

        mInitializationLatch.checkInitialized();
        this.mInitializationLatchMedia.start(120, TimeUnit.SECONDS);

        Preconditions.checkNotNull(userDownloadLicenseHelper, "userDownloadLicenseHelper");
        this.mUserDownloadLicenseHelper = userDownloadLicenseHelper;
        this.mDownloadExecutor = executorFactory.newDownloadExecutor(getClass().getSimpleName(), this.mDownloadQueueManager, this, pluginProviders);

        // Completing the latch unblocks the rights-release tasks and record queries that were
        // waiting on it.
        this.mInitializationLatchMedia.complete();

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("PostInitializeWithMediaComponents");
        try {
            // Releasing the media token resumes idle downloads. refreshCurrentTask() now reaches
            // the queue executor, because the media latch is complete.
            if (mMediaSystemPauseToken.isPresent()) {
                resume(mMediaSystemPauseToken.get());
                mMediaSystemPauseToken = Optional.absent();
            }

            // From now on, rights are released on the calling thread.
            this.mReleaseRightsExecutor = MoreExecutors.newDirectExecutorService();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Raw lock access for StreamingDownloadEventListener. Each key must be passed back to
     * unlock(), as its handlers do in finally blocks.
     */
    public ProfiledLock.Key lock(final String lockOwner) {
        return this.mExecutorLock.lock(lockOwner);
    }

    public void makeActive(final @Nonnull PlaybackDownload download, final @Nonnull MakeActiveCause cause) {
        mInitializationLatch.checkInitialized();

        PlayerDLog.logf("DWNLD_SDK makeActive");
        final ProfiledLock.Key executorLockKey = this.mExecutorLock.lock("makeActive");
        try {
            // A download that is no longer persisted is ignored without a report.
            final Optional<PlaybackDownload> currentDownloadOptional = getLatestVersion(download);
            if (currentDownloadOptional.isPresent()) {
                final ImmutableList<PlaybackDownload> downloadQueueSnapshot = this.mDownloadQueueManager.getDownloadQueueSnapshot();
                final PlaybackDownload currentDownload = currentDownloadOptional.get();
                // The queue manager moves the download ahead of the other snapshot entries, and
                // the refresh lets the queue executor switch to it.
                final PlaybackDownload activeDownload = mDownloadQueueManager.promoteDownloadToFrontOfQueue(currentDownload, downloadQueueSnapshot);
                refreshCurrentTask();
                PlayerDLog.logf("DWNLD_SDK Moved download %s to front of queue", activeDownload);
                this.mPlaybackDownloadEventReporter.reportOperationWithCause(activeDownload, cause);
            }
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Marks a download as {@link UserDownloadState#ERROR} with the given error code, or, if the configuration requires it for that
     * code, deletes the download so that it is downloaded again.
     */
    public Optional<PlaybackDownload> markAsErrored(
            @Nonnull PlaybackDownload download,
            @Nonnull MediaErrorCode mediaErrorCode,
            @Nonnull MarkAsErroredCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(mediaErrorCode, "mediaErrorCode");
        Preconditions.checkNotNull(cause, "cause");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("markAsErrored");
        try {
            Optional<PlaybackDownload> markedDownload;

            // The config lists error code names. A listed code deletes the download and leaves a
            // fresh errored replacement; any other code only marks the existing record.
            if (this.mConfig.getMarkErroredMustDeleteDownload().contains(mediaErrorCode.getName())) {
                markedDownload = deleteWithErrorCode(download, mediaErrorCode);
            } else {
                markedDownload = markWithErrorCode(download, mediaErrorCode);
            }

            if (markedDownload.isPresent()) {
                // The cause is reported with the caller's download, and only when something was
                // marked.
                mPlaybackDownloadEventReporter.reportOperationWithCause(download, cause);
            }
            return markedDownload;
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void onJobStarted(final PlaybackDownloadJob job) {
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("onDownloadJobStarted");
        try {
            if (!this.mDownloadQueueManager.isJobInQueue(job)) {
                return;
            }

            final DownloadableState jobState = job.getDownloadableState();
            // A starting QUEUED job moves its download to DOWNLOADING, and DELETE_IMMEDIATELY
            // moves it to DELETING. Other job states are ignored here.
            if (jobState == DownloadableState.QUEUED) {
                final PlaybackDownload download = job.getDownload();

                // An SD card download cannot start without an external download directory, so it
                // is marked MEDIA_EJECTED instead.
                if (download.getUserDownloadLocation() == UserDownloadLocation.SD_CARD
                        && !mStorageHelper.getExternalDownloadDir().isPresent()) {
                    markAsErrored(download, StandardErrorCode.MEDIA_EJECTED, MarkAsErroredCause.MEDIA_EJECTED);
                    return;
                }

                // The job's own copy is passed in; attemptStateTransition re-reads the persisted
                // record.
                final Optional<PlaybackDownload> updatedDownloadOptional = attemptStateTransition(download, DOWNLOADING, Optional.<MediaErrorCode>absent());
                if (updatedDownloadOptional.isPresent()) {
                    final PlaybackDownload updatedDownload = updatedDownloadOptional.get();
                    final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload)
                            .build();

                    mDownloadPersistance.update(updatedRecord);
                    notifyStateUpdate(updatedRecord);
                }
            } else if (jobState == DownloadableState.DELETE_IMMEDIATELY) {
                final Optional<PlaybackDownload> updatedDownloadOptional = attemptStateTransition(job.getDownload(), DELETING,
                        Optional.<MediaErrorCode>absent());
                if (updatedDownloadOptional.isPresent()) {
                    mDownloadPersistance.update(updatedDownloadOptional.get());
                    notifyStateUpdate(updatedDownloadOptional.get());
                }
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Acquires a pause token for the given cause, updates idle downloads and triggers a refresh.
     */
    public PauseToken pause(final PauseCause cause) {
        // Requires initialization. The caller keeps the returned token and passes it to resume()
        // later.
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(cause, "cause");

        PauseToken pauseToken;
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("pause");
        try {
            pauseToken = mPauseTokenVendor.requestToken(cause);
            PlayerDLog.logf("DWNLD_SDK Acquired pause token: %s", pauseToken);
            // With a token now vended, idle downloads move to WAITING, and then the queue executor
            // is refreshed.
            updateIdleDownloadsBasedOnQueueStatus(cause);
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }

        return pauseToken;
    }

    /**
     * Notification that the playback system is trying to playback the supplied {@link PlaybackDownload} object thereby pausing it. This
     * method performs necessary state transitions so the underlying download job can safely exit.
     */
    public void pausePlaybackSDK(final @Nonnull PlaybackDownload download) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("pausePlaybackSDK");
        try {
            PlayerDLog.logf("DWNLD_SDK pausePlaybackSDK %s", download);
            // The target is PAUSED whatever the pause tokens are. The change is persisted without
            // notifying listeners, and the task is refreshed even when nothing changed.
            final Optional<PlaybackDownload> optionalDownload = pauseDownloadSDK(download);
            if (optionalDownload.isPresent()) {
                this.mDownloadPersistance.update(optionalDownload.get());
                // This is an internal transition, so we don't notify UX.
            }
            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    public void performAvailabilityBaseline(boolean useMediaError) {
    }

    public void refreshCurrentTask() {
        // checkInitialized guards against calls before initialize() completes. Until the media
        // components exist the method returns quietly, because mDownloadExecutor is still null.
        mInitializationLatch.checkInitialized();
        if (!this.mInitializationLatchMedia.isInitialized()) {
            return;
        }

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("refreshCurrentTask");
        try {
            this.mDownloadExecutor.refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Registers a new {@link PlaybackDownload} to execute a streaming download.
     *
     * @param download
     *            the new {@link PlaybackDownload} to be executed
     * @param contentSession
     *            playback or download session to be associated with the call
     */
    public void registerStreamingDownloadEventListener(PlaybackDownload download, ContentSession contentSession) {
        // Checks the arguments; the listener is attached only to downloads not yet DOWNLOADED.
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(contentSession, "session");

        registerListener(download, contentSession);
    }

    /**
     * Release any rights (for example: DRM records) with the SDK for the supplied {@link PlaybackDownload} object. This call also calls
     * markAsErrored on the download, if necessary.
     *
     * @param downloadToUpdate
     *            Download that is missing a right
     * @param errorCode
     *            The error state that the download should be transitioned to
     * @return The updated download, if an update has been made to persistence, and absent otherwise
     */
    public Optional<PlaybackDownload> releaseRightsAndDisableDownload(
            final @Nonnull PlaybackDownload downloadToUpdate,
            final @Nonnull MediaErrorCode errorCode,
            final @Nonnull MarkAsErroredCause markAsErroredCause)
    {
        Preconditions.checkNotNull(downloadToUpdate, "download");
        Preconditions.checkNotNull(errorCode, "errorCode");
        Preconditions.checkNotNull(markAsErroredCause, "markAsErroredCause");
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("releaseRightsAndDisableDownload");
        try {
            // Use the latest version, in case something changed between when we determined that we
            // needed to take this action and the time that we were permitted to take it.
            final Optional<PlaybackDownload> latestDownload = getLatestVersion(downloadToUpdate);
            if (latestDownload.isPresent()) {
                // Delegates to the private overload with the NO_SERVER_ENTITLEMENTS causes, using
                // the persisted record in place of the caller's copy.
                return releaseRightsAndDisableDownload(latestDownload.get(),
                        LicenseOperationCause.LICENSE_REMOVED_NO_SERVER_ENTITLEMENTS,
                        RightsOperationCause.RIGHTS_RELEASED_NO_SERVER_ENTITLEMENTS, errorCode, markAsErroredCause);
            } else {
                // Updated download not found
                PlayerDLog.logf("DWNLD_SDK releaseRightsAndDisableDownload() no-op - updated download not found; download: %s", downloadToUpdate);
                return Optional.absent();
            }
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Releases the pause token, transitions idle downloads to the appropriate idle state and triggers a refresh.
     */
    public void resume(final PauseToken pauseToken) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(pauseToken, "token");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("resume");
        try {
            PlayerDLog.logf("DWNLD_SDK resume, releasing pause token: %s", pauseToken);
            mPauseTokenVendor.releaseToken(pauseToken);
            // The resume cause comes from the token's own cause. Idle downloads return to QUEUED
            // only if no other token is still vended.
            updateIdleDownloadsBasedOnQueueStatus(pauseToken.getCause().getResumeCause());

            refreshCurrentTask();
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Transitions the supplied idle {@link PlaybackDownload} back to the appropriate idle state so that it can continue downloading.
     */
    public void resumePlaybackSDK(final @Nonnull PlaybackDownload download) {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(download, "download");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("resumePlaybackSDK");
        try {
            PlayerDLog.logf("DWNLD_SDK resumePlaybackSDK %s", download);

            // Eligibility is judged on the caller's copy, while the transition itself uses the
            // persisted record. The change is persisted without notification.
            if (IDLE_INCOMPLETE_STATES.contains(download.getState())) {
                final Optional<PlaybackDownload> optionalDownload = attemptTransitionToIdleState(download);
                if (optionalDownload.isPresent()) {
                    this.mDownloadPersistance.update(optionalDownload.get());
                    // This is an internal transition, so we don't notify UX.
                }
                refreshCurrentTask();
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Triggers a retry of the download if it still exists in {@link UserDownloadState#ERROR}. The check is performed on the download
     * in persistence, which might have a different state than the supplied download.
     */
    public Optional<PlaybackDownload> retry(@Nonnull PlaybackDownload download, @Nonnull RetryCause cause) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(cause, "cause");

        Optional<PlaybackDownload> retriedDownload;
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("retry");
        try {
            PlayerDLog.logf("DWNLD_SDK retry download: %s", download);
            // The cause is reported only when retryIfPossible produced a retried download.
            retriedDownload = retryIfPossible(download);
            if (retriedDownload.isPresent()) {
                mPlaybackDownloadEventReporter.reportOperationWithCause(retriedDownload.get(), cause);
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }

        return retriedDownload;
    }

    /**
     * Query the rights associated with a given download, and update the overall download rights/state accordingly.
     *
     * @param implicitDownload
     *            the download whose license state is synchronized.
     * @return true if the validation completed normally and the watchability of the download may have changed, otherwise false.
     */
    public boolean syncLicenseState(PlaybackDownload implicitDownload, LicenseOperationCause cause) throws LicenseQueryException {
        boolean result = false;
        // Requires the media components, because it uses the license helper. The lock is held for
        // the checks and released before the license query.
        this.mInitializationLatchMedia.checkInitialized();

        Preconditions.checkNotNull(implicitDownload, "download");
        Preconditions.checkNotNull(cause, "cause");

        PlaybackDownload updatedDownload;
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("syncLicenseState");
        boolean validate;
        try {
            updatedDownload = getLatestVersion(implicitDownload).orNull();
            if (updatedDownload == null) {
                PlayerDLog.logf("DWNLD_SDK syncLicenseState(%s) no-op - download not found. Download: %s", cause, implicitDownload);
                return false;
            }

            // A download that is not ready to watch is left alone, and false is returned.
            if (!updatedDownload.isReadyToWatch()) {
                PlayerDLog.logf("DWNLD_SDK syncLicenseState(%s) no-op - not ready to watch. Download: %s", cause, implicitDownload);
                return false;
            }

            final DownloadExecutionErrorCode downloadError = PlaybackDownloadLicenseHelper
                    .checkRefreshLicensePrerequisites(updatedDownload);

            // A failed prerequisite marks the download errored. True is returned only when the
            // resulting error code differs from the previous one.
            if (downloadError != null) {
                final PlaybackDownload syncedDownload = markAsErrored(updatedDownload, downloadError, MarkAsErroredCause.APP_MARK_ERRORED_SYNC_WITH_DRM_STORE).orNull();
                if (syncedDownload != null && !Objects.equal(syncedDownload.getErrorCode(), updatedDownload.getErrorCode())) {
                    mPlaybackDownloadEventReporter.reportOperationWithCause(syncedDownload, cause);
                    result = true;
                }
                return result;
            } else {
                PlayerDLog.logf("DWNLD_SDK syncLicenseState(%s) syncing with DRM store. Download: %s", cause, updatedDownload);
                validate = true;
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }

        // The license state is queried outside the lock, so get the latest copy of the download afterwards
        if (validate) {
            // The license query runs without the lock; checkNotLocked asserts that the caller does
            // not hold it.
            mExecutorLock.checkNotLocked("PlaybackDownloadLicenseHelper#getLicenseState()");
            // The query's result is not used directly. Its effect is seen by comparing the DRM
            // records read before and after it.
            this.mUserDownloadLicenseHelper.getLicenseState(updatedDownload.getDrmAssetId().get());

            final ProfiledLock.Key reportKey = mExecutorLock.lock("syncLicenseState-report");
            try {
                final PlaybackDownload latestDownload = getLatestVersion(implicitDownload).orNull();
                if (latestDownload != null) {
                    // A non-null change type between the old and new DRM record reports the cause
                    // and returns true.
                    DrmRecordChangeType downloadRightsChangeType = DrmRecordChangeType.determineChangeType(
                            updatedDownload.getDrmRecord().orNull(),
                            latestDownload.getDrmRecord().orNull());

                    if (downloadRightsChangeType != null) {
                        mPlaybackDownloadEventReporter.reportOperationWithCause(latestDownload, cause);
                        result = true;
                    }
                }
            } finally {
                mExecutorLock.unlock(reportKey);
            }
        }

        return result;
    }

    /**
     * Releases a key obtained from lock(); each lock() call needs exactly one matching unlock.
     */
    public void unlock(final ProfiledLock.Key executorLockKey) {
        this.mExecutorLock.unlock(executorLockKey);
    }

    @Override
    public void updateAudioTrackMetadataList(PlaybackDownloadJob job, ImmutableList<AudioTrackMetadata> audioTrackMetadataList) {
        // Requires initialization. The persisted record gets the new list without a state
        // notification.
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(job, "downloadable");
        Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateAudioTrackMetadataList");
        try {
            updateDownloadAudioTrackMetadataList(job.getDownload(), audioTrackMetadataList);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateCuepointPlayList(PlaybackDownloadJob job, CuepointPlaylistInfo cuepointPlaylistInfo) {
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(job, "downloadable");
        Preconditions.checkNotNull(cuepointPlaylistInfo, "cuepointPlaylistInfo");

        final ProfiledLock.Key executorLockKey = this.mExecutorLock
                .lock(LOCK_UPDATE_CUEPOINT);
        try {
            updateDownloadCuepointPlaylistInfo(job.getDownload(), cuepointPlaylistInfo);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateDeletionProgress(final PlaybackDownloadJob job, int progressPercentage) {
        // Jobs no longer in the queue are ignored. A missing download is reported as
        // UNEXPECTED_DELETION_PROGRESS.
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateDeletionProgress");
        try {
            if (!this.mDownloadQueueManager.isJobInQueue(job)) {
                return;
            }

            final Optional<PlaybackDownload> updatedDownloadOptional = getLatestVersion(job.getDownload());
            if (!updatedDownloadOptional.isPresent()) {
                this.mPlaybackDownloadEventReporter.reportOperationWithCause(
                        job.getDownload(), InternalErrorCause.UNEXPECTED_DELETION_PROGRESS);
                return;
            }
            final PlaybackDownload updatedDownload = updatedDownloadOptional.get();

            // Deletion progress is expected only in DELETING. A mismatch is flagged, but the
            // progress is still stored.
            checkStateWeakly(
                    updatedDownload.getState() == UserDownloadState.DELETING,
                    "Received unexpected deletion progress update for download %s that is in state %s",
                    updatedDownload, updatedDownload.getState());

            // The deletion percentage reuses the progress field with NOT_READY_TO_WATCH, so a
            // deletion at 40% shows 40 as its progress.
            final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(updatedDownload)
                    .updateProgress(ProgressMilestone.NOT_READY_TO_WATCH, (float) progressPercentage)
                    .build();

            mDownloadPersistance.update(updatedRecord);
            mDownloadNotifier.notifyProgressUpdate(updatedRecord);
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Moves eligible downloads to the current preferred download location.
     */
    public void updateDownloadsWithPreferredDownloadLocation() {
        // Called at startup and on each storage change. Relocated records are persisted without
        // notification.
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateDownloadsWithPreferredDownloadLocation");
        try {
            PlayerDLog.logf("DWNLD_SDK PlaybackDownloadManager updateDownloadsWithPreferredDownloadLocation %s",
                    this.mPlaybackDownloadLocationConfig.getPreferredDownloadLocation());
            for (final PlaybackDownload eachDownload : this.mDownloadPersistance.getAllDownloads()) {
                final Optional<PlaybackDownload> updatedDownloadOptional = switchDownloadLocationIfApplicable(eachDownload);
                if (updatedDownloadOptional.isPresent()) {
                    this.mDownloadPersistance.update(updatedDownloadOptional.get());
                }
            }
        } finally {
            mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateDrmAssetId(PlaybackDownloadJob job, String drmAssetId) {
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(job, "downloadable");
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");

        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateDrmAssetId");
        try {
            updateDownloadDrmAssetId(job.getDownload(), drmAssetId);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateFileSize(final PlaybackDownloadJob job, long fileSizeBytes) {
        // Stores the size reported by the job on the persisted record.
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateFileSize");
        try {
            updateDownloadFileSize(job.getDownload(), fileSizeBytes);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateProgress(
            PlaybackDownloadJob job,
            SampleType sampleType,
            ContentSession session,
            long startTimeInNanos,
            long endTimeInNanos)
    {
        // Only video samples update the progress.
        if (sampleType != SampleType.VIDEO_SAMPLE) {
            return;
        }

        final ProfiledLock.Key executorLockKey = this.mExecutorLock.lock("updateProgress");
        try {
            // Jobs no longer in the queue are ignored, so late fragments from a removed job do not
            // move progress.
            if (!this.mDownloadQueueManager.isJobInQueue(job)) {
                return;
            }

            updateDownloadProgress(job.getDownload(), session, startTimeInNanos, endTimeInNanos);
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    @Override
    public void updateState(
            final PlaybackDownloadJob job,
            final DownloadableState downloadableState,
            final Optional<MediaErrorCode> mediaErrorCode) {
        // Ignores jobs no longer in the queue; otherwise it applies the reported state under the
        // lock.
        final ProfiledLock.Key executorLockKey = mExecutorLock.lock("updateState");
        try {
            if (!this.mDownloadQueueManager.isJobInQueue(job)) {
                return;
            }

            updateDownloadState(job.getDownload(), downloadableState, mediaErrorCode);
        } finally {
            // The refresh sits in finally, so it also runs for ignored jobs and on exceptions,
            // before the lock is released.
            refreshCurrentTask();
            mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Update all downloads in the persistence with the passed drmAssetId.
     *
     * @param drmAssetId
     *            A drmAssetId
     * @param newDrmRecord
     *            The updated DrmRecord to store
     */
    public void upsertToDrmPersistence(final String drmAssetId, final DrmRecord newDrmRecord) {
        Preconditions.checkNotNull(drmAssetId, "drmAssetId");
        Preconditions.checkNotNull(newDrmRecord, "newDrmRecord");
        final ProfiledLock.Key executorLockKey = this.mExecutorLock.lock("upsertToDrmPersistence");

        try {
            // Selects every persisted download that shares drmAssetId. With none, no DRM record is
            // written.
            final ImmutableSet<PlaybackDownload> persistedDownloads = ImmutableSet.copyOf(Iterables.filter(
                    this.mDownloadPersistance.getAllDownloads(), PlaybackDownloadFilter.newDrmAssetIdFilter(drmAssetId)));

            if (persistedDownloads.isEmpty()) {
                return;
            }

            // A single write updates the DRM record on all downloads with this asset id.
            this.mDownloadPersistance.updateDrmRecord(drmAssetId, newDrmRecord);

            for (final PlaybackDownload implicitDownload : persistedDownloads) {
                // Each download is re-read to confirm that the write took effect.
                final PlaybackDownload updatedDownload = getLatestVersion(implicitDownload).orNull();
                if (updatedDownload == null) {
                    Preconditions2.failWeakly("Unexpected state after updating the DrmRecord inside lock - updated download for %s not found.",
                            implicitDownload);
                    continue;
                } else if (updatedDownload.getDrmRecord().orNull() != newDrmRecord) {
                    // Uses reference comparison: the stored record must be the same instance as
                    // newDrmRecord.
                    Preconditions2.failWeakly(
                            "Unexpected state after updating the DrmRecord inside lock - record doesn't match. Download: %s, expected: %s, actual: %s",
                            updatedDownload, newDrmRecord, updatedDownload.getDrmRecord().orNull());
                    continue;
                }

                // The old record comes from the snapshot taken before the update, so the
                // comparison spans this write.
                final DrmRecord oldDrmRecord = implicitDownload.getDrmRecord().orNull();
                final DrmRecordChangeType rightsAssociationChange = DrmRecordChangeType.determineChangeType(oldDrmRecord, newDrmRecord);
                if (rightsAssociationChange == null) {
                    PlayerDLog.logf("DWNLD_SDK upsertToDrmPersistence() updated record from %s to %s, no major changes. Download: %s", oldDrmRecord, newDrmRecord, updatedDownload);
                } else {
                    PlayerDLog.logf("DWNLD_SDK upsertToDrmPersistence() change type %s when updating record from %s to %s. Download: %s", rightsAssociationChange, oldDrmRecord, newDrmRecord, updatedDownload);
                }

                // Only a non-null change type is reported to the event reporter.
                if (rightsAssociationChange != null) {
                    mPlaybackDownloadEventReporter.reportDrmStateChange(rightsAssociationChange, implicitDownload, updatedDownload, persistedDownloads);
                }

                // A clean new record whose predecessor was missing or errored retries a download
                // that is in ERROR. An errored new record marks the download with that record's
                // code. Example: an errored old record replaced by a clean one triggers
                // retryIfPossible for an ERROR download.
                if (newDrmRecord.getErrorCode() == null) {
                    if (oldDrmRecord == null || oldDrmRecord.getErrorCode() != null) {
                        // DrmRecord is no longer errored, attempt to retry in order to re-acquire offline license
                        if (updatedDownload.getState() == UserDownloadState.ERROR) {
                            retryIfPossible(PlaybackDownload.newBuilder(updatedDownload).build());
                        }
                    }
                } else {
                    // markAsErrored may delete and replace the download if the config lists this
                    // code.
                    markAsErrored(updatedDownload, newDrmRecord.getErrorCode(), MarkAsErroredCause.APP_MARK_ERRORED_LICENSE_LOST);
                }
            }
        } finally {
            this.mExecutorLock.unlock(executorLockKey);
        }
    }

    /**
     * Release any rights (for example: DRM records) with the SDK for the supplied {@link PlaybackDownload} object.
     * <p>
     * MUST be called from within a block that locks {@link #mExecutorLock}.
     *
     * @param downloadToUpdate
     *            Download that is missing a right
     * @param licenseOperationCause
     *            The reason why rights are being released
     * @param rightsOperationCause
     *            The reason why rights are being released
     * @param errorCode
     *            The error state that the download should be transitioned to
     * @param markAsErroredCause
     *            the cause for marking errored as reported to the metric client
     * @return The updated download, if an update has been made to persistence, and absent otherwise
     */
    @GuardedBy("mExecutorLock")
    private Optional<PlaybackDownload> releaseRightsAndDisableDownload(
            final PlaybackDownload downloadToUpdate,
            final LicenseOperationCause licenseOperationCause,
            final RightsOperationCause rightsOperationCause,
            final MediaErrorCode errorCode,
            final MarkAsErroredCause markAsErroredCause)
    {
        // We've elected to release the rights for this download, so we should remove the
        // known rights associations from persistence.
        this.mUserDownloadLicenseHelper.releaseRights(
                downloadToUpdate,
                this.mDownloadPersistance.getAllDownloads(),
                licenseOperationCause,
                rightsOperationCause);

        // After the rights are released, the DRM asset id and record are dropped from the
        // download. The result is persisted and reported as removed before the download is marked
        // errored.
        final PlaybackDownload updatedRecord = PlaybackDownload.newBuilder(downloadToUpdate)
                .setDrmAssetId(Optional.<String> absent())
                .setDrmRecord(Optional.<DrmRecord> absent())
                .build();

        mDownloadPersistance.update(updatedRecord);
        mPlaybackDownloadEventReporter.reportDrmRecordRemoved(downloadToUpdate, updatedRecord);

        // Having deregistered the rights, we should mark download state as error.
        return markAsErrored(updatedRecord, errorCode, markAsErroredCause);
    }

    /**
     * Processes a download request, inserting a new download to the end of queue.
     *
     * @param request
     *            request for download {@link PlaybackDownloadRequest}.
     * @param cause
     *            Cause for the queue request.
     * @return {@link PlaybackDownload} object.
     */
    public PlaybackDownload queue(final @Nonnull PlaybackDownloadRequest request, final @Nonnull QueueCause cause) throws IllegalPlaybackDownloadRequestException, DuplicatePlaybackDownloadRequestException {
        // An offset of 0 places the request at the tail of the queue.
        return queue(request, cause, 0);
    }

    /**
     * Processes a list of requested downloads.
     *
     * @param requestList
     *            list of requested downloads.
     * @param cause
     *            cause for queue request
     * @return a list of {@link PlaybackDownload} that were processed by DLMgr
     * @throws IllegalPlaybackDownloadRequestException
     * @throws DuplicatePlaybackDownloadRequestException
     */
    public ImmutableList<PlaybackDownload> queue(
            final @Nonnull ImmutableSet<PlaybackDownloadRequest> requestList,
            final @Nonnull QueueCause cause)
                    throws IllegalPlaybackDownloadRequestException, DuplicatePlaybackDownloadRequestException
    {
        final ImmutableList.Builder<PlaybackDownload> builder = ImmutableList.builder();
        // asList keeps the set's iteration order, which for an ImmutableSet is insertion order, so
        // request i gets offset i.
        final ImmutableList<PlaybackDownloadRequest> sortedList = requestList.asList();

        for (int i = 0; i < sortedList.size(); i++) {
            // Each request is queued separately under its own lock. If one throws, earlier
            // requests stay queued and the exception propagates. Example: if the tail stays at 5
            // between calls, three requests get positions 5, 6 and 7.
            final PlaybackDownload request = queue(sortedList.get(i), cause, i);
            builder.add(request);
        }

        return builder.build();
    }

    /**
     * Finishes a queue request once the database insert completes: it moves the QUEUEING download
     * to QUEUED or WAITING under the lock and refreshes the task.
     */
    public class DownloadQueueingToQueuedCallback implements FutureCallback<PlaybackDownload> {
        private final PlaybackDownload mQueueingDownload;

        public DownloadQueueingToQueuedCallback(final PlaybackDownload queueingDownload) {
            mQueueingDownload = queueingDownload;
        }

        @Override
        public void onFailure(final Throwable t) {
            // A failed insert is handed to Throwables2, and the download stays in QUEUEING.
            Throwables2.propagateIfWeakMode("Download:QueueingTransitionFailed", t);
        }

        @Override
        public void onSuccess(final PlaybackDownload result) {
            // A null result is ignored, which leaves the download in QUEUEING.
            if (result != null) {
                PlayerDLog.logf("DWNLD_SDK %s was persisted successfully", result);
                final ProfiledLock.Key executorLockKey = mExecutorLock.lock("DownloadQueueingToQueuedCallback:onSuccess");
                try {
                    // Works from the persisted result, so the pause tokens at completion time, not
                    // at queue time, choose QUEUED or WAITING.
                    final Optional<PlaybackDownload> updatedDownloadOptional = attemptTransitionToIdleState(result);
                    if (updatedDownloadOptional.isPresent()) {
                        mDownloadPersistance.update(updatedDownloadOptional.get());
                        notifyStateUpdate(updatedDownloadOptional.get());
                    }

                    refreshCurrentTask();
                } finally {
                    mExecutorLock.unlock(executorLockKey);
                }
            }
        }
    }

    /**
     * Listens to a content session that downloads content and updates the download's state, progress and metadata from the
     * session's callbacks.
     */
    public static class StreamingDownloadEventListener implements ContentSessionEventListener {
        /**
         * The listener keeps the download as registered. Each handler re-reads the persisted
         * record through the executor before acting.
         */
        private final @Nonnull PlaybackDownloadExecutor mPlaybackDownloadExecutor;
        private final @Nonnull PlaybackDownload mUserDownload;
        private final @Nonnull ContentSession mContentSession;

        public StreamingDownloadEventListener(
                final @Nonnull PlaybackDownloadExecutor listener,
                final @Nonnull PlaybackDownload download,
                final @Nonnull ContentSession session) {
            Preconditions.checkNotNull(listener, "listener");
            mPlaybackDownloadExecutor = listener;

            Preconditions.checkNotNull(download, "download");
            mUserDownload = download;

            Preconditions.checkNotNull(session, "session");
            mContentSession = session;
        }

        @Override
        public void onAuxiliaryDownloadEligibilityStateChanged(boolean isAuxiliaryDownloadEligible) {
        }

        @Override
        public void onContentFragmentDownloaded(
                final SampleType sampleType,
                final long startTimeInNanos,
                final long endTimeInNanos)
        {
            // Every sample type counts here, unlike in updateProgress. An idle download resumes
            // only through shouldUpdate; it is then moved to DOWNLOADING and its progress is
            // recorded.
            final ProfiledLock.Key executorLockKey = mPlaybackDownloadExecutor.lock(
                    "StreamingDownloadEventListener:onContentFragmentDownloaded");
            try {
                final Optional<PlaybackDownload> updatedDownloadOptional =
                        mPlaybackDownloadExecutor.getLatestVersion(mUserDownload);
                if (!updatedDownloadOptional.isPresent()) {
                    return;
                }
                final UserDownloadState state = updatedDownloadOptional.get().getState();
                // Example: a WAITING download with one pause cause active passes shouldUpdate,
                // moving WAITING to QUEUED and then to DOWNLOADING. With two causes active, the
                // fragment is ignored.
                if ((state == WAITING || state == PAUSED) && !shouldUpdate()) {
                    return;
                }

                if (updateDownloadStateIfNecessary(UserDownloadState.DOWNLOADING, Optional.<UserDownloadState>absent())) {
                    // Indicate progress about the download.
                    mPlaybackDownloadExecutor.updateDownloadProgress(mUserDownload, mContentSession, startTimeInNanos, endTimeInNanos);
                }
            } finally {
                mPlaybackDownloadExecutor.unlock(executorLockKey);
            }
        }

        @Override
        public void onContentMetadataAcquired(final String downloadableId) {
            final ProfiledLock.Key executorLockKey = mPlaybackDownloadExecutor.lock(
                    "StreamingDownloadEventListener:onContentMetadataAcquired");

            try {
                // The id reported with the content metadata is stored as the download's DRM asset
                // id.
                mPlaybackDownloadExecutor.updateDownloadDrmAssetId(mUserDownload, downloadableId);
            } finally {
                mPlaybackDownloadExecutor.unlock(executorLockKey);
            }
        }

        @Override
        public void onDownloadComplete() {
            final File storagePath = mUserDownload.getStoragePath();
            // The directory size is summed before locking, from the storage path recorded at
            // registration, so this disk I/O stays outside the lock.
            final long fileSizeBytes = DiskUtils.getSizeRecursiveInBytes(storagePath);
            final ProfiledLock.Key executorLockKey = mPlaybackDownloadExecutor.lock(
                    "StreamingDownloadEventListener:onDownloadComplete");
            try {
                mPlaybackDownloadExecutor.updateDownloadFileSize(mUserDownload, fileSizeBytes);
                // COMPLETED goes through updateDownloadState. There, readiness, the license
                // prerequisites and the DRM record decide between DOWNLOADED and ERROR.
                mPlaybackDownloadExecutor.updateDownloadState(mUserDownload, DownloadableState.COMPLETED, Optional.<MediaErrorCode>absent());

            } finally {
                mPlaybackDownloadExecutor.unlock(executorLockKey);
                // The listener is detached in finally, so this session sends no more callbacks
                // here even if the update throws.
                mContentSession.setListener(null);
            }

        }

        @Override
        public void onDownloadStart(final long downloadSizeInBytes) {
            // Only progressive playback sessions update the download.
            if (!ContentSessionType.PROGRESSIVE_PLAYBACK.equals(mContentSession.getContext().getSessionType())) {
                // Sessions other than progressive playback drop this listener at their first
                // download start and stop updating the download.
                mContentSession.setListener(null);
                return;
            }

            final ProfiledLock.Key executorLockKey = mPlaybackDownloadExecutor.lock(
                    "StreamingDownloadEventListener:onDownloadStart");
            try {
                final Optional<PlaybackDownload> updatedDownloadOptional =
                        mPlaybackDownloadExecutor.getLatestVersion(mUserDownload);
                if (!updatedDownloadOptional.isPresent()) {
                    return;
                }
                // A WAITING download continues only if shouldUpdate can move it to QUEUED.
                if (updatedDownloadOptional.get().getState() == WAITING && !shouldUpdate()) {
                    return;
                }

                // Update the download size as well as we are changing it's state to DOWNLOADING.
                updateDownloadStateIfNecessary(UserDownloadState.DOWNLOADING, Optional.<UserDownloadState>absent());
                // The size is stored whatever the outcome of the state change above.
                mPlaybackDownloadExecutor.updateDownloadFileSize(mUserDownload, downloadSizeInBytes);
            } finally {
                mPlaybackDownloadExecutor.unlock(executorLockKey);
            }
        }

        @Override
        public void onFatalError(final ContentException exception) {
        }

        /**
         * Has a side effect: when at most one pause cause is active, it moves the download to
         * QUEUED. It returns true if the download is QUEUED afterwards.
         */
        private boolean shouldUpdate() {
            // Update only when at most one pause cause is active and the download can be moved to QUEUED
            return mPlaybackDownloadExecutor.getPauseStatus().size() <= 1
                    && updateDownloadStateIfNecessary(UserDownloadState.QUEUED, Optional.<UserDownloadState>absent());
        }

        @Override
        public void onSessionEnding() {
            final ProfiledLock.Key executorLockKey = mPlaybackDownloadExecutor.lock(
                    "StreamingDownloadEventListener:onSessionEnding");
            try {
                final Optional<PlaybackDownload> updatedDownloadOptional =
                        mPlaybackDownloadExecutor.getLatestVersion(mUserDownload);
                // Only a download still DOWNLOADING when the session ends is moved back to QUEUED
                // or WAITING, then persisted and announced.
                if (!updatedDownloadOptional.isPresent() || updatedDownloadOptional.get().getState() != DOWNLOADING) {
                    return;
                }

                final Optional<PlaybackDownload> playbackDownload =
                        mPlaybackDownloadExecutor.attemptTransitionToIdleState(updatedDownloadOptional.get());
                if (playbackDownload.isPresent()) {
                    mPlaybackDownloadExecutor.persistDownload(playbackDownload.get());
                }
            } finally {
                mPlaybackDownloadExecutor.unlock(executorLockKey);
            }
        }

        /**
         * MUST be called from within a block that locks the executor's lock.
         */
        private boolean updateDownloadStateIfNecessary(
                final UserDownloadState state,
                final Optional<UserDownloadState> targetState)
        {
            // Returns true when the persisted download is already in state or the move succeeded.
            // When targetState is present, the move applies only to downloads currently in that
            // state; every caller here passes absent.
            mPlaybackDownloadExecutor.checkLocked();

            final Optional<PlaybackDownload> updatedDownloadOptional =
                    mPlaybackDownloadExecutor.getLatestVersion(mUserDownload);
            if (!updatedDownloadOptional.isPresent()) {
                return false;  // we can't set state where there is nothing to transition
            }
            final UserDownloadState actualState = updatedDownloadOptional.get().getState();
            if (targetState.isPresent() && targetState.get() != actualState) {
                return false;
            }

            if (actualState == state) {
                return true;
            }

            return mPlaybackDownloadExecutor.attemptStateTransitionAndPersistDownload(updatedDownloadOptional.get(), state);
        }
    }

    /**
     * Routes storage events to the outer handlers, treating eject and unmount alike.
     */
    public class OnExternalStorageMountListener implements ExternalStorageStatusChangeListenerV2 {

        /**
         * Private constructor, so only the enclosing class creates instances; here that happens in
         * initialize().
         */
        private OnExternalStorageMountListener() {
        }

        @Override
        public void onExternalStorageMediaEject() {
            PlayerDLog.logf("DWNLD_SDK External storage changed: media eject");
            onExternalStorageUnavailable();
        }

        @Override
        public void onExternalStorageMounted() {
            PlayerDLog.logf("DWNLD_SDK External storage changed: mounted");
            onExternalStorageAvailable();
        }

        @Override
        public void onExternalStorageUnmounted() {
            PlayerDLog.logf("DWNLD_SDK External storage changed: unmounted");
            onExternalStorageUnavailable();
        }
    }
}
