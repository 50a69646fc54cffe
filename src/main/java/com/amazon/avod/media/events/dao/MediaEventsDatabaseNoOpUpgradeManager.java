package com.amazon.avod.media.events.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.upgrade.SequentialUpgradeManager;

/**
 * Upgrade manager for the {@link MediaEventsDatabase}.
 */
public class MediaEventsDatabaseNoOpUpgradeManager extends SequentialUpgradeManager<SQLiteDatabase> {

    /**
     * Version 1 schema, held only as a description of the older layout: named mediaEvents,
     * globally scoped, with both event and report tables.
     */
    public static class MediaEventsDatabaseV1 extends ADatabaseInstance {
        /**
         * Schema version 1 of the Media Events Database.
         */
        private static final int DATABASE_VERSION = 1;

        /**
         * Holder so the singleton is only created on demand.
         */
        public static final class SingletonHolder {
            static final MediaEventsDatabaseV1 INSTANCE = new MediaEventsDatabaseV1();

            private SingletonHolder() {}
        }

        /**
         * Returns an MediaEventsDatabaseV1 instance
         */
        public static MediaEventsDatabaseV1 getInstance() {
            return SingletonHolder.INSTANCE;
        }

        private MediaEventsDatabaseV1() {
            super("mediaEvents", DATABASE_VERSION, Scope.GLOBAL);

            // Tables come from MediaReportsDatabase, so this schema shares their definitions.
            addTable(MediaReportsDatabase.MEDIA_EVENT_TABLE);
            addTable(MediaReportsDatabase.MEDIA_REPORT_TABLE);
        }
    }

    /**
     * No upgrade steps are registered, so moving between schema versions performs no migration
     * through this manager.
     */
    public MediaEventsDatabaseNoOpUpgradeManager(final Context context) {
        // No upgrade paths are registered.
    }

}
