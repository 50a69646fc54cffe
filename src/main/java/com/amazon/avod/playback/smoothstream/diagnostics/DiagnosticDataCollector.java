package com.amazon.avod.playback.smoothstream.diagnostics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.media.framework.event.EventDispatcher;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.playback.event.PlaybackEvent;
import com.amazon.avod.upscaler.UpscalerDiagnostics;

import java.util.TreeSet;

/**
 * Source of the playback diagnostics read by the graph plotters. Each TreeSet accessor is
 * non-null, and BufferGraphPlotter synchronizes on its set before iterating.
 */
public interface DiagnosticDataCollector {
    /**
     * Registers a listener for updates to information about the current stream.
     *
     * @param listener The listener to register.
     */
    public void registerDiagnosticUpdateListener(
            @NonNull final DiagnosticUpdateListener listener);

    /**
     * Unregisters a currently registered listener from receiving any
     * future diagnosticDataUpdate notifications.
     * @param listener The currently registered listener.
     */
    public void unregisterDiagnosticUpdateListener(
            @NonNull final DiagnosticUpdateListener listener);

    /**
     * Initialize the object, wiring it into the provided dispatchers.
     *
     * @param playbackEventDispatcher The source of playback related events.
     * @param context The content session context.
     */
    public void initialize(@NonNull final EventDispatcher<PlaybackEvent> playbackEventDispatcher,
                           @NonNull final ContentSessionContext context);

    /**
     * Performs clean up, unregistering from dispatchers and releasing any resources.
     */
    public void shutdown();

    /**
     * May be null, for example before the value is known.
     */
    @Nullable
    String getDrmScheme();
    @Nullable
    String getRendererScheme();
    @Nullable
    String getRendererDiagnosticInfo();
    @Nullable
    String getPeriodId();
    /**
     * Points ordered by timestamp. Callers must lock the set itself while iterating, as drawData
     * does.
     */
    @NonNull
    TreeSet<DiagnosticDataPoint> getDiagnosticDataPoints();
    @NonNull
    VideoFragmentQualityCounter getVideoFragmentQualityCounter();
    @NonNull
    TreeSet<BufferingDataPoint> getBufferingDataPoints();
    @NonNull
    TreeSet<AggregatedDataPoint> getAggregatedDataPoints();
    @NonNull
    TreeSet<QualityScoreDataPoint> getQualityScoreDataPoints();
    @NonNull
    TreeSet<ManifestRefreshDataPoint> getManifestRefreshDataPoints();
    @NonNull
    TreeSet<ErrorDataPoint> getErrorDataPoints();
    @NonNull
    TreeSet<CdnSwitchedDataPoint> getCdnSwitchedDataPoints();
    @NonNull
    LiveLookbackMetadata getLiveLookbackMetadata();
    @NonNull
    ContentSessionContext getContext();
    double getFramesPerSecond();
    double getRendererFPS();
    /**
     * Current playhead position in nanoseconds, used by the buffer graph as a time bound for the
     * visible window.
     */
    long getPlayHeadInNanos();
    int getVideoQualityCount();
    int getAudioQualityCount();
    @Nullable
    PlaybackEvent getQueuedPlaybackEvent();
    int getBufferingCount();
    int getLastVideoBitrate();
    int getLastAudioBitrate();
    double getMaxQualityScore();
    int getTotalRendererDroppedCount();
    int getTotalDecoderDroppedCount();
    @NonNull
    UpscalerDiagnostics getUpscalerDiagnostics();
}
