/*
 * Chooses the next download or deletion job for the current user from two persisted queues, and
 * checks whether a given job is still queued. getNextDownload takes an ordered snapshot of the
 * download queue and seeds its answer with the running download. It then walks the snapshot
 * through applyDownloadRules, which rejects some downloads and passes the rest to toJob to become
 * jobs. Errored downloads pass through canRetryErroredDownload and scheduleRetryIfNecessary, so a
 * query can set a wakeup alarm as a side effect. initialize must run before the query methods,
 * which check the initialization latch first.
 */
package com.amazon.avod.userdownload.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.amazon.avod.connectivity.NetworkConnectionManager;
import com.amazon.avod.download.DownloadQueue;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.download.internal.DownloadQueueConfig;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.userdownload.DownloadWanConfig;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.reporting.PauseCause;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The only persistence write in this class is in promoteDownloadToFrontOfQueue. Every other method
 * reads queue snapshots or persisted records.
 */
public class DownloadQueueManager implements DownloadQueue {
    /**
     * A filter which selects unsolicited downloads.
     */
    private static final UserDownloadFilter IS_UNSOLICITED = UserDownloadFilter.newOwningAppFilter(
            "com.amazon.readynowcore");

    /**
     * A filter which selects downloads which the user requested.
     */
    private static final UserDownloadFilter IS_USER_REQUESTED = UserDownloadFilter.not(IS_UNSOLICITED);

    // Set in initialize
    private Context mContext;
    // Set in initialize
    private AlarmManager mAlarmManager;
    private final UserDownloadPersistence mUserDownloadPersistence;
    private final DownloadQueueConfig mDownloadQueueConfig;
    private final NetworkConnectionManager mNetworkConnectionManager;
    private final DownloadSharing mDownloadSharing;
    private final MediaSystemSharedDependencies mMediaSystemSharedDependencies;
    private final DownloadEnabledStatus mDownloadEnabledStatus;
    private final PauseTokenVendor mPauseTokenVendor;
    /**
     * Both queues are created once, in the constructor. This class only reads them, through
     * per-owner snapshots and isInQueue, and never adds to or removes from them directly.
     */
    private final DownloadQueueFactory.UserDownloadQueue mDeletionQueue;
    private final DownloadQueueFactory.UserDownloadQueue mDownloadQueue;

    /**
     * Guards mContext and mAlarmManager. Public queries and the private isJobInQueue call
     * checkInitialized before touching the queues, and the alarm fields are set only inside
     * initialize.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Takes the factory that creates both queues from the caller. The public constructor below
     * builds one from the same persistence, sharing and shared dependencies.
     */
    DownloadQueueManager(final UserDownloadPersistence downloadPersistence,
                         final DownloadQueueConfig downloadQueueConfig,
                         final NetworkConnectionManager networkConnectionManager,
                         final DownloadSharing downloadSharing,
                         final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                         final DownloadEnabledStatus downloadEnabledStatus,
                         final PauseTokenVendor pauseTokenVendor,
                         final DownloadQueueFactory downloadQueueFactory) {
        this.mUserDownloadPersistence = Preconditions.checkNotNull(downloadPersistence, "downloadPersistence");
        this.mDownloadQueueConfig = Preconditions.checkNotNull(downloadQueueConfig, "downloadQueueConfig");
        this.mNetworkConnectionManager = Preconditions.checkNotNull(networkConnectionManager, "networkConnectionManager");
        this.mDownloadSharing = Preconditions.checkNotNull(downloadSharing, "downloadSharing");
        this.mMediaSystemSharedDependencies = Preconditions.checkNotNull(mediaSystemSharedDependencies, "mediaSystemSharedDependencies");
        this.mDownloadEnabledStatus = Preconditions.checkNotNull(downloadEnabledStatus, "downloadEnabledStatus");
        this.mPauseTokenVendor = Preconditions.checkNotNull(pauseTokenVendor, "pauseTokenVendor");

        // The factory is not null-checked or kept. A null factory fails here with a
        // NullPointerException, after the other arguments have passed their checks.
        this.mDeletionQueue = downloadQueueFactory.newDeletionQueue();
        this.mDownloadQueue = downloadQueueFactory.newDownloadQueue();
    }

    public DownloadQueueManager(final UserDownloadPersistence downloadPersistence,
                                final DownloadQueueConfig downloadQueueConfig,
                                final NetworkConnectionManager networkConnectionManager,
                                final DownloadSharing downloadSharing,
                                final MediaSystemSharedDependencies mediaSystemSharedDependencies,
                                final DownloadEnabledStatus downloadEnabledStatus,
                                final PauseTokenVendor pauseTokenVendor) {
        this(downloadPersistence, downloadQueueConfig, networkConnectionManager, downloadSharing,
             mediaSystemSharedDependencies, downloadEnabledStatus, pauseTokenVendor,
             new DownloadQueueFactory(downloadPersistence, downloadSharing, mediaSystemSharedDependencies));
    }

    public void initialize(@Nonnull final Context context) {
        Preconditions.checkNotNull(context, "context");
        // The latch is started with a 30-second bound. It is completed only after both fields
        // below are set.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        // Keeps the application context rather than the passed one. That context supplies the
        // alarm service, and later the wakeup PendingIntent in scheduleRetryIfNecessary.
        mContext = context.getApplicationContext();

        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);

        mInitializationLatch.complete();
    }

    /**
     * {@inheritDoc}
     */
    @Nonnull
    @Override
    public Optional<UserDownloadJob> getNextDownload() {
        mInitializationLatch.checkInitialized();

        final Optional<User> owner = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();
        final ImmutableList<UserDownload> downloadQueue = mDownloadQueue.getQueueSnapshot(owner);

        // There is already a running download, which we shouldn't break, so let's mark it as the default job.
        Optional<UserDownloadJob> nextDownload = getRunningJob(downloadQueue);

        // Returns at the first download that passes the rules. If that download is in ERROR and a
        // running job exists, the running job is returned instead; any other passing download
        // replaces the running one. Example: snapshot [A ERROR retryable, B DOWNLOADING] returns
        // B, while [A QUEUED, B DOWNLOADING] returns A. Errored downloads ahead of the chosen one
        // may schedule a retry alarm while being checked.
        for (final UserDownload download : downloadQueue) {
            final Optional<UserDownloadJob> applicableJob = applyDownloadRules(download, downloadQueue);

            if (applicableJob.isPresent()) {
                // An errored job does not replace the running job
                if (!nextDownload.isPresent()
                        || applicableJob.get().getDownload().getState() != UserDownloadState.ERROR) {
                    nextDownload = applicableJob;
                }
                DLog.logf("DWNLD DownloadQueue Processed download queue with %d pending jobs; selected %s as next job",
                          downloadQueue.size(), nextDownload.orNull());
                return nextDownload;
            }
        }

        DLog.logf("DWNLD DownloadQueue Processed download queue with %d pending jobs; no actionable job found.",
                  downloadQueue.size());
        // Reached when no download in the snapshot passes the rules, including when the snapshot
        // is empty.
        return Optional.absent();
    }
    
    /**
     * Stops at the first DOWNLOADING entry and returns its rule result. If that entry fails the
     * rules, the result is absent even when a later entry is also DOWNLOADING.
     */
    private Optional<UserDownloadJob> getRunningJob(final ImmutableList<UserDownload> queue) {
        for (final UserDownload download : queue) {
            if (download.getState() == UserDownloadState.DOWNLOADING) {
                return applyDownloadRules(download, queue);
            }
        }

        return Optional.absent();
    }

    /**
     * Gives the download a position lower than every entry in the given queue and persists it. The
     * scan starts from 0 and takes each position minus one, so the result is never above 0.
     * Positions 3 and 5 give 0, positions -2 and 1 give -3, and an empty queue gives 0. The
     * download need not be in the queue, and the returned copy, not the argument, carries the new
     * position.
     */
    UserDownload promoteDownloadToFrontOfQueue(@Nonnull final UserDownload downloadToPromote, 
                                               @Nonnull final ImmutableList<UserDownload> downloadQueue) {
        Preconditions.checkNotNull(downloadToPromote, "downloadToPromote");
        Preconditions.checkNotNull(downloadQueue, "downloadQueue");

        int lowestQueuePosition = 0;
        for (final UserDownload download : downloadQueue) {
            lowestQueuePosition = Math.min(lowestQueuePosition, download.getQueuePosition()-1);
        }

        final UserDownload.Builder downloadBuilder = UserDownload.newBuilder(downloadToPromote);
        downloadBuilder.setQueuePosition(lowestQueuePosition);

        final UserDownload modifiedDownload = downloadBuilder.build();
        mUserDownloadPersistence.update(modifiedDownload);

        return modifiedDownload;
    }

    @Nonnull
    @Override
    public Optional<UserDownloadJob> getNextDeletion() {
        mInitializationLatch.checkInitialized();

        final Optional<User> owner = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();

        final ImmutableList<UserDownload> deletionQueue = mDeletionQueue.getQueueSnapshot(owner);

        // Only the head of the deletion snapshot is considered. Nothing is returned while any
        // vended pause token has PLAYBACK_STARTED_PAUSE; other pause causes do not block
        // deletions. If toJob rejects the head, for example because its owner is unregistered, the
        // result is absent even when later entries exist.
        if (!deletionQueue.isEmpty() && !mPauseTokenVendor.getVendedTokenCauses().contains(PauseCause.PLAYBACK_STARTED_PAUSE)) {
            return toJob(deletionQueue.iterator().next());
        }

        return Optional.absent();
    }

    public ImmutableList<UserDownload> getDownloadQueueSnapshot(final Optional<User> owner) {
        mInitializationLatch.checkInitialized();
        return mDownloadQueue.getQueueSnapshot(owner);
    }

    public ImmutableList<UserDownload> getDeletionQueueSnapshot(final String owner) {
        mInitializationLatch.checkInitialized();
        return mDeletionQueue.getQueueSnapshot(owner);
    }

    public boolean isJobInQueue(@Nonnull final UserDownloadJob job)
    {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(job, "job");

        // The job's state picks the queue. DELETE_IMMEDIATELY jobs are looked up in the deletion
        // queue and QUEUED jobs in the download queue. Any other state returns false without a
        // lookup.
        if (job.getDownloadableState() == Downloadable.DownloadableState.DELETE_IMMEDIATELY)
        {
            return isJobInQueue(job, mDeletionQueue);
        }

        if (job.getDownloadableState() == Downloadable.DownloadableState.QUEUED)
        {
            return isJobInQueue(job, mDownloadQueue);
        }

        return false;
    }

    private boolean isJobInQueue(@Nonnull final UserDownloadJob job, final DownloadQueueFactory.UserDownloadQueue downloadQueue) {
        mInitializationLatch.checkInitialized();

        // Re-reads the persisted record so the answer reflects current storage, not the copy held
        // by the job. If no record exists, the job is reported as not queued.
        final Optional<UserDownload> optPersistedDownload = mUserDownloadPersistence.getPersistedDownload(job.getDownload());
        if (!optPersistedDownload.isPresent()) {
            return false;
        }

        final UserDownload persistedDownload = optPersistedDownload.get();
        final Optional<User> owner = mMediaSystemSharedDependencies.getIdentityShim().getCurrentUser();
        if (!downloadQueue.isInQueue(owner, persistedDownload)) {
            return false;
        }

        // The persisted record is turned back into a job and compared with isEquivalent. A job is
        // therefore reported missing if the stored download has changed into something not
        // equivalent, or if toJob now rejects it.
        final Optional<UserDownloadJob> optUserDownloadJob = toJob(persistedDownload);
        return optUserDownloadJob.isPresent() && optUserDownloadJob.get().isEquivalent(job);
    }

    /**
     * Returns absent in three cases, checked in order. The first is a MEDIA_EJECTED download on a
     * detached SD card, the second is an owner id the identity shim does not report as registered,
     * and the third is a state in neither DOWNLOAD_STATES nor DELETE_STATES. The job carries the
     * registered owner found here, not the current user.
     */
    @Nonnull
    private Optional<UserDownloadJob> toJob(@Nonnull final UserDownload download) {
        // Skip downloads whose SD card has been ejected
        if (download.getErrorCode().orNull() == StandardErrorCode.MEDIA_EJECTED
                && mDownloadSharing.isDownloadOnDetachedSDCard(download)) {
            return Optional.absent();
        }

        final Optional<User> optOwner = mMediaSystemSharedDependencies.getIdentityShim().getRegisteredUser(download.getUserId());
        final User owner = optOwner.orNull();
        if (owner == null) {
            return Optional.absent();
        }

        final Optional<Downloadable.DownloadableState> optBasicJobState = toJobState(download.getState());
        if (optBasicJobState.isPresent()) {
            return Optional.of(new UserDownloadJob(download, optBasicJobState.get(), owner, download.getPlaybackSessionContext()));
        }

        return Optional.absent();
    }

    @Nonnull
    private Optional<Downloadable.DownloadableState> toJobState(@Nonnull final UserDownloadState downloadState) {
        // DOWNLOAD_STATES is tested first, so a state listed in both sets maps to QUEUED.
        if (DownloadQueueFactory.DOWNLOAD_STATES.contains(downloadState)) {
            return Optional.of(Downloadable.DownloadableState.QUEUED);
        }

        if (DownloadQueueFactory.DELETE_STATES.contains(downloadState)) {
            return Optional.of(Downloadable.DownloadableState.DELETE_IMMEDIATELY);
        }

        return Optional.absent();
    }
    
    /**
     * The checks run in a fixed order, and the first failing one returns absent. The order matters
     * because the errored-download check can schedule an alarm. Paused, waiting, disabled,
     * token-paused or crowded-out downloads never reach it. An auto download without Wi-Fi can
     * reach it and schedule an alarm before the last check rejects it.
     */
    private Optional<UserDownloadJob> applyDownloadRules(final UserDownload download, final ImmutableList<UserDownload> queue) {
            if (download.getState() == UserDownloadState.PAUSED
                    || shouldWait(download)
                    || !mDownloadEnabledStatus.isDownloadEnabled(download.getOwningAppPackageName())
                    || hasPauseToken(download)) {
                return Optional.absent();
            }

            // Unsolicited downloads only run when there are no user requested downloads in the queue.
            if (IS_UNSOLICITED.apply(download) && Iterables.filter(queue, IS_USER_REQUESTED).iterator().hasNext()) {
                return Optional.absent();
            }

            if (download.getState() == UserDownloadState.ERROR && !canRetryErroredDownload(download)) {
                return Optional.absent();
            }

            if (download.getIsAutoDownload() && !mNetworkConnectionManager.hasWifiConnection()) {
                return Optional.absent();
            }

            return toJob(download);
    }

    /**
     * A vended pause token blocks every download unless shouldIgnorePauseToken applies. The
     * token's cause is not examined here, unlike in getNextDeletion.
     */
    private boolean hasPauseToken(@Nonnull final UserDownload download) {
        if (shouldIgnorePauseToken(download)) {
            return false;
        }

        return mPauseTokenVendor.hasAnyVendedTokens();
    }

    /**
     * The override holds only when DownloadWanConfig allows retries for completed downloads
     * regardless of network type, the download reports isCompleted, and it carries an error code.
     * The result is logged on each call.
     */
    private boolean shouldIgnorePauseToken(@Nonnull final UserDownload download) {
        final boolean shouldIgnorePauseToken = allowRetryForDownloadRegardlessNetworkType(download) && download.getErrorCode().isPresent();

        DLog.logf("DWNLD DownloadQueue should ignore pause token: %b", shouldIgnorePauseToken);

        return shouldIgnorePauseToken;
    }

    private boolean allowRetryForDownloadRegardlessNetworkType(@Nonnull final UserDownload download) {
        if (DownloadWanConfig.getInstance().getAllowRetryForCompleteDownloadRegardlessNetworkType()) {
            return download.isCompleted();
        }

        return false;
    }

    /**
     * A waiting download keeps waiting unless it is an auto download and Wi-Fi is connected.
     */
    private boolean shouldWait(final UserDownload download) {
        // Example: a WAITING auto download on Wi-Fi does not wait, while a WAITING non-auto
        // download always waits here. Downloads in any other state never wait.
        return download.getState() == UserDownloadState.WAITING && (!download.getIsAutoDownload() || !mNetworkConnectionManager.hasWifiConnection());
    }

    /**
     * Returns false if error code black-listed
     * Returns false if there is a schedule set for retry
     * @param download
     *            - The download that the queue manager is considering scheduling for retry
     * @return True if this job can be scheduled for retry.
     */
    private boolean canRetryErroredDownload(final UserDownload download) {
        final Optional<MediaErrorCode> optErrorCode = download.getErrorCode();
        Preconditions2.checkStateWeakly(optErrorCode.isPresent(), "DWNLD DownloadQueue Not retrying errored download %s, since the error code is null",
            download);
        // && binds tighter than ||, so this rejects a missing code, or MEDIA_EJECTED on a detached
        // SD card. An ejected code on an attached card goes on to the blacklist check.
        if (!optErrorCode.isPresent() || optErrorCode.get() == StandardErrorCode.MEDIA_EJECTED
                && mDownloadSharing.isDownloadOnDetachedSDCard(download)) {
            return false;
        }

        final Set<String> blackListedCodes = mDownloadQueueConfig.getRetryErroredDownloadErrorCodeBlacklist();
        final MediaErrorCode errorCode = optErrorCode.get();
        // Codes are matched by getName(), so the blacklist from DownloadQueueConfig is a set of
        // error code names.
        if (blackListedCodes.contains(errorCode.getName())) {
            DLog.logf("DWNLD DownloadQueue Not retrying errored download %s, since the error code %s is blacklisted, blacklist: %s ", download,
                    errorCode.getName(), blackListedCodes);
            return false;
        }

        return scheduleRetryIfNecessary(download, errorCode);
    }

    boolean scheduleRetryIfNecessary(final UserDownload download, final MediaErrorCode errorCode) {
        // A download with no recorded retry time is treated as last retried at 0 ms, so the
        // elapsed time equals the current clock and the back-off normally counts as passed. A
        // missing attempt count is treated as attempt 1.
        final long lastRetryTime = download.getLastRetryTimeMs().or(0l);
        final long currentTime = System.currentTimeMillis();
        final long retryTime = currentTime - lastRetryTime;

        final int currentRetryAttempt = download.getRetryAttempt().or(1);
        final long backOffRetryTime = mDownloadQueueConfig.getRetryDurationMsForRetryAttempt(currentRetryAttempt);
        // Only attempts above the maximum are cut off. With a maximum of 3, attempt 3 may still
        // retry and attempt 4 may not.
        final boolean reachedMaxRetryCount = currentRetryAttempt > mDownloadQueueConfig.getErroredDownloadMaxRetryAttempts();

        // There are three outcomes. If the back-off has not elapsed and the limit is not reached,
        // an alarm is set and false is returned. If the back-off has elapsed under the limit, the
        // result is true when the network allows. Over the limit, false is returned with no alarm.
        // Example: a 60000 ms back-off, a last retry 20000 ms ago and attempt 2 of 5 set an alarm
        // 40000 ms out; at 70000 ms ago the download retries now.
        final boolean isInfiniteRetry = backOffRetryTime <= retryTime && !reachedMaxRetryCount;
        final boolean isRetryScheduled = !isInfiniteRetry && !reachedMaxRetryCount;
        if (isRetryScheduled) {
            final PendingIntent schedulePendingIntent = mDownloadQueueConfig.getPendingIntentForWakeupAlarm(mContext);
            // The same PendingIntent from the config is cancelled and re-set, so at most one
            // wakeup is pending from here. When several errored downloads are scheduled in one
            // pass, the last one sets the time. That time, now plus back-off minus elapsed, equals
            // the last retry time plus the back-off.
            mAlarmManager.cancel(schedulePendingIntent);
            final long timeUntilRetry = backOffRetryTime - retryTime;
            mAlarmManager.set(AlarmManager.RTC_WAKEUP, currentTime + (timeUntilRetry), schedulePendingIntent);
            DLog.logf(
                    "DWNLD DownloadQueue Scheduling retry for errored download %s, error code %s, base retry time: %s, elapsed retry time: %s, current retry attempt: %s",
                    download, errorCode.getName(), mDownloadQueueConfig.getBaseRetryDuration(), retryTime, currentRetryAttempt);
            return false;
        } else if (isInfiniteRetry && hasRequiredNetworkAccessForRetry(download)) {
            DLog.logf("DWNLD DownloadQueue Retrying errored download %s, errorCode %s after %s", download, errorCode, retryTime);
            return true;
        }

        DLog.logf(
                "DWNLD DownloadQueue Not retrying errored download %s, error code %s, base retry time: %s, elapsed retry time: %s, current retry attempt: %s",
                download, errorCode.getName(), mDownloadQueueConfig.getBaseRetryDuration(), retryTime, currentRetryAttempt);

        return false;
    }

    private boolean hasRequiredNetworkAccessForRetry(@Nonnull final UserDownload download) {
        boolean hasNetworkInfo;
        String networkInfo;

        // Under the config override, completed downloads need only full network access of any
        // type. Otherwise the user's WAN setting decides between requiring full access and
        // requiring Wi-Fi.
        if (allowRetryForDownloadRegardlessNetworkType(download)) {
            hasNetworkInfo = mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess();
            DLog.logf("DWNLD DownloadQueue attempt retrying regardless network type, hasConnection: %b", hasNetworkInfo);
            return hasNetworkInfo;
        } else {
            boolean wanDownloadingEnabledByUser = DownloadWanConfig.getInstance().isWANDownloadingEnabledByUser();

            hasNetworkInfo = wanDownloadingEnabledByUser ?
                    mNetworkConnectionManager.getNetworkInfoSync().hasFullNetworkAccess() :
                    mNetworkConnectionManager.getNetworkInfoSync().hasWifiConnection();
            networkInfo = wanDownloadingEnabledByUser ? "WAN" : "WiFi";
        }
        DLog.logf("DWNLD DownloadQueue attempt retrying on %s, hasConnection: %b", networkInfo, hasNetworkInfo);
        return hasNetworkInfo;
    }
}
