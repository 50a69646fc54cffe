/*
 * Adds the TEXT column composite_playback_settings to cached_content_table by building one
 * DBSchemaUtils statement, logging it, and executing it; an SQLException is logged and swallowed.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

public class CachedContentDatabaseUpgradeActionFrom32To33 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "composite_playback_settings", "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            // If this throws, the exception is logged under the v33 label.
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v33 columns");
        }
    }
}
