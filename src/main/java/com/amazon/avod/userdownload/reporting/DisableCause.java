/*
 * Enumerates the reasons the download queue can be disabled, pairing each with a reporting message
 * and an event subtype exposed through the Cause interface. Each constant's message gets its
 * prefix once, at construction, so callers read a fixed string and never format one;
 * toReportableString returns that same message.
 */
package com.amazon.avod.userdownload.reporting;

import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Reasons for disabling the download queue.
 */
public enum DisableCause implements Cause {
    /**
     * Causes started by the user share the subtype UserDisable, and their messages differ only in
     * the part after User: that names where the action came from.
     */
    LONG_PRESS_DISABLE("User:LongPress", "UserDisable"),
    EPISODE_DOWNLOAD_OPTIONS_LINK_DISABLE("User:EpisodeDownloadOptionsLink", "UserDisable"),
    DOWNLOAD_LANDING_PAGE_DOWNLOAD_DISABLE("User:DownloadLandingPageDownload", "UserDisable"),
    DOWNLOADS_BASE_DISABLE("User:DownloadsBase", "UserDisable"),
    DETAIL_PAGE_MOVIE_DOWNLOAD_DISABLE("User:DetailPageMovieDownload", "UserDisable"),
    EPISODE_DOWNLOAD_BUTTON_DISABLE("User:EpisodeDownloadButton", "UserDisable"),
    DOWNLOAD_NOTIFICATION_DISABLE("User:DownloadNotification", "UserDisable"),

    /**
     * Non-user causes each carry their own subtype instead of sharing one.
     */
    QA_DISABLE("Other:QA", "QADisable"),
    SDK_DISABLE("Other:SDK", "SDKDisable"),
    PLAYER_SDK_DISABLE("Other:PlayerSDK", "PlayerSDKDisable");

    private final String mCauseMessage;
    private final String mEventSubType;

    private DisableCause(final String causeMessage, final String eventSubType) {
        Preconditions.checkNotNull(causeMessage, "causeMessage");
        // Locale.US keeps the formatting independent of the device locale; for LONG_PRESS_DISABLE
        // the stored message is DownloadQueueDisable:User:LongPress.
        this.mCauseMessage = String.format(Locale.US, "%s:%s", "DownloadQueueDisable", causeMessage);

        Preconditions.checkNotNull(eventSubType, "downloadSubtype");
        this.mEventSubType = eventSubType;
    }

    /**
     * @return the cause message describing this event.
     */
    @Override
    public String getCauseMessage() {
        return this.mCauseMessage;
    }

    /**
     * @return the sub type of event for reporting.
     */
    @Override
    public String getEventSubType() {
        return mEventSubType;
    }

    @Override
    public String toReportableString() {
        // Reports the prefixed cause message, not the subtype.
        return getCauseMessage();
    }
}
