package com.amazon.avod.content.performance;

import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.playback.PlaybackPerformanceReport;

import javax.annotation.Nullable;

/**
 * Watches the renderer's performance reports during a content session and gives the highest quality the
 * device sustains.
 */
public interface PerformanceMonitor {
    /**
     * Starts monitoring the given (video) stream of a session.
     */
    void begin(ContentAccessor contentAccessor, ContentSessionState contentSessionState, StreamIndex streamIndex);

    /**
     * Stops monitoring.
     */
    void end();

    /**
     * Hands the monitor the renderer's latest performance report.
     */
    void setPlaybackPerformanceReport(PlaybackPerformanceReport report);

    /**
     * @return the highest quality level the device sustains, or null when there is no limit.
     */
    @Nullable
    QualityLevel getSustainableQualityLevel();
}
