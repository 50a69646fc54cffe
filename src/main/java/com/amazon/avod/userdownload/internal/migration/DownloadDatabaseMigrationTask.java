/*
 * Copies one user's downloads from the shared-storage downloads database into the app's private
 * one, and can copy the private tables back. executeTask reads the user's download rows from the
 * shared database, then, in one transaction on the private database, copies the metadata tables
 * whole, the drm and display-message rows each download row points to, and finally the user's
 * download rows. rollback copies every table in DOWNLOAD_TABLES whole from private to shared in
 * one transaction on the shared database. Both go through transferTable, which reads rows into
 * ContentValues and inserts them with replace-on-conflict. Each run records its state in
 * MigrationStorageHelper and reports start, progress and end through the inherited listener
 * notifications.
 */
package com.amazon.avod.userdownload.internal.migration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.acos.PlatformStorageFactory;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.userdownload.internal.DownloadSharedComponents;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabaseUpgradeManager;
import com.amazon.avod.userdownload.migration.SharedStorageDeprecationConfig;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.amazon.mls.config.internal.core.util.Strings;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

/**
 * This class handles the migration of a user's downloads from shared storage to
 * private storage of the app.  The unit of work for migration is per user.
 */
public class DownloadDatabaseMigrationTask extends BaseDownloadMigrationTask {

    /*
     * Metadata tables, transferred before the download-specific tables.
     */
    private static final ImmutableList<String> DOWNLOAD_METADATA_TABLES = ImmutableList.of(
            "series",
            "series_offer",
            "season",
            "season_offer",
            "title",
            "title_offer");

    /**
     * Used only by rollback: the metadata tables first, then drm and display messages, with
     * download last; each is copied whole, with no user filter.
     */
    private static final ImmutableList<String> DOWNLOAD_TABLES = ImmutableList.of(
            "series",
            "series_offer",
            "season",
            "season_offer",
            "title",
            "title_offer",
            "drm",
            "download_display_messages",
            "download");

    private final Context mContext;
    private final DBOpenHelperSupplier mSharedDBOpenHelperSupplier;
    /**
     * Not final: executeTask and rollback each build a new supplier before opening the private
     * database.
     */
    private MigrationDBOpenHelperSupplier mPrivateDBOpenHelperSupplier;
    /**
     * Both executeTask and rollback hold this lock around their transaction, so on one instance a
     * migration and a rollback never transfer tables at the same time.
     */
    private final Object mDatabaseMigrationTaskLock = new Object();
    private final DownloadSharedComponents mSharedComponents;
    private final String mUserId;

    public DownloadDatabaseMigrationTask(final Context context,
                                         final DBOpenHelperSupplier sharedDBOpenHelperSupplier,
                                         final DownloadSharedComponents sharedComponents,
                                         final String userId) {
        super("DatabaseMigration");

        Preconditions.checkNotNull(context, "context");
        mContext = context;

        Preconditions.checkNotNull(sharedDBOpenHelperSupplier, "sharedDBOpenHelperSupplier");
        mSharedDBOpenHelperSupplier = sharedDBOpenHelperSupplier;

        Preconditions.checkNotNull(sharedComponents, "sharedComponents");
        mSharedComponents = sharedComponents;

        Preconditions.checkNotNull(userId, "userId");
        mUserId = userId;
    }

    /**
     * Migrates the user's downloads from shared storage to private storage of this application
     * within a single transaction on the private database.
     * @return the result of the migration
     */
    public StorageMigrationTaskResult executeTask() {
        notifyTaskStarted();
        final MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();

        // STARTED is set before any database work; the early failure returns below leave it at
        // STARTED, since COMPLETE_PENDING_FORCE_DEPRECATION is set only at the end.
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.STARTED);
        migrationStorageHelper.setTargetStorage(PlatformStorageFactory.createNonSharedStorage(mContext));

        mPrivateDBOpenHelperSupplier = new MigrationDBOpenHelperSupplier(mContext,
                new DownloadsDatabaseUpgradeManager(mContext,
                        mSharedComponents.getAppUidManager(),
                        mSharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                        mSharedComponents.getLocationConfig()),
                new DownloadsDatabase());

        // Only the private database is written here; the shared one is only read.
        final SQLiteDatabase sharedDatabase = mSharedDBOpenHelperSupplier.get().getReadableDatabase();
        final SQLiteDatabase privateDatabase = mPrivateDBOpenHelperSupplier.get().getWritableDatabase();
        // These rows set the item count, and the loop below walks them to find each download's drm
        // asset and title.
        final Cursor cursor = sharedDatabase.query("download", null, "user_id=?",
                new String[]{mUserId}, null, null, null, null);
        final StorageMigrationTaskResult result =
                new StorageMigrationTaskResult(StorageMigrationTaskResult.MigrationType.DB_MIGRATION);
        final int itemCount = cursor.getCount();

        // With zero download rows no transaction is opened and the result is COMPLETED with no
        // items counted as migrated.
        if (itemCount > 0) {
            notifyProgress(String.format(Locale.US, "Have downloads to migrate: %d", itemCount));
            result.setTotalItemCountToMigrate(itemCount);

            /* Serializes database transfers between migration and rollback. */
            synchronized (mDatabaseMigrationTaskLock) {
                try {
                    // Every insert below joins this transaction; an early return skips
                    // setTransactionSuccessful, so endTransaction in the finally block rolls back
                    // all rows copied so far.
                    privateDatabase.beginTransaction();

                    // Metadata tables are copied with a null where clause, so all their rows move,
                    // not only those of this user.
                    for (final String table : DOWNLOAD_METADATA_TABLES) {
                        final TableTransferResult tableTransferResult = transferTable(sharedDatabase, privateDatabase, table, null, null);

                        if (!tableTransferResult.mSuccess) {
                            result.setUnsuccessfulReason(UnsuccessfulReason.DB_METADATA_TABLE_FAILURE);
                            notifyTaskEnded(result, tableTransferResult.mErrorDetail);
                            return result;
                        }
                    }

                    final String drmWhereClause = "drm_asset_id =?";
                    final String downloadMessageWhereClause = "title_id =? AND user_id=?";
                    while (cursor.moveToNext()) {
                        final String titleId = CursorUtils.getStringFromCursor(cursor, "offer_asin");
                        final String drmAssetId = CursorUtils.getStringFromCursor(cursor, "drm_asset_id");

                        // Download rows with a null or empty drm_asset_id get no drm transfer.
                        if (Strings.isNotNullOrEmpty(drmAssetId)) {
                            final String[] drmWhereArgs = {drmAssetId};
                            TableTransferResult tableTransferResult = transferTable(sharedDatabase, privateDatabase, "drm",
                                    drmWhereClause, drmWhereArgs);

                            if (!tableTransferResult.mSuccess) {
                                result.setUnsuccessfulReason(UnsuccessfulReason.DB_DRM_TABLE_FAILURE);
                                notifyTaskEnded(result, tableTransferResult.mErrorDetail);
                                return result;
                            }
                        }

                        // Display messages are filtered by both title and user, so another user's
                        // messages for the same title stay behind.
                        if (Strings.isNotNullOrEmpty(titleId)) {
                            final String[] downloadMessageWhereArgs = {titleId, mUserId};
                            TableTransferResult tableTransferResult = transferTable(sharedDatabase, privateDatabase,
                                    "download_display_messages", downloadMessageWhereClause, downloadMessageWhereArgs);

                            if (!tableTransferResult.mSuccess) {
                                result.setUnsuccessfulReason(UnsuccessfulReason.DB_DISPLAY_MSG_TABLE_FAILURE);
                                notifyTaskEnded(result, tableTransferResult.mErrorDetail);
                                return result;
                            }
                        }
                    }

                    /* This is done after the DRM and display messages table transfer because downloads
                     * table is where we look up all the DRM and the display messages for transfer.
                     */
                    final TableTransferResult tableTransferResult = transferTable(sharedDatabase, privateDatabase,
                            "download", "user_id=?", new String[]{mUserId});
                    if (!tableTransferResult.mSuccess) {
                        result.setUnsuccessfulReason(UnsuccessfulReason.DB_DOWNLOADS_TABLE_FAILURE);
                        notifyTaskEnded(result, tableTransferResult.mErrorDetail);
                        return result;
                    }

                    // Reached only when every table transfer succeeded; endTransaction then
                    // commits instead of rolling back.
                    privateDatabase.setTransactionSuccessful();
                    DLog.logf(mLogPrefix + "database transaction set to complete successfully");
                } finally {
                    // Runs on both the success path and each early return, so the private database
                    // is closed either way.
                    privateDatabase.endTransaction();
                    privateDatabase.close();
                }
            }

            // All transfers succeeded, so the migrated count equals the number of download rows
            // found, e.g. 3 rows read gives 3 migrated.
            result.setItemCountMigrated(itemCount);
            result.setResultState(StorageMigrationTaskResultState.COMPLETED);
        } else {
            result.setResultState(StorageMigrationTaskResultState.COMPLETED);
        }

        // The cursor and shared database are closed on this path only, after success or when there
        // was nothing to migrate.
        cursor.close();
        sharedDatabase.close();
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.COMPLETE_PENDING_FORCE_DEPRECATION);
        notifyTaskEnded(result, Optional.<String>absent());
        return result;
    }

    /**
     * Transfers the rows from the table given by the table name in the source database to
     * the destination database.
     *
     * @param source The source database to transfer data from.
     * @param destination The destination database to transfer data to.
     * @param tableName  The name of the table to transfer.
     * @param whereClause If non-null, use this as a where filter
     * @param whereArgs The argument to substitute in the where clause if non-null
     * @return the success flag and, on failure, the error detail
     */
    private TableTransferResult transferTable(final SQLiteDatabase source, final SQLiteDatabase destination,
                                              final String tableName, final String whereClause, final String[] whereArgs) {
        // Starts as not successful with no error detail; both are set before each return.
        final TableTransferResult tableTransferResult = new TableTransferResult();

        // QA hook: when the configured debug code maps to an UnsuccessfulReason, every call fails
        // before touching either database, and the detail names that code rather than the table.
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            String failureCodeKWStr = SharedStorageDeprecationConfig.getInstance().getMigrationErrorCodeDebug();
            final UnsuccessfulReason reason = UnsuccessfulReason.fromString(failureCodeKWStr);
            if (reason != null) {
                tableTransferResult.mSuccess = false;
                tableTransferResult.mErrorDetail = Optional.of(String.format(Locale.US, "Fail to migrate table %s", failureCodeKWStr));
                return tableTransferResult;
            }
        }

        // A null whereClause and whereArgs select every row of the table.
        final Cursor c = source.query(tableName, null, whereClause, whereArgs, null, null, null, null);
        final int rows = c.getCount();
        notifyProgress(String.format(Locale.US, "Starting the migration of %s table,  %d rows", tableName, rows));

        boolean transferSuccessful = false;
        if (rows > 0) {
            try {
                // Starts true and is cleared by any failed insert; the loop keeps inserting the
                // remaining rows after a failure.
                transferSuccessful = true;
                for (final ContentValues values : getInsertStatements(c)) {
                    // CONFLICT_REPLACE overwrites a destination row with the same key instead of
                    // failing, so rows already present are replaced by the source copy.
                    final long result = destination.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE);

                    // insertWithOnConflict returns the new row id, or -1 on error; any value of
                    // zero or below counts as a failure.
                    if (result <= 0) {
                        transferSuccessful = false;
                    }
                }
            } catch (final SQLException exception) {
                // The exception text is kept so the caller can pass it on to listeners through
                // onFail.
                tableTransferResult.mErrorDetail = Optional.of(String.format(Locale.US, "Fail to migrate table %s : %s", tableName, exception.toString()));
                transferSuccessful = false;
            } finally {
                c.close();
            }
        } else {
            // An empty source table, or no rows matching the filter, counts as a successful
            // transfer.
            transferSuccessful = true;
            c.close();
        }

        if (transferSuccessful) {
            notifyProgress(String.format(Locale.US, "Completed the migration of %s table , %d rows", tableName, rows));
        } else {
            // A failure without an exception, such as an insert returning -1, gets a generic
            // detail naming the table.
            if (!tableTransferResult.mErrorDetail.isPresent()) {
                tableTransferResult.mErrorDetail = Optional.of(String.format(Locale.US, "Fail to migrate table %s", tableName));
            }
        }

        tableTransferResult.mSuccess = transferSuccessful;
        return tableTransferResult;
    }

    /**
     * Reads every remaining row into a list before any insert; a fresh query cursor sits before
     * its first row, so all rows are included.
     */
    private ImmutableList<ContentValues> getInsertStatements(final Cursor sourceCursor) {
        final ImmutableList.Builder<ContentValues> insertStatements = ImmutableList.builder();

        while (sourceCursor.moveToNext()) {
            insertStatements.add(getInsertContentValues(sourceCursor));
        }

        return insertStatements.build();
    }

    private ContentValues getInsertContentValues(final Cursor sourceCursor)  {
        final ContentValues rowContentValues = new ContentValues();
        // Copies each column of the current row into the values, keyed by column name, so the
        // destination gets the same columns.
        DatabaseUtils.cursorRowToContentValues(sourceCursor, rowContentValues);

        return rowContentValues;
    }

    /**
     * Copies the private database's download tables back into shared storage and sets the
     * migration state back to NOT_STARTED on success.
     */
    public StorageMigrationTaskResult rollback() {
        notifyTaskStarted();
        final MigrationStorageHelper migrationStorageHelper = MigrationStorageHelper.getMigrationStorageHelperInstance();

        /* Set progress state to in progress for rollback */
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.STARTED);
        migrationStorageHelper.setTargetStorage(PlatformStorageFactory.createNonSharedStorage(mContext));

        mPrivateDBOpenHelperSupplier = new MigrationDBOpenHelperSupplier(mContext,
                new DownloadsDatabaseUpgradeManager(mContext, mSharedComponents.getAppUidManager(),
                        mSharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                        mSharedComponents.getLocationConfig()),
                new DownloadsDatabase());

        // Counts every download row in the private database, of all users, not only mUserId.
        final SQLiteDatabase privateDatabase = mPrivateDBOpenHelperSupplier.get().getReadableDatabase();
        final Cursor cursor = privateDatabase.query("download", null, null, null, null, null, null, null);
        final StorageMigrationTaskResult result =
                new StorageMigrationTaskResult(StorageMigrationTaskResult.MigrationType.DB_ROLL_BACK);
        final int itemCount = cursor.getCount();
        cursor.close();

        // With no private download rows nothing is copied and the result is COMPLETED.
        if (itemCount > 0) {
            final SQLiteDatabase sharedDB = mSharedDBOpenHelperSupplier.get().getWritableDatabase();

            notifyProgress(String.format(Locale.US, "Have downloads to rollback: %d", itemCount));
            result.setTotalItemCountToMigrate(itemCount);

            /* Serializes database transfers between migration and rollback. */
            synchronized (mDatabaseMigrationTaskLock) {
                try {
                    sharedDB.beginTransaction();

                    // Every table is copied whole with no where clause, so rows of all users move
                    // back.
                    for (final String table : DOWNLOAD_TABLES) {
                        final TableTransferResult tableTransferResult = transferTable(privateDatabase, sharedDB, table, null, null);

                        if (!tableTransferResult.mSuccess) {
                            // Unlike executeTask, no unsuccessful reason is set here; the result
                            // keeps its initial state, and the transaction is rolled back by the
                            // finally block.
                            notifyTaskEnded(result, tableTransferResult.mErrorDetail);

                            return result;
                        }
                    }

                    sharedDB.setTransactionSuccessful();
                    DLog.logf(mLogPrefix + "database transaction for rollback set to complete successfully");
                } finally {
                    sharedDB.endTransaction();
                    sharedDB.close();
                }
            }

            result.setItemCountMigrated(itemCount);
            result.setResultState(StorageMigrationTaskResultState.COMPLETED);
        } else {
            result.setResultState(StorageMigrationTaskResultState.COMPLETED);
        }

        privateDatabase.close();
        // NOT_STARTED marks the migration as undone so it can be run again.
        migrationStorageHelper.setMigrationState(MigrationStorageHelper.StorageMigrationState.NOT_STARTED);
        notifyTaskEnded(result, Optional.<String>absent());
        return result;
    }

    /**
     * Carries one table's outcome back to executeTask or rollback: the success flag and, on
     * failure, the error detail.
     */
    private static class TableTransferResult {
        boolean mSuccess;
        Optional<String> mErrorDetail = Optional.absent();
    }
}
