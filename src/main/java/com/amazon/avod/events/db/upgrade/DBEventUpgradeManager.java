package com.amazon.avod.events.db.upgrade;

import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.upgrade.SequentialUpgradeManager;

/**
 * Upgrades the events database step by step to its current version.
 */
public class DBEventUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {

    public DBEventUpgradeManager() {
        // The key is the starting version of each step.
        register(5, new DBEventUpgradeActionFrom5To6());
        // The steps run in sequence, so a version 5 database goes from 5 to 6, then from 6 to 7.
        register(6, new DBEventUpgradeActionFrom6To7());
    }
}
