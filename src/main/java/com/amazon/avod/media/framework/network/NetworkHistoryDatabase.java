package com.amazon.avod.media.framework.network;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The network history's SQLite database: the access point table, at the version its upgrade manager brings older
 * databases to.
 */
class NetworkHistoryDatabase extends ADatabaseInstance {
    private static final String DATABASE_NAME = "network_history";

    /** The version NetworkHistoryDatabaseUpgradeManager ends at. */
    static final int DATABASE_VERSION = 3;

    NetworkHistoryDatabase() {
        // USER_PRIVATE scope, unlike the media events database's GLOBAL scope.
        super(DATABASE_NAME, DATABASE_VERSION, Scope.USER_PRIVATE);
        addTable(new NetworkHistoryTable());
    }
}
