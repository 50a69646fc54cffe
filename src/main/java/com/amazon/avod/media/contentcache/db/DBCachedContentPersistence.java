/*
 * Persists cache records for downloadable video content in the SQLite table cached_content_table
 * and rebuilds them on read. Writes flatten a WritableCacheRecord into ContentValues and store the
 * nested URL, audio track, rendition, failover, cue point, playback settings and sessionization
 * objects as JSON text through one shared Jackson mapper. The row whose identifying columns match
 * the record's VideoSpecification is then updated, or a new row is inserted. Reads turn each
 * cursor row back into a record and fall back to null, empty or default values for missing or
 * malformed JSON columns. A static read-write lock guards every database call, so queries can run
 * side by side while writes run alone.
 */
package com.amazon.avod.media.contentcache.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.dash.quality.heuristic.CompositePlaybackSettings;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AudioVideoUrlsBuilder;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.CuepointPlaylistInfo;
import com.amazon.avod.content.urlvending.EPrivacyConsentData;
import com.amazon.avod.content.urlvending.FailoverManager;
import com.amazon.avod.content.urlvending.ReturnedTitleRendition;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.db.DBUtils;
import com.amazon.avod.download.Downloadable;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.contentcache.internal.CacheConfig;
import com.amazon.avod.media.contentcache.internal.CachedContentPersistence;
import com.amazon.avod.media.contentcache.internal.WritableCacheRecord;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playbackclient.audiotrack.AudioTrackConfig;
import com.amazon.avod.playbackresourcev2.Sessionization;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.video.sdk.content.CacheLevel;
import com.amazon.video.sdk.content.CachePriority;
import com.amazon.video.sdk.player.ClientPlaybackParametersData;
import com.amazon.video.sdk.player.PlaybackEnvelope;
import com.amazon.video.sdk.player.PlaybackEnvelopeData;
import com.amazon.video.sdk.player.PlaybackExperience;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Row identity is not a primary key in this class. It is the WHERE clause built by
 * getRecordForSpecQuery, and the same clause is used for lookup, update and delete, so those three
 * stay in step only while they share that method.
 */
public class DBCachedContentPersistence implements CachedContentPersistence {

    /**
     * Supplies the open helper on each call, so the database is opened lazily and an open failure
     * shows up as an SQLiteException inside the locked sections.
     */
    private final DBOpenHelperSupplier mDBOpenHelperSupplier;
    private final AudioTrackConfig mAudioTrackConfig;
    /**
     * is_deferrable holds the strings "true" or "false", so ASC puts "false" first. This order
     * yields highest priority, then non-deferrable rows, then the newest _id.
     */
    private static final String ORDER_BY_DESC = "priority DESC, is_deferrable ASC, _id DESC";
    /**
     * This is the exact reverse of ORDER_BY_DESC: lowest priority first, deferrable rows ("true")
     * before non-deferrable ones, then the oldest _id.
     */
    private static final String ORDER_BY_ASC = "priority ASC, is_deferrable DESC, _id ASC";
    /**
     * Used only as a tie-breaker after the cache priority CASE in
     * getHighestCachePriorityRecordByState, so newer submissions win between rows of equal cache
     * priority.
     */
    private static final String ORDER_BY_REQUEST_SUBMISSION_TIME_DESC = "request_submission_time_ms DESC";
    /**
     * Flag to indicate whether correlation_id should be included in DB query or not.
     */
    private static final boolean mShouldUseCorrelationIdInQuery = CacheConfig.INSTANCE.shouldUseCorrelationIdInQuery();

    /**
     * One mapper instance is shared by every serializer and deserializer here, so a change to its
     * configuration changes the JSON format of every JSON column.
     */
    private static final ObjectMapper OBJECT_MAPPER = JacksonCache.OBJECT_MAPPER;
    /**
     * The anonymous subclass keeps the Map<String, String> generic type at runtime, so Jackson
     * builds a string map rather than an untyped one.
     */
    private static final TypeReference<Map<String, String>> PLAYBACK_SETTINGS_TYPE_REF = new TypeReference<Map<String, String>>() { };
    /**
     * List.class alone loses the element type to erasure. This collection type makes Jackson
     * produce ContentUrl objects instead of generic maps, and it is built once for reuse.
     */
    private static final CollectionType CONTENT_URL_COLLECTION_TYPE =
            OBJECT_MAPPER.getTypeFactory().constructCollectionType(List.class, ContentUrl.class);
    /**
     * This works the same way as CONTENT_URL_COLLECTION_TYPE, but for the
     * audio_track_metadata_json column.
     */
    private static final CollectionType AUDIO_TRACK_METADATA_COLLECTION_TYPE =
        OBJECT_MAPPER.getTypeFactory().constructCollectionType(List.class, AudioTrackMetadata.class);

    /**
     * The lock is static, so every instance in the process shares it. Two persistence objects over
     * the same database therefore still serialize their writes against each other's reads.
     */
    private static final ReadWriteLock DB_LOCK = new ReentrantReadWriteLock();

    /**
     * Delegates to the two-argument constructor with the AudioTrackConfig singleton. That config
     * is only consulted when a live row is read back.
     */
    public DBCachedContentPersistence(final Context context) {
        this(context, AudioTrackConfig.getInstance());
    }

    /**
     * The upgrade manager and schema object given to the supplier decide which columns exist. The
     * many getColumnIndex checks below exist because older schemas may lack some columns.
     */
    public DBCachedContentPersistence(final Context context, final AudioTrackConfig audioTrackConfig) {
        // The supplier is created before the null check, but a null audioTrackConfig still fails
        // the constructor right after.
        mDBOpenHelperSupplier = new DBOpenHelperSupplier(context,
                new CachedContentDatabaseUpgradeManager(),
                new CachedContentDatabase());
        Preconditions.checkNotNull(audioTrackConfig, "audioTrackConfig");
        mAudioTrackConfig = audioTrackConfig;
    }

    /**
     * Helps build this cached content persistence with low-level details of the SQLite database operations it entails.
     * @param record the record that the ContentValues updates will be grounded in
     * @return a ContentValues enclosing all of the entries which represent the record to be stored
     */
    private static ContentValues buildContentValuesFromRecord(final WritableCacheRecord record) {
        // On an update, SQLite changes only the columns put here, so any key left out below keeps
        // the row's old value. For example, a null cache level does not clear a stored one.
        ContentValues contentValues = new ContentValues();
        VideoSpecification videoSpec = record.getSpecification();
        contentValues.put("title_id", videoSpec.getTitleId());
        // Booleans are stored as the text "true" or "false". The spec query compares against the
        // same text, so this form must not change on its own.
        contentValues.put("is_trailer", Boolean.toString(videoSpec.isTrailer()));
        // Stored as whole seconds. A start time of 90.5 s is written as 90, and the spec query
        // matches on that truncated value.
        contentValues.put("start_position", videoSpec.getStartTime().getTotalSeconds());
        contentValues.put("audio_format", videoSpec.getAudioFormat().name());
        contentValues.put("media_quality", videoSpec.getMediaQuality().name());
        contentValues.put("target_duration", videoSpec.getDuration().getTotalSeconds());
        contentValues.put("audio_track_ids", DBUtils.convertListToJSON(videoSpec.getAudioTrackIds()));
        // The end position is the last cached time in seconds. buildRecordFromCursor reads it back
        // into the record's end time.
        contentValues.put("end_position", record.getLastCachedTime().getTotalSeconds());
        contentValues.put("playback_token", videoSpec.getPlaybackToken());

        final AudioVideoUrls audioVideoUrls = record.getAudioVideoUrls();
        // Without AudioVideoUrls, the encode version is written as an explicit NULL. On read, a
        // NULL encode_version sends setContentUrlFromCursor to its legacy url/session_id/cdn
        // fallback.
        contentValues.put("encode_version", audioVideoUrls == null ? null : record.getAudioVideoUrls().getEncodeId());
        contentValues.put("aux_cache_key", audioVideoUrls == null ? null : record.getAudioVideoUrls().getAuxCacheKey());
        contentValues.put("entitlement_type", record.getAudioVideoUrls() == null || record.getAudioVideoUrls().getEntitlementType() == null
            ? null
            : record.getAudioVideoUrls().getEntitlementType().toString());
        contentValues.put("benefit_tier", record.getAudioVideoUrls() == null || record.getAudioVideoUrls().getBenefitTier() == null
                ? null
                : record.getAudioVideoUrls().getBenefitTier());
        // The JSON columns are written only when URLs are present. If they are absent, an update
        // leaves any previously stored JSON in place.
        if (audioVideoUrls != null) {
            putContentUrlList(contentValues, audioVideoUrls.getContentUrls());
            putAudioTrackMetadataList(contentValues, audioVideoUrls.getAudioTrackMetadataList());
            putReturnedTitleRendition(contentValues, audioVideoUrls.getReturnedTitleRendition());
            putCuePointPlaylistInfo(contentValues, audioVideoUrls.getCuepointPlaylistInfo());
            putFailoverMap(contentValues, audioVideoUrls.getFailoverManager());
            putCompositePlaybackSettings(contentValues, audioVideoUrls.getCompositePlaybackSettings());
            putSessionization(contentValues, audioVideoUrls.getSessionization());
        }

        contentValues.put("priority", record.getPriority());
        contentValues.put("source", record.getLatestSource());
        contentValues.put("initial_source", record.getInitialSource());
        contentValues.put("all_sources", DBUtils.convertSetToJSON(record.getAllSources()));
        // The enum name is stored so that buildRecordFromCursor can restore it with valueOf and
        // the state queries can compare it with state.name().
        contentValues.put("status", record.getDownloadableState().name());
        contentValues.put("retry_attempts", record.getNumberOfAttempts());
        contentValues.put("filesize_kb", record.getFilesizeKB());
        contentValues.put("is_licensable", Boolean.toString(record.isLicensable()));

        // The Calendar only carries a Date's epoch milliseconds here. The same instance is reused
        // for the download and access times.
        final Calendar cal = Calendar.getInstance();
        if (record.getDownloadTime() != null) {
            cal.setTime(record.getDownloadTime());
            // Milliseconds are truncated to seconds, so 12,999 ms is stored as 12. When the
            // download time is null the column is not written at all.
            contentValues.put("download_time_seconds",  TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis()));
        }

        // A null last-access time is replaced with the current time. Every write therefore stamps
        // accessed_time_seconds, and the LRU ordering in getRecordByStateLRU relies on that.
        final Date accessedTime = (record.getLastAccessedTime() != null) ? record.getLastAccessedTime() : new Date();
        cal.setTime(accessedTime);
        contentValues.put("accessed_time_seconds",  TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis()));
        contentValues.put("is_deferrable", Boolean.toString(record.isDeferrable()));

        final CacheLevel cacheLevel = record.getCacheLevel();
        if (cacheLevel != null) {
            contentValues.put("cache_level", cacheLevel.name());
        }

        final CachePriority cachePriority = record.getCachePriority();
        if (cachePriority != null) {
            contentValues.put("cache_priority", cachePriority.name());
        }

        final TimeSpan requestSubmissionTime = record.getRequestSubmissionTime();
        if (requestSubmissionTime != null) {
            // Kept in milliseconds, unlike the other time columns. buildRecordFromCursor reads it
            // back with getLong.
            contentValues.put("request_submission_time_ms", requestSubmissionTime.getTotalMilliseconds());
        }

        // Heuristic Profile
        contentValues.put("heuristic_profile", record.getHeuristicProfile());

        // Offline Key Id
        contentValues.put("offline_keyid", record.getOfflineKeyId());

        // Content Type
        contentValues.put("content_type", videoSpec.getContentType().name());

        // Playback Envelope
        if (record.getPlaybackEnvelope() != null) {
            // These columns are written only when an envelope exists. A record without one
            // therefore leaves the stored correlation_id as it was on update.
            contentValues.put(
                "correlation_id",
                (record.getPlaybackEnvelope() != null && record.getPlaybackEnvelope().getCorrelationId() != null) ? record.getPlaybackEnvelope().getCorrelationId() : null
            );

            // A serialization failure is logged and swallowed. The row is still saved, without the
            // playback_envelope column.
            try {
                contentValues.put("playback_envelope", OBJECT_MAPPER.writeValueAsString(record.getPlaybackEnvelope()));
            } catch (final JsonProcessingException e) {
                PlayerDLog.errorf("Erroring writing playbacak envelope to DB: %s", e.getMessage());
            }
        }

        // Eprivacy
        contentValues.put("eprivacy_gdpr_enabled", Boolean.toString(videoSpec.getEPrivacyConsent().getIsGDPREnabled()));
        // The consent strings are stored as given. buildRecordFromCursor rebuilds
        // EPrivacyConsentData from the same three columns.
        contentValues.put("eprivacy_cookie_consent_gvl", videoSpec.getEPrivacyConsent().getEPrivacyConsentGVL());
        contentValues.put("eprivacy_cookie_consent_avl", videoSpec.getEPrivacyConsent().getEPrivacyConsentAVL());

        // ClientPlaybackParameters
        contentValues.put("client_playback_parameters", ClientPlaybackParametersData.Companion.toJSON(videoSpec.getClientPlaybackParameters()));

        // HDR
        contentValues.put("disable_hdr", Boolean.toString(videoSpec.shouldDisableHDR()));

        // Rapid Recap
        contentValues.put("is_rapid_recap", Boolean.toString(videoSpec.isRapidRecapRequest()));

        // The caller passes this to update or insert. The spec-identity columns above must stay
        // consistent with getRecordForSpecQuery, or an updated row would no longer be found.
        return contentValues;
    }

    /**
     * Builds a CachedRecord from a DB cursor positioned on a row.
     * @param cursor a database cursor grounded in a specific record.
     * @param playbackSettingsMap the playback settings to attach to the record
     * @return a WritableCacheRecord for the row the cursor points at
     */
    @SuppressLint("Range")
    private WritableCacheRecord buildRecordFromCursor(final Cursor cursor, final Map<String, String> playbackSettingsMap) {
        // Build a VideoSpecification
        final VideoSpecification.Builder specBuilder = VideoSpecification
                .newBuilder()
                .setTitleId(cursor.getString(cursor.getColumnIndex("title_id")))
                .setStartTime(TimeSpan.fromSeconds(cursor.getInt(cursor.getColumnIndex("start_position"))))
                .setAudioFormat(AudioFormat.valueOf(cursor.getString(cursor.getColumnIndex("audio_format"))))
                .setMediaQuality(MediaQuality.valueOf(cursor.getString(cursor.getColumnIndex("media_quality"))))
                .setDuration(TimeSpan.fromSeconds(cursor.getInt(cursor.getColumnIndex("target_duration"))))
                .setAudioTrackIds(DBUtils.convertJSONToList(cursor.getString(cursor.getColumnIndex("audio_track_ids"))))
                .setPlaybackToken(cursor.getString(cursor.getColumnIndex("playback_token")));

        // The trailer flag takes precedence over the stored content_type. A trailer row is always
        // rebuilt as ContentType.Trailer, whatever content_type holds.
        final boolean isTrailer = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_trailer")));
        if (isTrailer) {
            specBuilder.setContentType(ContentType.Trailer);
        } else {
            // A live content type also gets the configured live audio language. That language is
            // not a column, so it is always taken from the current AudioTrackConfig at read time.
            final ContentType contentType = ContentType.fromString(cursor.getString(cursor.getColumnIndex("content_type")));
            specBuilder.setContentType(contentType);
            if (ContentType.isLive(contentType)) {
                specBuilder.setAudioLanguage(mAudioTrackConfig.getLiveAudioLanguage());
            }
        }

        // The envelope is parsed once and kept in a local. It is attached to both the spec and,
        // further down, the record.
        final String playbackEnvelopeSerialized = cursor.getString(cursor.getColumnIndex("playback_envelope"));
        PlaybackEnvelope playbackEnvelope = null;
        if (playbackEnvelopeSerialized != null) {
            try {
                // A corrupt envelope is logged and skipped. The spec is then built without one,
                // and the record's envelope stays unset.
                playbackEnvelope = OBJECT_MAPPER.readValue(playbackEnvelopeSerialized, PlaybackEnvelopeData.class);
                specBuilder.setPlaybackEnvelope(playbackEnvelope);
            } catch (final IOException e) {
                PlayerDLog.errorf("Error deserializing playback envelope: %s", e.getMessage());
            }
        }

        // EPrivacy
        final boolean gdprEnabled = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("eprivacy_gdpr_enabled")));
        final String cookieConsentGvl = cursor.getString(cursor.getColumnIndex("eprivacy_cookie_consent_gvl"));
        final String cookieConsentAvl = cursor.getString(cursor.getColumnIndex("eprivacy_cookie_consent_avl"));
        specBuilder.setEPrivacyConsent(new EPrivacyConsentData(gdprEnabled, cookieConsentGvl, cookieConsentAvl));

        // ClientPlaybackParameters
        final String serializedClientPlaybackParameters = cursor.getString(cursor.getColumnIndex("client_playback_parameters"));
        // The stored JSON is handed to the companion parser unchecked, so its handling of null or
        // malformed text decides the outcome here.
        final ClientPlaybackParametersData clientPlaybackParameters = ClientPlaybackParametersData.Companion.fromJSON(serializedClientPlaybackParameters);
        specBuilder.setClientPlaybackParameters(clientPlaybackParameters);

        // Playback Experiences
        final ImmutableList.Builder<PlaybackExperience> experiencesBuilder = ImmutableList.builder();

        // HDR
        if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("disable_hdr")))) {
            // The experiences are rebuilt from the two flag columns. Only DisableHDR and
            // RapidRecap can be restored this way.
            experiencesBuilder.add(PlaybackExperience.DisableHDR);
        }

        // Rapid Recap
        if (Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_rapid_recap")))) {
            // Order matters only for list equality: DisableHDR is always added before RapidRecap.
            experiencesBuilder.add(PlaybackExperience.RapidRecap);
        }

        // An empty experience list is not set, so the builder's default stays in place when
        // neither flag is true.
        final ImmutableList<PlaybackExperience> playbackExperiences = experiencesBuilder.build();
        if (!playbackExperiences.isEmpty()) {
            specBuilder.setPlaybackExperiences(playbackExperiences);
        }

        // The spec must be complete before the record is created, because the record takes it in
        // its constructor. Everything after this line changes only the record.
        VideoSpecification videoSpec = specBuilder.build();
        // The playback settings map comes from the caller. getRecordSet always passes an empty
        // immutable map.
        WritableCacheRecord record = new WritableCacheRecord(videoSpec, playbackSettingsMap);

        record.setPriority(cursor.getInt(cursor.getColumnIndex("priority")));
        record.setLatestSource(cursor.getString(cursor.getColumnIndex("source")));
        record.setInitialSource(cursor.getString(cursor.getColumnIndex("initial_source")));
        // A NULL all_sources column is replaced by an empty string before parsing, so the
        // converter never receives null.
        record.setAllSources(DBUtils.convertJSONToSet(MoreObjects.firstNonNull(cursor.getString(cursor.getColumnIndex("all_sources")), "")));
        record.setNumberOfAttempts(cursor.getInt(cursor.getColumnIndex("retry_attempts")));
        record.setFilesizeKb(cursor.getInt(cursor.getColumnIndex("filesize_kb")));
        record.setIsLicensable(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("is_licensable"))));
        // Rebuilds the record's AudioVideoUrls from the URL and JSON columns. It may leave them
        // unset when no usable URL is stored.
        setContentUrlFromCursor(record, cursor);

        // valueOf needs the exact enum name written by buildContentValuesFromRecord. Any other
        // text throws.
        record.setState(Downloadable.DownloadableState.valueOf(cursor.getString(cursor.getColumnIndex("status"))));
        // The end time is restored from whole seconds, so the fraction dropped on write is not
        // recovered.
        record.setEndTime(TimeSpan.fromSeconds(cursor.getInt(cursor.getColumnIndex("end_position"))));

        // Only a positive value is applied. A stored 0 therefore leaves the record's download time
        // unset. For example, 12 s becomes a Date of 12,000 ms.
        final long downloadTimeInSeconds = cursor.getInt(cursor.getColumnIndex("download_time_seconds"));
        if (downloadTimeInSeconds > 0) {
            record.setDownloadTime(new Date(TimeUnit.SECONDS.toMillis(downloadTimeInSeconds)));
        }

        // Only a positive value is applied, matching the download time above.
        final long accessTimeInSeconds = cursor.getInt(cursor.getColumnIndex("accessed_time_seconds"));
        if (accessTimeInSeconds > 0) {
            record.setLastAccessedTime(new Date(TimeUnit.SECONDS.toMillis(accessTimeInSeconds)));
        }

        // Parsing is lenient: any text other than "true", ignoring case, reads as false.
        final String isDeferrableString = cursor.getString(cursor.getColumnIndex("is_deferrable"));
        record.setDeferrable(Boolean.parseBoolean(isDeferrableString));

        final String cacheLevel = cursor.getString(cursor.getColumnIndex("cache_level"));
        // A NULL column leaves the record's default cache level alone. A non-null value must be an
        // exact CacheLevel name.
        if (cacheLevel != null) {
            record.setCacheLevel(CacheLevel.valueOf(cacheLevel));
        }

        record.setOfflineKeyId(cursor.getString(cursor.getColumnIndex("offline_keyid")));

        // The correlation id column is restored on its own, so it survives even when the envelope
        // JSON failed to parse.
        final String correlationId = cursor.getString(cursor.getColumnIndex("correlation_id"));
        if (correlationId != null) {
            record.setCorrelationId(correlationId);
        }

        if (playbackEnvelope != null) {
            record.setPlaybackEnvelope(playbackEnvelope);
        }

        final String cachePriority = cursor.getString(cursor.getColumnIndex("cache_priority"));
        // This works like cache_level: NULL keeps the default, and any other text must be an exact
        // CachePriority name.
        if (cachePriority != null) {
            record.setCachePriority(CachePriority.valueOf(cachePriority));
        }
        record.setHeuristicProfile(cursor.getString(cursor.getColumnIndex("heuristic_profile")));

        // Read with getLong because the value is in milliseconds. Only a positive value is
        // applied.
        long requestSubmissionTime = cursor.getLong(cursor.getColumnIndex("request_submission_time_ms"));
        if (requestSubmissionTime > 0) {
            record.setRequestSubmittedTime(TimeSpan.fromMilliseconds(requestSubmissionTime));
        }

        // The returned record is filled in but has not been written anywhere. It is a detached
        // copy of the row.
        return record;
    }

    /**
     * Returns the number of records matching a particular query.
     */
    private int getNumRecords(final String selection, final String[] selectionArgs) {
        // A read lock lets counts run alongside other reads, but a count waits for any write in
        // progress.
        DB_LOCK.readLock().lock();
        try {
            final SQLiteDatabase database = mDBOpenHelperSupplier.get().getReadableDatabase();
            // Passing null for selection counts every row, which is how getTotalRecords uses it.
            final long result = DatabaseUtils.queryNumEntries(database, "cached_content_table", selection, selectionArgs);
            // The long count is narrowed to int.
            return (int) result;
        } catch (final SQLiteException e) {
            // Callers cannot tell a failed open from an empty table, because both return 0.
            PlayerDLog.exceptionf(e, "Could not open a readable database.");
            return 0;
        } finally {
            DB_LOCK.readLock().unlock();
        }
    }

    /**
     * puts a content URL into the ContentValue collection
     * @param contentValues the collection of data pertaining to a record
     * @param contentUrlList the collection of content URLs to add to the content value
     */
    private static void putContentUrlList(final ContentValues contentValues, final List<ContentUrl> contentUrlList) {
        // A null list throws here, before anything is written. buildContentValuesFromRecord
        // reaches this only when AudioVideoUrls is non-null.
        Preconditions.checkNotNull(contentUrlList, "url parameter cannot be null.");
        /*
         * This code runs the risk of dropping content URLs if they are null or have null content URL strings
         */
        final Collection<ContentUrl> validContentUrls = Collections2.filter(contentUrlList, url -> url != null && url.getUrl() != null);
        // When every entry is filtered out, urls_json is not written. An update then keeps the old
        // value, and a new insert leaves the column NULL.
        if (validContentUrls.size() > 0) {
            try {
                contentValues.put("urls_json", OBJECT_MAPPER.writeValueAsString(validContentUrls));
            } catch (final IOException e) {
                PlayerDLog.warnf(e.getMessage());
            }
        }
    }

    /**
     * The result is never null. A missing column, NULL or empty text, or unparseable JSON all
     * yield an empty mutable ArrayList.
     */
    public static List<AudioTrackMetadata> getAudioTrackMetadataList(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        // Initialize list
        final List<AudioTrackMetadata> audioTrackMetadataList = new ArrayList<>();

        // Retrieve json column
        String json = null;
        final int jsonIndex = cursor.getColumnIndex("audio_track_metadata_json");
        // getColumnIndex returns -1 for a column the schema lacks, so older tables are tolerated
        // with a warning.
        if (jsonIndex != -1) {
            json = cursor.getString(jsonIndex);
        } else {
            PlayerDLog.warnf("CachedDB table don't have column named audio_track_metadata_json");
        }

        // Return
        if (!Strings.isNullOrEmpty(json)) {
            try {
                // On success the list comes straight from Jackson rather than from the local list
                // initialized above.
                return OBJECT_MAPPER.readValue(json, AUDIO_TRACK_METADATA_COLLECTION_TYPE);
            } catch (final IOException e) {
                PlayerDLog.warnf(e.getMessage());
                return audioTrackMetadataList;
            }
        } else {
            return audioTrackMetadataList;
        }
    }

    /**
     * Public and static so other code can write the column in the same JSON form that
     * getAudioTrackMetadataList reads.
     */
    public static void putAudioTrackMetadataList(final ContentValues contentValues, final List<AudioTrackMetadata> audioTrackMetadataList) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");
        // Store
        if (audioTrackMetadataList.size() > 0) {
            try {
                contentValues.put("audio_track_metadata_json", OBJECT_MAPPER.writeValueAsString(audioTrackMetadataList));
            } catch (final IOException e) {
                PlayerDLog.warnf(e.getMessage());
            }
        }
    }

    /**
     * Returns null for a missing column, NULL or empty text, or a parse failure, so callers must
     * handle null.
     */
    public static ReturnedTitleRendition getReturnedTitleRendition(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        // Retrieve serialized returned title rendition
        String json = null;
        final int index = cursor.getColumnIndex("returned_title_rendition");
        if (index != -1) {
            json = cursor.getString(index);
        } else {
            PlayerDLog.warnf("CachedDB table don't have column named returned_title_rendition");
        }

        if (!Strings.isNullOrEmpty(json)) {
            try {
                return OBJECT_MAPPER.readValue(json, ReturnedTitleRendition.class);
            } catch (final IOException e) {
                PlayerDLog.warnf("Failed to getReturnedTitleRendition from CacheDB due to %s", e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A null rendition is allowed and simply skipped, unlike the URL and composite settings
     * writers, which require their arguments.
     */
    public static void putReturnedTitleRendition(final ContentValues contentValues, final ReturnedTitleRendition returnedTitleRendition) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        // Store serialized returned title rendition in CacheDB
        if (returnedTitleRendition != null) {
            try {
                contentValues.put("returned_title_rendition", OBJECT_MAPPER.writeValueAsString(returnedTitleRendition));
            } catch (final IOException e) {
                PlayerDLog.warnf("Failed to putReturnedTitleRendition in CacheDB due to %s", e.getMessage());
            }
        }
    }

    /**
     * Unlike its neighbours, this method has no put/get pair of the same shape. Its matching
     * writer is putCuePointPlaylistInfo, further down.
     */
    public static CuepointPlaylistInfo getCuepointPlaylistInfo(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        final int columnIndex = cursor.getColumnIndex("cuepoint_playlist_info_json");
        if (columnIndex != -1) {
            final String cuepointPlaylistInfoStr = cursor.getString(columnIndex);
            // NULL or empty text falls through to the final return null, with no warning logged.
            if (!Strings.isNullOrEmpty(cuepointPlaylistInfoStr)) {
                try {
                    return OBJECT_MAPPER.readValue(cuepointPlaylistInfoStr, CuepointPlaylistInfo.class);
                } catch (final IOException e) {
                    PlayerDLog.warnf(e.getMessage());
                    return null;
                }
            }
        } else {
            PlayerDLog.warnf("CachedDB table doesn't have column named cuepoint_playlist_info_json");
        }
        return null;
    }

    /**
     * Returns null for NULL or empty text and for unparseable JSON.
     */
    public static FailoverManager getFailoverMap(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        // This column's index is used without a -1 check, so it expects the failover_map column to
        // exist.
        final String jsonString = cursor.getString(cursor.getColumnIndex("failover_map"));
        if (!Strings.isNullOrEmpty(jsonString)) {
            try {
                return OBJECT_MAPPER.readValue(jsonString, FailoverManager.class);
            } catch (IOException e) {
                PlayerDLog.warnf("Failed to getFailoverMap from CacheDB due to %s", e.getMessage());
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Stores the whole FailoverManager as JSON. getFailoverMap deserializes it back into the same
     * class.
     */
    public static void putFailoverMap(final ContentValues contentValues, final FailoverManager failoverManager) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        // Store serialized failoverManagers in CacheDB
        if (failoverManager != null) {
            try {
                contentValues.put("failover_map", OBJECT_MAPPER.writeValueAsString(failoverManager));
            } catch (IOException e) {
                PlayerDLog.warnf("Failed to putFailoverMap in CacheDB due to %s", e.getMessage());
            }
        }
    }

    /**
     * Writes the column that getCuepointPlaylistInfo reads. A null input is skipped.
     */
    public static void putCuePointPlaylistInfo(final ContentValues contentValues, final CuepointPlaylistInfo cuepointPlaylistInfo) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        // Store serialized cuepointPlaylistInfo in CacheDB
        if (cuepointPlaylistInfo != null) {
            try {
                contentValues.put("cuepoint_playlist_info_json", OBJECT_MAPPER.writeValueAsString(cuepointPlaylistInfo));
            } catch (final IOException e) {
                PlayerDLog.warnf(e.getMessage());
            }
        }
    }

    /**
     * The result is never null. Missing, empty or malformed data gives a fresh default
     * CompositePlaybackSettings, which setContentUrlFromCursor depends on when it reads its map
     * without a null check.
     */
    public static CompositePlaybackSettings getCompositePlaybackSettings(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        String compositePlaybackSettingsStr = null;
        final int index = cursor.getColumnIndex("composite_playback_settings");
        if (index != -1) {
            compositePlaybackSettingsStr = cursor.getString(index);
        } else {
            PlayerDLog.warnf("CachedDB table don't have column named composite_playback_settings");
        }

        if (!Strings.isNullOrEmpty(compositePlaybackSettingsStr)) {
            try {
                return OBJECT_MAPPER.readValue(compositePlaybackSettingsStr, CompositePlaybackSettings.class);
            } catch (final IOException e) {
                PlayerDLog.warnf("Failed to getCompositePlaybackSettings from CacheDB due to %s", e.getMessage());
            }
        }
        // Always return a compositePlaybackSettings object
        return new CompositePlaybackSettings();
    }

    /**
     * Both arguments are required. Unlike the other JSON writers, this one writes the column
     * whenever the settings serialize.
     */
    public static void putCompositePlaybackSettings(final ContentValues contentValues, final CompositePlaybackSettings
            compositePlaybackSettings) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        Preconditions.checkNotNull(compositePlaybackSettings, "compositePlaybackSettings");
        // Store composite playback settings in CacheDB
        try {
            contentValues.put("composite_playback_settings", OBJECT_MAPPER.writeValueAsString(compositePlaybackSettings));
        } catch (final IOException e) {
            PlayerDLog.warnf("Failed to putCompositePlaybackSettings in CacheDB due to %s", e.getMessage());
        }
    }

    /**
     * Returns an immutable empty map on NULL, empty or unparseable text. It is used only as a
     * fallback when the composite settings carry no map.
     */
    public static Map<String, String> getPlaybackSettings(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        // The column index is not checked for -1, so it expects the playback_settings column to
        // exist.
        final String playbackSettingsJsonString = cursor.getString(cursor.getColumnIndex("playback_settings"));
        if (!Strings.isNullOrEmpty(playbackSettingsJsonString)) {
            try {
                return OBJECT_MAPPER.readValue(playbackSettingsJsonString, PLAYBACK_SETTINGS_TYPE_REF);
            } catch (final IOException e) {
                PlayerDLog.warnf("Failed to getPlaybackSettings from CacheDB due to %s", e.getMessage());
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Set the ContentUrl from the cursor.
     * @param record WritableCacheRecord
     * @param cursor a cursor with a record of the desired ContentUrl
     */
    @SuppressLint("Range")
    public static void setContentUrlFromCursor(final WritableCacheRecord record, final Cursor cursor) {
        // json stays null when the column is missing. The Strings check below then skips parsing
        // and leaves contentUrlList null.
        String json = null;
        final int contentUrlIndex = cursor.getColumnIndex("urls_json");
        if (contentUrlIndex != -1) {
            json = cursor.getString(contentUrlIndex);
        }

        List<ContentUrl> contentUrlList = null;
        if (!Strings.isNullOrEmpty(json)) {
            try {
                // A parse failure leaves contentUrlList null. That forces the legacy single-URL
                // branch further down.
                contentUrlList =  OBJECT_MAPPER.readValue(json, CONTENT_URL_COLLECTION_TYPE);
            } catch (final IOException e) {
                PlayerDLog.warnf(e.getMessage());
            }
        }

        /*
         * Get the AudioTrackMetadata list from db, for both single audio track and multi audio tracks video.
         */
        final List<AudioTrackMetadata> audioTrackMetadataList = getAudioTrackMetadataList(cursor);

        // Get the cached returned title rendition.
        final ReturnedTitleRendition returnedTitleRendition = getReturnedTitleRendition(cursor);

        // Get the cached failover manager
        final FailoverManager failoverManager = getFailoverMap(cursor);

        // Get the composite playback settings
        final CompositePlaybackSettings compositePlaybackSettings = getCompositePlaybackSettings(cursor);

        // Fall back to the individually stored playback settings
        if (compositePlaybackSettings.getPlaybackSettings().isEmpty()) {
            // Settings are taken from the composite JSON first. The separate playback_settings
            // column is used only when that map is empty, so a non-empty composite map always
            // wins.
            compositePlaybackSettings.setPlaybackSettings(getPlaybackSettings(cursor));
        }

        // Get the CuePoint playlist info
        final CuepointPlaylistInfo cuepointPlaylistInfo = getCuepointPlaylistInfo(cursor);

        // This index is not checked for -1. A NULL value here also sends the method to the legacy
        // branch.
        String encodeVersion = cursor.getString(cursor.getColumnIndex("encode_version"));
        String auxCacheKey = cursor.getColumnIndex("aux_cache_key") == -1 ? null : cursor.getString(cursor.getColumnIndex("aux_cache_key"));
        int entitlementTypeColumnIndex = cursor.getColumnIndex("entitlement_type");
        String entitlementTypeStr = (entitlementTypeColumnIndex == -1) ? null : cursor.getString(entitlementTypeColumnIndex);
        // The name is read from the cursor a second time. valueOf requires an exact
        // EntitlementType constant name, and an empty string is treated as absent.
        EntitlementType entitlementType = (Strings.isNullOrEmpty(entitlementTypeStr)) ? null : EntitlementType.valueOf(cursor.getString(entitlementTypeColumnIndex));
        Sessionization sessionization = getSessionization(cursor);
        int benefitTierColumnIndex = cursor.getColumnIndex("benefit_tier");
        // benefit_tier is optional. A missing column and a NULL value both give null.
        String benefitTier = (benefitTierColumnIndex == -1) ? null : cursor.getString(benefitTierColumnIndex);

        // Use the stored content URL list when it could be read
        if (contentUrlList != null && contentUrlList.size() > 0 && encodeVersion != null) {

            // The two builds differ only in the audio track metadata list. An empty metadata list
            // gives an empty immutable list.
            if (audioTrackMetadataList.size() > 0) {
                // The lists are copied into immutable lists, so later changes to the parsed lists
                // do not reach the record.
                record.setAudioVideoUrls(
                    new AudioVideoUrlsBuilder()
                        .setContentUrls(ImmutableList.copyOf(contentUrlList))
                        .setAudioTrackMetadataList(ImmutableList.copyOf(audioTrackMetadataList))
                        .setEncodeId(encodeVersion)
                        .setCompositePlaybackSettings(compositePlaybackSettings)
                        .setFailoverManager(failoverManager)
                        .setReturnedTitleRendition(returnedTitleRendition)
                        .setCuepointPlaylistInfo(cuepointPlaylistInfo)
                        .setAuxCacheKey(auxCacheKey)
                        .setEntitlementType(entitlementType)
                        .setSessionization(sessionization)
                        .setBenefitTier(benefitTier)
                        .build()
                );
            } else {
                record.setAudioVideoUrls(
                    new AudioVideoUrlsBuilder()
                        .setContentUrls(ImmutableList.copyOf(contentUrlList))
                        .setAudioTrackMetadataList(ImmutableList.of())
                        .setEncodeId(encodeVersion)
                        .setCompositePlaybackSettings(compositePlaybackSettings)
                        .setFailoverManager(failoverManager)
                        .setReturnedTitleRendition(returnedTitleRendition)
                        .setCuepointPlaylistInfo(cuepointPlaylistInfo)
                        .setAuxCacheKey(auxCacheKey)
                        .setEntitlementType(entitlementType)
                        .setSessionization(sessionization)
                        .setBenefitTier(benefitTier)
                        .build()
                );
            }

            // Otherwise fall back to a ContentUrl built from the url, session id and cdn columns
        } else {
            // Legacy rows keep one URL spread over three plain columns. Their indexes are not
            // checked for -1.
            final ContentUrl contentUrl = new ContentUrl(
                    cursor.getString(cursor.getColumnIndex("url")),
                    cursor.getString(cursor.getColumnIndex("session_id")),
                    cursor.getString(cursor.getColumnIndex("cdn")));

            // With no URL in the legacy columns the record gets no AudioVideoUrls at all, and
            // callers see them unset.
            if (contentUrl.getUrl() != null) {
                // This path restores only the single URL, the encode version and the rendition.
                // Failover, cue point, sessionization, entitlement and the stored composite
                // settings are not applied.
                record.setAudioVideoUrls(
                    new AudioVideoUrlsBuilder()
                        .setContentUrls(ImmutableList.of(contentUrl))
                        .setAudioTrackMetadataList(ImmutableList.of())
                        .setEncodeId(encodeVersion)
                        .setCompositePlaybackSettings(new CompositePlaybackSettings())
                        .setReturnedTitleRendition(returnedTitleRendition)
                        .build()
                );
            }
        }
    }

    /**
     * Returns null when the column is missing or NULL, or when parsing throws a
     * JsonProcessingException.
     */
    private static Sessionization getSessionization(Cursor cursor) {
        final int sessionizationColumnIndex = cursor.getColumnIndex("sessionization");
        String sessionizationJSONStr = (sessionizationColumnIndex == -1) ? null : cursor.getString(sessionizationColumnIndex);
        Sessionization sessionization = null;
        if (sessionizationJSONStr != null) {
            try {
                sessionization = OBJECT_MAPPER.readValue(sessionizationJSONStr, Sessionization.class);
            } catch (final JsonProcessingException e) {
                PlayerDLog.errorf("Error deserializing sessionization: %s", e.getMessage());
            }
        }
        return sessionization;
    }

    /**
     * The column is always put. When serialization fails, the column gets an explicit NULL,
     * overwriting any previous value on update.
     */
    private static void putSessionization(ContentValues contentValues, Sessionization sessionization) {
        String sessionizationStr = null;
        try {
            sessionizationStr = OBJECT_MAPPER.writeValueAsString(sessionization);
        } catch (final JsonProcessingException e) {
            PlayerDLog.errorf("Error serializing sessionization to string: %s", e.getMessage());
        }

        contentValues.put("sessionization", sessionizationStr);
    }

    /**
     * Builds the identity clause shared by getRecordForSpec, putRecordInner and deleteRecord.
     * Values are formatted directly into the SQL rather than bound, so string values have their
     * quotes escaped.
     */
    private static String getRecordForSpecQuery(final VideoSpecification videoSpec) {
        // Single quotes inside interpolated values are doubled so they stay inside the SQL string literal
        String baseQuery = String.format(Locale.US, "%s = '%s' and IFNULL(%s, 'false') = '%s' and %s = %d and %s = '%s'"
                        + " and IFNULL(%s, '[]') = '%s' and IFNULL(%s, 'false') = '%s' and IFNULL(%s, 'false') = '%s'",
                "title_id", String.valueOf(videoSpec.getTitleId()).replace("'", "''"),
                "is_trailer", videoSpec.isTrailer(),
                "start_position", videoSpec.getStartTime().getTotalSeconds(),
                "audio_format", videoSpec.getAudioFormat(),
                "audio_track_ids", String.valueOf(DBUtils.convertListToJSON(videoSpec.getAudioTrackIds())).replace("'", "''"),
                "disable_hdr", videoSpec.shouldDisableHDR(),
                "is_rapid_recap", videoSpec.isRapidRecapRequest());

        // The builder lets the optional correlation id condition be appended to the fixed part.
        StringBuilder queryBuilder = new StringBuilder(baseQuery);

        // The correlation id condition can be switched off through CacheConfig
        if (mShouldUseCorrelationIdInQuery) {
            // A spec without an envelope, or with no correlation id, matches only rows whose
            // correlation_id is NULL. Records with and without an id therefore count as different
            // rows.
            PlaybackEnvelope playbackEnvelope = videoSpec.getPlaybackEnvelope();
            String correlationIdEqualityStatement = (playbackEnvelope == null || playbackEnvelope.getCorrelationId() == null)
                ? "IS NULL"
                : "= '" + playbackEnvelope.getCorrelationId().replace("'", "''") + "'";
            // The escaped id is embedded as a literal, for example "... and correlation_id =
            // 'x''y'" for the id x'y.
            return queryBuilder.append(" and correlation_id ").append(correlationIdEqualityStatement).toString();
        }

        return queryBuilder.toString();
    }

    /**
     * Returns the record in the given state with the highest cache priority, or null if there is none.
     */
    @Override
    public WritableCacheRecord getHighestCachePriorityRecordByState(final Downloadable.DownloadableState state) {
        // A null state fails fast, before any database access.
        Preconditions.checkNotNull(state, "state");
        // Rows are ordered HIGH, then MEDIUM, then LOW cache priority. A NULL or unknown
        // cache_priority maps to 4, so it sorts after LOW. Ties go to
        // the newest request_submission_time_ms, then to ORDER_BY_DESC.
        final String orderBy = String.format(Locale.US, "CASE "
                        + "WHEN %s = '%s' THEN 1 "
                        + "WHEN %s = '%s' THEN 2 "
                        + "WHEN %s = '%s' THEN 3 "
                        + "ELSE 4 END ASC, %s, %s",
                "cache_priority", CachePriority.HIGH,
                "cache_priority", CachePriority.MEDIUM,
                "cache_priority", CachePriority.LOW,
                ORDER_BY_REQUEST_SUBMISSION_TIME_DESC,
                ORDER_BY_DESC);
        // getRecordSet builds a record for every row in this state, and only the first one in the
        // ordering is returned.
        final String whereClause = "status = ?";
        final List<WritableCacheRecord> cachedRecords = getRecordSet(whereClause, new String[]{ state.name() }, orderBy);

        if (cachedRecords.isEmpty()) {
            return null;
        } else {
            return cachedRecords.get(0);
        }
    }

    @Override
    public int getNumRecordsByState(final Downloadable.DownloadableState state) {
        // The state's enum name is bound as an argument, matching the name() text stored in the
        // status column.
        final String whereClause = "status = ?";
        return getNumRecords(whereClause, new String[] { state.name() });
    }

    @Override
    public WritableCacheRecord getRecordByState(final Downloadable.DownloadableState state, final PriorityOrder priorityOrder) {
        // Any order other than MAX, including null, uses ORDER_BY_ASC, which gives the lowest
        // priority and the oldest row first.
        final String orderByStatement = (priorityOrder == PriorityOrder.MAX) ? ORDER_BY_DESC : ORDER_BY_ASC;
        final String whereClause = "status = ?";
        final List<WritableCacheRecord> cachedRecords = getRecordSet(whereClause, new String[] { state.name() }, orderByStatement);

        if (cachedRecords.isEmpty()) {
            return null;
        } else {
            return cachedRecords.get(0);
        }
    }

    @Override
    public WritableCacheRecord getRecordByStateLRU(final Downloadable.DownloadableState state) {
        final String whereClause = "status = ?";
        // When accessed_time_seconds is NULL, download_time_seconds stands in for it. The least
        // recently used row in this state comes first.
        final String orderByStatement = "COALESCE(accessed_time_seconds , download_time_seconds) ASC";
        final List<WritableCacheRecord> cachedRecords = getRecordSet(whereClause, new String[] { state.name() }, orderByStatement);

        if (cachedRecords.isEmpty()) {
            return null;
        } else {
            return cachedRecords.get(0);
        }
    }

    @Override
    public WritableCacheRecord getRecordForSpec(final VideoSpecification videoSpec) {
        // No arguments are bound, because the spec values are already embedded in the WHERE text.
        final List<WritableCacheRecord> cachedRecords = getRecordSet(getRecordForSpecQuery(videoSpec), null, null);

        // More than one match throws IllegalStateException. putRecordInner updates every matching
        // row instead of inserting, which keeps each spec to a single row.
        Preconditions.checkState(cachedRecords.size() <= 1, "Shouldn't be able to violate primary key constraint on VideoSpecification!");

        if (cachedRecords.isEmpty()) {
            return null;
        } else {
            return cachedRecords.get(0);
        }
    }

    @Override
    public List<WritableCacheRecord> getRecordsIgnoringStartTime(final VideoSpecification specification) {
        // Matches the same identity columns as getRecordForSpecQuery except start_position, so
        // every cached start point of one title variant is returned.
        final PlaybackEnvelope playbackEnvelope = specification.getPlaybackEnvelope();
        // The %s placeholders take column names and the ? placeholders take bound values. Six
        // pairs come first, then an optional seventh correlation condition.
        final StringBuilder baseQueryBuilder = new StringBuilder("%s = ? and IFNULL(%s, 'false') = ? "
                + " and %s = ? and IFNULL(%s, '[]') = ? and IFNULL(%s, 'false') = ? and IFNULL(%s, 'false') = ?");
        final List<String> columnNames = new LinkedList<>();
        columnNames.add("title_id");
        columnNames.add("is_trailer");
        columnNames.add("audio_format");
        columnNames.add("audio_track_ids");
        columnNames.add("disable_hdr");
        columnNames.add("is_rapid_recap");
        final List<String> columnValues = new LinkedList<>();
        columnValues.add(specification.getTitleId());
        columnValues.add(Boolean.toString(specification.isTrailer()));
        columnValues.add(specification.getAudioFormat().name());
        columnValues.add(DBUtils.convertListToJSON(specification.getAudioTrackIds()));
        columnValues.add(Boolean.toString(specification.shouldDisableHDR()));
        columnValues.add(Boolean.toString(specification.isRapidRecapRequest()));
        if (mShouldUseCorrelationIdInQuery) {
            columnNames.add("correlation_id");
            // The IS NULL form adds a column name but no bound value. columnNames then has seven
            // entries and columnValues six, which matches the placeholders.
            if (playbackEnvelope == null || playbackEnvelope.getCorrelationId() == null) {
                baseQueryBuilder.append(" and %s IS NULL");
            } else {
                baseQueryBuilder.append(" and %s = ?");
                columnValues.add(playbackEnvelope.getCorrelationId());
            }
        }
        // String.format puts the column names into the %s slots. The values go to SQLite as
        // selection arguments in the same order.
        return getRecordSet(
            String.format(
                Locale.US,
                baseQueryBuilder.toString(),
                (Object[]) DBUtils.listToArray(String.class, columnNames)
            ),
            DBUtils.listToArray(String.class, columnValues),
            null
        );
    }

    @Override
    public List<WritableCacheRecord> getAllRecords() {
        // No selection and no order: every row, in whatever order SQLite returns them.
        return getRecordSet(null, null, null);
    }

    @Override
    public List<WritableCacheRecord> getAllRecordsOfTypeDownloadedBefore(final Date date, final ContentSessionType contentSessionType) {
        // The Calendar only turns the Date into epoch milliseconds for the seconds value bound
        // below.
        final Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        String selection;
        switch (contentSessionType) {
            // The live cache covers the LiveStreaming and External content types. Rows of any
            // other type belong to the content cache.
            case LIVE_CACHE:
                selection = "download_time_seconds < ? AND content_type IN (?, ?)";
                break;
            case CONTENT_CACHE:
                // A row whose download_time_seconds or content_type is NULL compares as NULL in
                // SQL, so neither case selects it.
                selection = "download_time_seconds < ? AND content_type NOT IN (?, ?)";
                break;
            default:
                // Session types other than the two handled cases throw before any query runs.
                throw new IllegalStateException("Unexpected content session type: " + contentSessionType);
        }
        // The cutoff is truncated to whole seconds, the same unit as the stored column. For
        // example, 12,999 ms becomes "12", and only rows downloaded strictly before that second
        // match.
        return getRecordSet(selection,
                new String[] {Long.toString(TimeUnit.MILLISECONDS.toSeconds(cal.getTimeInMillis())), ContentType.LiveStreaming.name(), ContentType.External.name()}, null);
    }

    @Override
    public int getTotalRecords() {
        return getNumRecords(null, null);
    }

    @Override
    public long getTotalCacheFilesizeKb() {
        // This holds the read lock only, so the sum can run while other reads are in progress.
        DB_LOCK.readLock().lock();
        try {

            final SQLiteDatabase database = mDBOpenHelperSupplier.get().getReadableDatabase();
            final String query = "SELECT sum(filesize_kb) from cached_content_table";

            // The sum is over the whole table and ignores state. Its result is in kilobytes, as
            // the stored filesize_kb values are.
            return DatabaseUtils.longForQuery(database, query, null);
        } catch (final SQLiteException e) {
            PlayerDLog.exceptionf(e, "Could not open a readable database.");
            // A failed open returns 0, the same value an empty cache would give.
            return 0;
        } finally {
            DB_LOCK.readLock().unlock();
        }
    }

    /**
     * Get a set of records.
     * @param selection the selection clause to determine which records should be included
     * @param selectionArgs the arguments to the selection clause
     * @param orderBy the ordering of the returned records
     * @return the matching records; empty if something went awry with the database
     */
    private List<WritableCacheRecord> getRecordSet(final String selection, final String[] selectionArgs, final String orderBy) {
        // The read lock is held until every row has been turned into a record, so a write cannot
        // land halfway through a result.
        DB_LOCK.readLock().lock();
        try {
            final List<WritableCacheRecord> recordSet = new LinkedList<>();
            Cursor cursor = null;

            try {
                final SQLiteDatabase database = mDBOpenHelperSupplier.get().getReadableDatabase();
                // Passing null for columns selects all columns, which buildRecordFromCursor needs
                // because it reads most columns by name.
                cursor = database.query("cached_content_table", null, selection, selectionArgs, null, null, orderBy);
                while (cursor != null && cursor.moveToNext()) {
                    // Every record gets an empty settings map, because getRecordSet always passes
                    // an empty immutable map.
                    final WritableCacheRecord cachedRecord = buildRecordFromCursor(cursor, ImmutableMap.<String, String>of());
                    recordSet.add(cachedRecord);
                }

            } catch (final SQLiteException sqle) {
                // An SQLiteException is logged and whatever rows were already built are returned,
                // so a failure can look like a short or empty result.
                PlayerDLog.exceptionf(sqle, "Could not open a writable database.");
            } finally {
                // The cursor is closed on both success and failure, while the read lock is still
                // held.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return recordSet;
        } finally {
            DB_LOCK.readLock().unlock();
        }
    }

    @Override
    public boolean putRecord(final WritableCacheRecord record) {
        // The write lock excludes all other reads and writes through this class, across every
        // instance.
        DB_LOCK.writeLock().lock();
        try {
            // The record is updated in place when a row with its spec exists. Otherwise a new row
            // is inserted.
            return putRecordInner(record, mDBOpenHelperSupplier.get().getWritableDatabase());
        } catch (final SQLiteException sqle) {
            PlayerDLog.exceptionf(sqle, "Could not open a writable database.");
            return false;
        } finally {
            DB_LOCK.writeLock().unlock();
        }
    }

    @Override
    public boolean putRecordBatch(final List<WritableCacheRecord> records) {
        // The write lock is held for the whole transaction, so no reader sees a half-written
        // batch.
        DB_LOCK.writeLock().lock();
        try {
            final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
            // Starting at true means an empty list commits an empty transaction and reports
            // success.
            boolean result = true;

            db.beginTransaction();
            try {
                for (final WritableCacheRecord record : records) {
                    result = putRecordInner(record, db);
                    // The first failed record stops the loop. Records after it are not attempted.
                    if (!result) {
                        break;
                    }
                }
                if (result) {
                    // Without this call, endTransaction rolls back. One failure therefore undoes
                    // every earlier write in the batch.
                    db.setTransactionSuccessful();
                }
            } finally {
                // endTransaction always runs, so an exception thrown during the loop also rolls
                // the batch back before being caught below.
                db.endTransaction();
            }
            return result;
        } catch (final SQLiteException sqle) {
            PlayerDLog.exceptionf(sqle, "Could not open a writable database.");
            return false;
        } finally {
            DB_LOCK.writeLock().unlock();
        }
    }

    private boolean putRecordInner(final WritableCacheRecord record, final SQLiteDatabase db) {
        final VideoSpecification videoSpec = record.getSpecification();
        // The values are built before the update is tried, so the insert path can reuse the same
        // ContentValues.
        final ContentValues contentValues = buildContentValuesFromRecord(record);

        /*
         * Update the existing row for this specification first, so it keeps its row id;
         * insert a new row only when nothing was updated.
         */
        if (db.update("cached_content_table", contentValues, getRecordForSpecQuery(videoSpec), null) > 0) {
            return true;
        } else {
            try {
                // insertOrThrow signals failure by throwing, so an exception rather than -1 is
                // what returns false here.
                return db.insertOrThrow("cached_content_table", null, contentValues) >= 0;
            } catch (final SQLiteException sqle) {
                // Only insert failures are caught here. An SQLiteException from the update goes up
                // to the caller's catch instead.
                PlayerDLog.exceptionf(sqle, "Could not put record to database.");
                return false;
            }
        }
    }

    @Override
    public boolean deleteRecord(final WritableCacheRecord record) {
        // The spec is read before the lock is taken. Only the delete itself runs under the write
        // lock.
        final VideoSpecification videoSpec = record.getSpecification();
        DB_LOCK.writeLock().lock();
        try {
            // Every row matching the spec is deleted, not only the first one.
            final int rowsDeleted = mDBOpenHelperSupplier.get().getWritableDatabase().delete("cached_content_table", getRecordForSpecQuery(videoSpec), null);
            // Returns false both when no row matched and when the database could not be opened.
            return rowsDeleted > 0;
        } catch (final SQLiteException sqle) {
            PlayerDLog.exceptionf(sqle, "Could not open a writable database.");
            return false;
        } finally {
            DB_LOCK.writeLock().unlock();
        }
    }
}
