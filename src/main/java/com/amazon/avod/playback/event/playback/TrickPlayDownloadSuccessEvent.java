/*
 * Trickplay download event for a completed request. It passes its URL, statistics and holder
 * straight to the base, which substitutes empty statistics for null.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;

/**
 * Signals that a trickplay file downloaded successfully.
 */
public class TrickPlayDownloadSuccessEvent extends TrickPlayDownloadEventBase {

    public TrickPlayDownloadSuccessEvent(final String requestUrl, final DownloadStatistics statistics,
            final LiveTrickplayInformationHolder liveTrickplayInformationHolder) {
        super(requestUrl, statistics, liveTrickplayInformationHolder);
    }

}
