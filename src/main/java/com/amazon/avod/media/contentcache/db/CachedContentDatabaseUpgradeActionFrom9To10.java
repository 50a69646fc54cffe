/*
 * Adds the urls_json column to the cached content table when the content cache database moves from
 * schema version 9 to 10, building the statement through DBSchemaUtils and running it on the given
 * database.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/**
 * Upgrade action for {@link CachedContentDatabase} from version 9 to version 10.
 * Adds column: urls_json
 */
class CachedContentDatabaseUpgradeActionFrom9To10 implements UpgradeAction<SQLiteDatabase> {

    private static final String NEW_COLUMN = CachedContentTable.ColumnNames.URLS_JSON;

    public CachedContentDatabaseUpgradeActionFrom9To10() {}

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase db) {
        try {
            // The "TEXT" type matches the type CachedContentTable.COLUMNS declares for urls_json,
            // so upgraded and newly created tables declare the column the same way.
            final String statement = DBSchemaUtils.addColumnStatement(
                    CachedContentTable.TABLE_NAME,
                    CachedContentTable.ColumnNames.URLS_JSON,
                    "TEXT");
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            db.execSQL(statement);
        } catch (final SQLException e) {
            // Any SQLException from execSQL is logged and swallowed, so applyUpgrade returns
            // normally even when the column was not added.
            PlayerDLog.exceptionf(e, "Adding new v10 column: %s", NEW_COLUMN);
            // Hiding the exception; upgrade failures are only logged.
        }
    }
}
