/*
 * Lists reasons for retrying a download as Cause values. Each message is the constant's string
 * prefixed with "DownloadRetry:", and the sub type is always "Retry".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for retrying a download.
 */
public enum RetryCause implements Cause {
    NO_AVAILABLE_DOWNLOAD_RIGHTS_FOLLOWING_LICENSE_RELEASE("NO_AVAILABLE_DOWNLOAD_RIGHTS_FOLLOWING_LICENSE_RELEASE"),
    PLAYBACK_SDK_RETRY_INTERNAL("PLAYBACK_SDK_RETRY_INTERNAL");

    private final String mCauseMessage;

    private RetryCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: PLAYBACK_SDK_RETRY_INTERNAL gives "DownloadRetry:PLAYBACK_SDK_RETRY_INTERNAL".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadRetry", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "Retry";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
