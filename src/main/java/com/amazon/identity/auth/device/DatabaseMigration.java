package com.amazon.identity.auth.device;

import android.database.sqlite.SQLiteDatabase;

/**
 * One step of the local database schema upgrade, from a version to the next.
 */
public interface DatabaseMigration {
    /**
     * Gets the open database being upgraded; steps run one version at a time.
     */
    void upgrade(SQLiteDatabase database);
}
