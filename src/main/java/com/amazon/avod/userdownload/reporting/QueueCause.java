/*
 * Lists reasons for queueing a download as Cause values. The message is the constant's string
 * prefixed with "DownloadQueue:", and the sub type is "Queue".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for queueing a download.
 */
public enum QueueCause implements Cause {
    SDK_QUEUE("SDK_QUEUE"),
    SYNC_QUEUE("SYNC_QUEUE");

    private final String mCauseMessage;

    private QueueCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: SYNC_QUEUE gives "DownloadQueue:SYNC_QUEUE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadQueue", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Queue";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
