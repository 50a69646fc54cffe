/*
 * Upgrades the downloads database from version 8 to 9 by removing owning_app_uid from the download
 * table. DBSchemaUtils.dropColumnStatements builds a list of statements from the version 9
 * columns, constraints and indexes that DownloadsTable reports, and applyUpgrade runs them in
 * order.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.internal.database.DownloadsTable;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;

/**
 * This class is responsible for upgrading a DownloadsDB from version 8 to version 9
 *
 * It removes the OWNING_APP_UID column
 */
public class DownloadsDBUpgradeActionFrom8To9 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {

        // Used only to name the column in the failure log.
        String currentColumnName = "owning_app_uid";
        try {
            for (final String sql : DBSchemaUtils.dropColumnStatements("download",
                    DownloadsTable.getColumnsForVersion(9),
                    DownloadsTable.getConstraintsForVersion(9),
                    DownloadsTable.getIndexesForVersion(9))) {
                DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
                instance.execSQL(sql);
            }
        } catch (final SQLException ex) {
            // A failing statement stops the rest of the list; the error is logged, not rethrown,
            // so the upgrade returns normally.
            DLog.exceptionf(ex, "DWNLD DB Dropping column: %s", currentColumnName);
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom8To9.class.getSimpleName()
                + ": removing column "
                + "owning_app_uid";
    }
}
