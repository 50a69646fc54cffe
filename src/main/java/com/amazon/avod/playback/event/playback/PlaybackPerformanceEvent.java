package com.amazon.avod.playback.event.playback;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.event.PlaybackEvent;

import javax.annotation.Nonnull;

/**
 * An event that occurs periodically while playback to indicate "health" of the session.
 */
public class PlaybackPerformanceEvent extends PlaybackEvent {
    private final PlaybackPerformanceReport mPerformanceReport;

    public PlaybackPerformanceEvent(@Nonnull final TimeSpan position,
                                    @Nonnull final PlaybackPerformanceReport performanceReport) {
        super(position);

        // The report is stored without a null check despite its annotation.
        mPerformanceReport = performanceReport;
    }

    /**
     * @return The performance report containing all of the metrics for this period in playback.
     */
    public PlaybackPerformanceReport getPlaybackPerformanceReport() {
        return mPerformanceReport;
    }
}
