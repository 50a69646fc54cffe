/*
 * Trickplay download event for a failed request. It adds the non-null exception that caused the
 * failure to the URL, statistics and holder kept by the base.
 */
package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.downloadservice.DownloadStatistics;
import com.google.common.base.Preconditions;

/**
 * Signals that a trickplay file download has failed.
 */
public class TrickPlayDownloadErrorEvent extends TrickPlayDownloadEventBase {

    /**
     * Not declared final, but assigned only in the constructor and never changed in this class.
     */
    private Exception mFailureCause;

    public TrickPlayDownloadErrorEvent(final String requestUrl, final Exception failureCause,
            final DownloadStatistics statistics, final LiveTrickplayInformationHolder liveTrickplayInformationHolder) {
        super(requestUrl, statistics, liveTrickplayInformationHolder);
        // A null failureCause throws NullPointerException, and only after the base has validated
        // its own arguments.
        this.mFailureCause = Preconditions.checkNotNull(failureCause, "failureCause");
    }

    public Exception getFailureCause() {
        return mFailureCause;
    }
}
