/*
 * Registers the heuristics_state column action under key 1 and the two heuristic bandwidth column
 * actions under key 2 with the sequential upgrade manager.
 */
package com.amazon.avod.media.framework.network;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.SequentialUpgradeManager;

/**
 * Handles to the Upgrades required for {@link NetworkHistoryDatabase}
 */
class NetworkHistoryDatabaseUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {

    public NetworkHistoryDatabaseUpgradeManager() {
        register(1, new NetworkHistoryDatabaseUpgradeActionFrom1To2());
        register(2, new NetworkHistoryDatabaseUpgradeActionFrom2To3());
    }
}
