/*
 * Adds is_trailer (TEXT) and target_duration (INTEGER) to cached_content_table. It builds one
 * statement per entry of NEW_COLUMNS with DBSchemaUtils, logs it, then executes it on the given
 * database. Nothing here checks the current schema version or whether a column already exists, so
 * the caller decides when this step runs. An SQLException is logged with this action's toString
 * text and is not rethrown.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.Map;

/**
 * Upgrade action from CachedContentDatabase V1 to V2.
 * Adds new columns to table.
 */
class CachedContentDatabaseUpgradeActionFrom1To2 implements UpgradeAction<SQLiteDatabase> {
    /**
     * Guava's ImmutableMap keeps insertion order, so is_trailer is always added before
     * target_duration.
     */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
                        .put("is_trailer", "TEXT")
                        .put("target_duration", "INTEGER")
                        .build();

    public CachedContentDatabaseUpgradeActionFrom1To2() {
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // The try sits outside the loop, so if is_trailer fails, target_duration is never
            // attempted.
            for (Map.Entry<String, String> entry : NEW_COLUMNS.entrySet()) {
                final String statement = DBSchemaUtils
                                .addColumnStatement("cached_content_table", entry.getKey(), entry.getValue());
                PlayerDLog.logf("Executing SQL statement: %s", statement);
                database.execSQL(statement);
            }
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, toString());
        }
    }

    @Override
    public String toString() {
        // Produces, for example, "CachedContentDatabaseUpgradeActionFrom1To2 : Adding columns
        // is_trailer,target_duration", with the keys joined in map order.
        return String.format(Locale.US, "%s : Adding columns %s",
                getClass().getSimpleName(), Joiner.on(",").join(NEW_COLUMNS.keySet()));
    }
}
