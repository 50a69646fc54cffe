/*
 * Moves a downloads database from version 11 to 12. It issues one add-column statement per entry
 * of NEW_COLUMNS against the download table, then sets the new flag on rows whose state is
 * DOWNLOADED. Failures are logged rather than thrown.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Upgrades a downloads database from version 11 to version 12: Adds the download table's column has_notified_completion. Downloads already complete when upgrading count as notified, so they are not announced again.
 */
public class DownloadsDBUpgradeActionFrom11To12 implements UpgradeAction<SQLiteDatabase> {
    /**
     * The map keeps insertion order, which sets both the order columns are added and the order
     * toString lists them.
     */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put("has_notified_completion", "INTEGER not null DEFAULT '0'")
            .build();

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        // A null database throws NullPointerException before any SQL runs.
        Preconditions.checkNotNull(instance, "instance");

        for (final Map.Entry<String, String> newColumn : NEW_COLUMNS.entrySet()) {
            try {
                // DBSchemaUtils builds the statement from the table name, column name and column
                // definition taken from the map entry.
                final String sql = DBSchemaUtils.addColumnStatement("download", newColumn.getKey(), newColumn.getValue());
                DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
                instance.execSQL(sql);
            } catch (final SQLException ex) {
                DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", newColumn.getKey());
                // Returning here skips any remaining columns and the backfill below. The exception
                // is logged and not rethrown, so applyUpgrade still returns normally.
                return;
            }
        }

        // The state name is bound as an argument, not spliced into the SQL text. Example: a row
        // whose download_state equals DOWNLOADED's persistence name gets 1, and every other row
        // keeps the default 0.
        try {
            // Completed downloads were announced before this column existed.
            instance.execSQL("UPDATE download SET has_notified_completion = 1 WHERE download_state = ?",
                    new Object[] {UserDownloadState.DOWNLOADED.getPersistenceName()});
        } catch (final SQLException ex) {
            // A failed UPDATE changes no rows, so the added column stays 0 everywhere.
            DLog.exceptionf(ex, "DWNLD DB Failed to populate new column: %s", "has_notified_completion");
        }
    }

    @Override
    public String toString() {
        // Example result: "DownloadsDBUpgradeActionFrom11To12: adding columns
        // has_notified_completion".
        return DownloadsDBUpgradeActionFrom11To12.class.getSimpleName() + ": adding columns " + Joiner.on(",").join(NEW_COLUMNS.keySet());
    }
}
