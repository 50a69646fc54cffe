package com.amazon.avod.userdownload.internal.database.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.UpgradeAction;
import com.amazon.avod.util.DLog;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Upgrades a downloads database from version 9 to version 10. No table's schema differs between the two versions
 * (DownloadsTable, DrmTable and the metadata tables give the same columns for both), so only the version moves on.
 */
public class DownloadsDBUpgradeActionFrom9To10 implements UpgradeAction<SQLiteDatabase> {
    @Override
    public void applyUpgrade(@Nonnull final SQLiteDatabase instance) {
        // Nothing is altered, but a null database is still rejected, the same as in the other
        // actions.
        Preconditions.checkNotNull(instance, "instance");
        DLog.logf("DWNLD DB No schema change from version 9 to 10");
    }

    @Override
    public String toString() {
        // Yields "DownloadsDBUpgradeActionFrom9To10: no schema change".
        return DownloadsDBUpgradeActionFrom9To10.class.getSimpleName() + ": no schema change";
    }
}
