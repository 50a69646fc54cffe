/*
 * Holds one shared PlaybackMediaEventReporters that is set after construction and read by callers
 * later; each getter throws IllegalStateException from checkState if called before
 * setMediaEventReporters, and the setter throws NullPointerException on null.
 */
package com.amazon.avod.playback.sye;

import com.amazon.avod.media.playback.reporting.aloysius.AloysiusAdIdentifierReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.google.common.base.Preconditions;

public class AloysiusReporterHolder {

    /**
     * Stays null until setMediaEventReporters is called; a later call replaces the earlier value,
     * so callers that read after that see the new reporters.
     */
    private PlaybackMediaEventReporters mMediaEventReporters;

    public AloysiusAdIdentifierReporter getAdIdentifierReporter() {
        Preconditions.checkState(mMediaEventReporters != null, "calling before reporter is set");
        // Hands back the ad identifier reporter from the stored set of reporters.
        return mMediaEventReporters.getAloysiusAdIdentifierReporter();
    }

    public PlaybackMediaEventReporters getMediaEventReporters() {
        Preconditions.checkState(mMediaEventReporters != null, "calling before reporter is set");
        return mMediaEventReporters;
    }

    public AloysiusPlayerHeuristicReporter getPlayerHeuristicReporter() {
        Preconditions.checkState(mMediaEventReporters != null, "calling before reporter is set");
        return mMediaEventReporters.getAloysiusPlayerHeuristicReporter();
    }

    public void setMediaEventReporters(final PlaybackMediaEventReporters mediaEventReporters) {
        mMediaEventReporters = Preconditions.checkNotNull(mediaEventReporters, "mediaEventReporters");
    }
}
