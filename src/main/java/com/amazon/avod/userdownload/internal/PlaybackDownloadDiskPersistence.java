/*
 * Persists playback downloads and their DRM licences in two SQLite tables, "playback_download" and
 * "drm", which are linked by drm_asset_id. Setup goes through initialize and then
 * initializeInternal: it wires the event reporter and the database supplier, builds the JSON
 * mapper, and marks the latch complete. It then purges Deleted rows and unreferenced drm rows, and
 * runs the optional schema sanity check. A read loads the whole drm table into a map first, then
 * turns each download row into a PlaybackDownload, using that map to attach the record. Each write
 * runs in its own transaction and commits only when every step succeeds. Failures go to the event
 * reporter and the error log.
 */
package com.amazon.avod.userdownload.internal;

import static com.amazon.avod.util.CursorUtils.getIntFromCursor;
import static com.amazon.avod.util.CursorUtils.getLongFromCursor;
import static com.amazon.avod.util.CursorUtils.getStringFromCursor;
import static com.amazon.avod.util.PlayerDLog.errorf;
import static com.amazon.avod.util.PlayerDLog.logf;
import static com.amazon.avod.util.PlayerDLog.maskString;
import static com.amazon.avod.util.PlayerDLog.sanitize;
import static com.amazon.avod.util.PlayerDLog.warnf;
import static com.amazon.avod.util.Preconditions2.checkFullKeyMapping;
import static com.amazon.avod.util.Preconditions2.checkFullKeyMappingWithBlocklist;
import static com.amazon.avod.util.Preconditions2.checkFullValueMapping;
import static com.amazon.avod.util.Preconditions2.checkStateWeakly;
import static com.amazon.avod.util.Preconditions2.failWeakly;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.collect.Sets.difference;
import static java.util.Locale.US;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.db.DBUtils;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.drm.db.DrmStoredRights.LicenseType;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.PlaybackDownloadConfig;
import com.amazon.avod.media.download.internal.db.DownloadErrorUtils;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.playback.reporting.insights.PlaybackInsightsLogType;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.PlaybackDownload;
import com.amazon.avod.userdownload.PlaybackDownloadEventReporter;
import com.amazon.avod.userdownload.ProgressMilestone;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.internal.database.PlaybackDownloadsDatabase;
import com.amazon.avod.userdownload.internal.database.PlaybackDownloadsDatabaseUpgradeManager;
import com.amazon.avod.userdownload.internal.database.PlaybackDownloadsTable;
import com.amazon.avod.userdownload.internal.database.upgrade.DownloadsDBUpgradeActionFrom28To29;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.Throwables2;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Reads, upserts and deletes rows of the playback download and drm tables on disk.
 */
public class PlaybackDownloadDiskPersistence {

    /**
     * Length handed to every sanitize call in this class, both when dumping ContentValues and when
     * logging failure notes.
     */
    private static final int SENSITIVE_DATA_SANITIZATION_LENGTH = 0;
    private static final char DIRECTOR_JOIN_CHAR = ',';
    /**
     * Prepended to the failure name in reportFailure. For example, "delete" becomes
     * "PlaybackDownloadDiskPersistence-FAILURE-delete".
     */
    private static final String FAILURE_PREFIX = "PlaybackDownloadDiskPersistence-FAILURE-";

    // To ensure drift does not appear on all enums, we explicitly map.
    private static final ImmutableMap<MediaQuality, String> QUALITY_SERIALIZER = checkFullKeyMapping(
            MediaQuality.class,
            ImmutableMap.<MediaQuality, String>of(
                    MediaQuality.LOWEST, "LOWEST",
                    MediaQuality.LOW, "LOW",
                    MediaQuality.MEDIUM, "MEDIUM",
                    MediaQuality.HIGH, "HIGH",
                    MediaQuality.HIGHEST, "HIGHEST"
            )
    );

    /**
     * Inverse of QUALITY_SERIALIZER, used when reading media_quality back from a row. The static
     * block below fills it.
     */
    private static final ImmutableMap<String, MediaQuality> QUALITY_DESERIALIZER;
    static {
        // ImmutableMap.Builder.build throws on duplicate keys, so two qualities sharing one string
        // would make class initialization fail.
        final ImmutableMap.Builder<String, MediaQuality> deserializer = ImmutableMap.builder();
        for (final Entry<MediaQuality, String> e : QUALITY_SERIALIZER.entrySet()) {
            deserializer.put(e.getValue(), e.getKey());
        }
        QUALITY_DESERIALIZER = checkFullValueMapping(MediaQuality.class, deserializer.build());
    }

    /**
     * Collapses in-flight states to the state that should be seen after a restart: QUEUEING,
     * WAITING and DOWNLOADING are stored as QUEUED, and DELETING is stored as DELETE_REQUESTED.
     * The same map is applied again on read, where each stored value maps to itself. DELETED has
     * no entry, so get returns null for it, and a DELETED download must not reach
     * upsertPlaybackDownloadEntry.
     */
    private final ImmutableMap<UserDownloadState, UserDownloadState> STATE_TO_PERSIST =
            checkFullKeyMappingWithBlocklist(
                    UserDownloadState.class,
                    ImmutableMap.<UserDownloadState, UserDownloadState>builder()
                        .put(UserDownloadState.QUEUEING,    UserDownloadState.QUEUED)
                        .put(UserDownloadState.QUEUED,      UserDownloadState.QUEUED)
                        .put(UserDownloadState.WAITING,     UserDownloadState.QUEUED)
                        .put(UserDownloadState.PAUSED,      UserDownloadState.PAUSED)
                        .put(UserDownloadState.DOWNLOADING, UserDownloadState.QUEUED)
                        .put(UserDownloadState.DOWNLOADED,  UserDownloadState.DOWNLOADED)

                        // Treat user activity DELETE_REQUEST and DELETING as DELETE_REQUEST
                        .put(UserDownloadState.DELETE_REQUESTED, UserDownloadState.DELETE_REQUESTED)
                        .put(UserDownloadState.DELETING,         UserDownloadState.DELETE_REQUESTED)

                        // DELETED is never persisted; it is blocklisted below.

                        .put(UserDownloadState.ERROR, UserDownloadState.ERROR)
                        .build(),
                    ImmutableSet.of(UserDownloadState.DELETED)
                );

    /**
     * Stays null until initializeInternal runs, so no failure reporting can happen before
     * initialization.
     */
    private PlaybackDownloadEventReporter mPlaybackDownloadEventReporter = null;
    /**
     * Set only in initializeInternal; every database access goes through it.
     */
    private DBOpenHelperSupplier mDBOpenHelperSupplier = null;

    /**
     * Renders each key as "name=value, " with the value passed through sanitize, for failure notes
     * when an upsert returns a non-positive id. The trailing ", " is left in place, and key order
     * is whatever keySet yields.
     */
    private static String contentValuesToString(final ContentValues contentValues) {
        checkNotNull(contentValues);

        final Set<String> nameSet = contentValues.keySet();
        final StringBuilder builder = new StringBuilder();
        for (final String name : nameSet) {
            builder.append(name + "=" + sanitize(contentValues.get(name), SENSITIVE_DATA_SANITIZATION_LENGTH) + ", ");
        }

        return builder.toString();
    }

    /** Delete deleted assets on startup.  All in DELETED state should be removed from database
     *  and will never be restored. */
    private void deleteDeletedRows(final SQLiteDatabase db) {
        // Matches the literal persisted name "Deleted". This runs before deleteOrphanedRows in the
        // same startup transaction, so drm rows used only by deleted downloads become orphans and
        // are removed in the same pass.
        db.delete("playback_download",
            String.format(US, "%s=?", "download_state"),
            new String[] { "Deleted" });
    }

    /** Deletes drm rows that are no longer referenced by any download row. */
    private void deleteOrphanedRows(final SQLiteDatabase db) {
        // Expands to "DELETE FROM drm WHERE drm_asset_id NOT IN (SELECT drm.drm_asset_id FROM drm,
        // playback_download WHERE drm.drm_asset_id = playback_download.drm_asset_id)". A drm row
        // survives only if at least one download row carries the same id.
        final String command = String.format(Locale.US,
            "DELETE FROM %1$s WHERE %2$s NOT IN" +
                " (SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
            "drm",
            "drm_asset_id",
            "playback_download",
            "drm_asset_id",
            "drm_asset_id"
        );
        // execSQL returns no row count, so callers cannot tell how many drm rows were removed.
        db.execSQL(command);
    }

    private HashMap<String, String> extractExistingColumns(final SQLiteDatabase db, final String table) {
        final StringBuilder sb = new StringBuilder(128);
        Cursor cursor = null;
        try {
            final String query = "PRAGMA table_info(" + table + ")";
            cursor = db.rawQuery(query, null);
            final HashMap<String, String> map = new HashMap<String, String>(cursor.getCount());
            // table_info columns: cid, name, type, notnull, dflt_value, pk
            while (cursor.moveToNext()) {
                // The builder is reused across rows, so it must be cleared before each column's
                // definition is built.
                sb.setLength(0);
                final String name = cursor.getString(1);
                final String type = cursor.getString(2);
                final int isNotnull = cursor.getInt(3); // true if not '0'
                final String defaultValue = cursor.getString(4);
                sb.append(type).append(' ');
                if (isNotnull != 0) {
                    sb.append("NOT NULL ");
                }
                if (!Strings.isNullOrEmpty(defaultValue)) {
                    sb.append("DEFAULT ").append(defaultValue);
                }
                // defaultValue of null could mean = DEFAULT NULL vs lack thereof
                final String normalizedType = sb.toString().trim();
                map.put(name, normalizedType);
            }
            return map;
        } finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Silences Android lint's Range check, which flags getColumnIndex results (possibly -1) passed
     * straight into cursor getters, as is done below for percent_downloaded and actual_runtime_ms.
     */
    @SuppressLint("Range")
    private Optional<PlaybackDownload> newDownload(final Cursor cursor,
                            final ImmutableMap<String, ParsedDataWithError<DrmRecord>> idToDrmRecord) {

        // Builds one PlaybackDownload from the cursor's current row, attaching the DRM record from
        // the preloaded map. The result is absent only when the row is in the DELETED state.
        final String asin = getStringFromCursor(cursor, "offer_asin");
        final UserDownloadLocation userDownloadLocation = UserDownloadLocation
                .fromPersistenceName(getStringFromCursor(cursor, "storage_path_type"));
        final String storagePath = getStringFromCursor(cursor, "storage_path");
        final File internalStoragePath = new File(storagePath);
        final String relativeFilePathFromCursor =
                getStringFromCursor(cursor, "relative_storage_path");

        // A null parent makes the File hold just the relative string. A NULL column yields absent,
        // not an empty path.
        final Optional<File> relativeFilePath = relativeFilePathFromCursor != null ?
                Optional.of(new File((String) null, relativeFilePathFromCursor)) :
                Optional.<File>absent();

        final Optional<String> drmAssetId = Optional
                .fromNullable(getStringFromCursor(cursor, "drm_asset_id"));

        final Optional<DrmRecord> drmRecord;
        final List<String> drmReadErrors;
        // A download without an asset id carries no record and produces no DRM read errors.
        if (!drmAssetId.isPresent()) {
            drmRecord = Optional.absent();
            drmReadErrors = ImmutableList.of();
        } else {
            // If the id is missing from the map, the weak check fires. The download is then still
            // built with an absent record and an empty error list.
            final ParsedDataWithError<DrmRecord> parsedDrmRecord = idToDrmRecord.get(drmAssetId.get());
            checkStateWeakly(parsedDrmRecord != null,
                    "DWNLD_SDK DB out of sync: expected DRM Info from valid DRM Asset ID. ASIN: %s", asin);
            drmRecord = Optional.fromNullable((parsedDrmRecord != null) ? parsedDrmRecord.data : null);
            drmReadErrors = (parsedDrmRecord == null) ? ImmutableList.<String>of() : parsedDrmRecord.errors;
        }

        final UserDownloadState userDownloadState = UserDownloadState.fromPersistenceName(
                getStringFromCursor(cursor, "download_state"));
        // Deleted rows are purged in initializeInternal, so finding one here means the tables
        // changed after startup cleanup. Such rows are skipped rather than returned.
        if (UserDownloadState.DELETED.equals(userDownloadState)) {
            failWeakly(
                    "DWNLD_SDK DB out of sync: deleted title found when trying to read database from persistence. ASIN: %s",
                    asin);
            return Optional.absent();
        }

        final UserDownloadState newUserDownloadState = STATE_TO_PERSIST.get(userDownloadState);

        // Unknown or missing quality values fall back to LOW
        final String mediaQualityStr = getStringFromCursor(cursor, "media_quality");
        // ImmutableMap.containsKey returns false for null, so both a NULL column and an
        // unrecognised string such as "ULTRA" end up as LOW.
        final MediaQuality mediaQuality = QUALITY_DESERIALIZER.containsKey(mediaQualityStr) ?
                QUALITY_DESERIALIZER.get(mediaQualityStr) : MediaQuality.LOW;

        final AudioFormat audioFormat =
                AudioFormat.fromString(getStringFromCursor(cursor, "audio_format"));

        final ImmutableList<String> audioTrackIds = DBUtils.convertJSONToList(
                getStringFromCursor(cursor, "audio_track_ids"));

        // A NULL column means no stored error. Otherwise the stored name is turned back into a
        // code by DownloadErrorUtils, the same helper that wrote it.
        final String persistedErrorCodeStr = getStringFromCursor(cursor, "download_error_code");
        final Optional<MediaErrorCode> persistedErrorCode;
        if (persistedErrorCodeStr != null) {
            persistedErrorCode = Optional.of(mDownloadErrorUtils.fromErrorName(persistedErrorCodeStr));
        } else {
            persistedErrorCode = Optional.absent();
        }

        final Optional<String> urlString =
                Optional.fromNullable(getStringFromCursor(cursor, "manifest_url"));
        final Optional<String> sessionIdString =
                Optional.fromNullable(getStringFromCursor(cursor, "qos_session_id"));
        // Read by raw column index; this is one of the getters covered by the Range suppression
        // above.
        final float percentage = cursor.getFloat(cursor.getColumnIndex("percent_downloaded"));
        // The write path stores getFileSizeBytes() under file_size_kb, so this reads that same
        // value back for setFileSizeBytes.
        final long fileSizeKB = getLongFromCursor(cursor, "file_size_kb");
        final ProgressMilestone progressMilestone = ProgressMilestone
                .fromNumericValue(getIntFromCursor(cursor, "is_ready_to_watch"));

        final List<AudioTrackMetadata> audioTrackMetadataList = getAudioTrackMetadataList(cursor);

        final CuepointPlaylistInfo cuepointPlaylistInfo = getCuepointPlaylistInfo(cursor);

        final DownloadStoreType downloadStoreType = DownloadStoreType
                .fromString(getStringFromCursor(cursor, "download_store_type"));

        String sessionContext = getStringFromCursor(cursor, "session_context");

        final Optional<String> playerSdkPlaybackTokenId = Optional.fromNullable(
                getStringFromCursor(cursor, "player_sdk_playback_token_id"));
        final Optional<String> playerSdkAudioStreamMatchersId = Optional.fromNullable(
                getStringFromCursor(cursor, "player_sdk_audio_stream_matchers_id"));
        final Optional<String> playerSdkTimedTextStreamMatchersId = Optional.fromNullable(
                getStringFromCursor(cursor, "player_sdk_timed_text_stream_matchers_id"));
        // The NULL test lets a missing runtime become absent instead of being read back as a
        // number.
        final Optional<Long> actualRuntimeMs = cursor.isNull(cursor.getColumnIndex(
                        "actual_runtime_ms")) ? Optional.<Long>absent() : Optional.of(cursor.getLong(cursor.getColumnIndex("actual_runtime_ms")));


        // The same percentage feeds both setPercentage and setProgressFromPersistence, together
        // with the stored milestone.
        final PlaybackDownload.Builder downloadBuilder = PlaybackDownload.newBuilder(asin)
                .setSessionContext(sessionContext)
                .setStoragePath(userDownloadLocation, internalStoragePath, relativeFilePath)
                .setDrmAssetId(drmAssetId)
                .setDrmRecord(drmRecord)
                .setState(newUserDownloadState)
                .setDownloadQuality(mediaQuality)
                .setAudioFormat(audioFormat)
                .setAudioTrackIds(audioTrackIds)
                .setPersistedErrorCode(persistedErrorCode)
                .setUrl(urlString)
                .setSessionId(sessionIdString)
                .setActualRuntimeinMS(actualRuntimeMs)
                .setPercentage(percentage)
                .setProgressFromPersistence(progressMilestone, percentage)
                .setFileSizeBytes(fileSizeKB)
                .setAudioTrackMetadataList(ImmutableList.copyOf(audioTrackMetadataList)
                )
                .setCuepointPlaylistInfo(cuepointPlaylistInfo)
                .setDownloadStoreType(downloadStoreType)
                .setPlayerSDKPlaybackToken(playerSdkPlaybackTokenId)
                .setPlayerSDKAudioStreamMatchers(playerSdkAudioStreamMatchersId)
                .setPlayerSDKTimedTextStreamMatchers(playerSdkTimedTextStreamMatchersId);

        // The download is built before any reporting because reportFailure needs the finished
        // instance to describe it.
        final PlaybackDownload result = downloadBuilder.build();

        // Now that we've successfully built the PlaybackDownload, report the read errors.
        for (final String reason : drmReadErrors) {
            // Each DRM parse error collected by readDrmRecord is reported against this download,
            // with the note left unsanitized.
            reportFailure(result, "drmReadError", reason, false);
        }

        return Optional.of(result);
    }

    /**
     * The drm table must be read first, because every download row looks up its record in the
     * resulting map.
     */
    private PlaybackDownloadMemoryCache readAllInternal() {
        final ImmutableMap<String, ParsedDataWithError<DrmRecord>> idToDrmRecord = readDrmRecordTable();
        final ImmutableSet<PlaybackDownload> downloads = readDownloadsTable(idToDrmRecord);
        return new PlaybackDownloadMemoryCache(downloads);
    }

    private ImmutableSet<PlaybackDownload> readDownloadsTable(
                final ImmutableMap<String, ParsedDataWithError<DrmRecord>> idToDrmRecord) {

        // Rows that newDownload rejects are left out. ImmutableSet.Builder also drops any download
        // equal to one already added.
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();
        final Cursor cursor = db.query("playback_download", null, null, null, null, null, null);
        final ImmutableSet.Builder<PlaybackDownload> downloads = ImmutableSet.<PlaybackDownload>builder();

        while (cursor.moveToNext()) {
            final Optional<PlaybackDownload> newDownload = newDownload(cursor, idToDrmRecord);
            if (newDownload.isPresent()) {
                downloads.add(newDownload.get());
            }
        }
        cursor.close();

        return downloads.build();
    }

    /**
     * Parses the current drm row in three steps: stored rights first, then scheme and renderer,
     * then DrmRecord.fromPersistedData. Errors from every step are accumulated into the result.
     */
    private ParsedDataWithError<DrmRecord> readDrmRecord(final Cursor cursor) {
        final List<String> errors = new ArrayList<>();

        // drm record depends on storedRights
        final ParsedDataWithError<DrmStoredRights> parsedStoredRights = readDrmStoredRights(cursor);
        errors.addAll(parsedStoredRights.errors);
        // No stored licence type means no record at all. The null data propagates up, and the
        // download then gets an absent record.
        if (parsedStoredRights.data == null) {
            return new ParsedDataWithError<DrmRecord>(null, errors);
        }

        checkNotNull(
                getStringFromCursor(cursor, "drm_asset_id"),
                "Primary key of drm table was null");
        final String drmScheme = getStringFromCursor(cursor, "drm_scheme");
        final String renderScheme = getStringFromCursor(cursor, "renderer_scheme");
        final String offlineKeyId = getStringFromCursor(cursor, "offline_keyid");
        final String drmErrorCodeName = getStringFromCursor(cursor, "error_code");
        final DrmScheme scheme = DrmScheme.fromSchemeString(drmScheme);
        final RendererSchemeType renderer = RendererSchemeType.fromSchemeString(renderScheme).orNull();
        final long lastRefreshSec = getLongFromCursor(cursor, "last_refresh_sec");
        // A record can only be built when both scheme strings parse. If either fails, or
        // fromPersistedData throws and is not rethrown, control falls through to the bad-data path
        // below.
        if (scheme != null && renderer != null) {
            try {
                final DrmRecord result = DrmRecord.fromPersistedData(scheme, renderer, offlineKeyId,
                        parsedStoredRights.data,
                        drmErrorCodeName == null ? null : mDownloadErrorUtils.fromErrorName(drmErrorCodeName),
                        lastRefreshSec);
                return new ParsedDataWithError<DrmRecord>(result, errors);
            } catch (RuntimeException e) {
                // Swallow exception when in permissive mode and continue, otherwise rethrow
                Throwables2.propagateIfWeakMode(e);
            }
        }

        // The offline key id is masked before it goes into the error text.
        errors.add(String.format(Locale.US,
                "Bad data: DrmRecord: drmScheme=%s, rendererScheme=%s, offlineKeyId=%s, error=%s, storedRights=%s",
                drmScheme, renderScheme, maskString(offlineKeyId), drmErrorCodeName, parsedStoredRights.data));
        // A placeholder record with BAD_DRM_RECORD is kept only if both schemes parsed. For
        // example, a known scheme with an unknown renderer yields null data plus one error.
        final DrmRecord badData = (scheme != null && renderer != null) ?
                DrmRecord.forMissingRights(scheme, renderer, DownloadExecutionErrorCode.BAD_DRM_RECORD) : null;

        return new ParsedDataWithError<DrmRecord>(badData, errors);
    }

    /**
     * Builds a map from asset id to parsed record, covering every row of the drm table.
     */
    private ImmutableMap<String, ParsedDataWithError<DrmRecord>> readDrmRecordTable() {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();
        final Cursor cursor = db.query("drm", null,
                null, null, null, null, null);
        final ImmutableMap.Builder<String, ParsedDataWithError<DrmRecord>> drmRecords =  ImmutableMap.builder();
        while (cursor.moveToNext()) {
            // A null id fails immediately here instead of silently becoming a map key.
            final String assetId = checkNotNull(
                    getStringFromCursor(cursor, "drm_asset_id"),
                    "Primary key of drm table was null");
            // ImmutableMap.Builder.build throws if the same asset id is put twice.
            drmRecords.put(assetId, readDrmRecord(cursor));
        }

        cursor.close();
        return drmRecords.build();
    }

    /**
     * Converts the type, expiry and view_hours columns into DrmStoredRights. The result has null
     * data when no licence is stored, and a missing-licence placeholder plus a message when
     * parsing fails.
     */
    private ParsedDataWithError<DrmStoredRights> readDrmStoredRights(final Cursor cursor) {
        final String typeString = getStringFromCursor(cursor, "type");
        final LicenseType type = LicenseType.fromString(typeString);
        long expiraryTimeInSeconds =
                getLongFromCursor(cursor, "expiry");
        long viewingHours = getLongFromCursor(cursor,
                "view_hours");
        // If we don't know the license type, we know we didn't store a license.  In that case, return early
        if (Strings.isNullOrEmpty(typeString)) {
            // The single-argument constructor passes an empty varargs array, so this result
            // carries zero errors.
            return new ParsedDataWithError<DrmStoredRights>(null);
        }

        try {
            final DrmStoredRights result =
                    DrmStoredRights.fromPersistedData(type, expiraryTimeInSeconds, viewingHours);
            return new ParsedDataWithError<DrmStoredRights>(result);
        } catch (RuntimeException e) {
            // Swallow exception when in permissive mode and continue, otherwise rethrow
            Throwables2.propagateIfWeakMode(e);
            // When the exception is not rethrown, a missing-licence value stands in, so the record
            // can still be built with a reported error.
            final DrmStoredRights badData = DrmStoredRights.newMissingLicense();
            final String errorMsg = String.format(Locale.US,
                    "Bad data: DrmStoredRights: licenseType=%s, expiry=%d, viewing=%d", typeString,
                    expiraryTimeInSeconds, viewingHours);
            return new ParsedDataWithError<DrmStoredRights>(badData, errorMsg);
        }
    }

    /**
     * Used by the schema sanity check: each finding goes to the diagnostic note stream and to the
     * error log.
     */
    private void reportError(final String reason) {
        mPlaybackDownloadEventReporter.reportDiagnosticNote(PlaybackInsightsLogType.DownloadEvent, reason);
        errorf("DWNLD_SDK DB %s", reason);
    }

    /**
     * Reports an SQL failure for every download in the set. The failure name joins the method and
     * the exception's simple class name, for example "delete-SQLiteException". The exception
     * message is the note and is sanitized.
     */
    private void reportFailure(final ImmutableSet<PlaybackDownload> download, final String methodName,
            final RuntimeException e) {
        checkNotNull(download, "download");
        checkNotNull(methodName, "methodName");
        checkNotNull(e, "exception");

        reportFailure(download, methodName + "-" + e.getClass().getSimpleName(), e.getMessage(), true);
    }

    /**
     * Forwards a persistence failure for one download to the event reporter.
     */
    private void reportFailureToQOS(final PlaybackDownload download, final String reason) {
        mPlaybackDownloadEventReporter.reportDownloadPersistenceFailure(download, reason);
    }

    /**
     * Writes one drm row keyed by the asset id and returns whether SQLite accepted it. An absent
     * record writes explicit NULLs and a last_refresh_sec of 0, so replacing an existing row also
     * clears its old licence fields.
     */
    private boolean upsertDrmRecord(final ImmutableSet<PlaybackDownload> download,
            final SQLiteDatabase db, final String assetId, final Optional<DrmRecord> optDrmRecord) {
        try {
            final ContentValues cv = new ContentValues();
            cv.put("drm_asset_id", assetId);
            if (optDrmRecord.isPresent()) {
                final DrmRecord drmRecord = optDrmRecord.get();
                cv.put("drm_scheme", drmRecord.getDrmScheme().toString());
                cv.put("renderer_scheme",
                        drmRecord.getRendererSchemeType().toString());
                cv.put("offline_keyid", drmRecord.getOfflineKeyId());
                final MediaErrorCode drmErrorCode = drmRecord.getErrorCode();
                cv.put("error_code",
                        drmErrorCode == null ? null : drmErrorCode.getName());

                final DrmStoredRights storedRights = drmRecord.getDrmStoredRights();
                cv.put("expiry",
                        storedRights.getExpiryTimeInSeconds());
                cv.put("type", storedRights.getLicenseType().getDBName());
                cv.put("view_hours", storedRights.getViewingHours());
                cv.put("last_refresh_sec", drmRecord.getLastLicenseRefreshSecs());
            } else {
                cv.putNull("drm_scheme");
                cv.putNull("renderer_scheme");
                cv.putNull("offline_keyid");
                cv.putNull("error_code");
                // no record means no expiry
                cv.putNull("expiry");
                // no record means no stored rights
                cv.putNull("type");
                cv.putNull("view_hours");
                cv.put("last_refresh_sec", 0L);
            }

            // Under CONFLICT_REPLACE an existing row with a conflicting key is removed and this
            // row inserted. A failed insert returns -1, which the check below treats as failure.
            final long result = upsert(db, "drm", cv);
            if (result <= 0) {
                reportFailure(download, "upsertDrmRecord", contentValuesToString(cv), false);
                warnf("DWNLD_SDK DB Failed to upsert DrmStoredRights for drmAssetId: %s", assetId);
                return false;
            }

            return true;
        } catch (final SQLException e) {
            reportFailure(download, "upsertDrmRecord", e);
            // Swallow exception when in permissive mode and continue, otherwise rethrow
            Throwables2.propagateIfWeakMode(e);
            return false;
        }
    }

    /**
     * Serialises every persisted field of the download into one playback_download row and returns
     * whether SQLite accepted it. Because the insert uses CONFLICT_REPLACE, columns put only
     * conditionally (relative_storage_path, audio_track_metadata_json, cuepoint_playlist) are left
     * unset in the replacing row.
     */
    private boolean upsertPlaybackDownloadEntry(final SQLiteDatabase db,
            final PlaybackDownload download) {
        try {
            final ContentValues cv = new ContentValues();
            cv.put("offer_asin", download.getAsin());
            cv.put("audio_format", download.getAudioFormat().name());
            cv.put("audio_track_ids",
                    DBUtils.convertListToJSON(download.getAudioTrackIds()));
            if (download.getPersistedErrorCode().isPresent()) {
                cv.put("download_error_code",
                    mDownloadErrorUtils.getErrorName(download.getPersistedErrorCode().get()));
            } else {
                cv.putNull("download_error_code");
            }
            cv.put("manifest_url", download.getUrl().orNull());
            cv.put("qos_session_id", download.getSessionId().orNull());
            // The state goes through the same collapse map as on read. For example, a DOWNLOADING
            // title is stored as QUEUED and reads back as QUEUED after a restart.
            cv.put("download_state",
                    STATE_TO_PERSIST.get(download.getState())
                        .getPersistenceName());
            cv.put("drm_asset_id", download.getDrmAssetId().orNull());

            cv.put("file_size_kb", download.getFileSizeBytes());
            cv.put("is_ready_to_watch",
                    download.getProgressMilestone().getNumericValue());
            // Uses the explicit serializer, so the stored string matches what QUALITY_DESERIALIZER
            // accepts on read.
            cv.put("media_quality",
                    QUALITY_SERIALIZER.get(download.getDownloadQuality()));
            cv.put("percent_downloaded", download.getPercentage());
            cv.put("storage_path", download.getStoragePath().getAbsolutePath());
            cv.put("storage_path_type",
                    download.getUserDownloadLocation().getPersistenceName());
            if (download.getRelativeStoragePath().isPresent()) {
                cv.put("relative_storage_path",
                        download.getRelativeStoragePath().get().getPath());
            }
            putAudioTrackMetadataList(cv, download.getAudioTrackMetadataList());

            cv.put("download_store_type", download.getDownloadStoreType().toString());

            cv.put("session_context", download.getSessionContext());

            cv.put("player_sdk_playback_token_id", download.getPlayerSDKPlaybackToken());

            cv.put("player_sdk_audio_stream_matchers_id",
                download.getPlayerSDKAudioStreamMatchers());

            cv.put("player_sdk_timed_text_stream_matchers_id",
                download.getPlayerSDKTimedTextStreamMatchers());

            cv.put("actual_runtime_ms",
                download.getActualRuntimeInMs().orNull());

            if (download.getCuepointPlaylistInfo().isPresent()) {
                putCuepointPlaylistInfo(cv, download.getCuepointPlaylistInfo().get());
            }
            final long result = upsert(db, "playback_download", cv);
            // A non-positive id counts as failure. The full row, sanitized, goes into the report.
            if (result <= 0) {
                reportFailure(download, "upsertPlaybackDownloadEntry", contentValuesToString(cv), false);
                warnf("DWNLD_SDK DB Failed to insert value for download: %s", download);
                return false;
            }

            // Everything was successful.
            return true;
        } catch (final SQLException e) {
            // The single download is wrapped in a set to reuse the exception-reporting overload.
            reportFailure(ImmutableSet.of(download), "upsertPlaybackDownloadEntry", e);
            // Swallow exception when in permissive mode and continue, otherwise rethrow
            Throwables2.propagateIfWeakMode(e);
            return false;
        }
    }

    /**
     * Query the underlying database and dump debugging output if errors are found.
     * To be called after initialization.
     */
    public void checkDownloadSanity() {
        // The whole check is skipped unless the config flag enables it.
        if (!PlaybackDownloadConfig.getInstance().doDownloadDiskPersistenceSanityCheck()) {
            return;
        }
        logf("DWNLD_SDK Checking Download DB Sanity");
        // A writable handle is taken because the optional fix below alters the schema.
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            final String table = "playback_download";
            final HashMap<String, String> dbColumns = extractExistingColumns(db, table);
            // The live columns are compared against the column set PlaybackDownloadsTable gives
            // for version 34.
            final ImmutableMap<String, String> schemaColumns =
                    PlaybackDownloadsTable.getColumnsForVersion(
                            34);
            // When the column counts differ, extra and missing columns are listed instead of
            // definitions being compared.
            if (dbColumns.size() != schemaColumns.size()) {
                reportError(String.format(
                        US, "%s database imbalanced", "playback_download"));
                final Sets.SetView<String> additionalColumns = difference(dbColumns.keySet(),
                            schemaColumns.keySet());
                for (final String name : additionalColumns) {
                    reportError(
                            String.format(US, "%s includes additional column %s AS %s", table,
                                    name, dbColumns.get(name)));
                }
                final Sets.SetView<String> missingColumns =
                        difference(schemaColumns.keySet(), dbColumns.keySet());
                for (final String name : missingColumns) {
                    reportError(
                            String.format(US, "%s missing desired column %s AS %s", table, name,
                                    schemaColumns.get(name)));
                    // The only automatic repair happens when fixes are enabled and the missing
                    // column is actual_runtime_ms. In that case the 28-to-29 upgrade action is
                    // applied to the open database.
                    if (PlaybackDownloadConfig.getInstance().doDownloadDiskPersistenceSanityCheckFixes()
                            && "actual_runtime_ms".equalsIgnoreCase(name)) {
                        reportError(table + " applying DownloadsDBUpgradeActionFrom28To29");
                        new DownloadsDBUpgradeActionFrom28To29().applyUpgrade(db);
                    }
                }
            } else {
                // compare columns to spec
                for (String name : schemaColumns.keySet()) {
                    // With equal counts, each expected column's definition is compared
                    // case-insensitively. A name present in the schema but absent from the table
                    // compares as "", so differently named columns still get reported here.
                    final String schemaVal = schemaColumns.get(name) == null ? "" : schemaColumns
                            .get(name);
                    final String dbVal = dbColumns.get(name) == null ? "" : dbColumns
                            .get(name);
                    if (!schemaVal.equalsIgnoreCase(dbVal)) {
                        reportError(table + " corrupt column is " + dbVal + ", should be " + schemaVal);
                    }
                }
            }
        } catch (SQLException e) {
            // Only SQLException is caught; any other exception leaves the method.
            PlayerDLog.exceptionf(e, "DWNLD_SDK DB Failed sanity check");
            reportError(String.format(US, "%s Failed sanity check", "playback_download"));
        }
    }


    /**
     * Delete the ASIN from the database.
     *
     * @param download The ASIN to delete.
     */
    public void delete(final PlaybackDownload download) {
        // The latch is checked first, so deletes before initialization fail fast.
        mInitializationLatch.checkInitialized();
        checkNotNull(download, "download");
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            db.beginTransaction();
            // The row is matched on both offer_asin and session_context, so the same ASIN stored
            // under another session context is left in place.
            final boolean success = db.delete("playback_download",
                    String.format(Locale.US, "%s=? AND %s=?",
                            "offer_asin",
                            "session_context"),
                    new String[] {download.getAsin(), download.getSessionContext()}) > 0;
            // Remove drm rows no longer referenced by a download.
            deleteOrphanedRows(db);

            // The orphan cleanup shares this transaction. Without setTransactionSuccessful,
            // endTransaction rolls back both the delete and the cleanup when no download row
            // matched.
            checkStateWeakly(success,
                    "DWNLD_SDK DB Deletion failed from disk persistence for %s", download);
            if (success) {
                db.setTransactionSuccessful();
            } else {
                reportFailure(download, "delete", "", false);
            }
        } catch (final SQLException e) {
            reportFailure(ImmutableSet.of(download), "delete", e);
            // Swallow exception when in permissive mode and continue, otherwise rethrow
            Throwables2.propagateIfWeakMode(e);
        } finally {
            // endTransaction in finally ends the transaction on every path, committing only if it
            // was marked successful.
            db.endTransaction();
        }
    }

    /**
     * Returns audio track metadata list value from a {@code Cursor}
     *
     * @param cursor
     *            The cursor
     * @return audio track metadata list read from database, if audio track metadata list is absent
     *         in database, return empty List.
     */
    public List<AudioTrackMetadata> getAudioTrackMetadataList(final Cursor cursor) {
        // Returns an empty mutable list when the column is missing, NULL or empty, or when the
        // JSON fails to parse. Parsing needs the mapper and collection type set by
        // initializeAudioTrackMetadataCollection.
        checkNotNull(cursor, "cursor");
        String audioTrackMetadataString = null;
        List<AudioTrackMetadata> audioTrackMetadataList = new ArrayList<AudioTrackMetadata>();

        int colIndex = cursor.getColumnIndex("audio_track_metadata_json");
        if (colIndex != -1) {
            audioTrackMetadataString = cursor.getString(colIndex);
        } else {
            warnf("DWNLD_SDK DB table don't have column named audio_track_metadata_json");
        }

        if (!Strings.isNullOrEmpty(audioTrackMetadataString)) {
            try {
                // The constructed collection type makes Jackson produce AudioTrackMetadata
                // elements rather than generic maps.
                audioTrackMetadataList = mObjectMapper.readValue(audioTrackMetadataString, mAudioTrackMetadataCollectionType);
            } catch (IOException e) {
                warnf("DWNLD_SDK DB %s", e.getMessage());
            }
        }
        return audioTrackMetadataList;
    }

    /**
     * Returns {@code CuepointPlaylistInfo} value from a {@code Cursor}
     *
     * @param cursor
     *            The cursor
     * @return {@code CuepointPlaylistInfo} read from database, if it's absent in database,
     *         return null.
     */
    public CuepointPlaylistInfo getCuepointPlaylistInfo(final Cursor cursor) {
        // Returns null in three cases: the column is missing, its value is NULL or empty, or the
        // JSON fails to parse. Only a parse of a non-empty value returns an object.
        checkNotNull(cursor, "cursor");
        String cuepointPlaylistInfoJson = null;

        final int colIndex = cursor.getColumnIndex("cuepoint_playlist");
        if (colIndex == -1) {
            warnf("ServerInsertedPlaybackSession: Playback DWNLD DB table doesn't have column named cuepoint_playlist");
            return null;
        }

        cuepointPlaylistInfoJson = cursor.getString(colIndex);
        if (!Strings.isNullOrEmpty(cuepointPlaylistInfoJson)) {
            try {
                return mObjectMapper.readValue(cuepointPlaylistInfoJson, CuepointPlaylistInfo.class);
            } catch (IOException e) {
                warnf("ServerInsertedPlaybackSession: Playback DWNLD DB Unable to read CuepointPlaylistInfo %s",
                        e.getMessage());
                return null;
            }
        } else {
            warnf("ServerInsertedPlaybackSession: cuepointPlaylistInfoJson is null or empty");
            return null;
        }
    }

    public void initialize(final Context context, final PlaybackDownloadSharedComponents sharedComponents) {
        // Blocks, without reacting to interrupts, until the shared media dependencies are ready,
        // and only then builds the database supplier.
        sharedComponents.getMediaSystemSharedDependencies().waitForInitializationUninterruptibly();
        initializeInternal(
            sharedComponents.getPlaybackDownloadEventReporter(),
            new DBOpenHelperSupplier(
                context,
                new PlaybackDownloadsDatabaseUpgradeManager(),
                new PlaybackDownloadsDatabase()),
		sharedComponents,
		context);
    }

    /**
     * Initialize audio track metadata collection type
     */
    public void initializeAudioTrackMetadataCollection() {
        // Creates the mapper and the List<AudioTrackMetadata> type used for both directions of
        // JSON conversion. Type erasure means List.class alone would not tell Jackson the element
        // type.
        mObjectMapper = new ObjectMapper();
        mAudioTrackMetadataCollectionType = mObjectMapper.getTypeFactory().constructCollectionType(
                List.class, AudioTrackMetadata.class);
    }

    /**
     * Order matters here: fields are set and the mapper built before the latch completes, and the
     * table cleanup and sanity check run only after that.
     */
    public void initializeInternal(
            final PlaybackDownloadEventReporter playbackDownloadEventReporter,
            final DBOpenHelperSupplier DBOpenHelperSupplier,
            final PlaybackDownloadSharedComponents sharedComponents,
            final Context context) {
        // Starts the latch with a 60-second window.
        mInitializationLatch.start(60, TimeUnit.SECONDS);

        mPlaybackDownloadEventReporter = checkNotNull(playbackDownloadEventReporter,
                "playbackDownloadEventReporter");

        mDBOpenHelperSupplier = checkNotNull(DBOpenHelperSupplier, "dbOpenHelperSupplier");

        // Get ready for converting audio track metadata list to JSON, vice versa
        initializeAudioTrackMetadataCollection();

        // Db is ready for queries.
        mInitializationLatch.complete();

        // The startup cleanup runs in one transaction. If either delete throws, endTransaction
        // rolls both back and the exception propagates.
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            db.beginTransaction();
            // Clean up the tables before reading them back.
            deleteDeletedRows(db);
            deleteOrphanedRows(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The sanity check runs after the cleanup, against the already-pruned tables.
        checkDownloadSanity();
    }

    /**
     * Insert audio track metadata list into {@code ContentValues} under the
     * audio_track_metadata_json key.
     *
     * @param contentValues
     *            A non null reference of {@link ContentValues}, list will be added here.
     * @param audioTrackMetadataList
     *            A non null List of audio track metadata.
     */
    public void putAudioTrackMetadataList(final ContentValues contentValues,
            final List<AudioTrackMetadata> audioTrackMetadataList) {
        // An empty list writes nothing, leaving the column unset. getAudioTrackMetadataList reads
        // that back as an empty list, so the round trip holds.
        checkNotNull(contentValues, "contentValues");
        checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        if (audioTrackMetadataList.size() > 0) {
            try {
                // On a serialisation failure the key is simply not put, and the row is saved
                // without metadata.
                contentValues.put("audio_track_metadata_json",
                        mObjectMapper.writeValueAsString(audioTrackMetadataList));
            } catch (IOException e) {
                warnf("DWNLD_SDK DB %s", e.getMessage());
            }
        }
    }

    /**
     * Put {@code CuepointPlaylistInfo} into an {@code ContentValues} under the
     * cuepoint_playlist key.
     *
     * @param contentValues
     *            A non null reference of {@link ContentValues}, info will be added here.
     * @param cuepointPlaylistInfo
     *            A non null {@code CuepointPlaylistInfo}.
     */
    public void putCuepointPlaylistInfo(final ContentValues contentValues,
                                        final CuepointPlaylistInfo cuepointPlaylistInfo) {
        // On a serialisation failure only a warning is logged, and the row is saved without
        // cuepoint_playlist. On read this becomes null.
        checkNotNull(contentValues, "contentValues");
        checkNotNull(cuepointPlaylistInfo, "cuepointPlaylistInfo");
        try {
            final String cuepointPlaylistInfoJson = mObjectMapper.writeValueAsString(cuepointPlaylistInfo);
            contentValues.put("cuepoint_playlist", cuepointPlaylistInfoJson);

        } catch (IOException e) {
            warnf("ServerInsertedPlaybackSession DWNLD DB %s", e.getMessage());
        }
    }


    /**
     * @return A mirror of the persisted playback download data.
     */
    public PlaybackDownloadMemoryCache readAll() {
        // Reads both tables fresh on every call; nothing is cached here.
        mInitializationLatch.checkInitialized();
        return readAllInternal();
    }

    /**
     * Update the drm info for a download.
     * <p>
     * Note that the download instance passed into the function will not be updated, but only the
     * persisted values will be updated to reflect the changes in drm info between the
     * download instance and drmRecord.
     *
     * @param download The downloads to update the drm info for.
     * @param drmAssetId The asset ID of the associated drmRecord.
     * @param drmRecord The new drm record for the given download.
     */
    public void updateDrmRecord(final ImmutableSet<PlaybackDownload> download, final String drmAssetId,
                                final DrmRecord drmRecord) {
        // Unlike readAll, upsert and delete, this does not check the initialization latch, and it
        // touches only the drm table.
        checkNotNull(download, "download");
        checkNotNull(drmAssetId, "drmRecord");
        checkNotNull(drmRecord, "drmStoredRights");
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            db.beginTransaction();
            // If upsertDrmRecord returns false, the transaction is left unmarked, so
            // endTransaction rolls it back.
            final boolean success = upsertDrmRecord(download, db, drmAssetId, Optional.of(drmRecord));
            checkStateWeakly(success,
                    "DWNLD_SDK DB Upsert failed for disk persistence for %s while updating drm info", drmAssetId);
            if (success) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Saves the download & drmRecord to the database in a transaction. This will not change the passed in instance
     * of PlaybackDownload.
     */
    public void upsert(final PlaybackDownload updatedDownload) {
        // Writes the drm row before the download row, all in one transaction.
        mInitializationLatch.checkInitialized();
        checkNotNull(updatedDownload, "updatedDownload");

        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            db.beginTransaction();
            boolean success = true;

            final Optional<String> drmAssetId = updatedDownload.getDrmAssetId();
            // A download without an asset id writes only its playback_download row.
            if (drmAssetId.isPresent()) {
                success = upsertDrmRecord(ImmutableSet.of(updatedDownload), db, drmAssetId.get(),
                        updatedDownload.getDrmRecord());
            }

            // The && short-circuits, so a failed drm upsert skips the download row. Since the
            // transaction is then not marked successful, neither write is kept.
            success = success && upsertPlaybackDownloadEntry(db, updatedDownload);
            checkStateWeakly(success,
                    "DWNLD_SDK DB Upsert failed for disk persistence for %s while upserting the download entry", updatedDownload);
            if (success) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }
    /**
     * Set in initializeAudioTrackMetadataCollection; all JSON reading and writing in this class
     * depends on it.
     */
    private ObjectMapper mObjectMapper;
    /**
     * Converts between error codes and stored names in both directions, for download and drm error
     * columns.
     */
    private final DownloadErrorUtils mDownloadErrorUtils;

    /**
     * Element type for deserialising the audio track metadata JSON list.
     */
    private CollectionType mAudioTrackMetadataCollectionType;

    /** A parsed value together with the errors collected while reading it. */
    public static class ParsedDataWithError<T> {
        /**
         * May be null, meaning nothing usable was parsed.
         */
        public final T data;
        /**
         * Collected error messages with nulls removed; empty when parsing succeeded cleanly.
         */
        public final ImmutableList<String> errors;

        private ParsedDataWithError(final T data, final String... errors) {
            // Varargs convenience. Passing no messages, or only nulls, yields an empty error list.
            this(data, Lists.newArrayList(errors));
        }

        private ParsedDataWithError(final T data, final List<String> errors) {
            this.data = data;
            // Collections2.filter drops null messages before the immutable copy, which would
            // reject nulls.
            this.errors = ImmutableList.copyOf(Collections2.<String>filter(errors, Predicates.notNull()));
        }
    }

    public PlaybackDownloadDiskPersistence(final DownloadErrorUtils downloadErrorUtils) {
        // The latch is created first, so initialization checks work from construction on.
        mInitializationLatch = new InitializationLatch(this);

        checkNotNull(downloadErrorUtils, "downloadErrorUtils");
        mDownloadErrorUtils = downloadErrorUtils;
    }

    /**
     * Uses a new DownloadErrorUtils for error-name conversion.
     */
    public PlaybackDownloadDiskPersistence() {
        this(new DownloadErrorUtils());
    }

    /**
     * Fans one failure out to each download in the set, each receiving the same name and note.
     */
    private void reportFailure(final ImmutableSet<PlaybackDownload> download, final String errorMessage,
            final String note, final boolean shouldSanitizeNote) {
        checkNotNull(download, "download");
        checkNotNull(errorMessage, "errorMessage");
        checkNotNull(note, "note");

        for (final PlaybackDownload dl : download) {
            reportFailure(dl, errorMessage, note, shouldSanitizeNote);
        }
    }

    private void reportFailure(final PlaybackDownload download, final String errorMessage,
            final String note, final boolean shouldSanitizeNote) {
        // For example, "upsertDrmRecord" becomes
        // "PlaybackDownloadDiskPersistence-FAILURE-upsertDrmRecord". This code goes to the event
        // reporter, joined by "-" to the note.
        final String fullErrorCode = FAILURE_PREFIX + errorMessage;
        // The logged text has three newline-separated parts: the code, the note (sanitized when
        // asked), and the download's toString.
        final String fullNote = fullErrorCode +
                "\n" +
                (shouldSanitizeNote ?
                    sanitize(note,  SENSITIVE_DATA_SANITIZATION_LENGTH)
                    : note) +
                "\n" +
                download.toString();

        reportFailureToQOS(download, fullErrorCode + "-" + note);

        errorf("DWNLD_SDK DB %s", fullNote);
    }

    /** Runs SQLite Insert with On Conflict strategy REPLACE. */
    private long upsert(final SQLiteDatabase db, final String tableToUpdate,
            final ContentValues newRow) {
        checkNotNull(db, "db");
        checkNotNull(tableToUpdate, "tableName");
        checkNotNull(newRow, "values");

        // insertWithOnConflict returns the new row id, or -1 on error. Callers treat any value of
        // 0 or below as failure.
        return db.insertWithOnConflict(tableToUpdate, null, newRow, SQLiteDatabase.CONFLICT_REPLACE);
    }
    /**
     * Guards the public entry points. It is started and completed in initializeInternal and
     * checked by readAll, upsert and delete.
     */
    private final InitializationLatch mInitializationLatch;
}
