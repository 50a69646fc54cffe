package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

/**
 * Upgrade action for {@link CachedContentDatabase} from version 19 to version 20: adds the column(s) of
 * {@link CachedContentTable} that follow the version 19 ones, with their types there.
 */
class CachedContentDatabaseUpgradeActionFrom19To20 implements UpgradeAction<SQLiteDatabase> {

    /**
     * ImmutableMap keeps insertion order, so AUX_CACHE_KEY is added before CORRELATION_ID.
     */
    private static final Map<String, String> NEW_COLUMNS = new ImmutableMap.Builder<String, String>()
            .put(CachedContentTable.ColumnNames.AUX_CACHE_KEY, "TEXT")
            .put(CachedContentTable.ColumnNames.CORRELATION_ID, "TEXT")
            .build();

    public CachedContentDatabaseUpgradeActionFrom19To20() {}

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + ": adding columns " + NEW_COLUMNS.keySet();
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase db) {
        // Each column gets its own statement and try block, so a failure on AUX_CACHE_KEY still
        // lets CORRELATION_ID be added.
        for (final Map.Entry<String, String> column : NEW_COLUMNS.entrySet()) {
            try {
                final String statement = DBSchemaUtils.addColumnStatement(
                        CachedContentTable.TABLE_NAME, column.getKey(), column.getValue());
                PlayerDLog.logf("Executing SQL statement: %s", statement);
                db.execSQL(statement);
            } catch (final SQLException e) {
                // SQLException never leaves applyUpgrade, so its caller cannot tell which column
                // was not added.
                PlayerDLog.exceptionf(e, "Adding new v20 column: %s", column.getKey());
                // Upgrade failures are only logged, as in the other steps.
            }
        }
    }
}
