package com.amazon.avod.userdownload.internal.database.upgrade;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.playback.capability.DeviceIdentity;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.DownloadLocationConfig;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.io.File;

/**
 * DB Upgrader V17 to V18
 * This Upgrader updates V17 to V18 by adding a new column 'relative_storage_path' to the download table.
 * The content of the 'storage_path' column will be repopulated to 'relative_storage_path'
 * if the absolute path points to an existing directory for the download.
 * <p>
 * On non-Amazon devices every entry is checked, on Amazon devices only entries whose storage path
 * contains the app package name.
 */
public class DownloadsDBUpgradeActionFrom17To18 implements UpgradeAction<SQLiteDatabase> {

    private final Context mContext;
    private final DeviceIdentity mDeviceProperties;
    private final DownloadLocationConfig mDownloadLocationConfig;

    public DownloadsDBUpgradeActionFrom17To18(final Context context, final DeviceIdentity deviceIdentity,
            final DownloadLocationConfig downloadLocationConfig) {
        Preconditions.checkNotNull(context, "context");
        mContext = context;
        Preconditions.checkNotNull(deviceIdentity, "deviceProperties");
        mDeviceProperties = deviceIdentity;
        Preconditions.checkNotNull(downloadLocationConfig, "downloadLocationConfig");
        mDownloadLocationConfig = downloadLocationConfig;
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        
        try {
            final String addCloumnStmt = DBSchemaUtils.addColumnStatement("download",
                                                                          "relative_storage_path", "TEXT");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addCloumnStmt);
            instance.execSQL(addCloumnStmt);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", "relative_storage_path");
            // Populating would fail without the column, so stop here.
            return;
        }
        
        tryPopulateColumn(instance);
    }
    
    /**
     * Retrieve all entries of the 'storage_path' column and add the <em>relative</em> storage path to the
     * new 'relative_storage_path' column if the absolute path points to an existing directory
     * for the download.
     */
    private void tryPopulateColumn(final SQLiteDatabase instance) {
        // The rows are read and the cursor closed before any updates are made.
        for(final TableEntry tableEntry : readDownloadsTable(instance)) {
            
            // On Amazon devices only paths that contain the package name are fixed up.
            // readDownloadsTable already filters on this, so this check is a repeat.
            final boolean shouldFixUpPath = !shouldCheckStoragePath() || tableEntry.mStoragePath.getAbsolutePath().contains(mContext.getPackageName());
            if(!shouldFixUpPath) {
                continue;
            }
            
            // A null parent keeps only the last path segment, e.g. "/sdcard/x/abc" becomes "abc".
            // This relative name is what gets stored.
            final File storagePathExpected = new File((String) null, tableEntry.mStoragePath.getName());
            final Optional<File> absoluteStoragePath =
                    mDownloadLocationConfig.getAbsoluteStoragePathIfAvailable(tableEntry.mLocation, storagePathExpected);
            
            final File storagePath = absoluteStoragePath.orNull();
            // only update entries whose storage directory is available and exists
            if (storagePath != null && storagePath.exists()) {
                final ContentValues updateValues = new ContentValues();
                updateValues.put("relative_storage_path", storagePathExpected.getPath());
                final String where = "_id" + " = ?";
                final String[] args = { tableEntry.mEntryId };
                
                try {
                    // Matches by _id. A failed row is logged and the loop moves on to the next
                    // rows.
                    instance.updateWithOnConflict("download", updateValues, where, args, SQLiteDatabase.CONFLICT_REPLACE);
                } catch (final SQLException ex) {
                    DLog.exceptionf(ex, "DWNLD DB Failed to populate new column (%s) with data: %s", "relative_storage_path", storagePathExpected);
                }
            }
        }
    }
    
    /**
     * Return all available entries; on Amazon devices only those with an absolute storage path containing
     * the current app package name.
     */
    private ImmutableSet<TableEntry> readDownloadsTable(final SQLiteDatabase instance) {
        final String[] projection = { "_id", "storage_path", "storage_path_type" };
        // LIKE with % on both sides matches the package name anywhere in the path.
        final String selection = shouldCheckStoragePath() ? "storage_path" + " LIKE ?" : null;
        final String[] selectionArgs = shouldCheckStoragePath() ? new String[] { "%" + mContext.getPackageName() + "%"} : null;
        
        final ImmutableSet.Builder<TableEntry> resultBuilder = ImmutableSet.builder();
        
        // The cursor is closed only on the normal path, so an exception while reading leaves it
        // open.
        final Cursor cursor = instance.query("download", projection, selection, selectionArgs, null, null, null);
        while(cursor.moveToNext()) {
             final TableEntry tableEntry = TableEntry.fromCursor(cursor);
             if(tableEntry != null) {
                 resultBuilder.add(tableEntry);
             }
        }
        cursor.close();
        
        return resultBuilder.build();
    }
    
    private boolean shouldCheckStoragePath() {
        return mDeviceProperties.isAmazonDevice();
    }
    
    /** Data container for the data needed to update the new 'relative_storage_path' column. */
    private static class TableEntry {
        private final String mEntryId;
        private final File mStoragePath;
        private final UserDownloadLocation mLocation;
        
        private TableEntry(final String entryId, final File storagePath, final UserDownloadLocation location) {
            mEntryId = entryId;
            mStoragePath = storagePath;
            mLocation = location;
        }
        
        /**
         * Returns null when the id, path or path type is null or empty. The caller skips such
         * rows.
         */
        static TableEntry fromCursor(final Cursor cursor) {
            final String entryId = CursorUtils.getStringFromCursor(cursor, "_id");
            final String storagePath = CursorUtils.getStringFromCursor(cursor, "storage_path");
            final String storagePathType = CursorUtils.getStringFromCursor(cursor, "storage_path_type");
            
            if(!Strings.isNullOrEmpty(entryId) && !Strings.isNullOrEmpty(storagePath) && !Strings.isNullOrEmpty(storagePathType)) {
                return new TableEntry(
                           entryId, 
                           new File(storagePath), 
                           UserDownloadLocation.fromPersistenceName(storagePathType));
            } else {
                return null;
            }
        }
    }
}
