/*
 * Assigns each known media error code an integer severity, which can differ depending on whether
 * the download it happened in ever reached COMPLETED. Five per-enum tables (download execution,
 * standard, DRM, download and service codes) map every listed constant to one of four shared
 * Severity pairs. Each table is passed through Preconditions2.checkFullKeyMapping with its enum
 * class, and all five are then merged into one lookup map keyed by the MediaErrorCode interface.
 * getErrorSeverity looks the code up in that merged map and picks the pair member that matches the
 * furthest milestone. The maps and pairs are built once, during class initialization, and are
 * never changed afterwards.
 */
package com.amazon.avod.userdownload;

import com.amazon.avod.annotate.OnlyForTesting;
import com.amazon.avod.media.download.error.DownloadErrorCode;
import com.amazon.avod.media.download.error.DownloadExecutionErrorCode;
import com.amazon.avod.media.error.DrmErrorCode;
import com.amazon.avod.media.error.MediaErrorCode;
import com.amazon.avod.media.error.ServiceErrorCode;
import com.amazon.avod.media.error.StandardErrorCode;
import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

/**
 * Class that is responsible for organizing Errors and assigning them an {@link ErrorCategorization.Severity} such that errors
 * can be appropriately categorized wrt their reliability
 */
public class ErrorCategorization {
    /**
     * A variety of error severities are defined in this class.
     */
    public static final int NO_SEVERITY   = 0;
    /**
     * Severity for failures that count against reliability; it is the default in every table, and
     * the complete-side value of every pair defined below.
     */
    public static final int UNEXPECTED_SEVERITY = 2;
    /**
     * Severity for failures that are an expected outcome, such as expired licenses or a full disk,
     * rather than a defect.
     */
    public static final int BY_DESIGN_SEVERITY  = 3;
    /**
     * This value is reachable only through REL_SUPPRESSED__AVAIL_UNEXPECTED, so getErrorSeverity
     * returns it only for downloads whose furthest milestone is not COMPLETED.
     */
    public static final int KPI_SUPPRESSED_SEVERITY  = 4;

    //------------------------------------------------------------
    // Severity Levels
    /**
     *  These are error severities that are used in categorizing errors.  In common settings
     *  the same severity is given regardless of the ProgressMilestone when the error occurred.
     *  However it is possible for a particular error to be considered BY_DESIGN when a
     *  download fails to ever complete, but UNEXPECTED if a download successfully completes
     *  but later fails.  Thus, even simple error severities are modeled as a Severity object
     *  that specifies what the severity is both for complete and for incomplete downloads.
     */
    private static final Severity ALWAYS_UNEXPECTED       = new Severity(UNEXPECTED_SEVERITY, UNEXPECTED_SEVERITY);
    /**
     * The pairs are shared by many map entries; sharing is sound because Severity has only final
     * fields and no setters. These constants must stay above the maps, because static fields
     * initialize in textual order and a map built first would store null values, which
     * ImmutableMap.Builder rejects.
     */
    private static final Severity ALWAYS_BY_DESIGN        = new Severity(BY_DESIGN_SEVERITY,  BY_DESIGN_SEVERITY);

    /** By design for incomplete downloads, unexpected for completed ones */
    private static final Severity REL_BY_DESIGN__AVAIL_UNEXPECTED = new Severity(BY_DESIGN_SEVERITY, UNEXPECTED_SEVERITY);

    /**
     *  Suppressed from KPIs (KPI_SUPPRESSED_SEVERITY) for incomplete downloads, unexpected for
     *  completed ones.
     */
    private static final Severity REL_SUPPRESSED__AVAIL_UNEXPECTED = new Severity(KPI_SUPPRESSED_SEVERITY, UNEXPECTED_SEVERITY);

    //------------------------------------------------------------
    // Error maps for each error enum class.
    private static final ImmutableMap<DownloadExecutionErrorCode, Severity>
        DOWNLOAD_EXECUTION_ERROR_CODE_SEVERITY_MAP = Preconditions2.checkFullKeyMapping(DownloadExecutionErrorCode.class,
            new ImmutableMap.Builder<DownloadExecutionErrorCode, Severity>()
                .put(DownloadExecutionErrorCode.NOT_READY_TO_WATCH,             ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.MISSING_ASSET_ID,               ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.BAD_DRM_RECORD,                 ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.MISSING_DRM_RECORD,             ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.MISSING_DASH_METADATA,          ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.RESUME_POINT_UNAVAILABLE,       ALWAYS_UNEXPECTED)
                .put(DownloadExecutionErrorCode.ERRORED_DOWNLOAD_NOT_PLAYABLE,  ALWAYS_UNEXPECTED)
            .build());
    /**
     * Keys here are StandardErrorCode constants, so StandardErrorCode.DISK_FULL is a different key
     * from DownloadErrorCode.DISK_FULL and the two can carry different severities. MEDIA_EJECTED
     * is this table's one entry whose severity depends on the milestone. Adding the same constant
     * twice makes build() throw, which fails class initialization.
     */
    private static final ImmutableMap<StandardErrorCode, Severity>
        STANDARD_ERROR_CODE_SEVERITY_MAP = Preconditions2.checkFullKeyMapping(StandardErrorCode.class,
             new ImmutableMap.Builder<StandardErrorCode, Severity>()
                     .put(StandardErrorCode.UNKNOWN_ERROR,                               ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.AD_ERROR,                                    ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.PLAYBACK_RENDERER_ERROR,                     ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.VIDEO_SURFACE_VIEW_ERROR,                    ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.RESTART_LIMIT_EXCEEDED,                      ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.CONTENT_ERROR,                               ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.SAMPLE_ERROR,                                ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.MANIFEST_ERROR,                              ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.NATIVE_PLAYBACK_ERROR,                       ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DOWNLOAD_UNKNOWN_ERROR,                      ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DATA_CONNECTION_UNAVAILABLE,                 ALWAYS_BY_DESIGN)
                     .put(StandardErrorCode.NOT_ENTITLED,                                ALWAYS_BY_DESIGN)
                     .put(StandardErrorCode.ANDROID_MEDIAPLAYER_ERROR,                   ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.IMAGE_VIDEO_PLAYER_ERROR,                    ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.NETWORK_ERROR,                               ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.CDN_ERROR,                                   ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.LIVE_EVENT_ENDED,                            ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DISK_IO_ERROR,                               ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.OVERLAPPING_FRAGMENT,                        ALWAYS_BY_DESIGN)
                     .put(StandardErrorCode.LOW_MEMORY_ERROR,                            ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.MEMORY_ACCESS_ERROR,                         ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DISK_FULL,                                   ALWAYS_BY_DESIGN)
                     .put(StandardErrorCode.FILE_MISSING,                                ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DECRYPTION_FAILURE,                          ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DECRYPTION_FAILURE_MISSING_KEY,              ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DECRYPTION_FAILURE_EXPIRED_KEY,              ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.MEDIA_EJECTED,                               REL_SUPPRESSED__AVAIL_UNEXPECTED)
                     .put(StandardErrorCode.DEVICE_REBOOT_REQUIRED,                      ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.STREAMING_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT,
                                                                                         ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.DOWNLOAD_PLAYBACK_RESTRICTED_TO_BUFFERED_CONTENT,
                                                                                         ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.AUTO_EVAL_CANARY_FAILURE,                    ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.AUTO_EVAL_POOR_PLAYER_PERFORMANCE,           ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.INSUFFICIENT_DISK_SPACE,                     ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.PREPARE_FAILED_LOCK_NOT_HELD,                ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.PREPARE_FAILED_CACHE_FULL,                   ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.MEDIA_EXCEPTION,                             ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.AUDIO_FOCUS_UNAVAILABLE,                     ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.MULTIVIEW_ERROR_SYE_URLS_UNAVAILABLE,        ALWAYS_UNEXPECTED)
                     .put(StandardErrorCode.RENDERER_LOOPING_SEEK,                       ALWAYS_UNEXPECTED)
        .build());

    /**
     * Every DRM entry is milestone-independent; only the LICENSE_EXPIRED family and
     * DRM_SYSTEM_NEEDS_RESET are by design, and everything else counts as unexpected.
     */
    private static final ImmutableMap<DrmErrorCode, Severity>
        DRM_ERROR_CODE_SEVERITY_MAP = Preconditions2.checkFullKeyMapping(DrmErrorCode.class,
            new ImmutableMap.Builder<DrmErrorCode, Severity>()
                .put(DrmErrorCode.LICENSE_ERROR,                                ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SOFTWARE_PLAYREADY_INIT_FAILURE,              ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SOFTWARE_PLAYREADY_SESSION_CREATE_FAILURE,    ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_LIB_TIMEOUT,        ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_ALLOCATION_FAILURE, ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SOFTWARE_PLAYREADY_NATIVE_BUFFER_OVERFLOW,    ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.UNKNOWN_PLAYREADY_ERROR,                      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_GENERATE_CHALLENGE_FAILURE,           ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_PROCESS_RESPONSE_FAILURE,             ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_PROCESS_RESPONSE_TIMEOUT,             ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_QUERY_RIGHTS_FAILURE,                 ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_DELETE_FAILURE,                       ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_OPEN_DRM_CRYPTO_FAILURE,              ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_CLOSE_SESSION_FAILURE,                ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SESSION_LIMIT_EXCEEDED,               ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.DRM_FIELD_PROVISIONING_FAILURE,               ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_GET_RIGHTS_NULL,                      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_INVALID_HEADER,                       ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_INVALID_KEY_COUNT,                    ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_INVALID_TYPE,                         ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_MALFORMED_RIGHTS_MAP,                 ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_PARSING_FAILURE,                      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.NO_LICENSE_AVAILABLE,                         ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_PLAYBACK_NOT_ALLOWED,                 ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.DRM_FRAMEWORK_BUSY,                           ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.DRM_AUTO_RESET,                               ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_MISSING_USER_ID,                      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_FAILURE,                 ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_MALFORMED_RESPONSE,      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_DENIED,                  ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_DEGRADED,                ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_ERROR,                   ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_SERVICE_CALL_STREAMING_NOT_OWNED,     ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_OFFER_UNAVAILABLE,                    ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.LICENSE_EXPIRED,                              ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_EXPIRED_PLAYBACK_CLOCK,               ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_EXPIRED_LICENSE_CLOCK,                ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_EXPIRED_RENTAL,                       ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_EXPIRED_RENTAL_PLAYBACK_CLOCK,        ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_EXPIRED_RENTAL_LICENSE_CLOCK,         ALWAYS_BY_DESIGN)
                .put(DrmErrorCode.LICENSE_MISMATCH_IN_SERVER_RESPONSE,          ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.SYSTEM_CLOCK_ERROR,                           ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.PLAYREADY_DRMNOTINIT,                         ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.PLAYREADY_HDCPFAIL,                           ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.PLAYREADY_LICENSENOTFOUND,                    ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.PLAYREADY_CIPHERNOTINITIALIZED,               ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.PLAYREADY_INVALIDARG,                         ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.OFFLINE_LICENSE_MISSING,                      ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.ONLINE_LICENSE_MISSING,                       ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.DRM_SCHEME_NOT_SUPPORTED,                     ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.MISSING_OFFLINE_KEY_ID,                       ALWAYS_UNEXPECTED)
                .put(DrmErrorCode.DRM_SYSTEM_NEEDS_RESET,                       ALWAYS_BY_DESIGN)
        .build());

    /**
     * The only table that uses REL_BY_DESIGN__AVAIL_UNEXPECTED: for an incomplete download,
     * INTERNAL_DISK_FULL gives 3, but once the download reached COMPLETED the same code gives 2.
     * Plain DISK_FULL stays 3 either way.
     */
    private static final ImmutableMap<DownloadErrorCode, Severity>
        DOWNLOAD_ERROR_CODE_SEVERITY_MAP = Preconditions2.checkFullKeyMapping(DownloadErrorCode.class,
            new ImmutableMap.Builder<DownloadErrorCode, Severity>()
                .put(DownloadErrorCode.DISK_FULL,                               ALWAYS_BY_DESIGN)
                .put(DownloadErrorCode.INTERNAL_DISK_FULL,                      REL_BY_DESIGN__AVAIL_UNEXPECTED)
                .put(DownloadErrorCode.EXTERNAL_DISK_FULL,                      REL_BY_DESIGN__AVAIL_UNEXPECTED)
                .put(DownloadErrorCode.INTERNAL_STORAGE_NOT_WRITABLE,           ALWAYS_UNEXPECTED)
                .put(DownloadErrorCode.EXTERNAL_STORAGE_NOT_WRITABLE,           ALWAYS_UNEXPECTED)
                .put(DownloadErrorCode.AV_MARKETPLACE_CHANGE,                   ALWAYS_BY_DESIGN)
                .put(DownloadErrorCode.NO_SERVER_ENTITLEMENTS,                  ALWAYS_BY_DESIGN)
                .put(DownloadErrorCode.DOWNLOAD_STALLED,                        ALWAYS_UNEXPECTED)
            .build());

    /**
     * The base NO_AVAILABLE_DOWNLOAD_RIGHTS is always by design, while its rental, purchase, Prime
     * and subscription variants are suppressed (4) before completion and unexpected (2) after it.
     */
    private static final ImmutableMap<ServiceErrorCode, Severity>
        SERVICE_ERROR_CODE_SEVERITY_MAP = Preconditions2.checkFullKeyMapping(ServiceErrorCode.class,
            new ImmutableMap.Builder<ServiceErrorCode, Severity>()
                .put(ServiceErrorCode.SERVICE_ERROR,                                        ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.URL_ERROR,                                            ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS,                         ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_RENTAL,                  REL_SUPPRESSED__AVAIL_UNEXPECTED)
                .put(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PURCHASE,                REL_SUPPRESSED__AVAIL_UNEXPECTED)
                .put(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_PRIME,                   REL_SUPPRESSED__AVAIL_UNEXPECTED)
                .put(ServiceErrorCode.NO_AVAILABLE_DOWNLOAD_RIGHTS_SUBSCRIPTION,            REL_SUPPRESSED__AVAIL_UNEXPECTED)
                .put(ServiceErrorCode.DOWNLOAD_NOT_OWNED,                                   ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.DOWNLOAD_NOT_OWNED_PURCHASE,                          ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.DOWNLOAD_NOT_OWNED_RENTAL,                            ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.DOWNLOAD_NOT_OWNED_NON_TVOD,                          ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.NO_AVAILABLE_ONLINE_STREAMS,                          ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.DEVICE_LIMIT_REACHED,                                 ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.INVALID_GEO_IP,                                       ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.TEMPORARILY_UNAVAILABLE,                              ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.CONCURRENCY_OFFLINE_ERROR,                            ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.HTTP_PROXY_ERROR,                                     ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.GAME_BLACKOUT,                                        ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.LOWER_TIER_CONCURRENCY_LIMIT,                         ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.LOWER_TIER_PRIME_DEVICE_NOT_AUTHORIZED,               ALWAYS_BY_DESIGN)
                .put(ServiceErrorCode.MISSING_PLAYBACK_ENVELOPE,                            ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.EXPIRED_PLAYBACK_ENVELOPE,                            ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.INVALID_PLAYBACK_ENVELOPE,                            ALWAYS_UNEXPECTED)
                .put(ServiceErrorCode.PRIVACY_CONSENT_EXPIRED,                              ALWAYS_UNEXPECTED)
            .build());

    /**
     * The merged lookup must be declared after the five tables: it reads them during static
     * initialization, and reading them earlier would pass null to putAll. Keys from different enum
     * types are never equal, so the putAll calls cannot collide. The table order therefore does
     * not affect the result.
     */
    private static final ImmutableMap<MediaErrorCode, Severity> ERROR_SEVERITY_CONVERSION =
         new ImmutableMap.Builder<MediaErrorCode, Severity>()
             .putAll(DOWNLOAD_EXECUTION_ERROR_CODE_SEVERITY_MAP)
             .putAll(DOWNLOAD_ERROR_CODE_SEVERITY_MAP)
             .putAll(SERVICE_ERROR_CODE_SEVERITY_MAP)
             .putAll(DRM_ERROR_CODE_SEVERITY_MAP)
             .putAll(STANDARD_ERROR_CODE_SEVERITY_MAP)
        .build();

    /**
     * Returns the severity of the given error for downloads with the given furthest milestone.
     * This is the function which performs the actual mapping of error to severity.
     *
     * Severity can differ based on whether or not a download has been completed,
     * which is why the ProgressMilestone parameter is needed.
     */
    public static int getErrorSeverity(final ProgressMilestone furthestMilestone, final MediaErrorCode error) {
        // Without this check a null milestone would pass the == comparison below and silently be
        // treated as an incomplete download.
        Preconditions.checkNotNull(furthestMilestone, "furthestMilestone");
        // An explicit check gives a named message; a null error would otherwise fail later, when
        // the format arguments below call getClass().
        Preconditions.checkNotNull(error,            "error");

        // The result is null for any MediaErrorCode implementation or constant that is absent from
        // all five tables.
        final Severity severity = ERROR_SEVERITY_CONVERSION.get(error);

        // An unmapped code throws IllegalArgumentException naming its enum class and constant, so
        // callers never get a default severity. The two format arguments are evaluated on every
        // call, including calls where the check passes.
        Preconditions.checkArgument(
                severity != null,
                "Unrecognized error code %s#%s; is this a new enum?",
                error.getClass().getSimpleName(),
                error);

        // Only COMPLETED selects the complete-side value; every other milestone counts as
        // incomplete. Example: MEDIA_EJECTED with COMPLETED returns 2, and with any other
        // milestone returns 4.
        return (furthestMilestone == ProgressMilestone.COMPLETED) ? severity.forComplete : severity.forIncomplete;
    }

    /**
     * @return Just the total number of errors defined.
     */
    @OnlyForTesting
    public static int getErrorsTotalCount() {
        // Because keys never repeat across the enum types, this equals the sum of the five table
        // sizes. Tests can compare it against the enums' constant counts.
        return ERROR_SEVERITY_CONVERSION.size();
    }

    /**
     *  A simple class that contains two different severity values.  This allows a particular error
     *  to have a different severity when it occurs in a completed vs incomplete download.
     */
    public static class Severity {
        /**
         * Read directly by getErrorSeverity when the furthest milestone is anything other than
         * COMPLETED.
         */
        final int forIncomplete;
        /**
         * Read directly by getErrorSeverity only when the furthest milestone is COMPLETED.
         */
        final int forComplete;

        /**
         * The argument order is incomplete first, then complete. So new
         * Severity(BY_DESIGN_SEVERITY, UNEXPECTED_SEVERITY) returns 3 before completion and 2
         * after it, and swapping the arguments silently inverts that.
         */
        public Severity(final int incompleteSeverity, final int completeSeverity) {
            forIncomplete = incompleteSeverity;
            forComplete = completeSeverity;
        }
    }
}
