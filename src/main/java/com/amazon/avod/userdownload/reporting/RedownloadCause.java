/*
 * Lists reasons for downloading a title again as Cause values. Each message is the constant's
 * string prefixed with "Redownload:", and every constant reports the sub type "Redownload".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for downloading a title again.
 */
public enum RedownloadCause implements Cause {
    DOWNLOAD_TO_INTERNAL_STORAGE("DOWNLOAD_TO_INTERNAL_STORAGE"),
    UNAVAILABLE_DOWNLOAD_QUEUED_TO_NEW_STORAGE_MEDIUM("UNAVAILABLE_DOWNLOAD_QUEUED_TO_NEW_STORAGE_MEDIUM"),
    USER_INITIATED_INCOMPLETE_READYNOW_DOWNLOAD("USER_INITIATED_INCOMPLETE_READYNOW_DOWNLOAD");

    private final String mCauseMessage;

    private RedownloadCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: DOWNLOAD_TO_INTERNAL_STORAGE gives "Redownload:DOWNLOAD_TO_INTERNAL_STORAGE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "Redownload", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Redownload";
    }

    /**
     * The metric dimension is this prefixed message.
     */
    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
