/*
 * Lists reasons for pausing the download queue as Cause values. The message is prefixed with
 * "DownloadQueuePause:", and the sub type is "Pause". Each pause maps by name to the ResumeCause
 * that reports its release.
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for pausing downloads.
 */
public enum PauseCause implements Cause {
    EXTERNAL_STORAGE_STATE_UNKNOWN("EXTERNAL_STORAGE_STATE_UNKNOWN"),
    PLAYBACK_STARTED_PAUSE("PLAYBACK_STARTED_PAUSE"),
    SYNCHRONOUS_DOWNLOAD_DELETION("SYNCHRONOUS_DOWNLOAD_DELETION"),
    SYNCHRONOUS_DOWNLOAD_MIGRATION("SYNCHRONOUS_DOWNLOAD_MIGRATION");

    private final String mCauseMessage;

    private PauseCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: PLAYBACK_STARTED_PAUSE gives "DownloadQueuePause:PLAYBACK_STARTED_PAUSE".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadQueuePause", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Pause";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }

    /**
     * @return the cause reported when this pause is released.
     */
    public ResumeCause getResumeCause() {
        // Looks up the ResumeCause with the same constant name. For example,
        // SYNCHRONOUS_DOWNLOAD_DELETION yields the ResumeCause whose message is
        // "DownloadQueueResume:SYNCHRONOUS_DOWNLOAD_DELETION". A pause constant with no same-named
        // ResumeCause would make valueOf throw IllegalArgumentException.
        return ResumeCause.valueOf(name());
    }
}
