package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;

import javax.annotation.Nonnull;

/**
 * This class is responsible for upgrading a DownloadsDB from version 7 to version 8.  In this case, we
 * add the offline key id column to the DRM table.
 */
public class DownloadsDBUpgradeActionFrom7To8 implements UpgradeAction<SQLiteDatabase> {

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        // Only ever names this single column, so the failure log needs no loop tracking.
        String currentColumnName = "offline_keyid";
        try {
            // The column is nullable with no default, so existing DRM rows get null.
            final String sql = DBSchemaUtils.addColumnStatement("drm", "offline_keyid", "TEXT", null);
            DLog.logf("DWNLD DB Executing SQL statement: %s", sql);
            instance.execSQL(sql);
        } catch (final SQLException ex) {
            DLog.exceptionf(ex, "DWNLD DB Adding new column: %s", currentColumnName);
        }
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom7To8.class.getSimpleName()
                + ": adding column "
                + "offline_keyid";
    }
}
