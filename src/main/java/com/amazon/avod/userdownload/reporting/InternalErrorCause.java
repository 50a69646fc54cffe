/*
 * Lists internal download-executor errors as Cause values. The message is the constant's string
 * prefixed with "DownloadInternalError:", and every constant reports the event sub type
 * "InternalError".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Internal errors of the download executor that are reported when they happen.
 */
public enum InternalErrorCause implements Cause {
    DUPLICATE_QUEUE_REQUEST("DUPLICATE_QUEUE_REQUEST"),
    ILLEGAL_STATE_TRANSITION("ILLEGAL_STATE_TRANSITION"),
    SD_CARD_READ_ONLY("SD_CARD_READ_ONLY"),
    UNEXPECTED_DELETION_PROGRESS("UNEXPECTED_DELETION_PROGRESS"),
    UNEXPECTED_DOWNLOAD_PROGRESS("UNEXPECTED_DOWNLOAD_PROGRESS");

    private final String mCauseMessage;

    private InternalErrorCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: SD_CARD_READ_ONLY gives "DownloadInternalError:SD_CARD_READ_ONLY".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadInternalError", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "InternalError";
    }

    /**
     * The metric dimension is the full prefixed message, so each constant forms its own dimension
     * value.
     */
    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
