package com.amazon.avod.content.performance;

import com.amazon.avod.content.ContentSessionState;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.playback.PlaybackPerformanceReport;

import javax.annotation.Nullable;

/**
 * A {@link PerformanceMonitor} for sessions whose quality is not limited by rendering performance: it
 * ignores the reports and never caps the quality.
 */
public class NoOpPerformanceMonitor implements PerformanceMonitor {
    /**
     * There is nothing to watch, so begin, end and reports are ignored and no state is kept.
     */
    @Override
    public void begin(final ContentAccessor contentAccessor, final ContentSessionState contentSessionState,
            final StreamIndex streamIndex) {
    }

    @Override
    public void end() {
    }

    @Override
    public void setPlaybackPerformanceReport(final PlaybackPerformanceReport report) {
    }

    @Override
    @Nullable
    public QualityLevel getSustainableQualityLevel() {
        // Null means no limit, so this monitor never caps the quality selection.
        return null;
    }
}
