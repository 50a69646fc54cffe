package com.amazon.avod.media.contentcache.db;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The content cache's SQLite database: the cached content table, at the version its upgrade manager brings older
 * databases to.
 */
class CachedContentDatabase extends ADatabaseInstance {
    private static final String DATABASE_NAME = "cached_content";

    /** The version CachedContentDatabaseUpgradeManager ends at. */
    static final int DATABASE_VERSION = 35;

    CachedContentDatabase() {
        // The version must equal the last upgrade step's target, so older databases reach the
        // schema of the table registered below.
        super(DATABASE_NAME, DATABASE_VERSION, Scope.USER_PRIVATE);
        addTable(new CachedContentTable());
    }
}
