/*
 * Describes the download table for every schema version from 1 through 25. The uniqueness rule
 * allows at most one row per offer and user. getColumnsForVersion starts with 22 base columns and
 * appends version-gated groups in ascending order, so the map's order is the column order. The
 * static fields capture the version 25 results once at class load, and the getters return them;
 * indexes and constraints do not vary by version.
 */
package com.amazon.avod.userdownload.internal.database;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.ForeignKeyConstraint;
import com.amazon.avod.db.UniquenessConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/** Database table for persisted downloads. */
public class DownloadsTable implements DBTable {
    private static final ImmutableMap<String, String> COLUMNS = getColumnsForVersion(25);

    private static final ImmutableMap<String, String> INDICES = getIndexesForVersion(25);

    private static final ImmutableList<DBConstraint> CONSTRAINTS = getConstraintsForVersion(25);

    /**
     * Constraints live in a nested class, which Java initializes on first access, so CONSTRAINTS
     * above can read them even though they are declared later.
     */
    private static class Constraints_V1 {
        /**
         * Keeps at most one row per offer_asin and user_id. With the "REPLACE" policy, a repeated
         * pair replaces the earlier row instead of failing the insert.
         */
        public static final DBConstraint SECONDARY_KEY_CONSTRAINT =
                new UniquenessConstraint(ImmutableList.of("offer_asin", "user_id"), "REPLACE");

        /**
         * Ties offer_asin to the title_offer table; the next constraint ties drm_asset_id to the
         * drm table.
         */
        public static final DBConstraint OFFER_ASIN_FOREIGN_KEY =
                new ForeignKeyConstraint("offer_asin", "title_offer");

        public static final DBConstraint DRM_FOREIGN_KEY =
                new ForeignKeyConstraint("drm_asset_id", "drm");
    }

    /**
     * Returns a map of the column names and types that this table has at the given version.
     * @param version Version.
     * @return ImmutableMap Map from column name to column type.
     */
    public static ImmutableMap<String, String> getColumnsForVersion(final int version) {
        // Guava's builder keeps insertion order, and its build throws IllegalArgumentException on
        // a repeated key. Each gate must therefore add only names not already present.
        final ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();

        builder.put("_id", "INTEGER PRIMARY KEY")
                .put("offer_asin", "TEXT not null")
                .put("user_id", "TEXT not null")
                .put("download_type", "TEXT not null")
                .put("download_state", "TEXT not null")
                .put("download_error_code", "TEXT")
                .put("qos_session_id", "TEXT")
                .put("media_quality", "TEXT not null")
                .put("audio_format", "TEXT not null")
                .put("audio_track_ids", "TEXT not null")
                .put("expiry_ms", "INTEGER")
                .put("queue_priority", "INTEGER not null")
                .put("queue_time", "INTEGER not null")
                .put("storage_path_type", "TEXT not null")
                .put("storage_path", "TEXT not null")
                .put("file_size_kb", "INTEGER not null")
                .put("percent_downloaded", "INTEGER not null")
                .put("is_ready_to_watch", "INTEGER not null")
                .put("actual_runtime_ms", "INTEGER")
                .put("manifest_url", "TEXT")
                .put("last_retry_time_ms", "INTEGER")
                .put("drm_asset_id", "TEXT");

        // This is the only gate with an upper bound: owning_app_uid exists for versions 2 through
        // 8. Worked counts: version 1 gives 22 columns and version 8 gives 32. Version 9 drops to
        // 31, because this column leaves and nothing new arrives until version 12.
        if (version >= 2 && version < 9) {
            builder.put("owning_app_uid", "INTEGER not null");
        }
        if (version >= 3) {
            builder.put("owning_app_specific_id", "TEXT");
        }
        if (version >= 5) {
            builder.put("visibility", "TEXT not null");
        }
        if (version >= 6) {
            builder.put("execution_active_duration_ms", "INTEGER not null")
                    .put("execution_inactive_duration_ms", "INTEGER not null")
                    .put("execution_disabled_duration_ms", "INTEGER not null")
                    .put("queued_duration_ms", "INTEGER not null")
                    .put("execution_timestamp_ms", "INTEGER")
                    .put("queued_timestamp_ms", "INTEGER");
        }
        if (version >= 7) {
            builder.put("owning_app_package_name", "TEXT not null");
        }

        if (version >= 12) {
            builder.put("has_notified_completion", "INTEGER not null");
        }

        if (version >= 13) {
            builder.put("audio_track_metadata_json", "TEXT");
        }

        if (version >= 15) {
            builder.put("current_consecutive_retry_attempt", "INTEGER DEFAULT null");
        }

        // Later NOT NULL columns carry a DEFAULT ('' here, 0 for the counters and milestone). Rows
        // present before the column existed get a value, and inserts may leave it out.
        if (version >= 16) {
            builder.put("download_store_type", "TEXT not null DEFAULT ''");
        }

        if (version >= 18) {
            builder.put("relative_storage_path", "TEXT");
        }

        if (version >= 20) {
            builder.put("furthest_milestone", "INTEGER not null DEFAULT 0");
        }

        // Eight error and availability counters arrive together at version 21, each defaulting to
        // 0.
        if (version >= 21) {
            builder.put("num_unexpected_errors_since_last_baseline", "INTEGER not null DEFAULT 0");
            builder.put("num_by_design_errors_since_last_baseline", "INTEGER not null DEFAULT 0");
            builder.put("num_unexpected_errors_since_completion", "INTEGER not null DEFAULT 0");
            builder.put("num_by_design_errors_since_completion", "INTEGER not null DEFAULT 0");
            builder.put("num_times_available_without_errors", "INTEGER not null DEFAULT 0");
            builder.put("num_times_unavailable_with_unexpected_errors", "INTEGER not null DEFAULT 0");
            builder.put("num_times_unavailable_with_unexpected_and_by_design_errors", "INTEGER not null DEFAULT 0");
            builder.put("num_times_unavailable_with_by_design_errors", "INTEGER not null DEFAULT 0");
        }

        if (version >= 23) {
            builder.put("is_auto_download", "INTEGER not null DEFAULT 0");
            builder.put("is_fully_watched", "INTEGER not null DEFAULT 0");
        }
        if (version >= 24) {
            builder.put("profile_id", "TEXT");
        }
        // At version 25 the map holds 49 columns: the 22 base columns plus 27 gated ones, with
        // owning_app_uid excluded.
        if (version >= 25) {
            builder.put("session_context", "TEXT NOT NULL DEFAULT ''");
        }

        return builder.build();
    }

    public static ImmutableMap<String, String> getIndexesForVersion(final int version) {
        final ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();

        // Formats to "(offer_asin)", the parenthesized column list for the index named
        // downloads_asin_index. Locale.US keeps the formatting independent of the device locale.
        builder.put("downloads_asin_index", String.format(Locale.US, "(%s)", "offer_asin"));

        return builder.build();
    }

    /**
     * Returns the same three constraints for every version: the uniqueness rule and both foreign
     * keys.
     */
    public static ImmutableList<DBConstraint> getConstraintsForVersion(final int version) {
        final ImmutableList.Builder<DBConstraint> builder = ImmutableList.builder();
        
        builder.add(Constraints_V1.SECONDARY_KEY_CONSTRAINT)
               .add(Constraints_V1.OFFER_ASIN_FOREIGN_KEY)
               .add(Constraints_V1.DRM_FOREIGN_KEY);
        
        return builder.build();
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
        return null;
    }

    @Override
    public String getTableName() {
        return "download";
    }
 }
