/*
 * Adds the INTEGER column retry_attempts to cached_content_table. It builds one statement with
 * DBSchemaUtils, logs it, and executes it on the given database; an SQLException is logged and
 * swallowed.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase V2 to V3.
 * Adds the retry_attempts column to the table.
 */
class CachedContentDatabaseUpgradeActionFrom2To3 implements UpgradeAction<SQLiteDatabase> {

    /**
     * Public no-argument constructor on a package-private class, so only code in this package can
     * create instances.
     */
    public CachedContentDatabaseUpgradeActionFrom2To3() {
    }

    /** Add the retry_attempts column. */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", "retry_attempts", "INTEGER");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v3 column: 'retry_attempts'");
        }
    }

    @Override
    public String toString() {
        // Produces "CachedContentDatabaseUpgradeActionFrom2To3: adding 'retry_attempts' columns".
        return getClass().getSimpleName() + ": adding 'retry_attempts' columns";
    }
}
