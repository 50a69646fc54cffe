/*
 * Lists reasons for making a download active as Cause values. The message is the constant's string
 * prefixed with "DownloadMakeActive:", and the sub type is always "MakeActive".
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for making a download the active one.
 */
public enum MakeActiveCause implements Cause {
    PLAYER_SDK_MAKE_ACTIVE("PLAYER_SDK_MAKE_ACTIVE"),
    PROGRESSIVE_PLAYBACK("PROGRESSIVE_PLAYBACK");

    private final String mCauseMessage;

    private MakeActiveCause(final String causeMessage) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Example: PROGRESSIVE_PLAYBACK gives "DownloadMakeActive:PROGRESSIVE_PLAYBACK".
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadMakeActive", causeMessage);
    }

    @Override
    public String getCauseMessage() {
        return mCauseMessage;
    }

    @Override
    public String getEventSubType() {
        return "MakeActive";
    }

    @Override
    public String toReportableString() {
        return getCauseMessage();
    }
}
