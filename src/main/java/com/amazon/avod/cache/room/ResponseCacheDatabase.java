/*
 * Declares the abstract Room database for the response cache, along with a schema migration from
 * version 1 to version 2.
 */
package com.amazon.avod.cache.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;

/**
 * Room database for response cache.
 */
public abstract class ResponseCacheDatabase extends RoomDatabase {

    /**
     * The migrate body is empty, so moving from version 1 to 2 leaves existing tables and rows as
     * they are.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };
}
