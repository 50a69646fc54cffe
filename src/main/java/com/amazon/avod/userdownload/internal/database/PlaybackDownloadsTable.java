/*
 * Declares the playback_download table's schema: its columns, one index on offer_asin, a
 * uniqueness rule on title plus session context, and a foreign key to the drm table.
 * getColumnsForVersion adds actual_runtime_ms only from version 29. Indexes and constraints do not
 * vary by version. The static fields fix all three at PlaybackDownloadsDatabase.DATABASE_VERSION,
 * and the getters return them.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.amazon.avod.db.UniquenessConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * The player SDK's downloads, one row per title and session context (the account and profile it was downloaded
 * for), as {@link com.amazon.avod.userdownload.internal.PlaybackDownloadDiskPersistence} reads and writes them.
 */
public class PlaybackDownloadsTable implements DBTable {
    /**
     * One download per title and session context: a second write of the pair replaces the row.
     */
    private static final DBConstraint SECONDARY_KEY_CONSTRAINT =
            new UniquenessConstraint(ImmutableList.of("offer_asin", "session_context"), "REPLACE");

    /**
     * drm_asset_id is declared TEXT without not null, so a download row can hold no DRM reference
     * at all.
     */
    private static final DBConstraint DRM_FOREIGN_KEY = new ForeignKeyConstraint("drm_asset_id", "drm");

    /**
     * DATABASE_VERSION is 34, which is 29 or more, so this map is the 23 base columns plus
     * actual_runtime_ms, 24 in all.
     */
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(PlaybackDownloadsDatabase.DATABASE_VERSION);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(PlaybackDownloadsDatabase.DATABASE_VERSION);

    /**
     * Static fields initialize top to bottom. The two constraints are declared above, so they are
     * already set when getConstraintsForVersion runs here. Moving them below would pass null to
     * ImmutableList.of and fail class initialization.
     */
    private static final ImmutableList<DBConstraint> CONSTRAINTS =
            getConstraintsForVersion(PlaybackDownloadsDatabase.DATABASE_VERSION);

    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        // The map keeps insertion order, so the base columns come first and actual_runtime_ms
        // last.
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();

        // not null columns without a DEFAULT must be given on every insert. download_store_type
        // and session_context carry a DEFAULT, so an insert that omits them still passes the not
        // null check.
        builder.put("_id", "INTEGER PRIMARY KEY")
                .put("offer_asin", "TEXT not null")
                .put("download_state", "TEXT not null")
                .put("download_error_code", "TEXT")
                .put("qos_session_id", "TEXT")
                .put("media_quality", "TEXT not null")
                .put("audio_format", "TEXT not null")
                .put("audio_track_ids", "TEXT not null")
                .put("storage_path_type", "TEXT not null")
                .put("storage_path", "TEXT not null")
                .put("relative_storage_path", "TEXT")
                .put("file_size_kb", "INTEGER not null")
                .put("percent_downloaded", "INTEGER not null")
                .put("is_ready_to_watch", "INTEGER not null")
                .put("manifest_url", "TEXT")
                .put("drm_asset_id", "TEXT")
                .put("audio_track_metadata_json", "TEXT")
                .put("download_store_type", "TEXT not null DEFAULT ''")
                .put("session_context", "TEXT not null DEFAULT ''")
                .put("player_sdk_playback_token_id", "TEXT")
                .put("player_sdk_audio_stream_matchers_id", "TEXT")
                .put("player_sdk_timed_text_stream_matchers_id", "TEXT")
                .put("cuepoint_playlist", "TEXT");

        // Added by DownloadsDBUpgradeActionFrom28To29.
        if (version >= 29) {
            // Nullable with no default, so rows that existed before the upgrade read NULL in this
            // column.
            builder.put("actual_runtime_ms", "INTEGER");
        }

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        // The version is ignored. String.format yields "(offer_asin)", the column list for the
        // index named playback_downloads_asin_index.
        return ImmutableMap.of("playback_downloads_asin_index", String.format(Locale.US, "(%s)", "offer_asin"));
    }

    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        // The version is ignored, and both constraints are returned at every version, uniqueness
        // first.
        return ImmutableList.of(SECONDARY_KEY_CONSTRAINT, DRM_FOREIGN_KEY);
    }

    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        return INDICES;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        return CONSTRAINTS;
    }

    @Override
    public String getCleanUpWhereClause() {
        // Returns null, so no where clause is offered for cleaning rows out of this table.
        return null;
    }

    @Override
    public String getTableName() {
        return "playback_download";
    }
}
