/*
 * Adds the TEXT column disable_hdr to cached_content_table by building one statement with
 * DBSchemaUtils, logging it, then executing it; an SQLException is logged, not thrown.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase v28 to v29.
 * Adds support for new disable_hdr column.
 */
public class CachedContentDatabaseUpgradeActionFrom28To29 implements UpgradeAction<SQLiteDatabase> {

    /**
     * Runs one statement; a failure is logged under the v29 label and the method still returns
     * normally.
     */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "disable_hdr", "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v29 columns");
        }
    }
}
