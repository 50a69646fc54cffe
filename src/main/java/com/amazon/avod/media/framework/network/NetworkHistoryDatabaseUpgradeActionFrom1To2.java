/*
 * Adds the heuristics_state BLOB column to the access point table of an existing network history
 * database and logs the generated SQL before running it. A SQL failure is logged and swallowed, so
 * the caller sees the upgrade as finished.
 */
package com.amazon.avod.media.framework.network;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.PlayerDLog;

class NetworkHistoryDatabaseUpgradeActionFrom1To2 implements UpgradeAction<SQLiteDatabase> {


    @Override
    public String toString() {
        return getClass().getSimpleName() + ": adding heuristics_state column";
    }

    @Override
    public void applyUpgrade(final SQLiteDatabase object) {
        try {
            PlayerDLog.logf("ADDING TABLE COLUMN FOR heuristics_state");
            // The statement is built from the table name, the column name, the BLOB type and NULL
            // as the fourth argument.
            final String heuristicsStateColumnAdditionSql = DBSchemaUtils.addColumnStatement(NetworkHistoryTable.TABLE_NAME,
                    NetworkHistoryTable.ColumnNames.HEURISTICS_STATE, "BLOB", "NULL");
            PlayerDLog.logf("Executing SQL statement: %s", heuristicsStateColumnAdditionSql);
            object.execSQL(heuristicsStateColumnAdditionSql);
        } catch (SQLException e) {
            PlayerDLog.exceptionf(e, "Adding 'heuristics_state' column");
        }
    }
}
