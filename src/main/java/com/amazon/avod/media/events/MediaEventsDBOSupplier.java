/*
 * The constructor checks its four arguments, builds the reports supplier, and then chooses the
 * events supplier from AloysiusConfig, read only at construction. When the in-memory flag is off,
 * both getters return one shared DBOpenHelperSupplier.
 */
package com.amazon.avod.media.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.db.ADatabaseInstance;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.upgrade.UpgradeManager;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Opens the databases of the media events: the reports database, and the database the queued
 * events live in, which is the in-memory events database when {@link AloysiusConfig} asks for it
 * and the reports database otherwise.
 */
public class MediaEventsDBOSupplier {
    private final DBOpenHelperSupplier mMediaReportsDBSupplier;
    private final DBOpenHelperSupplier mMediaEventsDBSupplier;

    public MediaEventsDBOSupplier(@Nonnull final Context context,
                                  @Nonnull final UpgradeManager<SQLiteDatabase> upgradeManager,
                                  @Nonnull final ADatabaseInstance mediaReportsDatabase,
                                  @Nonnull final ADatabaseInstance mediaEventsDatabase) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(upgradeManager, "upgradeManager");
        Preconditions.checkNotNull(mediaReportsDatabase, "mediaReportsDatabase");
        Preconditions.checkNotNull(mediaEventsDatabase, "mediaEventsDatabase");
        // This supplier is built first because the events supplier may be this very instance.
        mMediaReportsDBSupplier = new DBOpenHelperSupplier(context, upgradeManager, mediaReportsDatabase);
        // If the flag is false, mediaEventsDatabase is checked for null but never opened. A later
        // flag change takes effect only in a newly built supplier.
        mMediaEventsDBSupplier = AloysiusConfig.getInstance().shouldUseInMemoryMediaEventsDb()
                ? new DBOpenHelperSupplier(context, upgradeManager, mediaEventsDatabase)
                : mMediaReportsDBSupplier;
    }

    @Nonnull
    public DBOpenHelperSupplier getMediaEventsDBSupplier() {
        // This is the same object that getMediaReportsDBSupplier returns when the in-memory
        // database is off.
        return mMediaEventsDBSupplier;
    }

    @Nonnull
    public DBOpenHelperSupplier getMediaReportsDBSupplier() {
        return mMediaReportsDBSupplier;
    }
}
