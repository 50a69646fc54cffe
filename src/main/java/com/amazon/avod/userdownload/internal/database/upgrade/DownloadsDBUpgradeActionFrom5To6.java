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
 * This class is responsible for upgrading a DownloadsDB from version 5 to version 6.  In this case, we
 * add state details, active, disabled, inactive and queued time.
 */
public class DownloadsDBUpgradeActionFrom5To6 implements UpgradeAction<SQLiteDatabase> {
    /**
     * List of new columns and their types for direct append to database upgrade.
     *
     * Format: column name -> column type definition
     */
    private static final Map<String, String> NEW_COLUMNS =
            new ImmutableMap.Builder<String, String>()
                    .put("execution_active_duration_ms", "INTEGER not null DEFAULT '0'")
                    .put("execution_inactive_duration_ms", "INTEGER not null DEFAULT '0'")
                    .put("execution_disabled_duration_ms", "INTEGER not null DEFAULT '0'")
                    .put("execution_timestamp_ms", "INTEGER DEFAULT null") // No default
                    .put("queued_duration_ms", "INTEGER not null DEFAULT '0'")
                    .put("queued_timestamp_ms", "INTEGER DEFAULT null") // No default
                    .build();

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");

        // Set before each statement so the failure log names the column whose ALTER threw.
        String currentColumnName = "N/A";
        // A failure ends the loop; columns added earlier stay and later ones are not attempted.
        try {
            for (final Map.Entry<String, String> newColumsEntry : NEW_COLUMNS.entrySet()) {
                currentColumnName = newColumsEntry.getKey();

                // The duration columns default to 0 so existing rows read as zero elapsed time;
                // the two timestamp columns stay nullable with no value.
                final String sql = DBSchemaUtils.addColumnStatement("download",
                        newColumsEntry.getKey(),
                        newColumsEntry.getValue());
                DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
                instance.execSQL(sql);
            }
        } catch (final SQLException ex) {
            DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", currentColumnName);
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom5To6.class.getSimpleName()
                + ": adding columns "
                + Joiner.on(",").join(NEW_COLUMNS.keySet());
    }
}
