/*
 * Adds the TEXT column cache_priority to cached_content_table by building one statement with
 * DBSchemaUtils, logging it, and executing it; an SQLException is logged, not thrown.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase v29 to v30.
 * Adds support for new cache_priority column.
 */
public class CachedContentDatabaseUpgradeActionFrom29To30 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "cache_priority", "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            // Logging precedes execution so the statement is recorded even if execSQL throws.
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v30 columns");
        }
    }
}
