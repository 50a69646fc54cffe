/*
 * Upgrades the downloads database from version 3 to 4 by adding the mpaa_rating and directors
 * columns to the title table, both non-null text defaulting to an empty string. applyUpgrade runs
 * one add-column statement per entry of NEW_COLUMNS in map order, and toString lists the same
 * keys.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * This class is responsible for upgrading a DownloadsDB from version 3 to version 4.
 */
public class DownloadsDBUpgradeActionFrom3To4 implements UpgradeAction<SQLiteDatabase> {
    /**
     * List of new columns and their types for direct append to database upgrade.
     *
     * Format: column name -> column type definition
     */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put("mpaa_rating", "TEXT not null DEFAULT ''")
            .put("directors", "TEXT not null DEFAULT ''")
            .build();

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");

        // Tracks the column being added so the catch block can name it; it stays "N/A" only if the
        // failure comes before the first entry.
        String currentColumnName = "N/A";
        try {
            for (final Map.Entry<String, String> newColumsEntry : NEW_COLUMNS.entrySet()) {
                currentColumnName = newColumsEntry.getKey();

                final String sql = DBSchemaUtils.addColumnStatement("title",
                        newColumsEntry.getKey(),
                        newColumsEntry.getValue());
                DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
                instance.execSQL(sql);
            }
        } catch (final SQLException ex) {
            // The first SQLException ends the loop, so if mpaa_rating fails, directors is never
            // attempted; the error is logged, not rethrown.
            DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", currentColumnName);
        }
    }

    @Override
    public String toString() {
        // Yields, for example, "DownloadsDBUpgradeActionFrom3To4: adding columns
        // mpaa_rating,directors".
        return DownloadsDBUpgradeActionFrom3To4.class.getSimpleName()
                + ": adding columns "
                + Joiner.on(",").join(NEW_COLUMNS.keySet());
    }
}
