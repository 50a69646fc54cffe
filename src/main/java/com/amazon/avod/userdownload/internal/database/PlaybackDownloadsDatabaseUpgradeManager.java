package com.amazon.avod.userdownload.internal.database;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.SequentialUpgradeManager;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom28To29;

/**
 * Upgrades the player SDK's downloads database; each step is registered at the version it upgrades from.
 */
public class PlaybackDownloadsDatabaseUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {
    public PlaybackDownloadsDatabaseUpgradeManager() {
        // One step, run when the stored version is 28; it adds actual_runtime_ms.
        register(28, new DownloadsDBUpgradeActionFrom28To29());
    }
}
