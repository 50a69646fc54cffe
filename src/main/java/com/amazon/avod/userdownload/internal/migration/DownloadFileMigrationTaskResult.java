/*
 * Lists the possible outcomes of moving one file or directory, each with a name used when
 * reporting it.
 */
package com.amazon.avod.userdownload.internal.migration;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * File migration task results.
 */
public enum DownloadFileMigrationTaskResult implements MetricParameter {
    MOVED_SUCCESSFULLY("MovedSuccessfully"),
    FILE_CREATE_DIR_FAILURE("FileCreateDirFailure"),
    FILE_MOVE_FILE_FAILURE("FileMoveFileFailure"),
    FILE_INCORRECT_CHECKSUM("FileIncorrectChecksum"),
    ;

    private final String mReportableName;

    DownloadFileMigrationTaskResult(@Nonnull final String reportableName) {
        Preconditions.checkNotNull(reportableName, "reportableName");
        this.mReportableName = reportableName;
    }

    /**
     * Matches the constant name, ignoring case, not the reportable name: "file_move_file_failure"
     * gives FILE_MOVE_FILE_FAILURE, while "FileMoveFileFailure" gives null.
     */
    @Nullable
    public static DownloadFileMigrationTaskResult fromString(final String errorString) {
        for (DownloadFileMigrationTaskResult errorCode : values()) {
            if (errorCode.name().equalsIgnoreCase(errorString)) {
                return errorCode;
            }
        }

        return null;
    }

    @Nonnull
    @Override
    public String toReportableString() {
        return mReportableName;
    }
}
