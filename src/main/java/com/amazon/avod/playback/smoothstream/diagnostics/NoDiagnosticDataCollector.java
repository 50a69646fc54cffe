/*
 * Implements DiagnosticDataCollector as an inert collector. Initialization, shutdown and listener
 * registration do nothing, so no listener is ever notified. Every query returns a fixed default.
 * The diagnostic, error, buffering and quality-score set queries each build a new empty TreeSet on
 * every call. The aggregated, manifest-refresh and CDN-switch set queries return null, as do all
 * string and object getters, and every numeric getter returns zero. Callers can use it anywhere a
 * collector is required, but must handle null from those getters.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.upscaler.UpscalerDiagnostics;

import java.util.TreeSet;

/**
 * A diagnostic data collector which collects: nothing
 */
class NoDiagnosticDataCollector implements DiagnosticDataCollector {

    public NoDiagnosticDataCollector() {
    }

    @Override
    public void initialize(final EventDispatcher eventDispatcher, final ContentSessionContext context) {
        //No-op
    }

    @Override
    public void shutdown() {
        //No-op
    }

    @Override
    public void registerDiagnosticUpdateListener(final DiagnosticUpdateListener listener) {
        //No-op
    }

    @Override
    public void unregisterDiagnosticUpdateListener(final DiagnosticUpdateListener listener) {
        //No-op
    }

    @Override
    public TreeSet<DiagnosticDataPoint> getDiagnosticDataPoints() {
        // A new set is built on each call, so a caller that adds to the result or locks on it
        // shares nothing with other callers.
        return new TreeSet<DiagnosticDataPoint>();
    }

    @Override
    public TreeSet<AggregatedDataPoint> getAggregatedDataPoints() {
        // Unlike the diagnostic, error, buffering and quality-score queries, this returns null
        // rather than an empty set, so callers must check it before iterating or synchronizing on
        // it.
        return null;
    }

    @Override
    public TreeSet<ErrorDataPoint> getErrorDataPoints() {
        return new TreeSet<ErrorDataPoint>();
    }

    @Override
    public TreeSet<ManifestRefreshDataPoint> getManifestRefreshDataPoints() {
        return null;
    }

    @Override
    public TreeSet<CdnSwitchedDataPoint> getCdnSwitchedDataPoints() {
        return null;
    }

    @Override
    public TreeSet<BufferingDataPoint> getBufferingDataPoints() {
        return new TreeSet<BufferingDataPoint>();
    }

    @Override
    public TreeSet<QualityScoreDataPoint> getQualityScoreDataPoints() {
        return new TreeSet<QualityScoreDataPoint>();
    }

    @Override
    public String getPeriodId() {
        return null;
    }

    @Override
    public long getPlayHeadInNanos() {
        // The play head, counts, bitrates and rates below are all zero because nothing is ever
        // recorded.
        return 0L;
    }

    @Override
    public PlaybackEvent getQueuedPlaybackEvent() {
        return null;
    }

    @Override
    public int getAudioQualityCount() {
        return 0;
    }

    @Override
    public int getVideoQualityCount() {
        return 0;
    }

    @Override
    public int getLastAudioBitrate() {
        return 0;
    }

    @Override
    public int getLastVideoBitrate() {
        return 0;
    }

    @Override
    public int getBufferingCount() {
        return 0;
    }

    @Override
    public int getTotalDecoderDroppedCount() {
        return 0;
    }

    @Override
    public int getTotalRendererDroppedCount() {
        return 0;
    }

    @Override
    public double getRendererFPS() {
        return 0;
    }

    @Override
    public double getFramesPerSecond() {
        return 0;
    }

    @Override
    public String getRendererDiagnosticInfo() {
        return null;
    }

    @Override
    public double getMaxQualityScore() {
        return 0;
    }

    @Override
    public VideoFragmentQualityCounter getVideoFragmentQualityCounter() {
        return null;
    }

    @Override
    public LiveLookbackMetadata getLiveLookbackMetadata() {
        return null;
    }

    @Override
    public UpscalerDiagnostics getUpscalerDiagnostics() {
        return null;
    }

    @Override
    public String getDrmScheme() {
        return null;
    }

    @Override
    public String getRendererScheme() {
        return null;
    }

    @Override
    public ContentSessionContext getContext() {
        // Code that dereferences the context taken from a collector must check for null before
        // using it with this one.
        return null;
    }
}
