/*
 * Download event reporter that keeps no state and only logs the action name at developer level;
 * initialize and terminate do nothing.
 */
package com.amazon.avod.media.playback.reporting.aloysius;

import com.amazon.avod.metrics.aloysius.AloysiusDownloadEventReporter;
import com.amazon.avod.util.PlayerDLog;

/**
 * This implementation does not report anything.
 */
public class NoopDownloadReporter extends AloysiusDownloadEventReporter {
    @Override
    public void initialize() {

    }

    @Override
    public void reportDownloadEvent(final Action action, final int requestId, final String bgDownloadResponse) {
        // The action must be non-null, since its name is read.
        PlayerDLog.devf("Reported download event:%s for no op", action.name());
    }

    @Override
    public void terminate() {
    }
}
