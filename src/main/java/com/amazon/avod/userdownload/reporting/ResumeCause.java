/*
 * Lists reasons for resuming the download queue as Cause values. The message is prefixed with
 * "DownloadQueueResume:", and the sub type is "Resume".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for resuming downloads: the release of the pause of the same name ({@link PauseCause#getResumeCause()}).
 */
public enum ResumeCause implements Cause {
    /**
     * These four names must match PauseCause's one to one, because PauseCause.getResumeCause
     * resolves them with valueOf. Renaming or dropping one here makes that lookup throw for the
     * matching pause.
     */
    EXTERNAL_STORAGE_STATE_UNKNOWN("EXTERNAL_STORAGE_STATE_UNKNOWN"),
    PLAYBACK_STARTED_PAUSE("PLAYBACK_STARTED_PAUSE"),
    SYNCHRONOUS_DOWNLOAD_DELETION("SYNCHRONOUS_DOWNLOAD_DELETION"),
    SYNCHRONOUS_DOWNLOAD_MIGRATION("SYNCHRONOUS_DOWNLOAD_MIGRATION");

    private final String mCauseMessage;

    private ResumeCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: EXTERNAL_STORAGE_STATE_UNKNOWN gives
        // "DownloadQueueResume:EXTERNAL_STORAGE_STATE_UNKNOWN".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadQueueResume", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Resume";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
