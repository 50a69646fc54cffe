/*
 * Moves a downloads database from version 1 to 2 by issuing one add-column statement per entry of
 * NEW_COLUMNS against the download table. Each statement is logged. The first SQLException is
 * logged and ends the upgrade without being thrown.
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
 * Upgrades a downloads database from version 1 to version 2: Adds the download table's column owning_app_uid.
 */
public class DownloadsDBUpgradeActionFrom1To2 implements UpgradeAction<SQLiteDatabase> {
    /**
     * The default is written as the text '0'. Under SQLite's INTEGER affinity it is stored as the
     * integer 0 in existing rows.
     */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put("owning_app_uid", "INTEGER not null DEFAULT '0'")
            .build();

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        // A null database throws NullPointerException before any SQL runs.
        Preconditions.checkNotNull(instance, "instance");

        for (final Map.Entry<String, String> newColumn : NEW_COLUMNS.entrySet()) {
            try {
                final String sql = DBSchemaUtils.addColumnStatement("download", newColumn.getKey(), newColumn.getValue());
                DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
                instance.execSQL(sql);
            } catch (final SQLException ex) {
                DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", newColumn.getKey());
                // Returning skips any later entries. The exception is not rethrown, so the caller
                // sees a normal return.
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Keys are joined with ",". With one key the text ends "adding columns owning_app_uid".
        return DownloadsDBUpgradeActionFrom1To2.class.getSimpleName() + ": adding columns " + Joiner.on(",").join(NEW_COLUMNS.keySet());
    }
}
