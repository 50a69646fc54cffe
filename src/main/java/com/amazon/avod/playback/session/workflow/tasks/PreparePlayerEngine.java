/*
 * Builds the video playback engine for a session, stores it in the shared session context and
 * starts content preparation, then waits for the engine to report that loading finished before
 * signalling success. execute creates and initializes the engine, registers this object on the
 * playback event transport and calls prepareContent. onPreparedEvent, run for a
 * PlaybackLoadedEvent from that transport, completes the task, while executeAbort ends the wait
 * early. One active flag, guarded by one mutex, is shared by these paths: whichever of completion
 * or abort runs first clears it and unregisters the handler, and later events or aborts find it
 * false and do nothing.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.media.events.AloysiusConfig;
import com.amazon.avod.media.events.AloysiusMicroTraceReporter;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.reporting.aloysius.AloysiusCustomMetricsReporter;
import com.amazon.avod.media.playback.reporting.aloysius.PlaybackMediaEventReporters;
import com.amazon.avod.playback.event.playback.PlaybackLoadedEvent;
import com.amazon.avod.playback.player.VideoPlaybackEngine;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.pmet.LifecycleProfilerMetrics;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

/**
 * Instantiate the PlayerEngine, register receiving of events, and cue up the requested media.
 */
public class PreparePlayerEngine extends AsyncResponseBasedTask {
    private final ManifestCapturerInterface mManifestCapturer;
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * Not final and may be null when the seven-argument constructor is used; execute checks for
     * null before reporting through it.
     */
    private AloysiusMicroTraceReporter mAloysiusMicroTraceReporter;

    // Boolean that indicates if this state is active.  Protected by mStateMutex.
    private Boolean mIsStateActive = false;
    // On occasion we need to lock state (usually in request and response methods.)  Use this mutex.
    private final Object mStateMutex = new Object();

    /**
     * Takes the custom metrics reporter from the resources' media event reporters and delegates to
     * the next constructor.
     */
    public PreparePlayerEngine(final EventBus eventBus,
                               final ExceptionCallback callback,
                               final PlaybackSessionResources playbackSessionResources,
                               final PlaybackSessionContext playbackSessionContext,
                               final ManifestCapturerInterface manifestCapturer) {
        this(eventBus, callback, playbackSessionResources, playbackSessionContext, manifestCapturer,
             playbackSessionResources.getMediaEventReporters().getAloysiusCustomMetricsReporter());
    }
    /**
     * Unlike the seven-argument constructor, this one requires the resources to supply a non-null
     * micro trace reporter and fails fast otherwise.
     */
    public PreparePlayerEngine(final EventBus eventBus,
                               final ExceptionCallback callback,
                               final PlaybackSessionResources playbackSessionResources,
                               final PlaybackSessionContext playbackSessionContext,
                               final ManifestCapturerInterface manifestCapturer,
                               final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter) {
        super(eventBus, callback, aloysiusCustomMetricsReporter);

        this.mPlaybackSessionResources = Preconditions.checkNotNull(
                playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(
                playbackSessionContext, "playbackSessionContext");
        this.mManifestCapturer = Preconditions.checkNotNull(
                manifestCapturer, "manifestCapturer");
        // Read from getMediaEventReporters(), the unified set, whichever reporter set execute
        // later picks for the engine.
        AloysiusMicroTraceReporter microTraceReporter = playbackSessionResources.getMediaEventReporters().getAloysiusMicroTraceReporter();
        this.mAloysiusMicroTraceReporter = Preconditions.checkNotNull(microTraceReporter, "aloysiusMicroTraceReporter");
    }

    /** Takes the micro trace reporter directly; it may be null. */
    public PreparePlayerEngine(final EventBus eventBus,
            final ExceptionCallback callback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final ManifestCapturerInterface manifestCapturer,
            final AloysiusCustomMetricsReporter aloysiusCustomMetricsReporter,
            final AloysiusMicroTraceReporter aloysiusMicroTraceReporter) {
        super(eventBus, callback, aloysiusCustomMetricsReporter);
        this.mPlaybackSessionResources = Preconditions.checkNotNull(
                playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(
                playbackSessionContext, "playbackSessionContext");
        this.mManifestCapturer = Preconditions.checkNotNull(
                manifestCapturer, "manifestCapturer");
        mAloysiusMicroTraceReporter = aloysiusMicroTraceReporter;
    }

    @Override
    public void execute() throws MediaException {
        // The whole setup runs under the mutex, so a loaded event handled on another thread waits
        // until execute has returned. The monitor is reentrant, so an event delivered on this same
        // thread during prepareContent still runs immediately.
        synchronized(mStateMutex) {
            // Mark this state as active.
            mIsStateActive = true;

            PlaybackMediaEventReporters mediaEventReporters;
            // The config switch decides whether the engine reports through the unified reporter
            // set or the main one.
            if (AloysiusConfig.getInstance().shouldUnifyMediaEventReporters()) {
                mediaEventReporters = mPlaybackSessionResources.getMediaEventReporters();
            } else {
                mediaEventReporters = mPlaybackSessionResources.getMediaEventReportersMain();
            }

            // The renderer scheme type read here is the value PrepareRenderScheme stores in the
            // context. One reporter comes from getEventReporter() rather than the chosen set, and
            // the micro trace reporter passed in comes from the chosen set, not from the field.
            VideoPlaybackEngine engine =
                    mPlaybackSessionResources.getVideoPlaybackEngineFactory().createVideoPlaybackEngine(
                            mPlaybackSessionContext.getRendererSchemeType(),
                            mPlaybackSessionContext.getDrmScheme(),
                            mediaEventReporters.getPlaybackReporter(), mediaEventReporters.getAloysiusInteractionReporter(),
                            mediaEventReporters.getAloysiusPlayerHeuristicReporter(), mManifestCapturer,
                            mediaEventReporters.getAloysiusDeviceReporter(),
                            mediaEventReporters.getAloysiusPlayerReporter(), mPlaybackSessionResources.getEventReporter().getPlaybackReporter(),
                            mPlaybackSessionContext.getContentSessionType(), mediaEventReporters.getAloysiusErrorEventReporter(),
                            mediaEventReporters.getAloysiusMicroTraceReporter(), mPlaybackSessionResources.getLifecycleProfiler());

            VideoSpecification videoSpecification = mPlaybackSessionContext.getVideoSpec();
            // A missing spec or content session throws here, after the engine is built but before
            // it is stored in the context.
            Preconditions.checkNotNull(videoSpecification, "videoSpecification");
            ContentSession contentSession = mPlaybackSessionContext.getContentSession();
            Preconditions.checkNotNull(contentSession, "contentSession");

            // Stored before initialization, so the context holds this engine even if initialize or
            // prepareContent then throws.
            mPlaybackSessionContext.setPlaybackEngine(engine);

            engine.initialize(videoSpecification.getAudioFormat());
            engine.setSubtitlesEngine(mPlaybackSessionResources.getSubtitlesEngine());
            engine.setLifecycleProfiler(mPlaybackSessionResources.getLifecycleProfiler());

            //get events sent over the EventBus to us
            mPlaybackSessionResources.getPlaybackEventTransport().registerEventBusHandler(this);

            // Preparation finishes asynchronously, so execute returns without signalling success.
            // Completion arrives later through onPreparedEvent.
            engine.prepareContent(videoSpecification, contentSession,
                                  mPlaybackSessionContext.getOutputSettings(),
                                  mPlaybackSessionContext.getOfflineKeyId(),
                                  mPlaybackSessionContext.getDrmScheme(),
                                  mPlaybackSessionContext.getRendererSchemeType(),
                                  mPlaybackSessionContext.isDashSession());
            
            // Closes the DAG_PREPARE profiler span once preparation has been started, not when
            // loading completes.
            mPlaybackSessionResources.getLifecycleProfiler().end(LifecycleProfilerMetrics.DAG_PREPARE);

            // Null only when the seven-argument constructor was given no micro trace reporter.
            if (mAloysiusMicroTraceReporter != null) {
              mAloysiusMicroTraceReporter.onMicroTraceEventStop(AloysiusMicroTraceReporter.AloysiusMicroTraceType.PlaybackStartup,
                                                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PreparePlaybackSession,
                                                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepStateName.PlayerInit,
                                                                AloysiusMicroTraceReporter.AloysiusMicroTraceStepResult.Success,
                                                                null);
            }
        }
    }

    @Override
    public void executeAbort() {
        synchronized(mStateMutex) {
            // Only an active task unregisters, so a second abort, or an abort after success, is a
            // no-op. The engine stored in the context is left as it is.
            if (mIsStateActive) {
                mIsStateActive = false;
                mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
            }
        }
    }

    /**
     * Reads under the same mutex as every writer, so callers see the latest value.
     */
    public boolean getIsStateActive() {
        synchronized(mStateMutex) {
            return mIsStateActive;
        }
    }

    /**
     * Called when the playback engine is done with asynchronous video preparation
     */
    @Subscribe
    public void onPreparedEvent(final PlaybackLoadedEvent event) {
        synchronized(mStateMutex) {
            // Ignores a loaded event that arrives after an abort, or a second one after success,
            // so success is signalled at most once per activation.
            if(mIsStateActive) {
                mIsStateActive = false;
                mPlaybackSessionContext.notifyPrimaryPlayerPrepared();
                ContentSession contentSession = mPlaybackSessionContext.getContentSession();
                // Throws IllegalStateException if the context no longer holds a content session.
                Preconditions.checkState(contentSession != null);
                // From here on, the content session limits playback to content that is already
                // buffered.
                contentSession.setPlaybackRestrictedToBufferedContent(true);
                mPlaybackSessionResources.getPlaybackEventTransport().unregisterEventBusHandler(this);
                // Success is signalled last, once the context has been notified and the handler
                // removed.
                notifyTaskSuccess();
            }
        }
    }

    /**
     * Lets outside code change the flag directly. Setting it true makes the next loaded event
     * complete the task; setting it false makes events be ignored and stops executeAbort from
     * unregistering.
     */
    public void setIsStateActive(boolean isStateActive){
        synchronized (mStateMutex) {
            this.mIsStateActive = isStateActive;
        }
    }
}
