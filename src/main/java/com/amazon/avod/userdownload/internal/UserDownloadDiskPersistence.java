package com.amazon.avod.userdownload.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.amazon.avod.content.DownloadStoreType;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.core.constants.ContentType;
import com.amazon.avod.db.DBOpenHelperSupplier;
import com.amazon.avod.db.DBUtils;
import com.amazon.avod.drm.db.DrmRecord;
import com.amazon.avod.drm.db.DrmStoredRights;
import com.amazon.avod.drm.db.DrmStoredRights.LicenseType;
import com.amazon.avod.identity.User;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.download.internal.db.DownloadErrorUtils;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.amazon.avod.userdownload.DownloadDisplayMessage;
import com.amazon.avod.userdownload.DownloadSessionContextUtil;
import com.amazon.avod.userdownload.DownloadVisibility;
import com.amazon.avod.userdownload.ProgressMilestone;
import com.amazon.avod.userdownload.UserDownload;
import com.amazon.avod.userdownload.UserDownload.ErrorKPIMetrics;
import com.amazon.avod.userdownload.UserDownload.TimeToDownloadMetrics;
import com.amazon.avod.userdownload.UserDownloadEventReporter;
import com.amazon.avod.userdownload.UserDownloadLocation;
import com.amazon.avod.userdownload.UserDownloadMetadata;
import com.amazon.avod.userdownload.UserDownloadMetadata.SeasonMetadata;
import com.amazon.avod.userdownload.UserDownloadState;
import com.amazon.avod.userdownload.UserDownloadType;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabase;
import com.amazon.avod.userdownload.internal.database.DownloadsDatabaseUpgradeManager;
import com.amazon.avod.userdownload.internal.migration.MigrationDBOpenHelperSupplier;
import com.amazon.avod.userdownload.migration.MigrationController;
import com.amazon.avod.userdownload.migration.MigrationMetrics;
import com.amazon.avod.userdownload.migration.SharedStorageDeprecationConfig;
import com.amazon.avod.util.CursorUtils;
import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.util.Throwables2;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Handles interactions with the database containing persisted information about un-deleted downloads.
 */
public class UserDownloadDiskPersistence {
    private static final ImmutableMap<MediaQuality, String> QUALITY_SERIALIZER = ImmutableMap.of(
                MediaQuality.LOWEST, "LOWEST",
                MediaQuality.LOW, "LOW",
                MediaQuality.MEDIUM, "MEDIUM",
                MediaQuality.HIGH, "HIGH",
                MediaQuality.HIGHEST, "HIGHEST"
            );

    /**
     * The static blocks run in textual order. The serializer must be complete before the reverse
     * map below is built from it.
     */
    static
    {
        Preconditions2.checkFullKeyMapping(MediaQuality.class, QUALITY_SERIALIZER);
    }


    private static final ImmutableMap<String, MediaQuality> QUALITY_DESERIALIZER;
    static
    {
        ImmutableMap.Builder<String, MediaQuality> mapBuilder = ImmutableMap.builder();
        for (ImmutableMap.Entry<MediaQuality, String> entry : QUALITY_SERIALIZER.entrySet())
        {
            mapBuilder.put(entry.getValue(), entry.getKey());
        }
        QUALITY_DESERIALIZER = mapBuilder.build();
        // The reverse map must cover every MediaQuality. Duplicate serialized names would make the
        // builder throw at class load.
        Preconditions2.checkFullValueMapping(MediaQuality.class, QUALITY_DESERIALIZER);
    }

    /**
     * Include all UserDownloadStates except for DELETED (Deleted is to mark a download record for removal from disk,
     * but should *delete* it's record from disk).
     */
    private final ImmutableMap<UserDownloadState, UserDownloadState> STATE_TO_PERSIST = ImmutableMap.<UserDownloadState,
        UserDownloadState>builder()
            .put(UserDownloadState.QUEUEING, UserDownloadState.QUEUED)
            .put(UserDownloadState.QUEUED, UserDownloadState.QUEUED)
            .put(UserDownloadState.WAITING, UserDownloadState.QUEUED)
            .put(UserDownloadState.PAUSED, UserDownloadState.PAUSED)
            .put(UserDownloadState.DOWNLOADING, UserDownloadState.QUEUED)
            .put(UserDownloadState.DOWNLOADED, UserDownloadState.DOWNLOADED)
            .put(UserDownloadState.DELETE_REQUESTED, UserDownloadState.DELETE_REQUESTED)
            .put(UserDownloadState.DELETING, UserDownloadState.DELETE_REQUESTED)
            .put(UserDownloadState.ERROR, UserDownloadState.ERROR)
            .build();

    {
        // Check for existence of all states except DELETED
        Preconditions2.checkFullKeyMappingWithBlocklist(UserDownloadState.class, STATE_TO_PERSIST, ImmutableSet.of(
                UserDownloadState.DELETED));
    }

    private DBOpenHelperSupplier mDBOpenHelperSupplier;

    private final DownloadErrorUtils mDownloadErrorUtils;

    private ObjectMapper mObjectMapper;

    private CollectionType mAudioTrackMetadataCollectionType;

    private UserDownloadEventReporter mUserDownloadEventReporter;

    private final InitializationLatch mInitializationLatch = new InitializationLatch(this);

    private MigrationController mMigrationController;

    UserDownloadDiskPersistence() {
        this(new DownloadErrorUtils());
    }

    UserDownloadDiskPersistence(final DownloadErrorUtils downloadErrorUtils) {
        mDownloadErrorUtils = Preconditions.checkNotNull(downloadErrorUtils, "downloadErrorUtils");
    }

    void initialize(final Context applicationContext, final DownloadSharedComponents sharedComponents) {
        // Wait until the shared dependencies are initialized so that the identity shim holds the current user
        sharedComponents.getMediaSystemSharedDependencies().waitForInitializationUninterruptibly();

        initializeInternal(sharedComponents.getEventReporter(),
                new DBOpenHelperSupplier(applicationContext,
                        new DownloadsDatabaseUpgradeManager(
                                applicationContext,
                                sharedComponents.getAppUidManager(),
                                sharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                                sharedComponents.getLocationConfig()),
                        new DownloadsDatabase()),
                sharedComponents,
                applicationContext);

    }

    void initializeInternal(final UserDownloadEventReporter userDownloadEventReporter,
            final DBOpenHelperSupplier dbOpenHelperSupplier,
            final DownloadSharedComponents sharedComponents,
            final Context applicationContext) {
        // The latch completes only after the migration controller may have swapped the DB supplier
        // below, so readers that pass checkInitialized use the final supplier.
        mInitializationLatch.start(60, TimeUnit.SECONDS);

        mUserDownloadEventReporter = Preconditions.checkNotNull(userDownloadEventReporter, "userDownloadEventReporter");
        mDBOpenHelperSupplier = Preconditions.checkNotNull(dbOpenHelperSupplier, "dbOpenHelperSupplier");
        initializeAudioTrackMetadataCollection();

        SharedStorageDeprecationConfig config = SharedStorageDeprecationConfig.getInstance();
        final Optional<User> amazonUser = sharedComponents.getMediaSystemSharedDependencies().getIdentityShim().getCurrentUser();

        // The migration controller is only built when a current user exists. Otherwise the
        // original supplier stays in use and no storage type is reported.
        if ((config.isSSDEnabled() || config.shouldRollback()) && amazonUser.isPresent()) {
            // Controller help with SSD flow - migration, roll back
            mMigrationController = MigrationController.Factory.createController(
                    applicationContext,
                    amazonUser.get(),
                    mDBOpenHelperSupplier,
                    sharedComponents);
            mMigrationController.startMigrationProcess();

            if (mMigrationController.isReadyToUsePrivateStorage()) {
                DLog.logf("DWNLD SSD Ready to use private storage");
                // Override db supplier and use migration one to support migration logic
                mDBOpenHelperSupplier =  new MigrationDBOpenHelperSupplier(
                        applicationContext,
                        new DownloadsDatabaseUpgradeManager(
                                applicationContext,
                                sharedComponents.getAppUidManager(),
                                sharedComponents.getMediaSystemSharedDependencies().getDeviceIdentity(),
                                sharedComponents.getLocationConfig()),
                        new DownloadsDatabase());
                mUserDownloadEventReporter.reportStorageType(MigrationMetrics.StorageType.PRIVATE_STORAGE, amazonUser.get().isAdult());
            } else {
                mUserDownloadEventReporter.reportStorageType(MigrationMetrics.StorageType.SHARED_STORAGE, amazonUser.get().isAdult());
            }
        }

        mInitializationLatch.complete();

        // Cleanup runs against whichever supplier is final at this point, so on the
        // private-storage path it targets the migration database. Deleting Deleted rows first lets
        // the orphan pass remove their titles, offers and DRM rows in the same transaction.
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();

        try {
            db.beginTransaction();
            /* delete deleted records */
            deleteDeletedRows(db);
            /* remove dangling references */
            deleteOrphanedRows(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /* package */ void initializeAudioTrackMetadataCollection() {
        mObjectMapper = new ObjectMapper();
        mAudioTrackMetadataCollectionType = mObjectMapper.getTypeFactory().
                constructCollectionType(List.class, AudioTrackMetadata.class);
    }

    /**
     * Read all downloads from persistence.
     *
     * @throws IllegalStateException - the class has not been initialized.
     */
    public UserDownloadMemoryCache readAll() {
        mInitializationLatch.checkInitialized();

        return readAllInternal();
    }

    /**
     * Inserts an offline record or updates an existing offline record. If the update is not successful, it will not be
     * reflected in this database. Currently only allows one {@link DrmRecord} per {@link UserDownload}.
     */
    void upsert(final UserDownload updatedDownload) {
        upsert(updatedDownload, ImmutableMap.<ContentType, OfferIndex>of());
    }

    /**
     * Inserts an offline record or updates an existing offline record. If the update is not successful, it will not be
     * reflected in this database. Currently only allows one {@link DrmRecord} per {@link UserDownload}. It is necessary
     * to specify the offerAsinLookups because the metadata tables are all overlaid on top of one another using the
     * offer asins as the primary key. This map is used to determine the associations between TitleType to Offer.
     */
    void upsert(final UserDownload updatedDownload, final ImmutableMap<ContentType, OfferIndex> offerAsinLookups) {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(updatedDownload, "updatedDownload");
        Preconditions.checkNotNull(offerAsinLookups, "offerAsinLookups");

        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();
        try {
            db.beginTransaction();
            boolean updateSuccessful = false;

            final UserDownloadMetadata metadata = updatedDownload.getTitleMetadata();
            final Optional<SeasonMetadata> seasonMetadata = metadata.getSeasonMetadata();

            // The metadata tables are written before the download row, so offers and titles
            // referenced by offer_asin already exist. Once one step fails, the && short-circuits
            // every later step, and the transaction is left uncommitted so none of this upsert is
            // kept.
            updateSuccessful = seasonMetadata.isPresent()
                    ? upsertEpisodeMetadata(updatedDownload, db, offerAsinLookups, metadata, seasonMetadata.get())
                    : upsertMovieMetadata(updatedDownload, db, offerAsinLookups, metadata);

            final Optional<String> drmAssetId = updatedDownload.getDrmAssetId();
            if (drmAssetId.isPresent()) {
                // Only the DRM step depends on the asset id. Without one, no drm row is written
                // and the download's drm_asset_id is stored as null.
                updateSuccessful = updateSuccessful && upsertDrmRecord(ImmutableSet.of(updatedDownload),
                        db, drmAssetId.get(), updatedDownload.getDrmRecord());
            }

            final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages = updatedDownload.getDownloadDisplayMessages();
            updateSuccessful = updateSuccessful && upsertDisplayMessageRecords(ImmutableSet.of(updatedDownload),
                    db, downloadDisplayMessages);

            updateSuccessful = updateSuccessful && upsertDownloadEntry(db, updatedDownload);

            // A failed checkStateWeakly can throw in weak mode. Since setTransactionSuccessful is
            // never reached then, the finally block rolls everything back.
            Preconditions2.checkStateWeakly(updateSuccessful,
                    "DWNLD DB Upsert failed for disk persistence for %s while upserting the download entry",
                    updatedDownload);
            if (updateSuccessful) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Handles the removing and updating of the initial (download-associated) entries for this item.
     * <p>
     * This should only ever be called with INDIVIDUAL downloads. If the supplied download parameter
     * is a season, series, or just a titleId that does not match the offerAsin, this will have WEIRD effect.
     *
     * @param download
     *            - The UserDownload.
     */
    void delete(final UserDownload download) {
        mInitializationLatch.checkInitialized();

        Preconditions.checkNotNull(download, "download");

        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();

        try {
            db.beginTransaction();
            boolean updateSuccessful = false;

            final int downloadDeletedRows = db.delete(
                    "download",
                    String.format(
                            Locale.US,
                            "%s=? AND %s=?",
                            "offer_asin",
                            "session_context"
                    ),
                    new String[] {
                            download.getAsin(),
                            download.getSessionContext()
                    }
            );
            // Success requires that a download row matched both offer_asin and session_context. If
            // nothing matched, the transaction is not committed and a failure is reported.
            updateSuccessful = downloadDeletedRows > 0;

            // only try to delete the display messages if there were messages to begin with
            if (!download.getDownloadDisplayMessages().isEmpty()) {
                int displayMessagesDeletedRows = 0;
                String whereClause = String.format(Locale.US, "%s=? AND %s=?",
                        "title_id",
                        "user_id");
                String[] whereArgs = new String[]{download.getAsin(), download.getUserId()};
                // Message rows are deleted only if the download row was deleted. If that delete
                // removes no rows, the whole transaction rolls back, including the download row
                // delete.
                displayMessagesDeletedRows = updateSuccessful ? db.delete("download_display_messages",
                        whereClause, whereArgs) : 0;
                updateSuccessful = displayMessagesDeletedRows > 0;
            }

            // This runs before the commit decision, so orphan cleanup is rolled back along with
            // everything else when the delete is not marked successful.
            deleteOrphanedRows(db);

            Preconditions2.checkStateWeakly(updateSuccessful,
                    "DWNLD DB Deletion failed from disk persistence for %s",
                    download);
            if (updateSuccessful) {
                db.setTransactionSuccessful();
            } else {
                reportFailure(download, "delete", "", false);
            }
        } catch (final SQLException ex) {
            reportFailure(ImmutableSet.of(download), "delete", ex);
            Throwables2.propagateIfWeakMode(ex);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Updates the {@link DrmRecord} information corresponding the DRM asset id.
     */
    void updateDrmRecord(final ImmutableSet<UserDownload> downloads, final String drmAssetId, final DrmRecord drmRecord) {
        Preconditions.checkNotNull(downloads, "download");
        Preconditions.checkNotNull(drmAssetId, "drmRecord");
        Preconditions.checkNotNull(drmRecord, "drmStoredRights");
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getWritableDatabase();

        try {
            db.beginTransaction();
            final boolean updateSuccessful = upsertDrmRecord(downloads, db, drmAssetId, Optional.of(drmRecord));
            Preconditions2.checkStateWeakly(updateSuccessful,
                    "DWNLD DB Upsert failed for disk persistence for %s while updating drm info", drmAssetId);

            if (updateSuccessful) {
                db.setTransactionSuccessful();
            }
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Creates the download metadata key and name value to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param db
     *            - The DB.
     * @param updatedDownload
     *            - The UserDownload.
     */
    private boolean upsertDownloadEntry(final SQLiteDatabase db, final UserDownload updatedDownload) {
        try {
            final ContentValues downloadContentValues = new ContentValues();
            downloadContentValues
                    .put("actual_runtime_ms", updatedDownload.getActualRuntimeInMs().orNull());
            downloadContentValues
                    .put("last_retry_time_ms", updatedDownload.getLastRetryTimeMs().orNull());
            downloadContentValues.put("offer_asin", updatedDownload.getAsin());
            downloadContentValues.put("audio_format", updatedDownload.getAudioFormat()
                    .name());
            downloadContentValues.put("audio_track_ids",
                    DBUtils.convertListToJSON(updatedDownload.getAudioTrackIds()));
            downloadContentValues.put("current_consecutive_retry_attempt", updatedDownload
                    .getRetryAttempt()
                    .orNull());
            if (updatedDownload.getPersistedErrorCode().isPresent()) {
                downloadContentValues.put("download_error_code",
                        mDownloadErrorUtils.getErrorName(updatedDownload.getPersistedErrorCode().get()));
            } else {
                downloadContentValues.putNull("download_error_code");
            }
            downloadContentValues.put("manifest_url", updatedDownload.getUrl().orNull());
            downloadContentValues.put("qos_session_id", updatedDownload.getSessionId().orNull());

            // STATE_TO_PERSIST collapses transient states into stable ones, for example
            // DOWNLOADING to QUEUED and DELETING to DELETE_REQUESTED, so a restart resumes from a
            // stable state. DELETED has no entry: get returns null and getPersistenceName then
            // throws NullPointerException.
            downloadContentValues.put("download_state", STATE_TO_PERSIST.get(
                    updatedDownload.getState()).getPersistenceName());
            downloadContentValues.put("download_type",
                    updatedDownload.getType().getPersistenceName());
            downloadContentValues.put("drm_asset_id",
                    updatedDownload.getDrmAssetId().orNull());
            // The byte count is written into the _kb column. On read, the same column value goes
            // back through setFileSizeBytes, so the value round-trips unchanged whatever its unit.
            downloadContentValues.put("file_size_kb",
                    updatedDownload.getFileSizeBytes());
            downloadContentValues.put("is_ready_to_watch", updatedDownload.getProgressMilestone().getNumericValue());
            downloadContentValues.put("furthest_milestone", updatedDownload.getFurthestMilestone().getNumericValue());
            downloadContentValues.put("has_notified_completion", updatedDownload.hasNotifiedCompletion() ? 1 : 0);
            downloadContentValues.put("media_quality",
                    QUALITY_SERIALIZER.get(updatedDownload.getDownloadQuality()));
            downloadContentValues.put("percent_downloaded",
                    updatedDownload.getPercentage());
            downloadContentValues.put("queue_priority",
                    updatedDownload.getQueuePosition());
            downloadContentValues.put("queue_time",
                    updatedDownload.getQueueTimeMs());
            downloadContentValues.put("storage_path", updatedDownload.getStoragePath()
                    .getAbsolutePath());
            downloadContentValues.put("storage_path_type", updatedDownload
                    .getUserDownloadLocation().getPersistenceName());
            if (updatedDownload.getRelativeStoragePath().isPresent()) {
                downloadContentValues.put("relative_storage_path", updatedDownload
                        .getRelativeStoragePath()
                        .get()
                        .getPath());
            }
            downloadContentValues.put("user_id", updatedDownload.getUserId());
            downloadContentValues.put("owning_app_package_name", updatedDownload
                    .getOwningAppPackageName());
            if (updatedDownload.getOwningAppSpecificId().isPresent()) {
                downloadContentValues.put("owning_app_specific_id", updatedDownload
                        .getOwningAppSpecificId().get());
            }
            downloadContentValues.put("visibility", updatedDownload
                    .getVisibility().toString());

            final TimeToDownloadMetrics timeToDownloadMetrics = updatedDownload.getTimeToDownloadMetrics();
            downloadContentValues.put("execution_active_duration_ms",
                    timeToDownloadMetrics.getExecutionActiveDurationMs());
            downloadContentValues.put("execution_inactive_duration_ms",
                    timeToDownloadMetrics.getExecutionInactiveDurationMs());
            downloadContentValues.put("execution_disabled_duration_ms",
                    timeToDownloadMetrics.getExecutionDisabledDurationMs());
            downloadContentValues.put("queued_duration_ms", timeToDownloadMetrics
                    .getQueuedDurationMs());
            if (timeToDownloadMetrics.getLastExecutionTimestampMs().isPresent()) {
                downloadContentValues.put("execution_timestamp_ms",
                        timeToDownloadMetrics.getLastExecutionTimestampMs().get());
            } else {
                downloadContentValues.putNull("execution_timestamp_ms");
            }
            if (timeToDownloadMetrics.getLastQueuedTimestampMs().isPresent()) {
                downloadContentValues.put("queued_timestamp_ms",
                        timeToDownloadMetrics.getLastQueuedTimestampMs().get());
            } else {
                downloadContentValues.putNull("queued_timestamp_ms");
            }

            putAudioTrackMetadataList(downloadContentValues, updatedDownload.getAudioTrackMetadataList());

            downloadContentValues.put(
                    "download_store_type",
                    updatedDownload.getDownloadStoreType().toString()
            );

            final ErrorKPIMetrics errorKPIMetrics = updatedDownload.getErrorKPIMetrics();

            downloadContentValues.put("num_unexpected_errors_since_last_baseline",
                    errorKPIMetrics.getUnexpectedErrorCountSinceBaseline());

            downloadContentValues.put("num_by_design_errors_since_last_baseline",
                    errorKPIMetrics.getByDesignErrorCountSinceBaseline());

            downloadContentValues.put("num_unexpected_errors_since_completion",
                    errorKPIMetrics.getUnexpectedErrorCountSinceMilestone());

            downloadContentValues.put("num_by_design_errors_since_completion",
                    errorKPIMetrics.getByDesignErrorCountSinceMilestone());

            downloadContentValues.put("num_times_available_without_errors",
                    errorKPIMetrics.getTimesAvailableWithoutErrors());

            downloadContentValues.put("num_times_unavailable_with_unexpected_errors",
                    errorKPIMetrics.getTimesUnavailableWithUnexpectedErrors());

            downloadContentValues.put("num_times_unavailable_with_unexpected_and_by_design_errors",
                    errorKPIMetrics.getTimesUnavailableWithUnexpectedAndByDesignErrors());

            downloadContentValues.put("num_times_unavailable_with_by_design_errors",
                    errorKPIMetrics.getTimesUnavailableWithByDesignErrors());

            downloadContentValues.put("is_auto_download",
                    updatedDownload.getIsAutoDownload() ? 1 : 0);

            downloadContentValues.put("is_fully_watched",
                    updatedDownload.getIsFullyWatched() ? 1 : 0);

            downloadContentValues.put("profile_id",
                    updatedDownload.getProfileId().orNull());

            downloadContentValues.put(
                    "session_context",
                    updatedDownload.getSessionContext()
            );

            final long updatedId = upsert(db, "download", downloadContentValues);
            if (updatedId > 0) {
                return true;
            } else {
                reportFailure(updatedDownload, "upsertDownloadEntry", contentValuesToString(downloadContentValues), false);
                DLog.warnf("DWNLD DB Failed to insert value for download: %s", updatedDownload);
                return false;
            }
        } catch (final SQLException ex) {
            reportFailure(ImmutableSet.of(updatedDownload), "upsertDownloadEntry", ex);
            Throwables2.propagateIfWeakMode(ex);
        }

        return false;
    }

    /**
     * Populate the tables for the {@link ContentType#EPISODE}, if present.
     * <p>
     * Note that the order here matters. It is important to upsert the metadata so that the episode2Season relationship
     * refers to data that is already present and thus does not break referential integrity.
     *
     * @param download - The download being persisted.
     * @param db - The database.
     * @param offerAsinLookups - The mapping of ContentType to OfferIndex.
     * @param metadata - The {@link UserDownloadMetadata}.
     * @param seasonMetadata - The {@link SeasonMetadata} of the episode.
     * @return {@code true} if successful; {@code false} otherwise.
     */
    private boolean upsertEpisodeMetadata(final UserDownload download, final SQLiteDatabase db, final ImmutableMap<ContentType, OfferIndex> offerAsinLookups, final UserDownloadMetadata metadata, final SeasonMetadata seasonMetadata) {
        final ImmutableSet<UserDownload> downloads = ImmutableSet.of(download);
        boolean updateSuccessful = true;

        // Handle Series first (as season record has reference to series it must be inserted first)
        final OfferIndex seriesOffers = offerAsinLookups.get(ContentType.SERIES);
        // If no SERIES entry exists, updateSuccessful stays true and the season and title steps
        // still run. Each missing level is simply skipped.
        if (seriesOffers != null) {
            updateSuccessful = upsertSeriesMetadata(downloads, db, seriesOffers.mTitleId, seasonMetadata.getSeriesTitle());
            if (updateSuccessful) {
                updateSuccessful = updateSuccessful && upsertSeriesOffers(downloads, db, seriesOffers);
            }
        }

        // Handle Season second (as season record needs to be inserted before Title)
        final OfferIndex seasonOffers = offerAsinLookups.get(ContentType.SEASON);
        if (seasonOffers != null) {
            updateSuccessful = updateSuccessful && upsertSeasonMetadata(downloads, db, seasonOffers.mTitleId, seasonMetadata);
            if (updateSuccessful) {
                updateSuccessful = updateSuccessful && upsertSeasonOffers(downloads, db, seasonOffers);
            }
        }

        // Handle Title last because it has the ref to season
        final OfferIndex episode2Offers = offerAsinLookups.get(ContentType.EPISODE);
        if (episode2Offers != null) {
            updateSuccessful = updateSuccessful && upsertTitleMetadataEntry(downloads, db, episode2Offers.mTitleId, metadata);
            if (updateSuccessful) {
                updateSuccessful = updateSuccessful && upsertTitleOffers(downloads, db, episode2Offers);
            }
        }

        return updateSuccessful;
    }

    /**
     * Populate the tables for the {@link ContentType#MOVIE}, if present.
     *
     * @param download - The download being persisted.
     * @param db - The database.
     * @param offerAsinLookups - The mapping of ContentType to OfferIndex.
     * @param metadata - The {@link UserDownloadMetadata}.
     * @return {@code true} if successful; {@code false} otherwise.
     */
    private boolean upsertMovieMetadata(final UserDownload download, final SQLiteDatabase db, final ImmutableMap<ContentType, OfferIndex> offerAsinLookups, final UserDownloadMetadata metadata) {
        final ImmutableSet<UserDownload> downloads = ImmutableSet.of(download);
        boolean updateSuccessful = true;

        final OfferIndex movieOffers = offerAsinLookups.get(ContentType.MOVIE);
        if (movieOffers != null) {
            updateSuccessful = upsertTitleMetadataEntry(downloads, db, movieOffers.mTitleId, metadata);
            if (updateSuccessful) {
                updateSuccessful = updateSuccessful && upsertTitleOffers(downloads, db, movieOffers);
            }
        }

        return updateSuccessful;
    }

    /**
     * Creates the series metadata key and name value to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param seriesAsin
     *            - The seriesOfferAsin linking season record to series metadata
     * @param seriesTitle
     *            - The seriesTitle that should reference a season record
     */
    private boolean upsertSeriesMetadata(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final String seriesAsin, final String seriesTitle) {
        try {
            final ContentValues seriesMetadataContentValues = new ContentValues();
            seriesMetadataContentValues.put("series_asin", seriesAsin);
            seriesMetadataContentValues.put("series_title", seriesTitle);

            final long updatedId = upsert(db, "series", seriesMetadataContentValues);
            if (updatedId > 0) {
                return true;
            } else {
                reportFailure(downloads, "upsertSeriesMetadata", contentValuesToString(seriesMetadataContentValues), false);
                DLog.warnf("DWNLD DB Failed to upsert series metadata for download: %s", seriesAsin);
                return false;
            }
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertSeriesMetadata", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Creates the series offer values to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param offersToInsert
     *            - The series title id and its offers.
     */
    private boolean upsertSeriesOffers(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final OfferIndex offersToInsert) {
        try {
            for (final OfferId offer : offersToInsert.mOffers) {
                final ContentValues seriesOfferContentValues = new ContentValues();
                seriesOfferContentValues.put("series_asin", offersToInsert
                        .mTitleId);
                seriesOfferContentValues.put("series_offer_asin", offer
                        .getOfferId());
                seriesOfferContentValues.put("offer_format", offer
                        .getOfferFormat());
                seriesOfferContentValues.put("offer_type", offer.getOfferType());

                final long updatedId = upsert(db, "series_offer", seriesOfferContentValues);
                if (updatedId > 0) {
                    continue;
                } else {
                    reportFailure(downloads, "upsertSeriesOffers", contentValuesToString(seriesOfferContentValues), false);
                    DLog.warnf("DWNLD DB Failed to insert value for title %s (%s)", offersToInsert.mTitleId, offer
                            .getOfferId());
                    return false;
                }
            }

            // If we have made it here, we have inserted all of the values with success
            return true;
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertSeriesOffers", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Creates the season metadata key and name value to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param seasonKey
     *            - The season_asin for the season record
     * @param seasonMetadata
     *            - The seasonMetadata object with relevant data for the season_metadata table columns
     */
    private boolean upsertSeasonMetadata(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final String seasonKey, final SeasonMetadata seasonMetadata) {
        try {
            final ContentValues seasonMetadataContentValues = new ContentValues();
            seasonMetadataContentValues.put("season_asin", seasonKey);
            seasonMetadataContentValues.put("season_hero_image_url", seasonMetadata
                    .getSeasonHeroImageUrl().orNull());
            seasonMetadataContentValues.put("season_image_url", seasonMetadata
                    .getSeasonImageUrl().orNull());
            seasonMetadataContentValues.put("season_image_url_16x9", seasonMetadata
                    .getSeasonImageUrl16x9().orNull());
            seasonMetadataContentValues.put("season_number", seasonMetadata
                    .getSeasonNumber());
            seasonMetadataContentValues.put("season_synopsis", seasonMetadata
                    .getSeasonSynopsis());
            seasonMetadataContentValues.put("season_title", seasonMetadata
                    .getSeasonTitle());
            seasonMetadataContentValues.put("series_offer_asin", seasonMetadata
                    .getSeriesAsin());

            final long updatedId = upsert(db, "season", seasonMetadataContentValues);
            if (updatedId > 0) {
                return true;
            } else {
                reportFailure(downloads, "upsertSeasonMetadata", contentValuesToString(seasonMetadataContentValues), false);
                DLog.warnf("DWNLD DB Failed to upsert season metadata for download: %s", seasonKey);
                return false;
            }
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertSeasonMetadata", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Creates the season offer values to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param offersToInsert
     *            - The season title id and its offers.
     */
    private boolean upsertSeasonOffers(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final OfferIndex offersToInsert) {
        try {
            for (final OfferId offer : offersToInsert.mOffers) {
                final ContentValues seasonOfferContentValues = new ContentValues();
                seasonOfferContentValues.put("season_asin", offersToInsert
                        .mTitleId);
                seasonOfferContentValues.put("season_offer_asin", offer
                        .getOfferId());
                seasonOfferContentValues.put("offer_format", offer
                        .getOfferFormat());
                seasonOfferContentValues.put("offer_type", offer.getOfferType());

                final long updatedId = upsert(db, "season_offer", seasonOfferContentValues);
                if (updatedId > 0) {
                    continue;
                } else {
                    reportFailure(downloads, "upsertSeasonOffers", contentValuesToString(seasonOfferContentValues), false);
                    DLog.warnf("DWNLD DB Failed to insert value for title %s (%s)", offersToInsert.mTitleId, offer
                            .getOfferId());
                    return false;
                }
            }
            // If we are here, then everything was successful
            return true;
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertSeasonOffers", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Inserts or updates the information in the drm table.
     *
     * @param downloads - The UserDownloads to report failures against.
     * @param db - The database.
     * @param drmAssetId - The DRM asset id.
     * @param drmRecordOptional - The DRM record, if any.
     * @return {@code true} on success; {@code false} otherwise.
     */
    private boolean upsertDrmRecord(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final String drmAssetId, final Optional<DrmRecord> drmRecordOptional) {
        try {
            final ContentValues drmContentValues = new ContentValues();
            drmContentValues.put("drm_asset_id", drmAssetId);
            if (drmRecordOptional.isPresent()) {
                final DrmRecord drmRecord = drmRecordOptional.get();
                drmContentValues.put("drm_scheme", drmRecord.getDrmScheme()
                        .toString());
                drmContentValues.put("renderer_scheme", drmRecord.getRendererSchemeType()
                        .toString());
                drmContentValues.put("offline_keyid", drmRecord.getOfflineKeyId());
                drmContentValues.put("error_code", drmRecord.getErrorCode() == null
                        ? null
                                : drmRecord.getErrorCode().getName());

                final DrmStoredRights drmStoredRights = drmRecord.getDrmStoredRights();
                drmContentValues.put("expiry",
                        drmStoredRights.getExpiryTimeInSeconds());

                drmContentValues.put("type", drmStoredRights.getLicenseType()
                        .getDBName());
                drmContentValues.put("view_hours",
                        drmStoredRights.getViewingHours());

                drmContentValues.put("last_refresh_sec",
                        drmRecord.getLastLicenseRefreshSecs());
            } else {
                drmContentValues.putNull("drm_scheme");
                drmContentValues.putNull("renderer_scheme");
                drmContentValues.putNull("offline_keyid");
                drmContentValues.putNull("error_code");
                drmContentValues.putNull("expiry");
                drmContentValues.putNull("type");
                drmContentValues.putNull("view_hours");
                drmContentValues.put("last_refresh_sec", 0L);
            }

            final long updatedId = upsert(db, "drm", drmContentValues);
            if (updatedId > 0) {
                return true;
            } else {
                reportFailure(downloads, "upsertDrmRecord", contentValuesToString(drmContentValues), false);
                DLog.warnf("DWNLD DB Failed to upsert DrmStoredRights for drmAssetId: %s", drmAssetId);
                return false;
            }
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertDrmRecord", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Inserts or updates the information in the download display messages table.
     *
     * @param downloads - The UserDownloads to report failures against.
     * @param db - The database.
     * @param downloadDisplayMessages - The DownloadDisplayMessages instance to upsert.
     * @return {@code true} on success; {@code false} otherwise.
     */
    private boolean upsertDisplayMessageRecords(
            final ImmutableSet<UserDownload> downloads,
            final SQLiteDatabase db,
            final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages) {
        try {
            for (final DownloadDisplayMessage message : downloadDisplayMessages) {
                final ContentValues downloadDisplayMessagesContentValues = new ContentValues();
                downloadDisplayMessagesContentValues.put("title_id", message.getTitleId());
                downloadDisplayMessagesContentValues.put("user_id", message.getUserId());
                downloadDisplayMessagesContentValues.put("location", message.getLocation().getLocationName());
                downloadDisplayMessagesContentValues.put("actions", message.getActionsForPersistence());
                downloadDisplayMessagesContentValues.put("message_body", message.getMessageBody());

                final Optional<String> messageTitle = message.getMessageTitle();
                if (messageTitle.isPresent()) {
                    downloadDisplayMessagesContentValues.put("message_title", messageTitle.get());
                } else {
                    downloadDisplayMessagesContentValues.putNull("message_title");
                }

                final Optional<String> errorCodeType = message.getReason();
                if (errorCodeType.isPresent()) {
                    downloadDisplayMessagesContentValues.put("error_code_type", errorCodeType.get());
                } else {
                    downloadDisplayMessagesContentValues.putNull("error_code_type");
                }

                final long updatedId = upsert(db, "download_display_messages", downloadDisplayMessagesContentValues);
                if (updatedId <= 0) {
                    reportFailure(downloads, "upsertDisplayMessageRecords",
                            contentValuesToString(downloadDisplayMessagesContentValues), false);
                    DLog.warnf("DWNLD DB Failed to upsert DownloadDisplayMessages for titleId: %s", message.getTitleId());
                    return false;
                }
            }
            return true;
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertDisplayMessageRecords", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Creates the title metadata key and name value to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param titleAsin
     *            - The title id.
     * @param metadata
     *            - The metadata.
     */
    private boolean upsertTitleMetadataEntry(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final String titleAsin, final UserDownloadMetadata metadata) {
        try {
            final String directors = Joiner.on(',').join(metadata.getDirectors());

            final ContentValues titleContentValues = new ContentValues();
            titleContentValues.put("amazon_rating", metadata.getAmazonRating());
            titleContentValues.put("amazon_rating_count", metadata.getAmazonRatingCount());
            titleContentValues.put("asin", titleAsin);
            titleContentValues.put("contenttype", metadata.getContentType()
                    .name());
            titleContentValues.put("credits_start_time", metadata
                    .getCreditsStartTimeMillis());
            titleContentValues.put("episode_number", metadata.getEpisodeNumber());
            titleContentValues.put("hero_image_url", metadata.getHeroImageUrl()
                    .orNull());
            titleContentValues.put("image_url", metadata.getImageUrl().orNull());
            titleContentValues.put("image_url_16x9", metadata.getImageUrl16x9()
                    .orNull());
            titleContentValues.put("is_adult_content", metadata.isAdultContent() ? 1 : 0);
            titleContentValues.put("has_captions", metadata.hasCaptions() ? 1 : 0);
            titleContentValues.put("release_date", metadata
                    .getReleaseDateEpochMicros());
            titleContentValues.put("runtime", metadata.getRuntime());
            titleContentValues.put("mpaa_rating", metadata.getMPAARating());
            titleContentValues.put("amr_rating", metadata.getAmazonMaturityRating());
            titleContentValues.put("directors", directors);
            final Optional<SeasonMetadata> seasonMetadata = metadata.getSeasonMetadata();
            if (seasonMetadata.isPresent()) {
                titleContentValues.put("season_offer_asin", seasonMetadata.get()
                        .getSeasonAsin());
            } else {
                titleContentValues.putNull("season_offer_asin");
            }

            titleContentValues.put("synopsis", metadata.getSynopsis());
            titleContentValues.put("title", metadata.getTitle());

            final long updatedId = upsert(db, "title", titleContentValues);
            if (updatedId > 0) {
                return true;
            } else {
                DLog.warnf("DWNLD DB Failed to upsert title metadata for download: %s", titleAsin);
                reportFailure(downloads, "upsertTitleMetadataEntry", contentValuesToString(titleContentValues), false);
                return false;
            }
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertTitleMetadataEntry", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Creates the title offer values to be inserted and uses an upsert command to actually put the
     * values in the database.
     *
     * @param downloads
     *            - The UserDownloads to report failures against.
     * @param db
     *            - The DB.
     * @param offersToInsert
     *            - The title id and its offers.
     */
    private boolean upsertTitleOffers(final ImmutableSet<UserDownload> downloads, final SQLiteDatabase db, final OfferIndex offersToInsert) {
        try {
            for (final OfferId offer : offersToInsert.mOffers) {
                final ContentValues titleOfferContentValues = new ContentValues();
                titleOfferContentValues.put("asin", offersToInsert.mTitleId);
                titleOfferContentValues.put("offer_asin", offer.getOfferId());
                titleOfferContentValues.put("offer_format", offer
                        .getOfferFormat());
                titleOfferContentValues.put("offer_type", offer.getOfferType());

                final long updatedId = upsert(db, "title_offer", titleOfferContentValues);
                if (updatedId > 0) {
                    continue;
                } else {
                    reportFailure(downloads, "upsertTitleOffers", contentValuesToString(titleOfferContentValues), false);
                    DLog.warnf("DWNLD DB Failed to insert value for title %s (%s)", offersToInsert.mTitleId, offer
                            .getOfferId());
                    return false;
                }
            }

            // If we are here, then everything was successful
            return true;
        } catch (final SQLException ex) {
            reportFailure(downloads, "upsertTitleOffers", ex);
            Throwables2.propagateIfWeakMode(ex);
        }
        return false;
    }

    /**
     * Deletes any download entries in the database whose state is Deleted.
     *
     * @param db
     *            - The DB.
     */
    private void deleteDeletedRows(final SQLiteDatabase db) {
        // "Deleted" must match the persistence name of UserDownloadState.DELETED. STATE_TO_PERSIST
        // never writes that state, so these rows only come from older data or other writers.
        db.delete(
                "download",
                String.format(Locale.US, "%s=?",
                        "download_state"),
                new String[] { "Deleted" }
        );
    }

    /**
     * Removes any rows which are no longer referenced from other tables. This only needs to be run after cleaning up
     * deleted leaf titles, and will propagate the changes up through the hierarchy. Eventually all orphaned rows are
     * removed.
     * <p>
     * Orphaned DRM records - those not referenced by a download - are also removed.
     * </p>
     * <p>
     * Note that the {@code DownloadDisplayMessage} instances are not deleted here.
     * </p>
     *
     * @param db
     *            - The DB.
     */
    private void deleteOrphanedRows(final SQLiteDatabase db) {
        // remove TITLES without a DOWNLOAD reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "title_offer",
                        "asin",
                        "download",
                        "offer_asin",
                        "offer_asin"));

        // remove METADATA without a TITLE reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "title",
                        "asin",
                        "title_offer",
                        "asin",
                        "asin"));

        // remove SEASON_OFFER without a TITLE reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "season_offer",
                        "season_asin",
                        "title",
                        "season_offer_asin",
                        "season_offer_asin"));

        // remove SEASON_METADATA without a SEASON_OFFER reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "season",
                        "season_asin",
                        "season_offer",
                        "season_asin",
                        "season_asin"));

        // remove SERIES_OFFER without a SEASON_METADATA reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "series_offer",
                        "series_asin",
                        "season",
                        "series_offer_asin",
                        "series_offer_asin"));

        // remove SERIES_METADATA without a SERIES_OFFER reference
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "series",
                        "series_asin",
                        "series_offer",
                        "series_asin",
                        "series_asin"));

        // remove DRM records not associated to a download
        db.execSQL(String.format(Locale.US,
                "DELETE FROM %1$s WHERE %2$s NOT IN "
                        + "(SELECT %1$s.%2$s FROM %1$s, %3$s WHERE %1$s.%4$s = %3$s.%5$s)",
                        "drm",
                        "drm_asset_id",
                        "download",
                        "drm_asset_id",
                        "drm_asset_id"));
    }

    /**
     * Reads all of the Offline Downloads from the DB.
     *
     * @return The memory cache holding the offer mappings and the UserDownload objects pulled from the database.
     */
    private UserDownloadMemoryCache readAllInternal() {
        final ImmutableMap<String, String> downloadAsinToOfferIdMap = readOfferAsinsTable();
        final ImmutableMap<String, ParsedDataWithError<DrmRecord>> drmRecordMap = readDrmRecordTable();

        final ImmutableMap<String, SeasonMetadata> seasonAsinToSeasonMetadataMap =
                readSeasonMetadataTable(downloadAsinToOfferIdMap, readSeriesMetadataTable());
        final ImmutableMap<String, UserDownloadMetadata> downloadAsinToTitleMetadataMap =
                readTitleMetadata(downloadAsinToOfferIdMap, seasonAsinToSeasonMetadataMap);

        final ImmutableList<DownloadDisplayMessage> messageTable = readDownloadDisplayMessagesTable();

        ImmutableSet<UserDownload> downloads = readDownloadsTable(downloadAsinToTitleMetadataMap,
                downloadAsinToOfferIdMap, drmRecordMap, messageTable);

        return new UserDownloadMemoryCache(downloadAsinToOfferIdMap, downloads);
    }

    /**
     * Reads the drm table from the database.
     *
     * @return The mapping from DRM asset id to the parsed {@link DrmRecord}.
     */
    private ImmutableMap<String, ParsedDataWithError<DrmRecord>> readDrmRecordTable() {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final Cursor cursor = db.query("drm", null, null, null, null, null, null);

        final ImmutableMap.Builder<String, ParsedDataWithError<DrmRecord>> builder = ImmutableMap.builder();

        while (cursor.moveToNext()) {
            final String drmAssetId = CursorUtils.getStringFromCursor(cursor, "drm_asset_id");
            // drm_asset_id is the key of the map, so a null would be unusable.
            // ImmutableMap.Builder also throws on a duplicate key when build() is called.
            Preconditions.checkNotNull(drmAssetId, "Primary key of drm table was null");

            final ParsedDataWithError<DrmRecord> drmRecord = readDrmRecord(cursor);
            builder.put(drmAssetId, drmRecord);
        }
        cursor.close();

        return builder.build();
    }

    /**
     * Builds a {@link DrmRecord} out of a {@link Cursor} pointing to a row in the drm table.
     *
     * @param cursor - The cursor.
     * @return The resultant {@link DrmRecord}, along with any failure information that should be reported.
     */
    private ParsedDataWithError<DrmRecord> readDrmRecord(final Cursor cursor) {
        final List<String> errors = Lists.newArrayList();
        final ParsedDataWithError<DrmStoredRights> parsedRights = readDrmStoredRights(cursor);
        errors.addAll(parsedRights.errors);

        // A null result means no license type is stored. In that case the whole DrmRecord is
        // treated as absent, even if scheme columns are set.
        if (parsedRights.data == null) {
            return new ParsedDataWithError<DrmRecord>(null, errors);
        }

        // Primary key can never be null
        Preconditions.checkNotNull(
                CursorUtils.getStringFromCursor(cursor, "drm_asset_id"),
                "Primary key of drm table was null");

        final String drmSchemeStr = CursorUtils.getStringFromCursor(cursor, "drm_scheme");
        final String rendererSchemeTypeStr = CursorUtils.getStringFromCursor(cursor, "renderer_scheme");
        final String offlineKeyIdStr = CursorUtils.getStringFromCursor(cursor, "offline_keyid");
        final String errorCodeStr = CursorUtils.getStringFromCursor(cursor, "error_code");

        final DrmScheme drmScheme = DrmScheme.fromSchemeString(drmSchemeStr);
        final Optional<RendererSchemeType> rendererSchemeType = RendererSchemeType.fromSchemeString(rendererSchemeTypeStr);

        final long lastLicenseRefreshSecs = CursorUtils.getLongFromCursor(cursor, "last_refresh_sec");

        try {
            final MediaErrorCode lastError = errorCodeStr == null ? null : mDownloadErrorUtils.fromErrorName(errorCodeStr);
            final DrmRecord drmRecord =
                    DrmRecord.fromPersistedData(
                            drmScheme,
                            rendererSchemeType.orNull(),
                            offlineKeyIdStr,
                            parsedRights.data,
                            lastError,
                            lastLicenseRefreshSecs);

            return new ParsedDataWithError<DrmRecord>(drmRecord, errors);
        } catch (final RuntimeException ex) {
            // Record the error and fall back to a record without rights where possible
            errors.add(String.format(Locale.US,
                    "Bad data: DrmRecord: drmScheme=%s, rendererScheme=%s, offlineKeyId=%s, error=%s, storedRights=%s",
                    drmSchemeStr, rendererSchemeTypeStr,
                    DLog.maskString(offlineKeyIdStr),
                    errorCodeStr, parsedRights.data));

            final DrmRecord drmRecord;
            // The fallback record is only built when both scheme values parsed. Without them no
            // DrmRecord can be formed, and the download loads without one.
            if (drmScheme != null && rendererSchemeType.isPresent()) {
                // drm Scheme and type is intact and this is being treated as drm does not contain any rights
                drmRecord = DrmRecord.forMissingRights(drmScheme, rendererSchemeType.get(), DownloadExecutionErrorCode.BAD_DRM_RECORD);
            } else {
                // Issue is with drm scheme or rendertype -- so return null and event
                drmRecord = null;
            }

            Throwables2.propagateIfWeakMode(ex);
            return new ParsedDataWithError<DrmRecord>(drmRecord, errors);
        }
    }

    /**
     * Builds a {@link DrmStoredRights} out of a {@link Cursor} pointing to a row in the drm table.
     *
     * @param cursor - The cursor.
     * @return The resultant {@link DrmStoredRights}, along with any failure information that should be reported.
     */
    private ParsedDataWithError<DrmStoredRights> readDrmStoredRights(final Cursor cursor) {
        final String drmLicenseTypeStr = CursorUtils.getStringFromCursor(cursor, "type");
        final LicenseType licenseType = LicenseType.fromString(drmLicenseTypeStr);

        final long drmExpiry = CursorUtils.getLongFromCursor(cursor, "expiry");
        final long viewHours = CursorUtils.getLongFromCursor(cursor, "view_hours");

        // The license type is checked here, after expiry and view_hours are read, so an unstored
        // row yields no error even though its numeric columns are null or 0.
        if (Strings.isNullOrEmpty(drmLicenseTypeStr)) {
            // Not stored so there is no error
            return new ParsedDataWithError<DrmStoredRights>(null);
        }

        try {
            final DrmStoredRights drmRights = DrmStoredRights.fromPersistedData(licenseType, drmExpiry, viewHours);
            return new ParsedDataWithError<DrmStoredRights>(drmRights);
        } catch (final RuntimeException ex) {
            Throwables2.propagateIfWeakMode(ex);

            final String errorMsg = String.format(Locale.US,
                    "Bad data: DrmStoredRights: licenseType=%s, expiry=%s, viewing=%s",
                    drmLicenseTypeStr, drmExpiry, viewHours);

            return new ParsedDataWithError<DrmStoredRights>(
                    DrmStoredRights.newMissingLicense(),
                    errorMsg);
        }
    }

    /**
     * Creates a mapping from download title id (downloadAsin) to the offer title id.
     *
     * @return The map.
     */
    private ImmutableMap<String, String> readOfferAsinsTable() {
        /*
         * Two cases depending on the title type:
         * - Episode: downloads -> TITLE_OFFER -> TITLE -> SEASON_OFFER -> SEASON_METADATA -> SERIES_OFFER
         * - Movie: downloads -> TITLE_OFFER -> TITLE
         */

        // Create the empty map
        final Map<String, String> downloadAsinToOfferIdMap = new HashMap<String, String>();

        addMasterMappings(downloadAsinToOfferIdMap, "title_offer",
                "offer_asin",
                "asin");
        addMasterMappings(downloadAsinToOfferIdMap, "season_offer",
                "season_offer_asin",
                "season_asin");
        addMasterMappings(downloadAsinToOfferIdMap, "series_offer",
                "series_offer_asin",
                "series_asin");

        // Convert map to collection for immutability
        return ImmutableMap.copyOf(downloadAsinToOfferIdMap);
    }

    /**
     * Adds any mappings found in the provided table to the provided {@code downloadAsinToOfferIdMap}.
     *
     * @param downloadAsinToOfferIdMap
     *            - The mapping from downloadAsins to offerIds.
     * @param masterTable
     *            - The child table (this terminology is confusing). Each of the map keys stored in this table is
     *            matched to the corresponding {@code slaveColumnName} value on any existing entries in
     *            {@code downloadAsinToOfferIdMap}. This provides the important link relating a download Id to an offer Id.
     * @param masterColumnName
     *            - The column of the master table which the keys refer to.
     * @param slaveColumnName
     *            - The column of the slave table, from which the values are drawn.
     */
    private void addMasterMappings(final Map<String, String> downloadAsinToOfferIdMap, final String masterTable, final String masterColumnName, final String slaveColumnName) {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final Cursor cursor = db.query(masterTable, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            final String keyAsin = CursorUtils.getStringFromCursor(cursor, masterColumnName);
            final String valueAsin = CursorUtils.getStringFromCursor(cursor, slaveColumnName);
            // The first mapping wins. Because title_offer is read before season_offer and
            // series_offer, a key that appears at more than one level keeps its title-level value.
            if (downloadAsinToOfferIdMap.containsKey(keyAsin)) {
                // Duplicate keys are logged and skipped
                DLog.errorf("DWNLD DB duplicate key: %s in Table: %s ", keyAsin, masterTable);
            } else {
                downloadAsinToOfferIdMap.put(keyAsin, valueAsin);
            }
        }
        cursor.close();
    }

    /**
     * Reads the series metadata table in the database.
     *
     * @return The map.
     */
    private ImmutableMap<String, String> readSeriesMetadataTable() {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final Cursor cursor = db.query("series", null, null, null, null, null, null);

        final ImmutableMap.Builder<String, String> seriesOfferToSeriesTitleMap = ImmutableMap.builder();

        while (cursor.moveToNext()) {
            seriesOfferToSeriesTitleMap.put(
                    CursorUtils.getStringFromCursor(cursor, "series_asin"),
                    CursorUtils.getStringFromCursor(cursor, "series_title"));
        }

        cursor.close();

        return seriesOfferToSeriesTitleMap.build();
    }

    /**
     * Reads the season metadata table in the database.
     *
     * @param downloadAsinToOfferIdMap
     *            - The plain set of asins to offers.
     * @param seriesOfferAsinToSeriesName
     *            - The series offers.
     */
    private ImmutableMap<String, SeasonMetadata> readSeasonMetadataTable(final ImmutableMap<String, String> downloadAsinToOfferIdMap, final ImmutableMap<String, String> seriesOfferAsinToSeriesName) {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();
        ImmutableMap.Builder<String, SeasonMetadata> seasonMetadatas = ImmutableMap.builder();

        final Cursor cursor = db.query("season", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            final SeasonMetadata seasonMetadata = newSeasonMetadata(cursor, downloadAsinToOfferIdMap, seriesOfferAsinToSeriesName);

            // ImmutableMap.Builder throws on duplicate season_asin keys at build time. The primary
            // key on season is expected to keep them unique.
            seasonMetadatas.put(seasonMetadata.getSeasonAsin(), seasonMetadata);
        }
        cursor.close();
        return seasonMetadatas.build();
    }

    /**
     * Creates an instance of {@link SeasonMetadata} from the current position of the {@code cursor}.
     *
     * @param cursor
     *            - Contains the columns of a {@code SeasonMetadataTable} object. Should be set to the position of a
     *            valid object.
     * @param downloadAsinToOfferIdMap
     *            - The plain set of asins to offers.
     * @param seriesOfferAsinToSeriesName
     *            - The series offers.
     */
    private SeasonMetadata newSeasonMetadata(final Cursor cursor, final ImmutableMap<String, String> downloadAsinToOfferIdMap, final ImmutableMap<String, String> seriesOfferAsinToSeriesName) {
        final String seriesAsin = downloadAsinToOfferIdMap.get(
                CursorUtils.getStringFromCursor(cursor, "series_offer_asin"));
        final String seriesTitle = seriesOfferAsinToSeriesName.get(seriesAsin);

        return UserDownloadMetadata.newSeasonMetadataBuilder()
                .setSeasonTitleId(CursorUtils.getStringFromCursor(cursor, "season_asin"))
                .setSeasonTitle(CursorUtils.getStringFromCursor(cursor, "season_title"))
                .setSeasonNumber(CursorUtils.getIntFromCursor(cursor, "season_number"))
                .setSeasonSynopsis(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "season_synopsis")))
                .setSeasonImageUrl(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "season_image_url")))
                .setSeasonImageUrl16x9(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "season_image_url_16x9")))
                .setSeasonHeroImageUrl(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "season_hero_image_url")))
                .setSeriesTitleId(seriesAsin)
                .setSeriesTitle(seriesTitle)
                .build();
    }

    /**
     * Reads the download metadata table in the database.
     *
     * @param downloadAsinToOfferIdMap
     *            - The set of asins to offers.
     * @param seasonAsinToSeasonMetadata
     *            - The season offers.
     */
    private ImmutableMap<String, UserDownloadMetadata> readTitleMetadata(final ImmutableMap<String, String> downloadAsinToOfferIdMap, final ImmutableMap<String, SeasonMetadata> seasonAsinToSeasonMetadata) {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final ImmutableMap.Builder<String, UserDownloadMetadata> titleMetadata = ImmutableMap.builder();

        final Cursor mainMetadataCursor = db.query("title", null, null, null, null, null, null);
        while (mainMetadataCursor.moveToNext()) {
            titleMetadata.put(CursorUtils.getStringFromCursor(mainMetadataCursor, "asin"),
                    newTitleMetadata(mainMetadataCursor, downloadAsinToOfferIdMap, seasonAsinToSeasonMetadata));
        }
        mainMetadataCursor.close();

        // Convert map to collection for immutability
        return titleMetadata.build();
    }

    /**
     * Creates an instance of {@link UserDownloadMetadata} from the current position of the {@code cursor}.
     * <p>
     * Note: there are no SeasonMetadata -> Series mappings included. This is accessed via
     * {@code UserDownloadMetadata.getSeasonMetadata().getSeriesTitle()}.
     *
     * @param cursor
     *            - Contains the columns of a {@code TitleTable} object. Should be set to the position of a valid object.
     * @param downloadAsinToOfferIdMap
     *            - The set of asins to offers
     * @param seasonAsinToSeasonMetadata
     *            - The season offers.
     */
    private UserDownloadMetadata newTitleMetadata(final Cursor cursor, final ImmutableMap<String, String> downloadAsinToOfferIdMap, final ImmutableMap<String, SeasonMetadata> seasonAsinToSeasonMetadata) {
        final String properSeasonAsinValue = CursorUtils.getStringFromCursor(cursor, "season_offer_asin");

        final ContentType contentType = ContentType.lookup(CursorUtils.getStringFromCursor(cursor, "contenttype"));

        final Optional<SeasonMetadata> properSeasonMetadata = properSeasonAsinValue == null
                ? Optional.<SeasonMetadata>absent()
                : Optional.of(seasonAsinToSeasonMetadata.get(downloadAsinToOfferIdMap.get(properSeasonAsinValue)));

        final String directorString = CursorUtils.getStringFromCursor(cursor, "directors");
        // An empty directors string, written when there were no directors, splits to a single
        // empty element rather than an empty list.
        final List<String> directors = Splitter.on(',').trimResults().splitToList(directorString);

        return UserDownloadMetadata.newBuilder()
                .setSeasonMetadata(properSeasonMetadata)
                .setImageUrl(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "image_url")))
                .setImageUrl16x9(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "image_url_16x9")))
                .setHeroImageUrl(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "hero_image_url")))
                .setAdultContent(CursorUtils.getIntFromCursor(cursor, "is_adult_content") != 0)
                .setEpisodeNumber(CursorUtils.getIntFromCursor(cursor, "episode_number"))
                .setTitle(CursorUtils.getStringFromCursor(cursor, "title"))
                .setContentType(contentType)
                .setRuntime(CursorUtils.getLongFromCursor(cursor, "runtime"))
                .setCreditsStartTimeMillis(CursorUtils.getLongFromCursor(cursor, "credits_start_time"))
                .setReleaseDateEpochMicros(CursorUtils.getLongFromCursor(cursor, "release_date"))
                .setSynopsis(Optional.fromNullable(CursorUtils.getStringFromCursor(cursor, "synopsis")))
                .setAmazonRating(CursorUtils.getIntFromCursor(cursor, "amazon_rating"))
                .setAmazonRatingsCount(CursorUtils.getIntFromCursor(cursor, "amazon_rating_count"))
                .setMpaaRating(CursorUtils.getStringFromCursor(cursor, "mpaa_rating"))
                .setAmazonMaturityRating(CursorUtils.getStringFromCursor(cursor, "amr_rating"))
                .setDirectors(directors)
                .setHasCaptions(CursorUtils.getIntFromCursor(cursor, "has_captions") != 0)
                .build();
    }

    /**
     * Reads all of the Offline Download records from the DB.
     *
     * @param downloadAsinToTitleMetadataMap
     *            - The map of offer asins to title metadata.
     * @param downloadAsinToOfferIdMap
     *            - The set of asins to offers
     * @param drmRecords - The map of DRM infos {@link UserDownload} objects.
     * @param downloadDisplayMessageTable
     *            - The set of download display messages.
     *
     * @return The ImmutableSet of UserDownload objects pulled from the database.
     */
    private ImmutableSet<UserDownload> readDownloadsTable(final ImmutableMap<String, UserDownloadMetadata> downloadAsinToTitleMetadataMap,
            final ImmutableMap<String, String> downloadAsinToOfferIdMap,
            final ImmutableMap<String, ParsedDataWithError<DrmRecord>> drmRecords,
            final ImmutableList<DownloadDisplayMessage> downloadDisplayMessageTable) {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final Cursor cursor = db.query("download", null, null, null, null, null, null);

        final ImmutableSet.Builder<UserDownload> downloads = ImmutableSet.builder();

        while (cursor.moveToNext()) {
            final Optional<UserDownload> response = newDownload(cursor, downloadAsinToTitleMetadataMap,
                    downloadAsinToOfferIdMap, drmRecords, downloadDisplayMessageTable);
            if (response.isPresent()) {
                downloads.add(response.get());
            }
        }

        cursor.close();

        final ImmutableSet<UserDownload> response = downloads.build();

        return response;
    }

    /**
     * Extracts a UserDownload from a database query, given a Cursor pointing to it.
     *
     * @param cursor
     *            - The cursor provided by the database query (expected to be pointing to a download).
     * @param downloadAsinToTitleMetadataMap
     *            - The map of offer asins to title metadata.
     * @param downloadAsinToOfferIdMap
     *            - The set of asins to offers
     * @param drmRecordMap - The map of DRM infos {@link UserDownload} objects.
     * @param downloadDisplayMessageTable
     *            - The set of download display messages.
     *
     * @return A UserDownload object described by the content referred to by the cursor.
     */
    private Optional<UserDownload> newDownload(final Cursor cursor,
            final ImmutableMap<String, UserDownloadMetadata> downloadAsinToTitleMetadataMap,
            final ImmutableMap<String, String> downloadAsinToOfferIdMap,
            final ImmutableMap<String, ParsedDataWithError<DrmRecord>> drmRecordMap,
            final ImmutableList<DownloadDisplayMessage> downloadDisplayMessageTable) {
        final String downloadAsin = CursorUtils.getStringFromCursor(cursor, "offer_asin");
        final String userId = CursorUtils.getStringFromCursor(cursor, "user_id");

        final String downloadTypeName = CursorUtils.getStringFromCursor(cursor, "download_type");
        final UserDownloadType downloadType = UserDownloadType.fromPersistenceName(downloadTypeName);

        // Two lookups are needed: the download's offer_asin maps to a title asin, and that title
        // asin keys the metadata. If either lookup misses, the metadata is null and it is up to
        // the builder to reject it.
        final UserDownloadMetadata downloadMetadata = downloadAsinToTitleMetadataMap.get(
                downloadAsinToOfferIdMap.get(downloadAsin));

        // Read in all fields from persistence
        final String locationTypeName = CursorUtils.getStringFromCursor(cursor, "storage_path_type");
        final UserDownloadLocation storageType = UserDownloadLocation.fromPersistenceName(locationTypeName);
        final String storagePath = CursorUtils.getStringFromCursor(cursor, "storage_path");
        final File storageFile = new File(storagePath);
        final String relativeStoragePath = CursorUtils.getStringFromCursor(cursor, "relative_storage_path");
        // A null parent makes the File hold just the relative path, with no base directory
        // prepended.
        final Optional<File> relativeStorageFile = relativeStoragePath != null
            ? Optional.of(new File((String) null, relativeStoragePath))
            : Optional.<File>absent();

        // Only the display messages belonging to this title and user
        final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages = ImmutableList.copyOf(
                Iterables.filter(downloadDisplayMessageTable, new DownloadDisplayMessageFilter(downloadAsin, userId))
        );

        final Optional<String> drmAssetId = Optional.fromNullable(
                CursorUtils.getStringFromCursor(cursor, "drm_asset_id"));
        final Optional<DrmRecord> drmRecord;
        final List<String> failures;

        if (!drmAssetId.isPresent()) {
            drmRecord = Optional.absent();
            failures = ImmutableList.of();
        } else {
            final ParsedDataWithError<DrmRecord> drmDataOpt = drmRecordMap.get(drmAssetId.get());
            Preconditions2.checkStateWeakly(drmDataOpt != null, "DWNLD DB out of sync: expected DRM Info from valid DRM Asset ID. ASIN: %s", downloadAsin);
            drmRecord = Optional.fromNullable(drmDataOpt == null ? null : drmDataOpt.data);
            failures = drmDataOpt == null ? ImmutableList.<String>of() : drmDataOpt.errors;
        }

        final String downloadStateStr = CursorUtils.getStringFromCursor(cursor, "download_state");
        final UserDownloadState downloadState = UserDownloadState.fromPersistenceName(downloadStateStr);

        //Filter deleted records for performance perspective
        if (UserDownloadState.DELETED == downloadState) {
            Preconditions2.failWeakly("DWNLD DB out of sync: deleted title found when trying to read database from persistence. ASIN: %s", downloadAsin);
            return Optional.absent();
        }

        final UserDownloadState persistedUserDownloadState = STATE_TO_PERSIST.get(downloadState);

        // Missing or unknown quality values fall back to LOW
        final String mediaQualityStr = CursorUtils.getStringFromCursor(cursor, "media_quality");
        // A null or unknown stored value maps to LOW. For example, "HIGH" maps to HIGH, and an
        // empty string maps to LOW.
        final MediaQuality downloadQuality = QUALITY_DESERIALIZER.containsKey(mediaQualityStr)
            ? QUALITY_DESERIALIZER.get(mediaQualityStr)
            : MediaQuality.LOW;

        final String audioFormatCode = CursorUtils.getStringFromCursor(cursor, "audio_format");
        final AudioFormat audioFormat = AudioFormat.fromString(audioFormatCode);

        final String audioTrackIdsJSON = CursorUtils.getStringFromCursor(cursor, "audio_track_ids");
        final ImmutableList<String> audioTrackIds = DBUtils.convertJSONToList(audioTrackIdsJSON);

        final String persistedErrorCodeStr =
                CursorUtils.getStringFromCursor(cursor, "download_error_code");
        final Optional<MediaErrorCode> persistedErrorCode;
        if (persistedErrorCodeStr != null) {
            persistedErrorCode = Optional.<MediaErrorCode>of(mDownloadErrorUtils.fromErrorName(persistedErrorCodeStr));
        } else {
            persistedErrorCode = Optional.absent();
        }

        final String url = CursorUtils.getStringFromCursor(cursor, "manifest_url");
        final Optional<String> optURL = (url != null) ? Optional.of(url) : Optional.<String>absent();
        final String sessId = CursorUtils.getStringFromCursor(cursor,
            "qos_session_id");
        final Optional<String> optionalSessionId = sessId == null ? Optional.<String>absent() : Optional.of(sessId);

        // Nullable numeric columns are read through isNull, because Cursor.getLong returns 0 for
        // NULL and would turn "absent" into zero.
        final Optional<Long> actualRuntimeMillis = cursor.isNull(cursor.getColumnIndex("actual_runtime_ms"))
                ? Optional.<Long>absent()
                        : Optional.of(cursor.getLong(cursor.getColumnIndex("actual_runtime_ms")));

        final Optional<Long> lastRetryTimeMillis = cursor.isNull(cursor.getColumnIndex("last_retry_time_ms"))
                ? Optional.<Long>absent()
                    : Optional.of(cursor.getLong(cursor.getColumnIndex("last_retry_time_ms")));

        final Optional<Integer> currentConsecutiveRetryAttempt = cursor.isNull(cursor.getColumnIndex("current_consecutive_retry_attempt"))
                ? Optional.<Integer>absent()
                        : Optional.of(cursor.getInt(cursor.getColumnIndex("current_consecutive_retry_attempt")));

        final float percentComplete =
                cursor.getFloat(cursor.getColumnIndex("percent_downloaded"));

        final long filesizeKB =
                CursorUtils.getLongFromCursor(cursor, "file_size_kb");

        final long queueTimeMs = CursorUtils.getLongFromCursor(cursor,
                "queue_time");
        final int queuePosition = CursorUtils.getIntFromCursor(cursor,
                "queue_priority");

        final int persistedProgressMilestone = CursorUtils.getIntFromCursor(cursor, "is_ready_to_watch");
        final ProgressMilestone persistedProgressMilestoneEnum = ProgressMilestone.fromNumericValue(persistedProgressMilestone);

        // The furthest milestone may never be behind the current one; if it is, it is raised to match.
        final int persistedFurthestProgressMilestone = CursorUtils.getIntFromCursor(cursor, "furthest_milestone");
        ProgressMilestone persistedFurthestProgressMilestoneEnum = ProgressMilestone.fromNumericValue(persistedFurthestProgressMilestone);

        // Here the furthest milestone is behind the current one. For example, progress 2 with
        // furthest 1 is reported, and furthest is then raised to 2 so the builder gets a
        // consistent pair.
        if (persistedFurthestProgressMilestoneEnum.getNumericValue() < persistedProgressMilestoneEnum.getNumericValue()) {
            Preconditions2.failWeakly("DWNLD DB Invalid milestone values: progress = %s, furthest = %s",
                    persistedProgressMilestoneEnum, persistedFurthestProgressMilestoneEnum);
            persistedFurthestProgressMilestoneEnum = persistedProgressMilestoneEnum;
        }

        final boolean hasNotifiedCompletion = CursorUtils.getIntFromCursor(cursor, "has_notified_completion") != 0;

        final String owningAppPackageName = CursorUtils.getStringFromCursor(cursor, "owning_app_package_name");

        final int owningAppSpecificIdIndex = cursor.getColumnIndex("owning_app_specific_id");
        final Optional<String> owningAppSpecificId = cursor.isNull(owningAppSpecificIdIndex) ? Optional.<String>absent()
                : Optional.of(cursor.getString(owningAppSpecificIdIndex));

        final DownloadVisibility visibility = DownloadVisibility.fromVisibilityString(
                CursorUtils.getStringFromCursor(cursor, "visibility"));

        final long executionActiveDurationMs = CursorUtils.getLongFromCursor(cursor, "execution_active_duration_ms");
        final long executionInactiveDurationMs = CursorUtils.getLongFromCursor(cursor, "execution_inactive_duration_ms");
        final long executionDisabledDurationMs = CursorUtils.getLongFromCursor(cursor, "execution_disabled_duration_ms");
        final long queuedDurationMs = CursorUtils.getLongFromCursor(cursor, "queued_duration_ms");
        final int lastExecutionTimestampMsIndex = cursor.getColumnIndex("execution_timestamp_ms");
        final Optional<Long> lastExecutionTimestampMs = cursor.isNull(lastExecutionTimestampMsIndex) ?
                Optional.<Long>absent() :
                Optional.of(cursor.getLong(lastExecutionTimestampMsIndex));
        final int lastQueuedTimestampMsIndex = cursor.getColumnIndex("queued_timestamp_ms");
        final Optional<Long> lastQueuedTimestampMs = cursor.isNull(lastQueuedTimestampMsIndex) ?
                Optional.<Long>absent() :
                Optional.of(cursor.getLong(lastQueuedTimestampMsIndex));

        List<AudioTrackMetadata> audioTrackMetadataList = getAudioTrackMetadataList(cursor);

        final String downloadStoreTypeStr = CursorUtils.getStringFromCursor(
                cursor,
                "download_store_type");

        final int unexpectedErrorCountSinceBaseline = CursorUtils.getIntFromCursor(cursor,
                "num_unexpected_errors_since_last_baseline");

        final int byDesignErrorCountSinceBaseline = CursorUtils.getIntFromCursor(cursor,
                "num_by_design_errors_since_last_baseline");

        final int unexpectedErrorCountSinceCompletion = CursorUtils.getIntFromCursor(cursor,
                "num_unexpected_errors_since_completion");

        final int byDesignErrorCountSinceCompletion = CursorUtils.getIntFromCursor(cursor,
                "num_by_design_errors_since_completion");

        final int timesAvailableWithoutErrors = CursorUtils.getIntFromCursor(cursor,
                "num_times_available_without_errors");

        final int timesUnavailableWithUnexpectedErrors = CursorUtils.getIntFromCursor(cursor,
                "num_times_unavailable_with_unexpected_errors");

        final int timesUnavailableWithUnexpectedAndByDesignErrors = CursorUtils.getIntFromCursor(cursor,
                "num_times_unavailable_with_unexpected_and_by_design_errors");

        final int timesUnavailableWithByDesignErrors = CursorUtils.getIntFromCursor(cursor,
                "num_times_unavailable_with_by_design_errors");

        final DownloadStoreType downloadStoreType = DownloadStoreType.fromString(downloadStoreTypeStr);

        final ImmutableSet<String> titleIdAliasSet = getTitleIdAliasSet(downloadAsin, downloadAsinToOfferIdMap);

        final boolean isAutoDownload = CursorUtils.getIntFromCursor(cursor,
                "is_auto_download") != 0;

        final boolean isFullyWatched = CursorUtils.getIntFromCursor(cursor,
                "is_fully_watched") != 0;

        // Combine all of the gathered data into a single UserDownload object.
        final Optional<String> sessionContextStringOptional = Optional.fromNullable(
                CursorUtils.getStringFromCursor(
                        cursor,
                        "session_context"
                )
        );
        final UserDownload.Builder userDownloadBuilder = UserDownload.newBuilder(downloadAsin,
                DownloadSessionContextUtil.JSONToMap(sessionContextStringOptional.orNull()));
        userDownloadBuilder.setDownloadType(downloadType);
        userDownloadBuilder.setDownloadMetadata(downloadMetadata);
        userDownloadBuilder.setStoragePath(storageType, storageFile, relativeStorageFile);
        userDownloadBuilder.setDrmAssetId(drmAssetId);
        userDownloadBuilder.setDrmRecord(drmRecord);
        userDownloadBuilder.setState(persistedUserDownloadState);
        userDownloadBuilder.setDownloadQuality(downloadQuality);
        userDownloadBuilder.setAudioFormat(audioFormat);
        userDownloadBuilder.setAudioTrackIds(audioTrackIds);
        userDownloadBuilder.setPersistedErrorCode(persistedErrorCode);
        userDownloadBuilder.setUrl(optURL);
        userDownloadBuilder.setSessionId(optionalSessionId);
        userDownloadBuilder.setActualRuntimeinMS(actualRuntimeMillis);
        userDownloadBuilder.setLastRetryTimeMillis(lastRetryTimeMillis);
        userDownloadBuilder.setCurrentConsecutiveRetryAttempt(currentConsecutiveRetryAttempt);
        userDownloadBuilder.setProgressFromPersistence(persistedProgressMilestoneEnum, persistedFurthestProgressMilestoneEnum, percentComplete);
        userDownloadBuilder.setFileSizeBytes(filesizeKB);
        userDownloadBuilder.setQueueTimeMs(queueTimeMs);
        userDownloadBuilder.setQueuePosition(queuePosition);
        userDownloadBuilder.setHasNotifiedCompletion(hasNotifiedCompletion);
        userDownloadBuilder.setOwningAppSpecificId(owningAppSpecificId);
        userDownloadBuilder.setVisibility(visibility);
        userDownloadBuilder.setTimeToDownloadMetricsFromPersistence(
                executionActiveDurationMs,
                executionInactiveDurationMs,
                executionDisabledDurationMs,
                queuedDurationMs,
                lastExecutionTimestampMs,
                lastQueuedTimestampMs);
        userDownloadBuilder.setErrorKPIMetricsFromPersistence(
                unexpectedErrorCountSinceBaseline,
                byDesignErrorCountSinceBaseline,
                unexpectedErrorCountSinceCompletion,
                byDesignErrorCountSinceCompletion,
                timesAvailableWithoutErrors,
                timesUnavailableWithUnexpectedErrors,
                timesUnavailableWithUnexpectedAndByDesignErrors,
                timesUnavailableWithByDesignErrors);
        userDownloadBuilder.setAudioTrackMetadataList(ImmutableList.copyOf(audioTrackMetadataList));
        userDownloadBuilder.setDownloadStoreType(downloadStoreType);
        userDownloadBuilder.setTitleAliasSet(titleIdAliasSet);
        userDownloadBuilder.setOwningAppPackageName(owningAppPackageName);
        userDownloadBuilder.setDownloadDisplayMessages(downloadDisplayMessages);
        userDownloadBuilder.setIsAutoDownload(isAutoDownload);
        userDownloadBuilder.setIsFullyWatched(isFullyWatched);

        final UserDownload userDownload = userDownloadBuilder.build();

        // Take whatever problems we encountered and report those failures.
        for (final String failure : failures) {
            reportFailure(userDownload, "drmReadError", failure, false);
        }

        return Optional.of(userDownload);
    }

    /**
     * This returns every download id that maps to the same offer id as downloadId, including
     * downloadId itself. For example, with {a→x, b→x, c→y}, "a" yields {a, b}. An unmapped id
     * yields an empty set.
     */
    static ImmutableSet<String> getTitleIdAliasSet(
            final String downloadId,
            final ImmutableMap<String, String> downloadAsinToOfferIdMap) {
        Preconditions.checkNotNull(downloadId, "titleId");
        Preconditions.checkNotNull(downloadAsinToOfferIdMap, "identifierMapping");

        // Retrieve the offerId from the map. If it doesn't exist, there are no aliases to the
        // given downloadId.
        final String offerId = downloadAsinToOfferIdMap.get(downloadId);
        if (offerId == null) {
            return ImmutableSet.of();
        }

        final ImmutableSet.Builder<String> aliasSetBuilder = ImmutableSet.builder();
        for (Map.Entry<String, String> entry : downloadAsinToOfferIdMap.entrySet()) {
            if (offerId.equals(entry.getValue())) {
                // Add all keys in the map that has the same value as offerId.
                aliasSetBuilder.add(entry.getKey());
            }
        }
        return aliasSetBuilder.build();
    }

    /**
     * Handles the database upsert call, inserting the record or updating the existing one.
     *
     * @param db
     *            - The {@link SQLiteDatabase}.
     * @param tableName
     *            - The table name.
     * @param values
     *            - The {@link ContentValues}.
     * @return The id of the inserted row, or -1 on failure.
     * @throws NullPointerException
     *             One of the parameters is null.
     */
    private long upsert(final SQLiteDatabase db, final String tableName, final ContentValues values) {
        Preconditions.checkNotNull(db, "db");
        Preconditions.checkNotNull(tableName, "tableName");
        Preconditions.checkNotNull(values, "values");

        // Conflicts are resolved by replacing the existing record.
        return db.insertWithOnConflict(tableName, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Method used to wrap all database problems so that they can be properly dealt with / reported.
     *
     * <p>
     * This method is only to be called within catch clauses.
     * </p>
     *
     * @param downloads
     *            - The UserDownloads for which the given exception occurred.
     * @param methodNameThrowingException
     *            - The string name of the method which generated the exception.
     * @param exception
     *            - The exception which occurred within the method.
     */
    private void reportFailure(final ImmutableSet<UserDownload> downloads, final String methodNameThrowingException, final RuntimeException exception) {
        Preconditions.checkNotNull(downloads, "download");
        Preconditions.checkNotNull(methodNameThrowingException, "methodName");
        Preconditions.checkNotNull(exception, "exception");

        reportFailure(downloads,
                methodNameThrowingException + "-" + exception.getClass().getSimpleName(),
                exception.getMessage(),
                true);
    }

    /**
     * Method used to wrap all database problems not captured by exceptions so that they can be properly dealt with /
     * reported.
     *
     * <p>
     * This method may also be called within catch clauses.
     * </p>
     *
     * @param downloads
     *            - The UserDownloads for which the given error occurred.
     * @param errorMessage
     *            - A very brief error message indicating the nature of the error - all extraneous information should be
     *            reported through the note.
     * @param note
     *            - The note (containing any sensitive information).
     * @param sanitize
     *            - Whether or not the contents of the note should be sanitized.
     */
    private void reportFailure(final ImmutableSet<UserDownload> downloads, final String errorMessage, final String note, final boolean sanitize) {
        Preconditions.checkNotNull(downloads, "download");
        Preconditions.checkNotNull(errorMessage, "errorMessage");
        Preconditions.checkNotNull(note, "note");

        for (final UserDownload download : downloads) {
            reportFailure(download, errorMessage, note, sanitize);
        }
    }

    /**
     * @see #reportFailure(ImmutableSet, String, String, boolean)
     */
    private void reportFailure(final UserDownload download, final String errorMessage, final String note, final boolean sanitize) {
        // The failure identifier is the same prefix for every report, followed by the brief
        // message, so events can be grouped by class and operation.
        final String failureIdentifier = UserDownloadDiskPersistence.class.getSimpleName() + "-FAILURE-" + errorMessage;

        final String logMessage = failureIdentifier  + "\n" + (sanitize ? DLog.sanitize(note, 0) : note) + "\n"
                + download.toString();

        // The QOS event name includes the raw note even when sanitize is true; only the log line
        // is sanitized.
        reportFailureToQOS(download, failureIdentifier + "-" + note);

        DLog.errorf("DWNLD DB %s", logMessage);
    }

    /**
     * Report the persistence failure to QOS.
     *
     * @param download
     *            - The download for which the persistence failure occurred.
     * @param eventName
     *            - The event string.
     */
    private void reportFailureToQOS(final UserDownload download, final String eventName) {
        mUserDownloadEventReporter.reportDownloadPersistenceFailure(download, eventName);
    }

    /**
     * Creates a comma-separated string of the key=value pairs in a {@link ContentValues} object.
     * <p>
     * Used in {@link #reportFailure(ImmutableSet, String, String, boolean)}.
     *
     * @param contentValues
     *            - The ContentValues whose keys and values are to be combined.
     */
    private static String contentValuesToString(final ContentValues contentValues) {
        Preconditions.checkNotNull(contentValues);

        final Set<String> keySet = contentValues.keySet();
        final StringBuilder sb = new StringBuilder();
        for (final String key : keySet) {
            sb.append(key + "=" + DLog.sanitize(contentValues.get(key), 0)  + ", ");
        }

        return sb.toString();
    }

    /**
     * Puts the AudioTrackMetadataList into ContentValues after converting into JSON string
     */
    /* package */ void putAudioTrackMetadataList(
            final ContentValues contentValues,
            final List<AudioTrackMetadata> audioTrackMetadataList) {
        Preconditions.checkNotNull(contentValues, "contentValues");
        Preconditions.checkNotNull(audioTrackMetadataList, "audioTrackMetadataList");

        final String audioTrackMetadataListColumn = "audio_track_metadata_json";
        // An empty list writes nothing, so on replace the column takes its default. A
        // serialization failure is only logged, which drops the metadata without failing the
        // upsert.
        if (audioTrackMetadataList.size() > 0) {
            try {
                final String metadataJSON = mObjectMapper.writeValueAsString(audioTrackMetadataList);
                contentValues.put(audioTrackMetadataListColumn, metadataJSON);
            } catch (final IOException e) {
                DLog.warnf("DWNLD DB %s", e.getMessage());
            }
        }
    }

    /**
     * Returns the AudioTrackMetadataList from the cursor
     */
    /* package */ List<AudioTrackMetadata> getAudioTrackMetadataList(final Cursor cursor) {
        Preconditions.checkNotNull(cursor, "cursor");
        final List<AudioTrackMetadata> audioTrackMetadataList = Lists.newArrayList();
        final String audioTrackMetadataListColumn = "audio_track_metadata_json";

        String metadataJSON = null;
        final int columnIndex = cursor.getColumnIndex(audioTrackMetadataListColumn);
        // Older schemas may lack this column. In that case, and whenever JSON is empty or cannot
        // be parsed, an empty list is returned.
        if (columnIndex != -1) {
            metadataJSON = cursor.getString(columnIndex);
        } else {
            DLog.warnf("DWNLD DB table don't have column named %s", audioTrackMetadataListColumn);
        }

        if (!Strings.isNullOrEmpty(metadataJSON)) {
            try {
                return mObjectMapper.readValue(metadataJSON, mAudioTrackMetadataCollectionType);
            } catch (final IOException e) {
                DLog.warnf("DWNLD DB %s", e.getMessage());
            }
        }
        return audioTrackMetadataList;
    }

    /**
     * Reads the DownloadDisplayMessages table in the database.
     *
     * @return The list of messages.
     */
    /* package */ ImmutableList<DownloadDisplayMessage> readDownloadDisplayMessagesTable() {
        final SQLiteDatabase db = mDBOpenHelperSupplier.get().getReadableDatabase();

        final Cursor cursor = db.query("download_display_messages",
                null, null, null, null, null, null);

        final ImmutableList.Builder<DownloadDisplayMessage> downloadDisplayMessagesBuilder = ImmutableList.builder();
        while (cursor.moveToNext()) {
            downloadDisplayMessagesBuilder.add(newDownloadDisplayMessage(cursor));
        }
        cursor.close();

        final ImmutableList<DownloadDisplayMessage> downloadDisplayMessages = downloadDisplayMessagesBuilder.build();

        return downloadDisplayMessages;
    }

    /**
     * Reads a DownloadDisplayMessage from the provided Cursor for the DownloadDisplayMessage table.
     * @param cursor the Cursor pointing to the element from the table we want to read from.
     */
    private DownloadDisplayMessage newDownloadDisplayMessage(final Cursor cursor) {
        final String titleId = CursorUtils.getStringFromCursor(
                cursor, "title_id");
        final String userId = CursorUtils.getStringFromCursor(
                cursor, "user_id");
        final Optional<String> messageTitle = Optional.fromNullable(
                CursorUtils.getStringFromCursor(cursor, "message_title"));
        final String messageBody = CursorUtils.getStringFromCursor(
                cursor, "message_body");
        final String location = CursorUtils.getStringFromCursor(
                cursor, "location");
        final int actions = CursorUtils.getIntFromCursor(
                cursor, "actions");
        final Optional<String> errorCodeType = Optional.fromNullable(CursorUtils.getStringFromCursor(
                cursor, "error_code_type"));

        return new DownloadDisplayMessage(titleId, userId, messageTitle, messageBody, location, actions,
                errorCodeType);
    }

    /**
     * Holds parsed data, along with errors captured during the process.
     */
    private static class ParsedDataWithError<T> {
        /**
         * The parsed data.
         */
        public final T data;

        /**
         * The errors from parsing the data.
         */
        public final ImmutableList<String> errors;

        private ParsedDataWithError(final T data, final String... errors) {
            this(data, Lists.newArrayList(errors));
        }

        private ParsedDataWithError(final T data, final List<String> errors) {
            this.data = data;
            // Null error strings are dropped, so varargs built with a null message produce no
            // entries.
            this.errors = ImmutableList.copyOf(Collections2.filter(errors, Predicates.<String>notNull()));
        }
    }

    /**
     * Predicate used to filter display messages returned from {@link #readDownloadDisplayMessagesTable()} to
     * all of the messages classified under a specific titleId and userId pair.
     * <p>Note: the instance of this predicate is bound to a SPECIFIC titleId and userId pair!</p>
     * <p>This predicate ensures that the client only receives messages corresponding to the EXACT titleId.</p>
     */
    private static class DownloadDisplayMessageFilter implements Predicate<DownloadDisplayMessage> {

        // The ASIN and userId for which this filter applies
        private final String mTitleId;
        private final String mUserId;

        /**
         * @param titleId - The titleId.
         * @param userId - The userId.
         */
        DownloadDisplayMessageFilter(final String titleId, final String userId) {
            Preconditions.checkNotNull(titleId, "titleId");
            mTitleId = titleId;

            Preconditions.checkNotNull(userId, "userId");
            mUserId = userId;
        }

        @Override
        public boolean apply(final DownloadDisplayMessage downloadDisplayMessage) {
            return mTitleId.equals(downloadDisplayMessage.getTitleId())
                    && mUserId.equals(downloadDisplayMessage.getUserId());
        }
    }
}
