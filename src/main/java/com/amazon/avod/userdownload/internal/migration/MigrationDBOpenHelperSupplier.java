/*
 * Lazily builds a single shared DBOpenHelper whose storage helper is the MigrationStorageHelper
 * singleton, so database directories follow that helper's migration-state redirection. It uses
 * double-checked locking over the inherited mDBOpenHelper and mLock fields.
 */
package com.amazon.avod.userdownload.internal.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.db.DBOpenHelper;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.upgrade.UpgradeManager;

/**
 * An implementation of {@link DBOpenHelperSupplier} that uses {@link MigrationStorageHelper}
 * so that the storage directories can be redirected to the migration target storage.
 *
 * @see DBOpenHelperSupplier
 */
public class MigrationDBOpenHelperSupplier extends DBOpenHelperSupplier {

    public MigrationDBOpenHelperSupplier(final Context context,
            final UpgradeManager<SQLiteDatabase> upgradeManager,
            final ADatabaseInstance databaseInstance) {
        super(context, upgradeManager, databaseInstance);
    }

    @Override
    public DBOpenHelper get() {
        // Read the field once into a local so the fast path returns without taking the lock.
        final DBOpenHelper dbOpenHelper = mDBOpenHelper;
        if (null != dbOpenHelper) {
            return dbOpenHelper;
        }
        synchronized (mLock) {
            // Re-check under the lock, since another thread may have built the helper in between;
            // skipping this would create a second helper.
            if (null != mDBOpenHelper) {
                return mDBOpenHelper;
            }

            mDBOpenHelper = new DBOpenHelper(
                    mContext,
                    mADatabaseInstance.get(),
                    mUpgradeManager.get(),
                    MigrationStorageHelper.getInstance());
            return mDBOpenHelper;
        }
    }
}
