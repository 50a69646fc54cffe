/*
 * Trickplay download event for a cancelled request that adds nothing to the base. The base
 * requires the URL and holder, and fills in empty statistics when none are given.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;

/**
 * Signals that a trickplay file download has been cancelled.
 */
public class TrickPlayDownloadCancelledEvent extends TrickPlayDownloadEventBase {

    public TrickPlayDownloadCancelledEvent(final String requestUrl, final DownloadStatistics statistics,
            final LiveTrickplayInformationHolder liveTrickplayInformationHolder) {
        super(requestUrl, statistics, liveTrickplayInformationHolder);
    }

}
