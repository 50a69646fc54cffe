package com.amazon.avod.metrics;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A list of errors with reportable names when attempting to sync Charon. To add a new one,
 * simply add an enum with the corresponding reportable name. Try to keep the name descriptive
 * of what the error is for.
 */
public enum CharonSyncErrorType implements MetricParameter {
    /**
     * Each constant carries a fixed reportable name, and that name is what toReportableString
     * returns for metrics.
     */
    SYNC_FAIL_SINCE_DOWNLOAD_DELETED("SyncFailSinceDownloadDeleted"),
    SYNC_FAIL_TO_DELETE_EXPIRED("SyncFailToDeleteExpired"),
    SYNC_FAIL_TO_FETCH("SyncFailToFetch"),
    SYNC_FAIL_TO_UPDATE_PERSISTENCE("SyncFailToUpdatePersistence"),
    MINUTES_TO_NEXT_SYNC_MISSING("MinutesToNextSyncMissing"),
    CHARON_SYNC_RESPONSE_ERROR("CharonSyncResponseError"),
    DISPLAY_MESSAGE_MISSING("DisplayMessageMissing"),
    /**
     * This reportable name ends with a colon, unlike the others, so any dashboards that match on
     * it must include the colon.
     */
    REASON_MISSING("ReasonMissing:"),
    FAILED_TO_FIND_TITLE_TO_DOWNLOAD_FROM_METADATA("FailedToFindTitleToDownloadFromMetadata"),
    CONTENT_TYPE_NOT_SUPPORTED("ContentTypeNotSupported"),
    ILLEGAL_USER_DOWNLOAD_REQUEST("IllegalUserDownloadRequest"),
    DUPLICATE_USER_DOWNLOAD_REQUEST("DuplicateUserDownloadRequest"),
    DOWNLOAD_ALREADY_EXISTS("DownloadAlreadyExists"),
    NO_DATA_CONNECTION("NoDataConnection"),
    /**
     * The reportable string says "DoesNotExisted"; changing it would split the metric history
     * under two names.
     */
    DOWNLOAD_TO_DELETE_DOES_NOT_EXIST("DownloadToDeleteDoesNotExisted"),
    NO_USER_PRESENT("NoUserPresent"),
    CACHED_CONTENT_TYPE_MISMATCH("CachedContentTypeMismatch");

    private final String mReportableName;

    private CharonSyncErrorType(final String reportableName) {
        mReportableName = reportableName;
    }

    /**
     * @return The reportable name for this charon error type.
     */
    @Override
    public String toReportableString() {
        return mReportableName;
    }
}
