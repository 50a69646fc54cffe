package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The player SDK's downloads SQLite database: the DRM table and the playback download table.
 */
public class PlaybackDownloadsDatabase extends ADatabaseInstance {
    private static final String DATABASE_NAME = "playback_downloads";

    /**
     * The version PlaybackDownloadDiskPersistence checks the playback download table against.
     */
    static final int DATABASE_VERSION = 34;

    public PlaybackDownloadsDatabase() {
        // The DRM table comes first: playback downloads refer to it.
        super(DATABASE_NAME, DATABASE_VERSION, Scope.GLOBAL);
        addTable(new DrmTable());
        // PlaybackDownloadsTable builds its columns at DATABASE_VERSION, so raising it past a gate
        // in that table adds the column.
        addTable(new PlaybackDownloadsTable());
    }
}
