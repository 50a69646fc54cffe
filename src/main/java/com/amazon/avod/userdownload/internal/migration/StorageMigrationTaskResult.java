package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

/**
 * Result of a {@link StorageMigrationTask}
 */
public class StorageMigrationTaskResult {
    public enum MigrationType {
        FILE_MIGRATION,
        DB_MIGRATION,
        FILE_ROLL_BACK,
        DB_ROLL_BACK,
    }

    private StorageMigrationTaskResultState mStorageMigrationTaskResultState;
    private UnsuccessfulReason mUnsuccessfulReason;
    private int mTotalItemCountToMigrate;
    private int mItemCountMigrated;
    private long mMigratedFileSizeMB;
    private final MigrationType mMigrationType;

    /**
     * Null arguments or negative counts throw at construction, so every instance starts in a valid
     * state.
     */
    public StorageMigrationTaskResult(final StorageMigrationTaskResultState storageMigrationTaskResultState,
                                      final UnsuccessfulReason unsuccessfulReason,
                                      final int totalItemCountToMigrate,
                                      final int itemsMigrated,
                                      final MigrationType migrationType) {
        mStorageMigrationTaskResultState = Preconditions.checkNotNull(storageMigrationTaskResultState,
                                                                      "resultState");
        mUnsuccessfulReason = Preconditions.checkNotNull(unsuccessfulReason,
                                                         "unsuccessfulReason");

        Preconditions2.checkNonNegative(totalItemCountToMigrate, "totalItemCountToMigrate");
        mTotalItemCountToMigrate = totalItemCountToMigrate;
        // The check names the value "itemCountMigrated", not the parameter name, so error messages
        // match the setter.
        Preconditions2.checkNonNegative(itemsMigrated, "itemCountMigrated");
        mItemCountMigrated = itemsMigrated;
        mMigrationType = Preconditions.checkNotNull(migrationType, "migrationType");
    }

    /**
     * Creates a failed result with no unsuccessful reason and no items to migrate.
     *
     * @param migrationType migration type of the task
     */
    public StorageMigrationTaskResult(final MigrationType migrationType) {
        // A zeroed FAILED result with reason NONE, suited as a default before any work is
        // recorded.
        this(StorageMigrationTaskResultState.FAILED, UnsuccessfulReason.NONE, 0, 0, migrationType);
    }

    /**
     * {@code true} if the task is a file migration, {@code false} otherwise
     */
    public boolean isFileMigration() {
        return mMigrationType == MigrationType.FILE_MIGRATION;
    }

    /**
     * {@code true} if the task is a file roll back, {@code false} otherwise
     */
    public boolean isFileRollback() {
        return mMigrationType == MigrationType.FILE_ROLL_BACK;
    }

    /**
     * @return the state of the result
     */
    public StorageMigrationTaskResultState getResultState() {
        return mStorageMigrationTaskResultState;
    }

    /**
     * @param storageMigrationTaskResultState The state of the result. If set to {@code COMPLETED} or {@code SCHEDULED}, will implicitly set the {@link UnsuccessfulReason} to {@code NONE}.
     */
    public StorageMigrationTaskResult setResultState(final StorageMigrationTaskResultState storageMigrationTaskResultState) {
        // Make sure we don't mistakenly set an unsuccessful reason when the result is success.
        if (storageMigrationTaskResultState == StorageMigrationTaskResultState.COMPLETED ||
                storageMigrationTaskResultState == StorageMigrationTaskResultState.SCHEDULED) {
            // For COMPLETED or SCHEDULED the reason is reset before the null check, and an earlier
            // reason is lost; for INTERRUPTED or FAILED the reason is kept.
            mUnsuccessfulReason = UnsuccessfulReason.NONE;
        }

        mStorageMigrationTaskResultState = Preconditions.checkNotNull(storageMigrationTaskResultState,
                                                                      "resultState");
        return this;
    }

    /**
     * Set the size of the migrated file in MB
     * @param migratedFileSizeMB the size of the migrated file in MB
     */
    public void setMigratedFileSizeMB(final long migratedFileSizeMB) {
        // Negative sizes throw; the value is in whole megabytes, so for example 1536 KB would be
        // stored as 1 only if the caller rounds down first.
        Preconditions2.checkNonNegative(migratedFileSizeMB, "migratedFileSizeMB");
        mMigratedFileSizeMB = migratedFileSizeMB;
    }

    /**
     * @return the total item count to be migrated
     */
    public int getTotalItemCountToMigrate() {
        return mTotalItemCountToMigrate;
    }

    /**
     * Set the total count of items to be migrated.
     * @param totalItemCountToMigrate The total item count to be migrated
     */
    public StorageMigrationTaskResult setTotalItemCountToMigrate(final int totalItemCountToMigrate) {
        // The total is not checked against the migrated count, so the migrated count can exceed
        // it.
        Preconditions2.checkNonNegative(totalItemCountToMigrate, "totalItemCountToMigrate");
        mTotalItemCountToMigrate = totalItemCountToMigrate;
        return this;
    }

    /**
     * @return the number of items have been migrated.
     */
    public int getItemCountMigrated() {
        return mItemCountMigrated;
    }

    /**
     * @param itemCountMigrated The number of items have been migrated.
     */
    public StorageMigrationTaskResult setItemCountMigrated(final int itemCountMigrated) {
        Preconditions2.checkNonNegative(itemCountMigrated, "itemCountMigrated");
        mItemCountMigrated = itemCountMigrated;
        return this;
    }

    /**
     * @return the size of the migrated file in MB.
     */
    public long getMigratedFileSizeMB() {
        return mMigratedFileSizeMB;
    }

    /**
     * Set the reason for the migration task being unsuccessful.
     * @param unsuccessfulReason reason for the unsuccessful task.
     */
    public void setUnsuccessfulReason(final UnsuccessfulReason unsuccessfulReason) {
        // Unlike setResultState, this does not look at the current state, so a COMPLETED result
        // can still be given a failure reason.
        mUnsuccessfulReason = Preconditions.checkNotNull(unsuccessfulReason);
    }

    /**
     * @return the reason why the task was unsuccessful. Will return {@code UnsuccessfulReason.NONE} for
     * successful tasks.
     */
    public UnsuccessfulReason getUnsuccessfulReason() {
        return mUnsuccessfulReason;
    }
}
