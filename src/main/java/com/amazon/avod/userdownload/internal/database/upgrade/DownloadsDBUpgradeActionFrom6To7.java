/*
 * Upgrades the downloads database from version 6 to 7 by adding an owning_app_package_name column
 * to the download table and filling it from each row's owning_app_uid. The injected AppUidManager
 * resolves a UID to a package name and also supplies the AIV package name used as the fallback. If
 * adding the column throws, the error is only logged and the row pass still runs. Each row is then
 * read, mapped through getNameForUid and updated by _id, with the cursor closed in a finally
 * block.
 */
package com.amazon.avod.userdownload.internal.database.upgrade;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.util.DBSchemaUtils;
import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.userdownload.internal.AppUidManager;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * This class is responsible for upgrading a DownloadsDB from version 6 to version 7.
 *
 * It performs 2 steps:
 * 1) add the new OWNING_APP_PACKAGE_NAME column to the DOWNLOADS table
 * 2) loop through existing downloads:
       read owning_app_uid and map it to a package name, using AppUidManager
       update owning_app_package_name
 */
public class DownloadsDBUpgradeActionFrom6To7 implements UpgradeAction<SQLiteDatabase> {

    /**
     * Used only by getNameForUid, for the UID lookup, the package checks and the AIV fallback
     * name.
     */
    private final AppUidManager mAppUidManager;

    public DownloadsDBUpgradeActionFrom6To7(@Nonnull final AppUidManager appUidManager) {
        Preconditions.checkNotNull(appUidManager, "appUidManager");
        mAppUidManager = appUidManager;
    }

    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        Preconditions.checkNotNull(instance, "instance");

        try {
            final String addColumnStmt = DBSchemaUtils.addColumnStatement(
                    "download",
                    "owning_app_package_name",
                    "TEXT not null DEFAULT ''");
            DLog.logf("DWNLD DB Executing SQL statement: %s", addColumnStmt);
            instance.execSQL(addColumnStmt);
        } catch (final SQLException ex) {
            DLog.exceptionf(ex, "DWNLD DB Failed to add new column: %s", "owning_app_package_name");
        }

        final Cursor query = instance.rawQuery("SELECT * FROM download", null);
        try {
            while (query.moveToNext()) {
                /* Get owning_app_package_name from owning_app_uid */
                final int oldUid = CursorUtils.getIntFromCursor(query, "owning_app_uid", -1);
                final String newPackageName = getNameForUid(oldUid);

                /* Set up new value */
                final ContentValues values = new ContentValues();
                values.put("owning_app_package_name", newPackageName);

                /* Execute the update! */
                final String id = CursorUtils.getStringFromCursor(query, "_id");
                final long numRowsUpdated = instance.update("download",
                        values,
                        "_id = ?",
                        new String[]{id});

                // Zero updated rows only logs a warning; the loop continues with the next row.
                if (numRowsUpdated <= 0) {
                    DLog.warnf("DWNLD DB Failed to upsert initial owning app package name");
                }
            }
        } catch (final SQLException sqle) {
            // An SQLException ends the loop, so rows after the failing one keep the empty-string
            // default.
            DLog.exceptionf(sqle, "DWNLD DB Failed to upsert");
            Preconditions2.failWeakly("DWNLD DB Could not update downloads database with owning app package name on initial upsert");
        } finally {
            query.close();
        }
    }

    /**
     * Maps a stored UID to a package name. It falls back to the AIV package name when the UID is
     * zero or negative, when it has no package, or when its package fails both isReadyNowPackage
     * and isAIVPackage. For example, UID 0 returns the fallback with no lookup, while a UID that
     * maps to an AIV package returns that name unchanged.
     */
    private String getNameForUid(final int uid) {
        if (uid <= 0) {
            DLog.logf("DWNLD DB upgrade - UID %d - not initialized. Falling back to AV.", uid);
            return mAppUidManager.getAIVPackageName();
        }
        final String rawPackageName = mAppUidManager.getNameForUid(uid);
        if (rawPackageName == null) {
            DLog.logf("DWNLD DB upgrade - UID %d - doesn't map to valid package. Falling back to AV.", uid);
            return mAppUidManager.getAIVPackageName();
        }
        // Both checks must fail to fall back; passing either one keeps the looked-up name.
        if (!AppUidManager.isReadyNowPackage(rawPackageName) && !mAppUidManager.isAIVPackage(rawPackageName)) {
            DLog.logf("DWNLD DB upgrade - UID %d - doesn't map to recognized package (%s). Falling back to AV.", uid, rawPackageName);
            return mAppUidManager.getAIVPackageName();
        }
        DLog.logf("DWNLD DB upgrade - UID %d - mapped to %s.", uid, rawPackageName);
        return rawPackageName;
    }

    @Override
    public String toString() {
        return DownloadsDBUpgradeActionFrom6To7.class.getSimpleName() + ": adding column owning_app_package_name";
    }
}
