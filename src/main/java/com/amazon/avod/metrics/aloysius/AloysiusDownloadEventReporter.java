/*
 * Declares the contract for reporting download lifecycle events, where each report pairs an Action
 * with a percent-downloaded figure and an error code, on top of the media event reporter.
 */
package com.amazon.avod.metrics.aloysius;

import com.amazon.avod.media.events.MediaEventReporter;

public abstract class AloysiusDownloadEventReporter implements MediaEventReporter {
    /**
     * Defines the minimum update offset.
     */
    public static final int MINIMUM_UPDATE_OFFSET = 25;

    /**
     * Defines the reported download event actions.
     */
    public enum Action {
        Queue,
        Start,
        Update,
        Stop,
        Complete,
        Error,
        Delete,
        Disable
    }

    public abstract void reportDownloadEvent(Action action, int percentDownloaded, String errorCode);
}
