/*
 * Upgrades the events table from version 6 to 7: it adds the STRING columns AccountId and
 * ProfileId, then creates a composite index named "profile" that uses them. The helper
 * executeSqlStatement logs and runs each statement. Because the index creation comes after the
 * loop inside the same try, any SQLException skips all remaining steps and is only logged.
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
public class DBEventUpgradeActionFrom6To7 implements UpgradeAction<SQLiteDatabase> {
    public static final String TABLE_NAME = "events";
    private static final String NEW_INDEX_NAME = "profile";
    /**
     * SQLite matches column names case-insensitively, so these lowercase names resolve to the
     * mixed-case columns that EventsTable declares.
     */
    private static final String NEW_INDEX_DESCRIPTION = "(type, accountid, profileid, asin, sessionid)";
    /**
     * ImmutableMap.of keeps this order, so AccountId is added before ProfileId.
     */
    private static final Map<String, String> NEW_COLUMNS = ImmutableMap.of(
            "AccountId", "STRING",
            "ProfileId", "STRING");

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + ": Adding column \"account_id\" and \"profile_id\"";
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase database) {
        try {
            // Add columns
            for (Map.Entry<String, String> entry : NEW_COLUMNS.entrySet()) {
                String sqlStatement = DBSchemaUtils.addColumnStatement(
                        TABLE_NAME,
                        entry.getKey(),
                        entry.getValue());

                executeSqlStatement(database, sqlStatement);
            }
            // This must run after the loop, because the index references the columns just added.
            // If an add fails, control jumps to the catch and the index is never created.
            String indexSqlStatement = DBSchemaUtils.createIndexStatement(
                    TABLE_NAME,
                    NEW_INDEX_NAME,
                    NEW_INDEX_DESCRIPTION);
            executeSqlStatement(database, indexSqlStatement);
        } catch (SQLException ex) {
            DLog.exceptionf(ex, "Upgrade table");
        }
    }

    /**
     * The statement is logged before execSQL, so it still shows in the log when execution throws.
     */
    private void executeSqlStatement(final SQLiteDatabase database, final String sqlStatement) {
        DLog.logf("Executing SQL statement: %s", sqlStatement);
        database.execSQL(sqlStatement);
    }
}
