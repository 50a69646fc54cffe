/*
 * Adds audio_track_ids to cached_content_table with declared type STRING and the default value
 * "[]". Both are passed to DBSchemaUtils to build the statement, which is logged and executed. An
 * SQLException is logged with the column name and swallowed, and toString names the column being
 * added.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

/** Adds audio track ids column. */
class CachedContentDatabaseUpgradeActionFrom7To8 implements UpgradeAction<SQLiteDatabase> {

    /** Column to add to CachedContentDatabase table in v8. */
    private static final String NEW_COLUMN = "audio_track_ids";

    /** Default audio track ids value. */
    private static final String DEFAULT_AUDIO_TRACK_IDS_VALUE = "[]";

    public CachedContentDatabaseUpgradeActionFrom7To8() {
    }

    /** Add the new column. */
    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // This call passes a fourth argument, the default value, which none of the other
            // upgrade steps shown here pass.
            final String statement = DBSchemaUtils.addColumnStatement("cached_content_table", NEW_COLUMN,
                    "STRING", DEFAULT_AUDIO_TRACK_IDS_VALUE);
            PlayerDLog.logf("Executing SQL statement: %s", statement);
            database.execSQL(statement);
        } catch (final SQLException e) {
            PlayerDLog.exceptionf(e, "Adding new v8 column: %s", NEW_COLUMN);
        }
    }

    @Override
    public String toString() {
        // Produces "CachedContentDatabaseUpgradeActionFrom7To8: adding column audio_track_ids".
        return getClass().getSimpleName() + ": adding column " + NEW_COLUMN;
    }
}
