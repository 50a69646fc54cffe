/*
 * Deprecated upgrade from version 2 to 3 that creates drm_owner_table from DrmOwnerTable.COLUMNS.
 * It then copies every asin in drm_table into that table, with the device primary user's account
 * ID as owner_id. Both steps run in one transaction.
 */
package com.amazon.avod.drm.db;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

@Deprecated
public final class DrmContentDatabaseUpgradeActionFrom2To3 implements UpgradeAction {
    @Override
    public final void applyUpgrade(Object db) {
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        // The device must have a primary user: get() on an absent Optional throws before the
        // transaction starts.
        Optional<User> devicePrimaryUser = MediaSystemSharedDependencies.getInstance().getIdentityShim().getDevicePrimaryUser();
        String format = String.format(Locale.US, "INSERT INTO %s (asin,owner_id) SELECT asin, '%s' FROM %s ", new Object[]{"drm_owner_table", devicePrimaryUser.get().mAccountId, "drm_table"});
        try {
            DLog.logf("upgrading DRM database from 2 -> 3");
            // setTransactionSuccessful is reached only if both statements succeed, so an
            // SQLException rolls back the new table and the copied rows together; the exception is
            // logged, not rethrown.
            db2.beginTransaction();
            db2.execSQL(DBSchemaUtils.createTableStatement("drm_owner_table", DrmOwnerTable.COLUMNS, ImmutableList.of()));
            db2.execSQL(format);
            db2.setTransactionSuccessful();
            DLog.logf("upgrading DRM database from 2 -> 3: succeded");
        } catch (SQLException e) {
            DLog.exceptionf(e, "Adding new table: drm_owner_table");
        } finally {
            // Ends the transaction only when one is open, so the commit or rollback happens
            // exactly once, including when beginTransaction itself failed.
            if (db2.inTransaction()) {
                db2.endTransaction();
            }
        }
    }

    public final String toString() {
        return "DrmContentDatabaseUpgradeActionFrom2To3: adding table drm_owner_table";
    }
}
