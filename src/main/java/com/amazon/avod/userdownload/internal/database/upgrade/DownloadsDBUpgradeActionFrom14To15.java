package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

/**
 *  DB Upgrader V14 to V15
 *  
 *  This Action involves adding new column 'current_consecutive_retry_attempt' to the downloads table.
 *  
 *  DATABASE RECREATION WARNING
 *  We are adding new column in a Database table. No recreation needed.
 *  
 */
public class DownloadsDBUpgradeActionFrom14To15 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        
        try {
            // Existing rows get null here, so readers must treat null as "no retries recorded".
            final String addColumnStmt =
                    DBSchemaUtils.addColumnStatement(
                            "download",
                            "current_consecutive_retry_attempt",
                            "INTEGER DEFAULT null");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
            instance.execSQL(addColumnStmt);
        } catch (final SQLException e) {
            // The error is logged and not rethrown, so the upgrade chain continues without the
            // column.
            DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", "current_consecutive_retry_attempt");
        }
    }
    
    
    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom14To15.class.getSimpleName() + 
                ": adding column " + "current_consecutive_retry_attempt";
    }
}
