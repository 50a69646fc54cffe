package com.amazon.avod.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.UpgradeManager;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import javax.annotation.Nonnull;

/** Lazily creates and holds a single DBOpenHelper. */
public class DBOpenHelperSupplier {

    protected final Supplier<UpgradeManager<SQLiteDatabase>> mUpgradeManager;
    protected final Supplier<ADatabaseInstance> mADatabaseInstance;
    protected final Context mContext;
    /**
     * Volatile is required by the unlocked read in get(); without it a thread could see a non-null
     * reference to a helper whose construction is not yet visible.
     */
    protected volatile DBOpenHelper mDBOpenHelper = null;
    protected final Object mLock = new Object();

    public DBOpenHelperSupplier(@Nonnull final Context context, @Nonnull final UpgradeManager<SQLiteDatabase> upgradeManager,
                                @Nonnull final ADatabaseInstance dbInstance) {
        Preconditions.checkNotNull(dbInstance, "aDatabaseInstance");
        Preconditions.checkNotNull(upgradeManager, "upgradeManager");
        mContext = Preconditions.checkNotNull(context, "context");
        // The direct objects are wrapped in constant suppliers so both constructors share one lazy
        // path in get().
        mADatabaseInstance = () -> dbInstance;
        mUpgradeManager = () -> upgradeManager;
    }

    public DBOpenHelperSupplier(@Nonnull final Context context, @Nonnull final Supplier<UpgradeManager<SQLiteDatabase>> upgradeManager,
                                @Nonnull final Supplier<ADatabaseInstance> databaseSupplier) {
        mContext = Preconditions.checkNotNull(context, "context");
        mADatabaseInstance = Preconditions.checkNotNull(databaseSupplier, "aDatabaseInstance");
        mUpgradeManager = Preconditions.checkNotNull(upgradeManager, "upgradeManager");
    }

    /**
     * Taking the lock keeps the null write ordered with the creation inside get(), so a reset
     * cannot interleave with a half-finished check-then-create.
     */
    private void reset() {
        synchronized (mLock) {
            mDBOpenHelper = null;
        }
    }

    /**
     * Deletes the database through the current helper and then drops the cached helper, so that
     * the next call to {@link #get()} creates a new one.
     *
     * @return the result of {@link DBOpenHelper#deleteDatabase()}
     */
    public boolean deleteDatabase() {
        // get() runs first, so calling this before any get() builds a helper only to delete
        // through it.
        final boolean result = get().deleteDatabase();
        // The reset is not atomic with the delete; another thread calling get() in between
        // receives the old helper.
        reset();
        return result;
    }

    public DBOpenHelper get() {
        // This implements the double-checked locking idiom. Remember that the instance must be volatile
        // for this to work.
        final DBOpenHelper instance = mDBOpenHelper;
        // Fast path: once created, the helper is returned without taking the lock.
        if (instance != null) {
            return instance;
        }

        synchronized (mLock) {
            // Checked again under the lock because another thread may have created the helper
            // after the unlocked read.
            if (mDBOpenHelper == null) {
                mDBOpenHelper = new DBOpenHelper(mContext, mADatabaseInstance.get(), mUpgradeManager.get());
            }
            return mDBOpenHelper;
        }
    }
}
