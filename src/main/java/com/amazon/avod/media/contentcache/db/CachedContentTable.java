/*
 * Describes the cached_content_table schema as constant data returned through the DBTable methods:
 * the table name, an ordered map from each column name to its SQL type, one uniqueness constraint
 * over four columns, three named indexes and no cleanup where clause. Column name strings live in
 * the nested ColumnNames class and are shared with the upgrade actions, which add the same names
 * with the same types to older databases. Nothing is computed per call; every getter returns a
 * static immutable value built once when the class loads.
 */
package com.amazon.avod.media.contentcache.db;

import com.amazon.avod.db.DBConstraint;
import com.amazon.avod.db.DBTable;
import com.amazon.avod.db.UniquenessConstraint;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;

/**
 * {@link DBTable} defines the columns, indices, constraints and cleanup where clause for the cached content table within
 * the content cache database.
 */
class CachedContentTable implements DBTable {

    /**
     * SQL name of the table; the upgrade actions pass it to DBSchemaUtils when altering older
     * databases.
     */
    public static final String TABLE_NAME = "cached_content_table";

    /**
     * Treats title id, trailer flag, start position and audio track ids together as one key, with
     * "REPLACE" passed as the second argument. Each of these names must also be a key in COLUMNS.
     * Because audio_track_ids is part of the key, rows for the same title and start position but
     * with different audio track ids are distinct.
     */
    private static final DBConstraint SECONDARY_KEY_CONSTRAINT = new UniquenessConstraint(
            ImmutableList.of(CachedContentTable.ColumnNames.TITLE_ID,
                    CachedContentTable.ColumnNames.IS_TRAILER,
                    CachedContentTable.ColumnNames.START_POSITION,
                    CachedContentTable.ColumnNames.AUDIO_TRACK_IDS),
            "REPLACE");
    private static final ImmutableList<DBConstraint> CONSTRAINTS = ImmutableList.of(
            SECONDARY_KEY_CONSTRAINT);

    /**
     * Maps each column name to the type text used in its definition, in insertion order, which
     * Guava's ImmutableMap keeps. The _id key is the autoincrement primary key and has no
     * ColumnNames constant. Types must agree with the upgrade actions: all_sources is STRING here
     * and in the 8-to-9 action, and urls_json is TEXT here and in the 9-to-10 action. Flags such
     * as is_trailer are declared TEXT. Adding a name twice makes build() throw
     * IllegalArgumentException when the class loads.
     */
    private static final ImmutableMap<String, String> COLUMNS = ImmutableMap.<String, String>builder().
            put("_id", "INTEGER primary key autoincrement").
            put(ColumnNames.TITLE_ID, "TEXT").
            put(ColumnNames.AUDIO_FORMAT, "TEXT").
            put(ColumnNames.MEDIA_QUALITY, "TEXT").
            put(ColumnNames.START_POSITION, "INTEGER").
            put(ColumnNames.END_POSITION, "INTEGER").
            put(ColumnNames.URL, "TEXT").
            put(ColumnNames.ENCODE_ID, "TEXT").
            put(ColumnNames.SESSION_ID, "TEXT").
            put(ColumnNames.CDN, "TEXT").
            put(ColumnNames.PRIORITY, "INTEGER").
            put(ColumnNames.LATEST_SOURCE, "TEXT").
            put(ColumnNames.STATE, "TEXT").
            put(ColumnNames.IS_TRAILER, "TEXT").
            put(ColumnNames.TARGET_DURATION, "INTEGER").
            put(ColumnNames.RETRY_ATTEMPTS, "INTEGER").
            put(ColumnNames.FILESIZE_KB, "INTEGER").
            put(ColumnNames.INITIAL_SOURCE, "TEXT").
            put(ColumnNames.IS_LICENSABLE, "TEXT").
            put(ColumnNames.DOWNLOAD_TIME, "INTEGER").
            put(ColumnNames.AUDIO_TRACK_IDS, "STRING").
            put(ColumnNames.ALL_SOURCES, "STRING").
            put(ColumnNames.URLS_JSON, "TEXT").
            put(ColumnNames.IS_DEFERRABLE, "TEXT").
            put(ColumnNames.OFFLINE_KEYID, "TEXT").
            put(ColumnNames.AUDIO_TRACK_METADATA_JSON, "TEXT").
            put(ColumnNames.RETURNED_TITLE_RENDITION, "TEXT").
            put(ColumnNames.CONTENT_TYPE, "TEXT").
            put(ColumnNames.FAILOVER_MAP, "TEXT").
            put(ColumnNames.PLAYBACK_TOKEN, "TEXT").
            put(ColumnNames.CUEPOINT_PLAYLIST_INFO_JSON, "TEXT").
            put(ColumnNames.PLAYBACK_SETTINGS, "TEXT").
            put(ColumnNames.AUX_CACHE_KEY, "TEXT").
            put(ColumnNames.CORRELATION_ID, "TEXT").
            put(ColumnNames.PLAYBACK_ENVELOPE, "TEXT").
            put(ColumnNames.EPRIVACY_COOKIE_CONSENT_GVL, "TEXT").
            put(ColumnNames.EPRIVACY_COOKIE_CONSENT_AVL, "TEXT").
            put(ColumnNames.EPRIVACY_GDPR_ENABLED, "TEXT").
            put(ColumnNames.ENTITLEMENT_TYPE, "TEXT").
            put(ColumnNames.SESSIONIZATION, "TEXT").
            put(ColumnNames.CLIENT_PLAYBACK_PARAMETERS, "TEXT").
            put(ColumnNames.CACHE_LEVEL, "TEXT").
            put(ColumnNames.LAST_ACCESSED_TIME, "INTEGER").
            put(ColumnNames.DISABLE_HDR, "TEXT").
            put(ColumnNames.CACHE_PRIORITY, "TEXT").
            put(ColumnNames.HEURISTIC_PROFILE, "TEXT").
            put(ColumnNames.REQUEST_SUBMITTED_TIME, "INTEGER").
            put(ColumnNames.COMPOSITE_PLAYBACK_SETTINGS, "TEXT").
            put(ColumnNames.BENEFIT_TIER, "TEXT").
            put(ColumnNames.IS_RAPID_RECAP, "TEXT").
            build();

    /**
     * Names of the SQL index objects, used as the keys of INDICES.
     */
    public static class IndexNames {
        public static final String TITLE_START_POS_INDEX = "index_title_id_start_position";
        public static final String PRIORITY_INDEX = "index_priority";
        public static final String STATUS_INDEX = "status_priority";
    }

    /**
     * Maps each index name to its parenthesised column list, formatted with Locale.US so the text
     * does not depend on the device locale; for example the title index becomes "(title_id,
     * start_position)", while STATUS_INDEX, named "status_priority", covers only "(status)".
     */
    private static final ImmutableMap<String, String> INDICES = ImmutableMap.<String, String>builder().
            put(IndexNames.TITLE_START_POS_INDEX,
                    String.format(Locale.US, "(%s, %s)",
                            CachedContentTable.ColumnNames.TITLE_ID,
                            CachedContentTable.ColumnNames.START_POSITION)).
            put(IndexNames.PRIORITY_INDEX,
                    String.format(Locale.US, "(%s)", CachedContentTable.ColumnNames.PRIORITY)).
            put(IndexNames.STATUS_INDEX, String.format(Locale.US, "(%s)",
                    CachedContentTable.ColumnNames.STATE)).
            build();

    /**
     * Column names for cached content table
     */
    public static final class ColumnNames {
        /**
         * Several constants differ from their SQL strings: ENCODE_ID is "encode_version",
         * LATEST_SOURCE is "source", STATE is "status", DOWNLOAD_TIME is "download_time_seconds",
         * LAST_ACCESSED_TIME is "accessed_time_seconds" and REQUEST_SUBMITTED_TIME is
         * "request_submission_time_ms", so raw SQL must use the string values, not the constant
         * names.
         */
        public static final String TITLE_ID = "title_id";
        public static final String AUDIO_FORMAT = "audio_format";
        public static final String MEDIA_QUALITY = "media_quality";
        public static final String START_POSITION = "start_position";
        public static final String END_POSITION = "end_position";
        public static final String URL = "url";
        public static final String ENCODE_ID = "encode_version";
        public static final String SESSION_ID = "session_id";
        public static final String CDN = "cdn";
        public static final String PRIORITY = "priority";
        public static final String LATEST_SOURCE = "source";
        public static final String STATE = "status";
        public static final String IS_TRAILER = "is_trailer";
        public static final String TARGET_DURATION = "target_duration";
        public static final String RETRY_ATTEMPTS = "retry_attempts";
        public static final String FILESIZE_KB = "filesize_kb";
        public static final String INITIAL_SOURCE = "initial_source";
        public static final String IS_LICENSABLE = "is_licensable";
        public static final String DOWNLOAD_TIME = "download_time_seconds";
        public static final String AUDIO_TRACK_IDS = "audio_track_ids";
        public static final String ALL_SOURCES = "all_sources";
        public static final String URLS_JSON = "urls_json";
        public static final String IS_DEFERRABLE = "is_deferrable";
        public static final String OFFLINE_KEYID = "offline_keyid";
        public static final String AUDIO_TRACK_METADATA_JSON = "audio_track_metadata_json";
        public static final String RETURNED_TITLE_RENDITION = "returned_title_rendition";
        public static final String CONTENT_TYPE = "content_type";
        public static final String FAILOVER_MAP = "failover_map";
        public static final String PLAYBACK_TOKEN = "playback_token";
        public static final String CUEPOINT_PLAYLIST_INFO_JSON = "cuepoint_playlist_info_json";
        public static final String PLAYBACK_SETTINGS = "playback_settings";
        public final static String AUX_CACHE_KEY = "aux_cache_key";
        public final static String CORRELATION_ID = "correlation_id";
        public final static String PLAYBACK_ENVELOPE = "playback_envelope";
        public static final String EPRIVACY_COOKIE_CONSENT_GVL = "eprivacy_cookie_consent_gvl";
        public static final String EPRIVACY_COOKIE_CONSENT_AVL = "eprivacy_cookie_consent_avl";
        public static final String EPRIVACY_GDPR_ENABLED = "eprivacy_gdpr_enabled";
        public static final String ENTITLEMENT_TYPE = "entitlement_type";
        public static final String SESSIONIZATION = "sessionization";
        public static final String CLIENT_PLAYBACK_PARAMETERS = "client_playback_parameters";
        public static final String CACHE_LEVEL = "cache_level";
        public static final String LAST_ACCESSED_TIME = "accessed_time_seconds";
        public static final String DISABLE_HDR = "disable_hdr";
        public static final String CACHE_PRIORITY = "cache_priority";
        public static final String HEURISTIC_PROFILE = "heuristic_profile";
        public static final String REQUEST_SUBMITTED_TIME = "request_submission_time_ms";
        public static final String COMPOSITE_PLAYBACK_SETTINGS = "composite_playback_settings";
        public static final String BENEFIT_TIER = "benefit_tier";
        public static final String IS_RAPID_RECAP = "is_rapid_recap";
    }

    /**
     * Holds no state; all schema data is static.
     */
    public CachedContentTable() {}

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public ImmutableMap<String, String> getColumns() {
        return COLUMNS;
    }

    @Override
    public String getCleanUpWhereClause() {
        // Returns null, so this table supplies no cleanup where clause.
        return null;
    }

    @Override
    public ImmutableList<DBConstraint> getConstraints() {
        // Returns the same single-element list on every call, holding only
        // SECONDARY_KEY_CONSTRAINT.
        return CONSTRAINTS;
    }

    @Override
    public ImmutableMap<String, String> getIndexes() {
        // Returns the three entries of INDICES: title with start position, priority, and status.
        return INDICES;
    }
}
