/*
 * Lists deletion reasons as Cause values. Each constant's message is its string prefixed with
 * "DownloadDeletion:". All constants share the event sub type "Deletion", and the metric dimension
 * reuses the message.
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for deleting a download.
 */
public enum DeletionCause implements Cause {
    ACEMS_DATA_DELETION("ACEMS_DATA_DELETION"),
    AUTOMATIC_ORPHANED_USER("AUTOMATIC_ORPHANED_USER"),
    AUTO_DOWNLOADS_DELETION("AUTO_DOWNLOADS_DELETION"),
    PLAYER_SDK_DELETE("PLAYER_SDK_DELETE"),
    PRS_DELETE("PRS_DELETE");

    private final String mCauseMessage;

    private DeletionCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: PRS_DELETE gives "DownloadDeletion:PRS_DELETE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadDeletion", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Deletion";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
