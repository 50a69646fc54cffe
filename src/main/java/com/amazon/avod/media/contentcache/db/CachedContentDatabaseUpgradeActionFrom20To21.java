package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action from CachedContentDatabase v20 to v21.
 * Adds support for new playback_envelope column.
 */
public class CachedContentDatabaseUpgradeActionFrom20To21 implements UpgradeAction<SQLiteDatabase> {

    /** Column to add to CachedContentDatabase table in v21. */
    private static final String NEW_COLUMN = "playback_envelope";

    /** Add {@value #NEW_COLUMN}. */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        // A failure here, such as the column already existing, is logged and swallowed, so later
        // upgrade actions still run.
        try {
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", NEW_COLUMN, "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            // The statement comes from constants only, with no caller input.
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v21 column: %s", NEW_COLUMN);
        }
    }

    @Override
    public String toString() {
        // Example: "CachedContentDatabaseUpgradeActionFrom20To21: adding column
        // playback_envelope".
        return getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }
}
