/*
 * Failure reasons for storage migration tasks, each carrying the string reported for metrics
 * through toReportableString. fromString maps a constant name back to its constant.
 * StorageMigrationTaskResult uses NONE for results with no failure reason.
 */
package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * Reasons for failure of the {@link StorageMigrationTask}s.
 */
public enum UnsuccessfulReason implements  MetricParameter {
    NOT_ALLOWED_STAGE_TRANSITION("NotAllowedStageTransition"),
    DB_METADATA_TABLE_FAILURE("DBMetadataTableFailure"),
    DB_DRM_TABLE_FAILURE("DBDrmTableFailure"),
    DB_DISPLAY_MSG_TABLE_FAILURE("DBDisplayMSGTableFailure"),
    DB_DOWNLOADS_TABLE_FAILURE("DBDownloadsTableFailure"),
    FILE_REDOWNLOAD("FileRedownload"),
    FILE_CREATE_DIR_FAILURE("FileCreateDirFailure"),
    FILE_MOVE_FILE_FAILURE("FileMoveFileFailure"),
    FILE_INCORRECT_CHECKSUM("FileIncorrectChecksum"),
    FILE_DOWNLOADS_IN_PLAY("FileDownloadsInPlay"),
    PARTIAL_FILE_DELETION_FAILURE("PartialFileDeletionFailure"),
    FILE_DELETION_FAILURE("FileDeletionFailure"),
    SHARED_STORAGE_ACCESS_FAILURE("SharedStorageAccessFailure"),
    NONE("None");
    private final String mReason;

    private UnsuccessfulReason(final String reason) {
        mReason = reason;
    }

    /**
     * Parse the value of a string into an enum, or {@code null} if no constant matches.
     */
    public static UnsuccessfulReason fromString(final String reason) {
        for (final UnsuccessfulReason reasonEnum : UnsuccessfulReason.values()) {
            // Matching is on name() ignoring case, not on the reportable string: "file_redownload"
            // gives FILE_REDOWNLOAD, but "FileRedownload" gives null. A null argument matches
            // nothing, since equalsIgnoreCase(null) is false.
            if (reasonEnum.name().equalsIgnoreCase(reason)) {
                return reasonEnum;
            }
        }
        // No match yields null rather than NONE, so callers must null-check.
        return null;
    }

    @Override
    public String toReportableString() {
        return mReason;
    }
}
