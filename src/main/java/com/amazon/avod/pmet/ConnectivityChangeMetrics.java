package com.amazon.avod.pmet;

import com.amazon.avod.metrics.pmet.MetricParameter;

/**
 * A change of the device's network access seen during playback, reported as the note of an
 * Information event.
 */
public enum ConnectivityChangeMetrics implements MetricParameter {
    CONNECTED_TO_NETWORK,
    DISCONNECTED_FROM_NETWORK;

    @Override
    public String toReportableString() {
        // The note is the constant's name, so a rename changes the reported text.
        return name();
    }
}
