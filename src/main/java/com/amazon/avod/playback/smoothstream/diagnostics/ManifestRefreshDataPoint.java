package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;

/**
 * {@link DataPoint} provisioned to keep track of manifest refresh events.
 */
public class ManifestRefreshDataPoint extends DataPoint {
    /**
     * Instantiates a new {@link ManifestRefreshDataPoint}, active at the given timestamp.
     *
     * @param currentTimeSpan The timestamp to keep track of the addition of this {@link DataPoint}
     */
    public ManifestRefreshDataPoint(final TimeSpan currentTimeSpan) {
        // Timestamp-only marker, so the manifest refresh points sort by time like other
        // DataPoints.
        super(currentTimeSpan);
    }
}
