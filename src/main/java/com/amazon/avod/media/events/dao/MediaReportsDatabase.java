package com.amazon.avod.media.events.dao;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The on-disk media events database: the queued media events and the reports built from them.
 * Version 1 ({@link MediaEventsDatabaseNoOpUpgradeManager.MediaEventsDatabaseV1}) had the same tables.
 */
public class MediaReportsDatabase extends MediaDatabase {
    private static final int DATABASE_VERSION = 2;

    public static final String DATABASE_NAME = "mediaEvents";

    public static final MediaEventTable MEDIA_EVENT_TABLE = new MediaEventTable();

    public static final MediaReportTable MEDIA_REPORT_TABLE = new MediaReportTable();

    /**
     * Holder idiom: the JVM builds the instance once, on the first getInstance() call, without
     * explicit locking.
     */
    public static final class SingletonHolder {
        static final MediaReportsDatabase INSTANCE = new MediaReportsDatabase();

        private SingletonHolder() {}
    }

    public static MediaReportsDatabase getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private, so getInstance() is the only way to reach the one instance.
     */
    private MediaReportsDatabase() {
        super(DATABASE_NAME, DATABASE_VERSION, ADatabaseInstance.Scope.GLOBAL);
        addTable(MEDIA_EVENT_TABLE);
        addTable(MEDIA_REPORT_TABLE);
    }
}
