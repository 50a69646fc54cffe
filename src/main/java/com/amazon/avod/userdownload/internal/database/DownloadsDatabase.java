/*
 * Defines the "downloads" database at version 25 and registers its nine table definitions in the
 * constructor, so each instance carries the full schema.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.ADatabaseInstance;

/**
 * The downloads SQLite database, holding the download, DRM, title, season, series and
 * display message tables.
 */
public class DownloadsDatabase extends ADatabaseInstance {

    private static final String DATABASE_NAME = "downloads";

    /**
     * Matches the version 25 that each table passes to its column builder; the last upgrade step
     * registered starts at 24.
     */
    private static final int DATABASE_VERSION = 25;

    private static final Scope DATABASE_SCOPE = Scope.GLOBAL;

    public DownloadsDatabase() {
        super(DATABASE_NAME, DATABASE_VERSION, DATABASE_SCOPE);
        addTable(new DownloadsTable());
        addTable(new DrmTable());
        addTable(new TitleMetadataTable());
        addTable(new TitleOffersTable());
        addTable(new SeasonMetadataTable());
        addTable(new SeasonOffersTable());
        addTable(new SeriesMetadataTable());
        addTable(new SeriesOffersTable());
        addTable(new DownloadDisplayMessagesTable());
    }
}
