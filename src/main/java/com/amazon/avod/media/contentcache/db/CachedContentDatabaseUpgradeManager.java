/*
 * Builds the chain of schema upgrades for the content cache database by registering one action per
 * starting version, 1 through 34, on a SequentialUpgradeManager. Each key equals the From number
 * in the action's class name, and the last action's target, 35, is the current version recorded by
 * the trailing note. All 34 registrations happen in the constructor, so a new instance already
 * holds the whole chain.
 */
package com.amazon.avod.media.contentcache.db;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.SequentialUpgradeManager;

/**
 * Database upgrade manager for the content cache database.
 */
class CachedContentDatabaseUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {

    /**
     * Every key from 1 to 34 appears exactly once with no gaps, each paired with the action whose
     * class name starts from that version; a new schema version needs one more register call here,
     * keyed by the version it upgrades from, plus the matching column entry in CachedContentTable.
     */
    public CachedContentDatabaseUpgradeManager() {
        this.register(1, new CachedContentDatabaseUpgradeActionFrom1To2());
        this.register(2, new CachedContentDatabaseUpgradeActionFrom2To3());
        this.register(3, new CachedContentDatabaseUpgradeActionFrom3To4());
        this.register(4, new CachedContentDatabaseUpgradeActionFrom4To5());
        this.register(5, new CachedContentDatabaseUpgradeActionFrom5To6());
        this.register(6, new CachedContentDatabaseUpgradeActionFrom6To7());
        this.register(7, new CachedContentDatabaseUpgradeActionFrom7To8());
        this.register(8, new CachedContentDatabaseUpgradeActionFrom8To9());
        this.register(9, new CachedContentDatabaseUpgradeActionFrom9To10());
        this.register(10, new CachedContentDatabaseUpgradeActionFrom10To11());
        this.register(11, new CachedContentDatabaseUpgradeActionFrom11To12());
        this.register(12, new CachedContentDatabaseUpgradeActionFrom12To13());
        this.register(13, new CachedContentDatabaseUpgradeActionFrom13To14());
        this.register(14, new CachedContentDatabaseUpgradeActionFrom14To15());
        this.register(15, new CachedContentDatabaseUpgradeActionFrom15To16());
        this.register(16, new CachedContentDatabaseUpgradeActionFrom16To17());
        this.register(17, new CachedContentDatabaseUpgradeActionFrom17To18());
        this.register(18, new CachedContentDatabaseUpgradeActionFrom18To19());
        this.register(19, new CachedContentDatabaseUpgradeActionFrom19To20());
        this.register(20, new CachedContentDatabaseUpgradeActionFrom20To21());
        this.register(21, new CachedContentDatabaseUpgradeActionFrom21To22());
        this.register(22, new CachedContentDatabaseUpgradeActionFrom22To23());
        this.register(23, new CachedContentDatabaseUpgradeActionFrom23To24());
        this.register(24, new CachedContentDatabaseUpgradeActionFrom24To25());
        this.register(25, new CachedContentDatabaseUpgradeActionFrom25To26());
        this.register(26, new CachedContentDatabaseUpgradeActionFrom26To27());
        this.register(27, new CachedContentDatabaseUpgradeActionFrom27To28());
        this.register(28, new CachedContentDatabaseUpgradeActionFrom28To29());
        this.register(29, new CachedContentDatabaseUpgradeActionFrom29To30());
        this.register(30, new CachedContentDatabaseUpgradeActionFrom30To31());
        this.register(31, new CachedContentDatabaseUpgradeActionFrom31To32());
        this.register(32, new CachedContentDatabaseUpgradeActionFrom32To33());
        this.register(33, new CachedContentDatabaseUpgradeActionFrom33To34());
        // The next action would be registered under key 35, and this note would then read 36.
        this.register(34, new CachedContentDatabaseUpgradeActionFrom34To35());
        //currently at version 35
    }
}
