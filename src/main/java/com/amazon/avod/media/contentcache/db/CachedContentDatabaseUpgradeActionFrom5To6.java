package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase V5 to V6.
 * Adds a new column to the table.
 */
class CachedContentDatabaseUpgradeActionFrom5To6 implements UpgradeAction<SQLiteDatabase> {

    /** Column to add to CachedContentDatabase table in v6. */
    private static final String NEW_COLUMN = "is_licensable";

    public CachedContentDatabaseUpgradeActionFrom5To6() {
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
            PlayerDLog.exceptionf(e, "Adding new v6 column: %s", NEW_COLUMN);
        }
    }

    @Override
    public String toString() {
        // Example: "CachedContentDatabaseUpgradeActionFrom5To6: adding column is_licensable".
        return getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }
}
