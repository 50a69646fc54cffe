package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.playback.core.PlayerInitializationErrorCode;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Wrapper for managing access to the on device state of content user has downloaded.
 * <p>
 * Reading operations and memory cache updates are performed on the caller's thread. Disk writes are scheduled on a
 * {@link ListeningExecutorService}.
 */
public class PlaybackDownloadPersistence {

    /**
     * All states except {@link UserDownloadState#DELETED} and {@link UserDownloadState#QUEUEING} may be updated.
     */
    public static final ImmutableSet<UserDownloadState> UPDATE_ALLOWED_STATES = ImmutableSet.copyOf(Sets.difference(ImmutableSet
            .copyOf(UserDownloadState.values()), ImmutableSet.of(UserDownloadState.DELETED, UserDownloadState.QUEUEING)));

    /**
     * Only records in the {@link UserDownloadState#QUEUEING} can be added to persistence.
     */
    private static final ImmutableSet<UserDownloadState> ADD_ALLOWED_STATES = ImmutableSet.of(UserDownloadState.QUEUEING);

    /**
     * Only state allowed to be removed is if the record is {@link UserDownloadState#DELETED}.
     */
    private static final ImmutableSet<UserDownloadState> REMOVE_ALLOWED_STATES = ImmutableSet.of(UserDownloadState.DELETED);

    /**
     * A reference to the storage helper that can be used to obtain storage paths.
     */
    private final StorageHelper mStorageHelper;

    /**
     * The disk persistance component responsible for actually persisting data to disk when the on device cache should be updated.
     */
    private final PlaybackDownloadDiskPersistence mDiskPersistance;

    /**
     * Used to determine whether this instance is initialized yet.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    /**
     * Disk persistence operations on {@link #mDiskPersistance} are scheduled on this executor.
     */
    private final ListeningExecutorService mPersistanceExecutor;

    /**
     * In memory cache of {@link PlaybackDownload}s from persistence.
     */
     private PlaybackDownloadMemoryCache mDownloadsMemoryCache;

    /**
     * Lock used to coordinate access to the memory cache.
     */
    private final ProfiledLock mLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);

    /**
     * Create an instance of this class.
     * @param storageHelper A reference to the storage helper that can be used to obtain storage paths.
     * @param diskPersistance The disk persistance mechanism for this
     * {@link PlaybackDownloadPersistence} to use. It must initialize correctly in order for anything in this class to be functional.
     */
    public PlaybackDownloadPersistence(final StorageHelper storageHelper, final PlaybackDownloadDiskPersistence diskPersistance) {
        // The fields are final, so both references must be set here; null fails early instead of
        // at first use.
        Preconditions.checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;

        Preconditions.checkNotNull(diskPersistance, "diskPersistance");
        mDiskPersistance = diskPersistance;

        // Disk writes go to a single-thread executor so they reach disk in submission order.
        mPersistanceExecutor = createPersistanceExecutor();
    }

    /**
     * Create an instance of this class with a special persistence executor.
     *
     * @param storageHelper A reference to the storage in order to obtain storage paths.
     * @param diskPersistance The disk persistance mechanism for this
     * {@link PlaybackDownloadPersistence} to use. It must initialize correctly in order for anything in this class to be functional.
     * @param persistenceExecutor A special exector to execute disk persistence operations with.
     */
    public PlaybackDownloadPersistence(
            final StorageHelper storageHelper,
            final PlaybackDownloadDiskPersistence diskPersistance,
            final ListeningExecutorService persistenceExecutor) {
        Preconditions.checkNotNull(storageHelper, "storageHelper");
        mStorageHelper = storageHelper;

        Preconditions.checkNotNull(diskPersistance, "diskPersistance");
        mDiskPersistance = diskPersistance;

        // Ordering of disk writes depends on this executor; one with several threads may reorder
        // them.
        Preconditions.checkNotNull(persistenceExecutor, "persistanceExecutor");
        mPersistanceExecutor = persistenceExecutor;
    }

    private static ListeningExecutorService createPersistanceExecutor() {
        // One thread so that insert, update and delete of the same download are applied in order.
        ThreadPoolExecutor baseService = ExecutorBuilder.newBuilderFor(PlaybackDownloadPersistence.class)
                                            .withFixedThreadPoolSize(1)
                                            .withProfilerTraceLevel(Profiler.TraceLevel.DEBUG)
                                            .build();

        // Guava futures are needed for submit results, so plain executors are wrapped rather than
        // cast.
        return (baseService instanceof ListeningExecutorService) ? (ListeningExecutorService) baseService
            : ((baseService instanceof ScheduledExecutorService) ? MoreExecutors.listeningDecorator((ScheduledExecutorService) baseService)
            : MoreExecutors.listeningDecorator(baseService));
    }

    /**
     * Updates cached download drmRecord to avoid to re-read entire db.
     *
     * @param currentDownload - {@link PlaybackDownload} currently cached.
     * @param updatedRecord - {@link DrmRecord} to be saved.
     *
     * @return {@link PlaybackDownload} with updated drm record.
     */
    private PlaybackDownload updateCachedDownloadDrmRecordLocked(final PlaybackDownload currentDownload,
                                                                 final DrmRecord updatedRecord) {
        PlayerDLog.devf("DWNLD_SDK Updating DRM record for download %s from %s to %s",
                        currentDownload,
                        currentDownload.getDrmRecord().orNull(),
                        updatedRecord);

        // A new instance is built rather than changing the cached one, so earlier readers keep the
        // old DRM record.
        final PlaybackDownload updatedDownload = PlaybackDownload.newBuilder(currentDownload)
                                                                 .setDrmRecord(Optional.of(updatedRecord))
                                                                 .build();
        // Called with the lock held; the rebuilt download must still be in the cache, otherwise
        // update only warns and changes nothing.
        mDownloadsMemoryCache.update(updatedDownload);
        return updatedDownload;
    }

    /**
     * Update a {@link PlaybackDownload} in the persistence implementation. A download must already exists before it will
     * be updated.
     *
     * @param newDownload A new download to replace the old download.
     * @param oldDownload The download to replace, or null when the download key is unchanged.
     *
     * @return A {@link com.google.common.base.Optional} in case the persisted state is not saved.  Will be present when the persisted state updated
     * and absent if not.
     */
    private Optional<PlaybackDownload> updateInternal(
            final PlaybackDownload newDownload,
            final PlaybackDownload oldDownload) {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(newDownload, "download");

        final UserDownloadState state = newDownload.getState();
        // DELETED and QUEUEING downloads are rejected with an absent result rather than an
        // exception, unlike add and remove.
        if (!UPDATE_ALLOWED_STATES.contains(state)) {
            PlayerDLog.errorf("Cannot update a download record with state %s (%s)", state, newDownload);
            return Optional.absent();
        }

        final ProfiledLock.Key lockKey = mLock.lock("update");

        try {
            // A null old download means the key is unchanged; the download must already be cached
            // or an IllegalStateException is thrown.
            if (oldDownload == null) {
                // Assume the download key has not changed.
                final boolean currentlyExists = contains(newDownload);
                Preconditions.checkState(currentlyExists,
                           "Cannot update an item that is not already in persistence: %s",
                           newDownload);
                mDownloadsMemoryCache.update(newDownload);
            } else {
                // It may have changed.
                mDownloadsMemoryCache.updateWithDifferentDownloadKey(newDownload, oldDownload);
            }

            // Perform an ordered write.
            mPersistanceExecutor.submit(new UpdateDiskPersistence(newDownload));
        } finally {
            mLock.unlock(lockKey);
        }

        // Present means the memory cache changed and a write was queued, not that the disk write
        // has finished.
        return Optional.of(newDownload);
    }

    /**
     * Add a completely new {@link PlaybackDownload} to persistence.  {@link PlaybackDownload}'s should only be added if the
     * {@link UserDownloadState} is {@link UserDownloadState#QUEUEING}, if not the code will throw an {@link IllegalStateException}.
     * <p>
     * The disk write is scheduled on the persistence executor.
     *
     * @param download to add to persistence.
     * @return the {@link ListenableFuture} that will contain the saved download.
     */
    public ListenableFuture<PlaybackDownload> add(final PlaybackDownload download) {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(download, "download");

        final UserDownloadState state = download.getState();
        // Only QUEUEING downloads may be added; any other state throws before the lock is taken.
        Preconditions.checkState(ADD_ALLOWED_STATES.contains(state),
                   "Cannot add a download record with state %s (%s)",
                   state, download);

        // This monitor is needed to ensure only a single caller can be making the check for contains and add atomically.
        final ProfiledLock.Key addKey = mLock.lock("add");

        try {
            // The contains check and the add must happen under one lock, otherwise two callers
            // could both add the same download.
            final boolean currentlyExists = contains(download);
            Preconditions.checkState(!currentlyExists,
                       "Cannot add an item that is already present in persistence: %s",
                       download);

            // The memory cache changes before the disk write runs, so readers see the download
            // even if the write later fails.
            mDownloadsMemoryCache.addAndResolve(download);
            // ordered writes
            return mPersistanceExecutor.submit(new InsertDiskPersistence(download));
        } finally {
            // this is unrelated to the Callable above.
            mLock.unlock(addKey);
        }
    }

    /**
     * An easy check to see if {@link PlaybackDownloadPersistence} has an {@link PlaybackDownload}.
     * @param download A download to search for.
     * @return a boolean to see if that download is in persistence
     */
    public boolean contains(final PlaybackDownload download) {
        // Throws until initialize has completed, because the memory cache is unset before then.
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(download, "userDownload");
        final ProfiledLock.Key containsKey = mLock.lock("contains");
        try {
            final Optional<PlaybackDownload> optionalRecord = mDownloadsMemoryCache.getIfPresent(download);
            return optionalRecord.isPresent();
        } finally {
            mLock.unlock(containsKey);
        }
    }

    /**
     * Give up to the caller all the downloads in {@link PlaybackDownloadPersistence}
     *
     * @return all the downloads in the persistence layer
     */
    public ImmutableSet<PlaybackDownload> getAllDownloads() {
        mInitializationLatch.checkInitialized();
        final ProfiledLock.Key getAllKey = mLock.lock("getAllDownloads");
        try {
            // The returned set is immutable, so it stays valid after the lock is released.
            return mDownloadsMemoryCache.getAllDownloads();
        } finally {
            mLock.unlock(getAllKey);
        }
    }

    /**
     * Writes a new download to disk persistence.
     * This callable is run on the {@link #mPersistanceExecutor}.
     */
    public final class InsertDiskPersistence implements Callable<PlaybackDownload> {
        private final PlaybackDownload mDownload;

        public InsertDiskPersistence(final PlaybackDownload download) {
            Preconditions.checkNotNull(download, "download");
            mDownload = download;
            // Inserts are only allowed from QUEUEING, matching the check in add.
            Preconditions.checkState(mDownload.getState() == UserDownloadState.QUEUEING,
                       "Records for new content may not be written from the %s state (%s)",
                       mDownload.getState(), mDownload);
        }

        @Override
        public PlaybackDownload call() throws Exception {
            mDiskPersistance.upsert(mDownload);
            return mDownload;
        }
    }

    /**
     * Writes an updated download to disk persistence.
     * This callable is run on the {@link #mPersistanceExecutor}.
     */
    public final class UpdateDiskPersistence implements Callable<PlaybackDownload> {
        private final PlaybackDownload mDownload;

        public UpdateDiskPersistence(final PlaybackDownload download) {
            mDownload = download;
            // Update writes refuse DELETED and QUEUEING, the same states excluded by
            // UPDATE_ALLOWED_STATES.
            Preconditions.checkState(mDownload.getState() != UserDownloadState.DELETED,
                       "Records for deleted content should never be written to disk persistence (%s)",
                       mDownload);
            Preconditions.checkState(mDownload.getState() != UserDownloadState.QUEUEING,
                       "Records for new records must be added before an update can be applied (%s)",
                       mDownload);
        }

        @Override
        public PlaybackDownload call() throws Exception {
            mDiskPersistance.upsert(mDownload);
            return mDownload;
        }
    }

    /**
     * Writes a new DRM record for the given downloads to disk persistence.
     * This runnable is run on the {@link #mPersistanceExecutor}.
     */
    public final class UpdateDrmRecordRunnable implements Runnable {

        private final ImmutableSet<PlaybackDownload> mDownloads;
        private final String mDrmAssetId;
        private final DrmRecord mDrmRecord;

        public UpdateDrmRecordRunnable(final ImmutableSet<PlaybackDownload> downloads,
                                       final String drmAssetId,
                                       final DrmRecord drmRecord) {
            Preconditions.checkNotNull(downloads, "download");
            mDownloads = downloads;

            Preconditions.checkNotNull(drmAssetId, "drmAssetId");
            mDrmAssetId = drmAssetId;

            Preconditions.checkNotNull(drmRecord, "drmRecord");
            mDrmRecord = drmRecord;
        }


        @Override
        public void run() {
            // Writes the record for all matching downloads in one call on the persistence thread.
            PlaybackDownloadPersistence.this.mDiskPersistance.updateDrmRecord(mDownloads, mDrmAssetId, mDrmRecord);
        }
    }

    /**
     * Deletes a download from disk persistence.
     * This callable is run on the {@link #mPersistanceExecutor}.
     */
    public final class DeleteDiskPersistence implements Callable<PlaybackDownload> {
        private final PlaybackDownload mUserDownload;

        public DeleteDiskPersistence(final PlaybackDownload userDownload) {
            mUserDownload = userDownload;
        }

        @Override
        public PlaybackDownload call() throws Exception {
            mDiskPersistance.delete(mUserDownload);
            return mUserDownload;
        }
    }

    /**
     * Initializes the download persistence wrapper.
     * @param context for disk persistence initialization & resource access
     * @param sharedComponents components passed on to the disk persistence
     * @throws InitializationException if the downloads cannot be read from the persistence store
     */
    public void initialize(final Context context, final PlaybackDownloadSharedComponents sharedComponents)
            throws InitializationException {
        Preconditions.checkNotNull(context, "context");

        // Opens the latch so checkInitialized callers can wait, up to 30 seconds, while disk is
        // read.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        final PlaybackDownloadMemoryCache diskCache;
        try {
            mDiskPersistance.initialize(context, sharedComponents);
            diskCache = mDiskPersistance.readAll();
        } catch (final RuntimeException ex) {
            throw new InitializationException(PlayerInitializationErrorCode.DOWNLOAD_PERSISTENCE_NOT_READABLE,
                                              "Unable to read downloads from persistence store",
                                              ex);
        }

        final ProfiledLock.Key lockKey = mLock.lock("initialize");
        try {
            // Replaces the cache in one assignment under the lock, so readers never see a partial
            // set.
            mDownloadsMemoryCache = diskCache;
        } finally {
            mLock.unlock(lockKey);
        }

        mInitializationLatch.complete();
    }

    /**
     * Compare two title ids to see if they represent the same asset or not. Currently they do only when they are equal.
     * @param titleId1 the title id of one of the {@link PlaybackDownload}'s
     * @param titleId2 another title id of one of the {@link PlaybackDownload}'s
     * @return boolean for asset the are alias ids or not
     */
    public boolean isAliasTitleIdentifier(final String titleId1, final String titleId2) {
        Preconditions.checkNotNull(titleId1, "titleId1");
        Preconditions.checkNotNull(titleId2, "titleId2");
        // Exact equality only; a null identifier throws instead of returning false.
        return titleId1.equals(titleId2);
    }

    /**
     * Removes a {@link PlaybackDownload} from persistence.  {@link PlaybackDownload}'s should only be removed if the
     * {@link UserDownloadState} is {@link UserDownloadState#DELETED}, if not the code will throw an {@link IllegalStateException}.
     * An {@link IllegalStateException} is also thrown if the download is not in persistence.
     * <p>
     * The disk removal is executed on the {@link #mPersistanceExecutor}.
     *
     * @param download to remove from persistence.
     * @return the {@link ListenableFuture} that will contain the removed download.
     */
    public ListenableFuture<PlaybackDownload> remove(final PlaybackDownload download) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(download, "download");
        final UserDownloadState state = download.getState();
        // Only DELETED downloads may be removed; a missing one throws below.
        Preconditions.checkState(REMOVE_ALLOWED_STATES.contains(state),
                   "Cannot remove a download record with state %s (%s)",
                   state, download);

        final ProfiledLock.Key removeKey = mLock.lock("remove");
        try {
            final boolean isPresent = mDownloadsMemoryCache.getIfPresent(download).isPresent();
            Preconditions.checkState(isPresent,
                       "Cannot remove an item that is not already in persistence: %s",
                       download);

            // The memory entry is dropped before the disk delete runs, so it disappears at once
            // for readers.
            mDownloadsMemoryCache.remove(download);
            return mPersistanceExecutor.submit(new DeleteDiskPersistence(download));
        } finally {
            mLock.unlock(removeKey);
        }
    }

    /**
     * Update a {@link PlaybackDownload} in the persistence implementation. A download must already exists before it will be updated.
     * Downloads in a state outside {@link #UPDATE_ALLOWED_STATES} are not updated.
     *
     * @param newDownload A  new download (vs the old one) with the same download key.
     * @return A {@link com.google.common.base.Optional} in case the state is a failure to update the state.  Will be present when the persisted
     * state updated and absent if not.
     */
    public Optional<PlaybackDownload> update(final PlaybackDownload newDownload) {
        // Passing null tells updateInternal the key is unchanged, so the download must already be
        // cached.
        return updateInternal(newDownload, null);
    }

    /**
     * Update the drm record for the downloads corresponding to the given decrypt asset identifier.
     *
     * The memory cache is updated on the caller thread and the disk write is scheduled on the persistence executor.
     *
     * @param decryptAsset decrypt asset identifier
     * @param newDrmRecord new DRM record to replace the old one.
     */
    public void updateDrmRecord(final String decryptAsset, final DrmRecord newDrmRecord) {
        // An empty or null asset id is rejected, since it could never match a present DRM asset
        // id.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(decryptAsset), "null or empty drmAsset id");
        Preconditions.checkNotNull(newDrmRecord, "newDrmRecord");

        mInitializationLatch.checkInitialized();

        final ProfiledLock.Key updateDrmRecordKey = mLock.lock("updateDrmRecord");
        try {
            final ImmutableSet.Builder<PlaybackDownload> downloadetUpdated = new ImmutableSet.Builder<PlaybackDownload>();
            // getAllDownloads takes the same lock again inside this locked block; the set it
            // returns is a snapshot, so updating the cache while looping is fine.
            for (final PlaybackDownload download : getAllDownloads()) {
                final Optional<String> drmAssetId = download.getDrmAssetId();
                if (drmAssetId.isPresent() && (drmAssetId.get().equals(decryptAsset))) {
                    final PlaybackDownload updatedDownload = updateCachedDownloadDrmRecordLocked(download, newDrmRecord);
                    downloadetUpdated.add(updatedDownload);
                }
            }

            final ImmutableSet<PlaybackDownload> downloadsUpdated = downloadetUpdated.build();
            // skip saving unadjusted drm records
            if (!downloadsUpdated.isEmpty()) {
                // Perform an ordered write.
                final Runnable updateDrmRecordRunnable =
                    new UpdateDrmRecordRunnable(ImmutableSet.copyOf(downloadsUpdated), decryptAsset, newDrmRecord);
                // Queued only when at least one download matched, so an unknown asset id writes
                // nothing to disk.
                mPersistanceExecutor.submit(updateDrmRecordRunnable);
            }
        } finally {
            mLock.unlock(updateDrmRecordKey);
        }
    }

    /**
     * Update a {@link PlaybackDownload} in the persistence implementation. The new download replaces the old one
     * completely, even if its download key differs.
     *
     * @param newDownload A new download to replace the old download with
     * @param oldDownload The download to be replaced
     *
     * @return A {@link com.google.common.base.Optional} in case the persisted state is not saved.  Will be present when the persisted state updated
     * and absent if not.
     */
    public Optional<PlaybackDownload> updateWithDifferentDownloadKey(
            final PlaybackDownload newDownload,
            final PlaybackDownload oldDownload) {
        Preconditions.checkNotNull(newDownload, "download");
        Preconditions.checkNotNull(oldDownload, "oldDownload");
        return updateInternal(newDownload, oldDownload);
    }

    /**
     * Gives the caller all the downloads in {@link PlaybackDownloadPersistence} based on the {@code filter} applied.  Note that the filter is
     * indiscriminate about the state and metadata of {@link PlaybackDownload}'s in the {@link PlaybackDownloadPersistence}.
     * <p>
     * The filtering predicate should contain fast predicate checking code as not to impact the caller's thread.
     * <p>
     * Use {@link PlaybackDownloadPersistence#getAllDownloads()} to get all entire collections and do filtering using the returned set.
     *
     * @return a subset of all the downloads in the persistence layer for the filter queried.
     */
    public ImmutableSet<PlaybackDownload> getAllDownloads(final Predicate<PlaybackDownload> filter) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(filter, "filter");

        final TraceKey key =
                Profiler.beginTrace(Profiler.TraceLevel.DEBUG , "%s:getAllDownloads:%s",
                                    getClass().getSimpleName(), filter.getClass().getSimpleName());
        try {
            // Copies the filtered view, because Sets.filter is lazy and would otherwise run the
            // predicate on every later read.
            return ImmutableSet.copyOf(Sets.filter(getAllDownloads(), filter));
        } finally {
            Profiler.endTrace(key);
        }
    }

    /**
     * Compose the real usecase of returning filtered downloads for a given asin.
     *
     * @param asin - asin
     * @return return a subset of all the downloads for the given asin
     */
    public ImmutableSet<PlaybackDownload> getAllDownloads(final String asin) {
        mInitializationLatch.checkInitialized();

        final ProfiledLock.Key getAllDownloadsByTitleIdkey = mLock.lock("getAllDownloads:asin");
        try {
            final ImmutableSet.Builder<PlaybackDownload> allDownloadsBuilder = ImmutableSet.builder();
            for (final PlaybackDownload download : getAllDownloads()) {
                // A null asin makes isAliasTitleIdentifier throw, and so does a download with a
                // null asin.
                if (isAliasTitleIdentifier(asin, download.getAsin())) {
                    allDownloadsBuilder.add(download);
                }
            }

            return allDownloadsBuilder.build();
        } finally {
            mLock.unlock(getAllDownloadsByTitleIdkey);
        }
    }
}
