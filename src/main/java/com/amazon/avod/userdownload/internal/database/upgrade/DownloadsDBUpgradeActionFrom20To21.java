/*
 * Adds eight integer counter columns to the download table, one ALTER statement per column. Each
 * column is added in its own try block, so one failure is logged and the rest are still attempted.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Locale;

/**
 * This Upgrader updates V20 to V21 by adding 8 columns to the Downloads table to store error
 * metric statistics.
 */
public class DownloadsDBUpgradeActionFrom20To21 implements UpgradeAction<SQLiteDatabase> {

    /**
     * ImmutableSet keeps insertion order, so the columns are added, and printed by toString, in
     * the order listed here.
     */
    private static final ImmutableSet<String /* columnName */> COLUMNS =
            new ImmutableSet.Builder<String>()
                            .add("num_unexpected_errors_since_last_baseline")
                            .add("num_by_design_errors_since_last_baseline")
                            .add("num_unexpected_errors_since_completion")
                            .add("num_by_design_errors_since_completion")
                            .add("num_times_available_without_errors")
                            .add("num_times_unavailable_with_unexpected_errors")
                            .add("num_times_unavailable_with_unexpected_and_by_design_errors")
                            .add("num_times_unavailable_with_by_design_errors")
                            .build();

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        
        for (final String columnName : COLUMNS) {
            try {
                // NOT NULL with DEFAULT 0 lets SQLite add the column to a table that already has
                // rows; every existing download row starts each counter at 0.
                final String addColumnStmt = 
                        DBSchemaUtils.addColumnStatement("download", 
                                                         columnName, 
                                                         "INTEGER NOT NULL DEFAULT 0");
                DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
                instance.execSQL(addColumnStmt);
            } catch (final SQLException e) {
                // The exception is swallowed so the loop goes on to the next column; a partially
                // applied upgrade leaves whichever columns succeeded.
                DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", columnName);
            }
        }
    }
    
    @Override
    public String toString() {
        // Formats as the class name followed by the set's bracketed list, e.g.
        // "DownloadsDBUpgradeActionFrom20To21; adding columns
        // [num_unexpected_errors_since_last_baseline, ...]".
        return String.format(Locale.US, "%s; adding columns %s", (DownloadsDBUpgradeActionFrom20To21.class.getSimpleName()), COLUMNS.toString());
    }
}
