package com.amazon.avod.acos;

import android.content.Context;
import android.os.StatFs;

import com.amazon.avod.acos.internal.GenericPlatformStorage;
import com.amazon.avod.acos.internal.PlatformStorage;
import com.amazon.avod.acos.internal.StructStatProxy;
import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.fileio.DiskUtils;
import com.amazon.avod.fileio.ExternalStorageStatusChangeListenerV2;
import com.amazon.avod.fileio.ExternalStorageStatusChangeReceiver;
import com.amazon.avod.metrics.pmet.MetricParameter;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.amazon.avod.threading.ExecutorBuilder;
import com.amazon.avod.threading.ScheduledExecutorBuilder;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A helper class for dealing with the files written to either internal or
 * external storage (also know as secondary storage or SDCard).
 */
public class StorageHelper {
    /**
     * An enum representing the potential storage locations.
     */
    public enum StorageLocation {
        INTERNAL_STORAGE,
        SD_CARD,
        EMULATED_STORAGE
    }

    /**
     * The name of the delete subdirectory that we use to do actual file deletion
     */
    private static final String DELETE_DIR_NAME = "delete";
    private static final int MAX_TRIES_TO_GET_EXTERNAL_STORAGE = 10;
    private static final long EXTERNAL_STORAGE_RETRY_DELAY_MS = TimeUnit.SECONDS.toMillis(1);
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.STRUCTSTAT,
            MinervaEventData.MetricSchema.STRUCTSTAT_SIMPLE_METRIC);

    /**
     * The name of the nomedia file used to disable media scanning
     */
    public static final String NOMEDIA_FILE = ".nomedia";

    public static final String STREAMING_SUB_DIR = "streaming-plugins/%s";

    /**
     * The initialization latch allows objects carrying an instance of {@code StorageHelper} to know when it's not safe
     * to continue, either because initialization has not happened or it is in progress.
     */
    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private final InitializationLatch mExternalStorageInitializationLatch =
            new InitializationLatch("StorageHelper:ExternalStorage");

    /**
     * A holder to ensure lazy-initialization of the singleton instance. See the Initialization-on-demand holder pattern
     * description.
     */
    public static class Holder {
        /**
         * Volatile so that a test replacing the instance through setInstance or resetInstance is
         * seen by other threads.
         */
        private static volatile StorageHelper sInstance = new StorageHelper();

        private Holder() {}
    }

    /**
     * A class to hold together all external storage path related results.
     */
    public static class ExternalStoragePaths {
        public static enum ExternalStorageState {
            UNKNOWN, UNAVAILABLE, AVAILABLE
        }

        private final boolean mIsForceSdCardFailureEnabled;

        /**
         * SD card files directory, may be read-only.
         */
        private Optional<File> mExternalStoragePath;

        /**
         * SD card files directory, always writable.
         */
        private Optional<File> mExternalStoragePathIfWritable;

        /**
         * SD card download directory path to be shared with other apps.
         */
        private Optional<File> mExternalStorageDownloadPath;

        /**
         * SD card download directory, always writable.
         */
        private Optional<File> mExternalStoragePlaybackDownloadPath;

        private ExternalStorageState mExternalStorageState;

        public ExternalStoragePaths(final boolean isForceSdCardFailureEnabled) {
            mIsForceSdCardFailureEnabled = isForceSdCardFailureEnabled;
            mExternalStorageState = ExternalStorageState.UNKNOWN;
            resetPaths();
        }

        private void resetPaths() {
            mExternalStoragePath = Optional.absent();
            mExternalStoragePathIfWritable = Optional.absent();
            mExternalStorageDownloadPath = Optional.absent();
            mExternalStoragePlaybackDownloadPath = Optional.absent();
        }

        public boolean areAllPathsAbsent() {
            // A forced SD card failure makes both this and areAllPathsPresent false, so update()
            // leaves the state UNKNOWN whatever paths are found.
            return !mExternalStoragePath.isPresent()
                    && !mExternalStoragePathIfWritable.isPresent()
                    && !mExternalStorageDownloadPath.isPresent()
                    && !mExternalStoragePlaybackDownloadPath.isPresent()
                    && !mIsForceSdCardFailureEnabled;
        }

        public boolean areAllPathsPresent() {
            return mExternalStoragePath.isPresent()
                    && mExternalStoragePathIfWritable.isPresent()
                    && mExternalStorageDownloadPath.isPresent()
                    && mExternalStoragePlaybackDownloadPath.isPresent()
                    && !mIsForceSdCardFailureEnabled;
        }

        public Optional<File> getExternalStorageDownloadPath() {
            return mExternalStorageDownloadPath;
        }

        public Optional<File> getExternalStoragePath() {
            return mExternalStoragePath;
        }

        public Optional<File> getExternalStoragePathIfWritable() {
            return mExternalStoragePathIfWritable;
        }

        public Optional<File> getExternalStoragePlaybackDownloadPath() {
            return mExternalStoragePlaybackDownloadPath;
        }

        public ExternalStorageState getState() {
            return mExternalStorageState;
        }

        public void update(final Optional<File> externalStoragePath, final Optional<File> externalStoragePathIfWritable,
                final Optional<File> externalStorageDownloadPath,
                final Optional<File> externalStoragePlaybackDownloadPath) {
            // Each argument is checked before its field is assigned, so a null in a later argument
            // throws after earlier fields have already been replaced.
            Preconditions.checkNotNull(externalStoragePath, "externalStoragePath");
            mExternalStoragePath = externalStoragePath;
            Preconditions.checkNotNull(externalStoragePathIfWritable, "externalStoragePathIfWritable");
            mExternalStoragePathIfWritable = externalStoragePathIfWritable;
            Preconditions.checkNotNull(externalStorageDownloadPath, "externalStorageDownloadPath");
            mExternalStorageDownloadPath = externalStorageDownloadPath;
            Preconditions.checkNotNull(externalStoragePlaybackDownloadPath, "externalStoragePlaybackDownloadPath");
            mExternalStoragePlaybackDownloadPath = externalStoragePlaybackDownloadPath;

            // Mixed presence maps to UNKNOWN, which DiscoverSdCardStatusTask treats as a reason to
            // retry.
            if (areAllPathsPresent()) {
                mExternalStorageState = ExternalStorageState.AVAILABLE;
            } else if (areAllPathsAbsent()) {
                mExternalStorageState = ExternalStorageState.UNAVAILABLE;
            } else {
                mExternalStorageState = ExternalStorageState.UNKNOWN;
            }
        }

        /**
         * Clears every path as well as setting the state, so getters never return a stale path
         * while the state is UNAVAILABLE.
         */
        public void updateStateToUnavailable() {
            resetPaths();
            mExternalStorageState = ExternalStorageState.UNAVAILABLE;
        }
    }

    /**
     * Guards the external storage state.
     */
    private final Object mExternalStorageStateLock = new Object();

    private ExternalStoragePaths mExternalStoragePaths;

    /**
     * Whether or not an SD card slot has been detected on the device or not.
     */
    private boolean mIsSDCardSlotPresent;

    /** Helper object for obtaining file paths for different types of storage. */
    private PlatformStorage mPlatformStorage;

    /**
     * The clearing of shared cache files is off-loaded to a separate thread.
     */
    private ExecutorService mClearTrashBinExecutor;

    /**
     * The Discover External Storage Executor performs the discovery task asynchronously and
     * schedules its retries.
     */
    private ScheduledExecutorService mDiscoverExternalStorageExecutor;

    /**
     * Simple wrapper around platform-specific calls for identifying SD card slots on the device and
     * and retrieving their paths.
     */
    private SecondaryStorageUtils mSecondaryStorageUtils;

    private ExternalStorageStatusChangeReceiver mExternalStorageStatusChangeReceiver;

    private final CopyOnWriteArraySet<ExternalStorageStatusChangeListenerV2> mListenersV2 =
            new CopyOnWriteArraySet<ExternalStorageStatusChangeListenerV2>();

    private Optional<DiscoverSdCardStatusTask> mDiscoverSdCardStatusTask = Optional.absent();

    /**
     * Defines possible values for a file deletion result.
     */
    public enum FileDeletionResult implements MetricParameter {
        SUCCESS("Success"),
        FAILURE_LOCATION_NOT_PRESENT("Failure:LocationNotPresent"),
        FAILURE_UNRECOGNIZED_LOCATION("Failure:UnrecognizedLocation"),
        FAILURE_STORAGE_ROOT_NOT_PRESENT("Failure:StorageRootNotPresent"),
        NOOP("NOOP"),
        MISSING_DOWNLOAD_UNEXPECTED("MissingDownloadUnexpected");

        private final String mReportableName;

        private FileDeletionResult(final String reportableName) {
            mReportableName = reportableName;
        }

        @Override
        public String toReportableString() {
            return mReportableName;
        }
    }

    /**
     * A class that can be configured to run one time with no retries or with multiple retries to
     * discover if an SD card has been inserted.
     */
    public final class DiscoverSdCardStatusTask implements Runnable {
        private final boolean mShouldRetry;
        private final int mCurrentTry;
        private boolean mCancelled;

        public DiscoverSdCardStatusTask() {
            mCancelled = false;
            mShouldRetry = false;
            mCurrentTry = 0;
        }

        public DiscoverSdCardStatusTask(final int zeroBasedCurrentTry) {
            mCancelled = false;
            mShouldRetry = true;
            mCurrentTry = zeroBasedCurrentTry;
        }

        public void cancel() {
            mCancelled = true;
        }

        private void scheduleNextRetry() {
            DiscoverSdCardStatusTask nextRunnable;
            synchronized (mExternalStorageStateLock) {
                if (mCancelled) {
                    return;
                }
                // Each retry is a new task object with the next try count. It becomes the current
                // task so that a later cancel() reaches the retry instead of this finished run.
                nextRunnable = new DiscoverSdCardStatusTask(mCurrentTry + 1);
                mDiscoverSdCardStatusTask = Optional.of(nextRunnable);
            }
            // Scheduling happens outside the lock. A cancel() arriving in between is caught by the
            // cancel check at the start of run().
            mDiscoverExternalStorageExecutor.schedule(nextRunnable, EXTERNAL_STORAGE_RETRY_DELAY_MS,
                    TimeUnit.MILLISECONDS);
        }

        @Override
        public void run() {
            // The cancel flag is read and written under mExternalStorageStateLock. It is checked
            // again after every slow step, so a task cancelled by a mount or eject stops writing
            // state.
            synchronized (mExternalStorageStateLock) {
                if (mCancelled) {
                    return;
                }
            }

            // Obtain the list of possible paths only once and use the refreshed list of paths to
            // lookup the right values.
            Optional<File> externalStoragePath = mSecondaryStorageUtils.getExternalStoragePath();
            Optional<File> externalStoragePathIfWritable =
                    mSecondaryStorageUtils.getExternalStoragePathIfWritable();
            Optional<File> externalStorageDownloadPath =
                    mSecondaryStorageUtils.getExternalPathForUserDownload();
            Optional<File> externalPlaybackDownloadPath =
                    mSecondaryStorageUtils.getExternalPathForPlaybackDownload();

            final boolean areAllPathsPresent;
            final boolean areAllPathsAbsent;

            synchronized (mExternalStorageStateLock) {
                if (mCancelled) {
                    return;
                }
                // update() recomputes the state from the four paths. Both flags are read under the
                // same lock so they match the stored state.
                mExternalStoragePaths.update(externalStoragePath, externalStoragePathIfWritable,
                        externalStorageDownloadPath, externalPlaybackDownloadPath);
                areAllPathsPresent = mExternalStoragePaths.areAllPathsPresent();
                areAllPathsAbsent = mExternalStoragePaths.areAllPathsAbsent();
            }

            if (externalStoragePathIfWritable.isPresent()) {
                disableMediaScanning(externalStoragePathIfWritable.get());
            }

            if (externalStorageDownloadPath.isPresent()) {
                disableMediaScanning(externalStorageDownloadPath.get());
            }

            // Any present path, or a forced failure, means a slot exists. Once set true here,
            // mIsSDCardSlotPresent is never reset in this class.
            if (!areAllPathsAbsent) {
                DLog.logf("StorageHelper: An SD card slot has been detected");

                synchronized (mExternalStorageStateLock) {
                    if (!mCancelled) {
                        mIsSDCardSlotPresent = true;
                    }
                }
                mSecondaryStorageUtils.onSDCardMounted();
            }

            // Retry while the paths are incomplete, up to MAX_TRIES_TO_GET_EXTERNAL_STORAGE. With
            // tries counted from 0 and a one-second delay, a task started at 0 can run 11 times
            // over about 10 seconds.
            if (mShouldRetry && !areAllPathsPresent
                    && mCurrentTry < MAX_TRIES_TO_GET_EXTERNAL_STORAGE) {
                scheduleNextRetry();
            } else if (areAllPathsAbsent || areAllPathsPresent) {
                synchronized (mExternalStorageStateLock) {
                    if (mCancelled) {
                        return;
                    }
                }

                final ExternalStoragePaths.ExternalStorageState externalStorageState;
                synchronized (mExternalStorageStateLock) {
                    externalStorageState = mExternalStoragePaths.getState();
                    if (!mCancelled) {
                        // The task clears the current-task field only if it was not cancelled, so
                        // a replacement task installed by a mount event is not dropped.
                        mDiscoverSdCardStatusTask = Optional.absent();
                    }
                }
                notifySdCardStatusV2(externalStorageState);

                DLog.logf("StorageHelper: Updated SD card path: %s (%s)",
                        DLog.maskString(mExternalStoragePaths),
                        externalStoragePathIfWritable.isPresent() ? "Writable" : "Read-Only");

                if (externalStoragePathIfWritable.isPresent()) {
                    File directory =
                            new File(externalStoragePathIfWritable.get(), DELETE_DIR_NAME);
                    clearTrashBin(directory);
                }
            } else if (mCurrentTry < MAX_TRIES_TO_GET_EXTERNAL_STORAGE) {
                // The state is still partially known, so try again
                scheduleNextRetry();
            } else {
                synchronized (mExternalStorageStateLock) {
                    if (!mCancelled) {
                        mDiscoverSdCardStatusTask = Optional.absent();
                    }
                }

                DLog.warnf("StorageHelper: Could not determine the External Storage Status after "
                        + "multiple retries");
            }
        }
    }

    /**
     * Listen to when the external SD card status is changed.
     */
    public class ExternalStorageListenerV2 implements ExternalStorageStatusChangeListenerV2 {
        private ExternalStorageListenerV2() {}

        @Override
        public void onExternalStorageMediaEject() {
            // Local state is made unavailable before outside listeners are called, so any listener
            // that queries this class sees the new state.
            onStorageUnavailable();
            for (ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                listener.onExternalStorageMediaEject();
            }
        }

        @Override
        public void onExternalStorageMounted() {
            final DiscoverSdCardStatusTask discoverSdCardStatusTask;
            // Any pending discovery is cancelled and replaced under the lock, so only the newest
            // mount event's task can update state or notify.
            synchronized (mExternalStorageStateLock) {
                if (mDiscoverSdCardStatusTask.isPresent()) {
                    mDiscoverSdCardStatusTask.get().cancel();
                }
                discoverSdCardStatusTask = new DiscoverSdCardStatusTask(0);
                mDiscoverSdCardStatusTask = Optional.of(discoverSdCardStatusTask);
            }

            mDiscoverExternalStorageExecutor.execute(discoverSdCardStatusTask);
        }

        @Override
        public void onExternalStorageUnmounted() {
            onStorageUnavailable();
            for (ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                listener.onExternalStorageUnmounted();
            }
        }

        /**
         * Clearing the paths and cancelling discovery happen under one lock, so an in-flight
         * discovery cannot store the old paths afterwards.
         */
        public void onStorageUnavailable() {
            synchronized (mExternalStorageStateLock) {
                mExternalStoragePaths.updateStateToUnavailable();
                if (mDiscoverSdCardStatusTask.isPresent()) {
                    mDiscoverSdCardStatusTask.get().cancel();
                    mDiscoverSdCardStatusTask = Optional.absent();
                }
            }
        }
    }

    /**
     * Delete arbitrary directory trees.
     */
    static public class DeleteTask implements Runnable {
        private final ImmutableSet<File> mFoldersToDelete;

        public DeleteTask(final ImmutableSet<File> foldersToDelete) {
            Preconditions.checkNotNull(foldersToDelete, "foldersToDelete");
            mFoldersToDelete = foldersToDelete;
        }

        @Override
        public void run() {
            for (File folder : mFoldersToDelete) {
                // A folder missing at run time is logged and skipped; the rest of the set is still
                // processed.
                if (!folder.exists()) {
                    DLog.warnf("StorageHelper: %s doesn't exist.", DLog.maskString(
                            folder.getAbsolutePath()));
                } else {
                    DLog.logf("StorageHelper: Deleting folder %s", DLog.maskString(folder));
                    final TraceKey traceKey = Profiler.beginTrace(Profiler.TraceLevel.INFO,
                        "StorageHelper:Delete:%s", folder.getName());
                    DiskUtils.deleteFile(folder);
                    Profiler.endTrace(traceKey);
                }
            }
        }
    }

    /**
     * Clear the content of the folder that lets us do our "safe" deletion.
     */
    private void clearTrashBin(final File trashBinFile) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(trashBinFile, "trashBin");

        // List the entries of the trash bin to find any potentially leftover directories
        File[] foldersToDelete = trashBinFile.listFiles();

        // listFiles returns null when the bin does not exist or cannot be read; that case and an
        // empty bin queue nothing.
        if (foldersToDelete != null && foldersToDelete.length != 0) {
            final ImmutableSet<File> deleteFileSet = ImmutableSet.copyOf(foldersToDelete);

            mClearTrashBinExecutor.execute(new DeleteTask(deleteFileSet));
        }
    }

    /**
     * Return the devId which corresponds to the File's file system.
     */
    public static Optional<Long> getDeviceIdForFile(final File file) {
        // Null and an unstatable path both give absent rather than throwing.
        if (null == file) {
            return Optional.absent();
        }
        final StructStatProxy.StructStat stat = StructStatProxy.getStructStat(file.getAbsolutePath());
        if (null == stat) {
            return Optional.absent();
        }
        return Optional.of(Long.valueOf(stat.st_dev));
    }

    private File getEmulatedRootDir() {
        return mPlatformStorage.getEmulatedFileDir();
    }

    /**
     *
     * @return the singleton instance of this class
     */
    public static StorageHelper getInstance() {
        return Holder.sInstance;
    }

    /**
     * Return the directory for the root of the internal storage.
     */
    private File getInternalRootDir() {
        return mPlatformStorage.getGeneralFileDir();
    }

    /**
     * Rename a directory onto the same file system for later recursive deletion.
     */
    private Optional<File> moveDirectoryToTrashBin(final File packageSharedFileDir,
            final File sourceFolder) {
        Preconditions.checkNotNull(packageSharedFileDir, "packageSharedFileDir");
        Preconditions.checkNotNull(sourceFolder, "sourceFolder");

        if (!sourceFolder.exists()) {
            DLog.warnf("StorageHelper: Skipping file %s because it doesn't exist.", sourceFolder);
            return Optional.absent();
        }

        // Generate a unique directory in the trash bin of the given storage root
        final File trashBinDir = new File(packageSharedFileDir, DELETE_DIR_NAME);
        // The random UUID suffix keeps two deletions of folders with the same name from colliding
        // in the trash bin, e.g. "cache-<uuid1>" and "cache-<uuid2>".
        final String uuidForDirectory = sourceFolder.getName() + "-" + UUID.randomUUID().toString();
        final File temporaryDirectory = new File(trashBinDir, uuidForDirectory);

        // Move file to a directory onto the same device to do a rename
        if (!temporaryDirectory.exists()) {
            if (!temporaryDirectory.mkdirs()) {
                DLog.errorf("StorageHelper: Could not create temporary directory for deletion: %s",
                        DLog.maskString(temporaryDirectory.getAbsolutePath()));
                return Optional.absent();
            }
        }

        // The rename only moves the folder if the trash bin is on the same file system as the
        // source, which is why the bin is built under the storage root that holds the folder.
        final boolean successfullyRenamed = sourceFolder.renameTo(temporaryDirectory);

        if (successfullyRenamed) {
            DLog.logf("StorageHelper: Moved %s directory to trash bin (%s)",
                    DLog.maskString(sourceFolder.getAbsolutePath()),
                    DLog.maskString(temporaryDirectory.getAbsolutePath()));
            return Optional.of(temporaryDirectory);
        } else {
            // Leave the temporary directory in the trash bin for a later clearing
            DLog.errorf("StorageHelper: Could not move %s directory to trash bin (%s)",
                    DLog.maskString(sourceFolder.getAbsolutePath()),
                    DLog.maskString(temporaryDirectory.getAbsolutePath()));
            return Optional.absent();
        }
    }

    private void notifySdCardStatusV2(final ExternalStoragePaths.ExternalStorageState externalStorageState) {
        Preconditions.checkNotNull(externalStorageState, "externalStorageState");
        // Listeners hear nothing while no slot has been detected, and the UNKNOWN state never
        // produces a notification.
        if (mIsSDCardSlotPresent) {
            if (externalStorageState == ExternalStoragePaths.ExternalStorageState.AVAILABLE) {
                for (final ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                    listener.onExternalStorageMounted();
                }
            } else if (externalStorageState == ExternalStoragePaths.ExternalStorageState.UNAVAILABLE) {
                for (final ExternalStorageStatusChangeListenerV2 listener : mListenersV2) {
                    listener.onExternalStorageUnmounted();
                }
            }
        }
    }

    /**
     * This method must only be called from in tests.
     */
    @OnlyForTesting
    public static void resetInstance() {
        Holder.sInstance = new StorageHelper();
    }

    /**
     * Allows testing classes to set a mock StorageHelper. This method must only be called from in tests.
     *
     * @param storageHelper a mock/subclass of {@link StorageHelper}.
     */
    @OnlyForTesting
    public static void setInstance(final StorageHelper storageHelper) {
        Preconditions.checkNotNull(storageHelper, "storageHelper");
        Holder.sInstance = storageHelper;
    }

    public void addExternalStorageStatusChangeListenerV2(
            final ExternalStorageStatusChangeListenerV2 listener) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(listener, "listener");
        mListenersV2.add(listener);
    }

    /**
     * Delete a list of folders into the trash bin for recursive deletion later.
     *
     * @param filesAndFolders a list of files and folders to be deleted
     * @return a map containing the action and result for each file in {@code filesAndFolders}.
     */
    public ImmutableMap<File, FileDeletionResult> deleteSharedStorageFilesAsync(final ImmutableSet<File> filesAndFolders) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(filesAndFolders, "filesToDelete");
        // An empty input returns at once and queues no task.
        if (filesAndFolders.isEmpty()) {
            return ImmutableMap.of();
        }

        ImmutableSet.Builder<File> setFoldersToDeleteBuilder = ImmutableSet.<File>builder();
        ImmutableMap.Builder<File, FileDeletionResult> deletionResultsBuilder = ImmutableMap.builder();

        for (File folder : filesAndFolders) {
            Optional<StorageLocation> location = inferStorageLocationForFile(folder);
            if (!location.isPresent()) {
                deletionResultsBuilder.put(folder, FileDeletionResult.FAILURE_LOCATION_NOT_PRESENT);
                continue;
            }

            Optional<File> storageRoot;
            // Each location maps to a different root. The SD card root is the writable path only,
            // so a read-only card gives FAILURE_STORAGE_ROOT_NOT_PRESENT.
            if (location.get() == StorageLocation.INTERNAL_STORAGE) {
                storageRoot = Optional.<File>of(getInternalRootDir());
            } else if (location.get() == StorageLocation.SD_CARD) {
                storageRoot = getExternalStoragePathIfWritable();
            } else if (location.get() == StorageLocation.EMULATED_STORAGE) {
                storageRoot = Optional.<File>of(getEmulatedRootDir());
            } else {
                deletionResultsBuilder.put(folder, FileDeletionResult.FAILURE_UNRECOGNIZED_LOCATION);
                Preconditions2.failWeakly("Unrecognized storage location : %s", location);
                continue;
            }

            if (!storageRoot.isPresent()) {
                deletionResultsBuilder.put(folder, FileDeletionResult.FAILURE_STORAGE_ROOT_NOT_PRESENT);
                DLog.warnf("StorageHelper: Storage root doesn't exist. skipping %s", DLog.maskString(folder.getAbsolutePath()));
                continue;
            }

            Optional<File> resultFile = moveDirectoryToTrashBin(storageRoot.get(), folder);
            if (resultFile.isPresent()) {
                setFoldersToDeleteBuilder.add(resultFile.get());
                // A folder whose move fails gets no entry at all, so the returned map can have
                // fewer keys than the input set.
                deletionResultsBuilder.put(folder, FileDeletionResult.SUCCESS);
            }
        }

        // A DeleteTask is queued even when no folder was moved; it then iterates an empty set and
        // does nothing.
        mClearTrashBinExecutor.execute(new DeleteTask(setFoldersToDeleteBuilder.build()));
        return deletionResultsBuilder.build();
    }

    /**
     * Makes the file or directory readable by other apps (and a directory traversable), so downloads kept in shared
     * storage can be read by every app sharing them. A failure is logged and only logged.
     */
    public void shareFile(final File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return;
        }

        final boolean isShared = fileOrDirectory.setReadable(true, false)
                && (!fileOrDirectory.isDirectory() || fileOrDirectory.setExecutable(true, false));
        if (!isShared) {
            DLog.warnf("StorageHelper: Could not share: %s", DLog.maskString(fileOrDirectory.getAbsolutePath()));
        }
    }

    /**
     * Disables the Android MediaScanner service from indexing the specified directory and all of
     * its sub-directories. This method will not throw. Any failure to disable media scanning will
     * be logged and only logged.
     */
    public void disableMediaScanning(final File dir) {
        // Only checkStarted, because initialize calls this before the latch completes.
        mInitializationLatch.checkStarted();

        if (dir == null) {
            return;
        }

        final File nomediaFile = new File(dir, NOMEDIA_FILE);

        // If the nomedia file already exists, then we need not do anything
        if (!nomediaFile.exists()) {
            try {
                // Create a new file if it doesn't already exist
                if (!nomediaFile.createNewFile()) {
                    DLog.warnf("StorageHelper: Could not disable media scanner for: %s", DLog
                            .maskString(dir.getAbsolutePath()));
                    return;
                }
            } catch (IOException e) {
                DLog.warnf("StorageHelper: Could not disable media scanner for: %s (%s)", DLog
                        .maskString(dir.getAbsolutePath()), e.getMessage());
                return;
            }

            DLog.logf("StorageHelper: Disabled media scanner for: %s", DLog.maskString(dir.getAbsolutePath()));
        } else {
            DLog.devf("StorageHelper: Media scanner was already disabled for: %s", DLog.maskString(dir.getAbsolutePath()));
        }
    }

    /**
     * Get the free available space on the disk.
     */
    public long getAvailableStorageInBytes(final File directory) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(directory, "file");

        final String statPathStr = directory.getAbsolutePath();

        final long availableBlocks;
        final int blockSize;
        try {
            final StatFs stat = new StatFs(statPathStr);
            availableBlocks = stat.getAvailableBlocks();
            blockSize = stat.getBlockSize();
        } catch (IllegalArgumentException e) {
            // StatFs throws IllegalArgumentException for a path it cannot stat, and this method
            // then reports 0 bytes.
            DLog.warnf("StorageHelper: Someone has removed/unmounted the storage medium: %s",
                    DLog.maskString(directory.getAbsolutePath()));
            return 0;
        }
        // Block size is an int, but the multiplication is done in long because availableBlocks is
        // long, so large volumes do not overflow. Example: 1,000,000 blocks × 4096 bytes =
        // 4,096,000,000.
        return availableBlocks * blockSize;
    }

    public File getEmulatedDownloadDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getEmulatedDownloadDir();
    }

    public File getEmulatedPlaybackDownloadDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getEmulatedPlaybackDownloadDir();
    }

    /**
     *
     * @return the download directory on external storage (SDCard).
     *
     * @note There may not always be an external storage available on a device. Clients must check that the result of
     *       this call is present before using it to store data
     */
    public Optional<File> getExternalDownloadDir() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mExternalStoragePaths.getExternalStorageDownloadPath();
        }
    }

    public Optional<File> getExternalPlaybackDownloadDir() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mExternalStoragePaths.getExternalStoragePlaybackDownloadPath();
        }
    }

    /**
     *
     * @return the directory containing data accessible from external storage (SDCard) - This directory may be read-only.
     *
     * @note There may not always be an external storage available on a device. Clients must check that the result of
     *       this call is present before using it to store data.
     */
    public Optional<File> getExternalStoragePath() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mExternalStoragePaths.getExternalStoragePath();
        }
    }

    /**
     *
     * @return the directory containing data accessible from external storage (SDCard).
     *  The directory will always be writable.
     *
     * @note There may not always be an external storage available on a device. Clients must check that the result of
     *       this call is present before using it to store data
     */
    public Optional<File> getExternalStoragePathIfWritable() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mExternalStoragePaths.getExternalStoragePathIfWritable();
        }
    }

    public File getGeneralFileDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getGeneralFileDir();
    }

    public File getGlobalSharedDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getGlobalFileDir();
    }

    public File getInternalDownloadDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getInternalDownloadDir();
    }

    public File getInternalPlaybackDownloadDir() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.getInternalPlaybackDownloadDir();
    }


    public long getTotalStorageSizeInBytes(final File directory) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(directory, "file");

        final String statPathStr = directory.getAbsolutePath();

        final long blockCount;
        final int blockSize;
        try {
            final StatFs stat = new StatFs(statPathStr);
            blockCount = stat.getBlockCount();
            blockSize = stat.getBlockSize();
        } catch (IllegalArgumentException e) {
            DLog.warnf("StorageHelper: Someone has removed/unmounted the storage medium: %s",
                    DLog.maskString(directory.getAbsolutePath()));
            return 0;
        }
        // Multiplied as long, like getAvailableStorageInBytes; an unstatable path also gives 0
        // here.
        return blockCount * blockSize;
    }

    /**
     * Determine the {@code StorageLocation} corresponding to {@code file}
     *
     * @param file file which we want locate
     * @return the {@code StorageLocation} corresponding to {@code file} or absent if {@code file} is not accessible
     *         on any known storage location.
     */
    public Optional<StorageLocation> inferStorageLocationForFile(final File file) {
        final Optional<Long> fileDevIdOptional = getDeviceIdForFile(file);
        // Failure to read the device id is only logged; the lookup continues, with the absent id
        // treated as 0 in the comparisons below.
        if (!fileDevIdOptional.isPresent()) {
            DLog.errorf("StorageHelper: %s failed accessing device id for file",
                    DLog.maskString(file.getAbsolutePath()));
        }

        final File emulatedDir = getEmulatedRootDir();

        // The emulated check runs before any device-id comparison and is a plain path-prefix test,
        // so a file under the emulated root is reported as EMULATED_STORAGE even if it shares a
        // device id with internal storage.
        if (isExternalStorageEmulated() &&
            file.getAbsolutePath().startsWith(emulatedDir.getAbsolutePath()))
        {
            DLog.logf("StorageHelper: file %s on %s",
                    DLog.maskString(file.getAbsolutePath()),
                    StorageLocation.EMULATED_STORAGE);
            return Optional.of(StorageLocation.EMULATED_STORAGE);
        }

        final Optional<Long> internalDevIdOptional = getDeviceIdForFile(getInternalRootDir());
        // A missing device id on either side is treated as 0, so when both the file and the
        // internal root fail to stat they compare equal and the file is classed as internal
        // storage. The counters below record those two degenerate matches.
        if (fileDevIdOptional.or(0L).equals(internalDevIdOptional.or(0L))) {
            if (!internalDevIdOptional.isPresent()) {
                Profiler.incrementCounter("StructStat-AbsentForInternalDir", EVENT_DATA);
            } else if (internalDevIdOptional.get() == 0) {
                Profiler.incrementCounter("StructStat-ZeroForInternalDir", EVENT_DATA);
            }
            DLog.logf("StorageHelper: file %s on %s",
                    DLog.maskString(file.getAbsolutePath()),
                    StorageLocation.INTERNAL_STORAGE);
            return Optional.of(StorageLocation.INTERNAL_STORAGE);
        }

        final Optional<File> externalStorageRootDirOptional;
        synchronized (mExternalStorageStateLock) {
            externalStorageRootDirOptional = mExternalStoragePaths.getExternalStoragePathIfWritable();
        }
        // With no writable SD card path known, anything not already matched as emulated or
        // internal has no location.
        if (!externalStorageRootDirOptional.isPresent()) {
            return Optional.<StorageLocation>absent();
        }
        final Optional<Long> sdcardDevIdOptional = getDeviceIdForFile(externalStorageRootDirOptional.get());
        // Same fallback as for internal storage: an unreadable device id on both sides makes the
        // file match the SD card.
        if (fileDevIdOptional.or(0L).equals(sdcardDevIdOptional.or(0L))) {
            DLog.logf("StorageHelper: file %s on %s",
                    DLog.maskString(file.getAbsolutePath()),
                    StorageLocation.SD_CARD);
            return Optional.of(StorageLocation.SD_CARD);
        }
        DLog.errorf("StorageHelper: %s doesn't exist on internal or external storage",
                DLog.maskString(file.getAbsolutePath()));
        return Optional.absent();
    }

    /**
     * This method performs all the initialization needed to work with internal and external storage.
     *
     * It starts up background threads clearing the trash bin on internal storage.
     *
     * @note This method doesn't block. Discovery of external storage is prepared here and started by
     *       {@link #initializeExternalStorage()}.
     */
    public void initialize(final Context context,
            final SecondaryStorageUtils secondaryStorageUtils,
            final boolean isForceSdcardFailureEnabled) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(secondaryStorageUtils, "secondaryStorageUtils");

        mSecondaryStorageUtils = secondaryStorageUtils;

        // start() must come before disableMediaScanning, which calls checkStarted; the other
        // getters use checkInitialized and need complete() below.
        mInitializationLatch.start(20, TimeUnit.SECONDS);

        mPlatformStorage = GenericPlatformStorage.createPlatformStorage(context);

        // Disable media scanning for the subdirs which identified so far.
        disableMediaScanning(mPlatformStorage.getGeneralFileRootDir());

        if (mPlatformStorage.isExternalStorageEmulated()) {
            disableMediaScanning(mPlatformStorage.getEmulatedFileRootDir());
        }

        synchronized (mExternalStorageStateLock) {
            mIsSDCardSlotPresent = mSecondaryStorageUtils.isSDCardSlotPresent();
            mExternalStoragePaths =
                    new ExternalStoragePaths(isForceSdcardFailureEnabled);
                    // Without a slot the state starts as UNAVAILABLE rather than UNKNOWN, so
                    // isExternalStorageStateKnown is true before any discovery runs.
                    if (!mIsSDCardSlotPresent) {
                        mExternalStoragePaths.updateStateToUnavailable();
                    }

            DLog.logf("StorageHelper: An SD card slot has %s",
                    mIsSDCardSlotPresent ? "been detected" : "not been detected yet");
        }
        // Start listening on future external storage changes
        mExternalStorageStatusChangeReceiver = new ExternalStorageStatusChangeReceiver();
        mExternalStorageStatusChangeReceiver.register(context);

        // Single-thread executors: discovery tasks and their retries run one at a time, and trash
        // bin deletions run in submission order.
        mDiscoverExternalStorageExecutor =
                ScheduledExecutorBuilder.newBuilderFor(this, "DiscoverExternalStorage")
                        .withFixedThreadPoolSize(1).withProfilerTraceLevel(Profiler.TraceLevel.INFO)
                        .build();

        mClearTrashBinExecutor =
                ExecutorBuilder.newBuilderFor(this, "clearTrashBin").withFixedThreadPoolSize(1)
                        .withProfilerTraceLevel(Profiler.TraceLevel.INFO).allowCoreThreadExpiry().build();

        // complete() must come before clearTrashBin, which calls checkInitialized, and before
        // initializeExternalStorage can run the task prepared below.
        mInitializationLatch.complete();

        // Clear the trash bin on internal storage.
        // These disk operations will happen on the executor mClearTrashBinExecutor
        clearTrashBin(new File(getInternalRootDir(), DELETE_DIR_NAME));

        synchronized (mExternalStorageStateLock) {
            // The task is only prepared here; initializeExternalStorage submits it. Until then
            // isDiscoveringSdCardStatus may report true.
            mDiscoverSdCardStatusTask = Optional.of(new DiscoverSdCardStatusTask());
        }
    }

    public void initializeExternalStorage() {
        mExternalStorageInitializationLatch.start(30, TimeUnit.SECONDS);

        // Mount and unmount events are only handled after this call; events before it do not reach
        // this class.
        mExternalStorageStatusChangeReceiver
                .addExternalStorageStatusChangeListenerV2(new ExternalStorageListenerV2());

        DiscoverSdCardStatusTask sdCardStatusTask;
        synchronized (mExternalStorageStateLock) {
            sdCardStatusTask = mDiscoverSdCardStatusTask.orNull();
        }

        // The task may already be gone if an unmount cleared it, or replaced if a mount event
        // already submitted a newer one.
        if (null != sdCardStatusTask) {
            mDiscoverExternalStorageExecutor.execute(sdCardStatusTask);
        }

        mExternalStorageInitializationLatch.complete();
    }

    /**
     * Check if we are still discovering the SD card status.
     */
    public boolean isDiscoveringSdCardStatus() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            // Discovery counts as ongoing only while the state is UNKNOWN and a task is
            // registered. After retries are used up, the field is cleared and this returns false.
            return !isExternalStorageStateKnown() && mDiscoverSdCardStatusTask.isPresent();
        }
    }

    /**
     * @return {@code true} if using the emulated file storage as the external file directory, {@code false} otherwise.
     */
    public boolean isExternalStorageEmulated() {
        mInitializationLatch.checkInitialized();
        return mPlatformStorage.isExternalStorageEmulated();
    }

    /**
     * Checks whether we know the SD card status.
     *
     * @return true if the SD card status is known. It may not be present.
     */
    public boolean isExternalStorageStateKnown() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mExternalStoragePaths.getState() != ExternalStoragePaths.ExternalStorageState.UNKNOWN;
        }
    }

    /**
     * Checks for the presence of an SD card slot.
     */
    public boolean isSDCardSlotPresent() {
        mInitializationLatch.checkInitialized();
        synchronized (mExternalStorageStateLock) {
            return mIsSDCardSlotPresent;
        }
    }

    /**
     * If the SD card status is not being discovered at the moment this will update the state to
     * UNAVAILABLE and notify the listeners.
     */
    public void overrideUnknownStateToUnavailable() {
        mInitializationLatch.checkInitialized();
        boolean shouldNotifySdCardStatus = false;
        synchronized (mExternalStorageStateLock) {
            // The inner call takes the same lock again, which is allowed because Java monitors are
            // reentrant. Notification is done after the lock is released.
            if (!isDiscoveringSdCardStatus()) {
                mExternalStoragePaths.updateStateToUnavailable();
                shouldNotifySdCardStatus = true;
            }
        }
        if (shouldNotifySdCardStatus) {
            notifySdCardStatusV2(ExternalStoragePaths.ExternalStorageState.UNAVAILABLE);
        }
    }

    public void removeExternalStorageStatusChangeListenerV2(
            final ExternalStorageStatusChangeListenerV2 listener) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(listener, "listener");
        mListenersV2.remove(listener);
    }

    /**
     * Request to use this device's local storage. This method should be used by ACOS clients to indicate to ACOS that
     * they are using the given amount of storage. This method does not actually allocate or reserve {@code
     * requestedBytes} of storage space for the caller to use.
     * </p>
     * It is up to the client to ensure they do not exceed the requested storage space. As an example, if the client
     * calls this method to request a maximum of 500 bytes but later called {@link #requestStorage} to request 1000
     * bytes, they have exceeded their allotment.
     * </p>
     * It should be noted that this method may return false blindly. It's possible the device runs out of space by means
     * other than explicit requests via this method and {@link #requestStorage} will return false because of that.
     * Clients should have fall-back mechanism in place for these scenarios.
     *
     * @param requestedBytes number of bytes requested
     * @param storageLocation location to request the storage
     * @return true if the requested bytes can be allocated.
     */
    public boolean requestStorage(final long requestedBytes, final StorageLocation storageLocation) {
        mInitializationLatch.checkInitialized();
        // Zero is accepted; only negative amounts are rejected.
        Preconditions2.checkNonNegative(requestedBytes, "Cannot request a negative amount of storage");
        Preconditions.checkNotNull(storageLocation, "location");
        return mPlatformStorage.requestStorage(requestedBytes, storageLocation);
    }

    /**
     * Specifies a {@link Runnable} to run in subsequent app startups if the user has cleared the app's data. One common
     * use case of this method would be if you have an in-memory cache pointing to HLS fragments and want to delete the
     * fragments if the app's data was cleared since you don't want to store the cache on disk or provide backwards
     * compatibility to the old one on disk.
     * </p>
     * The recommended approach to implementing this is to have a static boolean variable in the
     * class you want to clear which indicates the clearing routine was executed and specify a clearing routine during
     * the construction of the class (i.e. if the body of a static inner class). This will make it such that the
     * clearing routine is only ever executed once and is executed during your static object's construction as desired.
     *
     * @param runnable {@link Runnable} to run
     */
    public void runIfClearedDataOnAppStartup(final Runnable runnable) {
        mInitializationLatch.checkInitialized();
        Preconditions.checkNotNull(runnable, "runnable");
        mPlatformStorage.runIfClearedDataOnAppStartup(runnable);
    }

    /**
     * Used to synchronize initialization of {@code StorageHelper} with code which depends on it. Blocks until external
     * storage is initialized.
     */
    public void waitOnExternalStorageInitializationUninterruptibly() {
        mExternalStorageInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Used to synchronize initialization of {@code StorageHelper} with code which depends on it. Blocks until internal
     * storage is initialized.
     */
    public void waitOnInitializationUninterruptibly() {
        mInitializationLatch.waitOnInitializationUninterruptibly();
    }

    /**
     * Request to use the storage that is on a particular device. This method should be used by ACOS clients to indicate
     * to ACOS that they are using the given amount of storage. This method does not actually allocate or reserve {@code
     * requestedBytes} of storage space for the caller to use.
     * </p>
     * It is up to the client to ensure they do not exceed the requested storage space. As an example, if the client
     * calls this method to request a maximum of 500 bytes but later called {@link #requestStorage} to request 1000
     * bytes, they have exceeded their allotment.
     * </p>
     * It should be noted that this method may return false blindly. It's possible the device runs out of space by means
     * other than explicit requests via this method and {@link #requestStorage} will return false because of that.
     * Clients should have fall-back mechanism in place for these scenarios.
     *
     * @note Mapping between file and {@link StorageLocation} is performed based on simple heirstics. If more
     *       complicated locating is necessary consider using {@link #requestStorage(long, StorageLocation)}.
     *
     * @param requestedBytes number of bytes requested.
     * @param fileToUseStorageFor file potentially located on the storage that will have its storage limits checked
     * @return true if the requested bytes can be allocated.
     */
    public boolean requestStorage(final long requestedBytes, final File fileToUseStorageFor) {
        mInitializationLatch.checkInitialized();
        Preconditions2.checkNonNegative(requestedBytes, "Cannot request a negative amount of storage");
        Preconditions.checkNotNull(fileToUseStorageFor, "location");

        // A file with no inferable location gets false without asking the platform storage.
        final Optional<StorageLocation> optionalLocation = inferStorageLocationForFile(fileToUseStorageFor);
        if (optionalLocation.isPresent()) {
            return mPlatformStorage.requestStorage(requestedBytes, optionalLocation.get());
        }
        return false;
    }
}
