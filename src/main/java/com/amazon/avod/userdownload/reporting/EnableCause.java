/*
 * Lists reasons for enabling the download queue as Cause values. Unlike most Cause enums, each
 * constant carries its own event sub type, though all four are "UserEnable". The message string is
 * not the constant's name.
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for enabling the download queue.
 */
public enum EnableCause implements Cause {
    USER_MAKE_ACTIVE("User:MakeActive", "UserEnable"),
    USER_RETRY("User:Retry", "UserEnable"),
    USER_REDOWNLOAD("User:Redownload", "UserEnable"),
    USER_DOWNLOAD_QUEUE_EMPTY("User:DownloadQueueEmpty", "UserEnable");

    private final String mCauseMessage;
    private final String mEventSubType;

    private EnableCause(final String causeMessage, final String eventSubType) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: USER_RETRY gives "DownloadQueueEnable:User:Retry", which has two colons because
        // the argument already contains one.
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadQueueEnable", causeMessage);
        this.mEventSubType = Preconditions.checkNotNull(eventSubType, "eventSubType");
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return mEventSubType;
    }

    /**
     * The metric dimension equals the prefixed message, not the shared sub type.
     */
    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
