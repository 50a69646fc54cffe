/*
 * Builds video playback engines by combining collaborators held for the factory's lifetime with
 * per-session reporters passed to each create call. Each call asks the renderer scheme controller
 * for a scheme matching the requested renderer type and DRM scheme, reports that choice through
 * the player or device reporter depending on two config flags, creates a renderer with a lifecycle
 * reporter attached, and passes everything into a new engine. The nested lifecycle reporter turns
 * renderer start, end and error callbacks into a PlaybackStartup Decode micro trace and, when
 * enabled, a playback start event. Every engine from one factory shares the same decryption
 * context factory, playback config and profiler.
 */
package com.amazon.avod.playback.smoothstream.fsm;

import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.drm.BaseDrmSystem;
import com.amazon.avod.drm.DrmDecryptionContextFactory;
import com.amazon.avod.event.PlaybackEventTransport;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.profiling.MediaProfiler;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusDeviceReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusErrorEventReporter;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusInteractionReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlaybackReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerHeuristicReporterInterface;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusPlayerReporter;
import com.amazon.avod.media.playback.support.RendererLifecycleReporter;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.media.playback.support.RendererSchemeController;
import com.amazon.avod.media.playback.support.VideoRenderer;
import com.amazon.avod.playback.AVSyncDebugReporter;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.player.PlaybackConfig;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.renderer.RendererSchemeType;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/*
 * Factory for constructing configured VideoPlaybackEngine instances.
 */
public class VideoPlaybackEngineFactory {

    /**
     * Set once in the constructor and shared by every engine this factory creates.
     */
    private final BaseDrmSystem mDrmSystem;
    private final MediaProfiler mProfiler;
    private final PlaybackConfig mPlaybackConfig;
    private final PlaybackEventTransport mEventTransport;
    private final DrmDecryptionContextFactory mDecryptContextFactory;
    private final RendererSchemeController mRendererSchemeController;
    private final AloysiusConfig mAloysiusConfig;

    public VideoPlaybackEngineFactory(@Nonnull final MediaProfiler profiler,
                                      @Nonnull final BaseDrmSystem drmSystem,
                                      @Nonnull final PlaybackEventTransport eventTransport,
                                      @Nonnull final RendererSchemeController rendererSchemeController) {
        
        mProfiler = Preconditions.checkNotNull(profiler, "profiler");
        mDrmSystem = Preconditions.checkNotNull(drmSystem, "drmSystem");
        // Taken from the PlaybackConfig singleton rather than injected, so every factory and
        // engine reads the same configuration object.
        mPlaybackConfig = PlaybackConfig.INSTANCE;
        mEventTransport = Preconditions.checkNotNull(eventTransport, "eventTransport");
        // Built once from the DRM system and reused by every engine; this line follows the null
        // check on drmSystem, so a null argument fails there with a named message first.
        mDecryptContextFactory = new DrmDecryptionContextFactory(drmSystem);
        mRendererSchemeController = Preconditions.checkNotNull(rendererSchemeController, "rendererSchemeController");
        // The config instance is captured here, but its flags are read on every create call, so
        // changes the instance reflects can switch the reporting branch between engines.
        mAloysiusConfig = AloysiusConfig.getInstance();
    }

    /**
     * Only the renderer type, DRM scheme and player reporter are checked for null here; the other
     * arguments go unchecked into the reporter and engine constructors, so a null one surfaces
     * later, or only when its branch runs.
     */
    public VideoPlaybackEngine createVideoPlaybackEngine(@Nonnull final RendererSchemeType rendererSchemeType,
                                                         @Nonnull final DrmScheme drmScheme,
                                                         @Nonnull final AloysiusPlaybackReporterInterface playbackReporter,
                                                         @Nonnull final AloysiusInteractionReporterInterface interactionReporter,
                                                         @Nonnull final AloysiusPlayerHeuristicReporterInterface heuristicReporter,
                                                         @Nonnull final ManifestCapturerInterface manifestCapturerInterface,
                                                         @Nonnull final AloysiusDeviceReporter aloysiusDeviceReporter,
                                                         @Nonnull final AloysiusPlayerReporter aloysiusPlayerReporter,
                                                         @Nonnull final PlaybackEventReporter playbackEventReporter,
                                                         @Nonnull final ContentSessionType contentSessionType,
                                                         @Nonnull final AloysiusErrorEventReporter aloysiusErrorEventReporter,
                                                         @Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                                                         @Nonnull final LifecycleProfiler lifecycleProfiler) {
        Preconditions.checkNotNull(rendererSchemeType, "rendererSchemeType");
        Preconditions.checkNotNull(drmScheme, "drmScheme");
        Preconditions.checkNotNull(aloysiusPlayerReporter, "aloysiusPlayerReporter");

        // The scheme is resolved on every call, so two engines made with different type and DRM
        // pairs can use different renderers and DRM frameworks.
        final RendererScheme rendererScheme = mRendererSchemeController.getRendererScheme(rendererSchemeType, drmScheme);
        // Both flags must be true to report through the player reporter; for example, session ID
        // reporting on with field moving off falls to the device reporter below. Each reporter
        // receives the same three values: scheme type, DRM scheme and DRM security level.
        if (mAloysiusConfig.shouldReportSessionId() && mAloysiusConfig.shouldMovePlayerAndRendererFieldsToPlayerEvent()) {
            aloysiusPlayerReporter.reportPlayerEventIfRendererChanged(rendererScheme.getSchemeType(), drmScheme, rendererScheme.getDrmFramework().getDrmSecurityLevel());
        } else {
            // The device reporter is not null-checked, so a null one fails only when this branch
            // is taken.
            aloysiusDeviceReporter.reportDeviceEventIfRendererChanged(rendererScheme.getSchemeType(), drmScheme, rendererScheme.getDrmFramework().getDrmSecurityLevel());
        }

        // A fresh renderer is created for each engine, and the lifecycle reporter is attached
        // before the renderer is handed to the engine.
        final VideoRenderer videoRenderer = rendererScheme.createRenderer();
        // A new reporter per renderer keeps the one-time Decode start flag separate for each
        // engine.
        videoRenderer.addRendererLifecycleReporter(new RendererLifecycleReporterImpl(aloysiusMicroTraceReporter, playbackReporter, lifecycleProfiler, mPlaybackConfig));
        return new VideoPlaybackEngine(
                mEventTransport,
                mDecryptContextFactory,
                mPlaybackConfig,
                videoRenderer,
                mProfiler,
                rendererScheme,
                playbackReporter,
                interactionReporter,
                heuristicReporter,
                manifestCapturerInterface,
                mRendererSchemeController,
                new AVSyncDebugReporter(playbackEventReporter),
                contentSessionType,
                aloysiusErrorEventReporter,
                aloysiusMicroTraceReporter);
    }

    /**
     * Maps renderer lifecycle callbacks onto the PlaybackStartup Decode micro trace step: onStart
     * opens the step, and onEnd or onError closes it with Success or Failure.
     */
    public static class RendererLifecycleReporterImpl implements RendererLifecycleReporter {
        private final AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;
        private final AloysiusPlaybackReporterInterface mAloysiusPlaybackReporter;
        private final LifecycleProfiler mLifecycleProfiler;
        private final PlaybackConfig mPlaybackConfig;

        /**
         * Volatile so that a value set by one thread's onStart call is seen by later calls on
         * other threads; it is never reset, so each instance starts the step at most once.
         */
        private volatile boolean mHasReportedDecodeMicroTrace = false;
        
        
        public RendererLifecycleReporterImpl(@Nonnull final AloysiusMicroTraceReporter aloysiusMicroTraceReporter,
                                             @Nonnull final AloysiusPlaybackReporterInterface playbackReporter,
                                             @Nonnull final LifecycleProfiler lifecycleProfiler,
                                             @Nonnull final PlaybackConfig playbackConfig) {
            mAloysiusMicroTraceReporter = Preconditions.checkNotNull(aloysiusMicroTraceReporter, "aloysiusMicroTraceReporter");
            mAloysiusPlaybackReporter = Preconditions.checkNotNull(playbackReporter, "playbackReporter");
            mLifecycleProfiler = Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
            mPlaybackConfig = Preconditions.checkNotNull(playbackConfig, "playbackConfig");
        }
        
        @Override
        public void onEnd(@Nonnull final TimeSpan timeToFirstFrameRender) {
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.Decode,
                    null,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success,
                    null);
            // The playback start event is tied to the first rendered frame only when the config
            // asks for it, and it carries the measured time to first frame together with the
            // lifecycle profiler.
            if (mPlaybackConfig.shouldReportPlaybackStartOnFirstFrameRender()) {
                mAloysiusPlaybackReporter.handlePlaybackStartEvent(timeToFirstFrameRender, mLifecycleProfiler);
            }
        }
        
        @Override
        public void onError() {
            mAloysiusMicroTraceReporter.onMicroTraceEventStop(
                    AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.Decode,
                    null,
                    AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Failure,
                    null);
        }
        
        @Override
        public void onStart() {
            // Only ever start one Decode microtrace, even if onStart() is invoked again
            if (!mHasReportedDecodeMicroTrace) {
                mAloysiusMicroTraceReporter.onMicroTraceEventStart(
                        AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                        AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.Decode,
                        null,
                        null,
                        null);
                // Set only after the start call returns, so if that call throws, the flag stays
                // false and a later onStart tries again.
                mHasReportedDecodeMicroTrace = true;
            }
        }
    }
    
}
