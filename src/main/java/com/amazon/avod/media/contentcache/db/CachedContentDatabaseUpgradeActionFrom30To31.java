/*
 * Adds the TEXT column heuristic_profile to cached_content_table by building one DBSchemaUtils
 * statement, logging it, and executing it; an SQLException is logged, not thrown.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

public class CachedContentDatabaseUpgradeActionFrom30To31 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "heuristic_profile", "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            // The caller gets no signal that this step failed.
            PlayerDLog.exceptionf(e, "Adding new v31 columns");
        }
    }
}
