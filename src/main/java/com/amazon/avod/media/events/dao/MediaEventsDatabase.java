package com.amazon.avod.media.events.dao;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * Schema version 2 of the MediaEventsDatabase.
 */
public class MediaEventsDatabase extends MediaDatabase
{
    private static final int DATABASE_VERSION = 2;

    /**
     * A null name is passed to the base class as the database name.
     */
    public static final String DATABASE_NAME = null;

    public static final MediaEventTable MEDIA_EVENT_TABLE = new MediaEventTable();

    /**
     * Holder so the singleton is only created on demand.
     */
    public static final class SingletonHolder {
        /**
         * Created on first access of getInstance through class initialization of this holder,
         * which the JVM makes thread-safe.
         */
        static final MediaEventsDatabase INSTANCE = new MediaEventsDatabase();

        private SingletonHolder() {}
    }

    /**
     * Returns an MediaEventsDatabase instance
     */
    public static MediaEventsDatabase getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MediaEventsDatabase() {
        super(DATABASE_NAME, DATABASE_VERSION, ADatabaseInstance.Scope.USER_PRIVATE);
        addTable(MEDIA_EVENT_TABLE);
    }
}
