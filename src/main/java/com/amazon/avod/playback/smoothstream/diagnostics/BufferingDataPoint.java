package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.media.TimeSpan;

/**
 * Represents a single buffering data point.
 */
class BufferingDataPoint extends DataPoint {
    /**
     * Instantiate a new BufferingDataPoint, active at the given timestamp.
     *
     * @param currentTimeSpan  The timeSpan at which this data point is active.
     */
    public BufferingDataPoint(final TimeSpan currentTimeSpan) {
        // Adds nothing beyond DataPoint, and its type alone marks the point as a buffering event.
        super(currentTimeSpan);
    }
}
