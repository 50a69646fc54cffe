package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase V4 to V5.
 * Adds a new column to the table.
 */
class CachedContentDatabaseUpgradeActionFrom4To5 implements UpgradeAction<SQLiteDatabase> {

    /** Column to add to CachedContentDatabase table in v5. */
    private static final String NEW_COLUMN = "initial_source";

    public CachedContentDatabaseUpgradeActionFrom4To5() {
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
            PlayerDLog.exceptionf(e, "Adding new v5 column: %s", NEW_COLUMN);
        }
    }

    @Override
    public String toString() {
        // Example: "CachedContentDatabaseUpgradeActionFrom4To5: adding column initial_source".
        return getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }
}
