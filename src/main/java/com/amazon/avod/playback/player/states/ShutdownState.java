/*
 * Tears down a playback session when the engine enters the shutdown state. On entry it records a
 * summary of the session. That summary covers playback time, the renderer scheme label, the DRM
 * scheme, live manifest attributes and upscaler statistics, and it goes out as a
 * PlaybackStopEvent, to the event reporter and to Aloysius. After that it stops and disposes the
 * session protocol, disposes the renderer and shuts down the decryption context, each timed by the
 * profiler. All inputs come from the inherited context and dependencies objects. On exit it may
 * report a canary success metric.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.drm.DecryptionContext;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.support.AvailabilityStatus;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.event.playback.PlaybackStopEvent;
import com.amazon.avod.playback.player.actions.Action;
import com.amazon.avod.playback.player.actions.ShutdownAction;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.threading.Tickers;
import com.amazon.avod.upscaler.UpscalerDiagnostics;
import com.amazon.avod.upscaler.UpscalerStatistics;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

/**
 * The shutting down state represents the condition where the state machine is in the process of
 * shutting down. In this state, all resources should be cleaned up.
 */
public class ShutdownState extends PlaybackEngineState {
    /**
     * These are the tags used by the profiler to identify various time spans
     */
    public static class ProfilerTags {
        /**
         * Profiler span names used around the decryption context shutdown and the renderer
         * disposal in onEnter.
         */
        public static final String SHUTDOWN_CONTEXT = "DecryptionContext.shutdown";
        public static final String DISPOSE_RENDERER = "VideoRenderer.dispose";

        /**
         * Private so the holder is never instantiated; only its constants are used.
         */
        private ProfilerTags() { }
    }

   /**
    * Receives the four live metadata attributes in onEnter, while the renderer debug info goes
    * through the shared AloysiusReportingExtensions instance instead.
    */
   private final AloysiusReportingExtensions mREX;

    /**
     * @param dependencies an instance containing the context's external dependencies.
     * @param context      an instance containing the mutable state for the state machine.
     * @param rex          an instance to report aloysius metrics.
     */
    public ShutdownState(final PlaybackStateDependencies dependencies, final PlaybackStateContext context, final AloysiusReportingExtensions rex)
    {
        super (dependencies, context, Tickers.androidTicker());
        // Fails at construction with a NullPointerException tagged "rex", rather than later inside
        // onEnter.
        Preconditions.checkNotNull(rex, "rex");
        this.mREX = rex;
    }

    /**
     * Builds the label as the scheme type shorthand, plus "_" and the supported profile only when
     * that profile is non-null and was auto-resolved. For example, shorthand S with auto-resolved
     * profile P gives "S_P", and the same profile without auto-resolution gives just "S".
     */
    private String getRendererSchemeString() {
        final RendererScheme rendererSchemeString = mPlaybackStateDependencies.getRendererScheme();
        final StringBuilder buff = new StringBuilder();
        buff.append(rendererSchemeString.getSchemeType().getShorthand());

        final AvailabilityStatus availabilityStatus = rendererSchemeString.getAvailabilityStatus();
        if (availabilityStatus.getSupportedProfile() != null && availabilityStatus.isAutoResolved()) {
            buff.append("_").append(rendererSchemeString.getAvailabilityStatus().getSupportedProfile());
        }
        return buff.toString();
    }

    /**
     * Reports the renderer debug info to QoS (when a content session exists) and to Aloysius,
     * and only when it is non-empty.
     */
    private void reportRendererDebugInfo() {
        final String rendererDebugInfo = getRenderer().getRendererDebugInfo();
        // An empty string reports nothing to either sink.
        if (rendererDebugInfo.length() > 0) {
            final ContentSession contentSession = mPlaybackStateContext.getContentSession();
            // Without a content session the QoS metric is skipped, but the Aloysius metric below
            // is still sent.
            if (contentSession != null) {
                contentSession.getContext().getPlaybackEventReporter().reportMetric(
                    QoSMetric.Information.toString(),
                    "RendererDebugInformation",
                    TimeSpan.ZERO,
                    rendererDebugInfo,
                    null);
            }
            AloysiusReportingExtensions.getInstance().reportREXMetric("RendererDebugInformation", rendererDebugInfo);
        }
    }


    @Override
    public PlaybackState getState() {
        return PlaybackState.Shutdown;
    }

    @Override
    public void onEnter(final Action action) {
        // Any other action, including null (instanceof is false for null), throws
        // IllegalStateException before any teardown begins.
        Preconditions.checkState(action instanceof ShutdownAction,
                "Only a ShutdownAction should be used to enter the ShutdownState.");
        final ShutdownAction shutdownAction = (ShutdownAction)action;

        // Integer division truncates the nanosecond playback time to whole milliseconds.
        PlayerDLog.logf("Entering shutdown state current time (ms): %d", getPlaybackTimeInNanoseconds() / NANOSECONDS_IN_A_MILLISECOND);
        // Stays NONE when there is no decryption context.
        DrmScheme drmScheme = DrmScheme.NONE;
        if (mPlaybackStateContext.getDecryptionContext() != null) {
            drmScheme = mPlaybackStateContext.getDecryptionContext().getDrmScheme();
        }

        ContentSessionContext contentSession = null;
        if (mPlaybackStateContext.getContentSession() != null) {
            contentSession = mPlaybackStateContext.getContentSession().getContext();
        }
        // Remains null without a content session, and then none of the four REX reports are made.
        String liveMetaData = null;
        if (contentSession != null) {
            final String manifestType = contentSession.getManifest().isDynamic() ? "isDynamic" : "isStatic";
            final String patternTemplateAttr = String.valueOf(contentSession.getManifest().isPatternTemplateManifest());
            final String contentTypeAttr = contentSession.getSpecification().isLiveStream() ? "isLive" : "isFeature";
            final String refreshableAttr = contentSession.isManifestRefreshEnabledForLive() ? "refreshableManifest" : "fixedManifest";
            // For example, a dynamic, pattern-template, live, refreshable manifest yields
            // "isDynamic-true-isLive-refreshableManifest".
            liveMetaData = manifestType + "-" + patternTemplateAttr + "-" + contentTypeAttr + "-" + refreshableAttr;

            // Report Aloysius Metrics
            // Split the liveMetaData for REX
            mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataManifestType, manifestType);
            mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataPatternTemplate, patternTemplateAttr);
            mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataContentType, contentTypeAttr);
            mREX.report(AloysiusReportingExtensions.REXType.LiveMetaDataRefreshableAttribute, refreshableAttr);
        }

        // The same playback time is used for both the stop event and the reporter call below.
        final TimeSpan playbackTime = new TimeSpan(getPlaybackTimeInNanoseconds());
        final UpscalerDiagnostics rendererUpscalerDiagnostics = getRenderer().getRendererPerformanceData().getUpscalerDiagnostics();
        // Missing diagnostics pass null statistics into the stop event.
        final UpscalerStatistics upscalerStatistics = rendererUpscalerDiagnostics != null ? rendererUpscalerDiagnostics.getUpscalerStatistics() : null;

        // The renderer scheme and performance data are read here, before the renderer is disposed
        // further down.
        postEvent(new PlaybackStopEvent(
            playbackTime,
            getRendererSchemeString(),
            drmScheme.toString(),
            null,
            null,
            liveMetaData,
            upscalerStatistics));

        getPlaybackEventReporter().handlePlaybackStopEvent(playbackTime);
        reportRendererDebugInfo();
        final PlaybackSessionProtocol playbackSessionProtocol = getPlaybackSessionProtocol();
        // The protocol is optional; when present it is stopped before it is disposed.
        if (playbackSessionProtocol != null) {
            playbackSessionProtocol.stop();
            playbackSessionProtocol.dispose();
        }

        final MediaProfiler profiler = getProfiler();
        // The finally block runs the decryption context shutdown even if renderer disposal throws;
        // in that case the DISPOSE_RENDERER span is left unstopped.
        try {
            profiler.start(ProfilerTags.DISPOSE_RENDERER);
            // The ShutdownAction decides whether the renderer keeps its reusable components.
            getRenderer().dispose(shutdownAction.shouldRetainReusableComponents());
            profiler.stop(ProfilerTags.DISPOSE_RENDERER);
        } finally {
            final DecryptionContext decryptionContext = mPlaybackStateContext.getDecryptionContext();
            if (decryptionContext != null) {
                profiler.start(ProfilerTags.SHUTDOWN_CONTEXT);
                decryptionContext.shutdown();
                profiler.stop(ProfilerTags.SHUTDOWN_CONTEXT);
            }
        }
    }

    @Override
    public void onExecute() {
        // no-op
    }

    @Override
    public void onExit()
    {
        // Indicate that the automatic eval canary player passed
        // 1. no fatal error
        // 2. playback started
        final RendererSchemeController rendererSchemeController = mPlaybackStateDependencies.getRendererSchemeController();
        // Both conditions must hold, and the metric is reported only when the controller's notify
        // call returns true and a content session exists.
        if (mPlaybackStateContext.getFatalException() == null && mPlaybackStateContext.getPlaybackStarted()) {
            if (rendererSchemeController.notifyAutoEvalCanaryPlaybackSuccessEvent())
            {
                final ContentSession contentSession = mPlaybackStateContext.getContentSession();

                if (contentSession != null)
                {
                    // Reported with a zero duration and no value; the metric name alone signals
                    // the pass.
                    contentSession.getContext().getPlaybackEventReporter().reportMetric(
                        QoSMetric.Information.toString(),
                        "PlayerAutoEvalCanaryPassed",
                        TimeSpan.ZERO,
                        null,
                        null);
                }
            }
        }
    }

}
