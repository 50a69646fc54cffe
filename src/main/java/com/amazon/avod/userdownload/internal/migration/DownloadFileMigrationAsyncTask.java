/*
 * Moves every download that needs it into a target downloads directory on a background thread,
 * then rewrites the stored paths in the target downloads database. doInBackground reads each row
 * of the "download" table. It skips rows that are already under the target, that are not recorded
 * as internal storage, or that are playing. For each other row it moves the row's directory
 * recursively through migrateFiles, then moves the global content cache directory with the same
 * offer ASIN. Collected path rewrites are applied in one transaction, and downloads whose files
 * failed to move are requeued for redownload afterwards. The shared mStorageMigrationTaskResult
 * gathers state, counts and size, and the owning DownloadFileMigrationTask is notified through
 * onPreExecute, onProgressUpdate and onPostExecute.
 */
package com.amazon.avod.userdownload.internal.migration;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.identity.User;
import com.amazon.avod.insights.InsightsEventReporter;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.qahooks.PlaybackQASettings;
import com.amazon.avod.threading.ATVAndroidAsyncTask;
import com.amazon.avod.userdownload.Downloads;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadManager;
import com.amazon.avod.userdownload.filter.UserDownloadFilter;
import com.amazon.avod.userdownload.migration.MigrationEventReporter;
import com.amazon.avod.userdownload.migration.SharedStorageDeprecationConfig;
import com.amazon.avod.userdownload.reporting.MarkAsErroredCause;
import com.amazon.avod.userdownload.reporting.RedownloadCause;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.DataUnit;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Async Task to migrate the downloaded content from external storage to internal storage
 */
@SuppressWarnings("VisibleForTests")
class DownloadFileMigrationAsyncTask extends
        ATVAndroidAsyncTask<DownloadFileMigrationTaskParameter, String, StorageMigrationTaskResult> {
    /**
     * Single result object for the whole run: migrateFiles sets its unsuccessful reason on each
     * failure it meets, doInBackground sets its state and counts, and doInBackground returns it.
     */
    private final StorageMigrationTaskResult mStorageMigrationTaskResult;
    private final String mLogPrefix;
    /**
     * Held around the whole table scan; updateDownloadPath takes it again while doInBackground
     * already holds it, which Java monitors allow because they are reentrant.
     */
    private final Object mMigrationLock = new Object();
    /**
     * Null until execute or doInBackground assigns it, which is why every callback checks it
     * before notifying.
     */
    private DownloadFileMigrationTaskParameter mDownloadFileMigrationTaskParameter;
    /**
     * Megabytes added per moved file by migrateFiles; doInBackground sets it back to zero before
     * each download, and whatever value is left at the end is reported.
     */
    private long mMigratedFileSizeMB = 0;

    /**
     * @param logPrefix - log tag.
     * @param migrationType - Migration type, either internal or rollback migration.
     */
    DownloadFileMigrationAsyncTask(@Nonnull final String logPrefix, final StorageMigrationTaskResult.MigrationType migrationType) {
        Preconditions.checkNotNull(logPrefix, "logPrefix");
        mLogPrefix = logPrefix;
        Preconditions.checkNotNull(migrationType, "migrationType");
        mStorageMigrationTaskResult = new StorageMigrationTaskResult(migrationType);
        // Starts as SCHEDULED; doInBackground later sets FAILED, INTERRUPTED or COMPLETED
        // depending on what happened to the rows.
        mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.SCHEDULED);
    }

    /**
     * Method to execute the migration of the internal downloads and update the DB to reflect new path for the downloads.
     * It also fixes up the global cache location based on the source and target global cache directories.
     *
     * @param taskParameters {@link DownloadFileMigrationTaskParameter}
     * @return {@link StorageMigrationTaskResult}
     */
    @Nullable
    @Override
    public StorageMigrationTaskResult doInBackground(
            @Nonnull final DownloadFileMigrationTaskParameter... taskParameters) {
        // With no parameter there is no target directory or database, so the run fails at once
        // without touching any files.
        if (taskParameters == null || taskParameters.length < 1) {
            Preconditions2.failWeakly("No DownloadFileMigrationTaskParameter passed");
            mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.FAILED);
            return mStorageMigrationTaskResult;
        }
        // Blocks until the download manager has initialized, because requeueDownload later looks
        // downloads up through it.
        Downloads.getInstance().getDownloadManager().waitOnInitializationWithMediaComponentsUninterruptibly();
        // Only the first parameter is used; any further ones are ignored.
        mDownloadFileMigrationTaskParameter = taskParameters[0];

        // Path rewrites and redownload ASINs are only collected inside the loop; they are applied
        // after it, once the scan is over.
        ImmutableList.Builder<ContentValues> contentValuesBuilder = new ImmutableList.Builder<>();
        ImmutableList.Builder<String> downloadRequeueBuilder = new ImmutableList.Builder<>();

        // This writable database is closed by this method once the update has run.
        final SQLiteDatabase dbWithWriableAccess =
                mDownloadFileMigrationTaskParameter.getTargetDBOpenHelper().getWritableDatabase();
        int totalDownloads = 0;
        int totalDownloadsMigrated = 0;
        boolean downloadPlaying = false;
        synchronized (mMigrationLock) {
            final Cursor cursor =
                    dbWithWriableAccess.query("download", null, null, null, null, null, null);
            // Begins as the full row count and is reduced for every row that needs no migration,
            // so skipped rows do not count against completion.
            totalDownloads = cursor.getCount();

            while (cursor.moveToNext()) {
                final String oldPath = CursorUtils.getStringFromCursor(cursor, "storage_path");
                final String downloadOfferAsin = CursorUtils.getStringFromCursor(cursor, "offer_asin");
                final File unencryptedDownloadDir = new File(oldPath);
                final UserDownloadLocation oldDownloadLocation = UserDownloadLocation.fromPersistenceName(
                        CursorUtils.getStringFromCursor(cursor, "storage_path_type"));

                // A row is skipped when its path already contains the target path or its location
                // is not INTERNAL_STORAGE; such rows are left out of both counts and keep their
                // stored path.
                if (!needToMigrate(mDownloadFileMigrationTaskParameter.getTargetDownloadsDir(), unencryptedDownloadDir,
                        oldDownloadLocation)) {
                    DLog.logf("%s Not migrating, %s since it's in %s", mLogPrefix, oldPath,
                            mDownloadFileMigrationTaskParameter.getTargetDownloadsDir().getAbsolutePath());
                    totalDownloads--;
                    continue;
                }

                // A playing download keeps its old path and stays in totalDownloads without being
                // counted as migrated; the flag later turns the result into INTERRUPTED.
                if (isDownloadPlaying(downloadOfferAsin)) {
                    DLog.logf("%s Skipping migration due to playback %s in %s", mLogPrefix, downloadOfferAsin, oldPath);
                    downloadPlaying = true;
                    continue;
                }

                // Keeps only the last path segment of the old directory, e.g. old
                // "/ext/downloads/ABC" with target "/data/downloads" gives "/data/downloads/ABC".
                final String newPath = mDownloadFileMigrationTaskParameter.getTargetDownloadsDir().getAbsolutePath()
                        + File.separator + unencryptedDownloadDir.getName();
                DLog.logf("%s migrating %s to %s", mLogPrefix, oldPath, newPath);
                mMigratedFileSizeMB = 0;
                DownloadFileMigrationTaskResult downloadFileMigrationTaskResult =
                        migrateFiles(unencryptedDownloadDir, new File(newPath));

                DLog.logf("%s migration status: %s, %s to %s", mLogPrefix,
                        downloadFileMigrationTaskResult.toReportableString(), oldPath, newPath);

                // The cache for an offer sits under the source global cache directory, in the
                // CONTENT_CACHE partition, in a folder named by the offer ASIN.
                File downloadGlobalSharedFileDir = getGlobalContentCacheDir(
                        mDownloadFileMigrationTaskParameter.getSourceGlobalCacheDir().getAbsolutePath(),
                        downloadOfferAsin);
                if (downloadGlobalSharedFileDir.exists()) {
                    DLog.logf("%s Global Cache exist %s", mLogPrefix,
                            downloadGlobalSharedFileDir.getAbsolutePath());

                    // Uses the same rules as for the download directory; the result of this cache
                    // move is not checked and never affects the row's outcome.
                    if (needToMigrate(mDownloadFileMigrationTaskParameter.getTargetGlobalCacheDir(),
                            downloadGlobalSharedFileDir, oldDownloadLocation)) {
                        File targetGlobalContentCacheDir = getGlobalContentCacheDir(
                                mDownloadFileMigrationTaskParameter.getTargetGlobalCacheDir().getAbsolutePath(),
                                downloadOfferAsin);
                        DLog.logf(" %s Migrating global cache %s", mLogPrefix,
                                targetGlobalContentCacheDir.getAbsolutePath());

                        migrateFiles(
                                downloadGlobalSharedFileDir,
                                targetGlobalContentCacheDir);
                    }
                }

                // Only the outcome of the download directory decides whether the row is treated as
                // failed.
                if (downloadFileMigrationTaskResult !=
                        DownloadFileMigrationTaskResult.MOVED_SUCCESSFULLY) {
                    // Without a connection the download could not be fetched again, so the loop
                    // stops here with FAILED; this row gets no path rewrite, while rows collected
                    // earlier are still written after the loop.
                    if (!SharedStorageDeprecationConfig.getInstance().hasConnection()) {
                        mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.FAILED);
                        break;
                    }
                    // With a connection the row is queued for redownload and marked INTERRUPTED,
                    // but it still counts as migrated and its path is still rewritten to newPath.
                    downloadRequeueBuilder.add(downloadOfferAsin);
                    mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.INTERRUPTED);
                }
                totalDownloadsMigrated++;
                addUpdateStatement(contentValuesBuilder, cursor, newPath);
                publishProgress(
                        String.format(Locale.US, "Download %s Migration %s", downloadOfferAsin,
                                downloadFileMigrationTaskResult.toReportableString()));
            }

            // Runs while the cursor is still open and the lock is still held; the database is
            // closed right after, so nothing may use it later in this method.
            final boolean downloadPathUpdateSuccess = updateDownloadPath(contentValuesBuilder.build(), dbWithWriableAccess);
            cursor.close();
            dbWithWriableAccess.close();
            publishProgress(
                    String.format(Locale.US, "Updating Download Path %s",
                            downloadPathUpdateSuccess ? "succeeded" : "failed"));
        }

        // Runs after the lock is released, using the download manager rather than the target
        // database.
        requeueDownload(downloadRequeueBuilder.build(),
                mDownloadFileMigrationTaskParameter.getUser());

        // A playing download makes the run INTERRUPTED unless it already FAILED; otherwise
        // COMPLETED needs every counted row migrated, e.g. 3 rows with 1 already in the target
        // give 2 of 2 and so COMPLETED.
        if (mStorageMigrationTaskResult.getResultState() != StorageMigrationTaskResultState.FAILED &&
                downloadPlaying) {
            mStorageMigrationTaskResult.setUnsuccessfulReason(
                    UnsuccessfulReason.FILE_DOWNLOADS_IN_PLAY);
            mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.INTERRUPTED);
        } else if (totalDownloads == totalDownloadsMigrated) {
            mStorageMigrationTaskResult.setResultState(StorageMigrationTaskResultState.COMPLETED);
        }
        mStorageMigrationTaskResult.setTotalItemCountToMigrate(totalDownloads);
        mStorageMigrationTaskResult.setItemCountMigrated(totalDownloadsMigrated);
        mStorageMigrationTaskResult.setMigratedFileSizeMB(mMigratedFileSizeMB);
        return mStorageMigrationTaskResult;
    }

    /**
     * Copies every column of the current row and replaces only storage_path, so the later
     * replace-insert writes back the row unchanged apart from its path.
     */
    private void addUpdateStatement(final ImmutableList.Builder<ContentValues> contentValuesBuilder,
                                    final Cursor currentCursor, final String newPath) {
        ContentValues contentValues = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(currentCursor, contentValues);
        contentValues.put("storage_path", newPath);
        contentValuesBuilder.add(contentValues);
    }

    private boolean updateDownloadPath(final ImmutableList<ContentValues> updateContentValues,
                                       final SQLiteDatabase dbWithWriableAccess) {
        // An empty batch counts as success and opens no transaction.
        if (updateContentValues.isEmpty()) {
            return true;
        }

        SQLiteDatabase database = dbWithWriableAccess;
        synchronized (mMigrationLock) {
            try {
                boolean succeeded = true;
                database.beginTransaction();
                for (final ContentValues contentValues : updateContentValues) {
                    // insertWithOnConflict returns the new row ID, or -1 on error;
                    // CONFLICT_REPLACE removes any existing row that clashes on a unique
                    // constraint before inserting. A non-positive result marks the batch failed,
                    // but the loop carries on with the remaining rows.
                    if (0 >= database.insertWithOnConflict("download", null, contentValues,
                            SQLiteDatabase.CONFLICT_REPLACE)) {
                        succeeded = false;
                    }
                }
                return succeeded;
            } catch (SQLException e) {
                DLog.exceptionf(e, "%s Failed to update DB for download path", mLogPrefix);
                return false;
            } finally {
                database.setTransactionSuccessful();
                database.endTransaction();
            }
        }
    }

    /**
     * @param baseDir - base location where content_cache is stored
     * @param offerAsin - Actual asin for the download.
     * @return - {@link File} for getting Directory where global shared cache is stored.
     */
    private File getGlobalContentCacheDir(final String baseDir, final String offerAsin) {
        // Builds baseDir/partition/offerAsin, with the partition name taken from
        // ContentSessionType.CONTENT_CACHE.
        final StringBuilder builder =
                new StringBuilder(baseDir)
                        .append(File.separator)
                        .append(ContentSessionType.CONTENT_CACHE.getDataPartition())
                        .append(File.separator)
                        .append(offerAsin);
        return new File(builder.toString());
    }

    /**
     * Keeps the parameter before the task starts, so onPreExecute can notify the migration task.
     */
    @Override
    public AsyncTask<DownloadFileMigrationTaskParameter, String, StorageMigrationTaskResult> execute(
            final DownloadFileMigrationTaskParameter... taskParameters) {
        if (taskParameters != null && taskParameters.length > 0) {
            mDownloadFileMigrationTaskParameter = taskParameters[0];
        }
        // The field must be set before super.execute, which is what leads to onPreExecute running.
        return super.execute(taskParameters);
    }

    @Override
    public void onPreExecute() {
        if (mDownloadFileMigrationTaskParameter != null) {
            mDownloadFileMigrationTaskParameter.getDownloadFileMigrationTask()
                    .notifyTaskStarted();
        }
    }

    @Override
    public void onProgressUpdate(final String... values) {
        if (values == null || values.length < 1) {
            return;
        }
        // mDownloadFileMigrationTaskParameter is only assigned by execute or doInBackground, so
        // progress is forwarded only once one of them has run.
        if (mDownloadFileMigrationTaskParameter != null) {
            mDownloadFileMigrationTaskParameter.getDownloadFileMigrationTask()
                    .notifyProgress(values[0]);
        }
    }

    @Override
    public void onPostExecute(@Nonnull final StorageMigrationTaskResult taskResult) {
        // Hands the returned result to the owning task together with Optional.absent().
        Preconditions.checkNotNull(taskResult, "taskResult");
        super.onPostExecute(taskResult);
        if (mDownloadFileMigrationTaskParameter != null) {
            mDownloadFileMigrationTaskParameter.getDownloadFileMigrationTask()
                    .notifyTaskEnded(taskResult, Optional.absent());
        }
    }

    private boolean isDownloadPlaying(final String currentDownloadAsin) {
        final String playingTitleId = SharedStorageDeprecationConfig.getInstance().getPlayingTitleId();
        // The comparison ignores case; a null playing title ID makes equalsIgnoreCase return
        // false, so nothing counts as playing.
        return currentDownloadAsin.equalsIgnoreCase(playingTitleId);
    }

    private boolean needToMigrate(@Nonnull final File targetDownloadsDir,
                                  @Nonnull final File unencryptedDownloadDir,
                                  @Nonnull final UserDownloadLocation oldDownloadLocation) {
        // The target check is a substring test on absolute paths, e.g. target "/data/dl" and
        // directory "/data/dl/ABC" gives false; a directory that does not exist is never migrated.
        return unencryptedDownloadDir.exists() &&
                !unencryptedDownloadDir.getAbsolutePath().isEmpty() &&
                (!unencryptedDownloadDir.getAbsolutePath().contains(targetDownloadsDir.getAbsolutePath())) &&
                oldDownloadLocation == UserDownloadLocation.INTERNAL_STORAGE;
    }

    /**
     * Moves a file or a whole tree to newFileDirectory and returns the first failure met, or
     * MOVED_SUCCESSFULLY; every failure also records its reason on the shared result.
     */
    private DownloadFileMigrationTaskResult migrateFiles(@Nullable final File oldFileDirectory,
                                                         @Nullable final File newFileDirectory) {

        if (oldFileDirectory == null || newFileDirectory == null) {
            mStorageMigrationTaskResult.setUnsuccessfulReason(UnsuccessfulReason.FILE_MOVE_FILE_FAILURE);
            return DownloadFileMigrationTaskResult.FILE_MOVE_FILE_FAILURE;
        }

        // When the QA debug setting is on and the configured code matches a result name, that
        // result is returned without touching any file, which lets each failure path be tried out.
        if (PlaybackQASettings.getInstance().isDownloadsMigrationDebugEnabled()) {
            String errorCode = SharedStorageDeprecationConfig.getInstance().getMigrationErrorCodeDebug();
            DownloadFileMigrationTaskResult downloadFileMigrationTaskResult =
                    DownloadFileMigrationTaskResult.fromString(errorCode);
            if (downloadFileMigrationTaskResult != null) {
                mStorageMigrationTaskResult.setUnsuccessfulReason(UnsuccessfulReason.fromString(errorCode));
                return downloadFileMigrationTaskResult;
            }
        }

        if (oldFileDirectory.isDirectory()) {
            if (!newFileDirectory.exists()) {
                // mkdir creates only the last path component, so the parent of the target
                // directory must already exist.
                if (!newFileDirectory.mkdir()) {
                    DLog.warnf("%s Unable to create directory : %s", mLogPrefix,
                            newFileDirectory.getAbsolutePath());
                    mStorageMigrationTaskResult.setUnsuccessfulReason(
                            UnsuccessfulReason.FILE_CREATE_DIR_FAILURE);
                    return DownloadFileMigrationTaskResult.FILE_CREATE_DIR_FAILURE;
                } else {
                    DLog.logf("%s Target directory created: %s", mLogPrefix,
                            newFileDirectory.getAbsolutePath());
                }
            }

            // File.list returns null on an I/O error, and here that counts as success with nothing
            // moved.
            final String[] fileList = oldFileDirectory.list();
            if (fileList == null) {
                return DownloadFileMigrationTaskResult.MOVED_SUCCESSFULLY;
            }

            DownloadFileMigrationTaskResult downloadFileMigrationTaskResult =
                    DownloadFileMigrationTaskResult.MOVED_SUCCESSFULLY;
            // Stops at the first child that fails; children moved before it stay in the new
            // location.
            for (final String fileName : fileList) {
                downloadFileMigrationTaskResult = migrateFiles(new File(oldFileDirectory, fileName),
                        new File(newFileDirectory, fileName));
                if (downloadFileMigrationTaskResult !=
                        DownloadFileMigrationTaskResult.MOVED_SUCCESSFULLY) {
                    break;
                }
            }

            return downloadFileMigrationTaskResult;
        } else {
            try {
                // The length is read before the rename because after a successful rename the old
                // file no longer exists.
                long oldLength = oldFileDirectory.length();
                // File.renameTo signals failure by returning false rather than by throwing.
                if (!oldFileDirectory.renameTo(newFileDirectory)) {
                    mStorageMigrationTaskResult.setUnsuccessfulReason(
                            UnsuccessfulReason.FILE_MOVE_FILE_FAILURE);
                    return DownloadFileMigrationTaskResult.FILE_MOVE_FILE_FAILURE;
                } else if (oldLength != newFileDirectory.length()) {
                    mStorageMigrationTaskResult.setUnsuccessfulReason(UnsuccessfulReason.FILE_INCORRECT_CHECKSUM);
                    return DownloadFileMigrationTaskResult.FILE_INCORRECT_CHECKSUM;
                }
                // The size is counted only after the length check passes.
                mMigratedFileSizeMB += DataUnit.BYTES.toMegaBytes(newFileDirectory.length());
                return DownloadFileMigrationTaskResult.MOVED_SUCCESSFULLY;
            } catch (NullPointerException exception) {
                // Something happened with the file system. Return failed
                DLog.exceptionf(exception, "%s Failed to move %s to %s", mLogPrefix,
                        oldFileDirectory.getAbsolutePath(), newFileDirectory.getAbsolutePath());
                mStorageMigrationTaskResult.setUnsuccessfulReason(
                        UnsuccessfulReason.FILE_MOVE_FILE_FAILURE);
                return DownloadFileMigrationTaskResult.FILE_MOVE_FILE_FAILURE;
            }
        }
    }

    private void requeueDownload(@Nonnull final ImmutableList<String> offerAsinBatch,
                                 final User currentUser) {
        // For each ASIN the download is looked up under the user's access filter, marked errored
        // with FILE_MISSING, then redownloaded; an ASIN with no download left is reported as
        // missing.
        final UserDownloadManager userDownloadManager = Downloads.getInstance().getDownloadManager();
        for (String offerAsin : offerAsinBatch) {
            Optional<UserDownload> downloadToRequeue =
                    userDownloadManager.getDownloadForAsin(offerAsin,
                            UserDownloadFilter.newAccessBasedFilter(currentUser));
            if (downloadToRequeue.isPresent()) {
                userDownloadManager.markAsErrored(downloadToRequeue.get(), StandardErrorCode.FILE_MISSING,
                        MarkAsErroredCause.MIGRATION_ERROR);
                userDownloadManager.redownload(downloadToRequeue.get(), RedownloadCause.DOWNLOAD_TO_INTERNAL_STORAGE);
            } else{
                DLog.logf("%s Download: %s is deleted.", mLogPrefix, offerAsin);
                new MigrationEventReporter().reportMissingDownloadsForRedownload(currentUser.isAdult());
                InsightsEventReporter.getInstance().reportDownloadTitleInfo(
                        Optional.of("MissingDownloadRedownload"),
                        offerAsin,
                        "Unknown",
                        false,
                        false,
                        "Unknown",
                        "Unknown",
                        Optional.absent(),
                        Optional.absent());
            }
        }
    }
}
