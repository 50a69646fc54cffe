package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.internal.database.DownloadDisplayMessagesTable;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

/**
 * DB Upgrader V21 to V22
 *
 * This Upgrader updates V21 to V22 by
 * 1) Adding a new column "last_refresh_sec" to Drm table
 * 2) Adding a new table {@link DownloadDisplayMessagesTable}, only if the column was added
 */
public class DownloadsDBUpgradeActionFrom21To22 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        
        //Add a column to the drm table
        try {
            // NOT NULL with a default of 0, so existing drm rows start at 0.
            final String addColumnStmt =
                    DBSchemaUtils.addColumnStatement("drm",
                                                    "last_refresh_sec",
                                                    "INTEGER NOT NULL DEFAULT 0");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
            instance.execSQL(addColumnStmt);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", "last_refresh_sec");
            // Returning here skips creating the table, so the table exists only if the column was
            // added.
            return;
        }

        //Add a table for persisting DRM messages
        try {
            // Built from the version 22 schema of the table. A create failure is only logged.
            final String addTableStmt = DBSchemaUtils
                                                .createTableStatement("download_display_messages",
                                                                      DownloadDisplayMessagesTable.getColumnsForVersion(22),
                                                                      DownloadDisplayMessagesTable.getConstraintsForVersion(22)
                                                );
            DLog.logf("DWNLD DB Executing SQL statement: %s", addTableStmt);
            instance.execSQL(addTableStmt);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed to add new table: %s", "download_display_messages");
        }
    }
    
    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom21To22.class.getSimpleName() +
               ": adding column " + "last_refresh_sec" +
               ", adding table " + "download_display_messages";
    }
}
