/*
 * Starts a migration of downloads or its rollback by building a DownloadFileMigrationTaskParameter
 * and running a new DownloadFileMigrationAsyncTask with it. executeTask moves downloads into the
 * MigrationStorageHelper's internal downloads directory and the global cache from StorageHelper's
 * shared directory into the helper's own one. rollback targets StorageHelper's internal downloads
 * directory and moves the cache from the non-shared storage back to StorageHelper's shared
 * directory. Both return a fresh SCHEDULED result right away; the real outcome arrives later, when
 * the async task calls back into this object through the parameter.
 */
package com.amazon.avod.userdownload.internal.migration;

import android.content.Context;

import com.amazon.avod.acos.PlatformStorageFactory;
import com.amazon.avod.acos.StorageHelper;
import com.amazon.avod.identity.User;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabaseUpgradeManager;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Class to migrate the downloaded content from external storage to internal storage.
 */
public class DownloadFileMigrationTask extends BaseDownloadMigrationTask {
    private final Context mContext;
    private final DownloadSharedComponents mSharedComponents;
    private final User mUser;
    /**
     * Holds the async task started by the most recent executeTask or rollback call.
     */
    private DownloadFileMigrationAsyncTask mDownloadFileMigrationAsyncTask;
    /**
     * Rebuilt on every executeTask or rollback call; its get() supplies the target database
     * helper.
     */
    private MigrationDBOpenHelperSupplier mPrivateDBOpenHelperSupplier;

    /**
     * @param context - {@link Context}
     * @param sharedComponents - {@link DownloadSharedComponents}
     * @param user - {@link User}
     */
    public DownloadFileMigrationTask(@Nonnull final Context context,
                                     @Nonnull final DownloadSharedComponents sharedComponents,
                                     @Nonnull final User user) {
        super("FileMigration");
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mSharedComponents = sharedComponents;
        Preconditions.checkNotNull(user, "user");
        mUser = user;
    }

    /**
     * Executes the task to migrate downloads from external to internal.
     *
     * @return {@link StorageMigrationTaskResult}
     */
    public StorageMigrationTaskResult executeTask() {
        MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();
        // Migration state and target storage are set before the async task is built, since the
        // parameter reads the helper's directories.
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.STARTED);
        migrationStorageHelper.setTargetStorage(PlatformStorageFactory.createNonSharedStorage(mContext));
        // The async task opens a writable database through this helper and closes it when the scan
        // ends.
        mPrivateDBOpenHelperSupplier = new MigrationDBOpenHelperSupplier(mContext,
                new DownloadsDatabaseUpgradeManager(
                        mContext,
                        mSharedComponents.getAppUidManager(),
                        mSharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                        mSharedComponents.getLocationConfig()),
                new DownloadsDatabase());
        final DownloadFileMigrationTaskParameter downloadFileMigrationTaskParameter =
                new DownloadFileMigrationTaskParameter(
                        migrationStorageHelper.getInternalDownloadDir(),
                        StorageHelper.getInstance().getGlobalSharedDir(),
                        migrationStorageHelper.getGlobalSharedDir(),
                        mPrivateDBOpenHelperSupplier.get(), mUser, this);

        mDownloadFileMigrationAsyncTask = new DownloadFileMigrationAsyncTask(mLogPrefix, StorageMigrationTaskResult.MigrationType.FILE_MIGRATION);
        // execute only schedules the work, so this method returns before any file is moved.
        mDownloadFileMigrationAsyncTask.execute(downloadFileMigrationTaskParameter);
        // This object is separate from the one the async task fills in; callers learn the final
        // state only through the task's end notification.
        StorageMigrationTaskResult taskResult = new StorageMigrationTaskResult(StorageMigrationTaskResult.MigrationType.FILE_MIGRATION);
        taskResult.setResultState(StorageMigrationTaskResultState.SCHEDULED);

        return taskResult;
    }

    /**
     * Execute the rollback of the migrated download content from internal to external.
     *
     * @return {@link StorageMigrationTaskResult}
     */
    public StorageMigrationTaskResult rollback() {
        MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();
        // Rollback sets the state back to NOT_STARTED before scheduling the move back.
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.NOT_STARTED);
        mPrivateDBOpenHelperSupplier = new MigrationDBOpenHelperSupplier(mContext,
                new DownloadsDatabaseUpgradeManager(
                        mContext,
                        mSharedComponents.getAppUidManager(),
                        mSharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                        mSharedComponents.getLocationConfig()),
                new DownloadsDatabase());
        // Compared with executeTask, the global cache source and target are swapped.
        final DownloadFileMigrationTaskParameter downloadFileMigrationTaskParameter =
                new DownloadFileMigrationTaskParameter(
                        StorageHelper.getInstance().getInternalDownloadDir(),
                        PlatformStorageFactory.createNonSharedStorage(mContext).getGlobalFileDir(),
                        StorageHelper.getInstance().getGlobalSharedDir(),
                        mPrivateDBOpenHelperSupplier.get(), mUser, this);

        mDownloadFileMigrationAsyncTask = new DownloadFileMigrationAsyncTask(mLogPrefix, StorageMigrationTaskResult.MigrationType.FILE_ROLL_BACK);
        mDownloadFileMigrationAsyncTask.execute(downloadFileMigrationTaskParameter);
        StorageMigrationTaskResult taskResult =
                new StorageMigrationTaskResult(StorageMigrationTaskResult.MigrationType.FILE_ROLL_BACK);
        taskResult.setResultState(StorageMigrationTaskResultState.SCHEDULED);

        return taskResult;
    }
}
