/*
 * Adds the INTEGER column accessed_time_seconds to cached_content_table with a single
 * DBSchemaUtils statement, which is logged and then executed. An SQLException is logged and
 * swallowed.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase v27 to v28.
 * Adds support for new accessed_time_seconds column.
 */
public class CachedContentDatabaseUpgradeActionFrom27To28 implements UpgradeAction<SQLiteDatabase> {

    /** Adds accessed timestamp column. */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // Column name and type are given inline here rather than through a constant or map.
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "accessed_time_seconds", "INTEGER");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v28 columns");
        }
    }
}
