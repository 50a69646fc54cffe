package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.acos.StorageHelper.FileDeletionResult;
import com.amazon.avod.acos.internal.PlatformStorage;
import com.amazon.avod.fileio.ExternalStorageStatusChangeListenerV2;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.File;

/**
 * This class is used to keep track of the storage migration state and provide the file directories
 * for the {@link MigrationDBOpenHelperSupplier}.
 *
 * @see StorageHelper
 */
public class MigrationStorageHelper extends StorageHelper {
    /**
     * Starts as NOT_STARTED, so all directories come from the default StorageHelper until
     * setMigrationState is called.
     */
    private StorageMigrationState mMigrationState = StorageMigrationState.NOT_STARTED;
    /**
     * Stays absent until setTargetStorage is called; with no target, even the in-progress states
     * fall back to the default directories.
     */
    private Optional<PlatformStorage> mTargetStorage = Optional.absent();
    /**
     * Captured once at construction; every call that is not redirected goes to this delegate.
     */
    private final StorageHelper mStorageHelper;

    public static StorageHelper getInstance() {
        return Holder.sInstance;
    }

    private static class Holder {
        /**
         * Created once when Holder is first touched, so getInstance and
         * getMigrationStorageHelperInstance always return the same object.
         */
        private static volatile MigrationStorageHelper sInstance = new MigrationStorageHelper();
    }

    /**
     * This enum defines the state of the migration of files (both database and the
     * downloaded content).
     * In the STARTED and COMPLETE_PENDING_FORCE_DEPRECATION states, the file directories are
     * redirected to the target storage, if one has been set. In all other states, the
     * directories of the default {@link StorageHelper} are used.
     */
    public enum StorageMigrationState {
        NOT_STARTED,
        STARTED,
        COMPLETE_PENDING_FORCE_DEPRECATION,
        COMPLETE;
    }

    /*package*/ MigrationStorageHelper() {
        mStorageHelper = StorageHelper.getInstance();
    }

    public static MigrationStorageHelper getMigrationStorageHelperInstance() {
        return Holder.sInstance;
    }

    @Override
    public void shareFile(final File file) {
        mStorageHelper.shareFile(file);
    }

    @Override
    public void disableMediaScanning(final File path) {
        mStorageHelper.disableMediaScanning(path);
    }

    @Override
    public File getGeneralFileDir() {
        // Redirects only when both conditions hold: the state is STARTED or
        // COMPLETE_PENDING_FORCE_DEPRECATION and a target storage has been set.
        if (isMigrationInProgress() && mTargetStorage.isPresent()) {
            DLog.logf("DWNLD Redirecting getGeneralFileDir in MigrationStorageHelper");
            return mTargetStorage.get().getGeneralFileDir();
        }
        return mStorageHelper.getGeneralFileDir();
    }

    @Override
    public File getGlobalSharedDir() {
        if (isMigrationInProgress() && mTargetStorage.isPresent()) {
            DLog.logf("DWNLD Redirecting GetGlobalSharedDir in MigrationStorageHelper");
            // The shared directory maps to the target's global file directory, since the target
            // exposes no shared directory of its own.
            return mTargetStorage.get().getGlobalFileDir();
        }
        return mStorageHelper.getGlobalSharedDir();
    }

    @Override
    public File getInternalDownloadDir() {
        if (isMigrationInProgress() && mTargetStorage.isPresent()) {
            DLog.logf("DWNLD Redirecting getInternalDownloadDir in MigrationStorageHelper");
            return mTargetStorage.get().getInternalDownloadDir();
        }
        return mStorageHelper.getInternalDownloadDir();
    }

    /**
     * Set the migration state.
     */
    public void setMigrationState(final StorageMigrationState state) {
        final StorageMigrationState migrationState = Preconditions.checkNotNull(
                state, "migrationState");
        // A null state is rejected before assignment, so the current state is never replaced by
        // null.
        mMigrationState = migrationState;
    }

    /**
     * Sets the target storage location for the migration of the files and database table entries.
     */
    public void setTargetStorage(final PlatformStorage platformStorage) {
        final PlatformStorage storage = Preconditions.checkNotNull(
                platformStorage, "platformStorage");
        // A target can only be set, never cleared; later calls replace the previous target.
        mTargetStorage = Optional.of(storage);
    }

    /**
     * Runs a {@code Runnable} method if the app data is reset during the app startup.
     *
     * @param task runnable task
     */
    @Override
    public void runIfClearedDataOnAppStartup(final Runnable task) {
        mStorageHelper.runIfClearedDataOnAppStartup(task);
    }


    /**
     * External storage paths are never redirected, even during a migration.
     */
    @Override
    public Optional<File> getExternalDownloadDir() {
        return mStorageHelper.getExternalDownloadDir();
    }

    @Override
    public Optional<File> getExternalStoragePathIfWritable() {
        return mStorageHelper.getExternalStoragePathIfWritable();
    }

    @Override
    public Optional<File> getExternalStoragePath() {
        return mStorageHelper.getExternalStoragePath();
    }

    @Override
    public boolean isSDCardSlotPresent() {
        return mStorageHelper.isSDCardSlotPresent();
    }

    @Override
    public boolean isExternalStorageStateKnown() {
        return mStorageHelper.isExternalStorageStateKnown();
    }

    @Override
    public ImmutableMap<File, FileDeletionResult> deleteSharedStorageFilesAsync(final ImmutableSet<File> filesToDelete) {
        return mStorageHelper.deleteSharedStorageFilesAsync(filesToDelete);
    }

    @Override
    public Optional<StorageLocation> inferStorageLocationForFile(final File file) {
        return mStorageHelper.inferStorageLocationForFile(file);
    }

    @Override
    public long getAvailableStorageInBytes(final File path) {
        return mStorageHelper.getAvailableStorageInBytes(path);
    }

    @Override
    public boolean requestStorage(final long bytesRequested, final File dirWhereBytesAreRequested) {
        return mStorageHelper.requestStorage(bytesRequested, dirWhereBytesAreRequested);
    }

    @Override
    public void addExternalStorageStatusChangeListenerV2(
            final ExternalStorageStatusChangeListenerV2 listener)
    {
        mStorageHelper.addExternalStorageStatusChangeListenerV2(listener);
    }

    private boolean isMigrationInProgress() {
        // COMPLETE counts as not in progress, so once that state is set the default directories
        // are used again.
        return mMigrationState == StorageMigrationState.STARTED
                || mMigrationState == StorageMigrationState.COMPLETE_PENDING_FORCE_DEPRECATION;
    }
}
