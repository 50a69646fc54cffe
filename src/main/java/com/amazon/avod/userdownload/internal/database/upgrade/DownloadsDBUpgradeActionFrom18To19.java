/*
 * Adds an error_code text column to the drm table and fills it for rows whose license is missing.
 * Rows whose type column equals the MISSING license type's database name get the
 * OFFLINE_LICENSE_MISSING error name; all other rows keep a null error_code.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.content.ContentValues;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * DB Upgrader V18 to V19
 *
 * Adds the column 'error_code' to the drm table, which holds the last DrmErrorCode that occurred.
 * Every drm entry whose license type is MISSING gets the error code OFFLINE_LICENSE_MISSING.
 */
public class DownloadsDBUpgradeActionFrom18To19 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");
        // The add and the update share one try block, so if the column cannot be added the update
        // is skipped; they are not in a transaction, so a failed update leaves the new column in
        // place.
        try {
            final String addCloumnStmt =
                    DBSchemaUtils.addColumnStatement("drm", "error_code", "TEXT");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addCloumnStmt);
            instance.execSQL(addCloumnStmt);
            
            final ContentValues newErrorCode = new ContentValues();
            newErrorCode.put("error_code", DrmErrorCode.OFFLINE_LICENSE_MISSING.getName());
            // Produces "type = ?"; the license name is bound through whereArgs instead of being
            // pasted into the SQL.
            final String whereClause = String.format(Locale.US, "%s = ?", "type");
            final String[] whereArgs = { DrmStoredRights.LicenseType.MISSING.getDBName() };
            instance.update("drm", newErrorCode, whereClause, whereArgs);
        } catch (final SQLException e) {
            DLog.exceptionf(e, "DWNLD DB Failed to add new column: %s", "error_code");
        }
    }
    
    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom18To19.class.getSimpleName() + ": adding column " + "error_code";
    }
}
