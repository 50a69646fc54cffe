/*
 * Adds the heuristic_bandwidth and heuristic_bandwidth_stdev INTEGER columns to an existing access
 * point table, each with 0 as the last statement argument. Both statements run inside one try, so
 * if the first throws, the second never runs. The SQLException is logged and not rethrown.
 */
package com.amazon.avod.media.framework.network;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

class NetworkHistoryDatabaseUpgradeActionFrom2To3 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase object) {
        try {
            PlayerDLog.logf("ADDING TABLE COLUMN FOR heuristic_bandwidth");
            final String theStatement = DBSchemaUtils.addColumnStatement(NetworkHistoryTable.TABLE_NAME,
                    NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH,
                    "INTEGER",
                    "0");

            PlayerDLog.logf("Executing SQL statement: %s", theStatement);
            // This must succeed before the stdev column is attempted, because a failure here jumps
            // straight to the catch.
            object.execSQL(theStatement);

            PlayerDLog.logf("ADDING TABLE COLUMN FOR heuristic_bandwidth_stdev");
            final String theStatement2 = DBSchemaUtils.addColumnStatement(NetworkHistoryTable.TABLE_NAME,
                    NetworkHistoryTable.ColumnNames.HEURISTIC_BANDWIDTH_STDEV,
                    "INTEGER",
                    "0");

            PlayerDLog.logf("Executing SQL statement: %s", theStatement2);
            object.execSQL(theStatement2);
        } catch (SQLException e) {
            PlayerDLog.exceptionf(e, "Upgrade database from 2 to 3 failed");
        }
    }

    @Override
    public String toString() {
        // Only the class name is returned, unlike the 1-to-2 action, which also describes its
        // change.
        return getClass().getSimpleName();
    }
}
