/*
 * Upgrades the events table from schema version 5 to 6 by adding a STRING column named SessionId.
 * applyUpgrade builds one add-column statement per NEW_COLUMNS entry through DBSchemaUtils, logs
 * it and executes it on the database it is given. An SQLException is logged and not rethrown, so
 * the caller cannot tell the upgrade failed.
 */
package com.amazon.avod.events.db.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * This class implements {@link UpgradeAction} and adds table specific columns to the DB.
 */
public class DBEventUpgradeActionFrom5To6 implements UpgradeAction<SQLiteDatabase> {
    public static final String TABLE_NAME = "events";
    private static final Map<String, String> NEW_COLUMNS = ImmutableMap.of("SessionId", "STRING");

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + ": Adding column \"session_id\"";
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        // The loop sits inside the try, so a failing statement skips any later entries.
        try {
            // Add columns
            for (Map.Entry<String, String> entry : NEW_COLUMNS.entrySet()) {
                String sqlStatement = DBSchemaUtils.addColumnStatement(
                        TABLE_NAME,
                        entry.getKey(),
                        entry.getValue());

                DLog.logf("Executing SQL statement: %s", sqlStatement);
                database.execSQL(sqlStatement);
            }
        } catch (SQLException ex) {
            // The error is swallowed here, so a failed column add leaves the table at the older
            // shape with no signal to the caller.
            DLog.exceptionf(ex, "Adding table");
        }
    }
}
