package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase V6 to V7.
 * Adds a new column to the table.
 */
class CachedContentDatabaseUpgradeActionFrom6To7 implements UpgradeAction<SQLiteDatabase> {

    /** Column to add to CachedContentDatabase table in v7. */
    private static final String NEW_COLUMN = "download_time_seconds";

    public CachedContentDatabaseUpgradeActionFrom6To7() {
    }

    /** Add the new column. */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        // Any SQLException, such as the column already existing, is logged and not rethrown, so
        // the upgrade continues.
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", NEW_COLUMN, "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            // The log message includes the column name, so a failed step can be traced from logs.
            PlayerDLog.exceptionf(e, "Adding new v7 column: %s", NEW_COLUMN);
        }
    }

    @Override
    public String toString() {
        // Example: "CachedContentDatabaseUpgradeActionFrom6To7: adding column
        // download_time_seconds".
        return getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }
}
