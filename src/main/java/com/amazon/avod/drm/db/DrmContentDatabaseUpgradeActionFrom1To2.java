/*
 * Deprecated schema upgrade from version 1 to 2 that adds a TEXT column type and INTEGER columns
 * expiry and view_hours to drm_table. Each goes through addColumn, which builds the statement with
 * DBSchemaUtils, logs it and runs it.
 */
package com.amazon.avod.drm.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;

@Deprecated
public final class DrmContentDatabaseUpgradeActionFrom1To2 implements UpgradeAction {
    @Override
    public final void applyUpgrade(Object db) {
        // The caller must pass an SQLiteDatabase; any other object makes this cast throw
        // ClassCastException.
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        // The three columns are added in this order with no transaction; an SQLException on one
        // stops the remaining ones and is logged, not rethrown, so the upgrade returns normally.
        try {
            addColumn(db2, "type", "TEXT");
            addColumn(db2, "expiry", "INTEGER");
            addColumn(db2, "view_hours", "INTEGER");
        } catch (SQLException e) {
            DLog.exceptionf(e, "Adding new V2 columns: 'type', 'expiry' and 'view_hours'");
        }
    }

    public final String toString() {
        return "DrmContentDatabaseUpgradeActionFrom1To2: adding 'type', 'expiry' and 'view_hours' columns";
    }

    public static void addColumn(SQLiteDatabase sQLiteDatabase, String str, String str2) {
        String addColumnStatement = DBSchemaUtils.addColumnStatement("drm_table", str, str2, "0");
        DLog.logf(addColumnStatement, "Executing SQL statement: %s");
        sQLiteDatabase.execSQL(addColumnStatement);
    }
}
