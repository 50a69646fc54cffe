package com.amazon.avod.userdownload.internal;

import android.content.Context;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.core.AppInitializationErrorCode;
import com.amazon.avod.core.InitializationException;
import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ProfiledLock;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * This is sort of a DAO for the download data model objects for use internally by the download system.
 * Access to the in-memory cache is guarded by a lock; disk writes run on a single-threaded executor.
 */
public class UserDownloadPersistence {

    /**
     * Every state except DELETED and QUEUEING; those two belong to remove and add, which keeps
     * update from creating or deleting records.
     */
    public static final ImmutableSet<UserDownloadState> UPDATE_ALLOWED_STATES = ImmutableSet.copyOf(
            Sets.difference(
                ImmutableSet.copyOf(UserDownloadState.values()),
                ImmutableSet.of(UserDownloadState.DELETED, UserDownloadState.QUEUEING)));
    
    /**
     * A record enters persistence only while QUEUEING and leaves only once DELETED.
     */
    private static final ImmutableSet<UserDownloadState> ADD_ALLOWED_STATES = ImmutableSet.of(
            UserDownloadState.QUEUEING);
    private static final ImmutableSet<UserDownloadState> REMOVE_ALLOWED_STATES = ImmutableSet.of(
            UserDownloadState.DELETED);
    
    private final UserDownloadDiskPersistence mDiskPersistance;
    private final ListeningExecutorService mPersistanceExecutor;
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);
    /**
     * Guards the memory cache field and its contents; the lock is taken on any thread.
     */
    private final ProfiledLock mLock = new ProfiledLock(this, ProfiledLock.ThreadUsage.ANY);
    /**
     * Not final because initialize sets it; it stays null until then, and the latch checks keep
     * callers from reaching it before that.
     */
    private UserDownloadMemoryCache mDownloadsMemoryCache;

    public UserDownloadPersistence(@Nonnull final StorageHelper storageHelper,
            @Nonnull final UserDownloadDiskPersistence diskPersistance,
            @Nonnull final ListeningExecutorService persistanceExecutor) {
        Preconditions.checkNotNull(storageHelper, "storageHelper");
        
        this.mDiskPersistance = Preconditions.checkNotNull(diskPersistance, "diskPersistance");
        this.mPersistanceExecutor = Preconditions.checkNotNull(persistanceExecutor, "persistanceExecutor");
    }
    
    public UserDownloadPersistence(@Nonnull final StorageHelper storageHelper,
            @Nonnull final UserDownloadDiskPersistence diskPersistance) {
        this(storageHelper, diskPersistance, createExecutor());
    }

    private static ListeningExecutorService createExecutor() {
        ExecutorBuilder builder = ExecutorBuilder.newBuilderFor(UserDownloadPersistence.class);
        builder.withFixedThreadPoolSize(1);
        builder.withProfilerTraceLevel(Profiler.TraceLevel.DEBUG);
        final ListeningExecutorService persistanceExecutor = MoreExecutors.listeningDecorator(builder.build());
        return persistanceExecutor;
    }

    public void initialize(@Nonnull final Context context, @Nonnull final DownloadSharedComponents downloadSharedComponents) throws InitializationException {
        Preconditions.checkNotNull(context, "context");

        // Operations that call checkInitialized fail until complete is reached; if reading throws,
        // complete is never called.
        mInitializationLatch.start(30, TimeUnit.SECONDS);

        /*
         * Read into a local first so the cache field is only set once reading from disk succeeded.
         */
        final UserDownloadMemoryCache tempDownloadsMemoryCache;
        // Any runtime failure while opening or reading disk storage becomes an
        // InitializationException, and the cache field is left unset.
        try {
            mDiskPersistance.initialize(context, downloadSharedComponents);
            tempDownloadsMemoryCache = mDiskPersistance.readAll();
        } catch (final RuntimeException rte) {
            throw new InitializationException(AppInitializationErrorCode.DOWNLOAD_PERSISTENCE_NOT_READABLE,
                    "Unable to read downloads from persistence store", rte);
        }

        // update the datastructure behind the lock
        final ProfiledLock.Key key = mLock.lock("initialize");
        try {
            this.mDownloadsMemoryCache = tempDownloadsMemoryCache;
        } finally {
            mLock.unlock(key);
        }
        
        mInitializationLatch.complete();
    }

    /**
     * Determines whether an equivalent UserDownload is already in persisted memory.
     *
     * @param userDownload the UserDownload to check.
     * 
     * @return boolean whether {@code userDownload} is in memory.
     */
    public boolean contains(@Nonnull final UserDownload userDownload) {
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(userDownload, "userDownload");

        final ProfiledLock.Key key = mLock.lock("contains");
        try {
            return mDownloadsMemoryCache.getIfPresent(userDownload).isPresent();
        } finally {
            mLock.unlock(key);
        }
    }

    /**
     * Gets all the {@code UserDownload} objects currently stored in memory.
     *
     * @return all the {@code UserDownload} objects in memory.
     */
    @Nonnull
    public ImmutableSet<UserDownload> getAllDownloads() {
        this.mInitializationLatch.checkInitialized();
        
        final ProfiledLock.Key key = mLock.lock("getAllDownloads");
        try {
            return mDownloadsMemoryCache.getAllDownloads();
        } finally {
            mLock.unlock(key);
        }
    }

    /**
     * Gets all the {@code UserDownload} objects in memory which pass the supplied
     * {@code Predicate} filter.
     *
     * @param filter the predicate to use.
     * @return all the {@code UserDownload} objects in memory which pass the supplied filter.
     */
    @Nonnull
    public ImmutableSet<UserDownload> getAllDownloads(@Nonnull final Predicate<UserDownload> filter) {
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(filter, "filter");
        
        final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.DEBUG, "%s:getAllDownloads:%s", UserDownloadPersistence.class.getSimpleName(), filter.getClass().getSimpleName());
        try { 
            // Copies the filtered view so the result does not depend on the live filter being
            // applied later.
            return ImmutableSet.copyOf(Sets.filter(getAllDownloads(), filter));
        } finally {
            Profiler.endTrace(traceKey);
        }
    }
    
    @Nonnull
    public ImmutableSet<UserDownload> getAllDownloads(@Nonnull final String titleId) {
        this.mInitializationLatch.checkInitialized();

        // getAllDownloads takes the same lock again while it is held, so this relies on the lock
        // being re-entrant for one thread.
        final ProfiledLock.Key key = mLock.lock("getAllDownloads:asin");
        try {
            final ImmutableSet.Builder<UserDownload> setBuilder = ImmutableSet.builder();
            for (final UserDownload download : getAllDownloads()) {
                // Matches the exact title id or any alias the memory cache knows, e.g. one title
                // found under two identifiers.
                if (isAliasTitleIdentifier(titleId, download.getAsin())) {
                    setBuilder.add(download);
                }
            }
            
            return setBuilder.build();
        } finally {
            mLock.unlock(key);
        }
    }

    /**
     * Attempts to return a UserDownload which was persisted for {@code userDownload}.
     *
     * @param userDownload the UserDownload to check.
     * @return the UserDownload which was persisted for {@code userDownload} if it can be found. Otherwise, returns {@code Optional.absent()}.
     */
    @Nonnull
    public Optional<UserDownload> getPersistedDownload(@Nonnull final UserDownload userDownload) {
        this.mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(userDownload, "download");

        final ProfiledLock.Key key = mLock.lock("getPersistedDownload");
        try {
            return mDownloadsMemoryCache.getIfPresent(userDownload);
        } finally {
            mLock.unlock(key);
        }
    }

    /**
     * Reads the memory cache without taking the lock and without the initialization check.
     */
    public boolean isAliasTitleIdentifier(@Nonnull final String titleId, @Nonnull final String titleIdToCheck) {
        Preconditions.checkNotNull(titleId, "titleId1");
        Preconditions.checkNotNull(titleIdToCheck, "titleId2");
        return titleId.equals(titleIdToCheck) || mDownloadsMemoryCache.isAliasTitleIdentifier(titleId, titleIdToCheck);
    }
    
    /**
     * Adds a UserDownload to the system and returns a Future which will asynchronously add it to backing storage.
     *
     * @param download the download which will be added to the internal representation.
     * @param offerAsinsForDownload
     *                 the table with the offers and their ASIN identifiers used for the download.
     * @return A Future object which then gets resolved to provide asynchronous resolution.
     */
    @Nonnull
    ListenableFuture<UserDownload> add(
            @Nonnull final UserDownload download,
            @Nonnull final ImmutableMultimap<ContentType, OfferId> offerAsinsForDownload) {
        this.mInitializationLatch.checkInitialized();
        
        Preconditions.checkNotNull(download, "download");
        Preconditions.checkNotNull(offerAsinsForDownload, "offerAsinsForDownload");
        
        final UserDownloadState downloadState = download.getState();
        // Adding anything but a QUEUEING download throws IllegalStateException before the lock is
        // taken.
        Preconditions.checkState(ADD_ALLOWED_STATES.contains(downloadState), "Cannot add a download record with state %s (%s)", downloadState, download);

        final ProfiledLock.Key key = mLock.lock("add");
        try {
            // Check and insert happen under one lock hold, so two concurrent adds of the same
            // download cannot both pass.
            Preconditions.checkState(!contains(download), "Cannot add an item that is already present in persistence: %s", download);
            
            // The memory cache is updated at once and the disk write follows later on the
            // persistence thread; readers see the new download before it is on disk.
            final ImmutableMap<ContentType, OfferIndex> offerAsinLookups =
                    mDownloadsMemoryCache.addAndResolve(download, offerAsinsForDownload);
            
            // Single-threaded executor, so disk writes run in the order they were submitted, e.g.
            // an insert lands before a later update or delete of the same download.
            return mPersistanceExecutor.submit(
                    new InsertDiskPersistence(download, offerAsinLookups));
        } finally {
            mLock.unlock(key);
        }
    }

    @Nonnull
    Optional<UserDownload> update(@Nonnull final UserDownload newDownload) {
        this.mInitializationLatch.checkInitialized();
        
        Preconditions.checkNotNull(newDownload, "download");

        final UserDownloadState newState = newDownload.getState();
        // A disallowed state is logged and gives absent rather than throwing, unlike add and
        // remove.
        if (!UPDATE_ALLOWED_STATES.contains(newState)) {
            DLog.errorf("Cannot update a download record with state %s (%s)", newState, newDownload);
            return Optional.absent();
        }

        final ProfiledLock.Key key = mLock.lock("update");
        try {
            Preconditions.checkState(contains(newDownload), "Cannot update an item that is not already in persistence: %s", newDownload);
            
            mDownloadsMemoryCache.update(newDownload);
            
            // submit the update asynchronously
            mPersistanceExecutor.submit(
                    new UpdateDiskPersistence(newDownload));
        } finally {
            mLock.unlock(key);
        }

        return Optional.of(newDownload);
    }

    /**
     * Search for downloads with the given drm asset id, and update them with newDrmRecord
     *
     * @param drmAssetId the drm asset id to search for
     * @param newDrmRecord the new {@link DrmRecord} to put in the records
     */
    void updateDrmRecord(@Nonnull final String drmAssetId, @Nonnull final DrmRecord newDrmRecord) {
        // Arguments are checked before the initialization check, so a bad id fails first.
        Preconditions.checkArgument(!Strings.isNullOrEmpty(drmAssetId), "null or empty drmAsset id");
        Preconditions.checkNotNull(newDrmRecord, "newDrmRecord");
        this.mInitializationLatch.checkInitialized();

        final ProfiledLock.Key key = mLock.lock("updateDrmRecord");
        try {
            final ImmutableSet.Builder<UserDownload> setBuilder = new ImmutableSet.Builder<>();
            
            UserDownload updatedDownload;
            for (final UserDownload download : getAllDownloads()) {
                final Optional<String> downloadAssetId = download.getDrmAssetId();
                // Downloads with no DRM asset id are skipped; several downloads may share one id
                // and are all updated.
                if (downloadAssetId.isPresent() && downloadAssetId.get().equals(drmAssetId)) {
                    updatedDownload = updateCachedDownloadDrmRecordLocked(download, newDrmRecord);
                    setBuilder.add(updatedDownload);
                }
            }
            
            final ImmutableSet<UserDownload> updatedDownloads = setBuilder.build();
            // No disk task is queued when no download matched.
            if (!updatedDownloads.isEmpty()) {
                mPersistanceExecutor.submit(
                        new UpdateDrmRecordRunnable(ImmutableSet.copyOf(updatedDownloads), drmAssetId, newDrmRecord));
            }
        } finally {
            mLock.unlock(key);
        }
    }

    /**
     * The Locked suffix means the caller must already hold mLock, because this writes to the
     * memory cache.
     */
    private UserDownload updateCachedDownloadDrmRecordLocked(@Nonnull final UserDownload download,
            @Nonnull final DrmRecord newDrmRecord) {
        DLog.devf("DWNLD Updating DRM record for download %s from %s to %s", download, download.getDrmRecord().orNull(), newDrmRecord);
        /*
         * Update the UserDownload with the new DrmRecord, then update the memory cache
         */
        final UserDownload.Builder updatedDownloadBuilder = UserDownload.newBuilder(download);
        updatedDownloadBuilder.setDrmRecord(Optional.of(newDrmRecord));
        final UserDownload updatedDownload = updatedDownloadBuilder.build();
        mDownloadsMemoryCache.update(updatedDownload);
        return updatedDownload;
    }

    @Nonnull
    ListenableFuture<UserDownload> remove(@Nonnull final UserDownload download) {
        this.mInitializationLatch.checkInitialized();
        
        Preconditions.checkNotNull(download, "download");

        final UserDownloadState downloadState = download.getState();
        Preconditions.checkState(REMOVE_ALLOWED_STATES.contains(downloadState), "Cannot remove a download record with state %s (%s)", downloadState, download);

        final ProfiledLock.Key key = mLock.lock("remove");
        try {
            // Removing a download absent from the cache throws IllegalStateException and submits
            // no disk delete.
            Preconditions.checkState(mDownloadsMemoryCache.getIfPresent(download).isPresent(), "Cannot remove an item that is not already in persistence: %s", download);

            mDownloadsMemoryCache.remove(download);

            return mPersistanceExecutor.submit(
                    new DeleteDiskPersistence(download));
        } finally {
            mLock.unlock(key);
        }
    }
    
    /**
     * Worker class to insert a download into disk persistence. This is derived from {@code Callable} so that it can be run asynchronously.
     * 
     */
    private final class InsertDiskPersistence implements Callable<UserDownload> {
        private final UserDownload mDownload;
        private final ImmutableMap<ContentType, OfferIndex> mOfferAsinLookups;

        InsertDiskPersistence(@Nonnull final UserDownload download, @Nonnull final ImmutableMap<ContentType, OfferIndex> offerAsinLookups) {
            Preconditions.checkNotNull(download, "download");
            this.mDownload = download;

            Preconditions.checkNotNull(offerAsinLookups, "offerAsinLookups");
            this.mOfferAsinLookups = offerAsinLookups;

            // Checked again here so no insert task can be built for a record that is not QUEUEING.
            Preconditions.checkState(download.getState() == UserDownloadState.QUEUEING, "Records for new content may not be written from the %s state (%s)", download.getState(), download);
        }

        @Override
        public UserDownload call() throws Exception {
            mDiskPersistance.upsert(mDownload, mOfferAsinLookups);
            return mDownload;
        }
    }

    /**
     * Worker class to update disk persistence with the specified download. This is derived from {@code Callable} so that it can be run asynchronously.
     *
     */
    private final class UpdateDiskPersistence implements Callable<UserDownload> {
        private final UserDownload mDownload;

        UpdateDiskPersistence(@Nonnull final UserDownload download) {
            this.mDownload = download;
            
            // Also enforced here so an update task is never built for a DELETED or QUEUEING
            // record, even from another caller.
            Preconditions.checkState(download.getState() != UserDownloadState.DELETED, "Records for deleted content should never be written to disk persistence (%s)", download);
            Preconditions.checkState(download.getState() != UserDownloadState.QUEUEING, "Records for new records must be added before an update can be applied (%s)", download);
        }

        @Override
        public UserDownload call() throws Exception {
            // Uses the upsert overload without offer lookups, since those were written when the
            // record was inserted.
            mDiskPersistance.upsert(mDownload);
            return mDownload;
        }
    }
    
    /**
     * Worker class to delete a download from disk persistence. This is derived from {@code Callable} so that it can be run asynchronously.
     *
     */
    private final class DeleteDiskPersistence implements Callable<UserDownload> {
        private final UserDownload mUserDownload;

        DeleteDiskPersistence(@Nonnull final UserDownload download) {
            this.mUserDownload = download;
        }

        @Override
        public UserDownload call() throws Exception {
            mDiskPersistance.delete(mUserDownload);
            return mUserDownload;
        }
    }

    /**
     * Worker class to update the DrmRecord in disk persistence for the set of corresponding downloads
     * 
     */
    private final class UpdateDrmRecordRunnable implements Runnable {
        private final ImmutableSet<UserDownload> mDownloads;
        private final String mDrmAssetId;
        private final DrmRecord mDrmRecord;

        UpdateDrmRecordRunnable(@Nonnull final ImmutableSet<UserDownload> updatedDownloads,
                @Nonnull final String drmAssetId, @Nonnull final DrmRecord newDrmRecord) {
            Preconditions.checkNotNull(updatedDownloads, "download");
            this.mDownloads = updatedDownloads;

            Preconditions.checkNotNull(drmAssetId, "drmAssetId");
            this.mDrmAssetId = drmAssetId;
            Preconditions.checkNotNull(newDrmRecord, "drmRecord");
            this.mDrmRecord = newDrmRecord;
        }

        @Override
        public void run() {
            mDiskPersistance.updateDrmRecord(mDownloads, mDrmAssetId, mDrmRecord);
        }
    }
}
